/*
 * Holds a single observable string, empty at first, with no logic of its own.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

import app.model.BaseViewModel;

public final class InputViewModel2 extends BaseViewModel {

    @NotNull
    public ObservableField<String> textValue = new ObservableField<>("");

}
