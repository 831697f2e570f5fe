/*
 * Abstract alias of WxPageBinding with no fields or behaviour of its own, so the poster card views
 * live in WxPageBinding's fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The name PosterCardBinding extends; the activity names the same binding WxPageBinding.
 */
public abstract class BasePosterCardBinding extends WxPageBinding {
    /**
     * All views, picbg included, go unchanged to WxPageBinding, which decides which of them it
     * keeps.
     */
    protected BasePosterCardBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout contentFl, TextView contentTv, ImageView imageView, ImageView picbg,
            TextView subtitleText, TextView titleTv) {
        super(bindingComponent, root, localFieldCount, contentFl, contentTv, imageView, picbg,
                subtitleText, titleTv);
    }
}
