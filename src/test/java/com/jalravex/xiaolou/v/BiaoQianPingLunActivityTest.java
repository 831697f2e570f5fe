/*
 * Rates user 2 with tags after a call. `open` runs before each test: it signs in as 7, starts the
 * screen with a "userId" extra, waits for the tag list, and lays it out so its rows exist as child
 * views. One test submits two tags and checks the stored rating. The other submits with none and
 * expects a toast and no rating.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.binding.PayMethodBindingImpl;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Rating the anchor with tags after a call. */
public class BiaoQianPingLunActivityTest extends AppTest {
    BiaoQianPingLunActivity screen;
    RecyclerView tags;

    @Before
    public void open() {
        signIn(7);
        // The "userId" extra, 2, names the user being rated. It becomes the rating's `to` field.
        screen = Robolectric.buildActivity(BiaoQianPingLunActivity.class,
                new Intent(AppManager.instance, BiaoQianPingLunActivity.class).putExtra("userId", 2)).setup().get();
        tags = screen.binding.recyclerView;
        waitFor(() -> tags.getAdapter().getItemCount() > 0);
        // Without measure and layout the RecyclerView creates no children, and `getChildAt` would
        // return null.
        tags.measure(0, 0);
        tags.layout(0, 0, 1000, 2000);
    }

    @Test
    public void userRatesTheAnchorWithTwoTags() {
        tags.getChildAt(0).performClick();
        tags.getChildAt(2).performClick();
        ((PayMethodBindingImpl) screen.binding).titleText.performClick();
        waitFor(() -> !state.ratings.isEmpty());
        assertEquals(2, state.ratings.get(0).to);
        // Clicking the rows at positions 0 and 2 stores the labels "1,3".
        assertEquals("1,3", state.ratings.get(0).labels);
        waitFor(screen::isFinishing);
    }

    @Test
    public void aRatingNeedsATag() {
        ((PayMethodBindingImpl) screen.binding).titleText.performClick();
        assertEquals("请选择标签", ShadowToast.getTextOfLatestToast());
        assertTrue(state.ratings.isEmpty());
    }
}
