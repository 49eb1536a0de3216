/*
 * A compound view for recording video. It inflates a layout holding the texture preview, a record
 * button, a confirm/cancel bar, a notice text and a watermark preview. Tapping the record button
 * toggles between start and stop. Each toggle drives the Camera2Controller, a one-second timer
 * that shows elapsed and maximum time and stops recording at the limit, and EventBus
 * VideoTakeEvents. The confirm button hands the controller's file path and the measured duration
 * to the FinishListener. Call setBaseFragment before initCamera, and call initCamera before
 * setPpId or any tap on record, since those paths dereference the controller.
 * setMarkWordsForServiceCheck builds the watermark text and pushes it to CameraWrapper and the
 * preview image.
 */
package com.elbetra.feature.videopatrol.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wzh.yuvwater.jni.YuvOsdUtils;
import com.wzh.yuvwater.monitor.CameraWrapper;
import com.wzh.yuvwater.utils.BitmapMarkUtils;
import com.wzh.yuvwater.utils.Time;
import com.elbetra.config.Constants;
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo;
import com.elbetra.feature.fastpatrol.entity.VideoTakeEvent;
import com.elbetra.patrolchat.R;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 拍摄视频的View
 */
public class Camera2View extends RelativeLayout {

    /**
     * Holds the Activity passed to setBaseFragment and is read only in initCamera. If the Activity
     * has been collected, get() returns null and that null is what reaches
     * Camera2Controller.getInstance.
     */
    private WeakReference<Activity> baseQMUIFragmentWeakReference;

    //录制最大的时长
    private long maxVideoLength = 18001000;


    private AutoFitTextureView mTextureview;
    private ImageView take_video_img;
    //确认按钮
    private View c2_confirm_lin;
    //操作 确认按钮
    private ImageView sure_btn;
    //录制视频取消按钮
    private ImageView cancel_btn;
    //提示文本
    private TextView notice_txt;
    private ImageView mImgMarkPreview;

    //录像时长
    private long videoRecordTime;
    //是否正在录像
    private boolean isOnRecord = false;

    /**
     * Set each time recording starts. Before the first start it is 0, so getRecordTime then
     * returns the whole current epoch time in milliseconds.
     */
    private long startRecordTime = 0;
    /**
     * Created on the thread that builds the view, so the timer ticks and their UI updates run on
     * that thread's looper.
     */
    private Handler mTimerHandler = new Handler();
    private Camera2Controller mCameraController;
    /**
     * Built once when the view is created from the external storage root, and handed to the
     * controller in initCamera.
     */
    private String videoStorageLocation = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "TulianPatrol/yuv" + File.separator + "video";

    //备注
    private String remark = "";


    String rsNameX = "";
    String roadDirectionDescX = "";
    String milestoneDescX = "";
    String latX = "";
    String lngX = "";

    MarkConfigVo currentMarkConfigX;


    public Camera2View(Context context) {
        super(context);
        initView(context);
    }

    public Camera2View(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public Camera2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_camera2_view, this, true);
        mTextureview = findViewById(R.id.c2_txtture_view);
        take_video_img = findViewById(R.id.take_video_img);
        c2_confirm_lin = findViewById(R.id.c2_confirm_lin);
        sure_btn = findViewById(R.id.sure_btn);
        cancel_btn = findViewById(R.id.cancel_btn);
        notice_txt = findViewById(R.id.notice_txt);
        mImgMarkPreview = findViewById(R.id.kx_yuv_camera_mark_preview_img);

        // The branch is chosen by isOnRecord as it stood before the tap, and the flag is flipped
        // only after the branch. The stop branch swaps the record button for the confirm bar,
        // cancels the timer, stops the controller, stores the duration and posts takeEnd. The
        // start branch posts takeStart.
        take_video_img.setOnClickListener(view -> {
            if (isOnRecord) {
                take_video_img.setImageResource(R.drawable.take_video_normal);
                take_video_img.setVisibility(INVISIBLE);
                c2_confirm_lin.setVisibility(VISIBLE);
                if (mTimerHandler != null) {
                    mTimerHandler.removeCallbacksAndMessages(null);
                }
                mCameraController.stopRecordingVideo();
                // The duration is taken right after stopping and is what the confirm button later
                // reports.
                videoRecordTime = getRecordTime();
                VideoTakeEvent videoTakeEvent = new VideoTakeEvent();
                videoTakeEvent.setTakeVideoStatus(VideoTakeEvent.TakeVideoStatus.takeEnd);
                EventBus.getDefault().post(videoTakeEvent);
            } else {
                c2_confirm_lin.setVisibility(INVISIBLE);
                take_video_img.setImageResource(R.drawable.take_video_recording);
                // The start time must be set before the timer starts, because every tick measures
                // elapsed time from it.
                startRecordTime = System.currentTimeMillis();
                startTimerHandler();
                mCameraController.startRecordingVideo();
                VideoTakeEvent videoTakeEvent = new VideoTakeEvent();
                videoTakeEvent.setTakeVideoStatus(VideoTakeEvent.TakeVideoStatus.takeStart);
                EventBus.getDefault().post(videoTakeEvent);
            }


            isOnRecord = !isOnRecord;
        });
        //确定录像
        sure_btn.setOnClickListener(view -> {
            // Reports the controller's current file path, whose name comes from setPpId, together
            // with the duration stored at the last stop. With no listener set, the tap does
            // nothing.
            if (finishListener != null) {
                finishListener.doFinish(mCameraController.getVideoFilePath(), videoRecordTime);
            }
        });

        //取消当前录像
        cancel_btn.setOnClickListener(view -> {
            // Only the visible controls and the notice text are reset. The recorded file path and
            // videoRecordTime keep their values.
            take_video_img.setVisibility(VISIBLE);
            c2_confirm_lin.setVisibility(INVISIBLE);
            notice_txt.setText("点击开始录制");
        });
    }


    /**
     * 初始化Camera
     */
    public void initCamera() {
        // If setBaseFragment was never called, the reference is null and this line throws
        // NullPointerException.
        mCameraController = Camera2Controller.getInstance(baseQMUIFragmentWeakReference.get());
        mCameraController.setFolderPath(videoStorageLocation);
        mCameraController.initCamera(mTextureview);
    }


    /**
     * 每次设置录像名称使用上传视频的主键
     */
    public void setPpId(String ppId) {
        // Depends on initCamera having created mCameraController. For example, the id "abc"
        // becomes the file name "abc.mp4".
        mCameraController.setFileName(ppId + ".mp4");
    }

    /**
     * Pending ticks are cleared first, so starting twice does not stack timers. The first tick
     * fires after one second, and each tick reschedules itself one second later until the elapsed
     * time reaches maxVideoLength.
     */
    private void startTimerHandler() {
        mTimerHandler.removeCallbacksAndMessages(null);
        mTimerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                long l = getRecordTime();
                notice_txt.setText(l + "");
                //当前经过的秒数
                int second = (int) Math.rint(l / 1000f);
                // The seconds come from Math.rint, which rounds halves to even: 2499 ms gives 2,
                // and 2500 ms (2.5 s) also gives 2.
                Time nowTime = new Time();
                nowTime.set(0, second);

                //最大录制时间

                int maxSecond = (int) Math.rint((maxVideoLength / 1000f) - 1);
                Time maxTime = new Time();
                maxTime.set(0, maxSecond);


                notice_txt.setVisibility(VISIBLE);
                notice_txt.setText(nowTime.toString() + "/" + maxTime.toString());

                //录像最大时长
                if (l >= maxVideoLength) {
                    // isOnRecord is still true here, so performClick runs the stop branch of the
                    // record listener, which also cancels the timer.
                    take_video_img.performClick();
                } else {
                    mTimerHandler.postDelayed(this, 1000);
                }
            }
        }, 1000);
    }

    /**
     * Keeps growing after recording stops, so it only gives the recording length when read at the
     * moment of stopping.
     */
    public long getRecordTime() {
        return System.currentTimeMillis() - startRecordTime;
    }

    public void setBaseFragment(Activity baseQMUIFragment) {
        this.baseQMUIFragmentWeakReference = new WeakReference<>(baseQMUIFragment);
    }

    public boolean isOnRecord() {
        return isOnRecord;
    }

    /**
     * The value is in milliseconds. It takes effect at the next tick, both for the shown maximum
     * and for the automatic stop.
     */
    public void setMaxVideoLength(int maxVideoLength) {
        this.maxVideoLength = maxVideoLength;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancels pending ticks so none fire on a detached view. Recording itself is not stopped
        // here.
        if (mTimerHandler != null) {
            mTimerHandler.removeCallbacksAndMessages(null);
        }
    }


    /**
     * 设置要绘制在水印上的内容
     */
    public void setMarkWordsForServiceCheck(MarkConfigVo currentMarkConfig, String rsName, String roadDirectionDesc, String milestoneDesc, String lat, String lng, String remark) {
        currentMarkConfigX = currentMarkConfig;
        rsNameX = rsName;
        roadDirectionDescX = roadDirectionDesc;
        milestoneDescX = milestoneDesc;
        latX = lat;
        lngX = lng;
        //时间
        //当前
        Long timestamp = System.currentTimeMillis();
        // The time is formatted once per call, so the watermark shows when this method ran, not a
        // time that advances during recording.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String date = simpleDateFormat.format(new Date(timestamp));

        // Template with sample values. Each enabled segment's sample is replaced by the real value
        // plus a newline, and each disabled segment is removed. The direction segment is always
        // removed.
        String txt = "位置：路线名称：G5京昆高速路线方向：上行方向桩号：K1545+624经纬度：134.235 30.251时间：2021-04-02 12:25:25备注：";

        // When the watermark is disabled, the text becomes empty and an empty string is sent to
        // CameraWrapper.
        if (currentMarkConfig.isMarkEnable()) {
            //路线
            if (!currentMarkConfig.isRoadEnable()) {
                txt = txt.replace("路线名称：G5京昆高速", "");
            } else {
                txt = txt.replace("路线名称：G5京昆高速", "路线名称：" + rsName + "\n");
            }
            //方向

            txt = txt.replace("路线方向：上行方向", "");


            //桩号
            if (!currentMarkConfig.isStakeEnable()) {
                txt = txt.replace("桩号：K1545+624", "");
            } else {
                txt = txt.replace("桩号：K1545+624", "桩号：" + milestoneDesc + "\n");
            }
            //时间
            if (!currentMarkConfig.isTimeEnable()) {
                txt = txt.replace("时间：2021-04-02 12:25:25", "");
            } else {
                txt = txt.replace("时间：2021-04-02 12:25:25", "时间：" + date + "\n");
            }
            //经纬度
            if (!currentMarkConfig.isLatLngEnable()) {
                txt = txt.replace("经纬度：134.235 30.251", "");
            } else {
                // Longitude is written before latitude.
                txt = txt.replace("经纬度：134.235 30.251", "经纬度：" + lng + " " + lat + "\n");
            }
            //地点描述
            if (currentMarkConfig.isLocationDesc() && !TextUtils.isEmpty(Constants.NowLocation)) {
                // The location is taken from the shared Constants.NowLocation with the substring
                // 四川省 removed. When location is disabled or empty, only the bare label is dropped.
                txt = txt.replace("位置：", "位置：" + Constants.NowLocation.replace("四川省", "") + "\n");
            } else {
                txt = txt.replace("位置：", "");
            }
            //备注
            if (currentMarkConfig.isBeizhu() && !TextUtils.isEmpty(remark)) {
                // Uses the remark parameter, which shadows the remark field; the field is not
                // changed by this method.
                txt = txt.replace("备注：", "备注：" + remark);
            } else {
                txt = txt.replace("备注：", "");
            }

        } else {
            txt = "";
        }

        // The same text goes to the CameraWrapper singleton and to the preview bitmap, so the
        // preview matches the recorded overlay.
        CameraWrapper.getInstance().setWords(txt);
        Bitmap mark = BitmapMarkUtils.createMark(txt, YuvOsdUtils.coverWidth - 200, YuvOsdUtils.coverHeight, 40.0F);
        // The preview image is updated only while it is visible. The bitmap is still created
        // either way.
        if (mImgMarkPreview != null && mImgMarkPreview.getVisibility() == VISIBLE) {
            mImgMarkPreview.setImageBitmap(mark);
        }
    }

    /**
     * 录像结束后 监听回调
     */
    public interface FinishListener {
        /**
         * videoName receives the full path from the controller, and time is the recorded length in
         * milliseconds.
         */
        void doFinish(String videoName, long time);
    }

    public FinishListener finishListener;

    public void setFinishListener(FinishListener finishListener) {
        this.finishListener = finishListener;
    }
}
