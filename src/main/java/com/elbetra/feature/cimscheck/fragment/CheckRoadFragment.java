/*
 * Runs a road inspection session on Android. It creates or resumes a CheckRoadMain record, tracks
 * GPS position, milestone and distance while the session is active, and lets the user add
 * inspection items through NewQuickCheckFragment. initContent resets shared static flags in
 * ConstantB and in this class, saves the record, and starts a device-status poll and an
 * elapsed-time counter. The milestone service listener and a GPS broadcast receiver feed mHandler,
 * which redraws the screen and writes the distance back to the database. Starting and ending route
 * collection go through one throttled Observable whose "start" and "end" values drive the Observer
 * subscriber. Ending shows a summary dialog or a dynamic form, stores a result CimsRoadCheck,
 * marks the record for upload and may move on to CheckFinishMapFragment, while disaster subsystems
 * pick a road and stake through DisasterSelectRoadDialog and EventBus events.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.location.Location;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.j256.ormlite.stmt.DeleteBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.BaseOrgvillage;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.BaseTown;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantB;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.view.CheckRoadTypesView;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.DisasterSelectRoadMapEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.SelectRoadMapEvent;
import com.elbetra.feature.disastercheck.fragment.disaster.SelectRoadMapFragmentPlus;
import com.elbetra.feature.disastercheck.view.DisasterSelectRoadDialog;
import com.elbetra.feature.patrol.view.PersonPickDetailDialog;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.time.MyCountTimer;
import com.elbetra.widgt.datepick.DateTimePickDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Session state is split between instance fields and public static fields. The statics are written
 * here and keep their values across instances until the next initContent or onDestroy resets them.
 */
public class CheckRoadFragment extends BaseQMUIFragment {

    /**
     * Views bound by ButterKnife from R.layout.fra_check_road. They exist only once the view has
     * been created, which is why getDeviceStatus and mCounter check some of them for null before
     * use.
     */
    @BindView(R.id.check_start_gps_status)
    TextView checkStartGpsStatus;
    @BindView(R.id.patrol_prepare_img_gps)
    ImageView patrolPrepareImgGps;
    @BindView(R.id.check_start_battery_status)
    TextView checkStartBatteryStatus;
    @BindView(R.id.patrol_prepare_img_battery)
    ImageView patrolPrepareImgBattery;
    @BindView(R.id.btn_CountTimer)
    Button btnCountTimer;
    @BindView(R.id.layout_timer)
    LinearLayout layoutTimer;
    @BindView(R.id.tv_start_check)
    QMUIRoundButton tvStartCheck;
    @BindView(R.id.tv_end_check)
    TextView tvEndCheck;
    @BindView(R.id.tv_end_trail)
    TextView tvEndTrail;


    @BindView(R.id.tv_lat)
    TextView tvLat;
    @BindView(R.id.tv_long)
    TextView tvLong;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.tv_roadstake)
    TextView tvRoadstake;
    @BindView(R.id.tv_roadname)
    TextView tvRoadname;
    @BindView(R.id.gps_state_tv)
    TextView gpsStateTv;
    @BindView(R.id.tv_check_road_disaster_hours)
    TextView tvCheckRoadDisasterHours;
    @BindView(R.id.tv_check_road_disaster_minutes)
    TextView tvCheckRoadDisasterMinutes;
    @BindView(R.id.tv_check_road_disaster_seconds)
    TextView tvCheckRoadDisasterSeconds;
    @BindView(R.id.tv_check_road_disaster_mileage)
    TextView tvCheckRoadDisasterMileage;
    @BindView(R.id.layout_check_road_fragment_latlng)
    LinearLayout layoutCheckRoadFragmentLatlng;
    @BindView(R.id.layout_check_road_fragment_disaster)
    LinearLayout layoutCheckRoadFragmentDisaster;
    @BindView(R.id.lc_tv)
    TextView lcTv;
    @BindView(R.id.layout_check_road_stake)
    LinearLayout layoutCheckRoadStake;
    @BindView(R.id.ckr_title_bar)
    CommonTitleBarView mTitlerBar;
    /**
     * Static and shared by all instances. It is true from initContent until onDestroy.
     */
    public static boolean isCheckingRoading = false;
    public static boolean hasDiseaseStart = false;
    /**
     * Set on the first onResume, so the start countdown in layoutTimer runs once per fragment
     * instance and not again each time a child page returns.
     */
    private boolean timerShow;
    @BindView(R.id.check_road_type_view)
    CheckRoadTypesView checkRoadTypeView;
    /**
     * The session record. It is either passed in as oldcheckRoadMain or created in saveRcmMain,
     * and many paths change it in place before each database write, so every later save carries
     * the latest end time, flag and mileage.
     */
    private CheckRoadMain checkRoadMain;
    /**
     * Built once and reused by showendcheckMessageDialog. Its content view is set again on every
     * show, so the fields start empty each time.
     */
    Dialog endcheckMessageDialog;
    /**
     * Created on the first start or end confirmation and reused after that. subscriber1 keeps the
     * emitter from that first subscription, so later confirmations push "start" or "end" through
     * it and share the same three-second throttle.
     */
    Observable observable;
    ObservableEmitter subscriber1;
    /**
     * Reused by showDynamicFormDialog; like endcheckMessageDialog, its layout is rebuilt on each
     * show.
     */
    private Dialog dynamicFromDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * Created on the first disaster check type click. selectRoad, openSelectMapFragment and
     * onFragmentResult with request code 2 use it directly, so they depend on that click having
     * happened first.
     */
    private DisasterSelectRoadDialog mDisasterSelectRoadDialog;
    DateTimePickDialogUtil dateTimePicKDialog;


    /**
     * True while the fragment is resumed. refreshMilestoneInfo ignores service callbacks while it
     * is false.
     */
    private boolean enableAutoService = false;
    /**
     * Latest milestone, either from the service or from openDisaserCheck. It is passed as
     * "Milestone" to every NewQuickCheckFragment opened here and can still be null before the
     * first fix.
     */
    private MilestoneInfo mMilestoneInfo = null;
    private String mMilestoneNo = null;
    private String mCurrentRoadName = null;
    private String mCurrentRoadID = null;
    private int mCurrentRoadDir = 1;
    /**
     * Task this session belongs to, read from the "task" argument. It is null for sessions started
     * without one, and that changes how the session ends.
     */
    Mission mission;
    private MessageReceiver mMessageReceiver;//GPS广播接收器
    /**
     * Top-level check types of this subsystem, loaded in initContent.
     */
    List<BaseDictEntity> listrctype = null;
    /**
     * Id of the current record, kept static. initContent clears it, saveRcmMain sets it again, and
     * the end dialogs use it as the rcmId of the result items they save.
     */
    public static String checkRoadMainId;

    /**
     * Message codes for mHandler; handleMessage performs the same refresh for each of them.
     */
    private final int MSG_NOTICE = 0;
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_ROAD_DIR = 2;
    private final int MSG_STACK = 3;

    /**
     * Wall-clock start of the elapsed-time counter in milliseconds. It stays 0 until mCounter
     * first runs with a started check.
     */
    private long startTime;

    /**
     * Set by showendcheckMessageDialog from the route items and cleared after its save. They are
     * static, so their values outlive this instance.
     */
    public static boolean hasMinWidthRoad = false;
    public static boolean noRoadFace = false;

    /**
     * Title text and road type of the session. It comes from the "checkType" argument or from the
     * roadType key of a JSON record name.
     */
    private String checkType = "";
    /**
     * Dictionary subsystem key, defaulting to roadcheck. It decides which end dialog, which check
     * types and which start-button visibility apply.
     */
    private String bdSubsysid = "roadcheck";

    /**
     * Task target coordinates. They are 0 when there is no task or the task value is empty, and
     * each initContent resets them.
     */
    public static double missionLat = 0;
    public static double missionLong = 0;
    boolean isZizhu = false;


    /**
     * Receives the values pushed through observable, on the main thread. "start" toggles route
     * recording and opens NewQuickCheckFragment; any other value ends the session.
     */
    @SuppressLint("CheckResult")
    Observer subscriber = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {
        }

        @Override
        public void onNext(Object o) {
            // Bundle for NewQuickCheckFragment. RoadStartEnd tells that page whether this photo is
            // the route's end point (止点) or start point (起点).
            Bundle b = new Bundle();
            if (o.toString().equals("start")) {
                // Recording is already on, so this click stops it, marks the route as collected
                // and disables the button so the route cannot be recorded twice.
                if (ConstantB.mIsGPSClient_recorde) {
                    ConstantB.mIsGPSClient_recorde = false;
                    b.putString("RoadStartEnd", "止点");
                    tvStartCheck.setText(getResources().getString(R.string.dingwei) + " 路线已采集");
                    tvStartCheck.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_5));
                    tvStartCheck.setEnabled(false);
                    speakText("请拍摄止点照片");
                } else {
                    // Starting needs a current location. Without one, nothing changes and no page
                    // opens.
                    if (DBCommon.nowlocation == null) {
                        speakText("未获取到定位信息，请设置GPS");
                        return;
                    }
                    ConstantB.mIsGPSClient_recorde = true;
                    b.putString("RoadStartEnd","起点");
                    tvStartCheck.setText(getResources().getString(R.string.dingwei)+" 点击结束路线采集");
                    tvStartCheck.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red));
                    speakText("请拍摄起点照片");
                }

                // Both branches pass the latest milestone, which can be null before the first fix,
                // together with the subsystem id.
                b.putSerializable("Milestone", mMilestoneInfo);
                b.putString("bdSubsysid",bdSubsysid);

                // rcType is the shared check type name. It is set to the route type before the
                // child page opens.
                ConstantB.rcType = "路线";
                NewQuickCheckFragment newQuickCheckFragment = new NewQuickCheckFragment();
                newQuickCheckFragment.setArguments(b);
                // Request code 1 returns to onFragmentResult, which continues the end flow if
                // mIsEndFlag is still set.
                startFragmentForResult(newQuickCheckFragment, 1);
            } else {
                Log.e("onnext","end");
                // End branch: counting stops, the end flag is raised, the title action is removed,
                // and the record gets its end time and updateFlag 1.
                ConstantB.mIsstartCheck = false;
                ConstantB.mIsEndFlag = true;
                setRightTitle("");
                checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                Log.i(getClass().getSimpleName(), "checkRoadMain" + checkRoadMain.getRcmId());
                checkRoadMain.setUpdateFlag(1);
                setrightOnclickListener(null);
                // This save runs on the main thread and finishes before the end dialog is
                // prepared.
                DBService<CheckRoadMain> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                try {
                    dBService.updateData(checkRoadMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (ConstantB.mIsEndFlag) {
                    // With a task, or with a record of type 7, the user must fill in an end
                    // dialog; otherwise the session closes directly.
                    if (mission != null | checkRoadMain.getRcmTypeInt()==7) {
                        // Looks for an existing result item on an IO thread. When none exists, a
                        // placeholder with rcId -1 is emitted instead, so the main-thread consumer
                        // runs in every case.
                        Observable.<CimsRoadCheck>create(emitter -> {
                            DBService<CimsRoadCheck> dBService12 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                            CimsRoadCheck cimsRoadCheck = null;
                            try {
                                if (bdSubsysid.equals("roadcheck")) {
                                    // roadcheck looks for a 初核结果 item, and disaster subsystems
                                    // look for a 调查结果 item.
                                    cimsRoadCheck = dBService12.queryForColumnFirst("rcType", "初核结果", "rcmId", checkRoadMain.getRcmId());
                                } else if (bdSubsysid.startsWith("disaster_check")) {
                                    cimsRoadCheck = dBService12.queryForColumnFirst("rcType", "调查结果", "rcmId", checkRoadMain.getRcmId());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (cimsRoadCheck == null) {
                                cimsRoadCheck = new CimsRoadCheck();
                                cimsRoadCheck.setRcId("-1");
                            }

                            emitter.onNext(cimsRoadCheck);
                        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CimsRoadCheck>() {
                            @Override
                            public void accept(CimsRoadCheck cimsRoadCheck) {
                                // roadcheck uses the fixed summary dialog. Other subsystems look
                                // up a dictionary entry whose bdSubsysid is the subsystem plus
                                // "_dialog", for example disaster_check_dialog, and then the
                                // DynamicForm linked to it.
                                if (bdSubsysid.equals("roadcheck")) {
                                    showendcheckMessageDialog();
                                } else {
                                    String mpdialog = bdSubsysid + "_dialog";
                                    Log.i(getClass().getSimpleName(), "mpdialog" + mpdialog);
                                    DBService<BaseDictEntity> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
                                    DBService<DynamicForm> dynamicFormDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);
                                    try {
                                        BaseDictEntity baseDictEntity = dBService.queryForColumnFirst("bdSubsysid", mpdialog);
                                        if (baseDictEntity != null) {
                                            DynamicForm dynamicForm = dynamicFormDBService.queryForColumnFirst("dfLinkId", baseDictEntity.getBdId());
                                            if (dynamicForm != null) {
                                                showDynamicFormDialog(dynamicForm);
                                            } else {
                                                // With no form configured, the session ends without
                                                // a dialog.
                                                endChecknoDialog();
                                            }
                                        } else {
                                            endChecknoDialog();
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });


                    } else {
                        // Without a task, ending marks the route as collected and queues the
                        // upload-state update through endRadMain.
                        if (mission == null) {
                            ConstantB.mIsGPSClient_recorde = false;
                            tvStartCheck.setText(getResources().getString(R.string.dingwei) + " 路线已采集");
                            tvStartCheck.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_5));
                            tvStartCheck.setEnabled(false);
                            endRadMain();
                            ConstantB.mIsstartCheck = false;
                        }
                    }
                }

            }
        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onComplete() {

        }
    };


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_check_road, null);
    }

    /**
     * Users picked in the info dialog, kept so that the picker opens with the previous choice.
     */
    List<CimsUser> resPonsibleUsers = new ArrayList<>();

    PersonPickDetailDialog personPickDetailDialog;

    @Override
    protected void initContent() {
        // The receiver is registered here and unregistered in onDestroy, so the two calls must
        // stay paired.
        isCheckingRoading = true;
        registerMessageReceiver();

        // Arguments configure the session: subsystem, record to resume, check type, isBucai, task
        // and road code.
        if (getArguments() != null) {
            if (getArguments().containsKey("bdSubsysid")) {
                bdSubsysid = getArguments().getString("bdSubsysid");
                Log.e("bdSubsysid", bdSubsysid);
                // Epidemic and disaster subsystems do not record a route, so the start button is
                // hidden for them.
                if (bdSubsysid.equals("epidemic_situation_check")) {
                    tvStartCheck.setVisibility(View.GONE);
                } else if (bdSubsysid.startsWith("disaster_check")) {
                    tvStartCheck.setVisibility(View.GONE);
                }
            }

            // Resuming: the saved record becomes the session. Its id, its type (0 when null) and
            // its stored mileage are copied to shared statics so the distance keeps growing from
            // the saved value.
            if (getArguments().containsKey("oldcheckRoadMain")) {
                Log.e("有oldcheckRoadMain", "oldcheckRoadMain");
                CheckRoadMain oldcheckRoadMain = (CheckRoadMain) getArguments().getSerializable("oldcheckRoadMain");
                if (oldcheckRoadMain != null) {
                    this.checkRoadMain = oldcheckRoadMain;
                    Log.e("oldcheckRoadMain", oldcheckRoadMain.toString());

                    checkRoadMainId = checkRoadMain.getRcmId();
                    NewQuickCheckFragment.checkRoadMainType = (checkRoadMain.getRcmType() == null) ? 0 : checkRoadMain.getRcmTypeInt();
                    MilestoneMonitorService.checkRoadMainDistance = checkRoadMain.getMileage();
                    mTitlerBar.setRightTxt("信息");
                    mTitlerBar.setRightTxtClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessageDialog();
                        }
                    });
                    ConstantB.mIsstartCheck = true;
                    ConstantB.rcType = "路线";
                }
            }

            if (getArguments().containsKey("checkType")) {
                checkType = getArguments().getString("checkType");

                Log.d("tjl", "传递过来参数" + checkType);
            } else {
                // Without a checkType argument, a record name that starts with "{" is parsed for
                // roadType. A parse failure leaves checkType empty.
                if (checkRoadMain != null && checkRoadMain.getRcmName().startsWith("{")) {
                    try {
                        JSONObject jsonObject = new JSONObject(checkRoadMain.getRcmName());
                        checkType = jsonObject.optString("roadType");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // With isBucai true, both buttons are hidden. exitClicked also uses this flag to
            // change its text and to keep the data.
            if (getArguments().containsKey("isBucai") && getArguments().getBoolean("isBucai")){
                tvStartCheck.setVisibility(View.GONE);
                tvEndCheck.setVisibility(View.GONE);
            }

        }

        // Shared flags are reset for the new session after the arguments are read. saveRcmMain
        // sets checkRoadMainId and mIsstartCheck again, so that call must stay after this block.
        // The distance keeps the resumed record's mileage or starts at 0.
        ConstantB.mIsstartCheck = false;
        // Keeps the screen on for the whole session; onDestroy clears the flag.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        MilestoneMonitorService.checkRoadMainDistance = (checkRoadMain != null) ? checkRoadMain.getMileage() : 0;
        ConstantB.mIsEndFlag = false;
        missionLat = 0;
        missionLong = 0;
        checkRoadMainId = null;
        ConstantB.rcType = "";


        // Sets the typeface from iconfont.ttf so that the R.string.dingwei prefix used in every
        // label of this button is drawn with it.
        tvStartCheck.setTypeface(Typeface.createFromAsset(getLifecycleActivity().getAssets(), "iconfont/iconfont.ttf"));
        tvStartCheck.setText(getResources().getString(R.string.dingwei) + " 点击开始路线采集");
        if(getArguments() != null) {
            if (getArguments().containsKey("task")) {
                mission = (Mission) getArguments().get("task");
                if (mission != null) {
                    // Empty target coordinates become 0.
                    missionLat = Double.parseDouble(!TextUtils.isEmpty(mission.getmTargetLat()) ? mission.getmTargetLat() : "0");
                    missionLong = Double.parseDouble(!TextUtils.isEmpty(mission.getmTargetLng()) ? mission.getmTargetLng() : "0");
                }

            }
            if (getArguments().containsKey("btAccRoadcode")) {
                ConstantB.btAccRoadcode = getArguments().get("btAccRoadcode").toString();
            }
        }
        // Type loading and the type view setup share one try block, so a failure leaves listrctype
        // null.
        DBService<BaseDictEntity> baseDictEntityDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
        try {
            String mpName = "";
            // The category matching the task target's level is left out of the type list: a
            // village target hides the 乡镇 entry and a town target hides the 建制村 entry.
            if (mission != null) {
                if (mission.getmTargetType().contains("village")) {
                    mpName = "乡镇";
                } else if (mission.getmTargetType().equals("town")) {
                    mpName = "建制村";
                }
            }

            // 单引号转义，防止拼接的SQL被篡改
            String selectsql = "select * from cims_road_check_type where bdName <> '" + mpName + "' and bdSubsysid='" + bdSubsysid.replace("'", "''") + "' and length(bdCode)=4 order by bdCode";
            checkRoadTypeView.setInitNameAndId(mpName, bdSubsysid);
            // Only four-character bdCode values, the top level of the code tree, are loaded, in
            // code order. Child codes extend their parent code as a prefix, which
            // showDynamicFormDialog relies on.
            listrctype = baseDictEntityDBService.queryDataBySql(selectsql, baseDictEntityDBService.getDao().getRawRowMapper());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Clicking a check type stores its name in ConstantB.rcType. Disaster subsystems first
        // pick a road through DisasterSelectRoadDialog, which later leads to openDisaserCheck.
        // Other subsystems open NewQuickCheckFragment at once with request code 1.
        checkRoadTypeView.setCheckAddCliclListener(baseDictEntity -> {

            ConstantB.rcType = baseDictEntity.getBdName();
            ArrayList<String> checkTypes = new ArrayList<>();
            if (bdSubsysid.startsWith("disaster_check")) {
                // The dialog is built once. Later clicks only refresh its road list before the new
                // type is set on it.
                if (mDisasterSelectRoadDialog == null) {
                    mDisasterSelectRoadDialog = new DisasterSelectRoadDialog(getContext(), R.style.Custom_share_Dialog, checkType);
                } else {
                    mDisasterSelectRoadDialog.refreshRoadList();
                }
                mDisasterSelectRoadDialog.setCheckType(baseDictEntity);
                mDisasterSelectRoadDialog.show();
                return;
            }

            if (ConstantB.mIsstartCheck) {
                Bundle b = new Bundle();
                b.putSerializable("Milestone", mMilestoneInfo);

                if (checkTypes.size() > 0) {
                    b.putStringArrayList("checkTypes", checkTypes);
                }
                b.putString("bdSubsysid",bdSubsysid);
                NewQuickCheckFragment newQuickCheckFragment = new NewQuickCheckFragment();
                newQuickCheckFragment.setArguments(b);
                startFragmentForResult(newQuickCheckFragment, 1);
            } else {
                Bundle b = new Bundle();
                b.putSerializable("Milestone", mMilestoneInfo);
                if (checkTypes.size() > 0) {
                    b.putStringArrayList("checkTypes", checkTypes);
                }
                b.putString("bdSubsysid",bdSubsysid);
                NewQuickCheckFragment newQuickCheckFragment = new NewQuickCheckFragment();
                newQuickCheckFragment.setArguments(b);
                startFragmentForResult(newQuickCheckFragment, 1);
            }
        });

        // The road code comes from the task first. When that is missing, it is taken from the town
        // or village row whose id matches the target id, and any other target type leaves it null.
        if (mission != null) {
            String mTargetId = mission.getmTargetId();
            String mTargetType = mission.getmTargetType();
            ConstantB.btAccRoadcode = mission.getAccRoadcode();
            if (ConstantB.btAccRoadcode == null) {
                if (mTargetType.equals("town")) {
                    DBService<BaseTown> baseTownDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseTown.class);
                    try {
                        List<BaseTown> baseTowns = baseTownDBService.queryByColumn("btId", mTargetId);

                        if (baseTowns.size() > 0) {
                            ConstantB.btAccRoadcode = baseTowns.get(0).getBtAccRoadcode();
                        } else {
                            sendCodeRuquest();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else if (mTargetType.contains("village")) {
                    DBService<BaseOrgvillage> baseOrgvillageDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseOrgvillage.class);
                    try {
                        List<BaseOrgvillage> baseOrgvillages = baseOrgvillageDBService.queryByColumn("bovId", mTargetId);
                        if (baseOrgvillages.size() > 0) {
                            ConstantB.btAccRoadcode = baseOrgvillages.get(0).getBovAccRoadcode();
                        } else {
                            sendCodeRuquest();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                } else {
                    ConstantB.btAccRoadcode = null;
                }
            }
        }
        // Shows the last known position right away instead of waiting for the first broadcast or
        // handler message.
        if (DBCommon.nowlocation != null) {
            try {
                tvLat.setText(DBCommon.nowlocation.getLatitude() + "");
                tvLong.setText(DBCommon.nowlocation.getLongitude() + "");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The distance divided by 1000 and formatted with Constants.df3 goes to both mileage
        // labels, since either panel may be the visible one.
        tvMileage.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "");
        tvCheckRoadDisasterMileage.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "");

        // Must run before the lines below, which read checkRoadMain directly.
        saveRcmMain();

        // Starts polling GPS and battery state; the disposable is released in onDestroy.
        getWifiAndBatteryAndGpsStatus();
        // Type 7 records show the elapsed-time and distance panel in place of the coordinate
        // panel.
        if(checkRoadMain.getRcmTypeInt()==7){
            layoutCheckRoadFragmentDisaster.setVisibility(View.VISIBLE);
            layoutCheckRoadFragmentLatlng.setVisibility(View.GONE);
        }
        // Waits 5 seconds on an IO thread, then posts mCounter to the main-thread handler. The
        // counter returns at once if no check is active at that moment.
        Observable.create(emitter -> {
            Thread.sleep(5000);
            mHandler.post(mCounter);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
    }


    /**
     * Makes sure the session record exists in the database and marks the check as started. A new
     * record gets a JSON name holding the task target, road code and flags. The insert runs only
     * when no row with the same rcmId exists, so a resumed record is not duplicated. Returns the
     * insert count, or 0 when nothing was inserted or the insert failed.
     */
    private int saveRcmMain() {
        if (checkRoadMain == null) {
            checkRoadMain = CheckRoadMain.getInstance();
            JSONObject jsonObject = new JSONObject();
            try {
                if (mission != null) {
                    // isDudao is written only when true, so a false value leaves the key out.
                    if (getArguments().containsKey("isDudao")) {
                        boolean aBoolean = getArguments().getBoolean("isDudao");
                        if (aBoolean) {
                            jsonObject.put("isDudao", aBoolean);
                        }
                    }
                    // When isLocalMission is present, both the target details and the mId link to
                    // the task are left out.
                    if (!getArguments().containsKey("isLocalMission")) {
                        jsonObject.put("targetId", mission.getmTargetId());
                        jsonObject.put("targetName", mission.getmTargetName());
                        jsonObject.put("areaName", mission.getmTargetName());
                        jsonObject.put("targetLat", mission.getmTargetLat());
                        jsonObject.put("targetLng", mission.getmTargetLng());
                        jsonObject.put("targetType", mission.getmTargetType());
                        jsonObject.put("mType", mission.getmType());
                        jsonObject.put("isAcc", 1);
                        jsonObject.put("roadCode", ConstantB.btAccRoadcode);
                        jsonObject.put("roadName", "");
                        jsonObject.put("note", "");

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no keys added, the name is the text {}.
            checkRoadMain.setRcmName(jsonObject.toString());
        }
        // mId links the record to the task. It is set on every call, including for a resumed
        // record.
        if (mission != null && !getArguments().containsKey("isLocalMission")) {
            checkRoadMain.setmId(mission.getmId());
        }
        // Sets the static id again after initContent cleared it.
        checkRoadMainId = checkRoadMain.getRcmId();
        int i = 0;
        DBService<CheckRoadMain> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
        try {
            List<CheckRoadMain> checkRoadMains = dBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
            if (checkRoadMains.size() == 0) {
                i = dBService.insert(checkRoadMain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(getClass().getSimpleName(), "checkRoadMainId" + checkRoadMain.getRcmId());
        // The title bar's right action opens the session info dialog; the end paths clear it
        // again.
        mTitlerBar.setRightTxt("信息");
        mTitlerBar.setRightTxtClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDialog();
            }
        });
        // mCounter only counts while this flag is true.
        ConstantB.mIsstartCheck = true;
        return i;
    }


    /**
     * With a session record, back asks for confirmation through exitClicked instead of leaving at
     * once.
     */
    @Override
    protected void onBackPressed() {
        if (checkRoadMain != null) {
            isback = true;
            exitClicked();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * HOME and BACK are reported as not handled here; back navigation goes through onBackPressed.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return false;
        }
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Request code 1 comes from NewQuickCheckFragment and CheckFinishMapFragment: the screen is
     * refreshed and, while mIsEndFlag is still set, the end button is clicked again to continue
     * the end flow. Request code 2 comes from SelectRoadMapFragmentPlus and shows the road dialog
     * again with the returned road preselected.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            Log.d("tjl", "onFragmentResult" + getClass().getSimpleName());
            if (DBCommon.nowlocation != null) {
                try {
                    tvLat.setText(DBCommon.nowlocation.getLatitude() + "");
                    tvLong.setText(DBCommon.nowlocation.getLongitude() + "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            tvMileage.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "");
            tvCheckRoadDisasterMileage.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "");

            checkRoadTypeView.setCheckRoadMain(checkRoadMain);
            // Example: pressing end while recording sets mIsEndFlag, stops the route and opens the
            // end-point page. On return, this click reaches the not-recording branch of the end
            // button and shows the summary.
            if (ConstantB.mIsEndFlag) {
                tvEndCheck.performClick();
            }

        } else if (requestCode == 2) {
            if (data != null && data.hasExtra("road")) {
                final BaseRoad baseRoad = (BaseRoad) data.getSerializableExtra("road");
                if (baseRoad != null) {
                    mDisasterSelectRoadDialog.setSelectMap(baseRoad.getrId());
                }
            }
            // The dialog is shown even without a returned road, because openSelectMapFragment hid
            // it before opening the map.
            mDisasterSelectRoadDialog.show();
        }
    }


    /**
     * Called when a session without a task ends, and from onDestroy. It never leaves the page,
     * because uploadChecks gets false.
     */
    private void endRadMain() {
        uploadChecks(false);
    }

    /**
     * 更新采集信息上传状态  等待上传
     */
    private void UpdateCheckInfosUploadState(final int state) {
        // An updateFlag of -1 on the record is kept and not overwritten. Child checks with flag 9
        // or -1 are also left unchanged. The end time and mileage are refreshed on every call,
        // including the call from onDestroy.
        if (checkRoadMain != null) {
            checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
            if (checkRoadMain.getUpdateFlag() != -1)
                checkRoadMain.setUpdateFlag(state);
            checkRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            // The record object is changed on the calling thread first, so the IO-thread write
            // sees the new end time, flag and mileage.
            Observable.create(emitter -> {
                DBService<CheckRoadMain> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                try {
                    dBService.updateData(checkRoadMain);
                    try {
                        DBService<CimsRoadCheck> infoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                        List<CimsRoadCheck> listCheckInfos = infoDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                        for (CimsRoadCheck cmInfo : listCheckInfos) {
                            if (cmInfo.getUpdateFlag() != 9 && cmInfo.getUpdateFlag() != -1) {
                                cmInfo.setUpdateFlag(state);
                                infoDBService.updateData(cmInfo);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
    }

    /**
     * Marks the record and its items with state 0 only when the device has internet. Offline, only
     * a toast appears and the flags stay as they are. With isfinish true, the page is left
     * afterwards.
     */
    private void uploadChecks(boolean isfinish) {

        if (NetworkUtils.isHaveInternet()) {
            UpdateCheckInfosUploadState(0);

        } else {
            MyToastUtil.showShort(getContext(), "当前设备没有网络，请设置网络");
        }
        if (isfinish) {
            super.onBackPressed();
        }

    }

    /**
     * Set when back is pressed while a record exists.
     */
    boolean isback;

    /**
     * 退出本次巡查信息
     */
    public void exitClicked() {

        String tstext = "确定要取消并且退出本次采集吗？本次采集数据将被删除！";
        isZizhu = false;
        // With isBucai true, the prompt only asks whether to go back; otherwise it warns that this
        // session's data will be deleted.
        if (getArguments().containsKey("isBucai")){
            if (getArguments().getBoolean("isBucai")){
                tstext = "是否确定要返回？";
            }
        }
        isZizhu = true;

        // Confirming deletes the record and all its items unless isBucai is true. It then stops
        // route recording, clears the title text and leaves through the base onBackPressed. Cancel
        // does nothing.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("退出提示")
                .setTxtSure("退出")
                .setTxtCancel("取消")
                .setContent(tstext)
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    if (isZizhu){
                        if (!getArguments().containsKey("isBucai") || !getArguments().getBoolean("isBucai")) {
                            deleterecord(checkRoadMain);
                        }
                    }else {
                        checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                        checkRoadMain.setUpdateFlag(-1);
                        mTitlerBar.setRightTxtClickListener(null);
                        DBService<CheckRoadMain> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                        try {
                            dBService.updateData(checkRoadMain);
                            DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                            List<CimsRoadCheck> cimsRoadCheckList = cimsRoadCheckDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());
                            for (CimsRoadCheck cimsRoadCheck : cimsRoadCheckList) {
                                cimsRoadCheck.setUpdateFlag(-1);
                                cimsRoadCheckDBService.updateData(cimsRoadCheck);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    ConstantB.mIsGPSClient_recorde = false;
                    mTitlerBar.setRightTxt("");
                    ConstantB.rcType = "路线";
                    super.onBackPressed();
                })
                .setOnCancleClickListener(v -> {
                });
        // Outside taps do not dismiss the dialog, so only its two buttons decide.
        sureCancelDialog.setCanceledOnTouchOutside(false);
        sureCancelDialog.show();

    }

    /**
     * Deletes a record with everything stored for it. For each item it removes its files on disk
     * and their FileUploadTable rows (tbid equal to the item's rcId), its CheckOutsideFile rows,
     * then the item row; the record row goes last. One try block covers all steps, so a failure
     * stops the remaining deletes and leaves those rows in place.
     */
    public void deleterecord(CheckRoadMain checkRoadMain) {
        DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
        DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
        DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        DBService<CheckOutsideFile> outsideFileDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);


        try {
            List<CimsRoadCheck> cimsRoadCheckList = cimsRoadCheckDBService.queryByColumn("rcmId", checkRoadMain.getRcmId());

            for (CimsRoadCheck ckItem : cimsRoadCheckList) {

                List<FileUploadTable> fileUploadTables = fileUploadTableDBService.queryByColumn("tbid", ckItem.getRcId());
                Log.d("tjl", "需要删除FileUploadTable.size=" + fileUploadTables.size());

                if (fileUploadTables.size() > 0) {
                    for (FileUploadTable fileUploadTable : fileUploadTables) {
                        // A missing file is skipped, and its row is deleted either way.
                        File file = new File(fileUploadTable.getFilePath());
                        if (file.exists()) {
                            file.delete();
                        }
                        int i = fileUploadTableDBService.deleteData(fileUploadTable);
                        Log.d("tjl", "删除FileUploadTable=" + i);
                    }
                }

                // CheckOutsideFile rows are removed with one DELETE filtered on rcId, not row by
                // row.
                DeleteBuilder<CheckOutsideFile, ?> deleteBuilder = outsideFileDBService.getDeleteBuilder();

                deleteBuilder.where().eq("rcId", ckItem.getRcId());
                deleteBuilder.delete();

                int j = cimsRoadCheckDBService.deleteData(ckItem);
                Log.d("tjl", "删除ckItem=" + j);
            }
            int k = checkRoadMainDBService.deleteData(checkRoadMain);
            Log.d("tjl", "删除ckm=" + k);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ends a session whose subsystem has no end form. It clears the end flag, stores the end time,
     * updateFlag 0 and the mileage, and saves on an IO thread. With a task or a type 7 record it
     * opens CheckFinishMapFragment with the task, record and subsystem. Because mIsEndFlag is
     * already false, returning from there does not restart the end flow.
     */
    private void endChecknoDialog() {

        ConstantB.mIsEndFlag = false;
        checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
        checkRoadMain.setUpdateFlag(0);
        checkRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
        setRightTitle("");
        setrightOnclickListener(null);
        Observable.create(emitter -> {
            DBService<CheckRoadMain> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            try {
                dBService.updateData(checkRoadMain);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        if (mission != null | checkRoadMain.getRcmTypeInt()==7) {
            ConstantB.mIsstartCheck = false;
            Bundle bundle = new Bundle();
            bundle.putSerializable("task", mission);
            if (getArguments().containsKey("isLocalMission")) {
                bundle.putBoolean("isLocalMission", true);
            }
            bundle.putSerializable("checkRoadMain", checkRoadMain);
            bundle.putSerializable("bdSubsysid", bdSubsysid);
            if (getArguments().containsKey("isDudao")) {
                bundle.putBoolean("isDudao", getArguments().getBoolean("isDudao"));
            }
            CheckFinishMapFragment checkFinishMapFragment1 = new CheckFinishMapFragment();
            checkFinishMapFragment1.setArguments(bundle);
            startFragmentForResult(checkFinishMapFragment1, 1);
        }
    }


    /**
     * Start and end buttons share this handler, and both reach the Observer through the throttled
     * stream.
     */
    @OnClick({R.id.tv_end_check, R.id.tv_start_check, R.id.tv_end_trail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_end_check:
                // While recording, ending first stops the route: mIsEndFlag is set and the start
                // button is clicked, which asks to end the route. onFragmentResult clicks this
                // button again once the end-point page returns.
                if (ConstantB.mIsGPSClient_recorde) {
                    ConstantB.mIsEndFlag = true;
                    // The click goes through an IO thread and back, so it runs after this handler
                    // has returned.
                    Observable.create(emitter -> {
                        emitter.onNext("");
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> tvStartCheck.performClick());
                } else {
                    // Not recording: the summary text is built on an IO thread from what the
                    // record already holds.
                    Observable.create(emitter -> {
                        String tstext = "请确认是否需要补采！";
                        DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                        try {
                            // No item at all gives the fixed text 没有采集任何数据, which the subscriber
                            // compares against to choose the dialog.
                            CimsRoadCheck cimsRoadCheck = cimsRoadCheckDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
                            if (cimsRoadCheck != null) {
                                // Route status is reported only when the start button is visible,
                                // that is, for subsystems that record a route.
                                if (tvStartCheck.getVisibility() == View.VISIBLE) {
                                    cimsRoadCheck = cimsRoadCheckDBService.queryForColumnFirst("rcType", "路线", "rcmId", checkRoadMain.getRcmId());
                                    if (cimsRoadCheck == null) {
                                        tstext = "请确认是否需要补采！未采集路线信息";

                                    } else {
                                        tstext = "请确认是否需要补采！已采集路线信息";
                                    }

                                }
                                // roadcheck sessions also report whether a 建制村 or 乡镇 item exists,
                                // on a new line after a CR LF break.
                                if (bdSubsysid.equals("roadcheck")) {
                                    CimsRoadCheck CimsRoadCheck1 = cimsRoadCheckDBService.queryForColumnFirst("rcType", "建制村", "rcmId", checkRoadMain.getRcmId());
                                    CimsRoadCheck CimsRoadCheck2 = cimsRoadCheckDBService.queryForColumnFirst("rcType", "乡镇", "rcmId", checkRoadMain.getRcmId());
                                    if (CimsRoadCheck1 == null && CimsRoadCheck2 == null) {
                                        tstext += "\r\n未采集建制村或乡镇信息";
                                    } else {
                                        tstext += "\r\n已采集建制村或乡镇信息";
                                    }

                                }


                            } else {
                                tstext = "没有采集任何数据";
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        emitter.onNext(tstext);
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {


                        // With nothing collected, the confirm button is hidden and only cancel
                        // remains, so an empty session cannot be finished here.
                        if (o.equals("没有采集任何数据")) {

                            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                    .setTitle("系统检测结果")
                                    .setTxtSure("补采")
                                    .setTxtCancel("取消")
                                    .setContent(o.toString())
                                    .setSureBtnGONE()
                                    .setOnSureClickListener(v -> {
                                        sureCancelDialog.dismiss();
                                    });
                            sureCancelDialog.show();

                        } else {
                            // Here cancel carries the 补采 label and confirm finishes: it marks the
                            // route as collected and sends "end" through the shared stream,
                            // creating the stream on first use.
                            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                    .setTitle("系统检测结果")
                                    .setTxtSure("确定完成")
                                    .setTxtCancel("补采")
                                    .setContent(o.toString())
                                    .setOnSureClickListener(v -> {
                                        ConstantB.mIsGPSClient_recorde = false;
                                        tvStartCheck.setText(getResources().getString(R.string.dingwei) + " 路线已采集");
                                        tvStartCheck.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_5));
                                        tvStartCheck.setEnabled(false);

                                        if (observable == null) {
                                            observable = Observable.create(emitter -> {
                                                subscriber1 = emitter;
                                                emitter.onNext("end");
                                            });
                                            // throttleFirst lets the first value through and drops
                                            // any other value in the next 3 seconds, so a double
                                            // tap does not end or toggle twice.
                                            observable.subscribeOn(Schedulers.io()).throttleFirst(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
                                        } else {
                                            subscriber1.onNext("end");
                                        }
                                        sureCancelDialog.dismiss();
                                    });
                            sureCancelDialog.show();
                        }
                    });
                }
                break;
            // The dialog text depends on whether a route is being recorded. Confirm sends "start",
            // which the Observer treats as a toggle.
            case R.id.tv_start_check:
                Log.e("onClick", "tv_start_check");
                String ts1 = "路线开始提醒";
                String ts2 = "确定是否开始路线轨迹?";

                if (ConstantB.mIsGPSClient_recorde) {
                    ts1 = "路线结束提醒";
                    ts2 = "确定是否结束路线轨迹?";
                }
                new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                        .setTitle(ts1)
                        .setCanceledOnTouchOutside(false)
                        .setMessage(ts2)
                        .addAction("取消", (dialog, index) -> {
                            dialog.dismiss();
                            // Cancel clears mIsEndFlag, so an end request routed through here does
                            // not resume on the next page return.
                            ConstantB.mIsEndFlag = false;
                        })
                        .addAction(0,"确定", 2, (dialog, index) -> {
                            dialog.dismiss();
                            if (observable == null) {
                                observable = Observable.create(emitter -> {
                                    subscriber1 = emitter;
                                    emitter.onNext("start");
                                });
                                // Same single stream and throttle as the end path; both values
                                // pass through the same emitter.
                                observable.subscribeOn(Schedulers.io()).throttleFirst(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
                            } else {
                                subscriber1.onNext("start");
                            }
                        })
                        .create().show();
                break;
        }

    }

    /**
     * Shows session details. Crew names typed or picked here are written to the in-memory record
     * on confirm and reach the database with its next updateData call.
     */
    public void showMessageDialog() {
        final Dialog caijiInfoDialog = new AlertDialog.Builder(getContext()).create();
        caijiInfoDialog.setCanceledOnTouchOutside(false);
        caijiInfoDialog.show();
        caijiInfoDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        Window window = caijiInfoDialog.getWindow();
        window.setContentView(R.layout.dialog_road_check_message);
        TextView msg_title = (TextView) window.findViewById(R.id.msg_title);
        TextView show_msg_text = (TextView) window.findViewById(R.id.show_msg_text);
        TextView tv_location = (TextView) window.findViewById(R.id.tv_location);
        TextView tv_starttime = (TextView) window.findViewById(R.id.tv_starttime);
        TextView tv_recordperson = (TextView) window.findViewById(R.id.tv_recordperson);
        TextView tv_current_location = (TextView) window.findViewById(R.id.tv_current_location);
        ImageView iv_adduser = (ImageView) window.findViewById(R.id.iv_adduser);
        EditText et_checkperson = (EditText) window.findViewById(R.id.et_checkperson);
        Button fou_btn = (Button) window.findViewById(R.id.fou_btn);
        Button shi_btn = (Button) window.findViewById(R.id.shi_btn);



        if (mission != null) {
            tv_location.setText(mission.getmTargetName());
        } else {
            tv_location.setText("");
        }

        tv_starttime.setText(checkRoadMain.getRcmStartTime());
        tv_recordperson.setText(checkRoadMain.getRcmRegistrarname());
        et_checkperson.setText(checkRoadMain.getRcmCrewNames());
        tv_current_location.setText(Constants.NowLocation);

        fou_btn.setOnClickListener(v -> {
            caijiInfoDialog.dismiss();
        });

        shi_btn.setOnClickListener(v -> {
            // Only the crew names change; the other fields are display only.
            checkRoadMain.setRcmCrewNames(et_checkperson.getText().toString().trim());

            caijiInfoDialog.dismiss();
        });

        // The picker opens with the earlier selection. A new pick replaces it and fills the field
        // with nicknames joined by commas; for example, users A and B give A,B.
        iv_adduser.setOnClickListener(v->{
            personPickDetailDialog = new PersonPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
            personPickDetailDialog.setTitleString("选择人员");
            personPickDetailDialog.show();
            personPickDetailDialog.setCheckCimsUsrs(resPonsibleUsers);
            personPickDetailDialog.setOnPickPersonListener(new PersonPickDetailDialog.OnPickPersonListener() {
                @Override
                public void doPickPerson(List<CimsUser> person) {
                    resPonsibleUsers.clear();
                    resPonsibleUsers.addAll(person);
                    StringBuilder usrs = new StringBuilder();
                    for (CimsUser user : person) {
                        if (TextUtils.isEmpty(usrs)) {
                            usrs.append(user.getuNickname());
                        } else {
                            usrs.append("," + user.getuNickname());
                        }
                    }
                    et_checkperson.setText(usrs.toString());
                }
            });
        });

    }


    /**
     * Summary dialog for roadcheck sessions. The road width and surface radios are prefilled from
     * the session's route items, and four text fields are required. Saving stores one 初核结果 item,
     * then closes the session the same way endChecknoDialog does.
     */
    public void showendcheckMessageDialog() {
        Log.i(getClass().getSimpleName(), "showRoadFaceDialog");

        if (endcheckMessageDialog == null) {
            endcheckMessageDialog = new AlertDialog.Builder(getContext()).create();
        }
        endcheckMessageDialog.show();
        // FLAG_ALT_FOCUSABLE_IM is cleared after show so the EditTexts in the custom layout can
        // bring up the soft keyboard.
        endcheckMessageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        tvEndCheck.setEnabled(true);
        Window window = endcheckMessageDialog.getWindow();
        // Not cancelable, so it closes only through its buttons.
        endcheckMessageDialog.setCancelable(false);
        window.setContentView(R.layout.dialog_end_check_message);
        Spinner sp_checkresult = (Spinner) window.findViewById(R.id.sp_checkresult);
        Spinner sp_village = (Spinner) window.findViewById(R.id.sp_village);
        EditText et_suixing_person = (EditText) window.findViewById(R.id.et_suixing_person);
        EditText et_jibenqingkuang = (EditText) window.findViewById(R.id.et_jibenqingkuang);
        EditText et_cunzaiwenti = (EditText) window.findViewById(R.id.et_cunzaiwenti);
        EditText et_jianyicuoshi = (EditText) window.findViewById(R.id.et_jianyicuoshi);
        // Fixed option lists: the check result, and the 村委会 state for the second spinner.
        List<String> list = new ArrayList<>();
        list.add("通畅");
        list.add("轻微破损");
        list.add("严重破损");
        list.add("未通畅");

        List<String> villageNeedList = new ArrayList<>();
        villageNeedList.add("有固定办公地点");
        villageNeedList.add("在建");
        villageNeedList.add("未建，已选址");

        InfoSpinnerAdapter checkSpinnerAdapter = new InfoSpinnerAdapter(getContext(), list, R.layout.simple_spinner_item) {
            @Override
            protected void setText(TextView textView, int position) {
                textView.setText(list.get(position).toString());
            }
        };
        sp_checkresult.setAdapter(checkSpinnerAdapter);
        InfoSpinnerAdapter villageSpinnerAdapter = new InfoSpinnerAdapter(getContext(), villageNeedList, R.layout.simple_spinner_item) {
            @Override
            protected void setText(TextView textView, int position) {
                textView.setText(villageNeedList.get(position).toString());
            }
        };
        sp_village.setAdapter(villageSpinnerAdapter);
        RadioButton rd_yes_roadwidth = (RadioButton) window.findViewById(R.id.rd_yes_roadwidth);
        RadioButton rd_no_roadwidth = (RadioButton) window.findViewById(R.id.rd_no_roadwidth);
        RadioButton rd_yes_roadhave = (RadioButton) window.findViewById(R.id.rd_yes_roadhave);
        RadioButton rd_no_roadhave = (RadioButton) window.findViewById(R.id.rd_no_roadhave);
        RadioButton rd_yes_normal = (RadioButton) window.findViewById(R.id.rd_yes_normal);

        Button fou_btn = (Button) window.findViewById(R.id.fou_btn);
        Button shi_btn = (Button) window.findViewById(R.id.shi_btn);

        // Any route item with a width below 3.5 or a surface type of 无路面 sets the matching flag.
        // For example, widths 4.0 and 3.0 give hasMinWidthRoad true. One try block covers the
        // loop, so an item whose notes fail to parse stops the scan and keeps the flags found so
        // far.
        hasMinWidthRoad = false;
        noRoadFace = false;
        DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {
            List<CimsRoadCheck> cimsRoadChecks = cimsRoadCheckDBService.queryByColumn("rcType", "路线", "rcmId", checkRoadMain.getRcmId());
            if (cimsRoadChecks != null && cimsRoadChecks.size() > 0) {
                for (CimsRoadCheck cimsRoadCheck : cimsRoadChecks) {
                    JSONObject jsonObject = new JSONObject(cimsRoadCheck.getRcNotes());
                    if (Double.parseDouble(jsonObject.getString("路面宽度")) < 3.5) {
                        hasMinWidthRoad = true;
                    }
                    if (jsonObject.getString("路面类型").equals("无路面")) {
                        noRoadFace = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        rd_yes_roadwidth.setChecked(hasMinWidthRoad);
        rd_no_roadwidth.setChecked(!hasMinWidthRoad);


        rd_yes_roadhave.setChecked(noRoadFace);
        rd_no_roadhave.setChecked(!noRoadFace);


        fou_btn.setOnClickListener(v -> {
            endcheckMessageDialog.dismiss();
        });

        shi_btn.setOnClickListener(v -> {
            // Required fields are checked in this order. The first empty one shows a toast and
            // keeps the dialog open.
            if (et_suixing_person.getText().toString().trim().isEmpty()) {
                showCommonToast("请输入随行人员");
                return;
            }
            if (et_jianyicuoshi.getText().toString().trim().isEmpty()) {
                showCommonToast("请输入建议措施");
                return;
            }
            if (et_jibenqingkuang.getText().toString().trim().isEmpty()) {
                showCommonToast("请输入基本情况");
                return;
            }
            if (et_cunzaiwenti.getText().toString().trim().isEmpty()) {
                showCommonToast("请输入存在问题");
                return;
            }


            // The answers are stored as one JSON object keyed by the labels shown in the dialog;
            // spinner choices are stored as their text.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("巡查结果", sp_checkresult.getSelectedItem().toString());
                jsonObject.put("正常采集", rd_yes_normal.isChecked()?"是":"否");
                jsonObject.put("有无低于3.5米宽路段", rd_yes_roadwidth.isChecked()?"有":"没有");
                jsonObject.put("未铺装路面", rd_yes_roadhave.isChecked()?"有":"没有");
                jsonObject.put("村委会", sp_village.getSelectedItem().toString());
                jsonObject.put("随行人员", et_suixing_person.getText().toString().trim());
                jsonObject.put("基本情况", et_jibenqingkuang.getText().toString().trim());
                jsonObject.put("存在问题", et_cunzaiwenti.getText().toString().trim());
                jsonObject.put("建议措施", et_jianyicuoshi.getText().toString().trim());
            } catch (Exception e) {
                e.printStackTrace();
            }

            DBService<CimsRoadCheck> cimsRoadCheckDBService1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
            // isnew is true when a 初核结果 item already exists for this record. That item is then
            // updated instead of a second one being inserted.
            boolean isnew = false;
            CimsRoadCheck cimsRoadCheck = null;
            try {
                cimsRoadCheck = cimsRoadCheckDBService1.queryForColumnFirst("rcType", "初核结果", "rcmId", checkRoadMain.getRcmId());
                if (cimsRoadCheck != null) {isnew = true;}
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (cimsRoadCheck == null) {
                cimsRoadCheck = new CimsRoadCheck();
            }
            cimsRoadCheck.setRcType("初核结果");
            cimsRoadCheck.setRcmId(checkRoadMainId);
            cimsRoadCheck.setRcNotes(jsonObject.toString());

            // Without a location fix, the item is saved at 0,0.
            if (DBCommon.nowlocation != null) {
                cimsRoadCheck.setRcLat(DBCommon.nowlocation.getLatitude());
                cimsRoadCheck.setRcLong(DBCommon.nowlocation.getLongitude());
            } else {
                cimsRoadCheck.setRcLong(0.0);
                cimsRoadCheck.setRcLat(0.0);
            }
            try {
                if (isnew) {
                    cimsRoadCheckDBService1.updateData(cimsRoadCheck);
                } else {
                    cimsRoadCheckDBService1.insert(cimsRoadCheck);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }




            endcheckMessageDialog.dismiss();

            // The closing steps mirror endChecknoDialog: end flag off, end time, updateFlag 0,
            // mileage, title action removed, and a save on an IO thread.
            ConstantB.mIsEndFlag = false;
            checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
            Log.i(getClass().getSimpleName(), "checkRoadMain" + checkRoadMainId);
            checkRoadMain.setUpdateFlag(0);
            checkRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);

            setRightTitle("");
            setrightOnclickListener(null);
            Observable.create(emitter -> {
                DBService<CheckRoadMain> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                try {
                    dBService.updateData(checkRoadMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
            // With a task, or with isLocalMission present, the finish map page follows; otherwise
            // the page stays open once the dialog closes.
            if (mission != null) {
                ConstantB.mIsstartCheck = false;
                Bundle bundle = new Bundle();
                bundle.putSerializable("task", mission);
                if (getArguments().containsKey("isLocalMission")) {
                    bundle.putBoolean("isLocalMission", true);
                }
                bundle.putSerializable("checkRoadMain", checkRoadMain);
                bundle.putSerializable("bdSubsysid", bdSubsysid);
                if (getArguments().containsKey("isDudao")) {
                    bundle.putBoolean("isDudao", getArguments().getBoolean("isDudao"));
                }
                CheckFinishMapFragment checkFinishMapFragment1 = new CheckFinishMapFragment();
                checkFinishMapFragment1.setArguments(bundle);
                startFragmentForResult(checkFinishMapFragment1, 1);
            } else {
                if (getArguments().containsKey("isLocalMission")) {
                    Bundle bundle = new Bundle();

                    bundle.putSerializable("checkRoadMain", checkRoadMain);
                    bundle.putBoolean("isLocalMission", true);
                    bundle.putSerializable("bdSubsysid", bdSubsysid);
                    if (getArguments().containsKey("isDudao")) {
                        bundle.putBoolean("isDudao", getArguments().getBoolean("isDudao"));
                    }
                    CheckFinishMapFragment checkFinishMapFragment1 = new CheckFinishMapFragment();
                    checkFinishMapFragment1.setArguments(bundle);
                    startFragmentForResult(checkFinishMapFragment1, 1);
                }
            }

            // The flags are cleared after the save so the next show computes them again.
            noRoadFace = false;
            hasMinWidthRoad = false;


        });

    }


    /**
     * Builds a form from the DynamicForm rows whose dfPid is this form's dfId, in dfSort order,
     * and collects answers in jsonDynamicForm keyed by field name. Each field's options are the
     * dictionary children of the entry that carries the field's name in this subsystem. Saving
     * checks the required fields, inserts one item of the form's type and closes the session.
     */
    public void showDynamicFormDialog(DynamicForm dynamicForm) {

        DBService<BaseDictEntity> baseDictEntityDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseDictEntity.class);
        DBService<DynamicForm> dynamicFormDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(DynamicForm.class);

        try {

            List<DynamicForm> dynamiclist = dynamicFormDBService.queryAndOrderBy("dfPid", dynamicForm.getDfId(), "dfSort", true);

            if (dynamicFromDialog == null) {
                dynamicFromDialog = new Dialog(getContext());
            }
            dynamicFromDialog.show();
            // Clears the flags that would block the keyboard and asks for it to show, since most
            // field types take typed input.
            dynamicFromDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            dynamicFromDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            Window window = dynamicFromDialog.getWindow();
            dynamicFromDialog.setCancelable(false);
            window.setContentView(R.layout.dia_dynamic_from);
            TextView msg_title = (TextView) window.findViewById(R.id.msg_title);
            LinearLayout layout_content = (LinearLayout) window.findViewById(R.id.layout_content);

            msg_title.setText(dynamicForm.getDfName());
            if (dynamiclist != null && dynamiclist.size() > 0) {
                for (DynamicForm dynamicFormchild : dynamiclist) {
                    // Each field starts as an empty string, so a field the user never touches
                    // still appears in the required check.
                    jsonDynamicForm.put(dynamicFormchild.getDfName(), "");
                    View view = LayoutInflater.from(getContext()).inflate(R.layout.dia_dynamic_from_item, null);

                    TextView tv_lable = (TextView) view.findViewById(R.id.tv_lable1);
                    LinearLayout layout_item = (LinearLayout) view.findViewById(R.id.layout_item);
                    Spinner sp_item = (Spinner) view.findViewById(R.id.sp_item);
                    EditText et_item = (EditText) view.findViewById(R.id.et_item);
                    RadioGroup rg_item = (RadioGroup) view.findViewById(R.id.rg_item);


                    tv_lable.setText(dynamicFormchild.getDfName());


                    // Options are every code that starts with the matching entry's bdCode but
                    // differs from it, in code order. For example, parent 0101 brings 010101 and
                    // 010102 but not 0101 itself. Without a matching entry, the list stays empty.
                    List<BaseDictEntity> listbaseDictEntity = baseDictEntityDBService.queryByColumn("bdName", dynamicFormchild.getDfName(), "bdSubsysid", bdSubsysid);

                    List<BaseDictEntity> listbaseDicts = new ArrayList<>();
                    if (listbaseDictEntity != null && listbaseDictEntity.size() > 0) {
                        String selectsql = "select * from cims_road_check_type where bdCode like '" + listbaseDictEntity.get(0).getBdCode() + "%' and bdCode <> '" + listbaseDictEntity.get(0).getBdCode() + "' order by bdCode";
                        listbaseDicts = baseDictEntityDBService.queryDataBySql(selectsql, baseDictEntityDBService.getDao().getRawRowMapper());
                    }


                    // dfType picks the widget: 1 spinner, 2 text, 3 radio group, 4 check boxes, 5
                    // decimal number, 6 date-time text.
                    switch (dynamicFormchild.getDfType()) {
                        case 1:
                            sp_item.setVisibility(View.VISIBLE);
                            InfoSpinnerAdapter spinnerAdapter = new InfoSpinnerAdapter(getContext(), listbaseDicts, R.layout.simple_spinner_item) {
                                @Override
                                protected void setText(TextView textView, int position) {
                                    if (getItem(position) instanceof BaseDictEntity) {
                                        textView.setText(((BaseDictEntity) getItem(position)).getBdName());
                                    }
                                }
                            };
                            sp_item.setAdapter(spinnerAdapter);
                            // Android reports a spinner's initial selection to this listener after
                            // layout, so the first option is stored without a touch.
                            sp_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    BaseDictEntity baseDictEntity = (BaseDictEntity) parent.getSelectedItem();
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), baseDictEntity.getBdName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                            break;
                        case 2:
                            et_item.setHint("请输入" + dynamicFormchild.getDfName());
                            et_item.setVisibility(View.VISIBLE);
                            et_item.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), s.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        case 3:
                            // Radio buttons are created from the options and added to rg_item;
                            // each one writes its name when checked.
                            rg_item.setVisibility(View.VISIBLE);
                            int oneboolean = 0;
                            for (final BaseDictEntity cimsRoadCheckType : listbaseDicts) {

                                RadioButton radioButton = new RadioButton(getContext());
                                radioButton.setText(cimsRoadCheckType.getBdName());
                                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            try {
                                                jsonDynamicForm.put(dynamicFormchild.getDfName(), cimsRoadCheckType.getBdName());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                rg_item.addView(radioButton);
                                // oneboolean counts the buttons added; only the first is passed to
                                // rg_item.check.
                                if (oneboolean == 0) {
                                    rg_item.check(radioButton.getId());
                                }
                                oneboolean++;
                            }

                            break;
                        case 4:
                            // Check boxes are added straight to layout_item, not to rg_item, so
                            // several can be checked at once.
                            for (BaseDictEntity cimsRoadCheckType : listbaseDicts) {
                                CheckBox checkBox = new CheckBox(getContext());
                                checkBox.setText(cimsRoadCheckType.getBdName());
                                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        // Checked names are kept as one string with a comma after
                                        // each name. For example, checking A then B stores A,B,
                                        // and then unchecking A leaves B,.
                                        String jsonitemvalues = jsonDynamicForm.optString(dynamicFormchild.getDfName());
                                        if (isChecked) {
                                            if (TextUtils.isEmpty(jsonitemvalues)) {
                                                String newvalue = cimsRoadCheckType.getBdName() + ",";
                                                try {
                                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), newvalue);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            } else if (!jsonitemvalues.contains(cimsRoadCheckType.getBdName())) {
                                                String newvalue = cimsRoadCheckType.getBdName() + ",";
                                                try {
                                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), jsonitemvalues + newvalue);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }

                                            }
                                        } else {
                                            if (!TextUtils.isEmpty(jsonitemvalues) && jsonitemvalues.contains(cimsRoadCheckType.getBdName())) {
                                                String newvalue = jsonitemvalues.replace(cimsRoadCheckType.getBdName() + ",", "");
                                                try {
                                                    jsonDynamicForm.put(dynamicFormchild.getDfName(), newvalue);
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    }
                                });
                                layout_item.addView(checkBox);
                            }
                            break;
                        case 5:
                            et_item.setVisibility(View.VISIBLE);
                            et_item.setHint("请输入" + dynamicFormchild.getDfName());
                            // Accepts decimal numbers only; the value is still stored as the typed
                            // text.
                            et_item.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            et_item.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), s.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;
                        case 6:
                            et_item.setHint("请输入" + dynamicFormchild.getDfName());
                            et_item.setVisibility(View.VISIBLE);
                            // Touching the field opens a date-time picker that writes into it, and
                            // the watcher then stores the result.
                            et_item.setOnTouchListener(onTouchListener);
                            et_item.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), s.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            break;

                    }


                    layout_content.addView(view);
                }


            }


            TextView fou_btn = (TextView) window.findViewById(R.id.fou_btn);
            TextView shi_btn = (TextView) window.findViewById(R.id.shi_btn);


            fou_btn.setOnClickListener(v -> {
                dynamicFromDialog.dismiss();
            });
            shi_btn.setOnClickListener(v -> {
                try {
                    Iterator<String> keys = jsonDynamicForm.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = jsonDynamicForm.getString(key);
                        Log.e("jsonDynamicForm.key", key + value);

                        // A field whose dfMust is 0 must not be empty. The toast asks to choose
                        // (选择) for types 1, 3 and 4 and to fill in (填写) otherwise, and the first
                        // empty required field stops the save.
                        if (dynamiclist != null && dynamiclist.size() > 0) {
                            for (DynamicForm df : dynamiclist) {
                                if (df.getDfName().equals(key) && df.getDfMust() == 0) {
                                    if (TextUtils.isEmpty(jsonDynamicForm.optString(key))) {
                                        boolean xuanze = df.getDfType().equals(1) | df.getDfType().equals(3) | df.getDfType().equals(4);
                                        showCommonToast("请" + (xuanze ? "选择" : "填写") + key);
                                        return;
                                    }
                                }
                            }
                        }

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Every save inserts a new item; unlike the roadcheck summary, no existing item is
                // looked up.
                CimsRoadCheck cimsRoadCheck = new CimsRoadCheck();
                cimsRoadCheck.setRcType(dynamicForm.getDfName());
                cimsRoadCheck.setRcmId(checkRoadMainId);
                cimsRoadCheck.setRcNotes(jsonDynamicForm.toString());


                if (DBCommon.nowlocation != null) {
                    cimsRoadCheck.setRcLat(DBCommon.nowlocation.getLatitude());
                    cimsRoadCheck.setRcLong(DBCommon.nowlocation.getLongitude());
                } else {
                    cimsRoadCheck.setRcLong(0.0);
                    cimsRoadCheck.setRcLat(0.0);
                }
                DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
                try {
                    cimsRoadCheckDBService.insert(cimsRoadCheck);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dynamicFromDialog.dismiss();
                // Same closing steps as the summary dialog: end flag off, end time, updateFlag 0,
                // mileage, then a save on an IO thread.
                ConstantB.mIsEndFlag = false;
                checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                Log.i(getClass().getSimpleName(), "checkRoadMain" + checkRoadMainId);
                checkRoadMain.setUpdateFlag(0);
                checkRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);

                setRightTitle("");
                setrightOnclickListener(null);
                Observable.create(emitter -> {
                    DBService<CheckRoadMain> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                    try {
                        dBService.updateData(checkRoadMain);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                // With a task, or with isLocalMission present, the finish map page follows;
                // otherwise the page itself closes.
                if (mission != null) {
                    ConstantB.mIsstartCheck = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("task", mission);
                    if (getArguments().containsKey("isLocalMission")) {
                        bundle.putBoolean("isLocalMission", true);
                    }
                    bundle.putSerializable("checkRoadMain", checkRoadMain);
                    bundle.putSerializable("bdSubsysid", bdSubsysid);
                    if (getArguments().containsKey("isDudao")) {
                        bundle.putBoolean("isDudao", getArguments().getBoolean("isDudao"));
                    }
                    CheckFinishMapFragment checkFinishMapFragment1 = new CheckFinishMapFragment();
                    checkFinishMapFragment1.setArguments(bundle);
                    startFragmentForResult(checkFinishMapFragment1, 1);
                } else {
                    if (getArguments().containsKey("isLocalMission")) {
                        Bundle bundle = new Bundle();

                        bundle.putSerializable("checkRoadMain", checkRoadMain);
                        bundle.putBoolean("isLocalMission", true);
                        bundle.putSerializable("bdSubsysid", bdSubsysid);
                        if (getArguments().containsKey("isDudao")) {
                            bundle.putBoolean("isDudao", getArguments().getBoolean("isDudao"));
                        }
                        CheckFinishMapFragment checkFinishMapFragment1 = new CheckFinishMapFragment();
                        checkFinishMapFragment1.setArguments(bundle);
                        startFragmentForResult(checkFinishMapFragment1, 1);
                    } else {
                        CheckRoadFragment.super.onBackPressed();
                    }
                }

                noRoadFace = false;
                hasMinWidthRoad = false;


            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds a picker preset to the current time on every touch and opens it on ACTION_DOWN for
     * et_item views. Returning false lets the EditText still handle the touch as usual.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            dateTimePicKDialog = new DateTimePickDialogUtil(getLifecycleActivity(), Constants.CHDateFormat.format(new Date()));
            if (v.getId() == R.id.et_item) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    dateTimePicKDialog.dateTimePicKDialog((TextView) v);
                }
            }
            return false;
        }
    };
    /**
     * Answers of the dynamic form by field name. It is a field, not a local, so the listeners
     * created in showDynamicFormDialog write into the same object that the save reads.
     */
    JSONObject jsonDynamicForm = new JSONObject();

    private void setRightTitle(String mil) {
        mTitlerBar.setRightTxt(mil);
    }

    private void setrightOnclickListener(View.OnClickListener listener) {
        mTitlerBar.setRightTxtClickListener(listener);
    }

    /**
     * 辅路面信息
     */
    public void saveroadnotes(JSONObject jsonObject, Dialog dialog, String type) {
        DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
        try {


            CimsRoadCheck cimsRoadCheck = new CimsRoadCheck();
            cimsRoadCheck.setRcType(type);
            cimsRoadCheck.setRcmId(checkRoadMain.getRcmId());
            cimsRoadCheck.setRcNotes(jsonObject.toString());
            if (DBCommon.nowlocation != null) {
                cimsRoadCheck.setRcLat(DBCommon.nowlocation.getLatitude());
                cimsRoadCheck.setRcLong(DBCommon.nowlocation.getLongitude());
            } else {
                cimsRoadCheck.setRcLong(0.0);
                cimsRoadCheck.setRcLat(0.0);
            }

            int i = -1;
            try {
                i = cimsRoadCheckDBService.insert(cimsRoadCheck);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (i >= 0) {
                showCommonToast("保存成功");
            } else {
                showCommonToast("保存失败");
            }
        } catch (Exception e) {
            showCommonToast("保存失败");
            e.printStackTrace();
        }
        dialog.dismiss();
    }

    /**
     * Starts the milestone service once, refreshes the coordinates and sets the title: the task
     * target name, otherwise the "title" argument, and a non-empty checkType overrides both.
     */
    @Override
    public void onResume() {
        super.onResume();
        enableAutoService = true;
        switchAutoServiceMode(true);
        initialMilestoneInfo();
        if (mission != null) {
            setTitle(mission.getmTargetName());
        } else {
            if (getArguments().containsKey("title")) {
                setTitle(getArguments().getString("title"));
            }
        }

        if (!TextUtils.isEmpty(checkType)) {
            setTitle(checkType);
        }

        if (!timerShow) {

            MyCountTimer mc = new MyCountTimer(3000,
                    1000, btnCountTimer, layoutTimer);
            mc.start();
            timerShow = true;
        }

    }

    private void setTitle(String mil) {
        mTitlerBar.setTitle(mil);
    }

    /**
     * Tears the session down. The screen flag is cleared, the record gets its final end time and
     * mileage through endRadMain, the recording and checking flags are cleared, and the milestone
     * service is stopped. The receiver registered in initContent is removed, and the pending
     * counter post and the status poll are cancelled.
     */
    @Override
    public void onDestroy() {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();
        endRadMain();
        enableAutoService = false;
        ConstantB.mIsGPSClient_recorde = false;
        isCheckingRoading = false;
        switchAutoServiceMode(enableAutoService);
        // Pairs with registerMessageReceiver in initContent.
        getLifecycleActivity().unregisterReceiver(mMessageReceiver);
        ConstantB.mIsstartCheck = false;
        NewQuickCheckFragment.checkRoadMainType = 0;
        if (mHandler != null && mCounter != null) {
            mHandler.removeCallbacks(mCounter);
        }
        if (deviceStatusDisposable != null) {
            deviceStatusDisposable.dispose();
        }

    }


    public void sendCodeRuquest() {
        if (mission == null) {
            return;
        }


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mTargetType", mission.getmTargetType());
            jsonObject.put("mTargetId", mission.getmTargetId());
        } catch (Exception s) {
            s.printStackTrace();
        }
    }



//   ----------------监听设备状态   开始

    public void registerMessageReceiver() {
        // A new receiver is made on each call, so this must run once per instance for onDestroy to
        // remove the one that was registered.
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        // The priority only affects ordered broadcasts.
        filter.setPriority(1000);
        filter.addAction("GPS_RECEIVED_RESULT");
        filter.addAction("GPS_RECEIVED_RESULT_HAVE");
        filter.addAction("GPS_RECEIVED_RESULT_DISTANCE");
        getLifecycleActivity().registerReceiver(mMessageReceiver, filter);
    }

    /**
     * GPS_RECEIVED_RESULT shows the GPS warning, GPS_RECEIVED_RESULT_HAVE hides it, and
     * GPS_RECEIVED_RESULT_DISTANCE refreshes coordinates and distance from DBCommon.nowlocation.
     */
    public class MessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case "GPS_RECEIVED_RESULT":
                    gpsStateTv.setVisibility(View.VISIBLE);
                    gpsStateTv.setText("无法获取GPS信息，请检查设置");
                    break;
                case "GPS_RECEIVED_RESULT_HAVE":
                    gpsStateTv.setVisibility(View.GONE);
                    break;
                case "GPS_RECEIVED_RESULT_DISTANCE":
                    // Only the distance action needs a fix; without one, nothing is updated.
                    if (DBCommon.nowlocation != null) {
                        Log.e("GPS_RECEIVED", "GPS_RECEIVED_RESULT_DISTANCE");
                        String longitudes = DBCommon.nowlocation.getLongitude() + "";
                        String latitudes = DBCommon.nowlocation.getLatitude() + "";
                        // Strings longer than 10 characters are cut to their first 9. For example,
                        // 116.3974123456 shows as 116.39741, while a value of exactly 10
                        // characters stays whole.
                        tvLong.setText(longitudes.length() > 10 ? longitudes.substring(0, 9) : longitudes);
                        tvLat.setText(latitudes.length() > 10 ? latitudes.substring(0, 9) : latitudes);

                        tvCheckRoadDisasterMileage.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "");
                        tvMileage.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "");

                    }
                    break;
            }
        }
    }

    /*******************************************************
     * MilestoneMonitorService
     ***************************************************************/

    private boolean isStartPos = false;

    /**
     * 启动GPS定位
     */
    public void switchAutoServiceMode(boolean flag) {

        // true starts the service only when it is not yet started, and false stops it only when it
        // is started. onResume switches it on; onGpsEnabled(false) and onDestroy switch it off.
        enableAutoService = flag;
        if (enableAutoService) {        //启用服务
            if (isStartPos == false) {
                Intent serviceIntent = new Intent();
                getLifecycleActivity().sendBroadcast(serviceIntent);
                startPoiServiceXXX(mRequestResultListener);
                isStartPos = true;
            }
        } else {
            if (isStartPos == true) {
                stopPoiServiceXXX(false, mRequestResultListener);
                isStartPos = false;
            }
        }
    }



    /**
     * Callbacks from the milestone service. They update mMilestoneInfo and the road fields, then
     * message mHandler, which redraws on the main thread.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            // Ignored while the service mode is off.
            if (enableAutoService == false) return;

            if (milestoneInfo != null) {
                mMilestoneInfo = milestoneInfo;
                mCurrentRoadID = mMilestoneInfo.getRoadId();
                DBService<BaseRoad> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
                try {
                    // Road name and code are replaced by those of the local BaseRoad row with the
                    // same id, when one exists.
                    List<BaseRoad> baseRoads = baseRoadDBService.queryByColumn("rId", mCurrentRoadID);
                    if (baseRoads != null && baseRoads.size() > 0) {
                        final BaseRoad baseRoad = baseRoads.get(0);

                        mMilestoneInfo.setRoadName(baseRoad.getrName());
                        mMilestoneInfo.setRoadCode(baseRoad.getrCode());
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Name and direction are copied even when the road lookup failed, keeping the
                // values the service sent.
                mCurrentRoadName = mMilestoneInfo.getRoadName();
                mCurrentRoadDir = mMilestoneInfo.getRoadDirection();

            }
            try {
                // The stake text decides the message. Text starting with K goes as MSG_STACK with
                // the text under "stack", other non-empty text as MSG_NOTICE, and no text as
                // MSG_NOTICE with the no-match notice. Any exception here is dropped.
                mMilestoneNo = mMilestoneInfo != null ? Stake2FloatUtils.FloatToMilestoneNo(mMilestoneInfo.getMilestoneNo()) : null;
                if (mMilestoneNo != null && mMilestoneNo.startsWith("K")) {
                    Message msg = new Message();
                    msg.setTarget(mHandler);
                    msg.what = MSG_STACK;
                    Bundle b = new Bundle();
                    b.putString("stack", mMilestoneNo);
                    msg.setData(b);
                    msg.sendToTarget();
                } else if (mMilestoneNo != null && mMilestoneNo.length() > 0) {
                    Message msg = new Message();
                    msg.setTarget(mHandler);
                    msg.what = MSG_NOTICE;
                    msg.setData(new Bundle());
                    msg.sendToTarget();
                } else {
                    Message msg1 = new Message();
                    msg1.setTarget(mHandler);
                    msg1.what = MSG_NOTICE;
                    Bundle b1 = new Bundle();
                    b1.putString("notice", "未匹配到路线桩号");
                    msg1.setData(b1);
                    msg1.sendToTarget();
                }
            } catch (Exception e) {

            }
            if (milestoneInfo != null) {
                mMilestoneInfo = milestoneInfo;
            }
        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {
            // A null result is ignored and keeps the previous milestone.
            if (milestoneInfo == null) {
                return;
            }
            mMilestoneInfo = milestoneInfo;

            // Road fields are updated only when the result names a road. The stake message is sent
            // in every case, with an empty bundle if the conversion fails.
            if (!TextUtils.isEmpty(mMilestoneInfo.getRoadId())) {
                mCurrentRoadID = mMilestoneInfo.getRoadId();
                mCurrentRoadName = mMilestoneInfo.getRoadName();
                mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                mCurrentRoadDir = mMilestoneInfo.getRoadDirection();
                mHandler.sendEmptyMessage(MSG_ROAD_DIR);
            }

            Message msg2 = new Message();
            msg2.setTarget(mHandler);
            msg2.what = MSG_STACK;
            Bundle b2 = new Bundle();
            try {
                b2.putString("stack", Stake2FloatUtils.FloatToMilestoneNo(mMilestoneInfo.getMilestoneNo()));
            } catch (Exception e) {
                e.printStackTrace();
            }

            msg2.setData(b2);
            msg2.sendToTarget();
        }

        @Override
        public void refreshNotice(String notice) {
        }

        @Override
        public boolean onEnableGps(String notice) {
            return true;
        }
        @Override
        public void onGpsEnabled(boolean isenable) {
            Log.e("onGpsEnabled", isenable + "-");
            // Losing GPS switches the service off, and getting GPS back does not restart it until
            // the next onResume.
            if (!isenable) {
                switchAutoServiceMode(isenable);
            }
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }

    };

    /*************************************************************
     * MilestoneMonitorService
     ***************************************************************/
    private Handler mHandler = new Handler() {
        // Every message leads to the same refresh from DBCommon.nowlocation: coordinates,
        // distance, road and stake. Without a fix, nothing changes.
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_NOTICE || msg.what == MSG_STACK) {
            } else if (mMilestoneInfo == null) {
            }
            Location location = DBCommon.nowlocation;
            if (location != null) {
                Log.e("mHandler", "handleMessage");
                double longit = location.getLongitude();
                double lati = location.getLatitude();

                String longitudes = longit + "";
                String latitudes = lati + "";
                tvLong.setText(longitudes.length() > 10 ? longitudes.substring(0, 9) : longitudes);
                tvLat.setText(latitudes.length() > 10 ? latitudes.substring(0, 9) : latitudes);

                tvMileage.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "");
                tvCheckRoadDisasterMileage.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000) + "");
                // Each refresh also saves the distance to the record on an IO thread and sets
                // updateFlag 0, unless the record is marked -1, in which case it is not saved
                // here.
                checkRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
                if (checkRoadMain.getUpdateFlag() != -1) {
                    checkRoadMain.setUpdateFlag(0);
                    Observable.create(emitter -> {
                        try {
                            DBService<CheckRoadMain> dBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                            dBService.updateData(checkRoadMain);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
                }
                // Road and stake labels show only once a milestone is known.
                if (mMilestoneInfo != null) {
                    tvRoadname.setText("路线："+mMilestoneInfo.getRoadCode() + "\b" + mMilestoneInfo.getRoadName());
                    tvRoadstake.setText("桩号："+Stake2FloatUtils.FloatToMilestoneNo(mMilestoneInfo.getMilestoneNo()));
                }

                MilestoneInfo mMilestoneInfo = new MilestoneInfo();

                mMilestoneInfo.setLatitude(location.getLatitude());    //纬度
                mMilestoneInfo.setLongitude(location.getLongitude());    //经度
                mMilestoneInfo.setSpeed(location.getSpeed());    //速度
            }
        }
    };

    /**
     * Elapsed seconds since startTime.
     */
    private long mCount = 0;

    // 计时器：巡查开始后每秒刷新已用时长
    private Runnable mCounter = new Runnable() {
        @Override
        public void run() {
            // Once the check is no longer active, the chain stops; only initContent's delayed post
            // starts it.
            if (!ConstantB.mIsstartCheck) {
                return;
            }
            // startTime is set once per instance, on the first counting run, so a resumed record
            // counts from when the counter started, not from its saved start time.
            if (startTime == 0) {
                startTime = new Date().getTime();
            }
            // Example: 3725 s gives 1 hour, (3725 - 3600) / 60 = 2 minutes and 3725 - 3600 - 120 =
            // 5 seconds.
            mCount = (new Date().getTime() - startTime) / 1000;
            long hours = mCount / 3600;
            long minutes = (mCount - hours * 3600) / 60;
            long seconds = mCount - hours * 3600 - minutes * 60;
            if (tvCheckRoadDisasterHours != null) {
                tvCheckRoadDisasterHours.setText("" + hours);
                tvCheckRoadDisasterMinutes.setText("" + minutes);
                tvCheckRoadDisasterSeconds.setText("" + seconds);
            }
            // The timer reposts itself every 1000 ms only while a check is active. onDestroy
            // removes any pending post.
            if (ConstantB.mIsstartCheck) {
                mHandler.postDelayed(this, 1000);
            }
        }
    };

    /**
     * Shows the current coordinates, cut to length as in the receiver, when a fix exists.
     */
    public void initialMilestoneInfo() {
        Location location = DBCommon.nowlocation;
        if (location != null) {
            double longit = location.getLongitude();
            double lati = location.getLatitude();

            String longitudes = longit + "";
            String latitudes = lati + "";
            tvLong.setText(longitudes.length() > 10 ? longitudes.substring(0, 9) : longitudes);
            tvLat.setText(latitudes.length() > 10 ? latitudes.substring(0, 9) : latitudes);

            MilestoneInfo mMilestoneInfo = new MilestoneInfo();

            mMilestoneInfo.setLatitude(location.getLatitude());    //纬度
            mMilestoneInfo.setLongitude(location.getLongitude());    //经度
            mMilestoneInfo.setSpeed(location.getSpeed());    //速度
        }
    }

    /**
     * Needs mDisasterSelectRoadDialog to exist, which happens on the first disaster check type
     * click.
     */
    @Subscribe
    public void selectRoad(SelectRoadMapEvent event) {
        mDisasterSelectRoadDialog.setSelectMap(event.getRid());
        mDisasterSelectRoadDialog.show();
    }

    /**
     * Turns the road and stake chosen in DisasterSelectRoadDialog into a MilestoneInfo, records
     * the road in the session's JSON name and opens NewQuickCheckFragment with request code 1.
     */
    @Subscribe
    public void openDisaserCheck(DisasterSelectRoadEvent event) {
        // A fresh MilestoneInfo replaces the GPS-based one, so the child page uses the chosen road
        // and stake rather than the current position.
        mMilestoneInfo = new MilestoneInfo();

        Map map = event.getMap();
        BaseRoad baseRoad = (BaseRoad) map.get("baseRoad");
        String areaCode = "";
        // areaCode is the last 6 characters of a road id that has at least 10 characters; shorter
        // ids give an empty code. For example, id X00123456789 gives 456789.
        if (baseRoad.getrId().length() >= 10) {
            areaCode = baseRoad.getrId().substring(baseRoad.getrId().length() - 6);
        }
        BaseRoadStake baseRoadStake = (BaseRoadStake) map.get("stake");
        mMilestoneInfo.setBaseRoad(baseRoad);
        mMilestoneInfo.setRoadCode(baseRoad.getrCode());
        mMilestoneInfo.setMilestoneNo(baseRoadStake.getRsStake());
        mMilestoneInfo.setRoadId(baseRoad.getrId());
        mMilestoneInfo.setRoadName(baseRoad.getrName());
        mMilestoneInfo.setRoadDirection(baseRoadStake.getRsIsup());

        // The record name must be JSON; otherwise the road is not stored, but the page still
        // opens. The name is set and saved on an IO thread.
        try {
            JSONObject jsonObject = new JSONObject(checkRoadMain.getRcmName());

            jsonObject.put("roadName", baseRoad.getrName());
            jsonObject.put("roadCode", baseRoad.getrCode());

            Observable.create(emitter -> {
                checkRoadMain.setRcmName(jsonObject.toString());
                DBService<CheckRoadMain> dBService2 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                dBService2.updateData(checkRoadMain);
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        ArrayList<String> checkTypes = new ArrayList<>();
        // Disaster subsystems offer the point types 起点, 中间点 and 终点.
        if (bdSubsysid.startsWith("disaster_check")) {
            checkTypes.add("起点");
            checkTypes.add("中间点");
            checkTypes.add("终点");
        }


        Bundle b = new Bundle();
        b.putSerializable("Milestone", mMilestoneInfo);
        if (checkTypes.size() > 0) {
            b.putStringArrayList("checkTypes", checkTypes);
        }
        b.putString("bdSubsysid",bdSubsysid);
        b.putString("areaCode", areaCode);
        b.putSerializable("mCurrentCheckType",event.getmCurrentCheckType());

        NewQuickCheckFragment newQuickCheckFragment = new NewQuickCheckFragment();
        newQuickCheckFragment.setArguments(b);
        startFragmentForResult(newQuickCheckFragment, 1);

    }

    /**
     * Opens the road map with request code 2 and hides, rather than dismisses, the road dialog, so
     * onFragmentResult can show the same instance again.
     */
    @Subscribe
    public void openSelectMapFragment(DisasterSelectRoadMapEvent event) {
        SelectRoadMapFragmentPlus selectRoadMapFragment = new SelectRoadMapFragmentPlus();
        selectRoadMapFragment.setArguments(event.getBundle());
        startFragmentForResult(selectRoadMapFragment, 2);
        mDisasterSelectRoadDialog.hide();
    }

    /**
     * 设备状态
     */

    private Disposable deviceStatusDisposable;

    /**
     * Reads the status at once, then every 5 seconds on the main thread until onDestroy disposes
     * the subscription.
     */
    protected void getWifiAndBatteryAndGpsStatus() {
        getDeviceStatus();
        deviceStatusDisposable = Observable.interval(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLongLambol -> getDeviceStatus());

    }

    /**
     * GPS shows 正常 or 异常 from GpsUtil.isOPen. Battery uses the capacity percentage: 60 and above
     * gets the ok colour, 20 to 59 the normal colour, and below 20 the error colour and icon. For
     * example, 45 gets the normal colour and icon. Each block runs only when its bound view is
     * non-null.
     */
    private void getDeviceStatus() {

        if (checkStartGpsStatus != null) {
            boolean isOpenGps = GpsUtil.isOPen(getContext());
            if (isOpenGps) {
                checkStartGpsStatus.setText(" 正常");
                checkStartGpsStatus.setTextColor(getResources().getColor(R.color.gps_status_ok));
                patrolPrepareImgGps.setImageResource(R.drawable.icon_gps_normal);
            } else {
                checkStartGpsStatus.setText(" 异常");
                checkStartGpsStatus.setTextColor(getResources().getColor(R.color.gps_status_err));
                patrolPrepareImgGps.setImageResource(R.drawable.icon_gps_error);
            }
        }
        if (checkStartBatteryStatus != null) {
            BatteryManager batteryManager = (BatteryManager) getLifecycleActivity()
                    .getSystemService(Context.BATTERY_SERVICE);
            int battery = batteryManager.getIntProperty(
                    BatteryManager.BATTERY_PROPERTY_CAPACITY);
            checkStartBatteryStatus.setText(battery + "%");

            if (battery >= 60) {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_ok));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else if (battery >= 20) {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_normal));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_normal);
            } else {
                checkStartBatteryStatus.setTextColor(getResources().getColor(R.color.battery_status_err));
                patrolPrepareImgBattery.setImageResource(R.drawable.icon_battery_error);
            }
        }

    }

    /**
     * Empty here, so the spoken prompts requested in this class produce no output.
     */
    @Override
    public void speakText(String text) {
    }
}
