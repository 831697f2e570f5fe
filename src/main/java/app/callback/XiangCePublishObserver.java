/*
 * Tracks a publish request from FaBuXiangCeActivity. The activity's dialog helper is shown when
 * the subscription starts and dismissed on completion or on error. Each response's server message
 * is shown as a toast, and a status of 1 also closes the activity.
 */
package app.callback;

import android.widget.Toast;

import com.jalravex.xiaolou.v.FaBuXiangCeActivity;

import app.api.ApiObserver;

import app.ui.dialog3.ProgressDialogHelper;

import app.api.response.ApiResponse;
import org.jetbrains.annotations.NotNull;

public final class XiangCePublishObserver extends ApiObserver {
    private final FaBuXiangCeActivity activity;

    public XiangCePublishObserver(FaBuXiangCeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        ProgressDialogHelper.showMessageDefault(FaBuXiangCeActivity.getDialogHelper(this.activity), null, 1);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response == null) {
            throw new NullPointerException("response");
        }
        // The message is shown as a toast before the status is checked, so it appears for every
        // response.
        Toast.makeText(this.activity, response.m_strMessage, Toast.LENGTH_SHORT).show();
        if (response.m_istatus == 1) {
            // Any status other than 1 leaves the activity open.
            this.activity.finish();
        }
    }

    @Override
    public void onComplete() {
        FaBuXiangCeActivity.getDialogHelper(this.activity).dismiss();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (e == null) {
            throw new NullPointerException("e");
        }
        super.onError(e);
        // super.onError runs first, so the base observer handles the error before the dialog is
        // dismissed.
        FaBuXiangCeActivity.getDialogHelper(this.activity).dismiss();
    }
}
