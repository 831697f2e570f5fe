/*
 * Abstract binding base holding one RecyclerView, contentList, and an InputViewModel that
 * subclasses bind through setViewModel.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.InputViewModel;

public abstract class ReportBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentList;
    @Bindable
    public InputViewModel viewModel;

    /**
     * The list view arrives already resolved and is kept as a final field.
     */
    public ReportBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView contentList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentList = contentList;
    }

    public abstract void setViewModel(@Nullable InputViewModel viewModel);
}
