/*
 * Lists nearby anchors for user 7 from a set coordinate, nearest first, and follows the first one.
 * The coordinate on `AppManager` must be set before the activity is built, because the list
 * request is made at startup. With empty coordinates, only the no-location toast appears.
 */
package com.jalravex.xiaolou.v;

import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.NearbyAdapter;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.*;

/** Nearby anchors, nearest first, with follow. */
public class FuJinActivityTest extends AppTest {

    @Test
    public void listsNearbyAnchorsAndFollowsOne() {
        signIn(7);
        // Latitude and longitude are passed as strings.
        AppManager.instance.setCoordinate("22.54", "114.05");
        FuJinActivity a = Robolectric.buildActivity(FuJinActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.content_rv);
        NearbyAdapter adapter = (NearbyAdapter) list.getAdapter();
        // Five anchors are expected. The child-count check makes sure a row is laid out before it
        // is clicked.
        waitFor(() -> adapter.getItemCount() == 5 && list.getChildCount() > 0);
        int first = adapter.items.get(0).t_id;
        // With this coordinate, user 2 is the nearest anchor, so it sorts first.
        assertEquals(2, first);
        list.getChildAt(0).findViewById(R.id.guanzhu_tv).performClick();
        // The follow updates both the adapter row's `isFollow` and the server's follow record.
        waitFor(() -> adapter.items.get(0).isFollow == 1);
        assertTrue(state.follows(7, first));
    }

    @Test
    public void withoutLocationNothingIsAsked() {
        signIn(7);
        AppManager.instance.setCoordinate("", "");
        Robolectric.buildActivity(FuJinActivity.class).setup();
        // The toast comes during `setup()`, so no list request is made without a location.
        assertEquals("无法获取定位", ShadowToast.getTextOfLatestToast());
    }
}
