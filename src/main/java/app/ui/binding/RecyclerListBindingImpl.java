/*
 * Binds a two-view list layout whose root is a SmartRefreshLayout holding a RecyclerView; the
 * views are only looked up and exposed, nothing is bound to them, and executeBindings just clears
 * the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.home.vm.LagunaListModel;

public class RecyclerListBindingImpl extends RefreshRecyclerListBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;
    static {
        // The RecyclerView is found by its id and stored at index 1 of the bindings array; index 0
        // is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.content_rv, 1);
    }

    public long dirtyFlags = -1L;

    public RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 sizes the array mapBindings fills: the root and the RecyclerView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }

    private RecyclerListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RecyclerView) bindings[1],
                (SmartRefreshLayout) bindings[0]);

        this.refreshLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        synchronized (this) {
            // 0x2 marks the first pass as pending, so hasPendingBindings reports true until
            // executeBindings runs.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // the variable is only type-checked, nothing is bound to it
            LagunaListModel model = (LagunaListModel) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view depends on any variable, so the pass has nothing to do but clear the bits.
            this.dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 and requesting a rebind only schedules one more pass that clears the
            // bits again.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
