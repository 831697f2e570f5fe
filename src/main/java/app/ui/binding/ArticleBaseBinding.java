/*
 * Abstract data binding base for a layout whose only variable is a PlaceholderViewModel, held in a
 * public field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlaceholderViewModel;

public abstract class ArticleBaseBinding extends ViewDataBinding {
    @Bindable
    public PlaceholderViewModel viewModel;

    public ArticleBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Subclasses must assign the field, mark it dirty and request a rebind.
     */
    public abstract void setViewModel(@Nullable PlaceholderViewModel viewModel);
}
