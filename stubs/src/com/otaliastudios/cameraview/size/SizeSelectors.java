// Stand-in for the CameraView library's size selector factory (see com.otaliastudios.cameraview.CameraView): the
// bounds the app combines.
package com.otaliastudios.cameraview.size;

public final class SizeSelectors {
    private SizeSelectors() {
    }

    public static SizeSelector minWidth(int width) {
        return (w, h) -> w >= width;
    }

    public static SizeSelector maxWidth(int width) {
        return (w, h) -> w <= width;
    }

    public static SizeSelector minHeight(int height) {
        return (w, h) -> h >= height;
    }

    public static SizeSelector maxHeight(int height) {
        return (w, h) -> h <= height;
    }

    public static SizeSelector and(SizeSelector... selectors) {
        return (w, h) -> {
            for (SizeSelector s : selectors) {
                if (!s.accepts(w, h)) {
                    return false;
                }
            }
            return true;
        };
    }
}
