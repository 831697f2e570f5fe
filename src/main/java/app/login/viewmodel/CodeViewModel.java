/*
 * Dialog view model exposing one observable code string, initially empty, for data binding.
 */
package app.login.viewmodel;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

import ui.viewmodel.DialogViewModel;

public final class CodeViewModel extends DialogViewModel {
    @NotNull
    public final ObservableField<String> code = new ObservableField<>("");
}
