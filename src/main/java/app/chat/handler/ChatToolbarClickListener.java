/*
 * Routes clicks on the chat screen's toolbar and title views by the view's tag string, and checks
 * the local user's and the peer's t_role and t_sex before most actions. onClick returns at once
 * while fragment.userInfo is still null, so nothing here works until UserInfoObserver has stored
 * it. The "video" tag hands a VideoCallCallback to ChatFragment.invokeSvipCheck, and that callback
 * checks the pairing again in onVerified. The "rightIcon" and "picture" tags act without any
 * pairing check. The fragment and peerUser are fixed at construction, and VideoCallCallback reads
 * them through this object.
 */
package app.chat.handler;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.api.bean.PeerInfo;
import app.api.bean.IndexData;
import app.chat.ChatApplication;
import io.github.prototypez.appjoint.AppJoint;
import app.upload2.UserSession;

import com.mivara.chat.im.ChatFragment;

/** 聊天页按钮点击{保护/视频/音频/右上角/标题/图片} */
public final class ChatToolbarClickListener implements View.OnClickListener {
  public final ChatFragment fragment;
  public final PeerInfo peerUser;

  public ChatToolbarClickListener(ChatFragment fragment, PeerInfo peerUser) {
    this.fragment = fragment;
    this.peerUser = peerUser;
  }

  @Override
  public final void onClick(View v) {
    IndexData userInfo = fragment.userInfo;
    if (userInfo == null) {
      return;
    }
    // "protect" accepts only one pairing: local t_role 1 and t_sex 0 with peer t_sex 1 and t_role
    // 0. The mirrored pairing, which "pageTitle" accepts, reaches the mismatch toast here.
    if ("protect".equals(v.getTag())) {
      if ((userInfo.t_role == 1 && peerUser.t_sex == 1) && (userInfo.t_sex == 0 && peerUser.t_role == 0)) {
        UserSession session = AppJoint.service(UserSession.class);
        FragmentManager fragmentManager = fragment.getParentFragmentManager();
        // The tag string, here "protect", is passed through as the last argument.
        session.shouHu(fragmentManager, fragment.roomId, v.getTag().toString());
      } else if (userInfo.t_role == 0 && peerUser.t_role == 0) {
        Toast.makeText(fragment.getActivity(), "暂未开放未认证用户之间的交流", Toast.LENGTH_SHORT).show();
      } else if (userInfo.t_sex == peerUser.t_sex) {
        Toast.makeText(fragment.getActivity(), "暂未开放同性用户之间的交流", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(fragment.getActivity(), "您与对方身份不匹配，无法操作", Toast.LENGTH_SHORT).show();
      }
    } else if ("video".equals(v.getTag())) {
      ChatFragment.invokeSvipCheck(fragment, new VideoCallCallback(userInfo, this, v), peerUser);
    } else if ("audio".equals(v.getTag())) {
      Toast.makeText(fragment.getActivity(), "开发中", Toast.LENGTH_SHORT).show();
    } else if ("rightIcon".equals(v.getTag())) {
      UserSession session = AppJoint.service(UserSession.class);
      FragmentManager fragmentManager = fragment.getParentFragmentManager();
      session.sandian(fragmentManager, fragment.roomId, v.getTag().toString());
    } else if (!"pageTitle".equals(v.getTag())) {
      if ("picture".equals(v.getTag())) {
        app.image.ImageLoader.openImagePicker(fragment.getActivity(), 16);
      }
    } else {
      // "pageTitle" accepts two mirrored pairings: this one calls init, and the mirror (local
      // t_role 0 and t_sex 1, peer t_sex 0 and t_role 1) calls initSdk.
      if ((userInfo.t_role == 1 && peerUser.t_sex == 1)
              && (userInfo.t_sex == 0 && peerUser.t_role == 0)) {
        Context context = fragment.getContext();
        // getContext() is null when the fragment is detached, so the application instance is used
        // instead.
        if (context == null) {
          context = ChatApplication.Companion.getInstance();
        }
        AppJoint.service(UserSession.class).init(context, fragment.roomId);
      } else if ((userInfo.t_role == 0 && userInfo.t_sex == 1)
              && (peerUser.t_sex == 0 && peerUser.t_role == 1)) {
        Context context = fragment.getContext();
        if (context == null) {
          context = ChatApplication.Companion.getInstance();
        }
        AppJoint.service(UserSession.class).initSdk(context, fragment.roomId);
      } else if (userInfo.t_role == 0 && peerUser.t_role == 0) {
        Toast.makeText(fragment.getActivity(), "暂未开放未认证用户之间的交流", Toast.LENGTH_SHORT).show();
      } else if (userInfo.t_sex == peerUser.t_sex) {
        Toast.makeText(fragment.getActivity(), "暂未开放同性用户之间的交流", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(fragment.getActivity(), "您与对方身份不匹配，无法联系", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
