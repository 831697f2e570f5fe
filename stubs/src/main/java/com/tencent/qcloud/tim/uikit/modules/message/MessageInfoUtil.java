// Stand-in for Tencent TUIKit (app fork): builds chat messages on IM messages of the IM stand-in.
// A text travels in the app's IM protocol (as app/im/ImServiceImpl reads it): the hex of its
// AES/ECB/PKCS5Padding encryption under the app's IM key.
package com.tencent.qcloud.tim.uikit.modules.message;

import android.net.Uri;
import android.util.Base64;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;
import java.util.HexFormat;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class MessageInfoUtil {
    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(HexFormat.of().formatHex(aes(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8))));
        return build(elem);
    }

    /** An image message on the picture's local path (or its Uri when it is not a file). */
    public static MessageInfo buildImageMessage(Uri uri, boolean compressed) {
        // compressed is ignored and the picture goes as it is; TUIKit's builder compresses it when
        // compressed is true.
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
            String text = ((TIMTextElem) elem).getText();
            try {
                info.setExtra(new String(aes(Cipher.DECRYPT_MODE, HexFormat.of().parseHex(text)), StandardCharsets.UTF_8));
            } catch (RuntimeException e) {
                info.setExtra(text);
            }
        } else if (elem instanceof TIMCustomElem) {
            info.setExtra(new String(((TIMCustomElem) elem).getData(), StandardCharsets.UTF_8));
        } else {
            info.setExtra("[" + elem.getType() + "]");
        }
        return info;
    }

    private static byte[] aes(int mode, byte[] in) {
        try {
            Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
            c.init(mode, new SecretKeySpec(Base64.decode("MTk/F5i8gQ5/tje/rRM/fw==", Base64.DEFAULT), "AES"));
            return c.doFinal(in);
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static MessageInfo build(TIMElem elem) {
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        MessageInfo info = TIMMessage2MessageInfo(msg);
        info.setSelf(true);
        return info;
    }
}
