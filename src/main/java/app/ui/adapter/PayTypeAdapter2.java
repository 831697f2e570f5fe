/*
 * Shows the available pay types as a single-choice list that can also be cleared. Selection state
 * lives in each PayType's isSelected flag, not in the adapter. A click either deselects the tapped
 * item or moves the selection to it, then refreshes rows and reports the result, or null, to the
 * optional listener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.PayType;
import app.util.AppUtils;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PayTypeAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Public and non-final, so callers may fill it or replace it entirely. Either way they must
     * notify the adapter afterwards.
     */
    public ArrayList<PayType> items = new ArrayList<>();

    @NotNull
    public final WeakReference<Context> contextRef;

    /**
     * May stay null. Every click checks it before calling, so a click with no listener still
     * updates the selection.
     */
    @Nullable
    public PayTypeSelectListener listener;

    public void setListener(PayTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PayTypeAdapter2.PayTypeViewHolder) {
            PayType bean = this.items.get(position);
            PayTypeAdapter2.PayTypeViewHolder vh = (PayTypeAdapter2.PayTypeViewHolder)holder;
            vh.nameView.setText(bean.payName);
            // A payType of -2 shows one icon on the name's left side, and any other value shows
            // the other. The top, right and bottom drawables are cleared.
            vh.nameView.setCompoundDrawablesWithIntrinsicBounds(bean.payType == -2 ? R.mipmap.paytype_wechat_icon : R.mipmap.paytype_ali_icon, 0, 0, 0);
            // Both views take isSelected on every bind, so a recycled holder cannot keep a stale
            // highlight.
            vh.selectView.setSelected(bean.isSelected);
            vh.layoutView.setSelected(bean.isSelected);
            vh.layoutView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View v) {
                  // The listener reads items by the position captured at bind time, not by the
                  // holder's current position. Example with [A, B*, C]: tapping B clears only B,
                  // redraws row 1 and reports null.
                  if(items.get(position).isSelected) {
                      items.get(position).isSelected = false;
                      notifyItemChanged(position);
                      PayTypeSelectListener selectListener = PayTypeAdapter2.this.listener;
                      if (selectListener != null) {
                          selectListener.onItemSelected(null);
                      }
                  } else {
                      // Tapping C instead clears every flag, then sets C, giving [A, B, C*]. After
                      // this branch exactly one item is selected.
                      for (PayType item : items) {
                          item.isSelected = false;
                      }
                      items.get(position).isSelected = true;
                      // A full refresh is used because the previously selected row can be anywhere
                      // in the list.
                      notifyDataSetChanged();
                      PayTypeSelectListener selectListener = PayTypeAdapter2.this.listener;
                      if (selectListener != null) {
                          selectListener.onItemSelected(items.get(position));
                      }
                  }

                }
            });
        }
    }

    @Override
    @NotNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        return new PayTypeAdapter2.PayTypeViewHolder(AppUtils.inflateView(contextRef.get(),R.layout.item_chongzhi_paytype2_layout, parent,
                false, "LayoutInflater.from(mCon\u2026rent, false\n            )"));
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    public PayTypeAdapter2(@NotNull Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    public static final class PayTypeViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View selectView;
        @NotNull
        public final TextView nameView;
        @NotNull
        public final View layoutView;
        @NotNull
        public final View rootView;

        public PayTypeViewHolder(@NotNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            View view = this.rootView.findViewById(R.id.pay_type_fl);
            this.layoutView = view;
            view = this.rootView.findViewById(R.id.pay_type_tv);
            this.nameView = (TextView)view;
            view = this.rootView.findViewById(R.id.select_tv);
            this.selectView = view;
        }
    }

    public interface PayTypeSelectListener {
        void onItemSelected(@Nullable PayType payType);
    }
}
