/*
 * Stores the user info from a successful reply on the fragment. Any other status leaves
 * fragment.userInfo as it was, so handlers that return early on null stay inactive.
 */
package app.chat.handler;

import app.api.ApiObserver;
import app.api.bean.IndexData;
import app.api.response.ApiResponse;
import com.mivara.chat.im.ChatFragment;

/** 获取用户信息接口回调 */
public final class UserInfoObserver extends ApiObserver {
  public final ChatFragment fragment;

  public UserInfoObserver(ChatFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onNext(Object o) {
    ApiResponse response = (ApiResponse) o;
    if (response.m_istatus == 1) {
      fragment.userInfo = (IndexData) response.m_object;
    }
  }
}
