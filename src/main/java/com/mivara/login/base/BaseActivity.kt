/*
 * Supplies the shared setup for screens that pair a data-binding layout with a DialogViewModel
 * subclass. onCreate inflates the layout, obtains the view model, subscribes handleEvent to its
 * events and then calls initView, so subclasses find both binding and vm ready there. Subclasses
 * extend handleEvent for their own codes after calling super.
 */
package com.mivara.login.base

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.util2.ScreenAdapter
import ui.viewmodel.DialogViewModel
import ui.viewmodel.Message2
import app.ui.dialog2.LoadingDialog

abstract class BaseActivity<T : DialogViewModel, Q : ViewDataBinding> : AppCompatActivity() {
    /**
     * Assigned in onCreate before initView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var vm: T
    lateinit var binding: Q
    val viewModel: T get() = vm
    /**
     * Created on first use, so a screen that never gets code 1 or 2 builds no dialog.
     */
    val helper by lazy { LoadingDialog(this) }

    abstract fun getContentViewId(): Int
    abstract fun getVMClass(): Class<T>


    abstract fun initView()

    // Event codes: 1 shows the loading dialog, 2 hides it, -1280 error, 512 success, -1 closes the page
    open fun handleEvent(msg: Message2) {
        when (msg.what) {
            1 -> {
                helper.showProgress()
            }
            2 -> {
                helper.dismiss()
            }
            -1280 -> {
                Toast.makeText(this, msg.payload?.toString() ?: "发生错误", Toast.LENGTH_SHORT)
                    .show()
            }
            512 -> {
                Toast.makeText(this, msg.payload?.toString() ?: "操作成功", Toast.LENGTH_SHORT)
                    .show()

            }
            -1->finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ScreenAdapter.adaptDensity(this, application, 375f)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        vm = ViewModelProvider(this).get(getVMClass())
        // Subscribed before initView so subclass setup already runs with the handler in place; the
        // observer is tied to this activity as lifecycle owner.
        vm.events.observe(this, ::handleEvent)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // Repeats the call from onCreate so the adjustment is applied again whenever the screen
        // returns to the foreground.
        ScreenAdapter.adaptDensity(this, application, 375f)
    }
}
