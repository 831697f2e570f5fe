/*
 * An ApiObserver whose onNext throws a NullPointerException for a null response and otherwise does
 * nothing with it.
 */
package app.callback;

import app.api.ApiObserver;

import app.api.response.ApiResponse;
public final class NullCheckObserver extends ApiObserver {
    @Override
    public void onNext(Object o) {
        if ((ApiResponse) o == null) {
            throw new NullPointerException("t");
        }
    }
}
