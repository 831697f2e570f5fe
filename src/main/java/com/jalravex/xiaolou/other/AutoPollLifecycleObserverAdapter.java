/*
 * Links the auto-scrolling list to a lifecycle owner: the wrapped view starts polling on ON_START
 * and stops on ON_STOP, so it scrolls only between those events. ON_DESTROY is only logged. This
 * class does not register itself with the owner's lifecycle, and the stored owner is not read
 * here.
 */
package com.jalravex.xiaolou.other;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import androidx.lifecycle.LifecycleOwner;

import app.list.LifecycleBoundView;

import com.youth.banner.util.LogUtils;

public class AutoPollLifecycleObserverAdapter implements LifecycleObserver {

    public final LifecycleOwner lifecycleOwner;
    public final LifecycleBoundView autoPollable;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.i("onDestroy");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LogUtils.i("onStart");

        // The cast assumes the bound view is an AutoPollRecyclerView. Any other LifecycleBoundView
        // throws ClassCastException here and in onStop.
        AutoPollRecyclerView recyclerView = (AutoPollRecyclerView) autoPollable;
        recyclerView.startPolling();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LogUtils.i("onStop");

        AutoPollRecyclerView recyclerView = (AutoPollRecyclerView) autoPollable;
        recyclerView.stopPolling();
    }

    public AutoPollLifecycleObserverAdapter(LifecycleOwner lifecycleOwner, LifecycleBoundView autoPollable) {
        this.lifecycleOwner = lifecycleOwner;
        this.autoPollable = autoPollable;
    }
}
