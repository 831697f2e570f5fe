package com.jalravex.xiaolou.v

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.VisitorRecord
import app.model.ResultEvent
import app.ui.adapter.VisitorAdapter
import app.ui.binding.VisitorListBinding
import app.viewmodel.BrowseListViewModel
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/** 访客: who viewed my profile; faces are blurred unless I am a VIP, who can open the VIP page from the footer. */
class FangKeActivity : BaseActivity<BrowseListViewModel, VisitorListBinding>() {

    override fun getLayoutId() = R.layout.activity_fangke_layout

    override fun getVMClass4() = BrowseListViewModel::class.java

    override fun initViews() {
        binding.setViewModel(viewModel)
        val vip = AppManager.getInstance().vip == 0 || AppManager.getInstance().svip == 0
        val adapter = VisitorAdapter(this)
        adapter.loadImages = vip
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.contentRv.adapter = adapter
        binding.FooterLl.visibility = if (vip) View.GONE else View.VISIBLE
        binding.fangkeVipTv.setOnClickListener { startActivity(Intent(this, VipChongZhiActivity::class.java)) }
        viewModel.userId = AppManager.getInstance().userId
        binding.refreshLayout.setOnRefreshListener {
            viewModel.page = 1
            viewModel.loadBrowseList(1)
        }
        binding.refreshLayout.setOnLoadMoreListener {
            if (viewModel.page < viewModel.pageCount) viewModel.loadBrowseList(++viewModel.page)
            else binding.refreshLayout.finishLoadMore(0, true, true)
        }
        viewModel.loadBrowseList(1)
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        val adapter = binding.contentRv.adapter as VisitorAdapter
        when (result.code) {
            16, 32 -> {
                if (result.code == 16) adapter.visitors.clear()
                adapter.visitors.addAll(result.data as List<VisitorRecord>)
                adapter.notifyDataSetChanged()
            }
            48 -> {
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            }
        }
    }
}
