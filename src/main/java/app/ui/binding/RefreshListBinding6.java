/*
 * Base for a layout that pairs a RecyclerView inside a SmartRefreshLayout with three linear
 * sections and two divider views, plus a bindable UserGoldDetailVM. It only stores the views
 * handed in by a subclass constructor and declares the viewModel field, with no setter or
 * rebinding logic defined here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.UserGoldDetailVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding6 extends ViewDataBinding {

    @Bindable
    public UserGoldDetailVM viewModel;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout thirdLayout;
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;

    /**
     * The views are stored as given, so the order of the arguments decides which layout becomes
     * firstLayout, secondLayout and thirdLayout.
     */
    public RefreshListBinding6(Object bindingComponent, View root, int localFieldCount,
                               RecyclerView recyclerView,
                               SmartRefreshLayout refreshLayout,
                               LinearLayout firstLayout,
                               LinearLayout secondLayout,
                               LinearLayout thirdLayout,
                               View topDivider,
                               View bottomDivider) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
