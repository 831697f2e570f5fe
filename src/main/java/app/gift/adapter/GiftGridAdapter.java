/*
 * Binds one page of gifts into grid cells, each showing the gift's still image, name, gold price
 * and a selection frame driven by the bean's isSelected flag. A tap changes no state here; it
 * forwards the cell position and this grid's rowIndex to the listener. The listener's owner
 * therefore decides the selection and must rebind for the frames to change. GiftPagerAdapter fills
 * gifts and assigns listener for each page.
 */
package app.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.GiftBean;
import app.chat.IdRes;
import app.chat.LayoutRes;

import app.image.ImageLoader;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 功能说明:礼物网格适配器
 */
public final class GiftGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Page index of this grid inside the outer pager; it is passed back unchanged with every tap
     * so the receiver can locate the gift across pages.
     */
    public int rowIndex;
    /**
     * Filled from outside, followed by notifyDataSetChanged; getItemCount reads its size, so an
     * empty list shows no cells.
     */
    public ArrayList<GiftBean> gifts;
    /**
     * May stay null, in which case taps do nothing.
     */
    public OnGiftSelectListener listener;

    public GiftGridAdapter(@NotNull Context context, int rowIndex) {
        this.context = context;
        this.rowIndex = rowIndex;
        this.gifts = new ArrayList<GiftBean>();
    }


    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.item_gift_grid_recycler_layout, parent, false);
        return new GiftViewHolder(inflate);
    }


    @Override
    public int getItemCount() {
        return this.gifts.size();
    }


    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GiftViewHolder) {
            // The image size below is 46dp times density plus 0.5, truncated, which rounds half
            // up: density 2.0 gives 92 pixels and density 2.75 gives (int)(126.5 + 0.5) = 127.
            GiftBean giftBean = this.gifts.get(position);
            // load the gift's still image at 46dp x 46dp
            ImageLoader.loadSized(this.context, giftBean.t_gift_still_url, ((GiftViewHolder) holder).giftImage, (int) (46.0f * this.context.getResources().getDisplayMetrics().density + 0.5f), (int) (46.0f * this.context.getResources().getDisplayMetrics().density + 0.5f));
            ((GiftViewHolder) holder).nameText.setText(giftBean.t_gift_name);
            ((GiftViewHolder) holder).goldText.setText(giftBean.t_gift_gold + "甜星");
            ((GiftViewHolder) holder).selectionView.setVisibility(giftBean.isSelected ? View.VISIBLE : View.GONE);
            ((GiftViewHolder) holder).contentLayout.setOnClickListener(new View.OnClickListener() {

                // Reports the position captured at bind time; rebinding the cell replaces this
                // listener with one for its new position.
                @Override
                public final void onClick(View view) {
                    // The field is read when the tap happens, so a listener assigned after binding
                    // still receives taps.
                    OnGiftSelectListener onGiftSelectListener = GiftGridAdapter.this.listener;
                    if (onGiftSelectListener != null) {
                        onGiftSelectListener.onGiftSelected(position, GiftGridAdapter.this.rowIndex);
                    }
                }
            });
        }

    }

    /**
     * Caches the five views of a grid cell: the whole content layout is the tap target, and the
     * frame view is only switched between VISIBLE and GONE.
     */
    public static final class GiftViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View contentLayout;
        @NotNull
        public final ImageView giftImage;
        @NotNull
        public final TextView goldText;
        @NotNull
        public final TextView nameText;
        @NotNull
        public final View selectionView;

        public GiftViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(IdRes.content_rl);
            this.contentLayout = findViewById;
            View findViewById2 = itemView.findViewById(IdRes.gift_iv);
            this.giftImage = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(IdRes.name_tv);
            this.nameText = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(IdRes.gold_tv);
            this.goldText = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(IdRes.rect_v);
            this.selectionView = findViewById5;
        }
    }

    /**
     * Receives the clicked position within this grid and the grid's page index.
     */
    public interface OnGiftSelectListener {
        void onGiftSelected(int index, int rowIndex);
    }
}
