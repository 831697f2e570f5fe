/*
 * Handles the API call whose success sets the profile's weixin text. It sends event 1 on start,
 * and event 2 on completion or error, through the view model's result event. Status 1 stores the
 * returned string in weixinText and posts code 512 with the server message. Any other status posts
 * -1280 with that message.
 */
package app.profile.vm;

import androidx.databinding.ObservableField;

import app.api.ApiObserver;

import app.model.ResultEvent;

import app.util.AppUtils;

import app.api.response.ApiResponse;

import org.jetbrains.annotations.NotNull;

public final class GiftActionObserver extends ApiObserver<ApiResponse<String>> {
    public final UserProfileViewModel viewModel;

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, this.viewModel.resultEvent);
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);
    }

    @Override
    public void onNext(@NotNull ApiResponse response) {
        if (response.m_istatus == 1) {
            ((ObservableField) this.viewModel.weixinText).set(response.m_object);
            this.viewModel.resultEvent.setValue(new ResultEvent(512, response.m_strMessage));
        } else {
            this.viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }

    }

    public GiftActionObserver(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
