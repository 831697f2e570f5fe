package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.IntimateViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of RefreshContentBinding2 (activity_qinmibang_layout).
 */
public abstract class BaseRefreshContentBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public IntimateViewModel viewModel;

    protected BaseRefreshContentBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable IntimateViewModel viewModel);
}
