/*
 * Service provider for LoginService with two navigation actions. navigateToLogin starts
 * LoginActivity from the application context and may show a toast. openWxRegister opens
 * PhoneInputActivity from the given context with a PeerInfo attached.
 */
package app.nav.service;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import app.config.AppConfig;
import app.login.LoginApplication;
import app.api.bean.PeerInfo;
import app.upload2.LoginService;
import app.util.AppUtils;

import com.mivara.login.v.LoginActivity;
import com.mivara.login.v.PhoneInputActivity;

import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import io.github.prototypez.appjoint.core.ServiceProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@ServiceProvider
public final class LoginNavigator implements LoginService {

    @Override
    public void navigateToLogin(@Nullable String msg) {
        // Logs the navigation only when AppConfig.DEBUG is set.
        if (AppConfig.DEBUG) {
            StringBuilder builder = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
            Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(LoginNavigator.class), builder), "--->toLogin");
        }
        Intent intent = new Intent(LoginApplication.companion.getContext(), LoginActivity.class);
        intent.setFlags(268468224);
        LoginApplication.companion.getContext().startActivity(intent);
        // A null or empty message skips the toast; the activity is started either way.
        if (!TextUtils.isEmpty(msg)) {
            Toast.makeText(LoginApplication.companion.getContext(), msg, 0).show();
        }
    }

    @Override
    public void openWxRegister(@NotNull Context context, @NotNull PeerInfo peerInfo) {
        // Only context is null-checked; peerInfo goes into the intent under the "wxregister" key
        // as given.
        if (context == null) {
            throw new NullPointerException("context");
        }
        Intent intent = new Intent(context, PhoneInputActivity.class);
        intent.putExtra("wxregister", peerInfo);
        context.startActivity(intent);
    }
}
