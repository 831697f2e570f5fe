/*
 * Receives conversations loaded by ChatNavigator, appends them to the list it was given and asks
 * XinXiFragment to show that whole list; a cancelled load only stops the refresh animation. The
 * fragment is held weakly, and both callbacks do nothing once it is gone or its view is destroyed.
 */
package app.recharge;

import app.base.api.model.ChatMessage;
import app.upload2.ChatNavigator;

import com.jalravex.xiaolou.v.fragment.XinXiFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/** The loaded conversations go after the header entry of the list and the Messages tab shows them. */
public final class SessionListListener implements ChatNavigator.ConversationListener {
    public final WeakReference<XinXiFragment> fragmentRef;
    public final ArrayList<ChatMessage> messages;

    public SessionListListener(XinXiFragment fragment, ArrayList<ChatMessage> messages) {
        this.fragmentRef = new WeakReference<>(fragment);
        this.messages = messages;
    }

    @Override
    public void onTasksLoaded(List<ChatMessage> list) {
        XinXiFragment fragment = fragmentRef.get();
        if (fragment == null || fragment.getView() == null) {
            return;
        }
        // Entries are appended and never cleared here, so whatever the list already holds stays in
        // front.
        messages.addAll(list);
        fragment.showMessages(messages);
    }

    @Override
    public void onCancel() {
        XinXiFragment fragment = fragmentRef.get();
        if (fragment != null && fragment.getView() != null) {
            fragment.getBinding().refreshLayout.finishRefresh();
        }
    }
}
