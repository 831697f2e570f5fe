/*
 * Lists search results from the public items list, showing an avatar, id-card number and nickname
 * per row. A tap opens ActorInfoActivity or UserInfoActivity depending on t_sex. The caller fills
 * items and triggers notifications, and the Context is held weakly and used only while it is still
 * present.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.api.bean.SearchUser;
import app.image.ImageLoader;

import com.szyy.chat.R;
import com.jalravex.xiaolou.v.ActorInfoActivity;
import com.jalravex.xiaolou.v.UserInfoActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  @NotNull
  public final WeakReference<Context> contextRef;
  public final ArrayList<SearchUser> items;

  @Override
  public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int i) {
    if (holder instanceof SearchViewHolder) {
      SearchUser searchUserBean = items.get(i);
      ImageLoader.load(contextRef.get(), searchUserBean.t_handImg, ((SearchViewHolder) holder).headImage);
      ((SearchViewHolder) holder).idcardView.setText(String.valueOf(searchUserBean.t_idcard));
      TextView nickTv = ((SearchViewHolder) holder).nickView;
      String nickName = searchUserBean.t_nickName;
      if (nickName == null) {
        nickName = "";
      }
      nickTv.setText(nickName);
      // sex 0 opens the actor profile, sex 1 the user profile
      holder.itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public final void onClick(View view) {
          // The entry is looked up again by the bound position when tapped, not captured at bind
          // time, so the data at that index at click time decides the target. A t_sex other than 0
          // or 1 does nothing.
          if (items.get(i).t_sex == 0) {
            Intent intent = new Intent(contextRef.get(), ActorInfoActivity.class);
            // Both targets receive the same t_id, under the extra key "actorId" here and "userId"
            // in the other branch.
            intent.putExtra("actorId", items.get(i).t_id);
            Context context = contextRef.get();
            // Launches only while the weakly held context still exists.
            if (context != null) {
              context.startActivity(intent);
            }
          } else if (items.get(i).t_sex == 1) {
            Intent userIntent = new Intent(contextRef.get(), UserInfoActivity.class);
            userIntent.putExtra("userId", items.get(i).t_id);
            Context userContext = contextRef.get();
            if (userContext != null) {
              userContext.startActivity(userIntent);
            }
          }
        }
      });
    }
  }

  @Override
  @NotNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
    // Inflated without attaching; RecyclerView places it, and the single view type needs no
    // switch.
    View itemLayout = LayoutInflater.from(contextRef.get()).inflate(R.layout.item_search_layout, viewGroup, false);
    return new SearchViewHolder(itemLayout);
  }

  public SearchAdapter(@NotNull Context context) {
    this.contextRef = new WeakReference<>(context);
    this.items = new ArrayList<>();
  }

  public static final class SearchViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public final ImageView headImage;
    @NotNull
    public final TextView idcardView;
    @NotNull
    public final TextView nickView;

    /**
     * Finds the avatar, id-card and nickname views once per inflated row.
     */
    public SearchViewHolder(@NotNull View view) {
      super(view);
      View headFound = view.findViewById(R.id.head_iv);
      this.headImage = (ImageView) headFound;
      View idcardFound = view.findViewById(R.id.idcard_tv);
      this.idcardView = (TextView) idcardFound;
      View nickFound = view.findViewById(R.id.nick_tv);
      this.nickView = (TextView) nickFound;
    }
  }

  @Override
  public int getItemCount() {
    // Counts the caller-owned list directly, so the list and this count agree only if the caller
    // notifies after each change.
    return this.items.size();
  }
}
