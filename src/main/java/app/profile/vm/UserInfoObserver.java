/*
 * Copies a successful user-info response into the profile view model's bindable fields. Profile
 * details become labeled strings, while the contact details and the head image URL are copied as
 * they are. The first anchor setup entry, if any, supplies the video, voice and text prices and
 * the phone and weixin unlock prices. A contact is marked unlocked when its price is above zero,
 * its contact text is non-empty and the view model's unlockMode is 0.
 */
package app.profile.vm;

import android.text.TextUtils;

import app.api.ApiObserver;

import app.util.AppUtils;

import app.api.response.ApiResponse;

import app.api.bean.AnchorSetup;

import app.api.bean.UserInfo;

import org.jetbrains.annotations.NotNull;

public final class UserInfoObserver extends ApiObserver<ApiResponse> {
    public final UserProfileViewModel viewModel;

    @Override
    public void onNext(@NotNull ApiResponse response) {
        if (response.m_istatus == 1) {
            UserInfo user = (UserInfo) response.m_object;
            if (user != null) {
                // Each label is a Chinese caption followed by a tab, with the field appended after
                // it; a null field object would be appended as the text null.
                this.viewModel.cityText.set(AppUtils.newBuilderFrom("城市：\t").append(user.t_city).toString());
                this.viewModel.constellationText.set(AppUtils.newBuilderFrom("星座：\t").append(user.t_constellation).toString());
                this.viewModel.heightText.set(AppUtils.newBuilderFrom("身高：\t").append(user.t_height).toString());
                this.viewModel.weightText.set(AppUtils.newBuilderFrom("体重：\t").append(user.t_weight).toString());
                this.viewModel.signatureText.set(AppUtils.newBuilderFrom("个人签名：\t").append(user.t_autograph).toString());
                this.viewModel.lastLoginText.set(AppUtils.newBuilderFrom("最后登录时间：\t").append(user.t_login_time).toString());
                this.viewModel.registerTimeText.set(AppUtils.newBuilderFrom("注册时间：\t").append(user.t_create_time).toString());
                this.viewModel.receptionText.set(AppUtils.newBuilderFrom("接听率：\t").append(user.t_reception).toString());
                this.viewModel.weixinText.set(user.t_weixin);
                this.viewModel.phoneText.set(user. t_phone);
                this.viewModel.handImageUrl = user. t_handImg;
                // A null or empty anchorSetup list leaves all price fields and both unlocked flags
                // untouched.
                int anchorCount = user.anchorSetup != null ? user.anchorSetup.size() : 0;
                if (anchorCount > 0) {
                    AppUtils.setDecimalText(((AnchorSetup)user.anchorSetup.get(0)).t_video_gold, new StringBuilder(), "甜星/分钟", viewModel.videoGoldText);
                    AppUtils.setDecimalText(((AnchorSetup)user.anchorSetup.get(0)).t_voice_gold, new StringBuilder(), "甜星/分钟", viewModel.voiceGoldText);
                    AppUtils.setDecimalText(((AnchorSetup)user.anchorSetup.get(0)).t_text_gold, new StringBuilder(), "甜星/条", viewModel.textGoldText);
                    // intValue drops any fractional part of the price, so for example 9.5 becomes
                    // 9.
                    this.viewModel.phoneGold = ((AnchorSetup)user.anchorSetup.get(0)).t_phone_gold.intValue();
                    this.viewModel.weixinGold = ((AnchorSetup)user.anchorSetup.get(0)).t_weixin_gold.intValue();
                    // The flags are only set to true here and never cleared, so a later response
                    // with a zero price leaves an earlier true in place.
                    if (this.viewModel.phoneGold > 0 && ! TextUtils.isEmpty(user.t_phone) && this.viewModel.unlockMode == 0) {
                        this.viewModel.phoneUnlocked.set(true);
                    }

                    if (this.viewModel.weixinGold > 0 && ! TextUtils.isEmpty(user.t_weixin) && this.viewModel.unlockMode == 0) {
                        this.viewModel.weixinUnlocked.set(true);
                    }
                }
            }
        }

    }

    public UserInfoObserver(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
