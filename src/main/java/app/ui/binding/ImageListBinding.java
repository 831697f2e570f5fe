/*
 * Base for a data-binding class over a layout with a RecyclerView, an ImageView and a
 * SmartRefreshLayout, each kept as a final field set once in the constructor. It also carries a
 * bindable CallLogViewModel that subclasses set through setModel().
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.viewmodel.CallLogViewModel;

public abstract class ImageListBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RecyclerView contentRv;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    // variables
    @Bindable
    public CallLogViewModel model;

    public ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView contentRv, ImageView imageView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRv = contentRv;
        this.imageView = imageView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Abstract, so each concrete binding supplies how a new model, or null, is stored and rebound.
     */
    public abstract void setModel(@Nullable CallLogViewModel model);

}
