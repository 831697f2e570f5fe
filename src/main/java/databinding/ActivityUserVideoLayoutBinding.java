/*
 * Keeps the views of the user video screen in step with a UserVideoVM and sends taps on them back
 * into it. Eight observable fields of the view model are watched through numbered registration
 * slots. onFieldChange turns a change in slot n into bit 1<<n of mDirtyFlags, while setViewModel
 * sets 0x100 and the constructor and invalidateAll set 0x200. requestRebind then leads to
 * executeBindings, which takes and clears the bits under the lock, recomputes only the values
 * whose mask bits are set and writes them to their views. Eleven PositionClickListener objects
 * share onPositionClick, which picks an action by the number given at construction, and an inverse
 * listener copies typed text back into messageText.
 */
package databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.MutableLiveData;

import app.databinding.DrawableIds;
import app.databinding.IdRes;
import app.databinding.StringIds;
import app.ui.listener.PositionClickListener;
import viewmodel.FaceStatusViewModel;
import viewmodel.TrackStatus;
import com.mivara.video.vm.UserVideoVM;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the user video layout to UserVideoVM. Pending work is a bit set in which 1<<n marks
 * observed slot n: 0 sendingFlag, 1 callState, 2 titleText, 3 timingState, 4 messageText, 5
 * micState, 6 switchState (audio), 7 nameText. 0x100 marks a new view model and 0x200 the click listeners.
 */
public class ActivityUserVideoLayoutBinding extends UserVideoBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Maps view ids that have no binding expression to slots 28 to 35 in the array built by
     * mapBindings, so those views are still found and handed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Each callback is a PositionClickListener built in the constructor with a number from 1 to
     * 11. That number, not the field name, picks the branch in onPositionClick, so changing a
     * number changes what the tap does.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback9;
    @Nullable
    public final android.view.View.OnClickListener mCallback25;
    @Nullable
    public final android.view.View.OnClickListener mCallback23;
    @Nullable
    public final android.view.View.OnClickListener mCallback31;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;
    @Nullable
    public final android.view.View.OnClickListener mCallback20;
    @Nullable
    public final android.view.View.OnClickListener mCallback16;
    @Nullable
    public final android.view.View.OnClickListener mCallback8;
    @Nullable
    public final android.view.View.OnClickListener mCallback10;
    @Nullable
    public final android.view.View.OnClickListener mCallback18;
    @Nullable
    public final android.view.View.OnClickListener mCallback14;
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView13;
    @NonNull
    public final RelativeLayout mboundView15;
    @NonNull
    public final ImageView mboundView16;
    @NonNull
    public final ImageView mboundView17;
    @NonNull
    public final ImageView mboundView18;
    @NonNull
    public final ImageView mboundView19;
    @NonNull
    public final RelativeLayout mboundView2;
    @NonNull
    public final ImageView mboundView20;
    @NonNull
    public final TextView mboundView24;
    @NonNull
    public final RelativeLayout mboundView25;
    @NonNull
    public final TextView mboundView26;
    @NonNull
    public final TextView mboundView27;
    @NonNull
    public final FrameLayout mboundView5;
    @NonNull
    public final TextView mboundView7;
    /**
     * Two-way half of the messageInput binding. executeBindings installs it as a text watcher; it
     * reads the EditText's current text and stores it in viewModel.messageText, and does nothing
     * when either the model or that field is null.
     */
    public InverseBindingListener messageInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.messageText.get()
            //         is viewModel.messageText.set((java.lang.String) value)
            String messageInputandroidTextAttrChanged = TextViewBindingAdapter.getTextString(messageInput);
            // viewModel
            UserVideoVM vm = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.messageText != null
            boolean viewModelMessageTextJavaLangObjectNull = false;
            // viewModel.messageText
            ObservableField<java.lang.String> viewModelMessageText = null;

            // The model is read at each change, so text typed before a model is set is not kept
            // anywhere.
            viewModelJavaLangObjectNull = (vm) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMessageText = vm.messageText;

                viewModelMessageTextJavaLangObjectNull = (viewModelMessageText) != (null);
                if (viewModelMessageTextJavaLangObjectNull) {

                    // The set notifies slot 4, which marks 0x10 and writes the same text back to
                    // messageInput. TextViewBindingAdapter.setText leaves a view alone when the
                    // text is unchanged, which keeps this round trip from looping.
                    viewModelMessageText.set(((java.lang.String) (messageInputandroidTextAttrChanged)));
                }
            }
        }
    };
    // dirty flags, one bit per observed field plus 0x100 for the view model and 0x200 for the listeners
    public long mDirtyFlags = -1L;

    static {
        // These slot indexes continue after the 28 bound views at 0 to 27, so together they fill
        // the 36 entries passed to mapBindings.
        sViewsWithIds.put(IdRes.left_head_iv, 28);
        sViewsWithIds.put(IdRes.head_iv, 29);
        sViewsWithIds.put(IdRes.gif_sv, 30);
        sViewsWithIds.put(IdRes.gift_ll, 31);
        sViewsWithIds.put(IdRes.gift_head_iv, 32);
        sViewsWithIds.put(IdRes.gift_des_tv, 33);
        sViewsWithIds.put(IdRes.gift_iv, 34);
        sViewsWithIds.put(IdRes.gift_number_tv, 35);
    }

    /**
     * mapBindings walks the inflated hierarchy under root and returns an array of 36 views indexed
     * by layout position, which the private constructor splits into fields.
     */
    public ActivityUserVideoLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private ActivityUserVideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable registration slots, matching slots 0 to 7 in
        // updateRegistration and onFieldChange. The array indexes must match the layout's binding
        // positions, or the casts throw ClassCastException.
        super(bindingComponent, root, 8
            , (FrameLayout) bindings[11]
            , (TextView) bindings[23]
            , (ImageView) bindings[10]
            , (SVGAImageView) bindings[30]
            , (TextView) bindings[33]
            , (ImageView) bindings[32]
            , (ImageView) bindings[34]
            , (LinearLayout) bindings[31]
            , (TextView) bindings[35]
            , (ImageView) bindings[29]
            , (EditText) bindings[22]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[4]
            , (ImageView) bindings[28]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            , (FrameLayout) bindings[12]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[14]
            , (PLVideoView) bindings[9]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.overlayLayout.setTag(null);
        this.closeButton.setTag(null);
        this.inviteIcon.setTag(null);
        this.messageInput.setTag(null);
        this.micPanel.setTag(null);
        this.inviteText.setTag(null);
        this.nicknameText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (ImageView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (ImageView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (ImageView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.nameText.setTag(null);
        this.bottomBar.setTag(null);
        this.userList.setTag(null);
        this.listEmptyText.setTag(null);
        this.videoView.setTag(null);
        // Storing the binding under the dataBinding tag on the root lets DataBindingUtil find this
        // binding again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallback9 = new PositionClickListener(this, 11);
        // The numbers passed here are the position values that onPositionClick switches on.
        // executeBindings attaches each listener to its view when bit 0x200 is set.
        mCallback25 = new PositionClickListener(this, 6);
        mCallback23 = new PositionClickListener(this, 2);
        mCallback31 = new PositionClickListener(this, 9);
        mCallback12 = new PositionClickListener(this, 5);
        mCallback20 = new PositionClickListener(this, 1);
        mCallback16 = new PositionClickListener(this, 8);
        mCallback8 = new PositionClickListener(this, 4);
        mCallback10 = new PositionClickListener(this, 10);
        mCallback18 = new PositionClickListener(this, 7);
        mCallback14 = new PositionClickListener(this, 3);
        // Setting only 0x200 is enough for a full first pass, because every section mask in
        // executeBindings includes 0x200.
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        // Schedules executeBindings rather than running it now; the views keep their layout
        // defaults until that pass runs.
        requestRebind();
    }

    /**
     * Handles the taps from all eleven listeners. Every branch reads mViewModel at tap time and
     * does nothing when it is null. Positions map to views as follows: 1 mboundView1, 2 bottomBar,
     * 3 mboundView16, 4 mboundView17, 5 mboundView18, 6 mboundView19, 7 mboundView20, 8
     * closeButton, 9 mboundView24, 10 mboundView26, 11 mboundView27. Toggles write the new state
     * to the observable first and then post a TrackStatus.
     */
    @Override
    public final void onPositionClick(int position, View view) {
        // Boxed values used as the second TrackStatus argument in the mic and switch toggles.
        Integer one = 1;
        Integer zero = 0;
        boolean viewModelJavaLangObjectNull = false;
        com.mivara.video.vm.UserVideoVM viewModel;
        switch (position) {
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<TrackStatus> viewModelTrackStatus;
                    TrackStatus trackStatus;
                    // Only a value of exactly 1 moves to 2 with argument one; any other value,
                    // including the initial 0, moves to 1 with argument zero. For example,
                    // micState 0 becomes 1 and posts TrackStatus(80, 0), and the next tap makes it
                    // 2 and posts TrackStatus(80, 1). The set also marks slot 5, so the next pass
                    // swaps mboundView1's text and drawable.
                    if (viewModel.micState.get() == 1) {
                        viewModel.micState.set(2);
                        viewModelTrackStatus = viewModel.trackStatus;
                        trackStatus = new TrackStatus(80, one);
                    } else {
                        viewModel.micState.set(1);
                        viewModelTrackStatus = viewModel.trackStatus;
                        trackStatus = new TrackStatus(80, zero);
                    }
                    viewModelTrackStatus.setValue(trackStatus);
                }
                break;
            }
            case 2: {
                // Reads the model through its FaceStatusViewModel type, which is enough to reach
                // trackStatus. MutableLiveData.setValue must run on the main thread, which click
                // callbacks do.
                FaceStatusViewModel baseViewModel = mViewModel;
                if (baseViewModel != null) {
                    baseViewModel.trackStatus.setValue(new TrackStatus(144, null));
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<TrackStatus> viewModelTrackStatus;
                    TrackStatus trackStatus;
                    // Flips sendingFlag, posting 352 when it was true and 336 when it was false.
                    // The flag change marks slot 0, which shows micPanel when the flag becomes
                    // true and hides it otherwise.
                    if (viewModel.sendingFlag.get()) {
                        viewModel.sendingFlag.set(false);
                        viewModelTrackStatus = viewModel.trackStatus;
                        trackStatus = new TrackStatus(352, null);
                    } else {
                        viewModel.sendingFlag.set(true);
                        viewModelTrackStatus = viewModel.trackStatus;
                        trackStatus = new TrackStatus(336, null);
                    }
                    viewModelTrackStatus.setValue(trackStatus);
                }
                break;
            }
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<TrackStatus> viewModelTrackStatus;
                    TrackStatus trackStatus;
                    // Same toggle as position 1, but on switchState with code 64: 1 becomes 2 with
                    // one, and anything else becomes 1 with zero. The change reaches
                    // mboundView17's icon through slot 6.
                    if (viewModel.switchState.get() == 1) {
                        viewModel.switchState.set(2);
                        viewModelTrackStatus = viewModel.trackStatus;
                        trackStatus = new TrackStatus(64, one);
                    } else {
                        viewModel.switchState.set(1);
                        viewModelTrackStatus = viewModel.trackStatus;
                        trackStatus = new TrackStatus(64, zero);
                    }
                    viewModelTrackStatus.setValue(trackStatus);
                }
                break;
            }
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.switchCamrea();
                }
                break;
            }
            case 6: {
                FaceStatusViewModel baseViewModel = mViewModel;
                if (baseViewModel != null) {
                    baseViewModel.trackStatus.setValue(new TrackStatus(32, null));
                }
                break;
            }
            case 7: {
                FaceStatusViewModel baseViewModel = mViewModel;
                if (baseViewModel != null) {
                    baseViewModel.trackStatus.setValue(new TrackStatus(320, null));
                }
                break;
            }
            case 8: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.sendMessage();
                }
                break;
            }
            case 9: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Positions 9 and 10 run the same model method, from mboundView24 and
                    // mboundView26.
                    viewModel.guanduan();
                }
                break;
            }
            case 10: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.guanduan();
                }
                break;
            }
            case 11: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.jieting();
                }
                break;
            }
            // Positions outside 1 to 11 are ignored.
            default:
                break;
        }
    }

    /**
     * Runs in the pass scheduled by requestRebind. Each section reads one observable only when its
     * mask is set. It then re-registers that slot on the current model's field and derives the
     * view values. The writes at the end use the same masks, so a pass touches only the views
     * whose inputs changed.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means a change reported while views are
        // being updated sets a fresh bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        com.mivara.video.vm.UserVideoVM viewModel = mViewModel;
        int callStateAboveOneVisibility;
        int callStateIdleVisibility;
        java.lang.String viewModelMessageTextGet;
        java.lang.String viewModelNameTextGet;
        Drawable cameraDrawable;
        int timingStateVisibility;
        int callStateAtMostOneVisibility;
        boolean callStateAtLeastThree;
        int callStateThreeInvisibleVisibility;
        int callStateThreeGoneVisibility;
        Drawable audioDrawable;
        int sendingFlagVisibility;
        int callStateOneVisibility;
        java.lang.String cameraText;
        java.lang.String inviteButtonText;
        int callStateAtLeastOneVisibility;
        java.lang.String viewModelTitleTextGet;

        // 0x3ff covers the eight field bits plus 0x100 and 0x200. When none of them is set,
        // nothing is read and the else branch only fills the locals.
        if ((dirtyFlags & 0x3ffL) != 0L) {
            // Default for the timing view: mboundView13 stays GONE unless timingState is exactly
            // 2.
            timingStateVisibility = 8;
            // Each section mask is its field's bit plus 0x100 and 0x200. For example, 0x301 means
            // sendingFlag changed, a new model was set, or a full rebind was asked for.
            long sendingFlagDirty = dirtyFlags & 0x301L;
            if (sendingFlagDirty != 0L) {
                ObservableBoolean viewModelSendingFlag;
                if (viewModel != null) {
                    // read viewModel.sendingFlag
                    viewModelSendingFlag = viewModel.sendingFlag;
                } else {
                    viewModelSendingFlag = null;
                }
                // updateRegistration with null drops the old slot 0 listener. With a field, it
                // moves the listener from any earlier object to this one, so a new model is
                // watched from here on.
                updateRegistration(0, viewModelSendingFlag);
                boolean viewModelSendingFlagGet;
                if (viewModelSendingFlag != null) {
                    // read viewModel.sendingFlag.get()
                    viewModelSendingFlagGet = viewModelSendingFlag.get();
                } else {
                    // A missing model or field counts as false, so micPanel ends up GONE.
                    viewModelSendingFlagGet = false;
                }
                if (sendingFlagDirty != 0L) {
                    dirtyFlags |= viewModelSendingFlagGet ? 0x20000000L : 0x10000000L;
                }
                // read viewModel.sendingFlag.get() ? View.VISIBLE : View.GONE
                sendingFlagVisibility = viewModelSendingFlagGet ? 0 : 8;
            } else {
                sendingFlagVisibility = 0;
            }
            long callStateDirty = dirtyFlags & 0x302L;
            if (callStateDirty != 0L) {
                ObservableInt viewModelCallState;
                if (viewModel != null) {
                    // read viewModel.callState
                    viewModelCallState = viewModel.callState;
                } else {
                    viewModelCallState = null;
                }
                updateRegistration(1, viewModelCallState);
                int viewModelCallStateGet;
                if (viewModelCallState != null) {
                    // read viewModel.callState.get()
                    viewModelCallStateGet = viewModelCallState.get();
                } else {
                    viewModelCallStateGet = 0;
                }
                // All callState views come from this one integer. Example with callState 2: "above
                // one" and "at least one" are true and the rest are false. So mboundView2,
                // listEmptyText and bottomBar become VISIBLE, mboundView15 becomes INVISIBLE and
                // the others become GONE. mboundView7 gets send_invite_video, and overlayLayout is
                // not clickable because 2 is below 3.
                boolean callStateAboveOne = viewModelCallStateGet > 1;
                boolean callStateOne = viewModelCallStateGet == 1;
                callStateAtLeastThree = viewModelCallStateGet >= 3;
                boolean callStateAtMostOne = viewModelCallStateGet <= 1;
                boolean callStateThree = viewModelCallStateGet == 3;
                boolean callStateAtLeastOne = viewModelCallStateGet >= 1;
                boolean callStateIdle = viewModelCallStateGet == 0;
                if (callStateDirty != 0L) {
                    dirtyFlags |= callStateAboveOne ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x302L) != 0L) {
                    dirtyFlags |= callStateOne ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x302L) != 0L) {
                    dirtyFlags |= callStateAtMostOne ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x302L) != 0L) {
                    if (callStateThree) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0L) {
                    dirtyFlags |= callStateAtLeastOne ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x302L) != 0L) {
                    if (callStateIdle) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x1000000L;
                    }
                }
                callStateAboveOneVisibility = callStateAboveOne ? 0 : 8;
                callStateOneVisibility = callStateOne ? 0 : 8;
                callStateAtMostOneVisibility = callStateAtMostOne ? 0 : 8;
                // mboundView15 uses INVISIBLE (4) rather than GONE, so it keeps its space in the
                // layout when callState is not 3; userList uses GONE.
                callStateThreeInvisibleVisibility = callStateThree ? 0 : 4;
                callStateThreeGoneVisibility = callStateThree ? 0 : 8;
                callStateAtLeastOneVisibility = callStateAtLeastOne ? 0 : 8;
                // read viewModel.callState.get() == 0 ? @string/accept_invite_video : @string/send_invite_video
                inviteButtonText = mboundView7.getResources()
                        .getString(callStateIdle ? StringIds.accept_invite_video : StringIds.send_invite_video);
                // callState 0 shows inviteIcon, mboundView25 and videoView together and picks
                // accept_invite_video for mboundView7.
                callStateIdleVisibility = callStateIdle ? 0 : 8;
            } else {
                // These values exist only for definite assignment. The writes that would use them
                // are gated by the same 0x302 mask, so they are never applied.
                callStateIdleVisibility = 0;
                callStateAboveOneVisibility = 0;
                inviteButtonText = null;
                callStateOneVisibility = 0;
                callStateAtMostOneVisibility = 0;
                callStateAtLeastThree = false;
                callStateThreeInvisibleVisibility = 0;
                callStateThreeGoneVisibility = 0;
                callStateAtLeastOneVisibility = 0;
            }
            // Title, message and name are plain text copies. A null model or field yields null,
            // which the setText calls below apply to their views.
            if ((dirtyFlags & 0x304L) != 0L) {
                ObservableField<java.lang.String> viewModelTitleText;
                if (viewModel != null) {
                    // read viewModel.titleText
                    viewModelTitleText = viewModel.titleText;
                } else {
                    viewModelTitleText = null;
                }
                updateRegistration(2, viewModelTitleText);
                if (viewModelTitleText != null) {
                    // read viewModel.titleText.get()
                    viewModelTitleTextGet = viewModelTitleText.get();
                } else {
                    viewModelTitleTextGet = null;
                }
            } else {
                viewModelTitleTextGet = null;
            }
            long timingStateDirty = dirtyFlags & 0x308L;
            if (timingStateDirty != 0L) {
                ObservableInt viewModelTimingState;
                if (viewModel != null) {
                    // read viewModel.timingState
                    viewModelTimingState = viewModel.timingState;
                } else {
                    viewModelTimingState = null;
                }
                updateRegistration(3, viewModelTimingState);
                // read (viewModel.timingState.get()) == (2)
                boolean viewModelTimingStateInt2 = (viewModelTimingState != null ? viewModelTimingState.get() : 0) == 2;
                if (timingStateDirty != 0L) {
                    dirtyFlags |= viewModelTimingStateInt2 ? 0x8000L : 0x4000L;
                }
                // With timingState 2, mboundView13 becomes VISIBLE; any other value leaves the
                // GONE default set above.
                if (viewModelTimingStateInt2) {
                    timingStateVisibility = 0;
                }
            } else {
                timingStateVisibility = 0;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableField<java.lang.String> viewModelMessageText;
                if (viewModel != null) {
                    // read viewModel.messageText
                    viewModelMessageText = viewModel.messageText;
                } else {
                    viewModelMessageText = null;
                }
                updateRegistration(4, viewModelMessageText);
                if (viewModelMessageText != null) {
                    // read viewModel.messageText.get()
                    viewModelMessageTextGet = viewModelMessageText.get();
                } else {
                    viewModelMessageTextGet = null;
                }
            } else {
                viewModelMessageTextGet = null;
            }
            long micStateDirty = dirtyFlags & 0x320L;
            if (micStateDirty != 0L) {
                ObservableInt viewModelMicState;
                if (viewModel != null) {
                    // read viewModel.micState
                    viewModelMicState = viewModel.micState;
                } else {
                    viewModelMicState = null;
                }
                updateRegistration(5, viewModelMicState);
                // read (viewModel.micState.get()) == (1)
                boolean viewModelMicStateInt1 = (viewModelMicState != null ? viewModelMicState.get() : 0) == 1;
                if (micStateDirty != 0L) {
                    if (viewModelMicStateInt1) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                    }
                }
                // The string and drawable are resolved from mboundView1's own resources and
                // context.
                cameraText = mboundView1.getResources()
                        .getString(viewModelMicStateInt1 ? StringIds.video_close : StringIds.video_open);
                cameraDrawable = AppCompatResources.getDrawable(mboundView1.getContext(),
                        viewModelMicStateInt1 ? DrawableIds.video_camera_close : DrawableIds.video_camera_open);
            } else {
                cameraText = null;
                cameraDrawable = null;
            }
            long audioStateDirty = dirtyFlags & 0x340L;
            if (audioStateDirty != 0L) {
                ObservableInt viewModelAudioState;
                if (viewModel != null) {
                    // read viewModel.switchState
                    viewModelAudioState = viewModel.switchState;
                } else {
                    viewModelAudioState = null;
                }
                updateRegistration(6, viewModelAudioState);
                // read (viewModel.switchState.get()) == (1)
                boolean viewModelAudioStateInt1 = (viewModelAudioState != null ? viewModelAudioState.get() : 0) == 1;
                if (audioStateDirty != 0L) {
                    dirtyFlags |= viewModelAudioStateInt1 ? 0x80000L : 0x40000L;
                }
                audioDrawable = AppCompatResources.getDrawable(mboundView17.getContext(),
                        viewModelAudioStateInt1 ? DrawableIds.video_audio_close_icon : DrawableIds.video_audio_open_icon);
            } else {
                audioDrawable = null;
            }
            // 0x80 is the nameText slot; its text goes to inviteText below.
            if ((dirtyFlags & 0x380L) != 0L) {
                ObservableField<java.lang.String> viewModelNameText;
                if (viewModel != null) {
                    // read viewModel.nameText
                    viewModelNameText = viewModel.nameText;
                } else {
                    viewModelNameText = null;
                }
                updateRegistration(7, viewModelNameText);
                if (viewModelNameText != null) {
                    // read viewModel.nameText.get()
                    viewModelNameTextGet = viewModelNameText.get();
                } else {
                    viewModelNameTextGet = null;
                }
            } else {
                viewModelNameTextGet = null;
            }
        } else {
            // Nothing in 0x3ff was set, so every write below is skipped and these values are never
            // used.
            viewModelNameTextGet = null;
            sendingFlagVisibility = 0;
            callStateThreeInvisibleVisibility = 0;
            callStateOneVisibility = 0;
            viewModelMessageTextGet = null;
            viewModelTitleTextGet = null;
            inviteButtonText = null;
            callStateIdleVisibility = 0;
            callStateAtLeastThree = false;
            callStateAtMostOneVisibility = 0;
            callStateAboveOneVisibility = 0;
            callStateAtLeastOneVisibility = 0;
            callStateThreeGoneVisibility = 0;
            audioDrawable = null;
            cameraText = null;
            cameraDrawable = null;
            timingStateVisibility = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x302L) != 0L) {
            // overlayLayout takes taps only once callState is 3 or more.
            this.overlayLayout.setClickable(callStateAtLeastThree);
            this.inviteIcon.setVisibility(callStateIdleVisibility);
            this.mboundView15.setVisibility(callStateThreeInvisibleVisibility);
            this.mboundView2.setVisibility(callStateAboveOneVisibility);
            this.mboundView24.setVisibility(callStateOneVisibility);
            this.mboundView25.setVisibility(callStateIdleVisibility);
            this.mboundView5.setVisibility(callStateAtMostOneVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, inviteButtonText);
            this.bottomBar.setVisibility(callStateAtLeastOneVisibility);
            this.userList.setVisibility(callStateThreeGoneVisibility);
            this.listEmptyText.setVisibility(callStateAboveOneVisibility);
            this.videoView.setVisibility(callStateIdleVisibility);
        }
        // Listeners and the text watcher are attached only on the first pass or after
        // invalidateAll, since only those set 0x200. A new model (0x100) keeps the existing
        // listeners, which read mViewModel at tap time.
        if ((dirtyFlags & 0x200L) != 0L) {
            this.closeButton.setOnClickListener(mCallback16);
            // The watcher sends each edit to messageInputandroidTextAttrChanged, which writes the
            // text into messageText.
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, messageInputandroidTextAttrChanged);
            this.mboundView1.setOnClickListener(mCallback20);
            this.mboundView16.setOnClickListener(mCallback14);
            this.mboundView17.setOnClickListener(mCallback8);
            this.mboundView18.setOnClickListener(mCallback12);
            this.mboundView19.setOnClickListener(mCallback25);
            this.mboundView20.setOnClickListener(mCallback18);
            this.mboundView24.setOnClickListener(mCallback31);
            this.mboundView26.setOnClickListener(mCallback10);
            this.mboundView27.setOnClickListener(mCallback9);
            this.bottomBar.setOnClickListener(mCallback23);
        }
        // messageInput receives the model's text only when messageText or the model changes; typed
        // edits flow the other way through the watcher.
        if ((dirtyFlags & 0x310L) != 0L) {
            TextViewBindingAdapter.setText(this.messageInput, viewModelMessageTextGet);
        }
        // micPanel follows sendingFlag alone: VISIBLE when true, GONE when false or when there is
        // no model.
        if ((dirtyFlags & 0x301L) != 0L) {
            this.micPanel.setVisibility(sendingFlagVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.inviteText, viewModelNameTextGet);
        }
        // nicknameText and nameText both show viewModel.titleText; the view named nameText does
        // not show the nameText field, which goes to inviteText above.
        if ((dirtyFlags & 0x304L) != 0L) {
            TextViewBindingAdapter.setText(this.nicknameText, viewModelTitleTextGet);
            TextViewBindingAdapter.setText(this.nameText, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            TextViewBindingAdapter.setDrawableTop(this.mboundView1, cameraDrawable);
            TextViewBindingAdapter.setText(this.mboundView1, cameraText);
        }
        // mboundView13 depends only on timingState.
        if ((dirtyFlags & 0x308L) != 0L) {
            this.mboundView13.setVisibility(timingStateVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0L) {
            this.mboundView17.setImageDrawable(audioDrawable);
        }
    }

    /**
     * The base class calls this when a registered observable notifies. localFieldId is the slot
     * given to updateRegistration, and fieldId 0 marks a whole-value change, which is how
     * ObservableInt, ObservableBoolean and ObservableField report set(). A match ORs bit 1<<slot
     * into mDirtyFlags and returns true so a rebind is requested. Other field ids and unknown
     * slots return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0: {
                ObservableBoolean viewModelSendingFlag = (ObservableBoolean) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1: {
                ObservableInt viewModelCallState = (ObservableInt) object;
                // Example: callState.set(3) arrives as slot 1 with fieldId 0 and sets 0x2. The
                // next pass then rewrites only the views gated by 0x302, which makes userList
                // VISIBLE and overlayLayout clickable.
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2: {
                ObservableField viewModelTitleText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3: {
                ObservableInt viewModelTimingState = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4: {
                ObservableField viewModelMessageText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5: {
                ObservableInt viewModelMicState = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6: {
                ObservableInt viewModelAudioState = (ObservableInt) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 7: {
                ObservableField viewModelNameText = (ObservableField) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                return false;
        }
    }

    /**
     * Marks everything stale: 0x200 is in every section mask, so the next pass rereads all fields
     * and reattaches the listeners. The plain assignment drops other bits, which 0x200 already
     * covers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True whenever any flag bit is set, until executeBindings takes the bits.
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
     * Variable id 1 is the viewModel variable, the same id passed to notifyPropertyChanged. Any
     * other id returns false so callers learn the variable is not in this layout, and a value of
     * the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.mivara.video.vm.UserVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before 0x100 is marked, so the next pass reads its fields, re-registers
     * all eight slots on them and refreshes every bound view except the listeners. A null model
     * unregisters all slots and leaves the views at their null-model defaults.
     */
    @Override
    public void setViewModel(@Nullable com.mivara.video.vm.UserVideoVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 lies in every section mask, so any call, even with the same instance, rereads
            // all eight fields.
            mDirtyFlags |= 0x100L;
        }
        // Tells observers of this binding that property 1 changed, then schedules the binding
        // pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
}
