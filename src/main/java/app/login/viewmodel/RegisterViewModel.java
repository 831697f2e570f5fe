/*
 * Backs the registration form: bound fields for age, vocation, nickname, city and sex, plus
 * avatar, openId, phone and registerSecret filled by initData. Construction starts a lookup of the
 * public IP, which overwrites ipAddress when a JSON cip field can be parsed. It also wraps the
 * device id in a Lazy. submitRegister validates the form in a fixed order, builds a
 * UserRegisterRequest, and reports progress and outcome only through messages on events.
 */
package app.login.viewmodel;

import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.api.ApiObserver;
import app.common.StringUtils2;
import app.login.LoginApplication;
import com.szyy.chat.R;
import app.debug2.DebugFlags;
import app.api.bean.PeerInfo;
import app.net.request.UserRegisterRequest;
import app.api.response.ApiResponse;
import io.github.prototypez.appjoint.AppJoint;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.util2.DeviceIds;
import app.upload2.UserSession;
import app.upload2.ChatNavigator;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;
import ui.viewmodel.DialogViewModel;
import ui.viewmodel.Message2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONObject;

public final class RegisterViewModel extends DialogViewModel {

    @NotNull
    public final ObservableField<String> ageText = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> vocationText = new ObservableField<>("");

    @NotNull
    public final ObservableField<CharSequence> nickNameText = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> cityText = new ObservableField<>("");

    /**
     * Sent as headImg; submitRegister stops with a -1280 message while it is null or empty.
     */
    @Nullable
    public String avatarPath;
    /**
     * Sent unchanged; nothing in this class assigns it, so it stays 0 unless set from outside.
     */
    public int refereeId;
    @Nullable
    public String openId;
    @Nullable
    public String phone;
    @Nullable
    public String registerSecret;

    @NotNull
    public final ObservableInt sexState = new ObservableInt(1);


    /**
     * Wraps DeviceNumberProvider and is read only in submitRegister, through getValue.
     */
    @NotNull
    public final Lazy deviceNumber$delegate;

    /**
     * Checks avatar, nickname, age, vocation, city, then secret and phone, in that order. Only the
     * first failure is reported as a -1280 message, and no request is sent.
     */
    public final void submitRegister() {

        if (TextUtils.isEmpty(avatarPath)) {
            AppUtils.emitStringEvent(-1280, "请上传头像", events);
            return;
        }
        if (TextUtils.isEmpty(nickNameText.get())) {
            AppUtils.emitStringEvent(-1280, "请输入昵称", events);
            return;
        }
        if (TextUtils.isEmpty(ageText.get())) {
            AppUtils.emitStringEvent(-1280, "请选择年龄", events);
            return;
        }
        if (TextUtils.isEmpty(vocationText.get())) {
            AppUtils.emitStringEvent(-1280, "请选择职业", events);
            return;
        }
        if (TextUtils.isEmpty(cityText.get())) {
            AppUtils.emitStringEvent(-1280, "请选择城市", events);
            return;
        }
        // These two come only from initData, not from the form, so a missing value here cannot be
        // fixed by the user on this screen.
        if (TextUtils.isEmpty(registerSecret) || TextUtils.isEmpty(phone)) {
            AppUtils.emitStringEvent(-1280, "参数缺失", events);
            return;
        }

        UserRegisterRequest userRegisterRequest = new UserRegisterRequest();

        userRegisterRequest.headImg = avatarPath;
        userRegisterRequest.ipAddress = ipAddress;
        // String.valueOf turns the CharSequence into a String. The emptiness check above already
        // rules out null.
        userRegisterRequest.nickName = String.valueOf(nickNameText.get());
        userRegisterRequest.openid = openId;
        userRegisterRequest.refereeId = refereeId;
        // sex state 2 is sent as 0, any other state as 1
        userRegisterRequest.sex = sexState.get() == 2 ? Integer.valueOf(0) : Integer.valueOf(1);
        userRegisterRequest.vocation = vocationText.get();
        userRegisterRequest.registerSecret = registerSecret;
        userRegisterRequest.phone = phone;

        userRegisterRequest.deviceNumber = (String) deviceNumber$delegate.getValue();

        userRegisterRequest.city = cityText.get();
        String ageStr = ageText.get();
        // The age text goes through StringUtils2.replace with the 岁 marker and an empty
        // replacement before Integer.valueOf, and a null text falls back to "18". Text that is
        // still not a number makes Integer.valueOf throw NumberFormatException.
        userRegisterRequest.age = Integer.valueOf(ageStr == null ? "18" : StringUtils2.replace(ageStr, "岁", "", false, 4));


        ApiClient.register(userRegisterRequest).subscribe(new ApiObserver() {

            @Override
            public void onComplete() {
                // Closes the event 1 sent from onStart; onError also emits 2, so either ending
                // closes it.
                AppUtils.emitObjectEvent(2, null, events);
            }

            @Override
            public void onStart() {
                AppUtils.emitObjectEvent(1, null, events);
            }

            @Override
            public void onNext(Object t) {
                ApiResponse response = (ApiResponse) t;

                // Status 1 stores the returned PeerInfo, with the phone from initData, in the
                // session services, then emits 512 with the server message followed by 64. Any
                // other status emits only the server message as -1280.
                if (response.m_istatus == 1) {
                    PeerInfo peerInfo = (PeerInfo) response.m_object;
                    peerInfo.phone = phone;

                    UserSession userSession = AppJoint.service(UserSession.class);
                    userSession.setUploadParams(peerInfo);

                    ChatNavigator chatNavigator = AppJoint.service(ChatNavigator.class);
                    chatNavigator.setBadgeCount(peerInfo.t_id);
                    events.setValue(new Message2(512, response.m_strMessage));
                    AppUtils.emitObjectEvent(64, null, events);
                } else {
                    events.setValue(new Message2(-1280, response.m_strMessage));
                }

            }

            @Override
            public void onError(@NotNull Throwable th) {
                // Unlike the phone login observers, no -1280 event follows here; ApiObserver's own
                // onError runs first.
                super.onError(th);
                AppUtils.emitObjectEvent(2, null, events);

            }
        });


    }


    /** Fills the form from the login result (and the WeChat profile when binding a WeChat account). */
    public final void initData(@Nullable String openid, @Nullable String registerSecret, @Nullable String phone,
                               @Nullable String headImg, @Nullable String nickName, @Nullable String age) {
        this.openId = openid;
        this.registerSecret = registerSecret;
        this.phone = phone;
        this.avatarPath = headImg;
        // A null nickname or age keeps the current field text, while the id, secret, phone and
        // avatar are overwritten even with null.
        if (nickName != null) {
            nickNameText.set(nickName);
        }
        if (age != null) {
            ageText.set(age);
        }
    }

    public final void jumpNext() {
        // Only emits event 48, with no validation or request.
        AppUtils.emitObjectEvent(48, null, events);
    }


    /**
     * Default sent until the IP callback in the constructor replaces it.
     */
    @NotNull
    public String ipAddress = "0.0.0.0";


    public RegisterViewModel() {

        // Reads no device id yet; DeviceNumberProvider runs only when submitRegister calls
        // getValue.
        deviceNumber$delegate = StringUtils2.lazy(DeviceNumberProvider.INSTANCE);


        // The lookup URL comes from a string resource. The reply is applied whenever it arrives,
        // so a submit before then sends the default address.
        ApiClient.realIp(LoginApplication.Companion.getInstance().getString(R.string.config_ip_url)).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object t) {
                String response = (String) t;
                String ipMessage = "真实IP: " + response;
                if (DebugFlags.debugEnabled) {
                    Log.d("GLOBL_LOG_PREFIX-->" + ((ClassReference) Reflection.getOrCreateKotlinClass(RegisterViewModel.class)).getJClass(), ipMessage);
                }
                // Parsing is attempted only when the reply contains both a '{' and a '}'.
                if (!TextUtils.isEmpty(response) && StringsKt.contains(response, "{", false) && StringsKt.contains(response, "}", false)) {
                    try {
                        // cut out the JSON object between the first '{' and the first '}'
                        String json = response.substring(StringsKt.indexOf(response, "{", 0, false), StringsKt.indexOf(response, "}", 0, false) + 1);
                        String cutMessage = "截取的: " + json;
                        if (DebugFlags.debugEnabled) {
                            Log.d("GLOBL_LOG_PREFIX-->" + ((ClassReference) Reflection.getOrCreateKotlinClass(RegisterViewModel.class)).getJClass(), cutMessage);
                        }
                        JSONObject object = new JSONObject(json);
                        String outputMessage = "输出: " + object.getString("cip");
                        if (DebugFlags.debugEnabled) {
                            Log.d("GLOBL_LOG_PREFIX-->" + ((ClassReference) Reflection.getOrCreateKotlinClass(RegisterViewModel.class)).getJClass(), outputMessage);
                        }
                        String cip = object.getString("cip");
                        // getString throws when cip is absent, so such replies reach the catch and
                        // leave ipAddress unchanged.
                        if (cip != null) {
                            RegisterViewModel.this.ipAddress = cip;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });


    }

    /**
     * The function behind deviceNumber$delegate. It holds no state, so one INSTANCE is shared, and
     * each invoke asks DeviceIds for the id using the application instance.
     */
    public static final class DeviceNumberProvider extends Lambda<String> implements Function0<String> {

        public static final DeviceNumberProvider INSTANCE = new DeviceNumberProvider();

        public DeviceNumberProvider() {
            super(0);
        }

        @Override
        @NotNull
        public final String invoke() {
            return DeviceIds.INSTANCE.getDeviceId(LoginApplication.Companion.getInstance());
        }
    }


}
