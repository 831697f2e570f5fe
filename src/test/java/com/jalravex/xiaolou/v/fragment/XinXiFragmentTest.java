package com.jalravex.xiaolou.v.fragment;

import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.base.api.model.ChatMessage;
import app.ui.adapter.MessageListAdapter;
import app.ui.binding.RefreshListBinding2;
import app.ui.dialog3.DeleteRecordDialog;
import com.mivara.chat.im.ChatActivity;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import org.apache.commons.codec.binary.Hex;
import app.upload2.ChatNavigator;
import io.github.prototypez.appjoint.AppJoint;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J20: the Messages tab lists the IM conversations under the header and opens a chat. */
public class XinXiFragmentTest extends AppTest {

    /** An IM text as the server sends it: AES with the app's IM key, hex. */
    static String imText(String text) throws Exception {
        Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(Base64.decode("MTk/P1c3eD8/dis/bUI/dg==", 0), "AES"));
        return Hex.encodeHexString(c.doFinal(text.getBytes("UTF-8")));
    }

    @Before
    public void noConversations() {
        AppJoint.service(ChatNavigator.class).clearLocalConversations();
    }

    private XinXiFragment open(FragmentActivity activity) {
        XinXiFragment fragment = new XinXiFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void conversationRowShowsTheMessageAndOpensTheChat() throws Exception {
        signIn(7);
        state.systemMessage(7, "欢迎");
        TIMTextElem elem = new TIMTextElem();
        elem.setText(imText("你好"));
        TIMManager.getInstance().deliver("10002", elem);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        RecyclerView list = open(activity).getBinding().contentRv;
        MessageListAdapter adapter = (MessageListAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2 && adapter.messages.get(0).unReadCount == 1);
        ChatMessage row = adapter.messages.get(1);
        assertEquals("10002", row.t_id);
        assertEquals(1, row.unReadCount);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(1);
        assertEquals("你好", ((TextView) holder.itemView.findViewById(R.id.message_tv)).getText().toString());
        holder.itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10002", ((ChatInfo) next.getSerializableExtra("chatInfo")).getId());
    }

    @Test
    public void clearingFromTheHeaderRemovesTheLocalConversations() throws Exception {
        signIn(7);
        TIMTextElem elem = new TIMTextElem();
        elem.setText("not hex");
        TIMManager.getInstance().deliver("10003", elem);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        XinXiFragment fragment = open(activity);
        MessageListAdapter adapter = (MessageListAdapter) fragment.getBinding().contentRv.getAdapter();
        waitFor(() -> adapter.getItemCount() == 2);
        assertEquals("[不支持的消息]", adapter.messages.get(1).t_message_content);
        ((RefreshListBinding2) fragment.getBinding()).imageView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DeleteRecordDialog dialog = (DeleteRecordDialog) activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof DeleteRecordDialog).findFirst().get();
        dialog.requireView().findViewById(R.id.queren_tv).performClick();
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals(0, TIMManager.getInstance().getConversationList().size());
    }
}
