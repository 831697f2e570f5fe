/*
 * Abstract data-binding base holding a refreshable list's RecyclerView and SmartRefreshLayout plus
 * the bound IntimateViewModel; the concrete binding supplies setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.IntimateViewModel;

/** Base of the intimacy list layout (activity_qinmibang_layout): its list, refresh layout and IntimateViewModel. */
public abstract class BaseRefreshContentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public IntimateViewModel viewModel;

    /**
     * Stores the two views given by the concrete binding; both fields are final, so they stay the
     * same views for the binding's life.
     */
    public BaseRefreshContentBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Null is allowed; how the model is stored and applied is up to the concrete binding.
     */
    public abstract void setViewModel(@Nullable IntimateViewModel viewModel);
}
