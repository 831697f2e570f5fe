/*
 * Relays one API call's lifecycle into the view model it was built with. It posts code 1 at the
 * start and code 2 on completion or error, and turns each response into either code -1280 with the
 * server message or code 16 with the response's m_object.
 */
package app.viewmodel;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.model.ResultEvent;
import org.jetbrains.annotations.NotNull;

public final class ResultObserver extends ApiObserver {

    public final WxPageInfoVM viewModel;

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, this.viewModel.resultEvent);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse apiResponse = (ApiResponse) o;
        if (apiResponse.m_istatus != 1) {
            this.viewModel.resultEvent.setValue(new ResultEvent(-1280, apiResponse.m_strMessage));
        } else {
            // Status 1 is the only success value, and the m_object payload is passed on as is for
            // the view to cast.
            this.viewModel.resultEvent.setValue(new ResultEvent(16, apiResponse.m_object));
        }
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);
    }

    @Override
    public void onError(@NotNull Throwable th) {
        super.onError(th);
        AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);
    }

    public ResultObserver(WxPageInfoVM wxPageInfoVM) {
        this.viewModel = wxPageInfoVM;
    }
}
