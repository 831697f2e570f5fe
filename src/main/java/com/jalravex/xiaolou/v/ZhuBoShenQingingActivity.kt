/*
 * Shows a static screen whose layout is bound to a ServiceWechatViewModel. initViews only makes
 * the status bar transparent through the window and sets the binding's viewModel, and there is no
 * result handling.
 */
package com.jalravex.xiaolou.v

import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity
import app.ui.binding.SingleDataBinding
import app.viewmodel.ServiceWechatViewModel

/**
 * 主播申请：
 */
class ZhuBoShenQingingActivity : BaseActivity<ServiceWechatViewModel, SingleDataBinding>() {
    override fun getVMClass4(): Class<ServiceWechatViewModel> = ServiceWechatViewModel::class.java
    override fun getLayoutId(): Int = R.layout.activity_zhuboshenqinging_layout

    override fun initViews() {
        StatusBarUtils.setTransparent(window)
        binding.viewModel = viewModel
    }
}
