/*
 * Binds a layout whose root is a SmartRefreshLayout holding a RecyclerView, and passes both views
 * to the superclass. The constructor maps the views, marks itself dirty and requests a rebind.
 * executeBindings then only clears the dirty flag, because no view in this layout takes a bound
 * value. hasPendingBindings reads the same flag under the same instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.home.vm.RankListModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

public class ListBinding2 extends RefreshRecyclerListBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public ListBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a 2-slot array: slot 0 is the root refresh layout and slot 1 is the
        // content_rv view, placed there by sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private ListBinding2(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root, final Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[1],
                (SmartRefreshLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        this.refreshLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
            // Value 2 is the same full-invalidate value that invalidateAll writes;
            // hasPendingBindings reports true until the scheduled executeBindings clears it.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Only variable id 1 is accepted; the value is cast to RankListModel, so any other type
        // throws ClassCastException, and no dirty bit is set. Any other id returns false.
        if (1 == n) {
            final RankListModel viewModel = (RankListModel) o;
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        ListBinding2.sViewsWithIds.put(R.id.content_rv, 1);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
