// Stand-in for Matisse (com.zhihu.matisse): the kinds of media to pick.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    /**
     * Only four kinds; Matisse lists many more.
     */
    JPEG("image/jpeg"), PNG("image/png"), GIF("image/gif"), MP4("video/mp4");

    final String mime;

    MimeType(String mime) {
        this.mime = mime;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF);
    }

    public static Set<MimeType> ofVideo() {
        return EnumSet.of(MP4);
    }
}
