/*
 * Shows one invite list picked by the "sex" extra, with the people and gold extras placed in view
 * model fields for the header. Paging uses the view model's currentPage. The first load and every
 * refresh set it to 1, and load-more pre-increments it. Replies arrive as coded events: 64
 * replaces the list, 80 appends a page and 48 ends paging. 16, 32 and 96 open the QR code,
 * withdraw and web tier screens.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.InviteDetailAdapter
import app.ui.binding.InviteDetailBinding
import app.model.ResultEvent
import app.viewmodel.SpreadUserViewModel
import app.api.bean.InviteeUser
import app.util2.StatusBarUtils
import com.lib.api.WebViewActivity
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity

class YaoQingSexDetailActivity :
        BaseActivity<SpreadUserViewModel, InviteDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_yaoqing_sex_detail_layout
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(window, android.R.color.transparent)
        binding.model = viewModel
        val vm = viewModel
        val people = intent.getStringExtra("people")
        // sex defaults to 1 when the extra is absent, which falls into the male branch below.
        val sex = intent.getIntExtra("sex", 1)
        val gold = intent.getStringExtra("gold")
        // The people extra goes into searchText and the gold extra into fanCount for display.
        vm.searchText.set(people)
        // 0 为女性，-1 为奖励明细，其余均按男性显示
        vm.filterText.set(if (sex == 0) "我邀请的女性" else if (sex != -1) "我邀请的男性" else "奖励明细")
        vm.sex = sex
        vm.fanCount.set(gold)
        viewModel.currentPage = 1
        viewModel.loadSpreadUsers(viewModel.currentPage)
        val adapter = InviteDetailAdapter(this)
        binding.contentRv.adapter = adapter
        binding.contentRv.isNestedScrollingEnabled = false
        binding.contentRv.layoutManager = LinearLayoutManager(this)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            viewModel.loadSpreadUsers(viewModel.currentPage)
            binding.refreshLayout.finishRefresh()
        }
        binding.refreshLayout.setOnLoadMoreListener {
            // ++currentPage raises the page before the call, so after page 1 the first load-more
            // asks for page 2.
            viewModel.loadSpreadUsers(++viewModel.currentPage)
            binding.refreshLayout.finishLoadMore(2000, true, false)
        }
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        @Suppress("UNCHECKED_CAST")
        when (d.code) {
            80 -> {
                val adapter = binding.contentRv.adapter as InviteDetailAdapter
                val list = d.data as MutableList<InviteeUser>
                // An empty page returns before any change is made. The footer then closes only
                // through the 2000 ms timer set by the load-more listener.
                if (list.size == 0)
                    return
                val start = adapter.itemCount
                adapter.invitees.addAll(list)
                adapter.notifyItemRangeInserted(start, list.size)
            }

            48 -> {
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }
            64 -> {
                val adapter = binding.contentRv.adapter as InviteDetailAdapter
                val list = d.data as MutableList<InviteeUser>
                adapter.invitees.clear()
                adapter.invitees.addAll(list)
                adapter.notifyDataSetChanged()
            }
            16 -> {
                startActivity(Intent(this, ErCodeActivity::class.java))
            }
            32 -> {
                startActivity(Intent(this, YuETiXianActivity::class.java))
            }
            96 -> {
                val src = Intent(this, WebViewActivity::class.java)
                // FLAG_ACTIVITY_NEW_TASK starts the web page in a new task. The title and a url
                // built from the current userId are passed as extras.
                src.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                src.putExtra("title", "分成阶梯")
                src.putExtra("url", "http://h5.share.example/#/${AppManager.getInstance().userId}")
                startActivity(src)
            }
        }
    }

    override fun getVMClass4(): Class<SpreadUserViewModel> {
        return SpreadUserViewModel::class.java
    }
}
