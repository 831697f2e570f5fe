/*
 * Binds a layout with a RelativeLayout root that contains a SmartRefreshLayout and a RecyclerView.
 * The inner two views go to the superclass, and the root is kept as rootLayout. Construction maps
 * the views, sets the invalidate value 2 and requests a rebind. executeBindings only resets the
 * flag, since no view takes a bound value, and hasPendingBindings reports the flag under the same
 * lock.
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

import app.chat.stub.ChatSpeedStubC;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

public class RefreshListBinding7 extends RefreshRecyclerBinding4 {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout rootLayout;
    public long mDirtyFlags;

    public RefreshListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, while slots 1 and 2 come from the id table in the
        // static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RefreshListBinding7(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (RecyclerView) bindings[2],
                (SmartRefreshLayout) bindings[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag once the view has been mapped; the root then gets this binding stored
        // under the dataBinding id, so the binding can be found from the view.
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized (this) {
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
        // Id 1 is accepted and cast to ChatSpeedStubC, which throws for any other type; nothing is
        // stored or marked dirty. Any other id returns false.
        if (1 == n) {
            final ChatSpeedStubC viewModel = (ChatSpeedStubC) o;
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
        // These slot numbers must match the casts in the private constructor: refreshLayout goes
        // to slot 1 and content_rv to slot 2.
        RefreshListBinding7.sViewsWithIds.put(R.id.refreshLayout, 1);
        RefreshListBinding7.sViewsWithIds.put(R.id.content_rv, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
