/*
 * Binds a layout made of a ScrollView root and a TextView to a MineViewModel; this class keeps
 * both views, since PlainBinding holds none. The only binding work is attaching one click listener
 * to the text view on the first pass or after invalidateAll. A tap passes 16, null and the view
 * model's resultEvent to AppUtils.postEvent when a view model is set.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.model.BaseViewModel;
import app.util.AppUtils;

public class ScrollTextClickBinding extends PlainBinding
    implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    // views
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.TextView textView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public ScrollTextClickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both views are found by their tags, so no id map is passed and the array has exactly two
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ScrollTextClickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.scrollView =  (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.textView = (android.widget.TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 from setViewModel needs no work here, because onPositionClick reads mViewModel
        // when the tap happens.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView.setOnClickListener(clickListener);
        }
    }
    /**
     * sourceId is not checked; the only listener carries id 1.
     */
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        BaseViewModel viewModel = mViewModel;
        if (viewModel != null) {
            AppUtils.postEvent(16, null, viewModel.resultEvent);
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
        // Only id 1 is accepted, cast to MineViewModel. A value of another type throws
        // ClassCastException, and other ids return false.
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((app.viewmodel.MineViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.viewmodel.MineViewModel ViewModel) {
        // The new value is seen by the next tap even before the requested pass runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Setting 0x2 alone makes the next pass re-attach the listener.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
