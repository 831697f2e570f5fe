/*
 * Requests page info for the current user when created, passing the reply to ResultObserver along
 * with this view model.
 */
package app.viewmodel;

import app.model.BaseViewModel;
import app.net.request.UserIdOnlyRequest;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

public final class WxPageInfoVM extends BaseViewModel {
  public WxPageInfoVM() {
    super();
    UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
    userIdOnlyRequest.userId = AppManager.Companion.getInstance().getUserId();
    ApiClient.getWxPageInfo(userIdOnlyRequest).subscribe(new ResultObserver(this));
  }
}
