/*
 * Small top-right popup that offers a speed-match call to the current user for about ten seconds.
 * A caller such as ShowDialogSubscriber assigns avatarUrl, nickname, price, speedId and
 * targetUserId, then shows the popup. onViewCreated binds those values to the views, starts a
 * one-second timer that closes the popup after ten ticks, and plays the refresh sound. Tapping the
 * single_gun image stops the timer and sends a request with the current user's id and speedId. On
 * status 1 the response number, the target user id and speedId are passed to GiftService to start
 * a video call. onDestroyView disposes the timer, stops the sound and clears the static showing
 * flag.
 */
package app.ui.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.api.ApiObserver;
import app.api.response.ApiResponse;
import app.image.ImageLoader;
import app.net.request.AnchorSpeedRequest;
import app.upload2.GiftService;
import app.util.AppUtils;
import app.util2.AlarmPlayer;
import app.util2.ApiClient;
import io.github.prototypez.appjoint.AppJoint;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.ClassBasedDeclarationContainer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import app.debug2.DebugFlags;
import app.ui.dialog3.ProgressDialogHelper;

import com.szyy.chat.R;
import com.jalravex.xiaolou.AppManager;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.trello.rxlifecycle3.components.support.RxDialogFragment;

import java.math.BigDecimal;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SpeedUserCallDialog extends RxDialogFragment {
    /**
     * Shared by all instances. ShowDialogSubscriber sets it to true after a successful show, and
     * onDestroyView sets it back to false, so at most one popup is shown through that path at a
     * time.
     */
    public static boolean isDialogShowing;
    @Nullable
    public String avatarUrl;
    @Nullable
    public String nickname;
    @Nullable
    public BigDecimal price;
    @Nullable
    public Integer speedId;
    @Nullable
    public Integer targetUserId;
    /**
     * Holds the countdown subscription. The accept handler disposes it and sets it to null, so the
     * timeout cannot close the popup while a request is running.
     */
    public Disposable timerDisposable;

    /**
     * The progress dialog is built on the first call to getLoadingHelper, at request start, when
     * getContext() is normally available.
     */
    @NotNull
    public final Lazy loadingHelper$delegate;
    /**
     * The sound player is built on first use in onViewCreated, and is reused by stop() in
     * onDestroyView.
     */
    public final Lazy refreshHelper$delegate = LazyKt.lazy(RefreshHelperFactory.INSTANCE);

    public SpeedUserCallDialog() {
        // Creates the loading dialog lazily, falling back to the application context
        final class LoadingHelperInitializer extends Lambda<ProgressDialogHelper> implements Function0<ProgressDialogHelper> {
            public LoadingHelperInitializer() {
                super(0);
            }

            @Override
            @NotNull
            public final ProgressDialogHelper invoke() {
                Context context;
                // When the fragment is detached and getContext() is null, the app-wide instance is
                // used as the context instead.
                return new ProgressDialogHelper((context = SpeedUserCallDialog.this.getContext()) == null ? AppManager.Companion.getInstance() : context);
            }
        }
        // The initializer is an inner class so it can reach this fragment's getContext() when
        // first evaluated.
        loadingHelper$delegate = LazyKt.lazy(new LoadingHelperInitializer());
    }

    @NotNull
    public final ProgressDialogHelper getLoadingHelper() {
        return (ProgressDialogHelper) this.loadingHelper$delegate.getValue();
    }

    @Override
    @Nullable
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return LayoutInflater.from(getContext()).inflate(R.layout.dialog_speed_user_call_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The timer is also bound to the DESTROY event, but the view is destroyed first, so it is
        // disposed here to stop ticks as soon as the view goes away.
        Disposable timerDisposable2 = this.timerDisposable;
        if (timerDisposable2 != null) {
            timerDisposable2.dispose();
        }
        ((AlarmPlayer) this.refreshHelper$delegate.getValue()).stop();
        // Clearing the flag lets the next successful ShowDialogSubscriber response show a new
        // popup.
        isDialogShowing = false;
    }

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setDimAmount(0.2f);
            window.setBackgroundDrawableResource(android.R.color.transparent);
            WindowManager.LayoutParams params = window.getAttributes();
            // 300 dp is converted to pixels with rounding; at density 3.0 this is 300 × 3 + 0.5 =
            // 900.5, which becomes 900 px.
            params.width = (int) (300.0f * getResources().getDisplayMetrics().density + 0.5f);
            // 53 is Gravity.TOP | Gravity.RIGHT (48 | 5), so y below is measured down from the top
            // edge.
            params.gravity = 53;
            Context context = getContext();
            Random.Default random = Random.Default;
            // nextInt(100) gives 0 to 99, so the offset is 20 to 119 dp; with a draw of 30 at
            // density 2.0 it is (30 + 20) × 2 + 0.5 = 100.5, which becomes 100 px.
            params.y = (int) ((random.nextInt(100) + 20) * context.getResources().getDisplayMetrics().density + 0.5f);
            params.windowAnimations = R.style.dialogRightOpenAnimation;
            window.setAttributes(params);
            // Cancelable, so a back press or an outside touch dismisses the popup and triggers the
            // same cleanup in onDestroyView.
            setCancelable(true);
        }
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ImageLoader.load(getContext(), this.avatarUrl, (ImageView) view.findViewById(R.id.head_iv));
        View findViewById = view.findViewById(R.id.nick_tv);
        ((TextView) findViewById).setText(this.nickname);
        View findViewById2 = view.findViewById(R.id.price_tv);
        TextView tv = (TextView) findViewById2;
        StringBuilder sb = new StringBuilder();
        // The price is shown as a whole number followed by a per-minute unit suffix; intValue()
        // truncates, so 12.9 is displayed as 12.
        BigDecimal valueOf = this.price;
        Integer num = null;
        if (valueOf != null) {
            num = valueOf.intValue();
        }
        sb.append(num);
        sb.append("甜星/分钟");
        tv.setText(sb.toString());
        view.findViewById(R.id.single_gun_iv).setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public final void onClick(View it) {
                // The countdown is stopped first so the timeout cannot close the popup mid-request
                // and cut off the call start.
                Disposable localTimerDisposable = SpeedUserCallDialog.this.timerDisposable;
                if (localTimerDisposable != null) {
                    localTimerDisposable.dispose();
                }
                SpeedUserCallDialog.this.timerDisposable = null;
                AnchorSpeedRequest request = new AnchorSpeedRequest();
                AppManager app2 = AppManager.Companion.getInstance();
                // The current user's id is sent as the anchor id, together with the speedId the
                // popup was given.
                request.anchorUserId = app2.getUserId();
                request.speedId = SpeedUserCallDialog.this.speedId;
                Observable singleGun = ApiClient.singleGun(request);
                SpeedUserCallDialog speedUserCallDialog = SpeedUserCallDialog.this;
                // bindUntilEvent(DESTROY) ends the subscription when the fragment is destroyed, so
                // the callbacks below do not run after that point.
                singleGun.compose(speedUserCallDialog.bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new ApiObserver() {
                    @Override // app.api.ApiObserver
                    public void onStart() {
                        ProgressDialogHelper.showMessageDefault(SpeedUserCallDialog.this.getLoadingHelper(), null, 1);
                    }

                    @Override // app.api.ApiObserver
                    public void onError(@NotNull Throwable e) {
                        super.onError(e);
                        SpeedUserCallDialog.this.getLoadingHelper().dismiss();
                        // On error both the loading dialog and the popup close; no toast is shown
                        // here.
                        SpeedUserCallDialog.this.dismiss();
                    }

                    @Override // app.api.ApiObserver
                    public void onNext(Object obj) {
                        ApiResponse response = (ApiResponse) obj;
                        // On success m_object is read as a Number, and its int value is the first
                        // argument to startUserVideo.
                        if (response.m_istatus == 1) {
                            SpeedUserCallDialog speedUserCallDialog = SpeedUserCallDialog.this;
                            // If either id was never set, a successful response starts nothing,
                            // and onComplete simply closes the popup.
                            if (speedUserCallDialog.targetUserId != null && speedUserCallDialog.speedId != null) {
                                GiftService giftService = (GiftService) AppJoint.service(GiftService.class);
                                int intValue = ((Number) response.m_object).intValue();
                                Integer num3 = SpeedUserCallDialog.this.targetUserId;
                                if (num3 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                int intValue2 = num3.intValue();
                                Context context = SpeedUserCallDialog.this.getContext();
                                Integer num4 = SpeedUserCallDialog.this.speedId;
                                if (num4 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                giftService.startUserVideo(intValue, intValue2, context, num4);
                            }
                        } else {
                            // For a non-1 status the server message is shown, or a generic failure
                            // text when the message is null.
                            Context context2 = SpeedUserCallDialog.this.getContext();
                            String str = response.m_strMessage;
                            if (str == null) {
                                str = "请求失败";
                            }
                            Toast.makeText(context2, str, 0).show();
                        }
                    }

                    @Override // app.api.ApiObserver
                    public void onComplete() {
                        // Completion closes the popup after every finished request, whether it
                        // succeeded or not.
                        SpeedUserCallDialog.this.getLoadingHelper().dismiss();
                        SpeedUserCallDialog.this.dismiss();
                    }
                });
            }
        });
        // interval(1, 1, SECONDS) emits 0 after one second and then counts up once a second, so
        // tick 10 arrives about eleven seconds after the view is created.
        timerDisposable = Observable.interval(1L, 1L, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).compose(bindUntilEvent(FragmentEvent.DESTROY)).subscribe(new Consumer<Long>() {
            @Override // io.reactivex.functions.Consumer
            public final void accept(Long it) {
                {
                    // Hang up after ten seconds
                    if (it >= 10L) {
                        // Every later tick calls dismiss again until the subscription is disposed;
                        // the dismiss override below absorbs those repeat calls.
                        SpeedUserCallDialog.this.dismiss();
                    }
                    DebugFlags config = DebugFlags.instance;
                    // The debug log line is written on every tick while debugging is enabled, not
                    // only when the popup closes.
                    if (DebugFlags.debugEnabled) {
                        StringBuilder append = AppUtils.newBuilderFrom("GLOBL_LOG_PREFIX-->");
                        Log.d(AppUtils.appendDescription((ClassBasedDeclarationContainer) Reflection.getOrCreateKotlinClass(SpeedUserCallDialog.class), append), "10秒倒计时挂断".toString());
                    }
                }
            }
        });
        ((AlarmPlayer) this.refreshHelper$delegate.getValue()).play(getContext(), false);
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception unused) {
        }
    }
}
