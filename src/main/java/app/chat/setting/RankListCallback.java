/*
 * Relays a list request's lifecycle to a HeaderViewModel's resultEvent. It posts code 1 on start
 * and code 2 on both error and completion. On each response it posts the raw list payload under
 * code 16, whatever the response status.
 */
package app.chat.setting;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.model.ResultEvent;
import app.util.AppUtils;

import org.jetbrains.annotations.NotNull;

public final class RankListCallback extends ApiObserver {
   public final HeaderViewModel viewModel;

   public RankListCallback(HeaderViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public void onError(@NotNull Throwable e) {
      super.onError(e);
      AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);
   }

   @Override
   public void onComplete() {
      AppUtils.sendObjectEvent(2, null, this.viewModel.resultEvent);
   }

   @Override
   public void onStart() {
      AppUtils.sendObjectEvent(1, null, this.viewModel.resultEvent);
   }

   @Override
   public void onNext(Object t) {

      ListResponse response = (ListResponse)t;
      this.viewModel.resultEvent.post(new ResultEvent(16, response.m_object));
   }
}
