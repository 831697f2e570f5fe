/*
 * Holds a user header's list, round avatar, name text and VIP time text, all passed in by the
 * subclass constructor. This class has no view model field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserHeaderBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView vipTimeView;


    /**
     * The four views are final and are assigned exactly once, here.
     */
    public ItemUserHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView listView, CircleImageView avatarView, TextView nameView, TextView vipTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.vipTimeView = vipTimeView;
    }

}
