// Stand-in for Tencent TUIKit's ChatLayout (with the app fork's setCanSend): shows the C2C
// conversation of the IM stand-in and sends through it. A typed text also goes to the ISend. The chat
// stays the open one until the layout leaves the window.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatLayoutUI;
import com.tencent.qcloud.tim.uikit.modules.chat.interfaces.ISend;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;
import com.tencent.qcloud.tim.uikit.utils.TUIKitLog;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends ChatLayoutUI {
    ChatInfo chatInfo;
    private TIMConversation conversation;
    private ISend canSend;

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        sendButton.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            if (text.isEmpty()) {
                return;
            }
            input.setText("");
            if (canSend != null) {
                canSend.send(text);
            }
            sendMessage(MessageInfoUtil.buildTextMessage(text), false);
        });
    }

    /** Back closes the screen, unless the app sets its own listener. */
    public void initDefault() {
        getTitleBar().setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
    }

    public void setChatInfo(ChatInfo info) {
        chatInfo = info;
        getTitleBar().getMiddleTitle().setText(info.getChatName());
        conversation = TIMManager.getInstance().getConversation(info.getType(), info.getId());
        C2CChatManagerKit.getInstance().show(this);
        refresh();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        C2CChatManagerKit.getInstance().hide(this);
    }

    public void setCanSend(ISend send) {
        canSend = send;
    }

    public void sendMessage(MessageInfo msg, boolean retry) {
        // retry is ignored here, whereas the real layout uses it to resend a failed message rather
        // than adding a new one.
        if (conversation == null) {
            return;
        }
        conversation.sendMessage(msg.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                TUIKitLog.e("ChatLayout", "send failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess(TIMMessage result) {
                refresh();
            }
        });
    }

    /** Shows the conversation's messages and marks them read. */
    void refresh() {
        conversation.setReadMessage(null, null);
        conversation.getLocalMessage(Integer.MAX_VALUE, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMMessage> newestFirst) {
                List<MessageInfo> infos = new ArrayList<>();
                for (int i = newestFirst.size() - 1; i >= 0; i--) {
                    infos.add(MessageInfoUtil.TIMMessage2MessageInfo(newestFirst.get(i)));
                }
                getMessageLayout().setMessages(infos);
            }
        });
    }
}
