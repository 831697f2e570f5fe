/*
 * Shows a fixed choice of three quantities, 1, 10 and 99, as selectable tiles, with one tile
 * marked as selected. mPosition holds the selected index and starts at 0, so the first tile is
 * selected before any tap. A tap reports the tile's index and value to the optional listener, then
 * moves the selection to that tile and redraws every row so the old tile is unselected.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class NumberAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @Nullable
    public OnItemClickListener listener;
    @NotNull
    public ArrayList<Integer> mContent;
    @NotNull
    public final WeakReference<Context> mCon;
    /**
     * Index of the selected tile; each bound position is compared against it.
     */
    public int mPosition;

    public NumberAdapter(@NotNull Context context) {
        if (context == null) {
            throw new NullPointerException("parameter context");
        }
        this.mCon = new WeakReference<>(context);
        ArrayList<Integer> arrayList = new ArrayList<>();
        this.mContent = arrayList;
        arrayList.add(1);
        this.mContent.add(10);
        this.mContent.add(99);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder != null) {
            boolean z = true;
            if (viewHolder instanceof NumberViewHolder) {
                NumberViewHolder numberViewHolder = (NumberViewHolder) viewHolder;
                TextView textView = numberViewHolder.goldText;
                // The label is the value followed by a count unit, e.g. 10 followed by the unit.
                textView.setText(this.mContent.get(i) + "个");
                // The tile and its text get the same selected flag; z carries that flag to the
                // text.
                if (i == this.mPosition) {
                    numberViewHolder.contentLayout.setSelected(true);
                } else {
                    numberViewHolder.contentLayout.setSelected(false);
                    z = false;
                }
                numberViewHolder.goldText.setSelected(z);
                numberViewHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        NumberAdapter numberAdapter = NumberAdapter.this;
                        OnItemClickListener onItemClickListener = numberAdapter.listener;
                        if (onItemClickListener != null) {
                            Integer num = numberAdapter.mContent.get(i);
                            onItemClickListener.onItemClick(i, num.intValue());
                        }
                        // Remember the selection and redraw
                        numberAdapter.mPosition = i;
                        // A full refresh is used because both the previously selected tile and the
                        // newly selected tile change.
                        numberAdapter.notifyDataSetChanged();
                    }
                });
                return;
            }
            return;
        }
        throw new NullPointerException("parameter holder");
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflates the tile layout without attaching it to the parent; mCon.get() can be null
            // once the context is collected.
            return new NumberViewHolder(AppUtils.inflateView(this.mCon.get(), R.layout.item_shouhu_content_layout, viewGroup, false, "LayoutInflater.from(mCon…rent, false\n            )"));
        }
        throw new NullPointerException("parameter parent");
    }

    public static final class NumberViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final FrameLayout contentLayout;
        @NotNull
        public TextView goldText;
        @NotNull
        public final View itemView;

        public NumberViewHolder(@NotNull View view) {
            super(view);
            this.itemView = view;
            View findViewById = view.findViewById(R.id.content_fl);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.content_fl)");
            this.contentLayout = (FrameLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.gold_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemview.findViewById(R.id.gold_tv)");
            this.goldText = (TextView) findViewById2;
        }
    }

    /**
     * Receives the tapped index and the quantity at that index.
     */
    public interface OnItemClickListener {
        void onItemClick(int i, int i2);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.mContent.size();
    }
}
