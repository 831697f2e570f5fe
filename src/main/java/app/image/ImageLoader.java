/*
 * Routes every Glide load through one context check, then builds a single request per call: the
 * source (a URL or a drawable resource), an optional pixel size, optional crop and rounding, and
 * the target view. It can also pause a context's requests and launch the system image chooser, and
 * neither of those waits for a result.
 */
package app.image;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import app.image.transform.RoundedCornersTransformation;

/**
 * The app's Glide helpers. A load into a null context or a finishing or destroyed activity is
 * skipped, because Glide refuses to start it.
 */
public final class ImageLoader {

    private ImageLoader() {
    }

    /**
     * Activities are judged by their lifecycle state. Any other context, such as the application,
     * passes whenever it is not null.
     */
    public static boolean isValidContext(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return context != null;
    }

    public static void load(Context context, String url, ImageView view) {
        if (isValidContext(context)) {
            Glide.with(context).load(url).into(view);
        }
    }

    public static void loadSized(Context context, String url, ImageView view, int width, int height) {
        if (isValidContext(context)) {
            Glide.with(context).load(url).override(width, height).into(view);
        }
    }

    /** Center-cropped to width by height, corners rounded by radius dp. */
    public static void loadRounded(Context context, String url, ImageView view, int radius, int width, int height) {
        if (isValidContext(context)) {
            // CenterCrop runs before the rounding, so the corners are cut from the already cropped
            // width-by-height bitmap. In the other order the crop would trim the rounded corners
            // away.
            Glide.with(context).load(url).override(width, height)
                    .transform(new CenterCrop(), new RoundedCornersTransformation(radius)).into(view);
        }
    }

    /** A drawable resource (an animated GIF stays animated). */
    public static void loadResource(Context context, int resId, int width, int height, ImageView view) {
        if (isValidContext(context)) {
            Glide.with(context).load(resId).override(width, height).into(view);
        }
    }

    /** Lets the user pick one image; the result arrives in onActivityResult under requestCode. */
    public static void openImagePicker(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void pause(Context context) {
        if (isValidContext(context)) {
            // Pauses the pending requests of the request manager tied to this context.
            Glide.with(context).pauseRequests();
        }
    }
}
