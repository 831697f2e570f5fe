/*
 * Shows a paged pull-to-refresh list of BlacklistUser entries loaded through BlackUserListVM,
 * which keeps the current page in pageNumber. Refresh and the first load in initViews use page 1,
 * and each load-more increments pageNumber before requesting it. showResult applies the answer:
 * code 16 replaces the BlacklistAdapter's items, 32 appends a non-empty page at the end, and 48
 * closes load-more with its last flag set.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ResultEvent
import app.ui.adapter.BlacklistAdapter
import app.ui.binding.ListRefreshBinding2
import app.util2.StatusBarUtils
import app.viewmodel.BlackUserListVM
import app.api.bean.BlacklistUser
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

/**
 * 黑名单
 */
class HeiMingDanActivity : BaseActivity<BlackUserListVM, ListRefreshBinding2>() {

    override fun getLayoutId(): Int = R.layout.activity_heimingdan_layout

    override fun getVMClass4(): Class<BlackUserListVM> = BlackUserListVM::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.viewModel = getViewModel()

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.refreshLayout.setOnRefreshListener {
            // The view model is reset to page 1 so the next load-more asks for page 2; the
            // indicator closes without waiting for data.
            val pageNumber = getViewModel()
            pageNumber.pageNumber = 1
            pageNumber.loadBlackUserList(1)
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            val coverVM = getViewModel()
            // Raised before the request, so the value passed is the page being fetched.
            coverVM.pageNumber += 1
            coverVM.loadBlackUserList(coverVM.pageNumber)
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // showResult casts recyclerView.adapter to BlacklistAdapter, so this must be set before
        // any result comes back.
        binding.recyclerView.adapter = BlacklistAdapter(this)
        getViewModel().apply {
            pageNumber = 1
            loadBlackUserList(pageNumber)
        }
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)

        when (event.code) {
            //没有更多数据
            48 -> {
                // Only this branch passes true as the last finishLoadMore flag; the load-more
                // listener passes false.
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }

            //加载更多
            32 -> {
                val fansAdapter = binding.recyclerView.adapter as BlacklistAdapter
                val beans = event.data as List<BlacklistUser>
                // Returning ends showResult, leaving the list unchanged for an empty page.
                if (beans.isEmpty())
                    return
                // start comes from items.size before addAll, so 12 rows plus 8 new ones notify an
                // insert of 8 at position 12.
                val start = fansAdapter.items.size
                fansAdapter.items.addAll(beans)
                fansAdapter.notifyItemRangeInserted(start, beans.size)
            }

            //刷新列表
            16 -> {
                val followAdapter = binding.recyclerView.adapter as BlacklistAdapter
                // An empty BlacklistUser list still clears the old entries.
                val beans = event.data as List<BlacklistUser>
                followAdapter.items.clear()
                followAdapter.items.addAll(beans)
                followAdapter.notifyDataSetChanged()
            }
        }
    }
}
