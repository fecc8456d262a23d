// Stand-in for Google Maps' UiSettings (Google Maps can't draw on this machine): keeps the map's
// gesture and control switches.
package com.google.android.gms.maps;

public final class UiSettings {
    private boolean zoomControls, compass = true, myLocationButton = true, mapToolbar = true, gestures = true;

    public void setZoomControlsEnabled(boolean on) { zoomControls = on; }
    public boolean isZoomControlsEnabled() { return zoomControls; }
    public void setCompassEnabled(boolean on) { compass = on; }
    public boolean isCompassEnabled() { return compass; }
    public void setMyLocationButtonEnabled(boolean on) { myLocationButton = on; }
    public boolean isMyLocationButtonEnabled() { return myLocationButton; }
    public void setMapToolbarEnabled(boolean on) { mapToolbar = on; }
    public boolean isMapToolbarEnabled() { return mapToolbar; }
    public void setAllGesturesEnabled(boolean on) { gestures = on; }
    public boolean isAllGesturesEnabled() { return gestures; }
}
