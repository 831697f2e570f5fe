/*
 * Switches the GiftDialog to the red tab on click. The red tab label becomes selected and bold,
 * the gift tab label unselected and normal weight, the red list visible, the gift list gone and
 * the page indicator invisible. GiftSendAction reads the selected state of giftTv, so after this
 * click the next send uses the gold grid and not the gift pager. Each view field is checked before
 * use and throws UninitializedPropertyAccessException if it is unset.
 */
package app.chat.handler;

import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivara.chat.im.GiftDialog;

import kotlin.jvm.internal.Intrinsics;

public final class TabSwitchClickListener implements View.OnClickListener {

    public final GiftDialog dialog;


    public TabSwitchClickListener(GiftDialog giftDialog) {
        super();
        dialog=giftDialog;
    }

    @Override
    public final void onClick(View view) {
        TextView redTabForSelect = dialog.redTv;
        if (redTabForSelect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redTv");
            throw null;
        }
        redTabForSelect.setSelected(true);
        TextView redTabForStyle = dialog.redTv;
        if (redTabForStyle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redTv");
            throw null;
        }
        // Style 1 is Typeface.BOLD, and style 0 below is Typeface.NORMAL.
        redTabForStyle.setTypeface(Typeface.defaultFromStyle(1));
        TextView giftTabForSelect = dialog.giftTv;
        if (giftTabForSelect == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftTv");
            throw null;
        }
        giftTabForSelect.setSelected(false);
        TextView giftTabForStyle = dialog.giftTv;
        if (giftTabForStyle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftTv");
            throw null;
        }
        giftTabForStyle.setTypeface(Typeface.defaultFromStyle(0));
        ViewGroup redList = dialog.redRv;
        if (redList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("redRv");
            throw null;
        }
        // 0 is View.VISIBLE and 8 is View.GONE, so the gift list also gives up its layout space.
        redList.setVisibility(0);

        ViewGroup giftList = dialog.giftRv;
        if (giftList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftRv");
            throw null;
        }
        giftList.setVisibility(8);
        LinearLayout linearLayout = dialog.indicatorLl;
        if (linearLayout == null) {
            Intrinsics.throwUninitializedPropertyAccessException("indicatorLl");
            throw null;
        }
        // 4 is View.INVISIBLE: the dots are hidden but still take up their row.
        linearLayout.setVisibility(4);
    }
}
