// Stand-in for the CameraView library's preview kind (see com.otaliastudios.cameraview.CameraView): the stand-in's
// preview is the layout's default, GL_SURFACE.
package com.otaliastudios.cameraview.controls;

public enum Preview {
    GL_SURFACE
}
