/*
 * Abstract binding base for a layout with header, footer and bottom views, two RecyclerViews and
 * two TextViews, tied to a WithdrawViewModel that subclasses store through setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.WithdrawViewModel;

public abstract class DetailBaseBinding extends ViewDataBinding {
    @NonNull
    public final View headerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final RecyclerView recordList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final View bottomView;
    @Bindable
    public WithdrawViewModel viewModel;

    /**
     * Keeps the seven views it is handed as final fields, and passes the component, the root and
     * the count of observed local fields on to ViewDataBinding.
     */
    public DetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, View headerView, View footerView, RecyclerView listView, RecyclerView recordList, TextView titleText, TextView subtitleText, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.footerView = footerView;
        this.listView = listView;
        this.recordList = recordList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.bottomView = bottomView;
    }

    public abstract void setViewModel(@Nullable WithdrawViewModel viewModel);
}
