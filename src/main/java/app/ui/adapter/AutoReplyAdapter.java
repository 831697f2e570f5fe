/*
 * Shows a list of WhisperingInfo entries, each with its content text, a status icon and an
 * auditing label. The user can pick at most one entry by tapping it. A tap flips the entry's
 * isSelect flag, clears the flag on the other entries, rebinds the rows and records the pick in
 * selectedItem for callers to read. Entries whose t_auditing_type equals 0 ignore taps.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.WhisperingInfo;
import app.util.AppUtils;

import com.szyy.chat.R;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AutoReplyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Rows are read from this list by position. No method here adds items, so callers fill it and
     * must notify the adapter themselves.
     */
    public final ArrayList<WhisperingInfo> items = new ArrayList<>();

    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Holds the entry last selected by a tap, or null after the selected entry is tapped again.
     * Only the row click handler sets it.
     */
    @Nullable
    public WhisperingInfo selectedItem;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AutoReplyViewHolder) {
            WhisperingInfo bean = items.get(position);
            AutoReplyViewHolder model = (AutoReplyViewHolder) holder;
            TextView textView = model.contentText;
            String s = bean.t_content;
            // A null t_content is shown as an empty string, so a recycled row never keeps its
            // earlier text.
            textView.setText((s == null) ? "" : s);
            // The icon is visible only when t_auditing_type equals 1, and the label below is
            // visible only when it equals 0. Null or any other value hides both, and at most one
            // of the two ever shows.
            if (bean.t_auditing_type == null || !bean.t_auditing_type.equals(1)) {
                model.statusIcon.setVisibility(View.GONE);
            } else {
                model.statusIcon.setVisibility(View.VISIBLE);
            }

            if (bean.t_auditing_type == null || !bean.t_auditing_type.equals(0)) {
                model.auditingText.setVisibility(View.GONE);
            } else {
                model.auditingText.setVisibility(View.VISIBLE);
            }

            // The icon's selected state mirrors isSelect, so the full rebind after a tap redraws
            // every row's selection.
            model.statusIcon.setSelected(bean.isSelect);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Entries with t_auditing_type 0 show the auditing label and cannot be
                    // selected or deselected.
                    if (items.get(position).t_auditing_type != null && items.get(position).t_auditing_type.equals(0)){
                        return;
                    }

                    // Tapping the already selected entry clears it and redraws only that row.
                    if (items.get(position).isSelect) {
                        items.get(position).isSelect = !items.get(position).isSelect;
                        notifyItemChanged(position);
                        selectedItem = null;
                    } else {
                        items.get(position).isSelect = !items.get(position).isSelect;
                        // Every other entry, compared by equals() through Intrinsics.areEqual, is
                        // cleared so that a single entry stays selected. For example, with three
                        // entries and index 1 selected, tapping index 2 leaves only index 2
                        // flagged, and notifyDataSetChanged redraws all three.
                        ArrayList<WhisperingInfo> filteredItems = new ArrayList<>();
                        for (Object o : items) {
                            WhisperingInfo wi = (WhisperingInfo) o;
                            if (!Intrinsics.areEqual(wi, items.get(position))) {
                                filteredItems.add(wi);
                            }
                        }
                        for (WhisperingInfo item : filteredItems) {
                            item.isSelect = false;
                        }
                        notifyDataSetChanged();
                        selectedItem = items.get(position);
                    }
                }
            });
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemview = AppUtils.inflateView(contextRef.get(), R.layout.item_zidong_dazhaohu_content_layout, parent, false, "LayoutInflater.from(mCon…rent, false\n            )");
        return new AutoReplyViewHolder(itemview);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public AutoReplyAdapter(@NotNull Context context) {
        super();
        this.contextRef = new WeakReference<Context>(context);
    }


    public final static class AutoReplyViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final TextView contentText;

        @NotNull
        public final ImageView statusIcon;

        @NotNull
        public final TextView auditingText;

        public AutoReplyViewHolder(@NotNull View itemview) {
            super(itemview);
            View findViewById = itemview.findViewById(R.id.content_tv);
            this.contentText = (TextView) findViewById;

            View findViewById2 = itemview.findViewById(R.id.status_iv);
            this.statusIcon = (ImageView) findViewById2;

            View findViewById3 = itemview.findViewById(R.id.auditing_tv);
            this.auditingText = (TextView) findViewById3;
        }
    }
}
