/*
 * Shows material entries as image rows or video rows. getItemViewType maps t_file_type 0 to view
 * type 1 and every other value to 2, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills the row and attaches a click listener. Image rows hand a one-URL list to
 * PhotoClickListener2, and video rows pass cover and video URLs to VideoClickListener. Both
 * listeners later read the Context back through this adapter's public contextRef.
 */
package app.actor.detail;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.MaterialBean;
import app.image.ImageLoader;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref.ObjectRef;

import org.jetbrains.annotations.NotNull;

/**
 * 资料
 */

public final class MaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Starts empty; callers fill it and notify the adapter themselves.
     */
    public final ArrayList<MaterialBean> materials;
    @NotNull
    public final WeakReference<Context> contextRef;

    public MaterialAdapter(@NotNull Context context) {
        this.materials = new ArrayList<>();
        contextRef = new WeakReference<>(context);
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, int position) {
        // Entries must be non-null: there is no null check here or in getItemViewType, and both
        // read fields of the entry directly.
        final MaterialBean bean = materials.get(position);


        if (holder instanceof MaterialVideoHolder) {
            ((MaterialVideoHolder) holder).contentText.setText(bean.t_title);
            ImageLoader.load(contextRef.get(), bean.t_video_img, ((MaterialVideoHolder) holder).imageView);
            // The URLs go into ObjectRef holders because VideoClickListener stores ObjectRef
            // fields and reads element only when clicked. Fresh holders on every bind give a
            // recycled row a listener carrying this position's URLs.
            final ObjectRef<String> coverUrl = new ObjectRef<String>();
            coverUrl.element = bean.t_video_img;

            final ObjectRef<String> url = new ObjectRef<String>();
            url.element = bean.t_addres_url;

            ((MaterialVideoHolder) holder).playIcon.setOnClickListener(new VideoClickListener(coverUrl, url, this, holder));

        } else if (holder instanceof MaterialImageHolder) {
            // Image rows show t_addres_url and pass a list containing only that URL at index 0, so
            // the viewer receives this one image.
            ImageLoader.load(contextRef.get(), bean.t_addres_url, ((MaterialImageHolder) holder).imageView);
            ((MaterialImageHolder) holder).imageView.setOnClickListener(new PhotoClickListener2(this, CollectionsKt.arrayListOf(bean.t_addres_url), 0));
        }

    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // getItemViewType returns 1 only for t_file_type 0, so every other type value, including
        // 2, gets the video layout.
        if (viewType == 1) {
            return new MaterialImageHolder(
                    LayoutInflater.from(contextRef.get()).inflate(R.layout.item_ziliao_tupian_content_layout, parent, false)
            );
        } else {
            return new MaterialVideoHolder(
                    LayoutInflater.from(contextRef.get()).inflate(R.layout.item_ziliao_shipin_content_layout, parent, false)
            );
        }
    }


    @Override
    public int getItemCount() {
        return materials.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: t_file_type 0 gives 1 (image row); 1, 3 or any other value gives 2 (video row).
        return materials.get(position).t_file_type == 0 ? 1 : 2;
    }

    public static final class MaterialVideoHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView imageView;
        @NotNull
        public final ImageView playIcon;
        @NotNull
        public final TextView contentText;
        @NotNull
        public final TextView timeText;

        public MaterialVideoHolder(@NotNull View itemView) {
            super(itemView);
            // All four ids must exist in the video layout with these view types, or the casts
            // below throw.
            View findViewById = itemView.findViewById(R.id.image_iv);
            imageView = (ImageView) findViewById;

            View findViewById2 = itemView.findViewById(R.id.play_iv);
            playIcon = (ImageView) findViewById2;

            View findViewById3 = itemView.findViewById(R.id.content_tv);
            contentText = (TextView) findViewById3;

            View findViewById4 = itemView.findViewById(R.id.time_tv);
            timeText = (TextView) findViewById4;
        }
    }

    public static final class MaterialImageHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView imageView;

        public MaterialImageHolder(@NotNull View itemView) {
            super(itemView);
            // image_iv here comes from the image layout, not the video one.
            View findViewById = itemView.findViewById(R.id.image_iv);
            imageView = (ImageView) findViewById;
        }
    }
}
