/*
 * A MutableLiveData whose two senders both call setValue, so they must run on the main thread and
 * reach the active observers before returning.
 */
package app.livedata;

import androidx.lifecycle.MutableLiveData;

/**
 * The live data the view models send their events through. {@code post} and {@code emit} hand each
 * event on at once, so events sent one after another all reach the observer.
 */
public class EventBus<T> extends MutableLiveData<T> {
    public void post(T event) {
        setValue(event);
    }

    public void emit(T event) {
        setValue(event);
    }
}
