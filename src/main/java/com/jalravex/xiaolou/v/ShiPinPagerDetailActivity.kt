package com.jalravex.xiaolou.v

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.api.bean.MaterialBean
import app.callback.VideoPagerClickListener
import app.callback.VideoPreparedListener2
import app.model.ResultEvent
import app.ui.adapter.VideoListAdapter
import app.ui.binding.RefreshListBinding4
import app.util2.StatusBarUtils
import app.viewmodel.VideoListVM
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R
import kotlin.jvm.internal.Ref

/**
 * Vertical pager of short videos, one a screen, opened from the video grid with the grid's list
 * ("data", JSON) and the tapped position ("index"). The video on screen plays; a tap toggles it.
 */
class ShiPinPagerDetailActivity : BaseActivity<VideoListVM, RefreshListBinding4>() {

    private val adapter by lazy { VideoListAdapter(this) }
    private val snapHelper = PagerSnapHelper()
    /** The holder on screen, read by the click and prepared listeners. */
    private val current = Ref.ObjectRef<VideoListAdapter.VideoViewHolder>()
    private var page = 1

    override fun getLayoutId() = R.layout.activity_shipin_pager_detail_layout

    override fun getVMClass4() = VideoListVM::class.java

    override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.setViewModel(viewModel)
        val videos: List<MaterialBean?>? = Gson().fromJson(intent.getStringExtra("data"), object : TypeToken<List<MaterialBean?>>() {}.type)
        adapter.setVideos(videos.orEmpty().filterNotNull())
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        snapHelper.attachToRecyclerView(binding.contentRv)
        binding.contentRv.adapter = adapter
        binding.contentRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playSnapped()
            }
        })
        val index = intent.getIntExtra("index", 0)
        binding.contentRv.scrollToPosition(index)
        binding.contentRv.post { playSnapped() }
        binding.refreshLayout.setOnRefreshListener { viewModel.loadVideoList(1) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadVideoList(page + 1) }
    }

    /** Plays the video of the page the pager rests on, unless it already is the current one. */
    fun playSnapped() {
        val view = snapHelper.findSnapView(binding.contentRv.layoutManager) ?: return
        val holder = binding.contentRv.getChildViewHolder(view) as? VideoListAdapter.VideoViewHolder ?: return
        if (holder === current.element && holder.videoView.isPlaying) return
        current.element?.let { adapter.resetViewHolder(it) }
        current.element = holder
        holder.videoView.setVideoPath(adapter.videos[holder.adapterPosition].t_addres_url)
        holder.videoView.setLooping(true)
        holder.videoView.setOnPreparedListener(VideoPreparedListener2(current))
        holder.videoView.start()
        holder.clickView.setOnClickListener(VideoPagerClickListener(this, current))
    }

    /** Pauses the video on screen and shows the pause icon. */
    fun pauseCurrentVideo() {
        val holder = current.element ?: return
        holder.videoView.pause()
        holder.pauseView.visibility = View.VISIBLE
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            16 -> {
                page = 1
                binding.refreshLayout.finishRefresh()
                @Suppress("UNCHECKED_CAST")
                adapter.setVideos(result.data as List<MaterialBean>)
                binding.contentRv.post { playSnapped() }
            }
            32 -> {
                page++
                binding.refreshLayout.finishLoadMore()
                @Suppress("UNCHECKED_CAST")
                adapter.videos.addAll(result.data as List<MaterialBean>)
                adapter.notifyDataSetChanged()
            }
            48 -> binding.refreshLayout.finishLoadMore(0, true, true)
            -1280 -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        pauseCurrentVideo()
    }

    override fun onDestroy() {
        super.onDestroy()
        current.element?.videoView?.stopPlayback()
    }
}
