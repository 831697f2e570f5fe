/*
 * Holds two observable strings, both empty at first, for data binding; it has no methods or calls
 * of its own.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

import app.model.BaseViewModel;

public final class ProfileEditViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> nameInput = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> introInput = new ObservableField<>("");

}
