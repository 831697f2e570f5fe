/*
 * Binds a layout whose only bound views are a SmartRefreshLayout and a RecyclerView, with nothing
 * on screen taken from the view model, so executeBindings only clears the dirty flags. setVariable
 * accepts variable id 1, cast to PagedUserListViewModel, and returns false for every other id so
 * the caller knows it was not set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.chat.list.PagedUserListViewModel;

public class ActivityRefreshListBindingImpl extends ActivityRefreshListBinding  {

    /**
     * Only content_rv is found by id, in slot 1; the refresh layout in slot 0 is filled from its
     * view tag, which the constructor then clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    public ActivityRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    protected ActivityRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields, since nothing in this binding is observed.
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            // Bit 2 is the rebind-all bit, also set by invalidateAll; any non-zero value keeps
            // hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
        case 0:
            return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isSetVariable = true;
        if (1 == variableId) {
            // The layout binds nothing from the view model; only its type is checked
            PagedUserListViewModel viewModel = (PagedUserListViewModel) variable;
        }
        else {
            isSetVariable = false;
        }
        return isSetVariable;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_rv, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
