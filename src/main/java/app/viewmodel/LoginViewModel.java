package app.viewmodel;

import app.model.BaseViewModel;
import b.k.k_2;
import b.k.l_2;
import e.c.o.b_2;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * step starts at 1, and phone, code and password start as empty strings. disposable is null until
 * assigned.
 */
public final class LoginViewModel extends BaseViewModel {
    @NotNull
    public final k_2<String> codeButtonText = new k_2<>("获取验证码");
    @NotNull
    public final l_2 step = new l_2(1);
    @NotNull
    public final k_2<String> phone = new k_2<>("");
    @NotNull
    public final k_2<String> code = new k_2<>("");
    @NotNull
    public final k_2<String> password = new k_2<>("");
    @Nullable
    public b_2 disposable;
}
