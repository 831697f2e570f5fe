/*
 * Completes ImServiceImpl.loadConversations. It receives the profiles fetched for the collected
 * peers and copies each profile's nickname and face URL onto every ChatMessage whose t_id equals
 * that profile's identifier. It then hands the same list to the listener. The messages list is the
 * one ImServiceImpl built, changed in place. On error the listener is told to cancel instead.
 */
package app.im;

import app.base.api.model.ChatMessage;

import app.upload2.ChatNavigator;

import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ProfileFetchCallback implements TIMValueCallBack {
    public final ArrayList messages;
    public final ChatNavigator.ConversationListener listener;

    @Override
    public void onSuccess(Object result) {
        // A null result throws NullPointerException inside the callback, and neither listener
        // method is called.
        List timUserProfiles = (List) result;
        if (timUserProfiles == null) {
            throw new NullPointerException("timUserProfiles");
        }
        // The listener is notified only when at least one profile came back. An empty result calls
        // neither onTasksLoaded nor onCancel.
        if (timUserProfiles.size() > 0) {
            Iterator iterator = timUserProfiles.iterator();
            while (iterator.hasNext()) {
                TIMUserProfile userProfile = (TIMUserProfile)iterator.next();
                int size = this.messages.size();
                // Each profile is checked against every message. A message without a matching
                // profile keeps a null nickName and headImg.
                for(int i = 0; i < size; ++i) {
                    Object item = messages.get(i);
                    Intrinsics.checkExpressionValueIsNotNull(item, "list.get(i)");
                    ChatMessage msg = (ChatMessage)item;
                    if (Intrinsics.areEqual(userProfile.getIdentifier(), msg.t_id)) {
                        msg.nickName = userProfile.getNickName();
                        msg.headImg = userProfile.getFaceUrl();
                    }
                }
            }
            this.listener.onTasksLoaded(this.messages);
        }
    }


    @Override
    public void onError(int code, @NotNull String s) {
        if (s == null) {
            throw new NullPointerException("s");
        }
        this.listener.onCancel();
    }

    public ProfileFetchCallback(ChatNavigator.ConversationListener listener, ArrayList messages) {
        this.listener = listener;
        this.messages = messages;
    }
}
