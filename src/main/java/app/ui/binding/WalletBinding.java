/*
 * Binds the wallet screen: four text views are filled from ObservableFields of a UserGoldDetailVM,
 * and the back, share and withdraw views get click handling. A field change comes in through
 * onFieldChange, sets one dirty bit and schedules executeBindings. That pass re-registers
 * observers and refreshes only the text views whose mask includes the bit. Clicks carry an id into
 * onPositionClick, which forwards the action to the view model. mDirtyFlags is shared by these
 * paths and guarded by the instance lock; bits 0x1 to 0x8 stand for the four fields, 0x10 for a
 * new view model and 0x20 for a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.viewmodel.UserGoldDetailVM;
import app.ui.listener.PositionClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;

public class WalletBinding extends RefreshListBinding6 implements PositionClickListener.OnPositionClickCallback {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout rootLayout;
    @Nullable
    public final View.OnClickListener shareListener;
    @NonNull
    public final ImageView backIcon;
    @Nullable
    public final View.OnClickListener withdrawListener;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView withdrawText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView expenseText;
    @NonNull
    public final TextView balanceText;
    @Nullable
    public final View.OnClickListener backListener;
    public long mDirtyFlags;

    public WalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slots 0 to 6 are the root and the views kept here, and slots 7 to 13
        // come from the id table and go to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private WalletBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 4 is the local field count, matching registrations 0 to 3 in executeBindings.
        super(bindingComponent, root, 4,
                (RecyclerView) bindings[13],
                (SmartRefreshLayout) bindings[7],
                (LinearLayout) bindings[10],
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[12],
                (View) bindings[11],
                (View) bindings[9]);
        this.mDirtyFlags = -1L;
        (this.rootLayout = (FrameLayout) bindings[0]).setTag(null);
        (this.backIcon = (ImageView) bindings[1]).setTag(null);
        (this.shareIcon = (ImageView) bindings[2]).setTag(null);
        (this.withdrawText = (TextView) bindings[3]).setTag(null);
        (this.incomeText = (TextView) bindings[4]).setTag(null);
        (this.expenseText = (TextView) bindings[5]).setTag(null);
        (this.balanceText = (TextView) bindings[6]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Ids 1 to 3 are the ones onPositionClick switches on: 1 is back, 2 is share and 3 is
        // withdraw.
        this.shareListener = new PositionClickListener(this, 2);
        this.withdrawListener = new PositionClickListener(this, 3);
        this.backListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // 0x20 is in every mask, so the first pass attaches the listeners and reads all four
            // fields.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public final void onPositionClick(final int index, final View view) {
        // Each case does nothing when no view model is set. Back calls postError; share and
        // withdraw send event codes 80 and 16 through AppUtils with the view model's resultEvent.
        switch (index) {
            case 1: {
                final UserGoldDetailVM viewModel = this.viewModel;
                if ((viewModel != null) == true) {
                    viewModel.postError();
                    break;
                }
                break;
            }
            case 2: {
                final UserGoldDetailVM viewModel2 = this.viewModel;
                if ((viewModel2 != null) == true) {
                    AppUtils.sendObjectEvent(80, null, viewModel2.resultEvent);
                    break;
                }
                break;
            }
            case 3: {
                final UserGoldDetailVM viewModel3 = this.viewModel;
                if ((viewModel3 != null) == true) {
                    AppUtils.sendObjectEvent(16, null, viewModel3.resultEvent);
                    break;
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            // Reading and zeroing the flags together means a change that arrives mid-pass sets a
            // new bit and schedules another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UserGoldDetailVM viewModel = this.viewModel;
        String dateText = null;
        String expendText = null;
        String balanceText = null;
        String totalText = null;
        // Each inner mask is one field bit plus 0x10 and 0x20. Example: when incomeText changes,
        // onFieldChange case 3 sets 0x8. Since 0x8 & 0x38 is nonzero, only incomeText is re-read
        // and expenseText updated, while 0x31, 0x32 and 0x34 all miss.
        if ((0x3FL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                ObservableField<String> dateText2 = null;
                if (viewModel != null) {
                    dateText2 = viewModel.dateText;
                }
                // Registration moves the observer to the current dateText, or removes it when the
                // field or the view model is null; changes then reach onFieldChange as local id 0.
                this.updateRegistration(0, dateText2);
                if (dateText2 != null) {
                    dateText = dateText2.get();
                }
            }
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                ObservableField<String> expendText2 = null;
                if (viewModel != null) {
                    expendText2 = viewModel.expendText;
                }
                this.updateRegistration(1, expendText2);
                if (expendText2 != null) {
                    expendText = expendText2.get();
                }
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                ObservableField<String> balanceText2 = null;
                if (viewModel != null) {
                    balanceText2 = viewModel.balanceText;
                }
                this.updateRegistration(2, balanceText2);
                if (balanceText2 != null) {
                    balanceText = balanceText2.get();
                }
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                ObservableField<String> totalText2 = null;
                if (viewModel != null) {
                    totalText2 = viewModel.incomeText;
                }
                this.updateRegistration(3, totalText2);
                if (totalText2 != null) {
                    totalText = totalText2.get();
                }
            }
        }
        // Listeners are set only on a full refresh. They look up this.viewModel when clicked, so a
        // later setVariable needs no reattach.
        if ((0x20L & mDirtyFlags) != 0x0L) {
            this.backIcon.setOnClickListener(this.backListener);
            this.shareIcon.setOnClickListener(this.shareListener);
            this.withdrawText.setOnClickListener(this.withdrawListener);
        }
        // Fields pair with views by mask: dateText to withdrawText, balanceText to incomeText,
        // incomeText to expenseText, and expendText to balanceText. A null field value clears the
        // text.
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            TextViewBindingAdapter.setText(this.withdrawText, dateText);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            TextViewBindingAdapter.setText(this.incomeText, balanceText);
        }
        if ((0x38L & mDirtyFlags) != 0x0L) {
            TextViewBindingAdapter.setText(this.expenseText, totalText);
        }
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            TextViewBindingAdapter.setText(this.balanceText, expendText);
        }
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        // Local ids 0 to 3 map to bits 0x1, 0x2, 0x4 and 0x8 in registration order. Only field id
        // 0 marks dirty; any other id returns false and causes no rebind.
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ObservableField<?> observableField = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                final ObservableField<?> observableField2 = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                final ObservableField<?> observableField3 = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                final ObservableField<?> observableField4 = (ObservableField<?>) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object viewModel) {
        boolean b = true;
        if (1 == n) {
            // Stores the model directly and sets 0x10, so all four fields are re-read and
            // re-registered, then notifies property 1 and schedules a pass. Other ids return
            // false.
            this.viewModel = (UserGoldDetailVM) viewModel;
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0x0L) {
                return true;
            }
            return false;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts passed to the superclass constructor; for
        // example, content_rv in slot 13 is the RecyclerView.
        WalletBinding.sViewsWithIds.put(R.id.refreshLayout, 7);
        WalletBinding.sViewsWithIds.put(R.id.tixianjine_ll, 8);
        WalletBinding.sViewsWithIds.put(R.id.zhongxian_yi, 9);
        WalletBinding.sViewsWithIds.put(R.id.shouru_ll, 10);
        WalletBinding.sViewsWithIds.put(R.id.zhongxian_er, 11);
        WalletBinding.sViewsWithIds.put(R.id.zhichu_ll, 12);
        WalletBinding.sViewsWithIds.put(R.id.content_rv, 13);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Resets to the full-refresh value; pending field bits can be dropped because 0x20
            // already covers every mask.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }
}
