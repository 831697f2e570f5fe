/*
 * Tests UserInfoActivity, where a new phone number fills in its profile before registering. The
 * first test goes through the avatar pick and crop, the nickname, the age, job and city pickers,
 * and the sex. It then submits and checks that MainActivity opens and that the stored user holds
 * the entered values, with an avatar under the store's cos/head/ path. The second test checks that
 * a missing avatar and then a missing nickname are reported by toast, in that order, and that no
 * user is created.
 */
package com.mivara.login.v;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.login.databinding.ProfileBinding;
import app.model.parcel.UserInfoLogin;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import com.yalantis.ucrop.UCropActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The first profile of a new number, with the avatar uploaded to the file store. */
public class UserInfoActivityTest extends AppTest {

    /**
     * Stores the secret "s-" plus the phone in state and passes the same string in the
     * UserInfoLogin. The other four fields are null.
     */
    private UserInfoActivity open(String phone) throws Exception {
        state.secrets.put(phone, "s-" + phone);
        UserInfoLogin register = new UserInfoLogin(phone, "s-" + phone, null, null, null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class).putExtra("register", register);
        UserInfoActivity activity = Robolectric.buildActivity(UserInfoActivity.class, intent).setup().get();
        // Applies pending data bindings at once, so the views hold their bound values before the
        // test starts clicking.
        activity.getBinding().executePendingBindings();
        return activity;
    }

    /** Clicks "确定" in the picker dialog the screen has just shown. */
    private static void confirmPicker(UserInfoActivity activity) {
        // Idling before the loop lets the dialog just opened be found; idling after it lets the
        // confirm click take effect.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // Clicks confirm in every visible dialog fragment; if none is visible, nothing
            // happens.
            if (f instanceof DialogFragment && f.isVisible()) f.requireView().findViewById(R.id.confirm_tv).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Turns wheel {@code id} of the picker dialog the screen shows to {@code position}, as a swipe does. */
    private static void spin(UserInfoActivity activity, int id, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            // smoothScrollToPosition animates the wheel, so the looper is then run for one second
            // to let the scroll finish.
            if (f instanceof DialogFragment && f.isVisible()) ((androidx.recyclerview.widget.RecyclerView) f.requireView().findViewById(id)).smoothScrollToPosition(position);
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    @Test
    public void profileWithAvatarRegistersAndOpensMain() throws Exception {
        UserInfoActivity activity = open("13900000003");
        ProfileBinding b = (ProfileBinding) activity.getBinding();
        // This click starts the pick activity. A three-byte file written to the cache is then
        // handed back as the picked photo.
        b.nextIconView.performClick();
        Intent pick = shadowOf(activity).getNextStartedActivity();
        File photo = new File(activity.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Returning the picked Uri makes the screen start the crop. The cropper is only created,
        // and its own result is passed back as the crop result.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadowOf(activity).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        // The avatar path is set asynchronously after the crop returns, so it is awaited.
        waitFor(() -> activity.getViewModel().avatarPath != null);

        b.nickNameInput.setText("小雨");
        b.ageValueText.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the age wheel is as wide as its dialog
        View picker = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DialogFragment).findFirst().get().requireView();
        assertTrue(picker.getWidth() > 0);
        assertEquals(picker.getWidth(), picker.findViewById(R.id.content_rv).getWidth());
        // Confirming without spinning keeps the wheel's starting value; the user is later expected
        // to have age 18.
        confirmPicker(activity);
        b.jobValueText.performClick();
        // Likewise, the job is the picker's starting entry, expected to be 网红.
        confirmPicker(activity);
        b.cityValueText.performClick();
        // Province at position 4 and city at position 1 are what the expected city 四川绵阳 rests on.
        spin(activity, R.id.content_province_rv, 4);
        spin(activity, R.id.content_city_rv, 1);
        confirmPicker(activity);
        // The female choice is expected to be stored as sex 0.
        b.femaleIconView.performClick();
        // The title click submits the profile. Registration is asynchronous, so the next started
        // activity is awaited.
        b.titleView.performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals("com.jalravex.xiaolou.v.MainActivity", shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        State.User u = state.byPhone("13900000003");
        assertEquals("小雨", u.nick);
        assertEquals(18, u.age);
        assertEquals("网红", u.job);
        assertEquals(0, u.sex);
        // The assertion message is the head URL itself, so a failure shows what was stored.
        assertTrue(u.head, u.head.startsWith(state.base + "cos/head/"));
        assertEquals("四川绵阳", u.city);
    }

    @Test
    public void missingFieldsAreAskedForInOrder() throws Exception {
        UserInfoActivity activity = open("13900000004");
        ProfileBinding b = (ProfileBinding) activity.getBinding();
        b.titleView.performClick();
        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        // Setting the avatar path directly skips the picker, so the next missing field reported is
        // the nickname.
        activity.getViewModel().avatarPath = state.base + "cos/head/a.png";
        b.titleView.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // Failed checks stop before registering, so no user exists for the number.
        assertNull(state.byPhone("13900000004"));
    }
}
