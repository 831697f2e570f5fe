/*
 * Binding for a layout with one ImageView and an unused SplashVM variable: it accepts the variable
 * and reads nothing from it, and executeBindings only clears the dirty flags.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalravex.xiaolou.vm.SplashVM;


public class SplashBinding extends SplashBaseBinding {
    public long dirtyFlags;

    public SplashBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A one-slot bindings array is built, and its slot 0 is passed straight to the base as
        // logoView; no local fields are observed.
        super(bindingComponent, root, 0, (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.logoView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean AbstractBindingLibraryMethod = true;
        // Returns true for id 1 after a cast, so a value of another type throws
        // ClassCastException, and the inherited viewModel field stays unset.
        if (1 == variableId) {
            // the layout declares the variable but binds nothing from it
            SplashVM viewModel = (SplashVM) variable;
        } else {
            AbstractBindingLibraryMethod = false;
        }

        return AbstractBindingLibraryMethod;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags is all a pass does, so
            // hasPendingBindings returns false afterwards.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
