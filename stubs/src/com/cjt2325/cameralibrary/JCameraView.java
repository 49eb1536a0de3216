// Stand-in for the cjt2325 camera library's JCameraView (a camera is a device), with the obfuscated lifecycle names
// the app's test camera screen calls (G pause, H resume, I stop capturing). A tap on the shutter hands the listener
// a plain grey frame; where video is allowed, a long press starts a recording and the next tap ends it with an
// empty file in the video folder.
package com.cjt2325.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.cjt2325.cameralibrary.l.ClickListener;
import com.cjt2325.cameralibrary.l.c_2;
import com.cjt2325.cameralibrary.l.d_2;

import java.io.File;
import java.io.IOException;

public class JCameraView extends FrameLayout {
    private static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    private static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    private static final int BUTTON_STATE_BOTH = 0x103;

    private final TextView tip;
    private final TextView shutter;
    private final TextView left;
    private final TextView right;
    private int features = BUTTON_STATE_BOTH;
    private String saveVideoPath;
    private c_2 errorListener;
    private d_2 cameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private boolean recording;
    private boolean paused;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        float d = getResources().getDisplayMetrics().density;
        tip = text(context, "", Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, (int) (120 * d));
        shutter = text(context, "\u25CF", Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, (int) (40 * d));
        shutter.setTextSize(48);
        left = text(context, "\u2190", Gravity.START | Gravity.BOTTOM, (int) (50 * d));
        right = text(context, "\u2026", Gravity.END | Gravity.BOTTOM, (int) (50 * d));
        shutter.setOnClickListener(v -> capture());
        shutter.setOnLongClickListener(v -> startRecording());
        left.setOnClickListener(v -> {
            if (leftClickListener != null) {
                leftClickListener.onClick();
            }
        });
        right.setOnClickListener(v -> {
            if (rightClickListener != null) {
                rightClickListener.onClick();
            }
        });
    }

    private TextView text(Context context, String s, int gravity, int bottomMargin) {
        TextView t = new TextView(context);
        t.setText(s);
        t.setTextColor(Color.WHITE);
        t.setPadding(bottomMargin / 3, 0, bottomMargin / 3, 0);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity);
        lp.bottomMargin = bottomMargin;
        addView(t, lp);
        return t;
    }

    /** Fills the space it is offered, as a camera preview does, even when laid out as wrap_content. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    private Bitmap frame() {
        Bitmap frame = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }

    private void capture() {
        if (paused || cameraListener == null) {
            return;
        }
        if (recording) {
            recording = false;
            File file = new File(saveVideoPath, "video_" + System.currentTimeMillis() + ".mp4");
            try {
                file.getParentFile().mkdirs();
                file.createNewFile();
            } catch (IOException e) {
                if (errorListener != null) {
                    errorListener.onError();
                }
                return;
            }
            cameraListener.recordSuccess(file.getAbsolutePath(), frame());
        } else if (features != BUTTON_STATE_ONLY_RECORDER) {
            cameraListener.startCapture();
            cameraListener.captureSuccess(frame());
        }
    }

    private boolean startRecording() {
        if (paused || cameraListener == null || features == BUTTON_STATE_ONLY_CAPTURE || saveVideoPath == null) {
            return false;
        }
        recording = true;
        cameraListener.startRecord();
        return true;
    }

    public void setSaveVideoPath(String path) {
        saveVideoPath = path;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String s) {
        tip.setText(s);
    }

    /** There is no settings view here. */
    public void setSettingVisible(int visibility) {
    }

    public void setMediaQuality(int bitRate) {
    }

    public void setFlashSwitchBtnMarginTop(int margin) {
    }

    public void setErrorLisenter(c_2 listener) {
        errorListener = listener;
    }

    public void setJCameraLisenter(d_2 listener) {
        cameraListener = listener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    /** Pause: no capture until resumed. */
    public void G() {
        paused = true;
        recording = false;
    }

    /** Resume. */
    public void H() {
        paused = false;
    }

    /** Stops a capture in progress (a recording is dropped). */
    public void I() {
        recording = false;
    }
}
