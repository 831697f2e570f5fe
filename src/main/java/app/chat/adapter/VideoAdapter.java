/*
 * Pages a list of videos into RecyclerView cards. PagedListAdapter takes its items from a
 * PagedList and uses diffCallback to compare old and new lists. getItem returns null for a
 * placeholder that has not loaded yet, and such a card is left unbound. A bound card shows a
 * cover, nickname, city and title, and tapping the cover sends the whole current list as JSON to
 * the detail pager. The context is held weakly, as in NearbyAdapter.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import app.api.bean.MaterialBean;
import com.google.gson.Gson;
import com.szyy.chat.R;
import com.jalravex.xiaolou.v.ShiPinPagerDetailActivity;
import app.common.StringUtils2;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class VideoAdapter extends PagedListAdapter<MaterialBean, RecyclerView.ViewHolder> {
    @NotNull
    public static final DiffUtil.ItemCallback<MaterialBean> diffCallback = new DiffUtil.ItemCallback<MaterialBean>() {
        // same contents when the beans are equal
        @Override
        public boolean areContentsTheSame(@NotNull MaterialBean materialBean, @NotNull MaterialBean materialBean2) {
            return Intrinsics.areEqual(materialBean, materialBean2);
        }

        // same item when the ids match
        @Override
        public boolean areItemsTheSame(@NotNull MaterialBean materialBean, @NotNull MaterialBean materialBean2) {
            return materialBean.t_id == materialBean2.t_id;
        }
    };
    @NotNull
    public final WeakReference<Context> contextRef;

    public static final class VideoViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView cover;
        @NotNull
        public final TextView location;
        @NotNull
        public final TextView nickName;
        @NotNull
        public final TextView title;

        public VideoViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.video_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.video_iv)");
            this.cover = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.nick_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.nick_tv)");
            this.nickName = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.title_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.id.title_tv)");
            this.title = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.location_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById(R.id.location_tv)");
            this.location = (TextView) findViewById4;
        }
    }

    public VideoAdapter(@NotNull Context context) {
        // The super call must come first in a Java constructor, so the differ is set up before the
        // null check on context runs.
        super(diffCallback);
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.contextRef = new WeakReference<>(context);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder viewHolder, final int i2) {
        MaterialBean item;
        if (viewHolder == null) {
            throw new NullPointerException("holder");
        }
        // Returns without binding when the holder is of another type, or when the position holds a
        // placeholder that getItem reports as null.
        if (!(viewHolder instanceof VideoViewHolder) || (item = getItem(i2)) == null) {
            return;
        }
        View itemView = viewHolder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        // cover with rounded corners, half the screen wide and 238dp high
        ImageLoader.loadRounded(this.contextRef.get(), item.t_video_img, ((VideoViewHolder) viewHolder).cover, 10, StringUtils2.getScreenWidth(itemView.getContext()) / 2, StringUtils2.dp2px(this.contextRef.get(), 238.0f));
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        String nickName = item.t_nickName;
        // Null text fields are shown as empty, except the city, which falls back to a fixed
        // default name.
        videoViewHolder.nickName.setText(nickName == null ? "" : nickName);
        String city = item.t_city;
        videoViewHolder.location.setText(city == null ? "深圳" : city);
        String title = item.t_title;
        videoViewHolder.title.setText(title != null ? title : "");
        videoViewHolder.cover.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View view) {
                // The position i2 is captured at bind time and stays fixed in this listener until
                // the card is bound again.
                Intent intent = new Intent(VideoAdapter.this.contextRef.get(), ShiPinPagerDetailActivity.class);
                PagedList<MaterialBean> currentList = VideoAdapter.this.getCurrentList();
                // Gson serialises the entire current list on every click, so the cost grows with
                // the number of items already loaded; index then points the pager at this card
                // within that list.
                intent.putExtra("data", new Gson().toJson(currentList));
                intent.putExtra("index", i2);
                Context context = VideoAdapter.this.contextRef.get();
                if (context != null) {
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i2) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // inflates the item layout into the parent without attaching it
        View inflateView = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.item_shipin_content_layout, viewGroup, false);
        VideoViewHolder videoViewHolder = new VideoViewHolder(inflateView);
        return videoViewHolder;
    }
}
