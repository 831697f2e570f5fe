/*
 * Static helpers that open Matisse limited to a single image or a single video. The chosen item
 * comes back to the activity under the given requestCode.
 */
package media.picker;

import android.app.Activity;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

/** Picks one picture or one video for a dynamic; the result comes back to the activity's onActivityResult. */
public final class MediaPicker {
    private MediaPicker() {
    }

    public static void selectImage(Activity activity, int requestCode) {
        Matisse.from(activity).choose(MimeType.ofImage()).maxSelectable(1).forResult(requestCode);
    }

    public static void selectVideo(Activity activity, int requestCode) {
        Matisse.from(activity).choose(MimeType.ofVideo()).maxSelectable(1).forResult(requestCode);
    }
}
