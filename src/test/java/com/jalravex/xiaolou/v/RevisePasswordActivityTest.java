/*
 * Opens RevisePasswordActivity for user 7 and drives it through the LoginBinding fields. It checks
 * the SMS code and password held by the test server, and whether the app is signed out.
 */
package com.jalravex.xiaolou.v;

import app.ui.binding.LoginBinding;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** Change password: a code to the account's own phone, then the new password. */
public class RevisePasswordActivityTest extends AppTest {

    private LoginBinding open() {
        signIn(7);
        return Robolectric.buildActivity(RevisePasswordActivity.class).setup().get().getBinding();
    }

    @Test
    public void newPasswordSignsOut() {
        LoginBinding b = open();
        String phone = state.user(7).phone;
        // The binding names differ from their use here: codeInput takes the phone, labelView
        // requests the code, nameInput takes the code and phoneInput takes the new password.
        b.codeInput.setText(phone);
        b.labelView.performClick();
        // The code appears in state only after the request is served, so it is awaited before it
        // is typed.
        waitFor(() -> state.smsCode(phone) != null);
        b.nameInput.setText(state.smsCode(phone));
        b.phoneInput.setText("654321");
        b.submitButton.performClick();
        waitFor(() -> "654321".equals(state.user(7).pwd));
        // A changed password also clears the app's user, which leaves getUserId at 0.
        waitFor(() -> AppManager.instance.getUserId() == 0);
    }

    @Test
    public void anotherAccountsPhoneGetsNoCode() {
        LoginBinding b = open();
        // User 8's phone is refused by the app: the toast shows at once and the server never
        // stores a code for it.
        String phone = state.user(8).phone;
        b.codeInput.setText(phone);
        b.labelView.performClick();
        assertEquals("请输入本账号绑定的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(state.smsCode(phone));
    }
}
