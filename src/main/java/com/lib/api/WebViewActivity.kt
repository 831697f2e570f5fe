/*
 * Shows a titled web page in a WebView, opened through start with "title" and "url" extras.
 * onCreate reads those extras, loads the url and configures the view. onKeyDown lets the back key
 * step through page history before closing. The pause, resume and stop callbacks pass lifecycle on
 * to the WebView and turn JavaScript on at resume and off at stop. onDestroy empties the WebView
 * and detaches it before destroying it.
 */
package com.lib.api

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.util2.ScreenAdapter
import app.util2.StatusBarUtils
import com.szyy.chat.R

class WebViewActivity : AppCompatActivity() {
    lateinit var webview: WebView
    lateinit var titleTv: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Density adaptation runs before setContentView so that the inflated layout is measured
        // with it; onResume is not overridden here, so it is applied only once.
        ScreenAdapter.adaptDensity(this, application, 375f)
        setContentView(R.layout.public_activity_webview)
        webview = findViewById(R.id.webview)
        titleTv = findViewById(R.id.title_tv)
        StatusBarUtils.setTransparent(window)
        val title = intent.getStringExtra("title")
        // A missing title extra shows empty text instead of null.
        titleTv.text = title ?: ""
        findViewById<View>(R.id.back_iv).setOnClickListener {
            finish()
        }
        // A missing url extra loads an empty string instead of failing on null.
        webview.loadUrl(intent.getStringExtra("url") ?: "")
        webview.webViewClient = CustomWebViewClient()
        //自适应屏幕
        webview.settings.useWideViewPort = true
        webview.settings.loadWithOverviewMode = true
        webview.settings.setSupportZoom(false) //支持缩放，默认为true。
        webview.settings.displayZoomControls = false //隐藏原生的缩放控件
        webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE;//不加载缓存内容
        webview.settings.allowFileAccess = true //设置可以访问文件
        webview.settings.javaScriptCanOpenWindowsAutomatically = true //支持通过JS打开新窗口
        webview.settings.loadsImagesAutomatically = true //支持自动加载图片
        webview.settings.defaultTextEncodingName = "utf-8"//设置编码格式
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed only while the WebView has history to return to; otherwise
        // default handling applies, which closes the activity.
        return if (keyCode == KeyEvent.KEYCODE_BACK && webview.canGoBack()) {
            webview.goBack()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onDestroy() {
        // A blank page is loaded and history is cleared before the view is removed from its parent
        // and destroyed; the parent cast requires the WebView to still be attached to a ViewGroup.
        webview.loadDataWithBaseURL(null, "", "text/html", "utf-8", null)
        webview.clearHistory()
        (webview.parent as ViewGroup).removeView(webview)
        webview.destroy()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        webview.onResume();
        // JavaScript is switched on again at each resume because onStop turns it off.
        webview.settings.javaScriptEnabled = true;
    }

    override fun onStop() {
        super.onStop()
        webview.settings.javaScriptEnabled = false;
    }

    companion object {
        @JvmStatic
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebViewActivity::class.java)
            // NEW_TASK lets callers that hold a non-activity Context start this screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("title", title)
            intent.putExtra("url", url)
            context.startActivity(intent)
        }
    }
}
