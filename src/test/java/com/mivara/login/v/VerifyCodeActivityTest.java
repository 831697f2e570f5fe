/*
 * Drives the phone-code sign-in screen under Robolectric against the replacement servers. open
 * builds the activity with the phone extra and waits until the server state holds a code for that
 * number. Each test then types into the code view and clicks the title text, which submits the
 * code. One test expects the stored code to sign in user 8 and start MainActivity; the other
 * expects a refusal both for a short code and for a wrong code.
 */
package com.mivara.login.v;

import android.content.Intent;

import app.login.databinding.VerifyCodeBinding;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The code screen sends a code on opening and signs in with it. */
public class VerifyCodeActivityTest extends AppTest {

    private VerifyCodeActivity open(String phone) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCodeActivity.class).putExtra("phone", phone);
        VerifyCodeActivity activity = Robolectric.buildActivity(VerifyCodeActivity.class, intent).setup().get();
        // Setup alone makes the screen request a code, so waiting for the server's record keeps a
        // test from typing before a code exists for it to read back.
        waitFor(() -> state.smsCode(phone) != null);
        return activity;
    }

    @Test
    public void codeOfAKnownNumberOpensMain() throws Exception {
        VerifyCodeActivity activity = open("13800000008");
        VerifyCodeBinding b = activity.getBinding();
        b.codeView.getEditText().setText(state.smsCode("13800000008"));
        b.titleText.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(8, AppManager.instance.getUserId());
        assertEquals("com.jalravex.xiaolou.v.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void shortOrWrongCodeIsRefused() throws Exception {
        VerifyCodeActivity activity = open("13800000008");
        VerifyCodeBinding b = activity.getBinding();
        b.codeView.getEditText().setText("12");
        b.titleText.performClick();
        // The length check answers without waiting, unlike the wrong-code toast below, which
        // arrives only after the server replies.
        assertEquals("验证码长度不匹配", ShadowToast.getTextOfLatestToast());
        b.codeView.getEditText().setText("0000");
        b.titleText.performClick();
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, AppManager.instance.getUserId());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
