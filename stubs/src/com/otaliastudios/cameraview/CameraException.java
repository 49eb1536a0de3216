// Stand-in for the CameraView library's camera error (see CameraView): its reason code.
package com.otaliastudios.cameraview;

public class CameraException extends RuntimeException {
    public static final int REASON_VIDEO_FAILED = 5;

    private final int reason;

    public CameraException(Throwable cause, int reason) {
        super(cause);
        this.reason = reason;
    }

    public int getReason() {
        return reason;
    }
}
