// Stand-in for the CameraView library's logger (see CameraView): keeps the level the app sets; the stand-in logs nothing.
package com.otaliastudios.cameraview;

public final class CameraLogger {
    public static final int LEVEL_VERBOSE = 0;

    private static int level = LEVEL_VERBOSE;

    private CameraLogger() {
    }

    public static void setLogLevel(int logLevel) {
        level = logLevel;
    }
}
