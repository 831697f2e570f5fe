/*
 * Drives the splash screen. Creating it requests the service contact, logs the device id, and
 * checks the stored t_id: above 0 it sets the badge and refreshes user data, otherwise it sends
 * event 16 at once. Every ON_RESUME of a lifecycle it observes logs the APK channel, then after 3
 * seconds posts ResultEvent 32 when t_id is above 0 and 16 otherwise.
 */
package com.jalravex.xiaolou.vm

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.debug2.FxLog
import app.model.BaseViewModel
import app.model.ResultEvent
import app.net.request.UserIdOnlyRequest
import app.upload2.ChatNavigator
import app.util2.ApiClient
import app.util2.DeviceIds
import app.viewmodel.AccountInfoCallback
import app.viewmodel.ServiceContactCallback
import com.mcxiaoke.packer.helper.PackerNg
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.v.SplashActivity
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.github.prototypez.appjoint.AppJoint
import java.util.concurrent.TimeUnit

class SplashVM : BaseViewModel(), LifecycleObserver {

    init {
        ApiClient.getServiceQQ().subscribe(ServiceContactCallback())
        val builder =
            StringBuilder()
        builder.append("设备标识: ").append(DeviceIds.getDeviceId(AppManager.Session.get()))
        FxLog.d(SplashActivity::class, builder.toString())

        // A t_id above 0 is treated as a logged-in user here and again in onResume.
        val tId = AppManager.Session.get().getUserInfo().t_id
        if (tId > 0) {
            AppJoint.service(ChatNavigator::class.java).setBadgeCount(tId)
            val request =
                UserIdOnlyRequest()
            request.userId = AppManager.Session.get().getUserId()
            ApiClient.getUserNewData(request).subscribe(AccountInfoCallback())
        } else {
            sendObjectEvent(16)
        }
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        val builder =
            StringBuilder()
        // Channel written into the APK; empty when it is missing or cannot be read
        val channel = try {
            val value = PackerNg.getChannel(AppManager.Session.get())
            if (TextUtils.isEmpty(value)) "" else value
        } catch (e: Exception) {
            ""
        }
        builder.append("得到的渠道数据是").append(channel)
        FxLog.d(SplashVM::class, builder.toString())
        var disposable: Disposable? = null
        // The first tick comes after 3 seconds and the period is 4 seconds. Because the first tick
        // disposes the subscription, the 7-second tick never fires, so each resume yields exactly
        // one event. Each resume starts a fresh timer.
        disposable =
            Observable.interval(3, 4, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .subscribe(Consumer<Long> {
                    val resultEvent: ResultEvent
                    // t_id is read again at tick time, so a login that completes within the 3
                    // seconds gives 32.
                    resultEvent = if (AppManager.Session.get().getUserInfo().t_id > 0) {
                        ResultEvent(
                            32, null
                        )
                    } else {
                        ResultEvent(
                            16, null
                        )
                    }
                    // Runs on the main thread because the interval uses
                    // AndroidSchedulers.mainThread().
                    this@SplashVM.getResultEvent().value = resultEvent
                    // The disposable is assigned only after subscribe returns, and the first tick
                    // comes 3 seconds later, so it is set by the time it is disposed.
                    disposable?.dispose()
                })
    }
}
