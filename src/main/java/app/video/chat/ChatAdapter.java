/*
 * RecyclerView adapter for a chat list. addMessage appends a ChatMessageBean to items and notifies
 * the insertion, and onBindViewHolder writes each message into one TextView, choosing the text and
 * its color from the bean's type and isSelf fields. Every row is inflated from
 * item_video_chat_layout and held by a ChatViewHolder, which looks up content_tv once, when it is
 * constructed.
 */
package app.video.chat;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.ChatMessageBean;
import app.databinding.IdRes;
import app.databinding.LayoutIds;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final Context context;
    /**
     * Starts empty and only grows, through addMessage; adapter positions are indexes into this
     * list.
     */
    public final ArrayList<ChatMessageBean> items;

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to parent.
        View view = LayoutInflater.from(this.context).inflate(LayoutIds.item_video_chat_layout, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(mCon…rent, false\n            )");
        return new ChatViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("holder");
        }


        if (holder instanceof ChatViewHolder) {
            ChatMessageBean item = this.items.get(position);
            if (item != null) {
                // The prefix "我:\t" is exactly three chars, which is what the 0-to-3 span below
                // covers. For textContent "hi" the text is "我:\thi", and only its first three
                // chars turn yellow.
                String content = "我:\t" + item.textContent;
                // Type 0 with isSelf shows the prefixed text, type 0 without it shows textContent
                // alone, and type 2 shows textContent in the same yellow; other types, and null
                // items, leave the TextView as it was last bound.
                switch (item.type) {
                    case 0:
                        if (item.isSelf) {
                            ((ChatViewHolder) holder).contentText.setTextColor(Color.parseColor("#ffffff"));

                            // Own messages: highlight the 3-char prefix
                            SpannableStringBuilder builder = new SpannableStringBuilder(content);
                            ForegroundColorSpan yellowSpan = new ForegroundColorSpan(Color.parseColor("#f9fb44"));
                            builder.setSpan(yellowSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ((ChatViewHolder) holder).contentText.setText(builder);
                            break;
                        }
                        ((ChatViewHolder) holder).contentText.setTextColor(Color.parseColor("#00ffd8"));
                        ((ChatViewHolder) holder).contentText.setText(item.textContent);
                        break;
                    case 2:
                        ((ChatViewHolder) holder)
                                .contentText
                                .setTextColor(Color.parseColor("#f9fb44"));
                        ((ChatViewHolder) holder)
                                .contentText
                                .setText(item.textContent);
                        break;
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public final void addMessage(@NotNull ChatMessageBean message) {
        this.items.add(message);
        // The new message sits at the last index: with 3 items before the call, add makes 4 and
        // position 3 is notified.
        this.notifyItemInserted(this.getItemCount() - 1);
    }

    /**
     * Returns -1 when the list is empty.
     */
    public final int getLastPosition() {
        return this.items.size() - 1;
    }

    public ChatAdapter(@NotNull Context context) {
        this.context = context;
        this.items = new ArrayList<>();
    }

    public final static class ChatViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public TextView contentText;

        public ChatViewHolder(@NotNull View view) {
            super(view);
            View found = this.itemView.findViewById(IdRes.content_tv);
            // Throws if the inflated layout has no view with the id content_tv.
            Intrinsics.checkExpressionValueIsNotNull(found, "itemView.findViewById(R.id.content_tv)");
            this.contentText = (TextView) found;
        }
    }
}
