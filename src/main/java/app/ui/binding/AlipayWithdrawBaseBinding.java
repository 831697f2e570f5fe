/*
 * Abstract data-binding base for the Alipay withdrawal layout. It holds the image view passed in
 * at construction and a bindable BalanceViewModel, which implementations assign through
 * setViewModel and read when they bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BalanceViewModel;

public abstract class AlipayWithdrawBaseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    @Bindable
    public BalanceViewModel viewModel;

    public AlipayWithdrawBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable BalanceViewModel viewModel);
}
