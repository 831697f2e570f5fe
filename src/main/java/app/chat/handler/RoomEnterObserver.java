/*
 * Handles the reply that supplies a room id for a call. On status 1 it reads RoomData.roomId and
 * starts the call through ChatFragment, choosing the method by useVideo and passing chatType and
 * targetId through unchanged. onRequestStart shows the presenter's message with empty text.
 */
package app.chat.handler;

import app.api.ApiObserver;
import app.api.bean.RoomData;
import app.api.response.ApiResponse;
import app.ui.dialog.ProgressDialogHelper;

import com.mivara.chat.im.ChatFragment;

import org.jetbrains.annotations.NotNull;

/** 获取房间号后进入通话的接口回调 */
public final class RoomEnterObserver extends ApiObserver {
    public final ChatFragment fragment;
    /**
     * true selects startActorVideoChat and false selects launchVideoChat; both receive the same
     * arguments.
     */
    public final boolean useVideo;
    public final int chatType, targetId;

    public RoomEnterObserver(ChatFragment fragment, boolean useVideo, int chatType, int targetId) {
        this.fragment = fragment;
        this.useVideo = useVideo;
        this.chatType = chatType;
        this.targetId = targetId;
    }

    @Override
    public void onRequestStart() {
        ChatFragment.getBasePresenter(fragment).showMessage("");
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response.m_istatus == 1) {
            // On status 1, m_object must be a RoomData, or this cast throws.
            RoomData data = (RoomData) response.m_object;
            if (useVideo) {
                ChatFragment.startActorVideoChat(fragment, chatType, targetId, data.roomId);
            } else {
                ChatFragment.launchVideoChat(fragment, chatType, targetId, data.roomId);
            }
        } else {
            ChatFragment.getBasePresenter(fragment).dismiss();
        }
    }

    /**
     * onError, and onNext for any status other than 1, dismiss the dialog; on status 1 the
     * observer of the follow-up request dismisses it.
     */
    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        ChatFragment.getBasePresenter(fragment).dismiss();
    }
}
