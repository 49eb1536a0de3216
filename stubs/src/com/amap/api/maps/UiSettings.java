// Stand-in for the AMap map SDK's UiSettings: switches of the plain map; scroll gestures move its camera.
package com.amap.api.maps;

public final class UiSettings {
    boolean scrollGestures = true;
    boolean zoomGestures = true;
    private boolean zoomControls = true;
    private boolean myLocationButton;
    private boolean scaleControls;
    private boolean compass;
    private boolean rotateGestures = true;
    private boolean tiltGestures = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControls;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButton;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }

    public void setCompassEnabled(boolean enabled) {
        compass = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGestures = enabled;
    }

    public boolean isScrollGesturesEnabled() {
        return scrollGestures;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGestures = enabled;
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollGestures = zoomGestures = rotateGestures = tiltGestures = enabled;
    }

    public void setLogoPosition(int position) {
    }
}
