// Stand-in for Google Maps' CameraUpdate (Google Maps can't draw on this machine): a move of the
// camera, worked out against the camera it starts from and the map's size in pixels.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition apply(CameraPosition from, int width, int height, float density);
    }

    final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }
}
