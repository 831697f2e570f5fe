/*
 * Renders wallet transaction rows from a list of WithdrawRecord. Each row has a title built from
 * the category and direction, an optional commission line, a signed amount, the time, an optional
 * counterpart id and the detail text. Nothing in the class adds to records; getItemCount reports
 * its size, and onBindViewHolder reads one entry per row. Each optional view is set to visible or
 * gone on every bind, so a recycled row never keeps another record's visibility.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.WithdrawRecord;
import app.util.AppUtils;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TransactionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final WeakReference<Context> mCon;
    /**
     * Backing list of rows; filled from outside this class.
     */
    public final ArrayList<WithdrawRecord> records;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        StringBuilder sb;
        if (viewHolder != null) {
            if (viewHolder instanceof TransactionViewHolder) {
                WithdrawRecord withdrawRecord2 = this.records.get(i);
                // Maps category codes 0 to 14 and 22 to fixed labels; any other code, such as 15
                // or -1, gets the fallback label.
                int i2 = withdrawRecord2.t_change_category;
                String str = i2 == 0 ? "甜星充值" : i2 == 1 ? "聊天" : i2 == 2 ? "视频" : i2 == 3 ? "私密照片" : i2 == 4 ? "私密视频" : i2 == 5 ? "查看手机" : i2 == 6 ? "查看微信" : i2 == 7 ? "红包" : i2 == 8 ? "VIP" : i2 == 9 ? "礼物" : i2 == 10 ? "提现" : i2 == 11 ? "推荐分成" : i2 == 12 ? "提现失败原路退回" : i2 == 13 ? "注册赠送" : i2 == 14 ? "公会" : i2 == 22 ? "排行榜" : "其他";
                int i3 = withdrawRecord2.profitAndPay;
                StringBuilder newBuilderFrom = AppUtils.newBuilderFrom(str);
                // Direction -1 appends a tab and the expense label, 1 appends a tab and the income
                // label, and any other value appends nothing. For example, category 9 with
                // direction 1 gives the gift label, a tab and the income label.
                String sb2 = newBuilderFrom.append(i3 == -1 ? "\t支出" : i3 == 1 ? "\t收入" : "").toString();
                TransactionViewHolder transactionViewHolder = (TransactionViewHolder) viewHolder;
                transactionViewHolder.titleText.setText(sb2);
                // The commission line appears, with the ratio and a percent sign, only when the
                // ratio is non-null; visibility 0 is VISIBLE and 8 is GONE.
                if (withdrawRecord2.t_commission_ratio != null) {
                    transactionViewHolder.commissionText.setVisibility(0);
                    TextView textView = transactionViewHolder.commissionText;
                    StringBuilder newBuilderFrom2 = AppUtils.newBuilderFrom("提成比例：");
                    newBuilderFrom2.append(withdrawRecord2.t_commission_ratio);
                    newBuilderFrom2.append('%');
                    textView.setText(newBuilderFrom2.toString());
                } else {
                    transactionViewHolder.commissionText.setVisibility(8);
                }
                TextView textView2 = transactionViewHolder.moneyText;
                // Category 8 shows a currency sign and no icon. Every other category shows the
                // icon on the left and a sign taken from the direction: -1 gives '-', 1 gives '+',
                // and any other value gives no sign. For example, direction -1 with t_value 30
                // shows -30.
                if (withdrawRecord2.t_change_category == 8) {
                    // Drawables are cleared so a recycled row that showed the icon loses it.
                    textView2.setCompoundDrawables(null, null, null, null);
                    sb = new StringBuilder();
                    sb.append("￥");
                } else {
                    textView2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.tianxing, 0, 0, 0);
                    int i4 = withdrawRecord2.profitAndPay;
                    if (i4 == -1) {
                        sb = new StringBuilder();
                        sb.append('-');
                    } else if (i4 != 1) {
                        sb = AppUtils.newBuilderFrom("");
                    } else {
                        sb = new StringBuilder();
                        sb.append('+');
                    }
                }
                sb.append(withdrawRecord2.t_value);
                textView2.setText(sb.toString());
                // The time is shown as stored, without parsing.
                transactionViewHolder.timeText.setText(withdrawRecord2.tTime);
                // The counterpart id line is hidden when the id is null or empty; otherwise it is
                // shown after its label.
                if (TextUtils.isEmpty(withdrawRecord2.t_idcard)) {
                    transactionViewHolder.idCardText.setVisibility(8);
                } else {
                    transactionViewHolder.idCardText.setVisibility(0);
                    TextView textView3 = transactionViewHolder.idCardText;
                    StringBuilder newBuilderFrom3 = AppUtils.newBuilderFrom("对方ID：");
                    newBuilderFrom3.append(withdrawRecord2.t_idcard);
                    textView3.setText(newBuilderFrom3.toString());
                }
                // detail is written when it is non-empty and cleared otherwise.
                if (!TextUtils.isEmpty(withdrawRecord2.detail)) {
                    transactionViewHolder.detailText.setText(withdrawRecord2.detail);
                } else {
                    // Clearing the text keeps a recycled row from showing the previous record's
                    // detail.
                    transactionViewHolder.detailText.setText("");
                }
            }
        } else {
            throw new NullPointerException("parameter holder");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflates the row layout without attaching it to the parent.
            return new TransactionViewHolder(AppUtils.inflateView(this.mCon.get(), R.layout.item_tixianmingxi_content2_layout, viewGroup, false, "LayoutInflater.from(mCon…rent, false\n            )"));
        }
        throw new NullPointerException("parameter parent");
    }

    /**
     * Looks up the six text views once per row. The first lookup uses the constructor argument and
     * the rest use the stored itemView, which is the same view.
     */
    public static final class TransactionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView commissionText;
        @NotNull
        public final TextView detailText;
        @NotNull
        public final TextView idCardText;
        @NotNull
        public final View itemView;
        @NotNull
        public final TextView moneyText;
        @NotNull
        public final TextView timeText;
        @NotNull
        public final TextView titleText;

        public TransactionViewHolder(@NotNull View view) {
            super(view);
            this.itemView = view;
            View findViewById = view.findViewById(R.id.commission_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.commission_tv)");
            this.commissionText = (TextView) findViewById;
            View findViewById2 = this.itemView.findViewById(R.id.title_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemview.findViewById(R.id.title_tv)");
            this.titleText = (TextView) findViewById2;
            View findViewById3 = this.itemView.findViewById(R.id.money_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemview.findViewById(R.id.money_tv)");
            this.moneyText = (TextView) findViewById3;
            View findViewById4 = this.itemView.findViewById(R.id.time_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemview.findViewById(R.id.time_tv)");
            this.timeText = (TextView) findViewById4;
            View findViewById5 = this.itemView.findViewById(R.id.idcard_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemview.findViewById(R.id.idcard_tv)");
            this.idCardText = (TextView) findViewById5;
            View findViewById6 = this.itemView.findViewById(R.id.detail_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "itemview.findViewById(R.id.detail_tv)");
            this.detailText = (TextView) findViewById6;
        }
    }

    public TransactionAdapter(@NotNull Context context) {
        this.mCon = new WeakReference<>(context);
        this.records = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.records.size();
    }
}
