/*
 * Declares the calls other modules make into chat: starting its message service, opening a chat or
 * the gift picker, the emoji filter map, conversation loading and deletion, IM sign-in and
 * sign-out, and profile sync. Conversations arrive later through a ConversationListener rather
 * than as a return value.
 */
package app.upload2;

import android.content.Context;
import android.util.ArrayMap;
import app.base.api.model.ChatMessage;
import app.upload.event.GiftCallback;
import java.util.List;

/** The chat module's service (provider: app.im.ImServiceImpl), reached through AppJoint. */
public interface ChatNavigator {
    void startMessageService(Context context);

    void openChat(Context context, String userName, int userId);

    void showGift(Context context, int userId);

    ArrayMap<String, Integer> getEmojiFiltersMap();

    void clearLocalConversations();

    void loadConversations(ConversationListener listener);

    /** Signs the user in to IM. */
    void setBadgeCount(int userId);

    void logout2();

    /** After a login: signs the user in to IM. */
    default void onLogin(int userId) {
        // Forwards to setBadgeCount, so that method's implementation is what runs after login.
        setBadgeCount(userId);
    }

    void deleteConversation2(String userId);

    void updateProfile(String nickname, String portrait);

    void showGiftDialog(Context context, int userId, GiftCallback callback);

    /** Gets the loaded conversations. */
    interface ConversationListener {
        void onTasksLoaded(List<ChatMessage> messages);

        /** The peers' profiles could not be read. */
        void onCancel();
    }
}
