package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.VideoListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of RefreshListBinding4 (activity_shipin_pager_detail_layout).
 */
public abstract class RefreshListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public VideoListVM mViewModel;

    protected RefreshListBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable VideoListVM viewModel);
}
