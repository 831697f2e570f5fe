/*
 * Base binding that holds a bindable InputViewModel2 and leaves setViewModel() to subclasses;
 * InputFormBinding stores it, marks it dirty and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.InputViewModel2;

public abstract class SimpleViewModelBinding extends ViewDataBinding {

    @Bindable
    public InputViewModel2 viewModel;

    public SimpleViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable InputViewModel2 item);
}
