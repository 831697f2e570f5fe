/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView, passing both views to
 * RefreshListContentBinding. It binds no data: executeBindings() only clears the dirty flags, and
 * id 1 is the only variable id setVariable() accepts. hasPendingBindings() stays true from
 * construction or invalidateAll() until the next pass.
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

import app.home.vm.BannerListModel;

public class RecyclerRefreshBindingImpl extends RefreshListContentBinding {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The root at index 0 is found by its binding tag, and content_rv at 1 by id, so
        // mapBindings() is given 2 slots.
        VIEW_IDS.put(R.id.content_rv, 1);
    }

    public long mDirtyFlags = -1L;

    public RecyclerRefreshBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, VIEW_IDS));
    }

    private RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        // refreshLayout is the root here, so this clears the root's mapping tag; the keyed
        // data-binding tag set next is separate.
        refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invalidate all.
        synchronized (this) {
            // executeBindings() writes no views. The bit only keeps hasPendingBindings() true until the first pass clears it.
            mDirtyFlags = 2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            // The cast throws ClassCastException for any other type; null passes.
            BannerListModel viewModel = (BannerListModel) variable;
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
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same bit as the constructor, so hasPendingBindings() turns true until the
            // next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
