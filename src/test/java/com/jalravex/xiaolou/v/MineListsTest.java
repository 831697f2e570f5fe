/*
 * Signs a seeded user in, opens each list screen reachable from the Mine tab, acts on a row, then
 * checks the change in the test server's state. Rows are reached through the local row helper,
 * which waits for the expected count and lays the list out at a fixed phone size so child views
 * exist. Some screens are reached from another one: the intent that screen started is taken with
 * Screens.started and used to open the next. Follows, blacklist entries and gold are polled
 * through waitFor, because the screens update them asynchronously.
 */
package com.jalravex.xiaolou.v;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.FansAdapter;
import app.ui.adapter.FollowAdapter;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.State;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The lists the Mine tab opens, against the replacement server's state. */
public class MineListsTest extends AppTest {

    /**
     * A null intent goes to buildActivity as is; screens that read no extras are opened that way.
     */
    private static <T extends Activity> T open(Class<T> c, Intent intent) {
        return Robolectric.buildActivity(c, intent).setup().get();
    }

    /** Waits for {@code rows} rows in the list, lays it out and returns row {@code i}. */
    private static View row(RecyclerView rv, int rows, int i) {
        // The count is awaited first, because laying out before the data arrives would give no
        // children.
        waitFor(() -> rv.getAdapter().getItemCount() == rows);
        // EXACTLY specs of 1080 by 1920 give the list a fixed size, so the rows within that height
        // are bound and attached as children.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        // Child index i stands for adapter position i because the list was just laid out from the
        // top. An empty list has no row to return, so the result is null.
        return rows == 0 ? null : rv.getChildAt(i);
    }

    @Test
    public void fansCanBeFollowedBack() {
        signIn(2);
        FenSiActivity a = open(FenSiActivity.class, null);
        // User 2 must have exactly two fans. The first row's button follows that fan back, which
        // the server records as user 2 following the fan.
        View row = row(a.binding.recyclerView, 2, 0);
        int fan = ((FansAdapter) a.binding.recyclerView.getAdapter()).items.get(0).t_id;
        row.findViewById(R.id.guanzhu_tv).performClick();
        waitFor(() -> state.follows(2, fan));
    }

    @Test
    public void followingCanBeDropped() {
        signIn(7);
        GuanZhuActivity a = open(GuanZhuActivity.class, null);
        // User 7 follows two users. Clicking yi_guanzhu_tv on the first row must remove that
        // follow on the server.
        View row = row(a.binding.recyclerView, 2, 0);
        int followed = ((FollowAdapter) a.binding.recyclerView.getAdapter()).items.get(0).t_id;
        row.findViewById(R.id.yi_guanzhu_tv).performClick();
        waitFor(() -> !state.follows(7, followed));
    }

    @Test
    public void visitorsAreBlurredUntilVip() {
        // A visit from user 2 to user 7 gives user 7 one visitor row. FooterLl stays visible, and
        // its fangkeVipTv leads to VipChongZhiActivity.
        State.Visit v = new State.Visit();
        v.viewer = 2;
        v.viewed = 7;
        state.visits.add(v);
        signIn(7);
        FangKeActivity a = open(FangKeActivity.class, null);
        row(a.binding.contentRv, 1, 0);
        assertEquals(View.VISIBLE, a.binding.FooterLl.getVisibility());
        a.binding.fangkeVipTv.performClick();
        assertEquals(VipChongZhiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void blacklistEntryIsRemoved() {
        // computeIfAbsent creates user 7's set when there is none, then adds user 4, so the screen
        // starts with one row.
        state.black.computeIfAbsent(7, k -> new java.util.LinkedHashSet<>()).add(4);
        signIn(7);
        HeiMingDanActivity a = open(HeiMingDanActivity.class, null);
        row(a.binding.recyclerView, 1, 0).findViewById(R.id.yichu_tv).performClick();
        // Both the server set and the adapter must empty; the second wait shows the row also
        // leaves the list.
        waitFor(() -> state.black.get(7).isEmpty());
        waitFor(() -> a.binding.recyclerView.getAdapter().getItemCount() == 0);
    }

    @Test
    public void giftCabinetAndIntimacyOfAnAnchor() {
        signIn(7);
        // The same intent, carrying actorId 2, opens both the gift list and the profile.
        Intent i = new Intent().putExtra("actorId", 2);
        LiWuGuiActivity gifts = open(LiWuGuiActivity.class, i);
        View g = row(gifts.binding.contentRv, 1, 0);
        assertEquals(state.gifts.get(2).name, ((TextView) g.findViewById(R.id.LiWu_Name_tv)).getText().toString());
        ActorInfoActivity profile = open(ActorInfoActivity.class, i);
        // Clicking layoutOne on the profile's resumed InfoFragment starts QinMiBangActivity.
        // Screens.started skips any other intents the profile started, and the found intent opens
        // the next screen.
        Screens.page(profile, app.profile.ziliao.InfoFragment.class).binding.layoutOne.performClick();
        QinMiBangActivity close = open(QinMiBangActivity.class, Screens.started(profile, QinMiBangActivity.class));
        View r = row(close.binding.contentRv, 1, 0);
        // The single row names user 7, the signed-in user, by nickname.
        assertEquals(state.user(7).nick, ((TextView) r.findViewById(R.id.name_tv)).getText().toString());
    }

    @Test
    public void searchFindsByNicknameAndOpensTheProfile() {
        signIn(7);
        // The home tab bar's icon opens the search.
        MainActivity home = open(MainActivity.class, null);
        // Screens.page waits until LiveFragment is resumed, so the click reaches a live view.
        Screens.page(home, app.recharge.LiveFragment.class).binding.tvOnline.performClick();
        SearchActivity a = open(SearchActivity.class, Screens.started(home, SearchActivity.class));
        // A search with an empty input must list nothing.
        a.binding.searchButton.performClick();
        assertEquals(0, a.binding.listView.getAdapter().getItemCount());
        a.binding.searchInput.setText(state.user(3).nick);
        a.binding.searchButton.performClick();
        // User 3's nickname matches one row. Clicking it must start ActorInfoActivity with actorId
        // 3.
        row(a.binding.listView, 1, 0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActorInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(3, next.getIntExtra("actorId", 0));
    }

    @Test
    public void firstPlaceClaimsTheRankingReward() {
        signIn(2);
        // Gold is read before the screen opens, so the reward is checked as a difference: the
        // balance must rise by exactly 300.
        int gold = state.user(2).gold;
        PaiHangActivity a = open(PaiHangActivity.class, null);
        // getItem(0) is taken as the first tab's fragment. Its view model must report user 2 in
        // first place before the badge is clicked.
        app.recharge.HaoLiBangFragment f = (app.recharge.HaoLiBangFragment) ((app.list.tab.TabPagerAdapter) a.binding.viewPager.getAdapter()).getItem(0);
        waitFor(() -> f.getViewModel().firstUserId == 2);
        // Clicking frameRankBadgeSecond claims the reward. The gold is compared only after
        // firstRewarded turns true.
        f.getBinding().frameRankBadgeSecond.performClick();
        waitFor(() -> f.getViewModel().firstRewarded.get());
        assertEquals(gold + 300, state.user(2).gold);
        // Moving to tab 2 brings the other pages up. User 2 must lead the second list and user 7
        // the third.
        a.binding.viewPager.setCurrentItem(2);
        app.recharge.NvShenBangFragment goddesses = (app.recharge.NvShenBangFragment) ((app.list.tab.TabPagerAdapter) a.binding.viewPager.getAdapter()).getItem(1);
        app.recharge.TuHaoBangFragment spenders = (app.recharge.TuHaoBangFragment) ((app.list.tab.TabPagerAdapter) a.binding.viewPager.getAdapter()).getItem(2);
        waitFor(() -> goddesses.getViewModel().firstUserId == 2 && spenders.getViewModel().firstUserId == 7);
    }
}
