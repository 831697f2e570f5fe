/*
 * Feeds a banner carousel with one full-size image per UserDetail. The constructor passes the list
 * to BannerAdapter and keeps the same list for binding. onCreateHolder inflates a page that fills
 * the banner, and onBindView loads the page's t_img_url at a size based on the screen width. Both
 * read the Context through a weak reference, so the adapter does not keep it alive.
 */
package app.actor.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.UserDetail;
import app.common.StringUtils2;
import app.image.ImageLoader;

import com.szyy.chat.R;
import com.youth.banner.adapter.BannerAdapter;


import java.lang.ref.WeakReference;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class ActorBannerAdapter extends BannerAdapter<UserDetail, ActorBannerAdapter.BannerViewHolder> {

	/**
	 * Same list instance handed to the superclass; onBindView reads from it by position rather
	 * than using its data argument.
	 */
	public final List<UserDetail> bannerBeans;
	@NotNull
	public final WeakReference<Context> contextRef;


	public ActorBannerAdapter(@NotNull Context context, @NotNull List<? extends UserDetail> mBannerBeans) {
		super((List<UserDetail>) mBannerBeans);
		if (mBannerBeans == null) {
			throw new NullPointerException("parameter mBannerBeans");
		}

		this.bannerBeans = (List<UserDetail>) mBannerBeans;
		contextRef = new WeakReference<>(context);
	}

	@Override
	public void onBindView(BannerViewHolder holder, UserDetail data, int position, int size) {
		if (holder == null) {
			throw new NullPointerException("parameter holder");
		}
		if (data == null) {
			throw new NullPointerException("parameter data");
		}

		// The item is looked up by position in bannerBeans, so position must index that list; the
		// data argument is only checked for null.
		UserDetail bannerBean = bannerBeans.get(position);

		if (bannerBean == null) {
			return;
		}


		int width = StringUtils2.getScreenWidth(contextRef.get());
		int height = StringUtils2.dpToPx(contextRef.get(), 375.0F);


		// Wide screens get a smaller request. The compound assignments truncate back to int, so a
		// 1080 px width becomes 918, and height is scaled the same way.
		if (width > 800) {
			width *= 0.85;
			height *= 0.85;
		}

		// A null or empty URL clears the image.
		if (!TextUtils.isEmpty(bannerBean.t_img_url)) {
			ImageLoader.loadSized(contextRef.get(), bannerBean.t_img_url, holder.imageView, width, height);
		} else {
			holder.imageView.setImageDrawable(null);
		}
	}


	@Override
	public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {

		if (parent == null) {
			throw new NullPointerException("parameter parent");
		}

		View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_actor_banner_layout, parent, false);

		// Replaces the inflated params so each page fills the banner in both directions.
		view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

		Intrinsics.checkExpressionValueIsNotNull(view, "itemView");

		return new BannerViewHolder(view);

	}


	public static final class BannerViewHolder extends RecyclerView.ViewHolder {

		@NotNull
		public final ImageView imageView;


		public BannerViewHolder(@NotNull View view) {
			super(view);
			View findViewById = view.findViewById(R.id.content_iv);
			Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.content_iv)");
			this.imageView = (ImageView) findViewById;
		}

	}

}
