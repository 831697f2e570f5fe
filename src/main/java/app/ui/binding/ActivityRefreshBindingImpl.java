/*
 * Wires the image of a refreshable list layout to a FeedBackListVM view model. The constructor
 * locates four views through mapBindings, passes the list and refresh layout to the base class and
 * creates one click listener. executeBindings attaches that listener whenever the rebind-all bit 2
 * is dirty. A click calls postError on whatever view model setViewModel last stored, and does
 * nothing while none is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.FeedBackListVM;

public class ActivityRefreshBindingImpl extends ActivityRefreshBinding implements
		PositionClickListener.OnPositionClickCallback {

	/**
	 * Maps view ids to slots in the bindings array: refreshLayout to slot 2 and content_rv to slot
	 * 3; slots 0 and 1 are filled from view tags, which the constructor then clears.
	 */
	@Nullable
	public static final SparseIntArray sViewsWithIds;

	@Nullable
	public final android.view.View.OnClickListener mCallback2;

	/**
	 * Bit 1 marks a new view model and bit 2 marks rebind-all; starting at -1 leaves every bit set
	 * until the constructor runs.
	 */
	public long mDirtyFlags = -1L;

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final ImageView imageView;

	public ActivityRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent,
			@NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null,
				sViewsWithIds));
	}

	protected ActivityRefreshBindingImpl(DataBindingComponent bindingComponent, View root,
			Object[] bindings) {
		super(bindingComponent, root, 0, (RecyclerView) bindings[3],
				(SmartRefreshLayout) bindings[2]);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.imageView = (ImageView) bindings[1];
		this.imageView.setTag(null);
		root.setTag(androidx.databinding.library.R.id.dataBinding, this);
		// Onclick id 1, the only id this binding creates, so onPositionClick needs no switch.
		this.mCallback2 = new PositionClickListener(this, 1);

		synchronized (this) {
			// Only bit 2, so the first executeBindings pass attaches the listener.
			this.mDirtyFlags = 2;
		}
		requestRebind();
	}

	@Override
	public final void onPositionClick(int i, View view) {
		BaseViewModel viewModel = this.mViewModel;
		boolean viewModelNotNull = viewModel != null;
		if (viewModelNotNull) {
			viewModel.postError();
		}
	}

	@Override
	public void executeBindings() {
		long flags;
		synchronized (this) {
			flags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		// setViewModel sets only bit 1, which changes nothing here; the handler reads mViewModel
		// at click time, so a new view model takes effect without re-attaching.
		if ((flags & 2L) != 0) {
			this.imageView.setOnClickListener(this.mCallback2);
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return false;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean isSetVariable = true;
		if (1 == variableId) {
			setViewModel((FeedBackListVM) variable);
		} else {
			isSetVariable = false;
		}
		return isSetVariable;
	}

	@Override
	public void setViewModel(@Nullable FeedBackListVM viewModel) {
		this.mViewModel = viewModel;
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		// Uses property id 1, the same id setVariable accepts.
		notifyPropertyChanged(1);
		super.requestRebind();
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.refreshLayout, 2);
		sViewsWithIds.put(R.id.content_rv, 3);
	}

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to bit 2 so the next pass re-attaches the listener.
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
