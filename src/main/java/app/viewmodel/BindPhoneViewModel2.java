/*
 * Holds three observable strings for data binding: a label made once from a fixed prefix and the
 * phone number AppManager holds, and two inputs that start empty.
 */
package app.viewmodel;

import androidx.databinding.ObservableField;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

import app.model.BaseViewModel;
import app.util.AppUtils;

public final class BindPhoneViewModel2 extends BaseViewModel {
    /**
     * The phone number is read only when this model is built, so a later change in AppManager
     * leaves the label as it was.
     */
    @NotNull
    public final ObservableField<String> boundPhoneText = new ObservableField<>(AppUtils.newBuilderFrom("已绑定的手机号：")
            .append(AppManager.Companion.getInstance().getPhone()).toString());
    @NotNull
    public final ObservableField<String> codeInput = new ObservableField<>("");
    @NotNull
    public final ObservableField<String> passwordInput = new ObservableField<>("");

}
