/*
 * Tracks which of six tabs is selected as bindable flags, with tab one selected at first. Each
 * select method sets its own flag and clears the others it names. Called with no arguments, it
 * also sends a code through resultEvent: 16, 32, 48, 64 and 80 for tabs one to five. No method
 * here sets tabSix to true.
 */
package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.util.AppUtils;
import app.model.BaseViewModel;
import androidx.databinding.ObservableBoolean;

public final class TabStateViewModel extends BaseViewModel {
    @NotNull
    public final ObservableBoolean tabOne = new ObservableBoolean(true);
    @NotNull
    public final ObservableBoolean tabTwo = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean tabThree = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean tabFour = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean tabFive = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean tabSix = new ObservableBoolean(false);

    /**
     * The argument values are never read; only whether any were passed matters, e.g. selectTwo()
     * sends 32, while selectTwo(0) changes the flags silently.
     */
    public final void selectTwo(@NotNull int... vararg) {
        tabTwo.set(true);
        tabOne.set(false);
        tabThree.set(false);
        tabFour.set(false);
        tabFive.set(false);
        if (vararg.length == 0) AppUtils.sendObjectEvent(32, null, resultEvent);
    }

    /**
     * selectThree and selectFour also clear tabSix; selectOne, selectTwo and selectFive leave it
     * as it is.
     */
    public final void selectThree(@NotNull int... vararg) {
        tabThree.set(true);
        tabFour.set(false);
        tabSix.set(false);
        tabOne.set(false);
        tabTwo.set(false);
        tabFive.set(false);
        if (vararg.length == 0) AppUtils.sendObjectEvent(48, null, resultEvent);
    }

    public final void selectFive(@NotNull int... vararg) {
        tabFive.set(true);
        tabOne.set(false);
        tabTwo.set(false);
        tabFour.set(false);
        tabThree.set(false);
        if (vararg.length == 0) AppUtils.sendObjectEvent(80, null, resultEvent);
    }

    public final void selectFour(@NotNull int... vararg) {
        tabFour.set(true);
        tabSix.set(false);
        tabOne.set(false);
        tabTwo.set(false);
        tabThree.set(false);
        tabFive.set(false);
        if (vararg.length == 0) AppUtils.sendObjectEvent(64, null, resultEvent);
    }

    public final void selectOne(@NotNull int... vararg) {
        tabOne.set(true);
        tabTwo.set(false);
        tabThree.set(false);
        tabFour.set(false);
        tabFive.set(false);
        if (vararg.length == 0) AppUtils.sendObjectEvent(16, null, resultEvent);
    }
}
