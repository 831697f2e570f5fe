/*
 * Binds a finance detail screen to a MineProfitVM: six ObservableField<String> texts of the view
 * model fill six TextViews, and six tappable views forward taps to it. Each observed field has its
 * own bit in mDirtyFlags (girl count 1, income 2, man count 4, profit total 8, people count 16,
 * guild count 32). A new view model sets 64 and invalidateAll sets 128. Field change callbacks and
 * setViewModel only set bits and request a rebind. executeBindings then reads the bits,
 * re-registers the fields it touches and updates only the views whose bits are set.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.viewmodel.MineProfitVM;
import app.util.AppUtils;

import com.szyy.chat.R;

public class FinanceDetailBinding extends CaiWuDetailBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * The seven views found by id go into slots 10 to 16 of the lookup array; slots 0 to 9 are the
     * root and the nine bound views cast in the constructor.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * There is one listener per tappable view, numbered 1 to 6 to match the cases of
     * onPositionClick; they never change, so they are attached only on a full invalidation.
     */
    @Nullable
    public final View.OnClickListener mCallback1;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    /**
     * This starts with every bit set, but invalidateAll in the constructor replaces it with 128.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;
    @NonNull
    public final TextView mboundView9;
    @NonNull
    public final ImageView mboundView1;

    static {
        viewIndexMap.put(R.id.title_tv, 10);
        viewIndexMap.put(R.id.top_info_iv, 11);
        viewIndexMap.put(R.id.center_top_info_iv, 12);
        viewIndexMap.put(R.id.caiwu_detail_money_tv, 13);
        viewIndexMap.put(R.id.caiwu_detail_gonghui_tv, 14);
        viewIndexMap.put(R.id.caiwu_detail_man_tv, 15);
        viewIndexMap.put(R.id.caiwu_detail_woman_tv, 16);
    }

    public FinanceDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 17, null, viewIndexMap));
    }

    // The bound views have to be looked up before the super constructor can receive them.
    private FinanceDetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] objArr) {
        // The 6 passed up is the count of observable slots, matching the registration ids 0 to 5
        // used in executeBindings.
        super(dataBindingComponent, root, 6, (TextView) objArr[14], (TextView) objArr[15], (TextView) objArr[13], (TextView) objArr[16], (ImageView) objArr[12], (TextView) objArr[10], (ImageView) objArr[11]);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        // Clearing the tag removes the marker mapBindings used to find this view; the same is done
        // for each bound view below.
        constraintLayout.setTag((Object) null);
        ImageView imageView = (ImageView) objArr[1];
        this.mboundView1 = imageView;
        imageView.setTag((Object) null);
        TextView textView = (TextView) objArr[2];
        this.mboundView2 = textView;
        textView.setTag((Object) null);
        TextView textView2 = (TextView) objArr[3];
        this.mboundView3 = textView2;
        textView2.setTag((Object) null);
        TextView textView3 = (TextView) objArr[4];
        this.mboundView4 = textView3;
        textView3.setTag((Object) null);
        TextView textView4 = (TextView) objArr[5];
        this.mboundView5 = textView4;
        textView4.setTag((Object) null);
        TextView textView5 = (TextView) objArr[6];
        this.mboundView6 = textView5;
        textView5.setTag((Object) null);
        TextView textView6 = (TextView) objArr[7];
        this.mboundView7 = textView6;
        textView6.setTag((Object) null);
        TextView textView7 = (TextView) objArr[8];
        this.mboundView8 = textView7;
        textView7.setTag((Object) null);
        TextView textView8 = (TextView) objArr[9];
        this.mboundView9 = textView8;
        textView8.setTag((Object) null);
        // This stores the binding on the root view so DataBindingUtil.getBinding can find it from
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback6 = new PositionClickListener(this, 6);
        this.mCallback4 = new PositionClickListener(this, 4);
        this.mCallback2 = new PositionClickListener(this, 2);
        this.mCallback5 = new PositionClickListener(this, 5);
        this.mCallback3 = new PositionClickListener(this, 3);
        this.mCallback1 = new PositionClickListener(this, 1);
        // Forces a first pass that attaches the listeners and sets every text, from null fields
        // when no view model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            // This assigns rather than ORs; bit 128 alone selects every listener and every text,
            // because each text mask below includes 128.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            if(mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    /**
     * Field id 0 means the whole value changed, which is what an ObservableField reports when it
     * is set; any other id returns false, so no rebind is requested.
     */
    private boolean onChangeViewModelGuildCountText(ObservableField<String> observablefield, int i)
    {
        if(i == 0)
        {
            synchronized(this)
            {
                // Bit 32 drives mboundView7 through mask 224.
                mDirtyFlags |= 32L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeViewModelPeopleCountText(ObservableField<String> observablefield, int i)
    {
        if(i == 0)
        {
            synchronized(this)
            {
                // Bit 16 drives mboundView3 through mask 208.
                mDirtyFlags |= 16L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeViewModelProfitTotalText(ObservableField<String> observablefield, int i)
    {
        if(i == 0)
        {
            synchronized(this)
            {
                // Bit 8 drives mboundView4 through mask 200.
                mDirtyFlags |= 8L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeViewModelManCountText(ObservableField<String> observablefield, int i)
    {
        if(i == 0)
        {
            synchronized(this)
            {
                // Bit 4 drives mboundView8 through mask 196.
                mDirtyFlags |= 4L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeViewModelIncomeText(ObservableField<String> observablefield, int i)
    {
        if(i == 0)
        {
            synchronized(this)
            {
                // Bit 2 drives mboundView6 through mask 194.
                mDirtyFlags |= 2L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    private boolean onChangeViewModelGirlCountText(ObservableField<String> observablefield, int i)
    {
        if(i == 0)
        {
            synchronized(this)
            {
                // Bit 1 drives mboundView9 through mask 193.
                mDirtyFlags |= 1L;
            }
            return true;
        } else
        {
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j)
    {
        // The case number is the local id given to updateRegistration in executeBindings, from 0
        // for girlCountText up to 5 for guildCountText; the raw casts hold because only
        // ObservableField<String> objects are registered in those slots.
        switch(i)
        {
        default:
            return false;

        case 0:
            return onChangeViewModelGirlCountText((ObservableField)obj, j);

        case 1:
            return onChangeViewModelIncomeText((ObservableField)obj, j);

        case 2:
            return onChangeViewModelManCountText((ObservableField)obj, j);

        case 3:
            return onChangeViewModelProfitTotalText((ObservableField)obj, j);

        case 4:
            return onChangeViewModelPeopleCountText((ObservableField)obj, j);

        case 5:
            return onChangeViewModelGuildCountText((ObservableField)obj, j);
        }
    }

    @Override
    public void setViewModel(@Nullable MineProfitVM minevm)
    {
        viewModel = minevm;
        synchronized(this)
        {
            // Bit 64 is part of every text mask, so a new view model refreshes all six texts and
            // re-registers all six fields on the next pass.
            mDirtyFlags |= 64L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj)
    {
        // Only variable id 1 is known; any other id returns false and leaves the binding
        // untouched.
        if(1 == i)
            setViewModel((MineProfitVM)obj);
        else
            return false;
        return true;
    }

    @Override
    public final void onPositionClick(int i, View view) {
        // Each case matches a listener number from the constructor; every case reads the view
        // model at tap time and does nothing when it is null.
        switch (i) {
            case 1:
                BaseViewModel minevm = this.viewModel;
                if ((minevm != null ? 1 : 0) != 0) {
                    minevm.postError();
                }
                return;
            case 2:
                MineProfitVM musicvm2 = this.viewModel;
                if ((musicvm2 != null ? 1 : 0) == 0) {
                    return;
                }
                // Case 2 is the tap on mboundView2 and sends event code 112, with null as the
                // second argument, to the view model's resultEvent; cases 3 and 4 make the same
                // call with codes 16 and 96.
                AppUtils.sendObjectEvent(112, null, musicvm2.resultEvent);
                return;
            case 3:
                MineProfitVM musicvm3 = this.viewModel;
                if ((musicvm3 != null ? 1 : 0) == 0) {
                    return;
                }
                AppUtils.sendObjectEvent(16, null, musicvm3.resultEvent);
                return;
            case 4:
                MineProfitVM musicvm5 = this.viewModel;
                if ((musicvm5 != null ? 1 : 0) == 0) {
                    return;
                }
                AppUtils.sendObjectEvent(96, null, musicvm5.resultEvent);
                return;
            case 5:
                MineProfitVM musicvm6 = this.viewModel;
                if ((musicvm6 != null ? 1 : 0) == 0) {
                    return;
                }
                // Case 5 is the tap on mboundView8, which shows the man count.
                musicvm6.pushManCount();
                return;
            case 6:
                MineProfitVM musicvm7 = this.viewModel;
                if ((musicvm7 != null ? 1 : 0) == 0) {
                    return;
                }
                // Case 6 is the tap on mboundView9, which shows the girl count.
                musicvm7.pushGirlCount();
                return;
            default:
                return;
        }
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        String str5;
        String str6 = null;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive during this pass
            // set fresh bits and schedule another pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        MineProfitVM viewModel = this.viewModel;
        // 255 covers all eight bits. For example, a change to incomeText alone gives j = 2, so
        // only the 194 block runs, the other strings stay null and only mboundView6 is set below.
        if ((255 & j) != 0) {
            if ((j & 193) != 0) {
                ObservableField<String> field = viewModel != null ? viewModel.girlCountText : null;
                // This registers the field in slot 0 and replaces any field from an earlier view
                // model; a null field clears the slot, so with no view model nothing is observed.
                updateRegistration(0, field);
                str = field != null ? field.get() : null;
            } else {
                str = null;
            }
            if ((j & 194) != 0) {
                ObservableField<String> field2 = viewModel != null ? viewModel.incomeText : null;
                updateRegistration(1, field2);
                str2 = field2 != null ? field2.get() : null;
            } else {
                str2 = null;
            }
            if ((j & 196) != 0) {
                ObservableField<String> field3 = viewModel != null ? viewModel.manCountText : null;
                updateRegistration(2, field3);
                str3 = field3 != null ? field3.get() : null;
            } else {
                str3 = null;
            }
            if ((j & 200) != 0) {
                ObservableField<String> field4 = viewModel != null ? viewModel.profitTotalText : null;
                updateRegistration(3, field4);
                str4 = field4 != null ? field4.get() : null;
            } else {
                str4 = null;
            }
            if ((j & 208) != 0) {
                ObservableField<String> field5 = viewModel != null ? viewModel.peopleCountText : null;
                updateRegistration(4, field5);
                str5 = field5 != null ? field5.get() : null;
            } else {
                str5 = null;
            }
            if ((j & 224) != 0) {
                ObservableField<String> guildCountText = null;
                if (viewModel != null) {
                    guildCountText = viewModel.guildCountText;
                }
                updateRegistration(5, guildCountText);
                if (guildCountText != null) {
                    str6 = guildCountText.get();
                }
            }
        } else {
            // No bit is set here, so nothing is read and none of the view updates below run.
            str6 = null;
            str = null;
            str2 = null;
            str4 = null;
            str5 = null;
            str3 = null;
        }
        // Listeners are attached only on a full invalidation, because they read the view model
        // themselves when tapped.
        if ((128 & j) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
            this.mboundView2.setOnClickListener(this.mCallback2);
            this.mboundView5.setOnClickListener(this.mCallback3);
            // mboundView6 both shows the income text and takes taps, as do mboundView8 and
            // mboundView9 with their counts.
            this.mboundView6.setOnClickListener(this.mCallback4);
            this.mboundView8.setOnClickListener(this.mCallback5);
            this.mboundView9.setOnClickListener(this.mCallback6);
        }
        // Each text is set only when its own mask matches, so views this pass does not touch keep
        // their current text.
        if ((208 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, str5);
        }
        if ((200 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, str4);
        }
        if ((194 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, str2);
        }
        if ((224 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView7, str6);
        }
        if ((196 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, str3);
        }
        if ((193 & j) != 0) {
            TextViewBindingAdapter.setText(this.mboundView9, str);
        }
    }
}
