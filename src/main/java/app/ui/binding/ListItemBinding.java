/*
 * Abstract data-binding base for a list item layout with an avatar, two texts, two side icons and
 * a nested RecyclerView. Its constructor stores the views it is given, and a subclass implements
 * setModel to bind a ListViewModel.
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

import app.chat.setting.ListViewModel;

public abstract class ListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatarIcon;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final TextView subtitleText;

    @Bindable
    public ListViewModel model;

    public abstract void setModel(@Nullable ListViewModel listViewModel);

    /**
     * The first ImageView parameter becomes avatarIcon, the second leftIcon and the third
     * rightIcon; the first TextView is nameText and the second subtitleText.
     */
    public ListItemBinding(Object obj, View view, int i, RecyclerView recyclerView2, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, ImageView imageView3) {
        super(obj, view, i);
        this.recyclerView = recyclerView2;
        this.avatarIcon = imageView;
        this.nameText = textView;
        this.subtitleText = textView2;
        this.leftIcon = imageView2;
        this.rightIcon = imageView3;
    }
}
