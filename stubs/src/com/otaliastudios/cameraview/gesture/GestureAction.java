// Stand-in for the CameraView library's gesture actions (see com.otaliastudios.cameraview.CameraView).
package com.otaliastudios.cameraview.gesture;

public enum GestureAction {
    NONE, AUTO_FOCUS
}
