/*
 * Observes one API call made from a ShiPinTongHuaTipsDialog and carries the target id and type the
 * call was made for. onNext branches on the response status. Both onError and onComplete dismiss
 * the dialog's helper, so it closes whichever way the call ends.
 */
package app.ui.dialog3;

import android.content.Context;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.ui.image.SdkUtil;
import app.upload2.GiftService;
import com.jalravex.xiaolou.dialog.ShiPinTongHuaTipsDialog;

import io.github.prototypez.appjoint.AppJoint;
import org.jetbrains.annotations.NotNull;

public final class TipsResponseSubscriber
        extends ApiObserver {
    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        this.dialog.getHelper().dismiss();
    }

    @Override
    public void onComplete() {
        this.dialog.getHelper().dismiss();
    }

    @Override
    public void onNext(Object o) {
        ApiResponse response = (ApiResponse)o;

        // Statuses -7 and 4 are ignored, 1 hands the target to the gift service through
        // SdkUtil.callService, and any other status shows the server's message as a toast.
        switch(response.m_istatus) {
            case -7:
            case 4:
                return;
            case 1:
                GiftService giftService = AppJoint.service(GiftService.class);
                int id = this.targetId;
                int type = this.targetType;
                // The context is read from the dialog's contextRef when the response arrives, not
                // when the subscriber was built.
                Context context = this.dialog.contextRef.get();
                int flags = 0;
                Object marker = null;
                SdkUtil.callService(giftService, id, type, context, flags, 8, marker);
                return;
            default:
                Context toastContext = this.dialog.contextRef.get();
                Toast toast = Toast.makeText(toastContext, response.m_strMessage, Toast.LENGTH_SHORT);
                toast.show();
        }
    }

    public final ShiPinTongHuaTipsDialog dialog;
    public final int targetId;
    public final int targetType;

    public TipsResponseSubscriber(ShiPinTongHuaTipsDialog dialog, int targetId, int targetType){
        this.dialog = dialog;
        this.targetId = targetId;
        this.targetType = targetType;
    }
}
