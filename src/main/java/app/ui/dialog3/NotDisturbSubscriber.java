/*
 * Observer for a request made from a call-action dialog. It shows the dialog's progress helper
 * when the request starts. On status 1 it stores false under "video_notdisturb" in the "key_tip"
 * preferences and closes the dialog. Any other status shows the server's message as a toast and
 * leaves the dialog open. The progress helper is dismissed on error and on completion.
 */
package app.ui.dialog3;

import android.content.SharedPreferences;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;

import com.jalravex.xiaolou.AppManager;

import org.jetbrains.annotations.NotNull;

public final class NotDisturbSubscriber extends ApiObserver {
    public final CallActionDialog dialog;

    public NotDisturbSubscriber(CallActionDialog dialog) {
        this.dialog = dialog;
    }

    @Override // app.api.ApiObserver
    public void onStart() {
        ProgressDialogHelper.showMessageDefault(this.dialog.getHelper(), null, 1);
    }

    @Override // app.api.ApiObserver
    public void onNext(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        if (response.m_istatus != 1) {
            Toast.makeText(this.dialog.getContext(), response.m_strMessage, 0).show();
            return;
        }
        SharedPreferences.Editor edit = AppManager.Companion.getInstance().getSharedPreferences("key_tip", 0).edit();
        edit.putBoolean("video_notdisturb", false);
        // commit() writes to disk synchronously on the calling thread and reports success, unlike
        // apply().
        edit.commit();
        // The dialog closes only after the preference is saved, and only on success.
        this.dialog.dismiss();
    }

    @Override // app.api.ApiObserver
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        this.dialog.getHelper().dismiss();
    }

    @Override // app.api.ApiObserver
    public void onComplete() {
        this.dialog.getHelper().dismiss();
    }
}
