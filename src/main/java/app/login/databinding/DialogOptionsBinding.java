/*
 * Adds nothing to LoginBinding: the constructor forwards the component and root unchanged, so this
 * binds exactly as its parent does.
 */
package app.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding of activity_login_layout, the first login screen: the same views as LoginBinding. */
public class DialogOptionsBinding extends LoginBinding {
    public DialogOptionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
