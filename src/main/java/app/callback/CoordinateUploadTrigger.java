/*
 * An RxJava Consumer that ignores the item it receives. Each time it accepts one, it reads the
 * stored latitude, longitude and user id from the AppManager singleton. If all three are usable,
 * it sends them through ApiClient.uploadCoordinate, and a new CoordinateUploadObserver handles the
 * response.
 */
package app.callback;

import android.text.TextUtils;

import app.net.request.LocationRequest;

import app.util2.ApiClient;

import com.jalravex.xiaolou.AppManager;

import io.reactivex.functions.Consumer;

public final class CoordinateUploadTrigger<T> implements Consumer {
    /**
     * A single shared instance with no state of its own; getInstance returns this same object.
     */
    public static final CoordinateUploadTrigger INSTANCE = new CoordinateUploadTrigger<>();

    public static CoordinateUploadTrigger getInstance() {
        return INSTANCE;
    }

    @Override
    public void accept(Object o) {
        // No upload is made when either coordinate is null or empty, or when the user id is zero
        // or negative.
        if (!TextUtils.isEmpty(AppManager.companion.getInstance().getCodeLat())
                && !TextUtils.isEmpty(AppManager.companion.getInstance().getCodeLng())
                && AppManager.companion.getInstance().getUserId() > 0) {
            LocationRequest request = new LocationRequest();
            request.userId = AppManager.companion.getInstance().getUserId();
            request.lat = AppManager.companion.getInstance().getCodeLat();
            request.lng = AppManager.companion.getInstance().getCodeLng();
            ApiClient.uploadCoordinate(request).subscribe(new CoordinateUploadObserver());
        }

    }
}
