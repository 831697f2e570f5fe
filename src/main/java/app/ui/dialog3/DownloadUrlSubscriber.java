/*
 * Observer for a request that fetches app version info for the update activity. When the request
 * starts, it shows the activity's loading dialog. On success it opens the returned Android
 * download link through an ACTION_VIEW intent, so an outside app such as a browser handles the
 * download. A status other than 1, a missing payload or an empty link shows a failure toast
 * instead. The loading dialog is closed on error and on completion.
 */
package app.ui.dialog3;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.bean.AppVersionInfo;
import app.api.response.ApiResponse;

import com.jalravex.xiaolou.dialog.UpdateDialogActivity;

import org.jetbrains.annotations.NotNull;

public final class DownloadUrlSubscriber extends ApiObserver {
    public final UpdateDialogActivity activity;

    public DownloadUrlSubscriber(UpdateDialogActivity activity) {
        this.activity = activity;
    }

    @Override // app.api.ApiObserver
    public void onStart() {
        ProgressDialogHelper.showMessageDefault(this.activity.getLoadingDialog(), null, 1);
    }

    @Override // app.api.ApiObserver
    public void onNext(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        // All three checks must pass before the cast to AppVersionInfo is used; an empty or null
        // link counts as a failure.
        if (response.m_istatus == 1 && response.m_object != null && !TextUtils.isEmpty(((AppVersionInfo) response.m_object).t_android_download)) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(((AppVersionInfo) response.m_object).t_android_download));
            this.activity.startActivity(intent);
            return;
        }
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, "获取下载地址失败,请稍候再试", 0).show();
    }

    @Override // app.api.ApiObserver
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        // The loading dialog is dismissed here as well as in onComplete, so a failed request does
        // not leave it on screen.
        this.activity.getLoadingDialog().dismiss();
        Toast.makeText(this.activity, "获取下载地址失败,请稍候再试", 0).show();
    }

    @Override // app.api.ApiObserver
    public void onComplete() {
        this.activity.getLoadingDialog().dismiss();
    }
}
