/*
 * Binds a price row: the view model's tipText observable drives the title text, and taps on the
 * icon and the price text are routed back into the view model. Dirty bits record what changed (0x1
 * tipText contents, 0x2 a new view model, 0x4 a full refresh); setters and field callbacks set
 * them and call requestRebind, and executeBindings later takes and clears them under the instance
 * lock before touching any view. Both click listeners share one callback, onPositionClick, which
 * tells them apart by a source id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.viewmodel.ServiceWechatViewModel;

/**
 * The mViewModel read and written here is inherited from SingleDataBinding.
 */
public class PriceItemBinding extends SingleDataBinding implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * Starts at -1 from the initializer, but the constructor replaces it with 0x4 right away.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView priceView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener minusClickListener;
    @Nullable
    public final android.view.View.OnClickListener plusClickListener;

    /**
     * Maps the inflated root into a four-slot array (root layout, icon, title, price) with no
     * views found by id, then hands it to the private constructor.
     */
    public PriceItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    /**
     * The local field count of 1 reserves slot 0 for the tipText observable registered in
     * executeBindings.
     */
    private PriceItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        // listeners
        minusClickListener = new app.ui.listener.PositionClickListener(this, 1);
        plusClickListener = new app.ui.listener.PositionClickListener(this, 2);
        // Source ids 1 and 2 are what onPositionClick switches on; 0x4 asks the first pass to do a
        // full refresh, which also attaches both listeners.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit remains, that is, until executeBindings has consumed them.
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
        // Variable id 1 is the view model, the same id announced by notifyPropertyChanged in
        // setViewModel; any other id returns false.
        if (1 == variableId) {
            setViewModel((ServiceWechatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceWechatViewModel viewModel) {
        this.mViewModel = viewModel;
        // 0x2 alone still falls within the 0x7 mask, so tipText is re-registered and the title
        // re-read, but the listeners are not reattached.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTipText((ObservableField<CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning any change, marks 0x1; other ids return false and cause no rebind.
     */
    private boolean onChangeVmTipText(ObservableField<CharSequence> VmTipText, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence vmTipTextGet = null;
        // viewModel
        app.viewmodel.ServiceWechatViewModel viewModel = mViewModel;
        // viewModel.tipText
        androidx.databinding.ObservableField<java.lang.CharSequence> vmTipText = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                vmTipText = viewModel.tipText;
            }

            // Points local field 0 at the current view model's tipText so its later changes reach
            // onFieldChange; with no view model vmTipText stays null and the title is set to null.
            updateRegistration(0, vmTipText);


            if (vmTipText != null) {
                // read viewModel.tipText.get()
                vmTipTextGet = vmTipText.get();
            }
        }

        // Only a full refresh reattaches the listeners: a tipText change gives flags 0x1, and 0x1
        // & 0x4 is 0, so they are left as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconView.setOnClickListener(this.minusClickListener);
            this.priceView.setOnClickListener(this.plusClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, vmTipTextGet);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.viewmodel.ServiceWechatViewModel viewModel = mViewModel;

        // Id 1 comes from the icon's listener and id 2 from the price text's; both call postError,
        // and a tap while no view model is set does nothing.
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
                    viewModel.postError();
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        // Resets to 0x4 only, dropping other pending bits; 0x4 still passes the 0x7 check, so the
        // title and listeners are both refreshed.
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
}
