/*
 * Shows a list of call records and lets a row's video button start a new video call to the other
 * party. Nothing in this class adds to records: getItemCount reports its size, onCreateViewHolder
 * inflates one row layout into a CallRecordViewHolder, and onBindViewHolder fills the avatar,
 * name, call-length or missed-call label and a re-formatted time. The click handler chooses the
 * other party's id from callType and from the session's sex and role. startCall then asks
 * ApiClient for a video-chat signature and hands the response to VideoChatStartCallback. The
 * context is held weakly, so mCon.get() can return null once the context is gone.
 */
package app.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.CallRecord;
import app.net.request.AnchorUserRequest;
import app.image.ImageLoader;
import app.ui.dialog3.ProgressDialogHelper;
import app.util.AppUtils;
import app.util2.ApiClient;
import app.common.StringUtils2;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CallRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final Lazy chatService$delegate;
    @NotNull
    public final WeakReference<Context> mCon;
    /**
     * Backing list for the rows; the click handler re-reads it by position when the tap happens,
     * not when the row is bound.
     */
    public final ArrayList<CallRecord> records;

    /**
     * Caches the six row views, looked up once per inflated row; each lookup is checked for null,
     * so a layout that lacks one of these ids fails when the holder is created rather than at bind
     * time.
     */
    public static final class CallRecordViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final TextView callInfoText;
        @NotNull
        public final ImageView headImage;
        @NotNull
        public final TextView nameText;
        @NotNull
        public final ImageView phoneButton;
        @NotNull
        public final TextView timeText;
        @NotNull
        public final ImageView videoButton;

        public CallRecordViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.head_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.head_iv)");
            this.headImage = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.Name_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.Name_tv)");
            this.nameText = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.JiLu_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.id.JiLu_tv)");
            this.callInfoText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.time_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById(R.id.time_tv)");
            this.timeText = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.phone_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById5, "itemView.findViewById(R.id.phone_iv)");
            this.phoneButton = (ImageView) findViewById5;
            View findViewById6 = view.findViewById(R.id.video_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById6, "itemView.findViewById(R.id.video_iv)");
            this.videoButton = (ImageView) findViewById6;
        }
    }

    /**
     * Static helper that requests a video-chat signature for anchor id i on behalf of the current
     * session user; the flag z is passed on unchanged to VideoChatStartCallback, which handles the
     * response. A null adapter makes requireNonNull throw before any request is built.
     */
    public static final void startCall(CallRecordAdapter callRecordAdapter, int i, boolean z) {
        Objects.requireNonNull(callRecordAdapter);
        AnchorUserRequest anchorUserRequest = new AnchorUserRequest();
        anchorUserRequest.anthorId = i;
        anchorUserRequest.userId = AppManager.Companion.getSession().getUserId();
        // subscribe starts the request; the callback receives the same id and flag used to build
        // it.
        ApiClient.getVideoChatSign(anchorUserRequest).subscribe(new VideoChatStartCallback(callRecordAdapter, i, z));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder != null) {
            if (viewHolder instanceof CallRecordViewHolder) {
                CallRecord callRecord = this.records.get(i);
                // A null or empty avatar URL shows the bundled default head; otherwise the image
                // is loaded at 40dp square, converted to pixels.
                if (!TextUtils.isEmpty(callRecord.t_handImg)) {
                    ImageLoader.loadSized(this.mCon.get(), callRecord.t_handImg, ((CallRecordViewHolder) viewHolder).headImage, StringUtils2.dpToPx(this.mCon.get(), 40.0f), StringUtils2.dpToPx(this.mCon.get(), 40.0f));
                } else {
                    ((CallRecordViewHolder) viewHolder).headImage.setImageResource(R.drawable.default_head);
                }
                TextView textView = ((CallRecordViewHolder) viewHolder).nameText;
                String str2 = callRecord.t_nickName;
                // A null nickname is shown as an empty string, so a recycled row does not keep the
                // previous name.
                if (str2 == null) {
                    str2 = "";
                }
                textView.setText(str2);
                if (!TextUtils.isEmpty(callRecord.t_create_time)) {
                    ((CallRecordViewHolder) viewHolder).callInfoText.setText(callRecord.t_create_time);
                }
                Integer num = callRecord.t_call_time;
                // A null or non-positive call length shows the missed-call label in red. A
                // positive length, e.g. 5, shows the duration label, a tab, 5 and the minute unit
                // in green.
                if (num == null || Intrinsics.compare(num, 0) <= 0) {
                    ((CallRecordViewHolder) viewHolder).callInfoText.setText("未接通话");
                    ((CallRecordViewHolder) viewHolder).callInfoText.setTextColor(Color.parseColor("#FF2E2E"));
                } else if (Intrinsics.compare(callRecord.t_call_time, 0) > 0) {
                    ((CallRecordViewHolder) viewHolder).callInfoText.setText(AppUtils.newBuilderFrom("通话时长\t").append(callRecord.t_call_time).append("分").toString());
                    ((CallRecordViewHolder) viewHolder).callInfoText.setTextColor(Color.parseColor("#ff6fc577"));
                }
                TextView timeText = ((CallRecordViewHolder) viewHolder).timeText;
                String t_create_time = callRecord.t_create_time;
                // Parse and re-format the time; falls back to now when it cannot be parsed
                SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm:ss");
                Date date = new Date();
                // A ParseException or a null time is caught: the stack trace is printed and the row
                // still gets a time string.
                try {
                    // A null t_create_time makes parse throw NullPointerException, and text that
                    // does not match the month-day hour:minute:second pattern throws
                    // ParseException; both are caught below and date keeps the current time.
                    Date parsed = format.parse(t_create_time);
                    Intrinsics.checkExpressionValueIsNotNull(parsed, "sf.parse(time)");
                    date = parsed;
                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }
                // Output uses the same pattern as the parse, so a matching input round-trips:
                // 05-01 12:30:00 is shown as 05-01 12:30:00. A failed parse shows the current time
                // instead.
                String formatted = format.format(date);
                Intrinsics.checkExpressionValueIsNotNull(formatted, "sf.format(date)");
                timeText.setText(formatted);
                ((CallRecordViewHolder) viewHolder).videoButton.setOnClickListener(new View.OnClickListener() {

                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        Integer num = CallRecordAdapter.this.records.get(i).callType;
                        if (num == null || num.intValue() != 1) {
                            Integer num2 = CallRecordAdapter.this.records.get(i).callType;
                            if (num2 == null || num2.intValue() != 2) {
                                return;
                            }
                            if (AppManager.Companion.getSession().getSex() == 1) {
                                if (AppManager.Companion.getSession().getRole() == 0) {
                                    CallRecordAdapter callRecordAdapter = CallRecordAdapter.this;
                                    CallRecordAdapter.startCall(callRecordAdapter, callRecordAdapter.records.get(i).t_callout_user, true);
                                    return;
                                }
                            }
                            if (AppManager.Companion.getSession().getSex() == 0) {
                                if (AppManager.Companion.getSession().getRole() == 1) {
                                    CallRecordAdapter callRecordAdapter2 = CallRecordAdapter.this;
                                    CallRecordAdapter.startCall(callRecordAdapter2, callRecordAdapter2.records.get(i).t_callout_user, false);
                                    return;
                                }
                                return;
                            }
                            return;
                        }
                        if (AppManager.Companion.getSession().getSex() == 1) {
                            if (AppManager.Companion.getSession().getRole() == 0) {
                                CallRecordAdapter callRecordAdapter3 = CallRecordAdapter.this;
                                CallRecordAdapter.startCall(callRecordAdapter3, callRecordAdapter3.records.get(i).t_answer_user, true);
                                return;
                            }
                        }
                        if (AppManager.Companion.getSession().getSex() == 0) {
                            if (AppManager.Companion.getSession().getRole() == 1) {
                                CallRecordAdapter callRecordAdapter4 = CallRecordAdapter.this;
                                CallRecordAdapter.startCall(callRecordAdapter4, callRecordAdapter4.records.get(i).t_answer_user, false);
                            }
                        }
                    }
                });
            }
        } else {
            throw new NullPointerException("parameter holder");
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        if (viewGroup != null) {
            // Inflates the row layout without attaching it to the parent; the trailing string is
            // passed through to AppUtils.inflateView.
            return new CallRecordViewHolder(AppUtils.inflateView(this.mCon.get(), R.layout.item_tonghuajilu_content_layout, viewGroup, false, "LayoutInflater.from(mCon…rent, false\n            )"));
        }
        throw new NullPointerException("parameter parent");
    }

    /**
     * The list starts empty. The dialog factory is wrapped in a Lazy here, not invoked.
     */
    public CallRecordAdapter(@NotNull Context context) {
        this.mCon = new WeakReference<>(context);
        this.records = new ArrayList<>();
        this.chatService$delegate = StringUtils2.lazy(new ChatServiceFactory(context));
    }

    @NotNull
    public final ProgressDialogHelper getChatService() {
        // Casts the Lazy's value to ProgressDialogHelper, the type that ChatServiceFactory.invoke
        // returns.
        return (ProgressDialogHelper) this.chatService$delegate.getValue();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.records.size();
    }
}
