/*
 * Tests GiftDialog as ChatNavigator.showGift shows it for user 7 toward user 2, checking balances
 * in the test server state. open waits until itemListener is set and goldValue matches the server
 * balance, since both load asynchronously. click advances the main looper before each press. Gifts
 * are chosen by setting isSelected on a row item. Envelopes are chosen by setting
 * redAdapter.selectedItem once red_tv has shown redRv.
 */
package com.mivara.chat.im;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import java.time.Duration;
import androidx.fragment.app.FragmentActivity;
import app.api.bean.GiftBean;
import app.upload2.ChatNavigator;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import io.github.prototypez.appjoint.AppJoint;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Gifts and gold envelopes from the gift dialog change the balances on the server. */
public class GiftDialogTest extends AppTest {

    private GiftDialog open() {
        signIn(7);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppJoint.service(ChatNavigator.class).showGift(activity, 2);
        GiftDialog dialog = (GiftDialog) ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.itemListener != null && dialog.goldValue.intValue() == state.user(7).gold);
        return dialog;
    }

    /** Sending is throttled (2 s after the last send), so the clock moves on first. */
    private static void click(GiftDialog dialog, int id) {
        // Three seconds clears the two-second window with margin, and idleFor also runs any
        // main-thread tasks that fall due in that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        dialog.findViewById(id).performClick();
    }

    @Test
    public void chosenGiftIsGivenAndPaid() {
        GiftDialog dialog = open();
        // Selecting by flag instead of tapping keeps the test independent of the grid layout. The
        // gift is the first item of the first row.
        GiftBean gift = dialog.itemListener.rows.get(0).get(0);
        gift.isSelected = true;
        int anchorEarn = state.user(2).earn, gold = state.user(7).gold, given = state.giftLog.size();
        click(dialog, R.id.dashang_tv);
        waitFor(() -> !dialog.isShowing());
        assertEquals(gold - gift.t_gift_gold, state.user(7).gold);
        assertEquals(given + 1, state.giftLog.size());
        // Only a rise is asserted, because the anchor's share of the gift price is not fixed by
        // this test.
        assertTrue(state.user(2).earn > anchorEarn);
    }

    @Test
    public void goldEnvelopeIsSent() {
        GiftDialog dialog = open();
        int gold = state.user(7).gold;
        click(dialog, R.id.red_tv);
        assertEquals(View.VISIBLE, dialog.redRv.getVisibility());
        // Index 1 of the envelope items is the one the asserts below expect to carry 188 gold.
        dialog.redAdapter.selectedItem = dialog.redAdapter.items.get(1);
        click(dialog, R.id.dashang_tv);
        waitFor(() -> !state.envelopes.isEmpty());
        assertEquals(188, state.envelopes.get(0).gold);
        // The new balance is awaited, not read once. Starting from 1000, for example, it must
        // reach exactly 812.
        waitFor(() -> state.user(7).gold == gold - 188);
    }

    @Test
    public void rechargeOpensWithTheBalance() {
        GiftDialog dialog = open();
        dialog.findViewById(R.id.chongzhi_tv).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.jalravex.xiaolou.v.ChongZhiActivity", next.getComponent().getClassName());
        assertEquals(String.valueOf(state.user(7).gold), next.getStringExtra("balance"));
        // Opening the recharge screen also dismisses the gift dialog.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void envelopeAboveTheBalanceIsRefusedLocally() {
        GiftDialog dialog = open();
        click(dialog, R.id.red_tv);
        // Index 5 costs more than user 7 holds, so the check fails on the device: no envelope
        // reaches the server and the dialog stays open.
        dialog.redAdapter.selectedItem = dialog.redAdapter.items.get(5);
        click(dialog, R.id.dashang_tv);
        assertEquals("甜星余额不足", ShadowToast.getTextOfLatestToast());
        assertTrue(state.envelopes.isEmpty());
        assertTrue(dialog.isShowing());
    }
}
