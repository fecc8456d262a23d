// Stand-in for Google Maps' Polyline (Google Maps can't draw on this machine): a line on the
// stand-in GoogleMap; every change redraws the map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

import java.util.ArrayList;
import java.util.List;

public final class Polyline {
    private final GoogleMap map;
    private List<LatLng> points;
    private float width;
    private int color;
    private boolean geodesic, visible;

    /** Made by GoogleMap.addPolyline. */
    public Polyline(GoogleMap map, PolylineOptions o) {
        this.map = map;
        points = new ArrayList<>(o.getPoints());
        width = o.getWidth();
        color = o.getColor();
        geodesic = o.isGeodesic();
        visible = o.isVisible();
    }

    public void remove() {
        map.remove(this);
    }

    public List<LatLng> getPoints() { return new ArrayList<>(points); }
    public void setPoints(List<LatLng> points) { this.points = new ArrayList<>(points); map.changed(); }
    public float getWidth() { return width; }
    public void setWidth(float width) { this.width = width; map.changed(); }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; map.changed(); }
    public boolean isGeodesic() { return geodesic; }
    public void setGeodesic(boolean geodesic) { this.geodesic = geodesic; }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; map.changed(); }
}
