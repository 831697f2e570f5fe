/*
 * Observer that shows a SpeedUserCallDialog when a request succeeds. It then fills the dialog with
 * the returned user's avatar, nickname and price, plus the speed id and user id passed to the
 * constructor. The static SpeedUserCallDialog.isDialogShowing flag stops a second popup from being
 * shown while one is open; the dialog's onDestroyView clears it again.
 */
package app.ui.dialog3;

import androidx.fragment.app.FragmentManager;

import app.api.ApiObserver;
import app.api.bean.SpeedUserInfo;
import app.api.response.ApiResponse;

public final class ShowDialogSubscriber extends ApiObserver {
    public final SpeedUserCallDialog speedDialog;
    public final FragmentManager fragmentManager;
    public final int speedId;
    public final int userId;

    public ShowDialogSubscriber(SpeedUserCallDialog speedDialog, FragmentManager fragmentManager, int speedId, int userId) {
        this.speedDialog = speedDialog;
        this.fragmentManager = fragmentManager;
        this.speedId = speedId;
        this.userId = userId;
    }

    @Override // app.api.ApiObserver
    public void onNext(Object obj) {
        ApiResponse response = (ApiResponse) obj;
        // Both conditions are needed: a failed response and an already-open popup each leave
        // everything unchanged.
        if (response.m_istatus == 1 && !SpeedUserCallDialog.isDialogShowing) {
            try {
                // show() only commits a fragment transaction, so the fields set below are in place
                // before the dialog's onViewCreated reads them.
                this.speedDialog.show(this.fragmentManager, "");
            } catch (Exception e) {
                // If show throws, no field is set and the flag stays false, so a later response
                // can try again.
                return;
            }
            this.speedDialog.avatarUrl = ((SpeedUserInfo) response.m_object).t_handImg;
            this.speedDialog.nickname = ((SpeedUserInfo) response.m_object).t_nickName;
            this.speedDialog.price = ((SpeedUserInfo) response.m_object).t_price;
            this.speedDialog.speedId = Integer.valueOf(this.speedId);
            this.speedDialog.targetUserId = Integer.valueOf(this.userId);
            // The flag is set only after a successful show.
            SpeedUserCallDialog.isDialogShowing = true;
        }
    }
}
