/*
 * Binds a ProfileViewModel's observable fields to the views of a profile screen, and turns taps on
 * seven views into follow, unfollow and result-event actions. When a field changes, onFieldChange
 * sets one bit per field in mDirtyFlags. setModel and invalidateAll set higher bits and call
 * requestRebind. executeBindings later takes and clears the whole bit set, re-reads only the
 * fields whose bits are set, re-registers their observers and pushes text or visibility to the
 * views. The constructor maps the inflated view tree into the view fields, creates the click
 * listeners and schedules a first full pass. Reads and writes of mDirtyFlags after field
 * initialisation happen under the binding's own lock.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.youth.banner.Banner;

import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.CoverFollowRequest;
import app.net.request.FollowRequest;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.viewmodel.FollowResultObserver;
import app.viewmodel.ProfileViewModel;
import app.viewmodel.UnfollowResultObserver;

public class ProfileFragmentBinding extends HomeBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to their slots, 23 to 30, in the
     * array that mapBindings builds; the static block fills it once per class load.
     */
    @Nullable
    public static final SparseIntArray SPARSE_VIEW_IDS = new SparseIntArray();
    // Pending-change bits: one per observed field, 0x2000 for the model, 0x4000 for a full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Visibility comes from the VIP/SVIP rule in executeBindings: INVISIBLE when the VIP flag is
     * nonzero or both flags are 0, VISIBLE when VIP is 0 and SVIP is nonzero.
     */
    @NonNull
    public final ImageView ivVipBadge;
    /**
     * Visibility follows only the SVIP flag: VISIBLE at 0, INVISIBLE for any other value.
     */
    @NonNull
    public final ImageView ivFollowedMark;
    /**
     * Receives the model's signature text.
     */
    @NonNull
    public final TextView tvRegion;
    /**
     * Receives followCountText; its update is gated by 0x7000, the mask for field slot 12.
     */
    @NonNull
    public final TextView tvAge;
    /**
     * Receives totalCountText.
     */
    @NonNull
    public final TextView tvHeight;
    /**
     * Receives browseCountText.
     */
    @NonNull
    public final TextView tvOccupation;
    /**
     * Becomes GONE once loadedEvent is true, together with frameLayout and badgeIcon.
     */
    @NonNull
    public final FrameLayout flFollowContainer;
    /**
     * Taps on this view run case 5 of onPositionClick.
     */
    @NonNull
    public final ImageView ivEditProfile;
    /**
     * Taps on this view run case 6 of onPositionClick.
     */
    @NonNull
    public final ImageView ivBack;
    /**
     * Taps on this view run case 7 of onPositionClick.
     */
    @NonNull
    public final FrameLayout flFansContainer;
    /**
     * VISIBLE only when onlineStatus is 1, otherwise GONE.
     */
    @NonNull
    public final TextView tvFollowCount;
    /**
     * VISIBLE only when onlineStatus is 0, otherwise GONE.
     */
    @NonNull
    public final TextView tvFansCount;
    /**
     * VISIBLE only when notDisturbStatus is 0, otherwise GONE.
     */
    @NonNull
    public final TextView tvLikeCount;
    /**
     * Receives idText.
     */
    @NonNull
    public final TextView tvNickname;
    /**
     * The seven listeners are created once in the constructor and attached only during a full
     * rebind (bit 0x4000); each is built with one of the case numbers that onPositionClick
     * switches on.
     */
    @Nullable
    public final android.view.View.OnClickListener mEditClickListener;
    @Nullable
    public final android.view.View.OnClickListener mFollowClickListener;
    @Nullable
    public final android.view.View.OnClickListener mMessageClickListener;
    @Nullable
    public final android.view.View.OnClickListener mBannerClickListener;
    @Nullable
    public final android.view.View.OnClickListener mFansClickListener;
    @Nullable
    public final android.view.View.OnClickListener mBackClickListener;
    @Nullable
    public final android.view.View.OnClickListener mAvatarClickListener;

    static {
        // Slots start at 23 because slots 0 to 22 hold the views tagged for bindings; the count of
        // 31 passed to mapBindings covers slots 0 to 30.
        SPARSE_VIEW_IDS.put(R.id.banner, 23);
        SPARSE_VIEW_IDS.put(R.id.appbar_layout, 24);
        SPARSE_VIEW_IDS.put(R.id.age_fl, 25);
        SPARSE_VIEW_IDS.put(R.id.follow_ll, 26);
        SPARSE_VIEW_IDS.put(R.id.fans_ll, 27);
        SPARSE_VIEW_IDS.put(R.id.title_tb, 28);
        SPARSE_VIEW_IDS.put(R.id.tabs, 29);
        SPARSE_VIEW_IDS.put(R.id.content_vp, 30);
    }

    /**
     * mapBindings walks the inflated tree once and returns a 31-slot array, which the private
     * constructor casts into the typed view fields.
     */
    public ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, SPARSE_VIEW_IDS));
    }

    /**
     * Each cast ties a slot to a view type, so a layout change that moves or retypes a view must
     * be mirrored here and in SPARSE_VIEW_IDS. The 13 passed to the superclass is the number of
     * observable slots, matching localFieldId 0 to 12 in onFieldChange.
     */
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 13, (FrameLayout)bindings[25], (TextView)bindings[5], (AppBarLayout)bindings[24], (Banner)bindings[23], (ViewPager)bindings[30], (ImageView)bindings[16], (LinearLayout)bindings[27], (LinearLayout)bindings[26], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[17], (ImageView)bindings[18], (TabLayout)bindings[29], (Toolbar)bindings[28], (TextView)bindings[2]);
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.titleText.setTag((Object)null);
        this.iconView.setTag((Object)null);
        this.firstText.setTag((Object)null);
        this.coordinatorLayout = (CoordinatorLayout)bindings[0];
        this.coordinatorLayout.setTag((Object)null);
        this.frameLayout = (FrameLayout)bindings[1];
        this.frameLayout.setTag((Object)null);
        this.ivVipBadge = (ImageView)bindings[10];
        this.ivVipBadge.setTag((Object)null);
        this.ivFollowedMark = (ImageView)bindings[11];
        this.ivFollowedMark.setTag((Object)null);
        this.tvRegion = (TextView)bindings[12];
        this.tvRegion.setTag((Object)null);
        this.tvAge = (TextView)bindings[13];
        this.tvAge.setTag((Object)null);
        this.tvHeight = (TextView)bindings[14];
        this.tvHeight.setTag((Object)null);
        this.tvOccupation = (TextView)bindings[15];
        this.tvOccupation.setTag((Object)null);
        this.flFollowContainer = (FrameLayout)bindings[19];
        this.flFollowContainer.setTag((Object)null);
        this.ivEditProfile = (ImageView)bindings[20];
        this.ivEditProfile.setTag((Object)null);
        this.ivBack = (ImageView)bindings[21];
        this.ivBack.setTag((Object)null);
        this.flFansContainer = (FrameLayout)bindings[22];
        this.flFansContainer.setTag((Object)null);
        this.tvFollowCount = (TextView)bindings[6];
        this.tvFollowCount.setTag((Object)null);
        this.tvFansCount = (TextView)bindings[7];
        this.tvFansCount.setTag((Object)null);
        this.tvLikeCount = (TextView)bindings[8];
        this.tvLikeCount.setTag((Object)null);
        this.tvNickname = (TextView)bindings[9];
        this.tvNickname.setTag((Object)null);
        this.secondText.setTag((Object)null);
        this.thirdText.setTag((Object)null);
        this.badgeIcon.setTag((Object)null);
        this.headerText.setTag((Object)null);
        // Storing this binding under the dataBinding key on the root lets DataBindingUtil find
        // this instance from the view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The number given to each listener matches a case label in onPositionClick.
        this.mEditClickListener = new PositionClickListener(this, 6);
        this.mFollowClickListener = new PositionClickListener(this, 2);
        this.mMessageClickListener = new PositionClickListener(this, 7);
        this.mBannerClickListener = new PositionClickListener(this, 3);
        this.mFansClickListener = new PositionClickListener(this, 4);
        this.mBackClickListener = new PositionClickListener(this, 5);
        this.mAvatarClickListener = new PositionClickListener(this, 1);
        // 0x4000 alone requests a full pass: every mask tested in executeBindings includes that
        // bit, so all views and listeners are written on the first run.
        synchronized(this) {
            this.mDirtyFlags = 16384L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // reports true until that pass happens.
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the 0x4000 set at construction, means a pass is still owed.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 1, the model, is accepted; any other id leaves the binding untouched
        // and returns false so the caller knows nothing was bound.
        boolean variableSet = true;
        if (1 == variableId) {
            this.setModel((ProfileViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setModel(@Nullable ProfileViewModel model) {
        // The model is stored before its dirty bit is set, so the pass that bit triggers reads the
        // new instance. notifyPropertyChanged(1) tells listeners on the binding that variable 1
        // changed. A null model is allowed: executeBindings then reads every value as null or 0
        // and unregisters the old observables.
        this.model = model;
        synchronized(this) {
            this.mDirtyFlags |= 8192L;
        }

        super.notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the data binding base class when an observable registered under slot
        // localFieldId changes; the slots are those passed to updateRegistration in
        // executeBindings. A true result makes the base class schedule a rebind; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0:
                return this.onChangeModelVipFlag((ObservableInt)object, fieldId);
            case 1:
                return this.onChangeModelLoadedEvent((ObservableBoolean)object, fieldId);
            case 2:
                return this.onChangeModelOnlineStatus((ObservableInt)object, fieldId);
            case 3:
                return this.onChangeModelNickname((ObservableField)object, fieldId);
            case 4:
                return this.onChangeModelIdText((ObservableField)object, fieldId);
            case 5:
                return this.onChangeModelSvipFlag((ObservableInt)object, fieldId);
            case 6:
                return this.onChangeModelTotalCountText((ObservableField)object, fieldId);
            case 7:
                return this.onChangeModelFollowState((ObservableInt)object, fieldId);
            case 8:
                return this.onChangeModelSignature((ObservableField)object, fieldId);
            case 9:
                return this.onChangeModelBrowseCountText((ObservableField)object, fieldId);
            case 10:
                return this.onChangeModelAge((ObservableField)object, fieldId);
            case 11:
                return this.onChangeModelNotDisturbStatus((ObservableInt)object, fieldId);
            case 12:
                return this.onChangeModelFollowCountText((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 0. Every onChangeModel method follows this pattern: fieldId 0 means the observable as a
     * whole changed, so the method sets its slot's bit and returns true, and any other fieldId is
     * ignored. Slot n sets bit 1 << n, so slot 0 sets 1 and slot 12 sets 4096.
     */
    private boolean onChangeModelVipFlag(ObservableInt modelVipFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelLoadedEvent(ObservableBoolean modelLoadedEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelOnlineStatus(ObservableInt modelOnlineStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 3 sets 8, which makes executeBindings rewrite secondText and thirdText through mask
     * 0x6008.
     */
    private boolean onChangeModelNickname(ObservableField<String> modelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelIdText(ObservableField<String> modelIdText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelSvipFlag(ObservableInt modelSvipFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelTotalCountText(ObservableField<String> modelTotalCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Slot 7 sets 128, which re-evaluates the follow state and the visibility of firstText and
     * headerText.
     */
    private boolean onChangeModelFollowState(ObservableInt modelFollowState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelSignature(ObservableField<String> modelSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelBrowseCountText(ObservableField<String> modelBrowseCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelAge(ObservableField<String> modelAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelNotDisturbStatus(ObservableInt modelNotDisturbStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeModelFollowCountText(ObservableField<String> modelFollowCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4096L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock, so changes that arrive while views are being written set
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // The model is read once from the superclass; with a null model every value below falls
        // back to null, false or 0.
        ProfileViewModel viewModel = super.model;
        boolean vipFlagZero;
        int loadedVisibility;
        int onlineZeroVisibility;
        int onlineOneVisibility;
        String nickname;
        String idText;
        ObservableInt modelSvipFlag;
        int svipValue;
        int svipVisibility;
        String totalCountText;
        int followZeroVisibility;
        int followOneVisibility;
        String signature;
        String browseCountText;
        String age;
        int notDisturbVisibility;
        String followCountText;
        // 0x7fff covers the 13 field bits, the model bit 0x2000 and the full-rebind bit 0x4000.
        // Each block below tests its own field bit together with 0x6000, so a new model or a full
        // rebind re-reads every field.
        if ((0x7fffL & dirtyFlags) != 0L) {
            // This block also runs for an SVIP change, because mask 0x6021 includes 0x20 and the
            // badge rule needs both flags. 0x40000 records that the VIP flag is 0 and is the
            // derived bit tested again further down.
            if ((dirtyFlags & 0x6021L) != 0L) {
                ObservableInt modelVipFlag = viewModel != null ? viewModel.vipFlag : null;
                // updateRegistration watches the new observable under slot 0 and drops the one
                // watched before, so later changes reach onFieldChange with that slot.
                super.updateRegistration(0, modelVipFlag);
                vipFlagZero = (modelVipFlag != null ? modelVipFlag.get() : 0) == 0;
                if (vipFlagZero) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            } else {
                vipFlagZero = false;
            }

            // Visibility values: 0 is VISIBLE, 4 INVISIBLE, 8 GONE. When loadedEvent is true,
            // loadedVisibility is 8; when it is false or absent, it is 0.
            if ((dirtyFlags & 0x6002L) != 0L) {
                ObservableBoolean modelLoadedEvent = viewModel != null ? viewModel.loadedEvent : null;
                super.updateRegistration(1, modelLoadedEvent);
                boolean loaded = modelLoadedEvent != null ? modelLoadedEvent.get() : false;
                dirtyFlags |= loaded ? 0x1000000L : 0x800000L;
                loadedVisibility = loaded ? 8 : 0;
            } else {
                loadedVisibility = 0;
            }

            // Online status picks one of two views: 0 shows tvFansCount, 1 shows tvFollowCount,
            // and any other value, such as 2, makes both GONE. A missing observable counts as 0.
            if ((dirtyFlags & 0x6004L) != 0L) {
                ObservableInt modelOnlineStatus = viewModel != null ? viewModel.onlineStatus : null;
                super.updateRegistration(2, modelOnlineStatus);
                int onlineStatus = modelOnlineStatus != null ? modelOnlineStatus.get() : 0;
                boolean onlineZero = onlineStatus == 0;
                boolean onlineOne = onlineStatus == 1;
                dirtyFlags |= onlineZero ? 0x400000L : 0x200000L;
                if ((dirtyFlags & 0x6004L) != 0L) {
                    dirtyFlags |= onlineOne ? 0x10000L : 0x8000L;
                }
                onlineZeroVisibility = onlineZero ? 0 : 8;
                onlineOneVisibility = onlineOne ? 0 : 8;
            } else {
                onlineOneVisibility = 0;
                onlineZeroVisibility = 0;
            }

            if ((dirtyFlags & 0x6008L) != 0L) {
                ObservableField<String> modelNickname = viewModel != null ? viewModel.nickname : null;
                super.updateRegistration(3, modelNickname);
                nickname = modelNickname != null ? modelNickname.get() : null;
            } else {
                nickname = null;
            }

            if ((dirtyFlags & 0x6010L) != 0L) {
                ObservableField<String> modelIdText = viewModel != null ? viewModel.idText : null;
                super.updateRegistration(4, modelIdText);
                idText = modelIdText != null ? modelIdText.get() : null;
            } else {
                idText = null;
            }

            // modelSvipFlag and svipValue are declared outside this block so the VIP rule below
            // can reuse them. For example, svipFlag 2 gives svipVisibility 4.
            if ((dirtyFlags & 0x6020L) != 0L) {
                modelSvipFlag = viewModel != null ? viewModel.svipFlag : null;
                super.updateRegistration(5, modelSvipFlag);
                svipValue = modelSvipFlag != null ? modelSvipFlag.get() : 0;
                boolean svipZero = svipValue == 0;
                dirtyFlags |= svipZero ? 0x100000L : 0x80000L;
                if ((dirtyFlags & 0x40000L) != 0L) {
                    dirtyFlags |= svipZero ? 0x100000000L : 0x80000000L;
                }
                svipVisibility = svipZero ? 0 : 4;
            } else {
                modelSvipFlag = null;
                svipValue = 0;
                svipVisibility = 0;
            }

            if ((dirtyFlags & 0x6040L) != 0L) {
                ObservableField<String> modelTotalCountText = viewModel != null ? viewModel.totalCountText : null;
                super.updateRegistration(6, modelTotalCountText);
                totalCountText = modelTotalCountText != null ? modelTotalCountText.get() : null;
            } else {
                totalCountText = null;
            }

            // Follow state works like online status: 0 shows firstText, which carries the follow
            // action (case 2), 1 shows headerText, which carries the unfollow request (case 1),
            // and any other value hides both.
            if ((dirtyFlags & 0x6080L) != 0L) {
                ObservableInt modelFollowState = viewModel != null ? viewModel.followState : null;
                super.updateRegistration(7, modelFollowState);
                int followState = modelFollowState != null ? modelFollowState.get() : 0;
                boolean followZero = followState == 0;
                boolean followOne = followState == 1;
                dirtyFlags |= followZero ? 0x10000000L : 0x8000000L;
                if ((dirtyFlags & 0x6080L) != 0L) {
                    dirtyFlags |= followOne ? 0x40000000L : 0x20000000L;
                }
                followZeroVisibility = followZero ? 0 : 8;
                followOneVisibility = followOne ? 0 : 8;
            } else {
                followOneVisibility = 0;
                followZeroVisibility = 0;
            }

            if ((dirtyFlags & 0x6100L) != 0L) {
                ObservableField<String> modelSignature = viewModel != null ? viewModel.signature : null;
                super.updateRegistration(8, modelSignature);
                signature = modelSignature != null ? modelSignature.get() : null;
            } else {
                signature = null;
            }

            if ((dirtyFlags & 0x6200L) != 0L) {
                ObservableField<String> modelBrowseCountText = viewModel != null ? viewModel.browseCountText : null;
                super.updateRegistration(9, modelBrowseCountText);
                browseCountText = modelBrowseCountText != null ? modelBrowseCountText.get() : null;
            } else {
                browseCountText = null;
            }

            if ((dirtyFlags & 0x6400L) != 0L) {
                ObservableField<String> modelAge = viewModel != null ? viewModel.age : null;
                super.updateRegistration(10, modelAge);
                age = modelAge != null ? modelAge.get() : null;
            } else {
                age = null;
            }

            // Do-not-disturb 0 leaves tvLikeCount VISIBLE; any nonzero value makes it GONE.
            if ((dirtyFlags & 0x6800L) != 0L) {
                ObservableInt modelNotDisturbStatus = viewModel != null ? viewModel.notDisturbStatus : null;
                super.updateRegistration(11, modelNotDisturbStatus);
                boolean notDisturbZero = (modelNotDisturbStatus != null ? modelNotDisturbStatus.get() : 0) == 0;
                dirtyFlags |= notDisturbZero ? 0x4000000L : 0x2000000L;
                notDisturbVisibility = notDisturbZero ? 0 : 8;
            } else {
                notDisturbVisibility = 0;
            }

            // Field slot 12 is bit 0x1000, so its mask 0x7000 is that bit combined with 0x6000.
            if ((dirtyFlags & 0x7000L) != 0L) {
                ObservableField<String> modelFollowCountText = viewModel != null ? viewModel.followCountText : null;
                super.updateRegistration(12, modelFollowCountText);
                followCountText = modelFollowCountText != null ? modelFollowCountText.get() : null;
            } else {
                followCountText = null;
            }
        } else {
            // No relevant bit is set. These defaults are never written to views, because every
            // write below is guarded by a mask that is also clear.
            followOneVisibility = 0;
            followZeroVisibility = 0;
            vipFlagZero = false;
            onlineOneVisibility = 0;
            age = null;
            onlineZeroVisibility = 0;
            loadedVisibility = 0;
            signature = null;
            followCountText = null;
            totalCountText = null;
            browseCountText = null;
            svipVisibility = 0;
            modelSvipFlag = null;
            nickname = null;
            svipValue = 0;
            idText = null;
            notDisturbVisibility = 0;
        }

        // Only reached when the VIP flag is 0: the badge then follows the SVIP flag
        int vipVisibility;
        if ((dirtyFlags & 0x40000L) != 0L) {
            // If the SVIP block did not run, modelSvipFlag is still null here and is fetched from
            // the model now; with no observable, svipValue decides.
            if (viewModel != null) {
                modelSvipFlag = viewModel.svipFlag;
            }
            super.updateRegistration(5, modelSvipFlag);
            // Example: VIP 0 and SVIP 3 give svipZero false and vipVisibility 0, so the badge is
            // VISIBLE; VIP 0 and SVIP 0 give 4.
            boolean svipZero = (modelSvipFlag != null ? modelSvipFlag.get() : svipValue) == 0;
            if ((dirtyFlags & 0x6020L) != 0L) {
                dirtyFlags |= svipZero ? 0x100000L : 0x80000L;
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                dirtyFlags |= svipZero ? 0x100000000L : 0x80000000L;
            }
            vipVisibility = svipZero ? 4 : 0;
        } else {
            vipVisibility = 0;
        }

        // vipDirty reuses the VIP block's mask. When it is set and the VIP flag is nonzero, the
        // badge is forced to INVISIBLE whatever the SVIP value; for example, VIP 1 and SVIP 0
        // still give 4.
        long vipDirty = dirtyFlags & 0x6021L;
        if (vipDirty != 0L) {
            if (!vipFlagZero) {
                vipVisibility = 4;
            }
        } else {
            vipVisibility = 0;
        }

        if ((dirtyFlags & 0x6400L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, age);
        }

        // Listeners are attached only on a full rebind. A model change alone (0x2000) need not
        // touch them, because onPositionClick reads super.model at tap time.
        if ((dirtyFlags & 0x4000L) != 0L) {
            this.iconView.setOnClickListener(this.mBannerClickListener);
            this.firstText.setOnClickListener(this.mFollowClickListener);
            this.ivEditProfile.setOnClickListener(this.mBackClickListener);
            this.ivBack.setOnClickListener(this.mEditClickListener);
            this.flFansContainer.setOnClickListener(this.mMessageClickListener);
            this.badgeIcon.setOnClickListener(this.mFansClickListener);
            this.headerText.setOnClickListener(this.mAvatarClickListener);
        }

        if ((dirtyFlags & 0x6080L) != 0L) {
            this.firstText.setVisibility(followZeroVisibility);
            this.headerText.setVisibility(followOneVisibility);
        }

        // The loaded flag hides or shows three views together with one shared value.
        if ((dirtyFlags & 0x6002L) != 0L) {
            this.frameLayout.setVisibility(loadedVisibility);
            this.flFollowContainer.setVisibility(loadedVisibility);
            this.badgeIcon.setVisibility(loadedVisibility);
        }

        // Written only when the VIP bit, the SVIP bit, the model bit or the full-rebind bit is
        // set, using the value settled above.
        if (vipDirty != 0L) {
            this.ivVipBadge.setVisibility(vipVisibility);
        }

        if ((dirtyFlags & 0x6020L) != 0L) {
            this.ivFollowedMark.setVisibility(svipVisibility);
        }

        if ((dirtyFlags & 0x6100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRegion, signature);
        }

        if ((dirtyFlags & 0x7000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvAge, followCountText);
        }

        if ((dirtyFlags & 0x6040L) != 0L) {
            TextViewBindingAdapter.setText(this.tvHeight, totalCountText);
        }

        if ((dirtyFlags & 0x6200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvOccupation, browseCountText);
        }

        if ((dirtyFlags & 0x6004L) != 0L) {
            this.tvFollowCount.setVisibility(onlineOneVisibility);
            this.tvFansCount.setVisibility(onlineZeroVisibility);
        }

        if ((dirtyFlags & 0x6800L) != 0L) {
            this.tvLikeCount.setVisibility(notDisturbVisibility);
        }

        if ((dirtyFlags & 0x6010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNickname, idText);
        }

        if ((dirtyFlags & 0x6008L) != 0L) {
            // Both views show the same nickname. A null nickname is passed through to
            // TextViewBindingAdapter.setText as null.
            TextViewBindingAdapter.setText(this.secondText, nickname);
            TextViewBindingAdapter.setText(this.thirdText, nickname);
        }

    }

    @Override
    public final void onPositionClick(int position, View view) {
        switch (position) {
            case 1: {
                ProfileViewModel viewModel = super.model;
                if (viewModel != null) {
                    // Case 1 sends an unfollow: coverFollow is the profile's user id and userId is
                    // the id AppManager returns. The result goes to an UnfollowResultObserver
                    // built with the same model.
                    FollowRequest request = new FollowRequest();
                    request.coverFollow = viewModel.userId;
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    ApiClient.deleteFollow(request).subscribe(new UnfollowResultObserver(viewModel));
                }
                break;
            }
            case 2: {
                ProfileViewModel viewModel = super.model;
                if (viewModel != null) {
                    // Case 2 sends the same two ids, as userId and coverFollowUserId of a
                    // CoverFollowRequest, through saveFollow, and its result goes to a
                    // FollowResultObserver.
                    CoverFollowRequest request = new CoverFollowRequest();
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    request.coverFollowUserId = viewModel.userId;
                    ApiClient.saveFollow(request).subscribe(new FollowResultObserver(viewModel));
                }
                break;
            }
            case 3: {
                BaseViewModel baseViewModel = super.model;
                if (baseViewModel != null) {
                    // Case 3 only asks the model to post its error; no request is sent here.
                    baseViewModel.postError();
                }
                break;
            }
            case 4: {
                BaseViewModel baseViewModel = super.model;
                if (baseViewModel != null) {
                    // Case 4 passes code 112, a null payload and the model's resultEvent to
                    // AppUtils.sendObjectEvent.
                    AppUtils.sendObjectEvent(112, null, baseViewModel.resultEvent);
                }
                break;
            }
            case 5: {
                ProfileViewModel viewModel = super.model;
                if (viewModel != null) {
                    // Cases 5, 6 and 7 each set a ResultEvent on the model's resultEvent, with
                    // codes 80, 48 and 96. Cases 5 and 7 carry the profile's user id; case 6
                    // carries the nickname value at tap time, which may be null.
                    viewModel.resultEvent.setValue(new ResultEvent(80, viewModel.userId));
                }
                break;
            }
            case 6: {
                ProfileViewModel viewModel = super.model;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(48, viewModel.nickname.get()));
                }
                break;
            }
            case 7: {
                ProfileViewModel viewModel = super.model;
                if (viewModel != null) {
                    viewModel.resultEvent.setValue(new ResultEvent(96, viewModel.userId));
                }
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits with the full-rebind bit instead of OR-ing it in. That is
            // enough because 0x4000 is part of every mask, so the next pass rewrites all views and
            // listeners.
            mDirtyFlags = 16384L;
        }
        requestRebind();
    }
}
