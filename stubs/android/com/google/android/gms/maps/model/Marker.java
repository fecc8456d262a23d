// Stand-in for Google Maps' Marker (Google Maps can't draw on this machine): a marker on the
// stand-in GoogleMap; every change redraws the map.
package com.google.android.gms.maps.model;

import com.google.android.gms.maps.GoogleMap;

public final class Marker {
    private final GoogleMap map;
    private LatLng position;
    private String title, snippet;
    private BitmapDescriptor icon;
    private boolean flat, visible;
    private float anchorU, anchorV, rotation, alpha;
    private Object tag;

    /** Made by GoogleMap.addMarker. */
    public Marker(GoogleMap map, MarkerOptions o) {
        if (o.getPosition() == null) throw new IllegalArgumentException("no position in MarkerOptions");
        this.map = map;
        position = o.getPosition();
        title = o.getTitle();
        snippet = o.getSnippet();
        icon = o.getIcon();
        flat = o.isFlat();
        visible = o.isVisible();
        anchorU = o.getAnchorU();
        anchorV = o.getAnchorV();
        rotation = o.getRotation();
        alpha = o.getAlpha();
    }

    public void remove() {
        map.remove(this);
    }

    public LatLng getPosition() { return position; }

    public void setPosition(LatLng position) {
        if (position == null) throw new IllegalArgumentException("latlng cannot be null - a position is required.");
        this.position = position;
        map.changed();
    }

    public float getRotation() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; map.changed(); }
    public void setAnchor(float u, float v) { anchorU = u; anchorV = v; map.changed(); }
    public float getAnchorU() { return anchorU; }
    public float getAnchorV() { return anchorV; }
    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getSnippet() { return snippet; }
    public void setSnippet(String snippet) { this.snippet = snippet; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; map.changed(); }
    public boolean isFlat() { return flat; }
    public void setFlat(boolean flat) { this.flat = flat; map.changed(); }
    public boolean isVisible() { return visible; }
    public void setVisible(boolean visible) { this.visible = visible; map.changed(); }
    public float getAlpha() { return alpha; }
    public void setAlpha(float alpha) { this.alpha = alpha; map.changed(); }
    public Object getTag() { return tag; }
    public void setTag(Object tag) { this.tag = tag; }
}
