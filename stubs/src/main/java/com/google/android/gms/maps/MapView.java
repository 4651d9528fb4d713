package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.PatternItem;
import com.google.android.gms.maps.model.Polyline;

import java.util.List;

/**
 * Stand-in for Google Maps' MapView (play-services-maps). The real map renderer cannot run here
 * (its MapView never reaches onMapReady under Robolectric), so this view hands the app a
 * GoogleMap at once, keeps what the app draws on it (markers, lines, camera moves) and paints
 * them plainly: no tiles, a flat background, lines in their colour and width, markers as their
 * icon or a dot in their hue. A tap near a marker shows its info window.
 */
public class MapView extends FrameLayout {
    private final GoogleMap map = new GoogleMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setWillNotDraw(false);
    }

    /**
     * Lifecycle calls do nothing in this stub, unlike the play-services-maps MapView, which must
     * have onCreate, onResume, onPause and onDestroy forwarded to it before it shows and releases
     * its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void onLowMemory() {
    }

    /** Calls back on the main thread once the current work is done, as the real view does. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    /** The stand-in's own: the map this view shows. */
    public GoogleMap getMap() {
        return map;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(0xffe8e4d8);
        Projection projection = map.getProjection();
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline polyline : map.getPolylines()) {
            Path path = new Path();
            for (LatLng point : polyline.getPoints()) {
                Point screen = projection.toScreenLocation(point);
                if (path.isEmpty()) {
                    path.moveTo(screen.x, screen.y);
                } else {
                    path.lineTo(screen.x, screen.y);
                }
            }
            paint.setColor(polyline.getColor());
            paint.setStrokeWidth(polyline.getWidth());
            List<PatternItem> pattern = polyline.getPattern();
            paint.setPathEffect(pattern == null || pattern.size() < 2 ? null
                    : new DashPathEffect(new float[] {pattern.get(0).length, pattern.get(1).length}, 0));
            canvas.drawPath(path, paint);
        }
        paint.setPathEffect(null);
        paint.setStyle(Paint.Style.FILL);
        for (Marker marker : map.getMarkers()) {
            if (!marker.isVisible()) {
                continue;
            }
            Point screen = projection.toScreenLocation(marker.getPosition());
            Bitmap icon = marker.getIconBitmap();
            if (icon != null) {
                canvas.save();
                canvas.rotate(marker.getRotation(), screen.x, screen.y);
                canvas.drawBitmap(icon, screen.x - icon.getWidth() * marker.getAnchorU(),
                        screen.y - icon.getHeight() * marker.getAnchorV(), null);
                canvas.restore();
            } else {
                paint.setColor(Color.HSVToColor(new float[] {marker.getHue(), 1, 0.9f}));
                canvas.drawCircle(screen.x, screen.y - 16, 16, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The tap is handled on ACTION_UP alone, by picking the nearest visible marker within 48
        // px, while the public map first offers a marker tap to its OnMarkerClickListener.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Marker nearest = null;
            double nearestDistance = 48;
            for (Marker marker : map.getMarkers()) {
                Point screen = map.getProjection().toScreenLocation(marker.getPosition());
                double distance = Math.hypot(screen.x - event.getX(), screen.y - event.getY());
                if (marker.isVisible() && distance < nearestDistance) {
                    nearest = marker;
                    nearestDistance = distance;
                }
            }
            if (nearest != null) {
                nearest.showInfoWindow();
            } else {
                map.hideInfoWindow();
            }
        }
        return true;
    }
}
