/*
 * Drives a call screen from three sources: a one-second tick on the main looper (run),
 * package-scoped broadcasts (onReceive) and calls from the host activity. The shared ObservableInt
 * callState decides what each tick does: 0 waits while the ring plays, 1 polls the server for the
 * room's status, and 2 or more counts talk time. Every exit goes through close, which finishes the
 * activity at most once. The host must call release when it is destroyed.
 */
package com.mivara.video.v

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.api.ApiObserver
import app.api.bean.AnchorSetup
import app.api.bean.ChatMessageBean
import app.api.bean.LabelBean
import app.api.bean.UserDetail
import app.api.bean.UserInfo
import app.api.response.ApiResponse
import app.databinding.VideoApp
import app.net.request.ChatRoomRequest
import app.net.request.CoverUserRequest
import app.net.request.RoomSpeedRequest
import app.net.request.RoomVideoRequest
import app.ui.dialog3.BalanceNotEnoughDialog
import app.upload2.ChatNavigator
import app.util2.AlarmPlayer
import app.util2.ApiClient
import app.video.chat.ChatAdapter
import com.jalravex.xiaolou.AppManager
import com.jalravex.xiaolou.v.BiaoQianPingLunActivity
import com.szyy.chat.R
import io.github.prototypez.appjoint.AppJoint
import viewmodel.TrackStatus

/**
 * What both call screens share: the ring of a call coming in, waiting for the other side, the call
 * timer, the room's socket broadcasts (hang-up, text, gold running low), who is on the other end, the
 * gift dialog for them, this side's camera and hanging up. No video
 * flows: while this side waits (callState 1), the room's status stands in for the video channel's
 * join signal. [rateUserId] (the user's screen) opens the rating of the anchor after a call.
 */
class CallScreen(
    private val activity: FragmentActivity,
    private val roomId: Int,
    private val peerId: Int,
    private val callState: ObservableInt,
    private val timeText: TextView,
    private val list: RecyclerView,
    private val rateUserId: Int,
    private val onAnswered: () -> Unit,
) : BroadcastReceiver(), Runnable {
    private val chat = ChatAdapter(activity)
    private val alarm = AlarmPlayer(R.raw.alarm)
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Seconds of talk time. It grows only while callState is 2 or more and is never reset.
     */
    private var seconds = 0
    /**
     * Set by the first close, so a later hang-up broadcast or poll answer neither finishes the
     * activity again nor opens the rating twice.
     */
    private var closed = false

    init {
        list.layoutManager = LinearLayoutManager(activity)
        list.adapter = chat
        val filter = IntentFilter()
        // Each action is the package name plus a suffix, and onReceive strips the same prefix
        // before matching, so only these three suffixes act.
        for (action in arrayOf(".chat.breakLink", ".chat.notice", ".money.not.enough")) filter.addAction(activity.packageName + action)
        // RECEIVER_NOT_EXPORTED, available from API 33, keeps broadcasts from other apps out;
        // older versions register without flags.
        if (Build.VERSION.SDK_INT >= 33) activity.registerReceiver(this, filter, Context.RECEIVER_NOT_EXPORTED)
        else activity.registerReceiver(this, filter)
        // Only a call that comes in rings; the caller's side stays silent.
        if (callState.get() == 0) alarm.play(activity, true)
        // The first tick comes after one second. run then reposts itself, so the loop lasts until
        // release removes it.
        handler.postDelayed(this, 1000)
    }

    override fun run() {
        if (callState.get() == 1) {
            val request = RoomVideoRequest()
            request.roomId = roomId
            request.userId = AppManager.instance.userId
            ApiClient.getVideoStatus(request).subscribe(object : ApiObserver<ApiResponse<Int>>() {
                override fun onNext(response: ApiResponse<Int>) {
                    // A failed response is ignored. callState is checked again because the answer
                    // arrives later; if the call has already left state 1, onAnswered must not run
                    // again.
                    if (response.m_istatus != 1 || callState.get() != 1) return
                    // A value of 2 runs onAnswered and 3 closes the screen; any other value
                    // changes nothing, and the next tick polls again.
                    if (response.m_object == 2) onAnswered() else if (response.m_object == 3) close()
                }
            })
        } else if (callState.get() >= 2) {
            seconds++
            timeText.text = String.format("%02d:%02d", seconds / 60, seconds % 60)
        }
        // Reposted on every branch, including callState 0, so the loop never stops on its own.
        handler.postDelayed(this, 1000)
    }

    override fun onReceive(context: Context, intent: Intent) {
        // An action without the prefix, or with another suffix, matches no branch and is ignored.
        when (intent.action?.removePrefix(activity.packageName)) {
            ".chat.breakLink" -> close()
            ".chat.notice" -> add(ChatMessageBean().apply { textContent = intent.getStringExtra("chatNotice") })
            ".money.not.enough" -> BalanceNotEnoughDialog().show(activity.supportFragmentManager, null)
        }
    }

    fun add(message: ChatMessageBean) {
        chat.addMessage(message)
        list.scrollToPosition(chat.lastPosition)
    }

    /** The call was taken: the ring stops and the timer runs. */
    fun answered() = alarm.stop()

    /** The anchor took a user's call: the room's timing begins (in place of joining the video channel). */
    fun beginTiming() {
        val request = ChatRoomRequest()
        request.roomId = roomId
        // This side is the anchor here, so its own ID goes in anthorId and the peer's goes in
        // userId; the response is ignored.
        request.anthorId = AppManager.instance.userId
        request.userId = peerId
        request.chatType = 1
        ApiClient.videoCharBeginTiming(request).subscribe(object : ApiObserver<Any>() {
            override fun onNext(o: Any) {
            }
        })
    }

    /** Shows who is on the other end (nickname, ID, head image) from their profile, as the profile pages load it. */
    fun showPeer(title: ObservableField<String>, name: ObservableField<String>, avatar: ObservableField<String>) {
        val request = CoverUserRequest()
        request.userId = AppManager.instance.userId
        request.coverUserId = peerId
        ApiClient.getActorInfo(request).subscribe(object : ApiObserver<ApiResponse<UserInfo<UserDetail, LabelBean, AnchorSetup>>>() {
            override fun onNext(response: ApiResponse<UserInfo<UserDetail, LabelBean, AnchorSetup>>) {
                // Only a status of 1 fills the fields; otherwise the title, name and avatar keep
                // their current values. Example: t_idcard 10007 shows as ID:10007.
                if (response.m_istatus != 1) return
                title.set(response.m_object.t_nickName)
                name.set("ID:" + response.m_object.t_idcard)
                avatar.set(response.m_object.t_handImg)
            }
        })
    }

    /** The gift dialog for the other side of the call, as on their profile. */
    fun gift() = AppJoint.service(ChatNavigator::class.java).showGift(activity, peerId)

    /** This side's camera (the app's capture): 80 turns it off (payload 1) or on (0), 96 switches front and back. */
    fun camera(it: TrackStatus) {
        // typed, so that Kotlin reads VideoApp's static field Companion rather than naming its nested class
        val videoApp: VideoApp.Companion = VideoApp.Companion
        val camera = videoApp.instance.cameraManager
        // 96 switches cameras whatever the payload. For 80, only a payload of exactly 1 stops
        // capture, and any other value starts it.
        if (it.status == 96) camera.switchCamera() else if (it.payload == 1) camera.stopCapture() else camera.startCapture()
    }

    fun hideInput() {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(activity.window.decorView.windowToken, 0)
    }

    /** Hangs up this side, then closes the screen. */
    fun hangUp() {
        val request = RoomSpeedRequest()
        request.roomId = roomId
        request.userId = AppManager.instance.userId
        // The hang-up request runs in the background without waiting for a result: close runs
        // right away, so the screen closes even if the request fails.
        ApiClient.beakLink(request).subscribe(object : ApiObserver<Any>() {
            override fun onNext(o: Any) {
            }
        })
        close()
    }

    private fun close() {
        if (closed) return
        closed = true
        // The rating opens only on the user's screen (rateUserId not 0), and only if the call got
        // past waiting, meaning callState reached 2 or more.
        if (rateUserId != 0 && callState.get() >= 2) {
            activity.startActivity(Intent(activity, BiaoQianPingLunActivity::class.java).putExtra("userId", rateUserId))
        }
        activity.finish()
    }

    fun release() {
        // Undoes init. Call it only once, because a second unregisterReceiver throws
        // IllegalArgumentException.
        handler.removeCallbacks(this)
        activity.unregisterReceiver(this)
        alarm.stop()
    }
}
