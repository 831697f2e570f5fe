/*
 * Observes the response to one gift-giving request, for one GiftDialog and one GiftBean. The
 * dialog's balance client is shown when the request starts and dismissed on completion or on
 * error. On status 1 it notifies the dialog's payHelper, deducts the gift's price from the
 * dialog's cached gold balance, refreshes the balance label and closes the dialog. Any other
 * status only toasts the server's message.
 */
package app.chat.handler;

import android.widget.Toast;

import app.api.ApiObserver;
import app.api.bean.GiftBean;
import app.api.response.ListResponse;
import app.upload.event.GiftCallback;
import app.util.AppUtils;

import com.mivara.chat.im.GiftDialog;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class GiftGiveCallback extends ApiObserver {

    public final GiftBean gift;
    public final GiftDialog dialog;

    public GiftGiveCallback(GiftDialog dialog, GiftBean gift) {
        super();
        this.dialog=dialog;
        this.gift = gift;
    }

    @Override
    public void onStart() {
        GiftDialog.getBalanceClient(dialog).showMessage("");
    }


    @Override
    public void onComplete() {
        GiftDialog.getBalanceClient(dialog).dismiss();
    }

    @Override
    public void onError(@NotNull Throwable e) {
        super.onError(e);
        GiftDialog.getBalanceClient(dialog).dismiss();
    }

    @Override
    public void onNext(Object o) {
        ListResponse response = (ListResponse) o;
        if (o == null) {
            throw new NullPointerException("response");
        }
        if (response.m_istatus == 1) {
            GiftCallback payHelper = dialog.payHelper;
            if (payHelper != null) {
                payHelper.onEvent(gift);
            }
            Toast.makeText(dialog.hostContext, "赠送成功", Toast.LENGTH_SHORT).show();
            BigDecimal goldValue = dialog.goldValue;
            // The deduction is made locally on the cached value: a balance of 120 and a
            // t_gift_gold of 30 leave 90.
            goldValue=goldValue.subtract(new BigDecimal(gift.t_gift_gold));
            Intrinsics.checkExpressionValueIsNotNull(goldValue,"mGoldValue.subtract(BigD\u2026al(giftBean.t_gift_gold))");
            dialog.goldValue=goldValue;
            // intValue drops any fraction, so a balance of 89.5 is shown as 89.
            dialog.getGoldTv().setText(AppUtils.newBuilderFrom("可用甜星：").append(dialog.goldValue.intValue()).toString());
            dialog.dismiss();

        } else {
            Toast.makeText(dialog.hostContext, response.m_strMessage, Toast.LENGTH_SHORT).show();
        }

    }
}
