package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.TextCounterVM;

/**
 * Holds an input field, a list and an empty-state text view; the view model is kept in viewModel,
 * which may be null.
 */
public abstract class FragmentEditBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final TextView emptyView;

    @Bindable
    public TextCounterVM viewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding registers; the views
     * are assigned once and never change.
     */
    public FragmentEditBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText inputView, RecyclerView listView, TextView emptyView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputView = inputView;
        this.listView = listView;
        this.emptyView = emptyView;
    }

    public abstract void setViewModel(@Nullable TextCounterVM viewModel);

    // the names FaBuDongTaiActivity reads these views by
    public EditText getContentEt() { return inputView; }
    public RecyclerView getContentRv() { return listView; }
}
