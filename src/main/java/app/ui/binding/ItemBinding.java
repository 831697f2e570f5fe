/*
 * Abstract data-binding base that holds a bindable GuideViewModel. ScrollTextBinding implements
 * setViewModel to store it and schedule a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.GuideViewModel;

/**
 * binding基类
 *
 */

public abstract class ItemBinding extends ViewDataBinding {

    @Bindable
    public GuideViewModel viewModel;

    public ItemBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable GuideViewModel viewModel);
}
