/*
 * Opens ShiPinPagerDetailActivity for user 7 with an empty data array. It then drives the
 * SmartRefreshLayout directly to check what refresh and load-more fetch.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.VideoListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** The video pager's own paging. */
public class ShiPinPagerDetailActivityTest extends AppTest {

    @Test
    public void refreshLoadsTheVideosAndThePageAfterTheLastIsRefused() {
        signIn(7);
        // Passing the data extra as [] makes the list start empty, so the five videos can only
        // come from the refresh.
        Intent open = new Intent(getApplication(), ShiPinPagerDetailActivity.class).putExtra("data", "[]");
        ShiPinPagerDetailActivity a = Robolectric.buildActivity(ShiPinPagerDetailActivity.class, open).setup().get();
        RecyclerView videos = a.findViewById(R.id.content_rv);
        SmartRefreshLayout refresh = a.findViewById(R.id.refreshLayout);
        assertEquals(0, videos.getAdapter().getItemCount());
        refresh.autoRefresh();
        // Both conditions are needed, because the count could be seen before refreshing has ended.
        waitFor(() -> videos.getAdapter().getItemCount() == 5 && !refresh.isRefreshing());
        // Unbought videos too carry the address the player is given (the app has no paying path).
        ((VideoListAdapter) videos.getAdapter()).videos.forEach(v -> assertNotNull(v.t_addres_url));
        // The five videos make one page, so page 2 is refused without a request.
        assertTrue(refresh.autoLoadMore());
        // autoLoadMore returned true, yet nothing is loading, the next call returns false and the
        // count stays at 5.
        assertFalse(refresh.isLoading());
        assertFalse(refresh.autoLoadMore());
        assertEquals(5, videos.getAdapter().getItemCount());
    }
}
