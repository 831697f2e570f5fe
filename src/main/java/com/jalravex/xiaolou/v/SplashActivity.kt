/*
 * Launch screen that closes itself unless it is the root of its task, shows a full-screen splash
 * image and binds SplashVM as a lifecycle observer. The view model answers through showResult.
 * Code 32 opens MainActivity on a fresh task, and code 16 routes to login through an AppJoint
 * LoginService. Both paths finish the splash and then request the newest version.
 */
package com.jalravex.xiaolou.v

import android.content.Intent
import app.debug2.FxLog
import app.model.ResultEvent
import app.image.ImageLoader
import io.github.prototypez.appjoint.AppJoint
import app.ui.binding.SplashBaseBinding
import app.update.UpdateSubscriber
import app.upload2.LoginService
import app.util2.ApiClient
import app.util2.StatusBarUtils
import com.szyy.chat.R
import com.jalravex.xiaolou.base.BaseActivity
import com.jalravex.xiaolou.vm.SplashVM

class SplashActivity : BaseActivity<SplashVM, SplashBaseBinding>() {
    override fun getVMClass4(): Class<SplashVM>
        = SplashVM::class.java
    override fun getLayoutId(): Int
        = R.layout.activity_splash_layout

    override fun initViews() {
        // When other activities already sit below this one in the task, it finishes and returns
        // before any binding or observer setup, so nothing else in this method runs.
        if (!isTaskRoot) {
            FxLog.d(SplashActivity::class, "不是在栈底")
            finish()
            return
        }
        FxLog.d(SplashActivity::class, "是在栈底了")
        StatusBarUtils.setStatusBarColor(window, android.R.color.transparent)
        binding.viewModel = viewModel
        lifecycle.addObserver(viewModel)
        ImageLoader.loadResource(
            this,
            R.drawable.bg_splash_dynamic,
            resources.displayMetrics.widthPixels,
            resources.displayMetrics.heightPixels,
            binding.logoView
        )
    }

    public override fun showResult(data: ResultEvent) {
        super.showResult(data)
        when (data.code) {
            32 -> {
                startActivity(Intent(this, MainActivity::class.java).apply {
                    // NEW_TASK together with CLEAR_TASK empties the back stack before MainActivity
                    // starts, so Back from MainActivity does not return to this splash.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                })
                finish()
                ApiClient.getNewVersion().subscribe(UpdateSubscriber())
            }

            16 -> {
                AppJoint.service(LoginService::class.java).navigateToLogin(data.data?.toString())
                finish()
                ApiClient.getNewVersion().subscribe(UpdateSubscriber())
            }

            else -> {}
        }
    }

}
