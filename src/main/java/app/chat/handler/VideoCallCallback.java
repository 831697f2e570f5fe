/*
 * Runs after the verification step for a video call and requests a video chat sign for the two
 * accepted pairings, swapping the id order and the final flag between them. Any other pairing does
 * nothing. The fragment and peer are read from the ChatToolbarClickListener, but userInfo is the
 * value captured when the click happened.
 */
package app.chat.handler;

import android.view.View;

import app.api.bean.IndexData;
import com.mivara.chat.im.ChatFragment;

/** 视频通话回调 */
public final class VideoCallCallback implements ChatFragment.SOrVIPAfterCheckCall {
  public final IndexData userInfo;
  public final ChatToolbarClickListener clickListener;
  public final View view;

  public VideoCallCallback(
      IndexData userInfo, ChatToolbarClickListener clickListener, View view) {
    this.userInfo = userInfo;
    this.clickListener = clickListener;
    this.view = view;
  }

  @Override
  public void onVerified() {
    if ((userInfo.t_role == 1 && clickListener.peerUser.t_sex == 1)
        && (userInfo.t_sex == 0 && clickListener.peerUser.t_role == 0)) {
      // Local t_role 1 and t_sex 0 with peer t_sex 1 and t_role 0: roomId goes first, the peer's
      // t_id second, and the flag is false.
      ChatFragment.requestVideoChatSign(
          clickListener.fragment,
          clickListener.fragment.roomId,
          clickListener.peerUser.t_id,
          false);
    } else if ((userInfo.t_role == 0 && userInfo.t_sex == 1)
        && (clickListener.peerUser.t_sex == 0 && clickListener.peerUser.t_role == 1)) {
      // The mirrored pairing puts the peer's t_id first and roomId second, with the flag true.
      ChatFragment.requestVideoChatSign(
          clickListener.fragment,
          clickListener.peerUser.t_id,
          clickListener.fragment.roomId,
          true);
    }
  }
}
