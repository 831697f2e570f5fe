/*
 * Binds a refreshable list screen whose only bound view, mboundView1, forwards its clicks to
 * onPositionClick(). That method calls postError() on the view model when one is set. The only
 * flag executeBindings() acts on is the initial-bind bit, which the constructor and
 * invalidateAll() set and which attaches that listener.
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
import app.viewmodel.BlackUserListVM;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

/**
 * Binds a list screen that has one back button. No view-model fields are observed: onFieldChange() always
 * returns false, and executeBindings() only attaches the click listener.
 */
public class DynamicListBinding extends ListRefreshBinding2 implements PositionClickListener.OnPositionClickCallback {
    /**
     * Slots 2 and 3 are found by id; slots 0 and 1 come from layout tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    @NonNull
    public final LinearLayout rootLayout;
    /**
     * Reports id 1 and is attached to mboundView1 only in a pass with bit 0x2 set.
     */
    @Nullable
    public final View.OnClickListener onBackClickListener;
    @NonNull
    public final ImageView mboundView1;
    public long dirtyFlags;

    static {
        viewIndexMap.put(R.id.refreshLayout, 2);
        viewIndexMap.put(R.id.content_rv, 3);
    }

    public DynamicListBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Four slots in total: root, back button, refresh layout and list.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 4, null, viewIndexMap));
    }

    private DynamicListBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 0 observable local fields, matching onFieldChange() never being reached with a
        // registered id.
        super(dataBindingComponent, root, 0
                , (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        // Replaced by 2 under the lock before the first pass runs.
        this.dirtyFlags = -1L;
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.onBackClickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // 2 is 0x2, the initial-bind bit. It is the only bit executeBindings() acts on.
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * Ignores sourceId, so any click calls postError() on a non-null model.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackView) {
        // localize variables for thread safety
        BaseViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.postError();
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears all pending bits under the lock, then acts only on 0x2.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView1.setOnClickListener(onBackClickListener);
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        // Accepts only id 1, cast to BlackUserListVM. Other ids return false.
        if (1 == variableId) {
            setViewModel((BlackUserListVM) variable
            );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BlackUserListVM viewModel) {
        // Sets bit 0x1, which executeBindings() clears without acting on.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): initial binding
    flag mapping end
    */

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 0x2 so the next pass re-attaches the back listener.
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }
}
