/*
 * Shows RankListModel's paged list in a two-column grid inside a pull-to-refresh layout. The list
 * is loaded and observed when the fragment first becomes visible and again on each
 * pull-to-refresh, where the observer also ends the refresh spinner. When the fragment stops being
 * visible, the adapter is emptied and the refresh player is stopped. Load-more ends at once, and a
 * result event with code 48 ends it in the no-more-data state.
 */
package app.live.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.home.vm.RankListModel
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.binding.RefreshRecyclerListBinding
import app.util2.AlarmPlayer
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import app.actor.list.ActorListAdapter as QiuLiaoAdapter

class QiuLiaoFragment : BaseFragment<RankListModel, RefreshRecyclerListBinding>() {

    /**
     * Built lazily on first use; it plays the raw refresh resource on pull-to-refresh and is
     * stopped when the fragment is hidden.
     */
    private val refreshAnimation by lazy { AlarmPlayer(R.raw.refresh) }


    override fun initViews() {
        binding.contentRv.isNestedScrollingEnabled = false

        // Falls back to the application context when the fragment has no context, so the adapter
        // always gets a non-null one.
        val adapter = QiuLiaoAdapter(context ?: AppManager.getAppContext())
        binding.refreshLayout.setOnRefreshListener {
            refreshAnimation.play(context, false)
            viewModel.loadData()
            // If pagedList is null, no observer is added and the spinner is not finished here.
            viewModel.pagedList?.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh()
                adapter.submitList(it)
            }
        }
        // Finishes load-more with no delay, marked successful and not at end of data, so the
        // footer stops spinning.
        binding.refreshLayout.setOnLoadMoreListener { binding.refreshLayout.finishLoadMore(0, true, false) }
        binding.contentRv.layoutManager = GridLayoutManager(context, 2)
        binding.contentRv.adapter = adapter
    }

    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        viewModel.loadData()
        // The cast depends on initViews having installed a QiuLiaoAdapter first.
        viewModel.pagedList?.observe(viewLifecycleOwner) {
            (binding.contentRv.adapter as QiuLiaoAdapter).submitList(it)
        }
    }

    override fun onFragmentNotVisible() {
        super.onFragmentNotVisible()
        val adapter = binding.contentRv.adapter as QiuLiaoAdapter
        // Submitting null empties the shown list.
        adapter.submitList(null)
        refreshAnimation.stop()
    }

    override fun handleResult(event: ResultEvent) {
        super.handleResult(event)
        when (event.code) {
            // Sets the no-more-data flag so the footer shows its end state.
            48 -> binding.refreshLayout.finishLoadMore(0, true, true)
        }
    }

    override fun onViewDestroyed() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_zhibo_qiuliao_layout

    override fun getViewModelClass(): Class<RankListModel> = RankListModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
