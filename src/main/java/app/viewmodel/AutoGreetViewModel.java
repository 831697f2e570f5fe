/*
 * Holds the greeting as a bindable string for the screen's layout. It starts empty rather than
 * null, so bound views show blank text before anything is set.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import org.jetbrains.annotations.NotNull;

import app.model.BaseViewModel;

/** The auto-greeting screen (ZiDongDaZhaoHuActivity): the greeting now sent, and the templates to choose from (event 64). */
public final class AutoGreetViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> autoGreetText = new ObservableField<>("");
}
