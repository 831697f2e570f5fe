/*
 * A test of NoticeLoader with user 7 and tab 3. The first fetch must show a BulletinDialog, tagged
 * with the empty string, that holds the first tab-3 notice; tapping it dismisses the dialog. A
 * second fetch for the same tab, even after a new notice is added, must show nothing.
 */
package app.update;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.ui.dialog3.BulletinDialog;
import com.szyy.chat.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** A tab's notice, shown once. */
public class NoticeLoaderTest extends AppTest {

    @Test
    public void tabNoticeIsShownOnce() {
        signIn(7);
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        NoticeLoader.getInstance().fetchNotice(3, fm);
        // NoticeLoader adds the dialog under the empty tag, so the lookups use "".
        waitFor(() -> fm.findFragmentByTag("") != null);
        BulletinDialog d = (BulletinDialog) fm.findFragmentByTag("");
        assertEquals(state.notices.stream().filter(n -> n.tab == 3).findFirst().get().content, d.content);
        // Tapping the bulletin text dismisses the dialog, which the next wait checks.
        d.getView().findViewById(com.szyy.chat.R.id.bulletin_tv).performClick();
        waitFor(() -> fm.findFragmentByTag("") == null);
        state.addNotice(3, "又一条", "不再弹出");
        NoticeLoader.getInstance().fetchNotice(3, fm);
        // No state changes when the answer shows nothing, so settle waits out a fixed time before
        // the absence is checked.
        settle();
        assertNull(fm.findFragmentByTag(""));
    }

    /** Lets an answer that changes nothing arrive. */
    private static void settle() {
        // The wait is 500 ms of wall-clock time, because an answer that shows nothing leaves
        // nothing to poll for.
        long end = System.currentTimeMillis() + 500;
        waitFor(() -> System.currentTimeMillis() > end);
    }
}
