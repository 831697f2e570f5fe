/*
 * Handles the reply to the guard gift request sent from GuardGiftDialog. It shows that dialog's
 * loading indicator while the request runs and a short toast for the outcome, and status 1 also
 * closes the dialog.
 */
package app.ui.dialog3;

import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class GuardGiftSubscriber extends ApiObserver {
    public final GuardGiftDialog dialog;

    public void onRequestStart() {
        ProgressDialogHelper.showMessageDefault(this.dialog.getLoadingDialog(), null, 1);
    }

    public void onNext(@NotNull Object response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ListResponse listResponse = (ListResponse) response;
        // -1 shows the insufficient-stars message and keeps the dialog open, 1 shows success and
        // dismisses, and any other status shows the generic failure text. Duration 0 is
        // Toast.LENGTH_SHORT.
        switch (listResponse.m_istatus) {
            case -1:
                Toast.makeText(this.dialog.getActivity(), (CharSequence) "甜星不足", 0).show();
                break;
            case 1:
                Toast.makeText(this.dialog.getActivity(), (CharSequence) "守护成功", 0).show();
                this.dialog.dismiss();
                break;
            default:
                Toast.makeText(this.dialog.getActivity(), (CharSequence) "赠送失败", 0).show();
        }

    }

    public void onError(@NotNull Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        super.onError(e);
        // The loading dialog closes on both error and completion, so it does not stay up after a
        // failed request.
        this.dialog.getLoadingDialog().dismiss();
    }

    public void onComplete() {
        this.dialog.getLoadingDialog().dismiss();
    }

    public GuardGiftSubscriber(GuardGiftDialog dialog) {
        this.dialog = dialog;
    }
}
