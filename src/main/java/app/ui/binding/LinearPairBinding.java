/*
 * Base binding for a layout with two LinearLayout containers split by a divider view, kept as
 * final fields, plus a bindable MineProfitVM item with no abstract setter declared.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MineProfitVM;

public abstract class LinearPairBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final View divider;
    // variables
    @Bindable
    public MineProfitVM item;

    public LinearPairBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout leftContainer, LinearLayout rightContainer, View divider) {
        // _localFieldCount goes straight to ViewDataBinding as the number of observable slots a
        // subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.divider = divider;
    }

}
