/*
 * Binds the Alipay withdrawal layout to a BalanceViewModel in both directions. balanceText feeds
 * the real-name input and goldText feeds the account input, and two inverse listeners write user
 * edits back into those fields. A long of dirty bits records what changed: setters and observable
 * callbacks set bits and request a rebind, and executeBindings consumes them in one pass. Three
 * click listeners route the QR image, the send-code view and the submit button through
 * onPositionClick by position id, and the submit path validates the fields before sending a
 * withdraw request.
 */
package app.ui.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import app.model.ResultEvent;
import app.net.request.WithdrawAccountRequest;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.viewmodel.BalanceViewModel;
import app.viewmodel.WithdrawResultCallback;

public class AlipayWithdrawBinding extends AlipayWithdrawBaseBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sIncludedViews;

    /**
     * Bit 0x1 marks balanceText changed, 0x2 goldText changed, 0x4 a new view model, and 0x8 a
     * full refresh that also attaches listeners and watchers. The masks 13 (0x1|0x4|0x8) and 14
     * (0x2|0x4|0x8) in executeBindings pick which input to refresh. The -1 initializer is replaced
     * by 8 at the end of the constructor.
     */
    public long dirtyFlags = -1;

    static {
        // mapBindings places views that have an id at the index given here. R.id.alipay_iv lands
        // in slot 6, after the tagged views in slots 0 to 5, and becomes the base class imageView.
        sIncludedViews = new SparseIntArray();
        sIncludedViews.put(R.id.alipay_iv, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final ImageView qrCodeView;
    @NonNull
    public final EditText realNameInput;
    @NonNull
    public final EditText accountInput;
    @NonNull
    public final FrameLayout sendCodeView;
    @NonNull
    public final TextView submitButton;

    @Nullable
    public final View.OnClickListener submitListener;
    @Nullable
    public final View.OnClickListener qrClickListener;
    @Nullable
    public final View.OnClickListener sendCodeListener;

    public AlipayWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into a seven-slot array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sIncludedViews));
    }

    // the bindings have to be mapped once before the super constructor needs the image view
    private AlipayWithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 2 matches the two observables that executeBindings registers
        // under ids 0 and 1.
        super(bindingComponent, root, 2, (ImageView) bindings[6]);
        rootLayout = (LinearLayout) bindings[0];
        // Each setTag(null) clears the layout tag that mapBindings used to locate that view.
        rootLayout.setTag(null);

        qrCodeView = (ImageView) bindings[1];
        qrCodeView.setTag(null);
        realNameInput = (EditText) bindings[2];
        realNameInput.setTag(null);
        accountInput = (EditText) bindings[3];
        accountInput.setTag(null);
        sendCodeView = (FrameLayout) bindings[4];
        sendCodeView.setTag(null);
        submitButton = (TextView) bindings[5];
        submitButton.setTag(null);


        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        submitListener = new PositionClickListener(this, 3);
        // Each listener carries the position id that onPositionClick switches on: 1 for the QR
        // image, 2 for the send-code view and 3 for submit, as attached in executeBindings.
        qrClickListener = new PositionClickListener(this, 1);
        sendCodeListener = new PositionClickListener(this, 2);
        synchronized (this) {
            // Only bit 8 is set. Because 8 also lies inside masks 13 and 14, the first pass
            // attaches listeners and pushes both texts.
            dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * The view model is read once per click, and every case does nothing while it is null.
     */
    @Override
    public final void onPositionClick(int id, View view) {
        BalanceViewModel viewModel;
        switch (id) {
            case 1: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.postError();
                }
                break;
            }
            case 2: {
                viewModel = this.viewModel;
                if (viewModel != null) {
                    AppUtils.sendObjectEvent(32, null, viewModel.resultEvent);
                }
                break;
            }
            case 3: {
                viewModel = this.viewModel;
                boolean viewModelNotNull;
                if (viewModel != null) {
                    viewModelNotNull = true;
                } else {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    MutableLiveData resultEvent = null;
                    if (viewModelNotNull) {
                        // Checks run in order: real name, then account, then QR code. The first
                        // empty value (null or zero length) posts a ResultEvent with code -1280
                        // and returns before any request is built. For example, a filled name with
                        // an empty account reports only the account prompt.
                        if (TextUtils.isEmpty(viewModel.balanceText.get())) {
                            resultEvent = viewModel.resultEvent;
                            resultEvent.setValue(new ResultEvent(-1280, "请输入真实姓名"));
                            return;
                        }
                        if (TextUtils.isEmpty(viewModel.goldText.get())) {
                            resultEvent = viewModel.resultEvent;
                            resultEvent.setValue(new ResultEvent(-1280, "请输入提现账号"));
                            return;
                        }
                        // remark is a plain field rather than an observable, so no input here is
                        // bound to it; it is only read at submit time.
                        if (TextUtils.isEmpty(viewModel.remark)) {
                            resultEvent = viewModel.resultEvent;
                            resultEvent.setValue(new ResultEvent(-1280, "请上传收款二维码"));
                            return;
                        }
                    }
                    // balanceText supplies t_real_name and goldText supplies t_account_number,
                    // matching the inputs they are bound to. t_type is fixed at 0, and the user id
                    // comes from AppUtils.getHolderId.
                    WithdrawAccountRequest request = new WithdrawAccountRequest();
                    request.t_account_number = viewModel.goldText.get();
                    request.userId = AppUtils.getHolderId(AppManager.instance);
                    request.t_real_name = viewModel.balanceText.get();
                    request.t_type = 0;
                    request.qrCodeUrl = viewModel.remark;
                    // The result is handled by a WithdrawResultCallback built around the same view
                    // model.
                    ApiClient.modifyPutForwardData(request)
                            .subscribe(new WithdrawResultCallback(viewModel));
                }
                break;
            }
        }


    }

    /**
     * Re-reads and re-registers only the observables whose mask matches the consumed bits, then
     * attaches listeners on a full refresh and finally pushes the texts.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under the lock. A bit set by another thread after this
        // point stays in the field and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String realName = null;
        String goldText = null;

        // With a null view model, both fields are registered as null, which drops the old
        // subscriptions. Both inputs then receive null text, which clears them.
        final BalanceViewModel viewModel = this.viewModel;
        if ((dirtyFlags & 15L) != 0) {
            if ((dirtyFlags & 13L) != 0) {
                ObservableField<String> bindString = null;
                if (viewModel != null) {
                    bindString = viewModel.balanceText;
                }
                // updateRegistration subscribes to this field under local id 0 and releases
                // whatever was registered there before, so onFieldChange only hears about the
                // current view model's field.
                updateRegistration(0, bindString);

                if (bindString != null) {
                    realName = bindString.get();
                }
            }
            if ((dirtyFlags & 14L) != 0) {
                ObservableField<String> bindString = null;
                if (viewModel != null) {
                    bindString = viewModel.goldText;
                }
                updateRegistration(1, bindString);

                if (bindString != null) {
                    goldText = bindString.get();
                }
            }
        }

        // Only the constructor and invalidateAll set bit 8, so listeners and text watchers are
        // attached once per full refresh rather than on every field change.
        if ((dirtyFlags & 8L) != 0) {

            this.qrCodeView.setOnClickListener(qrClickListener);
            // The watcher calls the inverse listener after each edit, and that listener copies the
            // text back into the view model.
            TextViewBindingAdapter.setTextWatcher(this.realNameInput, null, null, null, realNameInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.accountInput, null, null, null, accountInputandroidTextAttrChanged);
            this.sendCodeView.setOnClickListener(sendCodeListener);
            this.submitButton.setOnClickListener(submitListener);
        }


        // TextViewBindingAdapter.setText skips the update when the content is unchanged, so text
        // echoed back through the inverse listener is not written again.
        if ((dirtyFlags & 13L) != 0) {
            TextViewBindingAdapter.setText(this.realNameInput, realName);
        }
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.accountInput, goldText);
        }
    }


    /**
     * This is the two-way path for the real-name input: it reads the current text and stores it in
     * balanceText. The resulting field change sets bit 0x1 and schedules a rebind. Nothing is
     * stored while no view model is set.
     */
    public InverseBindingListener realNameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String realNameInputString = TextViewBindingAdapter.getTextString(realNameInput);

            BalanceViewModel viewModel = AlipayWithdrawBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {

                ObservableField<String> realNameField = viewModel.balanceText;
                boolean publishFocusListenerNotNull = (realNameField != null);
                if (publishFocusListenerNotNull) {
                    realNameField.set(realNameInputString);
                }
            }
        }
    };

    /**
     * This works like the real-name path but writes the account input into goldText, which sets
     * bit 0x2.
     */
    public InverseBindingListener accountInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String goldString = TextViewBindingAdapter.getTextString(accountInput);

            BalanceViewModel viewModel = AlipayWithdrawBinding.this.viewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {

                ObservableField<String> goldField = viewModel.goldText;
                boolean publishFocusListenerNotNull = (goldField != null);
                if (publishFocusListenerNotNull) {
                    goldField.set(goldString);
                }
            }
        }
    };


    /**
     * Returns true while any dirty bit, including a pending full refresh, is still waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only variable id 1 is accepted, and it is routed to setViewModel. Any other id returns false
     * so the caller knows this layout does not declare it. A non-null value of another type under
     * id 1 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((BalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 lies in both masks 13 and 14, so a new view model re-registers and refreshes both
     * inputs but leaves the listeners alone. notifyPropertyChanged(1) tells observers of this
     * binding that its variable changed.
     */
    @Override
    public void setViewModel(@Nullable BalanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a registered observable changes. Local id 0 is the real-name field and 1 is the
     * account field, matching the ids used in executeBindings. Returning true tells the base class
     * to schedule a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelRealName((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelGoldText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, the id that ObservableField.set reports, marks the field dirty. Other ids
     * return false and trigger nothing.
     */
    private boolean onChangeViewModelRealName(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for goldText: it sets bit 0x2, which only masks 14 and 15 match, so only the
     * account input is refreshed.
     */
    private boolean onChangeViewModelGoldText(ObservableField<String> observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the bits to 8 alone. Because 8 lies in both masks, the next pass repeats the whole
     * first-time setup.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
