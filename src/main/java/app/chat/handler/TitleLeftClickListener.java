/*
 * Click listener for the chat title bar's left button that finishes the activity hosting the given
 * ChatFragment.
 */
package app.chat.handler;

import android.app.Activity;
import android.view.View;

import com.mivara.chat.im.ChatFragment;

/** 标题栏返回：关闭聊天页 */
public final class TitleLeftClickListener implements View.OnClickListener {
  public final ChatFragment fragment;

  public TitleLeftClickListener(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    Activity activity = fragment.getActivity();
    // getActivity is null once the fragment is detached, so a late click does nothing.
    if (activity != null) {
      activity.finish();
    }
  }
}
