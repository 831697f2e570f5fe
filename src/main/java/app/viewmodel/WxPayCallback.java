/*
 * Observes the micro pay request that RechargeViewModel.chongzhi starts for pay type code -7. It
 * sends codes 1 and 2 around the request and hands the returned pay info to the screen as code 96.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.bean.PayInfoBean;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

public final class WxPayCallback extends ApiObserver {
    public final RechargeViewModel viewModel;
    /**
     * The selected pay type's t_id, passed in by chongzhi and kept so it can be written into the
     * response bean.
     */
    public final int payDeployId;

    public WxPayCallback(RechargeViewModel viewModel, int payDeployId) {
        super();
        this.viewModel = viewModel;
        this.payDeployId = payDeployId;
    }

    @Override
    public void onStart() {
        AppUtils.sendObjectEvent(1, null, viewModel.resultEvent);
    }

    @Override
    public void onComplete() {
        AppUtils.sendObjectEvent(2, null, viewModel.resultEvent);
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        AppUtils.sendObjectEvent(2, null, viewModel.resultEvent);
    }

    @Override
    public void onNext(Object _response) {
        ApiResponse response = (ApiResponse) _response;
        // The bean is stamped with payDeployId before it is sent, so the code-96 observer gets the
        // pay info and its deploy id together; any other status sends the server message as -1280.
        if (response.m_istatus == 1) {
            ((PayInfoBean) response.m_object).payDeployId = payDeployId;
            viewModel.resultEvent.setValue(new ResultEvent(96, response.m_object));
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
