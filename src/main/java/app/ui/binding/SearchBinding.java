/*
 * Abstract binding holding the views of a search screen: a search bar with input, clear, back and
 * cancel controls, a refreshable result list, loading, error and retry areas, several text views
 * and dividers, plus a CommentViewModel variable. The constructor only stores the views it is
 * given, and a concrete subclass implements setViewModel. Accessor methods at the end expose some
 * of these views under other names.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.viewmodel.CommentViewModel;

public abstract class SearchBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout containerLayout;
    @NonNull
    public final android.widget.EditText searchInput;
    @NonNull
    public final android.widget.RelativeLayout searchBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView cancelText;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final android.widget.TextView searchText;
    @NonNull
    public final android.widget.ImageView backIcon;
    @NonNull
    public final android.widget.FrameLayout loadingLayout;
    @NonNull
    public final android.widget.TextView errorText;
    @NonNull
    public final android.widget.FrameLayout retryLayout;
    @NonNull
    public final android.widget.TextView tipText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final View divider;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.LinearLayout contentLayout;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final View footerDivider;
    @NonNull
    public final android.widget.TextView hintText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final android.widget.TextView actionTextOne;
    @NonNull
    public final android.widget.TextView actionTextTwo;
    @NonNull
    public final android.widget.TextView actionTextThree;
    // variables
    @Bindable
    public CommentViewModel viewModel;

    /**
     * All twenty-five views are positional and many share a type (eleven TextViews, three plain
     * Views, three FrameLayouts), so arguments in the wrong order still compile and end up in the
     * wrong fields; keep each caller's order identical to this list.
     */
    public SearchBinding(Object _bindingComponent, View _root, int _localFieldCount
                , android.widget.RelativeLayout rootLayout
                , android.widget.FrameLayout containerLayout
                , android.widget.EditText searchInput
                , android.widget.RelativeLayout searchBar
                , androidx.recyclerview.widget.RecyclerView recyclerView
                , android.widget.TextView cancelText
                , android.widget.ImageView clearIcon
                , android.widget.TextView searchText
                , android.widget.ImageView backIcon
                , android.widget.FrameLayout loadingLayout
                , android.widget.TextView errorText
                , android.widget.FrameLayout retryLayout
                , android.widget.TextView tipText
                , android.widget.TextView confirmText
                , View divider
                , android.widget.TextView titleText
                , android.widget.LinearLayout contentLayout
                , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
                , android.widget.TextView footerText
                , View footerDivider
                , android.widget.TextView hintText
                , View bottomDivider
                , android.widget.TextView actionTextOne
                , android.widget.TextView actionTextTwo
                , android.widget.TextView actionTextThree
    ) {
        // The local field count goes straight to ViewDataBinding; the views are then assigned in
        // the same order as the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.searchInput = searchInput;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.cancelText = cancelText;
        this.clearIcon = clearIcon;
        this.searchText = searchText;
        this.backIcon = backIcon;
        this.loadingLayout = loadingLayout;
        this.errorText = errorText;
        this.retryLayout = retryLayout;
        this.tipText = tipText;
        this.confirmText = confirmText;
        this.divider = divider;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.refreshLayout = refreshLayout;
        this.footerText = footerText;
        this.footerDivider = footerDivider;
        this.hintText = hintText;
        this.bottomDivider = bottomDivider;
        this.actionTextOne = actionTextOne;
        this.actionTextTwo = actionTextTwo;
        this.actionTextThree = actionTextThree;
    }
    public abstract void setViewModel(@Nullable CommentViewModel viewModel);

    // the names DTPingLunActivity reads these views by
    public android.widget.FrameLayout getImagesFl() { return loadingLayout; }
    /**
     * getOneImage, getTwoImage and getThreeImage return divider, bottomDivider and footerDivider
     * in that order, not in field order, and only as View, so a caller needing a narrower type
     * must cast.
     */
    public View getOneImage() { return divider; }
    public View getTwoImage() { return bottomDivider; }
    public View getThreeImage() { return footerDivider; }
    /**
     * getContentRv is another name for recyclerView, as getImagesFl above is for loadingLayout.
     */
    public androidx.recyclerview.widget.RecyclerView getContentRv() { return recyclerView; }

}
