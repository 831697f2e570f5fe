/*
 * Lists past feedback entries, with each row showing an entry's content and its creation time. The
 * owner fills dataList, and getItemCount and onBindViewHolder read it by position. The Context is
 * reached through a WeakReference only when a row is inflated.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.FeedbackItem;
import app.util.AppUtils;
import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FeedbackHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final WeakReference<Context> contextRef;

    /**
     * Filled by the owner. Positions index straight into it, so each change has to be followed by
     * an adapter notification for RecyclerView to stay consistent.
     */
    public final ArrayList<FeedbackItem> dataList = new ArrayList();

    @Override
    public int getItemCount() {
        return this.dataList.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FeedbackViewHolder) {
            FeedbackItem record = this.dataList.get(position);
            FeedbackViewHolder contentTv = (FeedbackViewHolder) holder;
            TextView textView = contentTv.contentText;

            String str = record.t_content;
            // Null content is shown as empty text, so a recycled row does not keep the previous
            // entry's text.
            if (str == null) {
                str = "";
            }
            textView.setText(str);
            // The same local is reused for the time view. The time string is shown exactly as
            // stored, without formatting.
            textView = contentTv.timeText;
            String str2 = record.t_create_time;
            // A null time is shown as empty text, for the same recycling reason as the content.
            if (str2 == null) {
                str2 = "";
            }
            textView.setText(str2);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int i) {
        // One layout serves every row, and the view type argument is ignored.
        return new FeedbackViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_lishi_fankui_content_layout, parent, false, "LayoutInflater.from(mCon\u2026rent, false\n            )"));
    }

    /**
     * Holds the content and time views, which are found once when the row is created and reused on
     * each bind.
     */
    public static final class FeedbackViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView contentText;
        @NotNull
        public final TextView timeText;

        public FeedbackViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.content_tv);
            this.contentText = (TextView) findViewById;
            View findViewById2 = view.findViewById(R.id.time_tv);
            this.timeText = (TextView) findViewById2;
        }
    }

    public FeedbackHistoryAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference(context);
    }
}
