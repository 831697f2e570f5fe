/*
 * Shows a paged list of call records with pull-to-refresh and load-more. CallLogViewModel keeps
 * currentPage and loads that page. Its results arrive in showResult: code 16 replaces the
 * adapter's records, code 32 appends a page, code 48 ends the load-more state with its last flag
 * set, and code 64 opens a QQ chat through AppManager.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import app.model.ResultEvent
import app.ui.adapter.CallRecordAdapter
import app.ui.binding.ImageListBinding
import app.util2.StatusBarUtils
import app.viewmodel.CallLogViewModel
import app.api.bean.CallRecord
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity

class TongHuaJiLuActivity : BaseActivity<CallLogViewModel, ImageListBinding>() {
    override fun getVMClass4(): Class<CallLogViewModel>
        = CallLogViewModel::class.java

    override fun getLayoutId(): Int
        = R.layout.activity_tonghuajilu_layout

    public override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#f7f7f7"))
        binding.model = viewModel
        binding.contentRv.isNestedScrollingEnabled = false
        // Refresh resets the page to 1 before loading, so the next load-more asks for page 2.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.currentPage = 1
            viewModel.loadCallLog(viewModel.currentPage)
            binding.refreshLayout.finishRefresh()
        }
        // The page is incremented before the request, so from page 1 this asks for page 2. The
        // load-more state is ended here with a 2000 ms delay, whatever the result turns out to be.
        binding.refreshLayout.setOnLoadMoreListener { refreshLayout ->
            viewModel.currentPage++
            viewModel.loadCallLog(viewModel.currentPage)
            binding.refreshLayout.finishLoadMore(2000, true, false);
        }
        val layoutManager = LinearLayoutManager(this)
        binding.contentRv.layoutManager = layoutManager
        binding.contentRv.adapter = CallRecordAdapter(this)
        // The first page is requested only after the adapter is attached, so the cast to
        // CallRecordAdapter in showResult finds it in place.
        viewModel.currentPage = 1
        viewModel.loadCallLog(viewModel.currentPage)
    }

    override fun showResult(data: ResultEvent) {
        super.showResult(data)
        when (data.code) {
            16 -> { //刷新列表
                val adapter = binding.contentRv.adapter
                val recordAdapter = adapter as CallRecordAdapter
                // The payload must be a List of CallRecord. Any other type throws
                // ClassCastException.
                val beans = data.data as List<CallRecord>
                recordAdapter.records.clear()
                recordAdapter.records.addAll(beans)
                recordAdapter.notifyDataSetChanged()
            }

            32 -> { //加载更多
                val adapter = binding.contentRv.adapter
                val recordAdapter = adapter as CallRecordAdapter
                val beans1 = data.data as List<CallRecord>
                // An empty page leaves the list untouched. Otherwise the start index is read from
                // itemCount before adding, so with itemCount 20 and 10 new records the insert is
                // notified at 20 with a count of 10.
                if (beans1.size != 0) {
                    val start = recordAdapter.itemCount
                    recordAdapter.records.addAll(beans1)
                    recordAdapter.notifyItemRangeInserted(start, beans1.size)
                }
            }

            48 -> {
                binding.refreshLayout.finishLoadMore(2000, true, true)
            }

            64 -> {
                AppManager.instance.openQqChat(this)
            }

            else -> {

            }
        }
    }
}
