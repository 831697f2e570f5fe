/*
 * Tests of SocketService, the long-lived socket, against the test server's pusher. connect signs a
 * user in, creates the service, sends the package-scoped connect broadcast and waits until the
 * server counts that user online. Pushes from the server are checked either as danmu banners on
 * MainActivity's overlay or as application broadcasts, which broadcast looks up by action suffix.
 * closeSocket destroys the service after every test so no connection carries over to the next.
 */
package app.socket;

import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.socket.SocketService;
import com.jalravex.xiaolou.v.MainActivity;
import com.orzangleli.xdanmuku.DanmuContainerView;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowChoreographer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The long-lived socket (login, pushes, reconnect) and its danmu banners. */
public class SocketServiceTest extends AppTest {
    /**
     * Set only by connect; tests that never connect leave it null, which closeSocket checks.
     */
    private ServiceController<? extends Service> socket;

    @After
    public void closeSocket() {
        if (socket != null) socket.destroy();
    }

    /** Starts com.jalravex.xiaolou.socket.SocketService and asks it to connect, as MainActivity does. */
    private void connect(int userId) throws Exception {
        signIn(userId);
        // Only create runs here; the connection itself starts from the broadcast on the next line.
        socket = Robolectric.buildService(SocketService.class).create();
        AppManager.instance.sendBroadcast(new Intent(AppManager.instance.getPackageName() + ".socket.connect").putExtra("isopen", 1));
        // Returns once the server side sees the login, so pushes sent afterwards have a connection
        // to reach.
        waitFor(() -> state.pusher.online(userId));
    }

    /**
     * Scans every broadcast the application has sent so far and returns the first whose action is
     * the package name plus the given suffix, or null; it consumes nothing, so repeated calls
     * return the same intent.
     */
    private static Intent broadcast(String action) {
        String name = AppManager.instance.getPackageName() + action;
        for (Intent i : shadowOf(AppManager.instance).getBroadcastIntents()) {
            if (name.equals(i.getAction())) return i;
        }
        return null;
    }

    @Test
    public void giftDanmuShowsOnTheMainOverlay() throws Exception {
        ShadowChoreographer.setPaused(true); // frames follow the clock, so the banner stays its 3.5 s
        connect(7);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // User 8 gives a gift to user 3 while user 7 is connected; the banner that reaches 7
        // carries the giver's nick.
        state.giveGift(state.user(8), state.user(3), state.gifts.get(0), 1);
        DanmuContainerView overlay = main.findViewById(R.id.danmuContainerView);
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10)); // the broadcast arrives as the clock moves
            return overlay.getChildCount() > 0;
        });
        // The first banner on the overlay is the one for this gift.
        assertEquals(state.user(8).nick, ((TextView) overlay.getChildAt(0).findViewById(R.id.nick_tv)).getText().toString());
    }

    @Test
    public void callEventsBecomeBroadcasts() throws Exception {
        connect(7);
        // A push with mid 30010 and gold "20" must come out as the .money.not.enough broadcast
        // with the same gold extra.
        Map<String, Object> low = new HashMap<>();
        low.put("mid", 30010);
        low.put("gold", "20");
        state.pusher.push(7, low);
        Map<String, Object> notice = new HashMap<>();
        notice.put("mid", 30012);
        notice.put("msgContent", "送出玫瑰x1");
        state.pusher.push(7, notice);
        // Both broadcasts are polled together because the order in which they arrive is not
        // asserted.
        waitFor(() -> broadcast(".money.not.enough") != null && broadcast(".chat.notice") != null);
        assertEquals("20", broadcast(".money.not.enough").getStringExtra("gold"));
        assertEquals("送出玫瑰x1", broadcast(".chat.notice").getStringExtra("chatNotice"));
    }

    @Test
    public void logsInAgainWhenItsSessionIsTakenOver() throws Exception {
        connect(7);
        // A second raw connection logs in as user 7 on the socket port while the service holds the
        // first one.
        try (Socket other = new Socket("127.0.0.1", server.Servers.SOCKET_PORT)) {
            // The read timeout turns a server that never answers into a failure instead of a hang.
            other.setSoTimeout(10_000);
            other.getOutputStream().write("{\"mid\":30001,\"userId\":7}\n".getBytes(StandardCharsets.UTF_8));
            BufferedReader in = new BufferedReader(new InputStreamReader(other.getInputStream(), StandardCharsets.UTF_8));
            in.readLine();
            // One reply line is read, then null means the server closed this second connection.
            assertNull(in.readLine());
        }
        // After the other connection is closed, user 7 still counts as online.
        assertTrue(state.pusher.online(7));
    }
}
