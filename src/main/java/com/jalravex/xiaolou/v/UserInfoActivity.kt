/*
 * Shows another user's profile page. It reads "userId" from the intent and requests that user's
 * cover info through ApiClient, sending the viewer's own id alongside, with ProfileInfoObserver
 * handling the reply for the view model. showResult reacts to coded ResultEvents: it fills the
 * photo banner, rebuilds the tab pager, or opens chat, gift, call and report screens for the same
 * userId. A listener on the collapsing app bar fades the toolbar in as the header scrolls away.
 * setupViewPager runs once in initViews and again on every code 32 event.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import app.actor.detail.ActorBannerAdapter
import app.api.bean.UserDetail
import app.callback.UserInfoPagerAdapter
import app.callback.UserInfoTabListener
import io.github.prototypez.appjoint.AppJoint
import app.model.ResultEvent
import app.net.request.CoverUserRequest
import app.profile.ziliao.DongTaiFragment
import app.profile.ziliao.InfoFragment
import app.profile.ziliao.ShiPinFragment
import app.ui.binding.HomeBinding
import app.ui.dialog3.ReportUserDialog
import app.ui.dialog3.VoiceVideoChatDialog
import app.upload2.ChatNavigator
import app.util2.ApiClient
import app.util2.StatusBarUtils
import app.viewmodel.ProfileInfoObserver
import app.viewmodel.ProfileViewModel
import com.google.android.material.appbar.AppBarLayout
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.youth.banner.indicator.RectangleIndicator

class UserInfoActivity : BaseActivity<ProfileViewModel, HomeBinding>() {

    /**
     * Stays 0 when the intent carries no "userId" extra; the pager fragments, chat, call and
     * report dialog all use this value.
     */
    private var userId = 0
    /**
     * Grows with every code 16 event and is never cleared, so a repeated event adds its photos a
     * second time.
     */
    private val bannerList: ArrayList<UserDetail> = ArrayList()
    /**
     * Built on the first report request and then reused, so every later code 112 shows the same
     * dialog instance.
     */
    private val dialog = lazy { ReportUserDialog() }


    override fun initViews() {
        StatusBarUtils.setStatusBarColor(window, android.R.color.transparent)
        binding.model = viewModel
        userId = intent.getIntExtra("userId", 0)
        viewModel.userId = userId

        // True only when the profile being viewed is the signed-in user's own.
        viewModel.loadedEvent.set(viewModel.userId == AppManager.getInstance().getUserId())
        val request = CoverUserRequest()
        request.userId = AppManager.getInstance().getUserId()
        request.coverUserId = viewModel.userId
        ApiClient
            .getActorInfo(request)
            .subscribe(ProfileInfoObserver(viewModel))

        val indicator = RectangleIndicator(this)
        binding.banner.setIndicator(indicator)
        val adapter = ActorBannerAdapter(this, bannerList)
        binding.banner.setAdapter(adapter)

        //设置透明度的方法
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { v, verticalOffset ->
            val rate = Math.abs(verticalOffset * 1.0f) / v.totalScrollRange
            // The rate is 0 with the bar fully expanded and 1 when fully collapsed. For example,
            // an offset of -150 against a totalScrollRange of 300 gives 0.5.
            val alpha = rate
            val at333 = Color.parseColor("#ffffff")
            // The white background starts transparent and becomes opaque as the header collapses.
            val bgWhite = getAlphaColor(at333, alpha)
            binding.toolbar.setBackgroundColor(bgWhite)
            val str333 = Color.parseColor("#333333")
            val text333 = getAlphaColor(str333, alpha)
            binding.thirdText.setTextColor(text333)
            // Converts the 0..1 rate to an image alpha, so 0.5 becomes 127.
            val ia = (alpha * 255).toInt()
            binding.iconView.imageAlpha = ia
            binding.sandianIv.imageAlpha = ia
        })

        setupViewPager()
    }

    override fun getVMClass4(): Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun getLayoutId(): Int = R.layout.activity_user_info_layout

    /**
     * Scales the colour's own alpha and keeps its RGB. Opaque #333333 with alpha 0.5 gives
     * argb(127, 51, 51, 51).
     */
    private fun getAlphaColor(color: Int, alpha: Float): Int {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb((Color.alpha(color) * alpha).toInt(), red, green, blue)
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            16 -> {//轮播图
                // Code 16 carries a list of UserDetail that is appended to the banner's backing
                // list.
                bannerList.addAll(result.data as List<UserDetail>)
                // the banner's adapter holds a copy of the list
                binding.banner.setDatas(bannerList)
            }
            32 -> {
                // The cast throws ClassCastException if data is not an Int, in which case the
                // pager is not rebuilt; the value itself is discarded.
                result.data as Int
                setupViewPager()
            }
            48 -> {//聊天
                val chatNavigator = AppJoint.service(ChatNavigator::class.java)
                // The chat title falls back to "聊天" when the event carries no data.
                chatNavigator.openChat(this, result.data?.toString() ?: "聊天", userId)
            }
            80 -> {//礼物
                val chatNavigator = AppJoint.service(ChatNavigator::class.java)
                chatNavigator.showGift(this, result.data as Int)
            }
            96 -> {//视频
                // Each code 96 builds a new call dialog, unlike the report dialog, which is
                // reused.
                val dialog = VoiceVideoChatDialog()
                dialog.callMode = 0
                dialog.callType = 0
                dialog.targetUserId = userId
                dialog.show(supportFragmentManager, "")
            }
            112 -> {
                dialog.value.setTargetUserId(userId)
                dialog.value.show(supportFragmentManager, "")
            }
        }
    }

    /**
     * Each call creates fresh fragments and a fresh adapter for the current userId and registers
     * another UserInfoTabListener on the tab layout.
     */
    private fun setupViewPager() {
        val tabNames = arrayOf("资料", "动态", "视频")
        val fragments = arrayOf(
            InfoFragment(userId, 1),
            DongTaiFragment(userId),
            ShiPinFragment(userId)
        )

        val adapter = UserInfoPagerAdapter(this, fragments, tabNames, supportFragmentManager)
        binding.contentVp.adapter = adapter
        // setupWithViewPager rebuilds the tabs from the adapter's pages, so the tab order follows
        // the fragments array.
        binding.tabLayout.setupWithViewPager(binding.contentVp)
        binding.tabLayout.addOnTabSelectedListener(UserInfoTabListener(this))
    }
}
