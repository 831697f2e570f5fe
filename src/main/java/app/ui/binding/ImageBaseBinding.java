/*
 * Abstract binding base holding one ImageView and a ProfileEditViewModel that subclasses bind
 * through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.ProfileEditViewModel;

public abstract class ImageBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @Bindable
    public ProfileEditViewModel viewModel;

    /**
     * The image view arrives already resolved from the layout and is kept as a final field.
     */
    public ImageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);
}
