/*
 * Declares the single RecyclerView of that layout and a bindable AutoGreetViewModel. The
 * constructor is protected, so only a subclass creates it, and that subclass supplies
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.AutoGreetViewModel;

/**
 * Binding of activity_zidong_dazhaohu_layout as ZiDongDaZhaoHuActivity names it.
 */
public abstract class ActivityZidongDazhaohuLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;
    @Bindable
    public AutoGreetViewModel viewModel;

    /**
     * contentRv is set once here and never changes.
     */
    protected ActivityZidongDazhaohuLayoutBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView contentRv) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
    }

    public abstract void setViewModel(@Nullable AutoGreetViewModel viewModel);
}
