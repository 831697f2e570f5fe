/*
 * Holds a fragment's list, action button and SmartRefreshLayout, passed in by the subclass
 * constructor. It also holds a bindable ReadMessageVM that subclasses store through setViewModel
 * and that getViewModel returns, null until it is set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.ReadMessageVM;

public abstract class FragmentRefreshBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView actionButton;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The subclass reads this field when a click arrives and skips the action while it is null.
     */
    @Bindable
    public ReadMessageVM mViewModel;

    /**
     * The three views are final and are assigned exactly once, here.
     */
    public FragmentRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, ImageView actionButton, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable ReadMessageVM viewModel);

    @Nullable
    public ReadMessageVM getViewModel() {
        return mViewModel;
    }
}
