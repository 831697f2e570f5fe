package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ReserveVM;

/**
 * Binding of activity_jiaoyouxuqiu_layout as JiaoYouXuQiuActivity names it.
 */
public abstract class JiaoYouXuQiuBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @Bindable
    public ReserveVM viewModel;

    protected JiaoYouXuQiuBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
    }

    public abstract void setViewModel(@Nullable ReserveVM viewModel);
}
