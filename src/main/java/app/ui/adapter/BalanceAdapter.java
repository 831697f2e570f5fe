/*
 * Shows ChargeItemBean entries as a single-choice list, each row showing a gold amount, a money
 * amount, and either a description or a fallback icon. setItems replaces the backing list and
 * redraws every row. A tap on a row sets isSelected on that row's bean, clears it on every other
 * bean, and redraws all rows so the highlight moves. The selection is stored in the bean objects
 * themselves, because the adapter list holds references to the caller's beans rather than copies
 * of them.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.api.bean.ChargeItemBean;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class BalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new NullPointerException("parameter parent");
        }
        // Inflates the row layout with the weakly held context; if that context has been
        // collected, get() returns null and that null is passed on as it is.
        return new BalanceViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_balance_not_enough_layout, parent, false, "LayoutInflater.from(mCon…rent, false\n            )"));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("parameter holder");
        }
        // Only BalanceViewHolder rows are bound; any other holder type is left untouched.
        if (holder instanceof BalanceViewHolder) {
            ChargeItemBean bean = items.get(position);
            BalanceViewHolder balanceViewHolder = (BalanceViewHolder)holder;
            // Each amount is shown with a fixed unit suffix appended directly after the number.
            balanceViewHolder.goldText.setText(bean.t_gold + "甜星");
            balanceViewHolder.moneyText.setText(bean.t_money + "元");
            // Both the row layout and the gold text take the bean's flag, so the selector states
            // of both follow the same selection.
            balanceViewHolder.itemLayout.setSelected(bean.isSelected);
            balanceViewHolder.goldText.setSelected(bean.isSelected);
            // 0 is View.VISIBLE and 8 is View.GONE: a non-empty description shows its text and
            // hides the icon, while a null or empty one does the reverse.
            if (!TextUtils.isEmpty(bean.t_describe)) {
                balanceViewHolder.desText.setText(String.valueOf(bean.t_describe));
                balanceViewHolder.desText.setVisibility(0);
                balanceViewHolder.noDesIcon.setVisibility(8);
            } else {
                balanceViewHolder.noDesIcon.setVisibility(0);
                balanceViewHolder.desText.setVisibility(8);
            }
            // The listener captures the bind-time position; because every change here goes through
            // notifyDataSetChanged, all rows are rebound and the captured index stays current.
            balanceViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    int i;
                    // Sets one flag and clears all others in a single pass, so exactly one bean
                    // ends up selected even if several were selected on input; e.g. tapping row 2
                    // of 4 leaves beans 0, 1 and 3 false and bean 2 true.
                    for (i = 0; i < items.size(); i++) {
                        if (i == position) {
                            ChargeItemBean bean = items.get(i);
                            Intrinsics.checkExpressionValueIsNotNull(bean, "mBeans[i]");
                            bean.isSelected = true;
                        } else {
                            items.get(i).isSelected = false;
                        }
                    }
                    // Redraws every row, because the row that was selected before may be anywhere
                    // in the list.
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
     * A null list throws. Otherwise the current contents are replaced by the given beans, and an
     * empty list leaves the adapter empty; later changes to the caller's list do not reach the
     * adapter, but changes to the beans do.
     */
    public final void setItems(@NotNull List<? extends ChargeItemBean> beans) {
        if (beans != null) {
            items.clear();
            items.addAll(beans);
            notifyDataSetChanged();
            return;
        }
        throw new NullPointerException("parameter beans");
    }

    /**
     * Holds the context through a weak reference so the adapter does not keep it alive; a null
     * context throws.
     */
    public BalanceAdapter(@NotNull Context mCon) {
        super();
        if (mCon != null) {
            contextRef = new WeakReference<>(mCon);
            items = new ArrayList<>();
            return;
        }
        throw new NullPointerException("parameter context");
    }

    @NotNull
    public final WeakReference<Context> contextRef;
    @NotNull
    public final ArrayList<ChargeItemBean> items;

    /**
     * Looks up the five row views once when the holder is created; construction fails if any of
     * the ids is missing from the inflated layout.
     */
    public static final class BalanceViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View itemView;
        @NotNull
        public final LinearLayout itemLayout;
        @NotNull
        public final TextView desText;
        @NotNull
        public final ImageView noDesIcon;
        @NotNull
        public final TextView goldText;
        @NotNull
        public final TextView moneyText;

        public BalanceViewHolder(@NotNull View itemview) {
            super(itemview);
            this.itemView = itemview;
            View findViewById = itemView.findViewById(R.id.item_ll);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.item_ll)");
            itemLayout = (LinearLayout)findViewById;
            findViewById = this.itemView.findViewById(R.id.des_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.des_tv)");
            desText = (TextView)findViewById;
            findViewById = this.itemView.findViewById(R.id.not_des_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.not_des_iv)");
            noDesIcon = (ImageView)findViewById;
            findViewById = this.itemView.findViewById(R.id.gold_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.gold_tv)");
            goldText = (TextView)findViewById;
            findViewById = this.itemView.findViewById(R.id.money_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.money_tv)");
            moneyText = (TextView)findViewById;
        }
    }
}
