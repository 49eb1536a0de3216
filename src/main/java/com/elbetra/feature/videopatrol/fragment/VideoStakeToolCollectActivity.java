/*
 * Records a road-patrol video through CameraView and overlays a text panel, refreshed once a
 * second, with the route name, the current stake, coordinates and clock time. The fragment's
 * intent supplies roadName and startStake. onCreate turns the start stake into the displayed
 * milestone, and initView starts the panel timer and sets up the camera. Pressing the capture
 * button starts a snapshot recording and location updates. Each location fix adds travelled metres
 * to totalLen and recomputes milestoneNo and milestoneDesc, which the next timer tick reads.
 * Stopping the recording leads to onVideoTaken, which reports the file's folder and finishes the
 * activity.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.wzh.yuvwater.utils.Time;
import com.xuexiang.xui.widget.guidview.GuideCaseView;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.Constants;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

public class VideoStakeToolCollectActivity extends BaseQMUIActivity {
    @BindView(R.id.video_stake_tool_camera)
    CameraView camera2View;
    @BindView(R.id.video_stake_tool_back)
    ImageView c3_back;
    @BindView(R.id.video_stake_tool_wenzi)
    TextView c3_wenzi;
    @BindView(R.id.video_stake_tool_take_video_txt)
    TextView c3_take_video_txt;
    @BindView(R.id.video_stake_tool_video_time)
    TextView c3_video_time;

    private Logger logger = Logger.getLogger("tjl");
    /**
     * Set when this activity starts a recording and cleared when it stops one or a camera error
     * arrives; the capture button stops only when both this flag and CameraView agree that a video
     * is running.
     */
    private boolean isOnRecord = false;
    private boolean isOnPause = false;
    private boolean isCameraErr = false;
    private CameraListener cameraListener = new CameraListener() {

        @Override
        public void onCameraOpened(CameraOptions options) {
            Log.d("tjl", "相机开始预览");
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(CameraException exception) {
            // An error during a recording clears isOnRecord and goes through onBackPressed, where
            // doOnBackPressed still refuses to leave while CameraView reports a video in progress.
            isCameraErr = true;
            super.onCameraError(exception);
            MyToastUtil.showShort(getContext(), "相机出现错误:" + exception.getReason());
            Log.d("tjl", "isOnRecord:" + isOnRecord);
            Log.d("tjl", "isTakingVideo:" + camera2View.isTakingVideo());
            if (isOnRecord) {
                isOnRecord = false;
                onBackPressed();
            }
        }

        @Override
        public void onPictureTaken(PictureResult result) {
            super.onPictureTaken(result);
        }

        @Override
        public void onVideoTaken(VideoResult result) {
            // Runs after stopVideo completes: it resets the button label, shows the folder that
            // holds the file and closes the activity.
            super.onVideoTaken(result);
            Log.d("tjl", "响应onVideoTaken:" + isCameraErr);
            File file = result.getFile();
            c3_take_video_txt.setText("开始拍摄");
            MyToastUtil.showLong(getContext(), "文件储存在" + file.getParentFile().getAbsolutePath());
            finish();
        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
        }

        @Override
        public void onAutoFocusStart(PointF point) {
            super.onAutoFocusStart(point);
        }

        @Override
        public void onAutoFocusEnd(boolean successful, PointF point) {
            super.onAutoFocusEnd(successful, point);
        }

        @Override
        public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, float[] bounds, PointF[] fingers) {
            super.onExposureCorrectionChanged(newValue, bounds, fingers);
        }


        @Override
        public void onVideoRecordingStart() {
            super.onVideoRecordingStart();
            Log.d("tjl", "onVideoRecordingStart!");
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
            Log.d("tjl", "onVideoRecordingEnd!");
        }

        @Override
        public void onPictureShutter() {
            super.onPictureShutter();
        }
    };

    private Scheduler scheduler;
    private String roadName;
    private float startStake;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_stake_tool_collect);
        // Wraps three worker threads as an RxJava scheduler; the null check keeps a single pool
        // per instance.
        if (scheduler == null) {
            scheduler = Schedulers.from(Executors.newFixedThreadPool(3));
        }

        roadName = getIntent().getStringExtra("roadName");
        // A missing startStake extra falls back to 0.0; milestoneDesc is formatted here so the
        // panel shows the start stake before the first location fix.
        startStake = getIntent().getFloatExtra("startStake", 0.0f);
        milestoneNo = Float.valueOf(startStake);
        this.milestoneDesc = Stake2FloatUtils.FloatToMilestoneNo(this.milestoneNo);

        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {

        c3_back.setOnClickListener(v -> {
            onBackPressed();
        });

        // The panel timer starts before the camera and runs whether or not a video is recording;
        // only the elapsed-time line waits for a recording.
        doStartTimer();

        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        camera2View.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        camera2View.setLifecycleOwner(this);
        camera2View.addCameraListener(cameraListener);
        // Equal minimum and maximum bounds keep only a preview stream of exactly 1920 by 1080.
        camera2View.setPreviewStreamSize(SizeSelectors.and(SizeSelectors.minWidth(1920), SizeSelectors.maxWidth(1920), SizeSelectors.minHeight(1080), SizeSelectors.maxHeight(1080)));

        new GuideCaseView.Builder(this)
                .picture(R.mipmap.icon_guide_djpm)
                .build().show();
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isOnPause = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isOnPause = false;
    }

    @OnClick(R.id.video_stake_tool_captureVideoSnapshot)
    public void captureVideoSnapshot(View v) {
        // The button toggles: it stops a running recording, and otherwise it validates the state
        // and starts a new one.
        if (camera2View.isTakingVideo() && isOnRecord) {//正在拍摄
            isOnRecord = false;
            camera2View.stopVideo();
        } else {
            // takeVideoSnapshot records what the preview renders, and CameraView supports that
            // only with the GL_SURFACE preview, so any other preview mode stops here before any
            // state changes.
            if (camera2View.getPreview() != Preview.GL_SURFACE) {
                MyToastUtil.showShort(getContext(), "视频预览失败:only allowed with the GL_SURFACE preview");
                return;
            }

            // roadName becomes part of the file name and of the panel, so an empty value aborts
            // before recording.
            if (StrUtil.isEmpty(roadName)) {
                MyToastUtil.showShort(getContext(), "未获取到roadName信息，无法开始巡检，请重试");
                return;
            }
            MyToastUtil.showShort(getContext(), "开始拍摄");
            c3_take_video_txt.setText("结束拍摄");
            // The file name is roadName, an underscore and a minute-precision timestamp, for
            // example G15_ followed by twelve digits, stored under Constants.APP_YUV_VIDEO_DIR.
            String dateStr = DateUtil.format(DateUtil.date(), "yyyyMMddHHmm");
            camera2View.takeVideoSnapshot(new File(Constants.APP_YUV_VIDEO_DIR, StrUtil.format("{}_{}.mp4", roadName, dateStr)));
            isOnRecord = true;
            c3_video_time.setVisibility(View.VISIBLE);
            // The start time feeds the elapsed-time readout in the handler; location updates begin
            // only here, so distance is counted from the start of the recording.
            startVideoTimeStamp = System.currentTimeMillis();
            startAndroidLocService();
        }
    }

    /*****************************定位相关********************************/
    private void startAndroidLocService() {
        // The flag keeps repeated starts from registering locationListenerX more than once.
        if (!isOnAndroidLocServer) {
            //启动定位
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, false, 0);
            isOnAndroidLocServer = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    private void stopAndroidLocService() {
        if (isOnAndroidLocServer) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }

    private int totalLen = 0;
    private double lenFraction = 0.0;
    private double lastLat = 0.0;
    private double lastLon = 0.0;

    /**
     * AndroidLocationUtil calls this for each fix; it updates the raw coordinates, the six-decimal
     * strings shown in the panel and the distance-based stake.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {

        @Override
        public void doLocation(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            lat = NumberUtil.round(latitude, 6).doubleValue() + "";
            lng = NumberUtil.round(longitude, 6).doubleValue() + "";
            // While there is no previous fix (lastLat still 0.0), the position is only stored, so
            // the first fix adds no distance.
            if (lastLat != 0.0) {
                LatLng firstLatt = new LatLng(latitude, longitude);
                LatLng endLatt = new LatLng(lastLat, lastLon);
                // Carry example: a 3.7 m step with no carry adds 3 to totalLen and leaves 0.7; a
                // following 2.5 m step becomes 3.2, adds 3 more and leaves 0.2.
                double distance =   AMapUtils.calculateLineDistance(firstLatt,endLatt) + lenFraction;
                // totalLen holds whole metres. The fractional part is carried over to the next
                // fix, so no distance is lost.
                totalLen += (int) distance;
                lenFraction = distance - (int) distance;
            }
            lastLat = latitude;
            lastLon = longitude;

            // current stake = start stake plus travelled distance in kilometres
            milestoneNo = startStake + totalLen / 1000f;
            // Example: startStake 12.5 and totalLen 1500 give 12.5 + 1.5 = 14.0; the float divisor
            // avoids integer division, so 750 m adds 0.75 rather than 0.
            milestoneDesc = Stake2FloatUtils.FloatToMilestoneNo(milestoneNo);
        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops location updates and drops any pending panel tick, so the handler loop ends with
        // the activity.
        stopAndroidLocService();
        if (this.addWordsHandler != null) {
            this.addWordsHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected void doOnBackPressed() {
        // Leaving is refused while CameraView reports a recording, so a video can only be ended
        // through the capture button.
        if (camera2View.isTakingVideo()) {
            MyToastUtil.showShort(getContext(), "正在录制中!");
        } else {
            super.doOnBackPressed();
        }
    }

    private String lat = "";
    private String lng = "";
    private Float milestoneNo = 0f;
    private String milestoneDesc = "";

    private boolean isOnAndroidLocServer = false;

    private double latitude = 0;
    private double longitude = 0;

    private long startVideoTimeStamp = 0;

    /**
     * Timer loop: each message first queues the next one a second later, then refreshes the
     * elapsed time and the overlay text; it keeps going until onDestroy clears the queue.
     */
    private Handler addWordsHandler = new Handler(msg -> {
        sendNext();

        try {
            if (camera2View != null && camera2View.isTakingVideo()) {//录制中才更新时间
                // Elapsed seconds are rounded to the nearest value: 2600 ms gives 2.6, which rint
                // turns into 3.
                int videoTimeLen = (int) Math.rint((System.currentTimeMillis() - startVideoTimeStamp) / 1000f);

                Time time = new Time();
                time.set(0, videoTimeLen);

                c3_video_time.setText(time.toString());
            }
        } catch (Exception e) {
        }

        try {

            Long currentTime = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date currentDate = new Date(currentTime.longValue());
            String formatTimeStr = sdf.format(currentDate);

            StrBuilder strBuilder = new StrBuilder();
            strBuilder.append("路线：" + roadName + "\n");
            // milestoneDesc was last set either in onCreate or by a location fix.
            strBuilder.append("桩号：" + (milestoneNo == null ? "" : milestoneDesc) + "\n");
            // Longitude is written before latitude; both stay empty strings until the first
            // location fix.
            strBuilder.append("经纬度：" + lng + " " + lat + "\n");
            strBuilder.append("时间：" + formatTimeStr + "\n");
            String txt = strBuilder.toString();

            c3_wenzi.setText(txt);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("tjl", "设置水印文字报错");
        }

        // Returning false passes the message on to Handler.handleMessage, which does nothing on a
        // plain Handler.
        return false;
    });


    private void sendNext() {
        addWordsHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void doStartTimer() {
        // Clearing pending messages first means that calling this again restarts the loop instead
        // of running two ticks per second.
        addWordsHandler.removeCallbacksAndMessages(null);
        addWordsHandler.sendEmptyMessageDelayed(1, 1000);
    }
}
