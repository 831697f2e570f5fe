// Stand-in for Tencent TUIKit: builds chat messages on IM messages of the IM stand-in.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        return build(elem);
    }

    /** An image message on the picture's local path (or its Uri when it is not a file). */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        TIMImageElem elem = new TIMImageElem();
        elem.setPath("file".equals(uri.getScheme()) ? uri.getPath() : uri.toString());
        return build(elem);
    }

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        info.setSelf(msg.isSelf());
        TIMElem elem = msg.getElementCount() > 0 ? msg.getElement(0) : new TIMElem();
        if (elem instanceof TIMTextElem) {
            info.setExtra(((TIMTextElem) elem).getText());
        } else if (elem instanceof TIMCustomElem) {
            info.setExtra(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8));
        } else {
            info.setExtra("[" + elem.getType() + "]");
        }
        return info;
    }

    private static MessageInfo build(TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        MessageInfo info = TIMMessage2MessageInfo(msg);
        info.setSelf(true);
        return info;
    }
}
