/*
 * Lists purchasable membership meals from the public items list. Each row shows the meal name, a
 * ￥…元 price and optional remarks, and its buy button hands the MealItem at that position to the
 * optional listener. The caller fills items and sets the listener; nothing is reported while the
 * listener is null.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.MealItem;
import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VipMealAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  public final ArrayList<MealItem> items = new ArrayList<>();
  /**
   * May be assigned or replaced at any time, since it is read when the button is tapped, not when
   * the row is bound.
   */
  @Nullable
  public VipContentAdapter.SetmealClickListener listener;
  @NotNull
  public final WeakReference<Context> contextRef;

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
    if (holder instanceof MealViewHolder) {
      MealItem mealBean = this.items.get(i);
      MealViewHolder mealViewHolder = (MealViewHolder) holder;
      // no divider above the first entry
      mealViewHolder.divider.setVisibility(i == 0 ? 8 : 0);
      mealViewHolder.setmealName.setText(mealBean.t_setmeal_name);
      // t_money is concatenated as it is, so 30 gives "￥30元".
      mealViewHolder.priceView.setText("￥" + mealBean.t_money + "元");
      // Null or empty remarks collapse the view with GONE (8), otherwise it is VISIBLE (0). The
      // text is still set, so a recycled row drops its old remarks.
      mealViewHolder.remarksView.setVisibility(TextUtils.isEmpty(mealBean.t_remarks) ? 8 : 0);
      mealViewHolder.remarksView.setText(mealBean.t_remarks);
      ((MealViewHolder) holder).buyView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          VipMealAdapter vipMealAdapter = VipMealAdapter.this;
          VipContentAdapter.SetmealClickListener onItemClickListener = vipMealAdapter.listener;
          if (onItemClickListener != null) {
            // Looks up the meal by the position captured at bind time, so it reports whatever
            // entry sits at that index when tapped.
            ArrayList<MealItem> beans = vipMealAdapter.items;
            onItemClickListener.onSetmealClick(beans.get(i));
          }
        }
      });
    }
  }

  @Override
  @NotNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
    // Inflated without attaching; one layout serves every position.
    View itemLayout = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_vip_content_layout, viewGroup, false);
    return new MealViewHolder(itemLayout);
  }

  public VipMealAdapter(@NotNull Context context) {
    this.contextRef = new WeakReference<>(context);
  }

  public static final class MealViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final View itemview;
    @NotNull
    public final View divider;
    @NotNull
    public final TextView setmealName;
    @NotNull
    public final TextView priceView;
    @NotNull
    public final TextView remarksView;
    @NotNull
    public final TextView buyView;

    /**
     * Finds the divider, name, price, remarks and buy views once. The divider stays a plain View
     * because only its visibility changes.
     */
    public MealViewHolder(@NotNull View view) {
      super(view);
      this.itemview = view;
      View dividerFound = this.itemview.findViewById(R.id.fengexian_v);
      this.divider = dividerFound;
      View nameFound = this.itemview.findViewById(R.id.setmeal_name_tv);
      this.setmealName = (TextView) nameFound;
      View priceFound = this.itemview.findViewById(R.id.price_tv);
      this.priceView = (TextView) priceFound;
      View remarksFound = this.itemview.findViewById(R.id.remarks_tv);
      this.remarksView = (TextView) remarksFound;
      View buyFound = this.itemview.findViewById(R.id.goumai_tv);
      this.buyView = (TextView) buyFound;
    }
  }

  @Override
  public int getItemCount() {
    return this.items.size();
  }
}
