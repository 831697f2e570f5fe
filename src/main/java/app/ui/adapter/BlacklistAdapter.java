/*
 * Shows the users on the blacklist in a RecyclerView and lets the user remove each one. The owner
 * fills items. onBindViewHolder fills each row's avatar, name and details, and attaches a
 * DeleteClickListener that carries that row's user id and position. The listener sends a delete
 * request through ApiClient and shows the progress dialog from getRepository while the request
 * runs. On a status of 1 it removes the row from items and notifies the adapter. The Context is
 * reached through a WeakReference, and the progress dialog helper comes from RepositoryFactory
 * through a Lazy.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;
import app.api.bean.BlacklistUser;
import app.image.ImageLoader;
import app.net.request.IdUserRequest;
import app.api.response.ApiResponse;
import app.util.AppUtils;
import app.common.StringUtils2;
import app.util2.ApiClient;
import app.ui.dialog3.ProgressDialogHelper;
import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class BlacklistAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for the rows. The owner adds to it and DeleteClickListener removes from it, and
     * getItemCount returns its current size.
     */
    public final ArrayList<BlacklistUser> items;
    /**
     * Views, image loads and toasts all read the Context through this reference, so the adapter
     * does not keep it reachable itself. get() returns null once the Context has been collected.
     */
    @NotNull
    public final WeakReference<Context> contextRef;
    @NotNull
    public final Lazy repository$delegate;

    @NotNull
    public final ProgressDialogHelper getRepository() {
        return (ProgressDialogHelper) this.repository$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof BlacklistViewHolder) {
            BlacklistUser user = this.items.get(position);
            // only the first row hides its divider; recycled rows get it back
            ((BlacklistViewHolder) viewHolder).lineView.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
            Context context = this.contextRef.get();
            String t_handImg = user.t_handImg;
            BlacklistViewHolder holder = (BlacklistViewHolder) viewHolder;
            // The avatar is requested as a 60dp square, converted to pixels for the current
            // Context by StringUtils2.dp2px.
            ImageLoader.loadSized(context, t_handImg, holder.headImage,
                    StringUtils2.dp2px(this.contextRef.get(), 60.0F), StringUtils2.dp2px(this.contextRef.get(), 60.0F));
            TextView nameText = holder.nameText;
            String t_nickName = user.t_nickName;
            // A null nickname is shown as empty text, so a recycled row does not keep the previous
            // user's name.
            nameText.setText(t_nickName == null ? "" : t_nickName);
            // The age comes first, then a fixed suffix, then city and vocation separated by " | ".
            // For example, age 25, city A and vocation B show as 25, the suffix, then " | A | B".
            holder.infoText.setText(user.t_age + "\u5c81 | " + user.t_city + " | " + user.t_vocation);
            int t_id = user.t_id;
            // Each bind sets a new listener, which replaces the one from the row's earlier binding
            // and carries this row's user id and current position.
            holder.actionText.setOnClickListener(new DeleteClickListener(t_id, this, position, viewHolder));
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        // Every view type gets the same row layout. It is inflated with attachToRoot false because
        // RecyclerView adds the row to the parent itself.
        return new BlacklistViewHolder(AppUtils.inflateView(this.contextRef.get(), R.layout.item_heimingdan_content_layout, viewGroup, false,
                "LayoutInflater.from(mCon\u2026rent, false\n            )"));
    }

    /**
     * Caches the row's child views, which are looked up once by id when the row is created so
     * binding does not search the tree again.
     */
    public static final class BlacklistViewHolder extends RecyclerView.ViewHolder {

        @NotNull
        public final ImageView headImage;
        @NotNull
        public final TextView nameText;
        @NotNull
        public final TextView infoText;
        @NotNull
        public final TextView actionText;
        @NotNull
        public View lineView;

        public BlacklistViewHolder(@NotNull View view) {
            super(view);
            // Divider view whose visibility onBindViewHolder sets from the row position.
            View findViewById = view.findViewById(R.id.view);
            this.lineView = findViewById;
            View findViewById2 = view.findViewById(R.id.head_iv);
            this.headImage = (ImageView) findViewById2;
            View findViewById3 = view.findViewById(R.id.name_tv);
            this.nameText = (TextView) findViewById3;
            View findViewById4 = view.findViewById(R.id.info_tv);
            this.infoText = (TextView) findViewById4;
            View findViewById5 = view.findViewById(R.id.yichu_tv);
            this.actionText = (TextView) findViewById5;
        }
    }

    // Removes the user from the blacklist on the server, then drops the row on success.
    public static final class DeleteClickListener implements View.OnClickListener {

        /**
         * The user id sent to the server, and the adapter and position used to drop the row on
         * success. All are fixed when the row is bound.
         */
        public final int id;
        public final BlacklistAdapter adapter;
        public final int position;

        public DeleteClickListener(int id, BlacklistAdapter adapter, int position, RecyclerView.ViewHolder viewHolder) {
            this.id = id;
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public final void onClick(View v) {
            // The request carries the blacklisted user's id in t_id and the current user's id from
            // AppManager.
            IdUserRequest req = new IdUserRequest();
            req.t_id = this.id;
            req.userId = AppManager.companion.getPrimaryText().getUserId();

            ApiClient.delBlackUser(req)
                    .subscribe(new ApiObserver() {
                        @Override
                        public void onError(@NotNull Throwable e) {
                            // Runs the base error handling first, then dismisses the dialog so it
                            // also closes when the request fails.
                            super.onError(e);
                            adapter.getRepository().dismiss();
                        }

                        @Override
                        public void onNext(Object response) {
                            ApiResponse apiResponse = (ApiResponse) response;

                            // Only status 1 changes the list. Any other status leaves items as
                            // they are and shows the server's message instead.
                            if (apiResponse.m_istatus == 1) {
                                // For example, removing position 1 from 4 items leaves 3, notifies
                                // a removal at 1, and rebinds the range starting at 1 with count 2
                                // for the rows that moved up.
                                adapter.items.remove(position);
                                adapter.notifyItemRemoved(position);
                                // rebind the rows below so their click listeners see their new positions
                                adapter.notifyItemRangeChanged(position, adapter.items.size() - position);
                            } else {
                                Toast.makeText(adapter.contextRef.get(), apiResponse.m_strMessage, Toast.LENGTH_SHORT).show();
                            }
                        }

                        @Override
                        public void onStart() {
                            ProgressDialogHelper.showMessageDefault(adapter.getRepository(), null, 1);
                        }

                        @Override
                        public void onComplete() {
                            adapter.getRepository().dismiss();
                        }
                    });

        }
    }

    /**
     * Kotlin Function0 that builds the progress dialog helper for the given Context. The
     * constructor hands it to StringUtils2.lazy, and getRepository reads the result back.
     */
    public static final class RepositoryFactory extends Lambda<ProgressDialogHelper> implements Function0<ProgressDialogHelper> {
        public final Context context;

        @Override
        @NotNull
        public ProgressDialogHelper invoke() {
            return new ProgressDialogHelper(this.context);
        }

        public RepositoryFactory(Context context) {
            // Arity 0 matches Function0, whose invoke takes no arguments.
            super(0);
            this.context = context;
        }
    }

    /**
     * items starts empty, so no rows appear until the owner fills it.
     */
    public BlacklistAdapter(@NotNull Context context) {
        this.contextRef = new WeakReference(context);
        this.repository$delegate = StringUtils2.lazy(new RepositoryFactory(context));
        this.items = new ArrayList();
    }
}
