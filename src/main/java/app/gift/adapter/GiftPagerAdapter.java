/*
 * Pages the gift catalogue, turning each entry of rows into one nested four-column RecyclerView
 * backed by a fresh GiftGridAdapter. This adapter owns the selection for all pages. Each grid
 * reports taps through its listener, and the listener here rewrites isSelected on every GiftBean
 * in rows. It then rebinds all pages so each grid copies the updated beans.
 */
package app.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.GiftBean;
import app.chat.IdRes;
import app.chat.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 功能说明: 礼物滚动器适配器
 */
public final class GiftPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	public final Context context;

	/**
	 * Each inner list is one page; the outer position doubles as that grid's rowIndex.
	 */
	public ArrayList<List<GiftBean>> rows;


	public GiftPagerAdapter(@NotNull Context context) {
		this.context = context;
		this.rows = new ArrayList<>();
	}


	@Override
	public int getItemCount() {
		return this.rows.size();
	}


	@Override
	public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
		if (holder instanceof GiftPagerViewHolder) {
			// A new layout manager and grid adapter are created on every bind, so a nested grid
			// keeps no state between binds and shows only what rows holds.
			final GridLayoutManager gridLayoutManager = new GridLayoutManager(this.context, 4);
			((GiftPagerViewHolder) holder).contentRecycler.setLayoutManager(gridLayoutManager);
			final GiftGridAdapter giftGridAdapter = new GiftGridAdapter(this.context, position);
			((GiftPagerViewHolder) holder).contentRecycler.setAdapter(giftGridAdapter);
			List<GiftBean> list = this.rows.get(position);
			// An empty page leaves its grid with no items and no listener, so it neither shows nor
			// reports gifts.
			if (list.size() > 0) {
				giftGridAdapter.gifts.clear();
				// Copies references to the same GiftBean objects, so flags written through rows
				// are what the grid displays after the next bind.
				giftGridAdapter.gifts.addAll(list);
				giftGridAdapter.notifyDataSetChanged();
				giftGridAdapter.listener = new GiftGridAdapter.OnGiftSelectListener() {

					@Override
					public void onGiftSelected(int index, int rowIndex) {
						// select only the clicked gift across all pages
						int size = GiftPagerAdapter.this.rows.size();
						for (int i = 0; i < size; i++) {
							List<GiftBean> groupItem = GiftPagerAdapter.this.rows.get(i);
							int size2 = groupItem.size();
							for (int j = 0; j < size2; j++) {
								// Example: a tap with rowIndex 1 and index 2 sets rows[1][2] to
								// true and every other bean on every page to false.
								GiftPagerAdapter.this.rows.get(i).get(j).isSelected = i == rowIndex && j == index;
							}
						}
						// Rebinding the outer adapter rebuilds each page's grid, and that rebuild
						// is how the new frames appear.
						GiftPagerAdapter.this.notifyDataSetChanged();
					}
				};
			}
		}

	}


	@Override
	@NotNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(this.context).inflate(LayoutRes.item_gift_view_pager_recycler_layout, parent, false);
		return new GiftPagerViewHolder(inflate);
	}

	public static final class GiftPagerViewHolder extends RecyclerView.ViewHolder {

		@NotNull
		public final RecyclerView contentRecycler;

		public GiftPagerViewHolder(@NotNull View itemview) {
			super(itemview);
			View findViewById = itemview.findViewById(IdRes.content_rv);
			this.contentRecycler = (RecyclerView) findViewById;
		}
	}
}
