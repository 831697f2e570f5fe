/*
 * Fills the chat notify settings view model from a user-info response and mirrors part of it into
 * the stored session. On a status-1 response it copies profile text, counts and balances into
 * observable fields and posts the avatar. It then saves a rebuilt PeerInfo through AppManager,
 * derives the three do-not-disturb flags and writes them to the key_tip preferences. Finally it
 * sets four flags from AppManager states and posts code 528. Any other status returns before
 * anything is touched.
 */
package app.chat.setting;

import android.content.SharedPreferences;

import app.api.ApiObserver;
import app.api.bean.PeerInfo;
import app.api.bean.IndexData;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

import com.jalravex.xiaolou.AppManager;

public final class UserInfoCallback extends ApiObserver {
    public final ChatNotifySettingsViewModel viewModel;

    public UserInfoCallback(ChatNotifySettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }


    @Override
    public void onNext(Object t) {
        ApiResponse response = (ApiResponse) t;
        if (response.m_istatus != 1) return;

        this.viewModel.title.set(((IndexData) response.m_object).nickName);
        // Age, counts and balances are shown as their plain string forms; the like counts go
        // through an empty-prefix builder.
        this.viewModel.subtitle.set(String.valueOf(((IndexData) response.m_object).t_age));
        this.viewModel.priceText.set(AppUtils.newBuilderFrom("ID:").append(((IndexData) response.m_object).t_idcard).toString());
        // A null signature falls back to a fixed placeholder text.
        this.viewModel.priceUnit.set(((IndexData) response.m_object).t_autograph !=null ? ((IndexData) response.m_object).t_autograph:"TA很懒，没有填写个性签名！");
        this.viewModel.sortKey.set(AppUtils.newBuilderFrom("").append(((IndexData) response.m_object).myLikeCount).toString());
        this.viewModel.badgeCount.set(AppUtils.newBuilderFrom("").append(((IndexData) response.m_object).likeMeCount).toString());
        this.viewModel.hintText.set(String.valueOf(((IndexData) response.m_object).amount));
        this.viewModel.footerText.set(String.valueOf(((IndexData) response.m_object).extractGold));
        // Code 16 carries the avatar path, or an empty string when handImg is null.
        this.viewModel.resultEvent.post(new ResultEvent(16, ((IndexData) response.m_object).handImg != null ? ((IndexData) response.m_object).handImg : ""));
        this.viewModel.draftTitle = ((IndexData) response.m_object).svipEndTime;
        this.viewModel.draftHint = ((IndexData) response.m_object).endTime;
        // A fresh PeerInfo takes the response fields assigned below, and saveUserInfo stores it in
        // the session.
        PeerInfo peerInfo = new PeerInfo();
        peerInfo.amount = ((IndexData) response.m_object).amount;
        peerInfo.t_handImg = ((IndexData) response.m_object).handImg;
        peerInfo.t_nickName = ((IndexData) response.m_object).nickName;
        peerInfo.phone = ((IndexData) response.m_object).t_phone;
        // The id and the token come from the stored session and not from the response.
        peerInfo.t_id = AppManager.Companion.getInstance().getUserId();
        peerInfo.t_token = AppManager.Companion.getInstance().getUserInfo().t_token;
        peerInfo.t_is_vip = ((IndexData) response.m_object).t_is_vip;
        peerInfo.t_is_svip = ((IndexData) response.m_object).t_is_svip;
        peerInfo.t_role = ((IndexData) response.m_object).t_role;
        peerInfo.t_sex = ((IndexData) response.m_object).t_sex;
        AppManager.Companion.getInstance().saveUserInfo(peerInfo);
        // A server value of 0 means the switch is on, so each flag is true only for 0.
        this.viewModel.videoNotDisturb.set(((IndexData) response.m_object).t_is_not_disturb == 0); //视频免打扰
        this.viewModel.audioNotDisturb.set(((IndexData) response.m_object).t_voice_switch == 0); //语音免打扰
        this.viewModel.textNotDisturb.set(((IndexData) response.m_object).t_text_switch == 0); //文字免打扰

        // Each flag is committed through its own editor to the key_tip preferences, opened with
        // mode 0 (MODE_PRIVATE). Commit writes synchronously on the calling thread.
        SharedPreferences.Editor editor = AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).edit();
        editor.putBoolean("video_notdisturb", this.viewModel.videoNotDisturb.get());
        editor.commit();
        SharedPreferences.Editor audioEditor = AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).edit();
        audioEditor.putBoolean("autio_notdisturb", this.viewModel.audioNotDisturb.get());
        audioEditor.commit();
        SharedPreferences.Editor textEditor = AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).edit();
        textEditor.putBoolean("text_notdisturb", this.viewModel.textNotDisturb.get());
        textEditor.commit();

        // flagA is true only for verify state 1, and flagD only for display state 0.
        this.viewModel.flagA.set(AppManager.Companion.getInstance().getVerifyState() == 1);
        this.viewModel.flagD.set(AppManager.Companion.getInstance().getDisplayState() == 0);
        // Review state 0 forces flagC on and flagB off. Otherwise, prompt state 0 turns flagB on.
        // In all other cases, flagB and flagC keep their earlier values.
        if (AppManager.Companion.getInstance().getReviewState() == 0) {
            this.viewModel.flagC.set(true);
            this.viewModel.flagB.set(false);
        } else if (AppManager.Companion.getInstance().getPromptState() == 0) {
            this.viewModel.flagB.set(true);
        }
        // Code 528 is posted last, after every field and preference has been written.
        AppUtils.sendObjectEvent(528,null,this.viewModel.resultEvent);
    }
}
