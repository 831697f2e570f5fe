/*
 * Shows a paged pull-to-refresh list of NearbyUser entries backed by FollowListViewModel, whose
 * page field holds the last page requested. Refresh resets page to 1, load-more raises it before
 * asking for the next page, and initViews ends with a first load of page 1. Results come back
 * through showResult, where code 16 replaces the adapter's items, 32 appends them and 48 ends
 * load-more.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ResultEvent
import app.ui.adapter.FansAdapter
import app.ui.binding.RefreshListBinding5
import app.util2.StatusBarUtils
import app.viewmodel.FollowListViewModel
import app.api.bean.NearbyUser
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

//粉丝
class FenSiActivity : BaseActivity<FollowListViewModel, RefreshListBinding5>() {

    override fun getLayoutId(): Int = R.layout.activity_fensi_layout

    override fun getVMClass4(): Class<FollowListViewModel> = FollowListViewModel::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.viewModel = getViewModel()

        binding.recyclerView.isNestedScrollingEnabled = false
        // Page 1 is requested directly, and the refresh indicator is closed at once without
        // waiting for the answer.
        binding.refreshLayout.setOnRefreshListener {
            val follVM = getViewModel()
            follVM.page = 1
            follVM.loadFollowList(1)
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            val follVM = getViewModel()
            // Incremented before the call, so from page 2 one load-more requests page 3.
            follVM.page += 1
            follVM.loadFollowList(follVM.page)
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // showResult casts recyclerView.adapter to FansAdapter, so the adapter must be in place
        // before any result arrives.
        binding.recyclerView.adapter = FansAdapter(this)
        getViewModel().apply {
            page = 1
            loadFollowList(page)
        }
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)

        when (event.code) {
            //没有更多数据
            48 -> {
                // Same call as in the load-more listener, but with the last flag true.
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }

            //加载更多
            32 -> {
                val fansAdapter = binding.recyclerView.adapter as FansAdapter
                val beans = event.data as List<NearbyUser>
                // return leaves showResult, so an empty page leaves the list as it is.
                if (beans.isEmpty())
                    return
                // With 20 rows shown and 10 new ones, start is 20, and only rows 20 to 29 are
                // announced as inserted.
                val start = fansAdapter.itemCount
                fansAdapter.items.addAll(beans)
                fansAdapter.notifyItemRangeInserted(start, beans.size)
            }

            //刷新列表
            16 -> {
                val fansAdapter = binding.recyclerView.adapter as FansAdapter
                val beans = event.data as List<NearbyUser>
                // Clearing first makes this a full replacement, which is why the whole data set is
                // reported changed.
                fansAdapter.items.clear()
                fansAdapter.items.addAll(beans)
                fansAdapter.notifyDataSetChanged()
            }
        }
    }

}
