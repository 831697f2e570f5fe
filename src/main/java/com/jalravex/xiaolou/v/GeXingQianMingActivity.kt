/*
 * Screen for editing the personal signature: InputViewModel2 is bound to the layout, and code 16
 * in showResult closes the screen, handing the text back to the caller.
 */
package com.jalravex.xiaolou.v

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import app.model.ResultEvent
import app.ui.binding.SimpleViewModelBinding
import app.util2.StatusBarUtils
import app.viewmodel.InputViewModel2
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity

//个性签名
class GeXingQianMingActivity : BaseActivity<InputViewModel2, SimpleViewModelBinding>() {

    override fun getLayoutId(): Int = R.layout.activity_gexingqianming_layout

    override fun getVMClass4(): Class<InputViewModel2> = InputViewModel2::class.java

    override fun initViews() {
        StatusBarUtils.setStatusBarColor(this, true, Color.parseColor("#ffffff"))
        binding.viewModel = getViewModel()
    }

    override fun showResult(event: ResultEvent) {
        super.showResult(event)
        // Other codes leave the screen open.
        if (event.code == 16) {
            // With empty text, no result is set here before finish(); otherwise the text goes back
            // with RESULT_OK under the key "Sign".
            if (!TextUtils.isEmpty(event.data.toString())) {
                val intent = Intent()
                intent.putExtra("Sign", event.data.toString())
                setResult(Activity.RESULT_OK, intent)
            }
            finish()
        }
    }

}
