/*
 * Click listener that passes every click to GiftDialog.onCloseClick for the dialog given at
 * construction, ignoring the clicked view.
 */
package app.chat.handler;

import android.view.View;

import com.mivara.chat.im.GiftDialog;

public final class CloseClickListener implements View.OnClickListener {

    public final GiftDialog dialog;

    public CloseClickListener(GiftDialog giftDialog) {
        super();
        dialog=giftDialog;
    }

    @Override
    public final void onClick(View view) {
        GiftDialog.onCloseClick(dialog);
    }
}
