// Stand-in for Tencent TUIKit's FaceManager (app fork members): the emoji map. The stand-in ships
// no emoji set, so the map is empty and there is nothing to load or release with the lifecycle.
package com.tencent.qcloud.tim.uikit.component.face;

import android.util.ArrayMap;

import androidx.lifecycle.LifecycleOwner;

public class FaceManager {
    public static ArrayMap<String, Integer> emojiFiltersMap = new ArrayMap<>();

    public static void addFaceManagerLifecycleObserver(LifecycleOwner owner) {
    }
}
