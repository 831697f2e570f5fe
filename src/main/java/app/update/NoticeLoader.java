/*
 * Shows a server notice at most once per index for as long as the index stays in shownIds.
 * fetchNotice returns at once for an index already recorded. Otherwise it sends an IndexRequest
 * carrying the index and the session's user id, and a NoticeSubscriber handles the reply. On
 * status 1 with a non-empty list, the subscriber records the index and shows a BulletinDialog
 * built from the first item's title and content. The index is recorded only when a reply arrives,
 * so two calls made before the first reply both send a request. A reply with any other status, or
 * an empty or null list, records nothing, so the next call tries again.
 */
package app.update;

import androidx.fragment.app.FragmentManager;

import app.api.ApiObserver;
import app.api.bean.NoticeItem;
import app.util2.ApiClient;
import app.net.request.IndexRequest;
import app.api.response.ListResponse;
import app.ui.dialog3.BulletinDialog;

import com.jalravex.xiaolou.AppManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.WeakHashMap;

import org.jetbrains.annotations.NotNull;

public final class NoticeLoader {
  /**
   * Shared instance that getInstance returns; the class keeps its state in the static shownIds.
   */
  public static final NoticeLoader instance = new NoticeLoader();

  public static NoticeLoader getInstance() {
    return instance;
  }

  // indexes whose notice has already been shown
  public static final WeakHashMap<Integer, Integer> shownIds = new WeakHashMap<>();

  public final void fetchNotice(final int index, @NotNull final FragmentManager fragmentManager) {
    if (shownIds.containsKey(index)) {
      return;
    }
    IndexRequest req = new IndexRequest();
    req.t_end_type = 0;
    req.t_index = index;
    req.userId = AppManager.Companion.getSession().getUserId();
    ApiClient.getNotices(req).subscribe(new NoticeSubscriber(index, fragmentManager));
  }

  public static final class NoticeSubscriber extends ApiObserver {
    private final int index;
    private final FragmentManager fragmentManager;

    @Override
    public void onNext(Object tmp) {
      ListResponse response = (ListResponse) tmp;
      // A null response throws NullPointerException instead of being ignored.
      if (response == null) {
        throw new NullPointerException("response");
      }

      if (response.m_istatus == 1) {
        List it = (List)response.m_object;
        if (it != null && !it.isEmpty()) {
          // Recorded before the dialog is built, so a failure below still keeps the index from
          // being fetched again.
          shownIds.put(this.index, (Integer)null);
          BulletinDialog dialog = new BulletinDialog();
          String title = ((NoticeItem) response.m_object.get(0)).t_title;
          // A null title or content makes this check throw, so no dialog is shown.
          Intrinsics.checkExpressionValueIsNotNull(title, "it.m_object[0].t_title");
          String content = ((NoticeItem) response.m_object.get(0)).t_content;
          Intrinsics.checkExpressionValueIsNotNull(content, "it.m_object[0].t_content");
          dialog.title = title;
          dialog.content = content;
          dialog.show(this.fragmentManager, "");
        }
      }
    }

    public NoticeSubscriber(int index, FragmentManager fragmentManager) {
      super();
      this.index = index;
      this.fragmentManager = fragmentManager;
    }
  }
}
