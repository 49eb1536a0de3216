/*
 * Records a patrol as a chain of video segments from a CameraView, shows a live text overlay with
 * road, stake, coordinates and time, and stores the patrol, each segment and buffered GPS samples
 * in the local database. onCreate loads the mark config from preferences, then initView starts the
 * overlay timer, location updates and the patrol-info dialog, and configures the camera from that
 * config. Tapping the capture button starts recording and inserts the PawPatrol row once;
 * cutHandler then stops the video every cutTimeSpan, and onVideoTaken saves the finished segment,
 * flushes GPS samples and starts the next file unless the user stopped or the activity paused.
 * Location callbacks fill shared fields that the overlay, GPS buffer and status report read, while
 * database writes run on a three-thread pool.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.content.Intent;
import android.graphics.PointF;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.gesture.GestureAction;
import com.otaliastudios.cameraview.gesture.Gesture;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Audio;
import com.otaliastudios.cameraview.controls.Engine;
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.wzh.yuvwater.utils.Time;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.guidview.GuideCaseView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.videopatrol.entiy.PawChildrenFile;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.view.MarkConfigV2;
import com.elbetra.feature.videopatrol.view.VideoPatrolBzDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;
import com.elbetra.util.location.GpsStatusUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;

/**
 * Overrides the base activity hooks at the end: back is refused while the camera is taking video,
 * and canDragBack and isKeepAlwaysLight return fixed values.
 */
public class VideoCollect4Activity extends BaseQMUIActivity {

    /**
     * takeVideoSnapshot needs this view's preview to be GL_SURFACE, which captureVideoSnapshot
     * checks before starting.
     */
    @BindView(R.id.c4_camera)
    CameraView camera2View;

    @BindView(R.id.c4_back)
    ImageView c3_back;

    @BindView(R.id.c4_wenzi)
    TextView c3_wenzi;

    @BindView(R.id.c4_wenzi_no_mark)
    TextView c4_wenzi_no_mark;

    /**
     * Tapping toggles recording on and off; onResume also clicks it programmatically to restart
     * after a pause.
     */
    @BindView(R.id.c4_captureVideoSnapshot)
    LinearLayout c3_captureVideoSnapshot;

    @BindView(R.id.c4_take_video_txt)
    TextView c3_take_video_txt;

    /**
     * Shows elapsed time since startVideoTimeStamp, refreshed by addWordsHandler while the camera
     * is taking video.
     */
    @BindView(R.id.c4_video_time)
    TextView c3_video_time;

    private Logger logger = Logger.getLogger("VideoCollect4Activity");

    private Scheduler scheduler;

    /**
     * Static, so every instance of this activity shares one pool of three threads; onCreate,
     * saveGpsList and saveKxBean fall back to it when scheduler is null.
     */
    private static final Scheduler sharedScheduler = Schedulers.from(Executors.newFixedThreadPool(3));

    private QMUITipDialog tipDialog;

    /**
     * A random UUID set in initView, used as the patrol id, as the parent id of GPS samples and
     * segments, and as the file name prefix, e.g. <ppId>_0.mp4, <ppId>_1.mp4.
     */
    private String ppId = null;

    /**
     * Has no ppId until the first recording start; captureVideoSnapshot uses that empty id to
     * insert the row only once.
     */
    private PawPatrol pawPatrol = null;

    /**
     * Starts as a default MarkConfigV2 and is replaced by the stored JSON when valid; it drives
     * GPS, focus, engine, audio, resolution and the overlay lines.
     */
    private MarkConfigV2 currentMarkConfig = null;

    private boolean isRecordGps = true;

    private boolean isFirstTimeUse = true;

    private boolean isNoHitiHis = false;

    /**
     * Segment number appended to file names; bumped on every automatic cut and on resume, so a
     * restarted segment never reuses the name of an earlier one.
     */
    private int currentIndex = 0;

    //切换时间段
    public static final int cutTimeSpan = 60 * 1000 + 500;

    /**
     * True while the user wants recording; cleared by a stop tap or a camera error, and read by
     * onVideoTaken to choose between chaining a new segment and finishing.
     */
    private boolean isOnRecord = false;

    /**
     * Set in onPause and cleared in onResume; onVideoTaken checks it so a segment ended by a pause
     * does not start another.
     */
    private boolean isOnPause = false;

    /**
     * Time of the last onPause, used by onResume to shift the recording start forward.
     */
    private long pauseTims = 0;

    /**
     * After the first send, fires every second: it re-posts itself before buffering a GPS sample,
     * so sampling goes on until endTimeHandler clears it.
     */
    Handler saveGpsHandler = new Handler(msg -> {
        sendMsgDelayed();
        addGpsCache();
        return false;
    });
    /**
     * Fires every cutTimeSpan while recording: stopping the video makes onVideoTaken save the
     * segment and start the next one, then this re-arms itself and reports the position to the
     * server.
     */
    Handler cutHandler = new Handler(msg -> {

        camera2View.stopVideo();
        // 继续拍摄
        sendCutMsgDelayed();
        uploadCurrentLocation();
        return false;
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both values come from the same preferences file; an empty configV2 keeps the defaults of
        // a new MarkConfigV2.
        String configV2 = (String) KPreferencesUtils.get(getContext(), "fp_setting_v2_file", "fp_setting_v2_key", "");
        isFirstTimeUse = (Boolean) KPreferencesUtils.get(getApplicationContext(), "fp_setting_v2_file", "is_first_time_use", true);

        currentMarkConfig = new MarkConfigV2();
        // The JSON check comes before Gson so malformed stored text keeps the default config
        // instead of throwing.
        if (StrUtil.isNotEmpty(configV2) &&  JSONUtil.isJson(configV2)) {
            currentMarkConfig = new Gson().fromJson(configV2, MarkConfigV2.class);
        }

        // initView touches the views, so the content view is set first.
        setContentView(R.layout.activity_video_collect_4);

        if (scheduler == null) {
            scheduler = sharedScheduler;
        }

        initView(savedInstanceState);

    }


    private void initView(Bundle savedInstanceState) {
        c3_back.setOnClickListener(view -> onBackPressed());
        // A new UUID per activity instance, so each opening of this screen is a separate patrol.
        this.ppId = UUID.randomUUID().toString();
        this.pawPatrol = new PawPatrol();

        // The overlay timer starts before any recording, so the watermark text is live as soon as
        // the screen opens.
        doStartTimer();

        isRecordGps = currentMarkConfig.isGpsServer();

        // Without location, lat and lng stay empty and latitude stays 0, so addGpsCache buffers
        // nothing and uploadCurrentLocation returns early.
        if (isRecordGps) {
            startAndroidLocService();
        }

        // The dialog cannot be dismissed by touch or back; only its done or cancel callback closes
        // it.
        showInputPatrolInfoDialog();

        CameraLogger.setLogLevel(0);

        // With video auto focus enabled a tap does nothing; otherwise a tap triggers auto focus.
        if (currentMarkConfig.isVideoFocusAutoEnable()) {
            camera2View.mapGesture(Gesture.TAP, GestureAction.NONE);
        } else {
            camera2View.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        }
        // Ties camera open and close to this activity's lifecycle, which is why a pause ends the
        // current video.
        camera2View.setLifecycleOwner(this);
        camera2View.addCameraListener(cameraListener);

        // 使用哪个camera引擎
        String useEngine = this.currentMarkConfig.getUseEngine();
        // Only the exact string engine1 selects CAMERA1; anything else, including null, selects
        // CAMERA2.
        camera2View.setEngine(StrUtil.equals(useEngine, "engine1") ? Engine.CAMERA1 : Engine.CAMERA2);

        camera2View.setAudio(this.currentMarkConfig.isVoiceEnable() ? Audio.ON : Audio.OFF);
        // 分辨率
        if ((this.currentMarkConfig.getVideoWith() == 1920 && this.currentMarkConfig.getVideoHeight() == 1080) ||
                this.currentMarkConfig.getVideoWith() == 1280 && this.currentMarkConfig.getVideoHeight() == 720) {
            Log.d("VideoPatrol", "分辨率" + this.currentMarkConfig.getVideoWith() + "," + this.currentMarkConfig.getVideoHeight());
            // Min and max are pinned to the same width and height, so only that exact stream size
            // matches; e.g. 1280x720 accepts sizes exactly 1280 wide and 720 high.
            camera2View.setPreviewStreamSize(SizeSelectors.and(SizeSelectors.minWidth(this.currentMarkConfig.getVideoWith()), SizeSelectors.maxWidth(this.currentMarkConfig.getVideoWith()), SizeSelectors.minHeight(this.currentMarkConfig.getVideoHeight()), SizeSelectors.maxHeight(this.currentMarkConfig.getVideoHeight())));
        } else {
            // Any other pair, such as 1920x720, is rejected and the screen is left.
            MyToastUtil.showShort(getContext(), "分辨率不支持");
            onBackPressed();
        }


        //--------------------------------------------新手引导页面---------------------------------------------------
        if(this.isFirstTimeUse){
            // Shown whenever the stored is_first_time_use flag is true, which is its default.
            new GuideCaseView.Builder(this)
                    .picture(R.mipmap.icon_guide_djpm)
                    .build()
                    .show();
        }

        ArrayList<String> needPermission = new ArrayList<String>();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.isOnPause = true;
        // Read by onResume to measure how long the activity was paused.
        this.pauseTims = System.currentTimeMillis();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.isOnPause = false;
        Log.d("VideoPatrol", "onResume回来" + this.isOnRecord);
        if(isOnRecord){
            // Moves the patrol start forward by the paused span plus 2 s for the restart delay, so
            // the clock skips both; e.g. a 30 s pause adds 32000 ms.
            this.startVideoTimeStamp += Math.abs(System.currentTimeMillis() - this.pauseTims) + 2 * 1000l;
            MyToastUtil.showShort(getContext(), "恢复拍摄");
            // A new index so the segment started after resume gets its own file name.
            this.currentIndex++;
            if (c3_captureVideoSnapshot != null) {
                // After the pause the camera is no longer taking video, so this click goes down
                // the start path, opening a fresh segment and re-arming both timers.
                c3_captureVideoSnapshot.postDelayed(() -> {
                    c3_captureVideoSnapshot.performClick();
                }, 2 * 1000L);
            }
        }
    }

    @OnClick({R.id.c4_captureVideoSnapshot})
    public void captureVideoSnapshot(View view) {

        // Stop path: clearing isOnRecord before stopVideo makes onVideoTaken save with the dialog
        // and then finish the activity.
        if (camera2View.isTakingVideo() && isOnRecord) {
            isOnRecord = false;
            camera2View.stopVideo();
            return;
        }

        if (camera2View.getPreview() != Preview.GL_SURFACE) {
            MyToastUtil.showShort(getContext(), "视频预览失败:only allowed with the GL_SURFACE preview");
            return;
        }
        // Falls back to an empty DetailUser when nothing is cached; without an org id no patrol is
        // started.
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsUser cimsUser = user.getUser();
        if(StrUtil.isEmpty(user.getOrg().getoId())){
            MyToastUtil.showShort(getContext(), "未获取到用户信息，无法开始巡检，请重试");
            return;
        }

        MyToastUtil.showShort(getContext(), "开始拍摄");
        // Start of this segment only, later used as the PawChildrenFile start time.
        this.startVideoTimeStampEveryTime = System.currentTimeMillis();
        c3_take_video_txt.setText("结束拍摄");
        camera2View.takeVideoSnapshot(new File(Constants.APP_YUV_VIDEO_DIR, ppId + "_" + this.currentIndex + ".mp4"));
        isOnRecord = true;
        c3_video_time.setVisibility(View.VISIBLE);
        // Only the first start in this activity inserts the patrol row; starts after a resume
        // reuse it, and saveKxBean updates it at each segment end.
        if (StrUtil.isEmpty(pawPatrol.getPpId())) {
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
            // Set only here and shifted in onResume, so the clock and the patrol duration span the
            // whole patrol rather than one segment.
            this.startVideoTimeStamp = System.currentTimeMillis();
            pawPatrol.setPpId(ppId);
            String now = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
            pawPatrol.setPpStartTime(now);
            pawPatrol.setPpCreateTime(now);
            pawPatrol.setPpUserName(cimsUser.getuNickname());
            pawPatrol.setPpUserId(cimsUser.getuId());
            // These come from the info dialog; patrolPerson and carNo are still null if it has not
            // been confirmed.
            pawPatrol.setPpPartner(patrolPerson);
            pawPatrol.setPpCarNumber(carNo);
            pawPatrol.setPpNotes(bz);
            pawPatrol.setPpOrgId(user.getOrg().getoId());
            pawPatrol.setPpOrgParentId(user.getOrg().getoPid());
            pawPatrol.setPpOrgName(user.getOrg().getoName());
            pawPatrol.setPpDepId(user.getDept().getoId());
            pawPatrol.setPpDepName(user.getDept().getoName());
            try {
                // A failed insert is only printed; pawPatrol already has its ppId, so it is not
                // tried again.
                dbService.insert(pawPatrol);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Arms GPS sampling after 1 s and the first cut after cutTimeSpan.
        startTimeHandler();
    }


    private void uploadCurrentLocation() {

        // Zero or negative coordinates count as no fix, so nothing is sent before the first
        // location arrives.
        if(this.latitude <=0 || this.longitude<=0){
            return;
        }
        JSONObject object = new JSONObject();
        object.put("lat", latitude);
        object.put("lng", longitude);

        // Posts a JSON body with lat and lng using a 5 s timeout; the reply is only logged.
        PostRequest postRequest = XHttp.post("" + ServerInfo.SERVER_paw_reportState)
                .timeOut(5 * 1000)
                .upJson(object.toString());

        postRequest.execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object md) {
                        Log.d("VideoPatrol", "上报状态成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }

                    @Override
                    protected boolean isShowLoginExpiredEvent() {
                        return false;
                    }
                });

    }

    /**
     * Re-arms the next cut after each one, giving one segment per cutTimeSpan.
     */
    private void sendCutMsgDelayed() {
        cutHandler.sendEmptyMessageDelayed(1, cutTimeSpan);
    }

    private void sendMsgDelayed() {
        this.saveGpsHandler.sendEmptyMessageDelayed(1, 1 * 1000L);
    }

    /**
     * Both timers are armed together, and endTimeHandler clears both together.
     */
    private void startTimeHandler() {
        this.saveGpsHandler.sendEmptyMessageDelayed(1, 1 * 1000L);
        cutHandler.sendEmptyMessageDelayed(1, cutTimeSpan);
    }

    /**
     * Removes every pending message from both handlers, which stops GPS sampling and automatic
     * cuts.
     */
    private void endTimeHandler() {

        if (this.saveGpsHandler != null) {
            this.saveGpsHandler.removeCallbacksAndMessages(null);
        }

        if (this.cutHandler != null) {
            this.cutHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Pre-fills the dialog from paw_config; done stores the values in fields used by the patrol
     * row and watermark and writes them back for next time, while cancel clicks back, which leaves
     * since nothing is recording yet.
     */
    private void showInputPatrolInfoDialog() {
        // 巡检员 车号 备注
        String patrol_person = (String) KPreferencesUtils.get(getContext(), "paw_config", "patrol_person", "");
        String car_no = (String) KPreferencesUtils.get(getContext(), "paw_config", "car_no", "");
        String bz = (String) KPreferencesUtils.get(getContext(), "paw_config", "bz", "");
        VideoPatrolBzDialog videoPatrolBzDialog = new VideoPatrolBzDialog(getContext(), patrol_person, car_no, bz);
        videoPatrolBzDialog.setOnVideoPatrolBzDoneListener(new VideoPatrolBzDialog.OnVideoPatrolBzDoneListener() {
            @Override
            public void onVideoPatrolBzDone(String patrol_person, String car_no, String bz) {
                VideoCollect4Activity.this.patrolPerson = patrol_person;
                VideoCollect4Activity.this.carNo = car_no;
                VideoCollect4Activity.this.bz = bz;
                KPreferencesUtils.put(VideoCollect4Activity.this.getContext(), "paw_config", "patrol_person", VideoCollect4Activity.this.patrolPerson);
                KPreferencesUtils.put(VideoCollect4Activity.this.getContext(), "paw_config", "car_no", VideoCollect4Activity.this.carNo);
                KPreferencesUtils.put(VideoCollect4Activity.this.getContext(), "paw_config", "bz", VideoCollect4Activity.this.bz);
            }

            @Override
            public void onVideoPatrolBzCancel() {
                c3_back.performClick();
            }
        });

        videoPatrolBzDialog.setCancelable(false);
        videoPatrolBzDialog.setCanceledOnTouchOutside(false);
        videoPatrolBzDialog.show();

    }

    private CameraListener cameraListener = new CameraListener() {
        @Override
        public void onCameraOpened(CameraOptions options) {
            Log.d("VideoPatrol", "相机开始预览");
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(CameraException exception) {
            // isCameraErr is only logged later in onVideoTaken.
            isCameraErr = true;
            super.onCameraError(exception);
            MyToastUtil.showShort(getContext(), "相机出现错误:" + exception.getReason());
            Log.d("VideoPatrol", "isOnRecord:" + isOnRecord);
            Log.d("VideoPatrol", "isTakingVideo:" + camera2View.isTakingVideo());
            // When recording, clearing isOnRecord makes any later onVideoTaken take the stop
            // branch; the back request is refused by doOnBackPressed while the camera still
            // reports taking video.
            if(isOnRecord){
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
            super.onVideoTaken(result);
            Log.d("VideoPatrol", "响应onVideoTaken:" + isCameraErr);
            File videoFile = result.getFile();

            // showDialog is !isOnRecord, so only the final segment after a user stop or camera
            // error shows the saving dialog and finishes; every segment end also flushes buffered
            // GPS samples.
            saveKxBean(videoFile.getAbsolutePath(), startVideoTimeStampEveryTime, !isOnRecord, currentIndex);
            saveGpsList();
            if(isOnRecord) {
                // Timers stop but isOnRecord stays true, which is what lets onResume restart
                // recording.
                if(isOnPause){ // 如果暂停了不再继续
                    MyToastUtil.showShort(getContext(), "暂停拍摄");
                    endTimeHandler();
                }else {
                    //本段视频结束 开启继续拍摄
                    startVideoTimeStampEveryTime = System.currentTimeMillis();
                    currentIndex++;
                    camera2View.takeVideoSnapshot(new File(Constants.APP_YUV_VIDEO_DIR, ppId + "_" + currentIndex + ".mp4"));
                    MyToastUtil.showShort(getContext(), "继续拍摄:" + currentIndex);
                }
            }else {
                // Reached after a stop tap or camera error; timers are cleared and saveKxBean
                // finishes the screen.
                c3_take_video_txt.setText("开始拍摄");
                endTimeHandler();
                MyToastUtil.showShort(getContext(), "已停止拍摄");
            }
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
            Log.d("VideoPatrol", "onVideoRecordingStart!");
        }

        @Override
        public void onVideoRecordingEnd() {
            super.onVideoRecordingEnd();
            Log.d("VideoPatrol", "onVideoRecordingEnd!");
        }

        @Override
        public void onPictureShutter() {
            super.onPictureShutter();
        }
    };


    /**
     * Writes shared position, speed and road fields read by the overlay, GPS buffer and status
     * report.
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location location) {
            latitude = location.getLatitude();
            longitude = location.getLongitude();
            // Rounded to 6 decimals and kept as strings for the watermark and GPS samples; the raw
            // doubles stay in latitude and longitude.
            lat = NumberUtil.round(latitude, 6).doubleValue() + "";
            lng = NumberUtil.round(longitude, 6).doubleValue() + "";
            speed = location.getSpeed();

            // Rolling average of up to three recent speeds, with -1 marking an empty slot: the
            // first fix averages one value, the second two, and after that the last three, e.g. 3,
            // 6, 9 give 6.
            if(speed1<0){
                speed1 = speed;
                averageSpeed = speed1;
            }else if(speed2 <0){
                speed2 = speed1;
                speed1 = speed;
                averageSpeed = (speed1 + speed2)/2;
            }else{
                speed3 = speed2;
                speed2 = speed1;
                speed1 = speed;
                averageSpeed = (speed1 + speed2 + speed3)/3;
            }
            logger.info(StrUtil.format("计算平均速度:0:{},1:{},2:{},3:{},avg:{}", speed,speed1,speed2,speed3,averageSpeed));

        }

        @Override
        public void doRefreshStake(MilestoneInfo milestoneInfo) {

            // 获取当前桩号
            milestoneNo = milestoneInfo.getMilestoneNo();  // 当前桩号

            // 获取道路信息
            milestoneDesc = milestoneInfo.getMilestoneDesc(); // 当前桩号显示的字符串 比如对应K1+200  比如K44
            // A null direction from the milestone service is stored as 1.
            roadDirection = milestoneInfo.getRoadDirection() == null ? 1 : milestoneInfo.getRoadDirection(); // 方向

            roadDirectionDesc = milestoneInfo.getRoadDirectionDesc(); // 方向描述显示
            // Uses the road section when an rsId is present, otherwise the base road id and name,
            // and empty strings when that road is missing.
            if (!TextUtils.isEmpty(milestoneInfo.getRsId())) {
                rsId = milestoneInfo.getRsId();  // 路段信息 路段id
                rsName = milestoneInfo.getBaseRoadSection() != null ? milestoneInfo.getBaseRoadSection().getRsName() : "";
            } else {
                rsId = milestoneInfo.getBaseRoad() != null ? milestoneInfo.getBaseRoad().getrId() : "";
                rsName = milestoneInfo.getBaseRoad() != null ? milestoneInfo.getBaseRoad().getrName() : "";
            }
        }
    };

    private double speedX = 0;

    private float milestoneNoX = 0;

    private int roadDirectionX = 1;

    private String roadDirectionDescX = "";

    private String rsIdX = "";

    private String rsNameX = "";

    private List<String> havNoticeMarkIds = new ArrayList<>();

    /**
     * Guards startAndroidLocService against requesting location twice.
     */
    private boolean isOnAndroidLocServer = false;

    private String bz = "";

    private String patrolPerson = null;

    private String carNo = null;

    private String lat = "";

    private String lng = "";

    private float speed = 0; // 初始的速度

    /**
     * -1 means no speed has filled this slot yet.
     */
    private double speed1 = -1; // 最近一次速度

    private double speed2 = -1; // 上一次速度

    private double speed3 = -1; // 再上一次速度

    private double averageSpeed = 0; // 平均速度

    private Float milestoneNo = 0f; // 桩号

    private String milestoneDesc = ""; // 当前桩号描述

    private int roadDirection = 1; // 方向

    private String roadDirectionDesc = ""; // 方向描述

    private String rsId = ""; // 路id

    private String rsName = "";  // 路名

    /**
     * Raw coordinates, 0 until the first fix; uploadCurrentLocation skips while they stay 0.
     */
    double latitude = 0;
    double longitude = 0;

    private boolean isCameraErr = false;

    // 录制开始时间
    long startVideoTimeStamp = 0l;
    /**
     * Start time of the current segment only, passed to saveKxBean for the segment row.
     */
    long startVideoTimeStampEveryTime = 0l;

    /**
     * Ticks after 200 ms and then each second; it re-posts itself first, so an exception below
     * cannot stop the loop.
     */
    private Handler addWordsHandler = new Handler(msg -> {

        sendNext();
        try {
            if (camera2View != null && camera2View.isTakingVideo()) {
                // Rounds elapsed milliseconds to the nearest second, e.g. 61499 ms gives 61 and
                // 61500 ms gives 62.
                int seconds = (int) Math.rint((System.currentTimeMillis() - this.startVideoTimeStamp) / 1000f);
                Time time = new Time();
                time.set(0, seconds);
                c3_video_time.setText(time.toString());
            }
        } catch (Exception e) {
        }

        try {

            Long tsLong = System.currentTimeMillis();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String dt = sdf.format(new Date(tsLong));

            String finalHint = "";

            // 显示水印文字
            if (this.currentMarkConfig.isMarkEnable()) {
                boolean isStakeEnable = this.currentMarkConfig.isStakeEnable();
                boolean isRoadEnable = this.currentMarkConfig.isRoadEnable();
                boolean isDirEnable = this.currentMarkConfig.isDirEnable();
                boolean isTimeEnable = this.currentMarkConfig.isTimeEnable();
                this.currentMarkConfig.isLocationDesc();
                boolean isBeizhu = this.currentMarkConfig.isBeizhu();

                StrBuilder strBuilder = new StrBuilder();
                if (isRoadEnable) {
                    strBuilder.append("路线：" + rsName + "\n");
                }
                if (isDirEnable) {
                    // The direction text appears only once a road name is known.
                    strBuilder.append("方向：" + (StrUtil.isNotEmpty(rsName) ? roadDirectionDesc : "") + "\n");
                }

                if (isStakeEnable) {
                    // A null stake shows an empty value; otherwise the stake description is shown.
                    strBuilder.append("桩号：" + (milestoneNo == null ? "" : milestoneDesc) + "\n");
                }

                // The coordinate line has no flag of its own, so it shows whenever marks are
                // enabled, longitude before latitude.
                String locInfo = "经纬度：" + lng + " " + lat + "\n";
                strBuilder.append(locInfo);


                if (isTimeEnable) {
                    String timeInfo = "时间：" + dt + "\n";
                    strBuilder.append(timeInfo);
                }

                if (isBeizhu) {
                    String bzInfo = "备注：" + this.bz + "\n";
                    strBuilder.append(bzInfo);
                }

                finalHint = strBuilder.toString();
            }

            // With marks disabled the overlay text is left unchanged.
            if (currentMarkConfig.isMarkEnable()) {
                c3_wenzi.setText(finalHint);
            }

        } catch (Exception e) {
            // 数据异常，不进行写水印
            e.printStackTrace();
            Log.d("VideoPatrol","设置水印文字报错");
        }

        return false;
    });
    /**
     * Shared between main-thread sampling and the pool flush, so every access locks on the list
     * itself.
     */
    private List<PawGps> pawGpsList = new ArrayList<>();
    //启动定时器任务
    private void doStartTimer() {
        //移除全部消息
        this.addWordsHandler.removeCallbacksAndMessages(null);
        //发送延迟200毫秒的handler
        this.addWordsHandler.sendEmptyMessageDelayed(1, 200L);
    }


    @Override
    protected void onDestroy() {
        // Stops location, the overlay loop and both timers, so no handler keeps posting after the
        // activity is destroyed.
        super.onDestroy();
        stopAndroidLocService();
        if (this.addWordsHandler != null) {
            this.addWordsHandler.removeCallbacksAndMessages(null);
        }
        endTimeHandler();
    }

    private void addGpsCache() {
        // lat and lng strings stay empty until the first fix, so no samples are buffered before
        // it; a null stake is stored as 0.0.
        if (StrUtil.isNotEmpty(lng) && StrUtil.isNotEmpty(lat)) {
            PawGps pawGps = new PawGps();
            pawGps.setPgId(UUID.randomUUID().toString());
            pawGps.setPgPpId(ppId);
            pawGps.setPgLng(lng);
            pawGps.setPgLat(lat);
            pawGps.setPgTime(DateUtil.now());
            pawGps.setPgDir(roadDirection);
            pawGps.setPgRoadId(rsId);
            pawGps.setPgRoadName(rsName);
            pawGps.setPgStake(milestoneNo == null ? 0.0d : milestoneNo);
            synchronized (pawGpsList) {
                pawGpsList.add(pawGps);
            }
        }
    }

    /**
     * Runs once per finished segment, so samples collected during a segment are written when it
     * ends.
     */
    private void saveGpsList() {
        if (scheduler == null) {
            scheduler = sharedScheduler;
        }
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // Works on a copy of the buffer on the scheduler thread. If the insert throws, the
            // copied samples are put back at the front of the buffer and go out with the next flush.
            List<PawGps> tmpList = new ArrayList<>();
            synchronized (this.pawGpsList) {
                tmpList.addAll(this.pawGpsList);
                this.pawGpsList.clear();
            }
            try {
                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);
                dbService.insertDatas(tmpList);
            } catch (Exception e) {
                synchronized (this.pawGpsList) {
                    this.pawGpsList.addAll(0, tmpList);
                }
                Log.e("VideoPatrol", "写入gps失败:" + e.getMessage());
            }
            emitter.onNext("");
        }).subscribeOn(scheduler)
                .observeOn(scheduler)
                .subscribe(o -> {});
    }

    /**
     * 保存巡视
     * @param filePath 视频文件路径
     * @param startVideoTimeStamp 本段视频开始时间
     * @param showDialog 是否显示保存对话框并在保存后结束页面
     * @param index 本段视频序号
     */
    private void saveKxBean(String filePath, long startVideoTimeStamp, boolean showDialog, int index) {
        if (scheduler == null) {
            scheduler = sharedScheduler;
        }

        // The loading dialog is shown only for the final save, since that one closes the screen.
        if(showDialog) {
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("保存中...")
                    .create();
            tipDialog.show();
        }
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
            String now = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
            // The patrol end time and duration are overwritten at every segment, so the last save
            // leaves the final values.
            pawPatrol.setPpEndTime(now);
            long videoDuration = System.currentTimeMillis() - this.startVideoTimeStamp;
            pawPatrol.setVideoDuration(videoDuration);
            try {
                dbService.updateData(pawPatrol);
            } catch (SQLException e) {
                e.printStackTrace();
            }

            dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class);
            PawChildrenFile childrenFile = new PawChildrenFile();
            childrenFile.setPcfId(UUID.randomUUID().toString());
            childrenFile.setPcfPpId(pawPatrol.getPpId());
            childrenFile.setPcfStartTime(DateUtil.format(DateUtil.date(startVideoTimeStamp), "yyyy-MM-dd HH:mm:ss"));
            childrenFile.setPcfEndTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            childrenFile.setPcfVideoLocalPath(filePath);
            childrenFile.setPcfVideoDuration(System.currentTimeMillis() - startVideoTimeStamp);
            childrenFile.setPcfVideoIndex(index);
            try {
                // A failed insert is only printed; the subscriber still runs and, for the final
                // save, finishes the screen.
                dbService.insert(childrenFile);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            emitter.onNext("");
        }).subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())// 在主线程观察
                .subscribe(o -> {
                    // Runs on the main thread after the writes; for the final save it dismisses
                    // the dialog, sets RESULT_OK and calls the base finish directly.
                    if(showDialog) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "保存成功，请在本地记录查看");
                        setResult(RESULT_OK, new Intent());
                        super.finish();
                    }
                });
    }


    /**
     * Re-posts the overlay tick one second later; called at the start of every tick.
     */
    private void sendNext() {
        //发送延迟1秒的Handler
        this.addWordsHandler.sendEmptyMessageDelayed(1, 1 * 1000L);
    }




    private void startAndroidLocService() {
        if (this.isOnAndroidLocServer) {
            return;
        }
        // Asks for updates every 2000 ms, passing the stake-matching flag and distance from the
        // mark config.
        AndroidLocationUtil.getInstance(getContext())
                .requestLocation(this.locationListenerX, 2000, this.currentMarkConfig.isMatchStakeServer(), this.currentMarkConfig.getDistance());
        this.isOnAndroidLocServer = true;
        MyToastUtil.showShort(getContext(), "定位服务启动成功");
    }

    /**
     * Does nothing unless startAndroidLocService ran; otherwise stops both location utilities.
     */
    private void stopAndroidLocService() {
        if (!this.isOnAndroidLocServer) {
            return;
        }
        AndroidLocationUtil.getInstance(getContext()).stopLocation();
        GpsStatusUtil.getInstance(getContext()).stopLocation();
    }


    @Override
    protected void doOnBackPressed() {
        // Back is ignored while video is being taken, so the user must stop recording first.
        if(camera2View.isTakingVideo()){
            MyToastUtil.showShort(getContext(), "正在录制中!");
        }else {
            super.doOnBackPressed();
        }
    }

    /**
     * 是否允许侧滑返回
     */
    @Override
    protected boolean canDragBack() {
        // Always false for this screen.
        return false;
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        // Always true for this screen.
        return true;
    }

}
