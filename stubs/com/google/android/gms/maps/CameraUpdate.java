/*
 * Stand-in for Google Maps (play-services-maps): Google Maps draws through Google Play services, which no
 * machine here has. Only the members MapsFragment calls; it only carries the camera position to move to.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
