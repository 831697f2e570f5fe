/*
 * Abstract binding keeping a title text, a subtitle text and an icon of one layout as final
 * fields, with a PlaceholderVM variable that a concrete subclass assigns through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.viewmodel.PlaceholderVM;

public abstract class ItemTwoTextBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.ImageView iconView;
    // variables
    @Bindable
    public PlaceholderVM mViewModel;

    /**
     * Views are stored as passed; titleText and subtitleText share a type, so arguments given in
     * the wrong order still compile and land in the wrong fields.
     */
    public ItemTwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.TextView titleText
                , android.widget.TextView subtitleText
                , android.widget.ImageView iconView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconView = iconView;
    }
    public abstract void setViewModel(@Nullable PlaceholderVM viewModel);

}
