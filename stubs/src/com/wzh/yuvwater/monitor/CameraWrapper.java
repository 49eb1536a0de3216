// Stand-in for the yuvwater camera library's CameraWrapper (a camera is a device): keeps the settings the app makes;
// a photo is a plain grey frame of the chosen size, delivered on the main looper; a recording leaves an empty file
// at its path when stopped.
package com.wzh.yuvwater.monitor;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public class CameraWrapper {
    public interface DoTakePhotoListener {
        void doTakePhotoOK(Bitmap bitmap);

        void doTakePhotoError(String error);
    }

    private static final int[][] SIZES = {{4000, 3000}, {3264, 2448}, {2592, 1944}, {1920, 1080}, {1280, 720}, {640, 480}};
    private static CameraWrapper instance;

    private final Handler main = new Handler(Looper.getMainLooper());
    private int cameraId;
    private boolean open;
    private boolean previewing;
    private String words = "";
    private boolean voiceEnable;
    private int imgWidth = 1920;
    private int imgHeight = 1080;
    private int videoWidth = 1920;
    private int videoHeight = 1080;
    private float screenProp;
    private String flashMode = "off";
    private String recordingPath;

    public static synchronized CameraWrapper getInstance() {
        if (instance == null) {
            instance = new CameraWrapper();
        }
        return instance;
    }

    public CameraWrapper setCameraId(int cameraId) {
        this.cameraId = cameraId;
        return this;
    }

    public void doOpenCamera(SurfaceView surfaceView) {
        open = true;
    }

    public void startPreview() {
        previewing = true;
    }

    public void pausePreview() {
        previewing = false;
    }

    public void releaseCamera() {
        stopRecording();
        previewing = false;
        open = false;
    }

    public void setIsVoiceEnable(boolean enable) {
        voiceEnable = enable;
    }

    public void setWords(String words) {
        this.words = words;
    }

    public String getWords() {
        return words;
    }

    public void setScreenProp(float prop) {
        screenProp = prop;
    }

    /** Picture size, the longer side first as a camera reports it. */
    public void setImgFbl(int width, int height) {
        imgWidth = width;
        imgHeight = height;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setVideoFbl(int width, int height) {
        videoWidth = width;
        videoHeight = height;
    }

    public void setFlashMode(String mode) {
        flashMode = mode;
    }

    public void handleZoom(boolean zoomIn) {
    }

    public void focusOnPoint(int x, int y, int width, int height) {
    }

    public List<Camera.Size> getSupportedPictureSizes() {
        return sizes();
    }

    public List<Camera.Size> getSupportedVideoSizes() {
        return sizes();
    }

    /** Camera.Size is an inner class of Camera; no camera is opened, so sizes are made with no enclosing one. */
    private static List<Camera.Size> sizes() {
        List<Camera.Size> list = new ArrayList<>();
        try {
            Constructor<Camera.Size> c = Camera.Size.class.getConstructor(Camera.class, int.class, int.class);
            for (int[] s : SIZES) {
                list.add(c.newInstance(null, s[0], s[1]));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }

    /** A portrait frame (imgHeight wide, imgWidth high) in plain grey. */
    public void doTakePhoto2(DoTakePhotoListener listener) {
        Bitmap frame = Bitmap.createBitmap(imgHeight, imgWidth, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        main.post(() -> listener.doTakePhotoOK(frame));
    }

    public void startRecording(String path) {
        recordingPath = path;
    }

    public void stopRecording() {
        if (recordingPath == null) {
            return;
        }
        try {
            new File(recordingPath).createNewFile();
        } catch (IOException e) {
            // the folder is missing; there is no file to leave
        }
        recordingPath = null;
    }
}
