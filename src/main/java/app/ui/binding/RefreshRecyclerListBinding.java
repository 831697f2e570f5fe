/*
 * Holds the list view, as contentRv, and its SmartRefreshLayout for a subclass that maps them;
 * with no bindable variable or rebinding logic declared, both fields stay fixed once constructed.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
