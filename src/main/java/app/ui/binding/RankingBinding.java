/*
 * Binds a ranking screen's view model to its views through Android data binding: it shows the top
 * three users' nicknames, gold amounts, reward amounts and claim buttons, the current user's rank,
 * reward and countdown texts, and four tab selectors. Each of the 28 observables the view model
 * exposes owns one bit of mDirtyFlags, and its change handler sets that bit under this object's
 * lock. executeBindings() takes a snapshot of the flags and clears them, re-reads and re-registers
 * only the dirty observables, then writes only to views whose mask matches. Bit 28 marks a new
 * view model and bit 29 marks the listeners, and both are in every mask, so setting either one
 * recomputes everything. Clicks reach onPositionClick with a source id, which posts a user event,
 * switches tabs and reloads the list, or claims a reward.
 */
package app.ui.binding;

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

import app.util.AppUtils;
import app.model.ResultEvent;
import app.chat.setting.HaoLiBangViewModel;
import app.ui.listener.PositionClickListener;
import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

/**
 * Implements the position-click callback so that the eleven PositionClickListener fields can route
 * their clicks back into onPositionClick, each with its own source id.
 */
public class RankingBinding extends RankingBindingBase implements PositionClickListener.OnPositionClickCallback {
  
  /**
   * Maps four layout ids to slots 25 to 28 of the array that mapBindings fills. These views have
   * ids but no bound expressions, and they are handed to the base constructor as three ImageViews
   * and the RecyclerView.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // The slot numbers here must match the indexes cast in the private constructor: 25, 26 and 27
    // are read as ImageView and 28 as RecyclerView, so changing one side alone causes a
    // ClassCastException at construction.
    sViewsWithIds.put(R.id.yiji_head_iv, 25);
    sViewsWithIds.put(R.id.erji_head_iv, 26);
    sViewsWithIds.put(R.id.sanji_head_iv, 27);
    sViewsWithIds.put(R.id.content_rv, 28);
  }
  @NonNull
  public final FrameLayout frameTop;
  @NonNull
  public final FrameLayout frameSecond;
  @NonNull
  public final FrameLayout frameThird;
  @NonNull
  public final TextView thirdNicknameText;
  @NonNull
  public final TextView thirdGoldText;
  /**
   * Despite its name, this view shows the third user's reward gold text, and its visibility
   * follows thirdHasReward together with titleText.
   */
  @NonNull
  public final TextView textFirstScore;
  /**
   * Acts as the second tab: its background and text color follow tab2Selected, and its click
   * selects tab 2.
   */
  @NonNull
  public final TextView textSecondName;
  /**
   * Acts as the first tab: styled from tab1Selected, and clicking it selects tab 1 and loads list
   * 4.
   */
  @NonNull
  public final TextView textSecondScore;
  /**
   * Acts as the third tab: styled from tab3Selected, and clicking it loads list 2.
   */
  @NonNull
  public final TextView textThirdName;
  /**
   * Acts as the fourth tab: styled from tab4Selected, and clicking it loads list 3.
   */
  @NonNull
  public final TextView textTabHeader;
  @NonNull
  public final TextView textFirstName;
  @NonNull
  public final RelativeLayout myRewardLayout;
  /**
   * Shows the current user's rank text (myRankText), not a day tab.
   */
  @NonNull
  public final TextView textTabDay;
  @NonNull
  public final TextView myRewardGoldText;
  /**
   * Shows countdownText, not a week tab.
   */
  @NonNull
  public final TextView textTabWeek;
  /**
   * Serves as the current user's claim button: its text is myRewardButton, its background follows
   * myRewarded, and its click is source id 11.
   */
  @NonNull
  public final TextView frameRankBadge;
  @NonNull
  public final TextView firstGoldText;
  @NonNull
  public final TextView firstRewardGoldText;
  /**
   * Serves as the first user's claim button: text from firstRewardButton, background from
   * firstRewarded, visibility from firstHasReward, and click id 2.
   */
  @NonNull
  public final TextView frameRankBadgeSecond;
  /**
   * Its click is source id 3, which posts an event for the second user.
   */
  @NonNull
  public final FrameLayout frameBack;
  @NonNull
  public final TextView secondNicknameText;
  @NonNull
  public final TextView secondGoldText;
  @NonNull
  public final TextView secondRewardGoldText;
  /**
   * All eleven listeners are built once in the constructor and attached once in executeBindings(). The number in
   * a field name is not its source id: mCallback28 carries id 2 and mCallback29 carries id 1.
   */
  @Nullable
  public final android.view.View.OnClickListener mCallback37;
  @Nullable
  public final android.view.View.OnClickListener mCallback38;
  @Nullable
  public final android.view.View.OnClickListener mCallback31;
  @Nullable
  public final android.view.View.OnClickListener mCallback35;
  @Nullable
  public final android.view.View.OnClickListener mCallback36;
  @Nullable
  public final android.view.View.OnClickListener mCallback29;
  @Nullable
  public final android.view.View.OnClickListener mCallback33;
  @Nullable
  public final android.view.View.OnClickListener mCallback28;
  @Nullable
  public final android.view.View.OnClickListener mCallback32;
  @Nullable
  public final android.view.View.OnClickListener mCallback39;
  @Nullable
  public final android.view.View.OnClickListener mCallback30;
  
  /**
   * Asks mapBindings for 29 slots (indexes 0 to 28). Tagged bound views fill slots 0 to 24 and the
   * id-only views from sViewsWithIds fill 25 to 28.
   */
  public RankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
  }

  /**
   * Every cast below must match the actual view class in the layout at that slot; a mismatch fails
   * here with a ClassCastException, not later during binding.
   */
  private RankingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
    // 28 equals the number of local field ids that onFieldChange handles (0 to 27), one per
    // observable read in executeBindings().
    super(bindingComponent, root, 28, (RecyclerView) bindings[28], (ImageView) bindings[26], (TextView) bindings[15],
            (TextView) bindings[10], (ImageView) bindings[27], (ImageView) bindings[25]);
    // mapBindings located each bound view by its tag. Clearing the tags afterwards frees them for
    // other use, and each of the following pairs does the same for one view.
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.frameTop = (FrameLayout) bindings[0];
    this.frameTop.setTag(null);
    this.frameSecond = (FrameLayout) bindings[1];
    this.frameSecond.setTag(null);
    this.frameThird = (FrameLayout) bindings[11];
    this.frameThird.setTag(null);
    this.thirdNicknameText = (TextView) bindings[12];
    this.thirdNicknameText.setTag(null);
    this.thirdGoldText = (TextView) bindings[13];
    this.thirdGoldText.setTag(null);
    this.textFirstScore = (TextView) bindings[14];
    this.textFirstScore.setTag(null);
    this.textSecondName = (TextView) bindings[16];
    this.textSecondName.setTag(null);
    this.textSecondScore = (TextView) bindings[17];
    this.textSecondScore.setTag(null);
    this.textThirdName = (TextView) bindings[18];
    this.textThirdName.setTag(null);
    this.textTabHeader = (TextView) bindings[19];
    this.textTabHeader.setTag(null);
    this.textFirstName = (TextView) bindings[2];
    this.textFirstName.setTag(null);
    this.myRewardLayout = (RelativeLayout) bindings[20];
    this.myRewardLayout.setTag(null);
    this.textTabDay = (TextView) bindings[21];
    this.textTabDay.setTag(null);
    this.myRewardGoldText = (TextView) bindings[22];
    this.myRewardGoldText.setTag(null);
    this.textTabWeek = (TextView) bindings[23];
    this.textTabWeek.setTag(null);
    this.frameRankBadge = (TextView) bindings[24];
    this.frameRankBadge.setTag(null);
    this.firstGoldText = (TextView) bindings[3];
    this.firstGoldText.setTag(null);
    this.firstRewardGoldText = (TextView) bindings[4];
    this.firstRewardGoldText.setTag(null);
    this.frameRankBadgeSecond = (TextView) bindings[5];
    this.frameRankBadgeSecond.setTag(null);
    this.frameBack = (FrameLayout) bindings[6];
    this.frameBack.setTag(null);
    this.secondNicknameText = (TextView) bindings[7];
    this.secondNicknameText.setTag(null);
    this.secondGoldText = (TextView) bindings[8];
    this.secondGoldText.setTag(null);
    this.secondRewardGoldText = (TextView) bindings[9];
    this.secondRewardGoldText.setTag(null);
    // Storing this binding under the dataBinding tag on the root lets the library's lookup helpers
    // return this instance from the root view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Each listener gets a source id that matches one case in onPositionClick. Creating them once
    // here means executeBindings() only attaches existing objects and never allocates per pass.
    mCallback31 = new PositionClickListener(this, 3);
    mCallback35 = new PositionClickListener(this, 7);
    mCallback29 = new PositionClickListener(this, 1);
    mCallback39 = new PositionClickListener(this, 11);
    mCallback33 = new PositionClickListener(this, 5);
    mCallback28 = new PositionClickListener(this, 2);
    mCallback32 = new PositionClickListener(this, 6);
    mCallback37 = new PositionClickListener(this, 9);
    mCallback38 = new PositionClickListener(this, 10);
    mCallback30 = new PositionClickListener(this, 4);
    mCallback36 = new PositionClickListener(this, 8);
    // This replaces the all-ones field initializer, which runs only after the super constructor
    // returns. Only bit 29 (0x20000000) is left set, so the first executeBindings() pass attaches the listeners
    // and, through the 0x30000000 part of every mask, recomputes every value.
    synchronized(this) {
        mDirtyFlags = 0x20000000L;
    }
    // Schedules the first executeBindings() pass instead of running it inline, so no view is
    // written before construction is complete.
    requestRebind();
  }

  /**
   * Reports whether any bit is still pending, including bit 29 before the first pass has run. The
   * flags are read under the same lock that executeBindings() and the change handlers use.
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
   * Variable id 1 is the view model. Any other id leaves the binding unchanged and returns false,
   * so a caller setting variables generically can tell the id is not handled here. A non-null
   * object of another class for id 1 throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (1 == variableId) {
          setViewModel((HaoLiBangViewModel) variable);
      }
      else {
        variableSet = false;
    }
    return variableSet;
  }

  /**
   * A null view model is accepted. It sets bit 28 (0x10000000), and that bit is part of every mask
   * in executeBindings(), so the next pass re-reads every observable from the new model.
   */
  @Override
  public void setViewModel(@Nullable HaoLiBangViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10000000L;
    }
    // Notifies property listeners attached to this binding for variable 1 before scheduling the
    // rebind. The view model is already stored and its bit set, so a listener reading it sees the
    // new value.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  /**
   * localFieldId is the index passed to updateRegistration() in executeBindings(), and it selects bit 1 << localFieldId. For
   * example, 9 is myRankText and sets 0x200. Ids outside 0 to 27 return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The cast in each case must match how executeBindings() registered that id: ids 0, 2, 6, 8,
    // 12, 15, 17, 19, 22, 23, 24 and 27 are ObservableBoolean and the rest are
    // ObservableField<String>.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModelTab4Selected((ObservableBoolean) object, fieldId);
        case 1 :
            return onChangeViewModelThirdGold((ObservableField<String>) object, fieldId);
        case 2 :
            return onChangeViewModelSecondHasReward((ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeViewModelFirstRewardGoldText((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelFirstNickname((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeViewModelSecondRewardGoldText((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelSecondRewarded((ObservableBoolean) object, fieldId);
        case 7 :
            return onChangeViewModelMyRewardGoldText((ObservableField<String>) object, fieldId);
        case 8 :
            return onChangeViewModelTab1Selected((ObservableBoolean) object, fieldId);
        case 9 :
            return onChangeViewModelMyRankText((ObservableField<String>) object, fieldId);
        case 10 :
            return onChangeViewModelFirstGold((ObservableField<String>) object, fieldId);
        case 11 :
            return onChangeViewModelMyRewardButton((ObservableField<String>) object, fieldId);
        case 12 :
            return onChangeViewModelTab3Selected((ObservableBoolean) object, fieldId);
        case 13 :
            return onChangeViewModelThirdRewardGoldText((ObservableField<String>) object, fieldId);
        case 14 :
            return onChangeViewModelCountdownText((ObservableField<String>) object, fieldId);
        case 15 :
            return onChangeViewModelMyHasReward((ObservableBoolean) object, fieldId);
        case 16 :
            return onChangeViewModelThirdRewardButton((ObservableField<String>) object, fieldId);
        case 17 :
            return onChangeViewModelMyRewarded((ObservableBoolean) object, fieldId);
        case 18 :
            return onChangeViewModelFirstRewardButton((ObservableField<String>) object, fieldId);
        case 19 :
            return onChangeViewModelFirstRewarded((ObservableBoolean) object, fieldId);
        case 20 :
            return onChangeViewModelSecondNickname((ObservableField<String>) object, fieldId);
        case 21 :
            return onChangeViewModelThirdNickname((ObservableField<String>) object, fieldId);
        case 22 :
            return onChangeViewModelThirdRewarded((ObservableBoolean) object, fieldId);
        case 23 :
            return onChangeViewModelThirdHasReward((ObservableBoolean) object, fieldId);
        case 24 :
            return onChangeViewModelTab2Selected((ObservableBoolean) object, fieldId);
        case 25 :
            return onChangeViewModelSecondRewardButton((ObservableField<String>) object, fieldId);
        case 26 :
            return onChangeViewModelSecondGold((ObservableField<String>) object, fieldId);
        case 27 :
            return onChangeViewModelFirstHasReward((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  /**
   * Observable set() calls report field id 0 for the whole value, so only that id sets bit 0x1.
   * Returning true makes the library schedule a rebind, which restyles textTabHeader.
   */
  private boolean onChangeViewModelTab4Selected(ObservableBoolean ViewModelTab4Selected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 1 sets bit 0x2, and the next pass re-reads thirdGold into thirdGoldText only.
   */
  private boolean onChangeViewModelThirdGold(ObservableField<String> ViewModelThirdGold, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 2 sets bit 0x4, which drives the visibility of both subtitleText and
   * secondRewardGoldText.
   */
  private boolean onChangeViewModelSecondHasReward(ObservableBoolean ViewModelSecondHasReward, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 3 sets bit 0x8, which rewrites firstRewardGoldText's text but not its visibility;
   * visibility depends on bit 0x8000000.
   */
  private boolean onChangeViewModelFirstRewardGoldText(ObservableField<String> ViewModelFirstRewardGoldText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 4 sets bit 0x10, and textFirstName receives the new nickname.
   */
  private boolean onChangeViewModelFirstNickname(ObservableField<String> ViewModelFirstNickname, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 5 sets bit 0x20, which rewrites the text of secondRewardGoldText.
   */
  private boolean onChangeViewModelSecondRewardGoldText(ObservableField<String> ViewModelSecondRewardGoldText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 6 sets bit 0x40, which swaps subtitleText's background between the true and false
   * drawables.
   */
  private boolean onChangeViewModelSecondRewarded(ObservableBoolean ViewModelSecondRewarded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 7 sets bit 0x80, and myRewardGoldText receives the new text.
   */
  private boolean onChangeViewModelMyRewardGoldText(ObservableField<String> ViewModelMyRewardGoldText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 8 sets bit 0x100, which restyles textSecondScore as the first tab.
   */
  private boolean onChangeViewModelTab1Selected(ObservableBoolean ViewModelTab1Selected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  /**
   * Only a field id of 0 marks bit 0x200; the rebind then writes textTabDay.
   */
  private boolean onChangeViewModelMyRankText(ObservableField<String> ViewModelMyRankText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 10 sets bit 0x400, which rewrites firstGoldText.
   */
  private boolean onChangeViewModelFirstGold(ObservableField<String> ViewModelFirstGold, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 11 sets bit 0x800, which sets the text of frameRankBadge, the current user's claim
   * button.
   */
  private boolean onChangeViewModelMyRewardButton(ObservableField<String> ViewModelMyRewardButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 12 sets bit 0x1000, which restyles textThirdName as the third tab.
   */
  private boolean onChangeViewModelTab3Selected(ObservableBoolean ViewModelTab3Selected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 13 sets bit 0x2000, which rewrites the text of textFirstScore.
   */
  private boolean onChangeViewModelThirdRewardGoldText(ObservableField<String> ViewModelThirdRewardGoldText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 14 sets bit 0x4000, which rewrites textTabWeek.
   */
  private boolean onChangeViewModelCountdownText(ObservableField<String> ViewModelCountdownText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 15 sets bit 0x8000, which shows or hides myRewardLayout.
   */
  private boolean onChangeViewModelMyHasReward(ObservableBoolean ViewModelMyHasReward, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 16 sets bit 0x10000, which sets titleText's text, the third user's claim button.
   */
  private boolean onChangeViewModelThirdRewardButton(ObservableField<String> ViewModelThirdRewardButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 17 sets bit 0x20000, which swaps frameRankBadge's background.
   */
  private boolean onChangeViewModelMyRewarded(ObservableBoolean ViewModelMyRewarded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x20000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 18 sets bit 0x40000, which sets frameRankBadgeSecond's text.
   */
  private boolean onChangeViewModelFirstRewardButton(ObservableField<String> ViewModelFirstRewardButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x40000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 19 sets bit 0x80000, which swaps frameRankBadgeSecond's background.
   */
  private boolean onChangeViewModelFirstRewarded(ObservableBoolean ViewModelFirstRewarded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x80000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 20 sets bit 0x100000, which rewrites secondNicknameText.
   */
  private boolean onChangeViewModelSecondNickname(ObservableField<String> ViewModelSecondNickname, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x100000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 21 sets bit 0x200000, which rewrites thirdNicknameText.
   */
  private boolean onChangeViewModelThirdNickname(ObservableField<String> ViewModelThirdNickname, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x200000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 22 sets bit 0x400000, which swaps titleText's background.
   */
  private boolean onChangeViewModelThirdRewarded(ObservableBoolean ViewModelThirdRewarded, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x400000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 23 sets bit 0x800000, which drives the visibility of both titleText and
   * textFirstScore.
   */
  private boolean onChangeViewModelThirdHasReward(ObservableBoolean ViewModelThirdHasReward, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x800000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 24 sets bit 0x1000000, which restyles textSecondName as the second tab.
   */
  private boolean onChangeViewModelTab2Selected(ObservableBoolean ViewModelTab2Selected, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 25 sets bit 0x2000000, which sets subtitleText's text, the second user's claim
   * button.
   */
  private boolean onChangeViewModelSecondRewardButton(ObservableField<String> ViewModelSecondRewardButton, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 26 sets bit 0x4000000, which rewrites secondGoldText.
   */
  private boolean onChangeViewModelSecondGold(ObservableField<String> ViewModelSecondGold, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4000000L;
      }
      return true;
    }
    return false;
  }
  /**
   * Local id 27 sets the highest observable bit, 0x8000000, which drives the visibility of
   * firstRewardGoldText and frameRankBadgeSecond.
   */
  private boolean onChangeViewModelFirstHasReward(ObservableBoolean ViewModelFirstHasReward, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8000000L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs in two phases: first it computes the values of the dirty entries, then it writes the
   * views whose masks hit. For example, after tab1Selected.set(true) only bit 0x100 is set, so
   * only the tab-1 block reads its observable and only textSecondScore is restyled, while every
   * other write is skipped.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change that arrives during this pass sets a
    // fresh bit in mDirtyFlags and schedules another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0L;
    }
    // The view model is read once into a local variable, so a setViewModel() call during the pass
    // cannot mix values from two models in one update.
    HaoLiBangViewModel viewModel = mViewModel;
    int secondHasRewardVisibility;
    int tab2TextColor;
    Drawable tab4Background;
    String firstRewardGoldTextValue;
    String thirdGoldValue;
    Drawable tab1Background;
    String firstNicknameValue;
    String secondRewardGoldTextValue;
    String secondRewardButtonValue;
    String secondGoldValue;
    Drawable thirdRewardedBackground;
    int thirdHasRewardVisibility;
    Drawable secondRewardedBackground;
    String myRankTextValue;
    String firstGoldValue;
    String myRewardButtonValue;
    String myRewardGoldTextValue;
    int tab3TextColor;
    String thirdRewardGoldTextValue;
    String countdownTextValue;
    Drawable tab3Background;
    int myHasRewardVisibility;
    String thirdRewardButtonValue;
    Drawable myRewardedBackground;
    String firstRewardButtonValue;
    Drawable firstRewardedBackground;
    String thirdNicknameValue;
    String secondNicknameValue;
    int tab4TextColor;
    Drawable tab2Background;
    int tab1TextColor;
    int firstHasRewardVisibility;
    // The mask 0x3fffffff covers bits 0 to 29. With none of them set, every value takes its
    // default in the else branch and no view is written, because every write below is gated.
    if ((dirtyFlags & 0x3fffffffL) != 0L) {
        long tab4Dirty = dirtyFlags & 0x30000001L;
        if (tab4Dirty != 0L) {
            // With no view model, the observable stays null, updateRegistration(0, null) is still called, and
            // tab4Selected falls back to false. The tab then shows the unselected drawable and
            // color.
            ObservableBoolean viewModelTab4Selected = null;
            if (viewModel != null) {
                viewModelTab4Selected = viewModel.tab4Selected;
            }
            // Registering under local id 0 replaces any previous registration for that id, so
            // after a model swap the binding listens only to the new observable and not the old
            // one.
            updateRegistration(0, viewModelTab4Selected);
            boolean tab4Selected = false;
            if (viewModelTab4Selected != null) {
                tab4Selected = viewModelTab4Selected.get();
            }
            if (tab4Dirty != 0L) {
                if (tab4Selected) {
                    dirtyFlags = (dirtyFlags | 0x80000000L) | 549755813888L;
                } else {
                    dirtyFlags = (dirtyFlags | 0x40000000L) | 274877906944L;
                }
            }
            if (tab4Selected) {
                tab4Background = AppCompatResources.getDrawable(textTabHeader.getContext(), R.drawable.shape_paihangbang_tab_text);
            } else {
                tab4Background = AppCompatResources.getDrawable(textTabHeader.getContext(), R.drawable.shape_paihangbang_no_tab_text);
            }
            // Worked case: tab4Selected true gives textTabHeader the tab_text drawable and the
            // paihangbang_tab color; false gives the no_tab pair.
            tab4TextColor = tab4Selected ? ViewDataBinding.getColorFromResource(textTabHeader, R.color.paihangbang_tab)
                    : ViewDataBinding.getColorFromResource(textTabHeader, R.color.paihangbang_no_tab);
        } else {
            tab4TextColor = 0;
            tab4Background = null;
        }
        if ((dirtyFlags & 0x30000002L) != 0L) {
            ObservableField<String> viewModelThirdGold = null;
            if (viewModel != null) {
                viewModelThirdGold = viewModel.thirdGold;
            }
            updateRegistration(1, viewModelThirdGold);
            // A null observable or a null value leaves thirdGoldValue null, and null is passed
            // straight to TextViewBindingAdapter.setText.
            thirdGoldValue = viewModelThirdGold != null ? viewModelThirdGold.get() : null;
        } else {
            thirdGoldValue = null;
        }
        // The visibility computed here is shared by subtitleText and secondRewardGoldText: true
        // gives VISIBLE, false or a missing observable gives GONE.
        long secondHasRewardDirty = dirtyFlags & 0x30000004L;
        if (secondHasRewardDirty != 0L) {
            ObservableBoolean viewModelSecondHasReward = null;
            if (viewModel != null) {
                viewModelSecondHasReward = viewModel.secondHasReward;
            }
            updateRegistration(2, viewModelSecondHasReward);
            boolean secondHasReward = false;
            if (viewModelSecondHasReward != null) {
                secondHasReward = viewModelSecondHasReward.get();
            }
            if (secondHasRewardDirty != 0L) {
                dirtyFlags |= secondHasReward ? 8796093022208L : 4398046511104L;
            }
            secondHasRewardVisibility = secondHasReward ? View.VISIBLE : View.GONE;
        } else {
            // This 0 equals View.VISIBLE, but it is never applied, because the write at the end
            // uses the same 0x30000004 mask as this block.
            secondHasRewardVisibility = 0;
        }
        if ((dirtyFlags & 0x30000008L) != 0L) {
            ObservableField<String> viewModelFirstRewardGoldText = null;
            if (viewModel != null) {
                viewModelFirstRewardGoldText = viewModel.firstRewardGoldText;
            }
            updateRegistration(3, viewModelFirstRewardGoldText);
            firstRewardGoldTextValue = viewModelFirstRewardGoldText != null ? viewModelFirstRewardGoldText.get() : null;
        } else {
            firstRewardGoldTextValue = null;
        }
        if ((dirtyFlags & 0x30000010L) != 0L) {
            ObservableField<String> viewModelFirstNickname = null;
            if (viewModel != null) {
                viewModelFirstNickname = viewModel.firstNickname;
            }
            updateRegistration(4, viewModelFirstNickname);
            firstNicknameValue = viewModelFirstNickname != null ? viewModelFirstNickname.get() : null;
        } else {
            firstNicknameValue = null;
        }
        if ((dirtyFlags & 0x30000020L) != 0L) {
            ObservableField<String> viewModelSecondRewardGoldText = null;
            if (viewModel != null) {
                viewModelSecondRewardGoldText = viewModel.secondRewardGoldText;
            }
            updateRegistration(5, viewModelSecondRewardGoldText);
            secondRewardGoldTextValue = viewModelSecondRewardGoldText != null ? viewModelSecondRewardGoldText.get() : null;
        } else {
            secondRewardGoldTextValue = null;
        }
        long secondRewardedDirty = dirtyFlags & 0x30000040L;
        if (secondRewardedDirty != 0L) {
            ObservableBoolean viewModelSecondRewarded = null;
            if (viewModel != null) {
                viewModelSecondRewarded = viewModel.secondRewarded;
            }
            updateRegistration(6, viewModelSecondRewarded);
            boolean secondRewarded = false;
            if (viewModelSecondRewarded != null) {
                secondRewarded = viewModelSecondRewarded.get();
            }
            if (secondRewardedDirty != 0L) {
                dirtyFlags |= secondRewarded ? 137438953472L : 68719476736L;
            }
            // The drawable is resolved with subtitleText's context because subtitleText is the
            // view that receives it.
            if (secondRewarded) {
                secondRewardedBackground = AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.shape_paihang_linqu_true);
            } else {
                secondRewardedBackground = AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.shape_paihang_linqu_false);
            }
        } else {
            secondRewardedBackground = null;
        }
        if ((dirtyFlags & 0x30000080L) != 0L) {
            ObservableField<String> viewModelMyRewardGoldText = null;
            if (viewModel != null) {
                viewModelMyRewardGoldText = viewModel.myRewardGoldText;
            }
            updateRegistration(7, viewModelMyRewardGoldText);
            myRewardGoldTextValue = viewModelMyRewardGoldText != null ? viewModelMyRewardGoldText.get() : null;
        } else {
            myRewardGoldTextValue = null;
        }
        // The tab-1 style lands on textSecondScore, so its drawable and color are resolved from
        // that view.
        long tab1Dirty = dirtyFlags & 0x30000100L;
        if (tab1Dirty != 0L) {
            ObservableBoolean viewModelTab1Selected = null;
            if (viewModel != null) {
                viewModelTab1Selected = viewModel.tab1Selected;
            }
            updateRegistration(8, viewModelTab1Selected);
            boolean tab1Selected = false;
            if (viewModelTab1Selected != null) {
                tab1Selected = viewModelTab1Selected.get();
            }
            if (tab1Dirty != 0L) {
                if (tab1Selected) {
                    dirtyFlags = (dirtyFlags | 0x200000000000L) | 9007199254740992L;
                } else {
                    dirtyFlags = (dirtyFlags | 0x100000000000L) | 4503599627370496L;
                }
            }
            if (tab1Selected) {
                tab1Background = AppCompatResources.getDrawable(textSecondScore.getContext(), R.drawable.shape_paihangbang_tab_text);
            } else {
                tab1Background = AppCompatResources.getDrawable(textSecondScore.getContext(), R.drawable.shape_paihangbang_no_tab_text);
            }
            tab1TextColor = ViewDataBinding.getColorFromResource(textSecondScore,
                    tab1Selected ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
        } else {
            tab1TextColor = 0;
            tab1Background = null;
        }
        // myRankText is re-read only when bit 0x200, 28 or 29 is set, and the value goes to
        // textTabDay.
        if ((dirtyFlags & 0x30000200L) != 0L) {
            ObservableField<String> viewModelMyRankText = null;
            if (viewModel != null) {
                viewModelMyRankText = viewModel.myRankText;
            }
            updateRegistration(9, viewModelMyRankText);
            myRankTextValue = viewModelMyRankText != null ? viewModelMyRankText.get() : null;
        } else {
            myRankTextValue = null;
        }
        if ((dirtyFlags & 0x30000400L) != 0L) {
            ObservableField<String> viewModelFirstGold = null;
            if (viewModel != null) {
                viewModelFirstGold = viewModel.firstGold;
            }
            updateRegistration(10, viewModelFirstGold);
            firstGoldValue = viewModelFirstGold != null ? viewModelFirstGold.get() : null;
        } else {
            firstGoldValue = null;
        }
        if ((dirtyFlags & 0x30000800L) != 0L) {
            ObservableField<String> viewModelMyRewardButton = null;
            if (viewModel != null) {
                viewModelMyRewardButton = viewModel.myRewardButton;
            }
            updateRegistration(11, viewModelMyRewardButton);
            myRewardButtonValue = viewModelMyRewardButton != null ? viewModelMyRewardButton.get() : null;
        } else {
            myRewardButtonValue = null;
        }
        // The tab-3 style goes to textThirdName. Like the other tabs, a missing observable counts
        // as unselected.
        long tab3Dirty = dirtyFlags & 0x30001000L;
        if (tab3Dirty != 0L) {
            ObservableBoolean viewModelTab3Selected = null;
            if (viewModel != null) {
                viewModelTab3Selected = viewModel.tab3Selected;
            }
            updateRegistration(12, viewModelTab3Selected);
            boolean tab3Selected = false;
            if (viewModelTab3Selected != null) {
                tab3Selected = viewModelTab3Selected.get();
            }
            if (tab3Dirty != 0L) {
                if (tab3Selected) {
                    dirtyFlags = (dirtyFlags | 0x800000000000L) | 2251799813685248L;
                } else {
                    dirtyFlags = (dirtyFlags | 0x400000000000L) | 1125899906842624L;
                }
            }
            tab3Background = AppCompatResources.getDrawable(textThirdName.getContext(),
                    tab3Selected ? R.drawable.shape_paihangbang_tab_text : R.drawable.shape_paihangbang_no_tab_text);
            tab3TextColor = ViewDataBinding.getColorFromResource(textThirdName,
                    tab3Selected ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
        } else {
            tab3TextColor = 0;
            tab3Background = null;
        }
        if ((dirtyFlags & 0x30002000L) != 0L) {
            ObservableField<String> viewModelThirdRewardGoldText = null;
            if (viewModel != null) {
                viewModelThirdRewardGoldText = viewModel.thirdRewardGoldText;
            }
            updateRegistration(13, viewModelThirdRewardGoldText);
            thirdRewardGoldTextValue = viewModelThirdRewardGoldText != null ? viewModelThirdRewardGoldText.get() : null;
        } else {
            thirdRewardGoldTextValue = null;
        }
        if ((dirtyFlags & 0x30004000L) != 0L) {
            ObservableField<String> viewModelCountdownText = null;
            if (viewModel != null) {
                viewModelCountdownText = viewModel.countdownText;
            }
            updateRegistration(14, viewModelCountdownText);
            countdownTextValue = viewModelCountdownText != null ? viewModelCountdownText.get() : null;
        } else {
            countdownTextValue = null;
        }
        // myHasReward controls the whole myRewardLayout, so a false value or a missing observable
        // hides the current user's reward row with GONE.
        long myHasRewardDirty = dirtyFlags & 0x30008000L;
        if (myHasRewardDirty != 0L) {
            ObservableBoolean viewModelMyHasReward = null;
            if (viewModel != null) {
                viewModelMyHasReward = viewModel.myHasReward;
            }
            updateRegistration(15, viewModelMyHasReward);
            boolean myHasReward = false;
            if (viewModelMyHasReward != null) {
                myHasReward = viewModelMyHasReward.get();
            }
            if (myHasRewardDirty != 0L) {
                dirtyFlags |= myHasReward ? 2199023255552L : 1099511627776L;
            }
            myHasRewardVisibility = myHasReward ? View.VISIBLE : View.GONE;
        } else {
            myHasRewardVisibility = 0;
        }
        if ((dirtyFlags & 0x30010000L) != 0L) {
            ObservableField<String> viewModelThirdRewardButton = null;
            if (viewModel != null) {
                viewModelThirdRewardButton = viewModel.thirdRewardButton;
            }
            updateRegistration(16, viewModelThirdRewardButton);
            thirdRewardButtonValue = viewModelThirdRewardButton != null ? viewModelThirdRewardButton.get() : null;
        } else {
            thirdRewardButtonValue = null;
        }
        // A true value here selects the linqu_pre_true drawable, while the three podium claim
        // buttons use linqu_true.
        long myRewardedDirty = dirtyFlags & 0x30020000L;
        if (myRewardedDirty != 0L) {
            ObservableBoolean viewModelMyRewarded = null;
            if (viewModel != null) {
                viewModelMyRewarded = viewModel.myRewarded;
            }
            updateRegistration(17, viewModelMyRewarded);
            boolean myRewarded = false;
            if (viewModelMyRewarded != null) {
                myRewarded = viewModelMyRewarded.get();
            }
            if (myRewardedDirty != 0L) {
                dirtyFlags |= myRewarded ? 144115188075855872L : 72057594037927936L;
            }
            myRewardedBackground = AppCompatResources.getDrawable(frameRankBadge.getContext(),
                    myRewarded ? R.drawable.shape_paihang_linqu_pre_true : R.drawable.shape_paihang_linqu_false);
        } else {
            myRewardedBackground = null;
        }
        if ((dirtyFlags & 0x30040000L) != 0L) {
            ObservableField<String> viewModelFirstRewardButton = null;
            if (viewModel != null) {
                viewModelFirstRewardButton = viewModel.firstRewardButton;
            }
            updateRegistration(18, viewModelFirstRewardButton);
            firstRewardButtonValue = viewModelFirstRewardButton != null ? viewModelFirstRewardButton.get() : null;
        } else {
            firstRewardButtonValue = null;
        }
        // firstRewarded styles frameRankBadgeSecond, the first user's claim button, so its context
        // resolves the drawable.
        long firstRewardedDirty = dirtyFlags & 0x30080000L;
        if (firstRewardedDirty != 0L) {
            ObservableBoolean viewModelFirstRewarded = null;
            if (viewModel != null) {
                viewModelFirstRewarded = viewModel.firstRewarded;
            }
            updateRegistration(19, viewModelFirstRewarded);
            boolean firstRewarded = false;
            if (viewModelFirstRewarded != null) {
                firstRewarded = viewModelFirstRewarded.get();
            }
            if (firstRewardedDirty != 0L) {
                dirtyFlags |= firstRewarded ? 34359738368L : 17179869184L;
            }
            firstRewardedBackground = AppCompatResources.getDrawable(frameRankBadgeSecond.getContext(),
                    firstRewarded ? R.drawable.shape_paihang_linqu_true : R.drawable.shape_paihang_linqu_false);
        } else {
            firstRewardedBackground = null;
        }
        if ((dirtyFlags & 0x30100000L) != 0L) {
            ObservableField<String> viewModelSecondNickname = null;
            if (viewModel != null) {
                viewModelSecondNickname = viewModel.secondNickname;
            }
            updateRegistration(20, viewModelSecondNickname);
            secondNicknameValue = viewModelSecondNickname != null ? viewModelSecondNickname.get() : null;
        } else {
            secondNicknameValue = null;
        }
        if ((dirtyFlags & 0x30200000L) != 0L) {
            ObservableField<String> viewModelThirdNickname = null;
            if (viewModel != null) {
                viewModelThirdNickname = viewModel.thirdNickname;
            }
            updateRegistration(21, viewModelThirdNickname);
            thirdNicknameValue = viewModelThirdNickname != null ? viewModelThirdNickname.get() : null;
        } else {
            thirdNicknameValue = null;
        }
        // thirdRewarded styles titleText, the third user's claim button.
        long thirdRewardedDirty = dirtyFlags & 0x30400000L;
        if (thirdRewardedDirty != 0L) {
            ObservableBoolean viewModelThirdRewarded = null;
            if (viewModel != null) {
                viewModelThirdRewarded = viewModel.thirdRewarded;
            }
            updateRegistration(22, viewModelThirdRewarded);
            boolean thirdRewarded = false;
            if (viewModelThirdRewarded != null) {
                thirdRewarded = viewModelThirdRewarded.get();
            }
            if (thirdRewardedDirty != 0L) {
                dirtyFlags |= thirdRewarded ? 2305843009213693952L : 1152921504606846976L;
            }
            thirdRewardedBackground = AppCompatResources.getDrawable(this.titleText.getContext(),
                    thirdRewarded ? R.drawable.shape_paihang_linqu_true : R.drawable.shape_paihang_linqu_false);
        } else {
            thirdRewardedBackground = null;
        }
        // A single flag hides or shows two views: titleText and textFirstScore.
        long thirdHasRewardDirty = dirtyFlags & 0x30800000L;
        if (thirdHasRewardDirty != 0L) {
            ObservableBoolean viewModelThirdHasReward = null;
            if (viewModel != null) {
                viewModelThirdHasReward = viewModel.thirdHasReward;
            }
            updateRegistration(23, viewModelThirdHasReward);
            boolean thirdHasReward = false;
            if (viewModelThirdHasReward != null) {
                thirdHasReward = viewModelThirdHasReward.get();
            }
            if (thirdHasRewardDirty != 0L) {
                dirtyFlags |= thirdHasReward ? 8589934592L : 4294967296L;
            }
            thirdHasRewardVisibility = thirdHasReward ? View.VISIBLE : View.GONE;
        } else {
            thirdHasRewardVisibility = 0;
        }
        // Tab 2's mask is 0x31000000, that is bit 24 (0x1000000) plus the shared 0x30000000 for
        // model and listeners.
        long tab2Dirty = dirtyFlags & 0x31000000L;
        if (tab2Dirty != 0L) {
            ObservableBoolean viewModelTab2Selected = null;
            if (viewModel != null) {
                viewModelTab2Selected = viewModel.tab2Selected;
            }
            updateRegistration(24, viewModelTab2Selected);
            boolean tab2Selected = false;
            if (viewModelTab2Selected != null) {
                tab2Selected = viewModelTab2Selected.get();
            }
            if (tab2Dirty != 0L) {
                if (tab2Selected) {
                    dirtyFlags = (dirtyFlags | 0x2000000000000L) | 576460752303423488L;
                } else {
                    dirtyFlags = (dirtyFlags | 0x1000000000000L) | 288230376151711744L;
                }
            }
            tab2TextColor = ViewDataBinding.getColorFromResource(textSecondName,
                    tab2Selected ? R.color.paihangbang_tab : R.color.paihangbang_no_tab);
            tab2Background = AppCompatResources.getDrawable(textSecondName.getContext(),
                    tab2Selected ? R.drawable.shape_paihangbang_tab_text : R.drawable.shape_paihangbang_no_tab_text);
        } else {
            tab2Background = null;
            tab2TextColor = 0;
        }
        if ((dirtyFlags & 0x32000000L) != 0L) {
            ObservableField<String> viewModelSecondRewardButton = null;
            if (viewModel != null) {
                viewModelSecondRewardButton = viewModel.secondRewardButton;
            }
            updateRegistration(25, viewModelSecondRewardButton);
            secondRewardButtonValue = viewModelSecondRewardButton != null ? viewModelSecondRewardButton.get() : null;
        } else {
            secondRewardButtonValue = null;
        }
        if ((dirtyFlags & 0x34000000L) != 0L) {
            ObservableField<String> viewModelSecondGold = null;
            if (viewModel != null) {
                viewModelSecondGold = viewModel.secondGold;
            }
            updateRegistration(26, viewModelSecondGold);
            secondGoldValue = viewModelSecondGold != null ? viewModelSecondGold.get() : null;
        } else {
            secondGoldValue = null;
        }
        // Bit 27 gives the mask 0x38000000. The resulting visibility applies to
        // firstRewardGoldText and frameRankBadgeSecond.
        long firstHasRewardDirty = dirtyFlags & 0x38000000L;
        if (firstHasRewardDirty != 0L) {
            ObservableBoolean viewModelFirstHasReward = null;
            if (viewModel != null) {
                viewModelFirstHasReward = viewModel.firstHasReward;
            }
            updateRegistration(27, viewModelFirstHasReward);
            boolean firstHasReward = false;
            if (viewModelFirstHasReward != null) {
                firstHasReward = viewModelFirstHasReward.get();
            }
            if (firstHasRewardDirty != 0L) {
                dirtyFlags |= firstHasReward ? 36028797018963968L : 18014398509481984L;
            }
            firstHasRewardVisibility = firstHasReward ? View.VISIBLE : View.GONE;
        } else {
            firstHasRewardVisibility = 0;
        }
    } else {
        // These defaults keep every local definitely assigned for the compiler. None of them
        // reaches a view, because each write below is gated by a mask that is also zero.
        tab1Background = null;
        thirdRewardGoldTextValue = null;
        tab2TextColor = 0;
        tab2Background = null;
        thirdGoldValue = null;
        secondHasRewardVisibility = 0;
        tab1TextColor = 0;
        thirdRewardButtonValue = null;
        secondRewardedBackground = null;
        thirdHasRewardVisibility = 0;
        thirdRewardedBackground = null;
        secondRewardButtonValue = null;
        thirdNicknameValue = null;
        firstHasRewardVisibility = 0;
        myHasRewardVisibility = 0;
        tab4TextColor = 0;
        tab3TextColor = 0;
        tab3Background = null;
        tab4Background = null;
        firstNicknameValue = null;
        myRankTextValue = null;
        myRewardGoldTextValue = null;
        countdownTextValue = null;
        myRewardedBackground = null;
        myRewardButtonValue = null;
        firstGoldValue = null;
        firstRewardGoldTextValue = null;
        firstRewardedBackground = null;
        firstRewardButtonValue = null;
        secondNicknameValue = null;
        secondGoldValue = null;
        secondRewardGoldTextValue = null;
    }
    // Each write reuses the exact mask of the block that computed its value, so a null or 0
    // default from a skipped block never overwrites a view.
    if ((dirtyFlags & 0x30400000L) != 0L) {
        this.titleText.setBackground(thirdRewardedBackground);
    }
    if ((dirtyFlags & 0x30010000L) != 0L) {
        TextViewBindingAdapter.setText(this.titleText, thirdRewardButtonValue);
    }
    // Only bit 29 attaches the listeners. A new view model sets bit 28 and leaves them alone,
    // while the constructor and invalidateAll() set bit 29, and the listeners then read mViewModel
    // at click time.
    if ((dirtyFlags & 0x20000000L) != 0L) {
        this.titleText.setOnClickListener(mCallback32);
        this.subtitleText.setOnClickListener(mCallback30);
        // frameSecond sends id 1 (first user), frameThird id 5 (third user) and frameBack id 3
        // (second user), so the frame names do not match the users they open.
        this.frameSecond.setOnClickListener(mCallback29);
        this.frameThird.setOnClickListener(mCallback33);
        this.textSecondName.setOnClickListener(mCallback35);
        this.textSecondScore.setOnClickListener(mCallback36);
        this.textThirdName.setOnClickListener(mCallback37);
        this.textTabHeader.setOnClickListener(mCallback38);
        this.frameRankBadge.setOnClickListener(mCallback39);
        this.frameRankBadgeSecond.setOnClickListener(mCallback28);
        this.frameBack.setOnClickListener(mCallback31);
    }
    // Both views share one visibility, so hiding the third user's claim button also hides
    // textFirstScore.
    if ((dirtyFlags & 0x30800000L) != 0L) {
        this.titleText.setVisibility(thirdHasRewardVisibility);
        this.textFirstScore.setVisibility(thirdHasRewardVisibility);
    }
    if ((dirtyFlags & 0x30000040L) != 0L) {
        this.subtitleText.setBackground(secondRewardedBackground);
    }
    if ((dirtyFlags & 0x32000000L) != 0L) {
        TextViewBindingAdapter.setText(this.subtitleText, secondRewardButtonValue);
    }
    if ((dirtyFlags & 0x30000004L) != 0L) {
        this.subtitleText.setVisibility(secondHasRewardVisibility);
        this.secondRewardGoldText.setVisibility(secondHasRewardVisibility);
    }
    if ((dirtyFlags & 0x30200000L) != 0L) {
        TextViewBindingAdapter.setText(this.thirdNicknameText, thirdNicknameValue);
    }
    if ((dirtyFlags & 0x30000002L) != 0L) {
        TextViewBindingAdapter.setText(this.thirdGoldText, thirdGoldValue);
    }
    if ((dirtyFlags & 0x30002000L) != 0L) {
        TextViewBindingAdapter.setText(this.textFirstScore, thirdRewardGoldTextValue);
    }
    // The four tab blocks each apply a background and a text color together, so a tab's appearance
    // always comes from a single read of its flag.
    if ((dirtyFlags & 0x31000000L) != 0L) {
        ViewBindingAdapter.setBackground(this.textSecondName, tab2Background);
        this.textSecondName.setTextColor(tab2TextColor);
    }
    if ((dirtyFlags & 0x30000100L) != 0L) {
        ViewBindingAdapter.setBackground(this.textSecondScore, tab1Background);
        this.textSecondScore.setTextColor(tab1TextColor);
    }
    if ((dirtyFlags & 0x30001000L) != 0L) {
        ViewBindingAdapter.setBackground(this.textThirdName, tab3Background);
        this.textThirdName.setTextColor(tab3TextColor);
    }
    if ((dirtyFlags & 0x30000001L) != 0L) {
        ViewBindingAdapter.setBackground(this.textTabHeader, tab4Background);
        this.textTabHeader.setTextColor(tab4TextColor);
    }
    if ((dirtyFlags & 0x30000010L) != 0L) {
        TextViewBindingAdapter.setText(this.textFirstName, firstNicknameValue);
    }
    if ((dirtyFlags & 0x30008000L) != 0L) {
        this.myRewardLayout.setVisibility(myHasRewardVisibility);
    }
    if ((dirtyFlags & 0x30000200L) != 0L) {
        TextViewBindingAdapter.setText(this.textTabDay, myRankTextValue);
    }
    if ((dirtyFlags & 0x30000080L) != 0L) {
        TextViewBindingAdapter.setText(this.myRewardGoldText, myRewardGoldTextValue);
    }
    if ((dirtyFlags & 0x30004000L) != 0L) {
        TextViewBindingAdapter.setText(this.textTabWeek, countdownTextValue);
    }
    if ((dirtyFlags & 0x30020000L) != 0L) {
        this.frameRankBadge.setBackground(myRewardedBackground);
    }
    if ((dirtyFlags & 0x30000800L) != 0L) {
        TextViewBindingAdapter.setText(this.frameRankBadge, myRewardButtonValue);
    }
    if ((dirtyFlags & 0x30000400L) != 0L) {
        TextViewBindingAdapter.setText(this.firstGoldText, firstGoldValue);
    }
    if ((dirtyFlags & 0x30000008L) != 0L) {
        TextViewBindingAdapter.setText(this.firstRewardGoldText, firstRewardGoldTextValue);
    }
    // The first user's reward amount and claim button appear or disappear together with
    // firstHasReward.
    if ((dirtyFlags & 0x38000000L) != 0L) {
        this.firstRewardGoldText.setVisibility(firstHasRewardVisibility);
        this.frameRankBadgeSecond.setVisibility(firstHasRewardVisibility);
    }
    if ((dirtyFlags & 0x30080000L) != 0L) {
        this.frameRankBadgeSecond.setBackground(firstRewardedBackground);
    }
    if ((dirtyFlags & 0x30040000L) != 0L) {
        TextViewBindingAdapter.setText(this.frameRankBadgeSecond, firstRewardButtonValue);
    }
    if ((dirtyFlags & 0x30100000L) != 0L) {
        TextViewBindingAdapter.setText(this.secondNicknameText, secondNicknameValue);
    }
    if ((dirtyFlags & 0x34000000L) != 0L) {
        TextViewBindingAdapter.setText(this.secondGoldText, secondGoldValue);
    }
    if ((dirtyFlags & 0x30000020L) != 0L) {
        TextViewBindingAdapter.setText(this.secondRewardGoldText, secondRewardGoldTextValue);
    }
  }

  /**
   * Called on the main thread when a bound view is clicked. Each case re-reads mViewModel and does
   * nothing when it is null, so a click before a model is set has no effect.
   */
  @Override
  public final void onPositionClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Posts a ResultEvent of type 96 with the second user's id. An id of zero or below
            // posts nothing, so an empty slot ignores the click.
            case 3: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    int viewModelSecondUserId = viewModel.secondUserId;
                    if (viewModelSecondUserId > 0) {
                        viewModel.resultEvent.setValue(new ResultEvent(96, viewModelSecondUserId));
                    }
                }
                break;
            }
            // Clears the other three tab flags and sets tab 2. Each set() that changes a value
            // fires its handler, so the next pass restyles only the tabs whose flag actually
            // changed, and then list 1 is loaded.
            case 7: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab1Selected.set(false);
                    viewModel.tab2Selected.set(true);
                    viewModel.tab3Selected.set(false);
                    viewModel.tab4Selected.set(false);
                    viewModel.loadCourtesyList(1);
                }
                break;
            }
            // The same user event as case 3, here for the first user; it is reached from
            // frameSecond.
            case 1: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    int viewModelFirstUserId = viewModel.firstUserId;
                    if (viewModelFirstUserId > 0) {
                        viewModel.resultEvent.setValue(new ResultEvent(96, viewModelFirstUserId));
                    }
                }
                break;
            }
            // Claims the current user's reward by passing its two observables. No user-id
            // comparison is made here, unlike the podium claims in cases 2, 4 and 6.
            case 11: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.claimReward(viewModel.myRewarded, viewModel.myRewardButton);
                }
                break;
            }
            // Posts the event for the third user, reached from frameThird, and only when the id is
            // positive.
            case 5: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    int viewModelThirdUserId = viewModel.thirdUserId;
                    if (viewModelThirdUserId > 0) {
                        viewModel.resultEvent.setValue(new ResultEvent(96, viewModelThirdUserId));
                    }
                }
                break;
            }
            case 2: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // only the ranked user may claim this reward
                    if (viewModel.firstUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "您不符合条件", viewModel.resultEvent);
                        break;
                    }
                    // The firstRewarded and firstRewardButton observables are passed so the view
                    // model can update the same state that frameRankBadgeSecond is bound to.
                    viewModel.claimReward(viewModel.firstRewarded, viewModel.firstRewardButton);
                }
                break;
            }
            // The same eligibility check as case 2, but against thirdUserId; it is reached from
            // titleText.
            case 6: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    if (viewModel.thirdUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "您不符合条件", viewModel.resultEvent);
                        break;
                    }
                    viewModel.claimReward(viewModel.thirdRewarded, viewModel.thirdRewardButton);
                }
                break;
            }
            // Selects tab 3, textThirdName in the layout, and loads list 2. The tab order and the
            // list argument differ: tab1 maps to 4, tab2 to 1, tab3 to 2 and tab4 to 3.
            case 9: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab1Selected.set(false);
                    viewModel.tab2Selected.set(false);
                    viewModel.tab3Selected.set(true);
                    viewModel.tab4Selected.set(false);
                    viewModel.loadCourtesyList(2);
                }
                break;
            }
            // Selects tab 4, styled on textTabHeader, and loads list 3.
            case 10: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab1Selected.set(false);
                    viewModel.tab2Selected.set(false);
                    viewModel.tab3Selected.set(false);
                    viewModel.tab4Selected.set(true);
                    viewModel.loadCourtesyList(3);
                }
                break;
            }
            // Claims the second user's reward from subtitleText, only when secondUserId matches
            // the signed-in id; otherwise the same message is posted and the claim is skipped.
            case 4: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    if (viewModel.secondUserId != AppManager.Companion.getInstance().getUserId()) {
                        AppUtils.sendStringEvent(-1280, "您不符合条件", viewModel.resultEvent);
                        break;
                    }
                    viewModel.claimReward(viewModel.secondRewarded, viewModel.secondRewardButton);
                }
                break;
            }
            // Selects tab 1, styled on textSecondScore, and loads list 4.
            case 8: {
                HaoLiBangViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.tab1Selected.set(true);
                    viewModel.tab2Selected.set(false);
                    viewModel.tab3Selected.set(false);
                    viewModel.tab4Selected.set(false);
                    viewModel.loadCourtesyList(4);
                }
                break;
            }
            // Ids outside 1 to 11 are ignored, although every listener built in the constructor
            // uses an id in that range.
            default:
                break;
        }
  }
    // bits 0-27: observable fields of the view model, bit 28: the view model, bit 29: click listeners
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Overwrites the flags instead of OR-ing them, because bit 29 alone already matches every
     * mask: the next pass re-reads all 28 observables and re-attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x20000000L;
        }
        requestRebind();
    }
}
