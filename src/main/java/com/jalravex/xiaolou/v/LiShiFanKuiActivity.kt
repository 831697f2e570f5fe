package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.util2.StatusBarUtils
import com.lib.api.bean.FeedBackBean
import app.ui.adapter.FeedbackHistoryAdapter
import app.ui.binding.ActivityRefreshBinding
import app.model.ResultEvent
import app.viewmodel.FeedBackListVM
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity
import c.n.a.b.f.i_2
import c.n.a.b.j.b_2
import c.n.a.b.j.d_2

class LiShiFanKuiActivity : BaseActivity<FeedBackListVM, ActivityRefreshBinding>() {
    override fun getLayoutId() = R.layout.activity_lishi_fankui_layout
    override fun getVMClass4() = FeedBackListVM::class.java
    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.WHITE)
        binding.vm = vm
        binding.contentRv.isNestedScrollingEnabled = false
        // Pull-down starts over from page 1.
        binding.refreshLayout.d0 = object : d_2 {
            override fun b(refreshLayout: i_2) {
                vm.pageNumber = 1
                vm.loadFeedBackList(vm.pageNumber)
                binding.refreshLayout.j()
            }
        }
        binding.refreshLayout.t(object : b_2 {
            override fun d(refreshLayout: i_2) {
                // The page number is raised before loading, so pages run 1, 2, 3 on repeated
                // pulls.
                vm.pageNumber++
                vm.loadFeedBackList(vm.pageNumber)
                binding.refreshLayout.h(2000, true, false)
            }
        })
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.contentRv.adapter = FeedbackHistoryAdapter(this)
        // The first load always starts at page 1, matching the pull-down reset.
        vm.pageNumber = 1
        vm.loadFeedBackList(vm.pageNumber)
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        when (d.code) {
            // Code 16 replaces the whole list, as for a fresh first page.
            16 -> {
                val ba = binding.contentRv.adapter as FeedbackHistoryAdapter
                val list = d.data  as List<FeedBackBean>
                ba.dataList.clear()
                ba.dataList.addAll(list)
                ba.notifyDataSetChanged()
            }

            // Code 32 appends a later page; an empty page leaves the list unchanged.
            32 -> {
                val ba = binding.contentRv.adapter as FeedbackHistoryAdapter
                val list = d.data as List<FeedBackBean>
                if (list.size != 0) {
                    ba.dataList.addAll(list)
                    ba.notifyItemInserted(ba.itemCount)
                }

            }

            48 -> {
                binding.refreshLayout.h(2000, true, true)
            }
        }
    }
}
