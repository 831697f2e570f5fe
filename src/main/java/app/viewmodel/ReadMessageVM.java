/*
 * Loads a paged message list and reports each stage through resultEvent codes. The constructor
 * sends a read-setup request handled by SetupReadObserver. loadMessages posts 1 when a request
 * starts and 2 when it ends. It posts 16 for page 1, 32 for later pages, -1280 for a server
 * failure, and 48 when the requested page is past pageCount.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.PageUserRequest;
import app.net.request.UserIdOnlyRequest;
import app.api.response.ApiResponse;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.api.bean.CallLogData;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class ReadMessageVM extends BaseViewModel {
  public int page;
  /**
   * Starts at 1 so page 1 can always be requested, and takes the server's page count after each
   * successful response.
   */
  public int pageCount;

  public ReadMessageVM() {
    super();
    this.pageCount = 1;
    this.page = 1;
    UserIdOnlyRequest userIdOnlyRequest = new UserIdOnlyRequest();
    userIdOnlyRequest.userId = AppManager.Companion.getInstance().getUserId();
    // The subscriber only reports a non-success status; a successful setup posts no event.
    ApiClient.setupRead(userIdOnlyRequest).subscribe(new SetupReadObserver(this));
  }

  public final void loadMessages(int pageNumber) {
    // past the last page only the "no more data" event is sent
    if(pageNumber > this.pageCount) {
      // Example: after the server reports pageCount 3, loadMessages(4) posts 48 and sends no
      // request.
      AppUtils.sendObjectEvent(48, null, this.resultEvent);
      return;
    }

    PageUserRequest pageUserRequest = new PageUserRequest();
    pageUserRequest.userId = AppUtils.getHolderId(AppManager.Companion);
    pageUserRequest.page = pageNumber;
    ApiClient.getMessageList(pageUserRequest).subscribe(new ApiObserver() {
      @Override
      public void onComplete() {
        // Posting 2 here and in onError means every request that posted 1 is followed by a 2,
        // whether it succeeds or fails.
        AppUtils.sendObjectEvent(2, null, ReadMessageVM.this.resultEvent);
      }

      @Override
      public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppUtils.sendObjectEvent(2, null, ReadMessageVM.this.resultEvent);
      }

      @Override
      public void onNext(Object t) {
        ApiResponse response = (ApiResponse)t;
        // Status 1 means success; any other status sends the server's message under -1280 instead
        // of data.
        if(((ApiResponse)response).m_istatus == 1) {
          // Page 1 and later pages get different codes (16 and 32), so observers can tell a first
          // load from a follow-on page.
          if(pageNumber == 1) {
            ReadMessageVM.this.resultEvent.setValue(new ResultEvent(16, ((CallLogData)((ApiResponse)response).m_object).data));
          }
          else {
            ReadMessageVM.this.resultEvent.setValue(new ResultEvent(32, ((CallLogData)((ApiResponse)response).m_object).data));
          }

          // pageCount is updated only after the data event, and only on success, so a failed page
          // leaves the previous limit in place.
          ReadMessageVM.this.pageCount = ((CallLogData)((ApiResponse)response).m_object).pageCount;
        }
        else {
          ReadMessageVM.this.resultEvent.setValue(new ResultEvent(-1280, ((ApiResponse)response).m_strMessage));
        }
      }

      @Override
      public void onStart() {
        AppUtils.sendObjectEvent(1, null, ReadMessageVM.this.resultEvent);
      }
    });
  }
}
