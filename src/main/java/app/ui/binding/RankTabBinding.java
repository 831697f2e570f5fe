/*
 * Binds a tab-pager layout: a LinearLayout root, an ImageView, and the ViewPager and
 * TabPagerLayout handed to the base class. The constructor maps the views, creates a
 * PositionClickListener with id 1 and requests a first rebind with flag 0x2 set. On that pass
 * executeBindings() attaches the listener to the image. A click reaches onPositionClick(), which
 * calls postError() on the current view model if one is set. Dirty state lives in mDirtyFlags,
 * which is read and cleared under the binding's own lock.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.szyy.chat.R;

import app.ui.listener.PositionClickListener;

public class RankTabBinding extends TabPagerBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Views found by resource id rather than by binding tag; each value is the view's slot in the
     * array returned by mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.content_vp, 2);
        sViewsWithIds.put(R.id.paihang_tab, 3);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    public long mDirtyFlags = -1L;

    public RankTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 and 1 are the tagged root and image, and 2 and 3 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private RankTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[2]
                , (com.jalravex.xiaolou.other.tab.TabPagerLayout) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the binding on its root under the data-binding tag, so it can be looked up
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        // Read into a local once, so the null check and the call use the same reference; with no
        // model a click does nothing.
        app.model.BaseViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.postError();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((app.viewmodel.EmptyViewModel2) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets flag 0x1 before notifying property 1 and calling super.requestRebind(). Nothing in executeBindings() depends on
     * this flag.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.EmptyViewModel2 ViewModel) {
        this.viewModel = ViewModel;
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
        // Only the constructor and invalidateAll() set 0x2, so the listener is attached on those
        // passes and not when only the view model changes.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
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
