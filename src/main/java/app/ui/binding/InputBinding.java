/*
 * Abstract data-binding base for a layout with one EditText, which it exposes along with a
 * bindable BindPhoneViewModel that a concrete subclass applies through setModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.BindPhoneViewModel;

public abstract class InputBinding extends ViewDataBinding {

    @NonNull
    public final EditText input;

    @Bindable
    public BindPhoneViewModel model;

    /**
     * Hands the binding component, root view and observable-field count to ViewDataBinding, then
     * keeps the EditText that the caller has already located.
     */
    public InputBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText input) {
        super(_bindingComponent, _root, _localFieldCount);
        this.input = input;
    }

    public abstract void setModel(@Nullable BindPhoneViewModel model);

}
