/*
 * Abstract data-binding base for the profile layout that keeps only its RecyclerView as a field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base of UserProfileBinding (fragment_svip_layout). The layout binds no variable.
 */
public abstract class BaseUserProfileBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView contentRv;

    /**
     * Of all the views passed in, only contentRv is kept; centerLine1 to centerLine4, headIv,
     * nickTv and svipEndTime are not stored by this base.
     */
    protected BaseUserProfileBinding(Object bindingComponent, View root, int localFieldCount,
            View centerLine1, View centerLine2, View centerLine3, View centerLine4,
            RecyclerView contentRv, CircleImageView headIv, TextView nickTv, TextView svipEndTime) {
        super(bindingComponent, root, localFieldCount);
        this.contentRv = contentRv;
    }
}
