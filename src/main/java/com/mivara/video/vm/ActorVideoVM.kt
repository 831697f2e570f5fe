/*
 * Holds the state a call page binds to and runs two server calls: starting call timing and sending
 * a room text message. Results reach the page as TrackStatus values set on trackStatus. The base
 * activity shows the progress dialog for 1, hides it for 2 and toasts -1280, and the other codes
 * are left to the page. anchorId and roomId go into every request unchanged, so they must be set
 * before beginVideoChat, jieting or sendMessage.
 */
package com.mivara.video.vm

import android.text.TextUtils
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import app.api.ApiObserver
import app.api.bean.ChatMessageBean
import app.net.request.ChatRoomRequest
import app.net.request.RoomMessageRequest
import app.api.response.ApiResponse
import app.upload2.UserSession
import app.util2.ApiClient
import viewmodel.FaceStatusViewModel
import viewmodel.TrackStatus
import com.lib.api.annotation.DouDong
import io.github.prototypez.appjoint.AppJoint

public class ActorVideoVM : FaceStatusViewModel() {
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

    public fun beginVideoChat(speedId:Int){
        var roomRequest:ChatRoomRequest= ChatRoomRequest()
        roomRequest.anthorId=anchorId
        roomRequest.roomId=roomId
        roomRequest.chatType=1
        roomRequest.speedId=speedId
        // The caller's id comes from the UserSession service, which is resolved through AppJoint
        // on each call.
        roomRequest.userId=AppJoint.service(UserSession::class.java).appId
        var observal=ApiClient.videoCharBeginTiming(roomRequest)
        observal.subscribe(object :ApiObserver<ApiResponse<*>>(){
            override fun onStart() {
                // Status 1 shows the progress dialog; onError or onComplete later posts 2 to hide
                // it.
                trackStatus.setValue(TrackStatus(1,null))
            }
            override fun onNext(response: ApiResponse<*>) {
                var result:ApiResponse<*> = response
                // Maps the server status: 1 sets callState to 3 and posts 272, -1 posts 320, and
                // -7 posts nothing. Any other value, such as 0, posts -1280 with the server
                // message for a toast.
                when(result.m_istatus){
                    1->{
                        callState.set(3)
                        // callState is set before 272 is posted, so code reacting to 272 already
                        // reads 3.
                        trackStatus.setValue(TrackStatus(272,null))
                    }
                    -1->{
                        trackStatus.setValue(TrackStatus(320,null))
                    }
                    -7->{
                        // this status shows no message
                    }
                    else->{
                        trackStatus.setValue(TrackStatus(-1280,result.m_strMessage))
                    }
                }
            }

            override fun onError(e: Throwable) {
                // super.onError runs first for the shared ApiObserver handling. The dialog is then
                // hidden here, because onComplete does not follow an error.
                super.onError(e)
                trackStatus.setValue(TrackStatus(2,null))
            }

            override fun onComplete() {
                trackStatus.setValue(TrackStatus(2,null))
            }

        })
    }
    // hang-up request for the page
    @DouDong
    public fun guanduan(){
        // No request is made; BaseActivity.showResult has no branch for 16, so only a page
        // override reacts to it.
        trackStatus.setValue(TrackStatus(16,null))
    }
    @DouDong
    public fun jieting(){
       // Answering starts call timing with speedId 0.
       beginVideoChat(0)
    }
    public fun updateState(cameraStateValue:Int){
        // 0 maps to cameraState 2; any other value, such as 1 or -3, maps to 1.
        if(cameraStateValue==0){
            cameraState.set(2)
        }else{
            cameraState.set(1)
        }
    }
    // switch-camera request for the page
    @DouDong
    public fun switchCamrea(){
        trackStatus.setValue(TrackStatus(96,null))
    }

    public fun sendMessage(){
        // isEmpty is true for null or an empty string, but a message of only spaces passes and is
        // sent.
        if(TextUtils.isEmpty(messageText.get())){
            trackStatus.setValue(TrackStatus(-1280,"消息为空"))
            return
        }else{
            var request:RoomMessageRequest= RoomMessageRequest()
            request.fromUserId=AppJoint.service(UserSession::class.java).appId
            request.toUserId=anchorId
            request.roomId=roomId
            // userId repeats the sender id.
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
                        // The shown text is the server's m_object, not the local messageText, and
                        // the bean is marked as the user's own message.
                        bean.textContent=result.m_object as String?
                        bean.type=0
                        bean.isSelf=true
                        // 256 carries the bean as its payload.
                        trackStatus.setValue(TrackStatus(256,bean))
                        // The input is cleared only on success, so a failed send keeps the text
                        // for another try.
                        messageText.set("")
                        sendingFlag.set(false)
                    }else{
                        trackStatus.setValue(TrackStatus(-1280,result.m_strMessage))
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    trackStatus.setValue(TrackStatus(2,null))
                }

                override fun onComplete() {
                    trackStatus.setValue(TrackStatus(2,null))
                }
            })

        }
    }
    /**
     * Declared after the methods but still initialised at construction, before any callback can
     * touch it.
     */
    @JvmField
    public val sendingFlag: ObservableBoolean = ObservableBoolean(false)
}
