/*
 * Holds the phone number and code entered on a phone-binding screen as observable strings, both
 * empty at first, plus an integer state.
 */
package app.viewmodel;

import app.model.BaseViewModel;
import androidx.databinding.ObservableField;
import org.jetbrains.annotations.NotNull;

public final class BindPhoneViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> phone = new ObservableField<>("");
    public int state;
    @NotNull
    public final ObservableField<String> code = new ObservableField<>("");
}
