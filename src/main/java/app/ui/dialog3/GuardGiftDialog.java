/*
 * Dialog for sending a guard gift. It loads the gift id and its per-unit gold price from the
 * server, lets the user pick a count from a three-column grid, and shows the total cost as count
 * times price. The info request and the grid fill the shared fields giftId, giftGold and
 * giftCount, which the guard button reads when it sends the gift request. Both requests are bound
 * to the fragment's DESTROY event. The lazy ProgressDialogHelper shows while a request runs and
 * closes on completion or error, and GuardGiftSubscriber handles the gift reply.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import app.api.ApiObserver;
import app.api.bean.GiftBean;
import app.api.response.ApiResponse;
import app.net.request.GiftRequest;
import app.net.request.UserIdOnlyRequest;
import app.ui.adapter.NumberAdapter;
import app.util.AppUtils;
import app.util2.ApiClient;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GuardGiftDialog extends RxDialogFragment {

    @NotNull
    public final Lazy loadingDialog;
    /**
     * Sent as the request's coverConsumeUserId. This class only reads it, so it stays 0 unless set
     * from outside.
     */
    public int targetUserId;
    /**
     * Both stay 0 until the info request returns status 1, and the guard button does nothing while
     * either is 0.
     */
    public int giftId;
    public int giftGold;
    /**
     * Count chosen in the grid; it is 1 by default and reset to 1 in each onViewCreated.
     */
    public int giftCount;

    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        View view = LayoutInflater.from(this.getActivity()).inflate(R.layout.dialog_shouhu_content_layout, container, false);
        return view;
    }

    public void onViewCreated(@NotNull final View view, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        View found = view.findViewById(R.id.content_rv);
        // A three-column grid of counts.
        GridLayoutManager layoutManager = new GridLayoutManager(this.getActivity(), 3);
        RecyclerView contentRv = (RecyclerView) found;
        Intrinsics.checkExpressionValueIsNotNull(found, "contentRv");
        contentRv.setLayoutManager(layoutManager);
        contentRv.setNestedScrollingEnabled(false);
        NumberAdapter adapter = new NumberAdapter(this.getActivity() != null ? (Context) this.getActivity() : (Context) AppManager.companion.getPrimaryText());
        // A grid tap stores the count and rewrites the cost label, e.g. count 3 at giftGold 10
        // gives "花费30点甜星为她守护". Before the info loads, giftGold is 0, so the total shows 0.
        adapter.listener = new NumberAdapter.OnItemClickListener() {
            public void onItemClick(int position, int number) {
                GuardGiftDialog.this.giftCount = number;
                View goldView = view.findViewById(R.id.gold_tv);
                Intrinsics.checkExpressionValueIsNotNull(goldView, "view.findViewById<TextView>(R.id.gold_tv)");
                ((TextView) goldView).setText((CharSequence) AppUtils.newBuilderFrom("花费").append(number * GuardGiftDialog.this.giftGold).append("点甜星为她守护").toString());
            }
        };
        contentRv.setAdapter(adapter);
        View guardButton = view.findViewById(R.id.shouhu_tv);
        guardButton.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                // A zero id or price means the info has not loaded or came back with another
                // status, so the tap is ignored.
                if (GuardGiftDialog.this.giftId != 0 && GuardGiftDialog.this.giftGold != 0) {
                    GiftRequest request = new GiftRequest();
                    request.userId = AppManager.companion.getPrimaryText().getUserId();
                    request.giftId = GuardGiftDialog.this.giftId;
                    request.coverConsumeUserId = GuardGiftDialog.this.targetUserId;
                    request.giftNum = GuardGiftDialog.this.giftCount;
                    // bindUntilEvent(DESTROY) ends the request when the fragment is destroyed.
                    // GuardGiftSubscriber shows the result and dismisses on success.
                    ApiClient.userGiveGift(request).compose(GuardGiftDialog.this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new GuardGiftSubscriber(GuardGiftDialog.this));
                }

            }
        });
        // Resets the count for a recreated view, matching the constructor's default.
        this.giftCount = 1;
        UserIdOnlyRequest infoRequest = new UserIdOnlyRequest();
        infoRequest.userId = AppManager.companion.getPrimaryText().getUserId();
        // Loads the guard gift's id and price for the current user as soon as the view exists.
        ApiClient.getGiftGuardInfo(infoRequest).compose(this.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ApiObserver() {
            public void onError(@NotNull Throwable e) {
                Intrinsics.checkParameterIsNotNull(e, "e");
                super.onError(e);
                GuardGiftDialog.this.getLoadingDialog().dismiss();
            }

            public void onRequestStart() {
                // Shows the shared loading dialog while the info request runs; onComplete or
                // onError closes it.
                ProgressDialogHelper.showMessageDefault(GuardGiftDialog.this.getLoadingDialog(), null, 1);
            }

            public void onNext(@NotNull Object response) {
                Intrinsics.checkParameterIsNotNull(response, "response");
                ApiResponse apiResponse = (ApiResponse) response;
                // Only status 1 is read as a GiftBean in m_object; other statuses leave the fields
                // and the label unchanged.
                if (apiResponse.m_istatus == 1) {
                    GuardGiftDialog.this.giftId = ((GiftBean) apiResponse.m_object).t_gift_id;
                    GuardGiftDialog.this.giftGold = ((GiftBean) apiResponse.m_object).t_gift_gold;
                    // The label uses the count picked so far, so a tap made before the reply is
                    // kept in the total.
                    View goldView = view.findViewById(R.id.gold_tv);
                    Intrinsics.checkExpressionValueIsNotNull(goldView, "view.findViewById<TextView>(R.id.gold_tv)");
                    ((TextView) goldView).setText((CharSequence) AppUtils.newBuilderFrom("花费").append(GuardGiftDialog.this.giftCount * GuardGiftDialog.this.giftGold).append("点甜星为她守护").toString());
                }

            }

            public void onComplete() {
                GuardGiftDialog.this.getLoadingDialog().dismiss();
            }
        });
    }

    public void onDestroyView() {
        super.onDestroyView();
    }

    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = AppUtils.applyWindowBackground(window, "dialog?.window ?: return", android.R.color.transparent);
                // -2 is WRAP_CONTENT and 17 is Gravity.CENTER. The dialog is cancelable, so back
                // or an outside tap closes it.
                params.width = -2;
                params.gravity = 17;
                window.setAttributes(params);
                this.setCancelable(true);
            }
        }

    }

    public GuardGiftDialog() {
        this.giftCount = 1;
        // The helper is built lazily so its factory runs on first use, when getActivity() can
        // return the activity.
        Function0<ProgressDialogHelper> factory = new Function0<ProgressDialogHelper>() {
            @NotNull
            public final ProgressDialogHelper invoke() {
                return new ProgressDialogHelper(GuardGiftDialog.this.getActivity() != null ? (Context) GuardGiftDialog.this.getActivity() : (Context) AppManager.companion.getPrimaryText());
            }
        };
        this.loadingDialog = LazyKt.lazy(factory);
    }

    @NotNull
    public final ProgressDialogHelper getLoadingDialog() {
        return (ProgressDialogHelper) this.loadingDialog.getValue();
    }
}
