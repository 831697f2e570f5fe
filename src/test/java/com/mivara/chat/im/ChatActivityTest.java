/*
 * Exercises ChatActivity and its ChatFragment for a one-to-one chat between user 7 and user 2.
 * open builds the activity from a C2C ChatInfo whose id is the peer id plus 10000. send, which
 * XinXiFragmentTest also uses, fills the first EditText and clicks the first Button found by a
 * depth-first search of the chat layout. Each test then waits on the shared server state for one
 * of four outcomes: a paid letter, a blocked send reported as a toast, a call whose spinner dialog
 * opens and then closes, or a ringing room.
 */
package com.mivara.chat.im;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import app.chat.IdRes;
import com.szyy.chat.AppTest;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import java.util.HashSet;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import server.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The one-to-one chat sends through userSendMsg and reads the peer's profile. */
public class ChatActivityTest extends AppTest {

    private ChatActivity open(int peer) {
        ChatInfo info = new ChatInfo();
        info.setType(TIMConversationType.C2C);
        // The IM id is the peer id plus 10000. The fragment maps it back, so peer 2 gives roomId
        // 2.
        info.setId(String.valueOf(peer + 10000));
        info.setChatName("peer");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class).putExtra("chatInfo", info);
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    /** Types the text into the chat's input and presses send. */
    public static void send(ChatLayout layout, String text) {
        EditText input = find(layout, EditText.class);
        input.setText(text);
        find(layout, Button.class).performClick();
    }

    /**
     * The search is depth-first with children in order, so the first matching view wins. It
     * returns null when nothing matches, and send then throws a NullPointerException.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    @Test
    public void textToAnAnchorIsSentAndPaid() {
        signIn(7);
        int gold = state.user(7).gold;
        ChatActivity activity = open(2);
        ChatFragment fragment = activity.getChatFragment();
        // userInfo is filled by an asynchronous profile request. Waiting for it means the peer's
        // profile is loaded before the room and im_protect checks run.
        waitFor(() -> fragment.userInfo != null);
        assertEquals(2, fragment.roomId);
        assertEquals(View.VISIBLE, fragment.getBinding().chatLayout.findViewById(IdRes.im_protect).getVisibility());
        send(fragment.getBinding().chatLayout, "hi");
        waitFor(() -> !state.letters.isEmpty());
        State.Letter letter = state.letters.get(0);
        assertEquals(7, letter.from);
        assertEquals(2, letter.to);
        assertEquals("hi", letter.text);
        // The sender pays the peer's text price. For example, with 100 gold and a text price of
        // 10, user 7 ends with 90.
        assertEquals(gold - state.user(2).text, state.user(7).gold);
    }

    @Test
    public void blockedSenderSeesTheServerMessage() {
        signIn(7);
        // Adding 7 to the set stored under 2 in state.black is what makes this send refused.
        state.black.computeIfAbsent(2, k -> new HashSet<>()).add(7);
        ChatActivity activity = open(2);
        send(activity.getChatFragment().getBinding().chatLayout, "hi");
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("对方已将你拉黑", ShadowToast.getTextOfLatestToast());
        // No letter is stored, so the refusal comes before any message is recorded.
        assertTrue(state.letters.isEmpty());
    }

    @Test
    public void aRefusedCallClosesItsSpinner() {
        signIn(7);
        state.black.computeIfAbsent(2, k -> new HashSet<>()).add(7);
        ChatFragment fragment = open(2).getChatFragment();
        waitFor(() -> fragment.userInfo != null);
        fragment.getBinding().chatLayout.findViewById(IdRes.btn_video).performClick();
        // The click sets the presenter's dialog at once, before any server answer arrives. The
        // wait then sees it cleared once the refused call comes back.
        assertNotNull(ChatFragment.getBasePresenter(fragment).dialog);
        waitFor(() -> ChatFragment.getBasePresenter(fragment).dialog == null);
    }

    @Test
    public void videoButtonRingsTheAnchor() {
        signIn(7);
        ChatFragment fragment = open(2).getChatFragment();
        waitFor(() -> fragment.userInfo != null);
        fragment.getBinding().chatLayout.findViewById(IdRes.btn_video).performClick();
        // The call counts as ringing when a room exists with caller 7, anchor 2 and state 1.
        waitFor(() -> state.rooms.values().stream().anyMatch(r -> r.caller == 7 && r.anchorId == 2 && r.state == 1));
    }
}
