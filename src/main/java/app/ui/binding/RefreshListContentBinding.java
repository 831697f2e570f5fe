/*
 * Abstract data-binding base that stores a RecyclerView as contentRv and a SmartRefreshLayout,
 * both passed in by the implementing binding. It declares no bindable variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListContentBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentRv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshListContentBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
