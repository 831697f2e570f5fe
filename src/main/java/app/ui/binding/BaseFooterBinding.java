package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SpreadViewModel;

/** Base of the second earnings layout's binding (activity_earn_money2_layout → FooterItemBinding). */
public abstract class BaseFooterBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout footerLl;

    @Bindable
    public SpreadViewModel viewModel;

    public BaseFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout footerLl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.footerLl = footerLl;
    }
}
