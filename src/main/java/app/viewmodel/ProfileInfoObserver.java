/*
 * Turns the profile answer into state on a ProfileViewModel. A failed status or a missing body
 * posts -1280 with the server's message and stops there. Otherwise it posts 16 with the cover list
 * first. It then copies the user's fields into the view model's observables, which data binding
 * shows.
 */
package app.viewmodel;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiObserver;
import app.api.bean.AnchorSetup;
import app.api.bean.LabelBean;
import app.api.bean.UserDetail;
import app.api.bean.UserInfo;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

/** Fills ProfileViewModel from getActorInfo; posts 16 with the cover images (the avatar when there are none). */
public final class ProfileInfoObserver extends ApiObserver<ApiResponse<UserInfo<UserDetail, LabelBean, AnchorSetup>>> {
    public final ProfileViewModel viewModel;

    public ProfileInfoObserver(ProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(ApiResponse<UserInfo<UserDetail, LabelBean, AnchorSetup>> response) {
        UserInfo<UserDetail, LabelBean, AnchorSetup> it = response.m_object;
        // Both checks guard everything below, so on failure no observable changes and the page
        // keeps its earlier values.
        if (response.m_istatus != 1 || it == null) {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
            return;
        }
        List<UserDetail> banners = it.lunbotu;
        // A null or empty cover list is replaced by a new one-item list whose only entry carries
        // t_handImg as its image URL, so the 16 event always has at least one entry.
        if (banners == null || banners.isEmpty()) {
            UserDetail banner = new UserDetail();
            banner.t_img_url = it.t_handImg;
            banners = new ArrayList<>();
            banners.add(banner);
        }
        viewModel.resultEvent.setValue(new ResultEvent(16, banners));
        viewModel.nickname.set(it.t_nickName);
        viewModel.age.set(String.valueOf(it.t_age));
        viewModel.idText.set("ID:" + it.t_idcard);
        // An empty or null signature shows a fixed placeholder text instead.
        viewModel.signature.set(TextUtils.isEmpty(it.t_autograph) ? "此人很懒！没有留下签名" : it.t_autograph);
        viewModel.totalCountText.set(String.valueOf(it.totalCount));
        viewModel.followCountText.set(String.valueOf(it.followCount));
        viewModel.browseCountText.set(String.valueOf(it.t_browse_sum));
        viewModel.followState.set(it.isFollow);
        viewModel.onlineStatus.set(it.t_onLine);
        // A missing t_is_not_disturb counts as 1, the same value the view model starts with.
        viewModel.notDisturbStatus.set(it.t_is_not_disturb == null ? 1 : it.t_is_not_disturb);
        viewModel.vipFlag.set(it.t_is_vip);
        viewModel.svipFlag.set(it.t_is_svip);
    }
}
