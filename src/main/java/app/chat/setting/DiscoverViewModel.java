/*
 * Keeps three tab flags for data binding: each select method sets its own flag true and the other
 * two false, so after any select call exactly one is true, and the first starts selected. Called
 * with no arguments, a select method also posts an event through resultEvent: code 16, 32 or 48
 * for tabs one to three.
 */
package app.chat.setting;

import androidx.databinding.ObservableBoolean;
import app.util.AppUtils;
import app.model.BaseViewModel;
import org.jetbrains.annotations.NotNull;

public final class DiscoverViewModel extends BaseViewModel {
    
    @NotNull
    public final ObservableBoolean tabOneSelected = new ObservableBoolean(true);
    @NotNull
    public final ObservableBoolean tabTwoSelected = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean tabThreeSelected = new ObservableBoolean(false);

    // the click event is only sent when no argument is passed
    public final void selectFirstTab(@NotNull int... clickFromInt) {
        this.tabOneSelected.set(true);
        this.tabTwoSelected.set(false);
        this.tabThreeSelected.set(false);
        // Only the argument count is checked, so any value suppresses the event; for example,
        // selectFirstTab(0) switches the flags without posting code 16.
        if ((clickFromInt.length == 0)) {
            AppUtils.sendObjectEvent(16, null, this.resultEvent);
        }
    }
    
    public final void selectSecondTab(@NotNull int... clickFromInt) {
        this.tabOneSelected.set(false);
        this.tabTwoSelected.set(true);
        this.tabThreeSelected.set(false);
        if ((clickFromInt.length == 0)) {
            AppUtils.sendObjectEvent(32, null, this.resultEvent);
        }
    }
    
    public final void selectThirdTab(@NotNull int... clickFromInt) {
        this.tabOneSelected.set(false);
        this.tabTwoSelected.set(false);
        this.tabThreeSelected.set(true);
        if ((clickFromInt.length == 0)) {
            AppUtils.sendObjectEvent(48, null, this.resultEvent);
        }
    }
}
