/*
 * Abstract binding that holds no view references, only a PriceListViewModel that a concrete
 * subclass stores through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.viewmodel.PriceListViewModel;

public abstract class ItemSimpleBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @Bindable
    public PriceListViewModel mViewModel;

    public ItemSimpleBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Returns the field as last assigned, which is null until a view model has been set.
     */
    @Nullable
    public PriceListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PriceListViewModel viewModel);

}
