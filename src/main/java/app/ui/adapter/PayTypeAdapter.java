/*
 * Lists PayType entries as single-choice rows, each showing an icon, a name, a description and a
 * selection marker. Tapping a row marks that entry selected, clears every other entry, reports the
 * chosen entry to listener, and redraws all rows. The items list is public and filled by the
 * caller directly, since there is no setter, so a caller that changes it has to notify the adapter
 * itself.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.bean.PayType;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class PayTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new NullPointerException("parameter parent");
        }
        // Inflates each row with the weakly held context.
        return new PayTypeViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_balance_not_enough_pay_layout, parent, false, "LayoutInflater.from(mCon…  parent, false\n        )"));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("parameter holder");
        }
        if (holder instanceof PayTypeViewHolder) {
            PayType payType = items.get(position);
            PayTypeViewHolder payTypeViewHolder = (PayTypeViewHolder)holder;
            // A payType of -2 gets the wechat_icon drawable, and every other value gets
            // alipay_icon.
            payTypeViewHolder.iconView.setImageResource(payType.payType == -2 ? R.mipmap.wechat_icon : R.mipmap.alipay_icon);
            payTypeViewHolder.payNameText.setText(payType.payName);
            TextView desText = payTypeViewHolder.desText;
            String des = payType.des;
            // A null description is shown as an empty string, so a recycled row never keeps the
            // text of an earlier entry.
            desText.setText(des != null ? des : "");
            // The marker's selected state drives its selector drawable.
            payTypeViewHolder.selectIcon.setSelected(payType.isSelected);
            // The position is captured at bind time; it stays valid because each tap redraws every
            // row.
            payTypeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    int i;
                    for (i = 0; i < items.size(); i++) {
                        if (i == position) {
                            PayType item2 = items.get(i);
                            Intrinsics.checkExpressionValueIsNotNull(item2, "mBeans[i]");
                            item2.isSelected = true;
                            // listener is called in the middle of the loop, so when it runs,
                            // entries after this position still carry their old isSelected value.
                            // A null listener is skipped.
                            if (listener != null) {
                                OnPayTypeSelectedListener payTypeSelectedListener2 = listener;
                                payTypeSelectedListener2.onPayTypeSelected(item2);
                            }
                        } else {
                            items.get(i).isSelected = false;
                        }
                    }
                    // Redraws all rows so the old marker clears and the new one shows.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the context through a weak reference; a null context throws.
     */
    public PayTypeAdapter(@NotNull Context context) {
        super();
        if (context != null) {
            contextRef = new WeakReference<>(context);
            items = new ArrayList<>();
            return;
        }
        throw new NullPointerException("parameter context");
    }

    @Nullable
    public OnPayTypeSelectedListener listener;
    @NotNull
    public final WeakReference<Context> contextRef;
    public ArrayList<PayType> items;

    public interface OnPayTypeSelectedListener {
        void onPayTypeSelected(@NotNull PayType payType);
    }

    /**
     * An inner, non-static class, so each holder also keeps a reference to its adapter. The four
     * row views are looked up once when the holder is created.
     */
    public final class PayTypeViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View itemView;
        @NotNull
        public final ImageView iconView;
        @NotNull
        public final TextView payNameText;
        @NotNull
        public final TextView desText;
        @NotNull
        public final ImageView selectIcon;

        public PayTypeViewHolder(@NotNull View itemview) {
            super(itemview);
            this.itemView = itemview;
            View findViewById = itemView.findViewById(R.id.pay_icon_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.pay_icon_iv)");
            iconView = (ImageView)findViewById;
            findViewById = this.itemView.findViewById(R.id.pay_type_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.pay_type_tv)");
            payNameText = (TextView)findViewById;
            findViewById = this.itemView.findViewById(R.id.des_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.des_tv)");
            desText = (TextView)findViewById;
            findViewById = this.itemView.findViewById(R.id.select_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.select_iv)");
            selectIcon = (ImageView)findViewById;
        }
    }
}
