package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.GiftListViewModel;

/**
 * A list screen with a refresh layout; the gift view model reaches the layout only through
 * setViewModel.
 */
public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @Bindable
    public GiftListViewModel mViewModel;

    public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable GiftListViewModel viewModel);
}
