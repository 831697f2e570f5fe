/*
 * Reads the wallet response for a GiftDialog, stores its amount as the dialog's cached gold
 * balance and writes the integer part of that amount into the balance label.
 */
package app.chat.handler;

import app.api.ApiObserver;
import app.api.bean.WalletBean;
import app.api.response.ApiResponse;
import app.util.AppUtils;

import com.mivara.chat.im.GiftDialog;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

public final class GoldBalanceCallback extends ApiObserver {

    public final GiftDialog dialog;

    public GoldBalanceCallback(GiftDialog dialog) {
        super();
        this.dialog=dialog;
    }

    @Override
    public void onNext(Object o) {
        ApiResponse<WalletBean> m_object  =(ApiResponse<WalletBean>) o;
        // A null response throws NullPointerException before any state changes; a null amount
        // fails the Kotlin not-null check instead.
        if (o == null) {
            throw new NullPointerException("response");
        }
        BigDecimal goldValue=m_object.m_object.amount;
        Intrinsics.checkExpressionValueIsNotNull(goldValue, "it.m_object.amount");
        dialog.goldValue= goldValue;
        dialog.getGoldTv().setText(AppUtils.newBuilderFrom("可用甜星：").append(dialog.goldValue.intValue()).toString());
    }

}
