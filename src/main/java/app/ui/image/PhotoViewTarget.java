/*
 * A Glide target that places a loaded bitmap into a PhotoView and then refreshes the
 * PhotoViewAttacher that manages that view's zoom.
 */
package app.ui.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;

public final class PhotoViewTarget extends CustomTarget<Bitmap> {
    public final PhotoView photoView;
    public final PhotoViewAttacher callback;

    public PhotoViewTarget(PhotoView photoView, PhotoViewAttacher callback) {
        this.photoView = photoView;
        this.callback = callback;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        photoView.setImageBitmap(resource);
        // update() is called after the bitmap is set so the attacher recomputes its scaling for
        // the new image size.
        callback.update();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        // When Glide clears the load, the view switches to the placeholder, which may be null, so
        // it no longer shows the released bitmap.
        photoView.setImageDrawable(placeholder);
    }
}
