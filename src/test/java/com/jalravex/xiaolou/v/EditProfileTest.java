/*
 * Exercises the profile editor, the signature and dating-needs pickers, and the voice-signature
 * recorder. It finds the dialogs each screen shows with `dialog` and plays sub-screens started for
 * a result with `answer`. In the profile test the order is fixed: the nickname dialog, then the
 * camera and then the crop screen, the city picker, and finally save. Saved values are checked in
 * `state` and then by reopening the editor. The other two tests need no sign-in and check only
 * result intents and view-model flags.
 */
package com.jalravex.xiaolou.v;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import androidx.fragment.app.DialogFragment;
import com.jalravex.xiaolou.other.CameraActivity;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import com.yalantis.ucrop.UCropActivity;
import java.time.Duration;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Edit my profile (nickname, a camera photo, dating needs) and the voice signature. */
public class EditProfileTest extends AppTest {

    private static DialogFragment dialog(BianJiZiLiaoActivity a, String tag) {
        // Idling first lets pending fragment transactions commit. Without it `findFragmentByTag`
        // can return null for a dialog that was just shown.
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** Runs the screen {@code c} that {@code a} started for a result and hands its result back. */
    private static <T extends android.app.Activity> T answer(ShadowActivity a, Class<T> c, java.util.function.Consumer<T> act) {
        // This takes the most recent start-for-result, so calls must follow the order in which the
        // screen starts its sub-screens.
        Intent started = a.getNextStartedActivityForResult().intent;
        T screen = Robolectric.buildActivity(c, started).setup().get();
        act.accept(screen);
        // Passes the result code and intent set by the built screen back to the caller, as the
        // framework would when that screen finishes.
        a.receiveResult(started, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        return screen;
    }

    @Test
    public void nicknameAndCameraPhotoAreSaved() {
        signIn(7);
        // These permissions are granted up front so the photo, camera and recording paths do not
        // stop at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        BianJiZiLiaoActivity a = Robolectric.buildActivity(BianJiZiLiaoActivity.class).setup().get();
        // Waits for the profile to load, so the later edits are not overwritten by the loaded
        // values.
        waitFor(() -> state.user(7).nick.equals(a.viewModel.nickname.get()));

        ((app.ui.binding.ZiliaoBianjiBinding) a.binding).nicknameRow.performClick();
        DialogFragment name = dialog(a, "设置备注");
        ((EditText) name.getView().findViewById(R.id.input_et)).setText("新名字");
        name.getView().findViewById(R.id.queren_bt).performClick();

        a.binding.coverImage1.performClick();
        // After `coverImage1`, the choice dialog uses an empty tag, and `select_paizhao_tv` takes
        // the camera route.
        dialog(a, "").getView().findViewById(R.id.select_paizhao_tv).performClick();
        // An 8×8 bitmap is enough for the capture callback. The camera screen's result then leads
        // the editor to start the crop screen.
        answer(shadowOf(a), CameraActivity.class, c -> c.cameraView.jCameraListener.captureSuccess(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)));
        // The crop screen is left untouched, and whatever result it holds is returned as is.
        answer(shadowOf(a), UCropActivity.class, u -> { });
        waitFor(() -> a.viewModel.items.size() == 1);

        ((app.ui.binding.ZiliaoBianjiBinding) a.binding).cityRow.performClick();
        View city = dialog(a, "").getView();
        ((androidx.recyclerview.widget.RecyclerView) city.findViewById(R.id.content_province_rv)).smoothScrollToPosition(4);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((androidx.recyclerview.widget.RecyclerView) city.findViewById(R.id.content_city_rv)).smoothScrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        city.findViewById(R.id.confirm_tv).performClick();

        a.viewModel.birthday.set("2000年5月6日");  // as the birthday picker sets it
        ((app.ui.binding.ZiliaoBianjiBinding) a.binding).saveView.performClick();
        waitFor(a::isFinishing);
        assertEquals("新名字", state.user(7).nick);
        assertEquals("四川绵阳", state.user(7).city);
        assertTrue(state.user(7).covers.get(0).contains("/verify/"));
        // Reopening the editor shows the birthday comes back from the server, not from the old
        // view model.
        BianJiZiLiaoActivity again = Robolectric.buildActivity(BianJiZiLiaoActivity.class).setup().get();
        waitFor(() -> "2000年5月6日".equals(again.viewModel.birthday.get()));
    }

    @Test
    public void signatureAndDatingNeedsComeBack() {
        GeXingQianMingActivity s = Robolectric.buildActivity(GeXingQianMingActivity.class).setup().get();
        app.ui.binding.InputFormBinding form = (app.ui.binding.InputFormBinding) s.binding;
        form.editText.setText("你好");
        form.submitButton.performClick();
        // The signature is returned only in the result intent, under "Sign".
        assertEquals("你好", shadowOf(s).getResultIntent().getStringExtra("Sign"));

        JiaoYouXuQiuActivity a = Robolectric.buildActivity(JiaoYouXuQiuActivity.class).setup().get();
        androidx.recyclerview.widget.RecyclerView rv = a.binding.contentRv;
        // Exact measure specs give the list a real size, so its rows exist before they are
        // clicked.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        rv.getChildAt(0).findViewById(R.id.title_tv).performClick();
        rv.getChildAt(2).findViewById(R.id.title_tv).performClick();
        ((app.ui.binding.ContentListBinding2) a.binding).titleView.performClick();
        assertTrue(a.isFinishing());
        // The chosen rows 0 and 2 come back joined by a comma, in list order, under
        // "JiaoYouXuQiu".
        assertEquals("陪我聊天,交友约会", shadowOf(a).getResultIntent().getStringExtra("JiaoYouXuQiu"));
    }

    @Test
    public void voiceSignatureIsRecordedAndCanBeDropped() {
        YuYinQianMingActivity a = Robolectric.buildActivity(YuYinQianMingActivity.class).setup().get();
        // `secondImage` starts recording and sets `recordFlag` to 1. `thirdImage` stops it, and
        // after the looper runs `confirmFlag` turns 1.
        a.binding.secondImage.performClick();
        assertEquals(1, a.viewModel.recordFlag.get());
        a.binding.thirdImage.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> a.viewModel.confirmFlag.get() == 1);
        ((app.ui.binding.VoiceSignBindingImpl) a.binding).leftImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.AlertDialog d = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, a.viewModel.idleFlag.get());
    }
}
