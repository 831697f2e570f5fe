/*
 * Binds a list of followed users to rows. Each row shows an avatar, a nickname, an age, city and
 * occupation line with an icon chosen by sex, and either a follow or an unfollow button. The items
 * list is public and nothing in this class adds to it, so whoever fills it also has to notify the
 * adapter. Binding reads each NearbyUser. A successful follow or unfollow call flips that entry's
 * isFollow and rebinds the row. The context is held weakly and fetched again at each use, and
 * navigation is skipped once it has been collected.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;
import app.api.bean.NearbyUser;
import app.common.StringUtils2;
import app.image.ImageLoader;
import app.net.request.CoverFollowRequest;
import app.net.request.FollowRequest;
import app.api.response.ApiResponse;
import app.util.AppUtils;
import app.util2.ApiClient;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.v.ActorInfoActivity;
import com.jalravex.xiaolou.v.UserInfoActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 描述:我的关注
 */
public final class FollowAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
   /**
    * Weak so the adapter does not keep an activity alive; get() may return null, which the avatar
    * click handler checks before calling startActivity.
    */
   @NotNull
   public final WeakReference<Context> contextRef;
   /**
    * Rows in display order; getItemCount and binding index straight into it, and the follow
    * buttons change entries in place rather than replacing them.
    */
   public final ArrayList<NearbyUser> items;


   /**
    * Only FollowViewHolder instances are bound; any other holder type passes through untouched.
    */
   @Override
   public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, final int  position) {
      if (holder instanceof FollowAdapter.FollowViewHolder) {
         // The holder's itemView field is bound to R.id.view, not the row root, so only that child
         // view is hidden for row 0, and shown again when the holder is reused for another row.
         if (position == 0) {
            ((FollowAdapter.FollowViewHolder)holder).itemView.setVisibility(8);
         } else {
            ((FollowAdapter.FollowViewHolder)holder).itemView.setVisibility(0);
         }
         final NearbyUser info = items.get(position);
         // The avatar is requested at a fixed size, 60 passed through dpToPx for both width and
         // height.
         ImageLoader.loadSized(contextRef.get(), info.t_handImg, ((FollowAdapter.FollowViewHolder)holder).headImage, StringUtils2.dpToPx(contextRef.get(), 60.0F), StringUtils2.dpToPx(contextRef.get(), 60.0F));
         // Copied into finals so the avatar listener captures this row's id and sex at bind time
         // instead of reading the list again when clicked.
         final int t_id = info.t_id;
         final int t_sex = info.t_sex;
         ((FollowAdapter.FollowViewHolder)holder).headImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               Intent intent;
               Context context;
               // Sex 1 opens the user profile with the id under userId, 0 opens the actor profile
               // with the id under actorId; any other value makes the avatar tap do nothing.
               if (t_sex == 1) {
                  intent = new Intent(contextRef.get(), UserInfoActivity.class);
                  intent.putExtra("userId", t_id);
                  context = contextRef.get();
                  if (context != null) {
                     context.startActivity(intent);
                  }
               } else if (t_sex == 0) {
                  intent = new Intent(contextRef.get(), ActorInfoActivity.class);
                  intent.putExtra("actorId", t_id);
                  context = contextRef.get();
                  if (context != null) {
                     context.startActivity(intent);
                  }
               }

            }
         });
         ((FollowAdapter.FollowViewHolder)holder).nameText.setText(info.t_nickName == null?"":info.t_nickName);
         TextView infoView = ((FollowAdapter.FollowViewHolder)holder).infoText;
         Drawable drawable;
         // The sex-1 branch and the fallback for unknown values load the same icon, and 0 loads
         // the other. Bounds are set from the minimum size because setCompoundDrawables draws a
         // drawable only within bounds that have already been set.
         if (t_sex == 1) {
            Context context = contextRef.get();
            Resources resources = context != null ? context.getResources() : null;
            drawable = resources != null ? resources.getDrawable(R.mipmap.icon_fujin_item_nan) : null;
            if (drawable != null) {
               drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
         } else if (t_sex == 0) {
            Context context = contextRef.get();
            Resources resources = context != null ? context.getResources() : null;
            drawable = resources != null ? resources.getDrawable(R.mipmap.icon_fujin_item_nv) : null;
            if (drawable != null) {
               drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
         } else {
            Context context = contextRef.get();
            Resources resources = context != null ? context.getResources() : null;
            drawable = resources != null ? resources.getDrawable(R.mipmap.icon_fujin_item_nan) : null;
            if (drawable != null) {
               drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            }
         }
         // When the context is gone the drawable is null, which clears any left icon a recycled
         // row was still showing.
         infoView.setCompoundDrawables(drawable, null, null, null);
         ((FollowAdapter.FollowViewHolder)holder).infoText.setText(info.t_age + "岁 | " + info.t_city + " | " +info.t_vocation);
         // Exactly one of the two buttons is visible: followedText when isFollow is 1, followText
         // for any other value including 0; 8 and 0 are View.GONE and View.VISIBLE.
         int isFollow = info.isFollow;
         int hiddenVisibility = 8;
         ((FollowAdapter.FollowViewHolder)holder).followedText.setVisibility(isFollow == 1?0:hiddenVisibility);
         isFollow = info.isFollow;
         ((FollowAdapter.FollowViewHolder)holder).followText.setVisibility(isFollow != 1?0:hiddenVisibility);
         ((FollowAdapter.FollowViewHolder)holder).followedText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               // Unfollow sends the shown user as coverFollow and the session user's id; only a
               // response status of 1 changes the row, and any other status leaves it as it was.
               final FollowRequest request = new FollowRequest();
               request.coverFollow = t_id;
               request.userId = AppManager.companion.getSession().getUserId();
               ApiClient.deleteFollow(request).subscribe(new ApiObserver() {
                  @Override
                  public void onNext(Object o) {
                     ApiResponse response = (ApiResponse) o;
                     if (response.m_istatus == 1) {
                        Toast.makeText(contextRef.get(), "取消关注成功", Toast.LENGTH_SHORT).show();
                        // Flipping the flag and calling notifyItemChanged reruns onBindViewHolder
                        // for this row, which swaps the buttons; for example, isFollow 1 becomes
                        // 0, followedText is hidden and followText appears.
                        items.get(position).isFollow = 0;
                        notifyItemChanged(position);
                     }
                  }
               });
            }
         });
         ((FollowAdapter.FollowViewHolder)holder).followText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
               // Follow uses a different request type whose target field is coverFollowUserId; on
               // status 1 the row flips to isFollow 1 in the same way as unfollow.
               final CoverFollowRequest request = new CoverFollowRequest();
               request.userId = AppManager.companion.getSession().getUserId();
               request.coverFollowUserId = t_id;
               ApiClient.saveFollow(request).subscribe(new ApiObserver() {
                  @Override
                  public void onNext(Object o) {
                     ApiResponse response = (ApiResponse) o;
                     if (response.m_istatus == 1) {
                        Toast.makeText(contextRef.get(), "关注成功", Toast.LENGTH_SHORT).show();
                        items.get(position).isFollow = 1;
                        notifyItemChanged(position);
                     }

                  }
               });
            }
         });
      }

   }

   @Override
   @NotNull
   public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int  viewType) {
      // Every view type gets the same row layout and holder, since viewType is not consulted.
      FollowViewHolder followViewHolder =    new FollowViewHolder(AppUtils.inflateView(contextRef.get(), R.layout.item_guanzhu_item_layout, parent, false,"LayoutInflater.from(mCon…rent, false\n            )"));
      return followViewHolder;
   }

   @Override
   public int getItemCount() {
      return items.size();
   }

   /**
    * Starts with an empty list, so nothing shows until items is filled and the adapter is
    * notified.
    */
   public FollowAdapter(@NotNull Context context) {
      super();
      contextRef = new WeakReference<>(context);
      items = new ArrayList<>();
   }

   /**
    * Looks up the row's child views once per inflated row so that binding does not repeat
    * findViewById.
    */
   public static final class FollowViewHolder extends RecyclerView.ViewHolder {
      /**
       * Shadows the base class itemView: through this type it means the R.id.view child, while
       * RecyclerView keeps using the base field, which holds the row root.
       */
      @NotNull
      public final View itemView;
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

      public FollowViewHolder(@NotNull View itemView) {
         super(itemView);
         View findViewById = itemView.findViewById(R.id.view);
         this.itemView = findViewById;
         findViewById = itemView.findViewById(R.id.head_iv);
         this.headImage = (ImageView)findViewById;
         findViewById = itemView.findViewById(R.id.name_tv);
         this.nameText = (TextView)findViewById;
         findViewById = itemView.findViewById(R.id.info_tv);
         this.infoText = (TextView)findViewById;
         findViewById = itemView.findViewById(R.id.yi_guanzhu_tv);
         this.followedText = (TextView)findViewById;
         findViewById = itemView.findViewById(R.id.guanzhu_tv);
         this.followText = (TextView)findViewById;
      }
   }
}
