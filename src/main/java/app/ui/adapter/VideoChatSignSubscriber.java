/*
 * Handles the video-chat sign request, the first step of opening a video chat with an anchor. It
 * shows the shared progress dialog when subscribed. On status 1 it takes the room id from the
 * response and sends the launch request, whose result VideoChatEnterSubscriber handles. On any
 * failure it dismisses the dialog itself.
 */
package app.ui.adapter;

import android.content.Context;

import app.api.ApiObserver;
import app.api.bean.RoomData;
import app.net.request.ChatLinkRequest;
import app.api.response.ApiResponse;
import app.ui.dialog.ProgressDialogHelper;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class VideoChatSignSubscriber extends ApiObserver {
    public final VideoListAdapter.VideoViewHolder holder;
    public final int coverUserId;
    public final Context context;

    @Override
    public void onStart() {
        // The dialog stays open across both requests, because this class has no onComplete that
        // closes it. VideoChatEnterSubscriber dismisses it later.
        ProgressDialogHelper dialog = this.holder.progressRef.get();
        if (dialog != null) {
            dialog.showMessage("");
        }

    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        ProgressDialogHelper dialog = this.holder.progressRef.get();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse)o;
        if (response.m_istatus == 1) {
            VideoListAdapter.VideoViewHolder videoHolder = this.holder;
            int linkUserId = this.coverUserId;
            // This cast relies on m_object being a RoomData whenever the status is 1.
            int roomId = ((RoomData)response.m_object).roomId;
            Context context = this.context;

            ChatLinkRequest param = new ChatLinkRequest();
            param.roomId = roomId;
            // The anchor id passed to this subscriber becomes both coverLinkUserId here and the
            // actorId extra in the next step.
            param.chatType = 1;
            param.userId = AppManager.companion.getInstance().getUserId();
            param.coverLinkUserId = linkUserId;
            ApiClient.launchVideoChat(param).subscribe(new VideoChatEnterSubscriber(videoHolder, context, roomId, linkUserId));
        } else {
            // A non-1 status ends the chain here, so the dialog must be closed on this path.
            ProgressDialogHelper dialog = this.holder.progressRef.get();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    public VideoChatSignSubscriber(VideoListAdapter.VideoViewHolder holder, int coverUserId, Context context) {
        this.holder = holder;
        this.coverUserId = coverUserId;
        this.context = context;
    }
}
