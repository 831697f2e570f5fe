/*
 * Binds a paged list of actor cards, each showing a name, status badge, city, age, cover image and
 * per-minute price. PagedListAdapter feeds items through diffCallback. Each bound card gets an
 * ActorInfoClickListener, which uses this adapter's weak Context reference to open the detail
 * screen.
 */
package app.actor.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;


import app.api.bean.ActorItem;

import app.image.ImageLoader;
import app.util.AppUtils;

import app.common.StringUtils2;

import com.szyy.chat.R;


import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

/**
 * Items are diffed by `t_id` in the first callback and by `Intrinsics.areEqual` on the whole item in the second.
 * Cards open the actor detail screen on tap.
 */
public final class ActorListAdapter extends PagedListAdapter<ActorItem, RecyclerView.ViewHolder> {

	/**
	 * Static, so every instance shares one callback. Intrinsics.areEqual is null-safe and
	 * otherwise uses the item's equals, so content equality depends on how ActorItem defines it.
	 */
	@NotNull
	public static final DiffUtil.ItemCallback<ActorItem> diffCallback = new DiffUtil.ItemCallback<ActorItem>() {

		@Override
		public boolean areItemsTheSame(ActorItem oldItem, ActorItem newItem) {
			return oldItem.t_id == newItem.t_id;
		}

		@Override
		public boolean areContentsTheSame(ActorItem oldItem, ActorItem newItem) {
			return Intrinsics.areEqual(oldItem, newItem);
		}
	};

	public final WeakReference<Context> contextRef;


	public ActorListAdapter(@NotNull Context context) {
		super(diffCallback);

		if (context == null) {
			throw new NullPointerException("parameter context");
		}

		contextRef = new WeakReference<>(context);

	}

	@Override
	public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
		if (holder == null) {
			throw new NullPointerException("parameter holder");
		}

		if (!(holder instanceof ActorViewHolder)) {
			return;
		}

		ActorItem item = getItem(position);

		// getItem returns null for placeholders while a page loads, and the holder then keeps
		// whatever it showed before.
		if (item == null) return;

		ActorViewHolder viewHolder = (ActorViewHolder) holder;

		viewHolder.nameView.setText(item.t_nickName);

		// t_state picks the badge: 0, 1 and 2 each have their own text and background, and any
		// other value falls back to the same badge as 1.
		int state = item.t_state;

		if (state == 0) {
			viewHolder.statusView.setVisibility(View.VISIBLE);
			viewHolder.statusView.setText("空闲");
			viewHolder.statusView.setBackgroundResource(R.drawable.kongxian_icon);
		} else if (state == 1) {
			viewHolder.statusView.setBackgroundResource(R.drawable.manglu_icon);
			viewHolder.statusView.setVisibility(View.VISIBLE);
			viewHolder.statusView.setText("忙碌");
		} else if (state == 2) {
			viewHolder.statusView.setVisibility(View.VISIBLE);
			viewHolder.statusView.setText("离线");
			viewHolder.statusView.setBackgroundResource(R.drawable.lixian_icon);
		} else {
			viewHolder.statusView.setBackgroundResource(R.drawable.manglu_icon);
			viewHolder.statusView.setVisibility(View.VISIBLE);
			viewHolder.statusView.setText("忙碌");
		}

		// This check runs after the state badge. For states 0 and 1 with t_is_not_disturb equal to
		// 0, it overwrites the text and background; state 2 or above keeps its badge. For example,
		// state 0 with t_is_not_disturb 0 ends up showing the wurao_icon badge.
		if (state < 2) {
			if (item.t_is_not_disturb == 0) {
				viewHolder.statusView.setVisibility(View.VISIBLE);
				viewHolder.statusView.setText("勿扰");
				viewHolder.statusView.setBackgroundResource(R.drawable.wurao_icon);
			}
		}


		// A null city shows a fixed default city name, while an empty string is shown as is.
		viewHolder.locationView.setText((item.t_city == null) ? "深圳" : item.t_city);

		// An age of 0 or below hides the age view instead of showing a number.
		if (item.t_age > 0) {
			viewHolder.ageView.setVisibility(View.VISIBLE);
			viewHolder.ageView.setText(String.valueOf(item.t_age));
		} else {
			viewHolder.ageView.setVisibility(View.GONE);
		}


		// The cover is requested rounded at 180 dp by 180 dp. A null or empty URL clears the
		// image, so a recycled holder does not keep the previous cover.
		if (!TextUtils.isEmpty(item.t_cover_img)) {
			ImageLoader.loadRounded(contextRef.get(), item.t_cover_img, viewHolder.avatarView, 10, StringUtils2.dpToPx(contextRef.get(), 180.0F), StringUtils2.dpToPx(contextRef.get(), 180.0F));
		} else {
			viewHolder.avatarView.setImageDrawable(null);
		}

		// A positive t_video_gold is shown as its intValue, a tab and the per-minute unit. Null,
		// zero or a negative value shows 0 with the same unit.
		if (item.t_video_gold != null && item.t_video_gold.signum() > 0) {
			viewHolder.priceView.setText(item.t_video_gold.intValue() + "\t" + "甜星/分钟");
		} else {
			viewHolder.priceView.setText("0\t甜星/分钟");
		}

		int actorId = item.t_id;
		// A new listener is set on every bind and replaces the one from the holder's previous
		// item, so a click always opens the actor currently shown.
		holder.itemView.setOnClickListener(new ActorInfoClickListener(actorId, this, holder));

	}

	@NotNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		if (parent == null) {
			throw new NullPointerException("parameter parent");
		}

		return new ActorViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_qiuliao_content_shizi_layout, parent, false,
				"LayoutInflater.from(mCon…rent, false\n            )"));
	}


	public static final class ActorViewHolder extends RecyclerView.ViewHolder {

		@NotNull
		public final ImageView avatarView;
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

		public ActorViewHolder(@NotNull View view) {
			super(view);

			View viewById = view.findViewById(R.id.head_iv);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.head_iv)");
			this.avatarView = (ImageView) viewById;
			viewById = view.findViewById(R.id.name_tv);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.name_tv)");
			this.nameView = (TextView) viewById;
			viewById = view.findViewById(R.id.price_tv);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.price_tv)");
			this.priceView = (TextView) viewById;
			viewById = view.findViewById(R.id.status_tv);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.status_tv)");
			this.statusView = (TextView) viewById;
			viewById = view.findViewById(R.id.age_tv);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.age_tv)");
			this.ageView = (TextView) viewById;
			viewById = view.findViewById(R.id.location_tv);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.location_tv)");
			this.locationView = (TextView) viewById;
		}

	}

}
