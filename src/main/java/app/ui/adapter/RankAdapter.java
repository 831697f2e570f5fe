/*
 * Binds leaderboard rows after the top three, showing rank, avatar, nickname, amount and an
 * optional reward with a claim button. Tapping a row opens ActorInfoActivity for that entry's
 * t_id. Tapping claim sends a rewardMyRank request only when the row belongs to the current user.
 * While the request runs, a progress dialog from getService is shown and then dismissed, and on
 * success the row is marked claimed and redrawn.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;
import app.api.bean.RankEntry;
import app.api.response.ApiResponse;
import app.common.StringUtils2;
import app.image.ImageLoader;
import app.net.request.RankTypeRequest;
import app.ui.dialog3.ProgressDialogHelper;
import app.util.AppUtils;
import app.util2.ApiClient;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.v.ActorInfoActivity;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

/**
 * 女神榜列表
 */
public final class RankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Leaderboard entries starting from fourth place, so index 0 holds rank 4.
     */
    public final ArrayList<RankEntry> rows;

    /**
     * Pads ranks to two digits: index 0 shows "04" and index 8 shows "12". Ranks of 100 or more
     * print in full.
     */
    public final DecimalFormat decimalFormat;

    /**
     * Sent as the request type when claiming. It starts at 1 and is read at tap time, so callers
     * can change it before a tap.
     */
    public int rewardType;

    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Wraps the factory for the progress dialog helper, which is built with the constructor's
     * Context. getService returns the value this Lazy yields.
     */
    @NotNull
    public final Lazy serviceLazy;

    public RankAdapter(@NotNull final Context context) {
        this.contextRef = new WeakReference<Context>(context);
        this.rows = new ArrayList<>();
        this.decimalFormat = new DecimalFormat("00");

        this.serviceLazy = StringUtils2.lazy(new Function0<ProgressDialogHelper>() {
            @Override
            public final ProgressDialogHelper invoke() {
                return new ProgressDialogHelper(context);
            }
        });
        this.rewardType = 1;
    }

    /**
     * Each call returns the same helper from serviceLazy, so showing and dismissing act on one
     * dialog.
     */
    @NotNull
    public final ProgressDialogHelper getService() {
        return (ProgressDialogHelper) this.serviceLazy.getValue();
    }

    @Override
    public void onBindViewHolder(@NotNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof RankViewHolder) {
            // The entry is read once here for display, while the click handlers read rows again by
            // position when tapped.
            final RankEntry rankEntry = this.rows.get(position);
            RankViewHolder model = (RankViewHolder) holder;
            // 列表从第 4 名开始
            model.rankView.setText(decimalFormat.format(position + 4));
            model.nickView.setText(rankEntry.t_nickName);
            ImageLoader.load(contextRef.get(), rankEntry.t_handImg, model.headView);
            // A gold value of -1 is shown as "*" instead of the number. gold must be non-null, or
            // intValue throws.
            model.moneyView.setText(rankEntry.gold.intValue() == -1 ? "*" : rankEntry.gold.toString());
            // The reward text joins the prefix, the rewardGold amount and the unit. The visibility
            // check below decides whether it shows.
            model.rewardGoldView.setText(AppUtils.newBuilderFrom("奖励：").append(rankEntry.rewardGold != null ? rankEntry.rewardGold.toString() : null).append("甜星").toString());
            model.rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Reads the id from rows at click time and starts the activity only while the
                    // weakly held Context is still alive.
                    Intent intent  = new Intent(contextRef.get(), ActorInfoActivity.class);
                    intent.putExtra("actorId", rows.get(position).t_id);
                    Context ctx = contextRef.get();
                    if (ctx != null) {
                        ctx.startActivity(intent);
                    }
                }
            });
            // The reward line and claim button show only for a positive rewardGold; null, zero or
            // a negative value hides both. setVisibility(0) is View.VISIBLE.
            if (rankEntry.rewardGold != null && rankEntry.rewardGold.intValue() > 0) {
                model.rewardGoldView.setVisibility(0);
                model.claimView.setVisibility(0);
                // Claimed rows show the selected state and their claim listener is removed.
                if (rankEntry.isReward) {
                    model.claimView.setText("已领取");
                    model.claimView.setSelected(true);
                    model.claimView.setOnClickListener(null);
                } else {
                    // Unclaimed rows get a fresh listener on each bind, replacing any left on a
                    // recycled row.
                    model.claimView.setText("领取");
                    model.claimView.setSelected(false);

                    model.claimView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public final void onClick(View view) {
                            // Only the current user's own row may claim. Any other row shows a
                            // toast and sends nothing.
                            if (rows.get(position).t_id == AppManager.companion.getInstance().getUserId()) {
                                RankTypeRequest rankTypeRequest = new RankTypeRequest();
                                rankTypeRequest.userId = AppManager.companion.getInstance().getUserId();
                                // rank is always sent as 1, whatever the row's position, and type
                                // is taken from rewardType at tap time.
                                rankTypeRequest.rank = 1;
                                rankTypeRequest.type = rewardType;
                                ApiClient.rewardMyRank(rankTypeRequest).subscribe(new ApiObserver() {
                                    @Override
                                    public void onError(@NotNull Throwable e) {
                                        super.onError(e);
                                        getService().dismiss();
                                    }

                                    // Shows the dialog before the request runs. onComplete and
                                    // onError both dismiss it, so it closes on either outcome.
                                    @Override
                                    public void onStart() {
                                        ProgressDialogHelper.showMessageDefault(getService(), null, 1);
                                    }

                                    @Override
                                    public void onComplete() {
                                        getService().dismiss();
                                    }

                                    @Override
                                    public void onNext(Object apiError) {
                                        ApiResponse apiResponse = (ApiResponse) apiError;
                                        // Status 1 marks the entry claimed and rebinds just that
                                        // row, which then shows the claimed state. Any other
                                        // status shows the server message in a toast.
                                        if (apiResponse.m_istatus == 1) {
                                            rows.get(position).isReward = Boolean.TRUE;
                                            notifyItemChanged(position);
                                        }else{
                                            Toast.makeText(contextRef.get(),apiResponse.m_strMessage,Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                });
                            } else {
                                Toast.makeText(contextRef.get(),"您不符合条件", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            } else {
                // Both views are hidden explicitly because a recycled holder may have shown them
                // for an earlier row.
                model.rewardGoldView.setVisibility(View.GONE);
                model.claimView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup group, int i2) {
        View itemView = AppUtils.inflateView(contextRef.get(), R.layout.item_nvshen_bang_layout, group, false, "LayoutInflater.from(mCon…rent, false\n            )");
        return new RankViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return this.rows.size();
    }

    public final static class RankViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View rootView;
        @NotNull
        public final TextView rankView;
        @NotNull
        public final ImageView headView;
        @NotNull
        public final TextView nickView;
        @NotNull
        public final TextView moneyView;
        @NotNull
        public final TextView rewardGoldView;
        @NotNull
        public final TextView claimView;
        @NotNull
        public final View dividerView;

        public RankViewHolder(@NotNull View itemview) {
            super(itemview);
            this.rootView = itemview;
            View findViewById = this.rootView.findViewById(R.id.rank_tv);
            this.rankView = (TextView) findViewById;
            View findViewById2 = this.rootView.findViewById(R.id.head_iv);
            this.headView = (ImageView) findViewById2;
            View findViewById3 = this.rootView.findViewById(R.id.nick_tv);
            this.nickView = (TextView) findViewById3;
            View findViewById4 = this.rootView.findViewById(R.id.money_tv);
            this.moneyView = (TextView) findViewById4;
            View findViewById5 = this.rootView.findViewById(R.id.reward_gold_tv);
            this.rewardGoldView = (TextView) findViewById5;
            View findViewById6 = this.rootView.findViewById(R.id.linqu_tv);
            this.claimView = (TextView) findViewById6;
            View findViewById7 = this.rootView.findViewById(R.id.line);
            this.dividerView = findViewById7;
        }
    }
}
