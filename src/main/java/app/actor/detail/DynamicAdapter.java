/*
 * Binds a list of posts to RecyclerView rows. Each row shows a day label, text, like and comment
 * counts, and a grid of one to three images or a video cover. The adapter owns the list and a weak
 * reference to the context. The click listeners it creates keep a reference back to the adapter
 * and read both when clicked. Liking goes through LikeClickListener, which edits the list and asks
 * for a rebind. Comments, photos and videos each open another activity with extras taken from the
 * item at the listener's position.
 */
package app.actor.detail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import app.image.ImageLoader;
import app.util.AppUtils;
import app.api.bean.DynamicFile;
import app.api.bean.DynamicItem;
import app.common.StringUtils2;

import com.szyy.chat.R;
import com.jalravex.xiaolou.v.VideoActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

import kotlin.collections.CollectionsKt;
import org.jetbrains.annotations.NotNull;

/**
 * Uses a single view type: onCreateViewHolder only ever returns a DynamicViewHolder, so the
 * instanceof check in onBindViewHolder holds for every holder made here.
 */
public final class DynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backing list read by getItemCount, onBindViewHolder and every listener through its position;
     * LikeClickListener also changes items in place.
     */
    public final ArrayList<DynamicItem<DynamicFile>> dynamics;
    @NotNull
    public final WeakReference<Context> contextRef;

    @Override
    public int getItemCount() {
        // The row count follows the list directly, so the list must not change without a matching
        // notify call.
        return dynamics.size();
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Each holder looks up all its child views once here, so binding only fills them in.
        return new DynamicViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_private_dongtai_layout, parent, false, "LayoutInflater.from(mCon…ai_layout, parent, false)"));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        // Holders created by onCreateViewHolder always pass this check.
        if (holder instanceof DynamicViewHolder) {
            final DynamicItem<DynamicFile> item = dynamics.get(position);
            DynamicViewHolder viewholder = (DynamicViewHolder) holder;
            // t_create_time is in seconds: it is compared with the current time divided by 1000,
            // and multiplied by 1000 before being turned into a Date.
            long i_create_time = item.t_create_time;
            TextView timeTv = viewholder.timeTv;
            // Day label relative to now; from the third day on the date is shown instead
            String timeText = "现在";
            long i_differ_time = (System.currentTimeMillis() / 1000) - i_create_time;
            // Worked cases: a difference of 3600 s takes the else branch and shows 今天; 90000 s
            // lies between 86400 and 172800 and shows 昨天; 200000 s shows 前天; 300000 s is past
            // 259200 and is formatted as a date. A negative difference, a create time ahead of the
            // clock, enters this branch but matches none of the inner ones, so the default 现在
            // stays.
            if (i_differ_time < 0 || i_differ_time >= (60 * 60 * 24)) {
                if (i_differ_time >= (60 * 60 * 24) && i_differ_time < (60 * 60 * 24 * 2)) {
                    timeText = "昨天";
                } else if (i_differ_time >= (60 * 60 * 24 * 2) && i_differ_time < (60 * 60 * 24 * 3)) {
                    timeText = "前天";
                } else if (i_differ_time >= (60 * 60 * 24 * 3)) {
                    String.valueOf(((i_differ_time / 3600) / 24) / 30);
                    // The pattern puts the day on one line and the month followed by 月 on the
                    // next.
                    timeText = AppUtils.formatDate("dd\nMM月", new Date(i_create_time * 1000L), "format.format(date)");
                }
            } else {
                timeText = "今天";
            }
            timeTv.setText(timeText);
            // Both like views carry the same count; which one is visible depends on isPraise
            // below.
            viewholder.dianZanTv.setText(String.valueOf(item.praiseCount));
            viewholder.yiDianZanTv.setText(String.valueOf(item.praiseCount));
            viewholder.pingLunTv.setText(String.valueOf(item.commentCount));

            // isPraise equal to 1 shows the already-liked view and hides the clickable one, so
            // only an unliked post can reach the like listener bound below.
            if (item.isPraise == 1) {
                viewholder.yiDianZanTv.setVisibility(View.VISIBLE);
                viewholder.dianZanTv.setVisibility(View.GONE);
            } else {

                viewholder.yiDianZanTv.setVisibility(View.GONE);
                viewholder.dianZanTv.setVisibility(View.VISIBLE);
            }

            // Read once here and captured by the comment listener, so a later change to the item
            // does not reach that listener until the row is rebound.
            final int userId = item.t_id;
            final int i_dynamic_id = item.dynamicId;

            // Listeners are recreated on every bind with the bind-time position; when clicked they
            // look the item up in dynamics by that index.
            viewholder.dianZanTv.setOnClickListener(new LikeClickListener(i_dynamic_id, this, holder, position));
            viewholder.infoTv.setText(item.t_content != null ? item.t_content : "");
            viewholder.pingLunTv.setOnClickListener(new CommentClickListener(i_dynamic_id, userId, item.commentCount, this, holder, position));
            // An item with no files hides the whole image area. The one-, two- and three-file
            // branches below then choose which grid frame is shown, and counts above three match
            // none of them.
            if (item.dynamicFiles.size() <= 0) {
                viewholder.imagesFl.setVisibility(View.GONE);
            } else {
                viewholder.imagesFl.setVisibility(View.VISIBLE);
            }

            // File type 0 opens the photo viewer, type 1 is a video shown by its cover image
            if (item.dynamicFiles.size() == 1) {
                // Exactly one grid frame is made visible; the other two are hidden so a recycled
                // row does not show the previous item's grid.
                viewholder.image1Fl.setVisibility(View.VISIBLE);
                viewholder.image2Fl.setVisibility(View.GONE);
                viewholder.image3Fl.setVisibility(View.GONE);

                Integer t_file_type = item.dynamicFiles.get(0).t_file_type;
                // Cleared first so a recycled holder does not keep a listener from an earlier item
                // when the file is neither type 0 nor type 1.
                viewholder.image1Iv.setOnClickListener(null);
                if (t_file_type != null && t_file_type == 0) {
                    viewholder.image1Iv.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(item.dynamicFiles.get(0).t_file_url), 0));
                } else {
                    Integer t_file_type_2 = item.dynamicFiles.get(0).t_file_type;
                    if (t_file_type_2 != null && t_file_type_2 == 1) {
                        // The duration text is only set on the video path.
                        viewholder.durationTv.setText(item.dynamicFiles.get(0).t_video_time);
                        viewholder.image1Iv.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public final void onClick(View v) {
                                // The file is looked up again in dynamics by the captured position
                                // when clicked, rather than taken from the item bound here.
                                final Intent intent = new Intent(contextRef.get(), VideoActivity.class);
                                intent.putExtra("coverUrl", dynamics.get(position).dynamicFiles.get(0).t_cover_img_url);
                                intent.putExtra("url", dynamics.get(position).dynamicFiles.get(0).t_file_url);
                                Context ac_context = contextRef.get();
                                if (ac_context != null) {
                                    ac_context.startActivity(intent);
                                }
                            }
                        });
                    }
                }
                DynamicFile dynamicFile = item.dynamicFiles.get(0);
                viewholder.lock1Fl.setVisibility(View.GONE);
                Context context = contextRef.get();
                Integer t_file_type_3 = dynamicFile.t_file_type;
                String str;
                // For a video, type 1, the cover image is loaded into the tile; any other type,
                // including null, loads the file URL itself. The same choice is repeated for every
                // tile in the branches below.
                if (t_file_type_3 == null || t_file_type_3 != 1) {
                    str = dynamicFile.t_file_url;
                } else {
                    str = dynamicFile.t_cover_img_url;
                }
                // The dp values are converted to pixels with the adapter's context before loading:
                // 2, 180 and 180 here; the two-file tiles use 132, and the three-file grid uses
                // 180 for its first tile and 85 for the other two.
                ImageLoader.loadRounded(context, str, viewholder.image1Iv,
                        StringUtils2.dpToPx(contextRef.get(), 2), StringUtils2.dpToPx(contextRef.get(), 180), StringUtils2.dpToPx(contextRef.get(), 180));
            } else if (item.dynamicFiles.size() == 2) {
                viewholder.image1Fl.setVisibility(View.GONE);
                viewholder.image2Fl.setVisibility(View.VISIBLE);
                viewholder.image3Fl.setVisibility(View.GONE);
                // In the multi-file grids only the first file's type decides. If it is 0, every
                // tile opens the photo viewer with all URLs of the item and its own index;
                // otherwise every tile's listener is cleared, so these tiles do not respond to
                // clicks.
                Integer t_file_type_4 = item.dynamicFiles.get(0).t_file_type;
                if (t_file_type_4 != null && t_file_type_4 == 0) {
                    // Both tiles pass the same two URLs; tile 21 starts the viewer at index 0,
                    // tile 22 at index 1.
                    viewholder.image21Iv.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(item.dynamicFiles.get(0).t_file_url, item.dynamicFiles.get(1).t_file_url), 0));
                    viewholder.image22Iv.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(item.dynamicFiles.get(0).t_file_url, item.dynamicFiles.get(1).t_file_url), 1));
                } else {
                    viewholder.image21Iv.setOnClickListener(null);
                    viewholder.image22Iv.setOnClickListener(null);
                    Integer t_file_type_5 = item.dynamicFiles.get(0).t_file_type;
                    if (t_file_type_5 != null) {
                        t_file_type_5.intValue();
                    }
                }
                DynamicFile dynamicFile1 = item.dynamicFiles.get(0);
                // 8 is the value of View.GONE, the same state the other branches set on their lock
                // frames.
                viewholder.lock21Fl.setVisibility(8);
                Context context1 = contextRef.get();

                Integer t_file_type_6 = dynamicFile1.t_file_type;
                String str1;
                if (t_file_type_6 == null || t_file_type_6 != 1) {
                    str1 = dynamicFile1.t_file_url;
                } else {
                    str1 = dynamicFile1.t_cover_img_url;
                }
                ImageLoader.loadRounded(context1, str1, viewholder.image21Iv,
                        StringUtils2.dpToPx(contextRef.get(), 2), StringUtils2.dpToPx(contextRef.get(), 132), StringUtils2.dpToPx(contextRef.get(), 132));


                // The second tile repeats the cover-or-file choice on its own file, so a grid may
                // mix a video cover and a photo.
                DynamicFile dynamicFile2 = item.dynamicFiles.get(1);
                viewholder.lock22Fl.setVisibility(View.GONE);
                Context context2 = contextRef.get();
                Integer t_file_type_7 = dynamicFile2.t_file_type;
                String str2;
                if (t_file_type_7 == null || t_file_type_7 != 1) {
                    str2 = dynamicFile2.t_file_url;
                } else {
                    str2 = dynamicFile2.t_cover_img_url;
                }
                ImageLoader.loadRounded(context2, str2, viewholder.image22Iv,
                        StringUtils2.dpToPx(contextRef.get(), 2), StringUtils2.dpToPx(contextRef.get(), 132), StringUtils2.dpToPx(contextRef.get(), 132));

            } else if (item.dynamicFiles.size() == 3) {
                viewholder.image1Fl.setVisibility(View.GONE);
                viewholder.image2Fl.setVisibility(View.GONE);
                viewholder.image3Fl.setVisibility(View.VISIBLE);
                Integer t_file_type_8 = item.dynamicFiles.get(0).t_file_type;
                if (t_file_type_8 != null && t_file_type_8 == 0) {
                    // Each of the three tiles passes the same three URLs with its own start index,
                    // 0, 1 or 2.
                    viewholder.image31Iv.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(item.dynamicFiles.get(0).t_file_url, item.dynamicFiles.get(1).t_file_url, item.dynamicFiles.get(2).t_file_url), 0));
                    viewholder.image32Iv.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(item.dynamicFiles.get(0).t_file_url, item.dynamicFiles.get(1).t_file_url, item.dynamicFiles.get(2).t_file_url), 1));
                    viewholder.image33Iv.setOnClickListener(new PhotoClickListener(this, CollectionsKt.arrayListOf(item.dynamicFiles.get(0).t_file_url, item.dynamicFiles.get(1).t_file_url, item.dynamicFiles.get(2).t_file_url), 2));
                } else {
                    viewholder.image31Iv.setOnClickListener(null);
                    viewholder.image32Iv.setOnClickListener(null);
                    viewholder.image33Iv.setOnClickListener(null);
                    Integer t_file_type_9 = item.dynamicFiles.get(0).t_file_type;
                    if (t_file_type_9 != null) {
                        t_file_type_9.intValue();
                    }
                }

                DynamicFile dynamicFile1 = item.dynamicFiles.get(0);
                // The lock frame of each tile that is shown is hidden during bind.
                viewholder.lock31Fl.setVisibility(View.GONE);
                Context context1 = contextRef.get();
                Integer t_file_type_10 = dynamicFile1.t_file_type;
                String str1;
                if (t_file_type_10 == null || t_file_type_10 != 1) {
                    str1 = dynamicFile1.t_file_url;
                } else {
                    str1 = dynamicFile1.t_cover_img_url;
                }

                ImageLoader.loadRounded(context1, str1, viewholder.image31Iv,
                        StringUtils2.dpToPx(contextRef.get(), 2), StringUtils2.dpToPx(contextRef.get(), 180), StringUtils2.dpToPx(contextRef.get(), 180));

                DynamicFile dynamicFile2 = item.dynamicFiles.get(1);
                viewholder.lock32Fl.setVisibility(View.GONE);
                Context context2 = contextRef.get();
                Integer t_file_type_11 = dynamicFile2.t_file_type;
                String str2;
                if (t_file_type_11 == null || t_file_type_11 != 1) {
                    str2 = dynamicFile2.t_file_url;
                } else {
                    str2 = dynamicFile2.t_cover_img_url;
                }

                ImageLoader.loadRounded(context2, str2, viewholder.image32Iv,
                        StringUtils2.dpToPx(contextRef.get(), 2), StringUtils2.dpToPx(contextRef.get(), 85), StringUtils2.dpToPx(contextRef.get(), 85));
                // The third tile uses the same 85 dp size as the second.
                DynamicFile dynamicFile3 = item.dynamicFiles.get(2);
                viewholder.lock33Fl.setVisibility(View.GONE);
                Context context3 = contextRef.get();
                Integer t_file_type_12 = dynamicFile3.t_file_type;
                String str3;
                if (t_file_type_12 == null || t_file_type_12 != 1) {
                    str3 = dynamicFile3.t_file_url;
                } else {
                    str3 = dynamicFile3.t_cover_img_url;
                }
                ImageLoader.loadRounded(context3, str3, viewholder.image33Iv,
                        StringUtils2.dpToPx(contextRef.get(), 2), StringUtils2.dpToPx(contextRef.get(), 85), StringUtils2.dpToPx(contextRef.get(), 85));

            }
        }
    }


    /**
     * Holds the row's views, looked up once by id; the casts require the layout to use a TextView
     * or ImageView for those ids.
     */
    public static final class DynamicViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView timeTv;
        @NotNull
        public final TextView infoTv;
        @NotNull
        public final TextView yiDianZanTv;
        @NotNull
        public final TextView dianZanTv;
        @NotNull
        public final TextView pingLunTv;
        @NotNull
        public final View imagesFl;
        @NotNull
        public final View image1Fl;
        @NotNull
        public final View lock1Fl;
        @NotNull
        public final TextView durationTv;
        @NotNull
        public final ImageView image1Iv;
        @NotNull
        public final View lock21Fl;
        @NotNull
        public final View lock22Fl;
        @NotNull
        public final View image2Fl;
        @NotNull
        public final ImageView image21Iv;
        @NotNull
        public final ImageView image22Iv;
        @NotNull
        public final View image3Fl;
        @NotNull
        public final ImageView image31Iv;
        @NotNull
        public final ImageView image32Iv;
        @NotNull
        public final ImageView image33Iv;
        @NotNull
        public final View lock31Fl;
        @NotNull
        public final View lock32Fl;
        @NotNull
        public final View lock33Fl;

        public DynamicViewHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.time_tv);
            timeTv = (TextView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.info_tv);
            infoTv = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.yi_dian_zan_tv);
            yiDianZanTv = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.dian_zan_tv);
            dianZanTv = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.ping_lun_tv);
            pingLunTv = (TextView) findViewById5;
            View findViewById6 = itemView.findViewById(R.id.images_fl);
            imagesFl = findViewById6;
            View findViewById7 = itemView.findViewById(R.id.image1_fl);
            image1Fl = findViewById7;
            View findViewById8 = itemView.findViewById(R.id.lock1_fl);
            lock1Fl = findViewById8;
            View findViewById9 = itemView.findViewById(R.id.duration_tv);
            durationTv = (TextView) findViewById9;
            View findViewById10 = itemView.findViewById(R.id.image1_iv);
            image1Iv = (ImageView) findViewById10;
            View findViewById11 = itemView.findViewById(R.id.lock21_fl);
            lock21Fl = findViewById11;
            View findViewById12 = itemView.findViewById(R.id.lock22_fl);
            lock22Fl = findViewById12;
            View findViewById13 = itemView.findViewById(R.id.image2_fl);
            image2Fl = findViewById13;
            View findViewById14 = itemView.findViewById(R.id.image21_iv);
            image21Iv = (ImageView) findViewById14;
            View findViewById15 = itemView.findViewById(R.id.image22_iv);
            image22Iv = (ImageView) findViewById15;
            View findViewById16 = itemView.findViewById(R.id.image3_fl);
            image3Fl = findViewById16;
            View findViewById17 = itemView.findViewById(R.id.image31_iv);
            image31Iv = (ImageView) findViewById17;
            View findViewById18 = itemView.findViewById(R.id.image32_iv);
            image32Iv = (ImageView) findViewById18;
            View findViewById19 = itemView.findViewById(R.id.image33_iv);
            image33Iv = (ImageView) findViewById19;
            View findViewById20 = itemView.findViewById(R.id.lock31_fl);
            lock31Fl = findViewById20;
            View findViewById21 = itemView.findViewById(R.id.lock32_fl);
            lock32Fl = findViewById21;
            View findViewById22 = itemView.findViewById(R.id.lock33_fl);
            lock33Fl = findViewById22;
        }
    }

    /**
     * The list starts empty; rows appear only after items are added to dynamics and the adapter is
     * notified.
     */
    public DynamicAdapter(@NotNull Context context) {
        contextRef = new WeakReference<>(context);
        dynamics = new ArrayList<>();
    }
}
