/*
 * Shows a bottom-anchored, full-width sheet with two tabs: a gift list and a fixed grid of six
 * gold amounts. onCreate sets up the window, binds the views and wires four click-listener
 * objects, each given the dialog. It then starts two user-scoped requests whose callbacks also
 * receive the dialog, fills the gold grid locally and opens on the gift tab. Sending goes through
 * dashang, which hands a prebuilt join point and closure to a throttling aspect. The companion
 * gives static access to dashang, submitGold, showGiftTab and the lazy progress helper.
 */
package com.mivara.chat.im

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util2.ApiClient
import app.util2.ClickThrottleAspect
import app.api.bean.RedEnvelopeBean
import app.net.request.UserIdOnlyRequest
import app.upload2.UserSession
import app.upload.event.GiftCallback
import app.chat.main.R
import app.ui.dialog.ProgressDialogHelper
import app.chat.handler.CloseClickListener
import app.chat.handler.DismissClickListener
import app.chat.handler.GiftListCallback
import app.chat.handler.GiftSendAction
import app.chat.handler.GoldBalanceCallback
import app.chat.handler.SendClickListener
import app.chat.handler.TabSwitchClickListener
import app.gift.adapter.GiftPagerAdapter
import app.gift.adapter.GoldGridAdapter
import com.lib.api.annotation.DouDong
import io.github.prototypez.appjoint.AppJoint
import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory
import java.math.BigDecimal

class GiftDialog(
    mContext: Context,
    otherId: Int
) : Dialog(mContext) {

    /**
     * The constructor context, kept for the grid's layout manager and adapter built in onCreate.
     */
    @JvmField val hostContext = mContext
    @JvmField val otherUserId = otherId

    lateinit var goldTv: TextView
    lateinit var giftRv: RecyclerView
    lateinit var redRv: RecyclerView
    lateinit var indicatorLl: LinearLayout
    @JvmField var payHelper: GiftCallback? = null
    @JvmField var itemListener: GiftPagerAdapter? = null
    lateinit var giftTv: TextView
    lateinit var redTv: TextView
    @JvmField var redAdapter: GoldGridAdapter? = null

    /**
     * Starts at zero, so submitGold saves "0" unless something assigns a new value first.
     */
    @JvmField var goldValue = BigDecimal(0)
    /**
     * Built on first access only, from the dialog's own context; getBalanceClient is the shared
     * way in.
     */
    val giftDialogRequest: ProgressDialogHelper by lazy {
        ProgressDialogHelper(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_gift_layout, null)
        // The view is inflated with no parent, so the root's layout width is ignored; the window
        // width is set below instead.
        setContentView(view)
        // 点击外部关闭弹窗
        setCanceledOnTouchOutside(true)
        // 设置弹窗位置在底部
        window!!.setGravity(Gravity.BOTTOM)
        // 设置背景变暗程度
        window!!.setDimAmount(0f)
        window!!.attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        // 替换为透明背景
        window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Zeroing the decor padding, together with the transparent background and MATCH_PARENT
        // width, lets the sheet reach both screen edges.
        window!!.decorView.setPadding(0, 0, 0, 0)

        // The lateinit views are assigned only here, so showGiftTab or any listener that runs
        // before onCreate would throw UninitializedPropertyAccessException.
        goldTv = view.findViewById(R.id.gold_tv)
        giftRv = view.findViewById(R.id.gift_rv)
        giftTv = view.findViewById(R.id.gift_tv)
        redRv = view.findViewById(R.id.red_rv)
        redTv = view.findViewById(R.id.red_tv)
        indicatorLl = view.findViewById(R.id.indicator_ll)

        view.findViewById<View>(R.id.dashang_tv).setOnClickListener(CloseClickListener(this))
        view.findViewById<View>(R.id.chongzhi_tv).setOnClickListener(DismissClickListener(this))

        giftTv.setOnClickListener(SendClickListener(this))
        redTv.setOnClickListener(TabSwitchClickListener(this))

        val request = UserIdOnlyRequest()
        request.userId = AppJoint.service(UserSession::class.java).getAppId()
        // Each request gets its own object with the same user id from the session service; the
        // callback receives the dialog and may fire after the local grid setup below.
        ApiClient.getUserBalance(request).subscribe(GoldBalanceCallback(this))

        val request2 = UserIdOnlyRequest()
        request2.userId = AppJoint.service(UserSession::class.java).getAppId()
        ApiClient.getGiftList(request2).subscribe(GiftListCallback(this))

        // With three columns, the six fixed entries fill exactly two rows.
        val layoutManager = GridLayoutManager(hostContext, 3)
        redRv.layoutManager = layoutManager
        redAdapter = GoldGridAdapter(hostContext)
        redRv.adapter = redAdapter

        // redAdapter was assigned just above, so this block always runs.
        redAdapter?.let { adapter ->
            val list = mutableListOf<RedEnvelopeBean>()

            val item1 = RedEnvelopeBean().apply {
                resourceId = R.mipmap.reward_gold_one
                goldNumber = 99
            }
            val item2 = RedEnvelopeBean().apply {
                resourceId = R.mipmap.reward_gold_two
                goldNumber = 188
            }
            val item3 = RedEnvelopeBean().apply {
                resourceId = R.mipmap.reward_gold_three
                goldNumber = 520
            }
            val item4 = RedEnvelopeBean().apply {
                resourceId = R.mipmap.reward_gold_four
                goldNumber = 999
            }
            val item5 = RedEnvelopeBean().apply {
                resourceId = R.mipmap.reward_gold_five
                goldNumber = 1314
            }
            val item6 = RedEnvelopeBean().apply {
                resourceId = R.mipmap.reward_gold_six
                goldNumber = 8888
            }

            // Inserting at indices 0 to 5 of an empty list matches plain appends, so the grid
            // reads 99, 188, 520 on top and 999, 1314, 8888 below.
            list.add(0, item1)
            list.add(1, item2)
            list.add(2, item3)
            list.add(3, item4)
            list.add(4, item5)
            list.add(5, item6)

            // Clearing first replaces any earlier entries instead of adding to them, and the full
            // refresh redraws every cell.
            adapter.items.clear()
            adapter.items.addAll(list)
            adapter.notifyDataSetChanged()
        }
        // The gift tab opens first, so the gold grid stays hidden until the tab is switched.
        showGiftTab()
    }

    // Hands the call to the click-throttling aspect, which runs the body through the closure
    @DouDong(2000L)
    private fun dashang() {
        // The shared static part describes this method; this dialog serves as both the this and
        // target objects.
        val joinPoint = Factory.makeJP(dashangStaticPart, this, this)
        ClickThrottleAspect.throttleClick(
            GiftSendAction(arrayOf<Any>(this, joinPoint)).linkClosureAndJoinPoint(69648),
        )
    }

    /**
     * Passes the gold value's decimal string and the context to the session service's saveToken,
     * then closes the dialog.
     */
    fun submitGold() {
        val goldStr = goldValue.toString()
        AppJoint.service(UserSession::class.java).saveToken(context, goldStr)
        dismiss()
    }

    fun showGiftTab() {
        // The gift label is set selected and bold while the gold label is unselected and normal,
        // so only one tab looks active.
        giftTv.isSelected = true
        giftTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
        redTv.isSelected = false
        redTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        giftRv.visibility = View.VISIBLE
        redRv.visibility = View.GONE
        // The indicator row shows only together with the gift list.
        indicatorLl.visibility = View.VISIBLE
    }

    /**
     * The static names differ from what they run: onSendClick shows the gift tab, onCloseClick
     * runs dashang and onDismissClick runs submitGold.
     */
    companion object {
        private val factory = Factory("GiftDialog.kt", GiftDialog::class.java)

        /**
         * Built once per class load and shared by every dialog, this describes dashang as a
         * method-execution join point with no parameters and a void return.
         */
        private val dashangStaticPart: JoinPoint.StaticPart = factory.makeSJP(
            "method-execution",
            factory.makeMethodSig(
                "12",
                "dashang",
                "com.mivara.chat.im.GiftDialog",
                "",
                "",
                "",
                "void"
            ),
            332
        )

        // Static entry point to the private dashang()
        @JvmStatic
        fun dashang(dialog: GiftDialog) {
            dialog.dashang()
        }

        /**
         * The first call creates the progress helper on that dialog; later calls return the same
         * instance.
         */
        @JvmStatic
        fun getBalanceClient(dialog: GiftDialog): ProgressDialogHelper = dialog.giftDialogRequest

        /** The gift tab. */
        @JvmStatic
        fun onSendClick(dialog: GiftDialog) = dialog.showGiftTab()

        /** Send the chosen gift or gold. */
        @JvmStatic
        fun onCloseClick(dialog: GiftDialog) = dialog.dashang()

        /** Recharge. */
        @JvmStatic
        fun onDismissClick(dialog: GiftDialog) = dialog.submitGold()
    }
}
