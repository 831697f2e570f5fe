/*
 * Abstract data-binding base that keeps the RecyclerView as contentRv and the SmartRefreshLayout
 * handed in by the implementing binding. It has no bindable variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshRecyclerBinding3 extends ViewDataBinding{

    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RefreshRecyclerBinding3(Object bindingComponent, View root, int localFieldCount,
                                   RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
