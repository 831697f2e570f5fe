/*
 * Tracks a publish request from FaBuDongTaiActivity. The activity's loading dialog is shown when
 * the subscription starts and dismissed on completion or on error. Each response's server message
 * is shown as a toast, and a status of 1 also closes the activity.
 */
package app.callback;

import android.widget.Toast;

import com.jalravex.xiaolou.v.FaBuDongTaiActivity;

import app.api.ApiObserver;

import app.ui.dialog3.ProgressDialogHelper;

import app.api.response.ApiResponse;
import org.jetbrains.annotations.NotNull;

public final class DynamicPublishObserver extends ApiObserver {
    private final FaBuDongTaiActivity activity;

    public DynamicPublishObserver(FaBuDongTaiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        ProgressDialogHelper.showMessageDefault(FaBuDongTaiActivity.getLoadingDialog(this.activity), null, 1);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response == null) {
            throw new NullPointerException("response");
        }
        // The message is shown as a toast before the status is checked, so it appears for success
        // and for failure alike.
        Toast.makeText(this.activity, response.m_strMessage, Toast.LENGTH_SHORT).show();
        if (response.m_istatus == 1) {
            // Any status other than 1 leaves the activity open.
            this.activity.finish();
        }
    }

    @Override
    public void onComplete() {
        FaBuDongTaiActivity.getLoadingDialog(this.activity).dismiss();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (e == null) {
            throw new NullPointerException("e");
        }
        super.onError(e);
        // super.onError runs first, so the base observer handles the error before the dialog is
        // dismissed.
        FaBuDongTaiActivity.getLoadingDialog(this.activity).dismiss();
    }
}
