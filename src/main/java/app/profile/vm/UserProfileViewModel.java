/*
 * Holds the bindable state of a user profile. The text fields start empty, giftButtonText starts
 * with its own caption, and the flags start false. Observers such as the user-info, gift action
 * and gift send handlers write into these fields from API responses, so data-bound views refresh
 * whenever a field's set is called.
 */
package app.profile.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model.BaseViewModel;

public final class UserProfileViewModel extends BaseViewModel {

    @NotNull
    public final ObservableField<String> cityText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> constellationText = new ObservableField<>("");
    @NotNull

    public final ObservableField<String> heightText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> weightText = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> signatureText = new ObservableField<>("");

    @NotNull
    public final ObservableField<String> lastLoginText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> registerTimeText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> receptionText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> videoGoldText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> voiceGoldText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> textGoldText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> weixinText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> phoneText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> giftButtonText = new ObservableField<>("送出礼物");
    @NotNull
    public final ObservableBoolean weixinUnlocked = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean phoneUnlocked = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean dataReady = new ObservableBoolean(false);
    @NotNull
    public final ObservableBoolean followed = new ObservableBoolean(false);
    /**
     * The no-argument constructor also starts pendingAction at false.
     */
    @NotNull
    public final ObservableBoolean pendingAction = new ObservableBoolean();
    public int mode;
    /**
     * phoneGold and weixinGold hold prices read from the first anchor setup entry. Both stay 0
     * when no entry arrives, which keeps the unlocked flags false.
     */
    public int phoneGold;
    /**
     * unlockMode must be 0 for the user-info observer to mark a contact unlocked.
     */
    public int unlockMode;
    public int weixinGold;
    @Nullable
    public String handImageUrl;
}
