// Stand-in for Google Maps (it needs Google Play services to draw, which this machine lacks): told
// when the map is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
