/*
 * Shows IntimateGift images in a RecyclerView. Callers fill the public gifts list, and
 * getItemCount reports its size. onCreateViewHolder inflates item_actor_gift_layout for every row,
 * and onBindViewHolder loads each gift's t_gift_still_url into that row's image at a 40 dp square
 * size. The Context is held weakly and read again at each use.
 */
package app.actor.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.IntimateGift;
import app.common.StringUtils2;
import app.image.ImageLoader;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 礼物
 */

public final class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty and is filled only by callers, who must also notify the adapter of changes,
     * since nothing here does.
     */
    public final ArrayList<IntimateGift> gifts;
    @NotNull
    public final WeakReference<Context> contextRef;

    public GiftAdapter(@NotNull Context contextRef) {
        this.gifts = new ArrayList<>();
        this.contextRef = new WeakReference<>(contextRef);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        // Only GiftHolder rows are bound. A null list entry is skipped, so no image is requested
        // for that row.
        if (holder instanceof GiftHolder) {
            IntimateGift bean = gifts.get(position);
            if (bean != null) {
                ImageLoader.loadSized(contextRef.get(), bean.t_gift_still_url, ((GiftHolder) holder).contentImage, StringUtils2.dpToPx(contextRef.get(), 40), StringUtils2.dpToPx(contextRef.get(), 40));
            }

        }
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new GiftHolder(
                LayoutInflater.from(contextRef.get()).inflate(R.layout.item_actor_gift_layout, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }


    public static final class GiftHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView contentImage;

        public GiftHolder(@NotNull View itemView) {
            super(itemView);
            // If content_iv is present but not an ImageView, the cast throws when the holder is
            // built.
            View findViewById = itemView.findViewById(R.id.content_iv);
            contentImage = (ImageView) (findViewById);
        }
    }
}
