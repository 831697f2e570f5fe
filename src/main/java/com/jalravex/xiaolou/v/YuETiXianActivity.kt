/*
 * Runs the balance withdrawal screen. It loads the balance, sends a discount request with
 * t_end_type -1 whose reply goes to an InfoObserver on the view model, and lists withdrawal
 * amounts in a three-column grid above a list of payment types. Picking an amount checks it
 * against the balance before it is recorded in the view model. Events then move the user on: 32
 * fills the amount grid, 16, 48 and 64 open the bill, account binding and support chat screens,
 * and 512 closes the screen. Returning from the binding screen with RESULT_OK reloads the balance.
 */
package com.jalravex.xiaolou.v

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.adapter.PayTypeAdapter4
import app.ui.adapter.SelectableGoldAdapter
import app.ui.binding.DualListBinding
import app.model.ResultEvent
import app.viewmodel.InfoObserver
import app.viewmodel.WithdrawViewModel
import app.api.bean.ChargeItemBean
import app.net.request.EndTypeRequest
import app.upload2.ChatNavigator
import app.util2.ApiClient
import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import io.github.prototypez.appjoint.AppJoint
import java.math.BigDecimal

/**
 * 余额提现界面
 */
class YuETiXianActivity : BaseActivity<WithdrawViewModel, DualListBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_yu_e_tixian_layout
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.viewModel = viewModel
        viewModel.loadBalance()
        val request = EndTypeRequest()
        request.userId = AppManager.getInstance().userId
        request.t_end_type = -1
        ApiClient.getPutForwardDiscount(request)
            .subscribe(InfoObserver(viewModel))
        val linearLayoutManager = GridLayoutManager(getApplicationContext(), 3)
        binding.listView.layoutManager = linearLayoutManager
        binding.listView.isNestedScrollingEnabled = false
        val adapter = SelectableGoldAdapter(this)
        binding.listView.adapter = adapter
        adapter.setListener(object : SelectableGoldAdapter.GoldSelectListener {
            override fun onSelected(item: ChargeItemBean) {
                var accountId = -1
                var balance = viewModel.balance.get()
                // t_gold is wrapped in BigDecimal, and Kotlin's > on it uses compareTo, which
                // ignores scale. With a balance of 300, picking 500 is refused, while 300 or 200
                // is accepted, because only a strictly larger amount fails.
                var currentIndex = BigDecimal.valueOf(item.t_gold)
                // okState stays 1 unless the amount exceeds the balance. On the refused path
                // accountId keeps -1 and is never read.
                var okState = 1
                // 所选金额超过可提现余额时拒绝选择
                if (currentIndex > balance) {
                    // A rejected choice posts code -1280 with the message, deselects the item,
                    // redraws the grid and resets the text to ￥0.00. selectedAccountId is cleared,
                    // so a withdraw asks for a choice again.
                    viewModel.resultEvent.value = ResultEvent(-1280, "提现的甜星不足")
                    okState = 0
                } else
                    accountId = item.t_id
                if (okState == 0) {
                    item.isSelected = false
                    viewModel.selectedAccountId = null
                    adapter.notifyDataSetChanged()
                    viewModel.withdrawText.set("提现:\t￥0.00")
                } else {
                    // An accepted item sets selectedAccountId to its t_id.
                    viewModel.selectedAccountId = accountId
                    // The text shows the item's t_money, which is a separate field from the t_gold
                    // amount checked against the balance.
                    viewModel.withdrawText.set("提现:\t￥${item.t_money}")
                }
            }
        })
        val linearLayoutManager2 = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = linearLayoutManager2
        binding.recyclerView.adapter = PayTypeAdapter4(this)
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        @Suppress("UNCHECKED_CAST")
        when (d.code) {
            32 -> {
                val adapter = binding.listView.adapter as SelectableGoldAdapter
                val list = d.data as MutableList<ChargeItemBean>
                adapter.items.clear()
                adapter.items.addAll(list)
                adapter.notifyDataSetChanged()
            }
            16 -> {
                startActivity(Intent(this, ZhangDanActivity::class.java))
            }
            64 -> {
                // The ChatNavigator service is looked up through AppJoint. The chat id is kefuId
                // converted to Int minus 10000, so 10023 opens chat 23.
                AppJoint.service(ChatNavigator::class.java).openChat(this, "在线客服",
                        AppManager.getInstance().kefuId.toInt() - 10000)
            }
            48 -> {
                // Request code 0x10 (16) is the value onActivityResult matches to reload the
                // balance once binding is done.
                startActivityForResult(Intent(this, TiXianBangDingActivity::class.java), 0x10)
            }
            512 -> {
                finish()
            }
        }
    }

    override fun getVMClass4(): Class<WithdrawViewModel> {
        return WithdrawViewModel::class.java
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when {
            // Any other result, such as a cancel or a different request code, leaves the shown
            // balance as it was.
            requestCode == 0x10 && resultCode == Activity.RESULT_OK -> {
                viewModel.loadBalance()
            }
        }
    }
}
