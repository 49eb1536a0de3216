/*
 * Runs one road pavement inspection session on a map. It takes a task, a saved record, or a road
 * name and code from the arguments, then lets the user start, pause and end GPS track collection
 * and attach width-shortfall, damage and full-width-compliant entries to a single record's narrow
 * list. Every location refresh and every confirmed entry turns the narrows into JSON and inserts
 * or updates the record in the local database on one shared single-thread scheduler. Starting
 * needs a permission round trip over EventBus plus GPS switched on. Ending chains a rule check and
 * a confirm-and-form step, then uploads, or falls back to a local save when offline or when the
 * upload fails. ConstantB flags mark collection as active and are cleared on end, exit and
 * destroy.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.NetworkUtils;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.adapter.KBaseListAdapter;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.eventbusbean.PermissionsRequestEventBean;
import com.elbetra.base.eventbusbean.PermissionsResultEventBean;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantB;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.entity.OptionsEntity;
import com.elbetra.feature.gljroadpavementcheck.entity.UpdateRoadCollectLocalEvent;
import com.elbetra.feature.gljroadpavementcheck.utils.RoadCheckUploadUtils;
import com.elbetra.feature.gljroadpavementcheck.utils.StepDialogUtils;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectEndFormDialog;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectFormDialog;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectMapView;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectRoadDetailDialog;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectStartFormDialog;
import com.elbetra.feature.gljroadpavementcheck.view.RoadTaskDetailInfoView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 路面巡检出行
 */
public class RoadCollect2024Fragment extends BaseQMUIFragment {

    /* 计划室 */

    //选项列表
    private List<OptionsEntity> markTypeList = new ArrayList<>();
    //传递过来的计划任务
    private GljRoadPavementCheckTask collectTaskInfo;
    /**
     * The record being collected. It stays null until a record arrives in the arguments or
     * doCollectStart creates one. The start button also checks it: when it is non-null, the start
     * form is skipped.
     */
    private GljRoadPavementCheckRecord mCurrCheckRoadMain;
    /**
     * Read from the "isCreateTask" argument. It picks which preference key can switch collecting
     * off, and it is stored on any record this screen creates.
     */
    private boolean isCreateTask = false;
    /**
     * When true, the option grid offers only the damage type.
     */
    private boolean isRoadDamage = false;
    /**
     * Comes from the road-damage arguments or from the task. The task is read later, so its values
     * win when both are present.
     */
    private String roadName;
    private String roadCode;


    //数据库-记录主表
    DBService<GljRoadPavementCheckRecord> checkRoadMainDBService;

    /* 界面样式室 */
    @BindView(R.id.safety_title_bar)
    SafetyLocationTitleBarView gljTitleBarView;
    //滑动Layout
    @BindView(R.id.road_collect_scroll_down_layout)
    ScrollLayout mScrollLayout;
    //地图
    @BindView(R.id.road_collect_map_view)
    RoadCollectMapView diseaseStatMapview;

    /**
     * Bottom margin, in dp, of the map's location button while the panel is fully open. The scroll
     * listener also uses it as the starting point of its interpolation.
     */
    private static final int startMarginBottomDp = 345;

    /**
     * Shown only once collecting has started; it replaces the start button.
     */
    @BindView(R.id.road_collect_end_btn)
    TextView mTxtCollectEnd;
    @BindView(R.id.road_collect_pause_btn)
    TextView mTxtPause;
    @BindView(R.id.road_collect_start_btn)
    TextView mTxtCollectStart;
    @BindView(R.id.collect_type_tv)
    TextView collectTypeTv;

    @BindView(R.id.task_info_lin)
    LinearLayout taskInfoLin;


    //详情显示view
    @BindView(R.id.road_collect_detail_view)
    RoadTaskDetailInfoView mSafetyDetailView;

    @BindView(R.id.road_collect_distance_view)
    ConstructDetailDistanceView mSafetyDistanceView;
    @BindView(R.id.road_collect_collect_options_gridview)
    GridView mGridView;


    //标注个数适配器
    private SafetyCollectOptionsAdapter markTypeadapter;

    /**
     * Shown when a road-width form was minimized (doSmall). While either reopen text is visible,
     * pause, end and a new form of the same type are all refused.
     */
    @BindView(R.id.road_collect_small_show1_txt)
    TextView mTxtSmallShow1;
    @BindView(R.id.road_collect_small_show2_txt)
    TextView mTxtSmallShow2;
    /**
     * Only one player exists at a time. playNotice releases the previous one, and onDestroy
     * releases the last.
     */
    private MediaPlayer mediaPlayer;

    /**
     * Both fields stay null until the first save. onDestroy shuts the executor and nulls both, so
     * any save after that would build a fresh pair.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;

    /* 对话框室 */
    private SureCancelDialog deleteDialog;
    /**
     * Shown only for a plain task that is neither in create-task mode nor resuming a record. Its
     * "是" answer reports the task instead of collecting.
     */
    private RoadCollectStartFormDialog startFormDialog;
    /**
     * Built after the end confirmation. Its edit callback performs the final save that releases
     * the end chain.
     */
    private RoadCollectEndFormDialog endFormDialog;
    /**
     * Shared by the rule-error dialog, the end confirmation and the full-width confirmation. Each
     * use replaces the reference, and the lambdas dismiss through this field.
     */
    private SureCancelDialog sureCancelDialog;

    /* 提示框室 */
    private QMUITipDialog tipDialog;
    /**
     * Upload progress dialog. OnMsg rewrites its message and shows it again if it was closed.
     */
    private ProgressDialog progressDialog;

    /* 判断室 */
    public boolean isFinishGpsCollect = false;
    /**
     * Toggled only by doPauseClick. It flips the button text and starts or stops the position
     * service.
     */
    private boolean isPause = false;
    private boolean isSaveERROR = false;

    /* 常量室 */
    private static final int Per_ACTION_Collect = 108;
    /**
     * These evaluate to 109 and 110, so the permission result handler and onActivityResult can
     * tell the collect, locate and GPS-settings flows apart.
     */
    private static final int Per_ACTION_ReqPoint = Per_ACTION_Collect + 1;
    private static final int Per_ACTION_ReqGPS = Per_ACTION_Collect + 2;

    /**
     * Replaced in the static block before any instance uses it.
     */
    private static String[] permissionsCollect = new String[]{};

    static {
        // On API 33 and above the request holds four permissions: camera, audio and the two
        // location ones. Below that, the two external-storage permissions come first, making six.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsCollect = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else {
            permissionsCollect = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
    }

    /**
     * These three strings serve both as grid labels and as the type stored on each narrow. Every
     * match in this class is an exact string comparison, so changing one would break counting and
     * the end-of-collection rule.
     */
    public static final String TYPE_LMKD = "路面宽度不足";
    public static final String TYPE_LMPS = "路面破损";
    public static final String TYPE_LMQK = "全路段宽度达标";
    /**
     * Passed to playNotice, which plays the same asset whatever type it is given.
     */
    private static final int NoticeType_START_COLLECT = 1;

    /**
     * @param task 计划
     */
    public static void showSafetyCollectFragmentForCollect2024(BaseQMUIFragment fragment, GljRoadPavementCheckTask task, GljRoadPavementCheckRecord checkRecord) {
        // Puts the task and the record in the bundle only when they are non-null, so initContent's
        // containsKey checks decide which sources get loaded. Neither mode flag is set here, so
        // both stay false.
        Bundle bundle = new Bundle();
        if (task != null) {
            bundle.putSerializable("collectTaskInfo", task);
        }
        if (checkRecord != null) {
            bundle.putSerializable("checkRoadMain", checkRecord);
        }
        RoadCollect2024Fragment collectFragment = new RoadCollect2024Fragment();
        collectFragment.setArguments(bundle);
        fragment.startFragment(collectFragment);
    }

    /**
     * @param task 计划
     */
    public static void showSafetyCollectFragmentForCreateTask(BaseQMUIFragment fragment, GljRoadPavementCheckTask task, GljRoadPavementCheckRecord checkRecord) {
        Bundle bundle = new Bundle();
        if (task != null) {
            bundle.putSerializable("collectTaskInfo", task);
        }
        if (checkRecord != null) {
            bundle.putSerializable("checkRoadMain", checkRecord);
        }
        // Create-task mode tags any new record, reads the alternate preference key that can close
        // collecting, and makes the start button skip the start form.
        bundle.putBoolean("isCreateTask", true);
        RoadCollect2024Fragment collectFragment = new RoadCollect2024Fragment();
        collectFragment.setArguments(bundle);
        fragment.startFragment(collectFragment);
    }

    public static void showSafetyCollectFragmentForRoadDamage(BaseQMUIFragment fragment, GljRoadPavementCheckRecord checkRecord, String roadName, String roadCode) {
        Bundle bundle = new Bundle();
        if (checkRecord != null) {
            bundle.putSerializable("checkRoadMain", checkRecord);
        }
        // No task is put in the bundle on this path. collectTaskInfo therefore stays null and the
        // start button goes straight to the permission request.
        bundle.putBoolean("isRoadDamage", true);
        bundle.putString("roadName", roadName);
        bundle.putString("roadCode", roadCode);
        RoadCollect2024Fragment collectFragment = new RoadCollect2024Fragment();
        collectFragment.setArguments(bundle);
        fragment.startFragment(collectFragment);
    }

    public RoadCollect2024Fragment() {
        // The DAO is fetched when the fragment is built, so it is ready before any save is queued.
        checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
    }

    @Override
    protected View onCreateViewPlus() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        return inflater.inflate(R.layout.fragment_road_collect_2024, null);
    }

    @Override
    protected void initContent() {

        //[start]:获取参数：计划
        diseaseStatMapview.onCreate(savedInstanceState);
        // getArguments() is used without a null check; each launcher above always sets a bundle.
        if (getArguments().containsKey("isCreateTask")) {
            isCreateTask = getArguments().getBoolean("isCreateTask", false);
        }

        if (getArguments().containsKey("isRoadDamage")) {
            isRoadDamage = getArguments().getBoolean("isRoadDamage", false);

            roadName = getArguments().getString("roadName", "");
            roadCode = getArguments().getString("roadCode", "");
            // For a road-damage session, the detail view and the map road line are drawn from the
            // road code alone, with no start or end stake.
            mSafetyDetailView.loadCollectTaskInfo(roadName, roadCode);
            diseaseStatMapview.drawSafetyRoadLine(roadCode, null, null);
        }



        if (getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (GljRoadPavementCheckTask) getArguments().getSerializable("collectTaskInfo");
            // The distance view is seeded with the task's coordinates.
            mSafetyDistanceView.setSafeDistance(collectTaskInfo.getLat(), collectTaskInfo.getLon());
            mSafetyDetailView.loadCollectTaskInfo(collectTaskInfo);

            roadName = collectTaskInfo.getRoadName();
            roadCode = collectTaskInfo.getRoadCode();

            diseaseStatMapview.drawSafetyRoadLine(roadCode, collectTaskInfo.getStartStake(), collectTaskInfo.getEndStake());
        }


        //[start]:获取参数：巡航主表

        if (getArguments().containsKey("checkRoadMain")) {
            // Narrows are persisted as a JSON string on the record. They are rebuilt into the list
            // only when that string parses as a JSON array; otherwise the list is left as the
            // record came in. Later additions and counts all work on this list.
            mCurrCheckRoadMain = (GljRoadPavementCheckRecord) getArguments().getSerializable("checkRoadMain");
            String narrowsJsonStr = mCurrCheckRoadMain.getNarrowsJsonStr();
            if (JSONUtil.isJsonArray(narrowsJsonStr)) {
                List<GljRoadPavementCheckNarrow> cimsRoadChecks = new Gson().fromJson(narrowsJsonStr, new TypeToken<List<GljRoadPavementCheckNarrow>>() {
                }.getType());
                mCurrCheckRoadMain.setNarrows(cimsRoadChecks);
            }
            diseaseStatMapview.loadSafetyRecordsFromLocal(mCurrCheckRoadMain);
        }

        // 345 dp converted to pixels, so the location button sits above the open panel from the
        // start.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), startMarginBottomDp));
        diseaseStatMapview.setMileageTextVisible(View.VISIBLE);

        // The order matters. initMarkTypeList reads isRoadDamage and mCurrCheckRoadMain, which are
        // set above. initScroll needs the bound views that initView has configured.
        initMarkTypeList();
        initView();
        initScroll();

        // The ReqPoint code makes a granted result request the current position and check GPS. It
        // does not start collecting.
        checkPermission(permissionsCollect, Per_ACTION_ReqPoint);

        collectTypeTv.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);

        boolean isCloseRoadCollect = false;
        if (isCreateTask) {
            // The stored Integer is compared with 1. For example, a value of 1 under the chosen
            // key hides the start button and shows the "closed" dialog plus a toast; 0 or a
            // missing key (default 0) leaves collecting available.
            isCloseRoadCollect = (Integer) KPreferencesUtils.get(getContext(), "auth_config_file", "is_close_road_collect_zzpc", 0) == 1;
        } else {
            isCloseRoadCollect = (Integer) KPreferencesUtils.get(getContext(), "auth_config_file", "is_close_road_collect", 0) == 1;
        }
        mTxtCollectStart.setVisibility(isCloseRoadCollect ? View.GONE : View.VISIBLE);
        if (isCloseRoadCollect) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtSure("知道了")
                    .setCancelBtnGONE()
                    .setContent("采集功能已关闭！")
                    .setOnSureClickListener((view) -> {
                        deleteDialog.dismiss();
                    })
                    .setOnCancleClickListener((view) -> {

                    });
            deleteDialog.show();
            MyToastUtil.showShort(getContext(), "采集功能已关闭");
        }
    }


    private void initView() {

        gljTitleBarView.setBackClickListener(() -> onBackPressed());
        gljTitleBarView.setLocationStr(Constants.NowLocation);

        //开始采集
        mTxtCollectStart.setOnClickListener(view -> {
            // Any of these three conditions skips the start form and asks for permissions
            // directly. A granted result then reaches doCollectStart through onEventMainThread.
            if (collectTaskInfo == null || isCreateTask || mCurrCheckRoadMain != null) {
                checkPermission(permissionsCollect, Per_ACTION_Collect);
                return;
            }

            startFormDialog = new RoadCollectStartFormDialog(getContext(), R.style.Custom_share_Dialog);
            startFormDialog.setBaseXpageFragment(RoadCollect2024Fragment.this);
            startFormDialog.setTaskInfo(collectTaskInfo);
            startFormDialog.setEditListener(result -> {
                // "是" sends the task report and leaves the screen; any other answer continues into
                // collecting.
                if (StrUtil.equals("是", result)) {
                    doReportCheck();
                } else {
                    checkPermission(permissionsCollect, Per_ACTION_Collect);
                }
            });
            startFormDialog.show();
        });

        //结束采集
        mTxtCollectEnd.setOnClickListener(view -> doCollectEnd());

        mTxtPause.setOnClickListener(view -> doPauseClick());


        //当前位置刷新
        diseaseStatMapview.setLocationRefreshListener((newlat, newlon, addnow) -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (gljTitleBarView != null) {
                gljTitleBarView.setLocationStr(addnow);
            }
            if (diseaseStatMapview.getFirstStake() != null) {
                // The second argument is true when the current stake is at or beyond the first
                // stake. For example, first 10.0 and current 10.2 gives true.
                StepDialogUtils.getInstance().setLocationRefreshListener(diseaseStatMapview.getCurrentStake()
                        , diseaseStatMapview.getCurrentStake() >= diseaseStatMapview.getFirstStake()
                );
            }
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        });


        gljTitleBarView.setLocationStr(Constants.NowLocation);

        // Reopens the minimized road-width form (dialog 1); mTxtSmallShow2 reopens the damage form
        // (dialog 2). These numbers match the visibility set in doSmall.
        mTxtSmallShow1.setOnClickListener((view) -> {
            StepDialogUtils.getInstance().show(1);
        });
        mTxtSmallShow2.setOnClickListener((view) -> {
            StepDialogUtils.getInstance().show(2);
        });
    }

    /**
     * Refused while a minimized form is still pending. Otherwise it toggles: resuming stamps a new
     * serial number and restarts the position service; pausing stops the service and saves, so no
     * track is recorded while paused.
     */
    private void doPauseClick() {
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }
        if (mTxtSmallShow2.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }
        if (isPause) {
            mTxtPause.setText("暂停采集");
            MyToastUtil.showShort(getContext(), "恢复采集");
            isPause = false;
            // The serial number is whole seconds since the epoch; for example 12345678 ms becomes
            // 12345.
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000L);
            diseaseStatMapview.startPoiService(RoadCollect2024Fragment.this);

        } else {
            mTxtPause.setText("恢复采集");
            isPause = true;
            MyToastUtil.showShort(getContext(), "暂停中,轨迹不会记录");
            diseaseStatMapview.stopPoiService(RoadCollect2024Fragment.this);
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        }
    }


    /**
     * Reached only from a granted Per_ACTION_Collect result with GPS on. It closes the start form
     * first, so a denied or repeated path never leaves it open.
     */
    private void doCollectStart() {

        if (startFormDialog != null && startFormDialog.isShowing()) {
            startFormDialog.dismiss();
        }

        // After the end confirmation sets this flag, collecting cannot restart in this fragment.
        if (isFinishGpsCollect) {
            return;
        }

        // ConstantB.isRoadCheckCollect is the global "collecting" flag. A second start while it is
        // set does nothing.
        if (!ConstantB.isRoadCheckCollect) {

            // Gives up only when both coordinates are zero or negative. For example, lat 0 with
            // lon 120 passes the check.
            if (Constants.GljNowLat <= 0 && Constants.GljNowLong <= 0) {
                MyToastUtil.showShort(getContext(), "暂未获取到定位，请稍后再试！");
                return;
            }

            // Sync action 2 is posted at start; onDestroy posts action 1.
            DataSyncEvent dataSyncEvent = new DataSyncEvent();
            dataSyncEvent.setSyncAction(2);
            EventBus.getDefault().post(dataSyncEvent);

            ConstantB.isRoadCheckCollect = true;
            // A new record is created only when none was passed in. It gets the task id as fid,
            // the mode flag, road, type, start time, cached user, update flag 10 and a timestamp,
            // is saved at once, and the mileage counter is reset to 0. A resumed record keeps its
            // mileage and only refreshes the grid counts.
            if (mCurrCheckRoadMain == null) {
                mCurrCheckRoadMain = GljRoadPavementCheckRecord.getInstance();
                if (collectTaskInfo != null) {
                    mCurrCheckRoadMain.setFid(String.valueOf(collectTaskInfo.getTaskId()));
                }
                mCurrCheckRoadMain.setCreateTask(isCreateTask);
                mCurrCheckRoadMain.setRoadCode(roadCode);
                mCurrCheckRoadMain.setRoadName(roadName);
                mCurrCheckRoadMain.setType("区县采集");
                mCurrCheckRoadMain.setStartTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                CimsUser mUserVo = (ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser()));
                if (mUserVo != null) {
                    String mUserCode = mUserVo.getuId(); // 设置 用户id
                    String mUserName = mUserVo.getuNickname(); // 设置 用户姓名
                    mCurrCheckRoadMain.setUserId(mUserCode);
                    mCurrCheckRoadMain.setUserName(mUserName);
                }
                mCurrCheckRoadMain.setUpdateFlag(10);
                mCurrCheckRoadMain.setTsp(System.currentTimeMillis());
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

                //重置里程为0
                MilestoneMonitorService.checkRoadMainDistance = 0;
            } else {
                markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
            }
            // Publishes the active record id globally for other components.
            ConstantB.checkRoadMainId = mCurrCheckRoadMain.getRecordId();

            Log.d("tjl", "采集的主记录=" + ConstantB.checkRoadMainId);

            // Swaps the task info panel for the option grid and its label.
            mGridView.setVisibility(View.VISIBLE);
            taskInfoLin.setVisibility(View.GONE);
            collectTypeTv.setVisibility(View.VISIBLE);
            ConstantB.mIsstartCheck = true;
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000L);
            diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);

            //开启服务
            diseaseStatMapview.startPoiService(RoadCollect2024Fragment.this);


            // 替换结束采集按钮
            mTxtCollectEnd.setVisibility(View.VISIBLE);
            mTxtCollectStart.setVisibility(View.GONE);

            mTxtPause.setVisibility(View.VISIBLE);

            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // The "定位中" tip stays open until the next location refresh closes it.
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
            tipDialog.show();
            playNotice(RoadCollect2024Fragment.NoticeType_START_COLLECT);

        }


    }


    /**
     * Permissions are not requested here. A request event carrying the code is posted, and the
     * outcome comes back asynchronously to onEventMainThread with the same code.
     */
    private void checkPermission(String[] permissions, int requestCode) {
        PermissionsRequestEventBean permissionsRequestEventBean = new PermissionsRequestEventBean();
        permissionsRequestEventBean.setRequestCode(requestCode);
        permissionsRequestEventBean.setNeedPermissions(permissions);
        EventBus.getDefault().post(permissionsRequestEventBean);
    }


    /**
     * Returns the current GPS state. When it is off, it also replaces any open deleteDialog with
     * one that opens the system location settings under Per_ACTION_ReqGPS, which onActivityResult
     * then rechecks.
     */
    private boolean checkGpsOpen() {
        boolean isOpen = GpsUtil.isOPen(getContext());
        if (!isOpen) {
            if (deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener((view) -> {
                        deleteDialog.dismiss();
                        //进入到定位设置界面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();
        }

        return isOpen;
    }

    /**
     * A granted Per_ACTION_Collect starts collecting only if GPS is on. A granted
     * Per_ACTION_ReqPoint requests a position and shows the GPS prompt if needed. Other codes are
     * ignored when granted, and any denial shows a single toast.
     */
    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean permissionsResultEventBean) {
        int requestCode = permissionsResultEventBean.getRequestCode();
        if (permissionsResultEventBean.isOk()) {
            if (requestCode == Per_ACTION_Collect) {
                if (checkGpsOpen()) {
                    doCollectStart();
                }
            } else if (requestCode == Per_ACTION_ReqPoint) {
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.requesNowPostion(RoadCollect2024Fragment.this);
                    checkGpsOpen();
                }
            }
        } else {
            MyToastUtil.showShort(getContext(), "无法获取权限，请授予权限！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (diseaseStatMapview != null) {
            // The check is posted to the map view's queue rather than run inline. Only the
            // GPS-settings code produces a toast.
            diseaseStatMapview.post(() -> {
                if (requestCode == Per_ACTION_ReqGPS) {
                    boolean isOpen = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), isOpen ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
                }
            });
        }
    }

    /**
     * 结束采集 -s
     */
    private void doCollectEnd() {

        // Ending is refused while a minimized form is pending, after the session has finished, or
        // when collecting never started.
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }
        if (mTxtSmallShow2.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }

        if (isFinishGpsCollect) {
            return;
        }

        if (!ConstantB.isRoadCheckCollect) {
            return;
        }

        // This tip is closed by the rule check when it fails, or by showCollectEndDialog.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        // concatArray subscribes to each source only after the previous one completes. A failed
        // rule check never completes, so the chain stays pending behind the error dialog. The
        // third source completes only when the end form's save finishes; cancelling leaves the
        // chain pending.
        Observable.<String>concatArray(
                //判断结束采集是否符合规范 observable1
                Observable.<String>create(el -> {
                    checkResultMatchRules(el);
                }).subscribeOn(AndroidSchedulers.mainThread())
                ,
                //observable2
                Observable.<String>create(el -> {

                    el.onNext("observable2");
                    el.onComplete();

                }).subscribeOn(AndroidSchedulers.mainThread())
                ,
                //询问是否结束采集并跳转数据 observable3
                Observable.<String>create(el -> {
                    showCollectEndDialog(el);
                }).subscribeOn(AndroidSchedulers.mainThread())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                            // Only the value from the final save triggers the upload;
                            // "observable1" and "observable2" are ignored.
                            if (TextUtils.equals(result, "observable3")) {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                if (endFormDialog != null && endFormDialog.isShowing()) {
                                    endFormDialog.dismiss();
                                }
                                uploadData();
                            }
                        }
                        , throwable -> {
                            // Errors from any of the three sources end up here and only produce a
                            // toast.
                            Log.d("tjl", "保存失败：" + throwable.getMessage());
                            MyToastUtil.showShort(getContext(), "加载失败");
                        },

                        () -> {

                        }
                );

    }

    /**
     * Replaces any open progress dialog. With a network connection it uploads through
     * RoadCheckUploadUtils and reports back through upLoadListener; without one it goes straight
     * to the local-save prompt.
     */
    private void uploadData() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("上传中...");
        progressDialog.setTitle("提示");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        if (NetworkUtils.isHaveInternet()){
            RoadCheckUploadUtils.getInstance().startUploadMsq(getContext(), mCurrCheckRoadMain,  upLoadListener);
        }else{
            progressDialog.dismiss();
            showSaveDialog();
        }
    }

    /**
     * OnSuccess and OnError close both dialogs. Success then notifies list screens and leaves;
     * error offers the local save. OnMsg is posted through the title bar view so dialog updates
     * happen on its UI thread.
     */
    RoadCheckUploadUtils.UpLoadListener upLoadListener=new RoadCheckUploadUtils.UpLoadListener() {
        @Override
        public void OnSuccess() {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
            // Calls the base class directly, because this class's onBackPressed would show an exit
            // dialog again.
            RoadCollect2024Fragment.super.onBackPressed();
        }

        @Override
        public void OnMsg(String msg) {
            if (gljTitleBarView != null) {
                gljTitleBarView.post(() -> {
                    if (progressDialog != null) {
                        progressDialog.setMessage(msg);
                        if (!progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                    }
                });
            }
        }

        @Override
        public void OnError(String msg) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            Toast.makeText(getContext(), "保存失败"+msg, Toast.LENGTH_SHORT).show();
            isSaveERROR = true;
            showSaveDialog();
        }
    };




    /**
     * The local variable shadows the field, so the field keeps pointing at the earlier dialog. No
     * cancel button is shown, and the dialog cannot be closed by touching outside it, so the only
     * exit is the save.
     */
    private void showSaveDialog() {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setCanceledOnTouchOutside(false);
        sureCancelDialog.setTitle("提示").setTxtSure("确定")
                .setCancelBtnGONE()
                .setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener((view) -> {
                    sureCancelDialog.dismiss();
                    doSave();
                });
        sureCancelDialog.show();
    }

    /**
     * Runs on a new thread. It sets update flag 0 and updates the record, then emits the updated
     * row count as a string for the main thread to judge.
     */
    private void doSave() {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());

            DBService checkRoadMainDao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
            mCurrCheckRoadMain.setUpdateFlag(0);
            int updateCount = checkRoadMainDao.updateData(mCurrCheckRoadMain);

            // The offline task row is deleted only when exactly one record row was updated and the
            // record carries a task id. For example, a count of 0 keeps the task and leads to the
            // failure toast.
            if (updateCount == 1 && StrUtil.isNotEmpty(mCurrCheckRoadMain.getFid())) {
                //删除离线计划
                DBService checkRoadTaskDao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class);
                String sql = "delete from glj_road_pavement_check_task where taskId='" + mCurrCheckRoadMain.getFid() + "'";
                int executeData = checkRoadTaskDao.executeSql(sql);
                Log.d("tjl", "删除本地离线采集数量" + executeData);
            }

            emitter.onNext("" + updateCount);

        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    // "1" means the update matched one row: the list screens are notified and the
                    // fragment leaves through the base back handling, skipping the exit dialog.
                    if (StrUtil.equals("1", result)) {
                        Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                        super.onBackPressed();
                    } else {
                        Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, throwable -> {
                    throwable.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();

                });
    }

    /**
     * 判断采集结果是否符合规范
     *
     * @param emitter
     */
    private void checkResultMatchRules(ObservableEmitter<String> emitter) {
        // Reads the narrow list on the io scheduler and evaluates it on the main thread.
        Observable.create((ObservableOnSubscribe<List<GljRoadPavementCheckNarrow>>) el -> {
                    el.onNext(mCurrCheckRoadMain.getNarrows());
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {

                    List<GljRoadPavementCheckNarrow> widthList = result.stream().filter(h -> {
                                return TextUtils.equals(h.getType(), TYPE_LMKD);
                            }
                    ).collect(Collectors.toList());

                    List<GljRoadPavementCheckNarrow> damageList = result.stream().filter(h -> {
                                return TextUtils.equals(h.getType(), TYPE_LMPS);
                            }
                    ).collect(Collectors.toList());

                    List<GljRoadPavementCheckNarrow> fullList = result.stream().filter(h -> {
                                return TextUtils.equals(h.getType(), TYPE_LMQK);
                            }
                    ).collect(Collectors.toList());



                    String errorTip = "";
                    // The only rule is that at least one width-shortfall or full-width entry must
                    // exist. For example, two damage entries alone fail, while a single full-width
                    // entry passes.
                    if (CollectionUtil.isEmpty(widthList) && CollectionUtil.isEmpty(fullList)) {
                        errorTip = "您采集的数据不符合规范: 缺少 路面宽度不足 或 全路段宽度达标，请采集！";
                    }

                    if (StrUtil.isNotEmpty(errorTip)) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                .setTitle("提示")
                                .setTxtCancel("知道了")
                                .setSureBtnGONE()
                                .setContent(errorTip)
                                .setOnCancleClickListener((view) -> {
                                });
                        sureCancelDialog.show();
                    } else {
                        // Emitting and completing releases the concat chain to its next source.
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }

                });
    }

    /**
     * Cancelling does nothing further. The collecting flag is still set, so the end button can be
     * pressed again, which starts a new chain.
     */
    private void showCollectEndDialog(ObservableEmitter<String> emitter) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContent("请确认是否结束本次采集任务！")
                .setOnSureClickListener((view) -> {
                    sureCancelDialog.dismiss();

                    // The flags are cleared before the end form is filled in. From here on, back
                    // press takes the "not collected" branch, which leaves without saving.
                    ConstantB.mIsstartCheck = false;
                    ConstantB.isRoadCheckCollect = false;

                    isFinishGpsCollect = true;
                    //结束采集文字变化
                    mTxtCollectEnd.setBackgroundResource(R.drawable.bg_glj_gps_collect_unclick);
                    mTxtCollectEnd.setText("已采集路线");
                    //结束服务
                    diseaseStatMapview.stopPoiService(RoadCollect2024Fragment.this);
                    mTxtPause.setVisibility(View.GONE);
                    //显示弹窗
                    endFormDialog = new RoadCollectEndFormDialog(getContext(), R.style.Custom_share_Dialog);
                    endFormDialog.setBaseXpageFragment(RoadCollect2024Fragment.this);
                    endFormDialog.setCheckRoadMain(mCurrCheckRoadMain,roadName);

                    endFormDialog.setEditListener(() -> {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
                        tipDialog.show();
                        // Passing the chain's emitter makes the database save emit "observable3"
                        // once the write finishes.
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, emitter);

                    });
                    endFormDialog.show();

                })
                .setOnCancleClickListener((view) -> {

                });
        sureCancelDialog.show();
    }

    /**
     * 初始化数据列表
     */
    private void initMarkTypeList() {
        // In a road-damage session only the damage option appears; otherwise all three options
        // appear in a fixed order.
        OptionsEntity kdroad = new OptionsEntity();
        kdroad.setName(TYPE_LMKD);
        OptionsEntity poolroad = new OptionsEntity();
        poolroad.setName(TYPE_LMPS);
        OptionsEntity qkroad = new OptionsEntity();
        qkroad.setName(TYPE_LMQK);

        if (isRoadDamage) {
            markTypeList.add(poolroad);
        } else {
            markTypeList.add(kdroad);
            markTypeList.add(poolroad);
            markTypeList.add(qkroad);
        }

        // A tap needs collecting to be active. Full-width is refused if any width-shortfall entry
        // exists and needs a confirmation before its form opens. Width-shortfall is refused once a
        // full-width entry exists. Damage is always allowed.
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (!ConstantB.isRoadCheckCollect) {
                MyToastUtil.showShort(getContext(), "请先点击开始采集！");
                return;
            }
            if (StrUtil.equals(TYPE_LMQK, markTypeList.get(position).getName())) {
                List<GljRoadPavementCheckNarrow> widthList = mCurrCheckRoadMain.getNarrows().stream().filter(h -> {
                            return TextUtils.equals(h.getType(), TYPE_LMKD);
                        }
                ).collect(Collectors.toList());
                if (!CollectionUtil.isEmpty(widthList)) {
                    MyToastUtil.showShort(getContext(), "已采集了路面宽度不足，不能采集全路段宽度达标");
                    return;
                }
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("提示")
                        .setTxtSure("知道了")
                        .setCancelBtnGONE()
                        .setContent("标记了全路段宽度达标后，不能继续采集路面宽度不足，请确认")
                        .setOnCancleClickListener((view1) -> {
                        }).setOnSureClickListener((view1) -> {
                            sureCancelDialog.dismiss();
                            showRoadDetailFormDialog();
                        });
                sureCancelDialog.show();
            } else {
                List<GljRoadPavementCheckNarrow> widthList = mCurrCheckRoadMain.getNarrows().stream().filter(h -> {
                            return TextUtils.equals(h.getType(), TYPE_LMQK);
                        }
                ).collect(Collectors.toList());
                if (!CollectionUtil.isEmpty(widthList) && StrUtil.equals(markTypeList.get(position).getName(), TYPE_LMKD)) {
                    MyToastUtil.showShort(getContext(), "已标记为全路段宽度达标，不能采集路面宽度不足");
                    return;
                }
                showFormDialog(markTypeList.get(position).getName());
            }


        });

        // The adapter must exist before doCollectStart's resume branch calls loadCollectCount; it
        // is created here, during initContent.
        markTypeadapter = new SafetyCollectOptionsAdapter(getContext(), markTypeList);
        mGridView.setAdapter(markTypeadapter);
        if (mCurrCheckRoadMain != null) {
            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
        }
    }

    /**
     * 显示表单框,点击确定按钮显示收集的项目
     */
    private void showFormDialog(String type) {
        // Only a pending minimized form of the same type blocks a new one; the other type can
        // still be opened.
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE && StrUtil.equals(type, TYPE_LMKD)) {
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }
        if (mTxtSmallShow2.getVisibility() == View.VISIBLE && StrUtil.equals(type, TYPE_LMPS)) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }
        // Builds the narrow before the dialog opens. It gets a random id, the current stake
        // rounded to three decimals (for example 12.34567 becomes 12.346) and, only when both
        // coordinates are positive, lat and lon rounded to eight decimals.
        double now = diseaseStatMapview.getCurrentStake();
        GljRoadPavementCheckNarrow cimsRoadCheck = new GljRoadPavementCheckNarrow();
        cimsRoadCheck.setRcnId(UUID.randomUUID().toString());
        cimsRoadCheck.setType(type);
        cimsRoadCheck.setRecordId(mCurrCheckRoadMain.getRecordId());
        cimsRoadCheck.setRoadCode(roadCode);
        cimsRoadCheck.setRoadName(roadName);
        cimsRoadCheck.setStartStake(NumberUtil.round("" + now, 3));
        cimsRoadCheck.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        if (Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
            cimsRoadCheck.setLat(NumberUtil.round(Constants.GljNowLat, 8));
            cimsRoadCheck.setLon(NumberUtil.round(Constants.GljNowLong, 8));
        }

        // StepDialogUtils owns the form dialog and both reopen views. The listener hands results
        // back, and getCurrentStake lets the dialog read the live stake rather than the one
        // captured when it opened.
        StepDialogUtils.getInstance().createDialog(getContext(), this, now, mTxtSmallShow1, mTxtSmallShow2, cimsRoadCheck, collectTaskInfo, new RoadCollectFormDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {

                // The narrow joins the record only on success, so a cancelled form leaves no entry
                // behind.
                mCurrCheckRoadMain.getNarrows().add(cimsRoadCheck);
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

                if (mGridView != null) {
                    // Counts and the map marker are refreshed 200 ms later on the grid's queue,
                    // after the save has been queued.
                    mGridView.postDelayed(() -> {
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                        diseaseStatMapview.addSafetyMark(cimsRoadCheck);
                    }, 200);
                }
            }

            @Override
            public void doEditCancel() {
                if (mGridView != null) {
                    mGridView.postDelayed(() -> {
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                    }, 200);
                }

            }

            @Override
            public void doSmall() {
                // Only width and damage forms pass through this method; full-width uses
                // showRoadDetailFormDialog.
                if (StrUtil.equals(type, TYPE_LMKD)) {
                    mTxtSmallShow1.setVisibility(View.VISIBLE);
                } else if (StrUtil.equals(type, TYPE_LMPS)) {
                    mTxtSmallShow2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public double getCurrentStake() {
                return diseaseStatMapview.getCurrentStake();
            }
        });


    }

    /**
     * A full-width entry starts and ends at the current stake. For example, at stake 3.2 both
     * stakes are 3.2. Unlike showFormDialog, no creation time is set here.
     */
    private void showRoadDetailFormDialog() {
        double now = diseaseStatMapview.getCurrentStake();
        GljRoadPavementCheckNarrow cimsRoadCheck = new GljRoadPavementCheckNarrow();
        cimsRoadCheck.setRcnId(UUID.randomUUID().toString());
        cimsRoadCheck.setType(TYPE_LMQK);
        cimsRoadCheck.setRecordId(mCurrCheckRoadMain.getRecordId());
        cimsRoadCheck.setRoadCode(roadCode);
        cimsRoadCheck.setRoadName(roadName);
        cimsRoadCheck.setStartStake(NumberUtil.round("" + now, 3));
        cimsRoadCheck.setEndStake(NumberUtil.round("" + now, 3));
        if (Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
            cimsRoadCheck.setLat(NumberUtil.round(Constants.GljNowLat, 8));
            cimsRoadCheck.setLon(NumberUtil.round(Constants.GljNowLong, 8));
        }

        StepDialogUtils.getInstance().createRoadDetailDialog(getContext(), this, now, cimsRoadCheck, collectTaskInfo
                , new RoadCollectRoadDetailDialog.SafetyFormEditListener() {
                    @Override
                    public void doEditSuccess() {

                        // As with the other form, the entry is added and saved only when the
                        // dialog succeeds.
                        mCurrCheckRoadMain.getNarrows().add(cimsRoadCheck);
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

                        if (mGridView != null) {
                            mGridView.postDelayed(() -> {
                                markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                                diseaseStatMapview.addSafetyMark(cimsRoadCheck);
                            }, 200);
                        }
                    }

                    @Override
                    public void doEditCancel() {
                        if (mGridView != null) {
                            mGridView.postDelayed(() -> {
                                markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                            }, 200);
                        }

                    }

                    @Override
                    public double getCurrentStake() {
                        return diseaseStatMapview.getCurrentStake();
                    }
                });


    }


    /**
     * [initscroolBar] [滚动条初始化]
     */
    private void initScroll() {
        //[start]:初始化滚动条
        int exitOffsetPx = PxUtil.dip2px(getContext(), 150);
        // Exit offset is 150 dp and max offset 300 dp. The min offset waits for layout through
        // post, because the title bar has no height before it is measured.
        int maxOffsetPx = PxUtil.dip2px(getContext(), 300);

        gljTitleBarView.post(() -> {
            int height = gljTitleBarView.getHeight();
            mScrollLayout.setMinOffset(height);
        });

        mScrollLayout.setMaxOffset(maxOffsetPx);
        mScrollLayout.setExitOffset(exitOffsetPx);
        mScrollLayout.setIsSupportExit(true);

        mScrollLayout.setAllowHorizontalScroll(true);
        // Maps the panel's scroll progress onto the location button's bottom margin.
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {

                if (currentProgress < 0) {
                    float alpha = (100 + (155 - 100) * currentProgress) / 155 * 255;
                    alpha = Math.abs(alpha);
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }

                    int tempAlpha = (int) ((alpha - 100 / (255 - 100)) * 255);
                    if (tempAlpha > 255) {
                        tempAlpha = 255;
                    } else if (tempAlpha < 0) {
                        tempAlpha = 0;
                    }

                }

                // s = 150 + 30 + 15 = 195 dp, the margin used when the panel is fully pulled.
                int distance = 150;
                int listTop = 30;
                //完全展开时的距离
                int s = distance + listTop + 15;
                int startH;
                int endH = s;

                //初始距离
                startH = startMarginBottomDp;

                //变化距离
                float changeH = s;
                int margin;
                startH=startMarginBottomDp;
                // Progress of 0 or more keeps 345 dp, and -1 or less gives 195 dp. In between, the
                // margin is 345 − 150 × |progress|; for example, -0.5 gives 270 dp, which is then
                // converted to pixels.
                if (currentProgress >= 0) {
                    margin = startMarginBottomDp;
                } else {
                    if (currentProgress <= -1) {
                        margin = endH;
                    } else {
                        //改变距离
                        changeH = startMarginBottomDp - s;
                        margin = (int) (startH - changeH * Math.abs(currentProgress));
                    }
                }

                int mH = PxUtil.dip2px(getContext(), margin);
                diseaseStatMapview.setLocationBtnBottomHeight(mH);

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }

            @Override
            public void onChildScroll(int top) {

            }
        });
        // Opens the panel and makes its background fully transparent.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
    }


    //缓存集合-主表
    private void saveOrUpdateCheckRoadMain(GljRoadPavementCheckRecord checkRoadMain, ObservableEmitter<String> openVerfiyDialogE) {
        // The scheduler is created once on first save and reused. Saves from location fixes and
        // forms run one at a time on a single thread.
        if (scheduler == null) {
            schedulerExecutor = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(schedulerExecutor);
        }
        //将集合存到数据库
        checkRoadMain.setNarrowsJsonStr(new Gson().toJson(checkRoadMain.getNarrows()));
        // Runs on the single-thread scheduler. The task is attached as JSON when present, then the
        // record is inserted or updated. The narrows JSON was already built on the calling thread,
        // so each queued save writes the list as it stood at call time.
        Observable.create((ObservableEmitter<String> emitter) -> {
            if (collectTaskInfo != null) {
                checkRoadMain.createTaskVoJson(collectTaskInfo);
            }

            // Looks the record up by recordId: the first save for a record inserts it, and later
            // saves update it.
            GljRoadPavementCheckRecord checkRoadRecord = checkRoadMainDBService.queryForColumnFirst("recordId", checkRoadMain.getRecordId());
            if (checkRoadRecord == null) {
                checkRoadMainDBService.insert(checkRoadMain);
            } else {
                checkRoadMainDBService.updateData(checkRoadMain);
            }
            // Only the end form passes an emitter; location, pause, form and exit saves pass null.
            if (openVerfiyDialogE != null) {
                openVerfiyDialogE.onNext("observable3");
                openVerfiyDialogE.onComplete();
            }

        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(Schedulers.io()).subscribe(result -> {
        });
    }

    @Override
    public void onBackPressed() {
        // While collecting, leaving keeps the record locally through reQuiteNoticeAgain. Otherwise
        // the dialog leaves without saving.
        if (ConstantB.isRoadCheckCollect) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtCancel("取消")
                    .setTxtSure("退出")
                    .setContent("您已开始采集，退出后记录将记录本地，可继续采集，请确认是否退出！")
                    .setOnCancleClickListener((view) -> deleteDialog.dismiss())
                    .setOnSureClickListener((view) -> {
                        deleteDialog.dismiss();
                        reQuiteNoticeAgain();
                    });
            deleteDialog.show();
        } else {

            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("取消采集")
                    .setTxtSure("取消采集")
                    .setTxtCancel("继续采集")
                    .setContent("你还未进行采集，请确认是否退出采集！")
                    .setOnSureClickListener(view -> {
                        // Goes straight to the base back handling so this dialog is not shown
                        // again.
                        RoadCollect2024Fragment.super.onBackPressed();
                        deleteDialog.dismiss();
                    })
                    .setOnCancleClickListener((view) -> {

                    });
            deleteDialog.show();
        }
    }

    /**
     * Clears the global flags, stops the position service and queues one last save before leaving.
     */
    private void reQuiteNoticeAgain() {
        ConstantB.mIsstartCheck = false;
        ConstantB.isRoadCheckCollect = false;

        diseaseStatMapview.stopPoiService(RoadCollect2024Fragment.this);
        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("tjl", "onSaveInstanceStat执行了");
        // The map view receives lifecycle calls by hand: onCreate in initContent, and save-state,
        // resume, pause and destroy here. StepDialogUtils is forwarded the same resume, pause and
        // destroy calls.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("tjl", "onResume");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
        StepDialogUtils.getInstance().onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("tjl", "onPause");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
        StepDialogUtils.getInstance().onPause();
    }


    @Override
    protected boolean canDragBack() {
        // Returns false, so leaving goes through onBackPressed and its dialogs.
        return false;
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }


    @Override
    public void onDestroy() {
        // Always resets both global flags and posts sync action 1, whatever state the session was
        // in.
        super.onDestroy();
        Log.e("tjl", "onDestroy执行了");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        ConstantB.isRoadCheckCollect = false;
        ConstantB.mIsstartCheck = false;

        DataSyncEvent dataSyncEvent = new DataSyncEvent();
        dataSyncEvent.setSyncAction(1);
        EventBus.getDefault().post(dataSyncEvent);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (schedulerExecutor != null) {
            // shutdown() still runs saves that are already queued but accepts no new ones; the
            // fields are nulled afterwards.
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        StepDialogUtils.getInstance().onDestroy();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("tjl", "onDestroyView执行了");
    }


    /**
     * 点击返回的返回值获取
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Acts only when both extras are present and at least one media path came back. The lists
        // and the request code are forwarded to StepDialogUtils, which decides which form step
        // receives them.
        if (null != data && data.hasExtra("mediaPathList") && data.hasExtra("markVoArrayList")) {
            List markVoArrayList = (List) data.getSerializableExtra("markVoArrayList");
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            if (mediaPathList.size() > 0) {
                String file = mediaPathList.get(0);
                StepDialogUtils.getInstance().addStepFiles(mediaPathList, markVoArrayList, requestCode);

            }
        }

    }


    /**
     * An inner class, so it can read the outer markTypeadapter and getContext.
     */
    public class SafetyCollectOptionsAdapter extends KBaseListAdapter<OptionsEntity> {


        public SafetyCollectOptionsAdapter(Context context, List<OptionsEntity> list) {
            super(context, list);
        }


        /**
         * On a new thread, each option gets the narrows whose type equals its name; the grid is
         * then redrawn on the main thread. It works on markTypeadapter's list, not on the instance
         * it is called on.
         */
        public void loadCollectCount(GljRoadPavementCheckRecord checkRoadMain) {
            Observable.create((ObservableEmitter<String> emitter) -> {
                List<GljRoadPavementCheckNarrow> pointVos = checkRoadMain.getNarrows();
                List<OptionsEntity> tempMarkTypeList = markTypeadapter.getList();
                for (int i = 0; i < tempMarkTypeList.size(); i++) {

                    OptionsEntity markTypeVo = tempMarkTypeList.get(i);

                    List<GljRoadPavementCheckNarrow> safetyCheckPointVos = pointVos.stream().filter(o -> StrUtil.equals(markTypeVo.getName(), o.getType())).collect(Collectors.toList());
                    markTypeVo.setNarrows(safetyCheckPointVos);
                }
                emitter.onNext("");
            }).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        markTypeadapter.notifyDataSetChanged();
                    });
        }


        @Override
        public View getItemView(OptionsEntity collectOptionVo, int i, View view, ViewGroup viewGroup) {
            CommViewHolder holder;
            if (view == null) {
                view = LayoutInflater.from(getContext()).inflate(R.layout.item_safety_collect_options, viewGroup, false);
                holder = new CommViewHolder(getContext(), view, viewGroup);
                view.setTag(holder);
            } else {
                holder = (CommViewHolder) view.getTag();
            }
            ImageView safety_collect_options_img = holder.getView(R.id.safety_collect_options_img);
            TextView safety_collect_options_title_txt = holder.getView(R.id.safety_collect_options_title_txt);
            TextView safety_collect_options_count_txt = holder.getView(R.id.safety_collect_options_count);

            safety_collect_options_title_txt.setText(collectOptionVo.getName());
            Integer tag = DBCommon.roadCollectOptionIcon.getOrDefault(collectOptionVo.getName(), R.drawable.icon_roadwidth_option);

            Glide.with(getContext())
                    .load(tag)
                    .error(R.drawable.icon_roadwidth_option)
                    .placeholder(R.drawable.icon_roadwidth_option).into(safety_collect_options_img);

            String name = collectOptionVo.getName();
            // The count re-filters the option's narrows by name; for example, three
            // width-shortfall entries show "3".
            safety_collect_options_count_txt.setText("" + collectOptionVo.getNarrows().stream().filter(o -> StrUtil.equals(o.getType(), name)).collect(Collectors.toList()).size());

            return view;
        }
    }

    /**
     * Always plays the bundled start sound, whatever type it is given. The asset is opened through
     * a descriptor with its offset and length, and the descriptor is closed once the data source
     * is set. prepare() blocks until the player is ready, and any failure is only logged.
     */
    private void playNotice(int type) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fileDescriptor = getContext().getAssets().openFd("glj_startcollect.mp3");
            try {
                mediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            } finally {
                fileDescriptor.close();
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception ex) {
            Log.d("tjl", "播放采集提示音失败" + ex.getMessage());
        }
    }

    /**
     * Posts {"taskId": …} to the report endpoint. On success it closes both dialogs, deletes the
     * local offline task with that id, notifies list screens and leaves. A failure only shows a
     * toast.
     */
    private void doReportCheck() {

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("请求中...").create();
        tipDialog.show();

        JSONObject param = new JSONObject();

        try {
            // put() would throw only for an invalid value; the exception is printed and the
            // request is still sent.
            param.put("taskId", collectTaskInfo.getTaskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        XHttp.post(ServerInfo.SERVER_roadpavementchecktask_reportAutoTest)
                .upJson(param.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {

                        MyToastUtil.showShort(getContext(), "上报成功");
                        if (startFormDialog != null && startFormDialog.isShowing()) {
                            startFormDialog.dismiss();
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        try {
                            DBService checkRoadTaskDao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class);
                            // 上报时还没有采集主记录，按任务id删除本地离线计划
                            String sql = "delete from glj_road_pavement_check_task where taskId='" + collectTaskInfo.getTaskId() + "'";
                            // A failed delete is printed and the success flow continues.
                            int executeData = checkRoadTaskDao.executeSql(sql);
                            Log.d("tjl", "删除本地离线采集数量" + executeData);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                        RoadCollect2024Fragment.super.onBackPressed();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }
                });
    }

}
