/*
 * Offers three navigation targets from a spread/earnings screen. The view model is bound to the
 * layout, and showResult maps result codes 16, 32 and 48 to ErCodeActivity, CaiWuDetailActivity or
 * a WebViewActivity page. Any other code starts nothing.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import android.graphics.Color
import com.lib.api.WebViewActivity
import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity
import app.ui.binding.UserInfoBinding
import app.model.ResultEvent
import app.viewmodel.SpreadViewModel

class EarnMoneyActivity : BaseActivity<SpreadViewModel, UserInfoBinding>() {

    override fun initViews() {
        // The status bar is tinted fully transparent, since all four ARGB bytes are zero.
        StatusBarUtils.setStatusBarColor(this, false, Color.parseColor("#00000000"))
        binding.setUser(viewModel)
    }

    override fun showResult(result: ResultEvent) {
        super.showResult(result)
        var intent: Intent? = null
        // Each handled code assigns intent. The else branch returns before startActivity, so a
        // null intent is never launched.
        when (result.code) {
            16 -> {
                intent = Intent(this, ErCodeActivity::class.java)
            }
            32 -> {
                intent = Intent(this, CaiWuDetailActivity::class.java)
            }
            48 -> {
                intent = Intent(this, WebViewActivity::class.java)
                // The web page is built from a fixed base URL with the current user id appended.
                // AppManager.userPersist must be set, because the non-null assertion throws
                // otherwise.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("title", "分成阶梯")
                val url = StringBuilder()
                url.append("http://web.example/#/")
                url.append(AppManager.userPersist!!.getUserId())
                intent.putExtra("url", url.toString())
            }
            else -> return
        }

        startActivity(intent)
    }

    override fun getVMClass4(): Class<SpreadViewModel> {
        return SpreadViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_earn_money_layout
    }

}
