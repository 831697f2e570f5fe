/*
 * A started service that, given a location permission, feeds fixes from the enabled GPS and
 * network providers into AppManager.setCoordinate. Each enabled provider is first seeded with its
 * last known fix, then asked for updates. The listener is removed when the service is destroyed.
 */
package com.jalravex.xiaolou.location;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.IBinder;

import androidx.core.content.ContextCompat;

import com.jalravex.xiaolou.AppManager;

/**
 * Keeps the device location (Android's LocationManager, GPS and network) in AppManager's
 * coordinates, which CoordinateUploadTrigger sends every 60 s. Without a location permission it
 * stops at once.
 */
public class AMapService extends Service implements LocationListener {
    private LocationManager manager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Either fine or coarse permission is enough. Only when both are missing does it stop,
        // leaving manager null so that onDestroy skips removeUpdates.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            stopSelf();
            return;
        }
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            // A disabled provider is skipped entirely, so with both off no update is ever
            // requested.
            if (manager.isProviderEnabled(provider)) {
                Location last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    onLocationChanged(last);
                }
                // A 60 000 ms minimum interval and a 0 m minimum distance: updates keep coming on
                // time however little the device moves.
                manager.requestLocationUpdates(provider, 60_000L, 0f, this);
            }
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        AppManager.instance.setCoordinate(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
    }

    @Override
    public void onDestroy() {
        if (manager != null) {
            manager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
