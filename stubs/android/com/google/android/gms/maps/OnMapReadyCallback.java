// Stand-in for Google Maps' OnMapReadyCallback (Google Maps can't draw on this machine): told when
// the stand-in GoogleMap is ready.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
