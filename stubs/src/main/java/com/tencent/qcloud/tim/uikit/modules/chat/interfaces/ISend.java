// Stand-in for Tencent TUIKit (app fork): the app's own sending of a typed text.
package com.tencent.qcloud.tim.uikit.modules.chat.interfaces;

public interface ISend {
    void send(String message);
}
