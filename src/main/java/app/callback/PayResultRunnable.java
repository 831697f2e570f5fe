/*
 * Runs an Alipay payment for an order string and reports the outcome on the recharge screen. payV2
 * blocks until the payment flow returns, and the result map is then handled on the UI thread.
 * There a resultStatus of "9000" shows a success toast and closes the screen, and anything else
 * shows a failure toast.
 */
package app.callback;

import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jalravex.xiaolou.v.ChongZhiActivity;

import java.util.Map;
import java.util.Set;

public final class PayResultRunnable implements Runnable {

    public final String orderInfo;
    public final ChongZhiActivity activity;

    public PayResultRunnable(ChongZhiActivity activity, String orderInfo) {
        this.activity = activity;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        // 构造PayTask 对象
        final PayTask alipay = new PayTask(activity);
        // 调用支付接口，获取支付结果
        final Map<String, String> payResult = alipay.payV2(orderInfo, true);

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The screen may have been closed while the payment ran; returning here avoids
                // toasting on or finishing an activity that is already going away.
                if (activity.isFinishing()) {
                    return;
                }
                String result = null, resultStatus = null, memo = null;

                if (payResult != null) {
                    Set<String> keySet = payResult.keySet();

                    for (String key : keySet) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = payResult.get(key);
                        } else if (TextUtils.equals(key, "result")) {
                            result = payResult.get(key);
                        } else if (TextUtils.equals(key, "memo")) {
                            memo = payResult.get(key);
                        }
                    }
                }

                // A null map or a missing resultStatus leaves the status null, which falls to the
                // failure branch.
                if (TextUtils.equals(resultStatus, "9000")) {
                    Toast.makeText(activity, "充值成功", Toast.LENGTH_SHORT).show();
                    activity.finish();
                } else {
                    Toast.makeText(activity, "充值失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
