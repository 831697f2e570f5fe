/*
 * Base binding for a pull-to-refresh list screen, with a RecyclerView and a SmartRefreshLayout as
 * final fields and a bindable NearbyAnchorViewModel. SimpleListBindingImpl extends it and supplies
 * setViewModel().
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.NearbyAnchorViewModel;

public abstract class ListFragmentBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView contentRecycler;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    public NearbyAnchorViewModel viewModel;

    public ListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView contentRecycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRecycler = contentRecycler;
        this.refreshLayout = refreshLayout;
    }

    /**
     * In SimpleListBindingImpl this stores the model, marks a dirty bit and requests a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable NearbyAnchorViewModel viewModel);

}
