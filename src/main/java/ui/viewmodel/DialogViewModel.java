/*
 * Holds one LiveData of Message2 events that the login screens observe; each new event replaces
 * the current value.
 */
package ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Base view model of the login screens; the login BaseActivity handles its events
 * (1/2 loading on/off, 512 and -1280 toasts, -1 close).
 */
public class DialogViewModel extends ViewModel {
    public final MutableLiveData<Message2> events = new MutableLiveData<>();

    /** The title bar's back action: asks the screen to close. */
    public void dispatchEvent() {
        // setValue must be called on the main thread, as LiveData requires.
        events.setValue(new Message2(-1, null));
    }
}
