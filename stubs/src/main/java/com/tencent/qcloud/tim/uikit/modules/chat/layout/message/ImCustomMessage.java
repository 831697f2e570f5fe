// Stand-in for Tencent TUIKit (app fork): JSON bean of a custom IM message.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

public class ImCustomMessage {
    public String imType;

    public String getImType() {
        return imType;
    }
}
