/*
 * Shows a two-column grid fed by the view model's pagedMessages list, with pull-to-refresh and a
 * load-more footer. The first load and observation happen when the fragment first becomes visible.
 * Each pull plays a sound, reloads and observes again. Hiding the fragment clears the grid and
 * stops the sound.
 */
package app.ui.discover

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.chat.list.PagedMessageListViewModel
import app.model.BaseFragment
import app.model.ResultEvent
import app.ui.binding.RecyclerRefreshBinding
import app.util2.AlarmPlayer
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import app.chat.adapter.VideoAdapter as ShiPinAdapter

class ShiPinFragment : BaseFragment<PagedMessageListViewModel, RecyclerRefreshBinding>() {
    private val refreshLoader by lazy { AlarmPlayer(R.raw.refresh) }

    override fun getLayoutId() = R.layout.fragment_faxian_shipin_layout

    override fun getViewModelClass() = PagedMessageListViewModel::class.java

    override fun initViews() {
        with(binding){
            with(viewModel){
                // Keeps the list from passing its scroll events to nested-scrolling parents.
                contentRv.isNestedScrollingEnabled = false
                val adapter  = ShiPinAdapter(context ?: AppManager.getAppContext())

                refreshLayout.setOnRefreshListener {
                    refreshLoader.play(context,false)
                    loadData()
                    // Observes pagedMessages, ending the spinner and swapping the grid contents on
                    // each delivery.
                    pagedMessages?.observe(viewLifecycleOwner, Observer {list ->
                        refreshLayout.finishRefresh()
                        adapter.submitList(list)
                    })
                }
                // Closes the footer at once as a success without marking no more data; no page is
                // fetched here.
                refreshLayout.setOnLoadMoreListener { refreshLayout.finishLoadMore(0,true,false)
                }
                val layoutManager = GridLayoutManager(context,2)
                contentRv.layoutManager = layoutManager

                contentRv.adapter = adapter
            }
        }
    }

    override fun onFirstVisibleToUser() {
        super.onFirstVisibleToUser()
        with(viewModel){
            loadData()
            // Because of the ?. call, a null pagedMessages after loadData leaves no observer and
            // an empty grid.
            pagedMessages?.observe(viewLifecycleOwner, Observer { list ->
                (binding.contentRv.adapter as ShiPinAdapter).submitList(list)
            })
        }
    }

    override fun onFragmentNotVisible() {
        super.onFragmentNotVisible()
        (binding.contentRv.adapter as ShiPinAdapter).submitList(null)
        refreshLoader.stop()
    }

    override fun handleResult(result: ResultEvent) {
        super.handleResult(result)
        // event 48: finish load-more with no more data
        if (result.code == 48) {
            // Flags the footer as having no more data, ending load-more.
            binding.refreshLayout.finishLoadMore(0,true,true)
        }
    }

    /**
     * Overridden with an empty body and no super call, so nothing runs here when the view is
     * destroyed.
     */
    override fun onViewDestroyed() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }



}
