package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a scroll view, its text view and a WelraRiaViewModel. setViewModel and the dirty flags
 * are left to subclasses.
 */
public abstract class ScrollTextBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textView;
    @Bindable
    public app.chat.speed.WelraRiaViewModel mViewModel;

    public ScrollTextBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ScrollView scrollView
        , android.widget.TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.scrollView = scrollView;
        this.textView = textView;
    }
    public abstract void setViewModel(@Nullable app.chat.speed.WelraRiaViewModel ViewModel);

}
