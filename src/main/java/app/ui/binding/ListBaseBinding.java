/*
 * Abstract binding base for a layout with a RecyclerView, three ImageViews and two TextViews,
 * bound to a HaoLiBangViewModel that is set through the abstract setViewModel.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.setting.HaoLiBangViewModel;

public abstract class ListBaseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final ImageView iconExtra;
    @Bindable
    public HaoLiBangViewModel viewModel;

    /**
     * Stores each view handed in by the concrete binding; only the component, the root and the
     * local field count go on to ViewDataBinding.
     */
    public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, ImageView iconLeft, TextView titleText, TextView subtitleText, ImageView iconRight, ImageView iconExtra) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.iconLeft = iconLeft;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.iconRight = iconRight;
        this.iconExtra = iconExtra;
    }

    public abstract void setViewModel(@Nullable HaoLiBangViewModel viewModel);
}
