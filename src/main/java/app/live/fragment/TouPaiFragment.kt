/*
 * Shows HomeViewModel's paged list inside a pull-to-refresh layout that allows over-scroll drag.
 * The list is a two-span grid whose first three positions fill a whole row each. The list is
 * loaded and observed on first visibility and on each pull-to-refresh. When the fragment is
 * hidden, the adapter's paged list is cleared and the refresh player is stopped. Result events
 * fill the adapter's extra collections: codes 16, 32 and 48 replace its bannerBeans, topBeans and
 * lagunaBeans and redraw the grid, while code 64 ends load-more in the no-more-data state.
 */
package app.live.fragment

import androidx.recyclerview.widget.GridLayoutManager
import app.home.vm.HomeViewModel
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.binding.RefreshListBinding8
import app.util2.AlarmPlayer
import app.api.bean.BannerBean
import app.api.bean.ActorBean
import app.api.bean.TopEntry
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import app.actor.list.ActorListAdapter2 as TouPaiAdapter

class TouPaiFragment : BaseFragment<HomeViewModel, RefreshListBinding8>() {

    /**
     * Created on first use; it plays on refresh and is stopped when the fragment is hidden.
     */
    private val refreshAnimation by lazy { AlarmPlayer(R.raw.refresh) }


    // The first three items take the full row, the rest half of it
    class TouPaiSpanSizeLookup() : GridLayoutManager.SpanSizeLookup() {
        /**
         * With span count 2, positions 0 to 2 return 2 and each fills a row, and later positions
         * return 1. For example, positions 3 and 4 share the fourth row.
         */
        override fun getSpanSize(pos: Int): Int {
            if (pos < 3) return 2
            return 1;
        }
    }

    override fun initViews() {
        binding.contentRv.isNestedScrollingEnabled = false
        // The span count of 2 matches the sizes returned by TouPaiSpanSizeLookup, so a size of 2
        // is exactly one full row.
        val glManager = GridLayoutManager(
            context, 2
        )
        binding.refreshLayout.setEnableOverScrollDrag(true)
        // Gets the view lifecycle owner and falls back to the application context when the
        // fragment has no context.
        val adapter = TouPaiAdapter(context ?: AppManager.getAppContext(), viewLifecycleOwner)

        binding.refreshLayout.setOnRefreshListener {
            refreshAnimation.play(context, false)
            viewModel.loadData()
            // The observer ends the refresh spinner once data arrives; if pagedList is null,
            // nothing is observed.
            viewModel.pagedList?.observe(viewLifecycleOwner) {
                binding.refreshLayout.finishRefresh();
                adapter.submitList(it);
            }

        }
        // Closes load-more at once as successful without the end flag; only result code 64 sets
        // the end state.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout: RefreshLayout ->
            binding.refreshLayout.finishLoadMore(
                0,
                true,
                false
            ); //结束加载更多
        }
        glManager.spanSizeLookup = TouPaiSpanSizeLookup()
        binding.contentRv.layoutManager = glManager

        binding.contentRv.adapter = adapter

    }


    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        viewModel.loadData()
        // The cast relies on initViews having set a TouPaiAdapter on the list.
        viewModel.pagedList?.observe(viewLifecycleOwner) {

            (binding.contentRv.adapter as TouPaiAdapter).submitList(it)
        }
    }


    /**
     * Clears only the paged list; bannerBeans, topBeans and lagunaBeans keep their contents while
     * hidden.
     */
    override fun onFragmentNotVisible() {
        super.onFragmentNotVisible()
        (binding.contentRv.adapter as TouPaiAdapter).submitList(null)
        refreshAnimation.stop()
    }

    override fun handleResult(event: ResultEvent) {
        super.handleResult(event)
        when (event.code) {
            16 -> {
                // event.data must be an ArrayList of BannerBean for code 16, or the cast throws.
                val refreshList = event.data as ArrayList<BannerBean>

                with((binding.contentRv.adapter as TouPaiAdapter)) {
                    // Clearing before addAll replaces the entries instead of appending, so
                    // repeated events do not duplicate them; notifyDataSetChanged then rebinds
                    // every position.
                    bannerBeans.clear();
                    bannerBeans.addAll(refreshList);
                    notifyDataSetChanged()
                }
            }

            32 -> {

                with((binding.contentRv.adapter as TouPaiAdapter)) {
                    topBeans.clear();
                    // For code 32, event.data must be an ArrayList of TopEntry.
                    topBeans.addAll(event.data as ArrayList<TopEntry>);
                    notifyDataSetChanged()
                }

            }

            48 -> {
                with((binding.contentRv.adapter as TouPaiAdapter)) {
                    lagunaBeans.clear();
                    // For code 48, event.data must be an ArrayList of ActorBean, which replaces
                    // lagunaBeans.
                    lagunaBeans.addAll(event.data as ArrayList<ActorBean>);
                    notifyDataSetChanged()
                }

            }

            // Finishes load-more with no-more-data set, so the footer shows its end state.
            64 -> binding.refreshLayout.finishLoadMore(0, true, true)
        }
    }

    override fun onViewDestroyed() {
    }

    override fun getLayoutId(): Int = R.layout.fragment_zhibo_toupai_layout

    override fun getViewModelClass(): Class<HomeViewModel> = HomeViewModel::class.java

    override fun onDestroyView() {
        super.onDestroyView()

    }

}
