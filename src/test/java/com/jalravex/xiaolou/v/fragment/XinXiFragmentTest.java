/*
 * Tests XinXiFragment's conversation list against the IM layer and the test server state. The
 * @Before step clears local conversations so each test starts empty. open adds the fragment with
 * commitNow, so its binding exists when open returns. The first test has user 7 text IM user
 * 10002, switches the IM login to user 2, and checks the row, its views and the chat the row
 * opens. The second delivers an unsupported message and clears the list through the header's
 * DeleteRecordDialog. In both tests, position 0 is a row that survives clearing, and conversations
 * start at position 1.
 */
package com.jalravex.xiaolou.v.fragment;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.base.api.model.ChatMessage;
import app.chat.ChatApplication;
import app.ui.adapter.MessageListAdapter;
import app.ui.binding.RefreshListBinding2;
import app.ui.dialog3.DeleteRecordDialog;
import com.mivara.chat.im.ChatActivity;
import com.mivara.chat.im.ChatActivityTest;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import app.upload2.ChatNavigator;
import io.github.prototypez.appjoint.AppJoint;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Messages tab lists the IM conversations under the header and opens a chat. */
public class XinXiFragmentTest extends AppTest {

    /** Signs user id in to the app and to IM, as a login does. */
    private void signInWithIm(int id) {
        signIn(id);
        // requestImSig signs in to IM asynchronously. The wait below fixes the IM user name as the
        // app id plus 10000, so id 7 signs in as "10007".
        ChatApplication.instance.requestImSig(id);
        waitFor(() -> String.valueOf(id + 10000).equals(TIMManager.getInstance().getLoginUser()));
    }

    @Before
    public void noConversations() {
        // Without this, conversations left by an earlier test would raise the item counts the
        // tests wait for.
        AppJoint.service(ChatNavigator.class).clearLocalConversations();
    }

    private XinXiFragment open(FragmentActivity activity) {
        XinXiFragment fragment = new XinXiFragment();
        // commitNow runs the transaction synchronously, so the fragment's view and binding exist
        // when the caller reads them.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void aTextFromAnotherUserIsListedWithHisNameAndOpensTheChat() throws Exception {
        signInWithIm(7);
        ChatInfo info = new ChatInfo();
        // 10002 is user 2's IM name, the user who reads the conversation after the switch.
        info.setId("10002");
        ChatLayout chat = Robolectric.buildActivity(ChatActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("chatInfo", info)).setup().get().getChatFragment().getBinding().chatLayout;
        ChatActivityTest.send(chat, "你好");
        // The text lands in the server state as a letter. Waiting for it makes sure the send
        // finished before user 7 logs out.
        waitFor(() -> !state.letters.isEmpty());
        // logout2 ends user 7's IM session, so user 2 can sign in to the same TIMManager.
        AppJoint.service(ChatNavigator.class).logout2();

        signInWithIm(2);
        // The system message gives the row at position 0 an unread count of 1, which the wait
        // below checks.
        state.systemMessage(2, "欢迎");
        waitFor(() -> !TIMManager.getInstance().getConversationList().isEmpty());
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = open(activity).getBinding().contentRv;
        MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
        // Two items are expected: the system row at 0 and the conversation with user 7 at 1.
        waitFor(() -> adapter.getItemCount() == 2 && adapter.messages.get(0).unReadCount == 1);
        ChatMessage row = adapter.messages.get(1);
        assertEquals("10007", row.t_id);
        assertEquals(1, row.unReadCount);
        assertEquals(state.user(7).head, row.headImg);
        // RecyclerView creates no view holders until it is measured and laid out. A 1080 by 1920
        // frame leaves room for both rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        assertEquals("你好", ((TextView) holder.itemView.findViewById(R.id.message_tv)).getText().toString());
        assertEquals("阿杰", ((TextView) holder.itemView.findViewById(R.id.nick_tv)).getText().toString());
        holder.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10007", ((ChatInfo) next.getSerializableExtra("chatInfo")).getId());
        // The intent produced by the row click is used to open user 2's chat. The history's first
        // item holds the text in its second child view.
        RecyclerView hers = Robolectric.buildActivity(ChatActivity.class, next).setup().get().getChatFragment().getBinding().chatLayout.getMessageLayout();
        hers.measure(0, 0);
        hers.layout(0, 0, 1080, 1920);
        assertEquals("你好", ((TextView) ((ViewGroup) hers.findViewHolderForAdapterPosition(0).itemView).getChildAt(1)).getText().toString());
    }

    @Test
    public void clearingFromTheHeaderRemovesTheLocalConversations() throws Exception {
        signIn(7);
        TIMTextElem elem = new TIMTextElem();
        // This text does not show as itself; the row carries the placeholder content asserted
        // below instead.
        elem.setText("not hex");
        // deliver injects an incoming message from IM user 10003 without signing in a second peer.
        TIMManager.getInstance().deliver("10003", elem);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XinXiFragment fragment = open(activity);
        MessageListAdapter adapter = (MessageListAdapter) fragment.getBinding().contentRv.getAdapter();
        // Two items are expected: the fixed row at 0 and the new conversation at 1.
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("[不支持的消息]", adapter.messages.get(1).t_message_content);
        ((RefreshListBinding2) fragment.getBinding()).imageView.performClick();
        // Idling lets the header click finish showing DeleteRecordDialog before the dialog is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        DeleteRecordDialog dialog = (DeleteRecordDialog) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DeleteRecordDialog).findFirst().get();
        dialog.requireView().findViewById(R.id.queren_tv).performClick();
        // Only the row at position 0 remains. Together with the empty IM conversation list, this
        // shows that clearing removes both the rows and the IM conversations.
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(0, TIMManager.getInstance().getConversationList().size());
    }
}
