/*
 * Serves as the GiftService provider and routes all four call events through one Intent builder.
 * Each event picks a call screen and a callState, and start decides whether WaitVideoActivity
 * comes first. The Intent always carries the real screen's class name in the screen extra, which
 * WaitVideoActivity uses later to forward the call.
 */
package com.mivara.video;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import app.upload2.GiftService;
import com.jalravex.xiaolou.v.WaitVideoActivity;
import com.mivara.video.v.ActorVideoActivity;
import com.mivara.video.v.UserVideoActivity;
import io.github.prototypez.appjoint.core.ServiceProvider;

/**
 * Opens the call screens. A call this side starts or accepted waits for the other side (callState
 * 1); a call that comes in (callState 0) passes WaitVideoActivity first.
 */
@ServiceProvider
public final class VideoCallService implements GiftService {
    @Override
    public void startActorVideo(int roomId, int anchorId, Context context, int speedId) {
        start(context, ActorVideoActivity.class, roomId, anchorId, speedId, 1);
    }

    @Override
    public void startUserVideo(int roomId, int userId, Context context, int speedId) {
        start(context, UserVideoActivity.class, roomId, userId, speedId, 1);
    }

    @Override
    public void onConnectEvent(int roomId, int connectUserId, Context context) {
        start(context, ActorVideoActivity.class, roomId, connectUserId, 0, 0);
    }

    @Override
    public void onRoomEvent(int roomId, int connectUserId, Context context) {
        start(context, UserVideoActivity.class, roomId, connectUserId, 0, 0);
    }

    private static void start(Context context, Class<?> screen, int roomId, int userId, int speedId, int callState) {
        // Example: onConnectEvent(12, 5, ctx) targets WaitVideoActivity, with screen set to
        // ActorVideoActivity's name, roomId 12, userId 5, speedId 0 and callState 0.
        Intent intent = new Intent(context, callState == 0 ? WaitVideoActivity.class : screen)
                .putExtra("screen", screen.getName()).putExtra("roomId", roomId).putExtra("userId", userId)
                .putExtra("speedId", speedId).putExtra("callState", callState);
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK; without it, startActivity throws.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // The socket events arrive on the socket's thread.
        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
    }
}
