/*
 * Shows exactly one row, inflated from a fixed layout, with no data bound to it. It holds only a
 * weak reference to the Context used for inflation.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

public final class PayTypeAdapter4 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final WeakReference<Context> contextRef;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof PayTypeViewHolder) {
            // 没有需要绑定的内容
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        View rootView = AppUtils.inflateView(contextRef.get(), R.layout.item_yuetixian_paytype2_layout, parent, false, "LayoutInflater.from(mCon…rent, false\n            )");
        return new PayTypeViewHolder(rootView);
    }

    @Override
    public int getItemCount() {
        // The count is fixed at one row, so the single layout always appears once whatever the
        // data.
        return 1;
    }

    public PayTypeAdapter4(@NotNull Context context) {
        super();
        this.contextRef = new WeakReference<Context>(context);
    }

    public final static class PayTypeViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final View rootView;

        /**
         * Only stores the inflated root; no child views are looked up.
         */
        public PayTypeViewHolder(@NotNull View itemView) {
            super(itemView);
            this.rootView = itemView;
        }
    }
}
