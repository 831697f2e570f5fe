/*
 * Turns a paged list of ActorItem entries into cards. The paging library compares incoming pages
 * with DIFF_CALLBACK, and onCreateViewHolder inflates one card layout into a FemaleViewHolder.
 * onBindViewHolder fills in the name, status badge, city, age, rounded cover and per-minute price,
 * then sets a tap that opens ActorInfoActivity with the actor's id. The Context is held weakly, so
 * every use goes through contextRef.get().
 */
package app.actor.list;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.ActorItem;
import app.image.ImageLoader;
import app.common.StringUtils2;

import com.szyy.chat.R;
import com.jalravex.xiaolou.v.ActorInfoActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class FemaleListAdapter extends PagedListAdapter<ActorItem, RecyclerView.ViewHolder> {
  @NotNull
  public static final DiffUtil.ItemCallback<ActorItem> DIFF_CALLBACK = new DiffUtil.ItemCallback<ActorItem>() {
    @Override
    public boolean areItemsTheSame(ActorItem oldItem, ActorItem newItem) {
      // Identity is the int t_id alone, so an entry whose other fields change keeps its row and is
      // only rebound.
      return oldItem.t_id == newItem.t_id;
    }

    @Override
    public boolean areContentsTheSame(ActorItem oldItem, ActorItem newItem) {
      // Null-safe delegation to ActorItem.equals; a false result makes the row rebind with the new
      // item.
      return Objects.equals(oldItem, newItem);
    }
  };
  /**
   * Weak so the adapter does not keep the Context alive; get() may return null once it is gone.
   */
  public final WeakReference<Context> contextRef;

  public FemaleListAdapter(@NotNull Context context) {
    super(DIFF_CALLBACK);
    this.contextRef = new WeakReference<>(context);
  }

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int i) {
    int bgRes;
    if (holder instanceof FemaleViewHolder) {
      ActorItem item = getItem(i);
      // With placeholders enabled, getItem returns null for positions whose page has not loaded
      // yet, and such a row is left untouched.
      if (item != null) {
        FemaleViewHolder femaleViewHolder = (FemaleViewHolder) holder;
        femaleViewHolder.nameView.setText(item.t_nickName);
        // state 0 is free, 2 is offline, anything else is busy
        int state = item.t_state;
        // Every branch sets visibility (0 is VISIBLE), text and background together, because rows
        // are recycled and a reused badge would otherwise keep the previous actor's look.
        if (state == 0) {
          femaleViewHolder.statusView.setVisibility(0);
          femaleViewHolder.statusView.setText("空闲");
          femaleViewHolder.statusView.setBackgroundResource(R.drawable.kongxian_icon);
        } else if (state != 1) {
          if (state != 2) {
            femaleViewHolder.statusView.setVisibility(0);
            femaleViewHolder.statusView.setText("忙碌");
            TextView statusTv = femaleViewHolder.statusView;
            bgRes = R.drawable.manglu_icon;
            statusTv.setBackgroundResource(bgRes);
          } else {
            femaleViewHolder.statusView.setVisibility(0);
            femaleViewHolder.statusView.setText("离线");
            femaleViewHolder.statusView.setBackgroundResource(R.drawable.lixian_icon);
          }
        } else {
          femaleViewHolder.statusView.setVisibility(0);
          femaleViewHolder.statusView.setText("忙碌");
          TextView statusTv = femaleViewHolder.statusView;
          bgRes = R.drawable.manglu_icon;
          statusTv.setBackgroundResource(bgRes);
        }
        // Runs after the state switch so it overrides that badge. When t_state is below 2 and
        // t_is_not_disturb is 0 the badge reads 勿扰: state 1 with flag 0 shows 勿扰, while state 2
        // with flag 0 keeps 离线.
        if (item.t_state < 2 && item.t_is_not_disturb == 0) {
          femaleViewHolder.statusView.setVisibility(0);
          femaleViewHolder.statusView.setText("勿扰");
          femaleViewHolder.statusView.setBackgroundResource(R.drawable.wurao_icon);
        }
        TextView locationTv = femaleViewHolder.locationView;
        String city = item.t_city;
        // Only null falls back to the fixed 深圳 label; an empty city is shown as it is.
        if (city == null) {
          city = "深圳";
        }
        locationTv.setText(city);
        // An age of 0 or below hides the view with GONE (8) so it leaves no gap; t_age 23 shows
        // "23".
        if (item.t_age > 0) {
          femaleViewHolder.ageView.setVisibility(0);
          femaleViewHolder.ageView.setText(String.valueOf(item.t_age));
        } else {
          femaleViewHolder.ageView.setVisibility(8);
        }
        String coverImg = item.t_cover_img;
        // A null or empty cover clears the image.
        if (!TextUtils.isEmpty(coverImg)) {
          // cover loaded with corner radius 10 at 180dp x 180dp
          ImageLoader.loadRounded(contextRef.get(), item.t_cover_img, femaleViewHolder.headImage, 10, StringUtils2.dpToPx(contextRef.get(), 180.0f), StringUtils2.dpToPx(contextRef.get(), 180.0f));
        } else {
          // Needed on recycled rows, where the previous cover would otherwise stay visible.
          femaleViewHolder.headImage.setImageDrawable(null);
        }
        BigDecimal videoGold = item.t_video_gold;
        // Null, zero and negative prices all read 0. A positive price is truncated by intValue, so
        // 12.7 shows as 12 before the tab and unit.
        if (videoGold == null || videoGold.signum() <= 0) {
          femaleViewHolder.priceView.setText("0\t甜星/分钟");
        } else {
          femaleViewHolder.priceView.setText(String.valueOf(item.t_video_gold.intValue()) + "\t甜星/分钟");
        }
        // Copied at bind time so the tap opens the actor this row was bound to, even if the list
        // changes later.
        final int actorId = item.t_id;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
          @Override
          public final void onClick(View view) {
            Intent intent = new Intent(contextRef.get(), ActorInfoActivity.class);
            intent.putExtra("actorId", actorId);
            Context context = contextRef.get();
            if (context != null) {
              context.startActivity(intent);
            }
          }
        });
      }
    }
  }

  @Override
  @NotNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
    // attachToRoot is false so RecyclerView attaches the card itself while the parent's layout
    // params still apply. The view type is ignored because there is only one layout.
    View itemLayout = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_nvshen_content_shizi_layout, viewGroup, false);
    return new FemaleViewHolder(itemLayout);
  }

  /**
   * Looks up the six child views once per inflated card so binding need not search the view tree
   * again.
   */
  public static final class FemaleViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ImageView headImage;
    @NotNull
    public final TextView nameView;
    @NotNull
    public final TextView priceView;
    @NotNull
    public final TextView statusView;
    @NotNull
    public final TextView ageView;
    @NotNull
    public final TextView locationView;

    public FemaleViewHolder(@NotNull View view) {
      super(view);
      View headFound = view.findViewById(R.id.head_iv);
      this.headImage = (ImageView) headFound;
      View nameFound = view.findViewById(R.id.name_tv);
      this.nameView = (TextView) nameFound;
      View priceFound = view.findViewById(R.id.price_tv);
      this.priceView = (TextView) priceFound;
      View statusFound = view.findViewById(R.id.status_tv);
      this.statusView = (TextView) statusFound;
      View ageFound = view.findViewById(R.id.age_tv);
      this.ageView = (TextView) ageFound;
      View locationFound = view.findViewById(R.id.location_tv);
      this.locationView = (TextView) locationFound;
    }
  }
}
