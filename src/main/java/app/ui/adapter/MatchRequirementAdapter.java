/*
 * Shows a list of selectable options, each a single text view whose selected state mirrors the
 * option's checked flag. Tapping a row flips that flag in items and calls notifyItemChanged, which
 * rebinds the row so its look follows the flag. Because the flags live in items rather than in the
 * views, the selection survives row recycling.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import com.szyy.chat.R;
import com.jalravex.xiaolou.v.JiaoYouXuQiuActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class MatchRequirementAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Option entries holding a label and a checked flag. This adapter changes checked in place and
     * does not add or remove entries.
     */
    public final ArrayList<JiaoYouXuQiuActivity.OptionItem> items = new ArrayList();

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof MatchRequirementViewHolder) {
            MatchRequirementViewHolder holder = (MatchRequirementViewHolder) viewHolder;
            holder.titleText.setText(this.items.get(position).label);
            // The selected state is driven by checked, and rebinding after a toggle is what
            // refreshes it.
            holder.titleText.setSelected(this.items.get(position).checked);
            // tapping an option toggles its checked state
            holder.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // For example, an unchecked option at position 2 becomes checked, then row 2
                    // is rebound and shows as selected. A second tap reverses both steps.
                    items.get(position).checked = !items.get(position).checked;
                    notifyItemChanged(position);
                }
            });
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {

        // One layout serves every option, and the view type is ignored.
        return new MatchRequirementViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_jiaoyouxuqiu_content_layout, viewGroup, false, "LayoutInflater.from(mCon\u2026rent, false\n            )"));

    }

    /**
     * Holds the option's title view, which shows the label and carries the selected state and the
     * click listener.
     */
    public static final class MatchRequirementViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView titleText;

        public MatchRequirementViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.title_tv);
            this.titleText = (TextView) findViewById;
        }
    }

    public MatchRequirementAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference(context);
    }
}
