// Stand-in for Google Maps' BitmapDescriptorFactory (Google Maps can't draw on this machine).
package com.google.android.gms.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptorFactory {
    public static final float HUE_RED = 0f, HUE_ORANGE = 30f, HUE_YELLOW = 60f, HUE_GREEN = 120f, HUE_AZURE = 210f, HUE_BLUE = 240f;

    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(Bitmap image) {
        if (image == null) throw new NullPointerException("image must not be null");
        return new BitmapDescriptor(image, 0, -1f);
    }

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(null, resourceId, -1f);
    }

    public static BitmapDescriptor defaultMarker() {
        return defaultMarker(HUE_RED);
    }

    public static BitmapDescriptor defaultMarker(float hue) {
        if (hue < 0 || hue >= 360) throw new IllegalArgumentException("Hue must be in [0, 360)");
        return new BitmapDescriptor(null, 0, hue);
    }
}
