/*
 * Stand-in for Google Maps (play-services-maps): Google Maps draws through Google Play services, which no
 * machine here has. Only the members MapsFragment calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newCameraPosition(CameraPosition cameraPosition) {
        return new CameraUpdate(cameraPosition);
    }
}
