/*
 * Base binding that holds a RecyclerView, stored as contentRv, and the SmartRefreshLayout around
 * it, both passed in by a subclass constructor; it declares no variables and no binding logic.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding4 extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBinding4(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
