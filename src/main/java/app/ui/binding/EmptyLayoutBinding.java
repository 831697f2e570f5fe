/*
 * Binds a layout whose one mapped view is the root LinearLayout and which watches no observable
 * fields, so each bind pass only clears its dirty bits. The view model variable is accepted, but
 * nothing in the layout reads it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.MessageViewModel;

public class EmptyLayoutBinding extends EmptyBinding {

	@NonNull
	public final LinearLayout rootLayout;
	/**
	 * Starts with every bit set. The constructor narrows it to 0x2, the only bit this class ever
	 * sets, and executeBindings clears it.
	 */
	public long dirtyFlags = -1L;

	public EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
	}

	private EmptyLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
		super(bindingComponent, root, 0);
		rootLayout = (LinearLayout) mapBindings[0];
		rootLayout.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		synchronized (this) {
			this.dirtyFlags = 0x2L;
		}
		requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 1 is the view model slot. Any other id returns false to report it unhandled,
		// and an object under id 1 that is not a MessageViewModel fails the cast.
		if (1 == variableId) {
			// the layout binds nothing from this variable; only its type is checked
			MessageViewModel viewModel = (MessageViewModel) variable;
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (dirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			this.dirtyFlags = 0;
		}
	}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
