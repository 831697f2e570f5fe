package app.viewmodel;

import org.jetbrains.annotations.NotNull;

import app.model.BaseViewModel;
import b.k.k_2;

/**
 * Three text holders, each starting empty; nothing here writes them.
 */
public final class TextStateViewModel extends BaseViewModel {
    @NotNull
    public final k_2<String> titleText = new k_2<>("");
    @NotNull
    public final k_2<String> subtitleText = new k_2<>("");
    @NotNull
    public final k_2<String> hintText = new k_2<>("");
}
