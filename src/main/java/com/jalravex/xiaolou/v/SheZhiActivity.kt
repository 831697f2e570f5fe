package com.jalravex.xiaolou.v

import android.content.Intent
import android.graphics.Color
import app.model.ResultEvent
import app.tools.MyDataCleanManager
import app.ui.binding.SettingBinding
import app.util2.StatusBarUtils
import app.viewmodel.SettingsViewModel
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/**
 * 设置: sound and vibration tips, cache, entries to the account screens and teen mode, logout.
 */
class SheZhiActivity : BaseActivity<SettingsViewModel, SettingBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_shezhi_layout

    override fun getVMClass4(): Class<SettingsViewModel> = SettingsViewModel::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.setModel(viewModel)
        findViewById<android.view.View>(R.id.qingshaonian_tv).setOnClickListener {
            startActivity(Intent(this, QingShaoNianActivity::class.java))
        }
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            16 -> MyDataCleanManager.clearAllCache(this)
            32 -> startActivity(Intent(this, RevisePasswordActivity::class.java))
            48 -> startActivity(Intent(this, PhoneNaviActivity::class.java))
            64 -> startActivity(Intent(this, FeedBackActivity::class.java))
            80 -> startActivity(Intent(this, BandingPhoneActivity::class.java))
        }
    }
}
