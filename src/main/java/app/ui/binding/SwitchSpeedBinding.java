/*
 * Binds a speed switch screen: the view model's speedRule text fills one text view, and its
 * speedSwitch flag picks the open or close string for another, which on a tap sends a request to
 * flip the switch through ApiClient. Two observables are watched in local fields 0 and 1; their
 * change callbacks and setViewModel set dirty bits and call requestRebind, and executeBindings
 * reads and clears the bits under the lock, re-reading only the parts whose bits are set. The
 * scroll view and title found by id go to ScrollTextBinding3.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.chat.speed.WelraRiaViewModel;
import app.chat.speed.SpeedSwitchToggleCallback;
import app.net.request.SwitchValueRequest;
import app.util2.ApiClient;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

public class SwitchSpeedBinding extends ScrollTextBinding3 implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.rule_sv, 4);
    }
    /**
     * Bits: 0x1 speedRule changed, 0x2 speedSwitch changed, 0x4 new view model, 0x8 full refresh;
     * executeBindings groups them as 0xd for the rule and 0xe for the switch.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView valueView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener;

    public SwitchSpeedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the rule text and the switch text at 0 to 2, then the title and
        // scroll view at 3 and 4, found by id through sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private SwitchSpeedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves the speedRule and speedSwitch registrations.
        super(bindingComponent, root, 2
                , (android.widget.ScrollView) bindings[4]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (android.widget.TextView) bindings[1];
        this.titleView.setTag(null);
        this.valueView = (android.widget.TextView) bindings[2];
        this.valueView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new app.ui.listener.PositionClickListener(this, 1);
        // 0x8 makes the first pass set both texts and attach clickListener, the only listener,
        // which carries source id 1.
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Id 1 is the view model, matching notifyPropertyChanged(1); any other id returns false.
        if (1 == variableId) {
            setViewModel((WelraRiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelraRiaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-registers and re-reads both
            // observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is speedRule and 1 is speedSwitch, matching the updateRegistration calls
        // in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSpeedRule((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeVmSpeedSwitch((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSpeedRule(ObservableField<String> VmSpeedRule, int fieldId) {
        // field id 0 stands for any property change
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSpeedSwitch(ObservableBoolean VmSpeedSwitch, int fieldId) {
        // Same rule as onChangeVmSpeedRule: only fieldId 0 sets a bit, here 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass sets bits for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSpeedRuleGet = null;
        java.lang.String valueViewAndroidStringSwitchSpeedOpenValueViewAndroidStringSwitchSpeedClose = null;
        // viewModel
        app.chat.speed.WelraRiaViewModel viewModel = mViewModel;
        // viewModel.speedRule
        androidx.databinding.ObservableField<java.lang.String> viewModelSpeedRule = null;
        // viewModel.speedSwitch
        androidx.databinding.ObservableBoolean viewModelSpeedSwitch = null;
        boolean viewModelSpeedSwitchGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8: a rule change, a new view model or a full refresh re-reads
            // speedRule; a switch change alone skips it, since 0x2 & 0xd is 0.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedRule
                        viewModelSpeedRule = viewModel.speedRule;
                    }

                    updateRegistration(0, viewModelSpeedRule);


                    if (viewModelSpeedRule != null) {
                        // read viewModel.speedRule.get()
                        viewModelSpeedRuleGet = viewModelSpeedRule.get();
                    }
            }
            // 0xe is 0x2, 0x4 and 0x8; with no view model or no speedSwitch the flag stays false,
            // so the close string is chosen.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.speedSwitch
                        viewModelSpeedSwitch = viewModel.speedSwitch;
                    }

                    updateRegistration(1, viewModelSpeedSwitch);


                    if (viewModelSpeedSwitch != null) {
                        // read viewModel.speedSwitch.get()
                        viewModelSpeedSwitchGet = viewModelSpeedSwitch.get();
                    }
                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSpeedSwitchGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelSpeedSwitch ? @string/switch_speed_open : @string/switch_speed_close
                    valueViewAndroidStringSwitchSpeedOpenValueViewAndroidStringSwitchSpeedClose = ((viewModelSpeedSwitchGet) ? (valueView.getResources().getString(R.string.switch_speed_open)) : (valueView.getResources().getString(R.string.switch_speed_close)));
            }
        }
        // After speedSwitch flips the flags are 0x2: 0x2 & 0xd is 0, so the rule text is
        // untouched, while 0x2 & 0xe is not, so only valueView changes.
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelSpeedRuleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.valueView, valueViewAndroidStringSwitchSpeedOpenValueViewAndroidStringSwitchSpeedClose);
        }
        // The listener is attached only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            this.valueView.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onPositionClick(int sourceId, android.view.View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.chat.speed.WelraRiaViewModel viewModel = mViewModel;

        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not consulted here, and a tap with no view model set does nothing.
        if (viewModelJavaLangObjectNull) {
            // ask the server to flip the current speed switch
            SwitchValueRequest request = new SwitchValueRequest();
            request.userId = AppManager.Companion.getInstance().getUserId();
            // Sends the opposite of the current value: true gives 1 ^ 1 = 0 and false gives 1 ^ 0
            // = 1; speedSwitch itself is not changed here, only handed with the request to
            // SpeedSwitchToggleCallback.
            request.switchValue = 1 ^ (viewModel.speedSwitch.get() ? 1 : 0);
            ApiClient.switchSpeed(request).subscribe(new SpeedSwitchToggleCallback(viewModel, request));
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x8 only, which lies in both 0xd and 0xe, so both texts and the listener
            // are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
