/*
 * Asks the server for a room's call status and answers on resultEvent with 16 or -1. A network
 * error also gives -1, so the screen gets one event per answer either way.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.RoomVideoRequest;
import app.util2.ApiClient;
import com.jalravex.xiaolou.AppManager;

/** Checks a call that came in: 16 while its room still rings, else -1 (the caller gave up). */
public final class MessageViewModel extends BaseViewModel {
    public final void checkRoom(int roomId) {
        RoomVideoRequest request = new RoomVideoRequest();
        request.roomId = roomId;
        // The request pairs the room with the signed-in user's id from AppManager.
        request.userId = AppManager.instance.getUserId();
        ApiClient.getVideoStatus(request).subscribe(new ApiObserver<ApiResponse<Integer>>() {
            @Override
            public void onNext(ApiResponse<Integer> response) {
                // Ringing needs status 1 and an m_object of 1. Status 1 with 0 or 2, or any
                // refused status, gives -1.
                boolean ringing = response.m_istatus == 1 && response.m_object == 1;
                resultEvent.setValue(new ResultEvent(ringing ? 16 : -1, null));
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                resultEvent.setValue(new ResultEvent(-1, null));
            }
        });
    }
}
