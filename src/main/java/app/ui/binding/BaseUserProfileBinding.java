package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/** Base of the SVIP tab's binding (fragment_svip_layout → UserProfileBinding). */
public abstract class BaseUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final View centerLine1;
    @NonNull
    public final View centerLine2;
    @NonNull
    public final View centerLine3;
    @NonNull
    public final View centerLine4;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final CircleImageView avatarView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView vipTimeView;

    public BaseUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, View centerLine1,
        View centerLine2, View centerLine3, View centerLine4, RecyclerView listView, CircleImageView avatarView,
        TextView nameView, TextView vipTimeView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerLine1 = centerLine1;
        this.centerLine2 = centerLine2;
        this.centerLine3 = centerLine3;
        this.centerLine4 = centerLine4;
        this.listView = listView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.vipTimeView = vipTimeView;
    }
}
