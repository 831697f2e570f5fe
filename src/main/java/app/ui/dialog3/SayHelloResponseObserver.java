/*
 * Observer for a gift request's reply that toasts the server's message unless the status is 1,
 * using the dialog's context when it has one and the application object otherwise.
 */
package app.ui.dialog3;

import android.content.Context;
import android.widget.Toast;

import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.dialog.ManSayHelloDialog;

import app.api.ApiObserver;
import app.api.bean.GiftBean;
import app.api.response.ListResponse;

/** Answer to one say-hello gift (userGiveGift): a refusal (e.g. not enough gold) is shown; the dialog may be gone already. */
public final class SayHelloResponseObserver extends ApiObserver<ListResponse<GiftBean>> {
    public final ManSayHelloDialog dialog;

    public SayHelloResponseObserver(ManSayHelloDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onNext(ListResponse<GiftBean> response) {
        // Status 1 shows nothing; any other status, refusals included, shows m_strMessage.
        if (response.m_istatus == 1) return;
        Context context = dialog.getContext() != null ? dialog.getContext() : AppManager.getInstance();
        Toast.makeText(context, response.m_strMessage, Toast.LENGTH_SHORT).show();
    }
}
