/*
 * Observes the response to a gold tip request for a GiftDialog and carries the tipped amount in
 * gold. It shows the dialog's balance client on start and dismisses it on completion or on error.
 * On status 1 it deducts gold from the cached balance, refreshes the label and closes the dialog;
 * on any other status the dialog stays open. Both branches toast the server's message, with a
 * fixed text when that message is null.
 */
package app.chat.handler;

import android.content.Context;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.util.AppUtils;

import com.mivara.chat.im.GiftDialog;

import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

public final class RedEnvelopeCallback extends ApiObserver {

    public final int gold;
    public final GiftDialog dialog;

    public RedEnvelopeCallback(GiftDialog dialog, int gold) {
        super();
        this.dialog=dialog;
        this.gold = gold;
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
        ApiResponse<Object> apiResponse = (ApiResponse<Object>) o;
        if (o == null) {
            throw new NullPointerException("response");
        }
        if (apiResponse.m_istatus == 1) {
            Context context = dialog.hostContext;
            String m_strMessage = apiResponse.m_strMessage;
            Toast.makeText(context, ((CharSequence) (m_strMessage == null ? "赠送成功" : m_strMessage)), Toast.LENGTH_SHORT).show();
            BigDecimal goldValue =dialog. goldValue;
            int amount = gold;
            BigDecimal bigDecimal = new BigDecimal(amount);
            // Example: a cached balance of 200 and a gold of 50 give 150, and the label shows 150.
            goldValue=goldValue.subtract(bigDecimal);
            Intrinsics.checkExpressionValueIsNotNull(goldValue,"mGoldValue.subtract(BigDecimal(gold))");
            dialog.goldValue= goldValue;
            dialog.getGoldTv().setText(AppUtils.newBuilderFrom("可用甜星：").append(dialog.goldValue.intValue()).toString());
            dialog.dismiss();


        } else {
            // The failure branch leaves goldValue and the dialog unchanged.
            Context context = dialog.hostContext;
            String m_strMessage = apiResponse.m_strMessage;
            Toast.makeText(context, ((CharSequence) (m_strMessage == null ? "赠送失败" : m_strMessage)), Toast.LENGTH_SHORT).show();
        }

    }
}
