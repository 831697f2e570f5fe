/*
 * Binds one ranking list item layout to a ListViewModel: names, scores, reward text and claim
 * state for three ranked entries, the current user's own row, and four tab selection flags are
 * copied from the model's observables into the views, and eleven views get click listeners. Each
 * observable read in executeBindings is registered under a local id 0–27. When one changes,
 * onFieldChange sets the matching bit in mDirtyFlags, and the next executeBindings pass rewrites
 * only the views whose masks contain a set bit. Bit 28 marks a new model and refreshes every
 * observable-driven view; bit 29 also reattaches the click listeners. Taps are routed by number
 * into onPositionClick, which reads this.model at tap time and posts events, claims rewards, or
 * switches tab flags and calls loadRankList.
 */
package app.ui.binding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.setting.ListViewModel;
import app.model.ResultEvent;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

/**
 * Each of the eleven PositionClickListener instances built in the constructor is given this object
 * and a fixed number 1–11, and onPositionClick switches on that number, so one method serves every
 * clickable view.
 */
public class RankingItemBinding extends ListItemBinding implements PositionClickListener.OnPositionClickCallback {

    /**
     * Lets mapBindings place four views found by resource id into binding slots 25–28. Slots 25,
     * 26 and 27 reach the superclass as ImageViews and slot 28 as its RecyclerView, so these
     * numbers must agree with the casts in the private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.yiji_head_iv, 25);
        sViewsWithIds.put(R.id.erji_head_iv, 26);
        sViewsWithIds.put(R.id.sanji_head_iv, 27);
        sViewsWithIds.put(R.id.content_rv, 28);
    }
    /**
     * Pending-change bitmask, read and written only under synchronized(this). Bits 0–27 follow the
     * observable registered under the same local id, bit 28 (0x10000000) means a new model, and
     * bit 29 (0x20000000) means a full rebind including click listeners. The starting value of -1
     * never reaches a binding pass, because the constructor overwrites it before its first
     * requestRebind.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final FrameLayout flItemRoot;
    /**
     * Slot 1. A tap runs case 1, which posts event 96 carrying model.firstUserId when that id is
     * positive.
     */
    @NonNull
    public final FrameLayout flHeadContainer;
    /**
     * Slot 11. A tap runs case 5, which posts the same event for model.thirdUserId.
     */
    @NonNull
    public final FrameLayout flBadgeContainer;
    /**
     * Slot 12. Shows model.thirdNickname, which is registered under local id 21.
     */
    @NonNull
    public final TextView tvRankFirst;
    /**
     * Slot 13. Shows model.thirdGold (local id 1).
     */
    @NonNull
    public final TextView tvRankSecond;
    /**
     * Slot 14. Shows model.thirdRewardDesc (id 13). It is hidden together with nameText whenever
     * model.thirdHasReward (id 23) is false.
     */
    @NonNull
    public final TextView tvRankThird;
    /**
     * Slot 16. This tab is styled from model.hasRank1 (id 24), and a tap runs case 7.
     */
    @NonNull
    public final TextView tvNameLeft;
    /**
     * Slot 17. This tab is styled from model.isLoading (id 8), and a tap runs case 8.
     */
    @NonNull
    public final TextView tvNameCenter;
    /**
     * Slot 18. This tab is styled from model.hasRank2 (id 12), and a tap runs case 9.
     */
    @NonNull
    public final TextView tvNameRight;
    /**
     * Slot 19. This tab is styled from model.hasRank3 (id 0), and a tap runs case 10.
     */
    @NonNull
    public final TextView tvTabLabel;
    /**
     * Slot 2. Shows model.firstNickname (id 4).
     */
    @NonNull
    public final TextView tvSubtitle;
    /**
     * Slot 20. Visible only while model.myHasReward (id 15) is true; otherwise it is GONE.
     */
    @NonNull
    public final RelativeLayout rlTabRow;
    /**
     * Slot 21. Shows model.myRankText (id 9).
     */
    @NonNull
    public final TextView tvScoreLeft;
    /**
     * Slot 22. Shows model.myRewardDesc (id 7).
     */
    @NonNull
    public final TextView tvScoreCenter;
    /**
     * Slot 23. Shows model.expireText (id 14).
     */
    @NonNull
    public final TextView tvScoreRight;
    /**
     * Slot 24. Its text comes from model.myRewardText (id 11) and its background from
     * model.myRewarded (id 17). A tap runs case 11.
     */
    @NonNull
    public final TextView tvTabExtra;
    /**
     * Slot 3. Shows model.firstGold (id 10).
     */
    @NonNull
    public final TextView tvLabelLeft;
    /**
     * Slot 4. Its text comes from model.firstRewardDesc (id 3) and its visibility from
     * model.firstHasReward (id 27).
     */
    @NonNull
    public final TextView tvLabelCenter;
    /**
     * Slot 5. It takes text from model.firstRewardText (18), background from model.firstRewarded
     * (19) and visibility from model.firstHasReward (27). A tap runs case 2.
     */
    @NonNull
    public final TextView tvLabelRight;
    /**
     * Slot 6. A tap runs case 3, which posts the event for model.secondUserId.
     */
    @NonNull
    public final FrameLayout flActionContainer;
    /**
     * Slot 7. Shows model.secondNickname (id 20).
     */
    @NonNull
    public final TextView tvActionLeft;
    /**
     * Slot 8. Shows model.secondGold (id 26).
     */
    @NonNull
    public final TextView tvActionRight;
    /**
     * Slot 9. Its text comes from model.secondRewardDesc (id 5) and its visibility from
     * model.secondHasReward (id 2).
     */
    @NonNull
    public final TextView tvFooter;
    // listeners
    @Nullable
    public final View.OnClickListener mCallbackFourth;
    /**
     * These listeners are created once in the constructor and attached only on a bit-29 pass. Each
     * field name's ordinal is the number its listener passes to onPositionClick.
     */
    @Nullable
    public final View.OnClickListener mCallbackEighth;
    @Nullable
    public final View.OnClickListener mCallbackFifth;
    @Nullable
    public final View.OnClickListener mCallbackNinth;
    @Nullable
    public final View.OnClickListener mCallbackSecond;
    @Nullable
    public final View.OnClickListener mCallbackThird;
    @Nullable
    public final View.OnClickListener mCallbackSeventh;
    @Nullable
    public final View.OnClickListener mCallbackSixth;
    @Nullable
    public final View.OnClickListener mCallbackFirst;
    @Nullable
    public final View.OnClickListener mCallbackTenth;
    @Nullable
    public final View.OnClickListener mCallbackEleventh;

    /**
     * Collects the inflated layout's views into a 29-slot array, indices 0–28, and hands it to the
     * private constructor. The slot count must stay one above the highest index that sViewsWithIds
     * or the casts use.
     */
    public RankingItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    private RankingItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 28 along with six views the superclass keeps, from slots 28, 26, 15, 10, 27 and
        // 25. 28 equals the number of local observable ids, 0–27, that updateRegistration and
        // onFieldChange use.
        super(bindingComponent, root, 28
            , (RecyclerView) bindings[28]
            , (ImageView) bindings[26]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (ImageView) bindings[27]
            , (ImageView) bindings[25]
            );
        // nameText and subtitleText are inherited fields. Their tags are cleared once lookup is
        // done, like every view below, so each view's tag is left free.
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        // Each cast must match the view type at that slot in the layout. If a view type changes in
        // the layout, inflation fails here with ClassCastException.
        this.flItemRoot = (FrameLayout) bindings[0];
        this.flItemRoot.setTag(null);
        this.flHeadContainer = (FrameLayout) bindings[1];
        this.flHeadContainer.setTag(null);
        this.flBadgeContainer = (FrameLayout) bindings[11];
        this.flBadgeContainer.setTag(null);
        this.tvRankFirst = (TextView) bindings[12];
        this.tvRankFirst.setTag(null);
        this.tvRankSecond = (TextView) bindings[13];
        this.tvRankSecond.setTag(null);
        this.tvRankThird = (TextView) bindings[14];
        this.tvRankThird.setTag(null);
        this.tvNameLeft = (TextView) bindings[16];
        this.tvNameLeft.setTag(null);
        this.tvNameCenter = (TextView) bindings[17];
        this.tvNameCenter.setTag(null);
        this.tvNameRight = (TextView) bindings[18];
        this.tvNameRight.setTag(null);
        this.tvTabLabel = (TextView) bindings[19];
        this.tvTabLabel.setTag(null);
        this.tvSubtitle = (TextView) bindings[2];
        this.tvSubtitle.setTag(null);
        this.rlTabRow = (RelativeLayout) bindings[20];
        this.rlTabRow.setTag(null);
        this.tvScoreLeft = (TextView) bindings[21];
        this.tvScoreLeft.setTag(null);
        this.tvScoreCenter = (TextView) bindings[22];
        this.tvScoreCenter.setTag(null);
        this.tvScoreRight = (TextView) bindings[23];
        this.tvScoreRight.setTag(null);
        this.tvTabExtra = (TextView) bindings[24];
        this.tvTabExtra.setTag(null);
        this.tvLabelLeft = (TextView) bindings[3];
        this.tvLabelLeft.setTag(null);
        this.tvLabelCenter = (TextView) bindings[4];
        this.tvLabelCenter.setTag(null);
        this.tvLabelRight = (TextView) bindings[5];
        this.tvLabelRight.setTag(null);
        this.flActionContainer = (FrameLayout) bindings[6];
        this.flActionContainer.setTag(null);
        this.tvActionLeft = (TextView) bindings[7];
        this.tvActionLeft.setTag(null);
        this.tvActionRight = (TextView) bindings[8];
        this.tvActionRight.setTag(null);
        this.tvFooter = (TextView) bindings[9];
        this.tvFooter.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, which is how the
        // library finds the existing binding for a root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        mCallbackFourth = new PositionClickListener(this, 4);
        mCallbackEighth = new PositionClickListener(this, 8);
        mCallbackFifth = new PositionClickListener(this, 5);
        mCallbackNinth = new PositionClickListener(this, 9);
        mCallbackSecond = new PositionClickListener(this, 2);
        mCallbackThird = new PositionClickListener(this, 3);
        mCallbackSeventh = new PositionClickListener(this, 7);
        mCallbackSixth = new PositionClickListener(this, 6);
        mCallbackFirst = new PositionClickListener(this, 1);
        mCallbackTenth = new PositionClickListener(this, 10);
        mCallbackEleventh = new PositionClickListener(this, 11);
        // mark every binding dirty so the first pass binds everything
        synchronized(this) {
            // Bit 29 alone reaches every view because each apply mask is 0x30000000 plus one bit.
            // For example, 0x30000002 & 0x20000000 is nonzero.
            mDirtyFlags = 0x20000000L;
        }
        // Schedules a binding pass rather than running it now. The listeners must already exist
        // when that first pass attaches them.
        requestRebind();
    }

    /**
     * Handles a tap by its listener's fixed number. Every case reads this.model at tap time and
     * does nothing while it is null. Cases 1, 3 and 5 post event 96 for a ranked user id. Cases 2,
     * 4 and 6 claim a ranked reward, but only for that ranked user. Cases 7–10 switch tabs and
     * reload, and case 11 claims the user's own reward.
     */
    @Override
    public final void onPositionClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Reading the field once into a local means a setModel call made between the null
                // check and its use cannot swap the model.
                ListViewModel model = this.model;
                if (model != null) {
                    int userId = model.firstUserId;
                    // An id of 0 or below posts nothing. For example, 0 is skipped and 57 posts
                    // ResultEvent(96, 57).
                    if (userId > 0) {
                        model.resultEvent.post(new ResultEvent(96, userId));
                    }
                }
                break;
            }
            case 2: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Only the current user, whose id comes from the AppManager singleton, may
                    // claim first place. Any other user gets a fixed message sent with code -1280
                    // through AppUtils.sendStringEvent on the same resultEvent, and the break
                    // leaves the switch before claimReward runs.
                    if (model.firstUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "\u60a8\u4e0d\u7b26\u5408\u6761\u4ef6", model.resultEvent);
                        break;
                    }
                    // claimReward receives the observables themselves, not their current values.
                    model.claimReward(model.firstRewarded, model.firstRewardText);
                }
                break;
            }
            case 3: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Same as case 1 but for secondUserId; it is reached by tapping
                    // flActionContainer.
                    int userId = model.secondUserId;
                    if (userId > 0) {
                        model.resultEvent.post(new ResultEvent(96, userId));
                    }
                }
                break;
            }
            case 4: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Same ownership check as case 2, made against secondUserId; it is reached
                    // from subtitleText.
                    if (model.secondUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "\u60a8\u4e0d\u7b26\u5408\u6761\u4ef6", model.resultEvent);
                        break;
                    }
                    model.claimReward(model.secondRewarded, model.secondRewardText);
                }
                break;
            }
            case 5: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Same as case 1 for thirdUserId; it is reached from flBadgeContainer.
                    int userId = model.thirdUserId;
                    if (userId > 0) {
                        model.resultEvent.post(new ResultEvent(96, userId));
                    }
                }
                break;
            }
            case 6: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Same ownership check against thirdUserId; it is reached from nameText.
                    if (model.thirdUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "\u60a8\u4e0d\u7b26\u5408\u6761\u4ef6", model.resultEvent);
                        break;
                    }
                    model.claimReward(model.thirdRewarded, model.thirdRewardText);
                }
                break;
            }
            case 7: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Exactly one of the four tab flags ends up true. ObservableBoolean.set
                    // notifies only on a real change, so only the changed flags mark bits. For
                    // example, coming from the hasRank2 tab, only bits 0x1000000 and 0x1000 are
                    // set, and only tvNameLeft and tvNameRight are restyled.
                    model.isLoading.set(false);
                    model.hasRank1.set(true);
                    model.hasRank2.set(false);
                    model.hasRank3.set(false);
                    // Tabs map to loadRankList arguments as follows: hasRank1 gives 1, hasRank2
                    // gives 2, hasRank3 gives 3 and isLoading gives 4. The flags are set before
                    // the call.
                    model.loadRankList(1);
                }
                break;
            }
            case 8: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Here model.isLoading acts as the selection flag of the tvNameCenter tab, so
                    // it is set true while the other three are cleared.
                    model.isLoading.set(true);
                    model.hasRank1.set(false);
                    model.hasRank2.set(false);
                    model.hasRank3.set(false);
                    model.loadRankList(4);
                }
                break;
            }
            case 9: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Selects the tvNameRight tab.
                    model.isLoading.set(false);
                    model.hasRank1.set(false);
                    model.hasRank2.set(true);
                    model.hasRank3.set(false);
                    model.loadRankList(2);
                }
                break;
            }
            case 10: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Selects the tvTabLabel tab.
                    model.isLoading.set(false);
                    model.hasRank1.set(false);
                    model.hasRank2.set(false);
                    model.hasRank3.set(true);
                    model.loadRankList(3);
                }
                break;
            }
            case 11: {
                ListViewModel model = this.model;
                if (model != null) {
                    // Unlike cases 2, 4 and 6, no user-id comparison is made here. The own-row
                    // claimed flag and claim text go straight to claimReward.
                    model.claimReward(model.myRewarded, model.myRewardText);
                }
                break;
            }
            // The constructor creates listeners only for 1–11, so any other number is ignored.
            default:
                break;
        }
    }

    /**
     * Runs one binding pass in three steps. It takes and clears the dirty bits, recomputes each
     * value whose mask meets a set bit, then writes those values to views under the same masks.
     * For example, hasRank1 changing sets 0x1000000; only the 0x31000000 section and the
     * tvNameLeft apply step run.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshotting and clearing under the lock means a change notified while this pass runs
        // sets a fresh bit for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A null model makes every observable below null. Text then comes out null, flags read
        // false, visibilities come out 8, and unselected or unclaimed drawables are used.
        ListViewModel model = this.model;
        // Declared without values; every branch below assigns each one, and Java's
        // definite-assignment rule enforces that before the apply phase reads them.
        int secondRewardVisibility;
        int firstTabTextColor;
        Drawable fourthTabBackground;
        String firstRewardText;
        String thirdScoreText;
        Drawable secondTabBackground;
        String firstNameText;
        String secondRewardText;
        String secondClaimText;
        String secondScoreText;
        Drawable thirdClaimBackground;
        int thirdRewardVisibility;
        Drawable secondClaimBackground;
        String myNameText;
        String firstScoreText;
        String myClaimText;
        String myScoreText;
        int thirdTabTextColor;
        String thirdRewardText;
        String myRewardText;
        Drawable thirdTabBackground;
        int myRowVisibility;
        String thirdClaimText;
        Drawable myClaimBackground;
        String firstClaimText;
        Drawable firstClaimBackground;
        String thirdNameText;
        String secondNameText;
        int fourthTabTextColor;
        Drawable firstTabBackground;
        int secondTabTextColor;
        int firstRewardVisibility;
        // 0x3fffffff covers bits 0–29. When none is set, the else branch only zeroes the locals,
        // and every apply guard below fails too.
        if ((dirtyFlags & 0x3fffffffL) != 0L) {
            // Each section mask is 0x30000000 plus its own bit. The own bit fires on that
            // observable's change, bit 28 on a new model and bit 29 on a full rebind. With dirty
            // at 0x1, 0x1 & 0x30000001 is nonzero, so this section runs.
            long fourthTabDirty = dirtyFlags & 0x30000001L;
            if (fourthTabDirty != 0L) {
                // When the observable is null, updateRegistration drops any listener previously
                // held under id 0, and the tab reads as unselected.
                ObservableBoolean fourthTabSelected = model != null ? model.hasRank3 : null;
                // Id 0 pairs with case 0 in onFieldChange, which marks bit 0x1 when hasRank3
                // changes.
                updateRegistration(0, fourthTabSelected);
                boolean selected = fourthTabSelected != null && fourthTabSelected.get();
                if (fourthTabDirty != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x80000000L | 549755813888L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x40000000L | 274877906944L;
                    }
                }
                // Drawables and colors are resolved with tvTabLabel's own context. Selected uses
                // shape_paihangbang_tab_text with color paihangbang_tab; unselected uses the
                // no_tab pair.
                Context context = tvTabLabel.getContext();
                if (selected) {
                    fourthTabBackground = AppCompatResources.getDrawable(context, R.drawable.shape_paihangbang_tab_text);
                } else {
                    fourthTabBackground = AppCompatResources.getDrawable(context, R.drawable.shape_paihangbang_no_tab_text);
                }
                fourthTabTextColor = selected ? ViewDataBinding.getColorFromResource(tvTabLabel, R.color.paihangbang_tab)
                        : ViewDataBinding.getColorFromResource(tvTabLabel, R.color.paihangbang_no_tab);
            } else {
                fourthTabTextColor = 0;
                fourthTabBackground = null;
            }
            if ((dirtyFlags & 0x30000002L) != 0L) {
                ObservableField<String> thirdScore = model != null ? model.thirdGold : null;
                // Id 1 routes thirdGold's changes to onChangeThirdScore, which marks bit 0x2.
                updateRegistration(1, thirdScore);
                thirdScoreText = thirdScore != null ? thirdScore.get() : null;
            } else {
                thirdScoreText = null;
            }
            long secondRewardVisibleDirty = dirtyFlags & 0x30000004L;
            if (secondRewardVisibleDirty != 0L) {
                ObservableBoolean secondRewardVisible = model != null ? model.secondHasReward : null;
                updateRegistration(2, secondRewardVisible);
                // True gives 0 (View.VISIBLE); false or missing gives 8 (View.GONE). The value is
                // applied to both subtitleText and tvFooter.
                boolean visible = secondRewardVisible != null && secondRewardVisible.get();
                if (secondRewardVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 8796093022208L : 4398046511104L;
                }
                secondRewardVisibility = visible ? 0 : 8;
            } else {
                secondRewardVisibility = 0;
            }
            if ((dirtyFlags & 0x30000008L) != 0L) {
                // model.firstRewardDesc feeds tvLabelCenter.
                ObservableField<String> firstReward = model != null ? model.firstRewardDesc : null;
                updateRegistration(3, firstReward);
                firstRewardText = firstReward != null ? firstReward.get() : null;
            } else {
                firstRewardText = null;
            }
            if ((dirtyFlags & 0x30000010L) != 0L) {
                // model.firstNickname feeds tvSubtitle.
                ObservableField<String> firstName = model != null ? model.firstNickname : null;
                updateRegistration(4, firstName);
                firstNameText = firstName != null ? firstName.get() : null;
            } else {
                firstNameText = null;
            }
            if ((dirtyFlags & 0x30000020L) != 0L) {
                // model.secondRewardDesc feeds tvFooter.
                ObservableField<String> secondReward = model != null ? model.secondRewardDesc : null;
                updateRegistration(5, secondReward);
                secondRewardText = secondReward != null ? secondReward.get() : null;
            } else {
                secondRewardText = null;
            }
            long secondClaimedDirty = dirtyFlags & 0x30000040L;
            if (secondClaimedDirty != 0L) {
                // The claimed state picks shape_paihang_linqu_true or shape_paihang_linqu_false as
                // subtitleText's background, loaded with subtitleText's context.
                ObservableBoolean secondClaimed = model != null ? model.secondRewarded : null;
                updateRegistration(6, secondClaimed);
                boolean claimed = secondClaimed != null && secondClaimed.get();
                if (secondClaimedDirty != 0L) {
                    dirtyFlags |= claimed ? 137438953472L : 68719476736L;
                }
                if (claimed) {
                    secondClaimBackground = AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.shape_paihang_linqu_true);
                } else {
                    secondClaimBackground = AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.shape_paihang_linqu_false);
                }
            } else {
                secondClaimBackground = null;
            }
            if ((dirtyFlags & 0x30000080L) != 0L) {
                // model.myRewardDesc feeds tvScoreCenter.
                ObservableField<String> myScore = model != null ? model.myRewardDesc : null;
                updateRegistration(7, myScore);
                myScoreText = myScore != null ? myScore.get() : null;
            } else {
                myScoreText = null;
            }
            long secondTabDirty = dirtyFlags & 0x30000100L;
            if (secondTabDirty != 0L) {
                // model.isLoading styles the tvNameCenter tab in the same way hasRank1, hasRank2
                // and hasRank3 style the other three tabs.
                ObservableBoolean secondTabSelected = model != null ? model.isLoading : null;
                updateRegistration(8, secondTabSelected);
                boolean selected = secondTabSelected != null && secondTabSelected.get();
                if (secondTabDirty != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x200000000000L | 9007199254740992L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100000000000L | 4503599627370496L;
                    }
                }
                if (selected) {
                    secondTabBackground = AppCompatResources.getDrawable(tvNameCenter.getContext(), R.drawable.shape_paihangbang_tab_text);
                } else {
                    secondTabBackground = AppCompatResources.getDrawable(tvNameCenter.getContext(), R.drawable.shape_paihangbang_no_tab_text);
                }
                secondTabTextColor = ViewDataBinding.getColorFromResource(tvNameCenter, selected ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
            } else {
                secondTabTextColor = 0;
                secondTabBackground = null;
            }
            if ((dirtyFlags & 0x30000200L) != 0L) {
                // model.myRankText feeds tvScoreLeft.
                ObservableField<String> myName = model != null ? model.myRankText : null;
                updateRegistration(9, myName);
                myNameText = myName != null ? myName.get() : null;
            } else {
                myNameText = null;
            }
            if ((dirtyFlags & 0x30000400L) != 0L) {
                // model.firstGold feeds tvLabelLeft.
                ObservableField<String> firstScore = model != null ? model.firstGold : null;
                updateRegistration(10, firstScore);
                firstScoreText = firstScore != null ? firstScore.get() : null;
            } else {
                firstScoreText = null;
            }
            if ((dirtyFlags & 0x30000800L) != 0L) {
                // model.myRewardText feeds tvTabExtra's text.
                ObservableField<String> myClaim = model != null ? model.myRewardText : null;
                updateRegistration(11, myClaim);
                myClaimText = myClaim != null ? myClaim.get() : null;
            } else {
                myClaimText = null;
            }
            long thirdTabDirty = dirtyFlags & 0x30001000L;
            if (thirdTabDirty != 0L) {
                // model.hasRank2 styles tvNameRight. Both branches below color tvNameRight and
                // differ only in the color resource.
                ObservableBoolean thirdTabSelected = model != null ? model.hasRank2 : null;
                updateRegistration(12, thirdTabSelected);
                boolean selected = thirdTabSelected != null && thirdTabSelected.get();
                if (thirdTabDirty != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x800000000000L | 2251799813685248L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x400000000000L | 1125899906842624L;
                    }
                }
                thirdTabBackground = AppCompatResources.getDrawable(tvNameRight.getContext(),
                        selected ? R.drawable.shape_paihangbang_tab_text : R.drawable.shape_paihangbang_no_tab_text);
                TextView view;
                int colorRes;
                if (selected) {
                    view = tvNameRight;
                    colorRes = R.color.paihangbang_tab;
                } else {
                    view = tvNameRight;
                    colorRes = R.color.paihangbang_no_tab;
                }
                thirdTabTextColor = ViewDataBinding.getColorFromResource(view, colorRes);
            } else {
                thirdTabTextColor = 0;
                thirdTabBackground = null;
            }
            if ((dirtyFlags & 0x30002000L) != 0L) {
                // model.thirdRewardDesc feeds tvRankThird.
                ObservableField<String> thirdReward = model != null ? model.thirdRewardDesc : null;
                updateRegistration(13, thirdReward);
                thirdRewardText = thirdReward != null ? thirdReward.get() : null;
            } else {
                thirdRewardText = null;
            }
            if ((dirtyFlags & 0x30004000L) != 0L) {
                // model.expireText feeds tvScoreRight.
                ObservableField<String> myReward = model != null ? model.expireText : null;
                updateRegistration(14, myReward);
                myRewardText = myReward != null ? myReward.get() : null;
            } else {
                myRewardText = null;
            }
            long myRowVisibleDirty = dirtyFlags & 0x30008000L;
            if (myRowVisibleDirty != 0L) {
                // model.myHasReward shows or hides the whole rlTabRow, giving 0 or 8.
                ObservableBoolean myRowVisible = model != null ? model.myHasReward : null;
                updateRegistration(15, myRowVisible);
                boolean visible = myRowVisible != null && myRowVisible.get();
                if (myRowVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 2199023255552L : 1099511627776L;
                }
                myRowVisibility = visible ? 0 : 8;
            } else {
                myRowVisibility = 0;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                // model.thirdRewardText feeds nameText's text.
                ObservableField<String> thirdClaim = model != null ? model.thirdRewardText : null;
                updateRegistration(16, thirdClaim);
                thirdClaimText = thirdClaim != null ? thirdClaim.get() : null;
            } else {
                thirdClaimText = null;
            }
            long myClaimedDirty = dirtyFlags & 0x30020000L;
            if (myClaimedDirty != 0L) {
                // A claimed own reward uses shape_paihang_linqu_pre_true, unlike the three ranked
                // claim views; an unclaimed one shares shape_paihang_linqu_false.
                ObservableBoolean myClaimed = model != null ? model.myRewarded : null;
                updateRegistration(17, myClaimed);
                boolean claimed = myClaimed != null && myClaimed.get();
                if (myClaimedDirty != 0L) {
                    dirtyFlags |= claimed ? 144115188075855872L : 72057594037927936L;
                }
                Context context;
                int drawableRes;
                if (claimed) {
                    context = tvTabExtra.getContext();
                    drawableRes = R.drawable.shape_paihang_linqu_pre_true;
                } else {
                    context = tvTabExtra.getContext();
                    drawableRes = R.drawable.shape_paihang_linqu_false;
                }
                myClaimBackground = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                myClaimBackground = null;
            }
            if ((dirtyFlags & 0x30040000L) != 0L) {
                // model.firstRewardText feeds tvLabelRight's text.
                ObservableField<String> firstClaim = model != null ? model.firstRewardText : null;
                updateRegistration(18, firstClaim);
                firstClaimText = firstClaim != null ? firstClaim.get() : null;
            } else {
                firstClaimText = null;
            }
            long firstClaimedDirty = dirtyFlags & 0x30080000L;
            if (firstClaimedDirty != 0L) {
                // model.firstRewarded picks tvLabelRight's background from the linqu_true and
                // linqu_false pair.
                ObservableBoolean firstClaimed = model != null ? model.firstRewarded : null;
                updateRegistration(19, firstClaimed);
                boolean claimed = firstClaimed != null && firstClaimed.get();
                if (firstClaimedDirty != 0L) {
                    dirtyFlags |= claimed ? 34359738368L : 17179869184L;
                }
                Context context;
                int drawableRes;
                if (claimed) {
                    context = tvLabelRight.getContext();
                    drawableRes = R.drawable.shape_paihang_linqu_true;
                } else {
                    context = tvLabelRight.getContext();
                    drawableRes = R.drawable.shape_paihang_linqu_false;
                }
                firstClaimBackground = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                firstClaimBackground = null;
            }
            if ((dirtyFlags & 0x30100000L) != 0L) {
                // model.secondNickname feeds tvActionLeft.
                ObservableField<String> secondName = model != null ? model.secondNickname : null;
                updateRegistration(20, secondName);
                secondNameText = secondName != null ? secondName.get() : null;
            } else {
                secondNameText = null;
            }
            if ((dirtyFlags & 0x30200000L) != 0L) {
                // model.thirdNickname feeds tvRankFirst.
                ObservableField<String> thirdName = model != null ? model.thirdNickname : null;
                updateRegistration(21, thirdName);
                thirdNameText = thirdName != null ? thirdName.get() : null;
            } else {
                thirdNameText = null;
            }
            long thirdClaimedDirty = dirtyFlags & 0x30400000L;
            if (thirdClaimedDirty != 0L) {
                // model.thirdRewarded picks nameText's background, loaded with nameText's context.
                ObservableBoolean thirdClaimed = model != null ? model.thirdRewarded : null;
                updateRegistration(22, thirdClaimed);
                boolean claimed = thirdClaimed != null && thirdClaimed.get();
                if (thirdClaimedDirty != 0L) {
                    dirtyFlags |= claimed ? 2305843009213693952L : 1152921504606846976L;
                }
                Context context;
                int drawableRes;
                if (claimed) {
                    context = this.nameText.getContext();
                    drawableRes = R.drawable.shape_paihang_linqu_true;
                } else {
                    context = this.nameText.getContext();
                    drawableRes = R.drawable.shape_paihang_linqu_false;
                }
                thirdClaimBackground = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                thirdClaimBackground = null;
            }
            long thirdRewardVisibleDirty = dirtyFlags & 0x30800000L;
            if (thirdRewardVisibleDirty != 0L) {
                // model.thirdHasReward hides or shows nameText and tvRankThird together.
                ObservableBoolean thirdRewardVisible = model != null ? model.thirdHasReward : null;
                updateRegistration(23, thirdRewardVisible);
                boolean visible = thirdRewardVisible != null && thirdRewardVisible.get();
                if (thirdRewardVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 8589934592L : 4294967296L;
                }
                thirdRewardVisibility = visible ? 0 : 8;
            } else {
                thirdRewardVisibility = 0;
            }
            long firstTabDirty = dirtyFlags & 0x31000000L;
            if (firstTabDirty != 0L) {
                // model.hasRank1 styles the tvNameLeft tab.
                ObservableBoolean firstTabSelected = model != null ? model.hasRank1 : null;
                updateRegistration(24, firstTabSelected);
                boolean selected = firstTabSelected != null && firstTabSelected.get();
                if (firstTabDirty != 0L) {
                    if (selected) {
                        dirtyFlags = dirtyFlags | 0x2000000000000L | 576460752303423488L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x1000000000000L | 288230376151711744L;
                    }
                }
                firstTabTextColor = ViewDataBinding.getColorFromResource(tvNameLeft, selected ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
                Context context;
                int drawableRes;
                if (selected) {
                    context = tvNameLeft.getContext();
                    drawableRes = R.drawable.shape_paihangbang_tab_text;
                } else {
                    context = tvNameLeft.getContext();
                    drawableRes = R.drawable.shape_paihangbang_no_tab_text;
                }
                firstTabBackground = AppCompatResources.getDrawable(context, drawableRes);
            } else {
                firstTabBackground = null;
                firstTabTextColor = 0;
            }
            if ((dirtyFlags & 0x32000000L) != 0L) {
                // model.secondRewardText feeds subtitleText's text.
                ObservableField<String> secondClaim = model != null ? model.secondRewardText : null;
                updateRegistration(25, secondClaim);
                secondClaimText = secondClaim != null ? secondClaim.get() : null;
            } else {
                secondClaimText = null;
            }
            if ((dirtyFlags & 0x34000000L) != 0L) {
                // model.secondGold feeds tvActionRight.
                ObservableField<String> secondScore = model != null ? model.secondGold : null;
                updateRegistration(26, secondScore);
                secondScoreText = secondScore != null ? secondScore.get() : null;
            } else {
                secondScoreText = null;
            }
            long firstRewardVisibleDirty = dirtyFlags & 0x38000000L;
            if (firstRewardVisibleDirty != 0L) {
                // model.firstHasReward hides or shows tvLabelCenter and tvLabelRight together.
                ObservableBoolean firstRewardVisible = model != null ? model.firstHasReward : null;
                updateRegistration(27, firstRewardVisible);
                boolean visible = firstRewardVisible != null && firstRewardVisible.get();
                if (firstRewardVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 36028797018963968L : 18014398509481984L;
                }
                firstRewardVisibility = visible ? 0 : 8;
            } else {
                firstRewardVisibility = 0;
            }
        } else {
            // Nothing is pending here, so these defaults are never written to any view.
            secondTabBackground = null;
            thirdRewardText = null;
            firstTabTextColor = 0;
            firstTabBackground = null;
            thirdScoreText = null;
            secondRewardVisibility = 0;
            secondTabTextColor = 0;
            thirdClaimText = null;
            secondClaimBackground = null;
            thirdRewardVisibility = 0;
            thirdClaimBackground = null;
            secondClaimText = null;
            thirdNameText = null;
            firstRewardVisibility = 0;
            myRowVisibility = 0;
            fourthTabTextColor = 0;
            thirdTabTextColor = 0;
            thirdTabBackground = null;
            fourthTabBackground = null;
            firstNameText = null;
            myNameText = null;
            myScoreText = null;
            myRewardText = null;
            myClaimBackground = null;
            myClaimText = null;
            firstScoreText = null;
            firstRewardText = null;
            firstClaimBackground = null;
            firstClaimText = null;
            secondNameText = null;
            secondScoreText = null;
            secondRewardText = null;
        }
        // Apply phase. Each guard repeats the mask of the section that computed its value, so the
        // null or 0 left by a skipped section never reaches a view.
        if ((dirtyFlags & 0x30400000L) != 0L) {
            this.nameText.setBackground(thirdClaimBackground);
        }
        if ((dirtyFlags & 0x30010000L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, thirdClaimText);
        }
        // Listeners are attached only on bit 29, from construction or invalidateAll, and not on
        // setModel's bit 28. Each listener reads this.model when tapped instead of holding a
        // model.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            // nameText and subtitleText hold the third and second claim listeners, cases 6 and 4.
            this.nameText.setOnClickListener(mCallbackSixth);
            this.subtitleText.setOnClickListener(mCallbackFourth);
            this.flHeadContainer.setOnClickListener(mCallbackFirst);
            this.flBadgeContainer.setOnClickListener(mCallbackFifth);
            this.tvNameLeft.setOnClickListener(mCallbackSeventh);
            this.tvNameCenter.setOnClickListener(mCallbackEighth);
            this.tvNameRight.setOnClickListener(mCallbackNinth);
            this.tvTabLabel.setOnClickListener(mCallbackTenth);
            this.tvTabExtra.setOnClickListener(mCallbackEleventh);
            this.tvLabelRight.setOnClickListener(mCallbackSecond);
            this.flActionContainer.setOnClickListener(mCallbackThird);
        }
        // nameText's visibility, background (bit 22) and text (bit 16) sit under separate guards,
        // so each can change without touching the others.
        if ((dirtyFlags & 0x30800000L) != 0L) {
            this.nameText.setVisibility(thirdRewardVisibility);
            this.tvRankThird.setVisibility(thirdRewardVisibility);
        }
        if ((dirtyFlags & 0x30000040L) != 0L) {
            this.subtitleText.setBackground(secondClaimBackground);
        }
        if ((dirtyFlags & 0x32000000L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, secondClaimText);
        }
        // subtitleText and tvFooter share secondRewardVisibility.
        if ((dirtyFlags & 0x30000004L) != 0L) {
            this.subtitleText.setVisibility(secondRewardVisibility);
            this.tvFooter.setVisibility(secondRewardVisibility);
        }
        if ((dirtyFlags & 0x30200000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRankFirst, thirdNameText);
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRankSecond, thirdScoreText);
        }
        if ((dirtyFlags & 0x30002000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvRankThird, thirdRewardText);
        }
        // A tab's background and text color change together under one mask, so both always reflect
        // the same selection state.
        if ((dirtyFlags & 0x31000000L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvNameLeft, firstTabBackground);
            this.tvNameLeft.setTextColor(firstTabTextColor);
        }
        if ((dirtyFlags & 0x30000100L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvNameCenter, secondTabBackground);
            this.tvNameCenter.setTextColor(secondTabTextColor);
        }
        if ((dirtyFlags & 0x30001000L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvNameRight, thirdTabBackground);
            this.tvNameRight.setTextColor(thirdTabTextColor);
        }
        if ((dirtyFlags & 0x30000001L) != 0L) {
            ViewBindingAdapter.setBackground(this.tvTabLabel, fourthTabBackground);
            this.tvTabLabel.setTextColor(fourthTabTextColor);
        }
        if ((dirtyFlags & 0x30000010L) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubtitle, firstNameText);
        }
        // rlTabRow's visibility covers the own-row views inside it as a group.
        if ((dirtyFlags & 0x30008000L) != 0L) {
            this.rlTabRow.setVisibility(myRowVisibility);
        }
        if ((dirtyFlags & 0x30000200L) != 0L) {
            TextViewBindingAdapter.setText(this.tvScoreLeft, myNameText);
        }
        if ((dirtyFlags & 0x30000080L) != 0L) {
            TextViewBindingAdapter.setText(this.tvScoreCenter, myScoreText);
        }
        if ((dirtyFlags & 0x30004000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvScoreRight, myRewardText);
        }
        if ((dirtyFlags & 0x30020000L) != 0L) {
            this.tvTabExtra.setBackground(myClaimBackground);
        }
        if ((dirtyFlags & 0x30000800L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTabExtra, myClaimText);
        }
        if ((dirtyFlags & 0x30000400L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabelLeft, firstScoreText);
        }
        if ((dirtyFlags & 0x30000008L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabelCenter, firstRewardText);
        }
        // tvLabelRight can get visibility, background and text in one pass. Each sets a different
        // property, so their order does not change the result.
        if ((dirtyFlags & 0x38000000L) != 0L) {
            this.tvLabelCenter.setVisibility(firstRewardVisibility);
            this.tvLabelRight.setVisibility(firstRewardVisibility);
        }
        if ((dirtyFlags & 0x30080000L) != 0L) {
            this.tvLabelRight.setBackground(firstClaimBackground);
        }
        if ((dirtyFlags & 0x30040000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLabelRight, firstClaimText);
        }
        if ((dirtyFlags & 0x30100000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvActionLeft, secondNameText);
        }
        if ((dirtyFlags & 0x34000000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvActionRight, secondScoreText);
        }
        if ((dirtyFlags & 0x30000020L) != 0L) {
            // tvFooter's text is set independently of its visibility, which was set from
            // secondRewardVisibility above.
            TextViewBindingAdapter.setText(this.tvFooter, secondRewardText);
        }
    }

    /**
     * Called by the data binding library when an observable registered under localFieldId
     * notifies. Returning true makes the library request a rebind. Each case must stay paired with
     * the id that executeBindings registers, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each unchecked cast holds only while its id is registered with the matching type
                // in executeBindings; id 0, for example, is always an ObservableBoolean.
                return onChangeFourthTabSelected((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeThirdScore((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSecondRewardVisible((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFirstReward((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeFirstName((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeSecondReward((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeSecondClaimed((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeMyScore((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeSecondTabSelected((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeMyName((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeFirstScore((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeMyClaimText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeThirdTabSelected((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeThirdReward((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeMyReward((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeMyRowVisible((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeThirdClaimText((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeMyClaimed((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeFirstClaimText((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeFirstClaimed((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeSecondName((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeThirdName((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeThirdClaimed((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeThirdRewardVisible((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeFirstTabSelected((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeSecondClaimText((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeSecondScore((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeFirstRewardVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableBoolean and ObservableField report when set() changes their
     * value; other field ids are ignored. Bit 0x1 restyles tvTabLabel.
     */
    private boolean onChangeFourthTabSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 rewrites tvRankSecond.
     */
    private boolean onChangeThirdScore(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates the visibility of subtitleText and tvFooter.
     */
    private boolean onChangeSecondRewardVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 rewrites tvLabelCenter's text.
     */
    private boolean onChangeFirstReward(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 rewrites tvSubtitle.
     */
    private boolean onChangeFirstName(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rewrites tvFooter's text.
     */
    private boolean onChangeSecondReward(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 swaps subtitleText's background.
     */
    private boolean onChangeSecondClaimed(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 rewrites tvScoreCenter.
     */
    private boolean onChangeMyScore(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 restyles the tvNameCenter tab.
     */
    private boolean onChangeSecondTabSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rewrites tvScoreLeft.
     */
    private boolean onChangeMyName(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 rewrites tvLabelLeft.
     */
    private boolean onChangeFirstScore(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 rewrites tvTabExtra's text.
     */
    private boolean onChangeMyClaimText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 restyles the tvNameRight tab.
     */
    private boolean onChangeThirdTabSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 rewrites tvRankThird's text.
     */
    private boolean onChangeThirdReward(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 rewrites tvScoreRight.
     */
    private boolean onChangeMyReward(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 updates rlTabRow's visibility.
     */
    private boolean onChangeMyRowVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 rewrites nameText's text.
     */
    private boolean onChangeThirdClaimText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 swaps tvTabExtra's background.
     */
    private boolean onChangeMyClaimed(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40000 rewrites tvLabelRight's text.
     */
    private boolean onChangeFirstClaimText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 swaps tvLabelRight's background.
     */
    private boolean onChangeFirstClaimed(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100000 rewrites tvActionLeft.
     */
    private boolean onChangeSecondName(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 rewrites tvRankFirst.
     */
    private boolean onChangeThirdName(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400000 swaps nameText's background.
     */
    private boolean onChangeThirdClaimed(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800000 updates the visibility of nameText and tvRankThird.
     */
    private boolean onChangeThirdRewardVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000000 restyles the tvNameLeft tab.
     */
    private boolean onChangeFirstTabSelected(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000000 rewrites subtitleText's text.
     */
    private boolean onChangeSecondClaimText(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000000 rewrites tvActionRight.
     */
    private boolean onChangeSecondScore(ObservableField<String> observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000000 updates the visibility of tvLabelCenter and tvLabelRight.
     */
    private boolean onChangeFirstRewardVisible(ObservableBoolean observable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reports true while any bit, including bits 28 and 29, is waiting. executeBindings clears the
     * whole mask at its start, so this turns false once a pass begins.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setModel passes to notifyPropertyChanged. Any other
     * id returns false and changes nothing, and a value that is not a ListViewModel fails the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 28 so that on the next pass every observable-driven section
     * re-reads from it and re-registers, with a null model unregistering. Listeners stay attached.
     * notifyPropertyChanged(1) tells observers of this binding that its model property changed.
     */
    @Override
    public void setModel(@Nullable ListViewModel model) {
        this.model = model;
        synchronized(this) {
            mDirtyFlags |= 0x10000000L;
        }
        notifyPropertyChanged(1);
        // The dirty bit is set before the pass is scheduled, so the pass is certain to see it.
        super.requestRebind();
    }

    /**
     * Replaces the mask instead of OR-ing into it, because 0x20000000 alone passes every apply
     * guard and makes any finer pending bits redundant. The pass is then scheduled as in the
     * constructor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }
}
