/*
 * Drives XuanLiaoActivity under Robolectric and checks which dialog a tap on the first anchor
 * opens. openAndPickFirst builds the activity, waits until the list holds four anchors and the
 * first row has its image, then clicks that row. shown then takes the dialog fragment out of the
 * fragment manager. With vip set to 0, user 7 gets a VoiceVideoChatDialog aimed at the first
 * anchor's t_id. User 8, left as the state provides, gets a SvipTipDialog, and its queren_tv
 * button opens VipChongZhiActivity with "default" 0.
 */
package com.jalravex.xiaolou.v;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.dialog3.SvipTipDialog;
import app.ui.dialog3.VoiceVideoChatDialog;
import com.jalravex.xiaolou.adapter.XuanLiaoAdapter;
import com.szyy.chat.AppTest;
import com.szyy.chat.R;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Pick an anchor with a video to call; VIP only. */
public class XuanLiaoActivityTest extends AppTest {

    private XuanLiaoActivity openAndPickFirst() {
        XuanLiaoActivity a = Robolectric.buildActivity(XuanLiaoActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.content_rv);
        XuanLiaoAdapter adapter = (XuanLiaoAdapter) list.getAdapter();
        // Both conditions are needed, because an item count of four does not mean the rows are
        // bound and laid out. The assert below expects four child views, and the click targets the
        // first one.
        waitFor(() -> adapter.getItemCount() == 4 && list.getChildCount() > 0
                && ((android.widget.ImageView) list.getChildAt(0).findViewById(R.id.ImageBg_iv)).getDrawable() != null);
        // Idling the main looper runs any posted layout work before the children are counted.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(4, list.getChildCount());
        list.getChildAt(0).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a;
    }

    private static <T extends Fragment> T shown(XuanLiaoActivity a, Class<T> type) {
        // The final get() throws NoSuchElementException when no fragment of that type is present,
        // so a missing dialog fails the test right here.
        return type.cast(a.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).findFirst().get());
    }

    @Test
    public void vipUserGetsTheCallChoiceForTheAnchor() {
        state.user(7).vip = 0;
        signIn(7);
        XuanLiaoActivity a = openAndPickFirst();
        VoiceVideoChatDialog d = shown(a, VoiceVideoChatDialog.class);
        XuanLiaoAdapter adapter = (XuanLiaoAdapter) ((RecyclerView) a.findViewById(R.id.content_rv)).getAdapter();
        assertEquals(adapter.getBeans().get(0).t_id, d.targetUserId);
    }

    @Test
    public void othersAreSentToTheVipPage() {
        signIn(8);
        XuanLiaoActivity a = openAndPickFirst();
        SvipTipDialog d = shown(a, SvipTipDialog.class);
        d.requireView().findViewById(R.id.queren_tv).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(VipChongZhiActivity.class.getName(), next.getComponent().getClassName());
        // The fallback of -1 tells an absent extra apart from the expected 0.
        assertEquals(0, next.getIntExtra("default", -1));
    }
}
