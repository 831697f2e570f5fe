// Stand-in for the QQ SDK's utility class com.tencent.open.utils.k (shipped obfuscated): UTF-8 bytes.
package com.tencent.open.utils;

import java.nio.charset.StandardCharsets;

public class k_2 {
    public static byte[] i(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
