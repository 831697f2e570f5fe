/*
 * Fragment that shows a paged list of dynamics from PagedUserListViewModel in a RecyclerView under
 * a SmartRefreshLayout. The first time it becomes visible, and on every pull to refresh, load asks
 * the view model for pages and feeds the observed list to the adapter; hiding the fragment empties
 * the adapter.
 */
package app.ui.discover

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.adapter.DynamicFeedAdapter
import app.chat.list.PagedUserListViewModel
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.binding.ActivityRefreshListBinding
import app.ui.dialog3.DynamicNavigateDialog
import com.jalravex.xiaolou.AppManager
import com.szyy.chat.R

/**
 * The dynamics feed of the discover tab. The "more" button of a post offers a private chat or a
 * report.
 */
class DongTaiFragment : BaseFragment<PagedUserListViewModel, ActivityRefreshListBinding>() {

    override fun getLayoutId() = R.layout.fragment_faxian_dongtai_layout

    override fun getViewModelClass() = PagedUserListViewModel::class.java

    override fun initViews() {
        // Falls back to the application context when the fragment is not attached.
        val adapter = DynamicFeedAdapter(context ?: AppManager.getAppContext())
        adapter.listener = DynamicFeedAdapter.UserClickListener { userId, nickName ->
            val dialog = DynamicNavigateDialog()
            dialog.targetUserId = userId
            dialog.targetNickname = nickName
            // Shown with the child fragment manager, so the dialog belongs to this fragment.
            dialog.show(childFragmentManager, "")
        }
        binding.listView.layoutManager = LinearLayoutManager(context)
        binding.listView.adapter = adapter
        binding.refreshLayout.setOnRefreshListener { load() }
        // Pages follow as the list scrolls, so load-more ends at once.
        binding.refreshLayout.setOnLoadMoreListener { binding.refreshLayout.finishLoadMore(0, true, false) }
    }

    private fun load() {
        viewModel.loadPagedUsers()
        // pagedUsers is read after loadPagedUsers and may be null, in which case nothing is
        // observed and the refresh spinner is not finished.
        viewModel.pagedUsers?.observe(viewLifecycleOwner, Observer { list ->
            binding.refreshLayout.finishRefresh()
            (binding.listView.adapter as DynamicFeedAdapter).submitList(list)
        })
    }

    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        load()
    }

    override fun onFragmentNotVisible() {
        super.onFragmentNotVisible()
        (binding.listView.adapter as DynamicFeedAdapter).submitList(null)
    }

    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        // 48: an empty page, no more dynamics.
        if (it.code == 48) binding.refreshLayout.finishLoadMore(0, true, true)
    }
}
