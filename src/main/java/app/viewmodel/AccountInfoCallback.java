/*
 * Saves account details from a status-1 response by passing the PeerInfo to saveUserInfo on
 * getPrimaryText(). Any other status is ignored, and no events are posted.
 */
package app.viewmodel;

import com.jalravex.xiaolou.AppManager;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.bean.PeerInfo;
public final class AccountInfoCallback extends ApiObserver {
    @Override
    public void onNext(Object value) {
        ApiResponse apiResponse = (ApiResponse) value;
        if (apiResponse.m_istatus == 1) {
            AppManager.Companion.getPrimaryText().saveUserInfo((PeerInfo) apiResponse.m_object);
        }
    }
}
