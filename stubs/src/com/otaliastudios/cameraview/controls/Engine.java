// Stand-in for the CameraView library's camera engine setting (see com.otaliastudios.cameraview.CameraView).
package com.otaliastudios.cameraview.controls;

public enum Engine {
    CAMERA1, CAMERA2
}
