/*
 * Shows system messages in a RecyclerView with two row layouts. getItemViewType returns each
 * message's t_message_type. onCreateViewHolder inflates the full layout for type 0 and a second
 * layout for any other type. onBindViewHolder fills the content and time only in the full layout.
 * The owner fills items, and the Context is reached through a WeakReference when rows are
 * inflated.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.SystemMessage;
import app.util.AppUtils;
import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Backing list. Each entry's t_message_type decides which layout its row gets.
     */
    public final ArrayList<SystemMessage> items;

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof SystemMessageViewHolder) {
            SystemMessage message = this.items.get(position);
            SystemMessageViewHolder messageTextHolder = (SystemMessageViewHolder) holder;
            TextView textView = messageTextHolder.contentText;
            String str = message.t_message_content;
            // Null content is shown as empty text, so a recycled row does not keep an earlier
            // message.
            if (str == null) {
                str = "";
            }
            textView.setText(str);
            textView = messageTextHolder.timeText;
            String str2 = message.t_create_time;
            // A null time is also shown as empty text. Otherwise the time is shown as stored.
            if (str2 == null) {
                str2 = "";
            }
            textView.setText(str2);
        } else if (holder instanceof SystemMessageTextHolder) {
            // this layout has nothing to bind
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Only type 0 gets the full layout. For example, types 1, 2 or -1 all fall through to the
        // second layout.
        if (viewType == 0) {
            return new SystemMessageViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_xitongxiaoxi_content_layout, parent, false, "LayoutInflater.from(mCon\u2026, false\n                )"));
        }
        return new SystemMessageTextHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_xitongxiaoxi_content2_layout, parent, false, "LayoutInflater.from(mCon\u2026, false\n                )"));
    }

    /**
     * Caches the avatar, title, content and time views of the full layout, which are found once
     * when the row is created.
     */
    public static final class SystemMessageViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView contentText;
        @NotNull
        public final ImageView headImage;
        @NotNull
        public final TextView timeText;
        @NotNull
        public final TextView titleText;

        public SystemMessageViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.head_iv);
            this.headImage = (ImageView) findViewById;
            findViewById = view.findViewById(R.id.title_tv);
            this.titleText = (TextView) findViewById;
            findViewById = view.findViewById(R.id.content_tv);
            this.contentText = (TextView) findViewById;
            findViewById = view.findViewById(R.id.time_tv);
            this.timeText = (TextView) findViewById;
        }
    }

    /**
     * Holder for the second layout. It keeps no view references because nothing in that layout is
     * bound.
     */
    public static final class SystemMessageTextHolder extends RecyclerView.ViewHolder {
        public SystemMessageTextHolder(@NotNull View view) {
            super(view);
        }
    }

    // the message type doubles as the view type; 0 selects the full message layout
    @Override
    public int getItemViewType(int position) {
        Integer num = this.items.get(position).t_message_type;
        return num;
    }

    public SystemMessageAdapter(@NotNull Context context) {
        // items starts empty, so no rows appear until the owner fills it.
        this.contextRef = new WeakReference(context);
        this.items = new ArrayList();
    }
}
