/*
 * Stand-in for Google Maps (play-services-maps): Google Maps draws through Google Play services, which no
 * machine here has. Only the members MapsFragment calls; the map is handed over by SupportMapFragment.getMapAsync.
 */
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
