package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of RefreshFrameBinding (fragment_faxian_shipin_layout): the list and its refresh layout.
 */
public abstract class RefreshFrameBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    protected RefreshFrameBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.refreshLayout = refreshLayout;
    }
}
