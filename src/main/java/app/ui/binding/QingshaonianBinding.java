/*
 * Binds a layout whose own logic is one click listener on an ImageView, which asks the view model
 * to postError. Three further views found through VIEW_RES go to the ItemTwoTextBinding base, and
 * no observable fields are watched.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.PlaceholderVM;

import com.szyy.chat.R;

public class QingshaonianBinding extends ItemTwoTextBinding implements PositionClickListener.OnPositionClickCallback {

	@Nullable
	public static final SparseIntArray VIEW_RES = new SparseIntArray();

	static {
		// Slots 2 to 4 are filled from these ids and passed to the base constructor in the order
		// 4, 3, 2: two TextViews and then an ImageView.
		VIEW_RES.put(R.id.qingshaonian_iv, 2);
		VIEW_RES.put(R.id.qingshaonian_content_tv, 3);
		VIEW_RES.put(R.id.qingshaonian_bottom_tv, 4);
	}

	@Nullable
	public final View.OnClickListener clickListener;
	@NonNull
	public final LinearLayout rootLayout;
	@NonNull
	public final ImageView imageView;
	/**
	 * Bit 0x1 marks a new view model and 0x2 a full pass. executeBindings acts only on 0x2.
	 */
	public long dirtyFlags = -1L;

	public QingshaonianBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, VIEW_RES));
	}

	private QingshaonianBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] mapBindings) {
		// Zero observed fields, so onFieldChange has nothing to handle and returns false.
		super(bindingComponent, root, 0, (TextView) mapBindings[4], (TextView) mapBindings[3], (ImageView) mapBindings[2]);
		rootLayout = (LinearLayout) mapBindings[0];
		rootLayout.setTag(null);
		imageView = (ImageView) mapBindings[1];
		imageView.setTag(null);

		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		clickListener = new PositionClickListener(this, 1);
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
		if (1 == variableId) {
			setViewModel((PlaceholderVM) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setViewModel(@Nullable PlaceholderVM viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			// 0x1 schedules a pass, but executeBindings only clears that bit, since no view reads
			// the view model.
			dirtyFlags |= 0x1L;
		}
		this.notifyPropertyChanged(1);
		super.requestRebind();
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
		long dirtyFlags;
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		if ((dirtyFlags & 2L) != 0) {
			imageView.setOnClickListener(clickListener);
		}
	}

	@Override
	public final void onPositionClick(int position, View view) {
		// The position is ignored; the one listener, created with position 1, leads here. Nothing
		// happens while no view model is set.
		BaseViewModel viewModelLocal = this.mViewModel;
		boolean viewModelJavaLangObjectNull = (viewModelLocal) != (null);
		if (viewModelJavaLangObjectNull) {
			viewModelLocal.postError();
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
