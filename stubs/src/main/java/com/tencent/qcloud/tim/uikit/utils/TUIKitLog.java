// Stand-in for Tencent TUIKit (com.tencent.qcloud.tim.uikit.utils): its log, written to android.util.Log.
package com.tencent.qcloud.tim.uikit.utils;

import android.util.Log;

public class TUIKitLog {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
