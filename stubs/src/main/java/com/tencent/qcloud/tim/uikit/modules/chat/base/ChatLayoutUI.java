// Stand-in for Tencent TUIKit: the chat screen's views: title bar, message list and input bar
// (chat_message_input, btn_send, btn_picture, btn_gift, btn_video, btn_audio, im_protect).
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;

/**
 * Builds its title bar, list and input bar in code and has no getInputLayout; TUIKit inflates them
 * from its own layout with an InputLayout.
 */
public class ChatLayoutUI extends LinearLayout {
    private static final String[] BUTTONS = {"btn_send", "btn_picture", "btn_gift", "btn_video", "btn_audio", "im_protect"};
    private static final String[] LABELS = {"发送", "图片", "礼物", "视频", "语音", "守护"};

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    protected final EditText input;
    protected final Button sendButton;

    public ChatLayoutUI(Context context) {
        this(context, null);
    }

    public ChatLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        LinearLayout bar = new LinearLayout(context);
        input = new EditText(context);
        input.setId(id("chat_message_input"));
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        Button send = null;
        for (int i = 0; i < BUTTONS.length; i++) {
            Button b = new Button(context);
            b.setId(id(BUTTONS[i]));
            b.setText(LABELS[i]);
            bar.addView(b);
            send = send == null ? b : send;
        }
        sendButton = send;
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** The app's resource id of that name, so the app can find the view. */
    private int id(String name) {
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        return id != 0 ? id : generateViewId();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }
}
