/*
 * Binding type for a layout whose container frame and text view are handed in by a concrete
 * subclass and kept as final fields, with the view model set only through the abstract
 * setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.chat.speed.WelraRiaLaunchViewModel;

/**
 * Abstract base with a container and one text view, plus a WelraRiaLaunchViewModel variable.
 */
public abstract class ItemProgressBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final android.widget.TextView textView;
    // variables
    @Bindable
    public WelraRiaLaunchViewModel mViewModel;

    /**
     * The two views are stored exactly as passed, so a subclass must supply the layout's container
     * and then its text view, in this order.
     */
    public ItemProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.FrameLayout containerLayout
                , android.widget.TextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable WelraRiaLaunchViewModel viewModel);

}
