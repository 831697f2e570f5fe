/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView, passing both views to
 * RefreshListBinding8 and watching no data. mDirtyFlags only records that a pass is pending: the
 * constructor and invalidateAll set bit 0x2, and executeBindings clears it without touching any
 * view.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.szyy.chat.R;

public class ContentRefreshBinding extends RefreshListBinding8 {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The RecyclerView goes to slot 1 by id. Slot 0, the root, comes from its tag, hence the
        // array size 2 in the constructor.
        sViewsWithIds.put(R.id.content_rv, 1);
    }

    public ContentRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ContentRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since nothing observable is registered; for the same reason
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
        this.refreshLayout.setTag(null);
        setRootTag(root);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is accepted after a cast to HomeViewModel, so a value of another type throws
        // ClassCastException; other ids return false.
        boolean variableSet = true;
            if (1 == variableId) {
                // the view model is only type-checked; this layout binds none of its fields
                app.home.vm.HomeViewModel viewModel = (app.home.vm.HomeViewModel) variable;
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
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
