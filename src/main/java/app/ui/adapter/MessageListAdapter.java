/*
 * Lists chat conversations in a RecyclerView whose first row is a header rather than a
 * conversation. getItemViewType marks position 0 as the header, and onCreateViewHolder inflates
 * the matching layout. onBindViewHolder then fills either the header's three buttons and system
 * unread badge, or a conversation row with avatar, name, last message, time and unread count. The
 * header reads its unread count from messages.get(0), so that entry stands for the system channel.
 * setMessages replaces the data, and row clicks clear unread counts, refresh the row and open a
 * chat through the ChatNavigator service.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.api.model.ChatMessage;
import app.image.ImageLoader;
import app.upload2.ChatNavigator;
import app.util2.TimeFormatter;
import app.common.StringUtils2;


import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.v.TongHuaJiLuActivity;
import com.jalravex.xiaolou.v.XiTongXiaoXiActivity;


import io.github.prototypez.appjoint.AppJoint;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

public final class MessageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header row views: three buttons whose click handlers are set in onBindViewHolder, plus the
     * system unread badge.
     */
    public static final class MessageHeaderHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View systemMessageButton;
        @NotNull
        public final View callRecordButton;
        @NotNull
        public final View customerServiceButton;
        @NotNull
        public final TextView systemUnreadText;

        public MessageHeaderHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.xitong_tv);
            this.systemMessageButton = findViewById;
            View findViewById2 = itemView.findViewById(R.id.tonghua_tv);
            this.callRecordButton = findViewById2;
            View findViewById3 = itemView.findViewById(R.id.kefu_tv);
            this.customerServiceButton = findViewById3;
            View findViewById4 = itemView.findViewById(R.id.unread_xitongxiaoxi_tv);
            this.systemUnreadText = (TextView) findViewById4;
        }
    }

    /**
     * Conversation row views, found once per inflated row.
     */
    public static final class MessageItemHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView avatarImage;
        @NotNull
        public final TextView nickText;
        @NotNull
        public final TextView messageText;
        @NotNull
        public final TextView timeText;
        @NotNull
        public final TextView unreadText;

        public MessageItemHolder(@NotNull View itemView) {
            super(itemView);
            View findViewById = itemView.findViewById(R.id.head_iv);
            this.avatarImage = (ImageView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.nick_tv);
            this.nickText = (TextView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.message_tv);
            this.messageText = (TextView) findViewById3;
            View findViewById4 = itemView.findViewById(R.id.time_tv);
            this.timeText = (TextView) findViewById4;
            View findViewById5 = itemView.findViewById(R.id.unread_tv);
            this.unreadText = (TextView) findViewById5;
        }
    }

    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Index 0 backs the header row, so its unReadCount is the header's badge; conversation rows
     * start at index 1.
     */
    public final ArrayList<ChatMessage> messages;

    public MessageListAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference<>(context);
        this.messages = new ArrayList<>();
    }

    /**
     * Clears the list and then copies the given elements in, so adding to or removing from the
     * caller's list afterwards does not change the adapter. Passing this adapter's own messages
     * list empties it, because clear runs before addAll. notifyDataSetChanged makes every visible
     * row rebind.
     */
    public final void setMessages(@NotNull ArrayList<ChatMessage> list) {
        this.messages.clear();
        this.messages.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, final int pos) {
        String sb;
        if (viewHolder instanceof MessageItemHolder) {
            ChatMessage mChatMessage = this.messages.get(pos);
            // A zero count hides the badge. Any other value, even a negative one, is shown as a
            // number.
            if (mChatMessage.unReadCount == 0) {
                ((MessageItemHolder) viewHolder).unreadText.setVisibility(View.GONE);
            } else {
                ((MessageItemHolder) viewHolder).unreadText.setVisibility(View.VISIBLE);
                ((MessageItemHolder) viewHolder).unreadText.setText(String.valueOf(mChatMessage.unReadCount));
            }

            // The non-greedy pattern matches the shortest bracketed tag, brackets included, e.g.
            // "[a]" in "[a]x]". Only the first tag found is checked against the emoji map. If that
            // tag is not a known key, the whole message is shown as is, even when later tags are
            // known.
            Pattern pattern = Pattern.compile("\\[(.*?)\\]");
            Matcher matcher = pattern.matcher(mChatMessage.t_message_content);
            TextView textView = ((MessageItemHolder) viewHolder).messageText;
            String str = null;
            if (matcher.find() && AppJoint.service(ChatNavigator.class).getEmojiFiltersMap().containsKey(matcher.group())) {
                String str2 = mChatMessage.t_message_content;
                Matcher matcher2 = Pattern.compile("\\[(.*?)\\]").matcher(str2);
                // Inside known emoji tags "$" becomes "\\u", so the tag turns into an escape decoded below
                while (matcher2.find()) {
                    String group = matcher2.group();
                    if (AppJoint.service(ChatNavigator.class).getEmojiFiltersMap().containsKey(group)) {
                        str2 = StringUtils2.replace(str2, group, StringUtils2.replace(group, "$", "\\u", false, 4), false, 4);
                    }
                }

                if (str2 != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    int length = str2.length();
                    for (int i = 0; i < length; i++) {
                        if ((str2.charAt(i) != '\\' || i >= length - 5 || (str2.charAt(i + 1) != 'u' && str2.charAt(i + 1) != 'U'))) {
                            stringBuffer.append(str2.charAt(i));
                        } else {
                            int i3 = i + 2;
                            int i4 = i + 6;
                            try {
                                // Characters i+2 through i+5 are parsed in base 16: "0041" gives
                                // 65, which is appended as 'A'.
                                String substring = str2.substring(i3, i4);
                                StringUtils2.checkRadix(16);
                                stringBuffer.append((char) Integer.parseInt(substring, 16));
                                // Adding 5, plus the loop's own increment, skips all six escape
                                // characters.
                                i += 5;
                            } catch (NumberFormatException unused) {
                                // If the four characters are not hex, only the backslash is kept
                                // and the scan resumes at the next character, so the rest of the
                                // bad escape is copied literally.
                                stringBuffer.append(str2.charAt(i));
                            }
                        }
                    }
                    str = stringBuffer.toString();
                }
                sb = str;
            } else {
                sb = mChatMessage.t_message_content;
            }
            textView.setText(sb);
            // Text messages are shown in grey; any other kind in red.
            if (true == mChatMessage.isText) {
                ((MessageItemHolder) viewHolder).messageText.setTextColor(Color.parseColor("#A2A2A2"));
            } else {
                ((MessageItemHolder) viewHolder).messageText.setTextColor(Color.parseColor("#f00000"));
            }
            ((MessageItemHolder) viewHolder).nickText.setText(mChatMessage.nickName);
            ((MessageItemHolder) viewHolder).timeText.setText(TimeFormatter.formatTimeAgo(mChatMessage.t_create_time));
            ImageLoader imageLoader = (ImageLoader) null;
            Context context = contextRef.get();
            String str3 = mChatMessage.headImg;
            ImageView imageView = ((MessageItemHolder) viewHolder).avatarImage;
            // The avatar target is 40dp converted to pixels, used as both width and height.
            int dpToPx = StringUtils2.dpToPx(contextRef.get(), 40.0f);
            imageLoader.loadSized(context, str3, imageView, dpToPx, dpToPx);
            // The listener captures pos from this bind and is replaced on each rebind, so it acts
            // on the row's bound position rather than looking it up at click time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Clearing the count and calling notifyItemChanged rebinds the row, which
                    // hides its badge before the chat opens.
                    messages.get(pos).unReadCount = 0L;
                    notifyItemChanged(pos);
                    ChatNavigator chatNavigator = AppJoint.service(
                            ChatNavigator.class);
                    Context c = contextRef.get();
                    String str = messages.get(
                            pos).nickName;
                    // A null nickname falls back to the fixed title "聊天".
                    if (str == null) {
                        str = "聊天";
                    }
                    String str2 = messages.get(
                            pos).t_id;
                    // t_id must be a decimal string, and 10000 is subtracted before the chat
                    // opens, so "10025" opens chat 25. A null or non-numeric id throws
                    // NumberFormatException.
                    chatNavigator.openChat(c, str, Integer.parseInt(str2) - 10000);
                }
            });
        } else if (viewHolder instanceof MessageHeaderHolder) {
            ((MessageHeaderHolder) viewHolder).systemMessageButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The header is bound only at position 0, so this clears the system entry's
                    // count; notifyItemChanged then rebinds the header so its badge hides.
                    messages.get(pos).unReadCount = 0L;
                    notifyItemChanged(pos);
                    Context context = contextRef.get();
                    // The Context is only weakly held and may already be gone; in that case the
                    // click does nothing.
                    if (context != null) {
                        context.startActivity(
                                new Intent(
                                        contextRef.get(),
                                        XiTongXiaoXiActivity.class));
                    }
                }
            });
            ((MessageHeaderHolder) viewHolder).callRecordButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Context context = contextRef.get();
                    if (context != null) {
                        context.startActivity(
                                new Intent(
                                        contextRef.get(),
                                        TongHuaJiLuActivity.class));
                    }
                }
            });
            ((MessageHeaderHolder) viewHolder).customerServiceButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // The customer-service id from the session gets the same 10000 offset as
                    // conversation ids, and it must parse as an int.
                    AppJoint.service(
                            ChatNavigator.class).openChat(
                            contextRef.get(),
                            "在线客服",
                            Integer.parseInt(
                                    AppManager.companion.getSession().getKefuId()) - 10000);
                }
            });
            ((MessageHeaderHolder) viewHolder).systemUnreadText.setVisibility((messages.get(
                    pos).unReadCount > 0 ? 1 : 0) != 0 ? View.VISIBLE
                    : View.GONE);
            ((MessageHeaderHolder) viewHolder).systemUnreadText.setText(String.valueOf(messages.get(
                    pos).unReadCount));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int type) {
        View inflateView;
        // Type 0, which getItemViewType gives only to position 0, gets the header layout; every
        // other type gets a conversation row.
        if (type == 0) {
            inflateView = LayoutInflater.from(
                    this.contextRef.get()).inflate(R.layout.item_xinxi_bth2_layout, viewGroup, false);
            return new MessageHeaderHolder(inflateView);
        }
        inflateView = LayoutInflater.from(
                this.contextRef.get()).inflate(R.layout.item_xinxi_content_layout, viewGroup, false);
        return new MessageItemHolder(inflateView);
    }

    @Override
    public int getItemCount() {
        // The count includes the header, which is messages.get(0), so an empty list shows no
        // header either.
        return this.messages.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Only position 0 is the header (type 0); all other positions are type 1.
        return i == 0 ? 0 : 1;
    }
}
