/*
 * Binds a ranking screen's views to an ItemModel and routes the screen's clicks back into that
 * model. The model's observable fields hold first, second and third slots (nickname, gold, reward
 * text and detail, reward flags), a set of my* fields, and four flags that style four tab views. A
 * model swap or any observable change sets a bit in mDirtyFlags, and requestRebind leads to
 * executeBindings, which snapshots and clears the bits, re-reads only the affected observables and
 * writes only the affected views. Eleven PositionClickListener instances report ids 1–11 to
 * onPositionClick, which posts profile events, checks and claims rewards, or switches tabs. Every
 * read or write of mDirtyFlags is done while holding this binding's monitor.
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

import app.chat.setting.ItemModel;
import app.model.ResultEvent;
import app.ui.listener.PositionClickListener;
import app.util.AppUtils;
import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

/**
 * Implements the position-click callback so each listener built in the constructor reports back to
 * this instance with its own id.
 */
public class RankingPageBinding extends RankingPageBindingBase implements PositionClickListener.OnPositionClickCallback {

    /**
     * Holds the four views that have ids but no binding expressions, at bindings-array indices
     * 25–28; they are looked up by id rather than by tag and handed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.yiji_head_iv, 25);
        sViewsWithIds.put(R.id.erji_head_iv, 26);
        sViewsWithIds.put(R.id.sanji_head_iv, 27);
        sViewsWithIds.put(R.id.content_rv, 28);

    }

    // Bits 0-27 mark the model's observable fields, bit 28 the model itself, bit 29 a full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Shows secondRewardDetail, and is shown or hidden together with rankRowTwo by
     * secondHasReward.
     */
    @NonNull
    public final TextView mRankFooter;
    /**
     * Shows secondGold.
     */
    @NonNull
    public final TextView mRankStatus;
    /**
     * Shows secondNickname.
     */
    @NonNull
    public final TextView mRankSubtitle;
    /**
     * Carries no data; its click (id 3) posts the second slot's profile event.
     */
    @NonNull
    public final FrameLayout mRankActionContainer;
    /**
     * Claim button for the first slot: text from firstRewardText, background from firstIsReward,
     * visibility from firstHasReward, and click id 2.
     */
    @NonNull
    public final TextView mRankActionFrame;
    /**
     * Shows firstRewardDetail and shares firstHasReward visibility with mRankActionFrame.
     */
    @NonNull
    public final TextView mRankScoreTwo;
    /**
     * Shows firstGold.
     */
    @NonNull
    public final TextView mRankScoreOne;
    /**
     * Claim button for the my* row: text from myRewardText, background from myIsReward, and click
     * id 11, which claims without a user-id check.
     */
    @NonNull
    public final TextView mRankNameFour;
    /**
     * Shows myExpiryText.
     */
    @NonNull
    public final TextView mRankNameThree;
    /**
     * Shows myRewardDetail.
     */
    @NonNull
    public final TextView mRankNameTwo;
    /**
     * Shows myRankText.
     */
    @NonNull
    public final TextView mRankNameOne;
    /**
     * Container for the my* row; only its visibility is bound, from myHasReward.
     */
    @NonNull
    public final RelativeLayout mRankPanel;
    /**
     * Shows firstNickname.
     */
    @NonNull
    public final TextView mRankHeader;

    /**
     * Tab styled by rankEmpty; its click (id 10) selects it and loads list 3.
     */
    @NonNull
    public final TextView mTabLabelThree;

    /**
     * Tab styled by secondRankVisible; its click (id 9) selects it and loads list 2.
     */
    @NonNull
    public final TextView mTabLabelTwo;

    /**
     * Tab styled by loading; its click (id 8) selects it and loads list 4.
     */
    @NonNull
    public final TextView mTabLabelOne;

    /**
     * Tab styled by firstRankVisible; its click (id 7) selects it and loads list 1.
     */
    @NonNull
    public final TextView mTabTitleFour;

    /**
     * Shows thirdRewardDetail and shares thirdHasReward visibility with rankRowOne.
     */
    @NonNull
    public final TextView mTabTitleThree;

    /**
     * Shows thirdGold.
     */
    @NonNull
    public final TextView mTabTitleTwo;

    /**
     * Shows thirdNickname.
     */
    @NonNull
    public final TextView mTabTitleOne;

    /**
     * Carries no data; its click (id 5) posts the third slot's profile event.
     */
    @NonNull
    public final FrameLayout mTabFrameThree;

    /**
     * Carries no data; its click (id 1) posts the first slot's profile event.
     */
    @NonNull
    public final FrameLayout mTabFrameTwo;

    /**
     * Only has its tag cleared; no expression or listener in this binding writes to it.
     */
    @NonNull
    public final FrameLayout mTabFrameOne;
    /**
     * Id 8, attached to mTabLabelOne.
     */
    @Nullable
    public final View.OnClickListener mOnTabOneClick;
    /**
     * Id 9, attached to mTabLabelTwo.
     */
    @Nullable
    public final View.OnClickListener mOnTabTwoClick;
    /**
     * Id 2, attached to mRankActionFrame.
     */
    @Nullable
    public final View.OnClickListener mOnActionClick;
    /**
     * Id 7, attached to mTabTitleFour.
     */
    @Nullable
    public final View.OnClickListener mOnTabThreeClick;
    /**
     * Id 3, attached to mRankActionContainer.
     */
    @Nullable
    public final View.OnClickListener mOnRankClick;
    /**
     * Id 11, attached to mRankNameFour.
     */
    @Nullable
    public final View.OnClickListener mOnExtraClick;
    /**
     * Id 4, attached to rankRowTwo.
     */
    @Nullable
    public final View.OnClickListener mOnTabFourClick;
    /**
     * Id 6, attached to rankRowOne.
     */
    @Nullable
    public final View.OnClickListener mOnRootClick;
    /**
     * Id 5, attached to mTabFrameThree.
     */
    @Nullable
    public final View.OnClickListener mOnLinkClick;
    /**
     * Id 10, attached to mTabLabelThree.
     */
    @Nullable
    public final View.OnClickListener mOnLabelClick;
    /**
     * Id 1, attached to mTabFrameTwo.
     */
    @Nullable
    public final View.OnClickListener mOnPanelClick;

    /**
     * Collects 29 views (indices 0–28) from the inflated tree, matching tagged views and the
     * id-only views in sViewsWithIds, and passes the array to the private constructor. The null
     * argument means no included layouts are mapped.
     */
    public RankingPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private RankingPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 28 is the number of observable slots, matching the local field ids 0–27 used by
        // updateRegistration and onFieldChange. The array entries passed here become the base
        // class's view fields.
        super(bindingComponent, root, 28
                , (RecyclerView) bindings[28]
                , (ImageView) bindings[26]
                , (TextView) bindings[15]
                , (TextView) bindings[10]
                , (ImageView) bindings[27]
                , (ImageView) bindings[25]
        );

        // Clears the placeholder tag that mapBindings matched on, leaving the view's tag free for
        // other code; each view taken from the array below gets the same treatment.
        rankRowOne.setTag(null);
        rankRowTwo.setTag(null);
        mTabFrameOne = (FrameLayout) bindings[0];
        mTabFrameOne.setTag(null);
        mTabFrameTwo = (FrameLayout) bindings[1];
        mTabFrameTwo.setTag(null);
        mTabFrameThree = (FrameLayout) bindings[11];
        mTabFrameThree.setTag(null);
        mTabTitleOne = (TextView) bindings[12];
        mTabTitleOne.setTag(null);
        mTabTitleTwo = (TextView) bindings[13];
        mTabTitleTwo.setTag(null);
        mTabTitleThree = (TextView) bindings[14];
        mTabTitleThree.setTag(null);
        mTabTitleFour = (TextView) bindings[16];
        mTabTitleFour.setTag(null);
        mTabLabelOne = (TextView) bindings[17];
        mTabLabelOne.setTag(null);
        mTabLabelTwo = (TextView) bindings[18];
        mTabLabelTwo.setTag(null);
        mTabLabelThree = (TextView) bindings[19];
        mTabLabelThree.setTag(null);
        mRankHeader = (TextView) bindings[2];
        mRankHeader.setTag(null);
        mRankPanel = (RelativeLayout) bindings[20];
        mRankPanel.setTag(null);
        mRankNameOne = (TextView) bindings[21];
        mRankNameOne.setTag(null);
        mRankNameTwo = (TextView) bindings[22];
        mRankNameTwo.setTag(null);
        mRankNameThree = (TextView) bindings[23];
        mRankNameThree.setTag(null);
        mRankNameFour = (TextView) bindings[24];
        mRankNameFour.setTag(null);
        mRankScoreOne = (TextView) bindings[3];
        mRankScoreOne.setTag(null);
        mRankScoreTwo = (TextView) bindings[4];
        mRankScoreTwo.setTag(null);
        mRankActionFrame = (TextView) bindings[5];
        mRankActionFrame.setTag(null);
        mRankActionContainer = (FrameLayout) bindings[6];
        mRankActionContainer.setTag(null);
        mRankSubtitle = (TextView) bindings[7];
        mRankSubtitle.setTag(null);
        mRankStatus = (TextView) bindings[8];
        mRankStatus.setTag(null);
        mRankFooter = (TextView) bindings[9];
        mRankFooter.setTag(null);
        // Stores this binding on the root view under the library's dataBinding key, so a lookup
        // from the root view finds this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Each listener carries this binding and a source id that onPositionClick switches on; the
        // ids are not in field order, so the switch, not the field name, tells what a click does.
        mOnTabOneClick = new PositionClickListener(this, 8);
        mOnTabTwoClick = new PositionClickListener(this, 9);
        mOnActionClick = new PositionClickListener(this, 2);
        mOnRootClick = new PositionClickListener(this, 6);
        mOnRankClick = new PositionClickListener(this, 3);
        mOnTabThreeClick = new PositionClickListener(this, 7);
        mOnTabFourClick = new PositionClickListener(this, 4);
        mOnPanelClick = new PositionClickListener(this, 1);
        mOnLinkClick = new PositionClickListener(this, 5);
        mOnLabelClick = new PositionClickListener(this, 10);
        mOnExtraClick = new PositionClickListener(this, 11);
        // Replaces the constructor-time all-ones value with only the full-rebind bit. That bit is
        // in every mask tested in executeBindings, and it alone gates listener attachment, so the
        // first pass fills every view and wires every click.
        synchronized (this) {
            mDirtyFlags = 0x20000000L;
        }
        // Schedules the first executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Sets bit 28, which every per-field mask contains, so the next pass re-reads and re-registers
     * all 28 observables against the new model. It does not set bit 29, so listeners are not
     * re-attached; they read this.model when clicked, so they act on the new model anyway.
     */
    @Override
    public void setModel(@Nullable ItemModel model) {
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x10000000L;
        }
        // Notifies observers of the binding itself that variable 1, the model, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Computes every value first and then writes views, with each view write guarded by the same
     * mask as the value it uses. Example: thirdGold changes → bit 0x2 is set → the 0x30000002
     * block re-reads thirdGold and the matching write sets mTabTitleTwo's text, while every other
     * view is left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives while this pass
        // runs sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Reads the model once, so the whole pass works from one model even if setModel replaces
        // it meanwhile.
        ItemModel model = this.model;
        // These defaults never reach a view: each local is assigned and later written under the
        // same mask.
        int rankEmptyTextColor = 0;
        Drawable rankEmptyBackground = null;
        String thirdGoldText = null;
        int secondHasRewardVisibility = 0;
        String firstRewardDetailText = null;
        String firstNicknameText = null;
        String secondRewardDetailText = null;
        Drawable secondIsRewardBackground = null;
        String myRewardDetailText = null;
        int loadingTextColor = 0;
        Drawable loadingBackground = null;
        String myRankText = null;
        String firstGoldText = null;
        String myRewardText = null;
        int secondRankVisibleTextColor = 0;
        Drawable secondRankVisibleBackground = null;
        String thirdRewardDetailText = null;
        String myExpiryText = null;
        int myHasRewardVisibility = 0;
        String thirdRewardText = null;
        Drawable myIsRewardBackground = null;
        String firstRewardText = null;
        Drawable firstIsRewardBackground = null;
        String secondNicknameText = null;
        String thirdNicknameText = null;
        Drawable thirdIsRewardBackground = null;
        int thirdHasRewardVisibility = 0;
        int firstRankVisibleTextColor = 0;
        Drawable firstRankVisibleBackground = null;
        String secondRewardText = null;
        String secondGoldText = null;
        int firstHasRewardVisibility = 0;
        // Skips all model reads when none of bits 0–29 is set.
        if ((dirtyFlags & 0x3fffffffL) != 0L) {
            if ((dirtyFlags & 0x30000001L) != 0L) {
                // With a null model the observable is null, updateRegistration drops slot 0's
                // listener, and rankEmpty reads as false, giving the unselected style.
                ObservableBoolean modelRankEmpty = model != null ? model.rankEmpty : null;
                // Registers this binding on the observable for slot 0, replacing any earlier
                // registration in that slot, so later changes come back through onFieldChange with
                // localFieldId 0.
                updateRegistration(0, modelRankEmpty);
                boolean rankEmpty = modelRankEmpty != null && modelRankEmpty.get();
                if (rankEmpty) {
                    dirtyFlags = dirtyFlags | 0x80000000L | 549755813888L;
                } else {
                    dirtyFlags = dirtyFlags | 0x40000000L | 274877906944L;
                }
                // One flag picks both the background and the text color of mTabLabelThree: true
                // gives shape_paihangbang_tab_text with paihangbang_tab, false gives
                // shape_paihangbang_no_tab_text with paihangbang_no_tab. The other three tab
                // blocks follow the same pattern.
                Context context = mTabLabelThree.getContext();
                rankEmptyBackground = AppCompatResources.getDrawable(context,
                        rankEmpty ? R.drawable.shape_paihangbang_tab_text : R.drawable.shape_paihangbang_no_tab_text);
                // getColorFromResource resolves the color through the given view's context.
                rankEmptyTextColor = getColorFromResource(mTabLabelThree,
                        rankEmpty ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
            }
            if ((dirtyFlags & 0x30000002L) != 0L) {
                // A null model or null observable leaves the text null, and writing null clears
                // the view's text.
                ObservableField<String> modelThirdGold = model != null ? model.thirdGold : null;
                updateRegistration(1, modelThirdGold);
                if (modelThirdGold != null) {
                    thirdGoldText = modelThirdGold.get();
                }
            }
            if ((dirtyFlags & 0x30000004L) != 0L) {
                ObservableBoolean modelSecondHasReward = model != null ? model.secondHasReward : null;
                updateRegistration(2, modelSecondHasReward);
                boolean secondHasReward = modelSecondHasReward != null && modelSecondHasReward.get();
                // Maps true to VISIBLE and false or null to GONE, so a hidden view takes no layout
                // space.
                dirtyFlags |= secondHasReward ? 8796093022208L : 4398046511104L;
                secondHasRewardVisibility = secondHasReward ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30000008L) != 0L) {
                ObservableField<String> modelFirstRewardDetail = model != null ? model.firstRewardDetail : null;
                updateRegistration(3, modelFirstRewardDetail);
                if (modelFirstRewardDetail != null) {
                    firstRewardDetailText = modelFirstRewardDetail.get();
                }
            }
            if ((dirtyFlags & 0x30000010L) != 0L) {
                ObservableField<String> modelFirstNickname = model != null ? model.firstNickname : null;
                updateRegistration(4, modelFirstNickname);
                if (modelFirstNickname != null) {
                    firstNicknameText = modelFirstNickname.get();
                }
            }
            if ((dirtyFlags & 0x30000020L) != 0L) {
                ObservableField<String> modelSecondRewardDetail = model != null ? model.secondRewardDetail : null;
                updateRegistration(5, modelSecondRewardDetail);
                if (modelSecondRewardDetail != null) {
                    secondRewardDetailText = modelSecondRewardDetail.get();
                }
            }
            if ((dirtyFlags & 0x30000040L) != 0L) {
                ObservableBoolean modelSecondIsReward = model != null ? model.secondIsReward : null;
                updateRegistration(6, modelSecondIsReward);
                boolean secondIsReward = modelSecondIsReward != null && modelSecondIsReward.get();
                dirtyFlags |= secondIsReward ? 137438953472L : 68719476736L;
                // Picks the reward background for the second slot using rankRowTwo's context:
                // shape_paihang_linqu_true when true, shape_paihang_linqu_false otherwise.
                secondIsRewardBackground = AppCompatResources.getDrawable(rankRowTwo.getContext(),
                        secondIsReward ? R.drawable.shape_paihang_linqu_true : R.drawable.shape_paihang_linqu_false);
            }
            if ((dirtyFlags & 0x30000080L) != 0L) {
                ObservableField<String> modelMyRewardDetail = model != null ? model.myRewardDetail : null;
                updateRegistration(7, modelMyRewardDetail);
                if (modelMyRewardDetail != null) {
                    myRewardDetailText = modelMyRewardDetail.get();
                }
            }
            if ((dirtyFlags & 0x30000100L) != 0L) {
                // The loading flag here only styles mTabLabelOne; tab click 8 is the only path in
                // this binding that sets it to true.
                ObservableBoolean modelLoading = model != null ? model.loading : null;
                updateRegistration(8, modelLoading);
                boolean loading = modelLoading != null && modelLoading.get();
                if (loading) {
                    dirtyFlags = dirtyFlags | 0x200000000000L | 9007199254740992L;
                } else {
                    dirtyFlags = dirtyFlags | 0x100000000000L | 4503599627370496L;
                }
                loadingBackground = AppCompatResources.getDrawable(mTabLabelOne.getContext(),
                        loading ? R.drawable.shape_paihangbang_tab_text : R.drawable.shape_paihangbang_no_tab_text);
                loadingTextColor = getColorFromResource(mTabLabelOne,
                        loading ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
            }
            if ((dirtyFlags & 0x30000200L) != 0L) {
                ObservableField<String> modelMyRankText = model != null ? model.myRankText : null;
                updateRegistration(9, modelMyRankText);
                if (modelMyRankText != null) {
                    myRankText = modelMyRankText.get();
                }
            }
            if ((dirtyFlags & 0x30000400L) != 0L) {
                ObservableField<String> modelFirstGold = model != null ? model.firstGold : null;
                updateRegistration(10, modelFirstGold);
                if (modelFirstGold != null) {
                    firstGoldText = modelFirstGold.get();
                }
            }
            if ((dirtyFlags & 0x30000800L) != 0L) {
                ObservableField<String> modelMyRewardText = model != null ? model.myRewardText : null;
                updateRegistration(11, modelMyRewardText);
                if (modelMyRewardText != null) {
                    myRewardText = modelMyRewardText.get();
                }
            }
            if ((dirtyFlags & 0x30001000L) != 0L) {
                ObservableBoolean modelSecondRankVisible = model != null ? model.secondRankVisible : null;
                updateRegistration(12, modelSecondRankVisible);
                boolean secondRankVisible = modelSecondRankVisible != null && modelSecondRankVisible.get();
                if (secondRankVisible) {
                    dirtyFlags = dirtyFlags | 0x800000000000L | 2251799813685248L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400000000000L | 1125899906842624L;
                }
                secondRankVisibleBackground = AppCompatResources.getDrawable(mTabLabelTwo.getContext(),
                        secondRankVisible ? R.drawable.shape_paihangbang_tab_text : R.drawable.shape_paihangbang_no_tab_text);
                secondRankVisibleTextColor = getColorFromResource(mTabLabelTwo,
                        secondRankVisible ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
            }
            if ((dirtyFlags & 0x30002000L) != 0L) {
                ObservableField<String> modelThirdRewardDetail = model != null ? model.thirdRewardDetail : null;
                updateRegistration(13, modelThirdRewardDetail);
                if (modelThirdRewardDetail != null) {
                    thirdRewardDetailText = modelThirdRewardDetail.get();
                }
            }
            if ((dirtyFlags & 0x30004000L) != 0L) {
                ObservableField<String> modelMyExpiryText = model != null ? model.myExpiryText : null;
                updateRegistration(14, modelMyExpiryText);
                if (modelMyExpiryText != null) {
                    myExpiryText = modelMyExpiryText.get();
                }
            }
            if ((dirtyFlags & 0x30008000L) != 0L) {
                ObservableBoolean modelMyHasReward = model != null ? model.myHasReward : null;
                updateRegistration(15, modelMyHasReward);
                boolean myHasReward = modelMyHasReward != null && modelMyHasReward.get();
                dirtyFlags |= myHasReward ? 2199023255552L : 1099511627776L;
                myHasRewardVisibility = myHasReward ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30010000L) != 0L) {
                ObservableField<String> modelThirdRewardText = model != null ? model.thirdRewardText : null;
                updateRegistration(16, modelThirdRewardText);
                if (modelThirdRewardText != null) {
                    thirdRewardText = modelThirdRewardText.get();
                }
            }
            if ((dirtyFlags & 0x30020000L) != 0L) {
                ObservableBoolean modelMyIsReward = model != null ? model.myIsReward : null;
                updateRegistration(17, modelMyIsReward);
                boolean myIsReward = modelMyIsReward != null && modelMyIsReward.get();
                dirtyFlags |= myIsReward ? 144115188075855872L : 72057594037927936L;
                // Unlike the three slots, the my* row uses shape_paihang_linqu_pre_true for its
                // true state; the false drawable is the same.
                myIsRewardBackground = AppCompatResources.getDrawable(mRankNameFour.getContext(),
                        myIsReward ? R.drawable.shape_paihang_linqu_pre_true : R.drawable.shape_paihang_linqu_false);
            }
            if ((dirtyFlags & 0x30040000L) != 0L) {
                ObservableField<String> modelFirstRewardText = model != null ? model.firstRewardText : null;
                updateRegistration(18, modelFirstRewardText);
                if (modelFirstRewardText != null) {
                    firstRewardText = modelFirstRewardText.get();
                }
            }
            if ((dirtyFlags & 0x30080000L) != 0L) {
                ObservableBoolean modelFirstIsReward = model != null ? model.firstIsReward : null;
                updateRegistration(19, modelFirstIsReward);
                boolean firstIsReward = modelFirstIsReward != null && modelFirstIsReward.get();
                dirtyFlags |= firstIsReward ? 34359738368L : 17179869184L;
                firstIsRewardBackground = AppCompatResources.getDrawable(mRankActionFrame.getContext(),
                        firstIsReward ? R.drawable.shape_paihang_linqu_true : R.drawable.shape_paihang_linqu_false);
            }
            if ((dirtyFlags & 0x30100000L) != 0L) {
                ObservableField<String> modelSecondNickname = model != null ? model.secondNickname : null;
                updateRegistration(20, modelSecondNickname);
                if (modelSecondNickname != null) {
                    secondNicknameText = modelSecondNickname.get();
                }
            }
            if ((dirtyFlags & 0x30200000L) != 0L) {
                ObservableField<String> modelThirdNickname = model != null ? model.thirdNickname : null;
                updateRegistration(21, modelThirdNickname);
                if (modelThirdNickname != null) {
                    thirdNicknameText = modelThirdNickname.get();
                }
            }
            if ((dirtyFlags & 0x30400000L) != 0L) {
                ObservableBoolean modelThirdIsReward = model != null ? model.thirdIsReward : null;
                updateRegistration(22, modelThirdIsReward);
                boolean thirdIsReward = modelThirdIsReward != null && modelThirdIsReward.get();
                dirtyFlags |= thirdIsReward ? 2305843009213693952L : 1152921504606846976L;
                // Picks the third slot's reward background using rankRowOne's context.
                thirdIsRewardBackground = AppCompatResources.getDrawable(rankRowOne.getContext(),
                        thirdIsReward ? R.drawable.shape_paihang_linqu_true : R.drawable.shape_paihang_linqu_false);
            }
            if ((dirtyFlags & 0x30800000L) != 0L) {
                ObservableBoolean modelThirdHasReward = model != null ? model.thirdHasReward : null;
                updateRegistration(23, modelThirdHasReward);
                boolean thirdHasReward = modelThirdHasReward != null && modelThirdHasReward.get();
                dirtyFlags |= thirdHasReward ? 8589934592L : 4294967296L;
                thirdHasRewardVisibility = thirdHasReward ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x31000000L) != 0L) {
                // firstRankVisible styles mTabTitleFour, the tab that click 7 selects.
                ObservableBoolean modelFirstRankVisible = model != null ? model.firstRankVisible : null;
                updateRegistration(24, modelFirstRankVisible);
                boolean firstRankVisible = modelFirstRankVisible != null && modelFirstRankVisible.get();
                if (firstRankVisible) {
                    dirtyFlags = dirtyFlags | 0x2000000000000L | 576460752303423488L;
                } else {
                    dirtyFlags = dirtyFlags | 0x1000000000000L | 288230376151711744L;
                }
                firstRankVisibleTextColor = getColorFromResource(mTabTitleFour,
                        firstRankVisible ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
                firstRankVisibleBackground = AppCompatResources.getDrawable(mTabTitleFour.getContext(),
                        firstRankVisible ? R.drawable.shape_paihangbang_tab_text : R.drawable.shape_paihangbang_no_tab_text);
            }
            if ((dirtyFlags & 0x32000000L) != 0L) {
                ObservableField<String> modelSecondRewardText = model != null ? model.secondRewardText : null;
                updateRegistration(25, modelSecondRewardText);
                if (modelSecondRewardText != null) {
                    secondRewardText = modelSecondRewardText.get();
                }
            }
            if ((dirtyFlags & 0x34000000L) != 0L) {
                ObservableField<String> modelSecondGold = model != null ? model.secondGold : null;
                updateRegistration(26, modelSecondGold);
                if (modelSecondGold != null) {
                    secondGoldText = modelSecondGold.get();
                }
            }
            if ((dirtyFlags & 0x38000000L) != 0L) {
                ObservableBoolean modelFirstHasReward = model != null ? model.firstHasReward : null;
                updateRegistration(27, modelFirstHasReward);
                boolean firstHasReward = modelFirstHasReward != null && modelFirstHasReward.get();
                dirtyFlags |= firstHasReward ? 36028797018963968L : 18014398509481984L;
                firstHasRewardVisibility = firstHasReward ? View.VISIBLE : View.GONE;
            }
        }
        // View writes start here, each guarded by the same mask as the value it uses.
        if ((dirtyFlags & 0x30400000L) != 0L) {
            rankRowOne.setBackground(thirdIsRewardBackground);
        }
        if ((dirtyFlags & 0x30010000L) != 0L) {
            TextViewBindingAdapter.setText(rankRowOne, thirdRewardText);
        }
        // Runs only on the full-rebind bit (construction or invalidateAll), so listeners are set
        // once per full rebind and not on each data change.
        if ((dirtyFlags & 0x20000000L) != 0L) {
            rankRowOne.setOnClickListener(mOnRootClick);
            rankRowTwo.setOnClickListener(mOnTabFourClick);
            mTabFrameTwo.setOnClickListener(mOnPanelClick);
            mTabFrameThree.setOnClickListener(mOnLinkClick);
            mTabTitleFour.setOnClickListener(mOnTabThreeClick);
            mTabLabelOne.setOnClickListener(mOnTabOneClick);
            mTabLabelTwo.setOnClickListener(mOnTabTwoClick);
            mTabLabelThree.setOnClickListener(mOnLabelClick);
            mRankNameFour.setOnClickListener(mOnExtraClick);
            mRankActionFrame.setOnClickListener(mOnActionClick);
            mRankActionContainer.setOnClickListener(mOnRankClick);
        }
        // One flag drives two views: rankRowOne and mTabTitleThree appear and disappear together.
        if ((dirtyFlags & 0x30800000L) != 0L) {
            rankRowOne.setVisibility(thirdHasRewardVisibility);
            mTabTitleThree.setVisibility(thirdHasRewardVisibility);
        }
        if ((dirtyFlags & 0x30000040L) != 0L) {
            rankRowTwo.setBackground(secondIsRewardBackground);
        }
        if ((dirtyFlags & 0x32000000L) != 0L) {
            TextViewBindingAdapter.setText(rankRowTwo, secondRewardText);
        }
        // secondHasReward shows or hides rankRowTwo and mRankFooter together.
        if ((dirtyFlags & 0x30000004L) != 0L) {
            rankRowTwo.setVisibility(secondHasRewardVisibility);
            mRankFooter.setVisibility(secondHasRewardVisibility);
        }
        if ((dirtyFlags & 0x30200000L) != 0L) {
            TextViewBindingAdapter.setText(mTabTitleOne, thirdNicknameText);
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            TextViewBindingAdapter.setText(mTabTitleTwo, thirdGoldText);
        }
        if ((dirtyFlags & 0x30002000L) != 0L) {
            TextViewBindingAdapter.setText(mTabTitleThree, thirdRewardDetailText);
        }
        if ((dirtyFlags & 0x31000000L) != 0L) {
            // The four tab blocks below restyle together after a tab click, because
            // onPositionClick sets all four flags.
            ViewBindingAdapter.setBackground(mTabTitleFour, firstRankVisibleBackground);
            mTabTitleFour.setTextColor(firstRankVisibleTextColor);
        }
        if ((dirtyFlags & 0x30000100L) != 0L) {
            ViewBindingAdapter.setBackground(mTabLabelOne, loadingBackground);
            mTabLabelOne.setTextColor(loadingTextColor);
        }
        if ((dirtyFlags & 0x30001000L) != 0L) {
            ViewBindingAdapter.setBackground(mTabLabelTwo, secondRankVisibleBackground);
            mTabLabelTwo.setTextColor(secondRankVisibleTextColor);
        }
        if ((dirtyFlags & 0x30000001L) != 0L) {
            ViewBindingAdapter.setBackground(mTabLabelThree, rankEmptyBackground);
            mTabLabelThree.setTextColor(rankEmptyTextColor);
        }
        if ((dirtyFlags & 0x30000010L) != 0L) {
            TextViewBindingAdapter.setText(mRankHeader, firstNicknameText);
        }
        if ((dirtyFlags & 0x30008000L) != 0L) {
            mRankPanel.setVisibility(myHasRewardVisibility);
        }
        if ((dirtyFlags & 0x30000200L) != 0L) {
            TextViewBindingAdapter.setText(mRankNameOne, myRankText);
        }
        if ((dirtyFlags & 0x30000080L) != 0L) {
            TextViewBindingAdapter.setText(mRankNameTwo, myRewardDetailText);
        }
        if ((dirtyFlags & 0x30004000L) != 0L) {
            TextViewBindingAdapter.setText(mRankNameThree, myExpiryText);
        }
        if ((dirtyFlags & 0x30020000L) != 0L) {
            mRankNameFour.setBackground(myIsRewardBackground);
        }
        if ((dirtyFlags & 0x30000800L) != 0L) {
            TextViewBindingAdapter.setText(mRankNameFour, myRewardText);
        }
        if ((dirtyFlags & 0x30000400L) != 0L) {
            TextViewBindingAdapter.setText(mRankScoreOne, firstGoldText);
        }
        if ((dirtyFlags & 0x30000008L) != 0L) {
            TextViewBindingAdapter.setText(mRankScoreTwo, firstRewardDetailText);
        }
        // firstHasReward shows or hides mRankScoreTwo and mRankActionFrame together.
        if ((dirtyFlags & 0x38000000L) != 0L) {
            mRankScoreTwo.setVisibility(firstHasRewardVisibility);
            mRankActionFrame.setVisibility(firstHasRewardVisibility);
        }
        if ((dirtyFlags & 0x30080000L) != 0L) {
            mRankActionFrame.setBackground(firstIsRewardBackground);
        }
        if ((dirtyFlags & 0x30040000L) != 0L) {
            TextViewBindingAdapter.setText(mRankActionFrame, firstRewardText);
        }
        if ((dirtyFlags & 0x30100000L) != 0L) {
            TextViewBindingAdapter.setText(mRankSubtitle, secondNicknameText);
        }
        if ((dirtyFlags & 0x34000000L) != 0L) {
            TextViewBindingAdapter.setText(mRankStatus, secondGoldText);
        }
        if ((dirtyFlags & 0x30000020L) != 0L) {
            TextViewBindingAdapter.setText(mRankFooter, secondRewardDetailText);
        }
    }

    /**
     * Dispatches clicks by the id given to each listener in the constructor. Each case reads
     * this.model at click time and does nothing when it is null.
     */
    @Override
    public final void onPositionClick(int sourceId, View view) {
        switch (sourceId) {
            // From mTabFrameTwo: posts ResultEvent(96, firstUserId) only for a positive id.
            // Example: firstUserId 0 posts nothing; 57 posts an event carrying 57.
            case 1: {
                ItemModel model = this.model;
                if (model != null) {
                    int firstUserId = model.firstUserId;
                    if (firstUserId > 0) {
                        model.resultEvent.setValue(new ResultEvent(96, firstUserId));
                    }
                }
                break;
            }
            // From mRankActionFrame: if the first slot's user id differs from the current user's
            // id, sends event code -1280 with a fixed message through resultEvent, and the break
            // leaves the switch so no claim is made.
            case 2: {
                ItemModel model = this.model;
                if (model != null) {
                    // only the listed user may claim this reward
                    if (model.firstUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "\u60a8\u4e0d\u7b26\u5408\u6761\u4ef6", model.resultEvent);
                        break;
                    }
                    // Passes the first slot's observables themselves, not their current values, to
                    // claimRankReward.
                    model.claimRankReward(model.firstIsReward, model.firstRewardText);
                }
                break;
            }
            // From mRankActionContainer: same profile event as case 1, for the second slot's user
            // id.
            case 3: {
                ItemModel model = this.model;
                if (model != null) {
                    int secondUserId = model.secondUserId;
                    if (secondUserId > 0) {
                        model.resultEvent.setValue(new ResultEvent(96, secondUserId));
                    }
                }
                break;
            }
            // From rankRowTwo: same id check and claim as case 2, for the second slot.
            case 4: {
                ItemModel model = this.model;
                if (model != null) {
                    if (model.secondUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "\u60a8\u4e0d\u7b26\u5408\u6761\u4ef6", model.resultEvent);
                        break;
                    }
                    model.claimRankReward(model.secondIsReward, model.secondRewardText);
                }
                break;
            }
            // From mTabFrameThree: same profile event as case 1, for the third slot's user id.
            case 5: {
                ItemModel model = this.model;
                if (model != null) {
                    int thirdUserId = model.thirdUserId;
                    if (thirdUserId > 0) {
                        model.resultEvent.setValue(new ResultEvent(96, thirdUserId));
                    }
                }
                break;
            }
            // From rankRowOne: same id check and claim as case 2, for the third slot.
            case 6: {
                ItemModel model = this.model;
                if (model != null) {
                    if (model.thirdUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "\u60a8\u4e0d\u7b26\u5408\u6761\u4ef6", model.resultEvent);
                        break;
                    }
                    model.claimRankReward(model.thirdIsReward, model.thirdRewardText);
                }
                break;
            }
            // From mTabTitleFour. Cases 7–10 each set exactly one of the four tab flags true, and
            // each set that changes a value fires onFieldChange, so the next pass highlights only
            // the clicked tab. The flags are set before the list is loaded.
            case 7: {
                ItemModel model = this.model;
                if (model != null) {
                    model.loading.set(false);
                    model.firstRankVisible.set(true);
                    model.secondRankVisible.set(false);
                    model.rankEmpty.set(false);
                    model.loadConsumeList(1);
                }
                break;
            }
            // From mTabLabelOne: loading true highlights mTabLabelOne, then list 4 is loaded.
            case 8: {
                ItemModel model = this.model;
                if (model != null) {
                    model.loading.set(true);
                    model.firstRankVisible.set(false);
                    model.secondRankVisible.set(false);
                    model.rankEmpty.set(false);
                    model.loadConsumeList(4);
                }
                break;
            }
            // From mTabLabelTwo: secondRankVisible true highlights mTabLabelTwo, then list 2 is
            // loaded.
            case 9: {
                ItemModel model = this.model;
                if (model != null) {
                    model.loading.set(false);
                    model.firstRankVisible.set(false);
                    model.secondRankVisible.set(true);
                    model.rankEmpty.set(false);
                    model.loadConsumeList(2);
                }
                break;
            }
            // From mTabLabelThree: rankEmpty true highlights mTabLabelThree, then list 3 is
            // loaded.
            case 10: {
                ItemModel model = this.model;
                if (model != null) {
                    model.loading.set(false);
                    model.firstRankVisible.set(false);
                    model.secondRankVisible.set(false);
                    model.rankEmpty.set(true);
                    model.loadConsumeList(3);
                }
                break;
            }
            // From mRankNameFour: claims with the my* observables, with no user-id comparison.
            case 11: {
                ItemModel model = this.model;
                if (model != null) {
                    model.claimRankReward(model.myIsReward, model.myRewardText);
                }
                break;
            }
            // Ids outside 1–11 are ignored.
            default:
                break;
        }
    }

    /**
     * Called for an observable registered with updateRegistration; localFieldId is its slot. A
     * true result means a dirty bit was set and a rebind should follow; slots outside 0–27 return
     * false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelRankEmpty((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeModelThirdGold((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeModelSecondHasReward((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeModelFirstRewardDetail((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeModelFirstNickname((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeModelSecondRewardDetail((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeModelSecondIsReward((ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeModelMyRewardDetail((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeModelLoading((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeModelMyRankText((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeModelFirstGold((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeModelMyRewardText((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeModelSecondRankVisible((ObservableBoolean) object, fieldId);
            case 13 :
                return onChangeModelThirdRewardDetail((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeModelMyExpiryText((ObservableField<String>) object, fieldId);
            case 15 :
                return onChangeModelMyHasReward((ObservableBoolean) object, fieldId);
            case 16 :
                return onChangeModelThirdRewardText((ObservableField<String>) object, fieldId);
            case 17 :
                return onChangeModelMyIsReward((ObservableBoolean) object, fieldId);
            case 18 :
                return onChangeModelFirstRewardText((ObservableField<String>) object, fieldId);
            case 19 :
                return onChangeModelFirstIsReward((ObservableBoolean) object, fieldId);
            case 20 :
                return onChangeModelSecondNickname((ObservableField<String>) object, fieldId);
            case 21 :
                return onChangeModelThirdNickname((ObservableField<String>) object, fieldId);
            case 22 :
                return onChangeModelThirdIsReward((ObservableBoolean) object, fieldId);
            case 23 :
                return onChangeModelThirdHasReward((ObservableBoolean) object, fieldId);
            case 24 :
                return onChangeModelFirstRankVisible((ObservableBoolean) object, fieldId);
            case 25 :
                return onChangeModelSecondRewardText((ObservableField<String>) object, fieldId);
            case 26 :
                return onChangeModelSecondGold((ObservableField<String>) object, fieldId);
            case 27 :
                return onChangeModelFirstHasReward((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification an ObservableBoolean or ObservableField sends on
     * set. Any other property id is ignored and returns false, so no rebind is scheduled. Slot 0
     * maps to bit 0x1, which restyles mTabLabelThree.
     */
    private boolean onChangeModelRankEmpty(ObservableBoolean ModelRankEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: refreshes mTabTitleTwo's text.
     */
    private boolean onChangeModelThirdGold(ObservableField<String> ModelThirdGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: refreshes the visibility of rankRowTwo and mRankFooter.
     */
    private boolean onChangeModelSecondHasReward(ObservableBoolean ModelSecondHasReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: refreshes mRankScoreTwo's text.
     */
    private boolean onChangeModelFirstRewardDetail(ObservableField<String> ModelFirstRewardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: refreshes mRankHeader's text.
     */
    private boolean onChangeModelFirstNickname(ObservableField<String> ModelFirstNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: refreshes mRankFooter's text.
     */
    private boolean onChangeModelSecondRewardDetail(ObservableField<String> ModelSecondRewardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: refreshes rankRowTwo's background.
     */
    private boolean onChangeModelSecondIsReward(ObservableBoolean ModelSecondIsReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: refreshes mRankNameTwo's text.
     */
    private boolean onChangeModelMyRewardDetail(ObservableField<String> ModelMyRewardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: restyles mTabLabelOne.
     */
    private boolean onChangeModelLoading(ObservableBoolean ModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: refreshes mRankNameOne's text.
     */
    private boolean onChangeModelMyRankText(ObservableField<String> ModelMyRankText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: refreshes mRankScoreOne's text.
     */
    private boolean onChangeModelFirstGold(ObservableField<String> ModelFirstGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: refreshes mRankNameFour's text.
     */
    private boolean onChangeModelMyRewardText(ObservableField<String> ModelMyRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: restyles mTabLabelTwo.
     */
    private boolean onChangeModelSecondRankVisible(ObservableBoolean ModelSecondRankVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: refreshes mTabTitleThree's text.
     */
    private boolean onChangeModelThirdRewardDetail(ObservableField<String> ModelThirdRewardDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000: refreshes mRankNameThree's text.
     */
    private boolean onChangeModelMyExpiryText(ObservableField<String> ModelExpiryText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, bit 0x8000: refreshes mRankPanel's visibility.
     */
    private boolean onChangeModelMyHasReward(ObservableBoolean ModelMyHasReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, bit 0x10000: refreshes rankRowOne's text.
     */
    private boolean onChangeModelThirdRewardText(ObservableField<String> ModelThirdRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 17, bit 0x20000: refreshes mRankNameFour's background.
     */
    private boolean onChangeModelMyIsReward(ObservableBoolean ModelMyIsReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18, bit 0x40000: refreshes mRankActionFrame's text.
     */
    private boolean onChangeModelFirstRewardText(ObservableField<String> ModelFirstRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 19, bit 0x80000: refreshes mRankActionFrame's background.
     */
    private boolean onChangeModelFirstIsReward(ObservableBoolean ModelFirstIsReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 20, bit 0x100000: refreshes mRankSubtitle's text.
     */
    private boolean onChangeModelSecondNickname(ObservableField<String> ModelSecondNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 21, bit 0x200000: refreshes mTabTitleOne's text.
     */
    private boolean onChangeModelThirdNickname(ObservableField<String> ModelThirdNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 22, bit 0x400000: refreshes rankRowOne's background.
     */
    private boolean onChangeModelThirdIsReward(ObservableBoolean ModelThirdIsReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 23, bit 0x800000: refreshes the visibility of rankRowOne and mTabTitleThree.
     */
    private boolean onChangeModelThirdHasReward(ObservableBoolean ModelThirdHasReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24, bit 0x1000000: restyles mTabTitleFour.
     */
    private boolean onChangeModelFirstRankVisible(ObservableBoolean ModelFirstRankVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 25, bit 0x2000000: refreshes rankRowTwo's text.
     */
    private boolean onChangeModelSecondRewardText(ObservableField<String> ModelSecondRewardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 26, bit 0x4000000: refreshes mRankStatus's text.
     */
    private boolean onChangeModelSecondGold(ObservableField<String> ModelSecondGold, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 27, bit 0x8000000, the highest field bit: refreshes the visibility of mRankScoreTwo and
     * mRankActionFrame.
     */
    private boolean onChangeModelFirstHasReward(ObservableBoolean ModelFirstHasReward, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * True while any bit is set, whether from a field change, a model swap or a full invalidation.
     * After executeBindings zeroes the flags it returns false until the next change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts only variable id 1, the model. Any other id returns false so the caller can tell the
     * variable is unsupported; a non-ItemModel value for id 1 fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setModel((ItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the flags with bit 29 alone rather than OR-ing into them. Because every mask in
     * executeBindings includes that bit, the next pass re-reads every observable, rewrites every
     * view and re-attaches all listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }
}
