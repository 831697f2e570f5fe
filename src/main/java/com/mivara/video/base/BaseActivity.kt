/*
 * Hosts a page that pairs a data-binding layout with a FaceStatusViewModel subclass. onCreate
 * adapts screen density, sets the window flags, inflates contentViewId into binding, fetches a
 * viewModel of vMClass, subscribes showResult to its trackStatus and then calls initData.
 * showResult turns status codes into progress-dialog, toast or finish actions. Codes with no
 * branch are ignored unless a subclass overrides it.
 */
package com.mivara.video.base

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.util2.ScreenAdapter
import app.ui.dialog3.ProgressDialogHelper
import viewmodel.FaceStatusViewModel
import viewmodel.TrackStatus
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity

abstract class BaseActivity<T : FaceStatusViewModel, Q : ViewDataBinding> : RxAppCompatActivity() {
    /**
     * Set in onCreate before initData runs; reading it or binding earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: T
     lateinit var binding: Q
    /**
     * Built on first use, so a status 2 that arrives before any status 1 still creates the helper
     * just to dismiss it.
     */
    private val helper by lazy { ProgressDialogHelper(this) }
    abstract val vMClass: Class<T>
    abstract val contentViewId: Int

    abstract fun initData()
    public open fun showResult(it: TrackStatus) {
        // Codes with no branch here fall through with no effect, such as 272, 16, 96 or 256 posted
        // by the video view models.
        when (it.status) {
            2 -> helper.dismiss()

            1 -> helper.showMessage("")

            512 -> {
                // Payload wins over the default text: TrackStatus(512, null) shows the default,
                // TrackStatus(-1280, "x") shows x.
                val message: String = if (it.payload == null) {
                    "操作成功"
                } else {
                    it.payload.toString()
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
            -1280 -> {
                val message: String = if (it.payload == null) {
                    "操作失败"
                } else {
                    it.payload.toString()
                }
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }


            -1 -> finish()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // layouts are designed for a 375 wide screen
        ScreenAdapter.adaptDensity(this, application,
            375f);
        // Must run before the setContentView call below, because Android throws when a window
        // feature is requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // FLAG_SECURE blocks screenshots of this window; the other two hide the status bar and
        // keep the screen awake.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_SECURE or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        )
        // The binding and view model exist before the observer is attached and before initData, so
        // subclasses may use both in initData.
        binding=DataBindingUtil.setContentView(this,contentViewId)
        viewModel=ViewModelProvider(this).get(vMClass)
         viewModel.trackStatus.observe(this, {
             showResult(it)
         })
        initData()


    }

    override fun onResume() {
        super.onResume()
        // Re-applied with the same width each time the activity comes back to the foreground.
        ScreenAdapter.adaptDensity(
            this, application,
            375f
        )
    }
}
