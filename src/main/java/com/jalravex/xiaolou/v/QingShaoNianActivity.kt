package com.jalravex.xiaolou.v

import android.graphics.Color
import app.ui.binding.QingshaonianBinding
import app.util2.StatusBarUtils
import app.viewmodel.PlaceholderVM
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/**
 * 青少年模式: the notice page; its back icon closes it.
 */
class QingShaoNianActivity : BaseActivity<PlaceholderVM, QingshaonianBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_qingshaonian_layout

    override fun getVMClass4(): Class<PlaceholderVM> = PlaceholderVM::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.setViewModel(viewModel)
    }
}
