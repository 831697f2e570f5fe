package com.jalravex.xiaolou.v;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.szyy.chat.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J62 teen mode and J63 keep-alive guides per phone brand. */
public class PhoneGuideActivityTest extends AppTest {

    @Test
    public void eachBrandGuideLeadsToTheAppSettings() {
        PhoneNaviActivity navi = Robolectric.buildActivity(PhoneNaviActivity.class).setup().get();
        TextView[] entries = {navi.getBinding().titleView, navi.getBinding().secondText, navi.getBinding().firstText,
                navi.getBinding().fourthText, navi.getBinding().thirdText};
        for (int brand = 0; brand < entries.length; brand++) {
            entries[brand].performClick();
            Intent guide = shadowOf(navi).getNextStartedActivity();
            assertEquals(brand, guide.getIntExtra("brand", -1));
            PhoneGuideActivity page = Robolectric.buildActivity(PhoneGuideActivity.class, guide).setup().get();
            firstText(page.getBinding().getRoot()).performClick();
            Intent settings = shadowOf(page).getNextStartedActivity();
            assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
            assertEquals("package:" + page.getPackageName(), settings.getData().toString());
        }
    }

    @Test
    public void teenModeCloses() {
        QingShaoNianActivity a = Robolectric.buildActivity(QingShaoNianActivity.class).setup().get();
        a.getBinding().imageView.performClick();
        assertTrue(a.isFinishing());
    }

    private static View firstText(View v) {
        if (v instanceof TextView) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View t = firstText(((ViewGroup) v).getChildAt(i));
            if (t != null) return t;
        }
        return null;
    }
}
