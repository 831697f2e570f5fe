/*
 * Abstract data-binding base that only keeps references to a RecyclerView and a SmartRefreshLayout
 * and has no view model variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SecondRecyclerRefreshBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView contentRv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public SecondRecyclerRefreshBinding(Object _bindingComponent,
                View _root,
                int _localFieldCount,
                RecyclerView recyclerView,
                SmartRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The recyclerView argument is stored under the name contentRv.
        this.contentRv = recyclerView;
        this.refreshLayout = refreshLayout;
    }

}
