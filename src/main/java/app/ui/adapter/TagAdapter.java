/*
 * Lists LabelBean tags as toggle rows and cycles the right-hand background through four drawables
 * by position. Tapping a row flips that tag's selected flag and then counts the selected tags
 * across the whole list. If more than two would be selected, it shows a toast and flips the flag
 * back; otherwise it redraws every row. The caller fills items directly, since there is no setter.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import app.api.bean.LabelBean;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class TagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new NullPointerException("parameter parent");
        }
        return new TagViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_biaoqianpinglun_content_layout, parent, false, "LayoutInflater.from(mCon…rent, false\n            )"));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("parameter holder");
        }
        if (holder instanceof TagViewHolder) {
            LabelBean labelBean = items.get(position);
            TagViewHolder tagViewHolder = (TagViewHolder) holder;
            tagViewHolder.titleText.setText(labelBean.t_label_name);
            tagViewHolder.selectIcon.setSelected(labelBean.selected);
            // Rows 0, 4, 8 get the fen drawable, rows 1, 5 get huang, rows 2, 6 get lan, and rows
            // 3, 7 get lv.
            switch (position % 4) {
                case 0:
                    tagViewHolder.rightView.setBackgroundResource(R.drawable.shape_biaoqianpinglun_item_right_fen);
                    break;
                case 1:
                    tagViewHolder.rightView.setBackgroundResource(R.drawable.shape_biaoqianpinglun_item_right_huang);
                    break;
                case 2:
                    tagViewHolder.rightView.setBackgroundResource(R.drawable.shape_biaoqianpinglun_item_right_lan);
                    break;
                default:
                    tagViewHolder.rightView.setBackgroundResource(R.drawable.shape_biaoqianpinglun_item_right_lv);
                    break;
            }
            tagViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The flag is toggled before counting, so the count includes the new state;
                    // turning a tag off can therefore never hit the limit.
                    items.get(position).selected = !items.get(position).selected;
                    Iterator<LabelBean> iterator = items.iterator();
                    int selectdCount = 0;
                    while (iterator.hasNext()) {
                        if (iterator.next().selected) {
                            selectdCount++;
                        }
                    }
                    // e.g. with two tags already selected, tapping a third gives a count of 3, so
                    // the toast shows, the flag is restored, and the method returns without a
                    // redraw because nothing visible has changed. Toast duration 0 is
                    // LENGTH_SHORT.
                    if (selectdCount > 2) {
                        Toast.makeText(contextRef.get(), "标签最多能选2个哦！", 0).show();
                        items.get(position).selected = !items.get(position).selected;
                        return;
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The context is kept through a weak reference and is not checked for null.
     */
    public TagAdapter(@NotNull Context context) {
        contextRef = new WeakReference<>(context);
        items = new ArrayList<>();
    }

    @NotNull
    public final WeakReference<Context> contextRef;
    @NotNull
    public final ArrayList<LabelBean> items;

    /**
     * Looks up the selection icon, the title and the right-hand view once when the holder is
     * created; unlike the other two, the selection icon field is not final.
     */
    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View itemView;
        @NotNull
        public ImageView selectIcon;
        @NotNull
        public final TextView titleText;
        @NotNull
        public final View rightView;

        public TagViewHolder(@NotNull View itemview) {
            super(itemview);
            this.itemView = itemview;
            View findViewById = itemView.findViewById(R.id.select_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.select_iv)");
            selectIcon = (ImageView) findViewById;
            findViewById = this.itemView.findViewById(R.id.title_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.title_tv)");
            this.titleText = (TextView) findViewById;
            findViewById = this.itemView.findViewById(R.id.view_right);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemview.findViewById(R.id.view_right)");
            this.rightView = findViewById;
        }
    }
}
