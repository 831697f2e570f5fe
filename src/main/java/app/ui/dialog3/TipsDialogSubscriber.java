/*
 * Handles the reply to a request made for ShiPinTongHuaTipsDialog. Status 1 starts a video call to
 * targetId through the GiftService looked up with AppJoint, statuses -7 and 4 are ignored, and any
 * other status shows the server's message in a toast. The dialog's helper is dismissed on both
 * completion and error.
 */
package app.ui.dialog3;

import android.widget.Toast;

import com.jalravex.xiaolou.dialog.ShiPinTongHuaTipsDialog;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.api.service.GiftServiceExtensions;
import app.upload2.GiftService;
import io.github.prototypez.appjoint.AppJoint;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TipsDialogSubscriber extends ApiObserver {
    public final ShiPinTongHuaTipsDialog dialog;
    public final int targetId;

    public void onError(@NotNull Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        super.onError(e);
        this.dialog.getHelper().dismiss();
    }

    public void onNext(@NotNull Object response) {
        Intrinsics.checkParameterIsNotNull(response, "response");
        ApiResponse apiResponse = (ApiResponse) response;
        // -7 and 4 go straight to break, so they end silently.
        switch(apiResponse.m_istatus) {
            case -7:
            case 4:
                break;
            case 1:
                GiftService service = (GiftService)AppJoint.service(GiftService.class);
                // mask 8 leaves the fourth argument at its default value
                GiftServiceExtensions.startVideoCall(service, this.targetId, this.dialog.targetUserId, this.dialog.contextRef.get(), 0, 8, null);
                break;
            default:
                // Shows the server-provided m_strMessage, using the context held in the dialog's
                // contextRef.
                Toast.makeText(this.dialog.contextRef.get(), (CharSequence)apiResponse.m_strMessage, 0).show();
        }

    }

    public void onComplete() {
        this.dialog.getHelper().dismiss();
    }

    /**
     * targetId is passed as the call's first id, beside the dialog's own targetUserId.
     */
    public TipsDialogSubscriber(ShiPinTongHuaTipsDialog dialog, int targetId) {
        super();
        this.dialog = dialog;
        this.targetId = targetId;
    }
}
