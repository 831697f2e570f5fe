/*
 * Binds a refreshable list layout: a FrameLayout root, an ImageView, and the RecyclerView and
 * SmartRefreshLayout given to the base class. The constructor creates a PositionClickListener with
 * id 1 that uses this binding as its callback, sets flag 0x2 and requests a rebind. The next
 * executeBindings() pass then attaches the listener to the image. Clicks arrive in
 * onPositionClick(), which calls postError() on mViewModel when it is non-null. Every read and
 * write of mDirtyFlags takes the lock on this binding.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.szyy.chat.R;

import app.ui.listener.PositionClickListener;

public class RefreshListBinding4 extends RefreshListBindingBase implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // refreshLayout and content_rv are found by id and land in slots 2 and 3 of the mapped
        // array; the super call passes them in the order RecyclerView, then refresh layout.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.content_rv, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback15;
    public long mDirtyFlags = -1L;

    public RefreshListBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RefreshListBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created once and kept, so each rebind that wires the click reuses the same listener
        // object.
        mCallback15 = new app.ui.listener.PositionClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        app.model.BaseViewModel viewModel = mViewModel;
        if ((viewModel != null)) {
            viewModel.postError();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag is set, including after construction until the first
        // executeBindings() clears the field.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is no field change
        // to handle and every id returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setViewModel((app.viewmodel.VideoListVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flag 0x1 is raised before property 1 is notified and super.requestRebind() is called. executeBindings() reads no model
     * data, so this flag is simply cleared.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.VideoListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback15);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
