/*
 * Holds an item's name text and avatar image, passed in by the subclass constructor, and a
 * bindable TextViewModel. getViewModel returns that model, which is null until a subclass's
 * setViewModel stores it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.TextViewModel;

public abstract class ItemAvatarBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ImageView avatarView;

    /**
     * Public and not final; getViewModel returns it as it stands, including null.
     */
    @Bindable
    public TextViewModel viewModel;

    /**
     * Both views are final and are assigned exactly once, here.
     */
    public ItemAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView nameView, ImageView avatarView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameView = nameView;
        this.avatarView = avatarView;
    }

    @Nullable
    public TextViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable TextViewModel viewModel);
}
