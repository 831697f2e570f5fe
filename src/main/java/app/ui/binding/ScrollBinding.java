/*
 * Abstract data-binding base whose only content is a bindable HomeViewModel, which subclasses
 * store through setModel; it holds no views.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.HomeViewModel;

public abstract class ScrollBinding extends ViewDataBinding {

    @Bindable
    public HomeViewModel model;

    public abstract void setModel(@Nullable HomeViewModel homeViewModel);

    public ScrollBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
