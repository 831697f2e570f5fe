/*
 * Abstract data-binding base keeping seven views of the visitors screen as final fields, among
 * them the list, its SmartRefreshLayout and the header and footer rows, plus a bindable
 * BrowseListViewModel set through setViewModel.
 */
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.BrowseListViewModel;

/** Base of the visitors layout (activity_fangke_layout): its views by id and the BrowseListViewModel. */
public abstract class VisitorListBindingBase extends ViewDataBinding {
    /**
     * FooterLl and HeaderLl start with a capital letter; callers must use them as written.
     */
    @NonNull
    public final LinearLayout FooterLl;
    @NonNull
    public final LinearLayout HeaderLl;
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final ImageView fangkeHeadIv;
    @NonNull
    public final TextView fangkeNumberTv;
    @NonNull
    public final TextView fangkeVipTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    /**
     * Held as mViewModel though the setter is setViewModel; null until a model is assigned.
     */
    @Bindable
    public BrowseListViewModel mViewModel;

    /**
     * Stores each of the seven views in the field of the same name, in argument order.
     */
    public VisitorListBindingBase(Object bindingComponent, View root, int localFieldCount, LinearLayout FooterLl, LinearLayout HeaderLl,
            RecyclerView contentRv, ImageView fangkeHeadIv, TextView fangkeNumberTv, TextView fangkeVipTv, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.FooterLl = FooterLl;
        this.HeaderLl = HeaderLl;
        this.contentRv = contentRv;
        this.fangkeHeadIv = fangkeHeadIv;
        this.fangkeNumberTv = fangkeNumberTv;
        this.fangkeVipTv = fangkeVipTv;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Null is allowed; applying the model is left to the concrete binding.
     */
    public abstract void setViewModel(@Nullable BrowseListViewModel viewModel);
}
