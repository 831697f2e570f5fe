/*
 * Click listener that passes every click to GiftDialog.onDismissClick for the dialog given at
 * construction, ignoring the clicked view.
 */
package app.chat.handler;

import android.view.View;

import com.mivara.chat.im.GiftDialog;

public final class DismissClickListener implements View.OnClickListener {

    public final GiftDialog dialog;

    public DismissClickListener(GiftDialog giftDialog) {
        super();
        dialog=giftDialog;
    }

    @Override
    public final void onClick(View view) {
        GiftDialog.onDismissClick(dialog);
    }
}
