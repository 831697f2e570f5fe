/*
 * Exercises video calls end to end against the replacement servers. ring signs a room for user 7
 * and anchor 2 through ApiClient and launches it from either side, screen builds the extras the
 * call activities read, and lastPush reads the newest push the server recorded. The tests start
 * calls from the dialogs, then answer, bill, message and hang up across both screens. They also
 * pass an incoming call through the GiftService hooks and send socket events as broadcasts. Each
 * test signs in first, so that requests go out as AppManager's stored user.
 */
package com.mivara.video;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.api.ApiObserver;
import app.api.bean.RoomData;
import app.api.response.ApiResponse;
import app.net.request.AnchorRequest;
import app.net.request.AnchorUserRequest;
import app.net.request.ChatLinkRequest;
import app.ui.dialog3.BalanceNotEnoughDialog;
import app.ui.dialog3.VoiceVideoChatDialog;
import app.upload2.GiftService;
import app.util2.ApiClient;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.dialog.ShiPinTongHuaTipsDialog;
import com.jalravex.xiaolou.v.BiaoQianPingLunActivity;
import com.jalravex.xiaolou.v.WaitVideoActivity;
import com.mivara.chat.im.GiftDialog;
import com.mivara.video.v.ActorVideoActivity;
import com.mivara.video.v.UserVideoActivity;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import io.github.prototypez.appjoint.AppJoint;
import io.reactivex.Observable;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static app.welraria.WelraRiaTest.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starting a call, the call screens and a call coming in. */
public class CallTest extends AppTest {

    /**
     * Subscribes with the app's ApiObserver and pumps the main looper until onNext has stored a
     * value, failing after waitFor's 10 s if none comes; only the latest value is kept.
     */
    static <T> T await(Observable<T> call) {
        AtomicReference<T> got = new AtomicReference<>();
        call.subscribe(new ApiObserver<T>() {
            @Override
            public void onNext(T value) {
                got.set(value);
            }
        });
        waitFor(() -> got.get() != null);
        return got.get();
    }

    /** A room of user 7 and anchor 2, rung by {@code caller}. */
    int ring(int caller) {
        AnchorUserRequest sign = new AnchorUserRequest();
        sign.anthorId = 2;
        sign.userId = 7;
        // The sign request creates the room on the server, and its id is what both launch requests
        // and the call screens refer to.
        int room = await(ApiClient.getVideoChatSign(sign)).m_object.roomId;
        // Caller 2 takes the anchor's launch path; any other caller, not only 7, takes the user's
        // path with chatType 1 and user 7 linking to 2.
        if (caller == 2) {
            AnchorRequest call = new AnchorRequest();
            call.anchorUserId = 2;
            call.userId = 7;
            call.roomId = room;
            await(ApiClient.actorLaunchVideoChat(call));
        } else {
            ChatLinkRequest call = new ChatLinkRequest();
            call.roomId = room;
            call.chatType = 1;
            call.userId = 7;
            call.coverLinkUserId = 2;
            await(ApiClient.launchVideoChat(call));
        }
        return room;
    }

    /**
     * callState is passed through as given: the tests use 1 for the screen of the side that rang
     * and 0 for the side being rung.
     */
    static Intent screen(Class<?> type, int room, int peer, int callState) {
        return new Intent(AppManager.instance, type).putExtra("roomId", room).putExtra("userId", peer).putExtra("callState", callState);
    }

    Map<String, Object> lastPush() {
        // List.get(-1) throws when nothing has been pushed, so tests call this only after an
        // action that sends a push.
        return state.pushes.get(state.pushes.size() - 1);
    }

    @Test
    public void userCallsAnAnchorFromTheCallDialog() {
        signIn(7);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        VoiceVideoChatDialog dialog = new VoiceVideoChatDialog();
        dialog.targetUserId = 2;
        dialog.show(host.getSupportFragmentManager(), "");
        shadowOf(getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.video_chat_tv).performClick();
        Intent call = started();
        assertEquals(ActorVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(2, call.getIntExtra("userId", 0));
        assertEquals(1, call.getIntExtra("callState", -1));
        // The room id the screen received must already be at state 1 on the server, the value it
        // holds after a launch and before the answer moves it to 2.
        assertEquals(1, state.rooms.get(call.getIntExtra("roomId", 0)).state);
        assertEquals(30008, lastPush().get("mid"));
        assertEquals(2, lastPush().get("to"));
    }

    @Test
    public void anAnchorCallsAUser() {
        signIn(2);
        ShiPinTongHuaTipsDialog tips = new ShiPinTongHuaTipsDialog(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        tips.targetUserId = 7;
        tips.requestVideoChat();
        Intent call = started();
        assertEquals(UserVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(7, call.getIntExtra("userId", 0));
        assertEquals(30004, lastPush().get("mid"));
    }

    @Test
    public void aCallIsAnsweredBilledAndHungUp() {
        signIn(7);
        int room = ring(7);
        // Gold is read after ringing, so the assertion below checks exactly one charge once the
        // call connects.
        int gold = state.user(7).gold;
        ActorVideoActivity a = Robolectric.buildActivity(ActorVideoActivity.class, screen(ActorVideoActivity.class, room, 2, 1)).setup().get();
        shadowOf(getMainLooper()).idle();
        assertTrue(a.binding.hangUpText.isShown());
        // The anchor takes the call: its screen begins the room's timing.
        UserVideoActivity anchor = Robolectric.buildActivity(UserVideoActivity.class, screen(UserVideoActivity.class, room, 7, 0)).setup().get();
        anchor.binding.mboundView27.performClick();
        waitFor(() -> state.rooms.get(room).state == 2 && anchor.binding.userList.isShown());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> a.viewModel.callState.get() == 3 && a.binding.messageList.isShown());
        // The charge equals anchor 2's video price taken once; for example, 100 gold and a price
        // of 30 leave 70.
        assertEquals(gold - state.user(2).video, state.user(7).gold);
        waitFor(() -> state.user(7).nick.equals(anchor.binding.nicknameText.getText().toString()));
        a.binding.giftIcon2.performClick();
        assertEquals(2, ((GiftDialog) ShadowDialog.getLatestDialog()).otherUserId);
        a.viewModel.messageText.set("你好");
        // The title click sends the typed text, which shows in the screen's list and becomes the
        // newest push.
        a.binding.title.performClick();
        waitFor(() -> a.binding.messageList.getAdapter().getItemCount() == 1);
        assertEquals("你好", lastPush().get("msgContent"));
        // Back on the caller's screen hangs up: the room moves to state 3, the screen finishes and
        // the rating screen opens for peer 2.
        a.onBackPressed();
        waitFor(() -> state.rooms.get(room).state == 3);
        assertTrue(a.isFinishing());
        Intent rate = started();
        assertEquals(BiaoQianPingLunActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(2, rate.getIntExtra("userId", 0));
    }

    @Test
    public void anIncomingCallRingsAndIsAnswered() {
        signIn(7);
        int room = ring(2);
        // Socket 30004 reaches the call service.
        AppJoint.service(GiftService.class).onConnectEvent(room, 2, AppManager.instance);
        // The hook starts WaitVideoActivity, whose setup then starts the call screen with
        // callState 0.
        Intent wait = started();
        assertEquals(WaitVideoActivity.class.getName(), wait.getComponent().getClassName());
        Robolectric.buildActivity(WaitVideoActivity.class, wait).setup();
        Intent call = started();
        assertEquals(ActorVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(0, call.getIntExtra("callState", -1));
        ActorVideoActivity a = Robolectric.buildActivity(ActorVideoActivity.class, call).setup().get();
        waitFor(() -> state.user(2).nick.equals(a.binding.statusText.getText().toString()));
        // resumeText answers the call: the screen reaches callState 3 and the server room reaches
        // state 2.
        a.binding.resumeText.performClick();
        waitFor(() -> a.viewModel.callState.get() == 3);
        assertEquals(2, state.rooms.get(room).state);
    }

    @Test
    public void aCallThatEndedBeforeTheWaitingScreenIsNotOpened() {
        signIn(2);
        int room = ring(7);
        // The room is ended on the server before the event arrives, so the waiting screen must
        // finish without starting a call screen.
        state.endRoom(state.rooms.get(room), 7);
        AppJoint.service(GiftService.class).onRoomEvent(room, 7, AppManager.instance);
        WaitVideoActivity wait = Robolectric.buildActivity(WaitVideoActivity.class, started()).setup().get();
        waitFor(wait::isFinishing);
        assertNull(shadowOf(AppManager.instance).getNextStartedActivity());
    }

    @Test
    public void theOtherSideHangingUpClosesTheScreen() {
        signIn(2);
        int room = ring(7);
        UserVideoActivity a = Robolectric.buildActivity(UserVideoActivity.class, screen(UserVideoActivity.class, room, 7, 0)).setup().get();
        // Socket 30005 reaches the screen as this broadcast.
        AppManager.instance.sendBroadcast(new Intent(AppManager.instance.getPackageName() + ".chat.breakLink"));
        waitFor(a::isFinishing);
    }

    @Test
    public void goldRunningLowOffersTheQuickRecharge() {
        signIn(7);
        ActorVideoActivity a = Robolectric.buildActivity(ActorVideoActivity.class, screen(ActorVideoActivity.class, ring(7), 2, 1)).setup().get();
        // Socket 30010 reaches the screen as this broadcast.
        AppManager.instance.sendBroadcast(new Intent(AppManager.instance.getPackageName() + ".money.not.enough").putExtra("gold", "10"));
        // The screen answers the low-gold broadcast with a BalanceNotEnoughDialog fragment, which
        // is why the fragments are searched rather than the shown dialogs.
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof BalanceNotEnoughDialog));
    }
}
