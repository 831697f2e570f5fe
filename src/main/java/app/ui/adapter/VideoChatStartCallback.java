/*
 * Observes a request whose successful reply carries RoomData, and shows a progress dialog through
 * ProgressDialogHelper when that request starts. On status 1 it reads the room id and sends
 * launchVideoChat, handing the result to ChatInviteCallback. On another status or an error it
 * dismisses the dialog itself. On status 1 it leaves dismissal to ChatInviteCallback, whose
 * onError and onComplete both dismiss it.
 */
package app.ui.adapter;

import app.api.ApiObserver;
import app.api.bean.RoomData;
import app.net.request.ChatLinkRequest;
import app.api.response.ApiResponse;
import app.ui.dialog3.ProgressDialogHelper;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoChatStartCallback extends ApiObserver {
    /**
     * Passed on as ChatInviteCallback's accept, so true leads to SdkUtil.acceptVideoCall and false
     * to SdkUtil.acceptCall.
     */
    public final boolean isVideo;
    public final CallRecordAdapter presenter;
    public final int userId;

    @Override
    public void onRequestStart() {
        ProgressDialogHelper.showMessageDefault(this.presenter.getChatService(), null, 1);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        if (throwable != null) {
            super.onError(throwable);
            this.presenter.getChatService().dismiss();
            return;
        }
        throw new NullPointerException("parameter e");
    }

    @Override
    public void onNext(Object result) {
        ApiResponse apiResponse = (ApiResponse) result;
        if (apiResponse == null) {
            throw new NullPointerException("parameter response");
        }
        if (apiResponse.m_istatus == 1) {
            // The cast assumes m_object holds a RoomData whenever the status is 1.
            int roomId = ((RoomData) apiResponse.m_object).roomId;
            // link the room to the other user, then start the call
            ChatLinkRequest chatLinkRequest = new ChatLinkRequest();
            chatLinkRequest.roomId = roomId;
            chatLinkRequest.chatType = 1;
            chatLinkRequest.userId = AppManager.Companion.getInstance().getUserId();
            chatLinkRequest.coverLinkUserId = this.userId;
            ApiClient.launchVideoChat(chatLinkRequest).subscribe(
                    new ChatInviteCallback(this.presenter, this.isVideo, roomId, this.userId));
        } else {
            this.presenter.getChatService().dismiss();
        }
    }

    public VideoChatStartCallback(CallRecordAdapter callRecordAdapter, int userId, boolean isVideo) {
        this.presenter = callRecordAdapter;
        this.userId = userId;
        this.isVideo = isVideo;
    }
}
