/*
 * Shows a ranked list of IntimateUser entries held in the public items list. Each row's rank comes
 * from its adapter position, so callers must fill items in rank order and call a notify method
 * themselves, since the adapter never does. Binding writes a two-digit rank with a colour, a 50dp
 * avatar, the nickname and an intimacy total.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.IntimateUser;
import app.image.ImageLoader;
import app.common.StringUtils2;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class IntimacyRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  @NotNull
  public final WeakReference<Context> contextRef;
  /**
   * Owned and filled by the caller. getItemCount and binding read it directly, so changes belong
   * on the main thread and must be followed by a notify call.
   */
  public final ArrayList<IntimateUser> items;

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
    if (holder instanceof RankViewHolder) {
      // Positions are zero-based: position 0 is rank 1 and shows "01", position 11 shows "12". The
      // number text and its colour are both reset on every bind, so a recycled top-three row that
      // becomes rank 4 or lower gets the default colour back.
      int rank = i + 1;
      // ranks below 10 are shown with a leading zero
      if (rank <= 9) {
        ((RankViewHolder) holder).numberTv.setText("0" + rank);
      } else {
        ((RankViewHolder) holder).numberTv.setText(String.valueOf(rank));
      }
      // the first three ranks get their own colour
      if (rank == 1) {
        ((RankViewHolder) holder).numberTv.setTextColor(Color.parseColor("#FF3434"));
      } else if (rank == 2) {
        ((RankViewHolder) holder).numberTv.setTextColor(Color.parseColor("#FF7748"));
      } else if (rank == 3) {
        ((RankViewHolder) holder).numberTv.setTextColor(Color.parseColor("#FFC148"));
      } else {
        ((RankViewHolder) holder).numberTv.setTextColor(Color.parseColor("#1A1A1A"));
      }
      IntimacyRankAdapter qinmibangAdapter = IntimacyRankAdapter.this;
      RankViewHolder rankViewHolder = (RankViewHolder) holder;
      // avatar loaded at 50dp x 50dp
      ImageLoader.loadSized(contextRef.get(), items.get(i).t_handImg, rankViewHolder.headImage, StringUtils2.dpToPx(contextRef.get(), 50.0f), StringUtils2.dpToPx(contextRef.get(), 50.0f));
      rankViewHolder.nameView.setText(items.get(i).t_nickName);
      TextView loveTv = rankViewHolder.loveView;
      // totalGold is truncated by intValue, so 99.9 shows as 亲密度：99.
      loveTv.setText(new StringBuilder("亲密度：").append(qinmibangAdapter.items.get(i).totalGold.intValue()).toString());
    }
  }

  @Override
  @NotNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
    // Inflated without attaching to the parent; the view type is ignored because every row shares
    // this layout.
    View itemLayout = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_qinmibang_content_layout, viewGroup, false);
    return new RankViewHolder(itemLayout);
  }

  public IntimacyRankAdapter(@NotNull Context context) {
    this.contextRef = new WeakReference<>(context);
    this.items = new ArrayList<>();
  }

  public static final class RankViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View itemview;
    @NotNull
    public final TextView numberTv;
    @NotNull
    public ImageView headImage;
    @NotNull
    public final TextView nameView;
    @NotNull
    public final TextView loveView;

    /**
     * Keeps the inflated root as itemview and finds the rank, avatar, name and intimacy views from
     * it once.
     */
    public RankViewHolder(@NotNull View view) {
      super(view);
      this.itemview = view;
      View numberFound = this.itemview.findViewById(R.id.number_tv);
      this.numberTv = (TextView) numberFound;
      View headFound = this.itemview.findViewById(R.id.head_iv);
      this.headImage = (ImageView) headFound;
      View nameFound = this.itemview.findViewById(R.id.name_tv);
      this.nameView = (TextView) nameFound;
      View loveFound = this.itemview.findViewById(R.id.love_tv);
      this.loveView = (TextView) loveFound;
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }
}
