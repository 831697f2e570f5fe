/*
 * Opens a template screen in new or edit mode and reuses the view model's fields: phone holds the
 * screen title, code the template text and state the id.
 */
package com.jalravex.xiaolou.v

import android.graphics.Color
import android.text.TextUtils
import app.ui.binding.InputBinding
import app.model.ResultEvent
import app.viewmodel.BindPhoneViewModel
import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

class XinJianBianJiMuBanActivity : BaseActivity<BindPhoneViewModel, InputBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_xinjian_bianji_muban_layout
    }

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#f7f7f7"))
        binding.setModel(viewModel)
        // A missing or empty "info" extra means a new template. Otherwise its text and the
        // "whisperingId" extra, which defaults to 0, are loaded for editing.
        if (TextUtils.isEmpty(intent.getStringExtra("info"))) {
            viewModel.phone.set("新建模板")
        } else {
            viewModel.phone.set("编辑模板")
            viewModel.code.set(intent.getStringExtra("info"))
            viewModel.state = intent.getIntExtra("whisperingId", 0)
        }
    }

    override fun getVMClass4(): Class<BindPhoneViewModel> {
        return BindPhoneViewModel::class.java
    }

    override fun showResult(d: ResultEvent) {
        super.showResult(d)
        // Only event 512 is handled here, and it closes the screen; every other code reaches only
        // the base class.
        when (d.code) {
            512 -> {
                finish()
            }
        }
    }
}
