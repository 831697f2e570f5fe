/*
 * Binds a WithdrawViewModel to a screen of text views plus back, close and action controls. Four
 * observable fields of the view model supply the title, subtitle, tips and amount text, and four
 * clicks report back to the view model. The constructor finds the views and schedules a first
 * bind. setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags, and executeBindings
 * reads and clears them under the object's lock to decide which fields to re-read and which texts
 * to set. Clicks arrive through PositionClickListener into onPositionClick, keyed by a fixed
 * position.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;

import java.math.BigDecimal;

import app.model.ResultEvent;
import app.ui.listener.PositionClickListener;
import app.viewmodel.WithdrawViewModel;

public class WithdrawBinding extends DetailBaseBinding implements PositionClickListener.OnPositionClickCallback {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // bits 0-3: observable fields, bit 4: view model, bit 5: initial bind
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvAmount;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTips;
    @NonNull
    public final TextView tvTitle;
    /**
     * mCallbackN carries position N: 1 is attached to ivBack, 2 to ivClose, 3 to tvTitle and 4 to
     * tvAction.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_info_v, 8);
        sparseIntArray.put(R.id.title_tv, 9);
        sparseIntArray.put(R.id.bangding_v, 10);
        sparseIntArray.put(R.id.content_rv, 11);
        sparseIntArray.put(R.id.pay_rv, 12);
        sparseIntArray.put(R.id.tips_tv, 13);
        sparseIntArray.put(R.id.bottom_btn_bg_v, 14);
    }

    public WithdrawBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // Uses 15 slots: tagged views fill 0 to 7 and the id-mapped views fill 8 to 14.
        this(component, root, mapBindings(component, root, 15, null, sViewsWithIds));
    }

    private WithdrawBinding(DataBindingComponent component, View root, Object[] objects) {
        // 4 matches the observable slots 0 to 3 used in executeBindings. Slots 8 to 14 are passed
        // in the fixed order 10, 14, 11, 12, 13, 9, 8, which must stay aligned with the base
        // constructor's parameters.
        super(component, root, 4, (View) objects[10], (View) objects[14], (RecyclerView) objects[11],
                (RecyclerView) objects[12], (TextView) objects[13], (TextView) objects[9], (View) objects[8]);
        this.root = (ConstraintLayout) objects[0];
        this.root.setTag(null);
        this.ivBack = (ImageView) objects[1];
        this.ivBack.setTag(null);
        this.ivClose = (ImageView) objects[2];
        this.ivClose.setTag(null);
        this.tvAmount = (TextView) objects[3];
        this.tvAmount.setTag(null);
        this.tvSubtitle = (TextView) objects[4];
        this.tvSubtitle.setTag(null);
        this.tvTitle = (TextView) objects[5];
        this.tvTitle.setTag(null);
        this.tvAction = (TextView) objects[6];
        this.tvAction.setTag(null);
        this.tvTips = (TextView) objects[7];
        this.tvTips.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        synchronized (this) {
            // 32 is the initial-bind bit and is inside every mask, so the first pass reads all
            // four fields and attaches the listeners.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final void onPositionClick(int position, View item) {
        boolean listenerNotNull;
        switch (position) {
            case 1:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }

                if (listenerNotNull) {
                    this.viewModel.postError();
                }
                return;
            case 2:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }

                if (listenerNotNull) {
                    this.viewModel.resultEvent.setValue(new ResultEvent(64, null));
                }
                return;
            case 3:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }

                if (listenerNotNull) {
                    this.viewModel.resultEvent.setValue(new ResultEvent(48, null));
                }
                return;
            case 4:
                if (this.viewModel != null) {
                    listenerNotNull = true;
                } else {
                    listenerNotNull = false;
                }

                if (listenerNotNull) {
                    this.viewModel.resultEvent.setValue(new ResultEvent(16, null));
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WithdrawViewModel viewModel = this.viewModel;
        // The strings stay null when there is no view model or a field holds null, and that null
        // is then passed to setText.
        String amount = null;
        String title = null;
        String subtitle = null;
        String tips = null;
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                ObservableField<String> bindButtonText2 = viewModel != null ? viewModel.bindButtonText : null;
                // bindButtonText in slot 0 feeds tvTitle; accountInfo, withdrawText and balance in
                // slots 1 to 3 feed tvSubtitle, tvTips and tvAmount.
                updateRegistration(0, bindButtonText2);
                if (bindButtonText2 != null) {
                    title = bindButtonText2.get();
                }
            }
            if ((50 & dirtyFlags) != 0) {
                ObservableField<String> accountInfo2 = viewModel != null ? viewModel.accountInfo : null;
                updateRegistration(1, accountInfo2);
                if (accountInfo2 != null) {
                    subtitle = accountInfo2.get();
                }
            }
            if ((52 & dirtyFlags) != 0) {
                ObservableField<String> withdrawText2 = viewModel != null ? viewModel.withdrawText : null;
                updateRegistration(2, withdrawText2);
                if (withdrawText2 != null) {
                    tips = withdrawText2.get();
                }
            }
            if ((56 & dirtyFlags) != 0) {
                ObservableField<BigDecimal> balance = viewModel != null ? viewModel.balance : null;
                updateRegistration(3, balance);
                // BigDecimal.toString keeps the scale, so a balance of 12.50 shows as "12.50"; it
                // can also use exponent notation, so a value built from "1E+3" shows as "1E+3".
                BigDecimal balanceValue = balance != null ? balance.get() : null;
                if (balanceValue != null) {
                    amount = balanceValue.toString();
                }
            }
        }
        // Listeners depend on no data, so they are attached only on bit 32 and not when the view
        // model changes.
        if ((32 & dirtyFlags) != 0) {
            this.ivBack.setOnClickListener(this.mCallback1);
            this.ivClose.setOnClickListener(this.mCallback2);
            this.tvTitle.setOnClickListener(this.mCallback3);
            this.tvAction.setOnClickListener(this.mCallback4);
        }
        if ((56 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvAmount, amount);
        }
        if ((50 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, subtitle);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, title);
        }
        if ((52 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvTips, tips);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        ObservableField<String> observableField;
        switch (localFieldId) {
            case 0:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                observableField = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((WithdrawViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WithdrawViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
