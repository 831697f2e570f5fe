/*
 * When the player reports that it is prepared, fades the current holder's cover image from fully
 * opaque to transparent over 300 ms, then hides it. The holder is looked up through a shared
 * ObjectRef both when the fade starts and when it ends. If the holder or its cover is null at
 * either point, that step is skipped.
 */
package app.callback;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import app.ui.adapter.VideoListAdapter;

import com.pili.pldroid.player.PLOnPreparedListener;

import kotlin.jvm.internal.Ref.ObjectRef;

import org.jetbrains.annotations.NotNull;

public final class VideoPreparedListener2 implements PLOnPreparedListener {
    /**
     * Holds a VideoListAdapter.VideoViewHolder or null; it is read when callbacks run, not at
     * construction.
     */
    private final ObjectRef elementRef;

    public VideoPreparedListener2(ObjectRef elementRef) {
        this.elementRef = elementRef;
    }

    @Override
    public final void onPrepared(int i) {
        // Alpha goes from 1.0 to 0.0 over 300 ms, so the cover is about half transparent at 150
        // ms.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(@NotNull Animation animation) {
                if (animation == null) {
                    throw new NullPointerException("animation");
                } else {
                    VideoListAdapter.VideoViewHolder holder = (VideoListAdapter.VideoViewHolder) VideoPreparedListener2.this.elementRef.element;
                    if (holder != null) {
                        ImageView coverView = holder.coverView;
                        if (coverView != null) {
                            // Setting GONE after the fade keeps the cover hidden, because an
                            // AlphaAnimation without fillAfter restores the view's look when it
                            // ends.
                            coverView.setVisibility(View.GONE);
                        }
                    }

                }
            }

            @Override
            public void onAnimationRepeat(@NotNull Animation animation) {
                if (animation == null) {
                    throw new NullPointerException("animation");
                }
            }

            @Override
            public void onAnimationStart(@NotNull Animation animation) {
                if (animation == null) {
                    throw new NullPointerException("animation");
                }
            }
        });
        // If the holder or its cover is null here, the animation never starts, onAnimationEnd
        // never runs and the cover stays visible.
        VideoListAdapter.VideoViewHolder holder = (VideoListAdapter.VideoViewHolder) this.elementRef.element;
        if (holder != null) {
            ImageView coverView = holder.coverView;
            if (coverView != null) {
                coverView.startAnimation(alphaAnimation);
            }
        }

    }
}
