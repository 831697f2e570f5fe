/*
 * Tests DTPingLunActivity, the screen for one dynamic and its comments, signed in as user 7 and
 * showing user 2's first dynamic in state. open builds the DynamicItem that the screen receives as
 * the "data" extra, along with dynamicId, userId and pinLunCount. The tests check liking,
 * following, commenting and deleting one's own comment, and deleting the top row twice in a row.
 * They also check that an empty comment is refused with a toast, and that the share image's menu
 * opens TouSuActivity.
 */
package com.jalravex.xiaolou.v;

import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.api.bean.DynamicFile;
import app.api.bean.DynamicItem;
import app.ui.adapter.CommentAdapter;
import app.ui.binding.DynamicDetailBinding;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import java.util.ArrayList;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import server.State;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A dynamic with its comments; like, follow, comment, delete, report. */
public class DTPingLunActivityTest extends AppTest {
    /**
     * Set by each call to open; the dynamic the screen under test shows.
     */
    private State.Dyn dyn;

    private DTPingLunActivity open() {
        signIn(7);
        // get() throws if user 2 has no dynamic in state.
        dyn = state.dyns.stream().filter(d -> d.userId == 2).findFirst().get();
        DynamicItem<DynamicFile> item = new DynamicItem<>();
        item.dynamicId = dyn.id;
        item.t_id = 2;
        item.t_nickName = state.user(2).nick;
        item.t_handImg = state.user(2).head;
        item.dynamicFiles = new ArrayList<>();
        DynamicFile f = new DynamicFile();
        f.t_file_type = 0;
        // Only the dynamic's first file is carried over, with t_file_type 0 and its fileUrl.
        f.t_file_url = (String) dyn.files.get(0).get("fileUrl");
        item.dynamicFiles.add(f);
        // pinLunCount is 0 in every call; the rows in the list come from the comments that the
        // screen loads.
        Intent intent = new Intent().putExtra("dynamicId", dyn.id).putExtra("userId", 2).putExtra("pinLunCount", 0).putExtra("data", item);
        return Robolectric.buildActivity(DTPingLunActivity.class, intent).setup().get();
    }

    @Test
    public void likesFollowsCommentsAndDeletesOwnComment() {
        DTPingLunActivity a = open();
        DynamicDetailBinding b = (DynamicDetailBinding) a.binding;
        assertEquals(state.user(2).nick, b.nicknameText.getText().toString());
        assertTrue(b.nicknameText.isShown());
        b.likeText.performClick();
        b.followText.performClick();
        b.commentEdit.setText("好看");
        b.sendText.performClick();
        // The like, the follow and the comment land asynchronously, so all three are awaited
        // together.
        waitFor(() -> dyn.likes.contains(7) && state.follows(7, 2) && state.comments.size() == 1);
        assertEquals("好看", state.comments.get(0).text);

        // A second screen loads the comments again, so the comment just posted must be its only
        // row.
        DTPingLunActivity again = open();
        RecyclerView list = again.findViewById(R.id.content_rv);
        CommentAdapter adapter = (CommentAdapter) list.getAdapter();
        waitFor(() -> adapter.getItemCount() == 1 && ((android.widget.ImageView) again.findViewById(R.id.head_iv)).getDrawable() != null);
        // Idling lays out the list, so getChildAt(0) returns a row view.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());
        list.getChildAt(0).findViewById(R.id.delete_tv).performClick();
        waitFor(() -> state.comments.isEmpty() && adapter.getItemCount() == 0);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void deletesTheCommentOfTheRowAfterAnEarlierDelete() {
        DTPingLunActivity a = open();
        // Three comments from user 7 are added straight to state, in the order 一, 二, 三.
        for (String text : new String[]{"一", "二", "三"}) {
            State.Comment c = new State.Comment();
            c.id = state.next(); c.dynId = dyn.id; c.userId = 7; c.toUserId = 2; c.text = text;
            state.comments.add(c);
        }
        // Reopened so the screen loads the comments just added.
        a = open();
        RecyclerView list = a.findViewById(R.id.content_rv);
        waitFor(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() == 3);
        // The asserts imply newest first: row 0 shows 三, and after it is deleted 二 moves to row 0.
        // The second delete must act on 二, the row's current comment, so that only 一 is left.
        list.getChildAt(0).findViewById(R.id.delete_tv).performClick();
        waitFor(() -> state.comments.size() == 2 && list.getChildCount() == 2);
        list.getChildAt(0).findViewById(R.id.delete_tv).performClick();
        waitFor(() -> state.comments.size() == 1 && list.getChildCount() == 1);
        assertEquals("一", state.comments.get(0).text);
        assertEquals("一", ((TextView) list.getChildAt(0).findViewById(R.id.content_tv)).getText().toString());
    }

    @Test
    public void emptyCommentIsNotSent() {
        DynamicDetailBinding b = (DynamicDetailBinding) open().binding;
        // Sending with the edit box empty must show a toast and add no comment to state.
        b.sendText.performClick();
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertTrue(state.comments.isEmpty());
    }

    @Test
    public void moreMenuReportsTheAuthor() {
        DTPingLunActivity a = open();
        ((DynamicDetailBinding) a.binding).shareImage.performClick();
        // Idling lets the menu dialog opened by the click come up before its view is used.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        a.getCommentDialog().requireView().findViewById(R.id.select_jubao_tv).performClick();
        Intent next = shadowOf(a.getApplication()).getNextStartedActivity();
        assertEquals(TouSuActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("10002", next.getStringExtra("idCard"));
    }
}
