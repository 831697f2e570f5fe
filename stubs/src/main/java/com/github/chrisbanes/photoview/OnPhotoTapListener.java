// Stand-in for PhotoView (com.github.chrisbanes.photoview): a tap on the photo, x and y as 0..1 of the view.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
