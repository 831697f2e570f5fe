/*
 * Robolectric tests for ManSayHelloDialog, run as signed-in user 7 against the state that AppTest
 * provides. The expectations imply that the dialog opens with every listed anchor chosen and that
 * tapping a portrait takes that anchor out. One test checks that one cheapest gift goes to each
 * chosen anchor and that the gold drops to match. The others check that the dialog reloads its
 * list after its host is recreated, and that saying hello with nobody chosen shows a toast and
 * leaves the dialog open.
 */
package com.jalravex.xiaolou.dialog;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.jalravex.xiaolou.v.WalletTest.clickItem;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A man says hello to several anchors at once with the cheapest gift. */
public class ManSayHelloDialogTest extends AppTest {

    /**
     * Builds a fresh host activity, shows the dialog under the tag "hello", and returns once the
     * list has at least one row.
     */
    private ManSayHelloDialog show() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ManSayHelloDialog dialog = new ManSayHelloDialog(host);
        dialog.show(host.getSupportFragmentManager(), "hello");
        // The view and the rows appear asynchronously, so the tests can count rows only after this
        // wait.
        waitFor(() -> dialog.getView() != null && list(dialog).getAdapter().getItemCount() > 0);
        return dialog;
    }

    private static RecyclerView list(ManSayHelloDialog dialog) {
        return dialog.getView().findViewById(R.id.content_rv);
    }

    @Test
    public void helloSendsTheGiftToEachChosenAnchor() {
        signIn(7);
        int gold = state.user(7).gold;
        int before = state.giftLog.size();
        ManSayHelloDialog dialog = show();
        int shown = list(dialog).getAdapter().getItemCount();
        // Tapping the first portrait takes that anchor out, so shown - 1 gifts are expected: with
        // 5 rows, 4 gifts.
        clickItem(list(dialog), 0, R.id.portrait_iv);
        dialog.getView().findViewById(R.id.say_hello_tv).performClick();
        // The expected price is the lowest gold cost among all gifts in state.
        int price = state.gifts.stream().mapToInt(g -> g.gold).min().getAsInt();
        waitFor(() -> state.giftLog.size() == before + shown - 1);
        // Gold falls by one cheapest gift per remaining anchor: 4 anchors at a price of 10 cost
        // 40.
        assertEquals(gold - (shown - 1) * price, state.user(7).gold);
        // skip(before) limits the check to the entries this test added. Each must come from user 7
        // and go to a user with role 1.
        assertTrue(state.giftLog.stream().skip(before).allMatch(g -> g.from == 7 && state.user(g.to).role == 1));
    }

    @Test
    public void helloComesBackWhenItsScreenIsRecreated() {
        signIn(7);
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ManSayHelloDialog(host.get()).show(host.get().getSupportFragmentManager(), "hello");
        waitFor(() -> true);
        host.recreate();
        // The dialog is looked up again by its tag, because the one shown before belonged to the
        // activity that recreate destroyed.
        ManSayHelloDialog dialog = (ManSayHelloDialog) host.get().getSupportFragmentManager().findFragmentByTag("hello");
        waitFor(() -> dialog.getView() != null && list(dialog).getAdapter().getItemCount() > 0);
    }

    @Test
    public void helloNeedsSomeoneChosen() {
        signIn(7);
        ManSayHelloDialog dialog = show();
        // Tapping every row takes out all anchors, leaving nobody chosen.
        for (int i = 0; i < list(dialog).getAdapter().getItemCount(); i++) clickItem(list(dialog), i, R.id.portrait_iv);
        waitFor(() -> true);
        dialog.getView().findViewById(R.id.say_hello_tv).performClick();
        assertEquals("请选择打招呼对象", ShadowToast.getTextOfLatestToast());
        // The empty choice must not dismiss the dialog.
        assertTrue(dialog.isAdded());
    }
}
