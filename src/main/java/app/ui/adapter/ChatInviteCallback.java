/*
 * Handles the reply to a launchVideoChat request, as subscribed by VideoChatStartCallback with a
 * room id and the other user's id. On status 1 it starts the SDK call for roomId and targetUserId
 * through GiftService; on other statuses it may show the server message. Both onError and
 * onComplete dismiss the object from presenter.getChatService(), so the progress dialog that
 * VideoChatStartCallback showed closes whichever way the request ends.
 */
package app.ui.adapter;

import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.ui.image.SdkUtil;
import app.upload2.GiftService;

import io.github.prototypez.appjoint.AppJoint;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ChatInviteCallback extends ApiObserver {
    /**
     * Chooses the SDK entry point in onNext: true calls SdkUtil.acceptVideoCall and false calls
     * SdkUtil.acceptCall.
     */
    public final boolean accept;
    public final CallRecordAdapter presenter;
    public final int roomId;
    public final int targetUserId;

    @Override
    public void onError(@NotNull Throwable throwable) {
        // A null throwable is rejected with NullPointerException before any handling. Otherwise
        // the base handling runs first and the dialog is dismissed after it.
        if (throwable != null) {
            super.onError(throwable);
            this.presenter.getChatService().dismiss();
            return;
        }
        throw new NullPointerException("parameter e");
    }

    @Override
    public void onComplete() {
        this.presenter.getChatService().dismiss();
    }

    @Override
    public void onNext(Object result) {
        ApiResponse apiResponse = (ApiResponse) result;
        if (apiResponse == null) {
            throw new NullPointerException("parameter response");
        }
        int status = apiResponse.m_istatus;
        if (status != 1) {
            // statuses -7 and 4 show no message
            if (!(status == -7 || status == 4)) {
                Toast.makeText(this.presenter.mCon.get(), apiResponse.m_strMessage,
                        Toast.LENGTH_SHORT).show();
            }
        } else if (this.accept) {
            SdkUtil.acceptVideoCall(AppJoint.service(GiftService.class), this.roomId, this.targetUserId,
                    this.presenter.mCon.get(), 0, 8, null);
        } else {
            SdkUtil.acceptCall(AppJoint.service(GiftService.class), this.roomId, this.targetUserId,
                    this.presenter.mCon.get(), 0, 8, null);
        }
    }

    public ChatInviteCallback(CallRecordAdapter callRecordAdapter, boolean accept, int roomId, int targetUserId) {
        this.presenter = callRecordAdapter;
        this.accept = accept;
        this.roomId = roomId;
        this.targetUserId = targetUserId;
    }
}
