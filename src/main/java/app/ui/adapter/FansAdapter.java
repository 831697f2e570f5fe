/*
 * Shows fan users in a RecyclerView, one item_fensi_content_layout row per NearbyUser in items.
 * onCreateViewHolder builds a FansViewHolder, and onBindViewHolder fills it and attaches three
 * click listeners, each holding this adapter and the bound position. FansFollowListener and
 * FansUnfollowListener change isFollow on items at that position and call notifyItemChanged, so
 * the next bind swaps which follow label is shown. The context sits in a WeakReference, so any
 * contextRef.get() may return null.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.common.StringUtils2;
import app.api.bean.NearbyUser;
import app.image.ImageLoader;
import app.util.AppUtils;

import com.szyy.chat.R;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The listener classes also read this, for toasts and for starting activities. It is held
     * weakly so the adapter does not keep the context alive.
     */
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Starts empty and is filled by outside code. Because getItemCount reads its size directly,
     * callers that change it must notify the adapter.
     */
    public final ArrayList<NearbyUser> items;

    /**
     * Looks up the row's six views once per inflated row, so binding does not search for them
     * again.
     */
    public static final class FansViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView headImage;
        @NotNull
        public final TextView nameText;
        @NotNull
        public final TextView infoText;
        @NotNull
        public final TextView followedText;
        @NotNull
        public final TextView followText;
        @NotNull
        public View contentView;

        /**
         * Each findViewById result is checked for null and then cast, so a layout missing one of
         * these ids fails when the row is created, not at bind time.
         */
        public FansViewHolder(@NotNull View view) {
            super(view);
            View content = view.findViewById(R.id.view);
            Intrinsics.checkExpressionValueIsNotNull(content, "itemView.findViewById(R.id.view)");
            this.contentView = content;
            View head = view.findViewById(R.id.head_iv);
            Intrinsics.checkExpressionValueIsNotNull(head, "itemView.findViewById(R.id.head_iv)");
            this.headImage = (ImageView) head;
            View name = view.findViewById(R.id.name_tv);
            Intrinsics.checkExpressionValueIsNotNull(name, "itemView.findViewById(R.id.name_tv)");
            this.nameText = (TextView) name;
            View info = view.findViewById(R.id.info_tv);
            Intrinsics.checkExpressionValueIsNotNull(info, "itemView.findViewById(R.id.info_tv)");
            this.infoText = (TextView) info;
            View followed = view.findViewById(R.id.yi_guanzhu_tv);
            Intrinsics.checkExpressionValueIsNotNull(followed, "itemView.findViewById(R.id.yi_guanzhu_tv)");
            this.followedText = (TextView) followed;
            View follow = view.findViewById(R.id.guanzhu_tv);
            Intrinsics.checkExpressionValueIsNotNull(follow, "itemView.findViewById(R.id.guanzhu_tv)");
            this.followText = (TextView) follow;
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType) {
        // A non-null parent is required. The row view comes from AppUtils.inflateView with
        // item_fensi_content_layout.
        if (viewGroup != null) {
            return new FansViewHolder(AppUtils.inflateView(this.contextRef.get(),
                    R.layout.item_fensi_content_layout, viewGroup,
                    false,
                    "LayoutInflater.from(mCon…rent, false\n            )"));
        }
        // Reached only for a null parent.
        throw new NullPointerException("parameter parent");
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Drawable drawable = null;
        if (holder == null) {
            throw new NullPointerException("parameter holder");
        } else if (holder instanceof FansViewHolder) {
            FansViewHolder fansViewHolder = (FansViewHolder) holder;
            // the first row hides its top view
            if (position == 0) {
                fansViewHolder.contentView.setVisibility(View.GONE);
            } else {
                // Setting VISIBLE again matters because holders are recycled: a holder last bound
                // at position 0 would otherwise keep this view hidden in another row.
                fansViewHolder.contentView.setVisibility(View.VISIBLE);
            }
            NearbyUser nearbyUser = this.items.get(position);
            Context context = this.contextRef.get();
            String handImg = nearbyUser.t_handImg;
            ImageLoader.loadSized(context, handImg, fansViewHolder.headImage, StringUtils2.dpToPx(
                    this.contextRef.get(), 60.0f), StringUtils2.dpToPx(this.contextRef.get(), 60.0f));
            int userId = nearbyUser.t_id;
            int sex = nearbyUser.t_sex;
            // The listener receives sex and id at bind time, so tapping the head opens a profile
            // chosen from those values.
            fansViewHolder.headImage.setOnClickListener(new FansProfileClickListener(sex, userId, this,
                    holder, position));
            // A null nickname shows as an empty string, which also clears any text left over from
            // a recycled row.
            fansViewHolder.nameText.setText(nearbyUser.t_nickName != null ? nearbyUser.t_nickName : "");
            TextView textView = fansViewHolder.infoText;
            // Picks the left icon of infoText by t_sex: 1 uses icon_fujin_item_nan, 0 uses
            // icon_fujin_item_nv, and any other value also falls back to icon_fujin_item_nan. The
            // drawable stays null if the context or its resources are gone.
            if (nearbyUser.t_sex == 1) {
                Context current = this.contextRef.get();
                Resources resources = current != null ? current.getResources() : null;
                Drawable maleIcon = resources != null ? resources.getDrawable(R.mipmap.icon_fujin_item_nan) : null;
                if (maleIcon != null) {
                    // setCompoundDrawables draws with the drawable's own bounds, so each icon is
                    // set to its minimum width and height before it is attached.
                    maleIcon.setBounds(0, 0, maleIcon.getMinimumWidth(), maleIcon.getMinimumHeight());
                }
                drawable = maleIcon;
            } else if (nearbyUser.t_sex == 0) {
                Context current = this.contextRef.get();
                Resources resources = current != null ? current.getResources() : null;
                Drawable femaleIcon = resources != null ? resources.getDrawable(R.mipmap.icon_fujin_item_nv) : null;
                if (femaleIcon != null) {
                    femaleIcon.setBounds(0, 0, femaleIcon.getMinimumWidth(), femaleIcon.getMinimumHeight());
                }
                drawable = femaleIcon;
            } else {
                Context current = this.contextRef.get();
                Resources resources = current != null ? current.getResources() : null;
                Drawable defaultIcon = resources != null ? resources.getDrawable(R.mipmap.icon_fujin_item_nan) : null;
                if (defaultIcon != null) {
                    defaultIcon.setBounds(0, 0, defaultIcon.getMinimumWidth(), defaultIcon.getMinimumHeight());
                }
                drawable = defaultIcon;
            }
            textView.setCompoundDrawables(drawable, null, null, null);
            // Joins age, city and vocation. For example, age 25, city A and vocation B give the
            // text 25岁 | A | B.
            fansViewHolder.infoText.setText(
                    String.valueOf(nearbyUser.t_age) + "岁 | " + nearbyUser.t_city + " | " +
                            nearbyUser.t_vocation);
            // followedText and followText are shown as a pair: isFollow 1 shows only followedText,
            // and any other value shows only followText.
            fansViewHolder.followedText.setVisibility(nearbyUser.isFollow == 1 ? View.VISIBLE : View.GONE);
            fansViewHolder.followText.setVisibility(nearbyUser.isFollow == 1 ? View.GONE : View.VISIBLE);
            // The followed label unfollows and the follow label follows. Each listener keeps this
            // position so it can update the row after a successful request.
            fansViewHolder.followedText.setOnClickListener(new FansUnfollowListener(userId, this,
                    holder, position));
            fansViewHolder.followText.setOnClickListener(new FansFollowListener(userId, this, holder,
                    position));
        }
    }

    public FansAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference<>(context);
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }
}
