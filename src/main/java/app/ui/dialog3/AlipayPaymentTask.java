/*
 * Runs an Alipay payment for a prepared order string and reports the outcome through the hosting
 * dialog. The run method is meant for a worker thread, because PayTask.payV2 blocks until the
 * payment flow returns. The result map is then read on the UI thread. A "9000" status shows a
 * success toast and dismisses the dialog, and any other status shows a failure toast. The dialog
 * must still have an activity both when the task starts and when the result arrives.
 */
package app.ui.dialog3;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.jalravex.xiaolou.AppManager;

import java.util.Map;

/**
 * 支付宝支付任务
 *
 * @property fragment BalanceNotEnoughDialog
 * @property orderInfo String
 */
public final class AlipayPaymentTask implements Runnable {
    /**
     * Supplies the activity that hosts the payment screen, and is dismissed on success.
     */
    public final BalanceNotEnoughDialog fragment;
    public final String orderInfo;

    public AlipayPaymentTask(BalanceNotEnoughDialog fragment, String orderInfo) {
        this.fragment = fragment;
        this.orderInfo = orderInfo;
    }

    @Override
    public void run() {
        PayTask alipay = new PayTask(this.fragment.getActivity());
        final Map payResult = alipay.payV2(this.orderInfo, true);
        // The activity is read again after the blocking call because the dialog may have been
        // detached in the meantime; when it is null, no result is shown at all.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    String resultInfo = null;
                    String resultStatus = null;
                    if (payResult != null) {
                        for (Object item : payResult.keySet()) {
                            String key = (String) item;
                            if (TextUtils.equals(key, "resultStatus")) {
                                resultStatus = (String) payResult.get(key);
                            } else if (TextUtils.equals(key, "result")) {
                                resultInfo = (String) payResult.get(key);
                            } else if (TextUtils.equals(key, "memo")) {
                                String memo = (String) payResult.get(key);
                            }
                        }
                    }

                    // Only an exact "9000" counts as success; a null map or a missing resultStatus
                    // key leaves resultStatus null, which falls to the failure branch.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Context context = AlipayPaymentTask.this.fragment.getActivity();
                        // Falls back to the application context so the toast can still appear if
                        // the dialog lost its activity between scheduling and running this block.
                        if (context == null) {
                            context = AppManager.Companion.getInstance().getApplicationContext();
                        }

                        Toast.makeText(context, "充值成功", Toast.LENGTH_SHORT).show();
                        AlipayPaymentTask.this.fragment.dismiss();
                    } else {
                        Context context = AlipayPaymentTask.this.fragment.getActivity();
                        if (context == null) {
                            context = AppManager.Companion.getInstance().getApplicationContext();
                        }

                        Toast.makeText(context, "充值失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }
}
