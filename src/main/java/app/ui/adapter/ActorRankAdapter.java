/*
 * Shows a list of RankEntry rows as numbered rank lines, each with an avatar, nickname, gold
 * amount and an optional reward-claim button. onCreateViewHolder inflates the row layout into an
 * ActorViewHolder. onBindViewHolder fills it from items and sets two listeners: a row tap that
 * opens ActorInfoActivity for the entry, and, for an unclaimed reward, an
 * ActorRewardClickListener. That listener sends a rank-reward request and shows the lazily built
 * ProgressDialogHelper while it runs. On success it marks the entry claimed and rebinds the row.
 * The caller fills items and may change rewardType; the adapter itself only changes an entry's
 * isReward flag.
 */
package app.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.api.ApiObserver;
import app.image.ImageLoader;
import app.util2.ApiClient;
import app.api.bean.RankEntry;
import app.net.request.RankTypeRequest;
import app.api.response.ApiResponse;
import app.ui.dialog3.ProgressDialogHelper;
import app.common.StringUtils2;


import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.jalravex.xiaolou.v.ActorInfoActivity;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ActorRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows in display order; the caller fills this list and must call the adapter's notify methods
     * after changing it, since nothing here adds or removes entries.
     */
    public final ArrayList<RankEntry> items;
    @NotNull
    public final WeakReference<Context> contextRef;
    /**
     * Pads to at least two digits: 4 formats as "04" and 13 as "13", while three-digit numbers
     * keep all their digits.
     */
    public final DecimalFormat rankFormat;

    @NotNull
    public final Lazy helper$delegate;
    /**
     * Sent as the type of every reward request; it starts at 1 and is read when the button is
     * tapped, so a later change affects later claims without a rebind.
     */
    public int rewardType;

    @NotNull
    public final ProgressDialogHelper getHelper() {
        // Both the show in onStart and the dismiss in onError or onComplete reach the dialog
        // helper through this getter.
        return (ProgressDialogHelper)this.helper$delegate.getValue();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    @NotNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(this.contextRef.get()).inflate(R.layout.item_haoli_bang_layout, parent, false);
        return (RecyclerView.ViewHolder)(new ActorRankAdapter.ActorViewHolder(view));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ActorRankAdapter.ActorViewHolder) {
            RankEntry it = this.items.get(position);
            ActorRankAdapter.ActorViewHolder rankHolder = (ActorRankAdapter.ActorViewHolder)holder;
            // The displayed rank is the position plus four: the first row (position 0) reads "04"
            // and position 9 reads "13".
            rankHolder.rankText.setText((CharSequence)this.rankFormat.format(position + 4));
            rankHolder.nickText.setText((CharSequence)it.t_nickName);
            Context context = (Context)this.contextRef.get();
            ImageView headImage = rankHolder.headImage;
            ImageLoader.load(context, it.t_handImg, headImage);
            // A gold value of -1 shows "*" in place of a number; gold is unboxed here, so it must
            // not be null.
            rankHolder.moneyText.setText((CharSequence)(it.gold.intValue() == -1 ? "*" : it.gold.toString()));
            TextView textView = rankHolder.rewardGoldText;
            // The label is built before the visibility check, so rows without a reward also get
            // this text, which the else branch then hides.
            String rewardText = new StringBuilder("奖励：").append(it.rewardGold).append("甜星").toString();
            textView.setText((CharSequence)rewardText);
            // A row tap starts ActorInfoActivity with the entry's t_id as the "actorId" extra,
            // looked up through the position captured at bind time.
            rankHolder.rootView.setOnClickListener((android.view.View.OnClickListener)(new View.OnClickListener() {
                public final void onClick(View it) {
                    Intent intent = new Intent((Context)ActorRankAdapter.this.contextRef.get(), ActorInfoActivity.class);
                    intent.putExtra("actorId", ((RankEntry)ActorRankAdapter.this.items.get(position)).t_id);
                    Context context = (Context)ActorRankAdapter.this.contextRef.get();
                    if (context != null) {
                        context.startActivity(intent);
                    }

                }
            }));
            // A null or non-positive rewardGold hides both the label and the button; both branches
            // set visibility because a recycled holder keeps the previous row's state. With a
            // positive reward, isReward is unboxed below and must be non-null.
            if (it.rewardGold != null && it.rewardGold.intValue() > 0) {
                rankHolder.rewardGoldText.setVisibility(View.VISIBLE);
                rankHolder.rewardButton.setVisibility(View.VISIBLE);
                // A claimed reward shows the selected "已领取" state and its claim listener is removed.
                // An unclaimed one shows "领取" and can be claimed.
                if (it.isReward.booleanValue()) {
                    rankHolder.rewardButton.setText((CharSequence)"已领取");
                    textView = rankHolder.rewardButton;
                    textView.setSelected(true);
                    // Clearing the listener matters for recycled holders that earlier showed an
                    // unclaimed row and still carry that row's claim listener.
                    rankHolder.rewardButton.setOnClickListener((android.view.View.OnClickListener)null);
                } else {
                    rankHolder.rewardButton.setText((CharSequence)"领取");
                    textView = rankHolder.rewardButton;
                    textView.setSelected(false);
                    // A new listener is made on each bind so that it carries this row's position.
                    rankHolder.rewardButton.setOnClickListener((android.view.View.OnClickListener)(new ActorRankAdapter.ActorRewardClickListener(position, holder)));
                }
            } else {
                rankHolder.rewardGoldText.setVisibility(View.GONE);
                rankHolder.rewardButton.setVisibility(View.GONE);
            }
        }

    }

    public ActorRankAdapter(@NotNull Context context) {
        super();
        this.contextRef = new WeakReference(context);
        this.items = new ArrayList();
        this.rankFormat = new DecimalFormat("00");
        this.helper$delegate = StringUtils2.lazy((Function0)(new ActorRankAdapter.ActorHelperFactory(context)));
        this.rewardType = 1;
    }

    /**
     * Initializer for helper$delegate; it builds a ProgressDialogHelper from the adapter's Context
     * when the lazy value is first read.
     */
    private static final class ActorHelperFactory extends Lambda<ProgressDialogHelper> implements Function0<ProgressDialogHelper> {
        private final Context context;

        @NotNull
        public final ProgressDialogHelper invoke() {
            return new ProgressDialogHelper(this.context);
        }

        ActorHelperFactory(Context context) {
            // Arity 0 matches the no-argument invoke.
            super(0);
            this.context = context;
        }
    }

    /**
     * Claim handler for one row's reward button; the row is fixed by the position given at bind
     * time.
     */
    private final class ActorRewardClickListener implements View.OnClickListener {
        private final int position;

        public final void onClick(View it) {
            // Only the ranked user may claim this reward
            if (((RankEntry)ActorRankAdapter.this.items.get(this.position)).t_id != AppManager.Companion.getInstance().getUserId()) {
                // Any other user only gets a short toast, and no request is sent.
                Toast.makeText((Context)ActorRankAdapter.this.contextRef.get(), (CharSequence)"您不符合条件", Toast.LENGTH_SHORT).show();
            } else {
                // The request carries the current user id, rank 3 and the adapter's current
                // rewardType.
                RankTypeRequest rankTypeRequest = new RankTypeRequest();
                rankTypeRequest.userId = AppManager.Companion.getInstance().getUserId();
                rankTypeRequest.rank = 3;
                rankTypeRequest.type = ActorRankAdapter.this.rewardType;
                // Callback order: onStart shows the progress dialog, onNext handles the response,
                // and onError or onComplete dismisses the dialog.
                ApiClient.rewardMyRank(rankTypeRequest).subscribe(new ApiObserver() {
                    @Override
                    public void onStart() {
                        ProgressDialogHelper.showMessageDefault(ActorRankAdapter.this.getHelper(), (String)null, 1);
                    }

                    @Override
                    public void onError(@NotNull Throwable e) {
                        // The base observer's error handling runs first, then the dialog is
                        // closed.
                        super.onError(e);
                        ActorRankAdapter.this.getHelper().dismiss();
                    }

                    @Override
                    public void onComplete() {
                        ActorRankAdapter.this.getHelper().dismiss();
                    }

                    @Override
                    public void onNext(Object result) {
                        ApiResponse response = (ApiResponse)result;
                        // Status 1 means success. The entry is marked claimed and
                        // notifyItemChanged rebinds the row, which shows "已领取" and removes the
                        // listener, so this row cannot send a second claim. Any other status shows
                        // the server's m_strMessage in a toast and leaves the row claimable.
                        if (response.m_istatus == 1) {
                            ActorRankAdapter.this.items.get(ActorRewardClickListener.this.position).isReward = Boolean.valueOf(true);
                            ActorRankAdapter.this.notifyItemChanged(ActorRewardClickListener.this.position);
                        } else {
                            Toast.makeText((Context)ActorRankAdapter.this.contextRef.get(), (CharSequence)response.m_strMessage, Toast.LENGTH_SHORT).show();
                        }

                    }
                });
            }

        }

        public ActorRewardClickListener(int position, RecyclerView.ViewHolder holder) {
            super();
            this.position = position;
        }
    }

    /**
     * Looks up the row's child views once per inflated layout, so binding does no findViewById
     * calls.
     */
    public static final class ActorViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final View rootView;
        @NotNull
        public final TextView rankText;
        @NotNull
        public final ImageView headImage;
        @NotNull
        public final TextView nickText;
        @NotNull
        public final TextView moneyText;
        @NotNull
        public final TextView rewardGoldText;
        @NotNull
        public final TextView rewardButton;
        @NotNull
        public final View divider;

        public ActorViewHolder(@NotNull View rootView) {
            super(rootView);
            this.rootView = rootView;
            // Each result is cast to its widget type, so the layout must contain these ids with
            // matching view classes or construction throws.
            View view = this.rootView.findViewById(R.id.rank_tv);
            this.rankText = (TextView)view;
            view = this.rootView.findViewById(R.id.head_iv);
            this.headImage = (ImageView)view;
            view = this.rootView.findViewById(R.id.nick_tv);
            this.nickText = (TextView)view;
            view = this.rootView.findViewById(R.id.money_tv);
            this.moneyText = (TextView)view;
            view = this.rootView.findViewById(R.id.reward_gold_tv);
            this.rewardGoldText = (TextView)view;
            view = this.rootView.findViewById(R.id.linqu_tv);
            this.rewardButton = (TextView)view;
            view = this.rootView.findViewById(R.id.line);
            this.divider = view;
        }
    }
}
