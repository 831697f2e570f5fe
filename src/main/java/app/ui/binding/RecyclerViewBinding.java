/*
 * Base for a layout holding one RecyclerView and a bindable TextStateViewModel. Subclasses
 * implement setViewModel(), and getContentRv() returns the same list as the recyclerView field.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TextStateViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {

    @Bindable
    public TextStateViewModel viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerViewBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable TextStateViewModel item);

    /** TouSuActivity's name for the list */
    public RecyclerView getContentRv() { return recyclerView; }
}
