/*
 * Centered picker, 300 dp wide, that lists caller-supplied payment methods and reports the chosen
 * one. The caller sets payTypes, sceneType and listener before showing. The list is added to a new
 * PayTypeAdapter3 once, in onViewCreated. A tap forwards sceneType together with the method's t_id
 * and payType to the listener, then dismisses.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.PayType;
import app.common.StringUtils2;

import app.ui.adapter.PayTypeAdapter3;
import app.util.AppUtils;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 选择支付方式弹框
 *
 */
public final class PayTypeDialog extends DialogFragment {
    @Nullable
    public List<? extends PayType> payTypes;//支持的支付方式列表
    public int sceneType;//支付场景，回调时原样传回
    @Nullable
    public PayTypeListener listener;//选择支付方式后的回调

    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_vip_zhifu_type_layout, container, false);
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        RecyclerView payOptionRv = view.findViewById(R.id.pay_option_rv);
        payOptionRv.setLayoutManager(mLayoutManager);
        // Uses the application instance when the fragment has no context, so the adapter still
        // gets a context.
        Context mContext = getContext();
        if (mContext == null) {
            mContext = AppManager.Companion.getInstance();
        }
        final PayTypeAdapter3 adapter = new PayTypeAdapter3(mContext);
        payOptionRv.setAdapter(adapter);
        adapter.listener = new PayTypeAdapter3.OnPayTypeSelectedListener() {
            @Override
            public void onPayTypeSelected(@NotNull PayType mPayType) {
                // The listener receives t_id as payDeployId and payType as payType; dismiss runs
                // even when no listener is set.
                if (listener != null) {
                    listener.onPayTypeSelected(sceneType, mPayType.t_id, mPayType.payType);
                }
                dismiss();
            }
        };
        // With null payTypes the list stays empty, and changes to payTypes after this point are
        // not shown.
        if (payTypes != null) {
            adapter.items.clear();
            adapter.items.addAll(payTypes);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog == null) return;

        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
            // A fixed 300 dp width converted to pixels by StringUtils2.dpToPx, with the height
            // fitted to the content.
            params.width = StringUtils2.dpToPx(getContext(), 300.0F);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            params.gravity = Gravity.CENTER;
            window.setAttributes(params);
            setCancelable(true);
        }

    }

    /**
     * @description 选择支付方式后的结果回调
     */
    public interface PayTypeListener {
        /**
         * scenetype echoes the dialog's sceneType, so a single listener can tell several payment
         * flows apart.
         */
        void onPayTypeSelected(int scenetype, int payDeployId, int payType);
    }
}
