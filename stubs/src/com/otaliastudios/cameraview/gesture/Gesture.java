// Stand-in for the CameraView library's gestures (see com.otaliastudios.cameraview.CameraView).
package com.otaliastudios.cameraview.gesture;

public enum Gesture {
    TAP
}
