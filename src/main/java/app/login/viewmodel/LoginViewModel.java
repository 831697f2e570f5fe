/*
 * Backs a login screen through data-bound observable fields and reports results as integer-coded
 * Message2 events. login checks the phone and password, then sends a LoginRequest; a status-1
 * response stores the PeerInfo, reports the login to ChatNavigator and emits 80. requestSmsCode
 * checks the phone and asks for a verification code, handing the response to SendCodeObserver,
 * which starts CountdownConsumer. Those two classes write countdownDisposable, codeButtonText and
 * countdownState back into this object, so countdownState is 2 exactly while a countdown runs.
 */
package app.login.viewmodel;

import android.text.TextUtils;

import app.api.ApiObserver;
import app.api.bean.PeerInfo;
import app.net.request.LoginRequest;
import app.net.request.ResVerifyRequest;
import app.api.response.ApiResponse;
import app.ui.image.SdkUtil;
import app.upload2.ChatNavigator;
import app.upload2.UserSession;
import app.util.AppUtils;
import app.util2.ApiClient;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import io.github.prototypez.appjoint.AppJoint;
import io.reactivex.disposables.Disposable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import ui.viewmodel.DialogViewModel;
import ui.viewmodel.Message2;

public final class LoginViewModel extends DialogViewModel {

    /**
     * Set by SendCodeObserver when a countdown starts and disposed by CountdownConsumer at tick
     * 60.
     */
    @Nullable
    public Disposable countdownDisposable;

    @NotNull
    public final ObservableField<String> phone = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> codeInput = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> password = new ObservableField<>("");

    @NotNull
    public final ObservableBoolean loading = new ObservableBoolean(false);

    @NotNull
    public final ObservableBoolean loginEnabled = new ObservableBoolean(true);

    @NotNull
    public final ObservableBoolean codeEnabled = new ObservableBoolean(true);

    @NotNull
    public final ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");

    /**
     * 1 when idle and 2 while a countdown runs; requestSmsCode does nothing while it is 2.
     */
    @NotNull
    public final ObservableInt countdownState = new ObservableInt(1);

    /**
     * Checks stop at the first failure, each emitting -1280 with a message: empty phone, bad phone
     * format, empty password, then a length outside 6 to 16.
     */
    public final void login() {
        if (TextUtils.isEmpty((CharSequence) this.phone.get())) {
            AppUtils.emitStringEvent(-1280, "手机号为空", this.events);
        } else if (!SdkUtil.isPhoneNumber((String) this.phone.get())) {
            AppUtils.emitStringEvent(-1280, "手机号格式错误", this.events);
        } else if (TextUtils.isEmpty((CharSequence) this.password.get())) {
            AppUtils.emitStringEvent(-1280, "请输入密码", this.events);
        } else {
            String str = this.password.get();
            String str2 = this.password.get();
            // A null password counts as length 0; for example, 5 characters fail, 6 and 16 pass,
            // and 17 fail.
            if ((str != null ? str.length() : 0) < 6 || (str2 != null ? str2.length() : 0) > 16) {
                AppUtils.emitStringEvent(-1280, "密码长度为6到16位之间", this.events);
                return;
            }
            final LoginRequest loginRequest = new LoginRequest();
            loginRequest.phone = ((String) this.phone.get());
            loginRequest.password = ((String) this.password.get());
            // This inline observer emits only 2 on error and has no branch for status -5, so that
            // status ends in the generic -1280 event, unlike LoginObserver.
            ApiClient.userLogin(loginRequest).subscribe(new ApiObserver() {

                @Override
                public void onStart() {
                    AppUtils.emitObjectEvent(1, null, LoginViewModel.this.events);
                }

                @Override
                public void onComplete() {
                    AppUtils.emitObjectEvent(2, null, LoginViewModel.this.events);
                }

                @Override
                public void onError(@NotNull Throwable throwable) {
                    if (throwable == null) {
                        throw new NullPointerException("e");
                    }

                    super.onError(throwable);
                    AppUtils.emitObjectEvent(2, null, LoginViewModel.this.events);
                }

                @Override
                public void onNext(Object o) {
                    ApiResponse apiResponse=(ApiResponse) o;
                    if (apiResponse == null) {
                        throw new NullPointerException("response");
                    }
                    if (apiResponse.m_istatus == 1) {
                        PeerInfo peerInfo = (PeerInfo) apiResponse.m_object;
                        // The returned PeerInfo is stamped with the entered phone before being
                        // saved.
                        peerInfo.phone = (String) LoginViewModel.this.phone.get();

                        AppJoint.service(UserSession.class).saveUserInfo(peerInfo);

                        AppJoint.service(ChatNavigator.class).onLogin(peerInfo.t_id);
                        AppUtils.emitObjectEvent(80, null, LoginViewModel.this.events);
                    } else {

                        LoginViewModel.this.events.setValue(new Message2(-1280, apiResponse.m_strMessage));

                    }
                }
            });
        }
    }

    public final void requestSmsCode() {
        // Skipping while the state is 2 stops a second request from starting a second interval
        // over the running one.
        if (this.countdownState.get() != 2) {
            if (TextUtils.isEmpty((CharSequence) this.phone.get())) {
                this.events.setValue(new Message2(-1280, "手机号为空"));
            } else if (SdkUtil.isPhoneNumber((String) this.phone.get())) {
                ResVerifyRequest resVerifyRequest = new ResVerifyRequest();
                resVerifyRequest.phone = ((String) this.phone.get());
                resVerifyRequest.resType = "1";
                ApiClient.sendNoSmsCode(resVerifyRequest).subscribe(new SendCodeObserver(this));
            } else {
              this.events.setValue(new Message2(-1280, "手机号格式错误"));
            }
        }
    }
}
