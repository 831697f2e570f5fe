/*
 * Tests LoginActivity as LoginService.navigateToLogin opens it. open grants the runtime
 * permissions, calls navigateToLogin, checks its toast and started intent, and builds the activity
 * from that intent with pending bindings executed, so LoginBinding views can be driven directly.
 * The tests cover password sign-in as user 7, and SMS sign-in of an unknown number, which leads to
 * UserInfoActivity with a register parcel. They also cover local and server password errors, an
 * agreement dialog that shows only on the first opening, and the WeChat button when WeChat is not
 * installed.
 */
package com.mivara.login.v;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import app.agreement.AgreementDialog;
import app.login.databinding.LoginBinding;
import app.model.parcel.UserInfoLogin;
import app.upload2.LoginService;
import com.jalravex.xiaolou.AppManager;
import com.lib.api.WebViewActivity;
import com.szyy.chat.AppTest;
import io.github.prototypez.appjoint.AppJoint;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sign-in by password or SMS code on the screen the splash opens, and the agreement. */
public class LoginActivityTest extends AppTest {

    private LoginActivity open() {
        // Granting these up front means no permission request interrupts the flows under test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        AppJoint.service(LoginService.class).navigateToLogin("请重新登录");
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("请重新登录", ShadowToast.getTextOfLatestToast());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Data binding applies values on the next frame. Executing the pending bindings now
        // readies the views for text and clicks.
        activity.getBinding().executePendingBindings();
        return activity;
    }

    @Test
    public void passwordLoginOpensMain() {
        LoginActivity activity = open();
        LoginBinding b = (LoginBinding) activity.getBinding();
        // mboundView13 is clicked before the password is typed, while the code sign-in test below
        // never clicks it.
        b.mboundView13.performClick();
        b.phoneInput.setText("13800000007");
        b.passwordInput.setText("123456");
        b.mboundView11.performClick();
        // peekNextStartedActivity leaves the intent in place, so getNextStartedActivity can still
        // read it below.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        // A successful sign-in leaves user 7 as the current user in AppManager.
        assertEquals(7, AppManager.instance.getUserId());
        assertEquals("com.jalravex.xiaolou.v.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeLoginOfNewPhoneAsksForProfile() {
        LoginActivity activity = open();
        LoginBinding b = (LoginBinding) activity.getBinding();
        b.phoneInput.setText("13900000000");
        b.mboundView3.performClick();
        // mboundView3 requests the code. The server state records codes per phone, so the test
        // reads the real code back.
        waitFor(() -> state.smsCode("13900000000") != null);
        b.codeInput.setText(state.smsCode("13900000000"));
        b.mboundView11.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(UserInfoActivity.class.getName(), next.getComponent().getClassName());
        UserInfoLogin register = next.getParcelableExtra("register");
        assertEquals("13900000000", register.phone);
        // registerSecret must equal the secret the server state holds for this number.
        assertEquals(state.secrets.get("13900000000"), register.registerSecret);
    }

    @Test
    public void wrongPasswordIsShownAndNothingStored() {
        LoginActivity activity = open();
        LoginBinding b = (LoginBinding) activity.getBinding();
        b.mboundView13.performClick();
        b.phoneInput.setText("13800000007");
        b.passwordInput.setText("12345");
        b.mboundView11.performClick();
        // Five characters are refused on the device without a request, so the toast is already
        // there.
        assertEquals("密码长度为6到16位之间", ShadowToast.getTextOfLatestToast());
        b.passwordInput.setText("1234567");
        b.mboundView11.performClick();
        // Seven characters pass the 6 to 16 length check and go to the server, so the rejection
        // toast has to be awaited.
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A user id of 0 shows that nothing was stored after the failed sign-in.
        assertEquals(0, AppManager.instance.getUserId());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void agreementShowsOnceAndLinksOpenTheWebPage() {
        LoginActivity first = open();
        shadowOf(Looper.getMainLooper()).idle();
        boolean shown = false;
        // The |= keeps shown true once any fragment is an AgreementDialog.
        for (Fragment f : first.getSupportFragmentManager().getFragments()) shown |= f instanceof AgreementDialog;
        assertTrue(shown);
        ((LoginBinding) first.getBinding()).linkText.performClick();
        Intent web = shadowOf(first).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("file:///android_asset/agree_user.html", web.getStringExtra("url"));
        // The second opening in the same test shows no fragments at all, so the agreement does not
        // appear again.
        LoginActivity second = open();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(second.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void weChatWithoutTheAppOnlySaysSo() {
        LoginActivity activity = open();
        ((LoginBinding) activity.getBinding()).mboundView12.performClick();
        // The toast is set synchronously, and no activity is started.
        assertEquals("用户未安装微信", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
