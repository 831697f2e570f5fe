/*
 * Handles the response from SpreadUrlVM's request for share images and a share link. It posts 1 at
 * the start and 2 on completion or error. On status 1 it copies the share URL into each image's QR
 * code path, then posts the images and the URL. Any other status posts nothing beyond 1 and 2.
 */
package app.viewmodel;

import app.api.ApiObserver;
import app.model.ResultEvent;
import app.api.response.ApiResponse;
import app.util.AppUtils;
import app.api.bean.SpreadImage;
import app.api.bean.SpreadData;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class SpreadUrlObserver extends ApiObserver {
  public final SpreadUrlVM owner;

  public SpreadUrlObserver(SpreadUrlVM owner) {
    super();
    this.owner = owner;
  }

  @Override
  public void onComplete() {
    AppUtils.sendObjectEvent(2, null, this.owner.resultEvent);
  }

  @Override
  public void onError(@NotNull Throwable e) {
    super.onError(e);
    AppUtils.sendObjectEvent(2, null, this.owner.resultEvent);
  }

  @Override
  public void onNext(Object t) {
    ApiResponse response = (ApiResponse)t;
    if(response.m_istatus == 1) {
      // every image gets the share link as its QR code path
      Iterable urls = ((SpreadData)response.m_object).urls;
      Iterator iterator = urls.iterator();
      while(iterator.hasNext()) {
        ((SpreadImage)iterator.next()).t_ercode_path = ((SpreadData)response.m_object).shareUrl;
      }

      // Images go out as 16 only after every item has its QR code path set; the bare share URL
      // follows as 32.
      this.owner.resultEvent.setValue(new ResultEvent(16, ((SpreadData)response.m_object).urls));
      this.owner.resultEvent.setValue(new ResultEvent(32, ((SpreadData)response.m_object).shareUrl));
    }
  }

  @Override
  public void onStart() {
    AppUtils.sendObjectEvent(1, null, this.owner.resultEvent);
  }
}
