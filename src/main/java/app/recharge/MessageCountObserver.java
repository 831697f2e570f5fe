/*
 * Receives the unread-message count, writes its totalCount into the first ChatMessage of the list
 * it was given, then redraws only row 0 of the fragment's RecyclerView. The fragment is held
 * weakly so a pending request does not keep it alive.
 */
package app.recharge;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;
import app.api.bean.UnreadMessage;
import app.api.response.ApiResponse;
import app.base.api.model.ChatMessage;

import com.jalravex.xiaolou.v.fragment.XinXiFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** The unread system messages become the badge of the list's header (its first entry). */
public final class MessageCountObserver extends ApiObserver<ApiResponse<UnreadMessage<Object>>> {
    public final WeakReference<XinXiFragment> fragmentRef;
    public final ArrayList<ChatMessage> messages;

    public MessageCountObserver(XinXiFragment fragment, ArrayList<ChatMessage> messages) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.messages = messages;
    }

    @Override
    public void onNext(ApiResponse<UnreadMessage<Object>> response) {
        XinXiFragment fragment = fragmentRef.get();
        // A failed status, a missing body, an empty list, a collected fragment or a destroyed view
        // drops the reply and leaves the list unchanged.
        if (response.m_istatus != 1 || response.m_object == null || messages.isEmpty() || fragment == null || fragment.getView() == null) {
            return;
        }
        messages.get(0).unReadCount = response.m_object.totalCount;
        RecyclerView.Adapter<?> adapter = fragment.getBinding().contentRv.getAdapter();
        if (adapter != null) {
            adapter.notifyItemChanged(0);
        }
    }
}
