/*
 * Drives the anchor application, call-price and greeting-template screens through their data
 * bindings, then checks what the test server recorded in `state`. Each test signs in a user first:
 * 7 is refused the price change and 2 is allowed it. The steps run in the same order as the
 * screens need them: open, wait for loaded data, click, and wait for the screen to finish or for
 * state to change. The `pickFirst` helper confirms whichever picker dialog a price row opens, and
 * leaves the first entry selected.
 */
package com.jalravex.xiaolou.v;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.fragment.app.DialogFragment;
import app.ui.binding.ContentListBinding;
import app.ui.binding.GoldChargeBinding;
import app.ui.binding.PageFooterBinding;
import app.ui.binding.VerifyBinding;
import app.ui.binding.XinjianBianjiMubanBinding;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import server.State;

import static com.jalravex.xiaolou.v.WalletTest.clickItem;
import static com.jalravex.xiaolou.v.WalletTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Apply to be an anchor, call prices, greeting templates. */
public class AnchorToolsTest extends AppTest {

    @Test
    public void applicationUploadsThePhotoAndGoesUnderReview() throws Exception {
        signIn(7);
        ShenQingZhuBoActivity a = open(ShenQingZhuBoActivity.class);
        VerifyBinding b = (VerifyBinding) a.getBinding();
        // Submitting before any photo is chosen must end in the failure toast only.
        b.statusView.performClick();
        assertEquals("操作失败", ShadowToast.getTextOfLatestToast());
        // The file's bytes are arbitrary, because only the stored upload path is checked later.
        File photo = File.createTempFile("certify-photo", ".jpg");
        Files.write(photo.toPath(), new byte[] {1, 2, 3});
        b.nameView2.performClick();
        // Answers the picker that `nameView2` started with RESULT_OK and the file URI, as a real
        // picker would return it.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The view model's text is set once the pick is handled. Submitting before then would hit
        // the failure branch again.
        waitFor(() -> a.getViewModel().text != null);
        b.statusView.performClick();
        waitFor(a::isFinishing);
        // A `cert` of 0 together with a photo stored under the server's `cos/verify/` path shows
        // the application was saved, and the next screen started is the under-review page.
        assertEquals(0, state.user(7).cert);
        assertTrue(state.user(7).certPhoto.startsWith(state.base + "cos/verify/"));
        assertEquals(ZhuBoShenQingingActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void underReviewPageShowsTheServiceWeChat() {
        signIn(7);
        // The under-review page reads this value from the "key_qq" preferences under "wx".
        // `commit()` writes synchronously, so the value is there before the activity opens.
        AppManager.instance.getSharedPreferences("key_qq", 0).edit().putString("wx", "kefu_wx").commit();
        ZhuBoShenQingingActivity a = open(ZhuBoShenQingingActivity.class);
        assertTrue(a.getViewModel().tipText.get().toString().contains("kefu_wx"));
    }

    private static void pickFirst(ZhuBoShouFeiActivity a) {
        // The picker is registered under an empty tag. The helper waits for it to attach and
        // inflate, confirms it, then waits until it is removed so the next row's picker is never
        // mistaken for this one.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") != null);
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("");
        waitFor(() -> picker.getView() != null);
        picker.getView().findViewById(R.id.confirm_tv).performClick();
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") == null);
    }

    @Test
    public void anchorSetsVideoPriceAndHidesThePhone() {
        signIn(2);
        ZhuBoShouFeiActivity a = open(ZhuBoShouFeiActivity.class);
        GoldChargeBinding b = (GoldChargeBinding) a.getBinding();
        // The server-loaded tier-1 price and the phone selector's options must both be present
        // before either row can be changed.
        waitFor(() -> "30甜星".equals(a.getViewModel().priceTier1.get()) && !a.getPhoneSelector().options.isEmpty());
        b.option1Frame.performClick();
        pickFirst(a);
        // Confirming without scrolling keeps the first entry. In the tier-1 list that is 10, and
        // in the phone list it is the private option.
        assertEquals("10甜星", a.getViewModel().priceTier1.get());
        b.option4Frame.performClick();
        pickFirst(a);
        assertEquals("私密不公开", a.getViewModel().priceTier4.get());
        b.submitButton.performClick();
        waitFor(a::isFinishing);
        State.User u = state.user(2);
        // Tier 1 becomes `video` 10, the hidden phone becomes `phoneGold` 0, and `voice` keeps the
        // 20 that nothing in this test changed.
        assertEquals(10, u.video);
        assertEquals(0, u.phoneGold);
        assertEquals(20, u.voice);
    }

    @Test
    public void onlyAnchorsMaySetPrices() {
        signIn(7);
        ZhuBoShouFeiActivity a = open(ZhuBoShouFeiActivity.class);
        // The wait for the loaded price makes sure the refusal comes from submitting, not from an
        // empty form.
        waitFor(() -> "30甜星".equals(a.getViewModel().priceTier1.get()));
        ((GoldChargeBinding) a.getBinding()).submitButton.performClick();
        waitFor(() -> "认证主播才能设置收费".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void chosenTemplateBecomesTheGreeting() {
        signIn(7);
        ZiDongDaZhaoHuActivity a = open(ZiDongDaZhaoHuActivity.class);
        PageFooterBinding b = (PageFooterBinding) a.getBinding();
        // Three templates are listed. Submitting with none selected must raise the
        // choose-a-template toast.
        waitFor(() -> b.contentRv.getAdapter().getItemCount() == 3);
        b.countView.performClick();
        assertEquals("请选择模板", ShadowToast.getTextOfLatestToast());
        clickItem(b.contentRv, 1, 0);
        b.countView.performClick();
        waitFor(a::isFinishing);
        // The saved greeting id equals the second entry of `state.whispers`, so the list rows
        // follow that order.
        assertEquals(state.whispers.get(1).id, state.user(7).whisper);
    }

    @Test
    public void templatesAreWrittenAndDeleted() {
        signIn(7);
        XinJianBianJiMuBanActivity edit = open(XinJianBianJiMuBanActivity.class);
        XinjianBianjiMubanBinding e = (XinjianBianjiMubanBinding) edit.getBinding();
        e.input.setText("你好呀");
        e.sendView.performClick();
        // The template is stored with author id 7, the signed-in user.
        waitFor(() -> state.whispers.stream().anyMatch(w -> "你好呀".equals(w.content) && w.userId == 7));

        GuanLiMuBanActivity manage = open(GuanLiMuBanActivity.class);
        ContentListBinding m = (ContentListBinding) manage.getBinding();
        // Four rows means the three seeded templates plus the new one. Deleting row 3 removes the
        // new one, so no template by user 7 is left.
        waitFor(() -> m.contentList.getAdapter().getItemCount() == 4);
        clickItem(m.contentList, 3, R.id.shanchu_iv);
        waitFor(() -> m.contentList.getAdapter().getItemCount() == 3);
        assertTrue(state.whispers.stream().noneMatch(w -> w.userId == 7));
    }
}
