/*
 * Lists purchasable MealItem entries as rows with a name, price, optional remarks and a buy
 * button. onCreateViewHolder inflates a VipViewHolder, and onBindViewHolder fills it from items. A
 * buy tap hands the bound item to the optional SetmealClickListener, which decides what the
 * purchase does.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.MealItem;
import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VipContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Filled by the caller, which must notify the adapter after changing it.
     */
    public final ArrayList<MealItem> items;
    @Nullable
    public VipContentAdapter.SetmealClickListener clickListener;
    @NotNull
    public final WeakReference<Context> contextRef;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.item_vip_content_layout, parent, false);
        return (RecyclerView.ViewHolder)(new VipContentAdapter.VipViewHolder(view));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VipContentAdapter.VipViewHolder) {
            MealItem item = (MealItem)this.items.get(position);
            VipContentAdapter.VipViewHolder h = (VipContentAdapter.VipViewHolder)holder;
            // Only the first row hides its divider, so lines appear only between rows.
            h.divider.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            h.nameText.setText((CharSequence)item.t_setmeal_name);
            TextView textView = h.priceText;
            // The price is wrapped in currency marks: a t_money of 30 shows "￥30元".
            textView.setText((CharSequence)("￥" + item.t_money + "元"));
            textView = h.remarksText;
            // TextUtils.isEmpty is true for both null and empty remarks, hiding the view in either
            // case. The text is still set, so a reused row does not keep old remarks.
            textView.setVisibility(TextUtils.isEmpty((CharSequence)item.t_remarks) ? View.GONE : View.VISIBLE);
            h.remarksText.setText((CharSequence)item.t_remarks);
            h.buyButton.setOnClickListener((android.view.View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View view) {
                    // The listener field is read at tap time, so a listener set after binding
                    // still receives taps.
                    VipContentAdapter.SetmealClickListener listener = VipContentAdapter.this.clickListener;
                    if (listener != null) {
                        // The item is fetched by the position captured when the row was bound.
                        Object clicked = VipContentAdapter.this.items.get(position);
                        listener.onSetmealClick((MealItem)clicked);
                    }

                }
            }));
        }

    }

    public VipContentAdapter(@NotNull Context context) {
        super();
        this.contextRef = new WeakReference(context);
        this.items = new ArrayList();
    }

    public static final class VipViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View rootView;
        @NotNull
        public final TextView nameText;
        @NotNull
        public final TextView priceText;
        @NotNull
        public final TextView remarksText;
        @NotNull
        public final TextView buyButton;
        @NotNull
        public final View divider;

        /**
         * Each lookup is cast to its widget type; the layout must provide these ids with matching
         * view classes.
         */
        public VipViewHolder(@NotNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            View view = this.rootView.findViewById(R.id.fengexian_v);
            this.divider = view;
            view = this.rootView.findViewById(R.id.setmeal_name_tv);
            this.nameText = (TextView)view;
            view = this.rootView.findViewById(R.id.price_tv);
            this.priceText = (TextView)view;
            view = this.rootView.findViewById(R.id.remarks_tv);
            this.remarksText = (TextView)view;
            view = this.rootView.findViewById(R.id.goumai_tv);
            this.buyButton = (TextView)view;
        }
    }

    /**
     * Callback for the buy button; it receives the MealItem of the tapped row.
     */
    public interface SetmealClickListener {
        void onSetmealClick(@NotNull MealItem item);
    }
}
