/*
 * Forwards a successful, non-empty actor list from the API to the home view model's result event
 * under code 48. A status other than 1, or an empty list, posts nothing.
 */
package app.home.vm;

import app.api.ApiObserver;

import app.api.bean.ActorBean;

import app.api.response.ListResponse;

import app.model.ResultEvent;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class LagunaResponseObserver extends ApiObserver<ListResponse<ActorBean>> {
    public final HomeViewModel viewModel;

    @Override
    public void onNext(@NotNull ListResponse response) {
        if (response.m_istatus == 1) {
            List items = (List)response.m_object;
            if (items.size() > 0) {
                this.viewModel.resultEvent.setValue(new ResultEvent(48, items));
            }
        }

    }

    public LagunaResponseObserver(HomeViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
