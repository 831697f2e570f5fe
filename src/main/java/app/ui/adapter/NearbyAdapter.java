/*
 * Binds DistanceUser rows from item_fujin_content_layout into NearbyViewHolder, showing the head
 * image, nickname, age, city, vocation, signature, distance and follow state. Each bind attaches
 * NearbyFollowListener and NearbyUnfollowListener with the bound position. After a successful
 * request, those listeners change isFollow in items and call notifyItemChanged, so this adapter
 * rebinds the row with the other label showing.
 */
package app.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.StringUtils2;
import app.api.bean.DistanceUser;
import app.image.ImageLoader;
import app.util.AppUtils;

import com.szyy.chat.R;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * Lists nearby users, one row per DistanceUser in items. The context is held weakly, so any
 * contextRef.get() here may return null.
 */
public final class NearbyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Starts empty and is filled by outside code. Since getItemCount and onBindViewHolder read it
     * directly, any change must be followed by notifying the adapter.
     */
    public final ArrayList<DistanceUser> items = new ArrayList<>();

    public static final class NearbyViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final View followView;
        @NotNull
        public final View followedView;
        @NotNull
        public final ImageView headImage;
        @NotNull
        public final TextView infoText;
        @NotNull
        public final TextView locationText;
        @NotNull
        public final TextView nickText;
        @NotNull
        public final TextView signText;

        /**
         * Each lookup is null-checked and cast, so a row layout lacking one of these ids fails
         * when the row is created.
         */
        public NearbyViewHolder(@NotNull View view) {
            super(view);
            View head = view.findViewById(R.id.head_iv);
            Intrinsics.checkExpressionValueIsNotNull(head, "itemView.findViewById(R.id.head_iv)");
            this.headImage = (ImageView) head;
            View nick = view.findViewById(R.id.nick_tv);
            Intrinsics.checkExpressionValueIsNotNull(nick, "itemView.findViewById(R.id.nick_tv)");
            this.nickText = (TextView) nick;
            View info = view.findViewById(R.id.info_tv);
            Intrinsics.checkExpressionValueIsNotNull(info, "itemView.findViewById(R.id.info_tv)");
            this.infoText = (TextView) info;
            View sign = view.findViewById(R.id.sign_tv);
            Intrinsics.checkExpressionValueIsNotNull(sign, "itemView.findViewById(R.id.sign_tv)");
            this.signText = (TextView) sign;
            View location = view.findViewById(R.id.location_tv);
            Intrinsics.checkExpressionValueIsNotNull(location, "itemView.findViewById(R.id.location_tv)");
            this.locationText = (TextView) location;
            View followed = view.findViewById(R.id.yi_guanzhu_tv);
            Intrinsics.checkExpressionValueIsNotNull(followed, "itemView.findViewById(R.id.yi_guanzhu_tv)");
            this.followedView = followed;
            View follow = view.findViewById(R.id.guanzhu_tv);
            Intrinsics.checkExpressionValueIsNotNull(follow, "itemView.findViewById(R.id.guanzhu_tv)");
            this.followView = follow;
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // A null parent is rejected. Otherwise the row comes from AppUtils.inflateView with
        // item_fujin_content_layout.
        if (viewGroup != null) {
            return new NearbyViewHolder(AppUtils.inflateView(this.contextRef.get(),
                    R.layout.item_fujin_content_layout, viewGroup, false,
                    "LayoutInflater.from(mCon…rent, false\n            )"));
        }
        throw new NullPointerException("parameter parent");
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            throw new NullPointerException("parameter holder");
        } else if (holder instanceof NearbyViewHolder) {
            DistanceUser nearbyUserItem = this.items.get(position);
            Context context = this.contextRef.get();
            NearbyViewHolder nearbyViewHolder = (NearbyViewHolder) holder;
            String handImg = nearbyUserItem.t_handImg;
            // Loads the head image, passing 10 and, for both width and height, the
            // StringUtils2.dpToPx value for 60.
            ImageLoader.loadRounded(context, handImg, nearbyViewHolder.headImage, 10,
                    StringUtils2.dpToPx(
                    this.contextRef.get(), 60.0f), StringUtils2.dpToPx(
                    this.contextRef.get(), 60.0f));
            nearbyViewHolder.nickText.setText(nearbyUserItem.t_nickName);
            // For example, age 30, city A and vocation B give 30岁 | A | B.
            nearbyViewHolder.infoText.setText(
                    String.valueOf(nearbyUserItem.t_age) + "岁 | " + nearbyUserItem.t_city + " | " +
                    nearbyUserItem.t_vocation);
            // A null or empty signature clears signText.
            if (!TextUtils.isEmpty(nearbyUserItem.t_autograph)) {
                nearbyViewHolder.signText.setText(nearbyUserItem.t_autograph);
            } else {
                // Setting an empty string instead of skipping matters because rows are recycled;
                // otherwise a row would keep another user's signature.
                nearbyViewHolder.signText.setText("");
            }
            // The distance is appended as given; for example, distance 2 shows 2千米.
            nearbyViewHolder.locationText.setText(String.valueOf(nearbyUserItem.distance) + "千米");
            // Visibility is set both ways on every bind: isFollow 1 shows only followedView, and
            // any other value shows only followView, so a recycled row never shows both.
            nearbyViewHolder.followedView.setVisibility(nearbyUserItem.isFollow == 1 ? View.VISIBLE : View.GONE);
            nearbyViewHolder.followView.setVisibility(nearbyUserItem.isFollow == 1 ? View.GONE : View.VISIBLE);
            int userId = nearbyUserItem.t_id;
            // The followed view unfollows and the follow view follows, and both get the same user
            // id and position.
            nearbyViewHolder.followedView.setOnClickListener(new NearbyUnfollowListener(userId, this, holder, position));
            nearbyViewHolder.followView.setOnClickListener(new NearbyFollowListener(userId, this, holder, position));
        }
    }

    public NearbyAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference<>(context);
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
