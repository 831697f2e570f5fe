/*
 * Abstract data-binding base for a layout with two RecyclerViews and a bindable WithdrawViewModel;
 * it only stores the views and declares no setter for the model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WithdrawViewModel;

/**
 * 双列表
 *
 */
public abstract class DualListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RecyclerView listView;

    @Bindable
    public WithdrawViewModel viewModel;

    /**
     * listRv is stored as recyclerView and coinRv as listView.
     */
    public DualListBinding(Object bindingComponent, View root, int localFieldCount,
                           RecyclerView listRv, RecyclerView coinRv) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = listRv;
        this.listView = coinRv;
    }
}
