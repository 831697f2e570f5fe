/*
 * Seeds the test server state for signed-in user 7, opens each message screen and checks what its
 * adapter or tabs hold. List contents and server-side effects are checked through waitFor rather
 * than asserted right after setup. Bindings and adapters are reached by casting getBinding and
 * getAdapter to their concrete types.
 */
package com.jalravex.xiaolou.v;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.adapter.CallRecordAdapter;
import app.ui.adapter.SystemMessageAdapter;
import app.ui.binding.FragmentRefreshBinding;
import app.ui.binding.ImageListBinding;
import app.ui.binding.TabPagerBinding3;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import org.junit.Test;
import org.robolectric.Robolectric;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** System messages, the call log and the chat-history tabs. */
public class MessageScreensTest extends AppTest {

    @Test
    public void systemMessagesAreListedAndMarkedRead() {
        signIn(7);
        // One system message for user 7, so the list should hold exactly this one, and the state's
        // first message should be flagged read by opening the screen.
        state.systemMessage(7, "审核通过");
        XiTongXiaoXiActivity activity = Robolectric.buildActivity(XiTongXiaoXiActivity.class).setup().get();
        RecyclerView list = ((FragmentRefreshBinding) activity.getBinding()).listView;
        SystemMessageAdapter adapter = (SystemMessageAdapter) list.getAdapter();
        waitFor(() -> adapter.items.size() == 1);
        assertEquals("审核通过", adapter.items.get(0).t_message_content);
        // Being marked read is a server-side effect of the listing, so it is awaited rather than
        // asserted.
        waitFor(() -> state.msgs.get(0).read);
    }

    @Test
    public void callLogListsTheCallsOfTheUser() {
        signIn(7);
        // A room in which user 7 called anchor 2. The row's t_answer_user is expected to be the
        // anchor, 2, not the caller.
        State.Room room = new State.Room();
        room.id = state.next();
        room.userId = 7;
        room.anchorId = 2;
        room.caller = 7;
        room.state = 3;
        // The epoch seconds are taken in the system zone, so the row's formatted time_tv text
        // shows the same wall-clock time asserted below.
        room.time = java.time.LocalDateTime.of(2026, 5, 1, 17, 30).atZone(java.time.ZoneId.systemDefault()).toEpochSecond();
        state.rooms.put(room.id, room);
        TongHuaJiLuActivity activity = Robolectric.buildActivity(TongHuaJiLuActivity.class).setup().get();
        CallRecordAdapter adapter = (CallRecordAdapter) ((ImageListBinding) activity.getBinding()).contentRv.getAdapter();
        waitFor(() -> adapter.records.size() == 1);
        assertEquals(2, adapter.records.get(0).t_answer_user);
        // Screens.row lays the list out so that row 0 exists before its time_tv is read.
        View row = Screens.row(((ImageListBinding) activity.getBinding()).contentRv, 0);
        assertEquals("05-01 17:30:00", ((TextView) row.findViewById(R.id.time_tv)).getText().toString());
    }

    @Test
    public void historyHasThreeTabs() {
        // There is no sign-in, so the three tabs come from the screen itself and not from server
        // data.
        ElreLinXinXiActivity activity = Robolectric.buildActivity(ElreLinXinXiActivity.class).setup().get();
        TabPagerBinding3 binding = (TabPagerBinding3) activity.getBinding();
        assertEquals(3, binding.tabLayout.getTabCount());
        assertTrue(binding.tabLayout.getTabAt(1).getText().toString().startsWith("视频"));
    }
}
