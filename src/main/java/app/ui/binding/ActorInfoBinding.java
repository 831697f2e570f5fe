/*
 * Binds an actor profile screen to an ActorInfoVM. It looks up the layout's views once, watches
 * twelve observable fields of the view model, and pushes their text and visibility onto those
 * views. Observable changes and view-model swaps only set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits and updates just the views whose
 * bits are set. Clicks on nine views go through PositionClickListener instances that call
 * onPositionClick with a fixed position; that method calls the view model, posts a ResultEvent on
 * its eventData, or sends a follow or unfollow request through ApiClient, and does nothing while
 * no view model is set.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.vm.ActorInfoVM;

import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.CoverFollowRequest;
import app.net.request.FollowRequest;
import app.ui.listener.PositionClickListener;
import app.util2.ApiClient;
import app.viewmodel.FollowObserver;
import app.viewmodel.UnfollowObserver;
import kotlin.collections.CollectionsKt;

/**
 * Implements OnPositionClickCallback so that one method, onPositionClick, serves every click
 * listener built in the constructor. The view references not declared here, and the viewModel
 * field, come from ActorInfoBaseBinding.
 */
public class ActorInfoBinding extends
            ActorInfoBaseBinding
            implements PositionClickListener.OnPositionClickCallback {

    /**
     * Maps each layout id to its slot in the bindings array. These eleven views are found by id
     * and fill slots 24 to 34, while slots 0 to 23 are located by mapBindings without this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 24);
        sViewsWithIds.put(R.id.appbar_layout, 25);
        sViewsWithIds.put(R.id.sex_iv, 26);
        sViewsWithIds.put(R.id.status_fl, 27);
        sViewsWithIds.put(R.id.nengliang_ll, 28);
        sViewsWithIds.put(R.id.nengliang_tv, 29);
        sViewsWithIds.put(R.id.follow_ll, 30);
        sViewsWithIds.put(R.id.fans_ll, 31);
        sViewsWithIds.put(R.id.title_tb, 32);
        sViewsWithIds.put(R.id.tabs, 33);
        sViewsWithIds.put(R.id.content_vp, 34);
    }
    
    /**
     * Bits 0x1 through 0x800 stand for the twelve observable fields in registration slots 0 to 11,
     * 0x1000 for the viewModel variable and 0x2000 for a full rebind. Every update mask in
     * executeBindings includes 0x1000 and 0x2000, so either of them refreshes all views. The -1
     * initializer is replaced with 0x2000 in the constructor, and all reads and writes happen
     * under synchronized(this).
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.FrameLayout frameLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final LinearLayout energyLayout;
    @NonNull
    public final TextView energyView;
    
    /**
     * The nine listener fields are created once in the constructor and never reassigned. The view
     * each one ends up on is decided in executeBindings, not by the field name.
     */
    @Nullable
    public final View.OnClickListener protectClickListener;
    @NonNull
    public final android.widget.FrameLayout followContainer;
    @NonNull
    public final ImageView firstImageView;
    @NonNull
    public final ImageView secondImageView;
    @NonNull
    public final android.widget.FrameLayout statusFrame;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @Nullable
    public final android.view.View.OnClickListener messageClickListener;
    @Nullable
    public final android.view.View.OnClickListener shareClickListener;
    @Nullable
    public final android.view.View.OnClickListener likeClickListener;
    @Nullable
    public final android.view.View.OnClickListener backClickListener;
    @Nullable
    public final android.view.View.OnClickListener unfollowClickListener;
    @Nullable
    public final android.view.View.OnClickListener photoClickListener;
    @Nullable
    public final android.view.View.OnClickListener sandianClickListener;
    @Nullable
    public final android.view.View.OnClickListener followClickListener;
    
    public ActorInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 35-slot array (slots 0 to 34) with the layout's views, using sViewsWithIds for
        // the id-based slots, then hands it to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    private ActorInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding registers, matching localFieldId 0 to
        // 11 in onFieldChange. Every view is cast from a fixed slot, so a slot holding a different
        // view type makes the cast throw ClassCastException.
        super(bindingComponent, root, 12
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (TextView) bindings[6]
            , (com.youth.banner.Banner) bindings[24]
            , (androidx.viewpager.widget.ViewPager) bindings[34]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[31]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[18]
            , (TextView) bindings[10]
            , (ImageView) bindings[19]
            , (ImageView) bindings[26]
            , (ImageView) bindings[12]
            , (android.widget.FrameLayout) bindings[27]
            , (com.google.android.material.tabs.TabLayout) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[32]
            , (TextView) bindings[11]
            , (TextView) bindings[2]
            );
        // Tags on the bound views are reset to null after lookup. The root is then tagged with
        // this binding under the library's dataBinding id, so the binding can later be found from
        // the root view.
        this.heightText.setTag(null);
        this.backView.setTag(null);
        this.followView.setTag(null);
        this.ageText.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[1];
        this.frameLayout.setTag(null);
        this.titleView = (TextView) bindings[13];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[14];
        this.subtitleView.setTag(null);
        this.energyLayout = (LinearLayout) bindings[15];
        this.energyLayout.setTag(null);
        this.energyView = (TextView) bindings[16];
        this.energyView.setTag(null);
        this.followContainer = (android.widget.FrameLayout) bindings[20];
        this.followContainer.setTag(null);
        this.firstImageView = (ImageView) bindings[21];
        this.firstImageView.setTag(null);
        this.secondImageView = (ImageView) bindings[22];
        this.secondImageView.setTag(null);
        this.statusFrame = (android.widget.FrameLayout) bindings[23];
        this.statusFrame.setTag(null);
        this.firstLabel = (TextView) bindings[7];
        this.firstLabel.setTag(null);
        this.secondLabel = (TextView) bindings[8];
        this.secondLabel.setTag(null);
        this.thirdLabel = (TextView) bindings[9];
        this.thirdLabel.setTag(null);
        this.nameText.setTag(null);
        this.nicknameText.setTag(null);
        this.statusView.setTag(null);
        this.shouhuView.setTag(null);
        this.messageView.setTag(null);
        this.cityText.setTag(null);
        this.unfollowView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        this.protectClickListener = new app.ui.listener.PositionClickListener(this, 3);
        // Each listener carries the position that onPositionClick switches on: 1 unfollow request,
        // 2 follow request, 3 shouhu, 4 share event, 5 postError, 6 sandian, 7 actorUserId event,
        // 8 name event, 9 list-position event.
        this.messageClickListener = new app.ui.listener.PositionClickListener(this, 7);
        this.shareClickListener = new app.ui.listener.PositionClickListener(this, 4);
        this.likeClickListener = new app.ui.listener.PositionClickListener(this, 8);
        this.backClickListener = new app.ui.listener.PositionClickListener(this, 5);
        this.unfollowClickListener = new app.ui.listener.PositionClickListener(this, 1);
        this.photoClickListener = new app.ui.listener.PositionClickListener(this, 9);
        this.sandianClickListener = new app.ui.listener.PositionClickListener(this, 6);
        this.followClickListener = new app.ui.listener.PositionClickListener(this, 2);
        // mark everything dirty for the first bind
        synchronized(this) {
                // Setting only 0x2000 is enough for the first pass, because every mask tested in
                // executeBindings contains it. All twelve fields are then read, registered and
                // written, and the listeners are attached.
                mDirtyFlags = 0x2000L;
        }
        // Schedules the first executeBindings pass instead of binding inside the constructor, so
        // views are filled on a later frame.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, including the full-rebind bit 0x2000. The flags
            // are read under the same lock their writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and leaves the
        // binding unchanged. A non-null value of another type fails the cast with
        // ClassCastException, while null is passed on and clears the view model.
        if (1 == variableId) {
            setViewModel((com.jalravex.xiaolou.vm.ActorInfoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jalravex.xiaolou.vm.ActorInfoVM ViewModel) {
        // The view model is stored before 0x1000 is raised, so the pass triggered here reads the
        // new instance. Because 0x1000 is in every field mask, all twelve fields are re-read and
        // their registrations move to the new observables, or are dropped when the new view model
        // is null.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Reports the change of variable id 1 to anything observing this binding, then requests
        // the rebind through the base class.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so
        // these case numbers and those slot numbers must stay in step. An id outside 0 to 11
        // returns false. A true result tells the base class the views need rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorEvent((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelGenderState((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAgeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelCityText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelWeightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelModeState((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelHeightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelLoadingFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelTagText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelStatusState((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelIntroText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, by setting its field's bit; for example, a
     * change to ageText in slot 3 sets 0x8. Any other fieldId returns false and schedules nothing.
     */
    private boolean onChangeViewModelErrorEvent(androidx.databinding.ObservableBoolean ViewModelErrorEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGenderState(androidx.databinding.ObservableInt ViewModelGenderState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAgeText(androidx.databinding.ObservableField<java.lang.String> ViewModelAgeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCityText(androidx.databinding.ObservableField<java.lang.String> ViewModelCityText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeightText(androidx.databinding.ObservableField<java.lang.String> ViewModelWeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelModeState(androidx.databinding.ObservableInt ViewModelModeState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeightText(androidx.databinding.ObservableField<java.lang.String> ViewModelHeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingFlag(androidx.databinding.ObservableBoolean ViewModelLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTagText(androidx.databinding.ObservableField<java.lang.String> ViewModelTagText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusState(androidx.databinding.ObservableInt ViewModelStatusState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIntroText(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works only on the copy. A change
        // arriving during the pass sets fresh bits in mDirtyFlags and gets its own pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelErrorEventField = false;
        int viewModelVISIBLEviewModelErrorEventFrameLayout = 0;
        java.lang.String viewModelHeightTextGet = null;
        int viewModelGONEviewModelGenderStateFirstLabel = 0;
        java.lang.String viewModelNameTextGet = null;
        // The view model is read once into a local, so one pass uses a single instance throughout.
        // When it is null, every value below keeps its default: false, 0 or null.
        com.jalravex.xiaolou.vm.ActorInfoVM viewModel = this.viewModel;
        java.lang.String viewModelIntroTextGet = null;
        java.lang.String viewModelWeightTextGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadingFlag = null;
        boolean viewModelLoadingFlagGet = false;
        int viewModelVISIBLEviewModelModeStateFollowView = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTagText = null;
        int viewModelGONEviewModelLoadingFlagMessageView = 0;
        androidx.databinding.ObservableInt viewModelStatusState = null;
        int viewModelStatusStateGet = 0;
        int viewModelVISIBLEviewModelStatusStateStatusView = 0;
        java.lang.String viewModelCityTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIntroText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeightText = null;
        int viewModelGONEviewModelGenderStateThirdLabel = 0;
        androidx.databinding.ObservableInt viewModelGenderState = null;
        int viewModelGenderStateGet = 0;
        java.lang.String viewModelAgeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHeightText = null;
        java.lang.String viewModelTagTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCityText = null;
        int viewModelVISIBLEviewModelModeStateUnfollowView = 0;
        int viewModelGONEviewModelGenderStateSecondLabel = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelAgeText = null;
        androidx.databinding.ObservableBoolean viewModelErrorEvent = null;
        androidx.databinding.ObservableInt viewModelModeState = null;
        int viewModelModeStateGet = 0;

        // 0x3fff covers every input bit, from the twelve field bits up to 0x2000. Worked case: if
        // only ageText changed, dirtyFlags is 0x8. Then 0x8 & 0x3008 is nonzero and every other
        // field mask misses, so only ageText is read, re-registered and written to its view.
        if ((dirtyFlags & 0x3fffL) != 0) {
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorEvent
                    viewModelErrorEvent = viewModel.errorEvent;
                }
                // Runs even when the view model is null, passing null so the old observable in
                // slot 0 stops notifying this binding. The same holds for every slot below.
                updateRegistration(0, viewModelErrorEvent);


                if ((dirtyFlags & 0x3001L) != 0) {
                    if(viewModelErrorEvent != null) {
                        // read viewModel.errorEvent.get()
                        viewModelErrorEventField = viewModelErrorEvent.get();
                    }
                    // Bits from 0x4000 upward are set only on the local copy, to record which
                    // branch each condition took; they never reach mDirtyFlags.
                    if((dirtyFlags & 0x3001L) != 0) {
                        if(viewModelErrorEventField) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    // read viewModel.errorEvent.get() ? View.GONE : View.VISIBLE
                    viewModelVISIBLEviewModelErrorEventFrameLayout = ((viewModelErrorEventField) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // genderState is read as 0 when there is no view model or no observable, which the
            // visibility tests below treat like a real 0.
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.genderState
                    viewModelGenderState = viewModel.genderState;
                }
                updateRegistration(1, viewModelGenderState);


                if (viewModelGenderState != null) {
                    // read viewModel.genderState.get()
                    viewModelGenderStateGet = viewModelGenderState.get();
                }


                boolean viewModelGenderStateGetint000 = false;
                // read viewModel.genderState.get() == 0
                viewModelGenderStateGetint000 = (viewModelGenderStateGet) == (0);
                boolean viewModelGenderStateGetint0 = false;
                // read viewModel.genderState.get() == 1
                viewModelGenderStateGetint0 = (viewModelGenderStateGet) == (1);
                boolean viewModelGenderStateGetint00 = false;
                // read viewModel.genderState.get() == 2
                viewModelGenderStateGetint00 = (viewModelGenderStateGet) == (2);
                // The three tests are plain equality checks, so at most one of them holds for any
                // gender value.
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelGenderStateGetint000) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelGenderStateGetint0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelGenderStateGetint00) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                // read viewModel.genderState.get() == 0 ? View.VISIBLE : View.GONE
                viewModelGONEviewModelGenderStateThirdLabel = ((viewModelGenderStateGetint000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.genderState.get() == 1 ? View.VISIBLE : View.GONE
                viewModelGONEviewModelGenderStateSecondLabel = ((viewModelGenderStateGetint0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.genderState.get() == 2 ? View.VISIBLE : View.GONE
                viewModelGONEviewModelGenderStateFirstLabel = ((viewModelGenderStateGetint00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.nameText;
                }
                updateRegistration(2, viewModelNameText);


                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = viewModelNameText.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.ageText
                    viewModelAgeText = viewModel.ageText;
                }
                updateRegistration(3, viewModelAgeText);


                if (viewModelAgeText != null) {
                    // read viewModel.ageText.get()
                    viewModelAgeTextGet = viewModelAgeText.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.cityText
                    viewModelCityText = viewModel.cityText;
                }
                updateRegistration(4, viewModelCityText);


                if (viewModelCityText != null) {
                    // read viewModel.cityText.get()
                    viewModelCityTextGet = viewModelCityText.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.weightText
                    viewModelWeightText = viewModel.weightText;
                }
                updateRegistration(5, viewModelWeightText);


                if (viewModelWeightText != null) {
                    // read viewModel.weightText.get()
                    viewModelWeightTextGet = viewModelWeightText.get();
                }
            }
            // With no view model, modeState reads 0, so the follow branch is taken.
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.modeState
                    viewModelModeState = viewModel.modeState;
                }
                updateRegistration(6, viewModelModeState);


                if (viewModelModeState != null) {
                    // read viewModel.modeState.get()
                    viewModelModeStateGet = viewModelModeState.get();
                }


                boolean viewModelModeStateGetint000 = false;
                // read viewModel.modeState.get() == 0
                viewModelModeStateGetint000 = (viewModelModeStateGet) == (0);
                boolean viewModelModeStateGetint0 = false;
                // read viewModel.modeState.get() == 1
                viewModelModeStateGetint0 = (viewModelModeStateGet) == (1);
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelModeStateGetint000) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x3040L) != 0) {
                    if(viewModelModeStateGetint0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.modeState.get() == 0 ? View.VISIBLE : View.GONE
                viewModelVISIBLEviewModelModeStateFollowView = ((viewModelModeStateGetint000) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.modeState.get() == 1 ? View.VISIBLE : View.GONE
                viewModelVISIBLEviewModelModeStateUnfollowView = ((viewModelModeStateGetint0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.heightText
                    viewModelHeightText = viewModel.heightText;
                }
                updateRegistration(7, viewModelHeightText);


                if (viewModelHeightText != null) {
                    // read viewModel.heightText.get()
                    viewModelHeightTextGet = viewModelHeightText.get();
                }
            }
            // loadingFlag reads false when absent, which later hides messageView.
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingFlag
                    viewModelLoadingFlag = viewModel.loadingFlag;
                }
                updateRegistration(8, viewModelLoadingFlag);


                if (viewModelLoadingFlag != null) {
                    // read viewModel.loadingFlag.get()
                    viewModelLoadingFlagGet = viewModelLoadingFlag.get();
                }
                if((dirtyFlags & 0x3100L) != 0) {
                    if(viewModelLoadingFlagGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.loadingFlag.get() ? View.VISIBLE : View.GONE
                viewModelGONEviewModelLoadingFlagMessageView = ((viewModelLoadingFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.tagText
                    viewModelTagText = viewModel.tagText;
                }
                updateRegistration(9, viewModelTagText);


                if (viewModelTagText != null) {
                    // read viewModel.tagText.get()
                    viewModelTagTextGet = viewModelTagText.get();
                }
            }
            // statusState reads 0 when absent, which later shows statusView.
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.statusState
                    viewModelStatusState = viewModel.statusState;
                }
                updateRegistration(10, viewModelStatusState);


                if (viewModelStatusState != null) {
                    // read viewModel.statusState.get()
                    viewModelStatusStateGet = viewModelStatusState.get();
                }


                boolean viewModelStatusStateGetint0 = false;
                // read viewModel.statusState.get() == 0
                viewModelStatusStateGetint0 = (viewModelStatusStateGet) == (0);
                if((dirtyFlags & 0x3400L) != 0) {
                    if(viewModelStatusStateGetint0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.statusState.get() == 0 ? View.VISIBLE : View.GONE
                viewModelVISIBLEviewModelStatusStateStatusView = ((viewModelStatusStateGetint0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.introText
                    viewModelIntroText = viewModel.introText;
                }
                updateRegistration(11, viewModelIntroText);


                if (viewModelIntroText != null) {
                    // read viewModel.introText.get()
                    viewModelIntroTextGet = viewModelIntroText.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3080L) != 0) {
            // Text values go through TextViewBindingAdapter.setText. A null text from a
            // missing view model is passed on as null.
            TextViewBindingAdapter.setText(this.heightText, viewModelHeightTextGet);
        }
        // Listeners are attached only on a full rebind, since the listener fields never change.
        // The wiring is backView 5, followView 2, energyLayout 4, firstImageView 7,
        // secondImageView 8, statusFrame 9, shouhuView 6, messageView 3 and unfollowView 1,
        // matching the cases in onPositionClick.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.backView.setOnClickListener(backClickListener);
            this.followView.setOnClickListener(followClickListener);
            this.energyLayout.setOnClickListener(shareClickListener);
            this.firstImageView.setOnClickListener(messageClickListener);
            this.secondImageView.setOnClickListener(likeClickListener);
            this.statusFrame.setOnClickListener(photoClickListener);
            this.shouhuView.setOnClickListener(sandianClickListener);
            this.messageView.setOnClickListener(protectClickListener);
            this.unfollowView.setOnClickListener(unfollowClickListener);
        }
        // modeState 0 shows followView and hides unfollowView, and 1 does the reverse. Any other
        // value, such as 2, hides both.
        if ((dirtyFlags & 0x3040L) != 0) {
            this.followView.setVisibility(viewModelVISIBLEviewModelModeStateFollowView);
            this.unfollowView.setVisibility(viewModelVISIBLEviewModelModeStateUnfollowView);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.ageText, viewModelAgeTextGet);
        }
        // errorEvent true hides frameLayout, followContainer and shouhuView together, and false
        // shows all three. A missing view model counts as false, so they stay visible.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.frameLayout.setVisibility(viewModelVISIBLEviewModelErrorEventFrameLayout);
            this.followContainer.setVisibility(viewModelVISIBLEviewModelErrorEventFrameLayout);
            this.shouhuView.setVisibility(viewModelVISIBLEviewModelErrorEventFrameLayout);
        }
        // introText feeds titleView, weightText feeds subtitleView and tagText feeds energyView.
        // The source field, not the view name, decides each view's text.
        if ((dirtyFlags & 0x3800L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, viewModelIntroTextGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelWeightTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.energyView, viewModelTagTextGet);
        }
        // Gender 0 shows thirdLabel, 1 shows secondLabel and 2 shows firstLabel, with the other
        // two hidden. Any other value, such as 3, leaves all three GONE.
        if ((dirtyFlags & 0x3002L) != 0) {
            this.firstLabel.setVisibility(viewModelGONEviewModelGenderStateFirstLabel);
            this.secondLabel.setVisibility(viewModelGONEviewModelGenderStateSecondLabel);
            this.thirdLabel.setVisibility(viewModelGONEviewModelGenderStateThirdLabel);
        }
        // The same nameText value is written to both nameText and nicknameText.
        if ((dirtyFlags & 0x3004L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameTextGet);
            TextViewBindingAdapter.setText(this.nicknameText, viewModelNameTextGet);
        }
        // statusView is visible only while statusState is 0; any other value hides it.
        if ((dirtyFlags & 0x3400L) != 0) {
            this.statusView.setVisibility(viewModelVISIBLEviewModelStatusStateStatusView);
        }
        // messageView is shown only while loadingFlag is true. The view stays clickable through
        // position 3 whenever it is visible.
        if ((dirtyFlags & 0x3100L) != 0) {
            this.messageView.setVisibility(viewModelGONEviewModelLoadingFlagMessageView);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.cityText, viewModelCityTextGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onPositionClick(int flag,android.view.View view) {
        // flag is the position each listener was built with. Each case copies this.viewModel to a
        // local and does nothing when it is null. A flag outside 1 to 9 matches no case and is
        // ignored.
        switch (flag) {
            case 1: {
                ActorInfoVM viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // Unfollow puts the actor's id in FollowRequest.coverFollow and AppManager's
                    // user id in userId. It then subscribes an UnfollowObserver built with the
                    // view model to the deleteFollow result.
                    FollowRequest request = new FollowRequest();
                    request.coverFollow = viewModel.actorUserId;
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    ApiClient.deleteFollow(request).subscribe(new UnfollowObserver(viewModel));
                }
                break;
            }
            case 2: {
                ActorInfoVM viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // Follow uses a different request type, CoverFollowRequest, whose actor field
                    // is coverFollowUserId. It goes through saveFollow and subscribes a
                    // FollowObserver built with the view model.
                    CoverFollowRequest request = new CoverFollowRequest();
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    request.coverFollowUserId = viewModel.actorUserId;
                    ApiClient.saveFollow(request).subscribe(new FollowObserver(viewModel));
                }
                break;
            }
            case 3: {
                ActorInfoVM viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.shouhu();
                }
                break;
            }
            case 4: {
                ActorInfoVM viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // Each event code carries its own payload: 112 shareData, 80 actorUserId, 48
                    // the current nameText value, 96 an ArrayList of three Integers.
                    viewModel.eventData.setValue(new ResultEvent(112, viewModel.shareData));
                }
                break;
            }
            case 5: {
                // postError is reachable through BaseViewModel, so the local is typed that way; it
                // holds the same ActorInfoVM instance.
                BaseViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.postError();
                }
                break;
            }
            case 6: {
                ActorInfoVM viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.sandian();
                }
                break;
            }
            case 7: {
                ActorInfoVM viewModel = this.viewModel;
                if ((viewModel != null)) {
                    viewModel.eventData.setValue(new ResultEvent(80, viewModel.actorUserId));
                }
                break;
            }
            case 8: {
                ActorInfoVM viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // The name is read at click time, so the payload can be null if no name is set
                    // yet. This line requires viewModel.nameText itself to be non-null.
                    viewModel.eventData.setValue(new ResultEvent(48, viewModel.nameText.get()));
                }
                break;
            }
            case 9: {
                ActorInfoVM viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // The list holds listType, listPosition and actorUserId at indices 0, 1 and 2,
                    // in that order.
                    viewModel.eventData.setValue(new ResultEvent(96, CollectionsKt.arrayListOf(new Integer[]{viewModel.listType, viewModel.listPosition, viewModel.actorUserId})));
                }
                break;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags rather than ORing into them. Nothing is lost, because 0x2000
            // alone makes executeBindings redo every field and reattach the listeners.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }
}
