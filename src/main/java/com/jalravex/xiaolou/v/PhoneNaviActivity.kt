package com.jalravex.xiaolou.v

import android.content.Intent
import android.graphics.Color
import app.model.ResultEvent
import app.ui.binding.ActionRowBindingImpl
import app.util2.StatusBarUtils
import app.viewmodel.SearchViewModel
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/**
 * 后台保活设置: one entry a phone brand (events 16–80 open PhoneGuideActivity), 96 the system page.
 */
class PhoneNaviActivity : BaseActivity<SearchViewModel, ActionRowBindingImpl>() {

    override fun getLayoutId(): Int = R.layout.activity_phone_navi_layout

    override fun getVMClass4(): Class<SearchViewModel> = SearchViewModel::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.setViewModel(viewModel)
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            16, 32, 48, 64, 80 -> startActivity(Intent(this, PhoneGuideActivity::class.java).putExtra("brand", result.code / 16 - 1))
            96 -> PhoneGuideActivity.openAppSettings(this)
        }
    }
}
