package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.setting.ChatNotifyEmptyViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of RefreshListBinding2 (fragment_xinxi_layout): the list, its refresh layout and the model.
 */
public abstract class ContentListBindingBase extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @Bindable
    public ChatNotifyEmptyViewModel mModel;

    protected ContentListBindingBase(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
        this.refreshLayout = refreshLayout;
    }

    @Nullable
    public ChatNotifyEmptyViewModel getModel() {
        return mModel;
    }

    public abstract void setModel(@Nullable ChatNotifyEmptyViewModel model);
}
