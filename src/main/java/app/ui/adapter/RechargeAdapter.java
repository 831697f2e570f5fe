/*
 * Binds recharge options into a RecyclerView: each row shows a gold amount, a price and an
 * optional description. Selection is stored in each ChargeItemBean's isSelected flag. A click
 * always selects the tapped row and clears the others, so the choice can be moved but never
 * emptied by tapping again. The listener is told about the new selection before the full refresh.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.ChargeItemBean;
import app.util.AppUtils;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 充值适配器
 */
public final class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Filled by callers directly, since the adapter has no setter. Row positions index straight
     * into this list.
     */
    @NotNull
    public final ArrayList<ChargeItemBean> beans;

    @NotNull
    public final WeakReference<Context> contextRef;

    /**
     * Optional. It is null-checked at click time, so selection still works without it.
     */
    @Nullable
    public RechargeAdapter.RechargeSelectListener listener;

    public void setListener(RechargeAdapter.RechargeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RechargeAdapter.RechargeViewHolder) {
            final ChargeItemBean bean = this.beans.get(position);
            final RechargeAdapter.RechargeViewHolder vh = (RechargeAdapter.RechargeViewHolder)holder;
            vh.goldView.setText(String.valueOf(bean.t_gold));

            // The price is the fixed prefix character followed by t_money as appended text. For
            // example, a t_money of 30 shows the prefix followed by 30.
            StringBuilder sb = new StringBuilder();
            sb.append('\uffe5');
            sb.append(bean.t_money);
            vh.moneyView.setText(sb.toString());

            // All three views mirror the same isSelected flag on every bind, so a reused holder
            // never shows an old highlight.
            vh.moneyView.setSelected(bean.isSelected);
            vh.contentView.setSelected(bean.isSelected);
            vh.goldView.setSelected(bean.isSelected);
            int visibility;
            // TextUtils.isEmpty treats both null and "" as empty, which hides the view. When
            // hidden, the text is not cleared, so a reused holder keeps the previous row's
            // description out of sight.
            if (!TextUtils.isEmpty(bean.t_describe)) {
                vh.describeView.setText(String.valueOf(bean.t_describe));
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            vh.describeView.setVisibility(visibility);
            vh.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The loop walks the whole list with the position captured at bind time.
                    // Example with 3 beans, click at position 1: bean 0 is set false, bean 1 is
                    // set true and reported, and bean 2 is set false. The listener runs before
                    // bean 2 is cleared and before the refresh.
                    int i = 0;
                    for(int size = RechargeAdapter.this.beans.size(); i < size; ++i) {
                        if (i == position) {
                            ChargeItemBean selected = RechargeAdapter.this.beans.get(i);
                            selected.isSelected = true;
                            RechargeAdapter.RechargeSelectListener selectListener = RechargeAdapter.this.listener;
                            if (selectListener != null) {
                                selectListener.onItemSelected(selected);
                            }
                        } else {
                            RechargeAdapter.this.beans.get(i).isSelected = false;
                        }
                    }

                    // A full refresh redraws the old selected row wherever it was. Tapping an
                    // already selected row re-selects it and calls the listener again.
                    RechargeAdapter.this.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is not used, so every row inflates the same layout.
        return new RechargeAdapter.RechargeViewHolder(AppUtils.inflateView(contextRef.get(),R.layout.item_chongzhi_content2_layout, parent,
                false, "LayoutInflater.from(mCon\u2026rent, false\n            )"));
    }

    @Override
    public final int getItemCount() {
        return this.beans.size();
    }

    public RechargeAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference<>(context);
        this.beans = new ArrayList<>();
    }

    public static final class RechargeViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView describeView;
        @NotNull
        public final TextView goldView;
        @NotNull
        public final TextView moneyView;
        @NotNull
        public final View contentView;
        @NotNull
        public final View rootView;

        public RechargeViewHolder(@NotNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            View view = this.rootView.findViewById(R.id.content_fl);
            this.contentView = view;
            view = this.rootView.findViewById(R.id.gold_tv);
            this.goldView = (TextView)view;
            view = this.rootView.findViewById(R.id.money_tv);
            this.moneyView = (TextView)view;
            view = this.rootView.findViewById(R.id.des_tv);
            this.describeView = (TextView)view;
        }
    }

    public interface RechargeSelectListener {
        void onItemSelected(@NotNull ChargeItemBean bean);
    }
}
