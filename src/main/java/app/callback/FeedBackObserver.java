/*
 * Handles the response to a feedback submission from FeedBackActivity. The loading dialog is shown
 * on start and dismissed on completion or on error. A status of 1 shows the server message, or a
 * fixed success text when the message is null, and closes the activity. Any other status shows the
 * message, or a fixed failure text, and leaves the activity open.
 */
package app.callback;

import android.widget.Toast;

import com.jalravex.xiaolou.v.FeedBackActivity;

import app.api.ApiObserver;

import app.ui.dialog3.ProgressDialogHelper;

import app.api.response.ApiResponse;
import org.jetbrains.annotations.NotNull;

public final class FeedBackObserver extends ApiObserver {
    private final FeedBackActivity activity;

    public FeedBackObserver(FeedBackActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        ProgressDialogHelper.showMessageDefault(FeedBackActivity.getLoadingDialog(this.activity), null, 1);
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response == null) {
            throw new NullPointerException("response");
        }
        if (response.m_istatus == 1) {
            FeedBackActivity owner = this.activity;
            String message = response.m_strMessage;
            // Only a null message is replaced; an empty string is shown as it is.
            if (message == null) {
                message = "操作成功";
            }

            Toast.makeText(owner, message, Toast.LENGTH_SHORT).show();
            // The toast is created before finish, with the activity as its Context.
            this.activity.finish();
        } else {
            FeedBackActivity owner = this.activity;
            String message = response.m_strMessage;
            if (message == null) {
                // The same null fallback applies here, with a fixed failure text instead.
                message = "操作失败";
            }

            Toast.makeText(owner, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onComplete() {
        FeedBackActivity.getLoadingDialog(this.activity).dismiss();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (e == null) {
            throw new NullPointerException("e");
        }
        // super.onError runs first, then the dialog is dismissed, so the dialog is closed on the
        // error path as well.
        super.onError(e);
        FeedBackActivity.getLoadingDialog(this.activity).dismiss();
    }
}
