package com.jalravex.xiaolou.v

import android.graphics.Color
import android.widget.Toast
import app.model.ResultEvent
import app.ui.binding.PhoneVerifyBinding
import app.util2.StatusBarUtils
import app.viewmodel.BindPhoneViewModel2
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import com.szyy.chat.R

/**
 * 绑定手机: code to the new phone, then updatePhone; the new phone is stored with the user.
 */
class BandingPhoneActivity : BaseActivity<BindPhoneViewModel2, PhoneVerifyBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_banding_phone_layout

    override fun getVMClass4(): Class<BindPhoneViewModel2> = BindPhoneViewModel2::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.setViewModel(viewModel)
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        when (result.code) {
            16 -> Toast.makeText(this, R.string.code_sent, Toast.LENGTH_SHORT).show()
            32 -> {
                val user = AppManager.instance.userInfo
                user.phone = result.data as String
                AppManager.instance.saveUserInfo(user)
                Toast.makeText(this, R.string.phone_bound, Toast.LENGTH_SHORT).show()
                finish()
            }
            768 -> Toast.makeText(this, result.data.toString(), Toast.LENGTH_SHORT).show()
        }
    }
}
