/*
 * Click handler that sends a chat switch request for the current user. The reply goes to a
 * NotDisturbSubscriber tied to the same CallActionDialog.
 */
package app.ui.dialog3;

import android.view.View;

import app.net.request.SwitchRequest;
import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

public final class ChatSwitchClickListener implements View.OnClickListener {
    public final CallActionDialog dialog;

    public final void onClick(View it) {
        SwitchRequest request = new SwitchRequest();
        request.userId = AppManager.companion.getPrimaryText().getUserId();
        // chatType -1 and switchType 1 are fixed; only the user id varies.
        request.chatType = -1;
        request.switchType = 1;
        ApiClient.setUpChatSwitch(request).subscribe(new NotDisturbSubscriber(dialog));
    }

    public ChatSwitchClickListener(CallActionDialog dialog) {
        this.dialog = dialog;
    }
}
