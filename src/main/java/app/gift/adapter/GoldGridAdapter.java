/*
 * Shows a grid of images, each taken from a RedEnvelopeBean's resourceId. Tapping a cell makes it
 * the only item whose isSelected flag is set and then rebinds the grid. Binding draws the
 * selection frame from that flag and also records the flagged bean in selectedItem. Callers can
 * therefore read the current choice once the grid has been bound.
 */
package app.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.RedEnvelopeBean;
import app.chat.IdRes;
import app.chat.LayoutRes;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 功能说明: 金币适配器
 */
public final class GoldGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Written only during binding, with the last bound bean whose flag is set; it keeps its
     * previous value when no flagged bean is bound.
     */
    public RedEnvelopeBean selectedItem;
    /**
     * Filled from outside before notifyDataSetChanged; its size is the item count.
     */
    public ArrayList<RedEnvelopeBean> items;

    public GoldGridAdapter(@NotNull Context context) {
        this.context = context;
        this.items = new ArrayList<RedEnvelopeBean>();
    }


    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(this.context).inflate(LayoutRes.item_gold_grid_recycler_layout, parent, false);
        return new GoldViewHolder(itemView);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoldViewHolder) {
            RedEnvelopeBean redEnvelopeBean = items.get(position);
            GoldViewHolder goldViewHolder = (GoldViewHolder) holder;
            goldViewHolder.goldImage.setImageResource(redEnvelopeBean.resourceId);
            // Both branches set visibility because recycled holders may still carry a frame from
            // an earlier position.
            if (redEnvelopeBean.isSelected) {
                goldViewHolder.selectionView.setVisibility(View.VISIBLE);
                selectedItem = redEnvelopeBean;
            } else {
                goldViewHolder.selectionView.setVisibility(View.GONE);
            }
            // position is captured at bind time, and each rebind attaches a new listener with the
            // current position.
            goldViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public final void onClick(View view) {
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        // Example with five items and a tap on position 2: the flags become false,
                        // false, true, false, false.
                        items.get(i).isSelected = i == position;
                    }
                    // The full rebind redraws every frame and lets onBindViewHolder point
                    // selectedItem at the tapped bean.
                    notifyDataSetChanged();
                }
            });
        }


    }

    /**
     * Caches a cell's three views: the content layout takes taps, the image shows the bean's
     * resource, and the frame view only switches between VISIBLE and GONE.
     */
    public static final class GoldViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View contentLayout;
        @NotNull
        public final ImageView goldImage;
        @NotNull
        public final View selectionView;

        public GoldViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(IdRes.content_rl);
            contentLayout = findViewById;
            View findViewById2 = itemView.findViewById(IdRes.gold_iv);
            goldImage = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(IdRes.rect_v);
            selectionView = findViewById3;
        }
    }
}
