/*
 * Fills a RecyclerView with ten fixed voice-chat rows. onCreateViewHolder inflates each row
 * through AppUtils.inflateView with the weakly held context, and the holder caches its views so
 * binding does no lookups. The only per-row change is the unread badge, chosen from the position,
 * because the adapter holds no data list.
 */
package app.chat.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;

import app.util.AppUtils;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * 功能说明: elrelin
 */
public final class ChatVoiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * The weak reference lets the context be collected while the adapter lives on, after which
	 * get() returns null.
	 */
	@NotNull
	public final WeakReference<Context> contextRef;

	public ChatVoiceAdapter(@NotNull Context context) {
		this.contextRef = new WeakReference<>(context);
	}


	@Override
	public int getItemCount() {
		// Always ten rows, independent of any data.
		return 10;
	}


	@Override
	public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
		TextView textView;
		if (holder instanceof ChatVoiceViewHolder) {
			// Rows 0 and 1 get a visible badge whose text is their position, "0" or "1"
			// respectively.
			if (position == 1 || position == 0) {
				((ChatVoiceViewHolder) holder).unreadText.setText(String.valueOf(position));
				textView = ((ChatVoiceViewHolder) holder).unreadText;
				textView.setVisibility(View.VISIBLE);
				return;
			}
			// Each other position hides the badge so a recycled holder does not keep one from an
			// earlier row.
			textView = ((ChatVoiceViewHolder) holder).unreadText;
			textView.setVisibility(View.GONE);
		}

	}


	@Override
	@NotNull
	public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		return new ChatVoiceViewHolder(
				AppUtils.inflateView(
						this.contextRef.get(),
						R.layout.item_elrelin_yuyin_content_layout,
						parent,
						false,
						"LayoutInflater.from(mCon…rent, false\n            )"));
	}

	public static final class ChatVoiceViewHolder extends RecyclerView.ViewHolder {
		@NotNull
		public final ImageView headImage;
		@NotNull
		public final TextView nickText;
		@NotNull
		public final TextView timeText;
		@NotNull
		public final TextView unreadText;
		@NotNull
		public final ImageView voiceImage;

		/**
		 * Caches five child views once per holder; each cast needs the view with that id in the
		 * layout to match the declared type.
		 */
		public ChatVoiceViewHolder(@NotNull View itemView) {
			super(itemView);
			View findViewById = itemView.findViewById(R.id.head_iv);
			this.headImage = (ImageView) findViewById;
			View findViewById2 = itemView.findViewById(R.id.yuyin_iv);
			this.voiceImage = (ImageView) findViewById2;
			View findViewById3 = itemView.findViewById(R.id.nick_tv);
			this.nickText = (TextView) findViewById3;
			View findViewById4 = itemView.findViewById(R.id.time_tv);
			this.timeText = (TextView) findViewById4;
			View findViewById5 = itemView.findViewById(R.id.unread_tv);
			this.unreadText = (TextView) findViewById5;
		}

	}
}
