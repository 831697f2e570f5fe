/*
 * Handles clicks on a banner image by opening the banner's link in WebViewActivity. The banner is
 * fetched from the BannerImageAdapter by the position stored at construction, and its t_link_url
 * is checked first. The intent carries the banner title under "title" and the URL under "url", and
 * the activity is started from the holder's item view Context.
 */
package app.actor.list;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.api.bean.BannerBean;
import com.lib.api.WebViewActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;


public final class LinkClickListener implements View.OnClickListener {

	public final ActorListAdapter2.BannerImageAdapter adapter;
	public final int position;
	public final ActorListAdapter2.BannerItemViewHolder holder;

	public LinkClickListener(ActorListAdapter2.BannerImageAdapter adapter, int position, ActorListAdapter2.BannerItemViewHolder holder) {
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}

	@Override
	public final void onClick(View it) {
		String url = ((BannerBean) adapter.getData(position)).t_link_url;

		// Nothing happens for a null URL or one that does not start with "http".
		if ((url != null) && StringsKt.startsWith(url, "http", false)) {
			View itemView = holder.itemView;
			Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
			Context context = itemView.getContext();
			Intent intent = new Intent(context, WebViewActivity.class);
			intent.putExtra("title", ((BannerBean) adapter.getData(position)).title);
			intent.putExtra("url", url);
			View itemView1 = holder.itemView;
			Intrinsics.checkExpressionValueIsNotNull(itemView1, "holder.itemView");
			itemView1.getContext().startActivity(intent);
		}
	}
}
