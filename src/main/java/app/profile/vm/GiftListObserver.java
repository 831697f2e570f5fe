/*
 * On status 1, splits the IntimateAndGift result into two events on the profile view model:
 * intimates under code 16, then gifts under code 32, in that order. Other statuses post nothing.
 */
package app.profile.vm;

import app.api.ApiObserver;

import app.model.ResultEvent;

import app.api.response.ApiResponse;

import app.api.bean.IntimateAndGift;
import org.jetbrains.annotations.NotNull;

public final class GiftListObserver extends ApiObserver<ApiResponse> {
    public final UserProfileViewModel viewModel;

    @Override
    public void onNext(@NotNull ApiResponse response) {
        if (response.m_istatus == 1) {
            this.viewModel.resultEvent.setValue(new ResultEvent(16, ((IntimateAndGift)response.m_object).intimates));
            this.viewModel.resultEvent.setValue(new ResultEvent(32, ((IntimateAndGift)response.m_object).gifts));
        }

    }

    public GiftListObserver(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
