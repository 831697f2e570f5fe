/*
 * Carries a tracking status code, changeable after creation, with an optional payload that may be
 * null.
 */
package viewmodel;

import org.jetbrains.annotations.Nullable;

public final class TrackStatus {
    public int status;
    @Nullable
    public final Object payload;

    public TrackStatus(int status, @Nullable Object payload) {
        this.status = status;
        this.payload = payload;
    }

}
