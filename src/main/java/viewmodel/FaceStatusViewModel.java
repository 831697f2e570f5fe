package viewmodel;

import app.livedata.EventBus;

import b.o.r;
import b.o.z;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance creates its own trackStatus, and the field is never reassigned.
 */
public class FaceStatusViewModel extends z {
    @NotNull
    public final r<TrackStatus> trackStatus = new EventBus<TrackStatus>();
}
