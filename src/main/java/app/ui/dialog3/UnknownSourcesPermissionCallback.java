/*
 * Confirm handler for the update activity. On Android 8.0 (API 26) and later, it opens the system
 * screen where the user can let this app install packages from unknown sources. On older versions
 * confirm does nothing. The result comes back to the activity with request code 10086.
 */
package app.ui.dialog3;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.dialog.UpdateDialogActivity;

public final class UnknownSourcesPermissionCallback implements ConfirmDialog.ConfirmListener {
    public final UpdateDialogActivity activity;

    public UnknownSourcesPermissionCallback(UpdateDialogActivity activity) {
        this.activity = activity;
    }

    @Override
    public void confirm() {
        if (Build.VERSION.SDK_INT >= 26) {
            StringBuilder append = new StringBuilder().append("package:");
            AppManager companion = AppManager.Companion.getInstance();
            // The "package:" URI names this app's own package, so the settings screen opens
            // directly on its entry.
            Uri packageURI = Uri.parse(append.append(companion.getPackageName()).toString());
            Intent intent = new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", packageURI);
            this.activity.startActivityForResult(intent, 10086);
        }
    }
}
