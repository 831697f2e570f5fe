/*
 * Shows a two-column grid of actors from the home page view model. Tapping an item opens either a
 * voice/video call dialog or a VIP prompt whose confirm button opens the recharge screen.
 * initViews starts loadHomePage, and the reply arrives as event 16, which replaces the adapter's
 * beans. The videos in the attached rows are toggled in onStart and onStop and stopped in
 * onDestroy.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.ItemListBinding
import app.ui.dialog3.SvipTipDialog
import app.ui.dialog3.VoiceVideoChatDialog
import app.model.ResultEvent
import app.viewmodel.HomePageViewModel
import app.api.bean.ActorItem
import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.adapter.XuanLiaoAdapter
import com.jalravex.xiaolou.base.BaseActivity

class XuanLiaoActivity : BaseActivity<HomePageViewModel, ItemListBinding>() {
    /**
     * Created on first use and then reused, so the title and confirm listener set in initViews
     * apply to every later show.
     */
    private val vipDialog by lazy { SvipTipDialog() }

    override fun getLayoutId(): Int {
        return R.layout.activity_xuanliao_layout
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.WHITE)
        binding.viewModel = viewModel
        viewModel.loadHomePage()
        vipDialog.title = "选聊功能只有VIP用户才能使用"
        vipDialog.setConfirmListener(object : SvipTipDialog.ConfirmListener {
            override fun onConfirm() {
                val intent = Intent(this@XuanLiaoActivity, VipChongZhiActivity::class.java)
                intent.putExtra("default", 0)
                startActivity(intent)
            }
        })
        binding.listView.isNestedScrollingEnabled = false
        binding.listView.setHasFixedSize(true)
        val linearLayoutManager = GridLayoutManager(this, 2)
        linearLayoutManager.isSmoothScrollbarEnabled = true
        binding.listView.layoutManager = linearLayoutManager
        val adapter = XuanLiaoAdapter(this)
        adapter.itemClickListener = object : XuanLiaoAdapter.onItemClickListener {
            override fun itemClick(pos: Int, bean: ActorItem) {
                // The call dialog opens when either vip or svip is 0. The VIP prompt appears only
                // when both are nonzero.
                if (AppManager.getInstance().vip == 0 || AppManager.getInstance().svip == 0) {
                    val dialog = VoiceVideoChatDialog()
                    // callMode takes t_video_gold converted with toInt(), and both targetUserId
                    // and callType take t_id.
                    dialog.callMode = bean.t_video_gold.toInt()
                    dialog.targetUserId = bean.t_id
                    dialog.callType = bean.t_id
                    dialog.show(supportFragmentManager, "")
                } else {
                    vipDialog.show(supportFragmentManager, null)
                }
            }
        }
        binding.listView.adapter = adapter
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        @Suppress("UNCHECKED_CAST")
        when (d.code) {
            16 -> {
                val adapter = binding.listView.adapter as XuanLiaoAdapter
                val list = d.data as MutableList<ActorItem>
                adapter.beans.clear()
                adapter.beans.addAll(list)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getVMClass4(): Class<HomePageViewModel> {
        return HomePageViewModel::class.java
    }

    override fun onStart() {
        super.onStart()
        toggleVideos()
    }

    // 切换所有可见条目中视频的播放/暂停状态
    private fun toggleVideos() {
        // childCount counts only the child views currently attached, so rows scrolled out of view
        // are skipped. A playing video pauses and any other starts, so a second call undoes the
        // first.
        val size = binding.listView.childCount
        for (i in 0 until size) {
            val childViewHolder = binding.listView.getChildViewHolder(binding.listView.getChildAt(i))
            if ((childViewHolder as XuanLiaoAdapter.VideoViewHolder).videoView.isPlaying)
                childViewHolder.videoView.pause()
            else
                childViewHolder.videoView.start()
        }
    }

    override fun onStop() {
        super.onStop()
        toggleVideos()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback of the video in every attached row once the base class has run its own
        // onDestroy.
        val size = binding.listView.childCount
        for (i in 0 until size) {
            val childViewHolder = binding.listView.getChildViewHolder(binding.listView.getChildAt(i))
            childViewHolder as XuanLiaoAdapter.VideoViewHolder
            childViewHolder.videoView.stopPlayback()
        }
    }
}
