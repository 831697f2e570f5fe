/*
 * Handles the read-setup response sent from ReadMessageVM's constructor; only a status other than
 * 1 produces an event, -1280 with the server's message.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.model.ResultEvent;
import app.api.response.ApiResponse;
public final class SetupReadObserver extends ApiObserver {
  public final ReadMessageVM owner;

  public SetupReadObserver(ReadMessageVM owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onNext(Object t) {
    ApiResponse response = (ApiResponse)t;
    if(((ApiResponse)response).m_istatus != 1) {
      this.owner.resultEvent.setValue(new ResultEvent(-1280, ((ApiResponse)response).m_strMessage));
    }
  }
}
