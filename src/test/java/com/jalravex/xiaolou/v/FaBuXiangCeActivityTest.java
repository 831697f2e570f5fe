/*
 * Adds one uploaded picture with a title to user 7's album. It first shows that publishing with no
 * media gives a toast, then feeds a cropped file through `onActivityResult` and waits for the
 * media list to grow. It publishes and checks the newest entry in `state.media`.
 */
package com.jalravex.xiaolou.v;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.ui.adapter.MediaAdapter;
import app.ui.binding.ActivityPublishBinding;
import com.szyy.chat.AppTest;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import server.State;

import static org.junit.Assert.*;

/** Add an uploaded photo with a title to my album. */
public class FaBuXiangCeActivityTest extends AppTest {

    @Test
    public void addsAPhotoToMyAlbum() throws Exception {
        signIn(7);
        FaBuXiangCeActivity a = Robolectric.buildActivity(FaBuXiangCeActivity.class).setup().get();
        ActivityPublishBinding b = a.binding;
        // Publishing with no media gives a toast.
        b.publishTv.performClick();
        assertEquals("请上传照片或视频", ShadowToast.getTextOfLatestToast());

        File picture = new File(a.getCacheDir(), "me.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Same entry point as after cropping: request code 17 and UCrop's output-URI extra.
        a.onActivityResult(17, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(picture)));
        MediaAdapter adapter = (MediaAdapter) b.contentRv.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        b.contentEt.setText("海边");
        b.publishTv.performClick();
        waitFor(a::isFinishing);
        State.Media m = state.media.get(state.media.size() - 1);
        assertEquals(7, m.userId);
        // A picture is stored with type 0.
        assertEquals(0, m.type);
        assertEquals("海边", m.title);
        // The URL is also the assertion message, so a failure shows the stored path.
        assertTrue(m.url, m.url.contains("/cos/album/"));
    }
}
