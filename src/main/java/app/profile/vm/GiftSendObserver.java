/*
 * Handles the API call whose success sets the profile's phone text. It sends event 1 on start, and
 * event 2 on completion or error, through the view model's result event. Statuses 1 and 2 both
 * store the returned string in phoneText and post code 512 with the server message. Every other
 * status posts -1280.
 */
package app.profile.vm;

import androidx.databinding.ObservableField;

import app.api.ApiObserver;

import app.model.ResultEvent;

import app.util.AppUtils;

import app.api.response.ApiResponse;

import org.jetbrains.annotations.NotNull;

public final class GiftSendObserver extends ApiObserver<ApiResponse<String>> {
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
        // Cases 1 and 2 run the same steps, and both update phoneText before posting 512, so
        // observers of that event already see the new text.
        switch(response.m_istatus) {
            case 1:
                ((ObservableField) this.viewModel.phoneText).set(response.m_object);
                this.viewModel.resultEvent.setValue(new ResultEvent(512, response.m_strMessage));
                break;
            case 2:
                ((ObservableField) this.viewModel.phoneText).set(response.m_object);
                this.viewModel.resultEvent.setValue(new ResultEvent(512, response.m_strMessage));
                break;
            default:
                this.viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }

    }

    public GiftSendObserver(UserProfileViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
