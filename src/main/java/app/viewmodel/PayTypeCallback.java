/*
 * Receives the pay types for a RechargeViewModel, preselects the first one and starts loading the
 * discount list for its pay type code.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.PayType;
import app.api.response.ListResponse;
import app.model.ResultEvent;

public final class PayTypeCallback extends ApiObserver {
    public final RechargeViewModel viewModel;

    public PayTypeCallback(RechargeViewModel viewModel) {
        super();
        this.viewModel = viewModel;
    }

    @Override
    public void onNext(Object _response) {
        ListResponse response = (ListResponse) _response;
        if (response.m_istatus == 1) {
            // With an empty list nothing is selected and selectedPayType keeps its old value, but
            // the empty list is still sent as code 32.
            if (response.m_object.size() > 0) {
                ((PayType) response.m_object.get(0)).isSelected = true;
                // loadDiscount runs before this list's code 32 is set, so a cached discount list's
                // code 16 arrives first.
                viewModel.loadDiscount(((PayType) response.m_object.get(0)).payType);
                viewModel.selectedPayType = (PayType) response.m_object.get(0);
            }
            viewModel.resultEvent.setValue(new ResultEvent(32, response.m_object));
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
