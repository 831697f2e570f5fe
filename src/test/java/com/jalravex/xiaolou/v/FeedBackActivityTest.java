/*
 * Sends feedback with one picked picture and reads it back on the history screen. The add button's
 * listener starts a picker for a result, and the test answers it with a local file. After submit
 * it checks the server record, then builds the history screen from the intent the back button
 * starts. A second test leaves the reason empty and expects nothing sent.
 */
package com.jalravex.xiaolou.v;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.ui.adapter.FeedbackHistoryAdapter;
import app.ui.adapter.PictureAdapter;
import app.ui.binding.ReportBinding;
import com.szyy.chat.AppTest;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Feedback with a picture, then its history. */
public class FeedBackActivityTest extends AppTest {

    @Test
    public void feedbackWithPictureShowsInHistory() throws Exception {
        signIn(7);
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        ReportBinding b = a.getBinding();
        PictureAdapter pictures = (PictureAdapter) b.contentList.getAdapter();
        File picture = new File(a.getCacheDir(), "shot.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // This calls the adapter's add listener directly. The picker it starts for a result is
        // answered on the next line.
        pictures.listener.onAddClick();
        Intent picker = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // Submitting before the picture is in the adapter would send feedback without an image.
        waitFor(() -> pictures.getPictures().size() == 1);
        b.reasonInput.setText("闪退了");
        b.phoneInput.setText("13900000000");
        b.confirmButton.performClick();
        waitFor(a::isFinishing);
        assertEquals("闪退了", state.feedback.get(0).text);
        // The upload keeps the file name under the server's feedback path.
        assertTrue(state.feedback.get(0).img.endsWith("/feedback/shot.png"));

        // `backButton` starts the history screen. Its intent is used to build that screen.
        b.backButton.performClick();
        Intent history = shadowOf(a).getNextStartedActivity();
        LiShiFanKuiActivity h = Robolectric.buildActivity(LiShiFanKuiActivity.class, history).setup().get();
        FeedbackHistoryAdapter list = (FeedbackHistoryAdapter) h.getBinding().contentRv.getAdapter();
        waitFor(() -> list.getItemCount() == 1);
        // History is loaded from the server, so the one entry is the feedback just sent.
        assertEquals("闪退了", list.dataList.get(0).t_content);
    }

    @Test
    public void emptyReasonIsNotSent() {
        signIn(7);
        FeedBackActivity a = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        a.getBinding().phoneInput.setText("13900000000");
        a.getBinding().confirmButton.performClick();
        // With an empty reason, nothing is stored and the screen stays open, even with a phone
        // number filled in.
        assertTrue(state.feedback.isEmpty() && !a.isFinishing());
    }
}
