// Stand-in for the CameraView library's options of an opened camera (see CameraView); the app reads none of them.
package com.otaliastudios.cameraview;

public class CameraOptions {
}
