/*
 * Records one patrol video with CameraView, shows a caption that refreshes every second, and logs
 * GPS points against a single patrol id. In onCreate, MarkConfigV2 is read from preferences and
 * decides the layout. initView then creates ppId, starts the caption ticker, starts location if
 * enabled, asks for patrol details and configures the camera. The capture button starts recording,
 * inserts a PawPatrol row and starts a one-second tick that buffers points through writeFile. When
 * the video is delivered, the buffer is flushed, the distance is summed and the row is updated
 * before the activity finishes. Location callbacks write shared fields that the ticker and
 * writeFile read.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.text.StrBuilder;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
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
import com.otaliastudios.cameraview.controls.Preview;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.wzh.yuvwater.utils.Time;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.MilestoneMonitorEventBean;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.Constants;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.view.MarkConfigV2;
import com.elbetra.feature.videopatrol.view.VideoPatrolBzDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;

/**
 * 巡查拍摄界面
 */
public class VideoCollect3Activity extends BaseQMUIActivity {
    @BindView(R.id.c3_camera)
    CameraView camera2View;
    @BindView(R.id.c3_take_video_txt)
    TextView c3_take_video_txt;
    /**
     * Rewritten by the doStartTimmer runnable every second; it is set to an empty string when
     * marks are disabled in the config.
     */
    @BindView(R.id.c3_wenzi)
    TextView c3_wenzi;//字幕文字
    @BindView(R.id.c3_back)
    ImageView c3_back;//返回按钮
    @BindView(R.id.c3_video_img)
    ImageView c3_video_img;//是否正在拍摄标识图片
    @BindView(R.id.c3_video_time)
    TextView c3_video_time;//拍摄时间
    /**
     * One button both starts and stops recording through captureVideoSnapshot.
     */
    @BindView(R.id.c3_captureVideoSnapshot)
    LinearLayout c3_captureVideoSnapshot;//拍摄按钮
    /**
     * Created lazily on the first writeFile call, together with fixedExecutor; the executor is
     * shut down in onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService fixedExecutor;
    /**
     * One UUID per activity instance, set in initView. It is the PawPatrol id, the video file name
     * (ppId.mp4), the pgPpId of every buffered PawGps and the query key in saveKxBean.
     */
    private String ppId = null;//本次巡检的记录唯一id
    /**
     * The same instance is filled and inserted when recording starts and later passed to
     * updateData in saveKxBean, so both calls refer to one row.
     */
    private PawPatrol pawPatrol = null;//本次巡检记录
    private MarkConfigV2 currentMarkConfig = null;//当前配置类
    /**
     * Both flags are overwritten from currentMarkConfig in initView; these initial values only
     * hold before that.
     */
    private boolean isRecordGps = true;//是否记录GPS坐标
    private boolean isMatchStakeServer = true;//是否启用桩号匹配服务
    /**
     * Most callbacks here only delegate to super or log; onCameraError and onVideoTaken are the
     * ones that change state or the UI.
     */
    private CameraListener cameraListener = new CameraListener() {

        @Override
        public void onCameraOpened(@NonNull CameraOptions options) {
            Log.d("tjl", "CameraListener：onCameraOpened");
        }

        @Override
        public void onCameraClosed() {
            super.onCameraClosed();
        }

        @Override
        public void onCameraError(@NonNull CameraException exception) {
            super.onCameraError(exception);
            // Surfaces the library's reason code in a toast.
            MyToastUtil.showShort(getContext(), "Got CameraException #" + exception.getReason());
        }

        @Override
        public void onPictureTaken(@NonNull PictureResult result) {
            super.onPictureTaken(result);
        }

        @Override
        public void onVideoTaken(@NonNull VideoResult result) {
            super.onVideoTaken(result);
            // This must run before saveKxBean. It writes any buffered points to the database and
            // removes the pending one-second tick, so no further points are added for this ppId
            // after recording ends.
            endTimeHandler();
            File videoFile = result.getFile();
            c3_take_video_txt.setText("开始拍摄");
            c3_video_img.setVisibility(View.INVISIBLE);
            c3_video_time.setVisibility(View.INVISIBLE);
            // Measured from startVideoTimeStamp, which captureVideoSnapshot sets, not taken from
            // the VideoResult. For example, a start at 1000 and a callback at 61500 give 60500 ms.
            int duration = (int) (System.currentTimeMillis() - startVideoTimeStamp);
            // saveKxBean ends by finishing the activity, so one activity instance produces at most
            // one saved patrol.
            saveKxBean(videoFile.getAbsolutePath(), duration);

        }

        @Override
        public void onOrientationChanged(int orientation) {
            super.onOrientationChanged(orientation);
        }

        @Override
        public void onAutoFocusStart(@NonNull PointF point) {
            super.onAutoFocusStart(point);
        }

        @Override
        public void onAutoFocusEnd(boolean successful, @NonNull PointF point) {
            super.onAutoFocusEnd(successful, point);
        }

        @Override
        public void onZoomChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
            super.onZoomChanged(newValue, bounds, fingers);
        }

        @Override
        public void onExposureCorrectionChanged(float newValue, @NonNull float[] bounds, @Nullable PointF[] fingers) {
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

    };//摄像机回调

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The JSON must be read before setContentView, because isMarkEnable chooses between the
        // two layouts; an empty or non-JSON string leaves a default MarkConfigV2.
        String paw_json = (String) KPreferencesUtils.get(getContext(), "fp_setting_v2_file", "fp_setting_v2_key", "");
        currentMarkConfig = new MarkConfigV2();
        if (StrUtil.isNotEmpty(paw_json) && JSONUtil.isJson(paw_json)) {
            currentMarkConfig = new Gson().fromJson(paw_json, MarkConfigV2.class);
        }
        if (currentMarkConfig.isMarkEnable()) {
            setContentView(R.layout.activity_video_collect_3);
        } else {
            //无水印模式
            setContentView(R.layout.activity_video_collect_3_no_mark);
        }
        // initView uses the bound views, so it runs after the layout is set.
        initView(savedInstanceState);
    }

    private void initView(@Nullable Bundle savedInstanceState) {
        c3_back.setOnClickListener(v -> onBackPressed());
        ppId = UUID.randomUUID().toString();
        pawPatrol = new PawPatrol();
        // The caption ticker starts here and runs whether or not a video is being recorded.
        doStartTimmer();
        isRecordGps = currentMarkConfig.isGpsServer();
        isMatchStakeServer = currentMarkConfig.isMatchStakeServer();
        // Without this, lat and lng stay empty, writeFile adds no points and the saved distance
        // stays 0.
        if (isRecordGps) {
            startAndroidLocService(isMatchStakeServer);
        }
        // The dialog cannot be dismissed by touch; cancelling it goes back out of the screen.
        showInputPatrolInfoDialog();
        c3_captureVideoSnapshot.setOnClickListener(v -> captureVideoSnapshot());
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        // Enabling auto focus in the config turns tap gestures off; otherwise a tap triggers a
        // focus.
        if (currentMarkConfig.isVideoFocusAutoEnable()) {
            camera2View.mapGesture(Gesture.TAP, GestureAction.NONE);
        } else {
            camera2View.mapGesture(Gesture.TAP, GestureAction.AUTO_FOCUS);
        }
        // Ties camera open and close to this activity's lifecycle.
        camera2View.setLifecycleOwner(this);
        camera2View.addCameraListener(cameraListener);
        camera2View.setAudio(currentMarkConfig.isVoiceEnable() ? Audio.ON : Audio.OFF);
        // Only 1920x1080 and 1280x720 are accepted. The selector pins the preview to exactly that
        // size; for 1280x720 that means min and max width 1280 and min and max height 720. Any
        // other pair, such as 1920x720, shows a toast and leaves the screen.
        if ((currentMarkConfig.getVideoWith() == 1920 && currentMarkConfig.getVideoHeight() == 1080) || (currentMarkConfig.getVideoWith() == 1280 && currentMarkConfig.getVideoHeight() == 720)) {
            Log.d("tjl", "分辨率" + currentMarkConfig.getVideoWith() + "," + currentMarkConfig.getVideoHeight());
            camera2View.setPreviewStreamSize(SizeSelectors.and(SizeSelectors.minWidth(currentMarkConfig.getVideoWith()), SizeSelectors.maxWidth(currentMarkConfig.getVideoWith()), SizeSelectors.minHeight(currentMarkConfig.getVideoHeight()), SizeSelectors.maxHeight(currentMarkConfig.getVideoHeight())));
        } else {
            MyToastUtil.showShort(getContext(), "分辨率不支持");
            onBackPressed();
        }
    }

    /**
     * 开启视频快照录制
     */
    private void captureVideoSnapshot() {
        // While recording, a press only requests a stop; the save runs later in onVideoTaken.
        if (camera2View.isTakingVideo()) {
            camera2View.stopVideo();
            message("已停止拍摄", false);
            return;
        }
        // takeVideoSnapshot works only with the GL_SURFACE preview, so other previews are refused
        // before any state changes.
        if (camera2View.getPreview() != Preview.GL_SURFACE) {
            message("Video snapshots are only allowed with the GL_SURFACE preview.", true);
            return;
        }
        // Falls back to an empty DetailUser when nothing is cached; recording is refused while the
        // org id is empty.
        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        CimsUser cimsUser = detailUser.getUser();
        if (StrUtil.isEmpty(detailUser.getOrg().getoId())) {
            message("未获取到用户信息，无法开始巡检，请重试", true);
            return;
        }
        message("开始拍摄", true);
        // Set before recording begins; both the ticker's elapsed-time display and the duration in
        // onVideoTaken subtract it.
        startVideoTimeStamp = System.currentTimeMillis();
        c3_take_video_txt.setText("结束拍摄");
        camera2View.takeVideoSnapshot(new File(Constants.APP_YUV_VIDEO_DIR, ppId + ".mp4"));
        c3_video_img.setVisibility(View.VISIBLE);
        c3_video_time.setVisibility(View.VISIBLE);
        // The row is inserted at start so that saveKxBean can update it once the video ends; an
        // insert failure is only printed.
        DBService<PawPatrol> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
        pawPatrol.setPpId(ppId);
        String now = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        pawPatrol.setPpStartTime(now);//开始时间
        pawPatrol.setPpCreateTime(now);
        pawPatrol.setPpUserName(cimsUser.getuNickname());
        pawPatrol.setPpUserId(cimsUser.getuId());
        // patrolPerson and carNo are still null, and bz is still empty, if the details dialog has
        // not been confirmed.
        pawPatrol.setPpPartner(patrolPerson);

        pawPatrol.setPpCarNumber(carNo);
        pawPatrol.setPpNotes(bz);
        pawPatrol.setPpOrgId(detailUser.getOrg().getoId());
        pawPatrol.setPpOrgParentId(detailUser.getOrg().getoPid());
        pawPatrol.setPpOrgName(detailUser.getOrg().getoName());

        pawPatrol.setPpDepId(detailUser.getDept().getoId());
        pawPatrol.setPpDepName(detailUser.getDept().getoName());
        try {
            dataBase.insert(pawPatrol);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

        // Starts the one-second point tick only after the row exists.
        startTimeHandler();
    }


    private void message(@NonNull String content, boolean important) {
        MyToastUtil.showShort(getContext(), content);
    }

    /**
     * 巡查人等信息输入对话框
     */
    private void showInputPatrolInfoDialog() {
        // Prefills the dialog with the last values saved under "paw_config".
        String preperty_patrol_person = (String) KPreferencesUtils.get(getContext(), "paw_config", "patrol_person", "");
        String preperty_car_no = (String) KPreferencesUtils.get(getContext(), "paw_config", "car_no", "");
        String preperty_bz = (String) KPreferencesUtils.get(getContext(), "paw_config", "bz", "");
        VideoPatrolBzDialog dialog = new VideoPatrolBzDialog(getContext(), preperty_patrol_person, preperty_car_no, preperty_bz);
        dialog.setOnVideoPatrolBzDoneListener(new VideoPatrolBzDialog.OnVideoPatrolBzDoneListener() {
            @Override
            public void onVideoPatrolBzDone(String patrol_person, String car_no, String bz) {
                // Keeps the entries for this recording and saves them so the next session is
                // prefilled.
                patrolPerson = patrol_person;
                carNo = car_no;
                VideoCollect3Activity.this.bz = bz;
                //根据用户输入缓存巡检人
                KPreferencesUtils.put(getContext(), "paw_config", "patrol_person", patrolPerson);
                KPreferencesUtils.put(getContext(), "paw_config", "car_no", carNo);
                KPreferencesUtils.put(getContext(), "paw_config", "bz", VideoCollect3Activity.this.bz);
            }

            @Override
            public void onVideoPatrolBzCancel() {
                // Goes through the same back handling as the back button; no recording is running
                // yet, so the screen closes.
                c3_back.performClick();
            }
        });
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }


    /**
     * 开启安卓原生定位服务，传入是否匹配桩号
     */
    private void startAndroidLocService(boolean isMaintainStake) {
        // The flag stops a second registration. The listener is asked for updates with an interval
        // argument of 2000 and the stake-matching flag.
        if (!isOnAndroidLocServer) {
            AndroidLocationUtil.getInstance(getContext()).requestLocation(locationListenerX, 2000, isMaintainStake);
            isOnAndroidLocServer = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        }
    }

    /**
     * 停止安卓原生定位服务
     */
    private void stopAndroidLocService() {
        // Leaves isOnAndroidLocServer unchanged; in this class it is only called from onDestroy.
        if (isOnAndroidLocServer) {
            AndroidLocationUtil.getInstance(getContext()).stopLocation();
        }
    }

    /**
     * 启动poi检索服务
     */
    private void startPoiService() {
        // Posts an EventBus bean carrying start=true and mRequestResultListener; the flag stops a
        // second start event.
        if (!isStartPoiService) {
            MilestoneMonitorEventBean bean = new MilestoneMonitorEventBean();
            bean.setStart(true);
            bean.setListener(this.mRequestResultListener);
            EventBus.getDefault().post(bean);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }

    }

    /**
     * 停止poi检索服务
     */
    private void stopPoiService() {
        if (isStartPoiService) {
            MilestoneMonitorEventBean bean = new MilestoneMonitorEventBean();
            bean.setStart(false);
            bean.setListener(this.mRequestResultListener);
            EventBus.getDefault().post(bean);
            Log.d("tjl", "在Activity发送取消服务");
        }
        // The flag is cleared whether or not a stop event was posted.
        isStartPoiService = false;
    }


    /**
     * 延迟启动时钟
     */
    private void doStartTimmer() {
        // Clearing first means a repeat call cannot leave two tickers running. The first run comes
        // after 200 ms and later runs every 1000 ms.
        addWordsHandler.removeCallbacksAndMessages(null);
        addWordsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Long time = System.currentTimeMillis();
                // Each tick reads the current rsName, roadDirectionDesc, milestoneDesc and bz,
                // which location callbacks and the dialog may have changed since the last tick.
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String timeStr = formatter.format(new Date(time));
                StrBuilder sb = new StrBuilder();
                String wenzi = "";
                if (currentMarkConfig.isMarkEnable()) {
                    boolean isRoad = currentMarkConfig.isRoadEnable();
                    boolean isDir = currentMarkConfig.isDirEnable();
                    boolean isStake = currentMarkConfig.isStakeEnable();
                    boolean isTime = currentMarkConfig.isTimeEnable();
                    boolean isBeizhu = currentMarkConfig.isBeizhu();
                    boolean isDescLoc = currentMarkConfig.isLocationDesc();
                    if (isRoad) {
                        sb.append("路线：" + rsName + "\n");
                    }
                    if (isDir) {
                        sb.append("方向：" + roadDirectionDesc + "\n");
                    }
                    if (isStake) {
                        sb.append("桩号：" + milestoneDesc + "\n");
                    }
                    if (isTime) {
                        sb.append("时间：" + timeStr + "\n");
                    }
                    if (isBeizhu) {
                        sb.append("备注：" + bz + "\n");
                    }
                    wenzi = sb.toString();
                }
                c3_wenzi.setText(wenzi);
                if (camera2View != null && camera2View.isTakingVideo()) {
                    // Elapsed seconds use Math.rint, which rounds halves to even: 61500 ms gives
                    // 61.5 and becomes 62, while 60500 ms gives 60.5 and becomes 60.
                    int duration = (int) Math.rint((System.currentTimeMillis() - startVideoTimeStamp) / 1000F);
                    Time time1 = new Time();
                    time1.set(0, duration);
                    c3_video_time.setText(time1.toString());
                }
                // Reposts the same runnable; only onDestroy removes it.
                addWordsHandler.postDelayed(this, 1000);//延迟1秒后再次调用自己
            }
        }, 200);
    }

    @Override
    protected void onDestroy() {
        // Stops location updates, both handlers and the write executor; shutdown lets queued
        // writes finish but accepts no new ones.
        super.onDestroy();
        stopAndroidLocService();
        if (addWordsHandler != null) {
            addWordsHandler.removeCallbacksAndMessages(null);
        }
        addWordsHandler = null;
        if (timerHandler != null) {
            timerHandler.removeCallbacksAndMessages(null);
        }
        if (fixedExecutor != null) {
            fixedExecutor.shutdown();
        }
    }

    /**
     * IRequestResultListener访问的结果
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo info) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo info) {
            //刷新桩号信息
            roadCode = info.getRoadCode();
            roadName = info.getRoadName();
            milestoneNo = info.getMilestoneNo().floatValue();
            milestoneDesc = info.getMilestoneDesc();
            // A missing direction defaults to 1, which matches the field's initial value.
            roadDirection = info.getRoadDirection() == null ? 1 : info.getRoadDirection();
            roadDirectionDesc = info.getRoadDirectionDesc();
            // The road section id and name are preferred; otherwise the base road's are used, and
            // both become empty when neither is present.
            if (!TextUtils.isEmpty(info.getRsId())) {
                rsId = info.getRsId();
                rsName = info.getBaseRoadSection() != null ? info.getBaseRoadSection().getRsName() : "";
            } else {
                rsId = info.getBaseRoad() != null ? info.getBaseRoad().getrId() : "";
                rsName = info.getBaseRoad() != null ? info.getBaseRoad().getrName() : "";
            }
            // A missing speed is stored as 0.
            speed = info.getSpeed() != null ? info.getSpeed().floatValue() : 0;
        }

        @Override
        public void refreshNotice(String content) {

        }

        @Override
        public void onGpsLatLngNotify(Gps info) {
            latitude = info.getWgLat();
            longitude = info.getWgLon();
            // Coordinates are rounded to six decimals and kept as strings for PawGps; for example,
            // 30.1234567 becomes "30.123457".
            VideoCollect3Activity.this.lat = NumberUtil.round(latitude, 6).doubleValue() + "";
            VideoCollect3Activity.this.lng = NumberUtil.round(longitude, 6).doubleValue() + "";
        }

        @Override
        public boolean onEnableGps(String tip) {
            // Always answers false.
            return false;
        }

        @Override
        public void onGpsEnabled(boolean flag) {

        }
    };

    /**
     * 安卓原生定位回调
     */
    AndroidLocationUtil.LocationListenerX locationListenerX = new AndroidLocationUtil.LocationListenerX() {
        @Override
        public void doLocation(Location bdLoc) {
            latitude = bdLoc.getLatitude();
            longitude = bdLoc.getLongitude();
            VideoCollect3Activity.this.lat = NumberUtil.round(latitude, 6).doubleValue() + "";
            VideoCollect3Activity.this.lng = NumberUtil.round(longitude, 6).doubleValue() + "";
        }

        @Override
        public void doRefreshStake(MilestoneInfo info) {
            //刷新桩号信息
            roadCode = info.getRoadCode();
            roadName = info.getRoadName();
            milestoneNo = info.getMilestoneNo().floatValue();
            milestoneDesc = info.getMilestoneDesc();
            roadDirection = info.getRoadDirection() == null ? 1 : info.getRoadDirection();
            roadDirectionDesc = info.getRoadDirectionDesc();
            if (!TextUtils.isEmpty(info.getRsId())) {
                rsId = info.getRsId();
                rsName = info.getBaseRoadSection() != null ? info.getBaseRoadSection().getRsName() : "";
            } else {
                rsId = info.getBaseRoad() != null ? info.getBaseRoad().getrId() : "";
                rsName = info.getBaseRoad() != null ? info.getBaseRoad().getrName() : "";
            }
            speed = info.getSpeed() != null ? info.getSpeed().floatValue() : 0;
        }
    };
    private boolean isOnAndroidLocServer = false;//是否启动安卓原生定位
    private boolean isStartPoiService = false;//是否启动poi检索服务
    private String lat = "";//纬度
    private String lng = "";//经度
    private String roadCode = "";//路线编号
    private String roadName = "";//路线名
    /**
     * Stored as a double, although both callbacks assign a float conversion.
     */
    private double milestoneNo = 0; //桩号值
    private String milestoneDesc = "";//桩号描述
    private int roadDirection = 1;//路线方向
    private String roadDirectionDesc = "";//路线方向描述
    private String rsId = "";//路段ID
    private String rsName = "";//路段名
    private float speed = 0;//速度
    /**
     * Raw coordinates; only the rounded lat and lng strings are written to PawGps.
     */
    double latitude = 0;
    double longitude = 0;
    long startVideoTimeStamp = 0;
    /**
     * Runs on the looper of the thread that creates the activity; it is set to null in onDestroy
     * after it is cleared.
     */
    private Handler addWordsHandler = new Handler();
    /**
     * 定时写入定位轨迹
     */
    Handler timerHandler = new Handler(msg -> {
        writeFile(false);
        sendMsgDelayed();
        return false;
    });

    /**
     * gps点缓存列表
     */
    private List<PawGps> pawGpsList = new ArrayList<>();
    /**
     * Filled by the details dialog and copied into PawPatrol when recording starts.
     */
    private String patrolPerson = null;
    private String carNo = null;
    private String bz = "";

    /**
     * 把打点数据写入数据库
     */
    private void writeFile(boolean isNeedWrite) {
        // The three-thread pool is created on first use, and the same scheduler serves every later
        // write.
        if (scheduler == null) {
            fixedExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(fixedExecutor);
        }
        //加入集合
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
            pawGps.setPgStake(milestoneNo);
            synchronized (pawGpsList) {
                pawGpsList.add(pawGps);
            }
        }
        // A write starts once the buffer holds more than 50 points, which is about 51 ticks, or
        // when the caller forces one.
        if (pawGpsList.size() > 50 || isNeedWrite) {
            // Insert and clear happen under the same lock, so a point added meanwhile waits and is
            // not lost by the clear. If the insert throws, the clear is skipped and the points
            // stay buffered for the next write.
            Observable<Object> write = Observable.create(e -> {
                        try {
                            DBService<PawGps> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);
                            synchronized (pawGpsList) {
                                dataBase.insertDatas(pawGpsList);
                                pawGpsList.clear();
                            }
                        } catch (Exception ex) {
                            Log.e("tjl", "写入失败:" + ex.getMessage());
                        }
                        // Emits one item so that blockingFirst has something to return even when
                        // the write failed.
                        e.onNext("");
                    })
                    .subscribeOn(scheduler)
                    .observeOn(scheduler);
            if (isNeedWrite) {
                // The forced write blocks the caller until the insert finishes, so the query in
                // saveKxBean sees every buffered point.
                write.blockingFirst();
            } else {
                // Periodic writes run on the executor without blocking the tick.
                write.subscribe(o -> {
                });
            }
        }
    }

    /**
     * Uses the same what value and delay as startTimeHandler; this one re-arms the tick from
     * inside the handler.
     */
    private void sendMsgDelayed() {
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void startTimeHandler() {
        timerHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void endTimeHandler() {
        writeFile(true);
        timerHandler.removeCallbacksAndMessages(null);
    }


    //拍摄结束后保存巡检记录
    private void saveKxBean(String absolutePath, long duration) {

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create();
        tipDialog.show();
        //查询总距离
        DBService<PawGps> pawGpsDataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);
        try {
            List<PawGps> pawGpsList = pawGpsDataBase.queryAndOrderBy("pgPpId", ppId, "pgTime", true);
            int size = pawGpsList.size();
            double totalLength = 0;
            for (int i = 0; i < size; i++) {
                // With n points there are n-1 hops, so the last index has no successor and is
                // skipped.
                if (i < size - 1) {
                    PawGps pawGps = pawGpsList.get(i);
                    PawGps pawGps1 = pawGpsList.get(i + 1);
                    float distance = AMapUtils.calculateLineDistance(new LatLng(pawGps1.getPgLatDouble(), pawGps1.getPgLngDouble()), new LatLng(pawGps.getPgLatDouble(), pawGps.getPgLngDouble()));
                    if (distance < 100) {//排除错误轨迹，防止距离过远
                        totalLength = totalLength + distance;
                    }
                }
            }
            Log.d("tjl", "巡查距离:" + totalLength);
            // A total above 100000 after truncation is stored as 0; for example, 120000.7 becomes
            // 120000 and is then replaced by 0.
            pawPatrol.setPpDistance((int) totalLength > 100000 ? 0 : (int) totalLength);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //查询完毕后更新记录信息
        DBService<PawPatrol> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
        pawPatrol.setPpEndTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        // Milliseconds, as computed in onVideoTaken.
        pawPatrol.setVideoDuration(duration);
        pawPatrol.setPpVideoLocalPath(absolutePath);

        try {
            // Updates the row inserted in captureVideoSnapshot, since both calls use the same
            // pawPatrol object.
            dataBase.updateData(pawPatrol);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        MyToastUtil.showShort(getContext(), "保存成功，请在本地记录查看");
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        // Returns RESULT_OK with an empty intent and closes the screen.
        super.finish();
    }

    private QMUITipDialog tipDialog;

    @Override
    protected void doOnBackPressed() {
        // Back is ignored while recording, so a video cannot be abandoned before it is saved.
        if (camera2View.isTakingVideo()) {
            MyToastUtil.showShort(getContext(), "正在录制中!");
        } else {
            super.doOnBackPressed();
        }
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }
}
