/*
 * Drives WeChat sign-in end to end under Robolectric: a SendAuth response goes straight into
 * WXEntryActivity.onResp, and each screen's next started Intent is built into the following
 * activity. A new account passes through phone input and the SMS code step to the profile screen,
 * and its openid and register secret are carried there in extras. A code bound to an existing
 * phone opens MainActivity, first after verification and then directly. SMS codes, secrets and
 * waitFor come from AppTest.
 */
package com.szyy.chat.wxapi;

import android.content.Intent;

import app.api.bean.PeerInfo;
import app.login.databinding.PhoneInputBinding;
import app.login.databinding.VerifyCodeBinding;
import app.model.parcel.UserInfoLogin;
import com.mivara.login.v.PhoneInputActivity;
import com.mivara.login.v.UserInfoActivity;
import com.mivara.login.v.VerifyCodeActivity;
import com.szyy.chat.AppTest;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A WeChat sign-in of a new account binds a phone number, then asks for the profile. */
public class WXEntryActivityTest extends AppTest {

    /**
     * Waits until the activity has started something, then pops that Intent off the shadow's
     * queue, so a later call sees only later starts.
     */
    private static Intent next(android.app.Activity activity) {
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void newWeChatAccountBindsAPhone() throws Exception {
        // Only create() is run, and onResp is then called by hand with a response that has nothing
        // set but the code.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        entry.onResp(resp);
        Intent bind = next(entry);
        assertEquals(PhoneInputActivity.class.getName(), bind.getComponent().getClassName());
        // The expected openid is the code with wx_ in front, so c1 gives wx_c1.
        assertEquals("wx_c1", ((PeerInfo) bind.getSerializableExtra("wxregister")).openid);

        PhoneInputActivity input = Robolectric.buildActivity(PhoneInputActivity.class, bind).setup().get();
        PhoneInputBinding pb = (PhoneInputBinding) input.getBinding();
        pb.executePendingBindings();
        // Seven digits fail the format check and only show a toast. The eleven-digit number then
        // starts the code step at once, so that Intent is read without waiting.
        pb.mboundView3.setText("1390000");
        pb.titleText.performClick();
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        pb.mboundView3.setText("13900000002");
        pb.titleText.performClick();
        Intent verify = shadowOf(input).getNextStartedActivity();
        assertEquals("13900000002", verify.getStringExtra("phone"));

        VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class, verify).setup().get();
        // The code appears in state only once the send started by setup has finished.
        waitFor(() -> state.smsCode("13900000002") != null);
        VerifyCodeBinding vb = code.getBinding();
        vb.codeView.getEditText().setText(state.smsCode("13900000002"));
        vb.titleText.performClick();
        Intent profile = next(code);
        assertEquals(UserInfoActivity.class.getName(), profile.getComponent().getClassName());
        // The register extra carries the WeChat openid, a default nickname and the secret that
        // state recorded for this phone.
        UserInfoLogin register = profile.getParcelableExtra("register");
        assertEquals("wx_c1", register.openid);
        assertEquals("微信用户", register.nickName);
        assertEquals(state.secrets.get("13900000002"), register.registerSecret);
    }

    private static Intent signIn(String code) {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).create().get();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        entry.onResp(resp);
        return next(entry);
    }

    @Test
    public void weChatBoundToAnExistingPhoneSignsStraightIn() throws Exception {
        PhoneInputActivity input = Robolectric.buildActivity(PhoneInputActivity.class, signIn("c7")).setup().get();
        PhoneInputBinding pb = (PhoneInputBinding) input.getBinding();
        pb.mboundView3.setText("13800000007");
        pb.titleText.performClick();
        VerifyCodeActivity code = Robolectric.buildActivity(VerifyCodeActivity.class, shadowOf(input).getNextStartedActivity()).setup().get();
        waitFor(() -> state.smsCode("13800000007") != null);
        code.getBinding().codeView.getEditText().setText(state.smsCode("13800000007"));
        code.getBinding().titleText.performClick();
        assertEquals("com.jalravex.xiaolou.v.MainActivity", next(code).getComponent().getClassName());

        // Verifying 13800000007 has bound c7, so the same code now signs straight in and
        // AppManager holds user id 7.
        assertEquals("com.jalravex.xiaolou.v.MainActivity", signIn("c7").getComponent().getClassName());
        assertEquals(7, com.jalravex.xiaolou.AppManager.instance.getUserId());
    }
}
