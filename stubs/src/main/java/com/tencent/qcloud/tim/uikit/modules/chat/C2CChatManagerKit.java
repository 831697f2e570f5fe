// Stand-in for Tencent TUIKit: keeps the open C2C chat up to date with the messages that arrive.
package com.tencent.qcloud.tim.uikit.modules.chat;

import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;

import java.util.List;

public class C2CChatManagerKit implements TIMMessageListener {
    private static final C2CChatManagerKit INSTANCE = new C2CChatManagerKit();

    private ChatLayout current;

    public static C2CChatManagerKit getInstance() {
        return INSTANCE;
    }

    void show(ChatLayout layout) {
        if (current == null) {
            TIMManager.getInstance().addMessageListener(this);
        }
        current = layout;
    }

    /** The chat ends when its layout leaves the window (its screen closes). */
    void hide(ChatLayout layout) {
        if (current == layout) {
            destroyChat();
        }
    }

    public void destroyChat() {
        TIMManager.getInstance().removeMessageListener(this);
        current = null;
    }

    @Override
    public boolean onNewMessages(List<TIMMessage> msgs) {
        ChatLayout layout = current;
        for (TIMMessage m : msgs) {
            if (layout != null && m.getConversation() != null
                    && m.getConversation().getPeer().equals(layout.chatInfo.getId())) {
                layout.refresh();
                break;
            }
        }
        return false;
    }
}
