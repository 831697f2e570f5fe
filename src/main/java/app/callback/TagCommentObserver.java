/*
 * Handles the response to posting a tag comment. A progress dialog shows on start and is dismissed
 * on completion or error, and onNext toasts the server message, closing the screen only when the
 * status is 1.
 */
package app.callback;

import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.ui.dialog3.ProgressDialogHelper;

import com.jalravex.xiaolou.v.BiaoQianPingLunActivity;

import org.jetbrains.annotations.NotNull;

public final class TagCommentObserver extends ApiObserver {

    public final BiaoQianPingLunActivity activity;

    public TagCommentObserver(BiaoQianPingLunActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        BiaoQianPingLunActivity.getStateOf(activity).dismiss();
    }

    // 开始
    @Override public void onStart() {
        ProgressDialogHelper.showMessageDefault(BiaoQianPingLunActivity.getStateOf(activity), (String)null, 1);
    }


    // 异常
    @Override public void onError(@NotNull final Throwable e) {
        super.onError(e);
        BiaoQianPingLunActivity.getStateOf(activity).dismiss();
    }

    // 成功
    @Override public void onNext(final Object response) {


        // Unchecked cast; only m_istatus and m_strMessage are read from the response.
        final ApiResponse<Object> model = (ApiResponse<Object>) response;


        if (model.m_istatus == 1) {
            BiaoQianPingLunActivity context = activity;
            String message = model.m_strMessage;
            // A null server message falls back to a fixed success text; the failure branch does
            // the same with its own text.
            if (message == null) {
                message = "评论成功";
            }

            // A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(context, message, 0).show();
            activity.finish();
        } else {
            BiaoQianPingLunActivity context = activity;
            String message = model.m_strMessage;
            if (message == null) {
                message = "评论失败";
            }

            Toast.makeText(context, message, 0).show();
        }

    }


}
