/*
 * Requests share images and a share link for the current user when it is created;
 * SpreadUrlObserver turns the reply into events on this view model.
 */
package app.viewmodel;

import app.model.BaseViewModel;
import app.net.request.UserIdOnlyRequest;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

public final class SpreadUrlVM extends BaseViewModel {
  public SpreadUrlVM() {
    super();
    UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
    userIdOnlyRequest.userId = AppManager.Companion.getInstance().getUserId();
    ApiClient.getSpreadUrlAndImgs(userIdOnlyRequest).subscribe(new SpreadUrlObserver(this));
  }
}
