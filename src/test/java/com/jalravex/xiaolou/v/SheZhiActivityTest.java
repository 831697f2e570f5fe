/*
 * Opens SheZhiActivity for user 7 and checks each control by its effect: logout on both server and
 * app, the stored sound switch, the emptied cache dir, and the screens the entries start.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings: switches, cache, entries and logout. */
public class SheZhiActivityTest extends AppTest {

    private SheZhiActivity open() {
        signIn(7);
        return Robolectric.buildActivity(SheZhiActivity.class).setup().get();
    }

    @Test
    public void logoutEndsTheSessionOnServerAndApp() {
        SheZhiActivity a = open();
        a.getBinding().logoutText.performClick();
        // Logout must clear user 7's server token and the app's user id. The login screen is
        // started from AppManager.instance, not from the activity.
        waitFor(() -> state.user(7).token == null);
        waitFor(() -> AppManager.instance.getUserId() == 0);
        assertEquals("com.mivara.login.v.LoginActivity",
                shadowOf(AppManager.instance).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void soundSwitchIsStoredAndCacheIsCleared() throws Exception {
        SheZhiActivity a = open();
        a.getBinding().soundSwitch.performClick();
        // The default of true is what makes this check hold weight: false can only come from a
        // value stored by the switch click.
        assertFalse(AppManager.instance.getSharedPreferences("key_tip", 0).getBoolean("tip_sound", true));
        File junk = new File(a.getCacheDir(), "junk");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            // 2048 bytes give the cache a nonzero size before clearing.
            out.write(new byte[2048]);
        }
        a.getBinding().clearCacheLayout.performClick();
        waitFor(() -> !junk.exists());
        // After clearing, the size text must read exactly 0.0Byte.
        assertEquals("0.0Byte", a.getBinding().cacheSizeText.getText().toString());
    }

    @Test
    public void entriesOpenTheirScreens() {
        SheZhiActivity a = open();
        // The control names do not match their targets: cacheClearText opens
        // RevisePasswordActivity and cacheInfoText opens BandingPhoneActivity.
        a.getBinding().cacheClearText.performClick();
        assertEquals(RevisePasswordActivity.class.getName(), next(a));
        a.getBinding().feedbackText.performClick();
        assertEquals(FeedBackActivity.class.getName(), next(a));
        a.getBinding().cacheInfoText.performClick();
        assertEquals(BandingPhoneActivity.class.getName(), next(a));
        a.getBinding().backIcon.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void teenModeRowOpensTheNoticeWhoseBackCloses() {
        SheZhiActivity a = open();
        // The row's started intent is used to open the notice, and clicking the notice's image
        // must finish it.
        a.findViewById(com.szyy.chat.R.id.qingshaonian_tv).performClick();
        Intent i = shadowOf(a).getNextStartedActivity();
        QingShaoNianActivity q = Robolectric.buildActivity(QingShaoNianActivity.class, i).setup().get();
        q.getBinding().imageView.performClick();
        waitFor(q::isFinishing);
    }

    private static String next(SheZhiActivity a) {
        // This consumes the started intent, so each entry's check sees only its own, and it gives
        // null when nothing was started.
        Intent i = shadowOf(a).getNextStartedActivity();
        return i == null ? null : i.getComponent().getClassName();
    }
}
