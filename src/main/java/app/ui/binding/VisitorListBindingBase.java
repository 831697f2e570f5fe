package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.BrowseListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of VisitorListBinding (activity_fangke_layout).
 */
public abstract class VisitorListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public BrowseListViewModel mViewModel;

    protected VisitorListBindingBase(Object bindingComponent, View root, int localFieldCount,
            LinearLayout footerLl, LinearLayout headerLl, RecyclerView contentRv,
            ImageView fangkeHeadIv, TextView fangkeNumberTv, TextView fangkeVipTv,
            SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setViewModel(@Nullable BrowseListViewModel viewModel);
}
