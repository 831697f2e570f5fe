/*
 * Shows picture or video items in a RecyclerView, picking the row layout from each item's
 * fileType: 0 gives the picture layout and any other value gives the video layout. Whatever item
 * sits last in the list is drawn as an add button. It shows a fixed add icon, hides its delete
 * button and forwards taps to addListener, so the list needs a placeholder item at its end. Every
 * other row loads its picture or video cover through ImageLoader and removes itself when its
 * delete button is tapped. prependItems inserts ahead of the placeholder, and
 * getItemsWithoutAddButton returns everything except the last entry.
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
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.api.bean.PictureItem;
import app.image.ImageLoader;
import app.util.AppUtils;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new NullPointerException("parameter parent");
        }
        // viewType is the item's fileType as returned by getItemViewType.
        if (viewType == 0) {
            return new PictureViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_active_picture_layout, parent, false, "LayoutInflater.from(mCon…, false\n                )"));
        }
        return new VideoViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_video_layout, parent, false, "LayoutInflater.from(mCon…, false\n                )"));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        ImageView imageView;
        ImageView imageView2;
        if (holder == null) {
            throw new NullPointerException("parameter holder");
        }
        if (holder instanceof PictureViewHolder) {
            // The last index is always the add cell; e.g. with 3 items, position 2 shows the add
            // icon. An empty list binds no rows at all.
            if (position == items.size() - 1) {
                PictureViewHolder pictureViewHolder = (PictureViewHolder)holder;
                pictureViewHolder.image.setImageResource(R.mipmap.dongtai_add_icon);
                pictureViewHolder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // addListener is read at click time, so a listener set after binding still
                        // gets the tap; when it is null the tap is ignored.
                        OnAddClickListener listener = addListener;
                        if (listener != null) {
                            listener.onAddClick();
                        }
                    }
                });
                // Holders are recycled, so the delete button hidden here has to be shown again for
                // ordinary rows, which the shared tail of this method does.
                imageView2 = pictureViewHolder.deleteButton;
                imageView2.setVisibility(8);
                return;
            }
            Context context = contextRef.get();
            String fileUrl = items.get(position).fileUrl;
            PictureViewHolder pictureViewHolder2 = (PictureViewHolder)holder;
            ImageLoader.load(context, fileUrl, pictureViewHolder2.image);
            // Clears any add-cell listener that a recycled holder may still carry.
            pictureViewHolder2.image.setOnClickListener(null);
            pictureViewHolder2.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // the bound position goes stale once earlier items are removed
                    int current = pictureViewHolder2.getAdapterPosition();
                    // NO_POSITION means the holder is no longer tied to an item, for example while
                    // its removal is still pending, so the tap is dropped.
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // notifyItemRemoved lets the RecyclerView shift the following rows instead of
                    // rebinding the whole list. The add cell at the end can never be removed this
                    // way, because its delete button is hidden.
                    items.remove(current);
                    notifyItemRemoved(current);
                }
            });
            // The delete button is kept in imageView so the shared step after this branch can make
            // it visible.
            imageView = pictureViewHolder2.deleteButton;
        } else if (holder instanceof VideoViewHolder) {
            if (position == items.size() - 1) {
                VideoViewHolder videoViewHolder = (VideoViewHolder)holder;
                videoViewHolder.cover.setImageResource(R.mipmap.dongtai_add_icon);
                videoViewHolder.cover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        OnAddClickListener listener = addListener;
                        if (listener != null) {
                            listener.onAddClick();
                        }
                    }
                });
                imageView2 = videoViewHolder.deleteButton;
                imageView2.setVisibility(8);
                return;
            }
            Context context = contextRef.get();
            // Video rows show the cover image URL, not fileUrl.
            String t_cover_img_url = items.get(position).t_cover_img_url;
            VideoViewHolder videoViewHolder2 = (VideoViewHolder)holder;
            ImageLoader.load(context, t_cover_img_url, videoViewHolder2.cover);
            videoViewHolder2.cover.setOnClickListener(null);
            // The duration text comes from t_video_time exactly as the item stores it.
            videoViewHolder2.durationText.setText(items.get(position).t_video_time);
            videoViewHolder2.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // the bound position goes stale once earlier items are removed
                    int current = videoViewHolder2.getAdapterPosition();
                    if (current == RecyclerView.NO_POSITION) {
                        return;
                    }
                    items.remove(current);
                    notifyItemRemoved(current);
                }
            });
            imageView = videoViewHolder2.deleteButton;
        } else {
            // Unknown holder types are left as they are.
            return;
        }
        // 0 is View.VISIBLE, which undoes the GONE that was set if this holder last showed the add
        // cell.
        imageView.setVisibility(0);
    }

    /**
     * Replaces the contents with the given items; a caller that wants the add cell must include
     * the placeholder as the last item.
     */
    public final void setItems(@NotNull List<? extends PictureItem> beans) {
        items.clear();
        items.addAll(beans);
        notifyDataSetChanged();
    }

    /**
     * New items go in at index 0, ahead of everything else, so the placeholder stays last; e.g.
     * [A, +] plus [B, C] becomes [B, C, A, +]. An empty list returns early and skips the redraw.
     */
    public final void prependItems(@NotNull List<? extends PictureItem> beans) {
        if (beans.size() == 0) {
            return;
        }
        items.addAll(0, beans);
        notifyDataSetChanged();
    }

    @NotNull
    public final List<PictureItem> getItemsWithoutAddButton() {
        if (items.size() > 1) {
            List<PictureItem> subList = items.subList(0, CollectionsKt.getLastIndex(items));
            Intrinsics.checkExpressionValueIsNotNull(subList, "mBeans.subList(0, mBeans.lastIndex)");
            return subList;
        }
        return new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes straight from fileType, and onCreateViewHolder uses it to choose the
        // layout.
        return items.get(position).fileType;
    }

    /**
     * Unlike the other adapters here, this constructor does not check the context for null.
     */
    public MediaAdapter(@NotNull Context context) {
        contextRef = new WeakReference<>(context);
        items = new ArrayList<>();
    }

    /**
     * Optional callback for taps on the add cell; when it is null, such taps do nothing.
     */
    @Nullable
    public OnAddClickListener addListener;
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * This field is public and not final; the add-cell rule always applies to the last index of
     * whatever list it holds.
     */
    public ArrayList<PictureItem> items;

    public interface OnAddClickListener {
        void onAddClick();
    }

    /**
     * Holds the picture view and its delete button for picture rows.
     */
    public static final class PictureViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View itemView;
        @NotNull
        public final ImageView image;
        @NotNull
        public final ImageView deleteButton;

        public PictureViewHolder(@NotNull View itemview) {
            super(itemview);
            this.itemView = itemview;
            View findViewById = itemView.findViewById(R.id.picture_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.picture_iv)");
            image = (ImageView)findViewById;
            findViewById = this.itemView.findViewById(R.id.del_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.del_tv)");
            deleteButton = (ImageView)findViewById;
        }
    }

    /**
     * Holds the cover, the duration text and the delete button for video rows; the delete button
     * shares the del_tv id used by picture rows.
     */
    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View itemView;
        @NotNull
        public final ImageView cover;
        @NotNull
        public final ImageView deleteButton;
        @NotNull
        public final TextView durationText;

        public VideoViewHolder(@NotNull View itemview) {
            super(itemview);
            this.itemView = itemview;
            View findViewById = itemView.findViewById(R.id.cover_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.cover_iv)");
            cover = (ImageView)findViewById;
            findViewById = this.itemView.findViewById(R.id.duration_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.duration_tv)");
            this.durationText = (TextView)findViewById;
            findViewById = this.itemView.findViewById(R.id.del_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.del_tv)");
            deleteButton = (ImageView)findViewById;
        }
    }
}
