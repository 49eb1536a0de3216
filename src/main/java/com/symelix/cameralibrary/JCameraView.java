package com.symelix.cameralibrary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.symelix.cameralibrary.listener.ClickListener;
import com.symelix.cameralibrary.listener.ErrorListener;
import com.symelix.cameralibrary.listener.JCameraListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 拍照/录像控件：底部为操作栏（左键、快门、右键），其上为提示文字，顶部为设置按钮。
 * 轻触快门拍照，长按快门录像、松手结束（需setFeatures允许录像）。
 * <p>
 * 摄像头是设备：这里不接入相机，拍照时交给回调一帧纯灰色图片，录像结束时在视频目录写入一个
 * 只含文件头的小MP4文件并交给回调它的路径和一帧首帧，使拍照后的流程（水印、压缩、上传）照常进行。
 * 没有相机时也没有可选的照片分辨率。
 */
public class JCameraView extends FrameLayout {
    /** 只能拍照 */
    public static final int BUTTON_STATE_ONLY_CAPTURE = 0x101;
    /** 只能录像 */
    public static final int BUTTON_STATE_ONLY_RECORDER = 0x102;
    /** 两者都可以 */
    public static final int BUTTON_STATE_BOTH = 0x103;
    /** MP4的ftyp文件头 */
    private static final byte[] MP4_HEADER = {0, 0, 0, 0x18, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm',
            0, 0, 2, 0, 'i', 's', 'o', 'm', 'm', 'p', '4', '1'};

    private final LinearLayout captureLayout;
    private final TextView tipView;
    private final TextView settingView;
    private int features = BUTTON_STATE_BOTH;
    private String saveVideoPath;
    private ErrorListener errorListener;
    private JCameraListener jCameraListener;
    private ClickListener leftClickListener;
    private ClickListener rightClickListener;
    private ClickListener settingClickListener;
    private Camera.Size pictureSize;
    private boolean paused = false;
    private boolean recording = false;
    private long recordStartTime;

    public JCameraView(Context context) {
        this(context, null);
    }

    public JCameraView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public JCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);

        settingView = textView(context, "设置", pad);
        settingView.setOnClickListener(v -> {
            if (settingClickListener != null) settingClickListener.onClick();
        });
        addView(settingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));

        captureLayout = new LinearLayout(context);
        captureLayout.setOrientation(LinearLayout.VERTICAL);
        captureLayout.setGravity(Gravity.CENTER_HORIZONTAL);
        tipView = textView(context, "", pad);
        captureLayout.addView(tipView);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.CENTER_VERTICAL);
        TextView left = textView(context, "返回", pad);
        left.setOnClickListener(v -> {
            if (leftClickListener != null) leftClickListener.onClick();
        });
        TextView shutter = textView(context, "●", pad);
        shutter.setTextSize(48);
        shutter.setOnClickListener(v -> capture());
        shutter.setOnLongClickListener(v -> startRecord());
        shutter.setOnTouchListener((v, event) -> {
            int action = event.getActionMasked();
            if (recording && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                stopRecord();
                return true;
            }
            return false;
        });
        TextView right = textView(context, "…", pad);
        right.setOnClickListener(v -> {
            if (rightClickListener != null) rightClickListener.onClick();
        });
        buttons.addView(left, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(shutter, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        captureLayout.addView(buttons, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(captureLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    private static TextView textView(Context context, String text, int pad) {
        TextView t = new TextView(context);
        t.setText(text);
        t.setTextColor(Color.WHITE);
        t.setGravity(Gravity.CENTER);
        t.setPadding(pad, pad, pad, pad);
        return t;
    }

    /** 像相机预览一样占满给出的空间（布局中为wrap_content时也是如此）。 */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    /** 一帧画面：所选照片尺寸、控件尺寸或720x1280的纯灰色图片。 */
    private Bitmap frame() {
        int w = pictureSize != null ? pictureSize.width : getWidth() > 0 ? getWidth() : 720;
        int h = pictureSize != null ? pictureSize.height : getHeight() > 0 ? getHeight() : 1280;
        Bitmap frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.GRAY);
        return frame;
    }

    private void capture() {
        if (paused || recording || jCameraListener == null || features == BUTTON_STATE_ONLY_RECORDER)
            return;
        jCameraListener.startCapture();
        jCameraListener.captureSuccess(frame());
    }

    private boolean startRecord() {
        if (paused || jCameraListener == null || features == BUTTON_STATE_ONLY_CAPTURE)
            return false;
        recording = true;
        recordStartTime = System.currentTimeMillis();
        jCameraListener.startRecord();
        return true;
    }

    private void stopRecord() {
        recording = false;
        File file = new File(saveVideoPath, "video_" + recordStartTime + ".mp4");
        try {
            file.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                out.write(MP4_HEADER);
            }
        } catch (Exception e) {
            if (errorListener != null) errorListener.onError();
            return;
        }
        jCameraListener.recordSuccess(file.getAbsolutePath(), frame());
    }

    public void setSaveVideoPath(String saveVideoPath) {
        this.saveVideoPath = saveVideoPath;
    }

    /** BUTTON_STATE_ONLY_CAPTURE、BUTTON_STATE_ONLY_RECORDER或BUTTON_STATE_BOTH */
    public void setFeatures(int features) {
        this.features = features;
    }

    public void setTip(String tip) {
        tipView.setText(tip);
    }

    /** 录像码率；没有相机时不录制真实视频，不起作用。 */
    public void setMediaQuality(int quality) {
    }

    public void setSettingVisible(int visibility) {
        settingView.setVisibility(visibility);
    }

    public void setSettingClickListener(ClickListener listener) {
        settingClickListener = listener;
    }

    /** 顶部按钮距顶端的距离（如状态栏高度）。 */
    public void setFlashSwitchBtnMarginTop(int marginTop) {
        LayoutParams lp = (LayoutParams) settingView.getLayoutParams();
        lp.topMargin = marginTop;
        settingView.setLayoutParams(lp);
    }

    public void setCaptureLayoutVisible(int visibility) {
        captureLayout.setVisibility(visibility);
    }

    public int getCaptureLayoutHeight() {
        return captureLayout.getHeight();
    }

    public Camera.Size getCurrentPictureSize() {
        return pictureSize;
    }

    /** 相机支持的照片尺寸；没有相机时为空列表。 */
    public List<Camera.Size> getSupportPictureSizeList() {
        return new ArrayList<>();
    }

    public void setPictureSize(Camera.Size size) {
        pictureSize = size;
    }

    public void setErrorLisenter(ErrorListener errorListener) {
        this.errorListener = errorListener;
    }

    public void setJCameraLisenter(JCameraListener jCameraListener) {
        this.jCameraListener = jCameraListener;
    }

    public void setLeftClickListener(ClickListener listener) {
        leftClickListener = listener;
    }

    public void setRightClickListener(ClickListener listener) {
        rightClickListener = listener;
    }

    /** 回到可拍摄状态（拍完一张后继续拍）。 */
    public void reStart() {
        recording = false;
    }

    public void onResume() {
        paused = false;
    }

    /** 暂停期间不能拍摄，进行中的录像作废。 */
    public void onPause() {
        paused = true;
        recording = false;
    }
}
