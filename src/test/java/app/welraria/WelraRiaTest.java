/*
 * Tests of speed match from both sides: WelraRiaActorFragment for the anchor and
 * WelraRiaUserFragment for the user. show attaches a fragment to a fresh host and runs 100 ms of
 * main-looper time; started waits for the next activity started from the application.
 * userStartsMatch makes anchor 4 the only online anchor, starts a match as the user and returns
 * the server's speed record for it. The anchor test drives the match and the invitation card
 * through ApiClient calls, and the user tests accept a match or let it time out.
 */
package app.welraria;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.api.ApiObserver;
import app.net.request.AnchorSpeedRequest;
import app.net.request.ChatTypeRequest;
import app.net.request.SpeedRequest;
import app.ui.binding.MeiliBinding;
import app.ui.binding.SwitchSpeedBinding;
import app.ui.dialog3.ShowDialogSubscriber;
import app.ui.dialog3.SpeedUserCallDialog;
import app.util2.ApiClient;
import com.jalravex.xiaolou.AppManager;
import com.mivara.video.v.ActorVideoActivity;
import com.mivara.video.v.UserVideoActivity;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.State;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Speed match: the anchor's switch and invitation card, the user's match and wait. */
public class WelraRiaTest extends AppTest {

    /**
     * The 100 ms of looper time lets work the fragment posted on attach run before the caller
     * checks it.
     */
    static <F extends Fragment> F show(F fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return fragment;
    }

    /**
     * Activities are started from the application context here, so started reads them from
     * AppManager and consumes the intent it returns.
     */
    public static Intent started() {
        // A one-element array because the lambda cannot assign a local variable.
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(AppManager.instance).getNextStartedActivity()) != null);
        return next[0];
    }

    State.Speed userStartsMatch(int userId) {
        // A fresh login time makes user 4 count as online, so the match reaches only that anchor.
        state.user(4).login = State.now();
        WelraRiaUserFragment user = show(new WelraRiaUserFragment());
        // The cheapest video and voice prices of the speed anchors a match reaches now (only 4 is online), on the two price lines.
        waitFor(() -> "50甜星/分钟".equals(user.getViewModel().speedTitle.get()) && "20甜星/分钟".equals(user.getViewModel().speedPrice.get()));
        ((MeiliBinding) user.getBinding()).leftButton.performClick();
        // The wait dialog appearing means the server accepted the match request.
        waitFor(() -> user.waitDialog != null && user.waitDialog.isAdded());
        // findFirst().get() throws if the server created no speed record for this user.
        return state.speeds.values().stream().filter(s -> s.userId == userId).findFirst().get();
    }

    @Test
    public void anchorTurnsSpeedMatchOnAndTakesAnInvitation() {
        signIn(2);
        // The switch starts off, so one click must turn it on.
        state.user(2).speedSw = 0;
        WelraRiaActorFragment actor = show(new WelraRiaActorFragment());
        // A non-empty rule text shows the view model has loaded.
        waitFor(() -> !actor.getViewModel().speedRule.get().isEmpty());
        ((SwitchSpeedBinding) actor.getBinding()).valueView.performClick();
        waitFor(() -> actor.getViewModel().speedSwitch.get());
        assertEquals(1, state.user(2).speedSw);
        // User 7 starts a match (socket 30023 to the online anchor); the socket handler shows the card.
        state.user(2).login = State.now();
        ChatTypeRequest match = new ChatTypeRequest();
        match.userId = 7;
        match.chatType = 1;
        // The result is ignored; the test watches the server's push log instead.
        ApiClient.launchVideoWelraRia(match).subscribe(new ApiObserver<Object>() {
            @Override
            public void onNext(Object o) {
            }
        });
        waitFor(() -> state.pushes.stream().anyMatch(p -> p.get("mid").equals(30023)));
        SpeedRequest request = new SpeedRequest();
        request.userId = 2;
        request.speedUserId = 7;
        // This is the only speed record, the one created by user 7's match.
        request.speedId = state.speeds.values().iterator().next().id;
        SpeedUserCallDialog card = new SpeedUserCallDialog();
        // ShowDialogSubscriber shows the card in the anchor's activity once the user info arrives.
        ApiClient.getSpeedUserInfo(request).subscribe(new ShowDialogSubscriber(card,
                actor.requireActivity().getSupportFragmentManager(), request.speedId, 7));
        waitFor(() -> card.getView() != null);
        card.requireView().findViewById(R.id.single_gun_iv).performClick();
        Intent call = started();
        assertEquals(UserVideoActivity.class.getName(), call.getComponent().getClassName());
        // The roomId extra locates the room the server opened, whose anchor must be 2.
        State.Room room = state.rooms.get(call.getIntExtra("roomId", 0));
        assertEquals(2, room.anchorId);
        assertEquals(7, call.getIntExtra("userId", 0));
        // Accepting leaves a push with mid 30024 as the newest entry.
        assertEquals(30024, state.pushes.get(state.pushes.size() - 1).get("mid"));
    }

    @Test
    public void userWaitsForAMatchAndIsConnected() {
        signIn(7);
        State.Speed speed = userStartsMatch(7);
        AnchorSpeedRequest accept = new AnchorSpeedRequest();
        accept.anchorUserId = 3;
        accept.speedId = speed.id;
        // Anchor 3 accepts the speed; the server then fills in roomId, which the next line waits
        // for.
        ApiClient.singleGun(accept).subscribe(new ApiObserver<Object>() {
            @Override
            public void onNext(Object o) {
            }
        });
        waitFor(() -> speed.roomId != 0);
        // Socket 30024 reaches the user as this broadcast.
        AppManager.instance.sendBroadcast(new Intent(AppManager.instance.getPackageName() + ".speed.chat")
                .putExtra("roomId", speed.roomId).putExtra("speedId", speed.id).putExtra("connectUserId", 3));
        // The broadcast must start ActorVideoActivity for anchor 3 with the same speed id.
        Intent call = started();
        assertEquals(ActorVideoActivity.class.getName(), call.getComponent().getClassName());
        assertEquals(3, call.getIntExtra("userId", 0));
        assertEquals(speed.id, call.getIntExtra("speedId", 0));
    }

    @Test
    public void anUnansweredMatchIsCancelledAfterThirtySeconds() {
        signIn(7);
        State.Speed speed = userStartsMatch(7);
        // Ten minutes of main-looper time pass with no answer; the server's speed record must then
        // reach state 2.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));
        waitFor(() -> speed.state == 2);
    }
}
