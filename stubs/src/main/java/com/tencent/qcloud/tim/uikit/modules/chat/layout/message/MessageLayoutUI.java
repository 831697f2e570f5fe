// Stand-in for Tencent TUIKit: the chat's message list, a plain list of rows.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Each row shows only an avatar and the extra text, aligned by isSelf; TUIKit's adapter draws
 * per-type bubbles.
 */
public class MessageLayoutUI extends RecyclerView {
    protected final List<MessageInfo> messages = new ArrayList<>();
    protected MessageLayout.OnItemClickListener onItemClickListener;

    public MessageLayoutUI(Context context) {
        this(context, null);
    }

    public MessageLayoutUI(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(new Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                row.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(72, 72));
                row.addView(new TextView(parent.getContext()));
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                LinearLayout row = (LinearLayout) holder.itemView;
                MessageInfo info = messages.get(position);
                row.setGravity(info.isSelf() ? Gravity.END : Gravity.START);
                ((TextView) row.getChildAt(1)).setText(info.getExtra());
                // Positions count from 1, as TUIKit's list has a header row at 0.
                row.getChildAt(0).setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onUserIconClick(v, holder.getAdapterPosition() + 1, info);
                    }
                });
                row.setOnLongClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageLongClick(v, holder.getAdapterPosition() + 1, info);
                    }
                    return true;
                });
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        });
    }

    public void setOnItemClickListener(MessageLayout.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /** Shows these messages, oldest first, and scrolls to the newest. */
    public void setMessages(List<MessageInfo> list) {
        messages.clear();
        messages.addAll(list);
        getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            scrollToPosition(messages.size() - 1);
        }
    }
}
