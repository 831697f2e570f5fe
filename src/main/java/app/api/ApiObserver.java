/*
 * Subclasses implement onNext and override whichever of showLoading, onRequestStart and onError
 * they need, since the defaults leave every other callback optional.
 */
package app.api;

import android.util.Log;

import io.reactivex.observers.DisposableObserver;

/**
 * Base observer of the ApiClient calls. onStart shows the loading state through showLoading, a
 * failure is logged, and onComplete does nothing unless overridden.
 */
public abstract class ApiObserver<T> extends DisposableObserver<T> {

    @Override
    protected void onStart() {
        // DisposableObserver calls onStart once, on subscribe, so both hooks run before any
        // onNext, with showLoading first.
        showLoading();
        onRequestStart();
    }

    /** The request starts (the callers' name for the loading hook). */
    public void onRequestStart() {
    }

    public void showLoading() {
    }

    @Override
    public void onError(Throwable e) {
        Log.e("ApiObserver", "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
