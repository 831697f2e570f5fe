/*
 * Shows charge options as gold amount and price pairs, and tapping one makes it the only selected
 * option. A tap sets isSelected on the tapped item, clears it on all the others, redraws the whole
 * list and then passes the tapped item to the optional GoldSelectListener. The selection lives in
 * each ChargeItemBean, so it survives rebinding.
 */
package app.ui.adapter;

import android.content.Context;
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

public final class SelectableGoldAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Callers fill this list and must notify the adapter. The selection flags stored on these
     * beans drive the selected look on bind.
     */
    public final ArrayList<ChargeItemBean> items;

    @NotNull
    public final WeakReference<Context> contextRef;
    @Nullable
    public GoldSelectListener listener;

    public void setListener(GoldSelectListener listener) {
        this.listener = listener;
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = AppUtils.inflateView(contextRef.get(), R.layout.item_yuetixian_content2_layout, parent, false, "LayoutInflater.from(mCon…rent, false\n            )");
        return new GoldViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof GoldViewHolder) {
            ChargeItemBean bean = items.get(position);
            GoldViewHolder model = (GoldViewHolder) holder;
            model.goldView.setText(String.valueOf(bean.t_gold));
            // The price is prefixed with the ￥ sign. The same isSelected flag drives the selected
            // state of the price, gold and container views together.
            model.moneyView.setText("￥" + bean.t_money);
            model.moneyView.setSelected(bean.isSelected);
            model.contentView.setSelected(bean.isSelected);
            model.goldView.setSelected(bean.isSelected);

            model.contentView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Walks every item so exactly one stays selected. For example, with four items
                    // and index 2 tapped, the flags become false, false, true, false.
                    for (int i = 0, len = items.size(); i < len; i++) {
                        if (i == position) {
                            ChargeItemBean gb2 = items.get(i);
                            ChargeItemBean gb = gb2;
                            gb.isSelected = true;
                        } else {
                            ChargeItemBean gb3 = items.get(i);
                            gb3.isSelected = false;
                        }
                    }
                    // A full redraw is needed because a previously selected row elsewhere must
                    // lose its selected look.
                    notifyDataSetChanged();

                    // The listener is called after the flags change, so it sees the new selection.
                    // With no listener set, only the list updates.
                    if (listener != null) {
                        ChargeItemBean gb2 = items.get(position);
                        listener.onSelected(gb2);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public SelectableGoldAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference<Context>(context);
        this.items = new ArrayList<>();
    }

    /**
     * Receives the tapped option, never null, after the list has been updated.
     */
    public interface GoldSelectListener {
        void onSelected(@NotNull ChargeItemBean item);
    }

    public final static class GoldViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View rootView;
        @NotNull
        public final View contentView;
        @NotNull
        public final TextView goldView;
        @NotNull
        public final TextView moneyView;

        public GoldViewHolder(@NotNull View itemview) {
            super(itemview);
            this.rootView = itemview;
            View findViewById = this.rootView.findViewById(R.id.content_fl);
            this.contentView = findViewById;
            View findViewById2 = this.rootView.findViewById(R.id.gold_tv);
            this.goldView = (TextView) findViewById2;
            View findViewById3 = this.rootView.findViewById(R.id.money_tv);
            this.moneyView = (TextView) findViewById3;
        }
    }
}
