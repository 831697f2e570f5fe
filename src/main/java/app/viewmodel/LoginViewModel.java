/*
 * Holds login screen state for data binding: the code button label, the current step starting at
 * 1, and the entered phone, code and password, which all start empty. disposable can hold an
 * RxJava subscription and is null until it is set.
 */
package app.viewmodel;

import app.model.BaseViewModel;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import io.reactivex.disposables.Disposable;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LoginViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<String> codeButtonText = new ObservableField<>("获取验证码");
    @NotNull
    public final ObservableInt step = new ObservableInt(1);
    @NotNull
    public final ObservableField<String> phone = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> code = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> password = new ObservableField<>("");
    @Nullable
    public Disposable disposable;
}
