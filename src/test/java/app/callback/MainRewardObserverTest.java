/*
 * Signs in user 7, adds one letter from user 2 to the test's server state, starts MainActivity and
 * waits until a ContactNumberDialog appears among its fragments.
 */
package app.callback;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.ui.dialog3.ContactNumberDialog;
import com.jalravex.xiaolou.v.MainActivity;
import com.szyy.chat.AppTest;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.State;

import static org.junit.Assert.assertEquals;

/** The unread private-letter popup MainActivity shows a male user at start. */
public class MainRewardObserverTest extends AppTest {

    @Test
    public void unreadLettersArePoppedUp() throws Exception {
        signIn(7);
        State.Letter letter = new State.Letter();
        letter.from = 2;
        letter.to = 7;
        state.letters.add(letter);
        FragmentActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The AtomicReference lets the waitFor lambda pass the found dialog out, since a local
        // variable captured by a lambda cannot be reassigned.
        AtomicReference<ContactNumberDialog> shown = new AtomicReference<>();
        waitFor(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (f instanceof ContactNumberDialog) shown.set((ContactNumberDialog) f);
            }
            return shown.get() != null;
        });
        // One letter was added, so the dialog's number must read 1, and its goldAmount must match
        // user 2's text.
        assertEquals("1", shown.get().number);
        assertEquals(String.valueOf(state.user(2).text), shown.get().goldAmount);
    }
}
