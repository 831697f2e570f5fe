/*
 * Abstract data-binding base for a pull-to-refresh list. It stores the RecyclerView and
 * SmartRefreshLayout passed in by the implementing binding, plus a bindable FollowListViewModel.
 * RefreshListBindingImpl supplies both views from its mapped array and implements setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.FollowListViewModel;

public abstract class RefreshListBinding5 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @Bindable
    public FollowListViewModel viewModel;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding5(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable FollowListViewModel viewModel);
}
