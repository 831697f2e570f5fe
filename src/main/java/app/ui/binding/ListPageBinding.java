/*
 * Abstract data-binding base for a list page layout. It holds a RecyclerView and a header row made
 * of avatar, title, subtitle, icon and arrow views, plus a bindable ItemModel that a concrete
 * subclass applies in setModel.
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

import app.chat.setting.ItemModel;

public abstract class ListPageBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final ImageView avatar;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView arrow;

    @Bindable
    public ItemModel model;

    /**
     * The views arrive already located by the subclass. This constructor only stores them after
     * the base class has recorded the root and the local field count.
     */
    public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView list, ImageView avatar, TextView title, TextView subtitle, ImageView icon, ImageView arrow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.avatar = avatar;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.arrow = arrow;
    }

    /**
     * Implemented by the generated subclass, which stores the model and schedules a rebind.
     */
    public abstract void setModel(@Nullable ItemModel model);

}
