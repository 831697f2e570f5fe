/*
 * Runs the send action for a GiftDialog, which it takes from index 0 of the closure state. The
 * selected state of giftTv chooses the mode: on the gift tab it looks for the selected gift in the
 * pager adapter, and otherwise it takes the gold grid's selected amount. In both modes, a missing
 * selection or a price above the cached balance shows a toast and stops. Otherwise it builds a
 * request for the current user and subscribes the matching callback. run always returns null.
 */
package app.chat.handler;

import android.widget.TextView;
import android.widget.Toast;

import app.api.bean.GiftBean;
import app.api.bean.RedEnvelopeBean;
import app.util2.ApiClient;
import app.net.request.GiftRequest;
import app.net.request.GoldRequest;
import app.upload2.UserSession;
import app.gift.adapter.GiftPagerAdapter;
import app.gift.adapter.GoldGridAdapter;

import com.mivara.chat.im.GiftDialog;

import kotlin.jvm.internal.Intrinsics;

import io.github.prototypez.appjoint.AppJoint;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.AroundClosure;

// 执行赠送礼物
public class GiftSendAction extends AroundClosure {
    @Override
    public Object run(Object[] args) {
        GiftBean giftBean;
        Object[] state = this.state;
        GiftDialog giftDialog = (GiftDialog) state[0];
        JoinPoint joinPoint = (JoinPoint) state[1];
        TextView textView = giftDialog.giftTv;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("giftTv");
            throw null;
        }
        if (textView.isSelected()) {
            // Scans page by page and item by item, taking the first item flagged isSelected; the
            // labeled break leaves both loops at once. A null adapter leaves bean null.
            int row = 0;
            GiftBean bean = null;
            GiftPagerAdapter adapter = giftDialog.itemListener;
            if (adapter != null) {
                int rowCount = adapter.rows.size();
                loop0:
                while (row < rowCount) {
                    for (int col = 0; col < adapter.rows.get(row).size(); col++) {
                        if (adapter.rows.get(row).get(col).isSelected) {
                            bean = adapter.rows.get(row).get(col);
                            break loop0;
                        }
                    }
                    row++;
                }
            }

            giftBean = bean;

            if (giftBean == null) {
                Toast.makeText(giftDialog.hostContext, "请选择礼物", Toast.LENGTH_SHORT).show();
                return null;
            }
            // The balance is truncated by intValue before the comparison: with 49.9 stars, a gift
            // costing 50 is refused and one costing 49 is allowed.
            if (giftBean.t_gift_gold > giftDialog.goldValue.intValue()) {
                Toast.makeText(giftDialog.hostContext, "甜星余额不足", Toast.LENGTH_SHORT).show();
                return null;
            }
            GiftRequest giftRequest = new GiftRequest();

            giftRequest.coverConsumeUserId = giftDialog.otherUserId;
            giftRequest.giftId = giftBean.t_gift_id;
            // Each request sends one unit of the gift, and the sender id comes from the
            // UserSession service resolved through AppJoint.
            giftRequest.giftNum = 1;
            giftRequest.userId = AppJoint.service(UserSession.class).getAppId();
            ApiClient.userGiveGift(giftRequest).subscribe(new GiftGiveCallback(giftDialog, giftBean));
        } else {
            GoldGridAdapter goldGridAdapter = giftDialog.redAdapter;
            // A null redAdapter is handled the same way as no selection.
            RedEnvelopeBean redEnvelopeBean = goldGridAdapter == null ? null : goldGridAdapter.selectedItem;
            if (redEnvelopeBean == null) {
                Toast.makeText(giftDialog.hostContext, "请选择打赏甜星", Toast.LENGTH_SHORT).show();
                return null;
            }
            int goldNumber = redEnvelopeBean.goldNumber;
            if (goldNumber > giftDialog.goldValue.intValue()) {
                Toast.makeText(giftDialog.hostContext, "甜星余额不足", Toast.LENGTH_SHORT).show();
                return null;
            }

            GoldRequest goldRequest = new GoldRequest();

            goldRequest.gold = goldNumber;

            goldRequest.coverConsumeUserId = giftDialog.otherUserId;

            goldRequest.userId = AppJoint.service(UserSession.class).getAppId();
            ApiClient.sendRedEnvelope(goldRequest).subscribe(new RedEnvelopeCallback(giftDialog, goldNumber));

        }

        return null;
    }

    public GiftSendAction(Object[] closureState) {
        super(closureState);
    }
}
