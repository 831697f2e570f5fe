/*
 * Shows a centered, non-cancelable wait dialog while a speed chat connects: it plays an alarm
 * sound, counts down in a TextView and listens for a broadcast on the package's ".speed.chat"
 * action. A timeout or a tap on the cancel icon runs cancelSpeedWait, which stops the timer, asks
 * the server to break the speed link and dismisses once that call ends. A broadcast carrying
 * non-zero roomId, speedId and connectUserId makes the receiver start the actor video through
 * GiftService and dismiss the dialog. onViewCreated starts the timer, receiver and alarm, and
 * onDestroyView stops all three.
 */
package com.jalravex.xiaolou.dialog

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import app.api.ApiObserver
import app.net.request.UserIdOnlyRequest
import app.api.response.ApiResponse
import app.upload2.GiftService
import app.util2.AlarmPlayer
import app.util2.ApiClient
import app.image.ImageLoader
import com.trello.rxlifecycle3.android.FragmentEvent
import com.trello.rxlifecycle3.components.support.RxDialogFragment
import com.szyy.chat.R
import com.jalravex.xiaolou.AppManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import app.debug2.DebugFlags
import app.ui.dialog3.ProgressDialogHelper
import app.common.StringUtils2

class SpeedWaitDialog : RxDialogFragment() {

    /**
     * Lazy, so that registration in onViewCreated and unregistration in onDestroyView use the same
     * receiver instance.
     */
    private val receiverLazy = lazy { SpeedBroadcastReceiver(this) }
    /**
     * Falls back to AppManager.instance as the context when the fragment is not attached.
     */
    private val helperLazy = lazy { ProgressDialogHelper(context ?: AppManager.instance) }
    val helper: ProgressDialogHelper
        get() = helperLazy.value
    private val alarmLazy = lazy { AlarmPlayer(R.raw.alarm) }
    /**
     * Kept so that both onDestroyView and cancelSpeedWait can stop the countdown; cancelSpeedWait
     * also clears it.
     */
    var timerSubscription: Disposable? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val oView = LayoutInflater.from(context)
            .inflate(R.layout.dialog_speed_wait_layout, parent, false)
        return oView
    }

    override fun onDestroyView() {
        timerSubscription?.dispose()
        context?.unregisterReceiver(receiverLazy.value)
        alarmLazy.value.stop()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.cancle_iv).setOnClickListener {
            cancelSpeedWait()
        }
        val timerTv = view.findViewById<TextView>(R.id.timer_tv)
        val waitIv = view.findViewById<ImageView>(R.id.wait_iv)
        ImageLoader.loadResource(
            context,
            R.drawable.speed_wait_icon,
            StringUtils2.dpToPx(context, 250f),
            StringUtils2.dpToPx(context, 250f),
            waitIv
        )
        // The first tick comes after one second, then one every second on the main thread;
        // bindUntilEvent also ends it at fragment DESTROY.
        timerSubscription = Observable.interval(1, 1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
            .compose(bindUntilEvent(FragmentEvent.DESTROY))
            .subscribe(object : Consumer<Long> {
                override fun accept(o: Long) {
                    val time = o
                    if (DebugFlags.debugEnabled) {
                        Log.d("GLOBL_LOG_PREFIX-->" + SpeedWaitDialog::class.java.simpleName, "30秒倒计时挂断")
                    }
                    // Tick values start at 0, so the label shows 29s down to 1s over ticks 0 to
                    // 28, and tick 29, about 30 seconds in, cancels the wait.
                    if (time >= 29) {
                        cancelSpeedWait()
                    } else {
                        timerTv.text = "(" + (29 - time).toString() + "s)"
                    }
                }
            })
        val intentFilter = IntentFilter()
        // The receiver rebuilds this same package-based string and drops intents whose action
        // differs.
        intentFilter.addAction("${context?.packageName}.speed.chat")
        context?.let {
            // On API 33 and above the receiver is registered as not exported, so broadcasts from
            // other apps do not reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.registerReceiver(receiverLazy.value, intentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                it.registerReceiver(receiverLazy.value, intentFilter)
            }
        }
        alarmLazy.value.play(context, true)
    }

    fun cancelSpeedWait() {
        // The timer is disposed before the request so no further tick can trigger another cancel
        // while this one is in flight.
        timerSubscription?.dispose()
        timerSubscription = null
        val request = UserIdOnlyRequest()
        request.userId = AppManager.instance.userId
        ApiClient.breakSpeedLink(request).subscribe(object : ApiObserver<Any>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                helper.dismiss()
                dismiss()
            }

            override fun onNext(o: Any) {
                val result = o as ApiResponse<*>
                // Status 1 needs no action. Any other status shows the server message, or a
                // fallback text when it is null, and a failure to show the toast is ignored.
                if (result.m_istatus == 1) {//1成功
                } else {
                    try {
                        Toast.makeText(context, result.m_strMessage ?: "取消失败", Toast.LENGTH_SHORT)
                            .show()
                    } catch (e: java.lang.Exception) {
                    }
                }
            }

            override fun onStart() {
                helper.showMessage("")
            }

            // Dismissal happens here and in onError, so the dialog closes whatever status the
            // server returned.
            override fun onComplete() {
                helper.dismiss()
                dismiss()
            }

        })
    }

    /**
     * Exceptions from dismissal are swallowed, so calls from the timer, the API observer and the
     * receiver never throw here.
     */
    override fun dismiss() {
        try {
            super.dismiss()
        } catch (e: Exception) {
        }

    }


    override fun onStart() {
        super.onStart()
        // Window settings need the created dialog, so they are applied in onStart, which returns
        // quietly if the dialog or its window is absent.
        val dialog = dialog ?: return
        val window = dialog.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        val params = window.attributes
        params.width = WindowManager.LayoutParams.WRAP_CONTENT
        params.gravity = Gravity.CENTER
        params.windowAnimations = R.style.dialogCenterOpenAnimation
        window.attributes = params
        // Back press and outside touches do not close it; only the cancel icon, the timeout or the
        // broadcast do.
        setCancelable(false)
    }

    class SpeedBroadcastReceiver(speedWaitDialog: SpeedWaitDialog) :
        BroadcastReceiver() {
        /**
         * Held weakly; dismissal is skipped once the dialog has been collected.
         */
        val dialogRef: WeakReference<SpeedWaitDialog> = WeakReference(speedWaitDialog)

        override fun onReceive(context: Context?, intent: Intent?) {
            // Each extra defaults to 0, so a missing or zero roomId, speedId or connectUserId
            // drops the broadcast.
            if (context == null || intent == null ||
                intent.getIntExtra("roomId", 0) == 0
                || intent.getIntExtra("speedId", 0) == 0
                || intent.getIntExtra("connectUserId", 0) == 0
            ) {
                return
            }
            val action = "${context?.packageName}.speed.chat"
            if (action != intent.action) {
                return
            }
            // Passes roomId, connectUserId, this context and speedId in that order, then closes
            // the wait dialog.
            io.github.prototypez.appjoint.AppJoint.service(GiftService::class.java)
                .startActorVideo(
                    intent.getIntExtra(
                        "roomId",
                        0
                    ),
                    intent.getIntExtra(
                        "connectUserId",
                        0
                    ), context, intent.getIntExtra("speedId", 0)
                )
            try {
                dialogRef.get()?.dismiss()
            } catch (e: Exception) {
            }
        }
    }

}
