/*
 * Keeps the dynamic-detail screen in step with a CommentViewModel and turns six click sources into
 * view-model events and API calls. A change to any of the twelve observed fields reaches
 * onFieldChange(), which sets that field's bit in dirtyFlags. executeBindings() then takes and
 * clears the pending bits under the lock. It re-reads only the fields whose own bit, the model bit
 * or the initial-bind bit is set, re-registers those observables, and pushes text and visibility
 * to the views. Typing in the comment box flows back into commentInput through
 * commentTextCallback, and clicks arrive through PositionClickListener instances as
 * onPositionClick() ids 1 to 6.
 */
package app.ui.binding;

import android.text.TextUtils;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.BaseViewModel;
import app.model.ResultEvent;
import app.net.request.CoverFollowRequest;
import app.net.request.DynamicCommentRequest;
import app.net.request.DynamicRequest;
import app.net.request.FollowRequest;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.viewmodel.CommentCallback;
import app.viewmodel.CommentViewModel;
import app.viewmodel.FollowCommentObserver;
import app.viewmodel.LikeCallback;
import app.viewmodel.UnfollowCommentObserver;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

/**
 * Binds the dynamic-detail layout to a CommentViewModel. Twelve observed view-model fields each
 * own one dirty bit (0x1 to 0x800). Bit 0x1000 means the view model was replaced and bit 0x2000
 * means the initial bind; both force every field to be re-read in executeBindings().
 */
public class DynamicDetailBinding extends SearchBinding implements PositionClickListener.OnPositionClickCallback {
    /**
     * Gives the id-found views slots 21 to 30 of the bindings array. The views that carry binding
     * expressions take slots 0 to 20 from their layout tags.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Slot 0, the layout root.
     */
    @NonNull
    public final RelativeLayout rootLayout2;
    /**
     * Reports id 4 to onPositionClick(), which sends an unfollow request. The initial-bind pass
     * attaches it to unfollowText.
     */
    @Nullable
    public final View.OnClickListener onLikeClickListener_1;
    /**
     * Slot 1. Its clicks arrive as id 1, which calls postError() on the view model.
     */
    @NonNull
    public final ImageView mboundView1;
    /**
     * Shows rankText, the same text as mboundView8.
     */
    @NonNull
    public final TextView mboundView10;
    /**
     * Hidden (GONE) while completeEvent is true and visible otherwise.
     */
    @NonNull
    public final TextView mboundView11;
    /**
     * Visible only while errorEvent is true.
     */
    @NonNull
    public final FrameLayout mboundView7;
    @NonNull
    public final TextView mboundView8;
    /**
     * Reports id 3, the comment submit, and is attached to sendText.
     */
    @Nullable
    public final View.OnClickListener onSubmitClickListener_1;
    /**
     * Reports id 6, which sends the thumbs-up request, and is attached to likeText.
     */
    @Nullable
    public final View.OnClickListener onAvatarClickListener_1;
    /**
     * Reports id 5, which sends a follow request, and is attached to followText.
     */
    @Nullable
    public final View.OnClickListener onFollowClickListener_1;
    /**
     * Reports id 2, which posts a share event, and is attached to shareImage.
     */
    @Nullable
    public final View.OnClickListener onShareClickListener_1;
    /**
     * Reports id 1 and is attached to mboundView1.
     */
    @Nullable
    public final View.OnClickListener onCloseClickListener_1;
    /**
     * Installed on commentEdit only in a pass with bit 0x2000 set. While no model or no
     * commentInput field is set, typed text stays only in the view.
     */
    public InverseBindingListener commentTextCallback;
    // the base's views under the names this binding uses (set right after the base constructor)
    public final FrameLayout statusFrame = containerLayout, infoFrame = loadingLayout, loadingFrame = retryLayout;
    public final EditText commentEdit = searchInput;
    public final ImageView shareImage = clearIcon;
    public final TextView likeText = cancelText, followText = searchText, nicknameText = errorText, scoreLabel = tipText,
            commentTitleText = confirmText, likeCountText = titleText, sendText = footerText, likedText = actionTextOne,
            unfollowText = actionTextTwo, completeText = actionTextThree;
    /**
     * Pending-update bits. Every access except the constructor's first assignment happens inside
     * synchronized(this), because field changes can arrive on other threads.
     */
    public long dirtyFlags;

    static {
        // The constructor casts each of these slots to a fixed view type. If the layout gives one
        // of these ids a view of another type, the cast fails at construction.
        viewIndexMap.put(R.id.one_image, 21);
        viewIndexMap.put(R.id.two_image, 22);
        viewIndexMap.put(R.id.three_image, 23);
        viewIndexMap.put(R.id.Header_rl, 24);
        viewIndexMap.put(R.id.comment_rl, 25);
        viewIndexMap.put(R.id.refreshLayout, 26);
        viewIndexMap.put(R.id.head_iv, 27);
        viewIndexMap.put(R.id.time_tv, 28);
        viewIndexMap.put(R.id.pinglun_dianzan_ll, 29);
        viewIndexMap.put(R.id.content_rv, 30);
    }

    /**
     * Collects 31 view slots from root: tagged views by their binding tags, the rest by
     * viewIndexMap. The array then goes to the private constructor.
     */
    public DynamicDetailBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 31, null, viewIndexMap));
    }

    private DynamicDetailBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching ids 0 to 11 in onFieldChange() and
        // updateRegistration(). The other arguments hand the base its views in the order its
        // constructor declares.
        super(dataBindingComponent, root, 12
                , (RelativeLayout) bindings[24], (FrameLayout) bindings[6], (EditText) bindings[4]
                , (RelativeLayout) bindings[25], (RecyclerView) bindings[30], (TextView) bindings[17]
                , (ImageView) bindings[2], (TextView) bindings[16], (ImageView) bindings[27]
                , (FrameLayout) bindings[14], (TextView) bindings[13], (FrameLayout) bindings[9]
                , (TextView) bindings[5], (TextView) bindings[20], (View) bindings[21]
                , (TextView) bindings[19], (LinearLayout) bindings[29], (SmartRefreshLayout) bindings[26]
                , (TextView) bindings[3], (View) bindings[23], (TextView) bindings[28]
                , (View) bindings[22], (TextView) bindings[18], (TextView) bindings[15]
                , (TextView) bindings[12]);
        // writes the edited comment text back into the view model
        this.commentTextCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the box's current text as a String.
                String modified = TextViewBindingAdapter.getTextString(commentEdit);
                CommentViewModel vm = viewModel;
                boolean v1 = vm != null;
                if (v1) {
                    ObservableField<String> commentInput = vm.commentInput;
                    boolean v2 = commentInput != null;
                    if (v2) {
                        commentInput.set(modified);
                    }
                }
            }
        };
        // This -1 is overwritten by the 8192 set below before any pass runs, so only the
        // initial-bind bit is pending at the first executeBindings().
        this.dirtyFlags = -1L;
        // Clears the layout tags that mapBindings() used to find each bound view.
        this.statusFrame.setTag((Object) null);
        this.commentEdit.setTag((Object) null);
        this.likeText.setTag((Object) null);
        this.shareImage.setTag((Object) null);
        this.followText.setTag((Object) null);
        this.infoFrame.setTag((Object) null);
        this.nicknameText.setTag((Object) null);
        this.loadingFrame.setTag((Object) null);
        rootLayout2 = (RelativeLayout) bindings[0];
        rootLayout2.setTag((Object) null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag((Object) null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag((Object) null);
        this.mboundView7 = (FrameLayout) bindings[7];
        this.mboundView7.setTag((Object) null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag((Object) null);
        this.scoreLabel.setTag((Object) null);
        this.commentTitleText.setTag((Object) null);
        this.likeCountText.setTag((Object) null);
        this.sendText.setTag((Object) null);
        this.likedText.setTag((Object) null);
        this.unfollowText.setTag((Object) null);
        this.completeText.setTag((Object) null);
        // Stores this binding on the root view so the data binding library can find it from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener forwards its click to onPositionClick() with a fixed id that selects a
        // switch case there. Listeners are only created here; executeBindings() attaches them.
        this.onCloseClickListener_1 = new PositionClickListener(this, 1);
        this.onFollowClickListener_1 = new PositionClickListener(this, 5);
        this.onShareClickListener_1 = new PositionClickListener(this, 2);
        this.onAvatarClickListener_1 = new PositionClickListener(this, 6);
        this.onSubmitClickListener_1 = new PositionClickListener(this, 3);
        this.onLikeClickListener_1 = new PositionClickListener(this, 4);
        synchronized (this) {
            // 8192 is 0x2000, the initial-bind bit. Every field mask in executeBindings() includes it, so the
            // first pass reads all fields and also attaches the click listeners.
            this.dirtyFlags = 8192;
        }
        // Schedules the first executeBindings(), which runs with bit 0x2000 set.
        this.requestRebind();
    }

    /**
     * Dispatches a click by listener id. 1 calls postError(), 6 sends a thumbs-up, 2 posts a share
     * event, 5 follows, 4 unfollows and 3 submits a comment. Each case copies viewModel into a
     * local once and does nothing while it is null. An unknown id does nothing.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackView) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                BaseViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.postError();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                CommentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    DynamicRequest request = new DynamicRequest();
                    request.dynamicId = viewModel.dynamicId;
                    // Pairs the shown dynamic with the signed-in user's id from AppManager.
                    // LikeCallback receives the response together with the view model.
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    ApiClient.giveTheThumbsUp(request).subscribe(new LikeCallback(viewModel));
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CommentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Posts code 64 with the model's pageSize value to resultEvent for its
                    // observers. No request is made here.
                    viewModel.resultEvent.setValue(new ResultEvent(64, viewModel.pageSize));
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                CommentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    CoverFollowRequest request = new CoverFollowRequest();
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    // The followed user's id is taken from the model's pageSize value.
                    request.coverFollowUserId = viewModel.pageSize;
                    ApiClient.saveFollow(request).subscribe(new FollowCommentObserver(viewModel));
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                CommentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    FollowRequest request = new FollowRequest();
                    // Uses the same pageSize value as the follow case, so follow and unfollow
                    // target one user.
                    request.coverFollow = viewModel.pageSize;
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    ApiClient.deleteFollow(request).subscribe(new UnfollowCommentObserver(viewModel));
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                CommentViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // TextUtils.isEmpty() is true only for null or zero length. An empty box sends
                    // code -1280 with a fixed message to resultEvent, and the inner break leaves
                    // the switch without a request. A single space passes this check and is sent.
                    if (TextUtils.isEmpty(viewModel.commentInput.get())) {
                        AppUtils.sendStringEvent(-1280, "\u8bf7\u8f93\u5165\u8bc4\u8bba\u5185\u5bb9", viewModel.resultEvent);
                        break;
                    }
                    // The comment text is read again from commentInput, so the request carries the
                    // value as it stands at the click, untrimmed.
                    DynamicCommentRequest request = new DynamicCommentRequest();
                    request.userId = AppManager.Companion.getInstance().getUserId();
                    request.coverUserId = viewModel.pageSize;
                    request.comment = viewModel.commentInput.get();
                    request.dynamicId = viewModel.dynamicId;
                    ApiClient.discussDynamic(request).subscribe(new CommentCallback(viewModel));
                }
                break;
            }
            default:
                break;
        }
    }

    /**
     * Works from a local copy of the flags taken and cleared under the lock. A change that arrives
     * during the pass sets a fresh bit and schedules another pass instead of being lost. Each
     * field block runs when its own bit, 0x1000 or 0x2000 is set; for example, mask 0x3001 matches
     * 0x1, 0x1000 or 0x2000. All values are computed first and written to views afterwards.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Read once so the whole pass uses one model even if setViewModel() runs meanwhile.
        CommentViewModel viewModel = this.viewModel;
        ObservableField<String> viewModelNickname = null;
        ObservableField<String> viewModelCommentInput = null;
        ObservableField<String> viewModelCommentTitle = null;
        ObservableField<String> viewModelScoreText = null;
        ObservableField<String> viewModelShareCount = null;
        String nickname = null;
        int viewModelFollowVisibleViewGONEViewVISIBLE = 0;
        boolean viewModelFollowVisibleGetBoolean = false;
        ObservableField<String> viewModelRankText = null;
        ObservableBoolean viewModelCompleteEvent = null;
        ObservableBoolean viewModelFollowed = null;
        ObservableField<String> viewModelLikeCount = null;
        ObservableBoolean viewModelErrorEvent = null;
        boolean viewModelErrorEvent_ = false;
        boolean viewModelCompleteEvent_ = false;
        String commentInput = null;
        int viewModelCompleteEventViewVISIBLEViewGONE = 0;
        int viewModelCompleteEventViewINVISIBLEViewVISIBLE = 0;
        int viewModelCompleteEventViewGONEViewVISIBLE = 0;
        String commentTitle = null;
        ObservableBoolean viewModelFollowVisible = null;
        ObservableBoolean viewModelLoadingEvent = null;
        boolean viewModelLoadingEvent_ = false;
        String rankText = null;
        int viewModelErrorEventViewVISIBLEViewGONE = 0;
        int viewModelLoadingEventViewVISIBLEViewGONE = 0;
        String shareCount = null;
        int viewModelFollowedViewGONEViewVISIBLE = 0;
        int viewModelFollowedViewVISIBLEViewGONE = 0;
        boolean viewModelFollowedGetBoolean = false;
        String likeCount = null;
        int viewModelFollowVisibleViewVISIBLEViewGONE = 0;
        String scoreText = null;

        // 0x3fff covers all fourteen meaningful bits. When none is set, every view write below is
        // skipped as well.
        if ((dirtyFlags & 0x3fffL) != 0) {

            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    // read viewModel.completeEvent
                    viewModelCompleteEvent = viewModel.completeEvent;
                }
                // Registers completeEvent as local field 0 so its changes call onFieldChange(0).
                // Passing null drops any listener left on a previous model's field.
                updateRegistration(0, viewModelCompleteEvent);

                // A null model or field leaves the flag false. Example: true gives statusFrame
                // INVISIBLE, mboundView11 GONE and completeText VISIBLE; false gives VISIBLE,
                // VISIBLE and GONE.
                if (viewModelCompleteEvent != null) {
                    // read viewModel.completeEvent.get()
                    viewModelCompleteEvent_ = viewModelCompleteEvent.get();
                }
                if ((dirtyFlags & 0x3001L) != 0) {
                    if (viewModelCompleteEvent_) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // read viewModel.completeEvent.get() ? View.GONE : View.VISIBLE
                viewModelCompleteEventViewGONEViewVISIBLE = ((viewModelCompleteEvent_) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.completeEvent.get() ? View.INVISIBLE : View.VISIBLE
                viewModelCompleteEventViewINVISIBLEViewVISIBLE = ((viewModelCompleteEvent_) ? (View.INVISIBLE) : (View.VISIBLE));
                // read viewModel.completeEvent.get() ? View.VISIBLE : View.GONE
                viewModelCompleteEventViewVISIBLEViewGONE = ((viewModelCompleteEvent_) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentTitle
                    viewModelCommentTitle = viewModel.commentTitle;
                }
                // Local field 1. A null model leaves commentTitle null, which clears
                // commentTitleText.
                updateRegistration(1, viewModelCommentTitle);

                if (viewModelCommentTitle != null) {
                    // read viewModel.commentTitle.get()
                    commentTitle = viewModelCommentTitle.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.followed
                    viewModelFollowed = viewModel.followed;
                }
                updateRegistration(2, viewModelFollowed);

                // True shows unfollowText and hides followText. False, or a null model, shows
                // followText and hides unfollowText.
                if (viewModelFollowed != null) {
                    // read viewModel.followed.get()
                    viewModelFollowedGetBoolean = viewModelFollowed.get();
                }
                if ((dirtyFlags & 0x3004L) != 0) {
                    if (viewModelFollowedGetBoolean) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read viewModel.followed.get() ? View.VISIBLE : View.GONE
                viewModelFollowedViewVISIBLEViewGONE = ((viewModelFollowedGetBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.followed.get() ? View.GONE : View.VISIBLE
                viewModelFollowedViewGONEViewVISIBLE = ((viewModelFollowedGetBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    // read viewModel.scoreText
                    viewModelScoreText = viewModel.scoreText;
                }
                // Local field 3, written to scoreLabel.
                updateRegistration(3, viewModelScoreText);

                if (viewModelScoreText != null) {
                    // read viewModel.scoreText.get()
                    scoreText = viewModelScoreText.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.nickname;
                }
                // Local field 4, written to nicknameText.
                updateRegistration(4, viewModelNickname);

                if (viewModelNickname != null) {
                    // read viewModel.nickname.get()
                    nickname = viewModelNickname.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    // read viewModel.commentInput
                    viewModelCommentInput = viewModel.commentInput;
                }
                // Field 5 is also the one commentTextCallback writes. Typing therefore sets bit
                // 0x20, and the next pass sends the same text back to commentEdit.
                updateRegistration(5, viewModelCommentInput);

                if (viewModelCommentInput != null) {
                    // read viewModel.commentInput.get()
                    commentInput = viewModelCommentInput.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    // read viewModel.followVisible
                    viewModelFollowVisible = viewModel.followVisible;
                }
                updateRegistration(6, viewModelFollowVisible);

                // True shows likedText and hides likeText. False, or a null model, shows likeText
                // and hides likedText.
                if (viewModelFollowVisible != null) {
                    // read viewModel.followVisible.get()
                    viewModelFollowVisibleGetBoolean = viewModelFollowVisible.get();
                }
                if ((dirtyFlags & 0x3040L) != 0) {
                    if (viewModelFollowVisibleGetBoolean) {
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.followVisible.get() ? View.VISIBLE : View.GONE
                viewModelFollowVisibleViewVISIBLEViewGONE = ((viewModelFollowVisibleGetBoolean) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.followVisible.get() ? View.GONE : View.VISIBLE
                viewModelFollowVisibleViewGONEViewVISIBLE = ((viewModelFollowVisibleGetBoolean) ? (View.GONE) : (View.VISIBLE));
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loadingEvent
                    viewModelLoadingEvent = viewModel.loadingEvent;
                }
                updateRegistration(7, viewModelLoadingEvent);

                // loadingFrame is VISIBLE only while this flag is true, and GONE when it is false
                // or null.
                if (viewModelLoadingEvent != null) {
                    // read viewModel.loadingEvent.get()
                    viewModelLoadingEvent_ = viewModelLoadingEvent.get();
                }
                if ((dirtyFlags & 0x3080L) != 0) {
                    if (viewModelLoadingEvent_) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // read viewModel.loadingEvent.get() ? View.VISIBLE : View.GONE
                viewModelLoadingEventViewVISIBLEViewGONE = ((viewModelLoadingEvent_) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x3100L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shareCount
                    viewModelShareCount = viewModel.shareCount;
                }
                updateRegistration(8, viewModelShareCount);

                // The same text goes to likeText and likedText; followVisible decides which of the
                // two is shown.
                if (viewModelShareCount != null) {
                    // read viewModel.shareCount.get()
                    shareCount = viewModelShareCount.get();
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    // read viewModel.rankText
                    viewModelRankText = viewModel.rankText;
                }
                updateRegistration(9, viewModelRankText);

                // Written to both mboundView8 and mboundView10.
                if (viewModelRankText != null) {
                    // read viewModel.rankText.get()
                    rankText = viewModelRankText.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    // read viewModel.likeCount
                    viewModelLikeCount = viewModel.likeCount;
                }
                updateRegistration(10, viewModelLikeCount);

                // Local field 10, written to likeCountText.
                if (viewModelLikeCount != null) {
                    // read viewModel.likeCount.get()
                    likeCount = viewModelLikeCount.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorEvent
                    viewModelErrorEvent = viewModel.errorEvent;
                }
                updateRegistration(11, viewModelErrorEvent);

                // mboundView7 is VISIBLE only while this flag is true.
                if (viewModelErrorEvent != null) {
                    // read viewModel.errorEvent.get()
                    viewModelErrorEvent_ = viewModelErrorEvent.get();
                }
                if ((dirtyFlags & 0x3800L) != 0) {
                    if (viewModelErrorEvent_) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                // read viewModel.errorEvent.get() ? View.VISIBLE : View.GONE
                viewModelErrorEventViewVISIBLEViewGONE = ((viewModelErrorEvent_) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are written only for groups whose bits were set, so a single field change touches
        // only its own views.
        if ((dirtyFlags & 0x3001L) != 0) {
            this.statusFrame.setVisibility(viewModelCompleteEventViewINVISIBLEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelCompleteEventViewGONEViewVISIBLE);
            this.completeText.setVisibility(viewModelCompleteEventViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3020L) != 0) {
            // TextViewBindingAdapter.setText() leaves the box unchanged when the text is equal.
            // This keeps the write-back from commentTextCallback from moving the cursor on every
            // keystroke.
            TextViewBindingAdapter.setText(this.commentEdit, commentInput);
        }
        // Runs only with bit 0x2000, from the constructor or invalidateAll(), not on a model swap.
        // The listeners read viewModel at click time, so a new model needs no re-attach.
        if ((dirtyFlags & 0x2000L) != 0) {
            // The three null arguments leave out the before, on and after text hooks; only the
            // inverse listener is attached.
            TextViewBindingAdapter.setTextWatcher(this.commentEdit, null, null, null, commentTextCallback);
            this.likeText.setOnClickListener(onAvatarClickListener_1);
            this.shareImage.setOnClickListener(onShareClickListener_1);
            this.followText.setOnClickListener(onFollowClickListener_1);
            this.mboundView1.setOnClickListener(onCloseClickListener_1);
            this.sendText.setOnClickListener(onSubmitClickListener_1);
            this.unfollowText.setOnClickListener(onLikeClickListener_1);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            TextViewBindingAdapter.setText(this.likeText, shareCount);
            TextViewBindingAdapter.setText(this.likedText, shareCount);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            this.likeText.setVisibility(viewModelFollowVisibleViewGONEViewVISIBLE);
            this.likedText.setVisibility(viewModelFollowVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            this.followText.setVisibility(viewModelFollowedViewGONEViewVISIBLE);
            this.unfollowText.setVisibility(viewModelFollowedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, nickname);
        }
        if ((dirtyFlags & 0x3080L) != 0) {
            this.loadingFrame.setVisibility(viewModelLoadingEventViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, rankText);
            TextViewBindingAdapter.setText(this.mboundView8, rankText);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            this.mboundView7.setVisibility(viewModelErrorEventViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3008L) != 0) {
            TextViewBindingAdapter.setText(this.scoreLabel, scoreText);
        }
        if ((dirtyFlags & 0x3002L) != 0) {
            TextViewBindingAdapter.setText(this.commentTitleText, commentTitle);
        }
        if ((dirtyFlags & 0x3400L) != 0) {
            TextViewBindingAdapter.setText(this.likeCountText, likeCount);
        }
    }

    /**
     * Maps local field id n to bit 1 << n; for example, id 7 gives 0x80. These are the ids
     * registered in executeBindings(). Any other id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onFieldChanged(0x1L, fieldId);
            case 1:
                return onFieldChanged(0x2L, fieldId);
            case 2:
                return onFieldChanged(0x4L, fieldId);
            case 3:
                return onFieldChanged(0x8L, fieldId);
            case 4:
                return onFieldChanged(0x10L, fieldId);
            case 5:
                return onFieldChanged(0x20L, fieldId);
            case 6:
                return onFieldChanged(0x40L, fieldId);
            case 7:
                return onFieldChanged(0x80L, fieldId);
            case 8:
                return onFieldChanged(0x100L, fieldId);
            case 9:
                return onFieldChanged(0x200L, fieldId);
            case 10:
                return onFieldChanged(0x400L, fieldId);
            case 11:
                return onFieldChanged(0x800L, fieldId);
            default:
                return false;
        }
    }

    // marks the observed field's dirty flag when the whole field changed
    private boolean onFieldChanged(long flag, int fieldId) {
        // Only fieldId 0, the whole-value change that ObservableField and ObservableBoolean send,
        // sets the bit. Returning true makes the base class schedule a rebind, and any other id
        // changes nothing.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    /**
     * True while any bit, including the initial-bind bit, still waits for executeBindings().
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1 and casts it to CommentViewModel, so a value of another type
     * throws ClassCastException. Other ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((CommentViewModel) variable
            );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommentViewModel viewModel) {
        // Setting 0x1000 makes the next executeBindings() re-read all twelve fields from the new model. A null
        // model resets texts to null and visibilities to their false-branch values.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1000L;
        }
        // Tells callbacks registered on this binding that variable 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.completeEvent
        flag 1 (0x2L): viewModel.commentTitle
        flag 2 (0x4L): viewModel.followed
        flag 3 (0x8L): viewModel.scoreText
        flag 4 (0x10L): viewModel.nickname
        flag 5 (0x20L): viewModel.commentInput
        flag 6 (0x40L): viewModel.followVisible
        flag 7 (0x80L): viewModel.loadingEvent
        flag 8 (0x100L): viewModel.shareCount
        flag 9 (0x200L): viewModel.rankText
        flag 10 (0x400L): viewModel.likeCount
        flag 11 (0x800L): viewModel.errorEvent
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): initial binding
    flag mapping end
    */

    @Override
    public void invalidateAll() {
        // Replaces any pending bits with 0x2000. That bit matches every group mask, so the next
        // pass re-reads every field and also re-attaches the listeners and the text watcher.
        synchronized (this) {
            dirtyFlags = 8192;
        }
        requestRebind();
    }
}
