/*
 * Shows gift records in a RecyclerView, with one row per record showing the gift image, name and
 * total count. The owner fills items. onBindViewHolder reads the record at each position and loads
 * its still image through ImageLoader at a fixed 60dp square size. The Context is held through a
 * WeakReference and read for each image load and inflation.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.GiftRecord;
import app.image.ImageLoader;
import app.util.AppUtils;
import app.common.StringUtils2;
import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class GiftAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list filled by the owner, and getItemCount returns its size.
     */
    public final ArrayList<GiftRecord> items = new ArrayList();
    @NotNull
    public final WeakReference<Context> contextRef;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GiftViewHolder) {
            // The target size is 60dp in each direction, converted to pixels for the current
            // Context by StringUtils2.dp2px.
            ImageLoader.loadSized(this.contextRef.get(), this.items.get(position).t_gift_still_url,
                    ((GiftViewHolder) holder).giftImage,
                    StringUtils2.dp2px(this.contextRef.get(), 60.0F), StringUtils2.dp2px(this.contextRef.get(), 60.0F));
            ((GiftViewHolder) holder).countText.setText(String.valueOf(this.items.get(position).totalCount));
            ((GiftViewHolder) holder).nameText.setText(this.items.get(position).t_gift_name);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {

        // One layout is used for every view type, inflated with attachToRoot false because
        // RecyclerView attaches the row itself.
        return new GiftViewHolder(AppUtils.inflateView(this.contextRef.get(), (int) R.layout.item_liwugui_layout, viewGroup, false,
                "LayoutInflater.from(mCon\u2026rent, false\n            )"));

    }

    /**
     * Caches the image, name and count views of a gift row so that binding only sets their
     * content.
     */
    public static final class GiftViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView countText;
        @NotNull
        public final ImageView giftImage;
        @NotNull
        public final TextView nameText;

        public GiftViewHolder(@NotNull View view) {
            super(view);
            // A single local is reused for each of the three lookups, and each result is cast to
            // its view type.
            View findViewById = view.findViewById(R.id.LiWu_iv);
            this.giftImage = (ImageView) findViewById;
            findViewById = view.findViewById(R.id.LiWu_Name_tv);
            this.nameText = (TextView) findViewById;
            findViewById = view.findViewById(R.id.LiWu_Number_tv);
            this.countText = (TextView) findViewById;
        }
    }

    public GiftAdapter(@NotNull Context context) {

        this.contextRef = new WeakReference
                (context);
    }
}
