/*
 * Abstract base with no views, only a @Bindable MineViewModel; subclasses such as
 * ScrollTextClickBinding keep their own views and implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {

    @Bindable
    public app.viewmodel.MineViewModel mViewModel;

    public PlainBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(@Nullable app.viewmodel.MineViewModel ViewModel);

}
