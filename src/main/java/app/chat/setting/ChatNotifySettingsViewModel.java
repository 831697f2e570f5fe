/*
 * Holds state for chat notification settings: string and boolean observables for binding, three
 * do-not-disturb flags loaded from shared preferences, and toggleNotDisturb, which asks the server
 * to switch one chat type and flips the matching flag only after a success status. Progress and
 * errors reach the UI through the inherited resultEvent, as event 1 on start, 2 on completion or
 * error, and -1280 with the server message on a failed status.
 */
package app.chat.setting;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.util2.ApiClient;
import app.net.request.SwitchRequest;
import app.api.response.ApiResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import androidx.lifecycle.MutableLiveData;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChatNotifySettingsViewModel extends BaseViewModel {

    @NotNull
    public final ObservableField<String> title;
    @NotNull
    public final ObservableField<String> subtitle;
    @NotNull
    public final ObservableField<String> priceText;
    @NotNull
    public final ObservableField<String> priceUnit;
    @NotNull
    public final ObservableField<String> badgeCount;
    @NotNull
    public final ObservableField<String> sortKey;
    @NotNull
    public final ObservableField<String> hintText;
    @Nullable
    public String draftHint;
    @Nullable
    public String draftTitle;
    @NotNull
    public final ObservableField<String> footerText;
    @NotNull
    public final ObservableBoolean optionChecked;
    @NotNull
    public final ObservableBoolean optionSelected;
    @NotNull
    public final ObservableBoolean optionExpanded;
    @NotNull
    public final ObservableBoolean optionEnabled;
    /**
     * Starts at -2 and is neither read nor changed anywhere else in this class.
     */
    public int selectedTab;
    /**
     * The three do-not-disturb flags are read once from the "key_tip" preferences in the
     * constructor; toggleNotDisturb changes only these in-memory values and writes nothing back to
     * preferences.
     */
    @NotNull
    public final ObservableBoolean textNotDisturb;
    @NotNull
    public final ObservableBoolean audioNotDisturb;
    @NotNull
    public final ObservableBoolean videoNotDisturb;

    public ChatNotifySettingsViewModel() {
        ObservableField<String> titleField = new ObservableField<>("");
        this.title = titleField;
        ObservableField<String> subtitleField = new ObservableField<>("");
        this.subtitle = subtitleField;
        ObservableField<String> priceTextField = new ObservableField<>("");
        this.priceText = priceTextField;
        ObservableField<String> priceUnitField = new ObservableField<>("");
        this.priceUnit = priceUnitField;
        // badgeCount and sortKey start as the text "0" while the other text fields start empty.
        this.badgeCount = new ObservableField<>("0");
        this.sortKey = new ObservableField<>("0");
        this.hintText = new ObservableField<>("");
        this.footerText = new ObservableField<>("");
        ObservableBoolean optionCheckedFlag = new ObservableBoolean(false);
        this.optionChecked = optionCheckedFlag;
        ObservableBoolean optionSelectedFlag = new ObservableBoolean(false);
        this.optionSelected = optionSelectedFlag;
        ObservableBoolean optionExpandedFlag = new ObservableBoolean(false);
        this.optionExpanded = optionExpandedFlag;
        ObservableBoolean optionEnabledFlag = new ObservableBoolean(false);
        this.optionEnabled = optionEnabledFlag;
        // Each flag defaults to false when its key has never been stored; mode 0 is
        // Context.MODE_PRIVATE.
        ObservableBoolean videoFlag = new ObservableBoolean(AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).getBoolean("video_notdisturb", false));
        this.videoNotDisturb = videoFlag;
        ObservableBoolean audioFlag = new ObservableBoolean(AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).getBoolean("autio_notdisturb", false));
        this.audioNotDisturb = audioFlag;
        ObservableBoolean textFlag = new ObservableBoolean(AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).getBoolean("text_notdisturb", false));
        this.textNotDisturb = textFlag;
        this.selectedTab = -2;
    }

    /**
     * Sends the current state of the flag for chatType to the server and, on a success status,
     * inverts that flag. Turning a flag on also posts event 512 with a notice string for that chat
     * type, while turning it off posts nothing further.
     */
    public final void toggleNotDisturb(int chatType) {
        SwitchRequest switchRequest = new SwitchRequest();
        switchRequest.userId = AppManager.Companion.getInstance().getUserId();
        switchRequest.chatType = chatType;
        // chat type 1 is video, 2 is audio, anything else is text
        switchRequest.switchType = (chatType != 1 ? chatType != 2 ? this.textNotDisturb : this.audioNotDisturb : this.videoNotDisturb).get() ? 1 : 0;
        ApiClient.setUpChatSwitch(switchRequest).subscribe(new ApiObserver() {
            @Override
            public void onNext(Object o) {
                ApiResponse response = (ApiResponse) o;
                MutableLiveData liveData;
                ResultEvent event;
                // A failed status posts -1280 with the server's message and leaves every flag as
                // it was.
                if (response.m_istatus != 1) {
                    liveData = ChatNotifySettingsViewModel.this.resultEvent;
                    event = new ResultEvent(-1280, response.m_strMessage);
                    liveData.setValue(event);
                    return;
                }
                // The flag is read again at response time, so its value then decides which way it
                // flips.
                int type = chatType;
                if (type == 1) {
                    // Already on: switch it off and return without posting an event.
                    if (ChatNotifySettingsViewModel.this.videoNotDisturb.get()) {
                        ChatNotifySettingsViewModel.this.videoNotDisturb.set(false);
                        return;
                    }
                    ChatNotifySettingsViewModel.this.videoNotDisturb.set(true);
                    liveData = ChatNotifySettingsViewModel.this.resultEvent;
                    event = new ResultEvent(512, "关闭后将收不到视频消息");
                } else if (type == 2) {
                    if (ChatNotifySettingsViewModel.this.audioNotDisturb.get()) {
                        ChatNotifySettingsViewModel.this.audioNotDisturb.set(false);
                        return;
                    }
                    ChatNotifySettingsViewModel.this.audioNotDisturb.set(true);
                    liveData = ChatNotifySettingsViewModel.this.resultEvent;
                    event = new ResultEvent(512, "关闭后将收不到语音消息");
                } else {
                    if (ChatNotifySettingsViewModel.this.textNotDisturb.get()) {
                        ChatNotifySettingsViewModel.this.textNotDisturb.set(false);
                        return;
                    }
                    ChatNotifySettingsViewModel.this.textNotDisturb.set(true);
                    liveData = ChatNotifySettingsViewModel.this.resultEvent;
                    event = new ResultEvent(512, "关闭后将收不到私信消息");
                }
                // Only the three turn-on branches reach this line, each with its own event 512
                // text.
                liveData.setValue(event);
            }

            // Errors send event 2, the same code as onComplete, so the UI gets event 2 whether the
            // call finishes or fails.
            @Override
            public void onError(@NotNull Throwable e) {
                super.onError(e);
                AppUtils.sendObjectEvent(2, null, ChatNotifySettingsViewModel.this.resultEvent);
            }

            // Event 1 is posted as the subscription starts, before any response arrives.
            @Override
            public void onStart() {
                AppUtils.sendObjectEvent(1, null, ChatNotifySettingsViewModel.this.resultEvent);
            }

            @Override
            public void onComplete() {
                AppUtils.sendObjectEvent(2, null, ChatNotifySettingsViewModel.this.resultEvent);
            }
        });
    }

    /** Header badges set by UserInfoCallback: A anchor, B vip, C svip, D female (age tag colour). */
    @NotNull
    public final ObservableBoolean flagA = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean flagB = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean flagC = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean flagD = new ObservableBoolean(false);
}
