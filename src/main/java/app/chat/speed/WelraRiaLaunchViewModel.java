/*
 * Sends launchVideoWelraRia with a chat type and the current user id, and reports progress and
 * outcome as events on the inherited resultEvent; the three text fields are filled by
 * SpeedPriceCallback, which takes this view model.
 */
package app.chat.speed;

import androidx.databinding.ObservableField;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.util2.ApiClient;
import app.net.request.ChatTypeRequest;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class WelraRiaLaunchViewModel extends BaseViewModel {

    /**
     * Title and price hold the two comma-separated parts of the price string with a unit suffix,
     * and speedHint holds the rules text; all start empty.
     */
    @NotNull
    public final ObservableField<String> speedTitle = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> speedPrice = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> speedHint = new ObservableField<>("");

    public final void launchWelraRia(int chatType) {
        ChatTypeRequest chatTypeRequest = new ChatTypeRequest();
        chatTypeRequest.chatType = chatType;
        chatTypeRequest.userId = AppManager.Companion.getInstance().getUserId();
        ApiClient.launchVideoWelraRia(chatTypeRequest).subscribe(new ApiObserver() {
            // Events arrive as 1 at subscription start, then 16 or -1280 for the response, then 2
            // on completion; an error path also ends with 2.
            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, null, WelraRiaLaunchViewModel.this.resultEvent);
            }

            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppUtils.sendObjectEvent(2, null, WelraRiaLaunchViewModel.this.resultEvent);
            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, null, WelraRiaLaunchViewModel.this.resultEvent);
            }

            @Override
            public void onNext(Object o) {
                ApiResponse response = (ApiResponse) o;
                // Status 1 posts event 16 with no data; any other status posts -1280 with the
                // server message.
                if (response.m_istatus == 1) {
                    AppUtils.sendObjectEvent(16, null, WelraRiaLaunchViewModel.this.resultEvent);
                } else {
                    WelraRiaLaunchViewModel.this.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
                }
            }
        });
    }
}
