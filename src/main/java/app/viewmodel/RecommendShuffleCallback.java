/*
 * Marks two labels at random as selected and posts the shuffled list with code 16 to a
 * RecommendVM. The request is framed by codes 1 and 2 on that model's resultEvent.
 */
package app.viewmodel;

import java.util.Collections;
import java.util.List;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.api.bean.LabelBean;
import app.model.ResultEvent;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class RecommendShuffleCallback extends ApiObserver {
    public final RecommendVM viewModel;


    @Override
    public void onStart() {

        AppUtils.sendObjectEvent(1, null, viewModel.resultEvent);

    }

    public RecommendShuffleCallback(RecommendVM recommendVM) {
        this.viewModel = recommendVM;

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
    public void onNext(Object value) {
        ListResponse listResponse = (ListResponse) value;

        // Any status other than 1 posts nothing besides the framing 1 and 2.
        if (listResponse.m_istatus == 1) {
            // The first shuffle makes the two entries about to be marked random picks. The second
            // shuffle then moves them to random places. With 5 labels, for example, two random
            // ones end up selected at random positions. Lists of 2 or fewer get no selection.
            Collections.shuffle(listResponse.m_object);
            if (listResponse.m_object.size() > 2) {
                ((LabelBean) ((List) listResponse.m_object).get(0)).selected = true;
                ((LabelBean) ((List) listResponse.m_object).get(1)).selected = true;
            }
            Collections.shuffle(listResponse.m_object);
            viewModel.resultEvent.setValue(new ResultEvent(16, listResponse.m_object));

        }
    }
}
