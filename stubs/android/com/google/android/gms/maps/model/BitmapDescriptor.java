// Stand-in for Google Maps' BitmapDescriptor (Google Maps can't draw on this machine): a marker
// image, from a bitmap, a drawable resource or the default pin in a hue.
package com.google.android.gms.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resourceId;
    private final float hue;

    BitmapDescriptor(Bitmap bitmap, int resourceId, float hue) {
        this.bitmap = bitmap;
        this.resourceId = resourceId;
        this.hue = hue;
    }

    /** The drawable resource this image was made from, or 0. */
    public int getResourceId() {
        return resourceId;
    }

    /** The hue of a default pin, or -1 for an image. */
    public float getHue() {
        return hue;
    }

    /** The image, rendering a drawable resource once; null for a default pin. */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resourceId != 0 && context != null) {
            Drawable d = context.getResources().getDrawable(resourceId, context.getTheme());
            int w = Math.max(1, d.getIntrinsicWidth()), h = Math.max(1, d.getIntrinsicHeight());
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            d.setBounds(0, 0, w, h);
            d.draw(new Canvas(bitmap));
        }
        return bitmap;
    }
}
