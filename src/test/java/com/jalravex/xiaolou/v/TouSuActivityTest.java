/*
 * Opens TouSuActivity for user 7 about ID 10002, feeds it a picture through onActivityResult and
 * submits. It then checks the report stored by the test server, or that no report is stored when
 * the reason is missing.
 */
package com.jalravex.xiaolou.v;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import app.ui.adapter.PictureAdapter;
import app.ui.binding.ReportBinding2;
import com.szyy.chat.AppTest;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;
import server.State;

import static org.junit.Assert.*;

/** Report a user with a reason, a contact number and a picture uploaded to the file store. */
public class TouSuActivityTest extends AppTest {

    private TouSuActivity open() {
        signIn(7);
        // ID 10002 becomes target 2 in the stored report.
        Intent intent = new Intent().putExtra("idCard", "10002");
        return Robolectric.buildActivity(TouSuActivity.class, intent).setup().get();
    }

    @Test
    public void reportWithPictureReachesTheServer() throws Exception {
        TouSuActivity a = open();
        ReportBinding2 b = (ReportBinding2) a.binding;
        File picture = new File(a.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{1, 2, 3});
        }
        // Request code 17 with the crop library's output URI extra hands the picture in as if the
        // crop screen had returned; the file holds three bytes to upload.
        a.onActivityResult(17, Activity.RESULT_OK, new Intent().putExtra("com.yalantis.ucrop.OutputUri", Uri.fromFile(picture)));
        PictureAdapter adapter = (PictureAdapter) b.recyclerView.getAdapter();
        // With one picture added, the adapter must reach two items.
        waitFor(() -> adapter.getItemCount() == 2);
        b.reasonEdit.setText("骚扰");
        b.extraEdit.setText("13900000000");
        b.submitButton.performClick();
        waitFor(() -> !state.complaints.isEmpty() && a.isFinishing());
        State.Report r = state.complaints.get(0);
        assertEquals(7, r.userId);
        assertEquals(2, r.target);
        assertEquals("骚扰", r.text);
        assertEquals("13900000000", r.phone);
        // The stored image must lie under /cos/report/ and hold no comma, so exactly one address
        // was sent.
        assertTrue(r.img, r.img.contains("/cos/report/") && !r.img.contains(","));
    }

    @Test
    public void reasonIsRequired() {
        ReportBinding2 b = (ReportBinding2) open().binding;
        b.submitButton.performClick();
        // With no reason typed, the screen stops at the toast and no report reaches the state.
        assertEquals("请输入举报的理由", ShadowToast.getTextOfLatestToast());
        assertTrue(state.complaints.isEmpty());
    }
}
