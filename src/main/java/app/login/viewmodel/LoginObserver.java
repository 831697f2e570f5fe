/*
 * Handles a login API response for a LoginViewModel by posting integer-coded events to its events
 * field. The start and end of the request emit 1 and 2, and an error emits 2 followed by -1280. A
 * response with status 1 saves the returned PeerInfo and reports the login to ChatNavigator before
 * emitting 80. Status -5 emits 144 with a UserInfoLogin, and any other status emits -1280 with the
 * server message.
 */
package app.login.viewmodel;

import app.api.ApiObserver;
import app.model.parcel.UserInfoLogin;
import app.api.bean.PeerInfo;
import app.api.response.ApiResponse;
import app.upload2.ChatNavigator;
import app.upload2.UserSession;
import app.util.AppUtils;

import io.github.prototypez.appjoint.AppJoint;

import org.jetbrains.annotations.NotNull;

import ui.viewmodel.Message2;

public final class LoginObserver extends ApiObserver {
    public final LoginViewModel viewModel;

    public LoginObserver(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
    }

    @Override
    public void onStart() {
        AppUtils.emitObjectEvent(1, null, this.viewModel.events);
    }

    @Override
    public void onComplete() {
        AppUtils.emitObjectEvent(2, null, this.viewModel.events);
    }

    @Override
    public void onError(@NotNull Throwable throwable) {
        if (throwable == null) {
            throw new NullPointerException("e");
        }

        super.onError(throwable);
        AppUtils.emitObjectEvent(2, null, this.viewModel.events);
        // This error event carries no message, unlike the -1280 emitted for a failed status in
        // onNext.
        AppUtils.emitObjectEvent(-1280, null, this.viewModel.events);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse apiResponse=(ApiResponse) o;
        if (apiResponse == null) {
            throw new NullPointerException("response");
        }
        if (apiResponse.m_istatus == 1) {
            PeerInfo peerInfo = (PeerInfo) apiResponse.m_object;
            // The server's PeerInfo is given the phone entered in the view model before it is
            // saved.
            peerInfo.phone = (String) this.viewModel.phone.get();

            AppJoint.service(UserSession.class).saveUserInfo(peerInfo);
            AppJoint.service(ChatNavigator.class).onLogin(peerInfo.t_id);
            AppUtils.emitObjectEvent(80, null, this.viewModel.events);
        } else if (apiResponse.m_istatus == -5) {
            // Mask 63 sets both low bits, so phone and registerSecret start as empty strings; both
            // are overwritten just below.
            UserInfoLogin userInfoLogin = new UserInfoLogin(null, null, null, null, null, null,63);
            userInfoLogin.phone = (String) this.viewModel.phone.get();
            userInfoLogin.registerSecret = ((PeerInfo) apiResponse.m_object).registersecret;
            this.viewModel.events.setValue(new Message2(144, userInfoLogin));
        } else {
            this.viewModel.events.setValue(new Message2(-1280, apiResponse.m_strMessage));
        }
    }
}
