// Stand-in for Tencent COS SDK (com.tencent.cos.xml.utils): string helpers.
package com.tencent.cos.xml.utils;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
