/*
 * Shows an anchor's profile. initViews reads the actorId extra, sets two flags on ActorInfoVM,
 * prepares the banner, and sends the actor-info and share-link requests. Results come back as
 * ResultEvent codes in showResult. There the screen refills the banner, builds the three content
 * tabs once, and opens the chat, gift, call, share, report and guard actions for this actor.
 */
package com.jalravex.xiaolou.v

import androidx.fragment.app.FragmentPagerAdapter
import app.actor.detail.ActorBannerAdapter
import app.api.ApiObserver
import app.api.bean.SpreadData
import app.api.bean.SpreadImage
import app.api.bean.UserDetail
import app.api.response.ApiResponse
import app.model.BaseFragment
import app.model.ResultEvent
import app.net.request.CoverUserRequest
import app.net.request.UserIdOnlyRequest
import app.profile.ziliao.DongTaiFragment
import app.profile.ziliao.InfoFragment
import app.profile.ziliao.ShiPinFragment
import app.ui.binding.ActorInfoBaseBinding
import app.ui.dialog3.GuardGiftDialog
import app.ui.dialog3.ReportUserDialog
import app.ui.dialog3.ShareDialog
import app.ui.dialog3.VoiceVideoChatDialog
import app.upload2.ChatNavigator
import app.util2.ApiClient
import app.util2.StatusBarUtils
import app.viewmodel.ActorInfoObserver
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.jalravex.xiaolou.vm.ActorInfoVM
import com.szyy.chat.R
import com.youth.banner.indicator.RectangleIndicator
import io.github.prototypez.appjoint.AppJoint

/** An anchor's profile (extra actorId): covers, details, follow, chat, gift, guard, share, video call, the "..." menu. */
class ActorInfoActivity : BaseActivity<ActorInfoVM, ActorInfoBaseBinding>() {
    /**
     * Shared by the banner adapter and the 16 handler, which refills this list in place.
     */
    private val bannerList = ArrayList<UserDetail>()

    override fun getLayoutId() = R.layout.activity_actor_info_layout

    override fun getVMClass4() = ActorInfoVM::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(window, android.R.color.transparent)
        binding.setViewModel(viewModel)
        // Without an actorId extra the id is 0, and the requests below go out for user 0.
        viewModel.actorUserId = intent.getIntExtra("actorId", 0)
        val me = AppManager.getInstance()
        // my own page has no follow, chat or menu; men may guard an anchor
        viewModel.errorEvent.set(viewModel.actorUserId == me.userId)
        viewModel.loadingFlag.set(me.sex == 1)
        binding.banner.setIndicator(RectangleIndicator(this))
        binding.banner.setAdapter(ActorBannerAdapter(this, bannerList))
        // One request carries both ids: the viewer as userId and the anchor as coverUserId.
        val request = CoverUserRequest()
        request.userId = me.userId
        request.coverUserId = viewModel.actorUserId
        ApiClient.getActorInfo(request).subscribe(ActorInfoObserver(viewModel))
        val spread = UserIdOnlyRequest()
        spread.userId = me.userId
        ApiClient.getSpreadUrlAndImgs(spread).subscribe(object : ApiObserver<ApiResponse<SpreadData<SpreadImage>>>() {
            override fun onNext(t: ApiResponse<SpreadData<SpreadImage>>) {
                // Only the share URL is kept, and only on status 1; until then shareData keeps its
                // earlier value.
                if (t.m_istatus == 1) viewModel.shareData = t.m_object.shareUrl
            }
        })
    }

    @Suppress("UNCHECKED_CAST")
    override fun showResult(result: ResultEvent) {
        // The base class handles the code first, before the screen-specific branch below.
        super.showResult(result)
        val actorId = viewModel.actorUserId
        when (result.code) {
            16 -> {
                bannerList.clear()
                // The unchecked cast trusts the event data to be a UserDetail list. Its entries
                // are copied into bannerList, and that same list goes back to the banner.
                bannerList.addAll(result.data as List<UserDetail>)
                binding.banner.setDatas(bannerList)
            }
            // Built only while the pager has no adapter, so a repeated 32 keeps the existing
            // InfoFragment, DongTaiFragment and ShiPinFragment tabs.
            32 -> if (binding.contentVp.adapter == null) {
                val fragments = arrayOf<BaseFragment<*, *>>(InfoFragment(actorId, 0), DongTaiFragment(actorId), ShiPinFragment(actorId))
                val titles = arrayOf("资料", "动态", "视频")
                binding.contentVp.adapter = object : FragmentPagerAdapter(supportFragmentManager) {
                    override fun getCount() = fragments.size
                    override fun getItem(position: Int) = fragments[position]
                    override fun getPageTitle(position: Int) = titles[position]
                }
                // The tab row takes its titles from getPageTitle.
                binding.tabs.setupWithViewPager(binding.contentVp)
            }
            // The event data, when present, becomes the chat title, otherwise a fixed text; the
            // peer is always this actor.
            48 -> AppJoint.service(ChatNavigator::class.java).openChat(this, result.data?.toString() ?: "聊天", actorId)
            80 -> AppJoint.service(ChatNavigator::class.java).showGift(this, actorId)
            96 -> VoiceVideoChatDialog().apply { targetUserId = actorId }.show(supportFragmentManager, "")
            // Null event data gives an empty share URL.
            112 -> ShareDialog().apply { shareUrl = result.data?.toString() ?: "" }.show(supportFragmentManager, "")
            128 -> ReportUserDialog().apply { setTargetUserId(actorId) }.show(supportFragmentManager, "")
            144 -> GuardGiftDialog().apply { targetUserId = actorId }.show(supportFragmentManager, "")
        }
    }
}
