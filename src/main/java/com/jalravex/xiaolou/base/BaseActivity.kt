/*
 * Base activity that sets up a data-binding layout and a ViewModel for its subclasses and turns
 * the ViewModel's resultEvent stream into UI actions. onCreate adapts the screen density, inflates
 * the layout from getLayoutId and gets the ViewModel of the class that getVMClass4 returns. It
 * then starts observing resultEvent through showResult, and only after that calls initViews. The
 * density adaptation is repeated on every resume.
 */
package com.jalravex.xiaolou.base

import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.util2.ScreenAdapter
import app.ui.dialog3.ProgressDialogHelper
import app.model.BaseViewModel
import app.model.ResultEvent
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

/**
 * Activity基类
 *
 * 1. 全局处理showResult()：使用ViewModel的resultEvent显示Toast提示或关闭Activity
 * 2. 抽象initViews()
 * 3. 使用dataBinding
 */
abstract class BaseActivity<T : BaseViewModel, Q : ViewDataBinding> : RxAppCompatActivity() {

    /**
     * 获取ViewModel Class
     */
    abstract fun getVMClass4(): Class<T>

    /**
     * 初始化
     */
    abstract fun initViews()

    /**
     * 获取布局id
     */
    abstract fun getLayoutId(): Int

    /**
     * 全局处理showResult()：使用ViewModel的resultEvent显示Toast提示或关闭Activity
     */
    open fun showResult(result: ResultEvent) {
        // Any code other than the five below is ignored, and subclasses can override this method
        // to handle more codes.
        when (result.code) {
            // 显示加载框
            1 -> {
                helper.showMessage("")
            }
            // 关闭加载框
            2 -> {
                helper.dismiss()
            }
            // 成功
            512 -> {
                // result.data is shown as text when present; otherwise the default message is
                // used.
                val msg = result.data?.toString() ?: "操作成功"
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
            // 失败
            -1280 -> {
                val msg = result.data?.toString() ?: "操作失败"
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
            }
            // 关闭页面
            -1 -> {
                finish()
            }
        }
    }

    /**
     * The JvmName on each getter frees the JVM names getViewModel and getBinding for the explicit
     * functions below, which would otherwise clash. Both properties throw if they are read before
     * onCreate assigns them.
     */
    @get:JvmName("viewModel") lateinit var viewModel: T
    @get:JvmName("binding") lateinit var binding: Q
    fun getViewModel(): T = viewModel
    fun getBinding(): Q = binding
    /**
     * Built on first use, so an activity that never shows loading creates no dialog helper.
     */
    val helper: ProgressDialogHelper by lazy { ProgressDialogHelper(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenAdapter.adaptDensity(
                this,
                application,
                375f
        )
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        viewModel = ViewModelProvider(this).get(getVMClass4())
        viewModel.resultEvent.observe(this, Observer { showResult(it) })
        // Runs last, so subclasses can use both binding and viewModel here.
        initViews()
    }

    override fun onResume() {
        super.onResume()
        ScreenAdapter.adaptDensity(
                this,
                application,
                375f
        )
    }
}
