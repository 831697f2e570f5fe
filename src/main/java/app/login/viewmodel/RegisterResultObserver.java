/*
 * Handles a server response for the phone login. Its lifecycle callbacks emit event 1 at start and
 * 2 at completion or error, with an extra -1280 after an error. Status -5 sends event 32 with a
 * UserInfoLogin that carries the entered phone and the returned registration secret. Status 1
 * stores the returned PeerInfo in the session services and emits 16. Any other status forwards the
 * server message as -1280.
 */
package app.login.viewmodel;

import app.api.ApiObserver;
import app.model.parcel.UserInfoLogin;
import app.api.bean.PeerInfo;
import app.api.response.ApiResponse;
import io.github.prototypez.appjoint.AppJoint;
import app.upload2.ChatNavigator;
import app.upload2.UserSession;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

import ui.viewmodel.Message2;

public final class RegisterResultObserver extends ApiObserver {

    public final PhoneLoginViewModel owner;

    @Override
    public void onComplete() {
        AppUtils.emitObjectEvent(2, null, owner.events);
    }

    @Override
    public void onStart() {
        AppUtils.emitObjectEvent(1, null, owner.events);
    }

    @Override
    public void onError(@NotNull Throwable th) {
        super.onError(th);
        AppUtils.emitObjectEvent(2, null, owner.events);
        AppUtils.emitObjectEvent(-1280, null, owner.events);


    }

    @Override
    public void onNext(Object t) {
        // The unchecked cast throws ClassCastException if the stream emits anything other than an
        // ApiResponse.
        ApiResponse response = (ApiResponse) t;
        switch (response.m_istatus) {
            case -5:
                UserInfoLogin userInfoLogin = new UserInfoLogin(null, null, null, null, null, null, 63);
                userInfoLogin.phone = owner.phoneNumber;
                // For status -5 the cast assumes m_object is a PeerInfo; any other type throws
                // ClassCastException here.
                String registersecret = ((PeerInfo) response.m_object).registersecret;
                userInfoLogin.registerSecret = registersecret;
                owner.events.setValue(new Message2(32, userInfoLogin));
                break;
            case 1: {
                PeerInfo peerInfo = (PeerInfo) response.m_object;
                // The returned PeerInfo gets the number typed on this screen before it is handed
                // to UserSession and ChatNavigator.
                peerInfo.phone = owner.phoneNumber;

                UserSession userSession = AppJoint.service(UserSession.class);
                userSession.setUploadParams(peerInfo);

                ChatNavigator chatNavigator = AppJoint.service(ChatNavigator.class);
                chatNavigator.setBadgeCount(peerInfo.t_id);

                AppUtils.emitObjectEvent(16, null, owner.events);


            }
            break;

            default:
                owner.events.setValue(new Message2(-1280, response.m_strMessage));
        }
    }

    public RegisterResultObserver(PhoneLoginViewModel phoneLoginViewModel) {
        this.owner = phoneLoginViewModel;
    }
}
