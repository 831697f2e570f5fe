package com.jalravex.xiaolou.v

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.IntimateUser
import app.model.ResultEvent
import app.ui.adapter.IntimacyRankAdapter
import app.ui.binding.RefreshContentBinding2
import app.viewmodel.IntimateViewModel
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/** 亲密榜: the users closest to the anchor of extra "actorId" (default: me), by gold given. */
class QinMiBangActivity : BaseActivity<IntimateViewModel, RefreshContentBinding2>() {

    override fun getLayoutId() = R.layout.activity_qinmibang_layout

    override fun getVMClass4() = IntimateViewModel::class.java

    override fun initViews() {
        binding.setViewModel(viewModel)
        viewModel.userId = intent.getIntExtra("actorId", AppManager.getInstance().userId)
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.contentRv.adapter = IntimacyRankAdapter(this)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.page = 1
            viewModel.loadIntimateList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (viewModel.page < viewModel.pageCount) viewModel.loadIntimateList(++viewModel.page)
            else binding.refreshLayout.finishLoadMore(0, true, true)
        }
        viewModel.loadIntimateList(1)
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        val adapter = binding.contentRv.adapter as IntimacyRankAdapter
        when (result.code) {
            16, 32 -> {
                if (result.code == 16) adapter.items.clear()
                adapter.items.addAll(result.data as List<IntimateUser>)
                adapter.notifyDataSetChanged()
            }
            48 -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
