// Stand-in for PackerNg (com.mcxiaoke.packer.helper): the APK carries no channel.
package com.mcxiaoke.packer.helper;

import android.content.Context;

public class PackerNg {
    public static String getChannel(Context context) {
        return null;
    }
}
