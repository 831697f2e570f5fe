/*
 * Binds an ActorVideoBinding layout to an ActorVideoVM and sends the screen's clicks back to that
 * model. The constructor maps the inflated views, creates twelve PositionClickListener objects
 * with ids 1 to 12, and schedules a full bind. executeBindings then reads the model's observables
 * and pushes visibilities, texts and drawables into the views. When one of the eight registered
 * observables fires, onFieldChange sets that observable's bit in mDirtyFlags, so the next pass
 * refreshes only the views fed by it. Clicks reach onPositionClick, which changes model state or
 * calls model methods; the changed observables then come back through the same dirty-flag path.
 */
package databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.ui.listener.PositionClickListener;
import viewmodel.FaceStatusViewModel;
import viewmodel.TrackStatus;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.mivara.video.vm.ActorVideoVM;
import com.opensource.svgaplayer.SVGAImageView;
import com.pili.pldroid.player.widget.PLVideoView;


/**
 * Implements the click callback itself so that every listener shares one dispatch method. Views
 * such as container, title and inputField are fields of ActorVideoBinding, filled by the super
 * call.
 */
public class ActivityActorVideoLayoutBinding extends ActorVideoBinding implements PositionClickListener.OnPositionClickCallback {
    /**
     * Bit layout: 0x1 to 0x80 mark the eight observables by registration index (0x1 sendingFlag,
     * 0x2 callState, 0x4 titleText, 0x8 timingState, 0x10 messageText, 0x20 cameraState, 0x40
     * switchState, 0x80 nameText). 0x100 marks a new view model and 0x200 marks a full rebind.
     * After construction the field is changed only inside synchronized(this) blocks.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view ids to slots 29 to 36 of the bindings array, so mapBindings can find these views
     * by id. The constructor passes those slots to the superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.left_head_iv, 29);
        sViewsWithIds.put(R.id.head_iv, 30);
        sViewsWithIds.put(R.id.gif_sv, 31);
        sViewsWithIds.put(R.id.gift_ll, 32);
        sViewsWithIds.put(R.id.gift_head_iv, 33);
        sViewsWithIds.put(R.id.gift_des_tv, 34);
        sViewsWithIds.put(R.id.gift_iv, 35);
        sViewsWithIds.put(R.id.gift_number_tv, 36);
    }

    // views
    @NonNull
    public final FrameLayout rootFrame;
    @NonNull
    public final RelativeLayout bottomRow;
    @NonNull
    public final RelativeLayout cameraRow;
    @NonNull
    public final RelativeLayout inviteRow;
    @NonNull
    public final TextView cameraToggleText;
    @NonNull
    public final ImageView speakerIcon;
    @NonNull
    public final ImageView audioIcon;
    @NonNull
    public final ImageView switchCameraIcon;
    @NonNull
    public final ImageView chatIcon;
    @NonNull
    public final ImageView giftIcon2;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView hangUpText;
    @NonNull
    public final TextView endCallText;
    @NonNull
    public final TextView resumeText;
    @NonNull
    public final TextView inviteLabel;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final TextView inviteStatusText;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener audioToggleListener;
    @Nullable
    public final android.view.View.OnClickListener resumeListener;
    @Nullable
    public final android.view.View.OnClickListener shareListener;
    @Nullable
    public final android.view.View.OnClickListener switchCameraListener;
    @Nullable
    public final android.view.View.OnClickListener cameraToggleListener;
    @Nullable
    public final android.view.View.OnClickListener chatListener;
    @Nullable
    public final android.view.View.OnClickListener inviteClickListener;
    @Nullable
    public final android.view.View.OnClickListener hangUpListener;
    @Nullable
    public final android.view.View.OnClickListener closeListener;
    @Nullable
    public final android.view.View.OnClickListener muteListener;
    @Nullable
    public final android.view.View.OnClickListener endCallListener;
    @Nullable
    public final android.view.View.OnClickListener giftListener;
    // writes the edited text back into viewModel.inputText
    public InverseBindingListener inputFieldAndroidTextAttrTrueOnTextChangedInputTextListenerAttrChanged = new InverseBindingListener() {
        // Runs on each edit of inputField. It reads the current text as a String and stores it in
        // messageText, and does nothing when the model or its messageText is null. The set fires
        // bit 0x10, so the next pass writes the same string back into inputField.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputField);
            ActorVideoVM viewModel1 = viewModel;
            if (viewModel1 != null) {
                ObservableField<String> viewModelInputText = viewModel1.messageText;
                if (viewModelInputText != null) {
                    viewModelInputText.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Used when the layout is inflated. mapBindings walks the root view tree into a 37-slot array
     * (indices 0 to 36), using sViewsWithIds for the id-only views, and passes it to the private
     * constructor.
     */
    public ActivityActorVideoLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, null, sViewsWithIds));
    }

    private ActivityActorVideoLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 tells the base class how many local observable slots to keep. It matches
        // registration indices 0 to 7 used by updateRegistration and onFieldChange. The cast slots
        // fill the superclass view fields in its parameter order.
        super(bindingComponent, root, 8
                , (FrameLayout) bindings[11]
                , (TextView) bindings[24]
                , (ImageView) bindings[10]
                , (SVGAImageView) bindings[31]
                , (TextView) bindings[34]
                , (ImageView) bindings[33]
                , (ImageView) bindings[35]
                , (LinearLayout) bindings[32]
                , (TextView) bindings[36]
                , (ImageView) bindings[30]
                , (EditText) bindings[23]
                , (LinearLayout) bindings[22]
                , (TextView) bindings[4]
                , (ImageView) bindings[29]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (FrameLayout) bindings[12]
                , (RecyclerView) bindings[8]
                , (TextView) bindings[14]
                , (PLVideoView) bindings[9]
        );
        // mapBindings found these views through their tags; clearing each tag once it is mapped
        // leaves the tag free.
        this.container.setTag(null);
        this.title.setTag(null);
        this.icon.setTag(null);
        this.inputField.setTag(null);
        this.bottomBar.setTag(null);
        this.countText.setTag(null);
        this.timeText.setTag(null);
        // Views declared in this class come from fixed slots. Each slot's index and type must
        // match the inflated layout, or the cast fails.
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.cameraToggleText = (TextView) bindings[1];
        this.cameraToggleText.setTag(null);
        this.inviteLabel = (TextView) bindings[13];
        this.inviteLabel.setTag(null);
        this.cameraRow = (RelativeLayout) bindings[15];
        this.cameraRow.setTag(null);
        this.speakerIcon = (ImageView) bindings[16];
        this.speakerIcon.setTag(null);
        this.audioIcon = (ImageView) bindings[17];
        this.audioIcon.setTag(null);
        this.switchCameraIcon = (ImageView) bindings[18];
        this.switchCameraIcon.setTag(null);
        this.chatIcon = (ImageView) bindings[19];
        this.chatIcon.setTag(null);
        this.inviteRow = (RelativeLayout) bindings[2];
        this.inviteRow.setTag(null);
        this.giftIcon2 = (ImageView) bindings[20];
        this.giftIcon2.setTag(null);
        this.shareIcon = (ImageView) bindings[21];
        this.shareIcon.setTag(null);
        this.hangUpText = (TextView) bindings[25];
        this.hangUpText.setTag(null);
        this.bottomRow = (RelativeLayout) bindings[26];
        this.bottomRow.setTag(null);
        this.endCallText = (TextView) bindings[27];
        this.endCallText.setTag(null);
        this.resumeText = (TextView) bindings[28];
        this.resumeText.setTag(null);
        this.videoContainer = (FrameLayout) bindings[5];
        this.videoContainer.setTag(null);
        this.inviteStatusText = (TextView) bindings[7];
        this.inviteStatusText.setTag(null);
        this.statusText.setTag(null);
        this.playerContainer.setTag(null);
        this.messageList.setTag(null);
        this.hintText.setTag(null);
        this.videoView.setTag(null);
        // Stores this binding on the root view under the library's dataBinding id, so the binding
        // can be found again from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener wraps this binding with a fixed id, and a click calls onPositionClick with
        // that id. For example, the listener built with 4 is set on audioIcon and reaches case 4,
        // which toggles switchState.
        this.audioToggleListener = new PositionClickListener(this, 4);
        this.resumeListener = new PositionClickListener(this, 12);
        this.shareListener = new PositionClickListener(this, 8);
        this.switchCameraListener = new PositionClickListener(this, 5);
        this.cameraToggleListener = new PositionClickListener(this, 1);
        this.chatListener = new PositionClickListener(this, 6);
        this.inviteClickListener = new PositionClickListener(this, 2);
        this.hangUpListener = new PositionClickListener(this, 10);
        this.closeListener = new PositionClickListener(this, 9);
        this.muteListener = new PositionClickListener(this, 3);
        this.endCallListener = new PositionClickListener(this, 11);
        this.giftListener = new PositionClickListener(this, 7);
        synchronized (this) {
            // The 0x200 bit alone is enough for a complete first bind, because it falls inside
            // every mask executeBindings tests (0x3ff, 0x301 to 0x380, and 0x200).
            mDirtyFlags = 0x200L;
        }
        // Defers the first bind. If no model has been set by then, the views get the defaults,
        // with callState treated as 0.
        requestRebind();
    }

    /**
     * Applies only the parts of the model marked dirty, computing every value first and writing
     * the views afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. Changes reported while this pass runs set new bits in
        // mDirtyFlags and are handled by a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass can't swap it halfway.
        // With a null model every value below keeps its default (false, 0 or null), so callState
        // reads as 0.
        ActorVideoVM viewModel1 = viewModel;
        int inviteRowVisibility = 0;
        int idleVisibility = 0;
        java.lang.String inputTextValue = null;
        java.lang.String countValue = null;
        Drawable cameraDrawable = null;
        int inviteLabelVisibility = 0;
        int videoContainerVisibility = 0;
        boolean containerClickable = false;
        int cameraRowVisibility = 0;
        int messageListVisibility = 0;
        Drawable audioDrawable = null;
        int bottomBarVisibility = 0;
        int hangUpVisibility = 0;
        java.lang.String cameraToggleString = null;
        java.lang.String inviteStatusString = null;
        int playerContainerVisibility = 0;
        java.lang.String statusTextValue = null;

        // 0x3ff covers all eight observable bits plus 0x100 and 0x200. Each block below recomputes
        // one observable when its own bit, a new model or a full rebind is set.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x301 is full rebind, new model and sendingFlag together. If only callState changed
            // (0x2), then 0x2 & 0x301 is 0, so this block and the bottomBar write are skipped.
            if ((dirtyFlags & 0x301L) != 0) {
                ObservableBoolean viewModelBottomBarShown = null;
                if (viewModel1 != null) {
                    viewModelBottomBarShown = viewModel1.sendingFlag;
                }
                // Registering under index 0 makes later sendingFlag changes arrive as localFieldId
                // 0 in onFieldChange. Registering null, when there is no model, drops any earlier
                // registration in that slot.
                updateRegistration(0, viewModelBottomBarShown);
                boolean bottomBarShown = false;
                if (viewModelBottomBarShown != null) {
                    bottomBarShown = viewModelBottomBarShown.get();
                }
                // the higher dirty bits record which branch each expression took
                if ((dirtyFlags & 0x301L) != 0) {
                    dirtyFlags |= bottomBarShown ? 0x20000000L : 0x10000000L;
                }
                // bottomBar is GONE whenever sendingFlag is false, so the speaker button (case 3)
                // shows and hides it.
                bottomBarVisibility = bottomBarShown ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x302L) != 0) {
                ObservableInt viewModelCallState = null;
                if (viewModel1 != null) {
                    viewModelCallState = viewModel1.callState;
                }
                // callState is registered under index 1, so its changes set bit 0x2.
                updateRegistration(1, viewModelCallState);
                int callStateValue = 0;
                if (viewModelCallState != null) {
                    callStateValue = viewModelCallState.get();
                }
                // All callState values come from this one read. Traced: 0 gives the idle layout
                // (icon, bottomRow, videoView and videoContainer visible, playerContainer gone). 1
                // shows hangUpText, videoContainer and playerContainer. 2 shows inviteRow,
                // hintText and playerContainer. 3 adds cameraRow and messageList, hides
                // videoContainer and makes container clickable.
                boolean callStateAboveOne = callStateValue > 1;
                boolean callStateIsOne = callStateValue == 1;
                containerClickable = callStateValue >= 3;
                boolean callStateAtMostOne = callStateValue <= 1;
                boolean callStateIsThree = callStateValue == 3;
                boolean callStateAtLeastOne = callStateValue >= 1;
                boolean callStateIsZero = callStateValue == 0;
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= callStateAboveOne ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= callStateIsOne ? 0x8000000L : 0x4000000L;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= callStateAtMostOne ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (callStateIsThree) {
                        dirtyFlags |= 0x20000L | 0x200000000L;
                    } else {
                        dirtyFlags |= 0x10000L | 0x100000000L;
                    }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    dirtyFlags |= callStateAtLeastOne ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x302L) != 0) {
                    if (callStateIsZero) {
                        dirtyFlags |= 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x1000000L;
                    }
                }
                inviteRowVisibility = callStateAboveOne ? android.view.View.VISIBLE : android.view.View.GONE;
                hangUpVisibility = callStateIsOne ? android.view.View.VISIBLE : android.view.View.GONE;
                videoContainerVisibility = callStateAtMostOne ? android.view.View.VISIBLE : android.view.View.GONE;
                // cameraRow uses INVISIBLE rather than GONE, so it keeps its layout space while
                // hidden.
                cameraRowVisibility = callStateIsThree ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                messageListVisibility = callStateIsThree ? android.view.View.VISIBLE : android.view.View.GONE;
                playerContainerVisibility = callStateAtLeastOne ? android.view.View.VISIBLE : android.view.View.GONE;
                // accept_invite_video is chosen only when callState is 0. Every other value,
                // negatives included, selects send_invite_video.
                inviteStatusString = inviteStatusText.getResources().getString(callStateIsZero ? R.string.accept_invite_video : R.string.send_invite_video);
                idleVisibility = callStateIsZero ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // titleText, registered under index 2, later feeds both timeText and statusText.
            if ((dirtyFlags & 0x304L) != 0) {
                ObservableField<String> viewModelStatusText = null;
                if (viewModel1 != null) {
                    viewModelStatusText = viewModel1.titleText;
                }
                updateRegistration(2, viewModelStatusText);
                if (viewModelStatusText != null) {
                    statusTextValue = viewModelStatusText.get();
                }
            }
            // timingState is registered under index 3. inviteLabel shows only when it is exactly
            // 2; a null model or field counts as 0 and hides it.
            if ((dirtyFlags & 0x308L) != 0) {
                ObservableInt viewModelInviteState = null;
                if (viewModel1 != null) {
                    viewModelInviteState = viewModel1.timingState;
                }
                updateRegistration(3, viewModelInviteState);
                boolean inviteStateIsTwo = (viewModelInviteState != null ? viewModelInviteState.get() : 0) == 2;
                if ((dirtyFlags & 0x308L) != 0) {
                    dirtyFlags |= inviteStateIsTwo ? 0x8000L : 0x4000L;
                }
                inviteLabelVisibility = inviteStateIsTwo ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // messageText is registered under index 4. It is the same field the inverse listener
            // writes, which closes the two-way loop with inputField.
            if ((dirtyFlags & 0x310L) != 0) {
                ObservableField<String> viewModelInputText = null;
                if (viewModel1 != null) {
                    viewModelInputText = viewModel1.messageText;
                }
                updateRegistration(4, viewModelInputText);
                if (viewModelInputText != null) {
                    inputTextValue = viewModelInputText.get();
                }
            }
            // cameraState is registered under index 5. A value of 1 selects the video_close text
            // and the video_camera_close drawable; any other value, including 0, selects the open
            // pair.
            if ((dirtyFlags & 0x320L) != 0) {
                ObservableInt viewModelCameraState = null;
                if (viewModel1 != null) {
                    viewModelCameraState = viewModel1.cameraState;
                }
                updateRegistration(5, viewModelCameraState);
                boolean cameraStateIsOne = (viewModelCameraState != null ? viewModelCameraState.get() : 0) == 1;
                if ((dirtyFlags & 0x320L) != 0) {
                    if (cameraStateIsOne) {
                        dirtyFlags |= 0x800L | 0x2000L;
                    } else {
                        dirtyFlags |= 0x400L | 0x1000L;
                    }
                }
                cameraToggleString = cameraToggleText.getResources().getString(cameraStateIsOne ? R.string.video_close : R.string.video_open);
                // The drawable is resolved through AppCompatResources with cameraToggleText's own
                // context.
                cameraDrawable = AppCompatResources.getDrawable(cameraToggleText.getContext(),
                        cameraStateIsOne ? R.drawable.video_camera_close : R.drawable.video_camera_open);
            }
            // switchState is registered under index 6. A value of 1 selects
            // video_audio_close_icon; anything else selects video_audio_open_icon.
            if ((dirtyFlags & 0x340L) != 0) {
                ObservableInt viewModelAudioState = null;
                if (viewModel1 != null) {
                    viewModelAudioState = viewModel1.switchState;
                }
                updateRegistration(6, viewModelAudioState);
                boolean audioStateIsOne = (viewModelAudioState != null ? viewModelAudioState.get() : 0) == 1;
                if ((dirtyFlags & 0x340L) != 0) {
                    dirtyFlags |= audioStateIsOne ? 0x80000L : 0x40000L;
                }
                audioDrawable = AppCompatResources.getDrawable(audioIcon.getContext(),
                        audioStateIsOne ? R.drawable.video_audio_close_icon : R.drawable.video_audio_open_icon);
            }
            // nameText is registered under index 7, and its string goes to countText.
            if ((dirtyFlags & 0x380L) != 0) {
                ObservableField<String> viewModelCountValue = null;
                if (viewModel1 != null) {
                    viewModelCountValue = viewModel1.nameText;
                }
                updateRegistration(7, viewModelCountValue);
                if (viewModelCountValue != null) {
                    countValue = viewModelCountValue.get();
                }
            }
        }

        // idleVisibility is shared by icon, bottomRow and videoView, and inviteRowVisibility by
        // inviteRow and hintText, so each group shows or hides together.
        if ((dirtyFlags & 0x302L) != 0) {
            this.container.setClickable(containerClickable);
            this.icon.setVisibility(idleVisibility);
            this.cameraRow.setVisibility(cameraRowVisibility);
            this.inviteRow.setVisibility(inviteRowVisibility);
            this.hangUpText.setVisibility(hangUpVisibility);
            this.bottomRow.setVisibility(idleVisibility);
            this.videoContainer.setVisibility(videoContainerVisibility);
            TextViewBindingAdapter.setText(this.inviteStatusText, inviteStatusString);
            this.playerContainer.setVisibility(playerContainerVisibility);
            this.messageList.setVisibility(messageListVisibility);
            this.hintText.setVisibility(inviteRowVisibility);
            this.videoView.setVisibility(idleVisibility);
        }
        // Listeners and the text watcher are attached only on a full rebind (0x200), not when the
        // model changes. That is enough because each listener reads the viewModel field at click
        // time rather than holding a model.
        if ((dirtyFlags & 0x200L) != 0) {
            this.title.setOnClickListener(closeListener);
            // Only the attribute-changed hook is set, so each edit of inputField calls the inverse
            // listener; the three watcher callbacks are left null.
            TextViewBindingAdapter.setTextWatcher(this.inputField, null, null, null, inputFieldAndroidTextAttrTrueOnTextChangedInputTextListenerAttrChanged);
            this.cameraToggleText.setOnClickListener(cameraToggleListener);
            this.speakerIcon.setOnClickListener(muteListener);
            this.audioIcon.setOnClickListener(audioToggleListener);
            this.switchCameraIcon.setOnClickListener(switchCameraListener);
            this.chatIcon.setOnClickListener(chatListener);
            this.giftIcon2.setOnClickListener(giftListener);
            this.shareIcon.setOnClickListener(shareListener);
            this.hangUpText.setOnClickListener(hangUpListener);
            this.endCallText.setOnClickListener(endCallListener);
            this.resumeText.setOnClickListener(resumeListener);
            this.playerContainer.setOnClickListener(inviteClickListener);
        }
        // Pushes messageText into inputField, the model-to-view half of the two-way binding.
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.inputField, inputTextValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.bottomBar.setVisibility(bottomBarVisibility);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            TextViewBindingAdapter.setText(this.countText, countValue);
        }
        // The same titleText string is shown in both timeText and statusText.
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, statusTextValue);
            TextViewBindingAdapter.setText(this.statusText, statusTextValue);
        }
        // The icon and the label come from the same cameraState read, so they always match.
        if ((dirtyFlags & 0x320L) != 0) {
            TextViewBindingAdapter.setDrawableTop(this.cameraToggleText, cameraDrawable);
            TextViewBindingAdapter.setText(this.cameraToggleText, cameraToggleString);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.inviteLabel.setVisibility(inviteLabelVisibility);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.audioIcon.setImageDrawable(audioDrawable);
        }
    }

    /**
     * Assigns 0x200 rather than ORing it, since a full rebind already covers every other pending
     * bit.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending; executeBindings clears them all when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 1 is accepted, as the view model. Any other id leaves state untouched and
     * returns false; a non-ActorVideoVM value passed with id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ActorVideoVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x100, so every block in executeBindings reads the new model
     * and re-registers its observables. It then notifies property 1 and schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable ActorVideoVM viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires; localFieldId is the index given
     * to updateRegistration. Returning true makes the base class request a rebind. Ids outside 0
     * to 7 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBottomBarShown((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCallState((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelStatusText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelInviteState((ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelInputText((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelCameraState((ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelAudioState((ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelCountValue((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler accepts only fieldId 0, which ObservableBoolean, ObservableInt and
     * ObservableField report on set, and ORs in the bit for its registration index. Several
     * changes before one pass therefore merge into a single update.
     */
    private boolean onChangeViewModelBottomBarShown(ObservableBoolean viewModelBottomBarShown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCallState(ObservableInt viewModelCallState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatusText(ObservableField<String> viewModelStatusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInviteState(ObservableInt viewModelInviteState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInputText(ObservableField<String> viewModelInputText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCameraState(ObservableInt viewModelCameraState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAudioState(ObservableInt viewModelAudioState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCountValue(ObservableField<String> viewModelCountValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Dispatches a click by the listener id given in the constructor, and every case does nothing
     * when no model is set. Cases that hold the model as FaceStatusViewModel use only its
     * trackStatus.
     */
    @Override
    public final void onPositionClick(int id, View view) {
        switch (id){
            case 1:
            {
                ActorVideoVM viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // Toggles cameraState. A value of 1 becomes 2 and posts TrackStatus(80, 1);
                    // any other value, including 0, becomes 1 and posts TrackStatus(80, 0). The
                    // set fires bit 0x20, which swaps cameraToggleText's label and icon.
                    if (viewModel1.cameraState.get() == 1) {
                        viewModel1.cameraState.set(2);
                        viewModel1.trackStatus.setValue(new TrackStatus(80, 1));
                    } else {
                        viewModel1.cameraState.set(1);
                        viewModel1.trackStatus.setValue(new TrackStatus(80, 0));
                    }
                }
            }
            break;
            case 2:
            {
                // Cases 2, 6, 7 and 8 only post a TrackStatus with a fixed code and a null second
                // argument. trackStatus is never registered here, so no rebind follows.
                FaceStatusViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    baseViewModel.trackStatus.setValue(new TrackStatus(144, null));
                }
            }
            break;
            case 3:
            {
                ActorVideoVM viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // Toggles sendingFlag, which drives bottomBar visibility through bit 0x1.
                    // Turning it off posts code 384; turning it on posts 368.
                    if (viewModel1.sendingFlag.get()) {
                        viewModel1.sendingFlag.set(false);
                        viewModel1.trackStatus.setValue(new TrackStatus(384, null));
                    } else {
                        viewModel1.sendingFlag.set(true);
                        viewModel1.trackStatus.setValue(new TrackStatus(368, null));
                    }
                }
            }
            break;
            case 4:
            {
                ActorVideoVM viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // Toggles switchState the same way as cameraState: 1 becomes 2 with second
                    // argument 1, and any other value becomes 1 with 0. Bit 0x40 then swaps
                    // audioIcon's drawable.
                    if (viewModel1.switchState.get() == 1) {
                        viewModel1.switchState.set(2);
                        viewModel1.trackStatus.setValue(new TrackStatus(64, 1));
                    } else {
                        viewModel1.switchState.set(1);
                        viewModel1.trackStatus.setValue(new TrackStatus(64, 0));
                    }
                }
            }
            break;
            case 5:
            {
                ActorVideoVM viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // Camera switching is left to the view model's switchCamrea; no binding state
                    // changes here.
                    viewModel1.switchCamrea();
                }
            }
            break;
            case 6:
            {
                FaceStatusViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    baseViewModel.trackStatus.setValue(new TrackStatus(336, null));
                }
            }
            break;
            case 7:
            {
                FaceStatusViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    baseViewModel.trackStatus.setValue(new TrackStatus(32, null));
                }
            }
            break;
            case 8:
            {
                FaceStatusViewModel baseViewModel = viewModel;
                if (baseViewModel != null) {
                    baseViewModel.trackStatus.setValue(new TrackStatus(352, null));
                }
            }
            break;
            case 9:
            {
                ActorVideoVM viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // The title view's click (closeListener, id 9) lands here and calls
                    // sendMessage.
                    viewModel1.sendMessage();
                }
            }
            break;
            case 10:
            {
                ActorVideoVM viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // Ids 10 (hangUpText) and 11 (endCallText) run the same guanduan call.
                    viewModel1.guanduan();
                }
            }
            break;
            case 11:
            {
                ActorVideoVM viewModel1 = viewModel;
                if (viewModel1 != null) {
                    viewModel1.guanduan();
                }
            }
            break;
            case 12:
            {
                ActorVideoVM viewModel1 = viewModel;
                if (viewModel1 != null) {
                    // Id 12 comes from resumeText and calls jieting.
                    viewModel1.jieting();
                }
            }
            break;
        }
    }
}
