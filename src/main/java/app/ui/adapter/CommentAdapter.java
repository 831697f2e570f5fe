/*
 * Binds one comment row per CommentItem into a RecyclerView: the poster's avatar, nickname, sex
 * icon, comment text and a relative creation time. Rows whose comType is 1 show a delete button.
 * Its click handler, DeleteCommentListener, sends the delete request for that comment id. The
 * context is held weakly and is fetched again on every inflate and bind. The comments list is the
 * only data source, and getItemCount and onBindViewHolder both read it by position.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.CommentItem;
import app.common.StringUtils2;
import app.image.ImageLoader;
import app.util.AppUtils;
import app.util2.TimeFormatter;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter has no setter, so callers change this public list directly and must then call a
     * notify method. Otherwise getItemCount and the bound rows drift apart.
     */
    public final ArrayList<CommentItem> comments;

    /**
     * Held weakly so the adapter does not keep the context alive. Every get() may return null once
     * the context has been collected.
     */
    @NotNull
    public final WeakReference<Context> contextRef;

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof CommentAdapter.CommentViewHolder) {
            CommentItem bean = this.comments.get(position);
            // The avatar is requested at 40dp by 40dp, converted to pixels for the current
            // context's density. dpToPx is evaluated once for width and once for height.
            ImageLoader.loadSized(this.contextRef.get(), bean.t_handImg, ((CommentAdapter.CommentViewHolder)holder).headView, StringUtils2.dpToPx(this.contextRef.get(), 40.0F), StringUtils2.dpToPx(this.contextRef.get(), 40.0F));
            ((CommentAdapter.CommentViewHolder)holder).nickView.setText(bean.t_nickName);
            // Only 0 selects the women icon, and every other value, including unexpected ones,
            // shows the man icon. Both branches set an image, so a reused holder never keeps the
            // previous row's icon.
            if (bean.t_sex == 0) {
                ((CommentAdapter.CommentViewHolder)holder).sexView.setImageResource(R.mipmap.active_sex_women);
            } else {
                ((CommentAdapter.CommentViewHolder)holder).sexView.setImageResource(R.mipmap.active_sex_man);
            }

            ((CommentAdapter.CommentViewHolder)holder).contentView.setText(bean.t_comment);
            ((CommentAdapter.CommentViewHolder)holder).timeView.setText(TimeFormatter.formatTimeAgo(bean.t_create_time));
            int visibility;
            // Visibility is set in both branches because holders are reused. A new delete listener
            // is attached on every bind, even while the button is hidden. It captures comId and
            // the holder, whose position it reads when clicked.
            if (bean.comType == 1) {
                visibility = View.VISIBLE;
            } else {
                visibility = View.GONE;
            }

            ((CommentAdapter.CommentViewHolder)holder).deleteView.setVisibility(visibility);
            ((CommentAdapter.CommentViewHolder)holder).deleteView.setOnClickListener(new DeleteCommentListener(bean.comId, this, holder));
        }
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // viewType is ignored, so every row is built from the same item layout.
        return new CommentAdapter.CommentViewHolder(AppUtils.inflateView(this.contextRef.get(), R.layout.item_dtpinglun_layout, parent, false, "LayoutInflater.from(mCon\u2026rent, false\n            )"));
    }

    @Override
    public final int getItemCount() {
        return this.comments.size();
    }

    public CommentAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference<>(context);
        this.comments = new ArrayList<>();
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView timeView;
        @NotNull
        public final TextView contentView;
        @NotNull
        public final ImageView headView;
        @NotNull
        public final View rootView;
        @NotNull
        public final TextView deleteView;
        @NotNull
        public final ImageView sexView;
        @NotNull
        public final TextView nickView;

        /**
         * Each cast assumes the view with that id in the layout has the cast type. A mismatch
         * throws ClassCastException when the holder is built, before any bind.
         */
        public CommentViewHolder(@NotNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            View view = this.itemView.findViewById(R.id.head_iv);
            this.headView = (ImageView)view;
            view = this.itemView.findViewById(R.id.nick_tv);
            this.nickView = (TextView)view;
            view = this.itemView.findViewById(R.id.sex_iv);
            this.sexView = (ImageView)view;
            view = this.itemView.findViewById(R.id.content_tv);
            this.contentView = (TextView)view;
            view = this.itemView.findViewById(R.id.time_tv);
            this.timeView = (TextView)view;
            view = this.itemView.findViewById(R.id.delete_tv);
            this.deleteView = (TextView)view;
        }
    }
}
