/*
 * Handles the response to submitting the complaint form. The activity's helper shows a progress
 * dialog on start and dismisses it on completion or error, and onNext toasts the server message,
 * finishing the activity only on status 1.
 */
package app.callback;

import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.ui.dialog3.ProgressDialogHelper;

import com.jalravex.xiaolou.v.TouSuActivity;

import org.jetbrains.annotations.NotNull;

public final class TouSuSubmitObserver extends ApiObserver {

    public final TouSuActivity activity;

    public TouSuSubmitObserver(TouSuActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete() {
        activity.getHelper().dismiss();
    }

    // 开始
    @Override public void onStart() {
        ProgressDialogHelper.showMessageDefault(activity.getHelper(), null, 1);
    }


    // 异常
    @Override public void onError(@NotNull final Throwable e) {
        super.onError(e);
        activity.getHelper().dismiss();
    }

    // 成功
    @Override public void onNext(final Object response) {


        final ApiResponse<Object> model = (ApiResponse<Object>) response;


        // On status 1 the activity finishes right after the toast; any other status leaves it
        // open.
        if (model.m_istatus == 1) {
            TouSuActivity context = activity;
            String message = model.m_strMessage;
            // The fallback text is used only when the server message is null.
            if (message == null) {
                message = "操作成功";
            }

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            TouSuActivity context = activity;
            String message = model.m_strMessage;
            if (message == null) {
                message = "操作失败";
            }

            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }

    }


}
