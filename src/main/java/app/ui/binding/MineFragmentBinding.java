/*
 * Keeps a profile screen's views in step with a ChatNotifySettingsViewModel and turns taps on
 * those views into view model actions. Each of the view model's fifteen observables has a local
 * field id and a bit in mDirtyFlags. When one reports a change, its bit is set and a rebind is
 * requested; executeBindings then reads only the dirty observables and writes their text,
 * visibility, background or checked state into the views. Setting a new view model or invalidating
 * everything sets broader bits, so the next pass re-reads every observable. Click listeners carry
 * fixed ids into onPositionClick, which posts a ResultEvent or calls toggleNotDisturb, and does
 * nothing while no view model is set.
 */
package app.ui.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import app.chat.setting.ChatNotifySettingsViewModel;
import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.ui.listener.PositionClickListener;

/**
 * Binds the chat notify settings view model to the views handed to ProfileBinding2. It also routes
 * 26 click ids through onPositionClick into events on the view model's resultEvent.
 */
public class MineFragmentBinding extends ProfileBinding2 implements PositionClickListener.OnPositionClickCallback {
    /**
     * Maps layout view ids to slots 36 to 46 of the bindings array, for views that have no binding
     * expression, so that mapBindings can place them by id. The static block fills it once per
     * class load. Views in slots 0 to 35 are found through their binding tags instead, and the
     * constructor clears those tags afterwards.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    /**
     * Pending-change bitmask, read and written only under synchronized(this). Bits 0x1 through
     * 0x4000 match local field ids 0 to 14 in order: 0x1 is title, 0x4 is flagD and 0x4000 is
     * badgeCount. 0x8000 means a new view model was set. 0x10000 means everything must be bound,
     * click listeners included. The constructor replaces the initial value with 0x10000 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    
    /**
     * The views declared here are held only by this class. The private constructor takes each one
     * from a fixed slot of the bindings array and clears its tag. Their visibility or click
     * listener is set in executeBindings.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    
    @NonNull
    public final TextView balanceTv;
    
    @NonNull
    public final TextView extractTv;
    
    @NonNull
    public final ImageView backgroundIv;
    
    @NonNull
    public final ImageView sexIv;
    
    @NonNull
    public final TextView titleTv;
    
    @NonNull
    public final TextView nameTv;
    
    /**
     * The 26 listeners below are created once in the constructor, each with a fixed id from 1 to
     * 26 that onPositionClick switches on. They are attached only when the 0x10000 bit is set.
     * executeBindings decides which view gets which listener, so go by that mapping rather than by
     * the field name.
     */
    @Nullable
    public final View.OnClickListener accountClickListener;

    @Nullable
    public final View.OnClickListener rechargeClickListener;

    @Nullable
    public final View.OnClickListener menuClickListener;

    @Nullable
    public final View.OnClickListener developClickListener;

    @Nullable
    public final View.OnClickListener genderTab1ClickListener;

    @Nullable
    public final View.OnClickListener walletClickListener;

    @Nullable
    public final View.OnClickListener searchClickListener;

    @Nullable
    public final View.OnClickListener settingClickListener;

    @Nullable
    public final View.OnClickListener notificationClickListener;

    @Nullable
    public final View.OnClickListener logoutClickListener;

    @Nullable
    public final View.OnClickListener nicknameClickListener;

    @Nullable
    public final View.OnClickListener inviteClickListener;

    @Nullable
    public final View.OnClickListener aboutClickListener;

    @Nullable
    public final View.OnClickListener feedbackClickListener;

    @Nullable
    public final View.OnClickListener helpClickListener;

    @Nullable
    public final View.OnClickListener vipClickListener;

    @Nullable
    public final View.OnClickListener editClickListener;

    @Nullable
    public final View.OnClickListener shareClickListener;

    @Nullable
    public final View.OnClickListener couponClickListener;

    @Nullable
    public final View.OnClickListener scoreClickListener;

    @Nullable
    public final View.OnClickListener tab2ClickListener;

    @Nullable
    public final View.OnClickListener orderClickListener;

    @Nullable
    public final View.OnClickListener favoriteClickListener;

    @Nullable
    public final View.OnClickListener historyClickListener;

    @Nullable
    public final View.OnClickListener followClickListener;

    @Nullable
    public final View.OnClickListener levelClickListener;

    static {
        // These slot numbers continue after the last tagged slot, 35, and end at 46, one less than
        // the 47 slots passed to mapBindings in the constructor.
        sViewsWithIds.put(R.id.portrait_civ, 36);
        sViewsWithIds.put(R.id.crown_iv, 37);
        sViewsWithIds.put(R.id.follow_count_tv, 38);
        sViewsWithIds.put(R.id.wode_tab1_iv, 39);
        sViewsWithIds.put(R.id.wode_tab2_iv, 40);
        sViewsWithIds.put(R.id.wode_tab2_center_v, 41);
        sViewsWithIds.put(R.id.balance_title_tv, 42);
        sViewsWithIds.put(R.id.extract_title_tv, 43);
        sViewsWithIds.put(R.id.wode_tab3_iv, 44);
        sViewsWithIds.put(R.id.wode_tab5_iv, 45);
        sViewsWithIds.put(R.id.more_function_tv, 46);
    }

    /**
     * Public entry point. mapBindings walks the view tree under root into a 47-slot array, using
     * sViewsWithIds for views located by id, and the private constructor then unpacks that array.
     */
    public MineFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, null, sViewsWithIds));
    }
    /**
     * Hands each view to ProfileBinding2 by a fixed slot, creates the listeners and schedules the
     * first binding pass. The casts must match the layout: a slot holding a different view type
     * throws ClassCastException here.
     */
    private MineFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of local field ids, one for each observable that onFieldChange handles
        // (0 to 14). The updateRegistration calls in executeBindings must stay within that range.
        super(bindingComponent, root, 15
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            , (ImageView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (ImageView) bindings[37]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[38]
            , (ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (TextView) bindings[28]
            , (android.widget.TextView) bindings[46]
            , (TextView) bindings[1]
            , (ImageView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (ImageView) bindings[12]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (TextView) bindings[7]
            , (android.widget.Switch) bindings[22]
            , (android.widget.TextView) bindings[29]
            , (android.widget.Switch) bindings[20]
            , (android.widget.Switch) bindings[21]
            , (ImageView) bindings[39]
            , (View) bindings[41]
            , (ImageView) bindings[40]
            , (ImageView) bindings[44]
            , (ImageView) bindings[45]
            , (TextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (ImageView) bindings[14]
            );
        // Clearing each view's tag removes the marker that mapBindings used to find it, which
        // leaves the tag free for other code.
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        this.avatarView.setTag(null);
        this.levelView.setTag(null);
        this.genderView.setTag(null);
        this.ageView.setTag(null);
        this.schoolView.setTag(null);
        this.badgeView.setTag(null);
        this.bioView.setTag(null);
        this.tagView.setTag(null);
        this.followView.setTag(null);
        this.fansView.setTag(null);
        this.likeView.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.balanceTv = (android.widget.TextView) bindings[17];
        this.balanceTv.setTag(null);
        this.extractTv = (android.widget.TextView) bindings[19];
        this.extractTv.setTag(null);
        this.backgroundIv = (ImageView) bindings[3];
        this.backgroundIv.setTag(null);
        this.sexIv = (ImageView) bindings[4];
        this.sexIv.setTag(null);
        this.titleTv = (android.widget.TextView) bindings[6];
        this.titleTv.setTag(null);
        this.nameTv = (android.widget.TextView) bindings[9];
        this.nameTv.setTag(null);
        this.visitView.setTag(null);
        this.shareView.setTag(null);
        this.photoView.setTag(null);
        this.infoView.setTag(null);
        this.remarkView.setTag(null);
        this.iconView.setTag(null);
        this.priceView.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.noticeSwitch.setTag(null);
        this.hintView.setTag(null);
        this.privacySwitch.setTag(null);
        this.messageSwitch.setTag(null);
        this.countView.setTag(null);
        this.sizeView.setTag(null);
        this.markView.setTag(null);
        // Storing this binding under the data-binding tag on the root lets
        // DataBindingUtil.getBinding find it from the root view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners, each dispatching its id to onPositionClick
        accountClickListener = new PositionClickListener(this, 22);
        rechargeClickListener = new PositionClickListener(this, 10);
        menuClickListener = new PositionClickListener(this, 14);
        developClickListener = new PositionClickListener(this, 26);
        genderTab1ClickListener = new PositionClickListener(this, 11);
        walletClickListener = new PositionClickListener(this, 3);
        searchClickListener = new PositionClickListener(this, 15);
        settingClickListener = new PositionClickListener(this, 20);
        notificationClickListener = new PositionClickListener(this, 8);
        logoutClickListener = new PositionClickListener(this, 24);
        nicknameClickListener = new PositionClickListener(this, 9);
        inviteClickListener = new PositionClickListener(this, 21);
        aboutClickListener = new PositionClickListener(this, 25);
        feedbackClickListener = new PositionClickListener(this, 13);
        helpClickListener = new PositionClickListener(this, 2);
        vipClickListener = new PositionClickListener(this, 18);
        editClickListener = new PositionClickListener(this, 6);
        shareClickListener = new PositionClickListener(this, 7);
        couponClickListener = new PositionClickListener(this, 19);
        scoreClickListener = new PositionClickListener(this, 23);
        tab2ClickListener = new PositionClickListener(this, 12);
        orderClickListener = new PositionClickListener(this, 16);
        favoriteClickListener = new PositionClickListener(this, 4);
        historyClickListener = new PositionClickListener(this, 1);
        followClickListener = new PositionClickListener(this, 5);
        levelClickListener = new PositionClickListener(this, 17);
        // mark everything dirty for the first binding pass
        synchronized(this) {
                // Only the 0x10000 bit is needed here. Every mask in executeBindings includes it,
                // so the first pass reads all observables and also attaches the listeners.
                mDirtyFlags = 0x10000L;
        }
        // Schedules executeBindings rather than running it now. If no view model is set before
        // that pass runs, it binds default values: null text, GONE visibility, the man_sex_bg
        // background and checked switches.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads the mask under the same lock the writers use, so a bit set on another thread is
        // seen. Any nonzero bit means executeBindings still has work to do.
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
        // Variable id 1 is the only one this binding accepts. The cast throws ClassCastException
        // for any other object type, while null is accepted and clears the view model.
        if (1 == variableId) {
            setViewModel((ChatNotifySettingsViewModel) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChatNotifySettingsViewModel ViewModel) {
        // The field is written before the lock is taken to set the bit, so a pass that later takes
        // the lock and sees 0x8000 also sees the new view model.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8000 is in every observable mask in executeBindings but not in the listener mask
            // 0x10000. The next pass therefore re-reads all 15 observables and moves each
            // registration to the new view model's fields, without re-attaching listeners. For
            // example, after setViewModel(vm) the 0x18001 check matches and vm.title is registered
            // under id 0.
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that variable 1 changed, before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for the observable that changed. The
        // cast in each case therefore matches the type registered under that id in
        // executeBindings. Ids outside 0 to 14 fall through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFooterText((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFlagD((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelTextNotDisturb((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelFlagB((ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAudioNotDisturb((ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelFlagC((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelHintText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelVideoNotDisturb((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelPriceText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeViewModelSortKey((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeViewModelPriceUnit((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeViewModelFlagA((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeViewModelSubtitle((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeViewModelBadgeCount((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows this pattern. fieldId 0 is what ObservableField and
     * ObservableBoolean report when their value is set, so only then is the observable's bit set
     * and true returned, which makes the caller request a rebind. Title, id 0, maps to 0x1; each
     * following id shifts the bit left by one, up to id 14 and 0x4000.
     */
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to schoolView's text being rewritten from footerText.
     */
    private boolean onChangeViewModelFooterText(ObservableField<String> ViewModelFooterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 leads to nameView's background being chosen again from flagD.
     */
    private boolean onChangeViewModelFlagD(ObservableBoolean ViewModelFlagD, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 leads to noticeSwitch's checked state being recomputed.
     */
    private boolean onChangeViewModelTextNotDisturb(ObservableBoolean ViewModelTextNotDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 leads to backgroundIv's visibility being recomputed.
     */
    private boolean onChangeViewModelFlagB(ObservableBoolean ViewModelFlagB, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 leads to messageSwitch's checked state being recomputed.
     */
    private boolean onChangeViewModelAudioNotDisturb(ObservableBoolean ViewModelAudioNotDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 leads to sexIv's visibility being recomputed.
     */
    private boolean onChangeViewModelFlagC(ObservableBoolean ViewModelFlagC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 leads to subtitleView's text being rewritten from hintText.
     */
    private boolean onChangeViewModelHintText(ObservableField<String> ViewModelHintText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 leads to privacySwitch's checked state being recomputed.
     */
    private boolean onChangeViewModelVideoNotDisturb(ObservableBoolean ViewModelVideoNotDisturb, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 leads to bioView's text being rewritten.
     */
    private boolean onChangeViewModelPriceText(ObservableField<String> ViewModelPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 leads to followView's text being rewritten.
     */
    private boolean onChangeViewModelSortKey(ObservableField<String> ViewModelSortKey, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 leads to timeView's text being rewritten.
     */
    private boolean onChangeViewModelPriceUnit(ObservableField<String> ViewModelPriceUnit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 leads to titleTv's visibility being recomputed.
     */
    private boolean onChangeViewModelFlagA(ObservableBoolean ViewModelFlagA, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 leads to nameView's text being rewritten from subtitle.
     */
    private boolean onChangeViewModelSubtitle(ObservableField<String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000, the highest observable bit, just below the view model bit 0x8000, leads to
     * likeView's text being rewritten.
     */
    private boolean onChangeViewModelBadgeCount(ObservableField<String> ViewModelBadgeCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. First each dirty observable is re-registered and its
     * value read and converted. Then the converted values are written to views, each write guarded
     * by the same mask as the read that produced it.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step. A change reported while this pass runs
        // therefore sets a new bit and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so the whole pass works on the same instance even if
        // setViewModel runs meanwhile.
        ChatNotifySettingsViewModel viewModel = this.viewModel;
        // These defaults stand for a null view model or a null observable: null text and false
        // flags. The int defaults are replaced before use, because each is set inside the block
        // whose mask also guards its write.
        String viewModelTitleGet = null;
        String viewModelHintTextGet = null;
        String viewModelFooterTextGet = null;
        String viewModelSubtitleGet = null;
        boolean viewModelTextNotDisturbGetNot = false;
        String viewModelBadgeCountGet = null;
        Drawable viewModelFlagDGetViewModelFlagDBg = null;
        int viewModelFlagAGetVisible = 0;
        boolean viewModelAudioNotDisturbGetNot = false;
        int viewModelFlagCGetVisible8 = 0;
        String viewModelPriceUnitGet = null;
        int viewModelFlagBGetVisible8 = 0;
        boolean viewModelVideoNotDisturbGetNot = false;
        String viewModelPriceTextGet = null;
        String viewModelSortKeyGet = null;

        // 0x1ffff covers all 17 bits that the handlers, setViewModel and invalidateAll can set.
        // When none of them is set, no observable is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Each block's mask is the observable's own bit plus 0x8000 and 0x10000. A block
            // therefore runs when its observable changed, the view model was replaced, or
            // everything was invalidated. For example, a title change sets 0x1, and 0x1 & 0x18001
            // is nonzero, so only this block and the shareView write below run.
            if ((dirtyFlags & 0x18001L) != 0) {
                ObservableField<String> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                // updateRegistration ties local id 0 to the current observable and drops any
                // listener on a previous one. A null argument only removes the registration, so a
                // null view model leaves nothing observed.
                updateRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                ObservableField<String> viewModelFooterText = null;
                if (viewModel != null) {
                    // read viewModel.footerText
                    viewModelFooterText = viewModel.footerText;
                }
                updateRegistration(1, viewModelFooterText);
                if (viewModelFooterText != null) {
                    viewModelFooterTextGet = viewModelFooterText.get();
                }
            }
            // flagD picks nameView's background. True loads woman_sex_bg; false or a missing
            // observable loads man_sex_bg. Both drawables are loaded through AppCompatResources
            // with nameView's context.
            if ((dirtyFlags & 0x18004L) != 0) {
                ObservableBoolean viewModelFlagD = null;
                if (viewModel != null) {
                    // read viewModel.flagD
                    viewModelFlagD = viewModel.flagD;
                }
                updateRegistration(2, viewModelFlagD);
                boolean viewModelFlagDGet = false;
                if (viewModelFlagD != null) {
                    viewModelFlagDGet = viewModelFlagD.get();
                }
                // These bits go only into the local copy of the mask, after mDirtyFlags was
                // cleared, so they do not carry over to a later pass.
                if(viewModelFlagDGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
                if (viewModelFlagDGet) {
                    viewModelFlagDGetViewModelFlagDBg = AppCompatResources.getDrawable(this.nameView.getContext(), R.drawable.woman_sex_bg);
                } else {
                    viewModelFlagDGetViewModelFlagDBg = AppCompatResources.getDrawable(this.nameView.getContext(), R.drawable.man_sex_bg);
                }
            }
            // The switch shows the inverse of the not-disturb flag. textNotDisturb true gives an
            // unchecked noticeSwitch, and a null view model or observable counts as false, which
            // gives a checked switch.
            if ((dirtyFlags & 0x18008L) != 0) {
                ObservableBoolean viewModelTextNotDisturb = null;
                if (viewModel != null) {
                    // read viewModel.textNotDisturb
                    viewModelTextNotDisturb = viewModel.textNotDisturb;
                }
                updateRegistration(3, viewModelTextNotDisturb);
                viewModelTextNotDisturbGetNot = !(viewModelTextNotDisturb != null ? viewModelTextNotDisturb.get() : false);
            }
            // flagB sets backgroundIv to VISIBLE when true and to GONE when false or missing, so
            // the view takes no layout space while hidden.
            if ((dirtyFlags & 0x18010L) != 0) {
                ObservableBoolean viewModelFlagB = null;
                if (viewModel != null) {
                    // read viewModel.flagB
                    viewModelFlagB = viewModel.flagB;
                }
                updateRegistration(4, viewModelFlagB);
                boolean viewModelFlagBGet = false;
                if (viewModelFlagB != null) {
                    viewModelFlagBGet = viewModelFlagB.get();
                }
                if(viewModelFlagBGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
                if(viewModelFlagBGet) {
                    viewModelFlagBGetVisible8 = android.view.View.VISIBLE;
                } else {
                    viewModelFlagBGetVisible8 = android.view.View.GONE;
                }
            }
            // audioNotDisturb is inverted in the same way and drives messageSwitch's checked
            // state.
            if ((dirtyFlags & 0x18020L) != 0) {
                ObservableBoolean viewModelAudioNotDisturb = null;
                if (viewModel != null) {
                    // read viewModel.audioNotDisturb
                    viewModelAudioNotDisturb = viewModel.audioNotDisturb;
                }
                updateRegistration(5, viewModelAudioNotDisturb);
                viewModelAudioNotDisturbGetNot = !(viewModelAudioNotDisturb != null ? viewModelAudioNotDisturb.get() : false);
            }
            // flagC controls sexIv's visibility in the same VISIBLE or GONE way.
            if ((dirtyFlags & 0x18040L) != 0) {
                ObservableBoolean viewModelFlagC = null;
                if (viewModel != null) {
                    // read viewModel.flagC
                    viewModelFlagC = viewModel.flagC;
                }
                updateRegistration(6, viewModelFlagC);
                boolean viewModelFlagCGet = false;
                if (viewModelFlagC != null) {
                    viewModelFlagCGet = viewModelFlagC.get();
                }
                if(viewModelFlagCGet) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
                if(viewModelFlagCGet) {
                    viewModelFlagCGetVisible8 = android.view.View.VISIBLE;
                } else {
                    viewModelFlagCGetVisible8 = android.view.View.GONE;
                }
            }
            // hintText becomes subtitleView's text. onPositionClick also reads it directly for ids
            // 9 and 16.
            if ((dirtyFlags & 0x18080L) != 0) {
                ObservableField<String> viewModelHintText = null;
                if (viewModel != null) {
                    // read viewModel.hintText
                    viewModelHintText = viewModel.hintText;
                }
                updateRegistration(7, viewModelHintText);
                if (viewModelHintText != null) {
                    viewModelHintTextGet = viewModelHintText.get();
                }
            }
            // videoNotDisturb is inverted and drives privacySwitch's checked state.
            if ((dirtyFlags & 0x18100L) != 0) {
                ObservableBoolean viewModelVideoNotDisturb = null;
                if (viewModel != null) {
                    // read viewModel.videoNotDisturb
                    viewModelVideoNotDisturb = viewModel.videoNotDisturb;
                }
                updateRegistration(8, viewModelVideoNotDisturb);
                viewModelVideoNotDisturbGetNot = !(viewModelVideoNotDisturb != null ? viewModelVideoNotDisturb.get() : false);
            }
            // priceText becomes bioView's text.
            if ((dirtyFlags & 0x18200L) != 0) {
                ObservableField<String> viewModelPriceText = null;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.priceText;
                }
                updateRegistration(9, viewModelPriceText);
                if (viewModelPriceText != null) {
                    viewModelPriceTextGet = viewModelPriceText.get();
                }
            }
            // sortKey becomes followView's text. The same view also carries the listener with id
            // 1.
            if ((dirtyFlags & 0x18400L) != 0) {
                ObservableField<String> viewModelSortKey = null;
                if (viewModel != null) {
                    // read viewModel.sortKey
                    viewModelSortKey = viewModel.sortKey;
                }
                updateRegistration(10, viewModelSortKey);
                if (viewModelSortKey != null) {
                    viewModelSortKeyGet = viewModelSortKey.get();
                }
            }
            // priceUnit becomes timeView's text.
            if ((dirtyFlags & 0x18800L) != 0) {
                ObservableField<String> viewModelPriceUnit = null;
                if (viewModel != null) {
                    // read viewModel.priceUnit
                    viewModelPriceUnit = viewModel.priceUnit;
                }
                updateRegistration(11, viewModelPriceUnit);
                if (viewModelPriceUnit != null) {
                    viewModelPriceUnitGet = viewModelPriceUnit.get();
                }
            }
            // flagA sets titleTv to VISIBLE or GONE.
            if ((dirtyFlags & 0x19000L) != 0) {
                ObservableBoolean viewModelFlagA = null;
                if (viewModel != null) {
                    // read viewModel.flagA
                    viewModelFlagA = viewModel.flagA;
                }
                updateRegistration(12, viewModelFlagA);
                boolean viewModelFlagAGet = false;
                if (viewModelFlagA != null) {
                    viewModelFlagAGet = viewModelFlagA.get();
                }
                if(viewModelFlagAGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                if(viewModelFlagAGet) {
                    viewModelFlagAGetVisible = android.view.View.VISIBLE;
                } else {
                    viewModelFlagAGetVisible = android.view.View.GONE;
                }
            }
            // subtitle becomes nameView's text, so two blocks write to nameView: its text from
            // subtitle (0x2000) and its background from flagD (0x4). Either can change without the
            // other.
            if ((dirtyFlags & 0x1a000L) != 0) {
                ObservableField<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.subtitle;
                }
                updateRegistration(13, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGet = viewModelSubtitle.get();
                }
            }
            // badgeCount becomes likeView's text, under mask 0x1c000.
            if ((dirtyFlags & 0x1c000L) != 0) {
                ObservableField<String> viewModelBadgeCount = null;
                if (viewModel != null) {
                    // read viewModel.badgeCount
                    viewModelBadgeCount = viewModel.badgeCount;
                }
                updateRegistration(14, viewModelBadgeCount);
                if (viewModelBadgeCount != null) {
                    viewModelBadgeCountGet = viewModelBadgeCount.get();
                }
            }
        }

        // Each write runs only under the mask used to compute its value, so a variable still
        // holding its default is never written.
        if ((dirtyFlags & 0x18004L) != 0) {
            this.nameView.setBackground(viewModelFlagDGetViewModelFlagDBg);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same value leaves the view alone. A null value shows as empty text.
            TextViewBindingAdapter.setText(this.nameView, viewModelSubtitleGet);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelHintTextGet);
        }
        // Listeners are attached only on the full-rebind bit set by the constructor and
        // invalidateAll, because the listener instances never change; setViewModel does not
        // reattach them. Each tap then reaches onPositionClick with that listener's id. For
        // example, a tap on avatarView gives id 8.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.avatarView.setOnClickListener(notificationClickListener);
            this.levelView.setOnClickListener(levelClickListener);
            this.genderView.setOnClickListener(logoutClickListener);
            this.ageView.setOnClickListener(orderClickListener);
            this.badgeView.setOnClickListener(editClickListener);
            this.tagView.setOnClickListener(developClickListener);
            this.followView.setOnClickListener(historyClickListener);
            this.fansView.setOnClickListener(favoriteClickListener);
            this.likeView.setOnClickListener(walletClickListener);
            this.balanceTv.setOnClickListener(nicknameClickListener);
            this.extractTv.setOnClickListener(rechargeClickListener);
            this.nameTv.setOnClickListener(helpClickListener);
            this.visitView.setOnClickListener(couponClickListener);
            this.photoView.setOnClickListener(menuClickListener);
            this.infoView.setOnClickListener(scoreClickListener);
            this.remarkView.setOnClickListener(inviteClickListener);
            this.iconView.setOnClickListener(followClickListener);
            this.priceView.setOnClickListener(searchClickListener);
            this.dateView.setOnClickListener(vipClickListener);
            this.noticeSwitch.setOnClickListener(feedbackClickListener);
            this.hintView.setOnClickListener(settingClickListener);
            this.privacySwitch.setOnClickListener(genderTab1ClickListener);
            this.messageSwitch.setOnClickListener(tab2ClickListener);
            this.countView.setOnClickListener(aboutClickListener);
            this.sizeView.setOnClickListener(accountClickListener);
            this.markView.setOnClickListener(shareClickListener);
        }
        // The remaining writes follow the same rule. Their order does not matter, because each one
        // touches a different view property.
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.schoolView, viewModelFooterTextGet);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.bioView, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.followView, viewModelSortKeyGet);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            TextViewBindingAdapter.setText(this.likeView, viewModelBadgeCountGet);
        }
        // The visibility values here are View.VISIBLE or View.GONE, taken from the flag blocks
        // above.
        if ((dirtyFlags & 0x18010L) != 0) {
            this.backgroundIv.setVisibility(viewModelFlagBGetVisible8);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            this.sexIv.setVisibility(viewModelFlagCGetVisible8);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            this.titleTv.setVisibility(viewModelFlagAGetVisible);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.shareView, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            TextViewBindingAdapter.setText(this.timeView, viewModelPriceUnitGet);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the switch only when the value
            // differs, so rebinding the same state fires no check-change callback.
            CompoundButtonBindingAdapter.setChecked(this.noticeSwitch, viewModelTextNotDisturbGetNot);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.privacySwitch, viewModelVideoNotDisturbGetNot);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.messageSwitch, viewModelAudioNotDisturbGetNot);
        }
    }

    /**
     * Receives the fixed id of the tapped listener and acts on the current view model. Each case
     * reads the field once and does nothing when it is null. Most ids post a ResultEvent, made of
     * a code and an optional payload, to resultEvent; ids 11 to 13 call toggleNotDisturb instead,
     * and id 15 first checks global state from AppManager. Some ids share a code: 1 and 2 both
     * post 304, and 14 and 23 both post 544.
     */
    @Override
    public final void onPositionClick(int callbackArg_0, android.view.View sender) {
        switch(callbackArg_0) {
            case 1: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(304, null));
                }
                break;
            }
            case 2: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(304, null));
                }
                break;
            }
            case 3: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(320, null));
                }
                break;
            }
            case 4: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(320, null));
                }
                break;
            }
            // Ids 5 and 26 send code -1280 with a message string instead of a null payload. Id 15
            // uses the same form to report a refusal.
            case 5: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(-1280, "开发中"));
                }
                break;
            }
            case 6: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(144, null));
                }
                break;
            }
            case 7: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(112, null));
                }
                break;
            }
            case 8: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(128, null));
                }
                break;
            }
            case 9: {
                ChatNotifySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Posts code 288 with hintText's value minus the fixed label line.
                    // String.replace removes every occurrence of that label plus newline, not only
                    // a leading one. A null value gives a null payload. For example, a value made
                    // of the label, a newline and "120" gives "120".
                    String hintText;
                    // the balance text without its leading label
                    viewModel.resultEvent.setValue(new ResultEvent(288,
                            (hintText = viewModel.hintText.get()) != null ? hintText.replace("甜星余额\n", "") : null));
                }
                break;
            }
            case 10: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(576, null));
                }
                break;
            }
            // Ids 11, 12 and 13 pass 1, 2 and 3 to toggleNotDisturb. They come from privacySwitch,
            // messageSwitch and noticeSwitch, whose checked states are bound from videoNotDisturb,
            // audioNotDisturb and textNotDisturb.
            case 11: {
                ChatNotifySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleNotDisturb(1);
                }
                break;
            }
            case 12: {
                ChatNotifySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleNotDisturb(2);
                }
                break;
            }
            case 13: {
                ChatNotifySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.toggleNotDisturb(3);
                }
                break;
            }
            case 14: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(544, null));
                }
                break;
            }
            // The checks run in order and the first match wins. Sex 1 is refused with one message,
            // anchor state 1 is refused with another, and only then is selectedTab consulted.
            case 15: {
                ChatNotifySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    if (AppManager.Companion.getInstance().getSex() == 1) {
                        viewModel.resultEvent.setValue(new ResultEvent(-1280, "暂未开放男角色认证！"));
                    } else if (AppManager.Companion.getInstance().getAnchorState() == 1) {
                        viewModel.resultEvent.setValue(new ResultEvent(-1280, "您已经是主播啦！"));
                    } else {
                        // selectedTab picks the outcome. -1 or 2 posts 48, 0 posts 400, and -2 or
                        // any other value posts nothing. For example, selectedTab 3 passes the -2
                        // test, fails the -1 or 2 test, is not 0, and returns.
                        int authStatus = viewModel.selectedTab;
                        if (authStatus == -2) {
                            // Returning here ends the method just as break would, since nothing
                            // follows the switch.
                            return;
                        }
                        if (authStatus != -1 && authStatus != 2) {
                            if (authStatus != 0) {
                                return;
                            }
                            viewModel.resultEvent.setValue(new ResultEvent(400, null));
                        } else {
                            viewModel.resultEvent.setValue(new ResultEvent(48, null));
                        }
                    }
                }
                break;
            }
            case 16: {
                // Sends hintText's current value as the payload unchanged, null included. Id 9, by
                // contrast, strips the label first.
                ChatNotifySettingsViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(32, viewModel.hintText.get()));
                }
                break;
            }
            case 17: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(352, null));
                }
                break;
            }
            case 18: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(80, null));
                }
                break;
            }
            case 19: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(384, null));
                }
                break;
            }
            case 20: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(64, null));
                }
                break;
            }
            case 21: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(256, null));
                }
                break;
            }
            case 22: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(368, null));
                }
                break;
            }
            case 23: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(544, null));
                }
                break;
            }
            case 24: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(96, null));
                }
                break;
            }
            case 25: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(560, null));
                }
                break;
            }
            case 26: {
                BaseViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(-1280, "开发中"));
                }
                break;
            }
            // Ids outside 1 to 26 are ignored.
            default:
                break;
        }
    }

    /**
     * Marks everything for rebinding, including listener attachment, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is replaced rather than OR-ed into. Nothing is lost, because 0x10000 alone
            // already selects every block in executeBindings.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }
}
