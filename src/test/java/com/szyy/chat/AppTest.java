/*
 * Base class for the app's Robolectric tests: servers are started before every test and stopped
 * after it, and subclasses read and change the returned State to set up and check what the app did
 * over the network. waitFor pumps the main looper until a condition holds, and signIn copies a
 * server user into the app's stored login.
 */
package com.szyy.chat;

import android.os.Looper;
import app.api.bean.PeerInfo;
import com.jalravex.xiaolou.AppManager;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import server.State;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Base of the app's tests: the replacement servers run on 127.0.0.1 during each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected State state;

    @Before
    public void startServers() throws Exception {
        // The field is reassigned before every test, so subclasses read the State of the current
        // run.
        state = server.Servers.start();
    }

    @After
    public void stopServers() {
        server.Servers.stop();
    }

    /** Runs the main looper (where the answers arrive) until {@code done} holds, at most 10 s. */
    public static void waitFor(BooleanSupplier done) {
        // Each round idles the looper before checking, so queued answers are handled first; it
        // sleeps 10 ms between rounds and fails after 10 s of wall time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Stores the server's user {@code id} as the signed-in user, as a login does. */
    protected PeerInfo signIn(int id) {
        State.User u = state.user(id);
        PeerInfo p = new PeerInfo();
        p.t_id = u.id;
        p.t_nickName = u.nick;
        p.t_handImg = u.head;
        p.t_sex = u.sex;
        p.t_role = u.role;
        p.t_is_vip = u.vip;
        p.t_is_svip = u.svip;
        p.phone = u.phone;
        p.t_token = u.token;
        AppManager.instance.saveUserInfo(p);
        return p;
    }
}
