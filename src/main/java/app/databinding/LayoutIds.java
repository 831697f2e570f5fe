/*
 * Each constant repeats the same-named layout id so code can name the video layouts through this
 * class.
 */
package app.databinding;

import com.szyy.chat.R;

/** Layouts of the video module. */
public final class LayoutIds {
    public static final int activity_actor_video_layout = R.layout.activity_actor_video_layout;
    public static final int activity_user_video_layout = R.layout.activity_user_video_layout;
    public static final int item_video_chat_layout = R.layout.item_video_chat_layout;
}
