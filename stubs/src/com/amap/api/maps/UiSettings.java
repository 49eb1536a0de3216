// Stand-in for the AMap map SDK's UiSettings: the switches are kept; the plain map has no controls to show.
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControls = true;
    private boolean myLocationButton;
    private boolean rotateGestures = true;
    private boolean tiltGestures = true;

    UiSettings() {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGestures = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGestures = enabled;
    }
}
