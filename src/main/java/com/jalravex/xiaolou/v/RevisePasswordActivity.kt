package com.jalravex.xiaolou.v

import android.graphics.Color
import app.ui.binding.LoginBinding
import app.util2.StatusBarUtils
import app.viewmodel.LoginViewModel
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/**
 * 修改密码: code to the bound phone, then the new password; success signs out (ChangePasswordObserver).
 */
class RevisePasswordActivity : BaseActivity<LoginViewModel, LoginBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_revise_password_layout

    override fun getVMClass4(): Class<LoginViewModel> = LoginViewModel::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.setProfile(viewModel)
    }

    override fun onDestroy() {
        viewModel.disposable?.dispose()
        super.onDestroy()
    }
}
