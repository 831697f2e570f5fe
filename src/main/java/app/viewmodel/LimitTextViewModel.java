package app.viewmodel;

import app.model.BaseViewModel;
import b.k.k_2;
import org.jetbrains.annotations.NotNull;

/**
 * limitText starts as "0/50" before any input.
 */
public final class LimitTextViewModel extends BaseViewModel {
    @NotNull
    public final k_2<String> limitText = new k_2<>("0/50");
}
