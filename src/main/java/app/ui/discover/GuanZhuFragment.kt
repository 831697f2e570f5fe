/*
 * Shows the followed users in a refreshable list, asking FollowListViewModel for pages and
 * rebuilding the NearbyAdapter's list from the events it posts back. Pull-to-refresh and the first
 * visit ask for page 1, and load-more asks for page + 1. The page counter moves only when a result
 * arrives, so it follows what the adapter holds rather than what was asked for.
 */
package app.ui.discover

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.NearbyUser
import app.chat.adapter.NearbyAdapter
import app.chat.list.FollowListViewModel
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.binding.ActivityRecyclerBinding
import com.jalravex.xiaolou.AppManager
import com.szyy.chat.R

/**
 * The discover tab's list of users I follow, a page at a time.
 */
class GuanZhuFragment : BaseFragment<FollowListViewModel, ActivityRecyclerBinding>() {

    private var page = 1

    override fun getLayoutId() = R.layout.fragment_faxian_guanzhu_layout

    override fun getViewModelClass() = FollowListViewModel::class.java

    override fun initViews() {
        binding.listView.layoutManager = LinearLayoutManager(context)
        // The fragment's context is null when it is not attached, so the app context is used
        // instead.
        binding.listView.adapter = NearbyAdapter(context ?: AppManager.getAppContext())
        binding.refreshLayout.setOnRefreshListener { viewModel.loadFollowList(1) }
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadFollowList(page + 1) }
    }

    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        viewModel.loadFollowList(1)
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        // The cast holds because initViews installs a NearbyAdapter.
        val adapter = binding.listView.adapter as NearbyAdapter
        when (it.code) {
            // 16: page 1 replaces the list; 32: a later page is appended.
            16, 32 -> {
                // Example: page 2 is shown, load-more asks for 3, event 32 appends and page
                // becomes 3; a refresh's event 16 clears the list and resets page to 1.
                if (it.code == 16) {
                    page = 1
                    adapter.users.clear()
                } else {
                    page++
                }
                @Suppress("UNCHECKED_CAST")
                adapter.users.addAll(it.data as List<NearbyUser>)
                adapter.notifyDataSetChanged()
                // Both spinners are stopped because the same event answers either gesture.
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
            // Only stops load-more; the list and page stay as they were.
            48 -> binding.refreshLayout.finishLoadMore(0, true, true)
        }
    }
}
