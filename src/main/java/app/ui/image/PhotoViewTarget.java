package app.ui.image;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import c.c.a.r.i.f_2;
import c.c.a.r.j.b_2;
import c.f.a.a.j_2;

import com.github.chrisbanes.photoview.PhotoView;

public final class PhotoViewTarget extends f_2 {
    public final PhotoView photoView;
    public final j_2 callback;

    public PhotoViewTarget(PhotoView photoView, j_2 callback) {
        this.photoView = photoView;
        this.callback = callback;
    }

    @Override
    public void b(@NonNull Object resource, @Nullable b_2 transition) {
        // The resource must be a Drawable; any other type throws ClassCastException here.
        photoView.setImageDrawable((Drawable) resource);
        // The callback runs only after the image is set, so it sees the new drawable.
        callback.k();
    }
}
