/*
 * Shows invited users in a RecyclerView, one row each with nickname, registration time and ID
 * number. The adapter only reads the public invitees list and has no setter, so callers fill the
 * list and notify the adapter themselves. The Context is held weakly and is used only to get a
 * LayoutInflater when rows are created.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.InviteeUser;
import com.szyy.chat.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class InviteDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Looks up the row's three TextViews once, so binding does no view searches.
     */
    public static final class InviteDetailHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View itemview;
        @NotNull
        public final TextView idCardText;
        @NotNull
        public final TextView nickText;
        @NotNull
        public final TextView registerTimeText;

        public InviteDetailHolder(@NotNull View view) {
            super(view);
            this.itemview = view;
            View findViewById = this.itemview.findViewById(R.id.idcard_tv);
            this.idCardText = (TextView) findViewById;
            View findViewById2 = this.itemview.findViewById(R.id.nick_tv);
            this.nickText = (TextView) findViewById2;
            View findViewById3 = this.itemview.findViewById(R.id.register_time_tv);
            this.registerTimeText = (TextView) findViewById3;
        }
    }

    /**
     * Backing list for the rows. getItemCount and onBindViewHolder index into it directly, so
     * adapter positions match list indexes.
     */
    public final ArrayList<InviteeUser> invitees = new ArrayList<>();
    @NotNull
    public final WeakReference<Context> contextRef;

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int pos) {
        // onCreateViewHolder ignores the view type, so every holder it makes is an
        // InviteDetailHolder and this check passes for them.
        if (viewHolder instanceof InviteDetailHolder) {
            InviteeUser mInviteeUser = invitees.get(pos);
            // An empty nickname or time clears the TextView.
            if (!TextUtils.isEmpty(mInviteeUser.t_nickName)) {
                ((InviteDetailHolder) viewHolder).nickText.setText(mInviteeUser.t_nickName);
            } else {
                ((InviteDetailHolder) viewHolder).nickText.setText("");
            }
            if (!TextUtils.isEmpty(mInviteeUser.t_create_time)) {
                ((InviteDetailHolder) viewHolder).registerTimeText.setText(mInviteeUser.t_create_time);
            } else {
                ((InviteDetailHolder) viewHolder).registerTimeText.setText("");
            }
            TextView textView = ((InviteDetailHolder) viewHolder).idCardText;
            Integer num = mInviteeUser.t_idcard;
            // t_idcard is unboxed here, so a null ID throws NullPointerException; a value such as
            // 12 is shown as "12".
            textView.setText(String.valueOf(num.intValue()));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int type) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout params.
        final View inflateView = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_yao_qing_sex_detail_layout, viewGroup, false);
        return new InviteDetailHolder(inflateView);
    }

    public InviteDetailAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return this.invitees.size();
    }
}
