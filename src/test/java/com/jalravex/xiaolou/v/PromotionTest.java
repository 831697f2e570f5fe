/*
 * Follows the earnings chain for user 7 from EarnMoneyActivity to CaiWuDetailActivity to
 * YaoQingSexDetailActivity, opening each with the intent the previous one started and checking
 * totals and counts along the way. The other tests check the poster screen's clipboard link and
 * share dialog, and the account page's text against state.wx and the base URL. Screens are opened
 * through WalletTest.open with an empty intent.
 */
package com.jalravex.xiaolou.v;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import androidx.fragment.app.DialogFragment;
import app.ui.binding.FinanceDetailBinding;
import app.ui.binding.InviteDetailBinding;
import app.ui.binding.ItemBannerBindingImpl;
import app.ui.binding.UserInfoBinding;
import app.ui.binding.WxPageBinding;
import app.ui.dialog3.ShareDialog;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static com.jalravex.xiaolou.v.WalletTest.open;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Earnings and promotion, invite poster, WeChat page. */
public class PromotionTest extends AppTest {

    @Test
    public void earningsLeadToTheInvitedMen() {
        signIn(7);
        // Making user 7 the referee of user 8 and giving user 7 one transaction of 30 seeds one
        // invited man and a profit of 30.
        state.user(8).referee = 7;
        state.tx(state.user(7), 11, 30, 8, "推荐分成", true);
        EarnMoneyActivity earn = open(EarnMoneyActivity.class);
        // profitTotal and spreadCount hold strings, so 30 and 1 are compared as text.
        waitFor(() -> "30".equals(earn.getViewModel().profitTotal.get()) && "1".equals(earn.getViewModel().spreadCount.get()));
        ((UserInfoBinding) earn.getBinding()).priceView.performClick();
        Intent next = shadowOf(earn).getNextStartedActivity();
        assertEquals(CaiWuDetailActivity.class.getName(), next.getComponent().getClassName());

        CaiWuDetailActivity detail = Robolectric.buildActivity(CaiWuDetailActivity.class, next).setup().get();
        waitFor(() -> "1人".equals(detail.getViewModel().manCountText.get()));
        ((FinanceDetailBinding) detail.getBinding()).mboundView8.performClick();
        next = shadowOf(detail).getNextStartedActivity();
        // Clicking mboundView8 asks for the men: sex 1 and people "1", the count from the previous
        // screen.
        assertEquals(1, next.getIntExtra("sex", -1));
        assertEquals("1", next.getStringExtra("people"));

        YaoQingSexDetailActivity invited = Robolectric.buildActivity(YaoQingSexDetailActivity.class, next).setup().get();
        InviteDetailBinding b = (InviteDetailBinding) invited.getBinding();
        waitFor(() -> b.contentRv.getAdapter().getItemCount() == 1);
        // The one row comes from the server, while the header text is checked against the sex
        // passed in.
        assertEquals("我邀请的男性", b.inviteCountText.getText().toString());
    }

    @Test
    public void posterLinkIsCopiedAndShared() {
        signIn(7);
        ErCodeActivity a = open(ErCodeActivity.class);
        ItemBannerBindingImpl b = (ItemBannerBindingImpl) a.getBinding();
        // The banner must hold at least two items before the title and description controls are
        // used.
        waitFor(() -> b.bannerView.getAdapter() != null && b.bannerView.getAdapter().getItemCount() >= 2);
        b.titleText.performClick();
        ClipboardManager clip = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied link carries code 10007, which is user 7's id plus 10000, the same ID the
        // profile test shows.
        assertEquals(state.base + "cos/share.html?code=10007", clip.getPrimaryClip().getItemAt(0).getText().toString());
        b.descText.performClick();
        // descText brings ShareDialog up asynchronously, so first the dialog and then its view are
        // awaited before qq_tv is clicked.
        waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") instanceof ShareDialog);
        DialogFragment share = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("");
        waitFor(() -> share.getView() != null);
        share.getView().findViewById(R.id.qq_tv).performClick();
        // In the test environment, the qq_tv entry ends in the toast asserted here.
        assertEquals("分享失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPageShowsTheServiceAccount() {
        signIn(7);
        WxPageActivity a = open(WxPageActivity.class);
        WxPageBinding b = (WxPageBinding) a.getBinding();
        // titleTv fills from the server, so the wait ends when it equals state.wx; contentTv is
        // then expected to be set already.
        waitFor(() -> state.wx.equals(b.titleTv.getText().toString()));
        assertEquals(state.base + "cos/seed/wx.html", b.contentTv.getText().toString());
    }
}
