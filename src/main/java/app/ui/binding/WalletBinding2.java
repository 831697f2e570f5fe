/*
 * Binds a layout to a RechargeViewModel held in mModel; ProfileBinding takes six of the layout's
 * views and this class keeps six more. One observable field, model.totalText, is registered under
 * local id 0 and shown in mboundView5. mDirtyFlags records whether that field, the model or the
 * whole binding changed. Four click listeners with source ids 1 to 4 are attached only on the
 * first pass or after invalidateAll. They route taps on mboundView1 to mboundView4 through
 * onPositionClick to the model.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.szyy.chat.R;

import app.model.BaseViewModel;
import app.util.AppUtils;

public class WalletBinding2 extends ProfileBinding
    implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * Untagged views found by id go to slots 6 to 11; slots 0 to 5 come from binding tags, so
     * mapBindings is given size 12.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_info_v, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.balance_tv, 8);
        sViewsWithIds.put(R.id.content_rv, 9);
        sViewsWithIds.put(R.id.pay_option_rv, 10);
        sViewsWithIds.put(R.id.bottom_btn_bg_v, 11);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.ImageView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public WalletBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private WalletBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 matches the single registration, id 0, for totalText.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 =  (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings found these views by their tags; each tag is cleared once the view is
        // stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new app.ui.listener.PositionClickListener(this, 4);
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        // Bit 0x4 lies inside the 0x7 mask, so the first pass both reads totalText and attaches
        // the four listeners.
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String modelTotalTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> modelTotalText = null;

        // Copying and clearing under the lock means a totalText change during this pass keeps its
        // bit 0x1 for the next pass.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        app.viewmodel.RechargeViewModel model = mModel;
        // 0x7 is all three bits, so any change re-reads totalText. For example, setModel sets 0x2:
        // 0x2 AND 0x7 is nonzero, so the new model's field replaces the old one under id 0, while
        // 0x2 AND 0x4 is zero and the listeners stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
            if (model != null) {
                // read model.totalText
                modelTotalText = model.totalText;
            }
            // With a null model this passes null, which removes the previous registration;
            // mboundView5 is then given null.
            updateRegistration(0, modelTotalText);
            if (modelTotalText != null) {
                // read model.totalText.get()
                modelTotalTextGet = modelTotalText.get();
            }
        }
        // Each mboundViewN gets the listener whose source id is N.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, modelTotalTextGet);
        }
    }
    /**
     * Id 4 calls chongzhi on the RechargeViewModel. Ids 2 and 3 pass 80 or 64, null and the
     * model's resultEvent to AppUtils.postEvent, and id 1 calls postError. While mModel is null,
     * or for any other id, nothing happens.
     */
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                app.viewmodel.RechargeViewModel model = mModel;
                if (model != null) {
                    model.chongzhi();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                BaseViewModel model = mModel;
                if (model != null) {
                    AppUtils.postEvent(80, null, model.resultEvent);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                BaseViewModel model = mModel;
                if (model != null) {
                    AppUtils.postEvent(64, null, model.resultEvent);
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                BaseViewModel model = mModel;
                if (model != null) {
                    model.postError();
                }
                break;
            }
        }
    }
    /**
     * Local id 0 is the only registration; any other id returns false and requests nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotalText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with field id 0. That sets bit 0x1, and returning
     * true lets the base class schedule the pass that refreshes mboundView5.
     */
    private boolean onChangeModelTotalText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit counts, so this is true from a change until executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only id 1 is accepted, cast to RechargeViewModel. Another type throws ClassCastException,
     * and other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setModel((app.viewmodel.RechargeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x2 makes the next pass re-read totalText from the new model. The listeners are not
     * re-attached, because onPositionClick reads mModel at tap time.
     */
    @Override
    public void setModel(@Nullable app.viewmodel.RechargeViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.totalText
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x4, which reaches both the 0x7 read of totalText and the
        // listener attachment.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
