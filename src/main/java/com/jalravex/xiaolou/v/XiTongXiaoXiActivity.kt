/*
 * Shows system messages in a pull-to-refresh list, loading page by page. The page number lives in
 * the view model and is shared by both gestures. The first load and every refresh reset it to 1
 * before loading, while load-more raises it first. Replies come back to showResult as coded
 * events: 16 replaces the items, 32 appends a page, 48 ends paging and 64 opens a chat through
 * AppManager.
 */
package com.jalravex.xiaolou.v

import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.SystemMessageAdapter
import app.ui.binding.FragmentRefreshBinding
import app.model.ResultEvent
import app.viewmodel.ReadMessageVM
import app.api.bean.SystemMessage
import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity

/**
 * 系统消息界面
 */
class XiTongXiaoXiActivity : BaseActivity<ReadMessageVM, FragmentRefreshBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_xitongxiaoxi_layout
    }

    override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
        binding.listView.isNestedScrollingEnabled = false
        binding.refreshLayout.setOnRefreshListener {
            viewModel.page = 1
            viewModel.loadMessages(viewModel.page)
            // finishRefresh runs as soon as the load has been started, so the spinner closes
            // without waiting for the reply.
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.page++
            viewModel.loadMessages(viewModel.page)
            // Closes the load-more footer after 2000 ms, marked successful with more data still
            // possible. Only event 48 closes it as having no more data.
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = SystemMessageAdapter(this)
        viewModel.page = 1
        viewModel.loadMessages(viewModel.page)
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        @Suppress("UNCHECKED_CAST")
        when (d.code) {
            // 第一页数据：替换列表
            16 -> {
                val adapter = binding.listView.adapter as SystemMessageAdapter
                val list = d.data as MutableList<SystemMessage>
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            // 后续页数据：追加到列表
            32 -> {
                val adapter = binding.listView.adapter as SystemMessageAdapter
                val list = d.data as MutableList<SystemMessage>
                if (list.size == 0)
                    return
                // itemCount read before addAll is the first new position. For example, 20 shown
                // items plus a page of 10 inserts positions 20 to 29.
                val start = adapter.itemCount
                adapter.items.addAll(list)
                adapter.notifyItemRangeInserted(start, list.size)
            }
            // 没有更多数据
            48 -> {
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }
            64 -> {
                AppManager.getInstance().openQqChat(this)
            }
        }
    }

    override fun getVMClass4(): Class<ReadMessageVM> {
        return ReadMessageVM::class.java
    }
}
