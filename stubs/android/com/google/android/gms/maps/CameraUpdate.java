// Stand-in for Google Maps (it needs Google Play services to draw, which this machine lacks): a
// move of the camera from where it stands.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Move {
        CameraPosition from(CameraPosition camera);
    }

    private final Move move;

    CameraUpdate(Move move) {
        this.move = move;
    }

    CameraPosition move(CameraPosition camera) {
        return move.from(camera);
    }
}
