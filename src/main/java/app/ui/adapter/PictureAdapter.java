/*
 * Backs a list of complaint pictures in which the last entry is always drawn as an add button,
 * never as an image. setPictures must therefore be given that trailing entry. addPictures prepends
 * picked paths so the entry stays last, and getPictures returns only the real paths. Deleting a
 * row removes its path, and tapping the add button calls the registered listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;
import app.util.AppUtils;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 投诉图片
 */
public final class PictureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * The last element is the add-button slot, whatever string it holds; it is never passed to the
     * image loader.
     */
    private ArrayList<String> pictures;
    @Nullable
    public PictureAdapter.PictureAddListener listener;

    /**
     * Returns the picture paths without the trailing add-button entry.
     */
    @NotNull
    public final List<String> getPictures() {
        // subList returns a view backed by pictures rather than a copy. Example: [a, b, slot]
        // gives [a, b], while a list holding only the slot, or nothing, gives a new empty list.
        if (pictures.size() > 1) {
            List<String> list = pictures.subList(0, CollectionsKt.getLastIndex(pictures));
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    /**
     * Replaces the whole list and redraws every row; elements are copied in, so later changes to
     * the caller's list are not seen.
     */
    public final void setPictures(@NotNull List<String> pictures) {
        this.pictures.clear();
        this.pictures.addAll(pictures);
        notifyDataSetChanged();
    }

    public final void setListener(@Nullable PictureAdapter.PictureAddListener listener) {
        this.listener = listener;
    }

    /**
     * Inserts at index 0 so new paths land before the trailing add slot; for example, [x, slot]
     * plus [y, z] becomes [y, z, x, slot]. An empty argument is ignored with no refresh.
     */
    public final void addPictures(@NotNull List<String> pictures) {
        if (pictures.size() == 0) {

        } else {
            this.pictures.addAll(0, pictures);
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        return pictures.size();
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PictureAdapter.PictureViewHolder) {
            // The last position is the add slot: it shows the fixed button image, sends clicks to
            // the listener when one is set, and hides the delete control.
            if (position == pictures.size() - 1) {
                PictureViewHolder viewHolder = (PictureViewHolder)holder;
                viewHolder.pictureImage.setImageResource(R.mipmap.tousu_btn);
                viewHolder.pictureImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        if (listener != null) {
                            listener.onAddClick();
                        }

                    }
                });
                viewHolder.deleteImage.setVisibility(8);
            } else {
                // Picture rows load their path and then drop any click listener; otherwise a
                // recycled holder that last showed the add slot would still fire onAddClick.
                ImageLoader.load(contextRef.get(), pictures.get(position), ((PictureViewHolder)holder).pictureImage);
                ((PictureViewHolder)holder).pictureImage.setOnClickListener(null);
                ((PictureViewHolder)holder).deleteImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // The bound position may be stale after earlier removals
                        int currentPosition = holder.getAdapterPosition();
                        if (currentPosition == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Only the tapped row is removed and announced; other rows keep the
                        // positions they were bound with, which is why the live adapter position
                        // is read here.
                        pictures.remove(currentPosition);
                        notifyItemRemoved(currentPosition);
                    }
                });
                ((PictureViewHolder)holder).deleteImage.setVisibility(0);
            }

        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        PictureViewHolder pictureViewHolder = new PictureViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_tousu_picture_layout, parent, false,"LayoutInflater.from(mCon…rent, false\n            )"));
        return pictureViewHolder;
    }

    /**
     * Starts empty, so no rows at all, not even the add slot, appear until the list is filled.
     */
    public PictureAdapter(@NotNull Context context) {
        super();
        contextRef = new WeakReference<>(context);
        pictures = new ArrayList<>();
    }

    public static final class PictureViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View itemView;
        @NotNull
        public final ImageView pictureImage;
        @NotNull
        public final ImageView deleteImage;

        public PictureViewHolder(@NotNull View itemView) {
            super(itemView);
            this.itemView = itemView;
            View findViewById = itemView.findViewById(R.id.picture_iv);
            this.pictureImage = (ImageView)findViewById;
            findViewById = this.itemView.findViewById(R.id.del_tv);
            this.deleteImage = (ImageView)findViewById;
        }
    }

    /**
     * Callback for taps on the add slot; the adapter holds at most one listener and calls it only
     * when it is non-null.
     */
    public interface PictureAddListener {
        void onAddClick();
    }
}
