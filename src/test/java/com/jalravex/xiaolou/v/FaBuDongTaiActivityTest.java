/*
 * Publishes a dynamic with text and one picture as user 7. It plays the image chooser and hands
 * the cropped file straight to `onActivityResult`, as if the crop screen had returned, then waits
 * for the media list to grow. It submits and checks the newest dynamic in `state`. A second test
 * submits with no text and expects a toast and no new dynamic.
 */
package com.jalravex.xiaolou.v;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.MediaAdapter;
import app.ui.binding.PublishPostBinding;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import server.State;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Publish a dynamic with text and an uploaded picture. */
public class FaBuDongTaiActivityTest extends AppTest {

    private FaBuDongTaiActivity open() {
        signIn(7);
        return Robolectric.buildActivity(FaBuDongTaiActivity.class).setup().get();
    }

    @Test
    public void publishesTextWithAPicture() throws Exception {
        FaBuDongTaiActivity a = open();
        PublishPostBinding b = (PublishPostBinding) a.binding;
        RecyclerView list = b.listView;
        // Before anything is picked, the list's first row is the add-picture slot.
        list.getChildAt(0).findViewById(R.id.picture_iv).performClick();
        Dialog choose = ShadowDialog.getLatestDialog();
        choose.findViewById(R.id.Image_fabu_tv).performClick();
        assertEquals("image/*", shadowOf(a).getNextStartedActivity().getType());

        File picture = new File(a.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Request code 17 with UCrop's output-URI extra is the path the screen takes after
        // cropping.
        a.onActivityResult(17, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(picture)));
        MediaAdapter adapter = (MediaAdapter) list.getAdapter();
        // The list held one row before the pick, so two rows means the picture was added.
        waitFor(() -> adapter.getItemCount() == 2);
        b.inputView.setText("周末愉快");
        // `emptyView` is the publish control here. It uploads the picture before the dynamic is
        // saved.
        b.emptyView.performClick();
        waitFor(a::isFinishing);
        State.Dyn d = state.dyns.get(state.dyns.size() - 1);
        assertEquals(7, d.userId);
        assertEquals("周末愉快", d.content);
        assertEquals(1, d.files.size());
        // The stored file URL points at the server's `/cos/active/` upload path.
        assertTrue(String.valueOf(d.files.get(0).get("fileUrl")).contains("/cos/active/"));
    }

    @Test
    public void textIsRequired() {
        FaBuDongTaiActivity a = open();
        int before = state.dyns.size();
        ((PublishPostBinding) a.binding).emptyView.performClick();
        assertEquals("请填写内容", ShadowToast.getTextOfLatestToast());
        // The count stays the same because an empty text is rejected before any request is sent.
        assertEquals(before, state.dyns.size());
    }
}
