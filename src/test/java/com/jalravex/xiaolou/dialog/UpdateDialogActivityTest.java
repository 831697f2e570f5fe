/*
 * Tests of the update flow. check opens WebViewActivity as the top screen, asks the server for the
 * newest version through UpdateSubscriber and returns the activity it started, if any. A newer
 * version opens UpdateDialogActivity; confirming there first leads to the unknown-sources settings
 * and, once installs are allowed, to the installer for the downloaded file. A version of 1.7.4
 * starts nothing, and a must-update dialog hides the skip button, ignores back and links the
 * download page.
 */
package com.jalravex.xiaolou.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import app.update.UpdateSubscriber;
import app.util2.ApiClient;
import com.lib.api.WebViewActivity;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.util.concurrent.atomic.AtomicBoolean;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A newer version found after the splash is offered, downloaded and handed to the installer. */
public class UpdateDialogActivityTest extends AppTest {

    /** Asks the server for the version with a screen on top, as the splash does; the intent that follows. */
    private Intent check() {
        // WebViewActivity with a blank page stands as the top screen from which the offer is
        // started.
        Intent page = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", "about:blank");
        Activity top = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        AtomicBoolean done = new AtomicBoolean();
        // doFinally sets done whether the call completes or fails, so the wait ends either way.
        ApiClient.getNewVersion().doFinally(() -> done.set(true)).subscribe(new UpdateSubscriber());
        waitFor(done::get);
        // Null when the answer started no activity.
        return shadowOf(top).getNextStartedActivity();
    }

    @Test
    public void newVersionIsDownloadedAndInstalled() throws Exception {
        // Puts three bytes on the test server under the APK path, so the download URL given below
        // has a file to serve.
        new OkHttpClient().newCall(new Request.Builder().url(state.base + "cos/download/new.apk")
                .put(RequestBody.create(MediaType.parse("application/octet-stream"), new byte[]{1, 2, 3})).build()).execute().close();
        // Version 2.0.0 without the must flag, so the skip button stays visible.
        state.setVersion("2.0.0", "修复了一些问题", state.base + "cos/download/new.apk", false);
        Intent offer = check();
        assertEquals(UpdateDialogActivity.class.getName(), offer.getComponent().getClassName());
        // The offer intent is passed on to build the activity, so its extras are the ones the
        // server answer produced.
        UpdateDialogActivity activity = Robolectric.buildActivity(UpdateDialogActivity.class, offer).setup().get();
        assertEquals("发现新版本：V2.0.0", ((TextView) activity.findViewById(R.id.update_tips)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.updateDialog_zanbu_tv).getVisibility());

        activity.findViewById(R.id.updateDialog_queren_tv).performClick();
        waitFor(() -> activity.getUpdateDialog().isAdded());
        // Runs the work the dialog posted before its confirm button is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        activity.getUpdateDialog().requireView().findViewById(R.id.confirm_tv).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        // Installs are not yet permitted, so confirming first asks for the unknown-sources
        // setting.
        assertEquals("android.settings.MANAGE_UNKNOWN_APP_SOURCES", settings.getAction());

        shadowOf(activity.getPackageManager()).setCanRequestPackageInstalls(true);
        // Returning RESULT_OK after allowing installs makes the activity start the installer.
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets the file through a content URI from the app's fileProvider.
        assertEquals("content://com.szyy.chat.fileProvider/update/chatNew.apk", install.getData().toString());
    }

    @Test
    public void installedVersionIsNotOffered() {
        state.setVersion("1.7.4", "修复了一些问题", state.base + "cos/download/new.apk", false);
        // The answer with 1.7.4 starts no activity from the top screen.
        assertNull(check());
    }

    @Test
    public void mustUpdateCannotBeLeftAndLinksTheDownloadPage() {
        // Built directly with isMust true, without asking the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateDialogActivity.class)
                .putExtra("version", "2.0.0").putExtra("isMust", true);
        UpdateDialogActivity activity = Robolectric.buildActivity(UpdateDialogActivity.class, intent).setup().get();
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.updateDialog_zanbu_tv).getVisibility());
        // Back is swallowed while an update is required.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.click_tv).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // click_tv opens the server's app.apk download URL.
        assertEquals(state.base + "cos/download/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
