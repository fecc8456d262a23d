// Stand-in for Google Maps (it needs Google Play services to draw, which this machine lacks): a
// line that the map keeps.
package com.google.android.gms.maps.model;

import java.util.List;

public final class Polyline {
    private final List<LatLng> points;

    public Polyline(List<LatLng> points) {
        this.points = points;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
