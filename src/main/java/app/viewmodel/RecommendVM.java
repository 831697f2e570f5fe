/*
 * Requests the labels for a user and use type and reports the answer on resultEvent, with the
 * request tied to the given lifecycle owner.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.api.bean.LabelBean;
import app.api.response.ListResponse;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.UseTypeRequest;
import app.util2.ApiClient;

import com.trello.rxlifecycle3.LifecycleProvider;

/**
 * The rating screen's model: getLabelList posts 16 with the labels of useType, or -1280 with the
 * server message.
 */
public final class RecommendVM extends BaseViewModel {
    public final void getLabelList(int userId, int useType, LifecycleProvider<?> owner) {
        UseTypeRequest request = new UseTypeRequest();
        request.userId = userId;
        request.useType = useType;
        // bindToLifecycle ends the stream when the owner's lifecycle ends, so nothing is posted
        // after that. This observer posts no start or end codes.
        ApiClient.getLabelList(request).compose(owner.bindToLifecycle()).subscribe(new ApiObserver<ListResponse<LabelBean>>() {
            @Override
            public void onNext(ListResponse<LabelBean> response) {
                resultEvent.setValue(new ResultEvent(response.m_istatus == 1 ? 16 : -1280,
                        response.m_istatus == 1 ? response.m_object : response.m_strMessage));
            }
        });
    }
}
