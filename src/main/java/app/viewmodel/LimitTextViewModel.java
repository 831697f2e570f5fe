/*
 * Holds one observable string, limitText, for binding. It starts as "0/50".
 */
package app.viewmodel;

import app.model.BaseViewModel;
import androidx.databinding.ObservableField;
import org.jetbrains.annotations.NotNull;

public final class LimitTextViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> limitText = new ObservableField<>("0/50");
}
