/*
 * Base binding for a layout of four TextViews, kept as final fields, with a bindable
 * SearchViewModel that subclasses set through setViewModel().
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.SearchViewModel;

public abstract class StatsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final TextView thirdText;
    @NonNull
    public final TextView fourthText;
    // variables
    @Bindable
    public SearchViewModel viewModel;

    public StatsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView firstText, TextView secondText, TextView thirdText, TextView fourthText) {
        // _localFieldCount is handed to ViewDataBinding as the number of observable slots; the
        // four views are stored unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    /**
     * Abstract; the concrete binding decides how a view model, which may be null, is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable SearchViewModel viewModel);

}
