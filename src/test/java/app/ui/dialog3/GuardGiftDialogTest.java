package app.ui.dialog3;

import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import app.upload2.UserSession;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import io.github.prototypez.appjoint.AppJoint;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.State;

import static org.junit.Assert.assertEquals;

/** J23: the guard gift for an anchor, opened through UserSession.shouHu. */
public class GuardGiftDialogTest extends AppTest {

    @Test
    public void guardGiftIsGivenToTheAnchor() {
        signIn(7);
        state.tx(state.user(7), 0, 1000, 0, "充值", false);  // the guard gift is dearer than the seed's 1000 gold
        int gold = state.user(7).gold, given = state.giftLog.size();
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppJoint.service(UserSession.class).shouHu(activity.getSupportFragmentManager(), 3, "protect");
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("protect") != null);
        GuardGiftDialog dialog = (GuardGiftDialog) activity.getSupportFragmentManager().findFragmentByTag("protect");
        waitFor(() -> dialog.giftGold > 0);
        TextView cost = dialog.requireView().findViewById(R.id.gold_tv);
        assertEquals("花费" + dialog.giftGold + "点甜星为她守护", cost.getText().toString());
        dialog.requireView().findViewById(R.id.shouhu_tv).performClick();
        waitFor(() -> state.giftLog.size() > given);
        State.GiftTx tx = state.giftLog.get(given);
        assertEquals(3, tx.to);
        assertEquals(dialog.giftId, tx.giftId);
        assertEquals(gold - dialog.giftGold, state.user(7).gold);
    }
}
