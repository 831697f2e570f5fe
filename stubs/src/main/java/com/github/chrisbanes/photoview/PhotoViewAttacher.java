// Stand-in for PhotoView (com.github.chrisbanes.photoview): reports taps on an ImageView (no zoom).
package com.github.chrisbanes.photoview;

import android.view.MotionEvent;
import android.widget.ImageView;

public class PhotoViewAttacher {
    private final ImageView view;
    private float x = 0.5f;
    private float y = 0.5f;

    public PhotoViewAttacher(ImageView view) {
        this.view = view;
        view.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_UP) {
                x = e.getX() / Math.max(v.getWidth(), 1);
                y = e.getY() / Math.max(v.getHeight(), 1);
            }
            return false;
        });
    }

    public void setOnPhotoTapListener(OnPhotoTapListener listener) {
        // Taps come through the view's click listener, which this replaces. PhotoView measures x
        // and y over the drawable, not the view.
        view.setOnClickListener(v -> listener.onPhotoTap(view, x, y));
    }

    public void update() {
        view.invalidate();
    }
}
