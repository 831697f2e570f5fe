/*
 * Turns an AnchorSetup response into the five display prices of a PriceListViewModel, each a
 * number followed by the same unit suffix. It sends code 2 when the request ends or fails. It
 * overrides no start handler, so it never sends code 1.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;
import app.api.ApiObserver;
import app.api.bean.AnchorSetup;
import app.api.response.ApiResponse;
import app.model.ResultEvent;

public final class GoldPriceCallback extends ApiObserver {
    public final PriceListViewModel viewModel;

    public GoldPriceCallback(PriceListViewModel viewModel) {
        super();
        this.viewModel = viewModel;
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
        if (response.m_istatus == 1) {
            // A success that carries no object leaves every price field as it was and sends no
            // event.
            if (response.m_object != null) {
                viewModel.priceTier1.set(((AnchorSetup) response.m_object).t_video_gold + "甜星");
                viewModel.priceTier2.set(((AnchorSetup) response.m_object).t_voice_gold + "甜星");
                viewModel.priceTier3.set(((AnchorSetup) response.m_object).t_text_gold + "甜星");
                // a price of zero means the contact is kept private
                viewModel.priceTier5.set(((AnchorSetup) response.m_object).t_weixin_gold.intValue() > 0 ? ((AnchorSetup) response.m_object).t_weixin_gold + "甜星" : "私密不公开");
                // The contact (tier 5) and phone (tier 4) prices fall back to the private text for
                // zero or below; e.g. t_phone_gold 30 gives "30甜星" in priceTier4. Tiers 1 to 3
                // have no such check, so a zero there shows as "0甜星".
                viewModel.priceTier4.set(((AnchorSetup) response.m_object).t_phone_gold.intValue() > 0 ? ((AnchorSetup) response.m_object).t_phone_gold + "甜星" : "私密不公开");
            }
        } else {
            viewModel.resultEvent.setValue(new ResultEvent(-1280, response.m_strMessage));
        }
    }
}
