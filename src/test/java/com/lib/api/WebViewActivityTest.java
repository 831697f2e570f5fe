/*
 * Checks WebViewActivity end to end. start puts the title and the address into an intent. The
 * shadow application captures that intent instead of launching it. The activity built from the
 * intent must show the title in title_tv, load the address in its webview, and finish when back_iv
 * is clicked.
 */
package com.lib.api;

import android.content.Intent;
import android.widget.TextView;

import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The in-app page shows its title and loads its address; back closes it. */
public class WebViewActivityTest extends AppTest {

    @Test
    public void agreementPageLoads() {
        WebViewActivity.start(RuntimeEnvironment.getApplication(), "《隐私政策》", "file:///android_asset/agree_private.html");
        // Under Robolectric the intent is recorded, not launched, so the test takes it from the
        // shadow and builds the activity by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals("《隐私政策》", ((TextView) activity.findViewById(R.id.title_tv)).getText().toString());
        assertEquals("file:///android_asset/agree_private.html", shadowOf(activity.webview).getLastLoadedUrl());
        activity.findViewById(R.id.back_iv).performClick();
        assertTrue(activity.isFinishing());
    }
}
