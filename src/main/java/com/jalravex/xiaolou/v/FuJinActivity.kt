/*
 * Lists nearby users with pull-to-refresh and load-more, paging through NearbyAnchorViewModel's
 * currentPage. Each listener sets currentPage and asks the view model for that page, and initViews
 * ends with a first load of page 1. Results arrive in showResult as codes: 16 replaces the
 * NearbyAdapter's items, 32 appends a non-empty page, and 48 closes load-more with the last flag
 * set.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ResultEvent
import app.ui.adapter.NearbyAdapter
import app.ui.binding.ListFragmentBinding
import app.util2.StatusBarUtils
import app.viewmodel.NearbyAnchorViewModel
import app.api.bean.DistanceUser
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

// getViewModel() as the calls below name BaseActivity's viewModel
private fun FuJinActivity.getViewModel() = viewModel

//附近页面
class FuJinActivity : BaseActivity<NearbyAnchorViewModel, ListFragmentBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_fujin_layout
    }

    override fun getVMClass4(): Class<NearbyAnchorViewModel> {
        return NearbyAnchorViewModel::class.java
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#f7f7f7"))

        binding.viewModel = getViewModel()

        binding.contentRecycler.isNestedScrollingEnabled = false
        // Refresh resets to page 1 and closes its indicator right after making the request, not
        // when data arrives.
        binding.refreshLayout.setOnRefreshListener {
            val nearVM = getViewModel()
            nearVM.currentPage = 1
            nearVM.loadNearbyPage(nearVM.currentPage)
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            val nearVM = getViewModel()
            // currentPage grows before the request, so it already names the page being loaded;
            // from page 1 the first load-more asks for page 2.
            nearVM.currentPage += 1
            nearVM.loadNearbyPage(nearVM.currentPage)
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
        binding.contentRecycler.layoutManager = LinearLayoutManager(this)
        // showResult casts contentRecycler.adapter to NearbyAdapter in both list branches, so this
        // adapter has to be set before results arrive.
        binding.contentRecycler.adapter = NearbyAdapter(this)
        getViewModel().apply {
            currentPage = 1
            loadNearbyPage(currentPage)
        }
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)

        when (event.code) {
            //没有更多数据
            48 -> {
                // Differs from the load-more listener's finishLoadMore only in the final argument
                // being true.
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }

            //加载更多
            32 -> {
                val fansAdapter = binding.contentRecycler.adapter as NearbyAdapter
                val beans = event.data as List<DistanceUser>
                // Returning here exits showResult, so an empty page changes nothing on screen.
                if (beans.isEmpty())
                    return
                // itemCount taken before addAll is the first new position: 15 items plus 5 more
                // gives an insert of 5 rows at 15.
                val start = fansAdapter.itemCount
                fansAdapter.items.addAll(beans)
                fansAdapter.notifyItemRangeInserted(start, beans.size)
            }

            //刷新列表
            16 -> {
                // Unlike code 32, an empty list is not skipped here.
                val nearbyAdapter = binding.contentRecycler.adapter as NearbyAdapter
                // The element type is not checked by this cast; an item that is not a DistanceUser
                // fails only when the adapter reads it.
                val beans = event.data as List<DistanceUser>
                nearbyAdapter.items.clear()
                nearbyAdapter.items.addAll(beans)
                nearbyAdapter.notifyDataSetChanged()
            }
        }
    }
}
