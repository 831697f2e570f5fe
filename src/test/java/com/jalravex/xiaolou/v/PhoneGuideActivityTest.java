/*
 * Opens PhoneNaviActivity, clicks each brand entry in turn and follows the started intent into
 * PhoneGuideActivity. On each guide, the settings button must start the system app-details
 * settings for this package. QingShaoNianActivity must finish when its image is clicked.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import com.szyy.chat.AppTest;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Teen mode and keep-alive guides per phone brand. */
public class PhoneGuideActivityTest extends AppTest {

    @Test
    public void eachBrandGuideLeadsToTheAppSettings() {
        PhoneNaviActivity navi = Robolectric.buildActivity(PhoneNaviActivity.class).setup().get();
        // The array order sets the expected brand extra: titleView gives 0, secondText 1,
        // firstText 2, fourthText 3 and thirdText 4. Reordering the array breaks the loop's
        // assertion.
        TextView[] entries = {navi.getBinding().titleView, navi.getBinding().secondText, navi.getBinding().firstText,
                navi.getBinding().fourthText, navi.getBinding().thirdText};
        for (int brand = 0; brand < entries.length; brand++) {
            entries[brand].performClick();
            // getNextStartedActivity consumes the intent, so each pass sees only the one its own
            // click started.
            Intent guide = shadowOf(navi).getNextStartedActivity();
            assertEquals(brand, guide.getIntExtra("brand", -1));
            PhoneGuideActivity page = Robolectric.buildActivity(PhoneGuideActivity.class, guide).setup().get();
            settingsButton(page.getBinding().getRoot()).performClick();
            Intent settings = shadowOf(page).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            // The data URI must be package: followed by the app's own package name.
            assertEquals("package:" + page.getPackageName(), settings.getData().toString());
        }
    }

    @Test
    public void teenModeCloses() {
        QingShaoNianActivity a = Robolectric.buildActivity(QingShaoNianActivity.class).setup().get();
        a.getBinding().imageView.performClick();
        assertTrue(a.isFinishing());
    }

    /** The guide page's "去设置" button. */
    private static View settingsButton(View root) {
        ArrayList<View> found = new ArrayList<>();
        // Views are matched by their visible text; found.get(0) throws when no view carries it.
        root.findViewsWithText(found, "去设置", View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }
}
