/*
 * Each test signs in user 7 through discover(), opens MainActivity's discover tab and drives one
 * of its pages against the test's server state. waitFor waits for server-side effects, and started
 * captures the screens that get launched.
 */
package app.recharge;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.bean.DynamicFile;
import app.api.bean.DynamicItem;
import app.chat.adapter.DynamicFeedAdapter;
import app.ui.adapter.VideoListAdapter;
import app.ui.discover.DongTaiFragment;
import app.ui.discover.GuanZhuFragment;
import app.ui.discover.ShiPinFragment;
import com.jalravex.xiaolou.v.MainActivity;
import com.jalravex.xiaolou.v.PhotoActivity;
import com.jalravex.xiaolou.v.ShiPinPagerDetailActivity;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;

import static com.jalravex.xiaolou.v.Screens.*;
import static org.junit.Assert.*;

/** The discover tab's dynamics, followed users and short videos. */
public class DiscoverFragmentTest extends AppTest {

    private MainActivity discover() {
        signIn(7);
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Selects the tab by its label text, so the test breaks if that label changes.
        tab(a, "发现");
        return a;
    }

    @Test
    public void dynamicsCanBeLikedFollowedAndTheirPhotoOpened() {
        MainActivity a = discover();
        RecyclerView feed = page(a, DongTaiFragment.class).binding.listView;
        // A header row, then the five anchors' dynamics, newest first.
        waitFor(() -> feed.getAdapter().getItemCount() == 1 + 5);
        // Position 1 is the first dynamic after the header, which is the newest one.
        DynamicItem<DynamicFile> item = ((DynamicFeedAdapter) feed.getAdapter()).getCurrentList().get(1);
        View row = row(feed, 1);
        row.findViewById(R.id.dian_zan_tv).performClick();
        // The like and follow clicks are checked against the server state, not against the row's
        // views.
        waitFor(() -> state.dyns.stream().anyMatch(d -> d.id == item.dynamicId && d.likes.contains(7)));
        row.findViewById(R.id.guanzhu_tv).performClick();
        waitFor(() -> state.follows(7, item.t_id));
        row(feed, 1).findViewById(R.id.image1_iv).performClick();
        Intent photo = started(a, PhotoActivity.class);
        // The PhotoActivity Intent must list the dynamic's first file URL first.
        assertEquals(item.dynamicFiles.get(0).t_file_url, photo.getStringArrayListExtra("images").get(0));
    }

    @Test
    public void followedTabListsTheUsersIFollow() {
        // Clearing user 7's follows and then adding only user 4 makes the followed list exactly
        // one row long.
        state.follows.remove(7);
        state.follow(7, 4);
        MainActivity a = discover();
        page(a, DiscoverFragment.class).binding.tabLabel2.performClick();
        RecyclerView list = page(a, GuanZhuFragment.class).binding.listView;
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(state.user(4).nick, ((TextView) row(list, 0).findViewById(R.id.nick_tv)).getText().toString());
    }

    @Test
    public void aShortVideoOpensThePagerWhereItPlaysAndItsAnchorCanBeFollowed() {
        // User 7 starts with no follows, so any follow of the anchor later on can only come from
        // the like click.
        state.follows.remove(7);
        MainActivity a = discover();
        page(a, DiscoverFragment.class).binding.tabLabel3.performClick();
        RecyclerView grid = page(a, ShiPinFragment.class).binding.contentRv;
        waitFor(() -> grid.getAdapter().getItemCount() == 5);
        row(grid, 1).findViewById(R.id.video_iv).performClick();
        Intent open = started(a, ShiPinPagerDetailActivity.class);
        // The clicked grid position travels as the index extra, so the pager opens at the same
        // video.
        assertEquals(1, open.getIntExtra("index", -1));

        // The pager is built from the captured Intent, so it gets the same extras as a real launch
        // would.
        ShiPinPagerDetailActivity pager = Robolectric.buildActivity(ShiPinPagerDetailActivity.class, open).setup().get();
        RecyclerView videos = pager.findViewById(R.id.content_rv);
        VideoListAdapter.VideoViewHolder shown = (VideoListAdapter.VideoViewHolder) videos.getChildViewHolder(row(videos, 1));
        // idle() lets the main looper run so that playback can start before the check.
        idle();
        assertTrue(shown.videoView.isPlaying());
        // clickView toggles playback: playing before the click, paused after it.
        shown.clickView.performClick();
        assertFalse(shown.videoView.isPlaying());
        int anchor = ((VideoListAdapter) videos.getAdapter()).videos.get(1).t_user_id;
        // The like view is used only once it has a listener and is visible, which can happen after
        // loading finishes.
        waitFor(() -> shown.likeView.hasOnClickListeners() && shown.likeView.getVisibility() == View.VISIBLE);
        shown.likeView.performClick();
        waitFor(() -> state.follows(7, anchor));
    }
}
