package com.jalravex.xiaolou.v

import androidx.recyclerview.widget.LinearLayoutManager
import app.api.bean.SearchUser
import app.model.ResultEvent
import app.ui.adapter.SearchAdapter
import app.ui.binding.ActivitySearchBinding
import app.viewmodel.SearchListViewModel
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/** Search users by nickname or ID; a row opens the profile. */
class SearchActivity : BaseActivity<SearchListViewModel, ActivitySearchBinding>() {

    override fun getLayoutId() = R.layout.activity_search_layout

    override fun getVMClass4() = SearchListViewModel::class.java

    override fun initViews() {
        binding.setViewModel(viewModel)
        binding.listView.layoutManager = LinearLayoutManager(this)
        binding.listView.adapter = SearchAdapter(this)
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { viewModel.searchList(++viewModel.page) }
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        val adapter = binding.listView.adapter as SearchAdapter
        when (result.code) {
            16, 32 -> {
                if (result.code == 16) adapter.items.clear()
                adapter.items.addAll(result.data as List<SearchUser>)
                adapter.notifyDataSetChanged()
                binding.refreshLayout.finishLoadMore()
            }
            48 -> binding.refreshLayout.finishLoadMore(0, true, true)
        }
    }
}
