/*
 * Binds a tab page whose tab bar and pager, found by id, go to TabPagerBinding2, and whose icon
 * forwards taps to the view model's postError. No observables are watched, so dirty bit 0x1 marks
 * a new view model and 0x2 a full refresh, and executeBindings acts only on 0x2, by attaching the
 * icon's listener.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.WalletViewModel;

import com.szyy.chat.R;

public class VipTabBinding extends TabPagerBinding2 implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vip_tab, 2);
        sViewsWithIds.put(R.id.content_vp, 3);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public VipTabBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root layout and icon at 0 and 1, then the tab bar at 2 and the pager at 3,
        // found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private VipTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, so onFieldChange never has a registration to report.
        super(bindingComponent, root, 0
                , (androidx.viewpager.widget.ViewPager) bindings[3]
                , (com.jalravex.xiaolou.other.tab.TabPagerLayout) bindings[2]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // 0x2 makes the first pass attach the icon's listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model, matching notifyPropertyChanged(1); other ids return false.
        if (1 == variableId) {
            setViewModel((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalletViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x1 alone changes no view, since executeBindings checks only 0x2; the click callback
            // reads mViewModel at tap time, so it still reaches the new model.
            mDirtyFlags |= 0x1L;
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.iconView.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // viewModel
        app.model.BaseViewModel viewModel = this.mViewModel;

        // The model is typed as BaseViewModel, which is enough for postError; the source id is not
        // consulted, and a tap with no view model does nothing.
        boolean viewModelJavaLangObjectNull = false;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.postError();
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x2, dropping any pending 0x1, so the next pass sets the listener again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
