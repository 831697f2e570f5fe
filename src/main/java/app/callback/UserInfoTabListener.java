/*
 * Swaps a custom tab view in and out as tabs change. Selecting a tab without a custom view
 * inflates title_tab_layout, sets the tab text on it when its root is a TextView, and attaches it.
 * Unselecting removes it, so only the selected tab shows the custom layout.
 */
package app.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.szyy.chat.R;
import com.jalravex.xiaolou.v.UserInfoActivity;

import org.jetbrains.annotations.Nullable;

public final class UserInfoTabListener implements TabLayout.OnTabSelectedListener {
    public final UserInfoActivity activity;

    public UserInfoTabListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabSelected(@Nullable TabLayout.Tab tab) {
        View tabView = tab != null ? tab.getCustomView() : null;

        // A tab that already has a custom view is left as is.
        if (tabView == null) {
            tabView = LayoutInflater.from(activity).inflate(R.layout.title_tab_layout, null);

            if (tabView instanceof TextView) {
                ((TextView) tabView).setText(tab != null ? tab.getText() : null);
                if (tab != null) {
                    tab.setCustomView(tabView);
                }
            }
        }
    }

    @Override
    public void onTabUnselected(@Nullable TabLayout.Tab tab) {
        if (tab != null) {
            // Clearing the view returns the tab to its default look, so the next selection
            // inflates a fresh one.
            tab.setCustomView(null);
        }
    }

    @Override
    public void onTabReselected(@Nullable TabLayout.Tab tab) {
    }
}
