/*
 * Holds the observable state of a user's profile page, which data binding reads.
 * ProfileInfoObserver and UnfollowResultObserver write it after their requests answer.
 */
package app.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.model.BaseViewModel;

/**
 * A user's profile page (UserInfoActivity), filled by ProfileInfoObserver. loadedEvent is true on
 * my own page (no follow, chat or report). followState 1 = followed; onlineStatus 0 free, 1 busy;
 * notDisturbStatus 0 = do not disturb; vipFlag/svipFlag 0 = VIP/SVIP.
 */
public final class ProfileViewModel extends BaseViewModel {
    public int userId;
    public final ObservableBoolean loadedEvent = new ObservableBoolean();
    public final ObservableField<String> nickname = new ObservableField<>();
    public final ObservableField<String> age = new ObservableField<>();
    public final ObservableField<String> idText = new ObservableField<>();
    public final ObservableField<String> signature = new ObservableField<>();
    public final ObservableField<String> totalCountText = new ObservableField<>();
    public final ObservableField<String> followCountText = new ObservableField<>();
    public final ObservableField<String> browseCountText = new ObservableField<>();
    public final ObservableInt followState = new ObservableInt();
    /**
     * Starts at 2, outside the 0 and 1 that the class comment names, so until the answer arrives
     * the status is neither free nor busy.
     */
    public final ObservableInt onlineStatus = new ObservableInt(2);
    public final ObservableInt notDisturbStatus = new ObservableInt(1);
    /**
     * Both VIP flags start at 1, which by the class comment's rule means not VIP, so nothing is
     * claimed before loading.
     */
    public final ObservableInt vipFlag = new ObservableInt(1);
    public final ObservableInt svipFlag = new ObservableInt(1);
}
