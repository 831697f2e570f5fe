/*
 * Starts SplashActivity with and without a signed-in user, advances the main looper past the
 * splash delay and checks which screen is started.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import android.os.Looper;
import com.mivara.login.v.LoginActivity;
import com.szyy.chat.AppTest;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The splash decides after 3 s between the login screen and the main screen. */
public class SplashActivityTest extends AppTest {

    private Intent next(ActivityController<SplashActivity> splash) {
        // Three seconds of looper time run the delayed decision, and the finish is then awaited.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        waitFor(() -> splash.get().isFinishing());
        Intent fromSplash = shadowOf(splash.get()).getNextStartedActivity();
        // The next screen may be started from the splash itself or through the application
        // context, so both are read, the activity first.
        return fromSplash != null ? fromSplash : shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void withoutAUserItOpensLogin() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void withAStoredUserItOpensMain() {
        signIn(7);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent main = next(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main screen must be started with FLAG_ACTIVITY_CLEAR_TASK set, which is checked by
        // masking the flags.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
