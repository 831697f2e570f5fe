/*
 * Shows another user's posts in a vertical list paged through the view model. initViews points the
 * view model at the user, wires pull-to-refresh and load-more to loadPage, and asks for page 1 at
 * once. Pages come back through handleResult as event codes, and the view model's page counter is
 * the state both listeners share: refresh sets it back to 1 and load-more raises it before each
 * request.
 */
package app.profile.ziliao

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.actor.detail.DynamicAdapter
import app.api.bean.DynamicFile
import app.api.bean.DynamicItem
import app.model.BaseFragment
import app.model.ResultEvent
import app.profile.vm.PrivateDynamicViewModel
import app.ui.binding.RefreshContentBinding
import com.szyy.chat.R

/** 动态: the user's dynamics, paged (16 first page, 32 more, 48 no more). */
class DongTaiFragment(userId: Int = 0) : BaseFragment<PrivateDynamicViewModel, RefreshContentBinding>() {

    // Kept in the arguments, which the fragment manager hands to the copy it restores.
    init { arguments = Bundle().apply { putInt("userId", userId) } }
    /**
     * Read from the arguments on each access rather than cached, so a restored fragment sees the
     * same id; 0 if the constructor default was used.
     */
    private val userId get() = requireArguments().getInt("userId")

    override fun getViewModelClass() = PrivateDynamicViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_ziliao_dongtai_layout

    override fun initViews() {
        vm.targetUserId = userId
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = DynamicAdapter(requireContext())
        binding.refreshLayout.setOnRefreshListener {
            // Resetting the counter first keeps the next load-more asking for page 2 and not for
            // the page after the last one loaded.
            vm.page = 1
            vm.loadPage(1)
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // Pre-increment: with page at 1, this sets page to 2 and requests page 2.
            vm.loadPage(++vm.page)
            // Closes the load-more footer with false as the last argument, where the code-48
            // branch below passes true.
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
        vm.loadPage(1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        val adapter = binding.recyclerView.adapter as DynamicAdapter
        when (it.code) {
            16, 32 -> {
                // Only the first page clears the list, so each 32 result is appended after
                // whatever is already shown, in the order results arrive.
                if (it.code == 16) adapter.dynamics.clear()
                // Unchecked cast: codes 16 and 32 must carry a List of DynamicItem<DynamicFile>,
                // or adding or binding the items fails.
                adapter.dynamics.addAll(it.data as List<DynamicItem<DynamicFile>>)
                adapter.notifyDataSetChanged()
            }
            48 -> binding.refreshLayout.finishLoadMore(2000, true, true)
        }
    }
}
