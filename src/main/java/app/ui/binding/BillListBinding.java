/*
 * Binds a layout to a UserGoldDetailVM. The constructor collects the layout's views into one
 * array, passes most of them to ZhangDanBinding, keeps four itself and schedules a first pass.
 * executeBindings reads the view model's dateText, balanceText, expendText and incomeText
 * ObservableFields, registers a listener on each and writes their strings to four text views. A
 * field change or a new view model sets a bit in mDirtyFlags, and that bit picks which views the
 * next pass refreshes. Taps on the two icons and on totalText reach onPositionClick with a source
 * id.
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

public class BillListBinding extends ZhangDanBinding
    implements app.ui.listener.PositionClickListener.OnPositionClickCallback {

    /**
     * Maps ids of views without a binding tag to slots 7 to 16 of the bindings array; mapBindings
     * fills slots 0 to 6 from the views' tags. Every slot must stay below the array size 17 given
     * in the public constructor.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_v, 7);
        sViewsWithIds.put(R.id.title_tv, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.zhangdan_top_iv, 10);
        sViewsWithIds.put(R.id.center_1v, 11);
        sViewsWithIds.put(R.id.center_2v, 12);
        sViewsWithIds.put(R.id.title_total_tv, 13);
        sViewsWithIds.put(R.id.title_income_tv, 14);
        sViewsWithIds.put(R.id.title_expend_tv, 15);
        sViewsWithIds.put(R.id.content_rv, 16);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout billLayout;
    @NonNull
    public final android.widget.ImageView incomeIcon;
    @NonNull
    public final android.widget.ImageView expendIcon;
    @NonNull
    public final android.widget.TextView totalText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener clickListener1;
    /**
     * Field numbers and source ids differ: clickListener1 carries 2, clickListener2 carries 3 and
     * clickListener3 carries 1, so onPositionClick must be read by id.
     */
    @Nullable
    public final android.view.View.OnClickListener clickListener2;
    @Nullable
    public final android.view.View.OnClickListener clickListener3;

    public BillListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 17 covers slots 0 to 16: the seven tagged views plus the ten in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private BillListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the registrations with ids 0 to 3 in executeBindings;
        // watching another field needs both a larger count and a new id.
        super(bindingComponent, root, 4
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            );
        // mapBindings located these views by their tags; each tag is cleared once the view is
        // stored.
        this.expendText.setTag(null);
        this.incomeText.setTag(null);
        this.billLayout =  (android.widget.LinearLayout) bindings[0];
        this.billLayout.setTag(null);
        this.incomeIcon = (android.widget.ImageView) bindings[1];
        this.incomeIcon.setTag(null);
        this.expendIcon = (android.widget.ImageView) bindings[2];
        this.expendIcon.setTag(null);
        this.totalText = (android.widget.TextView) bindings[3];
        this.totalText.setTag(null);
        this.balanceText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        clickListener1 = new app.ui.listener.PositionClickListener(this, 2);
        clickListener2 = new app.ui.listener.PositionClickListener(this, 3);
        clickListener3 = new app.ui.listener.PositionClickListener(this, 1);
        // Replaces the all-ones initial value with 0x20 alone, under the same lock the change
        // callbacks use. 0x20 is in every mask of executeBindings, so the first pass reads all
        // four fields and attaches the listeners.
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a field change that lands during this pass
        // keeps its bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so all branches below use the same view model.
        app.viewmodel.UserGoldDetailVM viewModel = mViewModel;
        java.lang.String viewModelExpendTextGet = null;
        java.lang.String viewModelDateTextGet = null;
        java.lang.String viewModelBalanceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExpendText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIncomeText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        java.lang.String viewModelIncomeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBalanceText = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Each mask is a field's own bit plus 0x10 (new view model) and 0x20 (full rebind);
            // for example, 0x31 is 0x20 plus 0x10 plus 0x01. A dateText change alone (0x01)
            // refreshes only totalText, while setViewModel (0x10) refreshes all four views.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read viewModel.dateText
                    viewModelDateText = viewModel.dateText;
                }
                // Registers under local id 0 and replaces the field that id held before; a null
                // view model passes null here, which drops the old registration.
                updateRegistration(0, viewModelDateText);
                if (viewModelDateText != null) {
                    // read viewModel.dateText.get()
                    viewModelDateTextGet = viewModelDateText.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read viewModel.balanceText
                    viewModelBalanceText = viewModel.balanceText;
                }
                updateRegistration(1, viewModelBalanceText);
                if (viewModelBalanceText != null) {
                    // read viewModel.balanceText.get()
                    viewModelBalanceTextGet = viewModelBalanceText.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read viewModel.expendText
                    viewModelExpendText = viewModel.expendText;
                }
                updateRegistration(2, viewModelExpendText);
                if (viewModelExpendText != null) {
                    // read viewModel.expendText.get()
                    viewModelExpendTextGet = viewModelExpendText.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.incomeText
                    viewModelIncomeText = viewModel.incomeText;
                }
                updateRegistration(3, viewModelIncomeText);
                if (viewModelIncomeText != null) {
                    // read viewModel.incomeText.get()
                    viewModelIncomeTextGet = viewModelIncomeText.get();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is set only when its string was
        // just read, possibly as null.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.expendText, viewModelExpendTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.incomeText, viewModelIncomeTextGet);
        }
        // In this class only the constructor and invalidateAll set 0x20, so the listeners are
        // never re-attached on a field or view-model change.
        if ((dirtyFlags & 0x20L) != 0) {
            this.incomeIcon.setOnClickListener(clickListener3);
            this.expendIcon.setOnClickListener(clickListener1);
            this.totalText.setOnClickListener(clickListener2);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.totalText, viewModelDateTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.balanceText, viewModelBalanceTextGet);
        }
    }
    /**
     * Source ids come from the PositionClickListener instances built in the constructor. Id 2
     * (expendIcon) and id 3 (totalText) pass 80 or 16, null and resultEvent to AppUtils.postEvent,
     * and id 1 (incomeIcon) calls postError. Without a view model, or for any other id, nothing
     * happens.
     */
    @Override
    public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2 : {
                // localize variables for thread safety
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    AppUtils.postEvent(80, null, viewModel.resultEvent);
                }
                break;
            }
            case 3 : {
                // localize variables for thread safety
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    AppUtils.postEvent(16, null, viewModel.resultEvent);
                }
                break;
            }
            case 1 : {
                // localize variables for thread safety
                BaseViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.postError();
                }
                break;
            }
        }
    }
    /**
     * localFieldId is the id given to updateRegistration, 0 to 3. A true result makes the base
     * class schedule a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelExpendText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIncomeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * An ObservableField reports a new value with field id 0. Only then is bit 0x1 set, so the
     * next pass refreshes totalText alone.
     */
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x2, for balanceText.
     */
    private boolean onChangeViewModelBalanceText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x4, for expendText.
     */
    private boolean onChangeViewModelExpendText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, bit 0x8, for incomeText.
     */
    private boolean onChangeViewModelIncomeText(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any set bit counts, so this stays true from a change until executeBindings clears the flags.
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
     * Only id 1 is accepted. A value of another type throws ClassCastException on the cast, and
     * any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
                setViewModel((app.viewmodel.UserGoldDetailVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    /**
     * Bit 0x10 lies in all four read masks, so the next pass re-registers every field of the new
     * view model, or unregisters them and sets null texts when given null. The listeners stay,
     * since onPositionClick reads mViewModel at tap time.
     */
    @Override
    public void setViewModel(@Nullable app.viewmodel.UserGoldDetailVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.dateText
        flag 1 (0x2L): viewModel.balanceText
        flag 2 (0x4L): viewModel.expendText
        flag 3 (0x8L): viewModel.incomeText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than adding to them; 0x20 alone re-reads every field and
        // re-attaches the three listeners.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
}
