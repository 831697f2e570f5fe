/*
 * Shows a paged pull-to-refresh list of NearbyUser entries driven by CoverFollowListVM, whose
 * pageNumber tracks the last page asked for. Refresh loads page 1 again, load-more raises
 * pageNumber and loads that page, and initViews ends by loading page 1. Results reach showResult
 * by code: 16 replaces the FollowAdapter's items, 32 appends a non-empty list, and 48 closes
 * load-more as finished.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ResultEvent
import app.ui.adapter.FollowAdapter
import app.ui.binding.ListRefreshBinding
import app.util2.StatusBarUtils
import app.viewmodel.CoverFollowListVM
import app.api.bean.NearbyUser
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

//关注
class GuanZhuActivity : BaseActivity<CoverFollowListVM, ListRefreshBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_guanzhu_layout

    override fun getVMClass4(): Class<CoverFollowListVM> = CoverFollowListVM::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.setViewModel(getViewModel())

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.refreshLayout.setOnRefreshListener {
            // The local pageNumber is the view model itself; resetting its pageNumber field makes
            // the next load-more continue from page 2.
            val pageNumber = getViewModel()
            pageNumber.pageNumber = 1
            pageNumber.loadCoverFollowList(1)
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            val coverVM = getViewModel()
            coverVM.pageNumber += 1
            // After the increment, a first load-more from page 1 requests page 2.
            coverVM.loadCoverFollowList(coverVM.pageNumber)
            // The indicator is closed with the last flag false; only code 48 passes true.
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Set before the first load, since showResult casts this adapter to FollowAdapter.
        binding.recyclerView.adapter = FollowAdapter(this)
        getViewModel().apply {
            pageNumber = 1
            loadCoverFollowList(pageNumber)
        }
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)

        when (event.code) {
            //没有更多数据
            48 -> {
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }

            //加载更多
            32 -> {
                // This relies on the FollowAdapter set in initViews; the cast to a NearbyUser list
                // does not check the elements.
                val fansAdapter = binding.recyclerView.adapter as FollowAdapter
                val beans = event.data as List<NearbyUser>
                // An empty page returns from showResult without touching the list.
                if (beans.isEmpty())
                    return
                // itemCount before addAll marks where the new rows start: 30 existing rows and 10
                // new ones give an insert of 10 at position 30.
                val start = fansAdapter.itemCount
                fansAdapter.items.addAll(beans)
                fansAdapter.notifyItemRangeInserted(start, beans.size)
            }

            //刷新列表
            16 -> {
                val followAdapter = binding.recyclerView.adapter as FollowAdapter
                val beans = event.data as List<NearbyUser>
                // Clear then addAll replaces everything, so the full notifyDataSetChanged is used
                // instead of a range insert.
                followAdapter.items.clear()
                followAdapter.items.addAll(beans)
                followAdapter.notifyDataSetChanged()
            }
        }
    }

}
