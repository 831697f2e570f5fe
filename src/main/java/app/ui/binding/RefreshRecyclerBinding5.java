/*
 * Binds a layout with a SmartRefreshLayout and a RecyclerView but binds no data. It maps the two
 * views for its superclass, accepts a FollowListViewModel as variable 1 without keeping it, and
 * each binding pass only clears the dirty flags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.list.FollowListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

public class RefreshRecyclerBinding5 extends ActivityRecyclerBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Only the RecyclerView is found by id, at index 1; index 0 is the refresh layout passed
        // to the superclass.
        viewIdMap.put(R.id.content_rv, 1);
    }

    public long dirtyFlags = -1;

    public RefreshRecyclerBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private RefreshRecyclerBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);

        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0x0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // A value of another type still throws ClassCastException even though it is dropped; any
        // other id returns false.
        if (1 == variableId) {
            // the view model is accepted but not kept by this binding
            FollowListViewModel viewModel = (FollowListViewModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No view depends on any flag, so the pass only resets them, which makes
        // hasPendingBindings return false.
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
