/*
 * Shows the available payment types and reports the one the user taps. onBindViewHolder picks each
 * row's background and left icon from its payType value and sets a click listener on the row's
 * frame. The listener passes the PayType at that position to the optional
 * OnPayTypeSelectedListener. The owner supplies items and the listener, and taps do nothing while
 * no listener is set.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.PayType;
import app.util.AppUtils;
import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayTypeAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Not final, so the owner may replace the whole list. The click listener reads items at tap
     * time, so it sees whichever list is current then.
     */
    public ArrayList<PayType> items = new ArrayList();
    /**
     * Optional. It is checked for null on each tap, so it may be set or cleared at any time.
     */
    @Nullable
    public OnPayTypeSelectedListener listener;

    public PayTypeAdapter3(@NotNull Context context) {

        this.contextRef = new WeakReference(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PayTypeViewHolder) {
            final PayType payType = this.items.get(position);
            PayTypeViewHolder holder2 = (PayTypeViewHolder) holder;
            // payType -2 is shown with the WeChat style, everything else with the Alipay style
            holder2.payTypeLayout.setBackgroundResource(payType.payType == -2 ? R.drawable.shape_pay_type_wechat : R.drawable.shape_pay_type_alipay);
            holder2.payTypeText.setText(payType.payName);
            // The icon goes in the left slot with no top, right or bottom drawable. The same -2
            // test picks it, so the background and icon always match.
            holder2.payTypeText.setCompoundDrawablesWithIntrinsicBounds(payType.payType == -2 ? R.mipmap.wechat_small_icon : R.mipmap.alipay_small_icon, 0, 0, 0);
            holder2.payTypeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View v) {
                    // Reads the field at tap time, so a listener set after the row was bound still
                    // receives taps.
                    OnPayTypeSelectedListener l = PayTypeAdapter3.this.listener;
                    if (l != null) {
                        // Looks the item up at the bound position when the row is tapped. For
                        // example, if items was replaced after binding, position 0 reports the new
                        // list's first entry.
                        Object obj = PayTypeAdapter3.this.items.get(position);
                        l.onPayTypeSelected((PayType) obj);
                    }
                }
            });
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return new PayTypeViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_vip_chongzhi_paytype_layout, viewGroup, false, "LayoutInflater.from(mCon\u2026rent, false\n            )"));
    }

    /**
     * Callback that receives the PayType of the tapped row.
     */
    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(@NotNull PayType payType);
    }

    public static final class PayTypeViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final FrameLayout payTypeLayout;
        @NotNull
        public final TextView payTypeText;
        /**
         * The inflated row itself, kept so the frame and text views are looked up inside it.
         */
        @NotNull
        public final View rootView;

        public PayTypeViewHolder(@NotNull View view) {
            super(view);
            this.rootView = view;
            View findViewById = this.rootView.findViewById(R.id.pay_type_fl);
            this.payTypeLayout = (FrameLayout) findViewById;
            View findViewById2 = this.rootView.findViewById(R.id.pay_type_tv);
            this.payTypeText = (TextView) findViewById2;
        }
    }
}
