/*
 * Runs a video patrol screen: a camera view records one video, and while it records, a one-second
 * tick stores the latest location and road-section data as track rows keyed by a session id. The
 * random id made in initContent names the video files and the patrol row, and it keys every track
 * row. The record-start event inserts the patrol row with user, org and crew data. The video
 * callback then sums the track into a distance, updates the same row with end time, duration and
 * path, and returns RESULT_OK. Location updates write shared fields that both the watermark timer
 * and the track writer read.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.popupwindow.popup.XUIPopup;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo;
import com.elbetra.feature.fastpatrol.entity.VideoTakeEvent;
import com.elbetra.feature.fastpatrol.view.FPSettingPopView;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.view.VideoPatrolBzDialog;
import com.elbetra.feature.videopatrol.view.VideoPatrolYuvCameraView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import java.sql.SQLException;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;

public class VideoCollectFragment extends BaseQMUIFragment {
    /**
     * Request code given to startFragmentForResult, so the caller can match the RESULT_OK that
     * saveKxBean sets.
     */
    public static final int VideoPatrolRequestCode = 1008;

    @BindView(R.id.video_collect_title_bar)
    CommonTitleBarView mTitleBar;

    @BindView(R.id.video_collect_yuv_camera_view)
    VideoPatrolYuvCameraView mYuvCameraView;

    private XUIPopup mNormalPopup;
    private Handler addWordsHandler = new Handler();

    private QMUITipDialog tipDialog;
    /*************数据信息**********************/
    private String ppId;
    /**
     * The patrol row is built in two steps on this one object: the record-start event fills the
     * identity fields and inserts it, and saveKxBean adds distance, end time and video path and
     * then updates it.
     */
    private PawPatrol pawPatrol;
    /**
     * Crew name and vehicle number from the info dialog; they stay null until the user confirms it
     * and are copied into the patrol row when recording starts.
     */
    private String patrolPerson;
    private String carNo;

    private SureCancelDialog sureCancelDialog;
    /**
     * Opens the screen for a result; the empty Bundle carries no arguments.
     */
    public static void showVideoCollectFragment(BaseQMUIFragment baseQMUIFragment) {
        Bundle bundle = new Bundle();
        VideoCollectFragment fragment = new VideoCollectFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragmentForResult(fragment, VideoPatrolRequestCode);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_collect, null);
    }

    @Override
    protected void onBackPressed() {
        // While recording, back only shows a notice, and the fragment stays open until the
        // recording ends.
        if (mYuvCameraView.isOnRecord()) {
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("知道了")
                    .setCancelBtnGONE()
                    .setTxtCancel("")
                    .setContent("您正在拍摄视频，请先结束拍摄！")
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sureCancelDialog.dismiss();
                        }
                    }).setOnCancleClickListener(v -> {
                    });
            sureCancelDialog.setCanceledOnTouchOutside(false);
            sureCancelDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        mTitleBar.setTitle("视频AI巡检");
        mTitleBar.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // One id per screen instance: it prefixes the video file names, becomes the patrol row id
        // and keys every track row, so all three stay linked through this value.
        ppId = UUID.randomUUID().toString();
        pawPatrol = new PawPatrol();
        mYuvCameraView.setmVideFileNameHost(ppId);
        mYuvCameraView.setBackClickListener(v -> {
            onBackPressed();
        });

        mYuvCameraView.setMaxVideoLength(18001000);

        mYuvCameraView.setBaseFragment(this);
        // A missing or non-JSON stored setting falls back to a default config with location text
        // off. isNeedRestart is false here because the screen is only starting.
        String fpSettingConfig = (String) KPreferencesUtils.get(getContext(), "fp_setting_file", "fp_setting_key", "");
        MarkConfigVo markConfigVo = new MarkConfigVo();
        if (StrUtil.isNotEmpty(fpSettingConfig) && JSONUtil.isJson(fpSettingConfig)) {
            markConfigVo = new Gson().fromJson(fpSettingConfig, MarkConfigVo.class);
        } else {
            markConfigVo.setLocationDesc(false);
        }
        setConfig(markConfigVo, false);

        mYuvCameraView.setSettingClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showSettingPop(view);
            }
        });
        mYuvCameraView.setTakeModel(VideoPatrolYuvCameraView.TakeModel.only_take_video);
        // In video-only mode only takeVideo does work; takePhoto has an empty body.
        mYuvCameraView.setTakePhotoListener(new VideoPatrolYuvCameraView.TakePhotoListener() {
            @Override
            public void takePhoto(String path, String watermarkPath,String videoWatermarkFilePath) {
            }

            @Override
            public void takeVideo(String path, long videoDuration, String videoWaterMarkPath) {
                saveKxBean(path, videoDuration);
            }
        });
        mYuvCameraView.setSaveRootStoragePath("TulianPatrol/yuv");
        mYuvCameraView.setIsContinueTake(false);

        // The watermark refresh and location updates start before the info dialog is shown, so
        // overlay text and location fixes are already flowing while the user fills it in.
        doStartTimmer();
        startPoiService();

        showInputPatrolInfoDialog();
    }

    /**
     * 显示巡检人员信息
     */
    private void showInputPatrolInfoDialog() {
        // Crew name and vehicle number are prefilled from the values saved on the last confirm;
        // the note always starts empty.
        String localPatrolPerson = (String) KPreferencesUtils.get(getContext(), "paw_config", "patrol_person", "");
        String localCarNo = (String) KPreferencesUtils.get(getContext(), "paw_config", "car_no", "");
        String localBz = "";
        VideoPatrolBzDialog bzDialog = new VideoPatrolBzDialog(requireContext(), localPatrolPerson, localCarNo, localBz);
        bzDialog.setOnVideoPatrolBzDoneListener(new VideoPatrolBzDialog.OnVideoPatrolBzDoneListener() {
            @Override
            public void onVideoPatrolBzDone(String patrolPerson, String carNo, String bz) {
                VideoCollectFragment.this.patrolPerson = patrolPerson;
                VideoCollectFragment.this.carNo = carNo;
                KPreferencesUtils.put(requireContext(), "paw_config", "patrol_person", patrolPerson);
                KPreferencesUtils.put(requireContext(), "paw_config", "car_no", carNo);
                mYuvCameraView.setMarkBz(bz);
            }

            @Override
            public void onVideoPatrolBzCancel() {
                // The dialog cannot be dismissed by touch or back, so confirming or cancelling it
                // (which leaves the screen) are the only ways out.
                back();
            }
        });
        bzDialog.setCancelable(false);
        bzDialog.setCanceledOnTouchOutside(false);
        bzDialog.show();
    }

    /*保存巡检记录*/
    private void saveKxBean(String videoPath, Long videoDurantion) {
        // Track rows are read in pgTime order, and each consecutive pair adds its straight-line
        // distance in metres. Jumps of 100 m or more are skipped, so gaps of 40, 250 and 30 m give
        // 70 m. If the read fails, the distance is not set by this call.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create();
        tipDialog.show();
        DBService pawGpsDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);
        try {
            List<PawGps> pawGpsList = pawGpsDb.queryAndOrderBy("pgPpId", ppId, "pgTime", true);
            int size = pawGpsList.size();
            double distance = 0;
            // For n rows the loop adds n-1 pairs, so an empty list or a single row gives 0.
            for (int i = 0; i < size; i++) {
                if (i < size - 1) {
                    PawGps nowBean = pawGpsList.get(i);
                    PawGps nextBean = pawGpsList.get(i + 1);
                    double tempDistance = AMapUtils.calculateLineDistance(new LatLng(nextBean.getPgLatDouble(), nextBean.getPgLngDouble()), new LatLng(nowBean.getPgLatDouble(), nowBean.getPgLngDouble()));
                    if (tempDistance < 100) {
                        distance += tempDistance;
                    }
                }
            }
            Log.d("tjl", "巡查距离:" + distance);
            // A total above 100000 m is stored as 0 instead of that total.
            if (distance > 100000) {
                distance = 0;
            }
            // The int cast truncates, so 70.9 m is stored as 70.
            pawPatrol.setPpDistance((int) distance);
        } catch (Exception e) {
            e.printStackTrace();
        }

        DBService pawPatrolDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);

        pawPatrol.setPpEndTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        pawPatrol.setVideoDuration(videoDurantion);
        pawPatrol.setPpVideoLocalPath(videoPath);
        try {
            // This updates the row that the takeStart event inserted under the same ppId.
            pawPatrolDb.updateData(pawPatrol);
            // Closes the loading dialog after 200 ms. On failure the catch block closes it.
            mTitleBar.postDelayed(() -> {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
            }, 200);
            // The result is set right away, while the loading dialog is still waiting to close. On
            // SQLException no result is set and the screen stays open.
            setFragmentResult(Activity.RESULT_OK, new Intent());
        } catch (SQLException e) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "保存数据失败:" + e.getMessage());
        }

    }

    private void showSettingPop(View anchor) {
        // The popup is built on first use and reused after that.
        initNormalPopupIfNeed();
        mNormalPopup.setAnimStyle(3);
        mNormalPopup.setPreferredDirection(1);
        mNormalPopup.show(anchor);
    }

    private void initNormalPopupIfNeed() {
        if (mNormalPopup == null) {
            // It is built lazily because it needs the camera's supported picture and video sizes.
            // Every config change made from it goes through setConfig with isNeedRestart true.
            mNormalPopup = new XUIPopup(getContext());
            FPSettingPopView fpSettingPopView = new FPSettingPopView(requireContext());
            fpSettingPopView.setSupportedPictureSizes(mYuvCameraView.getSupportedPictureSizes());
            fpSettingPopView.setSupportedVideoSizes(mYuvCameraView.getSupportedVideoSize());
            mNormalPopup.setContentView(fpSettingPopView);
            fpSettingPopView.setConfigChangeListener(new Function1<MarkConfigVo, Unit>() {
                @Override
                public Unit invoke(MarkConfigVo markConfigVo) {
                    setConfig(markConfigVo, true);
                    return null;
                }
            });
            mNormalPopup.setOnDismissListener(() -> {
            });
        }
    }

    /**
     * Stores the config for the watermark timer and pushes the note, orientation and voice
     * settings to the camera. Only when setVideoOutResolution returns true and the change came
     * from the popup does it close the popup and ask the user to leave through onBackPressed,
     * which still shows the recording notice if a recording is running.
     */
    private void setConfig(MarkConfigVo markConfigVo, boolean isNeedRestart) {
        currentMarkConfig = markConfigVo;
        mYuvCameraView.setNeedBz(markConfigVo.isBeizhu());
        mYuvCameraView.setScreenOrient(markConfigVo.getScreenOrient());
        mYuvCameraView.setVoiceEnable(markConfigVo.isVoiceEnable());
        boolean result = mYuvCameraView.setVideoOutResolution(markConfigVo.getVideoResolution());
        if (result && isNeedRestart) {
            // mNormalPopup is not null here, because isNeedRestart is true only when the call
            // comes from the popup's listener.
            mNormalPopup.dismiss();
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("确认")
                    .setCancelBtnGONE()
                    .setTxtCancel("")
                    .setContent("修改配置需重启当前界面，请确认！")
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            sureCancelDialog.dismiss();
                            onBackPressed();
                        }
                    }).setOnCancleClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
            sureCancelDialog.setCanceledOnTouchOutside(false);
            sureCancelDialog.setCancelable(false);
            sureCancelDialog.show();
        }
    }

    private void doStartTimmer() {
        // Clearing earlier posts keeps repeated calls from stacking loops. The runnable reposts
        // itself every second with the latest config and location fields until onDestroy clears
        // the handler.
        addWordsHandler.removeCallbacksAndMessages(null);
        addWordsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mYuvCameraView.setMarkWordsForServiceCheck(
                        currentMarkConfig,
                        rsName,
                        roadDirectionDesc,
                        milestoneDesc,
                        lat,
                        lng);
                addWordsHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the watermark loop, unregisters the location listener and drops any pending track
        // tick.
        if (addWordsHandler != null) {
            addWordsHandler.removeCallbacksAndMessages(null);
        }
        addWordsHandler = null;
        release();
        if (tickHandler != null) {
            tickHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    /************************ 巡检逻辑 *****************/
    MarkConfigVo currentMarkConfig;

    /**
     * Guards startPoiService so the listener is registered once.
     */
    boolean isStartPoiService = false;
    MilestoneInfo mMilestoneInfo = null;
    /**
     * Latest location and road data: written by the listener below and read by the watermark timer
     * and writeFile. Until the first update they keep these defaults, so early track rows can hold
     * empty lat and lng.
     */
    String lat = "";
    String lng = "";
    String roadCode = "";
    String roadName = "";
    float milestoneNo = 0f;
    String milestoneDesc = "";
    int roadDirection = 1;
    String roadDirectionDesc = "";
    String rsId = "";
    String rsName = "";
    float speed = 0f;

    double latitude = 0;
    double longitude = 0F;

    IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            // Missing milestone number and direction fall back to 0 and 1. A non-empty rsId
            // selects the road section's id and name; otherwise the base road's id and name fill
            // rsId and rsName.
            roadCode = milestoneInfo.getRoadCode();
            roadName = milestoneInfo.getRoadName();
            milestoneNo = milestoneInfo.getMilestoneNo() == null ? 0f : milestoneInfo.getMilestoneNo();
            milestoneDesc = milestoneInfo.getMilestoneDesc();
            roadDirection = milestoneInfo.getRoadDirection() == null ? 1 : milestoneInfo.getRoadDirection();
            roadDirectionDesc = milestoneInfo.getRoadDirectionDesc();
            if (!TextUtils.isEmpty(milestoneInfo.getRsId())) {
                rsId = milestoneInfo.getRsId();
                rsName = milestoneInfo.getBaseRoadSection().getRsName();
            } else {
                rsId = milestoneInfo.getBaseRoad().getrId();
                rsName = milestoneInfo.getBaseRoad().getrName();
            }
            speed = milestoneInfo.getSpeed() == null ? 0f : milestoneInfo.getSpeed();
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // Coordinates are rounded to six decimals and kept as strings, e.g. 30.1234567 becomes
            // "30.123457".
            latitude = gps.getWgLat();
            longitude = gps.getWgLon();
            int scaleNumber = 6;
            lat = "" + NumberUtil.round(latitude, scaleNumber).doubleValue();
            lng = "" + NumberUtil.round(longitude, scaleNumber).doubleValue();
            boolean isOnCollect = mYuvCameraView.isOnRecord();


        }

        @Override
        public void onGpsEnabled(boolean isGpsEnabled) {

        }

        @Override
        public boolean onEnableGps(String locationProviderName) {
            return false;
        }

        @Override
        public void refreshNotice(String notice) {
        }
    };

    /**
     * 开启当前定位
     */
    public void startPoiService() {
        // A repeat call only shows a toast and never registers the listener twice.
        if (!isStartPoiService) {
            isStartPoiService = true;
            startPoiServiceXXX(mRequestResultListener);
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * 结束当前定位
     */
    public void stopPoiService() {
        // release runs only if the service was started, but the flag is reset in both branches.
        if (isStartPoiService) {
            release();
        } else {
            MyToastUtil.showShort(getContext(), "定位服务未启动");
        }
        isStartPoiService = false;
    }

    public void release() {
        // Also called from onDestroy without checking isStartPoiService.
        stopPoiServiceXXX(mRequestResultListener);
    }


    public void writeFile() {
        try {
            DBService pawGpsDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);
            // Each call adds one track row with a fresh id, the session ppId and the current
            // listener fields. pgTime orders the rows for the distance sum in saveKxBean. Failures
            // are only logged, so the tick chain keeps running.
            PawGps pawGps = new PawGps();
            pawGps.setPgId(UUID.randomUUID().toString());
            pawGps.setPgPpId(ppId);
            pawGps.setPgLng(lng);
            pawGps.setPgLat(lat);
            pawGps.setPgTime(DateUtil.now());
            pawGps.setPgDir(roadDirection);
            pawGps.setPgRoadId(rsId);
            pawGps.setPgRoadName(rsName);
            pawGps.setPgStake((double) milestoneNo);
            pawGpsDb.insert(pawGps);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("tjl", "写入失败:${}" + e.getMessage());
        }
    }


    @Subscribe
    public void onEventMainThread(VideoTakeEvent videoTakeEvent) {
        VideoTakeEvent.TakeVideoStatus takeVideoStatus = videoTakeEvent.getTakeVideoStatus();
        // takeStart fills the patrol row from cached user data, the crew fields and the camera's
        // note, inserts it and starts the track ticks. takeEnd writes one last track row and stops
        // them.
        if (takeVideoStatus == VideoTakeEvent.TakeVideoStatus.takeStart) {
            String videoTempFileName = mYuvCameraView.getmVideFileNameHost();
            DBService pawPatrolDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
            pawPatrol.setPpId(ppId);
            String currentTime = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
            pawPatrol.setPpStartTime(currentTime);
            pawPatrol.setPpCreateTime(currentTime);
            // getUser, getOrg and getDept are dereferenced without null checks, so the cache must
            // hold a signed-in user's details.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            CimsUser userBean = detailUser.getUser();
            pawPatrol.setPpUserName(userBean.getuNickname());
            pawPatrol.setPpUserId(userBean.getUId());
            pawPatrol.setPpPartner(patrolPerson);
            pawPatrol.setPpCarNumber(carNo);
            pawPatrol.setPpNotes(mYuvCameraView.getBz());
            pawPatrol.setPpOrgId(detailUser.getOrg().getoId());
            pawPatrol.setPpOrgParentId(detailUser.getOrg().getoPid());
            pawPatrol.setPpOrgName(detailUser.getOrg().getoName());

            pawPatrol.setPpDepId(detailUser.getDept().getoId());
            pawPatrol.setPpDepName(detailUser.getDept().getoName());
            try {
                pawPatrolDb.insert(pawPatrol);
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("tjl", "保存失败:" + e.getMessage());
            }
            // The first track row is written one second after recording starts.
            startTimeHandler();
        } else if (takeVideoStatus == VideoTakeEvent.TakeVideoStatus.takeEnd) {
            endTimeHandler();
        } else {
            VideoTakeEvent.TakeVideoStatus tackVideoCancel = VideoTakeEvent.TakeVideoStatus.takeCancel;

        }
    }

    /**
     * 每秒写入一条GPS轨迹记录的Handler
     */
    Handler tickHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            // Each message writes a row and schedules the next, so the chain runs until
            // endTimeHandler or onDestroy removes it.
            writeFile();
            sendMsgDelayed();
            return false;
        }
    });

    private void sendMsgDelayed() {
        tickHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void startTimeHandler() {
        tickHandler.sendEmptyMessageDelayed(1, 1000);
    }

    private void endTimeHandler() {
        // The last row is written before clearing, so the track ends at the position where
        // recording stopped.
        writeFile();
        tickHandler.removeCallbacksAndMessages(null);
    }
}
