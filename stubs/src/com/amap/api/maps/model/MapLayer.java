// Part of the plain AMap stand-in (no such class in the real SDK): keeps the markers and polylines a map holds,
// draws them on a Canvas (markers as dots, polylines as lines) and finds the one under a tap.
package com.amap.api.maps.model;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public abstract class MapLayer {
    final List<Object> overlays = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /** Screen position of a point under the current camera. */
    protected abstract PointF toScreen(LatLng p);

    /** Something drawn changed. */
    protected abstract void changed();

    /** Shows or hides the info window of a marker. */
    protected abstract void showInfo(Marker marker, boolean show);

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        overlays.add(marker);
        changed();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(this, options);
        overlays.add(polyline);
        changed();
        return polyline;
    }

    void remove(Object overlay) {
        if (overlays.remove(overlay)) {
            if (overlay instanceof Marker) {
                showInfo((Marker) overlay, false);
            }
            changed();
        }
    }

    public void clear() {
        for (Object o : new ArrayList<>(overlays)) {
            remove(o);
        }
    }

    public List<Marker> markers() {
        List<Marker> list = new ArrayList<>();
        for (Object o : overlays) {
            if (o instanceof Marker) {
                list.add((Marker) o);
            }
        }
        return list;
    }

    public void draw(Canvas canvas, float density) {
        for (Object o : overlays) {
            if (o instanceof Polyline && ((Polyline) o).options.visible) {
                PolylineOptions opt = ((Polyline) o).options;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(opt.color);
                paint.setStrokeWidth(opt.width);
                PointF last = null;
                for (LatLng p : opt.points) {
                    PointF s = toScreen(p);
                    if (last != null) {
                        canvas.drawLine(last.x, last.y, s.x, s.y, paint);
                    }
                    last = s;
                }
            }
        }
        for (Object o : overlays) {
            if (o instanceof Marker && ((Marker) o).visible && ((Marker) o).position != null) {
                PointF s = toScreen(((Marker) o).position);
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(0xFFE53935);
                canvas.drawCircle(s.x, s.y, 6 * density, paint);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(2 * density);
                paint.setColor(0xFFFFFFFF);
                canvas.drawCircle(s.x, s.y, 6 * density, paint);
            }
        }
    }

    /** The topmost visible marker within slop pixels of (x, y), or null. */
    public Marker markerAt(float x, float y, float slop) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Object o = overlays.get(i);
            if (o instanceof Marker && ((Marker) o).visible && ((Marker) o).position != null) {
                PointF s = toScreen(((Marker) o).position);
                if (Math.hypot(s.x - x, s.y - y) <= slop) {
                    return (Marker) o;
                }
            }
        }
        return null;
    }

    /** The topmost visible polyline passing within slop pixels of (x, y), or null. */
    public Polyline polylineAt(float x, float y, float slop) {
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Object o = overlays.get(i);
            if (o instanceof Polyline && ((Polyline) o).options.visible) {
                PointF last = null;
                for (LatLng p : ((Polyline) o).options.points) {
                    PointF s = toScreen(p);
                    if (last != null && segmentDistance(x, y, last, s) <= slop) {
                        return (Polyline) o;
                    }
                    last = s;
                }
            }
        }
        return null;
    }

    private static double segmentDistance(float x, float y, PointF a, PointF b) {
        double dx = b.x - a.x, dy = b.y - a.y, len = dx * dx + dy * dy;
        double t = len == 0 ? 0 : Math.max(0, Math.min(1, ((x - a.x) * dx + (y - a.y) * dy) / len));
        return Math.hypot(a.x + t * dx - x, a.y + t * dy - y);
    }
}
