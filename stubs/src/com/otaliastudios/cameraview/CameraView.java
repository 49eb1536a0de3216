// Stand-in for the CameraView library's camera view (a camera is a device and its GL preview a renderer, neither of
// which runs here): a plain black view that opens when its lifecycle owner resumes and closes when it pauses; a video
// snapshot writes a plain small file at its path, handed back when the recording stops. Callbacks come on the main
// looper, as the library delivers them.
package com.otaliastudios.cameraview;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.size.SizeSelector;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class CameraView extends FrameLayout {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<CameraListener> listeners = new ArrayList<>();
    private final Map<Gesture, GestureAction> gestures = new EnumMap<>(Gesture.class);
    private LifecycleOwner owner;
    private Engine engine = Engine.CAMERA2;
    private Audio audio = Audio.ON;
    private SizeSelector previewStreamSize;
    private boolean opened;
    private File video;
    private long videoStart;

    private final LifecycleEventObserver lifecycle = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) {
            open();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            close();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            listeners.clear();
            close();
            setLifecycleOwner(null);
        }
    };

    public CameraView(Context context) {
        this(context, null);
    }

    public CameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        if (this.owner != null) {
            this.owner.getLifecycle().removeObserver(lifecycle);
        }
        this.owner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver(lifecycle);
        }
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public boolean mapGesture(Gesture gesture, GestureAction action) {
        gestures.put(gesture, action);
        return true;
    }

    public void setEngine(Engine engine) {
        this.engine = engine;
    }

    public void setAudio(Audio audio) {
        this.audio = audio;
    }

    public void setPreviewStreamSize(SizeSelector selector) {
        this.previewStreamSize = selector;
    }

    /** The layout's default preview: video snapshots need it. */
    public Preview getPreview() {
        return Preview.GL_SURFACE;
    }

    public boolean isTakingVideo() {
        return video != null;
    }

    /** Starts recording into the file while the camera is open; dropped otherwise, as the library drops it. */
    public void takeVideoSnapshot(File file) {
        if (!opened || video != null) {
            return;
        }
        video = file;
        videoStart = System.currentTimeMillis();
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onVideoRecordingStart();
            }
        });
    }

    /** Ends the recording: its file is written and handed back. */
    public void stopVideo() {
        File file = video;
        if (file == null) {
            return;
        }
        video = null;
        String content = "video snapshot " + file.getName() + ", " + (System.currentTimeMillis() - videoStart) + " ms, "
                + engine + ", audio " + audio + "\n";
        CameraException failed = null;
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            failed = new CameraException(e, CameraException.REASON_VIDEO_FAILED);
        }
        CameraException error = failed;
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onVideoRecordingEnd();
            }
            for (CameraListener l : new ArrayList<>(listeners)) {
                if (error != null) {
                    l.onCameraError(error);
                } else {
                    l.onVideoTaken(new VideoResult(file));
                }
            }
        });
    }

    private void open() {
        if (opened) {
            return;
        }
        opened = true;
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onCameraOpened(new CameraOptions());
            }
        });
    }

    private void close() {
        if (!opened) {
            return;
        }
        stopVideo();
        opened = false;
        main.post(() -> {
            for (CameraListener l : new ArrayList<>(listeners)) {
                l.onCameraClosed();
            }
        });
    }
}
