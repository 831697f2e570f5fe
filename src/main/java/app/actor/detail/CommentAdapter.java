/*
 * Shows a list of comments, each as an avatar, a nickname and a row of up to three labels.
 * onCreateViewHolder inflates the comment row, and onBindViewHolder fills it from the comments
 * list at that position. renderLabels turns the label strings into styled TextViews inside the
 * row's LinearLayout. The item count follows the size of comments, which starts empty, so rows
 * appear only once the list is filled and the adapter is notified.
 */
package app.actor.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.CommentBean;

import app.image.ImageLoader;
import app.util.AppUtils;


import app.common.StringUtils2;

import com.szyy.chat.R;


import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

public final class CommentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	/**
	 * Backing list for every row. getItemCount and onBindViewHolder both read it, so changes need
	 * a matching RecyclerView notify call to stay in step.
	 */
	public final ArrayList<CommentBean> comments;

	@NotNull
	public final WeakReference<Context> contextRef;

	public CommentAdapter(@NotNull Context context) {
		if (context == null) {
			throw new NullPointerException("parameter context");
		}

		this.contextRef = new WeakReference<>(context);

		comments = new ArrayList<>();
	}

	@Override
	public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
		if (holder == null) {
			throw new NullPointerException("parameter holder");
		}
		if (!(holder instanceof CommentViewHolder)) {
			return;
		}

		CommentBean commentBean = comments.get(position);


		if (commentBean == null) {
			return;
		}

		Context context = contextRef.get();

		// The avatar is requested as a 40 dp square, converted to pixels by StringUtils2.dpToPx.
		ImageLoader.loadSized(context, commentBean.t_user_hand, ((CommentViewHolder) holder).avatarView, StringUtils2.dpToPx(contextRef.get(), 40.0F), StringUtils2.dpToPx(contextRef.get(), 40.0F));

		((CommentViewHolder) holder).nickView.setText(commentBean.t_user_nick);


		String t_label_name = commentBean.t_label_name;

		List labelText = null;

		// If the name contains ",", it is broken into the parts `StringsKt.split` returns,
		// keeping at most the first three.
		if (t_label_name != null ? StringsKt.contains(t_label_name, ",", false) : false) {

			String t_label_name1 = commentBean.t_label_name;

			Intrinsics.checkExpressionValueIsNotNull(t_label_name1, "it.t_label_name");

			// Limit 0 puts no cap on the parts, and empty parts are kept. For example "a,b,,c"
			// yields four parts, so a, b and the empty part survive here, and renderLabels then
			// drops the empty one.
			List list = (List) StringsKt.split(t_label_name1, new String[]{","}, false, 0);

			if (list.size() > 3) {

				String mList[] = new String[3];

				for (int i = 0; i < mList.length; i++) {
					mList[i] = (String) list.get(i);
				}
				labelText = CollectionsKt.arrayListOf(mList);
			} else {
				labelText = list;
			}

		} else {
			// Without a comma the whole name is one label. A null name becomes an empty string,
			// which renderLabels skips, so the row ends up hidden.
			String mList[] = new String[1];

			String t_label_name1 = commentBean.t_label_name;
			if (t_label_name1 == null) {
				t_label_name1 = "";
			}
			mList[0] = t_label_name1;
			labelText = CollectionsKt.arrayListOf(mList);
		}

		renderLabels(labelText, ((CommentViewHolder) holder).labelLayout);

	}

	/**
	 * Rebuilds the label row from scratch, so recycled rows drop labels from earlier bindings.
	 * Each label gets one of four background shapes, picked at random on every bind, so the same
	 * comment can change colours when it is rebound.
	 */
	public final void renderLabels(List<String> list, LinearLayout linearLayout) {

		linearLayout.removeAllViews();

		int[] custom = {R.drawable.shape_label_one, R.drawable.shape_label_two, R.drawable.shape_label_three, R.drawable.shape_label_four};

		// An empty list leaves the row with no children but does not change its visibility.
		if (list.size() > 0) {

			for (int i = 0, size = list.size(); i < size; i++) {
				View view = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_actor_label_layout, null);

				Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(mCon…actor_label_layout, null)");

				TextView textView = (TextView) view.findViewById(R.id.content_tv);

				Intrinsics.checkExpressionValueIsNotNull(textView, "textView");


				textView.setText(list.get(i));

				textView.setBackgroundResource(custom[new Random().nextInt(4)]);

				// The 20 px left margin is decided by list index before empty entries are
				// filtered. If the first entry is empty, the first label shown still carries the
				// margin.
				if (i != 0) {
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);

					params.leftMargin = 20;

					textView.setLayoutParams(params);
				}

				if (!TextUtils.isEmpty(list.get(i))) {
					linearLayout.addView(textView);
				}
			}


			// Hides the row when every entry was empty.
			if (linearLayout.getChildCount() > 0) {
				linearLayout.setVisibility(View.VISIBLE);
			} else {
				linearLayout.setVisibility(View.GONE);
			}
		}

	}

	@NotNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
		if (parent == null) {
			throw new NullPointerException("parameter parent");
		}
		return new CommentViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_actor_comment_layout, parent, false,
				"LayoutInflater.from(mCon…rent, false\n            )"));
	}

	@Override
	public int getItemCount() {
		return comments.size();
	}

	public static final class CommentViewHolder extends RecyclerView.ViewHolder {

		@NotNull
		public final ImageView avatarView;
		@NotNull
		public final TextView nickView;
		@NotNull
		public final LinearLayout labelLayout;

		public CommentViewHolder(@NotNull View view) {
			super(view);

			View viewById = view.findViewById(R.id.head_iv);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.head_iv)");
			this.avatarView = (ImageView) viewById;
			viewById = view.findViewById(R.id.nick_tv);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.nick_tv)");
			this.nickView = (TextView) viewById;
			viewById = view.findViewById(R.id.label_ll);
			Intrinsics.checkExpressionValueIsNotNull(viewById, "itemView.findViewById(R.id.label_ll)");
			this.labelLayout = (LinearLayout) viewById;
		}

	}

}
