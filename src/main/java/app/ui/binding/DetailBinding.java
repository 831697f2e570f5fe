/*
 * Abstract base holding five views (two text views, two RecyclerViews and a bottom text view) and
 * a @Bindable RechargeViewModel reference; subclasses locate the views and hand them to the
 * constructor.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView balanceText;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView contentRecycler;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView payOptionRecycler;
    @NonNull
    public final android.widget.TextView bottomText;
    @Bindable
    public app.viewmodel.RechargeViewModel mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes its table of observable registrations
     * from it, so it must cover every local id a subclass registers.
     */
    public DetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView balanceText
        , androidx.recyclerview.widget.RecyclerView contentRecycler
        , androidx.recyclerview.widget.RecyclerView payOptionRecycler
        , android.widget.TextView bottomText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.balanceText = balanceText;
        this.contentRecycler = contentRecycler;
        this.payOptionRecycler = payOptionRecycler;
        this.bottomText = bottomText;
    }

}
