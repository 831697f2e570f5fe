/*
 * Binds a screen whose two icons and two labels forward taps to the view model, while five views
 * found by id are only handed to DetailBinding. No observable fields are tracked, so the only
 * dirty bits are 0x1 for a new view model and 0x2 for a full refresh, and executeBindings acts
 * only on 0x2, by attaching the four listeners. Each listener carries a source id that
 * onPositionClick maps to one view model action, skipping it when no view model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.util.AppUtils;
import app.viewmodel.RechargeViewModel;

import com.szyy.chat.R;

public class RechargeBinding extends DetailBinding implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * Maps layout ids to array slots 5 to 9, after the five tagged views in slots 0 to 4.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.balance_tv, 5);
        sViewsWithIds.put(R.id.chongzhijine_tv, 6);
        sViewsWithIds.put(R.id.content_rv, 7);
        sViewsWithIds.put(R.id.pay_type_tv, 8);
        sViewsWithIds.put(R.id.pay_option_rv, 9);
    }
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final android.widget.ImageView firstIcon;
    @NonNull
    public final android.widget.ImageView secondIcon;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener secondLabelClickListener;
    @Nullable
    public final android.view.View.OnClickListener secondIconClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstLabelClickListener;
    @Nullable
    public final android.view.View.OnClickListener firstIconClickListener;

    /**
     * Ten slots hold the five tagged views and the five found by id.
     */
    public RechargeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RechargeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 since nothing observable is watched; slots 7 and 9 are the two
        // RecyclerViews, and slot 9 is passed ahead of slot 8.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstIcon = (android.widget.ImageView) bindings[1];
        this.firstIcon.setTag(null);
        this.secondIcon = (android.widget.ImageView) bindings[2];
        this.secondIcon.setTag(null);
        this.firstLabel = (TextView) bindings[3];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[4];
        this.secondLabel.setTag(null);
        setRootTag(root);
        // listeners
        secondLabelClickListener = new app.ui.listener.PositionClickListener(this, 4);
        // Source ids: 1 first icon, 2 second icon, 3 first label, 4 second label, as
        // onPositionClick reads them.
        secondIconClickListener = new app.ui.listener.PositionClickListener(this, 2);
        firstLabelClickListener = new app.ui.listener.PositionClickListener(this, 3);
        firstIconClickListener = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // 0x2 makes the first pass attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 assigns the inherited mViewModel directly rather than through a setter, then marks
        // 0x1 and announces the change; other ids return false.
        if (1 == variableId) {
            this.mViewModel = (RechargeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only 0x2 touches views, so a new view model (0x1) just empties the flags; the listeners
        // read mViewModel at tap time, so they still reach the new model.
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstIcon.setOnClickListener(this.firstIconClickListener);
            this.secondIcon.setOnClickListener(this.secondIconClickListener);
            this.firstLabel.setOnClickListener(this.firstLabelClickListener);
            this.secondLabel.setOnClickListener(this.secondLabelClickListener);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so every field change is ignored.
        return false;
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        RechargeViewModel viewModel = mViewModel;

        // For example, a tap on the second icon arrives as id 2 and sends event 80 with the view
        // model's resultEvent; id 3 does the same with 64, id 1 calls postError and id 4 calls
        // chongzhi.
        switch(sourceId) {
            case 1: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postError();
                }
                break;
            }
            case 2: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    AppUtils.sendObjectEvent(80, null, viewModel.resultEvent);
                }
                break;
            }
            case 3: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    AppUtils.sendObjectEvent(64, null, viewModel.resultEvent);
                }
                break;
            }
            case 4: {

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.chongzhi();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Resets to 0x2, dropping any pending 0x1, so the next pass reattaches the listeners.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
