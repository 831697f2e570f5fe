/*
 * A Robolectric test of BalanceNotEnoughDialog, the quick recharge shown when gold runs out. It
 * opens the dialog through UserSession.setListener, waits for the three meals, picks the second
 * pay type and confirms. The assertions check that the server recorded an unpaid order for the
 * signed-in user with the chosen meal and pay type.
 */
package app.ui.dialog3;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.upload2.UserSession;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import io.github.prototypez.appjoint.AppJoint;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Quick recharge when the gold runs out. */
public class BalanceNotEnoughDialogTest extends AppTest {

    @Test
    public void goldRanOutAndTheUserOrdersGoldByWechat() {
        signIn(7);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A chat message refused for gold (status -1) opens the dialog this way.
        AppJoint.service(UserSession.class).setListener(host.getSupportFragmentManager());
        // setListener adds exactly one fragment to the host, which is the dialog cast below.
        waitFor(() -> host.getSupportFragmentManager().getFragments().size() == 1);
        BalanceNotEnoughDialog dialog = (BalanceNotEnoughDialog) host.getSupportFragmentManager().getFragments().get(0);
        // The meal list is loaded from the server; three items means the load finished.
        waitFor(() -> dialog.getMealAdapter().getItemCount() == 3);
        RecyclerView payTypes = dialog.requireView().findViewById(R.id.content_pay_rv);
        // A RecyclerView creates no child views until it is measured and laid out, so getChildAt
        // would return null without these two calls.
        payTypes.measure(0, 0);
        payTypes.layout(0, 0, 1000, 1000);
        // The second row is the pay type whose code is -2.
        payTypes.getChildAt(1).performClick();
        assertEquals(-2, dialog.selectedPayType.payType);
        dialog.requireView().findViewById(R.id.chongzhi_tv).performClick();
        // Confirming places the order asynchronously; the first order in the map is the only one
        // this test creates.
        waitFor(() -> !state.orders.isEmpty());
        State.Order order = state.orders.values().iterator().next();
        assertEquals(7, order.userId);
        assertEquals((int) dialog.selectedMeal.t_id, order.mealId);
        assertEquals(-2, order.payType);
        assertFalse(order.paid);
    }
}
