/*
 * Shows one zoomable photo per URL in urls, loading each as a bitmap through Glide into a
 * PhotoView. Each bind creates a fresh PhotoViewAttacher for the row's PhotoView and hands it to
 * the PhotoViewTarget together with the view. Taps on the photo are routed to the optional
 * listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.image.PhotoViewTarget;
import app.util.AppUtils;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.OnPhotoTapListener;
import com.github.chrisbanes.photoview.PhotoView;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This list is public and mutable. Callers fill or replace it and then notify the adapter,
     * because getItemCount reads its size directly.
     */
    public ArrayList<String> urls;

    @NotNull
    public final WeakReference<Context> contextRef;
    @Nullable
    public PhotoTapListener listener;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PhotoViewHolder) {
            String url = this.urls.get(position);
            PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
            // A new attacher is made on every bind, including for recycled rows. The tap listener
            // is set on that attacher rather than on the row view.
            PhotoViewAttacher attacher = new PhotoViewAttacher(viewHolder.photoView);

            Glide.with(this.contextRef.get()).asBitmap().load(url).into(new PhotoViewTarget(viewHolder.photoView, attacher));
            attacher.setOnPhotoTapListener(new OnPhotoTapListener() {
                @Override
                public final void onPhotoTap(ImageView view, float x, float y) {
                    // The listener is read at tap time, so setting or clearing it later affects
                    // rows already bound. The tap coordinates are ignored.
                    if (listener != null) {
                        listener.onTap();
                    }
                }
            });
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemview = AppUtils.inflateView(this.contextRef.get(), R.layout.item_photo_layout, parent, false, "LayoutInflater.from(mCon…rent, false\n            )");
        return new PhotoViewHolder(itemview);
    }

    @Override
    public int getItemCount() {
        return this.urls.size();
    }

    public PhotoAdapter(@NotNull Context context) {
        super();
        this.contextRef = new WeakReference<Context>(context);
        this.urls = new ArrayList<>();
    }

    /**
     * Callback for a tap on any photo; it receives no position or coordinates.
     */
    public interface PhotoTapListener {
        void onTap();
    }

    public final static class PhotoViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final View rootView;

        @NotNull
        public final PhotoView photoView;

        public PhotoViewHolder(@NotNull View itemView) {
            super(itemView);
            this.rootView = itemView;

            View findViewById = this.rootView.findViewById(R.id.content_pv);
            this.photoView = (PhotoView) findViewById;
        }
    }
}
