/*
 * Holds a list screen's RecyclerView and SmartRefreshLayout, both handed in by a subclass
 * constructor once the layout's views are located. It also holds a bindable GiftListViewModel that
 * subclasses store through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.GiftListViewModel;

public abstract class ActivityListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Public and not final, so it stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    public GiftListViewModel viewModel;

    public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRv = contentRv;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable GiftListViewModel viewModel);
}
