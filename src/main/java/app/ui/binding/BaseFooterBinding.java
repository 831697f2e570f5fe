/*
 * Abstract data-binding base for the footer layout that only declares a bindable SpreadViewModel
 * slot and passes its construction arguments through to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpreadViewModel;

/**
 * Base of FooterItemBinding (activity_earn_money2_layout). The subclass sets viewModel in
 * setVariable, so there is no setter.
 */
public abstract class BaseFooterBinding extends ViewDataBinding {
    @Bindable
    public SpreadViewModel viewModel;

    /**
     * footerLl is not stored, so this binding exposes no view field.
     */
    protected BaseFooterBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout footerLl) {
        super(bindingComponent, root, localFieldCount);
    }
}
