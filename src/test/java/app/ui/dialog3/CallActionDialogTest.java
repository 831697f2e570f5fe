/*
 * Tests of CallActionDialog, the do-not-disturb reminder, with user 2. show puts both the server
 * flag and the local preference into the on state before the dialog is built. Confirming must
 * reach the server and clear the preference, while cancelling changes nothing.
 */
package app.ui.dialog3;

import android.content.SharedPreferences;
import androidx.fragment.app.FragmentActivity;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** The do-not-disturb reminder at start. */
public class CallActionDialogTest extends AppTest {

    /**
     * commit writes the preference synchronously, so the dialog sees it when it is built on the
     * next line.
     */
    private CallActionDialog show() {
        signIn(2);
        state.user(2).notDisturb = 0;
        prefs().edit().putBoolean("video_notdisturb", true).commit();
        CallActionDialog d = new CallActionDialog(Robolectric.buildActivity(FragmentActivity.class).setup().get());
        d.show();
        return d;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE.
     */
    private static SharedPreferences prefs() {
        return AppManager.instance.getSharedPreferences("key_tip", 0);
    }

    @Test
    public void turningItOffReachesServerAndPrefs() {
        CallActionDialog d = show();
        d.findViewById(R.id.queren_tv).performClick();
        // Confirming calls the server, so the dialog dismisses asynchronously and the server
        // fields are read only after that.
        waitFor(() -> !d.isShowing());
        assertEquals(1, state.user(2).notDisturb);
        assertEquals(1, state.user(2).voiceSw);
        // The read defaults to true, so false proves the dialog wrote the preference.
        assertFalse(prefs().getBoolean("video_notdisturb", true));
    }

    @Test
    public void cancelLeavesItOn() {
        CallActionDialog d = show();
        // Cancel dismisses synchronously with no server call, so no wait is needed.
        d.findViewById(R.id.cancel_tv).performClick();
        assertFalse(d.isShowing());
        assertEquals(0, state.user(2).notDisturb);
    }
}
