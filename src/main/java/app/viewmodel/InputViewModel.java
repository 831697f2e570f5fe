/*
 * Holds two observable text fields for data binding, a search text and a filter text, both empty
 * at first.
 */
package app.viewmodel;

import app.model.BaseViewModel;
import androidx.databinding.ObservableField;
import org.jetbrains.annotations.NotNull;

public final class InputViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> searchText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> filterText = new ObservableField<>("");
}
