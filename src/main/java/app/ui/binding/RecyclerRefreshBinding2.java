/*
 * Base binding holding a list layout's RecyclerView and SmartRefreshLayout as final fields, with
 * no bindable variable.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RecyclerRefreshBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    public RecyclerRefreshBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView contentRecycler, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The constructor parameter contentRecycler is stored in the field contentRv, set once
        // here.
        this.contentRv = contentRecycler;
        this.refreshLayout = refreshLayout;
    }

}
