package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.model.BaseViewModel;
import androidx.databinding.ObservableField;

/**
 * Three text holders, each starting empty; nothing here writes them.
 */
public final class TextStateViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> titleText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> subtitleText = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> hintText = new ObservableField<>("");
    /** hintText as TouSuActivity reads it: the contact number typed in the third field */
    @NotNull
    public final ObservableField<String> remark = hintText;
}
