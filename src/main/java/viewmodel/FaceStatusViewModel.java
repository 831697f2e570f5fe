/*
 * Holds the tracking status for observers in an EventBus that serves as MutableLiveData.
 */
package viewmodel;

import app.livedata.EventBus;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

public class FaceStatusViewModel extends ViewModel {
    @NotNull
    public final MutableLiveData<TrackStatus> trackStatus = new EventBus<TrackStatus>();
}
