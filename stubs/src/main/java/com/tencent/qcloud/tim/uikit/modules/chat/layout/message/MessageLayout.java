// Stand-in for Tencent TUIKit: the message list with its item menu (delete).
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupMenu;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class MessageLayout extends MessageLayoutUI {
    public MessageLayout(Context context) {
        super(context);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Offers only delete, in a system PopupMenu; TUIKit's item menu also offers copy and revoke.
     */
    public void showItemPopMenu(int index, MessageInfo info, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add("删除");
        menu.setOnMenuItemClickListener(item -> {
            if (info.getTIMMessage() != null) {
                info.getTIMMessage().remove();
            }
            if (messages.remove(info)) {
                getAdapter().notifyDataSetChanged();
            }
            return true;
        });
        menu.show();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }
}
