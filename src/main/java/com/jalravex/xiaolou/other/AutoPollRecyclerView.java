/*
 * A RecyclerView that scrolls itself a little on every tick. startPolling posts PollRunnable,
 * which scrolls by 2 px on each axis and posts itself again every 16 ms while isPolling and
 * shouldResume are both set. A press stops the loop, and a release or cancel starts it again. The
 * runnable reaches the view only through a WeakReference and stops once that reference is cleared.
 */
package com.jalravex.xiaolou.other;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.list.LifecycleBoundView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView implements LifecycleBoundView {


    public PollRunnable pollRunnable = new PollRunnable(this);
    public boolean isPolling;
    public boolean shouldResume;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void startPolling() {
        // Stopping first removes any queued tick, so repeated calls leave a single loop.
        if (isPolling) {
            stopPolling();
        }
        shouldResume = true; // 标记，抬起或取消触摸后根据标记检测是否要继续滚动
        isPolling = true;

        // 约每帧（16ms）滚动一次
        postDelayed(pollRunnable, 16);
    }

    public void stopPolling() {
        isPolling = false;
        // shouldResume stays true after this. A later touch release therefore restarts polling,
        // even after a lifecycle stop.
        removeCallbacks(pollRunnable);
    }


    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // getAction() is compared without masking, so extra-finger pointer actions fall through to
        // the default case.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (isPolling) {
                    //按住后暂停轮询
                    stopPolling();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                //抬起或取消后恢复轮询
                if (shouldResume) {
                    startPolling();
                }
                break;
            default:
                break;
        }
        // Every event still goes to RecyclerView, so dragging and flinging work while polling is
        // paused.
        return super.onTouchEvent(e);
    }


    public static class PollRunnable implements Runnable {

        public final WeakReference<AutoPollRecyclerView> viewRef;

        public PollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void run() {
            AutoPollRecyclerView view = viewRef.get();
            // Each tick rechecks that the view is alive and both flags are set. If any check
            // fails, the loop ends without posting again.
            if (view != null && view.isPolling && view.shouldResume) {
                view.scrollBy(2, 2);
                view.postDelayed(view.pollRunnable, 16);
            }
        }
    }
}
