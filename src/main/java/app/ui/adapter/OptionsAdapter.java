/*
 * Shows a list of option strings in cells whose width splits the screen evenly by the column count
 * given at construction. replaceItems swaps in a new list and redraws everything, and each bound
 * row just shows its string.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.StringUtils2;
import app.util.AppUtils;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class OptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final int columns;

    /**
     * The adapter owns this list. replaceItems clears and refills it rather than keeping the
     * caller's list.
     */
    public final ArrayList<String> items;

    @NotNull
    public final WeakReference<Context> contextRef;

    public OptionsAdapter(@NotNull final Context context, final int columns) {
        super();

        this.columns = columns;
        this.contextRef = new WeakReference<>(context);
        this.items = new ArrayList<>();
    }

    /**
     * Copies the given strings, so later changes to the caller's list do not reach the adapter. An
     * empty list leaves zero rows.
     */
    public final void replaceItems(@NotNull List<String> data) {
        this.items.clear();
        this.items.addAll(data);
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof OptionViewHolder) {
            String option = this.items.get(position);
            OptionViewHolder model = (OptionViewHolder) holder;
            model.contentText.setText(option);
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View itemview = AppUtils.inflateView(contextRef.get(), R.layout.item_dialog_options_select_layout, parent, false, "LayoutInflater.from(mCon…ct_layout, parent, false)");
        return new OptionViewHolder(itemview);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final class OptionViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView contentText;

        public OptionViewHolder(@NotNull View itemView) {
            super(itemView);
            LinearLayout contentLayout = (LinearLayout) itemView.findViewById(R.id.content_ll);
            // Cell width is the screen width divided by columns using integer division, e.g. 1080
            // / 3 = 360 pixels. A columns value of 0 would throw ArithmeticException here. The
            // inner class reads columns from the enclosing adapter.
            contentLayout.setLayoutParams(new LinearLayout.LayoutParams(StringUtils2.screenWidth(itemView.getContext()) / columns, ViewGroup.LayoutParams.WRAP_CONTENT));
            View findViewById = itemView.findViewById(R.id.content_tv);
            this.contentText = (TextView) findViewById;
        }
    }
}
