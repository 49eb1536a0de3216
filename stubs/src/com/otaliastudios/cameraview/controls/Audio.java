// Stand-in for the CameraView library's audio setting (see com.otaliastudios.cameraview.CameraView).
package com.otaliastudios.cameraview.controls;

public enum Audio {
    OFF, ON
}
