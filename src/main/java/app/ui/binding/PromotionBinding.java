/*
 * Binds a MineProfitVM to the profit screen: seven observable values of the view model are copied
 * into text views and into the visibility of levelText, and clicks on eight views become view
 * model calls or result events. Changes arrive through onFieldChange(), which sets one dirty bit
 * per slot, while setVariable() and invalidateAll() set the item and first-pass bits.
 * executeBindings() then rereads only the fields whose mask holds a pending bit and writes only
 * the views tied to those masks. Each click listener carries an id that onPositionClick() maps to
 * one action.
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
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.BaseViewModel;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.viewmodel.MineProfitVM;

import com.szyy.chat.R;

/**
 * Binds the MineProfitVM held in item to the profit screen. mDirtyFlags bits 1 to 64 stand for the
 * seven observed fields in slots 0 to 6, 128 for item itself and 256 for the first pass. executeBindings()
 * copies the bits and clears them under the object lock.
 */
public class PromotionBinding extends LinearPairBinding implements PositionClickListener.OnPositionClickCallback {
    /**
     * Filled in the static block and read by mapBindings() in the public constructor.
     */
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    /**
     * The -1 is replaced by 256 in the constructor, so only the first-pass bit is pending before
     * the first executeBindings().
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView incomeText;
    @NonNull
    public final TextView teamCountText;
    @NonNull
    public final TextView shareText;
    @NonNull
    public final TextView bonusText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView withdrawText;
    @NonNull
    public final TextView ruleText;
    @NonNull
    public final TextView inviteText;
    @Nullable
    public final View.OnClickListener clickListener8;
    @Nullable
    public final View.OnClickListener clickListener6;
    @Nullable
    public final View.OnClickListener clickListener4;
    @Nullable
    public final View.OnClickListener clickListener2;
    @Nullable
    public final View.OnClickListener clickListener7;
    @Nullable
    public final View.OnClickListener clickListener5;
    @Nullable
    public final View.OnClickListener clickListener3;
    @Nullable
    public final View.OnClickListener clickListener1;

    public PromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // the views have to be mapped before the parent constructor receives three of them
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, VIEWS_WITH_IDS));
    }

    /**
     * Private so that the already mapped views can be passed in; bindings holds the 15 entries
     * requested from mapBindings().
     */
    private PromotionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The 7 matches the observed slots 0 to 6 used with updateRegistration() and onFieldChange(). Slots 12 to 14 are the
        // views listed in VIEWS_WITH_IDS.
        super(bindingComponent, root, 7, (LinearLayout) bindings[14], (LinearLayout) bindings[12], (View) bindings[13]);
        // Index 0 is the root frame, 1 the avatar, 2 to 9 the value and action texts, 10 the title
        // and 11 the level text.
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.titleText = (TextView) bindings[10];
        this.titleText.setTag(null);
        this.levelText = (TextView) bindings[11];
        this.levelText.setTag(null);
        this.incomeText = (TextView) bindings[2];
        this.incomeText.setTag(null);
        this.teamCountText = (TextView) bindings[3];
        this.teamCountText.setTag(null);
        this.shareText = (TextView) bindings[4];
        this.shareText.setTag(null);
        this.bonusText = (TextView) bindings[5];
        this.bonusText.setTag(null);
        this.totalText = (TextView) bindings[6];
        this.totalText.setTag(null);
        this.withdrawText = (TextView) bindings[7];
        this.withdrawText.setTag(null);
        this.ruleText = (TextView) bindings[8];
        this.ruleText.setTag(null);
        this.inviteText = (TextView) bindings[9];
        this.inviteText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener's number is the id that onPositionClick() switches on, and
        // executeBindings() decides which view gets which listener.
        this.clickListener8 = new PositionClickListener(this, 8);
        this.clickListener6 = new PositionClickListener(this, 6);
        this.clickListener4 = new PositionClickListener(this, 4);
        this.clickListener2 = new PositionClickListener(this, 2);
        this.clickListener7 = new PositionClickListener(this, 7);
        this.clickListener5 = new PositionClickListener(this, 5);
        this.clickListener3 = new PositionClickListener(this, 3);
        this.clickListener1 = new PositionClickListener(this, 1);
        // Only bit 256 is pending here. The first executeBindings() therefore attaches the listeners and,
        // through the 511 mask, reads every field once.
        synchronized (this) {
            this.mDirtyFlags = 256L;
        }

        this.requestRebind();
    }

    @Override
    public final void onPositionClick(int i, View v) {
        boolean hasViewModel = false;
        BaseViewModel viewModel;
        MineProfitVM vm;
        switch (i) {
            case 1:
                viewModel = this.item;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    viewModel.postError();
                }
                break;
            case 2:
                viewModel = this.item;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    AppUtils.sendObjectEvent(16, null, viewModel.resultEvent);
                }
                break;
            case 3:
                viewModel = this.item;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    AppUtils.sendObjectEvent(32, null, viewModel.resultEvent);
                }
                break;
            case 4:
                viewModel = this.item;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    AppUtils.sendObjectEvent(96, null, viewModel.resultEvent);
                }
                break;
            case 5:
                vm = this.item;
                hasViewModel = vm != null;
                if (hasViewModel) {
                    vm.pushManCount();
                }
                break;
            case 6:
                vm = this.item;
                hasViewModel = vm != null;
                if (hasViewModel) {
                    vm.pushGirlCount();
                }
                break;
            case 7:
                viewModel = this.item;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    AppUtils.sendObjectEvent(48, null, viewModel.resultEvent);
                }
                break;
            case 8:
                viewModel = this.item;
                hasViewModel = viewModel != null;
                if (hasViewModel) {
                    AppUtils.sendObjectEvent(112, null, viewModel.resultEvent);
                }
            default:
                break;
        }

    }

    @Override
    public void executeBindings() {
        long bindingFlags;
        synchronized (this) {
            bindingFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // item is read once, so every value in one pass comes from the same view model.
        MineProfitVM profitVM = this.item;
        String name = null;
        String id = null;
        String romantic = null;
        String matchmaker = null;
        String profit = null;
        int flag = 0;
        String nums = null;
        // 511 is bits 1 to 256 together. Every inner mask is 256 plus 128 plus one slot bit; for
        // example, 385 is 256 + 128 + 1. A first pass or a new item therefore rereads all seven
        // fields, while a single field change rereads only that field.
        if((511L & bindingFlags)!= 0L){
            // Slot 0, girlCountText, feeds inviteText through mask 385.
            if((bindingFlags & 385L )!= 0L){
                ObservableField<String> field = null;
                if(profitVM != null){
                    field = profitVM.girlCountText;
                }
                // Slot 0 must stay paired with case 0 in onFieldChange() and with bit 1, and slots 1 to 6
                // below follow the same pairing. With a null item the field is null and the text
                // stays null.
                this.updateRegistration(0,field);
                if (field != null) {
                    nums = field.get();
                }
            }
            // Slot 1, incomeText, feeds totalText through mask 386 = 256 + 128 + 2.
            if((bindingFlags & 386L )!= 0L){
                ObservableField<String> field = null;
                if(profitVM != null){
                    field = profitVM.incomeText;
                }
                this.updateRegistration(1,field);
                if (field != null) {
                    name = field.get();
                }else {
                    name = null;
                }
            }
            // Slot 2, manCountText, feeds ruleText through mask 388.
            if((bindingFlags & 388L )!= 0L){
                ObservableField<String> boolea = null;
                if(profitVM != null){
                    boolea = profitVM.manCountText;
                }
                this.updateRegistration(2,boolea);
                if (boolea != null) {
                    id = boolea.get();
                }else {
                    id = null;
                }
            }
            // Slot 3, profitTotalText, feeds teamCountText through mask 392.
            if((bindingFlags & 392L )!= 0L){
                ObservableField<String> field = null;
                if(profitVM != null){
                    field = profitVM.profitTotalText;
                }
                this.updateRegistration(3,field);
                if (field != null) {
                    romantic = field.get();
                }else {
                    romantic = null;
                }
            }
            // Slot 4, isGuest, sets the visibility of levelText through mask 400, and a null item
            // or field counts as false.
            if((bindingFlags & 400L )!= 0L){
                ObservableBoolean boolea = null;
                if(profitVM != null){
                    boolea = profitVM.isGuest;
                }
                this.updateRegistration(4,boolea);
                boolean isG = false;
                if (boolea != null) {
                    isG = boolea.get();
                }
                if((bindingFlags & 400L )!= 0L){
                    if(isG){
                        bindingFlags |= 1024L;
                    }else{
                        bindingFlags |= 512L;
                    }
                }
                // levelText is only visible while isGuest is set
                flag = isG ? 0 : 8;
            }
            // Slot 5, peopleCountText, feeds incomeText through mask 416.
            if((bindingFlags & 416L )!= 0L){
                ObservableField<String> field = null;
                if(profitVM != null){
                    field = profitVM.peopleCountText;
                }
                this.updateRegistration(5,field);
                if (field != null) {
                    matchmaker = field.get();
                }else {
                    matchmaker = null;
                }
            }
            // Slot 6, guildCountText, feeds withdrawText through mask 448.
            if((bindingFlags & 448L )!= 0L){
                ObservableField<String> field = null;
                if(profitVM != null){
                    field = profitVM.guildCountText;
                }
                this.updateRegistration(6,field);
                if (field != null) {
                    profit = field.get();
                }else {
                    profit = null;
                }
            }
        }
        // bit 256 is only set on the first pass, so listeners are attached once
        if ((bindingFlags & 256L) != 0L) {
            // The pairing here fixes each view's action: avatarImage uses id 1, titleText 7,
            // levelText 8, shareText 2, bonusText 3, totalText 4, ruleText 5 and inviteText 6.
            this.avatarImage.setOnClickListener(this.clickListener1);
            this.titleText.setOnClickListener(this.clickListener7);
            this.levelText.setOnClickListener(this.clickListener8);
            this.shareText.setOnClickListener(this.clickListener2);
            this.bonusText.setOnClickListener(this.clickListener3);
            this.totalText.setOnClickListener(this.clickListener4);
            this.ruleText.setOnClickListener(this.clickListener5);
            this.inviteText.setOnClickListener(this.clickListener6);
        }

        // 0 and 8 are View.VISIBLE and View.GONE, so a null item hides levelText.
        if ((400 & bindingFlags) != 0L) {
            this.levelText.setVisibility(flag);
        }

        // Each setText below runs under the same mask as the block that read its value, so a view
        // is never given the null default of a value that was not reread.
        if ((416L & bindingFlags) != 0L) {
            TextViewBindingAdapter.setText(this.incomeText, matchmaker);
        }

        if ((392L & bindingFlags) != 0) {
            TextViewBindingAdapter.setText(this.teamCountText, romantic);
        }

        if ((386L & bindingFlags) != 0L) {
            TextViewBindingAdapter.setText(this.totalText, name);
        }

        if ((448L & bindingFlags) != 0L) {
            TextViewBindingAdapter.setText(this.withdrawText, profit);
        }

        if ((388L & bindingFlags) != 0L) {
            TextViewBindingAdapter.setText(this.ruleText, id);
        }

        if ((385L & bindingFlags) != 0L) {
            TextViewBindingAdapter.setText(this.inviteText, nums);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the first-pass bit included, counts as pending.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean onFieldChange(int index, Object obj, int i) {
        switch (index) {
            case 0:
                return this.onChangeViewModelGirlCountText((ObservableField) obj, i);
            case 1:
                return this.onChangeViewModelIncomeText((ObservableField) obj, i);
            case 2:
                return this.onChangeViewModelManCountText((ObservableField) obj, i);
            case 3:
                return this.onChangeViewModelProfitTotalText((ObservableField) obj, i);
            case 4:
                return this.onChangeViewModelIsGuest((ObservableBoolean) obj, i);
            case 5:
                return this.onChangeViewModelPeopleCountText((ObservableField) obj, i);
            case 6:
                return this.onChangeViewModelGuildCountText((ObservableField) obj, i);
            default:
                return false;
        }
    }

    /**
     * Each onChange method below sets its slot's bit, 1 << slot, only for field id 0, the id for a
     * change of the whole observable. Returning true makes data binding schedule a rebind.
     */
    private boolean onChangeViewModelGirlCountText(ObservableField<String> list, int in) {
        if (in != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelIncomeText(ObservableField<String> list, int in) {
        if (in != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelManCountText(ObservableField<String> list, int in) {
        if (in != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelProfitTotalText(ObservableField<String> list, int in) {
        if (in != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelIsGuest(ObservableBoolean boolea, int in) {
        if (in != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelPeopleCountText(ObservableField<String> list, int in) {
        if (in != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelGuildCountText(ObservableField<String> list, int in) {
        if (in != 0) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        }
    }

    @Override
    public boolean setVariable(int index, @Nullable Object obj) {
        boolean bl = true;
        if (1 == index) {
            this.item = (MineProfitVM) obj;
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }

            this.notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            bl = false;
        }

        return bl;
    }

    static {
        // views without binding expressions, mapped to their binding index
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.yaoqingrenshu_ll, 12);
        VIEWS_WITH_IDS.put(R.id.zhongxian_i, 13);
        VIEWS_WITH_IDS.put(R.id.tuiguangshouru_ll, 14);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 256L;
        }
        requestRebind();
    }
}
