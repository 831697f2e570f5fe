/*
 * Abstract data-binding base keeping a RecyclerView and a SmartRefreshLayout plus a bindable
 * VideoListVM field, which subclasses fill in through setViewModel.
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

public abstract class RefreshListBinding3 extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Never assigned by this class; it stays null until setViewModel in a subclass, or other code,
     * stores a value.
     */
    @Bindable
    public VideoListVM viewModel;

    @NonNull
    public final SmartRefreshLayout refreshLayout;


    public RefreshListBinding3(Object _bindingComponent,
                View _root,
                int _localFieldCount,
                RecyclerView recyclerView,
                SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Left to subclasses; the annotation allows a null argument.
     */
    public abstract void setViewModel(@Nullable VideoListVM viewModel);

}
