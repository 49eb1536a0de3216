// Stand-in for the AMap map SDK's AMap controller (the real one draws through native libraries): keeps the camera,
// overlays and listeners the code sets, and has its MapView draw them plainly.
package com.amap.api.maps;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.DeviceFix;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.CustomMapStyleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MapLayer;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

public final class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NIGHT = 3;

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng latLng);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnPolylineClickListener {
        void onPolylineClick(Polyline polyline);
    }

    public interface OnInfoWindowClickListener {
        void onInfoWindowClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private final MapView view;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10, 0, 0);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean trafficEnabled;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private Location sourceLocation;
    private CustomMapStyleOptions customMapStyle;
    private OnCameraChangeListener cameraChangeListener;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapLongClickListener mapLongClickListener;
    private OnMapTouchListener mapTouchListener;
    private OnPolylineClickListener polylineClickListener;
    private OnInfoWindowClickListener infoWindowClickListener;
    private InfoWindowAdapter infoWindowAdapter;

    private final MapLayer layer = new MapLayer() {
        @Override
        protected PointF toScreen(LatLng p) {
            return AMap.this.toScreen(p);
        }

        @Override
        protected void changed() {
            view.invalidate();
            if (view.infoMarker != null) {
                view.requestLayout();
            }
        }

        @Override
        protected void showInfo(Marker marker, boolean show) {
            if (!show) {
                if (view.infoMarker == marker) {
                    view.setInfoWindow(null, null);
                }
                return;
            }
            View content = null;
            if (infoWindowAdapter != null) {
                content = infoWindowAdapter.getInfoWindow(marker);
                if (content == null) {
                    content = infoWindowAdapter.getInfoContents(marker);
                }
            } else if (marker.getTitle() != null) {
                TextView text = new TextView(view.getContext());
                text.setBackgroundColor(Color.WHITE);
                text.setText(marker.getSnippet() == null ? marker.getTitle() : marker.getTitle() + "\n" + marker.getSnippet());
                content = text;
            }
            if (content != null) {
                content.setOnClickListener(v -> {
                    if (infoWindowClickListener != null) {
                        infoWindowClickListener.onInfoWindowClick(marker);
                    }
                });
            }
            view.setInfoWindow(content, marker);
        }
    };

    AMap(MapView view) {
        this.view = view;
    }

    public Marker addMarker(MarkerOptions options) {
        return layer.addMarker(options);
    }

    public Polyline addPolyline(PolylineOptions options) {
        return layer.addPolyline(options);
    }

    public void clear() {
        layer.clear();
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, null);
    }

    public void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        animateCamera(update, callback);
    }

    /**
     * Moves at once (a call from another thread: on the main looper); listeners and the callback hear of it on the
     * main looper, as after a finished animation.
     */
    public void animateCamera(CameraUpdate update, CancelableCallback callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            main.post(() -> animateCamera(update, callback));
            return;
        }
        int w = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int h = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        camera = update.move.apply(camera, w, h, density());
        CameraPosition moved = camera;
        view.requestLayout();
        view.invalidate();
        main.post(() -> {
            if (cameraChangeListener != null) {
                cameraChangeListener.onCameraChange(moved);
                cameraChangeListener.onCameraChangeFinish(moved);
            }
            if (callback != null) {
                callback.onFinish();
            }
        });
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setMapType(int type) {
        mapType = type;
        view.invalidate();
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setCustomMapStyle(CustomMapStyleOptions options) {
        customMapStyle = options;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
        view.invalidate();
    }

    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        sourceLocation = null;
        if (source != null && myLocationEnabled) {
            activateSource();
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                activateSource();
            } else {
                locationSource.deactivate();
            }
        }
        view.invalidate();
    }

    private void activateSource() {
        LocationSource source = locationSource;
        source.activate(location -> {
            if (locationSource == source) {
                sourceLocation = location;
                view.invalidate();
            }
        });
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        mapLongClickListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    public void setOnPolylineClickListener(OnPolylineClickListener listener) {
        polylineClickListener = listener;
    }

    public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
        infoWindowClickListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    // ---- used by MapView ----

    private float density() {
        return view.getResources().getDisplayMetrics().density;
    }

    PointF toScreen(LatLng p) {
        double size = CameraUpdate.worldSize(camera.zoom, density());
        double[] u = CameraUpdate.unit(p), c = CameraUpdate.unit(camera.target);
        return new PointF((float) ((u[0] - c[0]) * size + view.getWidth() / 2.0),
                (float) ((u[1] - c[1]) * size + view.getHeight() / 2.0));
    }

    LatLng fromScreen(float x, float y) {
        double size = CameraUpdate.worldSize(camera.zoom, density());
        double[] c = CameraUpdate.unit(camera.target);
        return CameraUpdate.fromUnit(c[0] + (x - view.getWidth() / 2.0) / size, c[1] + (y - view.getHeight() / 2.0) / size);
    }

    void draw(Canvas canvas) {
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xFF4E6B4A : mapType == MAP_TYPE_NIGHT ? 0xFF263238 : 0xFFF2EFE9);
        layer.draw(canvas, density());
        Location me = !myLocationEnabled || (myLocationStyle != null && !myLocationStyle.isMyLocationShowing()) ? null
                : locationSource != null ? sourceLocation : DeviceFix.gcjFix(view.getContext());
        if (me != null) {
            PointF s = toScreen(new LatLng(me.getLatitude(), me.getLongitude()));
            paint.setColor(0xFF1E88E5);
            canvas.drawCircle(s.x, s.y, 7 * density(), paint);
        }
    }

    void touched(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }

    void tapped(float x, float y) {
        float slop = 16 * density();
        Marker marker = layer.markerAt(x, y, slop);
        if (marker != null) {
            if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                marker.showInfoWindow();
            }
            return;
        }
        Polyline polyline = layer.polylineAt(x, y, slop);
        if (polyline != null && polylineClickListener != null) {
            polylineClickListener.onPolylineClick(polyline);
        } else if (mapClickListener != null) {
            mapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    void longPressed(float x, float y) {
        if (mapLongClickListener != null) {
            mapLongClickListener.onMapLongClick(fromScreen(x, y));
        }
    }

    void scrolled(float dx, float dy) {
        moveCamera(CameraUpdateFactory.scrollBy(dx, dy));
    }

    void destroy() {
        setMyLocationEnabled(false);
        layer.clear();
    }
}
