/*
 * Shows a list of anchor videos, one MaterialBean per row, each row with a cover image and a video
 * player view. Binding loads the cover and asks the server for that video's play-page data, which
 * ProfileObserver receives with the holder. Attach, detach and recycle all run resetViewHolder, so
 * a row that enters or leaves the screen stops any playback and shows its cover again. One
 * progress dialog helper is created lazily, shared by every holder through a weak reference, and
 * used by the two-step video-chat request started from requestVideoChatSign.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.MaterialBean;
import app.common.StringUtils2;
import app.image.ImageLoader;
import app.net.request.AlbumRequest;
import app.net.request.AnchorUserRequest;
import app.ui.dialog.ProgressDialogHelper;
import app.util.AppUtils;
import app.util2.ApiClient;

import com.pili.pldroid.player.widget.PLVideoTextureView;
import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<MaterialBean> videos;

    @NotNull
    public final WeakReference<Context> contextRef;

    /**
     * It wraps ProgressDialogFactory. kotlin.Lazy returns the same value once initialized, so the
     * first onCreateViewHolder creates the helper and every later holder gets that same instance.
     */
    @NotNull
    public final kotlin.Lazy progressLazy;

    /**
     * Puts a holder back into its idle state. Playback is stopped only if it is running, and the
     * tag, pause icon and click listener are cleared. The cover is shown again so no frame from
     * another video stays visible.
     */
    public final void resetViewHolder(@NotNull VideoListAdapter.VideoViewHolder holder) {
        if (holder.videoView.isPlaying()) {
            holder.videoView.stopPlayback();
        }

        // Clearing the tag drops whatever was attached to the player view for the previous row.
        holder.videoView.setTag(null);
        holder.pauseView.setVisibility(View.GONE);
        holder.clickView.setOnClickListener(null);
        holder.coverView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof VideoListAdapter.VideoViewHolder) {
            // Every bind, including rebinds after notifyDataSetChanged, sends a new play-page
            // request for that row.
            MaterialBean bean = this.videos.get(position);
            ImageLoader.load(this.contextRef.get(), bean.t_video_img, ((VideoListAdapter.VideoViewHolder)holder).coverView);
            int userId = bean.t_user_id;
            int albumId = bean.t_id;
            VideoListAdapter.VideoViewHolder vh = (VideoListAdapter.VideoViewHolder)holder;
            AlbumRequest param = new AlbumRequest();
            param.albumId = albumId;
            param.coverConsumeUserId = userId;
            param.userId = AppManager.Companion.getInstance().getUserId();
            // The request carries the album id, the video owner's user id as coverConsumeUserId,
            // and the current user's id.
            param.queryType = 0;
            ApiClient.getActorPlayPage(param).subscribe(new ProfileObserver(vh, userId));
        }
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // getValue creates the shared helper on the first call. Each holder keeps it only through
        // a WeakReference.
        return new VideoListAdapter.VideoViewHolder((ProgressDialogHelper)this.progressLazy.getValue(), AppUtils.inflateView(this.contextRef.get(), R.layout.item_shipin_pager_detail_layout, parent,
                false, "LayoutInflater.from(mCon\u2026rent, false\n            )"));
    }

    @Override
    public final void onViewRecycled(@NotNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling resets the holder, so a reused holder starts without playback or a click
        // listener.
        if (holder instanceof VideoListAdapter.VideoViewHolder) {
            this.resetViewHolder((VideoListAdapter.VideoViewHolder)holder);
        }
    }

    public VideoListAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference<>(context);
        this.videos = new ArrayList<>();
        // The factory keeps a strong reference to this context. The dialog helper is built with
        // it, even though the adapter itself holds the context weakly.
        this.progressLazy = StringUtils2.lazy(new ProgressDialogFactory(context));
    }

    /**
     * Replaces the whole list, not appends to it. An empty list clears the view, and a full
     * refresh follows.
     */
    public final void setVideos(@NotNull List<? extends MaterialBean> newVideos) {
        this.videos.clear();
        this.videos.addAll(newVideos);
        this.notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.videos.size();
    }

    /**
     * Attach and detach both reset the holder, so a row coming back onto the screen always starts
     * from its cover, not from a paused player.
     */
    @Override
    public void onViewAttachedToWindow(@NotNull RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoListAdapter.VideoViewHolder) {
            this.resetViewHolder((VideoListAdapter.VideoViewHolder)holder);
        }

    }

    @Override
    public void onViewDetachedFromWindow(@NotNull RecyclerView.ViewHolder holder) {
        if (holder instanceof VideoListAdapter.VideoViewHolder) {
            this.resetViewHolder((VideoListAdapter.VideoViewHolder)holder);
        }

    }

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView onlineView;
        @NotNull
        public final PLVideoTextureView videoView;
        @NotNull
        public final ImageView coverView;
        @NotNull
        public final TextView likedView;
        @NotNull
        public final ImageView pauseView;
        /**
         * Obtained from the adapter's Lazy. The subscribers resolve it at each callback and skip
         * the dialog step when it returns null.
         */
        @NotNull
        public final WeakReference<ProgressDialogHelper> progressRef;
        @NotNull
        public final ImageView headView;
        @NotNull
        public final TextView contentView;
        @NotNull
        public final String[] statusTexts;
        @NotNull
        public final TextView likeView;
        @NotNull
        public final TextView nickView;
        @NotNull
        public final TextView viewCountView;
        @NotNull
        public final TextView priceView;
        @NotNull
        public final int[] indicatorDrawables;
        @NotNull
        public final View clickView;
        @NotNull
        public final View rootView;
        @NotNull
        public final TextView videoLabelView;
        @NotNull
        public final ImageView giftView;

        public VideoViewHolder(@NotNull ProgressDialogHelper progress, @NotNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            this.progressRef = new WeakReference<>(progress);
            // The drawables array and the texts array are built fresh for every holder, with three
            // entries each.
            int[] drawables = new int[]{R.drawable.shape_free_indicator, R.drawable.shape_busy_indicator, R.drawable.shape_offline_indicator};
            this.indicatorDrawables = drawables;
            String[] texts = new String[]{"空闲", "忙碌", "离线"};
            this.statusTexts = texts;
            View view = this.rootView.findViewById(R.id.cover_iv);
            this.coverView = (ImageView)view;
            view = this.rootView.findViewById(R.id.video_view);
            this.videoView = (PLVideoTextureView)view;
            view = this.rootView.findViewById(R.id.head_iv);
            this.headView = (ImageView)view;
            view = this.rootView.findViewById(R.id.nick_tv);
            this.nickView = (TextView)view;
            view = this.rootView.findViewById(R.id.content_tv);
            this.contentView = (TextView)view;
            view = this.rootView.findViewById(R.id.dian_zan_tv);
            this.likeView = (TextView)view;
            view = this.rootView.findViewById(R.id.yi_dian_zan_tv);
            this.likedView = (TextView)view;
            view = this.rootView.findViewById(R.id.liu_lan_tv);
            this.viewCountView = (TextView)view;
            view = this.rootView.findViewById(R.id.shipin_tv);
            this.videoLabelView = (TextView)view;
            view = this.rootView.findViewById(R.id.price_tv);
            this.priceView = (TextView)view;
            view = this.rootView.findViewById(R.id.liwu_iv);
            this.giftView = (ImageView)view;
            view = this.rootView.findViewById(R.id.online_tv);
            this.onlineView = (TextView)view;
            view = this.rootView.findViewById(R.id.pause_iv);
            this.pauseView = (ImageView)view;
            view = this.rootView.findViewById(R.id.click_v);
            this.clickView = view;
        }

        /**
         * Starts the chain: getVideoChatSign is subscribed by VideoChatSignSubscriber, which on
         * success calls launchVideoChat with VideoChatEnterSubscriber. The anchor id serves as
         * both the request's anchor and the later link user id.
         */
        public static final void requestVideoChatSign(VideoViewHolder holder, int anchorId, Context context) {
            AnchorUserRequest param = new AnchorUserRequest();
            param.anthorId = anchorId;
            param.userId = AppManager.Companion.getInstance().getUserId();
            ApiClient.getVideoChatSign(param).subscribe(new VideoChatSignSubscriber(holder, anchorId, context));
        }
    }
}
