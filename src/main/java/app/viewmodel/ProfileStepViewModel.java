/*
 * Tracks progress through numbered steps and holds observable profile values, several with preset
 * defaults. nextStep compares a requested step with the stored one and either advances by one and
 * posts 32, or, for a step from 2 to 5 already reached, copies the matching entry of items into
 * currentItem and posts 48.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.model.BaseViewModel;
import app.model.ResultEvent;

public final class ProfileStepViewModel extends BaseViewModel {

    @NotNull
    public final ArrayList<String> items = new ArrayList<>();
    @Nullable
    public String pendingItem;

    /**
     * Starts at 0, and nextStep never lowers it.
     */
    public int step;
    @Nullable
    public String currentItem;
    @NotNull
    public final ObservableField<String> nickname = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> birthday = new ObservableField<>("1993年5月6日");
    @NotNull
    public final ObservableField<String> occupation = new ObservableField<>("主播");
    @NotNull
    public final ObservableField<String> city = new ObservableField<>("深圳市");
    @NotNull
    public final ObservableField<String> signature = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> introduction = new ObservableField<>("");

    // Moves one step toward page i; once that page is already reached, its item is picked and 48 is posted instead
    public final void nextStep(int i) {
        int current = this.step;
        switch (i) {
            case 1:
                // Step 1 differs from the rest: it sets step to 1 rather than current + 1, and
                // once reached it falls through to post 32, never 48.
                if (1 > current) {
                    this.step = 1;
                }
                break;
            case 2:
                if (2 > current) {
                    // Advances by one only, not to i: with step 0, nextStep(3) sets step to 1 and
                    // posts 32.
                    this.step = current + 1;
                    break;
                } else {
                    this.currentItem = (String) this.items.get(1);
                    this.resultEvent.setValue(new ResultEvent(48, (Object) null));
                    return;
                }
            case 3:
                if (3 > current) {
                    this.step = current + 1;
                    break;
                } else {
                    this.currentItem = (String) this.items.get(2);
                    this.resultEvent.setValue(new ResultEvent(48, (Object) null));
                    return;
                }
            case 4:
                if (4 > current) {
                    this.step = current + 1;
                    break;
                } else {
                    this.currentItem = (String) this.items.get(3);
                    this.resultEvent.setValue(new ResultEvent(48, (Object) null));
                    return;
                }
            case 5:
                if (5 > current) {
                    this.step = current + 1;
                    break;
                } else {
                    this.currentItem = (String) this.items.get(4);
                    this.resultEvent.setValue(new ResultEvent(48, (Object) null));
                    return;
                }
        }
        // Also reached for any i outside 1 to 5, which leaves step unchanged.
        this.resultEvent.setValue(new ResultEvent(32, (Object) null));
    }
}
