/*
 * A Robolectric test of GuardGiftDialog, opened through UserSession.shouHu for user 3 under the
 * tag "protect". It waits for the gift price to load, picks the second row and checks the cost
 * line before confirming. The server's gift log and the giver's gold are then compared with the
 * dialog's giftId, giftCount and giftGold.
 */
package app.ui.dialog3;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.upload2.UserSession;
import com.jalravex.xiaolou.v.Screens;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import io.github.prototypez.appjoint.AppJoint;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

/** The guard gift for an anchor, opened through UserSession.shouHu. */
public class GuardGiftDialogTest extends AppTest {

    @Test
    public void guardGiftIsGivenToTheAnchor() {
        signIn(7);
        // Gold is set high enough to cover the gift, then snapshotted together with the gift log
        // size so the new entry and the deduction can be found.
        state.user(7).gold = 100_000;
        int gold = state.user(7).gold, given = state.giftLog.size();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppJoint.service(UserSession.class).shouHu(activity.getSupportFragmentManager(), 3, "protect");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("protect") != null);
        GuardGiftDialog dialog = (GuardGiftDialog) activity.getSupportFragmentManager().findFragmentByTag("protect");
        // giftGold stays 0 until the gift list has loaded.
        waitFor(() -> dialog.giftGold > 0);
        Screens.row(dialog.requireView().findViewById(R.id.content_rv), 1).findViewById(R.id.content_fl).performClick();
        TextView cost = dialog.requireView().findViewById(R.id.gold_tv);
        // The cost line must sit directly under the dialog's root view.
        assertSame(dialog.requireView(), cost.getParent());
        // The cost is count times unit gold, for example 2 gifts at 100 give 200 in the text.
        assertEquals("花费" + dialog.giftCount * dialog.giftGold + "点甜星为她守护", cost.getText().toString());
        dialog.requireView().findViewById(R.id.shouhu_tv).performClick();
        waitFor(() -> state.giftLog.size() > given);
        // The log grew from index given, so this is the first entry added by the click.
        State.GiftTx tx = state.giftLog.get(given);
        assertEquals(3, tx.to);
        assertEquals(dialog.giftId, tx.giftId);
        assertEquals(dialog.giftCount, tx.num);
        assertEquals(gold - dialog.giftCount * dialog.giftGold, state.user(7).gold);
    }
}
