/*
 * Shows visitors as avatars with their visit date, loading each avatar either at full sharpness or
 * blurred depending on loadImages. onBindViewHolder chooses the loading path for each row from
 * that flag and formats the date from the record's creation time. Nothing in the class fills
 * visitors or sets loadImages; both are read on every bind, so a change appears once the rows are
 * rebound.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.VisitorRecord;
import app.image.ImageLoader;
import app.image.transform.CircleCropTransformation;
import app.util.AppUtils;
import app.common.StringUtils2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.szyy.chat.R;


import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import jp.wasabeef.glide.transformations.BlurTransformation;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VisitorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * When true, avatars load unblurred at 60dp; when false, which is the default, they are
     * blurred.
     */
    public boolean loadImages;
    @NotNull
    public final WeakReference<Context> mCon;
    public final ArrayList<VisitorRecord> visitors;

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder != null) {
            if (viewHolder instanceof VisitorViewHolder) {
                if (this.loadImages) {
                    ImageLoader.loadSized(this.mCon.get(), this.visitors.get(i).t_handImg, ((VisitorViewHolder) viewHolder).avatarImage, StringUtils2.dpToPx(this.mCon.get(), 60.0f), StringUtils2.dpToPx(this.mCon.get(), 60.0f));
                } else {
                    // Blurred and cropped avatar
                    Context context2 = this.mCon.get();
                    String t_handImg = this.visitors.get(i).t_handImg;
                    ImageView avatarImage = ((VisitorViewHolder) viewHolder).avatarImage;
                    int width = StringUtils2.dpToPx(this.mCon.get(), 60.0f);
                    int height = StringUtils2.dpToPx(this.mCon.get(), 60.0f);
                    // The blur path checks the context itself and skips the load when
                    // ImageLoader.isValidContext rejects it, leaving whatever image the recycled
                    // view already holds.
                    if (ImageLoader.isValidContext(context2)) {
                        // Transforms run in order: center-crop to the 60dp square, blur with
                        // radius 25 and sampling 2, then crop to a circle, so the circle is cut
                        // from the blurred image.
                        Glide.with(context2).asDrawable().load(t_handImg).override(width, height)
                                .transform(new CenterCrop(), new BlurTransformation(25, 2), new CircleCropTransformation()).into(avatarImage);
                    }
                }
                TextView textView = ((VisitorViewHolder) viewHolder).visitTimeText;
                VisitorRecord visitorRecord3 = this.visitors.get(i);
                // t_create_time is treated as seconds since the epoch and multiplied by 1000 for
                // Date; for example, 86400 is one day after the epoch and shows as 1970-01-02 when
                // the default time zone is UTC.
                textView.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(visitorRecord3.t_create_time * 1000)));
            }
        } else {
            throw new NullPointerException("parameter holder");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflates the visitor row without attaching it to the parent.
            return new VisitorViewHolder(AppUtils.inflateView(this.mCon.get(), R.layout.item_fangke_layout, viewGroup, false, "LayoutInflater.from(mCon…rent, false\n            )"));
        }
        throw new NullPointerException("parameter parent");
    }

    /**
     * Holds the avatar and date views, each checked for null at lookup.
     */
    public static final class VisitorViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView avatarImage;
        @NotNull
        public final TextView visitTimeText;

        public VisitorViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.fangke_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.fangke_iv)");
            this.avatarImage = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.fangke_time_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.fangke_time_tv)");
            this.visitTimeText = (TextView) findViewById2;
        }
    }

    /**
     * The list starts empty and loadImages starts false, so every avatar is blurred until the flag
     * is set.
     */
    public VisitorAdapter(@NotNull Context context) {
        this.mCon = new WeakReference<>(context);
        this.visitors = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.visitors.size();
    }
}
