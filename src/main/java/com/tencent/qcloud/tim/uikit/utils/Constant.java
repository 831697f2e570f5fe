/*
 * Holds one public static string constant, secretKey, read through the class name.
 */
package com.tencent.qcloud.tim.uikit.utils;

public class Constant {

    public static final String secretKey = "YOUR_SECRET_KEY";

}
