/*
 * Works out who is the anchor and who is the caller from the current user's role and sex, then
 * chains server calls to start a video chat with targetUserId. When svip is 0, svipCheck asks
 * sVipSwitch first. SVipSwitchCallback then either continues through SOrVIPAfterCheckCall or shows
 * a confirm dialog with the server's message. requestVideoChat fetches a room and hands the
 * RoomData roomId to notifyActorWait on the anchor side or to startVideoChat on the caller side.
 * Every request reads targetUserId, so it must be set before any of these calls.
 */
package com.jalravex.xiaolou.dialog

import android.app.AlertDialog
import android.content.Context
import android.widget.Toast
import androidx.annotation.Keep
import app.api.ApiObserver
import app.api.bean.RoomData
import app.net.request.AnchorRequest
import app.net.request.AnchorUserRequest
import app.net.request.ChatLinkRequest
import app.net.request.CoverLinkRequest
import app.api.response.ApiResponse
import app.ui.dialog.ProgressDialogHelper
import app.ui.dialog3.TipsDialogClickListener
import app.ui.dialog3.TipsDialogSubscriber
import app.ui.dialog3.TipsResponseSubscriber
import app.util2.ApiClient
import com.lib.api.annotation.DouDong
import com.jalravex.xiaolou.AppManager
import java.lang.ref.WeakReference

/**
 * 发起视频通话前的校验与提示
 */
class ShiPinTongHuaTipsDialog(context: Context) {

    /**
     * Held weakly, so the toasts and the alert dialog get null once the context is collected;
     * helper instead captures the constructor's context when first used.
     */
    @JvmField
    val contextRef = WeakReference(context)
    val helper by lazy { ProgressDialogHelper(context) }

    /**
     * Id of the other party; it stays 0 until the caller assigns it.
     */
    @JvmField
    var targetUserId = 0


    @DouDong(value = 1500)
    @Keep
    private fun svipCheck(call: SOrVIPAfterCheckCall) {
        // Only an svip value of 0 goes through the server check; any other value passes at once.
        if (AppManager.instance.svip == 0) {
            val request = CoverLinkRequest()
            // Role 1 with sex 0 puts the current user in coverLinkUserId and the target in userId;
            // role 0 with sex 1 swaps them. For example, with current user 10, target 20, role 0
            // and sex 1, coverLinkUserId is 20 and userId is 10.
            if (AppManager.instance.role == 1 && AppManager.instance.sex == 0) {
                request.coverLinkUserId = AppManager.instance.userId
                request.userId = targetUserId
            } else if (AppManager.instance.role == 0 && AppManager.instance.sex == 1) {
                request.coverLinkUserId = targetUserId
                request.userId = AppManager.instance.userId
            } else if (AppManager.instance.sex == 0) {
                Toast.makeText(contextRef.get(), "未认证女用户无法发起视频", Toast.LENGTH_SHORT).show()
                return
            } else if (AppManager.instance.role == 1 && AppManager.instance.sex == 1) {
                Toast.makeText(contextRef.get(), "暂不支持男主播视频", Toast.LENGTH_SHORT).show()
                return
            } else {
                Toast.makeText(contextRef.get(), "视频出错", Toast.LENGTH_SHORT).show()
            }
            // The observer keeps this instance and the continuation; the server's status decides
            // whether call.onPassed runs.
            ApiClient.sVipSwitch(request).subscribe(SVipSwitchCallback(this, call))
        } else {
            call.onPassed()
        }
    }

    /**
     * Uses the same role pairing as svipCheck, but the ids go into anthorId and userId of
     * AnchorUserRequest.
     */
    fun requestVideoChat() {
        val request = AnchorUserRequest()
        if (AppManager.instance.role == 1 && AppManager.instance.sex == 0) {
            request.anthorId = AppManager.instance.userId
            request.userId = targetUserId
        } else if (AppManager.instance.role == 0 && AppManager.instance.sex == 1) {
            request.anthorId = targetUserId
            request.userId = AppManager.instance.userId
        } else if (AppManager.instance.sex == 0) {
            Toast.makeText(contextRef.get(), "未认证女用户无法发起视频", Toast.LENGTH_SHORT).show()
            return
        } else if (AppManager.instance.role == 1 && AppManager.instance.sex == 1) {
            Toast.makeText(contextRef.get(), "暂不支持男主播视频", Toast.LENGTH_SHORT).show()
            return
        } else {
            Toast.makeText(contextRef.get(), "视频出错", Toast.LENGTH_SHORT).show()
        }

        ApiClient.getVideoChatSign(request).subscribe(object : ApiObserver<Any>() {
            override fun onError(e: Throwable) {
                super.onError(e)
                helper.dismiss()
            }

            override fun onStart() {
                // Progress shows when the subscription starts; here it is dismissed only on error
                // or a non-1 status, and nothing in this method dismisses it on success.
                helper.showMessage("")
            }

            override fun onNext(o: Any) {
                val response = o as ApiResponse<*>
                // On status 1, m_object is cast to RoomData for its roomId, and the same role and
                // sex pairing as the request picks the follow-up.
                if (response.m_istatus == 1) {
                    if (AppManager.instance.role == 1 && AppManager.instance.sex == 0) {
                        val roomData = response.m_object as RoomData
                        val userId = AppManager.instance.userId
                        // Qualified with the outer instance because a local of the same name is
                        // being declared on this line.
                        val targetUserId = this@ShiPinTongHuaTipsDialog.targetUserId
                        val roomId = roomData.roomId
                        // Anchor side: the current user becomes anchorUserId and the target
                        // becomes userId.
                        notifyActorWait(this@ShiPinTongHuaTipsDialog, userId, targetUserId, roomId)
                    } else if (AppManager.instance.role == 0 && AppManager.instance.sex == 1) {
                        //男用户发起视频
                        startVideoChat(
                            this@ShiPinTongHuaTipsDialog,
                            (response.m_object as RoomData).roomId
                        )
                    }
                } else {
                    helper.dismiss()
                }
            }

        })
    }

    /**
     * Continuation run once the svip check passes, either directly or after a status 1 reply.
     */
    interface SOrVIPAfterCheckCall {
        fun onPassed()
    }


    class SVipSwitchCallback(val tipsDialog: ShiPinTongHuaTipsDialog, @JvmField val callback: SOrVIPAfterCheckCall) : ApiObserver<Any>() {

        override fun onError(e: Throwable) {
            super.onError(e)
        }

        /**
         * Status 1 proceeds at once. Status 2 asks the user to confirm with the server's message,
         * and the confirm button goes through TipsDialogClickListener holding this observer. Any
         * other status does nothing.
         */
        override fun onNext(o: Any) {
            val response = o as ApiResponse<*>
            when (response.m_istatus) {
                1 -> {
                    //直接进入
                    callback.onPassed()
                }
                2 -> {
                    val alertDialog = AlertDialog.Builder(tipsDialog.contextRef.get())
                        .setMessage(response.m_strMessage)
                        .setPositiveButton("确定", TipsDialogClickListener(this))
                        .setNegativeButton("取消", null)
                        .create()
                    alertDialog.show()
                }
            }
        }
    }

    companion object {
        /**
         * Builds a ChatLinkRequest with chatType 1 and the same role pairing, then launches the
         * chat with a TipsDialogSubscriber that gets this instance and the room id.
         */
        fun startVideoChat(tipsDialog: ShiPinTongHuaTipsDialog, roomId: Int) {
            val request = ChatLinkRequest()
            request.roomId = roomId.toInt()
            request.chatType = 1
            if (AppManager.instance.role == 1 && AppManager.instance.sex == 0) {
                request.coverLinkUserId = AppManager.instance.userId
                request.userId = tipsDialog.targetUserId
            } else if (AppManager.instance.role == 0 && AppManager.instance.sex == 1) {
                request.coverLinkUserId = tipsDialog.targetUserId
                request.userId = AppManager.instance.userId
            } else if (AppManager.instance.sex == 0) {
                Toast.makeText(tipsDialog.contextRef.get(), "未认证女用户无法发起视频", Toast.LENGTH_SHORT).show()
                return
            } else if (AppManager.instance.role == 1 && AppManager.instance.sex == 1) {
                Toast.makeText(tipsDialog.contextRef.get(), "暂不支持男主播视频", Toast.LENGTH_SHORT).show()
                return
            } else {
                Toast.makeText(tipsDialog.contextRef.get(), "视频出错", Toast.LENGTH_SHORT).show()
            }

            ApiClient.launchVideoChat(request).subscribe(TipsDialogSubscriber(tipsDialog, roomId.toInt()))
        }

        // 主播端发起视频，通知对方等待接通
        fun notifyActorWait(tipsDialog: ShiPinTongHuaTipsDialog, anchorUserId: Int, userId: Int, roomId: Int) {
            val request = AnchorRequest()
            request.anchorUserId = anchorUserId
            request.userId = userId
            request.roomId = roomId
            // TipsResponseSubscriber receives the room id and the target id that was passed in as
            // userId.
            ApiClient.actorLaunchVideoChat(request).subscribe(TipsResponseSubscriber(tipsDialog, roomId, userId))
        }
    }




}
