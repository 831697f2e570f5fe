package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProfileStepViewModel;

/**
 * Base of ZiliaoBianjiBinding (activity_ziliao_bianji_layout), the type BianJiZiLiaoActivity
 * uses: the avatar and the five cover photo slots.
 */
public abstract class ActivityBianJiZiLiaoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView coverImage1;
    @NonNull
    public final ImageView coverImage2;
    @NonNull
    public final ImageView coverImage3;
    @NonNull
    public final ImageView coverImage4;
    @NonNull
    public final ImageView coverImage5;
    @NonNull
    public final ImageView headImage;
    @Bindable
    public ProfileStepViewModel viewModel;

    protected ActivityBianJiZiLiaoBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout cover1Fl, ImageView coverImage1, ImageView coverImage2,
            ImageView coverImage3, ImageView coverImage4, ImageView coverImage5, FrameLayout headFl,
            ImageView headImage) {
        super(bindingComponent, root, localFieldCount);
        this.coverImage1 = coverImage1;
        this.coverImage2 = coverImage2;
        this.coverImage3 = coverImage3;
        this.coverImage4 = coverImage4;
        this.coverImage5 = coverImage5;
        this.headImage = headImage;
    }

    public abstract void setViewModel(@Nullable ProfileStepViewModel viewModel);
}
