/*
 * Handles the launch-video-chat response, the second request of the chain started by
 * VideoChatSignSubscriber. Status 1 opens the video activity with the room and actor ids. Other
 * statuses may show the server message as a toast. The progress dialog shown by the first step is
 * dismissed here on completion or error.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.ui.dialog.ProgressDialogHelper;

import com.mivara.video.v.ActorVideoActivity;

import org.jetbrains.annotations.NotNull;

public final class VideoChatEnterSubscriber extends ApiObserver {
    public final VideoListAdapter.VideoViewHolder holder;
    public final Context context;
    public final int roomId;
    public final int actorId;

    @Override
    public void onComplete() {
        // The dialog is reached through the holder's weak reference, which may already be cleared.
        // In that case nothing is dismissed.
        ProgressDialogHelper dialog = this.holder.progressRef.get();
        if (dialog != null) {
            dialog.dismiss();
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
        int status = response.m_istatus;
        if (status == 1) {
            Intent intent = new Intent(this.context, ActorVideoActivity.class);
            intent.putExtra("roomId", this.roomId);
            intent.putExtra("actorId", this.actorId);
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored context is not an
            // Activity. CLEAR_TOP reuses an existing instance of the activity in the task instead
            // of stacking another one.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            this.context.startActivity(intent);
        } else if (status != -7 && status != 4) {
            // statuses -7 and 4 show no message
            Toast.makeText(this.context, response.m_strMessage, Toast.LENGTH_SHORT).show();
        }
    }

    public VideoChatEnterSubscriber(VideoListAdapter.VideoViewHolder holder, Context context, int roomId, int actorId) {
        this.holder = holder;
        this.context = context;
        this.roomId = roomId;
        this.actorId = actorId;
    }
}
