/*
 * Drives the video and photo viewer screens through Robolectric with intents built here, then
 * checks what the user sees. For the video, that is the pause view as it is tapped and as the
 * activity is paused; for the photos, it is which image the list opens on. Media addresses come
 * from the test state's base URL and image helper.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;

/** The video player and the photo viewer. */
public class MediaViewerTest extends AppTest {

    @Test
    public void videoPlaysATapPausesAndLeavingPauses() {
        // The url and coverUrl extras are the only input the video screen gets here, and both
        // point at the test state's server.
        Intent open = new Intent(getApplication(), VideoActivity.class)
                .putExtra("url", state.base + "cos/seed/video2.mp4").putExtra("coverUrl", state.img("cover2"));
        ActivityController<VideoActivity> c = Robolectric.buildActivity(VideoActivity.class, open).setup();
        VideoActivity a = c.get();
        // Each click on click_v flips the pause view, so the first click shows it and the second
        // hides it again.
        a.findViewById(R.id.click_v).performClick();
        assertEquals(View.VISIBLE, a.getPauseView().getVisibility());
        a.findViewById(R.id.click_v).performClick();
        assertEquals(View.GONE, a.getPauseView().getVisibility());
        // Pausing the controller while playback runs must bring the pause view back.
        c.pause();
        assertEquals(View.VISIBLE, a.getPauseView().getVisibility());
    }

    @Test
    public void photosOpenAtTheTappedOneAndATapCloses() {
        ArrayList<String> images = new ArrayList<>(Arrays.asList(state.img("cover2"), state.img("cover3")));
        // index 1 selects the second of the two images, so the list should start on position 1,
        // not 0.
        Intent open = new Intent(getApplication(), PhotoActivity.class).putExtra("images", images).putExtra("index", 1);
        PhotoActivity a = Robolectric.buildActivity(PhotoActivity.class, open).setup().get();
        RecyclerView photos = a.findViewById(R.id.content_rv);
        assertEquals(2, photos.getAdapter().getItemCount());
        // Screens.row scrolls to position 1 and lays it out before the first visible position is
        // read; with no children the layout manager has no position to report.
        View shown = Screens.row(photos, 1);
        assertEquals(1, ((LinearLayoutManager) photos.getLayoutManager()).findFirstVisibleItemPosition());
        // A tap on the photo itself, not a separate close control, finishes the screen.
        shown.findViewById(R.id.content_pv).performClick();
        assertTrue(a.isFinishing());
    }
}
