/*
 * Binds a layout with a RelativeLayout root holding a SmartRefreshLayout and a RecyclerView,
 * handing both inner views to RefreshRecyclerBinding3. It binds no data: setVariable() accepts id
 * 1 as a ChatSpeedStubA, and executeBindings() just clears the flags. The only state is
 * mDirtyFlags, guarded by the object lock and read by hasPendingBindings().
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.chat.stub.ChatSpeedStubA;

public class RefreshRecyclerBindingImpl extends RefreshRecyclerBinding3 {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // refreshLayout and content_rv are found by id at indices 1 and 2; index 0 is the root,
        // giving 3 slots.
        VIEW_IDS.put(R.id.refreshLayout, 1);
        VIEW_IDS.put(R.id.content_rv, 2);
    }

    @NonNull
    public final RelativeLayout rootLayout;

    public long mDirtyFlags = -1L;

    public RefreshRecyclerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private RefreshRecyclerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields, onFieldChange() has no slots to dispatch and always returns false.
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[2], (SmartRefreshLayout) bindings[1]);
        rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's mapping tag; the data-binding tag set next uses a keyed slot and is
        // unaffected.
        rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Invalidate all.
        synchronized (this) {
            // executeBindings() only clears the flags and writes no views, so this bit just keeps hasPendingBindings() true until
            // the first pass.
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
            // A value of another type throws ClassCastException; null passes the cast.
            ChatSpeedStubA viewModel = (ChatSpeedStubA) variable;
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
            // Marks the binding pending again and schedules a pass that will clear it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
