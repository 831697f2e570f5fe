/*
 * Holds observable filter flags for a chat list, where each select method turns one of five flags
 * on and the other four off, then reports the choice through the inherited resultEvent. flagHot
 * and flagFemale are outside that group and no select method changes them.
 */
package app.chat.setting;

import app.util.AppUtils;
import app.model.BaseViewModel;
import app.model.ResultEvent;

import androidx.databinding.ObservableBoolean;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class ChatFilterViewModel extends BaseViewModel {

    @NotNull
    public final ObservableBoolean flagFemale;
    @NotNull
    public final ObservableBoolean flagOnline;
    @NotNull
    public final ObservableBoolean flagNearby;
    @NotNull
    public final ObservableBoolean flagNew;
    @NotNull
    public final ObservableBoolean flagVip;
    @NotNull
    public final ObservableBoolean flagHot;
    @NotNull
    public final ObservableBoolean flagAll;

    /**
     * flagAll starts as the selected filter, the same state that selectFriendFilter sets.
     */
    public ChatFilterViewModel() {
        ObservableBoolean allFlag = new ObservableBoolean(true);
        this.flagAll = allFlag;
        ObservableBoolean vipFlag = new ObservableBoolean(false);
        this.flagVip = vipFlag;
        ObservableBoolean newFlag = new ObservableBoolean(false);
        this.flagNew = newFlag;
        ObservableBoolean nearbyFlag = new ObservableBoolean(false);
        this.flagNearby = nearbyFlag;
        ObservableBoolean onlineFlag = new ObservableBoolean(false);
        this.flagOnline = onlineFlag;
        ObservableBoolean hotFlag = new ObservableBoolean(false);
        this.flagHot = hotFlag;
        ObservableBoolean femaleFlag = new ObservableBoolean(false);
        this.flagFemale = femaleFlag;
        // flagFemale is true only when the current AppManager role is 1 and sex is 0, read once at
        // construction.
        femaleFlag.set(AppManager.Companion.getInstance().getRole() == 1 && AppManager.Companion.getInstance().getSex() == 0);
    }

    /**
     * Turns flagVip on and flagAll, flagNew, flagNearby and flagOnline off, then posts event 128
     * with true, the only select method that sends true. Called with no arguments it also sends
     * event 32; passing any argument, such as selectVipFilter(0), skips that second event.
     */
    public final void selectVipFilter(@NotNull int... params) {
        this.flagVip.set(true);
        this.flagAll.set(false);
        this.flagNew.set(false);
        this.flagNearby.set(false);
        this.flagOnline.set(false);
        resultEvent.setValue(new ResultEvent(128, true));
        if (params.length == 0) {
            AppUtils.sendObjectEvent(32, null, resultEvent);
        }
    }

    /**
     * Selects flagNew and posts 128 with false, followed by event 48 only when no arguments are
     * passed.
     */
    public final void selectRecentFilter(@NotNull int... params) {
        this.flagNew.set(true);
        this.flagVip.set(false);
        this.flagAll.set(false);
        this.flagNearby.set(false);
        this.flagOnline.set(false);
        resultEvent.setValue(new ResultEvent(128, false));
        if (params.length == 0) {
            AppUtils.sendObjectEvent(48, null, resultEvent);
        }
    }

    /**
     * Selects flagNearby and clears flagOnline; the follow-up event, sent only without arguments,
     * is 64.
     */
    public final void selectGroupFilter(@NotNull int... params) {
        this.flagNearby.set(true);
        this.flagVip.set(false);
        this.flagNew.set(false);
        this.flagAll.set(false);
        this.flagOnline.set(false);
        resultEvent.setValue(new ResultEvent(128, false));
        if (params.length == 0) {
            AppUtils.sendObjectEvent(64, null, resultEvent);
        }
    }

    /**
     * Selects flagAll, restoring the constructor's default; the follow-up event without arguments
     * is 16.
     */
    public final void selectFriendFilter(@NotNull int... params) {
        this.flagAll.set(true);
        this.flagVip.set(false);
        this.flagNew.set(false);
        this.flagNearby.set(false);
        this.flagOnline.set(false);
        resultEvent.setValue(new ResultEvent(128, false));
        if (params.length == 0) {
            AppUtils.sendObjectEvent(16, null, resultEvent);
        }
    }

    /**
     * Turns flagOnline on and clears flagNearby along with the rest; the follow-up event without
     * arguments is 80.
     */
    public final void selectNearbyFilter(@NotNull int... params) {
        this.flagOnline.set(true);
        this.flagNew.set(false);
        this.flagAll.set(false);
        this.flagVip.set(false);
        this.flagNearby.set(false);
        resultEvent.setValue(new ResultEvent(128, false));
        if (params.length == 0) {
            AppUtils.sendObjectEvent(80, null, resultEvent);
        }
    }
}
