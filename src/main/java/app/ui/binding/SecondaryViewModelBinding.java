/*
 * Base binding that holds a bindable SettingsViewModel2 and leaves setViewModel() to subclasses;
 * ScrollTextBinding2 stores the model and schedules a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SettingsViewModel2;

public abstract class SecondaryViewModelBinding extends ViewDataBinding {

    @Bindable
    public SettingsViewModel2 viewModel;

    public SecondaryViewModelBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable SettingsViewModel2 item);
}
