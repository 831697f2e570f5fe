/*
 * Signs in user 7, opens MainActivity on its home page, and checks the anchor list, the newcomer
 * strip, the fans tab and the end-of-list marker against the test's server state.
 */
package app.recharge;

import androidx.recyclerview.widget.RecyclerView;
import app.live.fragment.NanFenFragment;
import app.live.fragment.TouPaiFragment;
import com.jalravex.xiaolou.v.ActorInfoActivity;
import com.jalravex.xiaolou.v.MainActivity;
import com.jalravex.xiaolou.v.UserInfoActivity;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;

import static com.jalravex.xiaolou.v.Screens.*;
import static org.junit.Assert.*;

/** The home tab's anchor lists. */
public class LiveFragmentTest extends AppTest {

    @Test
    public void anchorListOpensTheAnchorAndTheFansTabOpensAUser() {
        signIn(7);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = page(a, TouPaiFragment.class).binding.contentRv;
        // Three header rows (top three, banners, newcomers), then one row for each anchor.
        waitFor(() -> list.getAdapter().getItemCount() == 3 + 5);
        // Position 3 is the first anchor row, right after the three headers.
        row(list, 3).performClick();
        // The opened actorId must resolve to a user whose role is 1.
        assertEquals(1, state.user(started(a, ActorInfoActivity.class).getIntExtra("actorId", 0)).role);

        // tvMi switches LiveFragment to the fans page, NanFenFragment.
        page(a, LiveFragment.class).binding.tvMi.performClick();
        RecyclerView users = page(a, NanFenFragment.class).binding.contentRv;
        // The other male user.
        waitFor(() -> users.getAdapter().getItemCount() == 1);
        row(users, 0).findViewById(R.id.head_iv).performClick();
        // The head image opens UserInfoActivity for user 8, the only other male user.
        assertEquals(8, started(a, UserInfoActivity.class).getIntExtra("userId", 0));
    }

    @Test
    public void theNewcomerStripListsAnchorsAndMovesOnItsOwn() {
        signIn(7);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = page(a, TouPaiFragment.class).binding.contentRv;
        waitFor(() -> list.getAdapter().getItemCount() == 8);
        // Row 2, the newcomer header, holds its own horizontal RecyclerView.
        RecyclerView strip = row(list, 2).findViewById(R.id.content_rv);
        android.widget.TextView name = strip.getChildAt(0).findViewById(R.id.name_tv);
        assertTrue(state.users.values().stream().anyMatch(u -> u.role == 1 && u.nick.equals(name.getText().toString())));
        int offset = strip.computeHorizontalScrollOffset();
        // Advancing the main looper's clock by 500 ms lets the strip's own timed scroll run, so
        // the offset must grow past the one read before.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        assertTrue(strip.computeHorizontalScrollOffset() > offset);
        strip.getChildAt(0).performClick();
        assertEquals(1, state.user(started(a, ActorInfoActivity.class).getIntExtra("actorId", 0)).role);
    }

    @Test
    public void theEndOfTheHomeListIsMarked() {
        signIn(7);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        TouPaiFragment home = page(a, TouPaiFragment.class);
        waitFor(() -> home.binding.contentRv.getAdapter().getItemCount() == 8);
        // All five anchors fit on page 1: showing the last row asks for page 2, which reports the end.
        row(home.binding.contentRv, 7);
        waitFor(() -> !home.binding.refreshLayout.autoLoadMore());
    }
}
