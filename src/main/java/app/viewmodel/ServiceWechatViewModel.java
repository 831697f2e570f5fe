/*
 * Builds a tip asking the user to add the service WeChat for verification. The WeChat id is read
 * once from the "key_qq" preferences and coloured apart from the text around it.
 */
package app.viewmodel;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

import app.model.BaseViewModel;
import androidx.databinding.ObservableField;

public final class ServiceWechatViewModel extends BaseViewModel {
    @NotNull
    public final ObservableField<CharSequence> tipText = new ObservableField<>("请添加客服微信进行认证");

    public ServiceWechatViewModel() {
        String wx = AppManager.Companion.getPrimaryText().getSharedPreferences("key_qq", 0).getString("wx", "");
        String text1 = "请添加客服微信: ";
        String text3 = " 进行认证";
        // The id follows a 9-character prefix, so the colour span covers 9 up to 9 plus the id
        // length, e.g. 9 to 12 for a 3-character id, and is empty when nothing is stored.
        SpannableStringBuilder text = (new SpannableStringBuilder()).append(text1).append(wx).append(text3);
        // the WeChat id is drawn in a darker colour
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#1A1A1A")), text1.length(), text1.length() + wx.length(), 34);
        tipText.set(text);
    }
}
