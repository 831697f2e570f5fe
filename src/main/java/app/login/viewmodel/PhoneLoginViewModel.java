/*
 * Holds the entered phone number and the send-code button's label and state, and starts the code
 * request. sendCode does nothing while state is 2. It reports an empty or malformed number as a
 * -1280 message on events, and otherwise sends a request handled by SendCodeObserver2. That
 * observer starts the countdown that CountdownConsumer2 then drives through sendCodeText, state
 * and countdownDisposable.
 */
package app.login.viewmodel;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.net.request.ResVerifyRequest;
import app.ui.image.SdkUtil;
import app.util2.ApiClient;

import io.reactivex.disposables.Disposable;

import ui.viewmodel.DialogViewModel;
import ui.viewmodel.Message2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhoneLoginViewModel extends DialogViewModel {

    /**
     * Set by SendCodeObserver2 when a code is sent, and disposed by CountdownConsumer2 at value
     * 60.
     */
    @Nullable
    public Disposable countdownDisposable;

    @NotNull
    public String phoneNumber;

    @NotNull
    public final ObservableField<String> sendCodeText = new ObservableField<>("获取验证码");

    //1:获取验证码/重新获取 2:“重新获取（”
    @NotNull
    public final ObservableInt state = new ObservableInt(1);


    /** The screen's name for {@link #events}. */
    public MutableLiveData<Message2> getEventData() {
        return events;
    }

    public final void sendCode() {
        // Blocks a second request while the countdown is shown. State only returns to 1 when the
        // countdown reaches 60.
        if (state.get() == 2) {
            return;
        }

        if (TextUtils.isEmpty(phoneNumber)) {
            events.setValue(new Message2(-1280, "手机号为空"));
            return;
        }

        if (SdkUtil.isPhoneNumber(phoneNumber)) {
            ResVerifyRequest resVerifyRequest = new ResVerifyRequest();
            resVerifyRequest.phone = phoneNumber;
            resVerifyRequest.resType = "1";
            ApiClient.sendNoSmsCode(resVerifyRequest).subscribe(new SendCodeObserver2(this));
        } else {
            events.setValue(new Message2(-1280, "手机号格式错误"));
        }

    }

}
