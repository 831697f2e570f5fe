/*
 * Forwards a successful, non-empty banner list from the API to the home view model's result event
 * under code 16. A status other than 1, or an empty list, posts nothing.
 */
package app.home.vm;

import app.api.ApiObserver;

import app.api.bean.BannerBean;
import app.api.response.ListResponse;

import app.model.ResultEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BannerResponseObserver extends ApiObserver<ListResponse<BannerBean>> {
    public final HomeViewModel viewModel;

    @Override
    public void onNext(@NotNull ListResponse response) {
        if (response.m_istatus == 1) {
            List items = (List)response.m_object;
            if (items.size() > 0) {
                this.viewModel.resultEvent.setValue(new ResultEvent(16, items));
            }
        }

    }

    public BannerResponseObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
