/*
 * Tests ActorInfoActivity, opened with an "actorId" extra, as seen by a signed-in viewer. Before
 * opening, user 8 gives actor 2 a gift, so the info tab's two lists have rows. One test checks the
 * name, the three tabs, the banner image and both lists at two rows each. It then checks that
 * following switches to the unfollow view and that each of three buttons opens a dialog aimed at
 * actor 2. The others check that the info tab refills after the activity is recreated, and that
 * the actor's own page hides the follow and menu views.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.ui.binding.ActorInfoBinding;
import app.ui.dialog3.GuardGiftDialog;
import app.ui.dialog3.ReportUserDialog;
import app.ui.dialog3.VoiceVideoChatDialog;
import com.szyy.chat.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** An anchor's profile; follow, video call, guard and the "..." menu. */
public class ActorInfoActivityTest extends AppTest {

    /**
     * Signs in first and then runs the activity through setup with the actor id in its intent.
     */
    private ActorInfoActivity open(int me, int actorId) {
        signIn(me);
        return Robolectric.buildActivity(ActorInfoActivity.class, new Intent().putExtra("actorId", actorId)).setup().get();
    }

    private static <T extends Fragment> T shown(ActorInfoActivity a, Class<T> type) {
        // Idling the main looper lets the dialog just shown be committed before the search. get()
        // throws if no fragment of the type is present.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void showsTheAnchorAndActsOnIt() {
        // Gives actor 2 a received gift from another user before the screen loads.
        state.giveGift(state.user(8), state.user(2), state.gifts.get(0), 1);
        ActorInfoActivity a = open(7, 2);
        ActorInfoBinding b = (ActorInfoBinding) a.binding;
        waitFor(() -> state.user(2).nick.equals(b.nameText.getText().toString()) && b.contentVp.getAdapter() != null);
        // The profile's pager holds three tabs.
        assertEquals(3, b.contentVp.getAdapter().getCount());
        waitFor(() -> a.findViewById(com.szyy.chat.R.id.banner).findViewById(com.szyy.chat.R.id.content_iv) != null);
        // The binding of the InfoFragment page, whose two recyclers are checked next.
        app.ui.binding.ZiliaoInfoFragmentBinding info = Screens.page(a, app.profile.ziliao.InfoFragment.class).binding;
        waitFor(() -> info.recyclerOne.getChildCount() == 2 && info.recyclerTwo.getChildCount() == 2);
        b.followView.performClick();
        // Following is done when state records it and the unfollow view has become visible.
        waitFor(() -> state.follows(7, 2) && b.unfollowView.getVisibility() == View.VISIBLE);
        b.statusFrame.performClick();
        // Each click must open its dialog with targetUserId set to the shown actor, 2.
        assertEquals(2, shown(a, VoiceVideoChatDialog.class).targetUserId);
        b.messageView.performClick();
        assertEquals(2, shown(a, GuardGiftDialog.class).targetUserId);
        b.shouhuView.performClick();
        assertEquals(2, shown(a, ReportUserDialog.class).targetUserId);
    }

    @Test
    public void theTabsComeBackWhenTheProfileIsRecreated() {
        state.giveGift(state.user(8), state.user(2), state.gifts.get(0), 1);
        signIn(7);
        ActivityController<ActorInfoActivity> c = Robolectric.buildActivity(ActorInfoActivity.class, new Intent().putExtra("actorId", 2)).setup();
        waitFor(() -> ((ActorInfoBinding) c.get().binding).contentVp.getAdapter() != null);
        // recreate rebuilds the activity and its fragments. The info tab is looked up on the new
        // activity, and its lists must fill again using the user id restored from the fragment
        // arguments.
        c.recreate();
        app.ui.binding.ZiliaoInfoFragmentBinding info = Screens.page(c.get(), app.profile.ziliao.InfoFragment.class).binding;
        waitFor(() -> info.recyclerOne.getChildCount() == 2 && info.recyclerTwo.getChildCount() == 2);
    }

    @Test
    public void myOwnPageHasNoFollowOrMenu() {
        // Signed in as user 2 and viewing actor 2, so the page is the user's own.
        ActorInfoBinding b = (ActorInfoBinding) open(2, 2).binding;
        // Both views are already hidden right after setup, before any data is awaited.
        assertEquals(View.GONE, b.shouhuView.getVisibility());
        assertEquals(View.GONE, b.followContainer.getVisibility());
        waitFor(() -> state.user(2).nick.equals(b.nameText.getText().toString()));
        assertTrue(b.nameText.isShown());
    }
}
