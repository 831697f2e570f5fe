/*
 * Holds a single RecyclerView, passed in by the subclass constructor, and a bindable
 * HomePageViewModel that subclasses store through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.HomePageViewModel;

public abstract class ItemListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;

    /**
     * Public and not final, so it stays null until setViewModel assigns it.
     */
    @Bindable
    public HomePageViewModel viewModel;

    public ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    public abstract void setViewModel(@Nullable HomePageViewModel viewModel);
}
