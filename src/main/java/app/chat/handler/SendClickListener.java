/*
 * Click listener that passes every click to GiftDialog.onSendClick for the dialog given at
 * construction; the clicked view is not used.
 */
package app.chat.handler;

import android.view.View;

import com.mivara.chat.im.GiftDialog;

public final class SendClickListener implements View.OnClickListener {

    public final GiftDialog dialog;

    public SendClickListener(GiftDialog giftDialog) {
        super();
        dialog=giftDialog;
    }

    @Override
    public final void onClick(View view) {
        GiftDialog.onSendClick(dialog);
    }
}
