/*
 * Binds a visitor-list layout: a LinearLayout root, a clickable ImageView, and header, footer,
 * count, VIP text, refresh layout and RecyclerView views handed to the base class. A
 * PositionClickListener with id 1 is built in the constructor and attached to the image in
 * executeBindings() when flag 0x2 is set. A click then reaches onPositionClick(), which calls
 * postError() on mViewModel if it is set. setViewModel() and invalidateAll() update mDirtyFlags
 * under the binding's lock and ask for a rebind.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.szyy.chat.R;

import app.ui.listener.PositionClickListener;

public class VisitorListBinding extends VisitorListBindingBase implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Seven views found by id occupy slots 2 to 8; slots 0 and 1 are the root and the image.
        sViewsWithIds.put(R.id.Header_ll, 2);
        sViewsWithIds.put(R.id.fangke_head_iv, 3);
        sViewsWithIds.put(R.id.fangke_number_tv, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.content_rv, 6);
        sViewsWithIds.put(R.id.Footer_ll, 7);
        sViewsWithIds.put(R.id.fangke_Vip_tv, 8);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @Nullable
    public final android.view.View.OnClickListener mCallback11;
    /**
     * Starts with every bit set. The constructor narrows this to 0x2 before calling requestRebind().
     */
    public long mDirtyFlags = -1L;

    public VisitorListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private VisitorListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. No view-model field is observed, so onFieldChange() always returns false.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on its root under the data-binding tag, so it can be retrieved from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        mCallback11 = new app.ui.listener.PositionClickListener(this, 1);
        // Only flag 0x2 is set, so the first executeBindings() pass wires the image click. The view-model flag
        // 0x1 stays clear until setViewModel runs.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View v) {
        // Copied to a local so the null check and the postError() call act on one reference; with
        // no model, a click does nothing.
        app.model.BaseViewModel viewModel = mViewModel;
        if ((viewModel != null)) {
            viewModel.postError();
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, such as 0x1 after setViewModel(), counts as pending until
            // executeBindings() clears the field.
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
        // Only variable id 1 is handled, and its value is cast to BrowseListViewModel, so a value
        // of another type throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setViewModel((app.viewmodel.BrowseListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The flag is set before notifyPropertyChanged and super.requestRebind(). executeBindings() reads nothing from the view
     * model, so 0x1 only gets cleared.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.BrowseListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so a flag set during the view work
        // below is kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(mCallback11);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Restores only 0x2, the listener bit, and drops any pending 0x1.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
