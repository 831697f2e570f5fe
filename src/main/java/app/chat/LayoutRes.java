/*
 * Each constant repeats the same-named layout id so code can reach it through this class;
 * LayoutMapper takes chat_fragment_layout from here.
 */
package app.chat;

import com.szyy.chat.R;

/** Layouts of the chat module. */
public final class LayoutRes {
    public static final int chat_fragment_layout = R.layout.chat_fragment_layout;
    public static final int dialog_progress_layout = R.layout.dialog_progress_layout;
    public static final int item_gift_grid_recycler_layout = R.layout.item_gift_grid_recycler_layout;
    public static final int item_gift_view_pager_recycler_layout = R.layout.item_gift_view_pager_recycler_layout;
    public static final int item_gold_grid_recycler_layout = R.layout.item_gold_grid_recycler_layout;
}
