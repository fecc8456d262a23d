// Stand-in for Google Maps' SupportMapFragment (Google Maps can't draw on this machine): a Fragment
// whose plain view draws the stand-in GoogleMap (north up, Web Mercator, no tiles): its polylines,
// then its markers (their icons, or a pin in their hue), around the camera's target at its zoom.
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    public static SupportMapFragment newInstance() {
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        map.view = new MapView(requireContext(), map);
        return map.view;
    }

    @Override
    public void onDestroyView() {
        map.view = null;
        super.onDestroyView();
    }

    /** Hands the map to the callback on the main thread, after the caller's current work, as the real one does. */
    public void getMapAsync(OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }

    private static final class MapView extends View {
        private final GoogleMap map;
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        MapView(Context context, GoogleMap map) {
            super(context);
            this.map = map;
            setBackgroundColor(0xffe8e6df);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int w = getWidth(), h = getHeight();
            float density = getResources().getDisplayMetrics().density;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
            for (Polyline line : map.getPolylines()) {
                if (!line.isVisible() || line.getPoints().isEmpty()) continue;
                Path path = new Path();
                for (LatLng p : line.getPoints()) {
                    PointF s = map.toScreen(p, w, h, density);
                    if (path.isEmpty()) path.moveTo(s.x, s.y); else path.lineTo(s.x, s.y);
                }
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                canvas.drawPath(path, paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (Marker m : map.getMarkers()) {
                if (!m.isVisible()) continue;
                PointF s = map.toScreen(m.getPosition(), w, h, density);
                BitmapDescriptor icon = m.getIcon();
                Bitmap bitmap = icon == null ? null : icon.getBitmap(getContext());
                paint.setAlpha((int) (255 * m.getAlpha()));
                canvas.save();
                canvas.rotate(m.getRotation(), s.x, s.y);
                if (bitmap != null) {
                    canvas.drawBitmap(bitmap, s.x - m.getAnchorU() * bitmap.getWidth(), s.y - m.getAnchorV() * bitmap.getHeight(), paint);
                } else {
                    float r = 10 * density, hue = icon == null ? 0 : icon.getHue();
                    float cx = s.x + (0.5f - m.getAnchorU()) * 2 * r, cy = s.y + (0.5f - m.getAnchorV()) * 3 * r;
                    paint.setColor(Color.HSVToColor((int) (255 * m.getAlpha()), new float[]{hue, 0.85f, 0.9f}));
                    canvas.drawCircle(cx, cy - r / 2, r, paint);
                    Path tip = new Path();
                    tip.moveTo(cx - r * 0.7f, cy);
                    tip.lineTo(cx + r * 0.7f, cy);
                    tip.lineTo(cx, cy + r * 1.5f);
                    tip.close();
                    canvas.drawPath(tip, paint);
                }
                canvas.restore();
            }
            paint.setAlpha(255);
        }
    }
}
