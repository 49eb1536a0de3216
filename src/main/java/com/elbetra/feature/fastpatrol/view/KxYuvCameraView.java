/*
 * A RelativeLayout camera screen that takes photos and videos with a text watermark through the
 * shared CameraWrapper singleton. The shutter button branches on Action: photos go through
 * CameraWrapper.doTakePhoto2, are saved once as a plain JPEG, then re-encoded through NV21 with
 * the watermark words; videos are recorded straight to an mp4 while a Handler ticks a timer. An
 * optional note dialog can run between capture and saving, and the note is folded into the
 * watermark through setMarkBz. After capture, cancel deletes the files and restarts preview, while
 * confirm passes the paths to TakePhotoListener. An accelerometer listener switches between the
 * portrait and landscape watermark previews and writes MediaCodecManager.current_direction, which
 * the photo save reads.
 */
package com.elbetra.feature.fastpatrol.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.symelix.cameralibrary.util.AngleUtil;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.wzh.yuvwater.jni.YuvOsdUtils;
import com.wzh.yuvwater.monitor.CameraWrapper;
import com.wzh.yuvwater.monitor.MediaCodecManager;
import com.wzh.yuvwater.utils.BitmapMarkUtils;
import com.wzh.yuvwater.utils.FileUtil;
import com.wzh.yuvwater.utils.ImageUtil;
import com.wzh.yuvwater.utils.Time;
import com.wzh.yuvwater.utils.YuvScreenUtils;
import com.wzh.yuvwater.view.YuvPreviewImageView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.Constants;
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo;
import com.elbetra.feature.fastpatrol.entity.VideoTakeEvent;
import com.elbetra.feature.servicecheck.view.CameraGestureView;
import com.elbetra.patrolchat.R;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * Camera state lives in the CameraWrapper singleton, so this view only keeps file paths, mode
 * flags and UI, and it releases that shared camera when it is detached.
 */
public class KxYuvCameraView extends RelativeLayout {


    private CameraGestureView cameraGestureView;
    private SurfaceView surfaceView;
    private View mVideoViewBg;

    private View.OnClickListener backClickListener;
    private View.OnClickListener settingClickListener;
    private YuvPreviewImageView result_img;
    /**
     * Height-to-width ratio of the preview surface; 0 means it has not been measured yet, and
     * onMeasure fills it once.
     */
    private float screenProp = 0;

    /**
     * Current shutter mode, either Action_Photo or Action_Video; every click handler and doConfirm
     * branch on it.
     */
    private int Action = Action_Photo;
    public static final int Action_Photo = 1;
    public static final int Action_Video = 2;

    private ImageView take_video_img;
    private ImageView cancel_btn;
    private ImageView sure_btn;
    private TextView notice_txt;

    private TakePhotoListener takePhotoListener;

    /**
     * When true, confirm restarts preview for another shot; when false, confirm calls
     * backClickListener instead.
     */
    private boolean isContinueTake = true;

    /**
     * Default folders sit under external storage in a "yuv" segment, which setSaveRootStoragePath
     * swaps for another name.
     */
    private String photoStorageLocation = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yuv" + File.separator + "image";
    private String videoStorageLocation = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "yuv" + File.separator + "video";
    /**
     * Limit in milliseconds. The timer stops recording once elapsed time reaches it, and it shows
     * the limit as rint(31000 / 1000 - 1) = 30 seconds.
     */
    private int maxVideoLength = 31000;//最大录制时间 31秒
    private TakeModel takeModel = TakeModel.both_take_photo_video;

    /**
     * Set only by doStartRecordAfterInputBeizhu and cleared by the stop branch of the shutter; it
     * picks which of the two video branches a shutter tap takes.
     */
    private boolean isStartRecord = false;
    private long startRecordTime = 0;
    private Handler mTimerHandler = new Handler();

    private boolean isVoiceEnable = true;
    /**
     * Watermarked output and the unmarked copy of the latest photo; cancel deletes both and
     * confirm passes both to the listener.
     */
    private String imgPath;
    private String originalImgPath;

    /**
     * Last bitmap returned by the camera; doTAKEPhotoAfterInputBeizhu reads its width and height,
     * so it must be set before that call.
     */
    private Bitmap photoBitmap = null;

    private int screenWidth;

    /**
     * While false the accelerometer listener ignores events, which keeps the watermark orientation
     * fixed while a note dialog is open; cancel and a continuing confirm set it back to true.
     */
    Boolean enableAutoRotate = true;


    /**
     * Which captures the screen allows; resetStatus hides the photo/video tabs and forces Action
     * for the two single-mode values.
     */
    public enum TakeModel {
        only_take_photo, only_take_video, both_take_photo_video
    }

    public KxYuvCameraView(Context context) {
        super(context);
        initView(context);
    }

    public KxYuvCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public KxYuvCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private ImageView mImgSetting;
    private ImageView mImgFlash;
    private ImageView mImgMarkPreview;
    private ImageView mImgMarkPreviewLandScape;
    MarkConfigVo currentMarkConfigX;
    private TextView mTxtSsp;
    private TextView mTxtSsl;
    private String manualInputStake;

    private LinearLayout mFlashSwitchRootLin;
    private LinearLayout mLinSspSsl;

    /**
     * Inflates the layout, binds views and wires every listener, then forces the tabs, buttons and
     * tip into the state that Action and takeModel describe, and finally starts the accelerometer.
     * The camera itself opens only later, when the preview surface is created.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_kx_yuv_camera_view, this, true);

        screenWidth = YuvScreenUtils.getScreenWidth(getContext());

        surfaceView = (SurfaceView) findViewById(R.id.kx_yuv_camera_surface);
        cameraGestureView = (CameraGestureView) findViewById(R.id.kx_yuv_camera_gesture);
        mVideoViewBg = findViewById(R.id.kx_yuv_camera_video_bg_black);
        mVideoView = (VideoView) findViewById(R.id.kx_yuv_camera_video_preview);
        mImgMarkPreview = (ImageView) findViewById(R.id.kx_yuv_camera_mark_preview_img);
        mImgMarkPreviewLandScape = (ImageView) findViewById(R.id.kx_yuv_camera_mark_preview_landscape_img);
        result_img = (YuvPreviewImageView) findViewById(R.id.kx_yuv_camera_result_img);
        mFlashSwitchRootLin = (LinearLayout) findViewById(R.id.kx_yuv_flash_switch_root_lin);
        mImgSetting = (ImageView) findViewById(R.id.kx_yuv_image_setting);
        mImgFlash = (ImageView) findViewById(R.id.kx_yuv_image_flash);
        mTxtSsp = (TextView) findViewById(R.id.kx_collect_ssp_txt);
        mTxtSsl = (TextView) findViewById(R.id.kx_collect_ssl_txt);
        mLinSspSsl = (LinearLayout) findViewById(R.id.kx_collect_sspssl_lin);

        take_video_img = (ImageView) findViewById(R.id.take_video_img);
        cancel_btn = (ImageView) findViewById(R.id.cancel_btn);
        sure_btn = (ImageView) findViewById(R.id.sure_btn);
        notice_txt = (TextView) findViewById(R.id.notice_txt);
        cancel_btn.setVisibility(GONE);
        sure_btn.setVisibility(GONE);

        /**
         * 防止穿透，吞掉事件
         */
        mImgMarkPreview.setOnClickListener(v -> {
        });
        // The camera opens here and not in initView because doOpenCamera needs the SurfaceView to
        // have a live surface.
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                initCamera();
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

            }
        });

        // Pinch zoom and tap-to-focus from the gesture overlay are forwarded unchanged to the
        // camera singleton.
        cameraGestureView.setmCameraProxy(new CameraGestureView.CameraProxy() {
            @Override
            public void handleZoom(boolean isZoomIn) {
                CameraWrapper.getInstance().handleZoom(isZoomIn);
            }

            @Override
            public void focusOnPoint(int x, int y, int areaWidth, int areaHeight) {
                CameraWrapper.getInstance().focusOnPoint(x, y, areaWidth, areaHeight);
            }
        });


        // One button serves three roles: taking a photo, starting a recording and stopping it.
        // isStartRecord decides between the two video roles.
        take_video_img.setOnClickListener(view -> {
            if (Action == Action_Photo) {
                doTakePhoto();
                mFlashSwitchRootLin.setVisibility(GONE);
            } else if (Action == Action_Video) {
                if (!isStartRecord) {

                    // With a note required, recording starts only from the dialog's confirm
                    // action; the dialog cannot be cancelled, so the only way out is to enter a
                    // note, even an empty one.
                    if (needBz) {
                        enableAutoRotate = false;

                        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(baseQMUIFragmentWeakReference.get().getContext());
                        builder.setTitle("请输入备注").setDefaultText("").setCancelable(false).setCanceledOnTouchOutside(false)
                                .addAction("确定", (dialog, index) -> {
                                    CharSequence text = builder.getEditText().getText();
                                    String bzStr = text.toString().trim();
                                    dialog.dismiss();
                                    builder.getEditText().clearFocus();
                                    setMarkBz(bzStr);
                                    //录像相关参数
                                    doStartRecordAfterInputBeizhu();


                                }).create().show();
                    } else {
                        //不需要备注直接录像

                        //录像相关参数
                        doStartRecordAfterInputBeizhu();
                    }

                } else {
                    // Stopping earlier than 5000 ms is refused. Recording continues and the timer
                    // keeps running, so the maximum-length auto-stop can still fire.
                    if (getRecordTime() < 5000) {
                        Toast.makeText(getContext(), "录制时间过短", Toast.LENGTH_SHORT).show();
                        notice_txt.setText("录制时间过短");
                        return;
                    }
                    // Elapsed time is captured before stopRecording so that doConfirm passes the
                    // length that was shown, not the time after teardown.
                    videoRecordTime = getRecordTime();
                    CameraWrapper.getInstance().stopRecording();
                    isStartRecord = false;

                    //发送视频拍摄结束事件
                    VideoTakeEvent videoTakeEvent = new VideoTakeEvent();
                    videoTakeEvent.setTakeVideoStatus(VideoTakeEvent.TakeVideoStatus.takeEnd);
                    EventBus.getDefault().post(videoTakeEvent);

                    //取消确认按钮
                    cancel_btn.setVisibility(View.VISIBLE);
                    sure_btn.setVisibility(View.VISIBLE);
                    take_video_img.setImageResource(R.drawable.take_video_normal);
                    take_video_img.setVisibility(View.GONE);

                    // The timer is cleared so no later tick can call performClick on the
                    // now-hidden button. The recorded file is played 300 ms later, after
                    // stopRecording has returned.
                    mTimerHandler.removeCallbacksAndMessages(null);
                    notice_txt.setVisibility(View.GONE);

                    //预览录制的视频
                    postDelayed(() -> playVideo(newVideoPath), 300);
                }
            }
        });

        // Cancel discards the capture: it deletes the produced files, hides the preview, resumes
        // camera preview and restores the idle button layout.
        cancel_btn.setOnClickListener(view -> {
            Toast.makeText(getContext(), "已取消，请重新拍摄", Toast.LENGTH_SHORT).show();
            enableAutoRotate = true;
            if (Action == Action_Photo) {
                File file = new File(imgPath);
                if (file.exists()) {
                    file.delete();
                }

                File file1 = new File(originalImgPath);
                if (file1.exists()) {
                    file1.delete();
                }

                result_img.setVisibility(View.GONE);
                CameraWrapper.getInstance().startPreview();
            } else if (Action == Action_Video) {

                // The player is released only when it is playing; the same check appears in
                // doConfirm and onDetachedFromWindow.
                if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                    mMediaPlayer.stop();
                    mMediaPlayer.release();
                    mMediaPlayer = null;
                }

                File file = new File(newVideoPath);
                if (file.exists()) {
                    file.delete();
                }
                if (mVideoView != null) {
                    mVideoView.setVisibility(View.INVISIBLE);
                    mVideoViewBg.setVisibility(View.GONE);
                }
                CameraWrapper.getInstance().startPreview();

            }

            // Runs for both modes, so the shutter becomes visible again and the tabs reappear when
            // takeModel allows both.
            resetStatus();
        });

        sure_btn.setOnClickListener(view -> {
            doConfirm();
        });


        mImgSetting.setOnClickListener(v -> {
            if (settingClickListener != null) {
                settingClickListener.onClick(v);
            }
        });

        mImgFlash.setOnClickListener(v -> {
            toggleFlashMode();
        });

        // Each tab sets both text colours, Action and the hint text together, so the highlighted
        // tab always matches the mode.
        mTxtSsp.setOnClickListener(v -> {
            mTxtSsp.setTextColor(Color.parseColor("#ffffff"));
            mTxtSsl.setTextColor(Color.parseColor("#ADADAD"));
            setTakeMode(KxYuvCameraView.Action_Photo);
            setTip("点击拍照");
        });
        mTxtSsl.setOnClickListener(v -> {
            mTxtSsp.setTextColor(Color.parseColor("#ADADAD"));
            mTxtSsl.setTextColor(Color.parseColor("#ffffff"));
            setTakeMode(KxYuvCameraView.Action_Video);
            setTip("点击录像");

        });
        // Clicking the matching tab in code makes the initial colours and tip agree with the
        // default Action.
        if (Action_Video == Action) {
            mTxtSsl.performClick();
        } else {
            mTxtSsp.performClick();
        }

        resetStatus();
        // The listener is removed in onDetachedFromWindow; this is the only place it is added.
        registerSensorManager(getContext());

    }

    /**
     * Opens the back camera on the view's surface. The pause/start pair restarts preview right
     * after opening, and the voice flag is applied here, so setVoiceEnable must be called before
     * the surface is created to take effect.
     */
    private void initCamera() {
        CameraWrapper.getInstance()
                .setCameraId(Camera.CameraInfo.CAMERA_FACING_BACK)
                .doOpenCamera(surfaceView);
        CameraWrapper.getInstance().pausePreview();
        CameraWrapper.getInstance().startPreview();
        CameraWrapper.getInstance().setIsVoiceEnable(isVoiceEnable);
    }

    private WeakReference<BaseQMUIFragment> baseQMUIFragmentWeakReference;

    /**
     * Held weakly so the view does not keep the fragment alive; both note dialogs use this
     * fragment's context, so it must be set before a capture with needBz.
     */
    public void setBaseFragment(BaseQMUIFragment s) {
        baseQMUIFragmentWeakReference = new WeakReference<>(s);
    }

    public void setMaxVideoLength(int maxVideoLength) {
        this.maxVideoLength = maxVideoLength;
    }

    private boolean needBz;

    /**
     * Enables the note dialog after each photo and before each recording.
     */
    public void setNeedBz(boolean b) {
        needBz = b;

    }

    public String getManualInputStake() {
        return manualInputStake;
    }

    public void setManualInputStake(String stake) {
        manualInputStake = stake;
    }

    /**
     * 设置是允许拍照还是录像
     *
     * @param takeModel
     */
    public void setTakeModel(TakeModel takeModel) {
        // Resetting straight away applies the tab visibility and forced Action for the new model.
        this.takeModel = takeModel;
        resetStatus();
    }

    /**
     * Returns the controls to the pre-capture layout. In a single-mode model it also forces Action
     * and the tip, and with both modes it leaves Action as the tabs set it.
     */
    private void resetStatus() {
        if (takeModel == TakeModel.both_take_photo_video) {
            mLinSspSsl.setVisibility(View.VISIBLE);
        } else if (takeModel == TakeModel.only_take_photo) {
            mLinSspSsl.setVisibility(View.GONE);
            Action = Action_Photo;
            setTip("点击拍照");
        } else if (takeModel == TakeModel.only_take_video) {
            mLinSspSsl.setVisibility(View.GONE);
            Action = Action_Video;
            setTip("点击录像");
        }

        cancel_btn.setVisibility(View.GONE);
        sure_btn.setVisibility(View.GONE);
        take_video_img.setVisibility(View.VISIBLE);

        mFlashSwitchRootLin.setVisibility(VISIBLE);
    }


    /**
     * Second half of a photo: converts photoBitmap to NV21 and saves it to imgPath with the
     * camera's current watermark words, in landscape layout when current_direction says so. It
     * then shows the file and swaps the shutter for cancel/confirm. The words must already include
     * any note, which is why setMarkBz runs first.
     */
    public void doTAKEPhotoAfterInputBeizhu() {
        String s = CameraWrapper.getInstance().getWords();
        byte[] nv21 = YuvOsdUtils.bitmapToNV21(photoBitmap, photoBitmap.getWidth(), photoBitmap.getHeight());
        //带水印保存到imgPath
        boolean b = ImageUtil.saveNV21(nv21, CameraWrapper.getInstance().getImgHeight(), CameraWrapper.getInstance().getImgWidth(), imgPath, s, MediaCodecManager.current_direction == MediaCodecManager.SCREEN_DIRECTION.landscape);
        File file = new File(imgPath);
        Log.d("tjl", "保存成功:" + b + ",imgPath=" + imgPath + ", Bitmap.宽=" + photoBitmap.getWidth() + ",Bitmap.高=" + photoBitmap.getHeight() + ",文件大小：" + file.length() / 1000);
        result_img.previewImage(imgPath);
        result_img.setVisibility(View.VISIBLE);

        //此时可预览
        cancel_btn.setVisibility(View.VISIBLE);
        sure_btn.setVisibility(View.VISIBLE);
        take_video_img.setVisibility(View.GONE);
    }

    /**
     * Starts a recording into a new mp4 named after the current time to the second, starts the
     * per-second timer, hides the tabs and flash controls, and posts a takeStart event.
     */
    public void doStartRecordAfterInputBeizhu() {
        // Guard against a second start while a recording is already running.
        if (isStartRecord) return;

        isStartRecord = true;
        take_video_img.setImageResource(R.drawable.take_video_recording);
        //开启按钮切换（红色，时间开始计时）
        startRecordTime = System.currentTimeMillis();
        startTimerHandler();
        Action = KxYuvCameraView.Action_Video;
        videoRecordTime = 0;
        FileUtil.mkdirs(videoStorageLocation);

        // The file name is also kept in mVideFileNameHost so callers can read it through
        // getmVideFileNameHost.
        mVideFileNameHost = DateUtil.format(DateUtil.date(), "yyyy年MM月dd日HH时mm分ss秒");
        newVideoPath = videoStorageLocation + File.separator + mVideFileNameHost + ".mp4";

        CameraWrapper.getInstance().startRecording(newVideoPath);

        //拍摄录像时隐藏拍照录像选择
        mLinSspSsl.setVisibility(View.GONE);
        mFlashSwitchRootLin.setVisibility(GONE);

        //通知其他界面视频拍摄开始
        VideoTakeEvent videoTakeEvent = new VideoTakeEvent();
        videoTakeEvent.setTakeVideoStatus(VideoTakeEvent.TakeVideoStatus.takeStart);
        EventBus.getDefault().post(videoTakeEvent);

    }

    /**
     * Milliseconds since the last start; meaningful only while recording, since startRecordTime
     * keeps the old start afterwards.
     */
    public long getRecordTime() {
        return System.currentTimeMillis() - startRecordTime;
    }

    /**
     * Ticks every 1000 ms and reschedules itself until the limit is reached. At that point it taps
     * the shutter, which runs the normal stop branch.
     */
    private void startTimerHandler() {
        mTimerHandler.removeCallbacksAndMessages(null);
        mTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Seconds use Math.rint, which rounds half to even: 1499 ms shows 1, 1500 ms shows
                // 2 and 2500 ms also shows 2.
                long recordTime = getRecordTime();
                notice_txt.setText("" + recordTime);
                //转化秒
                int round = (int) Math.rint((float) recordTime / 1000);
                Time time = new Time();
                time.set(0, round);
                //最大时长按秒减一显示
                round = (int) Math.rint((float) maxVideoLength / 1000 - 1);
                // The right-hand side of the label is the limit minus one second, e.g. 30 for
                // 31000 ms.
                Time time2 = new Time();
                time2.set(0, round);
                notice_txt.setVisibility(View.VISIBLE);
                notice_txt.setText(time.toString() + "/" + time2.toString());
                // At the limit performClick stops the recording as long as the limit is at least
                // 5000 ms; otherwise the short-recording guard would refuse it.
                if (recordTime >= maxVideoLength) {
                    take_video_img.performClick();
                } else {
                    mTimerHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Hands the finished capture to the listener with the current note, then either resumes
     * preview for another capture or leaves through backClickListener, and finally restores the
     * idle controls.
     */
    private void doConfirm() {
        if (Action == Action_Photo) {
            result_img.setVisibility(View.GONE);
            if (takePhotoListener != null) {
                takePhotoListener.takePhoto(imgPath, originalImgPath, bz);
            }
        } else if (Action == Action_Video) {
            if (takePhotoListener != null) {
                //传递视频路径和返回到页面
                takePhotoListener.takeVideo(newVideoPath, videoRecordTime, bz);
            }

            if (mVideoView != null) {
                mVideoView.setVisibility(View.INVISIBLE);
                mVideoViewBg.setVisibility(View.GONE);
            }

            if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            }

        }

        // The 100 ms delay lets the listener's handling finish before the back action runs.
        if (isContinueTake) {
            enableAutoRotate = true;
            CameraWrapper.getInstance().startPreview();
        } else {
            if (backClickListener != null) {
                postDelayed(() -> backClickListener.onClick(null), 100);
            }
        }

        resetStatus();
    }

    /**
     * Measures the preview surface once and passes the ratio to the camera, e.g. 1920 / 1080 ≈
     * 1.78, which CameraWrapper receives through setScreenProp.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        float width = surfaceView.getMeasuredWidth();
        float height = surfaceView.getMeasuredHeight();
        // Only the first measurement with a result other than 0 is kept; later layout passes do
        // not update it.
        if (screenProp == 0) {
            screenProp = height / width;
            Log.d("tjl", "宽高比例:" + screenProp);
            CameraWrapper.getInstance().setScreenProp(screenProp);
        }
    }

    /**
     * 保存文件
     *
     * @param bm
     * @param imgPath
     */
    private File saveFile(Bitmap bm, String imgPath) {
        // Writes the bitmap as JPEG at quality 100. On an I/O error it only prints the trace and
        // still returns the File, so callers check exists().
        File f = new File(imgPath);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return f;
    }

    /**
     * 拍照
     */
    private void doTakePhoto() {

        // First half of a photo: builds both paths, asks the camera for a frame, then saves the
        // original and continues with the watermarked save either directly or after the note
        // dialog.
        FileUtil.mkdirs(photoStorageLocation);
        // Both names use the same epoch second, so the original and the marked copy pair up as
        // picture_N.jpg and picture_N_original.jpg.
        imgPath = photoStorageLocation + File.separator + "picture_" + System.currentTimeMillis() / 1000 + ".jpg";

        originalImgPath = photoStorageLocation + File.separator + "picture_" + System.currentTimeMillis() / 1000 + "_original" + ".jpg";


        // The callback runs once the camera delivers the frame; nothing after this call in
        // doTakePhoto waits for it.
        CameraWrapper.getInstance().doTakePhoto2(new CameraWrapper.DoTakePhotoListener() {


            @Override
            public void doTakePhotoOK(Bitmap bitmap) {
                // The original is saved before any note is asked for, so it never carries the
                // watermark.
                photoBitmap = bitmap;
                /**
                 * 保存图片
                 */
                //保存原图
                File file = saveFile(photoBitmap, originalImgPath);
                if (file.exists()) {
                    Log.d("tjl", "保存原图成功,size=" + file.length() / 1000);
                }

                // The dialog path delays the watermarked save until the note is entered, and
                // setMarkBz rebuilds the words before doTAKEPhotoAfterInputBeizhu reads them.
                if (needBz) {
                    enableAutoRotate = false;
                    //弹出备注信息
                    QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(baseQMUIFragmentWeakReference.get().getContext());
                    builder.setTitle("请输入备注").setDefaultText("").setCancelable(false).setCanceledOnTouchOutside(false)
                            .addAction("确定", (dialog, index) -> {
                                CharSequence text = builder.getEditText().getText();
                                String bzStr = text.toString().trim();
                                dialog.dismiss();
                                builder.getEditText().clearFocus();
                                setMarkBz(bzStr);
                                doTAKEPhotoAfterInputBeizhu();

                            }).create().show();


                } else {
                    doTAKEPhotoAfterInputBeizhu();
                }

                notice_txt.setVisibility(View.GONE);
                mLinSspSsl.setVisibility(View.GONE);
            }

            @Override
            public void doTakePhotoError(String error) {
                Toast.makeText(getContext(), "拍照失败:" + error, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Playback state for the post-recording preview: playUrl is read when the VideoView surface
     * appears, newVideoPath and videoRecordTime are passed on by doConfirm.
     */
    private MediaPlayer mMediaPlayer;
    private String playUrl;
    private VideoView mVideoView;
    private String newVideoPath;
    private long videoRecordTime;
    private String mVideFileNameHost;

    /**
     * 播放录制视频进行预览
     *
     * @param path
     */
    private void playVideo(String path) {
        // Playback does not start here; it starts in callback once the VideoView's surface is
        // created.
        Log.d("tjl", "调用playVideo：" + path);
        playUrl = path;
        mVideoView.setVisibility(View.VISIBLE);
        mVideoViewBg.setVisibility(View.VISIBLE);
        // Each call adds the same callback again to the holder.
        mVideoView.getHolder().addCallback(callback);
    }


    /**
     * Builds or reuses a MediaPlayer on the VideoView surface and loops the recorded file until
     * cancel or confirm stops it.
     */
    private SurfaceHolder.Callback callback = new SurfaceHolder.Callback() {

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            Log.d("tjl", "播放视频surfaceCreated");
            try {
                // An existing player is reset rather than recreated, so setDataSource is always
                // called on an idle player.
                if (mMediaPlayer == null) {
                    mMediaPlayer = new MediaPlayer();
                } else {
                    mMediaPlayer.reset();
                }
                mMediaPlayer.setDataSource(playUrl);
                mMediaPlayer.setSurface(mVideoView.getHolder().getSurface());
                mMediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                mMediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

                //设置视频大小的回调
                mMediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> {
                    updateVideoViewSize(mMediaPlayer.getVideoWidth(), mMediaPlayer.getVideoHeight());
                });
                // prepare is synchronous, so the prepared listener fires once it completes and
                // playback starts at once.
                mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start());
                mMediaPlayer.setLooping(true);
                mMediaPlayer.prepare();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            Log.d("tjl", "播放视频surfaceChanged,w:" + width + ",h:" + height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            Log.d("tjl", "播放视频surfaceDestroyed");
        }
    };

    /**
     * 校正视频播放界面的比例 左右贴边
     *
     * @param videoWidth
     * @param videoHeight
     */
    private void updateVideoViewSize(float videoWidth, float videoHeight) {
        // Only landscape videos are resized: the height is scaled to the screen width, e.g.
        // 1920×1080 on a 1080 px screen gives (1080 / 1920) × 1080 = 607 px, centred. Portrait or
        // square videos keep their current layout.
        if (videoWidth > videoHeight) {
            //视频宽度大于高度
            int height = (int) ((videoHeight / videoWidth) * screenWidth);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            params.gravity = Gravity.CENTER; //使得视频与区域居中
            mVideoView.setLayoutParams(params);
        }
    }

    /**
     * Note text entered in the dialog; empty until a dialog is confirmed, and passed to the
     * listener on confirm.
     */
    private String bz = "";

    /**
     * Stores the note, then rebuilds the watermark so the note appears in the next saved photo or
     * recording.
     */
    private void setMarkBz(String bzStr) {
        bz = bzStr;
        // This rebuilds the watermark from the values stored by the last set call. With no config
        // stored yet (setMarkWords allows null) only the note is kept for the next build.
        if (currentMarkConfigX == null) {
            return;
        }
        setMarkWordsForServiceCheck(currentMarkConfigX, rsNameX, roadDirectionDescX, milestoneDescX, latX, lngX);
    }


    /**
     * Last arguments of setMarkWords or setMarkWordsForServiceCheck, kept so setMarkBz can rebuild
     * the words later.
     */
    String rsNameX = "";
    String roadDirectionDescX = "";
    String milestoneDescX = "";
    String latX = "";
    String lngX = "";


    /**
     * Builds watermark text by replacing tokens in a fixed template with the given values or with
     * empty text, according to the config flags. It then hands the text to the camera and shows it
     * as a preview bitmap.
     */
    public void setMarkWords(MarkConfigVo currentMarkConfig, String rsName, String roadDirectionDesc, String milestoneDesc, String lat, String lng) {

        this.currentMarkConfigX = currentMarkConfig;
        rsNameX = rsName;
        roadDirectionDescX = roadDirectionDesc;
        milestoneDescX = milestoneDesc;
        latX = lat;
        lngX = lng;
        // The arguments are stored before this check, so a null config still updates the cached
        // values.
        if (currentMarkConfig == null) {
            return;
        }
        boolean roadEnable = currentMarkConfig.isRoadEnable();
        boolean stakeEnable = currentMarkConfig.isStakeEnable();
        boolean timeEnable = currentMarkConfig.isTimeEnable();
        boolean latLngEnable = currentMarkConfig.isLatLngEnable();
        boolean beizhuEnable = currentMarkConfig.isBeizhu();
        Long nowTimeStamp = System.currentTimeMillis();
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // sdf3.format()格式化时间戳，接收的是 long型值
        String str = sdf3.format(new Date(nowTimeStamp));
        //水印字段拼接示例：G5京昆高速_上行方向_K1545+624_134.235,30.251_2021-04-02 12:25:25_备注
        String markWords = "G5京昆高速 上行方向 K1545+624 \n134.235 30.251 2021-04-02 12:25:25 \n备注";
        // The direction token is always removed, so roadDirectionDesc never appears. The template
        // puts longitude before latitude.
        markWords = markWords.replace("G5京昆高速", roadEnable ? rsName : "");
        markWords = markWords.replace("上行方向", "");
        markWords = markWords.replace("K1545+624", stakeEnable ? milestoneDesc : "");
        markWords = markWords.replace("2021-04-02 12:25:25", timeEnable ? str : "");
        markWords = markWords.replace("30.251", latLngEnable ? lat : "");
        markWords = markWords.replace("134.235", latLngEnable ? lng : "");
        // Uses the current note field, so a note entered later appears only after the words are
        // rebuilt.
        markWords = markWords.replace("备注", beizhuEnable ? bz : "");

        //设置给相机模块
        CameraWrapper.getInstance().setWords(markWords);
        // The preview bitmap is drawn only into whichever preview is visible; the landscape one is
        // the same bitmap rotated 90 degrees.
        Bitmap bitmap = BitmapMarkUtils.createMark(markWords, YuvOsdUtils.coverWidth, YuvOsdUtils.coverHeight, 40);

        if (mImgMarkPreview != null && mImgMarkPreview.getVisibility() == VISIBLE) {
            mImgMarkPreview.setImageBitmap(bitmap);
        }
        if (mImgMarkPreviewLandScape != null && mImgMarkPreviewLandScape.getVisibility() == VISIBLE) {
            Bitmap bitmapLandScape = BitmapMarkUtils.adjustPhotoRotation(bitmap, 90);
            mImgMarkPreviewLandScape.setImageBitmap(bitmapLandScape);
        }
    }

    /**
     * Builds labelled watermark lines. With isMarkEnable false the words are empty, and the camera
     * and previews then get a blank mark. This method reads currentMarkConfig without a null
     * check, which is why setMarkBz checks it first.
     */
    public void setMarkWordsForServiceCheck(MarkConfigVo currentMarkConfig, String rsName, String roadDirectionDesc, String milestoneDesc, String lat, String lng) {
        this.currentMarkConfigX = currentMarkConfig;
        rsNameX = rsName;
        roadDirectionDescX = roadDirectionDesc;
        milestoneDescX = milestoneDesc;
        latX = lat;
        lngX = lng;
        Long nowTimeStamp = System.currentTimeMillis();
        SimpleDateFormat sdf3 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // sdf3.format()格式化时间戳，接收的是 long型值
        String str = sdf3.format(new Date(nowTimeStamp));

        //位置：路线名称：G5京昆高速路线方向：上行方向桩号：K1545+624经纬度：134.235 30.251时间：2021-04-02 12:25:25备注：

        //构建位置信息
        //  水印字段拼接示例：G5京昆高速_上行方向_K1545+624_134.235,30.251_2021-04-02 12:25:25_备注
        String markWords = "";

        // Labels are removed with their values when a flag is off, so disabled fields leave no
        // empty "label:" text behind.
        boolean markEnable = currentMarkConfig.isMarkEnable();

        if (markEnable) {

            boolean roadEnable = currentMarkConfig.isRoadEnable();
            boolean stakeEnable = currentMarkConfig.isStakeEnable();
            boolean timeEnable = currentMarkConfig.isTimeEnable();
            boolean latLngEnable = currentMarkConfig.isLatLngEnable();
            boolean beizhuEnable = currentMarkConfig.isBeizhu();
            //优先判断用户是否输入了详细桩号

            String stakeWords = milestoneDesc;
            //如果用户输入了详细桩号 优先使用用户输入的桩号
            if (stakeEnable && !TextUtils.isEmpty(getManualInputStake())) {
                // A manually entered stake replaces milestoneDesc, but only when stakes are
                // enabled and the manual text is not empty.
                stakeWords = getManualInputStake();
            }

            //路线名称：G5京昆高速
            //路线方向：上行方向
            //桩号：K1545+624
            //经纬度：134.235 30.251
            //时间：2021-04-02 12:25:25
            //备注：
            markWords = "位置：路线名称：G5京昆高速路线方向：上行方向桩号：K1545+624经纬度：134.235 30.251时间：2021-04-02 12:25:25备注：";
            // Worked example: with only road and stake enabled, rsName "R1", milestoneDesc
            // "K10+200", no manual stake and no NowLocation, the template reduces to
            // "路线名称：R1\n桩号：K10+200\n".
            markWords = markWords.replace("路线名称：G5京昆高速", roadEnable ? "路线名称：" + rsName + "\n" : "");
            markWords = markWords.replace("路线方向：上行方向", "");//不显示路线方向
            markWords = markWords.replace("桩号：K1545+624", stakeEnable ? "桩号：" + stakeWords + "\n" : "");//路线桩号信息
            markWords = markWords.replace("时间：2021-04-02 12:25:25", timeEnable ? "时间：" + str + "\n" : "");
            markWords = markWords.replace("经纬度：134.235 30.251", latLngEnable ? "经纬度：" + lng + " " + lat + "\n" : "");
            // The location label is replaced last and only carries Constants.NowLocation when that
            // is not empty, with one fixed province prefix stripped.
            markWords = markWords.replace("位置：", TextUtils.isEmpty(Constants.NowLocation) ? "" : "位置：" + Constants.NowLocation.replace("四川省", "") + "\n");
            // The note label stays only when notes are enabled and bz is not empty; otherwise it
            // is removed.
            markWords = markWords.replace("备注：", beizhuEnable ? TextUtils.isEmpty(bz) ? "" : "备注：" + bz : "");
        }
        //设置给相机模块
        CameraWrapper.getInstance().setWords(markWords);
        // This version draws into a cover 200 px narrower than setMarkWords uses.
        Bitmap bitmap = BitmapMarkUtils.createMark(markWords, YuvOsdUtils.coverWidth - 200, YuvOsdUtils.coverHeight, 40);

        if (mImgMarkPreview != null && mImgMarkPreview.getVisibility() == VISIBLE) {
            mImgMarkPreview.setImageBitmap(bitmap);
        }
        if (mImgMarkPreviewLandScape != null && mImgMarkPreviewLandScape.getVisibility() == VISIBLE) {
            Bitmap bitmapLandScape = BitmapMarkUtils.adjustPhotoRotation(bitmap, 90);
            mImgMarkPreviewLandScape.setImageBitmap(bitmapLandScape);
        }
    }


    /**
     * Changes only Action; the tab colours and tip are left as they are.
     */
    public void setTakeMode(int action) {
        Action = action;
    }

    public boolean isOnRecord() {
        return isStartRecord;
    }

    /**
     * 设置当前屏幕方向
     *
     * @param currentOrient
     */
    public void setScreenOrient(String currentOrient) {
        // Only the two orientation strings are acted on, landscape and portrait; any other value
        // changes nothing. Besides swapping the visible preview it writes the shared direction
        // that the photo save reads.
        if (TextUtils.equals("横屏", currentOrient)) {
            mImgMarkPreview.setVisibility(GONE);
            mImgMarkPreviewLandScape.setVisibility(VISIBLE);
            MediaCodecManager.current_direction = MediaCodecManager.Direction_Land;
        } else if (TextUtils.equals("竖屏", currentOrient)) {
            mImgMarkPreview.setVisibility(VISIBLE);
            mImgMarkPreviewLandScape.setVisibility(GONE);
            MediaCodecManager.current_direction = MediaCodecManager.Direction_Portrait;
        }
    }

    /**
     * 设置输出分辨率，宽*高，根据getSupportedPictureSizes()获取的列表进行设置
     *
     * @param fbl
     * @return
     */
    public boolean setOutResolution(String fbl) {
        // Expects "width*height", split on a literal asterisk. For example "1920*1080" sets 1920
        // by 1080 and returns true, while "1920x1080" does not split into two parts and returns
        // false without touching the camera.
        boolean result = false;
        String[] split = fbl.split("\\*");
        if (split.length == 2) {
            int imgWidth = NumberUtil.parseInt(split[0]);
            int imgHeight = NumberUtil.parseInt(split[1]);
            CameraWrapper.getInstance().setImgFbl(imgWidth, imgHeight);
            result = true;
            Log.d("tjl", "设置分辨率成功:" + imgWidth + "," + imgHeight);
        }
        return result;
    }

    public void setTip(String s) {
        notice_txt.setText(s);
    }


    public void setIsContinueTake(boolean b) {
        isContinueTake = b;
    }

    public void setSaveRootStoragePath(String s) {
        // Replaces every "yuv" in both full paths, e.g. ".../yuv/image" becomes ".../patrol/image"
        // for "patrol". A second call changes nothing unless the earlier name itself contained
        // "yuv".
        photoStorageLocation = photoStorageLocation.replace("yuv", s);
        videoStorageLocation = videoStorageLocation.replace("yuv", s);
    }

    /**
     * Keeps sizes whose shorter side exceeds 1000 and whose longer side is at most 4000: 1920×1080
     * passes, 1280×720 fails on 720, and 4608×3456 fails on 4608.
     */
    public List<Camera.Size> getSupportedPictureSizes() {
        return CameraWrapper.getInstance().getSupportedPictureSizes().stream().filter(new Predicate<Camera.Size>() {
            @Override
            public boolean test(Camera.Size size) {
                return Math.min(size.width, size.height) > 1000 && Math.max(size.width, size.height) <= 4000;
            }
        }).collect(Collectors.toList());
    }


    /**
     * 切换闪光灯模式
     */
    private void toggleFlashMode() {
        // Cycles the two states by arithmetic, which relies on ON being OFF - 1: OFF (34) + 1 = 35
        // exceeds OFF and wraps to ON, while ON (33) + 1 lands on OFF.
        ++type_flash;
        if (type_flash > TYPE_FLASH_OFF) {
            type_flash = TYPE_FLASH_ON;

        }
        setFlashRes();
    }

    /**
     * 设置闪光灯图标，以及闪光灯模式
     */
    private void setFlashRes() {
        // Updates both the icon and the camera. Torch mode is used for ON, so the light stays lit
        // during preview rather than flashing at capture.
        switch (type_flash) {
            case TYPE_FLASH_ON:
                Log.d("tjl", "设置闪光on");
                mImgFlash.setImageResource(R.drawable.ic_flash_on_yuv);
                CameraWrapper.getInstance().setFlashMode("torch");
                break;
            case TYPE_FLASH_OFF:
                Log.d("tjl", "设置闪光off");
                mImgFlash.setImageResource(R.drawable.ic_flash_off_yuv);
                CameraWrapper.getInstance().setFlashMode("off");
                break;
        }
    }

    /*闪光模式类型*/
    private static final int TYPE_FLASH_ON = 33;
    /**
     * These values are only compared with each other and with type_flash; only their order matters
     * to toggleFlashMode.
     */
    private static final int TYPE_FLASH_OFF = 34;

    private int type_flash = TYPE_FLASH_OFF;


    public void setBackClickListener(View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
    }

    public void setSettingClickListener(View.OnClickListener settingClickListener) {
        this.settingClickListener = settingClickListener;
    }

    public void setTakePhotoListener(TakePhotoListener takePhotoListener) {
        this.takePhotoListener = takePhotoListener;
    }

    /**
     * Confirm callbacks. Photos pass the watermarked and original paths, and videos pass the file
     * path and the length in milliseconds; both also pass the current note.
     */
    public interface TakePhotoListener {
        void takePhoto(String photoPath, String originalPhotoPath, String bzStr);

        void takeVideo(String videoPath, long time, String bzStr);
    }

    /**
     * Tears down what this view started: the shared camera, a playing preview player, pending
     * timer ticks and the accelerometer listener.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        CameraWrapper.getInstance().releaseCamera();

        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacksAndMessages(null);
        }

        unregisterSensorManager(getContext());
    }


    /**
     * Looked up lazily by both sensor methods, so unregister works even if register never ran.
     */
    private SensorManager sm = null;
    private SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            // Events are dropped while a note dialog is open, so the orientation, and with it the
            // watermark layout, stays fixed for the capture being annotated.
            if (!enableAutoRotate) return;

            if (Sensor.TYPE_ACCELEROMETER != event.sensor.getType()) {
                return;
            }
            float[] values = event.values;
            angle = AngleUtil.getSensorAngle(values[0], values[1]);
            // Only the four right angles switch orientation; any other value from AngleUtil leaves
            // the current one in place.
            switch (angle) {
                case 0:
                case 180:
                    setScreenOrient("竖屏");
                    break;
                case 90:
                case 270:
                    setScreenOrient("横屏");
                    break;
            }
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    };

    /**
     * Uses the accelerometer at normal delay; it is called once from initView.
     */
    void registerSensorManager(Context context) {
        if (sm == null) {
            sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        sm.registerListener(sensorEventListener,
                sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL);
    }

    private int angle = 0;

    /**
     * Removes the same listener instance that registerSensorManager added.
     */
    void unregisterSensorManager(Context context) {
        if (sm == null) {
            sm = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        }
        sm.unregisterListener(sensorEventListener);
    }

    /**
     * Name of the last recording without folder or extension; null until the first recording
     * starts.
     */
    public String getmVideFileNameHost() {
        return mVideFileNameHost;
    }


    /**
     * Read only in initCamera, so it must be set before the preview surface is created.
     */
    public void setVoiceEnable(boolean b) {
        isVoiceEnable = b;
    }
}
