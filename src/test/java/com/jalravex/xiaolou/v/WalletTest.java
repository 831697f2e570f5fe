/*
 * Drives the wallet screens against the test server's state: recharge and VIP orders, withdrawal
 * to a bound account, binding an account with a QR picture, and the monthly bill. Each test signs
 * a user in, waits for the screen's lists, clicks rows through clickItem, then checks the orders,
 * withdrawals or accounts recorded in state. clickItem and open are shared with other tests in
 * this package.
 */
package com.jalravex.xiaolou.v;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.recharge.VipFragment;
import app.ui.binding.AlipayWithdrawBinding;
import app.ui.binding.BillListBinding;
import app.ui.binding.ItemUserHeaderBinding;
import app.ui.binding.WalletBinding2;
import app.ui.binding.WalletBindingImpl;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wallet screens against the replacement server. */
public class WalletTest extends AppTest {

    /** Clicks the view {@code id} (0: the row itself) of the list's row {@code position}. */
    public static void clickItem(RecyclerView list, int position, int id) {
        // measure(0, 0) passes UNSPECIFIED specs of size 0; layout then fixes the list at 1000 by
        // 4000 so rows are bound before a holder is looked up.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 4000);
        // This throws when the position has no laid-out holder.
        android.view.View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : row.findViewById(id)).performClick();
    }

    static <T extends Activity> T open(Class<T> screen) {
        // The intent is empty rather than null, so screens that read extras get their defaults.
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    @Test
    public void rechargeOrdersTheChosenMealUnpaid() {
        signIn(7);
        ChongZhiActivity a = Robolectric.buildActivity(ChongZhiActivity.class, new Intent().putExtra("balance", "1000")).setup().get();
        WalletBinding2 b = (WalletBinding2) a.getBinding();
        // Six meals and three pay types must load, and both lists are awaited before clicking.
        waitFor(() -> b.listView.getAdapter().getItemCount() == 6 && b.secondList.getAdapter().getItemCount() == 3);
        // Idling lets the bound lists create their child views.
        Screens.idle();
        assertTrue(b.listView.getChildCount() > 0 && b.secondList.getChildCount() > 0);
        // Pay type row 1 must set payType -2. No meal row is clicked, so the order's meal 2 is the
        // screen's own choice.
        clickItem(b.secondList, 1, R.id.pay_type_fl);
        waitFor(() -> a.getViewModel().selectedPayType.payType == -2);
        b.mboundView4.performClick();
        waitFor(() -> !state.orders.isEmpty());
        State.Order o = state.orders.values().iterator().next();
        assertEquals(7, o.userId);
        assertEquals(2, o.mealId);
        assertEquals(-2, o.payType);
        // The order is recorded unpaid because no payment completes in the test.
        assertFalse(o.paid);
    }

    @Test
    public void rechargeNeedsAPayType() {
        signIn(7);
        ChongZhiActivity a = Robolectric.buildActivity(ChongZhiActivity.class, new Intent().putExtra("balance", "1000")).setup().get();
        WalletBinding2 b = (WalletBinding2) a.getBinding();
        waitFor(() -> b.secondList.getAdapter().getItemCount() == 3);
        // After row 0 is clicked, the pay type counts as unchosen, so the order button only shows
        // the toast and no order is stored.
        clickItem(b.secondList, 0, R.id.pay_type_fl);
        b.mboundView4.performClick();
        waitFor(() -> "请选择支付方式".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(state.orders.isEmpty());
    }

    @Test
    public void vipTabOrdersTheChosenMeal() {
        signIn(8);
        // default 0 selects the first tab. vipTab finds the VipFragment only once its view exists,
        // which the wait needs before reading its list.
        VipChongZhiActivity a = Robolectric.buildActivity(VipChongZhiActivity.class, new Intent().putExtra("default", 0)).setup().get();
        waitFor(() -> vipTab(a) != null && ((ItemUserHeaderBinding) vipTab(a).getBinding()).listView.getAdapter().getItemCount() == 3);
        VipFragment vip = vipTab(a);
        // Buying meal row 1 opens a dialog tagged pay in the fragment's child manager, and its pay
        // option row 1 places the order.
        clickItem(((ItemUserHeaderBinding) vip.getBinding()).listView, 1, R.id.goumai_tv);
        waitFor(() -> vip.getChildFragmentManager().findFragmentByTag("pay") != null);
        DialogFragment pay = (DialogFragment) vip.getChildFragmentManager().findFragmentByTag("pay");
        waitFor(() -> pay.getView() != null);
        clickItem(pay.getView().findViewById(R.id.pay_option_rv), 1, R.id.pay_type_fl);
        waitFor(() -> !state.orders.isEmpty());
        State.Order o = state.orders.values().iterator().next();
        // The order must be for meal 12, with the vip flag 1, still unpaid.
        assertEquals(12, o.mealId);
        assertEquals(1, o.vip);
        assertFalse(o.paid);
    }

    static VipFragment vipTab(VipChongZhiActivity a) {
        // Only a VipFragment with a view counts, so null means none has been created yet.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) if (f instanceof VipFragment && f.getView() != null) return (VipFragment) f;
        return null;
    }

    private State.Account bindAccount(int userId) {
        State.Account acc = new State.Account();
        // Adds a bound account for the user, which the withdraw screen reads as accountId.
        acc.id = state.next(); acc.userId = userId; acc.name = "张三"; acc.number = "13900000000";
        state.accounts.add(acc);
        return acc;
    }

    @Test
    public void withdrawSendsTheChosenAmountToTheBoundAccount() {
        signIn(2);
        // Earnings of 600, with option row 1 worth 500, leave 100 after the withdrawal, as
        // asserted below.
        state.user(2).earn = 600;
        State.Account acc = bindAccount(2);
        YuETiXianActivity a = open(YuETiXianActivity.class);
        WalletBindingImpl b = (WalletBindingImpl) a.getBinding();
        // Four amount options and the bound account must both load before an amount is chosen.
        waitFor(() -> b.listView.getAdapter().getItemCount() == 4 && a.getViewModel().accountId != null);
        clickItem(b.listView, 1, R.id.content_fl);
        b.mboundView7.performClick();
        waitFor(() -> !state.withdraws.isEmpty());
        assertEquals(acc.id, state.withdraws.get(0).accountId);
        assertEquals(500, state.withdraws.get(0).gold);
        assertEquals(100, state.user(2).earn);
        // The screen closes after a successful withdrawal.
        waitFor(a::isFinishing);
    }

    @Test
    public void withdrawOverTheBalanceIsRefused() {
        signIn(2);
        // With 200 earned, row 0 is affordable and row 1 is not.
        state.user(2).earn = 200;
        bindAccount(2);
        YuETiXianActivity a = open(YuETiXianActivity.class);
        WalletBindingImpl b = (WalletBindingImpl) a.getBinding();
        waitFor(() -> b.listView.getAdapter().getItemCount() == 4 && a.getViewModel().balance.get() != null);
        // An affordable choice, then one over the balance: the refused one leaves nothing chosen.
        clickItem(b.listView, 0, R.id.content_fl);
        clickItem(b.listView, 1, R.id.content_fl);
        assertEquals("提现的甜星不足", ShadowToast.getTextOfLatestToast());
        // Submitting then shows the nothing-chosen toast, and no withdrawal is stored.
        b.mboundView7.performClick();
        assertEquals("请选择提现的甜星", ShadowToast.getTextOfLatestToast());
        assertTrue(state.withdraws.isEmpty());
    }

    @Test
    public void bindAccountUploadsTheQrCodeAndSaves() throws Exception {
        signIn(2);
        TiXianBangDingActivity a = open(TiXianBangDingActivity.class);
        AlipayWithdrawBinding b = (AlipayWithdrawBinding) a.getBinding();
        b.realNameInput.setText("李四");
        b.accountInput.setText("li@example.com");
        b.submitButton.performClick();
        // A name and account alone are refused until a QR picture is uploaded.
        assertEquals("请上传收款二维码", ShadowToast.getTextOfLatestToast());
        File qr = File.createTempFile("qrcode-picture", ".png");
        Files.write(qr.toPath(), new byte[] {1, 2, 3});
        b.sendCodeView.performClick();
        // sendCodeView starts a picker, and receiveResult answers that started intent with the
        // temp file's URI.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr)));
        // Saving waits for remark, which is set once the upload is done.
        waitFor(() -> a.getViewModel().remark != null);
        b.submitButton.performClick();
        waitFor(() -> !state.accounts.isEmpty());
        assertEquals("李四", state.accounts.get(0).name);
        // The saved QR address must lie under cos/verify/ on the server.
        assertTrue(state.accounts.get(0).qr.startsWith(state.base + "cos/verify/"));
        waitFor(a::isFinishing);
        // The screen finishes with RESULT_OK for its caller.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void billsShowTheMonthsRecords() {
        signIn(7);
        // One spend of -50 is added to whatever user 7 already has.
        state.tx(state.user(7), 9, -50, 2, "礼物", false);
        ZhangDanActivity a = open(ZhangDanActivity.class);
        BillListBinding b = (BillListBinding) a.getBinding();
        // The expected expense sums every negative value for user 7, records already in state
        // included. The screen shows it as that number's text.
        int spent = state.txs.stream().filter(t -> t.userId == 7 && t.value < 0).mapToInt(t -> t.value).sum();
        waitFor(() -> String.valueOf(spent).equals(a.getViewModel().expendText.get()));
        // Every transaction of user 7 must be one row.
        assertEquals(state.txs.stream().filter(t -> t.userId == 7).count(), b.contentRv.getAdapter().getItemCount());
        Screens.idle();
        assertTrue(b.contentRv.getChildCount() > 0);
        // totalText must bring up BirthOptionsDialog.
        b.totalText.performClick();
        waitFor(() -> a.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof app.ui.dialog3.BirthOptionsDialog));
    }
}
