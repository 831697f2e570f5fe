/*
 * Abstract base with no views, holding a @Bindable ServiceWechatViewModel. getViewModel returns
 * whatever was last stored, null by default; subclasses implement setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class SingleDataBinding extends ViewDataBinding {

    @Bindable
    public app.viewmodel.ServiceWechatViewModel mViewModel;

    public SingleDataBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @Nullable
    public app.viewmodel.ServiceWechatViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable app.viewmodel.ServiceWechatViewModel ViewModel);

}
