/*
 * Shows the financial detail screen backed by MineProfitVM and turns its result events into
 * navigation. initViews binds the view model into the layout. showResult lets the base class
 * handle each event first, then starts a different screen for each known event code. Codes not
 * listed get only the base handling.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import app.model.ResultEvent
import app.ui.binding.CaiWuDetailBinding
import app.util2.StatusBarUtils
import app.viewmodel.MineProfitVM
import com.lib.api.WebViewActivity
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.base.BaseActivity

class CaiWuDetailActivity : BaseActivity<MineProfitVM, CaiWuDetailBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_caiwu_detail_layout
    }

    override fun getVMClass4(): Class<MineProfitVM> {
        return MineProfitVM::class.java
    }

    override fun initViews() {
        StatusBarUtils.setTransparent(window)
        // The layout reads MineProfitVM through this variable; if binding is null the assignment
        // is skipped.
        binding?.viewModel=viewModel
    }

    override fun showResult(event: ResultEvent) {
        // The base handling runs first, so whatever it does for every event happens before any
        // navigation below.
        super.showResult(event)
        when (event.code) {
            16 -> {
                startActivity(Intent(this@CaiWuDetailActivity,ErCodeActivity::class.java))
            }
            32 ->{
                startActivity(Intent(this@CaiWuDetailActivity, YuETiXianActivity::class.java))
            }
            48 ->{
                startActivity(Intent(this@CaiWuDetailActivity, ErCodeActivity::class.java))
            }
            64 ->{
                // Codes 64 and 80 open the same screen and differ only in the sex extra (1 versus
                // 0); people is event.data as text, so null data passes the string "null", and
                // gold is the current profit total text.
                val intent= Intent(this@CaiWuDetailActivity, YaoQingSexDetailActivity::class.java)
                intent.putExtra("sex",1)
                intent.putExtra("people",event.data.toString())
                intent.putExtra("gold",viewModel.profitTotalText.get())
                startActivity(intent)
            }
            80 ->{
                val intent= Intent(this@CaiWuDetailActivity, YaoQingSexDetailActivity::class.java)
                intent.putExtra("sex",0)
                intent.putExtra("people",event.data.toString())
                intent.putExtra("gold",viewModel.profitTotalText.get())
                startActivity(intent)
            }
            96 ->{
                startActivity(Intent(this@CaiWuDetailActivity, ZhangDanActivity::class.java))
            }
            112 ->{
                val webviewIntent= Intent(this@CaiWuDetailActivity, WebViewActivity::class.java)
                // The web screen is started as a new task because of this flag.
                webviewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                webviewIntent.putExtra("title","分成阶梯")
                // The page address ends with the current user's id, so AppManager.getPrimaryText()
                // must be non-null here.
                webviewIntent.putExtra("url","http://static.app.example/#/${AppManager.getPrimaryText()!!.userId}")
                startActivity(webviewIntent)
            }
        }
    }
}
