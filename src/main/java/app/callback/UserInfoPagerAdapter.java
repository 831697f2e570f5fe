/*
 * Pager adapter that serves a fixed array of fragments, with a parallel array of tab titles, for
 * the user info screen.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.model.BaseFragment;

import com.jalravex.xiaolou.v.UserInfoActivity;

import org.jetbrains.annotations.NotNull;

public final class UserInfoPagerAdapter extends androidx.fragment.app.FragmentPagerAdapter {
    public final UserInfoActivity activity;
    public final BaseFragment[] fragments;
    public final String[] titles;

    public UserInfoPagerAdapter(UserInfoActivity activity, BaseFragment[] fragments, String[] titles, FragmentManager fm) {
        super(fm);
        this.activity = activity;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from fragments alone, so titles must hold at least as many entries
        // or getPageTitle throws for the later positions.
        return fragments.length;
    }

    @NotNull
    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @NotNull
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
