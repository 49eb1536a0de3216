// Stand-in for the CameraView library's size selector (see com.otaliastudios.cameraview.CameraView): whether a
// stream size of width x height is accepted.
package com.otaliastudios.cameraview.size;

public interface SizeSelector {
    boolean accepts(int width, int height);
}
