/*
 * Handles the profile-load response for the edit-profile screen: onStart shows the screen's
 * progress indicator, onComplete and onError dismiss it, and onNext copies the returned profile
 * into the screen. On a status of 1 it loads the avatar, appends up to five cover URLs to the view
 * model's items and sets step to how many were added, then copies each non-empty text field into
 * its observable. The grid is refreshed whatever the status. The step value left here tells
 * EditProfileUploadListener which slot the next upload fills.
 */
package app.callback;

import android.text.TextUtils;

import app.api.ApiObserver;
import app.api.bean.UserDetail;
import app.api.bean.PersonalData;
import app.api.response.ApiResponse;

import com.jalravex.xiaolou.v.BianJiZiLiaoActivity;

import org.jetbrains.annotations.NotNull;

public final class EditProfileResponseObserver extends ApiObserver {

    public final BianJiZiLiaoActivity activity;

    public EditProfileResponseObserver(BianJiZiLiaoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        BianJiZiLiaoActivity.getBaseModelOf(activity).dismiss();
    }

    // 开始
    @Override public void onStart() {
        BianJiZiLiaoActivity.getBaseModelOf(activity).showMessage("");

    }


    // 异常
    @Override public void onError(@NotNull final Throwable e) {
        super.onError(e);
        BianJiZiLiaoActivity.getBaseModelOf(activity).dismiss();
    }

    // 成功
    @Override public void onNext(final Object response) {


        // The response is cast unchecked; a body that is not an ApiResponse makes this line throw
        // a ClassCastException.
        final ApiResponse<PersonalData> model = (ApiResponse<PersonalData>) response;


        // A status of 1 is the only case that touches the view model; any other status skips
        // straight to the grid refresh.
        if (model.m_istatus == 1) {

            app.image.ImageLoader.load(activity, model.m_object.t_handImg, BianJiZiLiaoActivity.getBindingOf(activity).headImage);

            // Start at 0 so that with no covers the next upload goes to the avatar slot; each
            // cover block below raises it to its own count, e.g. three covers leave step at 3.
            BianJiZiLiaoActivity.getViewModelOf(activity).step = 0;


            // Covers past the fifth are ignored, one per cover image view; each URL is appended
            // after whatever items already holds.
            if (model.m_object.coverList.size() > 0) {
                final UserDetail bannerBean = (UserDetail) model.m_object.coverList.get(0);
                BianJiZiLiaoActivity.getViewModelOf(activity).items.add(bannerBean.t_img_url);
                BianJiZiLiaoActivity.getViewModelOf(activity).step = 1;
            }

            if (model.m_object.coverList.size() > 1) {
                final UserDetail bannerBean = (UserDetail) model.m_object.coverList.get(1);
                BianJiZiLiaoActivity.getViewModelOf(activity).items.add(bannerBean.t_img_url);
                BianJiZiLiaoActivity.getViewModelOf(activity).step = 2;
            }

            if (model.m_object.coverList.size() > 2) {
                final UserDetail bannerBean = (UserDetail) model.m_object.coverList.get(2);
                BianJiZiLiaoActivity.getViewModelOf(activity).items.add(bannerBean.t_img_url);
                BianJiZiLiaoActivity.getViewModelOf(activity).step = 3;
            }
            if (model.m_object.coverList.size() > 3) {
                final UserDetail bannerBean = (UserDetail) model.m_object.coverList.get(3);
                BianJiZiLiaoActivity.getViewModelOf(activity).items.add(bannerBean.t_img_url);
                BianJiZiLiaoActivity.getViewModelOf(activity).step = 4;
            }

            if (model.m_object.coverList.size() > 4) {
                final UserDetail bannerBean = (UserDetail) model.m_object.coverList.get(4);
                BianJiZiLiaoActivity.getViewModelOf(activity).items.add(bannerBean.t_img_url);
                BianJiZiLiaoActivity.getViewModelOf(activity).step = 5;
            }

            // Empty or null fields leave the observable's current value in place rather than
            // blanking it.
            if (!TextUtils.isEmpty(model.m_object.t_nickName)) {
                BianJiZiLiaoActivity.getViewModelOf(activity).nickname.

                        set(model.m_object.t_nickName);
            }

            if (!TextUtils.isEmpty(model.m_object.t_city)) {
                BianJiZiLiaoActivity.getViewModelOf(activity).city.

                        set(model.m_object.t_city);
            }

            if (!TextUtils.isEmpty(model.m_object.birthday)) {
                BianJiZiLiaoActivity.getViewModelOf(activity).birthday.

                        set(model.m_object.birthday);
            }

            if (!TextUtils.isEmpty(model.m_object.t_vocation)) {
                BianJiZiLiaoActivity.getViewModelOf(activity).occupation.

                        set(model.m_object.t_vocation);
            }

            if (!TextUtils.isEmpty(model.m_object.t_city)) {
                BianJiZiLiaoActivity.getViewModelOf(activity).city.

                        set(model.m_object.t_city);
            }

            if (!TextUtils.isEmpty(model.m_object.t_autograph)) {
                BianJiZiLiaoActivity.getViewModelOf(activity).signature.

                        set(model.m_object.t_autograph);
            }

            if (!TextUtils.isEmpty(model.m_object.t_dating_demand)) {
                BianJiZiLiaoActivity.getViewModelOf(activity).introduction.

                        set(model.m_object.t_dating_demand);
            }
        }

        // Runs for failed statuses too, so the grid redraws from whatever items holds.
        BianJiZiLiaoActivity.refreshGrid(activity);
    }


}
