/*
 * Opens UserInfoActivity for a signed-in viewer, passing the profile's owner as the userId extra.
 * It checks the profile header, the InfoFragment's city line, following, and blacklisting through
 * the report dialog. A viewer on their own page gets no follow control or menu.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import android.view.View;
import app.ui.binding.ProfileFragmentBinding;
import app.ui.binding.ZiliaoInfoFragmentBinding;
import app.ui.dialog3.ReportUserDialog;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A user's profile with its tabs; follow, and the "..." menu's blacklist. */
public class UserInfoActivityTest extends AppTest {

    private UserInfoActivity open(int me, int userId) {
        signIn(me);
        return Robolectric.buildActivity(UserInfoActivity.class, new Intent().putExtra("userId", userId)).setup().get();
    }

    @Test
    public void showsTheUserFollowsAndBlacklists() {
        // User 8 views user 7.
        UserInfoActivity a = open(8, 7);
        ProfileFragmentBinding b = (ProfileFragmentBinding) a.binding;
        waitFor(() -> state.user(7).nick.equals(b.thirdText.getText().toString()));
        // The shown ID is 10000 plus the user id, so user 7 shows as 10007.
        assertEquals("ID:10007", b.tvNickname.getText().toString());
        waitFor(() -> a.findViewById(R.id.banner).findViewById(R.id.content_iv) != null);
        b.firstText.performClick();
        // firstText follows, and headerText becomes visible once the follow is done.
        waitFor(() -> state.follows(8, 7) && b.headerText.getVisibility() == View.VISIBLE);

        // The InfoFragment is found among the activity's direct fragments, and its binding is
        // reached through BaseFragment.
        ZiliaoInfoFragmentBinding info = (ZiliaoInfoFragmentBinding) ((app.model.BaseFragment<?, ?>) a.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.profile.ziliao.InfoFragment).findFirst().get()).binding;
        // The first text view holds the city prefix, a tab, then user 7's city.
        waitFor(() -> ("城市：\t" + state.user(7).city).equals(info.textViews[0].getText().toString()));

        b.badgeIcon.performClick();
        // Idling the main looper lets the dialog's transaction commit, so the dialog is among the
        // fragments.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ReportUserDialog d = (ReportUserDialog) a.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof ReportUserDialog).findFirst().get();
        d.requireView().findViewById(R.id.black_tv).performClick();
        // getOrDefault gives an empty set while user 8 has no blacklist yet, so the poll can run
        // before the entry exists.
        waitFor(() -> state.black.getOrDefault(8, java.util.Set.of()).contains(7));
    }

    @Test
    public void myOwnPageHasNoFollowOrMenu() {
        ProfileFragmentBinding b = (ProfileFragmentBinding) open(7, 7).binding;
        assertEquals(View.GONE, b.badgeIcon.getVisibility());
        assertEquals(View.GONE, b.flFollowContainer.getVisibility());
        waitFor(() -> state.user(7).nick.equals(b.thirdText.getText().toString()));
        assertTrue(b.tvNickname.isShown());
    }
}
