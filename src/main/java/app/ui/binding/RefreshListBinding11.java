/*
 * Binds a list layout with a SmartRefreshLayout and a RecyclerView, and sends taps on an image
 * view to the postError method of the current GiftListViewModel. The constructor creates one
 * PositionClickListener and marks a full rebind; executeBindings attaches the listener only on
 * that kind of pass. dirtyFlags is guarded by synchronized(this), with 0x1 marking a new view
 * model and 0x2 a full rebind.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.GiftListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

public class RefreshListBinding11 extends ActivityListBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The refresh layout and the RecyclerView are found by id at indices 2 and 3 and handed to
        // the superclass; indices 0 and 1 are read below.
        viewIdMap.put(R.id.refreshLayout, 2);
        viewIdMap.put(R.id.content_rv, 3);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView avatarView;
    @Nullable
    public final View.OnClickListener clickHandler;

    public RefreshListBinding11(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private RefreshListBinding11(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable fields, nothing in the view model is watched for changes.
        super(bindingComponent, root, 0, (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickHandler = new PositionClickListener(this, 1);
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
        if (1 == variableId) {
            setViewModel((GiftListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GiftListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings ignores bit 0x1. The tap handler reads the view model when the tap
            // happens, so replacing it needs no view update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copy and clear under the lock so a bit set during the pass survives for the next
            // one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.avatarView.setOnClickListener(this.clickHandler);
        }
    }

    @Override
    public final void onPositionClick(int position, View view) {
        BaseViewModel viewModel = this.viewModel;
        // Only one listener exists, so every position reaches this code; without a view model the
        // tap does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != null;
        if (viewModelJavaLangObjectNull) {



            viewModel.postError();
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
