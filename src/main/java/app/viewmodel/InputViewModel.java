package app.viewmodel;

import app.model.BaseViewModel;
import b.k.k_2;
import org.jetbrains.annotations.NotNull;

/**
 * searchText and filterText both start as empty strings.
 */
public final class InputViewModel extends BaseViewModel {
    @NotNull
    public final k_2<String> searchText = new k_2<>("");
    @NotNull
    public final k_2<String> filterText = new k_2<>("");
}
