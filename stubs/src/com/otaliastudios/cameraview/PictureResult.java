// Stand-in for the CameraView library's picture result (see CameraView); the app takes no pictures through it.
package com.otaliastudios.cameraview;

public class PictureResult {
}
