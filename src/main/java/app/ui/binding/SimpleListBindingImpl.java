/*
 * Binds a list screen: a LinearLayout root holding an icon ImageView, a SmartRefreshLayout and a
 * RecyclerView, with a NearbyAnchorViewModel. The first executeBindings() attaches one
 * PositionClickListener to the icon, and its clicks reach onPositionClick(), which calls
 * postError() on whatever view model is set at that moment. Setting the view model only marks a
 * dirty bit and requests a pass, since no view reads its data.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.NearbyAnchorViewModel;

public class SimpleListBindingImpl extends ListFragmentBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // refreshLayout and content_rv are found by id at 2 and 3; the root and icon at 0 and 1
        // come from binding tags, hence 4 slots.
        VIEW_IDS.put(R.id.refreshLayout, 2);
        VIEW_IDS.put(R.id.content_rv, 3);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @Nullable
    public final View.OnClickListener onIconClick;
    public long mDirtyFlags = -1L;

    public SimpleListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SimpleListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[3], (SmartRefreshLayout) bindings[2]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        iconImage = (ImageView) bindings[1];
        iconImage.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        onIconClick = new PositionClickListener(this, 1);
        // Invalidate all.
        synchronized (this) {
            // Bit 0x2 is what executeBindings() checks to attach the icon listener; it is set here
            // and in invalidateAll().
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
            // Id 1 is the view model's property id and other ids return false; a value that is not
            // a NearbyAnchorViewModel throws ClassCastException.
            setViewModel((NearbyAnchorViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NearbyAnchorViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // executeBindings() reads only 0x2, so this bit changes no views. Clicks read viewModel when they
            // fire.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so flags set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconImage.setOnClickListener(onIconClick);
        }
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        // The position is ignored because the icon listener is the only one built with this
        // callback; a null view model makes the click do nothing.
        BaseViewModel viewModel1 = viewModel;
        if (viewModel1 != null) {
            viewModel1.postError();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 again reattaches the same icon listener on the next pass.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }
}
