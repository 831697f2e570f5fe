/*
 * Dialog that offers a page of users to greet and sends each selected user a gift. onCreate
 * fetches the gift once and stores it in gift. onViewCreated sets up a three-column grid and loads
 * the first page, and the batch button loads the next page. The greet button then sends one gift
 * request per selected user and closes the dialog. Both network calls are bound to the fragment's
 * DESTROY event, so their results are dropped once the fragment is destroyed.
 */
package com.jalravex.xiaolou.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import app.api.ApiObserver
import app.api.bean.CallLogData
import app.api.bean.GiftBean
import app.api.bean.SayHelloUser
import app.net.request.GiftRequest
import app.net.request.PageUserIntRequest
import app.api.response.ApiResponse
import app.upload2.UserSession
import app.util2.ApiClient
import app.ui.adapter.SayHelloAdapter
import app.ui.dialog3.SayHelloResponseObserver
import com.lib.api.annotation.DouDong
import com.szyy.chat.R
import com.trello.rxlifecycle3.android.FragmentEvent
import com.jalravex.xiaolou.AppManager
import io.github.prototypez.appjoint.AppJoint
import java.lang.ref.WeakReference

/**
 * 打招呼对话框. A copy that the fragment manager restores is built with the application's context.
 */
class ManSayHelloDialog(context: Context = AppManager.getAppContext()) : RxDialogFragment() {

    /**
     * Used only for the error toasts in reloadContent; the rest of the code here uses the
     * fragment's own context.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context)
    private var gift: GiftBean? = null
    /**
     * Next page number to request; it is never reset, so each reload moves forward one page.
     */
    private var page = 1
    /**
     * Created on first access, which happens in onViewCreated, when the fragment already has a
     * context.
     */
    private val adapter: SayHelloAdapter by lazy { SayHelloAdapter(context) }


    @DouDong
    private fun getContent() {
        reloadContent()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return LayoutInflater.from(context).inflate(R.layout.dialog_man_sayhello_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = view.findViewById<RecyclerView>(R.id.content_rv)
        recyclerView.layoutManager = GridLayoutManager(context, 3)
        recyclerView.adapter = adapter

        view.findViewById<View>(R.id.batch_tv).setOnClickListener {
            getContent()
        }

        view.findViewById<View>(R.id.say_hello_tv).setOnClickListener {
            // While gift is still null, because the gift request has not succeeded yet, a tap does
            // nothing.
            if(gift != null)
            {
                var hasChoose = false
                adapter.users
                    .forEach {
                        if (it.t_select) {
                            val toUsers = it.t_id
                            hasChoose = true
                            if(gift != null)
                            {
                                // One request per selected user, each for a single gift and sent
                                // from the current user's id taken from UserSession.
                                val giftRequest = GiftRequest().apply {
                                    coverConsumeUserId = toUsers
                                    giftId = gift?.t_gift_id
                                    giftNum = 1
                                    userId = AppJoint.service(UserSession::class.java).getAppId()
                                }
                                ApiClient.userGiveGift(giftRequest)
                                    .subscribe(SayHelloResponseObserver(this))
                            }
                        }
                    }
                // The dialog closes right after the requests are subscribed, without waiting for
                // their responses.
                if(!hasChoose)  Toast.makeText(context, "请选择打招呼对象", Toast.LENGTH_SHORT).show()
                else dismiss()
            }
        }

        view.findViewById<View>(R.id.close_iv).setOnClickListener {
            dismiss()
        }

        getContent()
    }

    private fun reloadContent() {
        val pageRequest = PageUserIntRequest().apply {
            // Post-increment: the first load sends page 1 and leaves page at 2, the next tap on
            // batch sends page 2, and so on.
            page = this@ManSayHelloDialog.page++
            userId = AppManager.getInstance().getUserId()
        }
        ApiClient.getSayHelloAnchors(pageRequest)
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(object : ApiObserver<ApiResponse<*>>() {
                override fun onNext(response: ApiResponse<*>) {
                    // On status 1 the adapter's list is replaced by the new page rather than
                    // appended to; any other status shows the server's message, or a default text
                    // when there is none.
                    if(response.m_istatus == 1) {
                        val _contents = (response.m_object as CallLogData<SayHelloUser>).data
                        adapter.users.clear()
                        adapter.users.addAll(_contents)
                        adapter.notifyDataSetChanged()
                    } else {
                        contextRef.get()?.let { context ->
                            Toast.makeText(
                                context,
                                response.m_strMessage ?: "请求错误",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
            ApiClient.getSayHelloGift().compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(object : ApiObserver<ApiResponse<*>>() {
                    override fun onNext(response: ApiResponse<*>) {
                        if(response.m_istatus == 1) {
                            gift = response.m_object as GiftBean
                        }
                    }
                })
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onStart() {
        super.onStart()

        // Returns early when there is no dialog window; otherwise the window gets a transparent
        // background, full width, centring and the open animation.
        val window = dialog?.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.gravity = Gravity.CENTER
        params.windowAnimations = R.style.dialogCenterOpenAnimation
        window.attributes = params
    }


}
