/*
 * Abstract data-binding base keeping the ViewPager and the header's image and two texts as final
 * fields, with a bindable DiscoverViewModel set through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import app.chat.setting.DiscoverViewModel;

/**
 * Base binding of the three-tab discover header over a ViewPager, bound to DiscoverViewModel.
 */
public abstract class TabsBindingBase extends ViewDataBinding {
    @NonNull
    public final ViewPager contentVp;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleTv;
    @NonNull
    public final TextView subtitleTv;
    /**
     * Named mModel and set through setModel; null until a model is assigned.
     */
    @Bindable
    public DiscoverViewModel mModel;

    /**
     * Stores the pager and the three header views in the fields of the same name.
     */
    public TabsBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ViewPager contentVp, ImageView imageView, TextView titleTv, TextView subtitleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentVp = contentVp;
        this.imageView = imageView;
        this.titleTv = titleTv;
        this.subtitleTv = subtitleTv;
    }

    /**
     * Null is allowed; the concrete binding decides how the model is applied.
     */
    public abstract void setModel(@Nullable DiscoverViewModel model);
}
