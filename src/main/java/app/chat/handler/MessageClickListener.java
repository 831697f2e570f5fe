/*
 * Handles the message list. A long press opens the item popup menu, and a tap on another user's
 * avatar runs the same role and sex pairing check used by the toolbar title. The two accepted
 * pairings call UserSession init or initSdk with the room id, and every other pairing shows a
 * toast. Both methods read fragment state at the time of the event.
 */
package app.chat.handler;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import app.api.bean.PeerInfo;
import app.api.bean.IndexData;
import app.chat.ChatApplication;
import io.github.prototypez.appjoint.AppJoint;
import app.upload2.UserSession;

import com.mivara.chat.im.ChatFragment;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import org.jetbrains.annotations.NotNull;

/** 列表消息点击回调 */
public final class MessageClickListener implements MessageLayout.OnItemClickListener {
  public final ChatFragment fragment;
  public final PeerInfo peerUser;

  public MessageClickListener(ChatFragment fragment, PeerInfo peerUser) {
    this.fragment = fragment;
    this.peerUser = peerUser;
  }

  @Override
  public void onMessageLongClick(
      @NotNull View view, int position, @NotNull MessageInfo messageInfo) {
    ChatLayoutUI uiChatLayout = ChatFragment.getBinding(fragment).chatLayout;
    uiChatLayout
        .getMessageLayout()
        .showItemPopMenu((position - 1), messageInfo, view);
  }

  @Override
  public void onUserIconClick(final @NotNull View view, int position, @NotNull MessageInfo info) {
    // Taps on one's own avatar are ignored.
    if (info.isSelf()) {
      return;
    }
    IndexData userInfo = fragment.userInfo;
    // Avatar taps do nothing until UserInfoObserver has stored the user info.
    if (userInfo == null) {
      return;
    }
    if ((userInfo.t_role == 1 && peerUser.t_sex == 1)
        && (userInfo.t_sex == 0 && peerUser.t_role == 0)) {
      Context context = fragment.getContext();
      // A detached fragment has no context, so the application instance is used.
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
      // 双方均未认证
      Toast.makeText(fragment.getActivity(), "暂未开放未认证用户之间的交流", Toast.LENGTH_SHORT).show();
    } else {
      // At least one side has a t_role other than 0 here. Equal t_sex gives the same-sex toast,
      // and anything else gives the mismatch toast, for example local role 1 sex 1 with peer role
      // 0 sex 0.
      if (userInfo.t_sex == peerUser.t_sex) {
        // 同性之间
        Toast.makeText(fragment.getActivity(), "暂未开放同性用户之间的交流", Toast.LENGTH_SHORT).show();
      } else {
        Toast.makeText(fragment.getActivity(), "您与对方身份不匹配，无法联系", Toast.LENGTH_SHORT).show();
      }
    }
  }
}
