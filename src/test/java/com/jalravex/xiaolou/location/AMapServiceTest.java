/*
 * Tests of AMapService and CoordinateUploadTrigger for user 7. With the fine-location permission
 * and an enabled GPS provider, a simulated fix is stored in AppManager, and triggering the upload
 * sends latitude and longitude to the server. Without the permission the stored latitude stays
 * empty and the server gets nothing.
 */
package com.jalravex.xiaolou.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import app.callback.CoordinateUploadTrigger;
import com.jalravex.xiaolou.AppManager;
import com.szyy.chat.AppTest;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLocationManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The device location, uploaded every 60 s. */
public class AMapServiceTest extends AppTest {

    @Test
    public void deviceLocationIsUploaded() {
        signIn(7);
        // Permission and provider are set before the service is created, so it can ask for updates
        // when it starts.
        shadowOf(AppManager.instance).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager lm = shadowOf((LocationManager) AppManager.instance.getSystemService(Context.LOCATION_SERVICE));
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Robolectric.buildService(AMapService.class).create();
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.5);
        here.setLongitude(114.25);
        lm.simulateLocation(here);
        // The simulated fix is stored as the string "30.5", which is compared exactly.
        waitFor(() -> "30.5".equals(AppManager.instance.getCodeLat()));
        // Calling accept directly runs one upload now instead of waiting for the 60 s period.
        CoordinateUploadTrigger.getInstance().accept(0L);
        waitFor(() -> "30.5".equals(state.user(7).lat));
        assertEquals("114.25", state.user(7).lng);
    }

    @Test
    public void withoutPermissionNothingIsSent() {
        signIn(7);
        Robolectric.buildService(AMapService.class).create();
        // Without the permission no fix is ever stored, so the latitude is the empty string.
        assertEquals("", AppManager.instance.getCodeLat());
        CoordinateUploadTrigger.getInstance().accept(0L);
        // The trigger sent nothing, so the server's latitude is still null.
        assertNull(state.user(7).lat);
    }
}
