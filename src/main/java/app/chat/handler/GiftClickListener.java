/*
 * Click handler that opens the fragment's gift dialog, fetching it from getGiftDialog on every
 * click.
 */
package app.chat.handler;

import android.view.View;

import com.mivara.chat.im.ChatFragment;
import com.mivara.chat.im.GiftDialog;

/** 点击后显示礼物弹窗 */
public final class GiftClickListener implements View.OnClickListener {
    public final ChatFragment fragment;

    public GiftClickListener(ChatFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.getGiftDialog().show();
    }
}
