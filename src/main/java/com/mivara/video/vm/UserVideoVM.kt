/*
 * Holds the bindable state for the other side of a call page, using the same fields and status
 * codes as ActorVideoVM. Answering here makes no request. Only sendMessage talks to the server,
 * and its progress, result and errors come back as TrackStatus values on trackStatus. anchorId and
 * roomId must be set before sendMessage, because both go into the request unchanged.
 */
package com.mivara.video.vm

import android.text.TextUtils
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.api.ApiObserver
import app.api.bean.ChatMessageBean
import app.net.request.RoomMessageRequest
import app.api.response.ApiResponse
import app.upload2.UserSession
import app.util2.ApiClient
import viewmodel.FaceStatusViewModel
import viewmodel.TrackStatus
import com.lib.api.annotation.DouDong
import io.github.prototypez.appjoint.AppJoint
import java.text.SimpleDateFormat
import java.util.Date

public class UserVideoVM : FaceStatusViewModel() {
    var anchorId:Int=0
    var roomId:Int=0
    @JvmField
    val callState: ObservableInt = ObservableInt(1)
    @JvmField
    val micState: ObservableInt = ObservableInt(2)
    @JvmField
    val switchState: ObservableInt = ObservableInt(2)
    val switchStatus = ObservableInt(2)
    @JvmField
    val cameraState: ObservableInt= ObservableInt(1)
    @JvmField
    val timingState: ObservableInt = ObservableInt(1)
    @JvmField
    val messageText: ObservableField<String>  =ObservableField<String>("")
    @JvmField
    val titleText: ObservableField<String> = ObservableField<String>("")
    @JvmField
    val nameText: ObservableField<String> = ObservableField<String>("")
    val avatarText: ObservableField<String> = ObservableField<String>("")

    // hang-up request for the page
    @DouDong
    public fun guanduan(){
        // Only posts 16; hang-up makes no server call.
        trackStatus.setValue(TrackStatus(16,null))
    }
    @DouDong
    public fun jieting(){
        // No locale is passed, so the device default locale is used.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // Integer division drops the milliseconds before formatting, e.g. 1234567 ms becomes
        // 1234000.
        val date = Date(System.currentTimeMillis() / 1000 * 1000)
        Log.i("当前的时间是", "jieting当前的时间是" + format.format(date))
        // No request is made. Status 272 is posted and callState becomes 3 at once.
        trackStatus.setValue(TrackStatus(272,null))
        // Here 272 is posted before callState becomes 3, the reverse of ActorVideoVM's order, so
        // code reacting to 272 may still read the old callState.
        callState.set(3)
    }
    // switch-camera request for the page
    @DouDong
    public fun switchCamrea(){
        trackStatus.setValue(TrackStatus(96,null))
    }
    public fun sendMessage(){
        // isEmpty is true for null or an empty string; text of only spaces is still sent.
        if(TextUtils.isEmpty(messageText.get())){
            trackStatus.setValue(TrackStatus(-1280,"消息为空"))
            return
        }else{
            var request:RoomMessageRequest= RoomMessageRequest()
            request.fromUserId=AppJoint.service(UserSession::class.java).appId
            request.toUserId=anchorId
            request.roomId=roomId
            request.userId=request.fromUserId
            request.message=messageText.get()
            var observal=ApiClient.userSendRoomTextMsg(request)
            observal.subscribe(object :ApiObserver<ApiResponse<*>>(){
                override fun onStart() {
                    trackStatus.setValue(TrackStatus(1,null))
                }

                override fun onNext(response: ApiResponse<*>) {
                    var result:ApiResponse<*> =response
                    if(result.m_istatus==1){
                        var bean:ChatMessageBean= ChatMessageBean()
                        // The bean's text comes from the server's m_object, not from messageText.
                        bean.textContent=result.m_object as String?
                        bean.type=0
                        bean.isSelf=true
                        trackStatus.setValue(TrackStatus(256,bean))
                        // Unlike ActorVideoVM, sendingFlag is not reset here; only the input is
                        // cleared, and only on success.
                        messageText.set("")
                    }else{
                        trackStatus.setValue(TrackStatus(-1280,result.m_strMessage))
                    }
                }

                override fun onError(e: Throwable) {
                    // No onComplete follows an error, so the progress dialog is hidden here.
                    super.onError(e)
                    trackStatus.setValue(TrackStatus(2,null))
                }

                override fun onComplete() {
                    trackStatus.setValue(TrackStatus(2,null))
                }
            })

        }
    }
    public fun updateState(cameraStateValue:Int){
        // 0 maps to cameraState 2; any other value, such as 1 or 5, maps to 1.
        if(cameraStateValue==0){
            cameraState.set(2)
        }else{
            cameraState.set(1)
        }
    }
    /**
     * Initialised at construction despite sitting last, so the callbacks above always find it set.
     */
    @JvmField
    public val sendingFlag: ObservableBoolean = ObservableBoolean(false)
}
