/*
 * Shows nearby users in a RecyclerView, one card per entry of users. onCreateViewHolder inflates
 * each card and wraps it in a NearbyViewHolder, which looks up its four child views once.
 * onBindViewHolder then fills those views from the NearbyUser at that position and gives the
 * avatar a ProfileClickListener. The context is held weakly and read again at each use, so image,
 * resource and inflater calls run against whatever get() returns at that moment. The list starts
 * empty and is a public field, and nothing in this class notifies the adapter when it changes.
 */
package app.chat.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.image.ImageLoader;

import app.api.bean.NearbyUser;
import com.szyy.chat.R;
import app.common.StringUtils2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Backing list for getItemCount and onBindViewHolder: adapter position i maps straight to
     * users.get(i).
     */
    public final ArrayList<NearbyUser> users;
    /**
     * Indexed directly by NearbyUser.t_state, so states 0, 1 and 2 pick the free, busy and offline
     * labels in that order.
     */
    public final String[] statusNames = {"空闲", "忙碌", "离线"};

    public static final class NearbyViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final ImageView avatar;
        @NotNull
        public final TextView nickName;
        @NotNull
        public final TextView sign;
        @NotNull
        public final TextView status;

        /**
         * Each child view is found once per inflated card, so binding does not search the view
         * tree again; every lookup is checked and throws if the layout has no view with that id.
         */
        public NearbyViewHolder(@NotNull View view) {
            super(view);
            View findViewById = view.findViewById(R.id.head_iv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.head_iv)");
            this.avatar = (ImageView) findViewById;
            View findViewById2 = view.findViewById(R.id.nick_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.nick_tv)");
            this.nickName = (TextView) findViewById2;
            View findViewById3 = view.findViewById(R.id.sign_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.id.sign_tv)");
            this.sign = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.status_tv);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById(R.id.status_tv)");
            this.status = (TextView) findViewById4;
        }
    }

    public NearbyAdapter(@NotNull Context context) {
        if (context == null) {
            throw new NullPointerException("context");
        }
        this.contextRef = new WeakReference<>(context);
        this.users = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.users.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int i2) {
        if (viewHolder == null) {
            throw new NullPointerException("holder");
        }
        if (viewHolder instanceof NearbyViewHolder) {
            // The position comes from RecyclerView and stays below getItemCount, which is
            // users.size().
            NearbyUser user = this.users.get(i2);
            NearbyViewHolder nearbyViewHolder = (NearbyViewHolder) viewHolder;
            // avatar loaded at 60dp x 60dp
            ImageLoader.loadSized(this.contextRef.get(), user.t_handImg, nearbyViewHolder.avatar, StringUtils2.dp2px(this.contextRef.get(), 60.0f), StringUtils2.dp2px(this.contextRef.get(), 60.0f));
            int id = user.t_id;
            int sex = user.t_sex;
            // Sex and id are copied at bind time, so a recycled card gets a fresh listener with
            // the new user's values on its next bind.
            nearbyViewHolder.avatar.setOnClickListener(new ProfileClickListener(sex, id, this, viewHolder));
            nearbyViewHolder.nickName.setText(user.t_nickName);

            // sex 1 shows the male icon, anything else the female one
            Context context = this.contextRef.get();
            Resources resources;
            Drawable sexIcon = null;
            // With no context there is no icon, and the sign text is shown without one.
            if (context != null && (resources = context.getResources()) != null) {
                sexIcon = resources.getDrawable(sex == 1 ? R.mipmap.icon_fujin_item_nan : R.mipmap.icon_fujin_item_nv);
            }
            if (sexIcon != null) {
                // setCompoundDrawables draws a drawable inside its own bounds, so without this
                // setBounds call the icon would have no size and not appear.
                sexIcon.setBounds(0, 0, sexIcon.getMinimumWidth(), sexIcon.getMinimumHeight());
            }
            nearbyViewHolder.sign.setCompoundDrawables(sexIcon, null, null, null);
            // For age 25, city A and vocation B this reads "25岁 | A | B"; a null city or vocation
            // appears as the text null through string concatenation.
            nearbyViewHolder.sign.setText(user.t_age + "岁 | " + user.t_city + " | " + user.t_vocation);

            nearbyViewHolder.status.setText(this.statusNames[user.t_state]);
            int state = user.t_state;
            int statusIconRes;
            if (state == 0) {
                statusIconRes = R.drawable.shape_free_indicator;
            } else if (state == 1) {
                statusIconRes = R.drawable.shape_busy_indicator;
            } else {
                // 2 and any other state show as offline
                statusIconRes = R.drawable.shape_offline_indicator;
            }
            // The context is fetched again rather than reused, because the weak reference may have
            // been cleared since the sex icon was loaded.
            context = this.contextRef.get();
            Drawable statusIcon = null;
            if (context != null && (resources = context.getResources()) != null) {
                statusIcon = resources.getDrawable(statusIconRes);
            }
            if (statusIcon != null) {
                statusIcon.setBounds(0, 0, statusIcon.getMinimumWidth(), statusIcon.getMinimumHeight());
            }
            nearbyViewHolder.status.setCompoundDrawables(statusIcon, null, null, null);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i2) {
        if (viewGroup == null) {
            throw new NullPointerException("parent");
        }
        // inflates the item layout into the parent without attaching it
        View inflateView = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.item_guanzhu_content_layout, viewGroup, false);
        NearbyViewHolder nearbyViewHolder = new NearbyViewHolder(inflateView);
        return nearbyViewHolder;
    }
}
