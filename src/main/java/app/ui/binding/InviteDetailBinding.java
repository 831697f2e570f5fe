/*
 * Concrete binding that reuses InviteBinding unchanged for a second layout.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of activity_yaoqing_sex_detail_layout: the same invite list screen as InviteBinding. */
public class InviteDetailBinding extends InviteBinding {
    /**
     * All view lookup and setup happen in InviteBinding's constructor.
     */
    public InviteDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
