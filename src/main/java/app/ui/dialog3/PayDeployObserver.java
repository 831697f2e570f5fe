/*
 * Receives the payment-method list for BalanceNotEnoughDialog and seeds its first selection. On
 * status 1 with a non-empty list it replaces the pay adapter's items, marks the first method
 * selected, stores it in the dialog and loads that method's packages. Status 1 with an empty list
 * changes nothing, and any other status shows the server message.
 */
package app.ui.dialog3;

import android.content.Context;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ListResponse;
import app.api.bean.PayType;
import app.ui.adapter.PayTypeAdapter;
import com.jalravex.xiaolou.AppManager;

import java.util.List;

public final class PayDeployObserver extends ApiObserver<ListResponse<PayType>> {


    @Override
    public void onNext(ListResponse<PayType> response) {
        if (response.m_istatus == 1) {
            if (response.m_object.size() > 0) {

                PayTypeAdapter adapter = dialog.getPayAdapter();
                List o = response.m_object;
                adapter.items.clear();
                adapter.items.addAll(o);
                adapter.notifyDataSetChanged();
                ((PayType) response.m_object.get(0)).isSelected = true;
                dialog.selectedPayType = (PayType) response.m_object.get(0);
                dialog.loadMealsForType(((PayType) response.m_object.get(0)).payType);
            }

        } else {
            Context context = dialog.getActivity();
            if (context == null) {
                // Falls back to the application's base context when the dialog has lost its
                // activity.
                context = AppManager.Companion.getInstance().getBaseContext();
            }
            Toast.makeText(context, response.m_strMessage, Toast.LENGTH_SHORT).show();
        }

    }

    public final BalanceNotEnoughDialog dialog;

    public PayDeployObserver(BalanceNotEnoughDialog dialog) {
        this.dialog = dialog;
    }

}
