/*
 * Holder that only keeps the Context it was built with and has no behaviour.
 */
package app.ui.dialog3;

import android.content.Context;

/** The bonus tips of BalanceNotEnoughDialog; its "领取" (claim) button does nothing yet, so none are shown. */
public final class BonusTips {
    public final Context context;

    public BonusTips(Context context) {
        this.context = context;
    }
}
