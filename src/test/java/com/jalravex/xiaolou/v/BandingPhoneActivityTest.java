/*
 * Binds a phone number for signed-in user 7 through the SMS-code flow. The server generates the
 * code, and the test reads it back from `state`. `open` signs in before building the activity, and
 * `submit` fills the number, requests the code, waits for it, types it and confirms. One test
 * checks a successful bind, the other a number that another account already holds.
 */
package com.jalravex.xiaolou.v;

import app.ui.binding.PhoneVerifyBinding;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bind or change the phone. */
public class BandingPhoneActivityTest extends AppTest {

    private BandingPhoneActivity open() {
        signIn(7);
        return Robolectric.buildActivity(BandingPhoneActivity.class).setup().get();
    }

    private void submit(PhoneVerifyBinding b, String phone) {
        b.contentInput.setText(phone);
        // `titleText` requests the SMS code. The wait below holds until the server has created one
        // for this number.
        b.titleText.performClick();
        waitFor(() -> state.smsCode(phone) != null);
        b.nameInput.setText(state.smsCode(phone));
        b.confirmButton.performClick();
    }

    @Test
    public void newPhoneIsBound() {
        BandingPhoneActivity a = open();
        submit(a.getBinding(), "13912345678");
        waitFor(a::isFinishing);
        assertEquals("13912345678", state.user(7).phone);
        // A successful bind updates both the server record and the phone number kept by
        // `AppManager`.
        assertEquals("13912345678", AppManager.instance.getPhone());
    }

    @Test
    public void phoneOfAnotherAccountIsRefused() {
        BandingPhoneActivity a = open();
        // User 8 already owns this number, so the bind must be refused and user 7's phone left
        // unchanged.
        String taken = state.user(8).phone;
        submit(a.getBinding(), taken);
        waitFor(() -> "该手机号已被绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!a.isFinishing() && !taken.equals(state.user(7).phone));
    }
}
