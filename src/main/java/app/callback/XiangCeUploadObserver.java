/*
 * Handles the response to a file upload started by FaBuXiangCeActivity. With status 1, the
 * returned object is cast to a String and passed, together with the text and path held here, to
 * FaBuXiangCeActivity.sendShare. Any other status shows a message as a toast and dismisses the
 * dialog helper. An error dismisses the dialog after the base observer handles it.
 */
package app.callback;

import android.widget.Toast;

import com.jalravex.xiaolou.v.FaBuXiangCeActivity;

import app.api.ApiObserver;

import app.api.response.ApiResponse;
import org.jetbrains.annotations.NotNull;

public final class XiangCeUploadObserver extends ApiObserver {
    private final FaBuXiangCeActivity activity;
    /**
     * The text and path are captured at construction and passed unchanged to sendShare.
     */
    private final String text;
    private final String path;

    public XiangCeUploadObserver(FaBuXiangCeActivity activity, String text, String path) {
        this.activity = activity;
        this.text = text;
        this.path = path;
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse) o;
        if (response == null) {
            throw new NullPointerException("response");
        }
        if (response.m_istatus == 1) {
            FaBuXiangCeActivity owner = this.activity;
            Object uploadedObject = response.m_object;
            // A null m_object fails this check before the cast, and a value that is not a String
            // fails the cast.
            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(uploadedObject, "it.m_object");
            FaBuXiangCeActivity.sendShare(owner, (String) uploadedObject, this.text, this.path);
        } else {
            FaBuXiangCeActivity owner = this.activity;
            String message = response.m_strMessage;
            // A fixed failure text is used when the server sends no message; an empty message is
            // shown as it is.
            if (message == null) {
                message = "上传失败";
            }

            Toast.makeText(owner, message, Toast.LENGTH_SHORT).show();
            // Only the failure and error paths dismiss the dialog here; on success it stays open
            // after sendShare is called.
            FaBuXiangCeActivity.getDialogHelper(this.activity).dismiss();
        }
    }

    @Override
    public void onError(@NotNull Throwable e) {
        if (e == null) {
            throw new NullPointerException("e");
        }
        super.onError(e);
        FaBuXiangCeActivity.getDialogHelper(this.activity).dismiss();
    }
}
