/*
 * Shows a paged feedback history in a pull-to-refresh list. The view model's pageNumber drives
 * loading: the first load and every refresh reset it to 1, and each load-more increments it before
 * requesting that page. Results come back through showResult. Code 16 replaces the whole list,
 * code 32 appends a page, and code 48 closes load-more with the no-more-data state.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.StatusBarUtils
import app.api.bean.FeedbackItem
import app.ui.adapter.FeedbackHistoryAdapter
import app.ui.binding.ActivityRefreshBinding
import app.model.ResultEvent
import app.viewmodel.FeedBackListVM
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class LiShiFanKuiActivity : BaseActivity<FeedBackListVM, ActivityRefreshBinding>() {
    override fun getLayoutId() = R.layout.activity_lishi_fankui_layout
    override fun getVMClass4() = FeedBackListVM::class.java
    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.WHITE)
        binding.setViewModel(viewModel)
        binding.contentRv.isNestedScrollingEnabled = false
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always restarts from the first page. finishRefresh is called right
                // away instead of waiting for the data to arrive.
                viewModel.pageNumber = 1
                viewModel.loadFeedBackList(viewModel.pageNumber)
                binding.refreshLayout.finishRefresh()
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page number advances before the request is made. For example, from page 1
                // this requests page 2, and the reply is appended under code 32.
                viewModel.pageNumber++
                viewModel.loadFeedBackList(viewModel.pageNumber)
                // Closes the footer after 2000 ms as successful, with noMoreData false, so further
                // load-more gestures are still allowed.
                binding.refreshLayout.finishLoadMore(2000, true, false)
            }
        })
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.contentRv.adapter = FeedbackHistoryAdapter(this)
        viewModel.pageNumber = 1
        viewModel.loadFeedBackList(viewModel.pageNumber)
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        when (d.code) {
            // Replaces every row. This matches the page-1 requests made at start-up and on
            // refresh.
            16 -> {
                val ba = binding.contentRv.adapter as FeedbackHistoryAdapter
                val list = d.data  as List<FeedbackItem>
                ba.dataList.clear()
                ba.dataList.addAll(list)
                ba.notifyDataSetChanged()
            }

            32 -> {
                val ba = binding.contentRv.adapter as FeedbackHistoryAdapter
                val list = d.data as List<FeedbackItem>
                if (list.size != 0) {
                    // The start position is taken before the append. For example, with 10 rows and
                    // 5 new items, positions 10 to 14 are reported as inserted. An empty page
                    // inserts nothing.
                    val start = ba.itemCount
                    ba.dataList.addAll(list)
                    ba.notifyItemRangeInserted(start, list.size)
                }

            }

            48 -> {
                // noMoreData is true here, so the footer switches to its end state and stops
                // triggering further loads.
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }
        }
    }
}
