// Stand-in for Umeng's UMLogUtils (com.umeng.commonsdk.debug): no analytics; the text is returned as is.
package com.umeng.commonsdk.debug;

public class UMLogUtils {
    public static String makeUrl(String s) {
        return s;
    }
}
