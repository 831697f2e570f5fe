/*
 * ChatNavigator.showGiftDialog takes one of these to report the sent GiftBean.
 */
package app.upload.event;

import app.api.bean.GiftBean;

/** Told of a gift the user has just sent from the gift dialog. */
public interface GiftCallback {
    void onEvent(GiftBean gift);
}
