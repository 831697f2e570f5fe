/*
 * Abstract binding pairing a RecyclerView with the SmartRefreshLayout around it and a
 * BlackUserListVM variable; the variable field is named viewModel, not mViewModel, so subclasses
 * must use that name.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.viewmodel.BlackUserListVM;

public abstract class ListRefreshBinding2 extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    public BlackUserListVM viewModel;

    /**
     * The list and the refresh layout are stored as passed, in this order, and the local field
     * count goes straight to ViewDataBinding.
     */
    public ListRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
                , androidx.recyclerview.widget.RecyclerView recyclerView
                , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
    public abstract void setViewModel(@Nullable BlackUserListVM viewModel);

}
