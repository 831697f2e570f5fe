/*
 * Builds the row views for DanmuMessage items on behalf of the ViewRecycler it extends. getView
 * picks a layout by the item's type: 0 register, 1 and 2 a shared online layout with different
 * crown animations, 3 charge, 4 gift. A new view is inflated, its child views are kept in a holder
 * stored as the view's tag, and the fields are filled; a reused view gets its holder back from the
 * tag and only its content is rebound. Types outside 0 to 4 leave convertView as passed.
 */
package app.ui.danmu;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.danmu.ViewRecycler;
import app.image.ImageLoader;


import com.szyy.chat.R;

import java.lang.ref.WeakReference;

public class DanmuAdapter extends ViewRecycler {

	/**
	 * Weak reference: get() returns null once the context is collected, and every inflate and
	 * image load here reads it at call time.
	 */
	public final WeakReference<Context> contextRef;

	public DanmuAdapter(Context context) {
		this.contextRef = new WeakReference<Context>(context);
	}

	@Override
	public View getView(Object obj, View convertView) {
		// The cast assumes the recycler hands this method only DanmuMessage items.
		DanmuMessage item = (DanmuMessage) obj;

		int type = item.getType();

		// A fresh view starts blank, so empty head, nick or desc are simply left unset here,
		// unlike the reuse branch, which must clear them.
		if (convertView == null) {
			switch (type) {
				case 0:
					// Inflated with a null parent, so the layout_ attributes on the XML root are
					// not applied.
					convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_danmu_user_register_layout, null);
					RegisterHolder registerHolder = new RegisterHolder();
					registerHolder.headView = (ImageView) convertView.findViewById(R.id.head_iv);
					registerHolder.nickView = (TextView) convertView.findViewById(R.id.nick_tv);
					registerHolder.descView = (TextView) convertView.findViewById(R.id.desc_tv);
					// TextUtils.isEmpty treats null and "" alike, so neither starts an image load.
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, registerHolder.headView);
					if (!TextUtils.isEmpty(item.nick))
						registerHolder.nickView.setText(item.nick);
					if (!TextUtils.isEmpty(item.desc))
						registerHolder.descView.setText(item.desc);
					convertView.setTag(registerHolder);
					break;
				case 1:
					convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_danmu_vip_online_layout, null);
					VipHolder vipHolder = new VipHolder();
					vipHolder.headView = (ImageView) convertView.findViewById(R.id.head_iv);
					vipHolder.nickView = (TextView) convertView.findViewById(R.id.nick_tv);
					vipHolder.descView = (TextView) convertView.findViewById(R.id.desc_tv);
					vipHolder.crownView = (ImageView) convertView.findViewById(R.id.crown_iv);
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, vipHolder.headView);
					if (!TextUtils.isEmpty(item.nick))
						vipHolder.nickView.setText(item.nick);
					if (!TextUtils.isEmpty(item.desc))
						vipHolder.descView.setText(item.desc);

					// getBackground returns the drawable just set, and the cast to
					// AnimationDrawable relies on vip_animation being an animation list.
					vipHolder.crownView.setBackgroundResource(R.drawable.vip_animation);
					AnimationDrawable drawable = (AnimationDrawable) vipHolder.crownView.getBackground();
					if (!drawable.isRunning()) drawable.start();
					convertView.setTag(vipHolder);
					break;
				case 2:
					// Type 2 uses the same layout and holder as type 1 and differs only in the
					// svip crown animation.
					convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_danmu_vip_online_layout, null);
					VipHolder svipHolder = new VipHolder();
					svipHolder.headView = (ImageView) convertView.findViewById(R.id.head_iv);
					svipHolder.nickView = (TextView) convertView.findViewById(R.id.nick_tv);
					svipHolder.descView = (TextView) convertView.findViewById(R.id.desc_tv);
					svipHolder.crownView = (ImageView) convertView.findViewById(R.id.crown_iv);
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, svipHolder.headView);
					if (!TextUtils.isEmpty(item.nick))
						svipHolder.nickView.setText(item.nick);
					if (!TextUtils.isEmpty(item.desc))
						svipHolder.descView.setText(item.desc);

					svipHolder.crownView.setBackgroundResource(R.drawable.svip_animation);
					AnimationDrawable drawable1 = (AnimationDrawable) svipHolder.crownView.getBackground();
					if (!drawable1.isRunning()) drawable1.start();
					convertView.setTag(svipHolder);
					break;
				case 3:
					convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_danmu_chongzhi_layout, null);
					ChargeHolder chargeHolder = new ChargeHolder();
					chargeHolder.headView = (ImageView) convertView.findViewById(R.id.head_iv);
					chargeHolder.nickView = (TextView) convertView.findViewById(R.id.nick_tv);
					chargeHolder.descView = (TextView) convertView.findViewById(R.id.desc_tv);
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, chargeHolder.headView);
					if (!TextUtils.isEmpty(item.nick))
						chargeHolder.nickView.setText(item.nick);
					if (!TextUtils.isEmpty(item.desc))
						chargeHolder.descView.setText(item.desc);
					convertView.setTag(chargeHolder);
					break;
				case 4:
					convertView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_danmu_gift_layout, null);
					GiftHolder giftHolder = new GiftHolder();
					giftHolder.headView = (ImageView) convertView.findViewById(R.id.head_iv);
					giftHolder.nickView = (TextView) convertView.findViewById(R.id.nick_tv);
					giftHolder.descView = (TextView) convertView.findViewById(R.id.desc_tv);
					giftHolder.giftView = (ImageView) convertView.findViewById(R.id.gift_iv);
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, giftHolder.headView);
					if (!TextUtils.isEmpty(item.nick))
						giftHolder.nickView.setText(item.nick);
					if (!TextUtils.isEmpty(item.desc))
						giftHolder.descView.setText(item.desc);
					// The gift image is loaded only when the message names one; the gift view
					// otherwise stays blank.
					if (!TextUtils.isEmpty(item.gift))
						ImageLoader.load(contextRef.get(), item.gift, giftHolder.giftView);
					convertView.setTag(giftHolder);
					break;
			}

		} else {
			// Empty fields are cleared in every case, so a reused view does not keep the previous
			// message's image or text. The tag cast assumes the reused view was built for a type with the same holder
			// class. Types 1 and 2 share VipHolder, so either can reuse the other's view.
			switch (type) {
				case 0:
					RegisterHolder registerHolder = (RegisterHolder) convertView.getTag();
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, registerHolder.headView);
					else
						registerHolder.headView.setImageDrawable(null);
					// TextView shows empty text for a null nick, so no isEmpty check is needed to
					// clear the old value.
					registerHolder.nickView.setText(item.nick);
					registerHolder.descView.setText(item.desc);
					break;
				case 1:
					VipHolder vipHolder = (VipHolder) convertView.getTag();
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, vipHolder.headView);
					else
						vipHolder.headView.setImageDrawable(null);
					vipHolder.nickView.setText(item.nick);
					vipHolder.descView.setText(item.desc);

					// This switches a view last used for type 2 to the vip animation; when the
					// resource id is already the same, View keeps the existing drawable, and the
					// isRunning check then avoids restarting it.
					vipHolder.crownView.setBackgroundResource(R.drawable.vip_animation);
					AnimationDrawable drawable = (AnimationDrawable) vipHolder.crownView.getBackground();
					if (!drawable.isRunning()) drawable.start();
					break;
				case 2:
					VipHolder svipHolder = (VipHolder) convertView.getTag();
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, svipHolder.headView);
					else
						svipHolder.headView.setImageDrawable(null);
					svipHolder.nickView.setText(item.nick);
					svipHolder.descView.setText(item.desc);

					svipHolder.crownView.setBackgroundResource(R.drawable.svip_animation);
					AnimationDrawable drawable1 = (AnimationDrawable) svipHolder.crownView.getBackground();
					if (!drawable1.isRunning()) drawable1.start();
					break;
				case 3:
					ChargeHolder chargeHolder = (ChargeHolder) convertView.getTag();
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, chargeHolder.headView);
					else
						chargeHolder.headView.setImageDrawable(null);
					chargeHolder.nickView.setText(item.nick);
					chargeHolder.descView.setText(item.desc);
					break;
				case 4:
					GiftHolder giftHolder = (GiftHolder) convertView.getTag();
					if (!TextUtils.isEmpty(item.head))
						ImageLoader.load(contextRef.get(), item.head, giftHolder.headView);
					else
						giftHolder.headView.setImageDrawable(null);
					giftHolder.nickView.setText(item.nick);
					giftHolder.descView.setText(item.desc);
					// Clearing giftView when the new message has no gift keeps a reused gift row
					// from showing the previous gift.
					if (!TextUtils.isEmpty(item.gift))
						ImageLoader.load(contextRef.get(), item.gift, giftHolder.giftView);
					else
						giftHolder.giftView.setImageDrawable(null);
					break;
			}
		}
		return convertView;
	}

	/**
	 * 新用户注册
	 */
	public class RegisterHolder {
		/**
		 * Child views are looked up once, at inflate time, so rebinding a reused view skips
		 * findViewById.
		 */
		public ImageView headView;
		public TextView nickView;
		public TextView descView;
	}

	/**
	 * 贵族上线_下线
	 */
	public class VipHolder {
		public ImageView headView;
		public TextView nickView;
		public TextView descView;
		/**
		 * Its background is replaced in getView by the vip or svip animation, depending on the
		 * item type.
		 */
		public ImageView crownView;
	}

	/**
	 * 充值
	 */
	public class ChargeHolder {
		public ImageView headView;
		public TextView nickView;
		public TextView descView;
	}

	/**
	 * 礼物
	 */
	public class GiftHolder {
		public ImageView headView;
		public TextView nickView;
		public TextView descView;
		public ImageView giftView;
	}

}
