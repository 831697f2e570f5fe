/*
 * Lists gold detail records page by page for a chosen month. The date picker writes the chosen
 * year and month into viewModel.calendar and reloads from page 1, and result code 32 then replaces
 * the adapter's records. Load-more bumps viewModel.page, and code 48 appends that page. Codes 16,
 * 64 and 80 open the picker, end the load-more state and open a QQ chat.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import app.util2.StatusBarUtils
import app.api.bean.WithdrawRecord as AccountBalanceBean
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import app.ui.adapter.TransactionAdapter as TiXianMingXiAdapter
import com.jalravex.xiaolou.base.BaseActivity
import app.ui.binding.ZhangDanBinding
import app.ui.dialog3.BirthOptionsDialog
import app.model.ResultEvent
import app.viewmodel.UserGoldDetailVM
import java.util.Calendar

/**
 * 账单
 */
class ZhangDanActivity : BaseActivity<UserGoldDetailVM, ZhangDanBinding>() {
    private val datePicker by lazy { BirthOptionsDialog() }
    override fun getVMClass4(): Class<UserGoldDetailVM> = UserGoldDetailVM::class.java
    override fun getLayoutId(): Int = R.layout.activity_zhangdan_layout

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.TRANSPARENT)
        binding.viewModel = viewModel
        binding.contentRv.isNestedScrollingEnabled = false
        binding.contentRv.layoutManager = GridLayoutManager(this, 1)
        binding.contentRv.adapter = TiXianMingXiAdapter(this)
        // Pull-to-refresh is off, so new data comes only from load-more or a new date.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener { _ ->
            ++viewModel.page
            viewModel.loadUserGoldDetails(viewModel.page)
            binding.refreshLayout.finishLoadMore(500, true, false)
        }
        datePicker.listener = object : BirthOptionsDialog.BirthDateListener {
            override fun onDateSelected(
                selectYear: String,
                selectMonth: String,
                selectDay: String
            ) {
                viewModel.calendar.set(
                    Calendar.YEAR,
                    selectYear.replace("年", "").toInt()
                )
                // Calendar.MONTH is zero-based. For "05月", the text between the first and last
                // characters is kept, giving 5 and then 4; "12月" only has 月 removed and gives 11.
                viewModel.calendar.set(
                    Calendar.MONTH,
                    (if (selectMonth.startsWith("0") == true)
                        selectMonth.substring(1, selectMonth.length - 1).replace("月", "")
                    else selectMonth.replace("月", "")).toInt() - 1
                )
                viewModel.dateText.set(
                    selectYear + selectMonth
                )
                // page and pageCount go back to 1 so load-more counting restarts for the new
                // selection.
                viewModel.page = 1
                viewModel.pageCount = 1
                viewModel.loadUserGoldDetails(1)
            }
        }
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            16 -> {
                datePicker.show(supportFragmentManager, "")
            }
            32 -> {
                val adapter = binding.contentRv.adapter as TiXianMingXiAdapter
                val list = result.data as List<AccountBalanceBean>
                adapter.records.clear()
                adapter.records.addAll(list)
                adapter.notifyDataSetChanged()
            }
            48 -> {
                val adapter = binding.contentRv.adapter as TiXianMingXiAdapter
                val list = result.data as List<AccountBalanceBean>
                // The count before addAll is used as the insert start. For example, 20 shown rows
                // plus 10 new ones give an insertion at positions 20 to 29. An empty page changes
                // nothing.
                if (list.isEmpty()) return
                val start = adapter.itemCount
                adapter.records.addAll(list)
                adapter.notifyItemRangeInserted(start, list.size)
            }
            64 -> {
                binding.refreshLayout.finishLoadMore(500, true, true)
            }
            80 -> {
                AppManager.instance.openQqChat(this)
            }
        }
    }
}
