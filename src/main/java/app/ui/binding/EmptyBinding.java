/*
 * Abstract data binding base with no views or variables; its constructor only forwards its
 * arguments to ViewDataBinding.
 */
package app.ui.binding;

import android.view.View;

/**
 * databinding视图
 *
 */
public abstract class EmptyBinding extends androidx.databinding.ViewDataBinding {

    public EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
