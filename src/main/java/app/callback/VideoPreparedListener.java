/*
 * Once the player reports it is prepared, fades out the video screen's cover image over 300 ms and
 * then hides it.
 */
package app.callback;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import com.pili.pldroid.player.PLOnPreparedListener;
import com.jalravex.xiaolou.v.VideoActivity;

import org.jetbrains.annotations.NotNull;

public final class VideoPreparedListener implements PLOnPreparedListener {

    public final VideoActivity activity;

    public VideoPreparedListener(VideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPrepared(int it) {
        // Fades from fully opaque to fully transparent; the prepared callback's int argument is
        // not used.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
        alphaAnimation.setDuration(300L);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(@NotNull Animation animation) {

            }

            // The animation alone does not change the view's own alpha, so setting GONE at the end
            // keeps the cover from reappearing and stops it taking up space.
            @Override
            public void onAnimationEnd(@NotNull Animation animation) {
                ((ImageView) activity.coverViewLazy.getValue()).setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(@NotNull Animation animation) {

            }
        });
        ((ImageView) activity.coverViewLazy.getValue()).startAnimation(alphaAnimation);
    }
}
