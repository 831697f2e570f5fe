/*
 * Binds a withdrawal screen to a WithdrawViewModel: three ObservableField values fill three
 * TextViews, five views get PositionClickListener handlers, and two RecyclerViews go to
 * DualListBinding. When an observed field changes, onFieldChange() sets its dirty bit, and
 * executeBindings() re-reads only the fields whose masks match, re-registering each observable so
 * that a replaced view model is followed. Clicks go to onPositionClick(), which calls postError(),
 * sends an event through AppUtils or starts a withdrawal request. mDirtyFlags is shared by these
 * paths and is only read or changed under the object lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import java.math.BigDecimal;

import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.PutForwardRequest;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.viewmodel.WithdrawAccountObserver;
import app.viewmodel.WithdrawViewModel;

/**
   钱包
*/
public class WalletBindingImpl extends DualListBinding implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // content_rv and pay_rv are found by id at 8 and 9; views 0 to 7 come from binding tags,
        // so mapBindings() gets 10 slots.
        sViewsWithIds.put(R.id.content_rv, 8);
        sViewsWithIds.put(R.id.pay_rv, 9);
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final ImageView mboundView1;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final Button mboundView7;
    @NonNull
    public final TextView mboundView5;
    // listeners
    @Nullable
    public final View.OnClickListener mListener1;
    @Nullable
    public final View.OnClickListener mListener5;
    @Nullable
    public final View.OnClickListener mListener3;
    @Nullable
    public final View.OnClickListener mListener4;
    @Nullable
    public final View.OnClickListener mListener2;

    // dirty bits: 0x1 bindButtonText, 0x2 accountInfo, 0x4 balance, 0x8 viewModel, 0x10 click listeners
    public long mDirtyFlags = -1L;

    public WalletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private WalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one for each observable slot 0 to 2 that onFieldChange() dispatches.
        super(bindingComponent, root, 3
            , (RecyclerView) bindings[8], (RecyclerView) bindings[9]);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the mapping tag, as is done for each bound view below; the keyed data-binding tag
        // later set on root is separate.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mListener1 = new PositionClickListener(this,1);
        // Positions are click ids for onPositionClick, not view numbers. In executeBindings(), view 4 gets
        // position 3 and view 6 gets position 4.
        mListener5 = new PositionClickListener(this,5);
        mListener3 = new PositionClickListener(this,3);
        mListener4 = new PositionClickListener(this,4);
        mListener2 = new PositionClickListener(this,2);
        // Invalidate all.
        synchronized (this) {
            // Only the 0x10 bit is set, but every mask in executeBindings() includes 0x10. The first pass
            // therefore reads all three observables and attaches the listeners. No other path sets
            // 0x10, so the listeners are attached once.
            mDirtyFlags = 16L;
        }
        // Schedules the first executeBindings() instead of running it inside the constructor.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            // A value that is not a WithdrawViewModel throws ClassCastException; null is accepted
            // and later clears all three texts and registrations.
            this.viewModel = (WithdrawViewModel) variable;
            synchronized(this) {
                // 0x8 is in all three field masks, so a new view model makes the next pass re-read
                // and re-register every field.
                mDirtyFlags |= 8L;
            }
            // Notifies observers of property id 1 before scheduling the pass.
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one bit: 0 to 0x1, 1 to 0x2 and 2 to 0x4. The slot numbers must match
        // those passed to updateRegistration() in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBindButtonText((ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelAccountInfo((ObservableField) object, fieldId);
            case 2 :
                return onChangeViewModelBalance((ObservableField) object, fieldId);
        }
        // An unknown slot is not handled and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelBindButtonText(ObservableField ViewModelBindButtonText, int fieldId) {
        // ObservableField.set() reports its change with field id 0, so only that id marks bit 0x1;
        // returning true makes the library schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccountInfo(ObservableField ViewModelAccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBalance(ObservableField ViewModelBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // its bit again and gets its own pass.
            mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses one view model even if setVariable() replaces it
        // meanwhile.
        WithdrawViewModel ViewModel = viewModel;
        String ViewModelBalanceText = null;
        String ViewModelBindButtonTextGet = null;
        String ViewModelAccountInfoGet = null;

        // 0x1f covers every bit, so any dirty state enters the read block; each inner mask pairs
        // one field bit with 0x8 and 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is 0x10, 0x8 and 0x1. For example, bindButtonText.set() alone leaves dirtyFlags
            // at 0x1, which passes this mask and fails 0x1a and 0x1c, so only mboundView6's text
            // is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                ObservableField<String> ViewModelBindButtonText = (ViewModel != null) ? ViewModel.bindButtonText : null;
                // updateRegistration() moves slot 0's listener to this observable and drops any
                // earlier one; with null it only unregisters.
                updateRegistration(0, ViewModelBindButtonText);
                ViewModelBindButtonTextGet = (ViewModelBindButtonText != null) ? ViewModelBindButtonText.get() : null;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> ViewModelAccountInfo = (ViewModel != null) ? ViewModel.accountInfo : null;
                // Slot 1 must match case 1 in onFieldChange(), which sets bit 0x2.
                updateRegistration(1, ViewModelAccountInfo);
                ViewModelAccountInfoGet = (ViewModelAccountInfo != null) ? ViewModelAccountInfo.get() : null;
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                ObservableField<BigDecimal> ViewModelBalance = (ViewModel != null) ? ViewModel.balance : null;
                // Slot 2 pairs with case 2 and bit 0x4.
                updateRegistration(2, ViewModelBalance);
                BigDecimal ViewModelBalanceGet = (ViewModelBalance != null) ? ViewModelBalance.get() : null;
                // A null balance leaves the text null; otherwise toString() is used, so 12.50
                // shows as "12.50" and a value with negative scale such as 1E+3 keeps its exponent
                // form.
                if (ViewModelBalanceGet != null) {
                    ViewModelBalanceText = ViewModelBalanceGet.toString();
                }
            }
        }
        // Only the constructor and invalidateAll() set 0x10, so listeners are attached on the
        // first pass and after each full invalidation.
        if ((dirtyFlags & 0x10L) != 0) {
            this.mboundView1.setOnClickListener(mListener1);
            this.mboundView2.setOnClickListener(mListener2);
            // mboundView4 gets position 3, mboundView6 gets position 4 and the button gets
            // position 5, the withdrawal action.
            this.mboundView4.setOnClickListener(mListener3);
            this.mboundView6.setOnClickListener(mListener4);
            this.mboundView7.setOnClickListener(mListener5);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // TextViewBindingAdapter.setText() skips the write when the text is unchanged, so
            // repeated passes do not reset the view.
            TextViewBindingAdapter.setText(this.mboundView3, ViewModelBalanceText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView5, ViewModelAccountInfoGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // mboundView6 carries both this text and the position 4 click listener.
            TextViewBindingAdapter.setText(this.mboundView6, ViewModelBindButtonTextGet);
        }
    }

    @Override
    public final void onPositionClick(int position, View callbackArg_0) {
        switch(position) {
            case 1: {
                // Each case reads viewModel at click time; a null view model makes the click do
                // nothing.
                BaseViewModel viewModel4 = viewModel;
                if (viewModel4 != null) {
                    viewModel4.postError();
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel5 = viewModel;
                if (viewModel5 != null) {
                    // Event numbers 64, 16 and 48 go to AppUtils.sendObjectEvent() with a null
                    // second argument and the view model's resultEvent.
                    AppUtils.sendObjectEvent(64, null, viewModel5.resultEvent);
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel3 = viewModel;
                if (viewModel3 != null) {
                    AppUtils.sendObjectEvent(16, null, viewModel3.resultEvent);
                }
                break;
            }
            case 4: {
                BaseViewModel viewModel2 = viewModel;
                if (viewModel2 != null) {
                    AppUtils.sendObjectEvent(48, null, viewModel2.resultEvent);
                }
                break;
            }
            case 5: {
                WithdrawViewModel viewModel1 = viewModel;
                if (viewModel1 != null) {
                    MutableLiveData resultEvent;
                    ResultEvent event;
                    // With no selected account, a fixed error message with code -1280 is posted
                    // instead of a request.
                    if (viewModel1.selectedAccountId == null) {
                        resultEvent = viewModel1.resultEvent;
                        event = new ResultEvent(-1280, "\u8bf7\u9009\u62e9\u63d0\u73b0\u7684\u751c\u661f");
                    } else {
                        // With both ids present the request is sent: selectedAccountId goes into
                        // dataId, accountId into putForwardId, and the user id comes from
                        // AppUtils.
                        if (viewModel1.accountId != null) {
                            PutForwardRequest request = new PutForwardRequest();
                            request.dataId = viewModel1.selectedAccountId;
                            request.putForwardId = viewModel1.accountId;
                            request.userId = AppUtils.getUserId(AppManager.instance);
                            // WithdrawAccountObserver receives the outcome; the early return skips
                            // the setValue() below, so no message is posted on this path.
                            ApiClient.confirmPutForWard(request).subscribe(new WithdrawAccountObserver(viewModel1));
                            return;
                        }
                        // A selected account with a null accountId posts a second fixed message,
                        // also with code -1280.
                        resultEvent = viewModel1.resultEvent;
                        event = new ResultEvent(-1280,
                                "\u60a8\u8fd8\u672a\u7ed1\u5b9a\u63d0\u73b0\u8d26\u53f7");
                    }
                    // setValue() is LiveData's main-thread setter, which matches clicks arriving
                    // on the UI thread.
                    resultEvent.setValue(event);
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to 0x10 alone, which still passes every mask, so the next pass re-reads all
            // fields and reattaches the listeners.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }
}
