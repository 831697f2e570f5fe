/*
 * Checks the main activity with its tabs: tab switching, the services it starts, back-key
 * handling, the location re-upload after the app returns, the repeat permission request, and the
 * new-message badge. The `page` and `tab` helpers from `Screens` are imported statically and are
 * used to look up the current page or dialog and to tap a tab by its label. Every test signs in as
 * user 7 and builds a new activity.
 */
package com.jalravex.xiaolou.v;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.KeyEvent;
import androidx.viewpager.widget.ViewPager;
import app.recharge.DiscoverFragment;
import app.recharge.LiveFragment;
import app.ui.dialog3.ConfirmDialog;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static com.jalravex.xiaolou.v.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The main shell with its five tabs. */
public class MainActivityTest extends AppTest {

    @Test
    public void bottomTabsSwitchPagesAndServicesStart() {
        signIn(7);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewPager pages = a.findViewById(R.id.content_vp);
        // The first page shown is the `LiveFragment`.
        page(a, LiveFragment.class);
        tab(a, "发现");
        // The "发现" tab is page 1 and sets `tabTwo`. "我的" is page 4.
        assertEquals(1, pages.getCurrentItem());
        assertTrue(a.getViewModel().tabTwo.get());
        page(a, DiscoverFragment.class);
        tab(a, "我的");
        assertEquals(4, pages.getCurrentItem());
        ArrayList<String> services = new ArrayList<>();
        // Drains every started service, so the check covers all of them no matter what order they
        // were started in.
        for (Intent i; (i = shadowOf(a.getApplication()).getNextStartedService()) != null; ) services.add(i.getComponent().getClassName());
        assertTrue(services.toString(), services.contains("com.jalravex.xiaolou.location.AMapService")
                && services.contains("com.jalravex.xiaolou.socket.SocketService"));
        // Back keeps the shell alive in the background.
        assertTrue(a.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(a.isFinishing());
    }

    @Test
    public void locationUploadStartsAgainWhenTheAppComesBack() {
        signIn(7);
        AppManager.instance.setCoordinate("30.5", "114.25");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // The upload 3 s after the start, then left and back: it comes again 3 s after that start.
        waitFor(() -> "30.5".equals(state.user(7).lat));
        c.pause().stop();
        // Clearing the latitude means the second wait can only pass on a new upload after the
        // restart.
        state.user(7).lat = null;
        c.restart().resume();
        waitFor(() -> "30.5".equals(state.user(7).lat));
    }

    @Test
    public void deniedPhoneStateAsksOnceMore() {
        signIn(7);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both permissions are denied under request code 100. The confirm dialog that follows
        // re-asks.
        a.onRequestPermissionsResult(100, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        page(a, ConfirmDialog.class).getView().findViewById(R.id.confirm_tv).performClick();
        String[] asked = shadowOf(a).getLastRequestedPermission().requestedPermissions;
        // The repeat request asks for phone state and fine location, not the camera.
        assertArrayEquals(new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_FINE_LOCATION}, asked);
    }

    @Test
    public void newMessageMarksTheMessageTab() {
        signIn(7);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The action is the package name plus ".new.message". Receiving it sets `tabSix`.
        a.sendBroadcast(new Intent(a.getPackageName() + ".new.message"));
        waitFor(() -> a.getViewModel().tabSix.get());
    }
}
