package app.viewmodel;

import app.model.BaseViewModel;
import b.k.k_2;
import org.jetbrains.annotations.NotNull;

public final class BindPhoneViewModel extends BaseViewModel {
    @NotNull
    public final k_2<String> phone = new k_2<>("");
    /**
     * state defaults to 0, and phone and code start as empty strings.
     */
    public int state;
    @NotNull
    public final k_2<String> code = new k_2<>("");
}
