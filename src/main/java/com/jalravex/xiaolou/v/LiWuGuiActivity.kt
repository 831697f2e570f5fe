/*
 * Shows a user's gift records in a four-column grid with pull-to-refresh. initViews stores the
 * actorId extra on the view model and starts loading the list before the adapter is attached.
 * showResult then fills the grid under code 16 and ends the refresh animation under code 32.
 */
package com.jalravex.xiaolou.v

import androidx.recyclerview.widget.GridLayoutManager
import app.util2.StatusBarUtils
import app.api.bean.GiftRecord
import app.ui.adapter.GiftAdapter
import app.ui.binding.ActivityListBinding
import app.model.ResultEvent
import app.viewmodel.GiftListViewModel
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

class LiWuGuiActivity : BaseActivity<GiftListViewModel, ActivityListBinding>() {
    override fun getLayoutId() = R.layout.activity_liwugui_layout

    override fun getVMClass4() = GiftListViewModel::class.java

    override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
        // If the "actorId" extra is missing, the user id falls back to 0 and loadGiftList runs
        // with that value.
        viewModel.userId = intent.getIntExtra("actorId", 0)
        viewModel.loadGiftList()
        binding.contentRv.isNestedScrollingEnabled = false
        val manager = GridLayoutManager(this, 4)
        binding.contentRv.layoutManager = manager
        val adapter = GiftAdapter(this)
        binding.contentRv.adapter = adapter
        // A pull reloads the whole list. The spinner stops only when the code 32 event reaches
        // showResult.
        binding.refreshLayout.setOnRefreshListener { viewModel.loadGiftList() }
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        when (d.code) {
            16 -> {
                // The old records are cleared first, so a refresh replaces the grid contents
                // instead of adding duplicates.
                val adapter = binding.contentRv.adapter as GiftAdapter
                val list = d.data as List<GiftRecord>
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }

            32 -> {
                binding.refreshLayout.finishRefresh(true)
            }
        }
    }
}
