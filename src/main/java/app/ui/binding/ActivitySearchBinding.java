/*
 * Holds the search screen's views: a cancel text, the result list inside a SmartRefreshLayout, a
 * text input and a search button. The subclass locates these views and passes them to the
 * constructor. It stores the SearchListViewModel through setViewModel; mViewModel is null until
 * then.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.SearchListViewModel;

public abstract class ActivitySearchBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final EditText searchInput;
    @NonNull
    public final ImageView searchButton;

    /**
     * Read by the subclass both at click time and in executeBindings, and each of those paths
     * checks it for null first.
     */
    @Bindable
    public SearchListViewModel mViewModel;

    public ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView cancelView, RecyclerView listView, SmartRefreshLayout refreshLayout,
        EditText searchInput, ImageView searchButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelView = cancelView;
        this.listView = listView;
        this.refreshLayout = refreshLayout;
        this.searchInput = searchInput;
        this.searchButton = searchButton;
    }

    public abstract void setViewModel(@Nullable SearchListViewModel viewModel);
}
