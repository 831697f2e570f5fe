/*
 * Abstract data-binding base keeping a RecyclerView and its SmartRefreshLayout as final fields,
 * with a bindable VideoListVM set through the concrete setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.VideoListVM;

/**
 * Base binding of the vertical video pager screen: a refreshable list bound to VideoListVM.
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Held as mViewModel though the setter is setViewModel; null until a model is assigned.
     */
    @Bindable
    public VideoListVM mViewModel;

    /**
     * Both views are stored as given and stay fixed for the binding's life.
     */
    public RefreshListBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRv = contentRv;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable VideoListVM viewModel);
}
