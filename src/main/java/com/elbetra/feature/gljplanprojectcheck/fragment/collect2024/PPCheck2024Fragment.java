/*
 * Runs one road pavement check session on a map: the user starts collecting, marks narrowing,
 * damage or full-width points as sub-records, then ends and uploads, or keeps the record locally.
 * One of three static launchers packs a task and/or a saved record into the arguments. initContent
 * rebuilds state from them and asks for permissions through EventBus. The permission result leads
 * through a GPS check to doCollectStart, which creates or reuses the main record and starts the
 * track service. Grid taps open form dialogs from StepDialogUtils; their success callbacks append
 * to the record's narrows list and persist it through saveOrUpdateCheckRoadMain. The fragment
 * shares state with the rest of the app through the static ConstantB.isPPCheck,
 * ConstantB.mIsstartCheck and ConstantB.checkRoadMainId flags and the Constants location fields,
 * and onDestroy resets the two boolean flags.
 */
package com.elbetra.feature.gljplanprojectcheck.fragment.collect2024;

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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.gljplanprojectcheck.view.PPCheckMapView;
import com.elbetra.feature.gljplanprojectcheck.view.PPTaskDetailInfoView;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.entity.OptionsEntity;
import com.elbetra.feature.gljroadpavementcheck.entity.UpdateRoadCollectLocalEvent;
import com.elbetra.feature.gljroadpavementcheck.utils.RoadCheckUploadUtils;
import com.elbetra.feature.gljroadpavementcheck.utils.StepDialogUtils;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectEndFormDialog;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectFormDialog;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectRoadDetailDialog;
import com.elbetra.feature.gljroadpavementcheck.view.RoadCollectStartFormDialog;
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

import java.lang.reflect.Type;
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

public class PPCheck2024Fragment extends BaseQMUIFragment {
    @BindView(R.id.pp_check_map_view)
    PPCheckMapView diseaseStatMapview;
    @BindView(R.id.pp_check_detail_view)
    PPTaskDetailInfoView mSafetyDetailView;
    @BindView(R.id.pp_check_distance_view)
    ConstructDetailDistanceView mSafetyDistanceView; //工程管理中 距离显示控件
    @BindView(R.id.pp_check_end_btn)
    TextView mTxtCollectEnd;
    @BindView(R.id.collect_type_tv)
    TextView collectTypeTv;
    @BindView(R.id.pp_check_start_btn)
    TextView mTxtCollectStart;
    @BindView(R.id.safety_title_bar)
    SafetyLocationTitleBarView gljTitleBarView;//地图标题栏
    @BindView(R.id.pp_check_small_show1_txt)
    TextView mTxtSmallShow1;
    @BindView(R.id.pp_check_small_show2_txt)
    TextView mTxtSmallShow2;
    @BindView(R.id.pp_check_scroll_down_layout)
    ScrollLayout mScrollLayout; //控制下拉提示框显示
    @BindView(R.id.pp_check_collect_options_gridview)
    GridView mGridView;
    @BindView(R.id.pp_check_pause_btn)
    TextView mTxtPause;//暂停采集按钮
    @BindView(R.id.task_info_lin)
    LinearLayout taskInfoLin;
    /**
     * These three strings serve both as grid labels and as the type stored on each narrow
     * sub-record. Counting, the end-of-session rule check and the exclusion between TYPE_LMKD and
     * TYPE_LMQK all compare by string equality, so changing one value stops matching records
     * already saved as JSON under the old text.
     */
    public static final String TYPE_LMKD="路面宽度不足";
    public static final String TYPE_LMQK="全路段宽度达标";
    public static final String TYPE_LMPS="路面破损";

    /**
     * This is the location button margin when the scroll panel is fully open; initScroll shrinks
     * it toward 195 dp as the panel is dragged closed.
     */
    private static final int startMarginBottomDp = 345;//定位按钮底部边距
    /**
     * This is the only notice type that playNotice maps to an audio asset.
     */
    private static final int NoticeType_START_COLLECT = 1;//播放提示音 开始采集
    private RoadCollectStartFormDialog startFormDialog;//开始采集对话框
    private RoadCollectEndFormDialog endFormDialog;//采集完成对话框
    private GljRoadPavementCheckTask collectTaskInfo;
    /**
     * Read from the arguments; it skips the start form, picks which close-config key
     * loadCloseConfig reads, and is copied onto a newly created record.
     */
    private boolean isCreateTask=false;//是否是平时巡查
    /**
     * When true, initMarkTypeList offers only the TYPE_LMPS option.
     */
    private boolean isRoadDamage=false;//是否道路破损
    private String roadName;
    private String roadCode;
    private SafetyCollectOptionsAdapter markTypeadapter; // 标注点类型gridview adapter
    private List<OptionsEntity> markTypeList = new ArrayList<>(); // 标注点类型list

    private MediaPlayer mediaPlayer;//音频播放
    /**
     * This stays null until doCollectStart unless a saved record arrives in the arguments. Most
     * handlers after start dereference it without a null check, so they rely on start having run
     * first.
     */
    private GljRoadPavementCheckRecord mCurrCheckRoadMain; // 当前安全检查主表

    /**
     * Set only when the end dialog is confirmed; after that both doCollectStart and doCollectEnd
     * return at once.
     */
    public boolean isFinishGpsCollect = false;//是否已完成采集
    private SureCancelDialog deleteDialog;
    private ProgressDialog progressDialog;
    /**
     * Created on the first save and shut down in onDestroy, which sets both fields back to null.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * Toggled only by doPauseClick; true means the track service is stopped while the session is
     * still marked as started.
     */
    private boolean isPause = false; //是否为暂停

    private QMUITipDialog tipDialog;//自定义加载框
    private SureCancelDialog sureCancelDialog;
    //权限请求codes
    private static final int Per_ACTION_Collect = 108;
    private static final int Per_ACTION_ReqPoint = 109;
    private static final int Per_ACTION_ReqGPS = 110;
    /**
     * Filled once by the static block below, so it is fixed for the process lifetime.
     */
    private static String[] permissionsCollect={};

    static{
        // From API 33 (TIRAMISU) on, the legacy external storage permissions are left out of the
        // request; the camera, audio and both location permissions are asked for on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // 适用于Android 13及以上版本
            permissionsCollect = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        } else {
            // 适用于Android 12及以下版本
            permissionsCollect = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        }
    }

    /**
     * This launches a plan-task session. Each object is stored only when it is non-null, and
     * because no isCreateTask flag is written, initContent keeps it false and the start button
     * shows the start form when there is a task and no record.
     */
    public static void showSafetyCollectFragmentForCollect2024(BaseQMUIFragment baseQMUIFragment, GljRoadPavementCheckTask collectTaskInfo, GljRoadPavementCheckRecord checkRoadMain) {
        Bundle bundle = new Bundle();
        if (collectTaskInfo != null) {
            bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        }
        if (checkRoadMain != null) {
            bundle.putSerializable("checkRoadMain", checkRoadMain);
        }
        PPCheck2024Fragment safetySlopeCollectFragment = new PPCheck2024Fragment();
        safetySlopeCollectFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(safetySlopeCollectFragment);
    }

    /**
     * Same as the plan-task launcher, but it writes isCreateTask=true. The start button then skips
     * the start form even when a task is given, and the new record is flagged with
     * setCreateTask(true).
     */
    public static void showSafetyCollectFragmentForCreateTask(BaseQMUIFragment baseQMUIFragment, GljRoadPavementCheckTask collectTaskInfo, GljRoadPavementCheckRecord checkRoadMain) {
        Bundle bundle = new Bundle();
        if (collectTaskInfo != null) {
            bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        }
        if (checkRoadMain != null) {
            bundle.putSerializable("checkRoadMain", checkRoadMain);
        }
        bundle.putBoolean("isCreateTask",true);
        PPCheck2024Fragment safetySlopeCollectFragment = new PPCheck2024Fragment();
        safetySlopeCollectFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(safetySlopeCollectFragment);
    }

    /**
     * This launches a damage-only session with no task. roadName and roadCode come straight from
     * the caller, and initContent draws the whole road line with null start and end stakes.
     */
    public static void showSafetyCollectFragmentForRoadDamage(BaseQMUIFragment baseQMUIFragment, GljRoadPavementCheckRecord checkRoadMain,String roadName,String roadCode) {
        Bundle bundle = new Bundle();
        if (checkRoadMain != null) {
            bundle.putSerializable("checkRoadMain", checkRoadMain);
        }
        bundle.putBoolean("isRoadDamage",true);
        bundle.putString("roadName",roadName);
        bundle.putString("roadCode",roadCode);
        PPCheck2024Fragment safetySlopeCollectFragment = new PPCheck2024Fragment();
        safetySlopeCollectFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(safetySlopeCollectFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // The view is inflated with a null parent, so the layout's root layout params are not
        // applied against a container here.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_pp_check_2024, null);
        return view;
    }

    @Override
    protected boolean canDragBack() {
        // Returning false turns off the swipe-back gesture, so leaving goes through onBackPressed
        // and its confirm dialogs instead.
        return false;
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    @Override
    protected void initContent() {
        // The map view's lifecycle has to begin before any drawing call below, such as
        // drawSafetyRoadLine or loadSafetyRecordsFromLocal.
        diseaseStatMapview.onCreate(savedInstanceState);
        //获取传递信息
        if (this.getArguments().containsKey("isCreateTask")) {
            isCreateTask = this.getArguments().getBoolean("isCreateTask", false);
        }
        // Road-damage mode takes the road identity from plain string arguments, defaulting to ""
        // when a key is absent, and shows it in the detail view.
        if (this.getArguments().containsKey("isRoadDamage")) {
            isRoadDamage = this.getArguments().getBoolean("isRoadDamage", false);
            roadName = this.getArguments().getString("roadName", "");
            roadCode = this.getArguments().getString("roadCode", "");
            mSafetyDetailView.loadCollectTaskInfo(roadName,roadCode);
            diseaseStatMapview.drawSafetyRoadLine(this.roadCode, null, null);
        }
        // The task branch runs after the damage branch and overwrites roadName and roadCode from
        // the task. It also sets the distance view's target to the task coordinates and limits the
        // drawn line to the task's start and end stakes.
        if (this.getArguments().containsKey("collectTaskInfo")) {
            collectTaskInfo = (GljRoadPavementCheckTask) this.getArguments().getSerializable("collectTaskInfo");
            mSafetyDistanceView.setSafeDistance(collectTaskInfo.getLat(), collectTaskInfo.getLon());
            mSafetyDetailView.loadCollectTaskInfo(collectTaskInfo);
            this.roadName = collectTaskInfo.getRoadName();
            this.roadCode = collectTaskInfo.getRoadCode();
            diseaseStatMapview.drawSafetyRoadLine(this.roadCode, collectTaskInfo.getStartStake(), collectTaskInfo.getEndStake());
        }
        // A saved record carries its sub-records as a JSON string. They are rebuilt into the
        // in-memory narrows list only when that string is a JSON array; otherwise the list is left
        // as the deserialized object holds it.
        if (this.getArguments().containsKey("checkRoadMain")) {
            this.mCurrCheckRoadMain = (GljRoadPavementCheckRecord) this.getArguments().getSerializable("checkRoadMain");
            String narrowsJsonStr = mCurrCheckRoadMain.getNarrowsJsonStr();
            if (JSONUtil.isJsonArray(narrowsJsonStr)) {
                // The anonymous TypeToken subclass keeps the List<GljRoadPavementCheckNarrow>
                // element type, so Gson builds typed narrow objects instead of generic maps.
                Type type = new TypeToken<List<GljRoadPavementCheckNarrow>>() {
                }.getType();
                Gson gson = new Gson();
                List<GljRoadPavementCheckNarrow> list = gson.fromJson(narrowsJsonStr, type);
                mCurrCheckRoadMain.setNarrows(list);
            }
            diseaseStatMapview.loadSafetyRecordsFromLocal(mCurrCheckRoadMain);
        }
        //设置定位按钮bottom
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), startMarginBottomDp));
        diseaseStatMapview.setMileageTextVisible(View.VISIBLE);
        initMarkTypeList();//标注类型
        initView();
        initScroll();
        //请求地图定位
        checkPermission(permissionsCollect, Per_ACTION_ReqPoint);
        // The option grid and its title stay hidden until doCollectStart shows them.
        // loadCloseConfig runs last, so it can still hide the start button that initView wired.
        collectTypeTv.setVisibility(View.GONE);
        mGridView.setVisibility(View.GONE);
        loadCloseConfig();
    }

    private void initView() {

        // The title bar back arrow goes through the same confirm dialogs as the system back key.
        gljTitleBarView.setBackClickListener(() -> onBackPressed());

        //显示当前位置
        gljTitleBarView.setLocationStr(Constants.NowLocation);

        mTxtCollectStart.setOnClickListener(view -> {
            // The start form is shown only for a plan task with no saved record that is not a
            // create-task session. For example, a task with a null record opens the form, while a
            // damage session (task null) or a resumed record goes straight to the permission
            // request.
            if (collectTaskInfo == null || isCreateTask || mCurrCheckRoadMain != null) {
                //平时巡查、破损或已有记录时无需填单
                checkPermission(permissionsCollect, Per_ACTION_Collect);
            } else {
                startFormDialog = new RoadCollectStartFormDialog(getContext(), R.style.Custom_share_Dialog);
                startFormDialog.setBaseXpageFragment(this);
                startFormDialog.setTaskInfo(collectTaskInfo);
                startFormDialog.setEditListener(answer ->{
                    // An answer equal to "是" reports the task directly through doReportCheck
                    // without collecting. Any other answer goes through the permission and GPS
                    // checks into doCollectStart.
                    if (StrUtil.equals("是",answer)){
                        //上报
                        doReportCheck();
                    }else{
                        //开始采集
                        checkPermission(permissionsCollect, Per_ACTION_Collect);
                    }
                });
                startFormDialog.show();
            }
        });
        mTxtCollectEnd.setOnClickListener(view -> {
            doCollectEnd();
        });
        mTxtPause.setOnClickListener(view -> {
            doPauseClick();
        });

        // Each location fix dismisses the "定位中..." loading dialog that doCollectStart opened and
        // updates the title text. When a first stake is known, it passes StepDialogUtils the
        // current stake and whether that stake is at or past the first one. It then saves the
        // record whenever one exists, so every fix queues a database write on the single save
        // thread.
        diseaseStatMapview.setLocationRefreshListener((lat, lng, locationStr) -> {
            if (tipDialog!=null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            if (gljTitleBarView != null) {
                gljTitleBarView.setLocationStr(locationStr);
            }
            //刷新smallShow1和smallShow2的当前桩号
            if (diseaseStatMapview.getFirstStake()!=null){
                StepDialogUtils.getInstance().setLocationRefreshListener(diseaseStatMapview.getCurrentStake(),
                        diseaseStatMapview.getCurrentStake() >= diseaseStatMapview.getFirstStake());
            }
            if (mCurrCheckRoadMain != null) saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        });
        gljTitleBarView.setLocationStr(Constants.NowLocation);

        // These two texts are visible only while a form of that kind is minimized through doSmall;
        // tapping reopens step dialog 1 (width) or 2 (damage).
        mTxtSmallShow1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StepDialogUtils.getInstance().show(1);
            }
        });

        mTxtSmallShow2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StepDialogUtils.getInstance().show(2);
            }
        });
    }

    private void doPauseClick(){

        // Pausing is refused while either form is minimized, so an open sub-record is finished
        // before the track stops.
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }
        if (mTxtSmallShow2.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }

        // Resuming stamps a new serial number in whole seconds before restarting the track
        // service; for example 1234567 ms becomes 1234. The order matters because startPoiService
        // is called after the new value is in place.
        if (isPause) {
            mTxtPause.setText("暂停采集");
            MyToastUtil.showShort(getContext(), "恢复采集");
            isPause = false;
            //恢复数据绘图
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
            diseaseStatMapview.startPoiService(PPCheck2024Fragment.this);
        } else {
            mTxtPause.setText("恢复采集");
            isPause = true;
            MyToastUtil.showShort(getContext(), "暂停中,轨迹不会记录");
            diseaseStatMapview.stopPoiService(PPCheck2024Fragment.this);

            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        }
    }

    private  void doCollectStart(){
        // The start form is closed first, even when one of the guards below then stops the start.
        if (startFormDialog!=null && startFormDialog.isShowing()) startFormDialog.dismiss();
        //开始采集
        if (isFinishGpsCollect) return;
        if (ConstantB.isPPCheck){
            //已开始采集
            return;
        }
        // A position counts as missing only when both latitude and longitude are zero or negative;
        // for example lat 30, long 0 passes this check.
        if (Constants.GljNowLat<=0 && Constants.GljNowLong<=0){
            MyToastUtil.showShort(getContext(),"暂未获取到定位，请稍后再试！") ;
            return;
        }
        // Sync action 2 is posted when collecting starts; onDestroy posts action 1 when the screen
        // goes away.
        DataSyncEvent dataSyncEvent=new DataSyncEvent();
        dataSyncEvent.setSyncAction(2);
        EventBus.getDefault().post(dataSyncEvent);

        // The flag is raised before the record is built, so any re-entry through the permission
        // callback hits the early return above.
        ConstantB.isPPCheck=true;
        if (mCurrCheckRoadMain == null) {
            // A new record links to the task by its id in fid (left unset with no task) and gets
            // update flag 10 and a start time. It is saved at once, so its recordId already exists
            // in the database before any sub-record refers to it.
            mCurrCheckRoadMain = GljRoadPavementCheckRecord.getInstance();
            if (collectTaskInfo!=null){
                mCurrCheckRoadMain.setFid(String.valueOf(collectTaskInfo.getTaskId()));//任务ID
            }
            mCurrCheckRoadMain.setCreateTask(isCreateTask);//是否是平时巡查
            mCurrCheckRoadMain.setRoadCode(roadCode); // 道路ID
            mCurrCheckRoadMain.setRoadName(roadName); // 道路名称
            mCurrCheckRoadMain.setType("区县采集");
            mCurrCheckRoadMain.setStartTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            // The cached user defaults to an empty CimsUser, so user id and name may stay empty
            // rather than the record being skipped.
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            if (cimsUser != null) {
                String userId = cimsUser.getuId();
                String userName = cimsUser.getuNickname();
                mCurrCheckRoadMain.setUserId(userId);//上传人Id
                mCurrCheckRoadMain.setUserName(userName);//上传人名字
            }
            mCurrCheckRoadMain.setUpdateFlag(10);//标记数据状态
            mCurrCheckRoadMain.setTsp(System.currentTimeMillis());

            //保存本地
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
            // The shared distance counter restarts only for a brand-new record; a resumed record
            // keeps whatever value the counter holds.
            MilestoneMonitorService.checkRoadMainDistance = 0;
        } else {
            // For a resumed record, the per-type counts in the grid are rebuilt from its existing
            // narrows.
            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
        }
        // Published globally so other components can attach data to this main record while
        // collecting.
        ConstantB.checkRoadMainId = mCurrCheckRoadMain.getRecordId();
        Log.d("tjl", "采集的主记录=" + ConstantB.checkRoadMainId);
        mGridView.setVisibility(View.VISIBLE);
        taskInfoLin.setVisibility(View.GONE);
        collectTypeTv.setVisibility(View.VISIBLE);

        // Order matters here: the global start flag, the serial number and the map's record are
        // all set before startPoiService begins drawing with them.
        ConstantB.mIsstartCheck = true;
        Constants.setIpSerialNum(System.currentTimeMillis() / 1000);//毫秒转秒
        diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);
        diseaseStatMapview.startPoiService(this);//开始绘制
        mTxtCollectEnd.setVisibility(View.VISIBLE);
        mTxtCollectStart.setVisibility(View.GONE);
        mTxtPause.setVisibility(View.VISIBLE);

        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        // This loading dialog stays up until the first location refresh dismisses it in the
        // listener set in initView.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
        playNotice(NoticeType_START_COLLECT);
    }

    /**
     * 请求权限
     * @param permissions
     * @param requestCode
     */
    private void checkPermission(String[] permissions, int requestCode) {
        // No permission is requested here; the request is posted as an event, and the result
        // arrives asynchronously in onEventMainThread with the same request code.
        PermissionsRequestEventBean event = new PermissionsRequestEventBean();
        event.setRequestCode(requestCode);
        event.setNeedPermissions(permissions);
        EventBus.getDefault().post(event);
    }

    private boolean checkGpsOpen(){
        // This returns the current GPS state at once. When GPS is off, it also shows a dialog
        // whose button opens the system location settings under Per_ACTION_ReqGPS, and
        // onActivityResult checks again on return.
        boolean isGpsOpen = GpsUtil.isOPen(getContext());
        if (!isGpsOpen){
            if (deleteDialog!=null&&deleteDialog.isShowing())deleteDialog.dismiss();
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            deleteDialog.setTitle("提示").setCancelBtnGONE().setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, Per_ACTION_ReqGPS);
                    })
                    .show();
        }
        return  isGpsOpen;
    }

    /** 权限申请回调 **/
    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean event) {
        int requestCode = event.getRequestCode();
        //权限申请成功或失败的回调
        if (event.isOk()) {
            // 需要权限全部允许后， 才能执行的操作
            if (requestCode == Per_ACTION_Collect) {
                // When GPS is off, collecting does not start; after enabling it the user has to
                // press start again.
                if (checkGpsOpen()) doCollectStart();
            } else if (requestCode == Per_ACTION_ReqPoint) {
                if (diseaseStatMapview != null) {
                    diseaseStatMapview.requesNowPostion(this);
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
            // The recheck is posted to the map view's message queue, so it runs on the UI thread
            // after the return from the settings screen has been processed.
            diseaseStatMapview.post(() -> {
                if (requestCode == Per_ACTION_ReqGPS) {
                    boolean isGpsOpen = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), isGpsOpen?"位置信息已开启！":"您还未开启位置信息，请重试！" );
                }
            });
        }
    }

    //结束采集
    private void doCollectEnd(){
        // Ending is refused while a width or damage form is minimized, matching the pause guard.
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }
        if (mTxtSmallShow2.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }
        // Ending does nothing once finished or when no session is running.
        if (isFinishGpsCollect) return;
        if (!ConstantB.isPPCheck) return;
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // concatArray subscribes to each step only after the previous one completes. Step one
        // emits "observable1" and completes only if the rule check passes; step two emits
        // "observable2" at once; step three emits "observable3" from saveOrUpdateCheckRoadMain
        // after the end form's database write. If the rules fail, step one never completes, so the
        // confirm dialog is never shown.
        Observable<String> o2 = Observable.concatArray(
                Observable.create(new ObservableOnSubscribe<String>(){
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        checkResultMatchRules(emitter);//检查问题规范条目
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()),
                Observable.<String>create(emitter -> {
                    emitter.onNext("observable2");//继续下一步
                    emitter.onComplete();
                }).subscribeOn(AndroidSchedulers.mainThread()),
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        showCollectEndDialog(emitter);
                    }
                }).subscribeOn(AndroidSchedulers.mainThread()));
        // Only the "observable3" value, sent after the record is written, closes the dialogs and
        // starts the upload; the two earlier values are ignored.
        o2.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(str -> {
            if (TextUtils.equals(str,"observable3")){
                if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                if (endFormDialog!=null && endFormDialog.isShowing()) endFormDialog.dismiss();
                uploadData();
            }
        }, throwable -> {
            Log.d("tjl","保存失败："+throwable.getMessage());
            MyToastUtil.showShort(getContext(), "加载失败");
        },()->{

        });
    }

    /**上传数据
     *
     */
    private void uploadData(){
        // Without a network, no upload is tried: the progress dialog closes and the user is
        // offered the local keep path in showSaveDialog.
        if (progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
        progressDialog=new ProgressDialog(getContext());
        progressDialog.setMessage("上传中...");
        progressDialog.setTitle("提示");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        if (NetworkUtils.isHaveInternet()){
            RoadCheckUploadUtils.getInstance().startUploadMsq(getContext(), mCurrCheckRoadMain, new RoadCheckUploadUtils.UpLoadListener() {
                // After a successful upload, the list screen is told through
                // UpdateRoadCollectLocalEvent and the fragment leaves through super.onBackPressed,
                // skipping this class's exit dialogs.
                @Override
                public void OnSuccess() {
                    if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                    if (progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
                    Toast.makeText(getContext(), "保存成功",Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                    PPCheck2024Fragment.super.onBackPressed();
                }
                @Override
                public void OnMsg(String msg) {
                    //显示提示信息
                    if (gljTitleBarView != null) {
                        gljTitleBarView.post(() -> {
                            //上传中的txt显示
                            if (progressDialog != null) {
                                progressDialog.setMessage(msg);
                                if (!progressDialog.isShowing()) progressDialog.show();
                            }
                        });
                    }
                }
                @Override
                public void OnError(String msg) {
                    //显示提示信息
                    if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                    if (progressDialog!=null && progressDialog.isShowing()) progressDialog.dismiss();
                    Toast.makeText(getContext(), "保存失败"+msg,Toast.LENGTH_SHORT).show();
                    isSaveERROR=true;
                    showSaveDialog();
                }
            });
        }else{
            progressDialog.dismiss();
            showSaveDialog();
        }
    }

    private boolean isSaveERROR=false;
    /**
     * The dialog has only a confirm button and does not close on outside taps, so the only way
     * forward is doSave.
     */
    private void showSaveDialog(){
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        SureCancelDialog dialog=new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("提示")
                .setTxtSure("确定")
                .setCancelBtnGONE()
                .setContent("请确认是否暂存，数据将保存在待上传中?")
                .setOnSureClickListener(view -> {
                    dialog.dismiss();
                    doSave();
                })
                .show();
    }


    /**
     * 保存数据
     */
    private void doSave(){
        // The save runs on a new thread. It clears the update flag (creation set 10) and updates
        // the record. If exactly one row changed and the record has a task id, the offline task
        // row with that id is deleted. The changed-row count is emitted as a string.
        Observable.create(emitter ->{
            //保存采集的数据
            Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
            DBService<GljRoadPavementCheckRecord> dbService = ZonwiteamDbDataBaseRepository.getInstance().
                    getDataBase(GljRoadPavementCheckRecord.class);
            mCurrCheckRoadMain.setUpdateFlag(0);
            int i = dbService.updateData(mCurrCheckRoadMain);
            //删除离线采集
            if (i ==1 && StrUtil.isNotEmpty(mCurrCheckRoadMain.getFid())){
                DBService<GljRoadPavementCheckTask> dbService2= ZonwiteamDbDataBaseRepository.getInstance().
                        getDataBase(GljRoadPavementCheckTask.class);
                int i2 = dbService2.executeSql("delete from glj_road_pavement_check_task where taskId='"+mCurrCheckRoadMain.getFid()+"'");
                Log.d("tjl","删除本地离线采集数量"+i2);
            }
            emitter.onNext(i+"");
        })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(obj -> {
                    if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                    // The row count is compared as text: an update of one row gives "1" and leaves
                    // the screen; zero rows shows a failure toast and keeps the user here.
                    if (StrUtil.equals("1",obj+"")){
                        Toast.makeText(getContext(), "保存成功",Toast.LENGTH_SHORT).show();
                        EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                        PPCheck2024Fragment.super.onBackPressed();
                    }else{
                        Toast.makeText(getContext(), "保存失败",Toast.LENGTH_SHORT).show();
                    }
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }, throwable -> {
                    throwable.printStackTrace();
                    if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                    Toast.makeText(getContext(), "保存失败"+throwable.getMessage(),Toast.LENGTH_SHORT).show();
                });
    }


    //结束采集，检测目前采集是否符合采集规则
    private void checkResultMatchRules(ObservableEmitter<String> emitter) {
        //必须采集过路面宽度不足或全路段宽度达标
        Observable<List<GljRoadPavementCheckNarrow>> o1 = Observable.create(new ObservableOnSubscribe<List<GljRoadPavementCheckNarrow>>() {
            @Override
            public void subscribe(ObservableEmitter<List<GljRoadPavementCheckNarrow>> emitter1) throws Exception {
                List<GljRoadPavementCheckNarrow> narrows = mCurrCheckRoadMain.getNarrows();
                emitter1.onNext(narrows);
            }
        });
        o1.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obj -> {
            List<GljRoadPavementCheckNarrow> collectWidthList = obj.stream().filter(item -> TextUtils.equals(item.getType(), TYPE_LMKD)).collect(Collectors.toList());
            List<GljRoadPavementCheckNarrow> collectAllList = obj.stream().filter(item -> TextUtils.equals(item.getType(), TYPE_LMPS)).collect(Collectors.toList());
            List<GljRoadPavementCheckNarrow> collectDamageList = obj.stream().filter(item -> TextUtils.equals(item.getType(), TYPE_LMQK)).collect(Collectors.toList());
            String message = "";
            // The check fails only when there is neither a TYPE_LMKD nor a TYPE_LMQK record;
            // TYPE_LMPS records alone do not satisfy it. For example, two damage marks and nothing
            // else produce the message.
            if (CollectionUtil.isEmpty(collectWidthList) && CollectionUtil.isEmpty(collectDamageList) ) {
                message = "您采集的数据不符合规范: 缺少 "+TYPE_LMKD +" 或 "+TYPE_LMQK+"，请采集！";
            }

            // On failure the user sees a notice, and the end chain simply waits without
            // completing.
            if (StrUtil.isNotEmpty(message)){
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtCancel("知道了").setSureBtnGONE()
                        .setContent(message)
                        .setOnCancleClickListener(view -> {
                        })
                        .show();
            }else {
                emitter.onNext("observable1");
                emitter.onComplete();
            }
        });
    }


    /**
     * Confirming stops collection: it clears both global flags, marks the session finished, stops
     * the track and hides pause, then opens the end form. Cancelling leaves the session running.
     */
    private void showCollectEndDialog(ObservableEmitter<String> emitter){
        if (tipDialog!=null && tipDialog.isShowing()) tipDialog.dismiss();
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("提示").setTxtSure("确认").setTxtCancel("取消")
                .setContent("请确认是否结束本次采集任务！")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    // With isPPCheck cleared here, a later back press shows the "not started"
                    // dialog instead of the keep-locally dialog.
                    ConstantB.mIsstartCheck = false;
                    ConstantB.isPPCheck=false;
                    isFinishGpsCollect = true;

                    mTxtCollectEnd.setBackgroundResource(R.drawable.bg_glj_gps_collect_unclick);
                    mTxtCollectEnd.setText("已采集路线");
                    diseaseStatMapview.stopPoiService(this);
                    mTxtPause.setVisibility(View.GONE);

                    //保存采集的数据
                    endFormDialog = new RoadCollectEndFormDialog(getContext(), R.style.Custom_share_Dialog);
                    endFormDialog.setBaseXpageFragment(this);
                    endFormDialog.setCheckRoadMain(mCurrCheckRoadMain,roadName);
                    endFormDialog.setEditListener(() -> {
                        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                        tipDialog = new QMUITipDialog.Builder(getContext())
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .setTipWord("加载中...")
                                .create();
                        tipDialog.show();
                        // Only this save passes the chain emitter, so "observable3" is sent after
                        // the final insert or update has run on the save thread.
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, emitter);
                    });
                    endFormDialog.show();

                })
                .setOnCancleClickListener(view -> {
                })
                .show();
    }

    /**
     * Damage mode offers only TYPE_LMPS; otherwise the grid shows TYPE_LMKD, TYPE_LMPS and
     * TYPE_LMQK in that order, and the click handler indexes this same list by position.
     */
    private void initMarkTypeList() {
        OptionsEntity entityTime = new OptionsEntity();
        entityTime.setName(TYPE_LMKD);
        OptionsEntity cancleEntity = new OptionsEntity();
        cancleEntity.setName(TYPE_LMPS);
        OptionsEntity othersEntity = new OptionsEntity();
        othersEntity.setName(TYPE_LMQK);
        if (isRoadDamage){
            markTypeList.add(cancleEntity);
        }else{
            markTypeList.add(entityTime);
            markTypeList.add(cancleEntity);
            markTypeList.add(othersEntity);
        }

        mGridView.setOnItemClickListener((parent, view1, position, id) -> {
            // The grid is usable only while a session runs, judged by the global isPPCheck flag.
            if (!ConstantB.isPPCheck){
                MyToastUtil.showShort(getContext(), "请先点击开始采集！");
                return;
            }
            // Choosing TYPE_LMQK is refused when any TYPE_LMKD record exists. Otherwise it goes
            // through a confirm dialog into showRoadDetailFormDialog and never reaches
            // showFormDialog.
            if (StrUtil.equals(TYPE_LMQK,markTypeList.get(position).getName() )){
                //已采集路面宽度不足时，不能标记全路段宽度达标
                List<GljRoadPavementCheckNarrow> collectWidthIllList = mCurrCheckRoadMain.getNarrows().stream().filter(item -> TextUtils.equals(item.getType(), TYPE_LMKD)).collect(Collectors.toList());
                if (CollectionUtil.isNotEmpty(collectWidthIllList)){
                    MyToastUtil.showShort(getContext(),"已采集了"+TYPE_LMKD+"，不能采集" +TYPE_LMQK);
                    return;
                }

                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("提示").setTxtSure("知道了").setCancelBtnGONE()
                        .setContent("标记了"+TYPE_LMQK+"后，不能继续采集"+TYPE_LMKD+"，请确认")
                        .setOnCancleClickListener(view12 -> {
                        })
                        .setOnSureClickListener(view13 -> {
                            sureCancelDialog.dismiss();
                            showRoadDetailFormDialog();
                        })
                        .show();
                return;
            }else{
                // Once a TYPE_LMQK record exists, TYPE_LMKD is refused; TYPE_LMPS is always
                // allowed. For example, a record with one LMQK mark rejects a width tap but opens
                // a damage form.
                List<GljRoadPavementCheckNarrow> collectAllIllList = mCurrCheckRoadMain.getNarrows().stream().filter(item -> TextUtils.equals(item.getType(), TYPE_LMQK)).collect(Collectors.toList());
                if (CollectionUtil.isNotEmpty(collectAllIllList) && StrUtil.equals(markTypeList.get(position).getName(),TYPE_LMKD)){
                    MyToastUtil.showShort(getContext(),"已标记为"+TYPE_LMQK + "，不能采集"+TYPE_LMKD) ;
                    return;
                }
            }
            showFormDialog(markTypeList.get(position).getName());

        });

        // For a record passed in through the arguments, the counts are filled at once; new
        // sessions fill them in doCollectStart.
        markTypeadapter = new SafetyCollectOptionsAdapter(getContext(), markTypeList);
        mGridView.setAdapter(markTypeadapter);
        if (mCurrCheckRoadMain != null) {
            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
        }

    }

    //采集路面宽度不足或路面破损
    private void showFormDialog(String checkType) {

        // Only a minimized form of the same kind blocks a new one: with a width form minimized, a
        // damage form can still open.
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE && StrUtil.equals(checkType,TYPE_LMKD)) {
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }
        if (mTxtSmallShow2.getVisibility() == View.VISIBLE && StrUtil.equals(checkType,TYPE_LMPS)) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }

        // The stake at the moment the dialog opens becomes the start stake, rounded to three
        // places (for example 12.34567 gives 12.346). The callback's getCurrentStake below gives
        // the live value later.
        double currentStake = diseaseStatMapview.getCurrentStake();
        //创建相应的子记录
        GljRoadPavementCheckNarrow checkRoadMsg = new GljRoadPavementCheckNarrow();
        // Each sub-record gets a fresh random id and points to the main record through recordId.
        // It is added to narrows only on success, so a cancelled form leaves nothing behind.
        checkRoadMsg.setRcnId(UUID.randomUUID().toString());
        checkRoadMsg.setType(checkType);
        checkRoadMsg.setRecordId(mCurrCheckRoadMain.getRecordId());
        checkRoadMsg.setRoadCode(roadCode);
        checkRoadMsg.setRoadName(roadName);
        checkRoadMsg.setStartStake(NumberUtil.round(currentStake + "", 3)); // currentStake 标记的点位置桩号
        checkRoadMsg.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        // Coordinates are stored to eight places only when both are positive; otherwise they stay
        // unset.
        if (Constants.GljNowLat>0 && Constants.GljNowLong>0){
            checkRoadMsg.setLat(NumberUtil.round(Constants.GljNowLat, 8)); //当前纬度
            checkRoadMsg.setLon(NumberUtil.round(Constants.GljNowLong, 8)); //当前经度
        }
        // StepDialogUtils receives both placeholder texts so it can show or hide them as the user
        // minimizes or restores the form.
        StepDialogUtils.getInstance().createDialog(getContext(), this, currentStake, mTxtSmallShow1,mTxtSmallShow2,checkRoadMsg,collectTaskInfo, new RoadCollectFormDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                // The sub-record is appended in memory first and then saved, so the JSON written
                // holds it. The count refresh and map mark wait 200 ms on the grid's message
                // queue.
                mCurrCheckRoadMain.getNarrows().add(checkRoadMsg);
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

                if (mGridView != null) {
                    mGridView.postDelayed(()->{
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain); // 加载该类型的采集次数
                        diseaseStatMapview.addSafetyMark(checkRoadMsg); // 在地图上标注
                    },200);
                }
            }

            @Override
            public void doEditCancel() {
                if (mGridView != null) {
                    mGridView.postDelayed(() -> markTypeadapter.loadCollectCount(mCurrCheckRoadMain),200);
                }
            }
            // Minimizing shows the placeholder that matches this form's type, which then blocks
            // pause, end and a second form of that type.
            @Override
            public void doSmall() {
                if (StrUtil.equals(checkType,TYPE_LMKD)){
                    mTxtSmallShow1.setVisibility(View.VISIBLE);
                }else if(StrUtil.equals(checkType,TYPE_LMPS)){
                    mTxtSmallShow2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public double getCurrentStake() {
               return diseaseStatMapview.getCurrentStake();
            }
        });
    }

    //全路段宽度达标
    private void showRoadDetailFormDialog() {
        // Both the start and end stakes are the stake at the moment of marking, so this record
        // covers a single point.
        double currentStake = diseaseStatMapview.getCurrentStake();
        //创建相应的子记录
        GljRoadPavementCheckNarrow checkRoadMsg = new GljRoadPavementCheckNarrow();
        checkRoadMsg.setRcnId(UUID.randomUUID().toString());
        checkRoadMsg.setType(TYPE_LMQK);
        checkRoadMsg.setRecordId(mCurrCheckRoadMain.getRecordId());
        checkRoadMsg.setRoadCode(roadCode);
        checkRoadMsg.setRoadName(roadName);
        checkRoadMsg.setStartStake(NumberUtil.round(currentStake + "", 3)); // currentStake 标记的点位置桩号
        checkRoadMsg.setEndStake(NumberUtil.round(currentStake + "", 3));
        if (Constants.GljNowLat>0 && Constants.GljNowLong>0){
            checkRoadMsg.setLat(NumberUtil.round(Constants.GljNowLat, 8)); //当前纬度
            checkRoadMsg.setLon(NumberUtil.round(Constants.GljNowLong, 8)); //当前经度
        }
        StepDialogUtils.getInstance().createRoadDetailDialog(getContext(), this, currentStake,checkRoadMsg,collectTaskInfo, new RoadCollectRoadDetailDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                mCurrCheckRoadMain.getNarrows().add(checkRoadMsg);
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

                if (mGridView != null) {
                    mGridView.postDelayed(()->{
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain); // 加载该类型的采集次数
                        diseaseStatMapview.addSafetyMark(checkRoadMsg); // 在地图上标注
                    },200);
                }
            }

            @Override
            public void doEditCancel() {
                if (mGridView != null) {
                    mGridView.postDelayed(() -> markTypeadapter.loadCollectCount(mCurrCheckRoadMain),200);
                }
            }
            @Override
            public double getCurrentStake() {
               return diseaseStatMapview.getCurrentStake();
            }
        });
    }

    //下拉提示框
    private void initScroll() {
        // The exit offset is 150 dp and the maximum offset is 300 dp. The minimum offset waits for
        // layout through post, because the title bar's height is zero until it has been measured.
        int exitOffset = PxUtil.dip2px(getContext(), 50 * 3);
        int maxOffset = PxUtil.dip2px(getContext(), 100 * 3);
        gljTitleBarView.post(() -> {
            int exitMin = gljTitleBarView.getHeight();
            mScrollLayout.setMinOffset(exitMin);
        });
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(exitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                int HIDE_TOP_BAR_ALPHA = 100;
                float alpha;
                if (currentProgress < 0) {
                    alpha = (Math.abs(currentProgress) * 255);
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    float f2 = (alpha - HIDE_TOP_BAR_ALPHA) / 95;
                    alpha = f2 * 255;
                }

                //定位按钮底部边距随滑动进度变化
                int dpInt = 150 + 30 + 15;
                if (currentProgress >= 0) {
                    dpInt = startMarginBottomDp;
                } else if (!(currentProgress <= -1.0f)) {
                    dpInt = (int) (startMarginBottomDp - (startMarginBottomDp - dpInt) * Math.abs(currentProgress));
                }
                diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), dpInt));
            }

            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }

        });
        // The panel starts open with a fully transparent background.
        mScrollLayout.setToOpen(); // 设置默认状态
        mScrollLayout.getBackground().setAlpha(0);
    }

    private void saveOrUpdateCheckRoadMain(GljRoadPavementCheckRecord checkRoadMain, ObservableEmitter<String> emitter) {
        // The pool is created on the first save and reused. Location refreshes, pauses, form edits
        // and the final save all come through here, so saves run one at a time in the order they
        // are made.
        if (scheduler==null) {
            schedulerExecutor = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(schedulerExecutor);
        }
        // The narrows are serialized on the calling thread before the write is queued, so the JSON
        // reflects the list as it was at call time.
        String json=new Gson().toJson(checkRoadMain.getNarrows());
        checkRoadMain.setNarrowsJsonStr(json);//子记录转json
        if (collectTaskInfo!=null){
            checkRoadMain.createTaskVoJson(collectTaskInfo);//设置任务详情
        }
        Observable.create(emitter1 -> {
            // This is an upsert keyed on recordId: the first save of a record inserts it, and
            // every later save updates the same row.
            GljRoadPavementCheckRecord checkTaskMain = checkRoadMainDBService.queryForColumnFirst("recordId", checkRoadMain.getRecordId());
            if (checkTaskMain == null) {
                checkRoadMainDBService.insert(checkRoadMain);
            } else {
                checkRoadMainDBService.updateData(checkRoadMain);
            }
            // Only the end flow passes an emitter; the other callers pass null and get no signal
            // when the write finishes.
            if (emitter!=null) {
                emitter.onNext("observable3");//继续下一步
                emitter.onComplete();
            }
        })
                .subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(Schedulers.io())
                .subscribe(obj -> {
                });

    }

    /**
     * Built when the fragment is constructed, and then used from the single save thread.
     */
    DBService<GljRoadPavementCheckRecord> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().
            getDataBase(GljRoadPavementCheckRecord.class);

    @Override
    public void onBackPressed() {
        // While collecting, leaving keeps the record locally through reQuiteNoticeAgain; otherwise
        // the user confirms leaving without having collected.
        if (ConstantB.isPPCheck){
            //已开始采集，是否保存本地，退出采集
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            deleteDialog.setTitle("提示").setTxtCancel("取消").setTxtSure("退出")
                    .setContent("您已开始采集，退出后记录将记录本地，可继续采集，请确认是否退出！")
                    .setOnCancleClickListener(view -> {
                        deleteDialog.dismiss();
                    })
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        reQuiteNoticeAgain();
                    })
                    .show();
        }else{
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            deleteDialog.setTitle("取消采集").setTxtSure("取消采集").setTxtCancel("继续采集")
                    .setContent("你还未进行采集，请确认是否退出采集！")
                    .setOnSureClickListener(view -> {
                        super.onBackPressed();
                        deleteDialog.dismiss();
                    })
                    .setOnCancleClickListener(view -> {})
                    .show();
        }
    }
    //停止采集，保存本地后退出
    private void reQuiteNoticeAgain() {
        // The flags are cleared and the track is stopped before the final save is queued. That
        // save can still run after leaving, because shutdown in onDestroy lets tasks already
        // submitted finish.
        ConstantB.mIsstartCheck = false;
        ConstantB.isPPCheck=false;
        diseaseStatMapview.stopPoiService(this);
        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("tjl", "onSaveInstanceStat执行了");
        // The map view's state goes into the same bundle, so it can restore itself.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    public void onResume() {
        super.onResume();
        Log.e("tjl", "onResume");
        // Map view and step dialog lifecycles follow the fragment's resume and pause.
        if (diseaseStatMapview!=null) diseaseStatMapview.onResume();
        StepDialogUtils.getInstance().onResume();
    }

    public void onPause() {
        super.onPause();
        Log.e("tjl", "onPause");
        if (diseaseStatMapview!=null) diseaseStatMapview.onPause();
        StepDialogUtils.getInstance().onPause();
    }

    public void onDestroy() {
        super.onDestroy();
        Log.e("tjl", "onDestroy执行了");
        if (diseaseStatMapview!=null) diseaseStatMapview.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // The global flags are reset here even when the session was never ended, so no other
        // screen sees collecting as still active.
        ConstantB.isPPCheck=false;
        ConstantB.mIsstartCheck = false;
        DataSyncEvent dataSyncEvent=new DataSyncEvent();
        dataSyncEvent.setSyncAction(1);
        EventBus.getDefault().post(dataSyncEvent);
        // shutdown stops new saves but still runs the queued ones; the fields are nulled so a
        // later save would build a new executor.
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        StepDialogUtils.getInstance().onDestroy();
    }
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("tjl", "onDestroyView执行了");
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        // A media result is used only when both extras are present and the path list is non-empty.
        // The request code is passed on so StepDialogUtils can attach the files to the form that
        // asked for them.
        super.onFragmentResult(requestCode, resultCode, data);
        //媒体文件返回，交给采集框处理
        if (data != null && data.hasExtra("mediaPathList")
                && data.hasExtra("markVoArrayList")) {

            List arrayList = (List) data.getSerializableExtra("markVoArrayList");
            ArrayList<String> pathList = data.getStringArrayListExtra("mediaPathList");
            if (pathList.size() > 0) {
                String orclPath = pathList.get(0); //原始文件全路径
                StepDialogUtils.getInstance().addStepFiles(pathList, arrayList,requestCode);
            }

        }
    }

    //声音播放
    private void playNotice(int noticeType) {
        // Any previous player is released first, so only one notice plays at a time. Asset or
        // playback errors are logged and ignored, so collecting is never blocked by sound.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            String resName = "";
            switch (noticeType) {
                case NoticeType_START_COLLECT:
                    resName = "glj_startcollect";
                    break;
            }
            // try-with-resources closes the asset descriptor once setDataSource has it; prepare()
            // runs synchronously before start.
            try (AssetFileDescriptor fd = getContext().getAssets().openFd(resName + ".mp3")) {
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl","播放采集提示音失败"+e.getMessage());
        }
    }

    //计划采集上报
    private void doReportCheck() {
        // Reporting sends only the task id. On success it deletes the local offline task row,
        // notifies the list and leaves without collecting. Failures only show a toast beyond the
        // base subscriber's handling.
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请求中...")
                .create();
        tipDialog.show();
        //调用上报接口
        JSONObject jsonObject = new JSONObject();//请求json对象
        try {
            jsonObject.put("taskId", collectTaskInfo.getTaskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadpavementchecktask_reportAutoTest)
                .upJson(jsonObject.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        MyToastUtil.showShort(PPCheck2024Fragment.this.getContext(), "上报成功");
                        if (startFormDialog!=null && startFormDialog.isShowing()) startFormDialog.dismiss();
                        if (PPCheck2024Fragment.this.tipDialog != null && PPCheck2024Fragment.this.tipDialog.isShowing()) PPCheck2024Fragment.this.tipDialog.dismiss();
                        try {
                            //删除本地离线任务
                            DBService<GljRoadPavementCheckTask> dbService = ZonwiteamDbDataBaseRepository.getInstance().
                                    getDataBase(GljRoadPavementCheckTask.class);
                            int i2 = dbService.executeSql("delete from glj_road_pavement_check_task where taskId='"+String.valueOf(collectTaskInfo.getTaskId())+"'");
                            Log.d("tjl","删除本地离线采集数量"+i2);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                        PPCheck2024Fragment.super.onBackPressed();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(PPCheck2024Fragment.this.getContext(), "请求失败："+e.getMessage());
                    }
                });
    }

    //读取采集功能是否关闭的配置
    private void loadCloseConfig() {
        // A create-task session reads is_close_road_collect_zzpc, any other reads
        // is_close_road_collect, and both default to 0. Only the value 1 hides the start button
        // and shows the notice; any other value leaves start visible.
        int closeFlag;
        if (isCreateTask) {
            closeFlag = (Integer) KPreferencesUtils.get(getContext(), "auth_config_file", "is_close_road_collect_zzpc", Integer.valueOf(0));
        } else {
            closeFlag = (Integer) KPreferencesUtils.get(getContext(), "auth_config_file", "is_close_road_collect", Integer.valueOf(0));
        }
        mTxtCollectStart.setVisibility(closeFlag == 1 ? View.GONE : View.VISIBLE);
        if (closeFlag == 1) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            deleteDialog.setTitle("提示").setTxtSure("知道了").setCancelBtnGONE()
                    .setContent("采集功能已关闭！")
                    .setOnSureClickListener(view -> deleteDialog.dismiss())
                    .setOnCancleClickListener(view -> {})
                    .show();
            MyToastUtil.showShort(getContext(), "采集功能已关闭");
        }
    }


    /**
     * This adapter is an inner class, so it reaches the fragment's fields, including
     * markTypeadapter, which is the one instance created in initMarkTypeList.
     */
    public class SafetyCollectOptionsAdapter extends KBaseListAdapter<OptionsEntity> {

        public SafetyCollectOptionsAdapter(Context context, List<OptionsEntity> l) {
            super(context, l);
        }

        /**
         * Counting runs on a new thread: each option gets the narrows whose type equals its name,
         * and the grid is redrawn on the main thread. It reads the record's live narrows list, so
         * it reflects whatever has been appended so far.
         */
        public void loadCollectCount(GljRoadPavementCheckRecord checkRoadMain) {
            Observable<String> o2 = Observable.create(emitter -> {
                List<GljRoadPavementCheckNarrow> narrows = checkRoadMain.getNarrows();
                List<OptionsEntity> list = markTypeadapter.getList();
                for (int i = 0; i < list.size(); i++) {
                    OptionsEntity optionsEntity = list.get(i);
                    List<GljRoadPavementCheckNarrow> collectList = narrows.stream().filter(item -> StrUtil.equals(optionsEntity.getName(), item.getType())).collect(Collectors.toList());
                    optionsEntity.setNarrows(collectList);
                }
                emitter.onNext("");
            });
            o2.subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(str -> {
                markTypeadapter.notifyDataSetChanged();
            });
        }

        @Override
        public View getItemView(OptionsEntity item, int position, View convertView, ViewGroup parent) {
            // Row views are reused: the holder is made once per inflated view and kept in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_safety_collect_options, parent, false);
                CommViewHolder kdeletableHolder = new CommViewHolder(getContext(), convertView, parent);
                convertView.setTag(kdeletableHolder);
            }
            CommViewHolder holder = (CommViewHolder) convertView.getTag();
            ImageView imgView = (ImageView) holder.getView(R.id.safety_collect_options_img);
            TextView titleTxt = (TextView) holder.getView(R.id.safety_collect_options_title_txt);
            TextView countTxt = (TextView) holder.getView(R.id.safety_collect_options_count);

            titleTxt.setText(item.getName());
            // The icon comes from a name-to-drawable map, falling back to the road-width icon for
            // unknown names and on load errors.
            int drawableId = DBCommon.roadCollectOptionIcon.getOrDefault(item.getName(), R.drawable.icon_roadwidth_option);
            Glide.with(getContext()).load(drawableId).error(R.drawable.icon_roadwidth_option)
                    .placeholder(R.drawable.icon_roadwidth_option).into(imgView);
            String name = item.getName();
            // The count shown is the number of this option's narrows whose type matches its name;
            // for example, three TYPE_LMKD records show "3".
            countTxt.setText(item.getNarrows().stream().filter(mark->StrUtil.equals(mark.getType(),name)).collect(Collectors.toList()).size() + "");
            return convertView;
        }



    }

}
