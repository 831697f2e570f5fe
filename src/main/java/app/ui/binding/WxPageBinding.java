/*
 * Abstract data-binding base for the poster page: it keeps five views as final fields and holds a
 * bindable WxPageInfoVM, leaving setViewModel to the concrete binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WxPageInfoVM;

/**
 * Binding of activity_wxpage_layout as WxPageActivity names it. imageView is the poster image
 * (haibao_iv) inside contentFl, the card the activity saves and shares.
 */
public abstract class WxPageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentFl;
    @NonNull
    public final TextView contentTv;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleTv;
    @Bindable
    public WxPageInfoVM viewModel;

    /**
     * picbg is accepted but not stored, so only contentFl, contentTv, imageView, subtitleText and
     * titleTv are reachable through this binding.
     */
    protected WxPageBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout contentFl, TextView contentTv, ImageView imageView, ImageView picbg,
            TextView subtitleText, TextView titleTv) {
        super(bindingComponent, root, localFieldCount);
        this.contentFl = contentFl;
        this.contentTv = contentTv;
        this.imageView = imageView;
        this.subtitleText = subtitleText;
        this.titleTv = titleTv;
    }

    /**
     * Null is allowed; how the model reaches the views is up to the concrete binding.
     */
    public abstract void setViewModel(@Nullable WxPageInfoVM viewModel);
}
