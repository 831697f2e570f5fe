/*
 * Robolectric tests of MineFragment, attached to a bare FragmentActivity and backed by the
 * in-process server state that AppTest provides. open signs a user in, attaches the fragment
 * synchronously and then polls until the binding shows a name and the view model holds a selected
 * tab other than -2, so every assertion runs on loaded data. clicked fires a view's click and
 * takes the next activity the host started, which is null when the click started none.
 */
package app.recharge;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;
import app.ui.binding.MineFragmentBinding;
import com.szyy.chat.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The Mine tab shows the signed-in user, switches do-not-disturb and opens the menu's screens. */
public class MineFragmentTest extends AppTest {
    /**
     * Host of the latest open call; clicked reads started activities from it, so open must run
     * before clicked.
     */
    private FragmentActivity host;

    private MineFragmentBinding open(int userId) {
        signIn(userId);
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MineFragment f = new MineFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, f).commitNow();
        // commitNow only attaches the views, and the profile arrives asynchronously, so both
        // conditions are polled instead of asserting on empty text.
        waitFor(() -> f.getBinding().shareView.getText().length() > 0 && f.getBinding().viewModel.selectedTab != -2);
        return f.getBinding();
    }

    private Intent clicked(android.view.View v) {
        v.performClick();
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void showsMeAndOpensTheBalancePage() {
        // Server fields are set before open because the fragment reads the profile only while it
        // loads.
        state.user(7).svip = 0;
        state.user(7).svipEnd = Long.MAX_VALUE / 2;
        state.user(7).token = "t7";
        MineFragmentBinding b = open(7);
        assertEquals(state.user(7).nick, b.shareView.getText().toString());
        // The shown ID is the user id plus 10000, so user 7 appears as 10007.
        assertEquals("ID:10007", b.bioView.getText().toString());
        assertEquals(state.user(7).token, com.jalravex.xiaolou.AppManager.instance.getUserInfo().t_token);
        assertEquals(android.view.View.VISIBLE, b.sexIv.getVisibility());
        Intent next = clicked(b.balanceTv);
        assertEquals("com.jalravex.xiaolou.v.ChongZhiActivity", next.getComponent().getClassName());
        // The balance extra carries the user's gold as a string, for example gold 300 becomes
        // "300".
        assertEquals(String.valueOf(state.user(7).gold), next.getStringExtra("balance"));
        assertEquals("com.jalravex.xiaolou.v.FenSiActivity", clicked(b.likeView).getComponent().getClassName());
    }

    @Test
    public void videoSwitchTurnsDoNotDisturbOnAtTheServer() {
        MineFragmentBinding b = open(8);
        b.privacySwitch.performClick();
        waitFor(() -> state.user(8).notDisturb == 0);
        waitFor(() -> b.viewModel.videoNotDisturb.get());
        assertFalse(b.privacySwitch.isChecked());
    }

    @Test
    public void anchorApplicationDependsOnSexAndReview() {
        MineFragmentBinding b = open(7);
        // With user 7 as seeded, the click starts no activity and only shows the toast checked
        // below.
        assertNull(clicked(b.priceView));
        assertEquals("暂未开放男角色认证！", ShadowToast.getTextOfLatestToast());
        // The changed sex and cert reach the page only through a second open, which reloads the
        // profile.
        state.user(7).sex = 0;
        state.user(7).cert = 0;
        b = open(7);
        assertEquals("com.jalravex.xiaolou.v.ZhuBoShenQingingActivity", clicked(b.priceView).getComponent().getClassName());
    }
}
