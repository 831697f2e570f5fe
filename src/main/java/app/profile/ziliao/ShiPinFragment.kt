/*
 * Shows a user's album as a two-column grid of photos and videos, paged through the view model.
 * initViews gives the view model the user id, wires refresh and load-more to loadPage, and loads
 * page 1. Results come back in handleResult: 16 replaces the grid, 32 appends a page, and 48 ends
 * load-more. The view model's page field is the counter shared by both listeners.
 */
package app.profile.ziliao

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.actor.detail.MaterialAdapter
import app.api.bean.MaterialBean
import app.model.BaseFragment
import app.model.ResultEvent
import app.profile.vm.PublicDynamicViewModel
import app.ui.binding.RefreshNestedBinding
import com.szyy.chat.R

/** 视频: the user's album (photos and videos), paged (16 first page, 32 more, 48 no more). */
class ShiPinFragment(userId: Int = 0) : BaseFragment<PublicDynamicViewModel, RefreshNestedBinding>() {

    // Kept in the arguments, which the fragment manager hands to the copy it restores.
    init { arguments = Bundle().apply { putInt("userId", userId) } }
    /**
     * Taken from the arguments on each read, so a restored fragment keeps its user; it is 0 when
     * none was given.
     */
    private val userId get() = requireArguments().getInt("userId")

    override fun getViewModelClass() = PublicDynamicViewModel::class.java

    override fun getLayoutId() = R.layout.fragment_ziliao_shipin_layout

    override fun initViews() {
        vm.targetUserId = userId
        binding.contentRv.layoutManager = GridLayoutManager(context, 2)
        binding.contentRv.adapter = MaterialAdapter(requireContext())
        binding.refreshLayout.setOnRefreshListener {
            // Refresh starts over at page 1, so a later load-more continues from page 2.
            vm.page = 1
            vm.loadPage(1)
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // With page at 3, this requests page 4 and leaves page at 4.
            vm.loadPage(++vm.page)
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
        vm.loadPage(1)
    }

    @Suppress("UNCHECKED_CAST")
    override fun handleResult(it: ResultEvent) {
        super.handleResult(it)
        val adapter = binding.contentRv.adapter as MaterialAdapter
        when (it.code) {
            16, 32 -> {
                // Code 32 appends, so the grid grows by one page per load-more. Only a 16 clears
                // it.
                if (it.code == 16) adapter.materials.clear()
                // Unchecked cast: data for codes 16 and 32 must be a List of MaterialBean.
                adapter.materials.addAll(it.data as List<MaterialBean>)
                adapter.notifyDataSetChanged()
            }
            48 -> binding.refreshLayout.finishLoadMore(2000, true, true)
        }
    }
}
