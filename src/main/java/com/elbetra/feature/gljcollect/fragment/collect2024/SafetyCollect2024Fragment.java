/*
 * Runs a map-based road safety collection session: the user starts, pauses and ends collection,
 * and picks a mark type from a grid to open a form that builds one CimsRoadCheck record at the
 * current stake. The whole session is one CheckRoadMain record, which is written to the local
 * database on a single background thread whenever mileage changes, on pause, on exit and at the
 * end. State is shared through static flags in ConstantB, the static distance counter in
 * MilestoneMonitorService and the static mark in SafetyCollectFragment. Permission requests go out
 * and come back as EventBus events. Ending chains three observables: a rule check, a pass-through
 * step, then a confirm-and-save step, after which the result screen opens.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024;

import android.Manifest;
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
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.display.ScreenUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.yinglan.scrolllayout.ScrollLayout;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.eventbusbean.PermissionsRequestEventBean;
import com.elbetra.base.eventbusbean.PermissionsResultEventBean;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantB;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.adapter.SafetyCollectOptionsAdapter;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.fragment.SafetyCollectFragment;
import com.elbetra.feature.gljcollect.view.SafetyCollectEndFormDialog;
import com.elbetra.feature.gljcollect.view.SafetyCollectFormDialog;
import com.elbetra.feature.gljcollect.view.SafetyCollectMapView;
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.GpsUtil;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment is opened through the static launcher below, which packs the task and an optional
 * existing session record into the arguments that initContent reads.
 */
public class SafetyCollect2024Fragment extends BaseQMUIFragment {
    /**
     * Read from the arguments in initContent. The location listener, form building and stake
     * checks all dereference it, so the fragment expects it to be supplied.
     */
    private CollectTaskInfo collectTaskInfo;

    @BindView(R.id.safety_collect_scroll_down_layout)
    ScrollLayout mScrollLayout;
    /**
     * Shown when the form dialog is minimised through doSmall, and hidden whenever the dialog is
     * shown again. While it is visible, pause, end and opening a new form are refused, so an
     * unfinished form is never replaced.
     */
    @BindView(R.id.safety_collect_small_show_txt)
    TextView mTxtSmallShow;
    /** 开始检测 */
    @BindView(R.id.safety_collect_start_btn)
    TextView mTxtCollectStart;
    /** 结束检测 */
    @BindView(R.id.safety_collect_end_btn)
    TextView mTxtCollectEnd;

    /** 暂停检测 */
    @BindView(R.id.safety_collect_pause_btn)
    TextView mTxtPause;
    @BindView(R.id.safety_title_bar)
    SafetyLocationTitleBarView gljTitleBarView;
    @BindView(R.id.safety_collect_map_view)
    SafetyCollectMapView diseaseStatMapview;
    /**
     * Lists the four mark types and is made visible when collection starts; item clicks are
     * refused until then.
     */
    @BindView(R.id.safety_collect_collect_options_gridview)
    GridView mGridView;
    @BindView(R.id.collect_type_tv)
    TextView collectTypeTv;
    @BindView(R.id.task_info_lin)
    LinearLayout taskInfoLin;
    //顶部 养护任务信息
    @BindView(R.id.safety_collect_detail_view)
    SafetyTaskDetailInfoView mSafetyDetailView;
    @BindView(R.id.safety_collect_distance_view)
    ConstructDetailDistanceView mSafetyDistanceView;

    /**
     * The order of entries equals the grid positions, because the click handler reads the type
     * name by position.
     */
    private List<BaseDictEntity> markTypeList = new ArrayList<>();
    private SafetyCollectOptionsAdapter markTypeadapter;
    /**
     * The session record. It is restored from the arguments when an earlier session continues, or
     * created on the first start. Pause, form building and the end checks dereference it, and
     * those paths are only reachable after a start.
     */
    private CheckRoadMain mCurrCheckRoadMain;
    /**
     * One field serves the GPS prompt and both back-press prompts, so a new dialog replaces the
     * reference to the previous one.
     */
    private SureCancelDialog deleteDialog;
    /**
     * Set to true once the end is confirmed. After that, both doCollectStart and doCollectEnd
     * return at once.
     */
    public boolean isFinishGpsCollect = false;
    /**
     * Holds the single loading dialog. It is replaced for each new wait and dismissed by the first
     * location fix, by the end chain or when a query fails.
     */
    private QMUITipDialog tipDialog;
    /**
     * This is the dp gap below the map's location button while the bottom sheet is fully open. The
     * scroll listener lowers it by up to 150 dp.
     */
    private static final int startMarginBottomDp = 330;
    /**
     * Static, so its value is shared by every instance. It is set when a new session record is
     * created, and the next location fix then opens the mandatory first "路面" form and clears it
     * again.
     */
    public static boolean isNeedShowStartDialog = false;

    /**
     * Tracks whether recording is paused. It only changes the meaning of the pause button, which
     * toggles between the two states.
     */
    private boolean isPause = false;
    /**
     * Filled in by the static block according to the running SDK, and used for both the initial
     * location request and the start request.
     */
    private static String[] permissionsCollect = new String[]{};
    //权限相关
    private static final int Per_ACTION_Collect = 108;
    /**
     * Request codes tie the EventBus permission results and the settings activity result back to
     * their purpose: 108 starts collection, 109 asks for the current position, and 110 is the
     * return from the location settings screen.
     */
    private static final int Per_ACTION_ReqPoint = 109;
    private static final int Per_ACTION_ReqGPS = 110;

    static {
        // On API 33 (TIRAMISU) and above, the storage permissions are left out, so only camera,
        // audio and the two location permissions are asked for.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsCollect = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION, //定位
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        } else {
            permissionsCollect = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION, //定位
                    Manifest.permission.ACCESS_COARSE_LOCATION
            };
        }
    }

    /**
     * Packs the task and the optional existing session record under the keys initContent reads.
     * Null values are simply not put, and initContent only reads the session record when its key
     * is present. When beforeIsReCheck is true, the new fragment replaces the calling one instead
     * of being stacked on top of it.
     */
    public static void showSafetyCollectFragmentForCollect2024(BaseQMUIFragment fragment,
                                                    CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain, boolean beforeIsReCheck) {
        Bundle bundle = new Bundle();
        if (collectTaskInfo != null) {
            bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        }
        if(checkRoadMain != null){
            bundle.putSerializable("checkRoadMain", checkRoadMain);
        }
        SafetyCollect2024Fragment fragment1 = new SafetyCollect2024Fragment();
        fragment1.setArguments(bundle);
        if(beforeIsReCheck){
            fragment.startFragmentAndDestroyCurrent(fragment1);
        } else {
            fragment.startFragment(fragment1);
        }
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent. The layout supplies every view that the @BindView fields
        // above refer to.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_collect_2024, null);
    }

    @Override
    protected void initContent() {
        // The map view has to receive its onCreate before it draws the road line or loads records.
        diseaseStatMapview.onCreate(savedInstanceState);
        collectTaskInfo = (CollectTaskInfo)getArguments().getSerializable("collectTaskInfo");
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo, true);
        mSafetyDistanceView.setSafeDistance(collectTaskInfo);

        // When an existing session record is passed in, its stored marks are drawn again, so a
        // continued session shows what was already collected.
        if ((getArguments() != null) && getArguments().containsKey("checkRoadMain")) {
            mCurrCheckRoadMain = (CheckRoadMain)getArguments().getSerializable("checkRoadMain");
            diseaseStatMapview.loadSafetyRecordsFromLocal(mCurrCheckRoadMain);
        }
        if (diseaseStatMapview != null) {
            //打点时的类型id
            diseaseStatMapview.setCurrentRcmType(13);
        }
        //详情
        mSafetyDetailView.loadCollectTaskInfo(collectTaskInfo, false);
        // Starts the location button at the fully-open offset, which matches the value the scroll
        // listener uses for progress >= 0.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), startMarginBottomDp));
        diseaseStatMapview.setMileageTextVisible(View.VISIBLE);
        initMarkTypeList();
        initView();
        initScroll();
        // Code 109 only leads to a position request and a GPS prompt in onEventMainThread; it does
        // not start collection.
        checkPermission(permissionsCollect, Per_ACTION_ReqPoint);
    }

    /**
     * Wires the buttons and the location callback. The Start button goes through the permission
     * request with code 108 rather than calling doCollectStart directly.
     */
    private void initView() {
        gljTitleBarView.setBackClickListener(()->{
            onBackPressed();
        });
        gljTitleBarView.setLocationStr(Constants.NowLocation);
        mTxtCollectStart.setOnClickListener(view -> {
            checkPermission(permissionsCollect, Per_ACTION_Collect);
        });
        mTxtCollectEnd.setOnClickListener(view -> {
            doCollectEnd();
        });
        mTxtPause.setOnClickListener(view -> {
            doPauseClick();
        });
        // Called on every location fix with the values jd and wd and a readable place name. This
        // callback drives the first-form prompt, stake updates in the open form, the shared map
        // mark and saving the mileage.
        diseaseStatMapview.setLocationRefreshListener((jd,wd,nowLocation)->{
            // The first fix after a start closes the "locating" dialog that doCollectStart opened.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // The flag is only true right after a new session record is created, so the mandatory
            // first form opens once per new session.
            if(isNeedShowStartDialog){
                initStartDialog();
            }
            if(gljTitleBarView != null){
                gljTitleBarView.setLocationStr(nowLocation);
            }
            // Keeps an open form in step with the vehicle. Collection counts as positive when the
            // current stake is not below the first stake; for example, a first stake of 10.2 and a
            // current stake of 10.5 give true.
            if((null != mStepDialog) && (diseaseStatMapview.getFirstStake() != null)){
                mStepDialog.setCurrentStake(diseaseStatMapview.getCurrentStake());
                mStepDialog.setPositiveCollect(diseaseStatMapview.getCurrentStake() >= diseaseStatMapview.getFirstStake());
                mStepDialog.refreshDistance();
            }
            //地图当前路段标记marker
            setMarkData(jd,wd,collectTaskInfo.getrId(),nowLocation);
            // While collecting, the mileage is copied into the record and saved on every fix, so
            // leaving the screen or pausing keeps the distance travelled so far.
            if (ConstantB.isSafetyCollect && mCurrCheckRoadMain != null) {
                mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
            }
        });
        gljTitleBarView.setLocationStr(Constants.NowLocation);
        // Tapping the minimised label brings back the same form dialog with its unsaved input.
        mTxtSmallShow.setOnClickListener(view -> {
            if(mStepDialog!= null){
                mStepDialog.show();
            }
        });
    }

    /**
     * Writes the latest position, road and last chosen mark type into the static markVo owned by
     * SafetyCollectFragment, so every reader of that object sees this fragment's most recent fix.
     * rId comes from the caller, while the road name and R_id come from the task.
     */
    public void setMarkData(double jd, double wd, String rId, String nowLocation) {
        //地图当前路段标记marker
        SafetyCollectFragment.markVo.setJd(jd);
        SafetyCollectFragment.markVo.setWd(wd);
        SafetyCollectFragment.markVo.setrId(rId);
        SafetyCollectFragment.markVo.setNowLocation(nowLocation);
        SafetyCollectFragment.markVo.setRoad_name(collectTaskInfo.getrName());
        SafetyCollectFragment.markVo.setR_id(collectTaskInfo.getrId());
        SafetyCollectFragment.markVo.setRcType(currentRcType);
    }

    /**
     * Toggles recording. Pausing stops the location service and saves the distance so far into the
     * record. Resuming restarts the service with a new serial number and reloads the counter from
     * the saved mileage, with null read as 0. For example, 3.2 saved at pause makes the counter
     * continue from 3.2 after resume.
     */
    private void doPauseClick() {
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return;
        }
        if (isPause) {
            mTxtPause.setText("暂停采集");
            MyToastUtil.showShort(getContext(), "恢复采集");
            isPause = false;
            // The serial number is taken in whole seconds: milliseconds divided by 1000.
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
            diseaseStatMapview.startPoiService(this);
            MilestoneMonitorService.checkRoadMainDistance = mCurrCheckRoadMain.getMileage() != null ? mCurrCheckRoadMain.getMileage() : 0;
        } else {
            mTxtPause.setText("恢复采集");
            isPause = true;
            MyToastUtil.showShort(getContext(), "暂停中,轨迹不会记录");
            diseaseStatMapview.stopPoiService(this);
            mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        }
    }

    /**
     * Reached only through a granted permission result for code 108 and an enabled GPS. It does
     * nothing when the session has already ended or collection is already running.
     */
    private void doCollectStart() {
        if (isFinishGpsCollect) {
            return;
        }
        if (!ConstantB.isSafetyCollect) {
            // Only when both coordinates are <= 0 is there treated to be no fix yet; a single
            // positive coordinate is enough to go on.
            if (Constants.GljNowLat <= 0 && Constants.GljNowLong <= 0) {
                MyToastUtil.showShort(getContext(), "暂未获取到定位，请稍后再试！");
                return;
            }
            // Posts a DataSyncEvent with action 2 before the session is marked as collecting.
            DataSyncEvent dataSyncEventstop = new DataSyncEvent();
            dataSyncEventstop.setSyncAction(2);
            EventBus.getDefault().post(dataSyncEventstop);
            ConstantB.isSafetyCollect = true;
            // With no session record, a new one is built and saved, and the distance counter is
            // reset. With an existing record, the counter continues from its stored mileage and
            // the grid counts are reloaded from it.
            if (mCurrCheckRoadMain == null) {
                mCurrCheckRoadMain = CheckRoadMain.getInstance();
                if(collectTaskInfo != null){
                    mCurrCheckRoadMain.setmId(String.valueOf(collectTaskInfo.getCtId()));
                }
                mCurrCheckRoadMain.setRcmType(13);
                mCurrCheckRoadMain.setRcmStartTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));// 记录开始时间
                // The user is read from ACache with an empty CimsUser as the default. Their id and
                // nickname fill in the crew name, the registrar and the registrar name.
                CimsUser userVo = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                if (userVo != null) {
                    String uId = userVo.getuId();
                    String uNickName = userVo.getuNickname();
                    mCurrCheckRoadMain.setRcmCrewNames(uNickName);
                    mCurrCheckRoadMain.setRcmRegistrar(uId);
                    mCurrCheckRoadMain.setRcmRegistrarname(uNickName);
                }
                // Update flag 10 is also what showFormDialog sets on each point record.
                mCurrCheckRoadMain.setUpdateFlag(10);
                mCurrCheckRoadMain.setTsp(System.currentTimeMillis());
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
                MilestoneMonitorService.checkRoadMainDistance = 0;
                // Makes the next location fix open the mandatory "路面" form through
                // initStartDialog.
                isNeedShowStartDialog = true;
            } else {
                MilestoneMonitorService.checkRoadMainDistance =
                        mCurrCheckRoadMain.getMileage() != null ? mCurrCheckRoadMain.getMileage() : 0;
                //刷新计数
                markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
            }
            // Published in ConstantB so that other code reading it works against this session's
            // rcmId.
            ConstantB.checkRoadMainId = mCurrCheckRoadMain.getRcmId();
            Log.d("tjl", "采集的主记录=" + ConstantB.checkRoadMainId);
            // Switches the panel from task details to the mark-type grid.
            mGridView.setVisibility(View.VISIBLE);
            taskInfoLin.setVisibility(View.GONE);
            collectTypeTv.setVisibility(View.VISIBLE);
            ConstantB.mIsstartCheck = true;
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
            // The map gets the session record before its location service starts, so recorded data
            // can attach to it.
            diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);
            diseaseStatMapview.startPoiService(this);

            mTxtCollectEnd.setVisibility(View.VISIBLE);
            mTxtCollectStart.setVisibility(View.GONE);
            mTxtPause.setVisibility(View.VISIBLE);
            // The loading dialog stays up until the location listener gets its first fix.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("定位中...")
                    .create();
            tipDialog.show();
            playNotice(1);
        }
    }


    /**
     * Makes no permission check itself. It posts a request event, and the answer is expected as a
     * PermissionsResultEventBean carrying the same code, which onEventMainThread handles.
     */
    private void checkPermission(String[] permissions, int code) {
        PermissionsRequestEventBean permissionsRequestEventBean = new PermissionsRequestEventBean();
        permissionsRequestEventBean.setRequestCode(code);
        permissionsRequestEventBean.setNeedPermissions(permissions);
        EventBus.getDefault().post(permissionsRequestEventBean);
    }

    /**
     * Returns the current GPS state. When GPS is off, it also shows a prompt whose button opens
     * the system location settings with code 110; onActivityResult then checks the state again.
     */
    private boolean checkGpsOpen() {
        boolean isOPen = GpsUtil.isOPen(getContext());
        if(!isOPen){
            if(null != deleteDialog && deleteDialog.isShowing()){
                deleteDialog.dismiss();
            }
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启").setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(v -> {
                        deleteDialog.dismiss();
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();
        }
        return isOPen;
    }

    /**
     * Has no thread mode, so EventBus calls it on the thread that posted the result. It routes on
     * the request code and ignores codes it does not know.
     */
    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean eventBean){
        int requestCode = eventBean.getRequestCode();
        if(eventBean.isOk()){
            if(Per_ACTION_Collect == requestCode) {
                if(checkGpsOpen()){
                    doCollectStart();
                }
            } else if(Per_ACTION_ReqPoint == requestCode) {
                if(null != diseaseStatMapview) {
                    diseaseStatMapview.requesNowPostion(this);
                    checkGpsOpen();
                }
            }
        }else {
            // A refusal gives the same toast for every request code, and nothing else happens.
            MyToastUtil.showShort(getContext(), "无法获取权限，请授予权限！");
        }
    }

    /**
     * Only code 110, the return from the settings screen, is handled. Posting to the map view runs
     * the check on the UI thread after the view is attached. If GPS is still off, checkGpsOpen
     * shows its prompt again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(null != diseaseStatMapview){
            diseaseStatMapview.post(()->{
                if(requestCode == Per_ACTION_ReqGPS){
                    boolean isChecked = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), isChecked ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
                }
            });
        }
    }

    /**
     * Called when the end form is submitted, and only for a task whose ctStatus is 0. It posts the
     * task id and the collecting user's id. A JSON failure while building the body is only
     * printed, so the request still goes out with what was put.
     */
    private void doStartReport() {
        if (collectTaskInfo != null && collectTaskInfo.getCtStatus() == 0) {
            JSONObject startJson = new JSONObject();
            try {
                startJson.put("ctId", collectTaskInfo.getCtId());
                CimsUser userVo = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                if (userVo != null) {
                    startJson.put("collectUserId", userVo.getuId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_startCheck)
                .upJson(startJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object json) {
                        // Only a response that starts with "{" is parsed, and the parsed value is
                        // not kept; a parse failure is only logged.
                        if (json.toString().startsWith("{")) {
                            try {
                                JsonUtil.toJSONObject(json);
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("tjl", "startCheck失败=" + e.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {});
        }
    }

    /**
     * Refused while a minimised form is pending, after the session has ended, or when no
     * collection is running. concatArray subscribes to each source only after the previous one
     * completes, so the end dialog appears only when the rule check completes. A session with no
     * "路面" record stops at the first step.
     */
    private void doCollectEnd() {
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return;
        }
        if (isFinishGpsCollect) {
            return;
        }
        if (!ConstantB.isSafetyCollect) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        // Completes only when the session has at least one "路面" record; otherwise it shows a
        // notice and never emits.
        Observable<String> observable1 = Observable.<String>create(emitter -> checkResultMatchRules(emitter)).subscribeOn(AndroidSchedulers.mainThread());

        // A pass-through step that emits its name and completes at once.
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread());

        // Emits "observable3" only after the user confirms, submits the end form and the session
        // record has been written. Cancelling leaves it pending.
        Observable<String> observable3 = Observable.<String>create(emitter -> showCollectEndDialog(emitter)).subscribeOn(AndroidSchedulers.mainThread());

        Observable<String> observable = Observable.concatArray(observable1, observable2, observable3);

        // Only the "observable3" item matters. It closes the open dialogs and replaces this screen
        // with the result fragment, passing the same arguments, task and session record.
        observable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            if (TextUtils.equals(result, "observable3")) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                if (endFormDialog != null && endFormDialog.isShowing()) {
                    endFormDialog.dismiss();
                }

                SafetyCheck2024ResultFragment.showSafetyCheck2024ResultFragment(this, getArguments(),
                    collectTaskInfo, mCurrCheckRoadMain, true);
            }
        }, e -> {
            Log.d("tjl", "保存失败：" + e.getMessage());
            MyToastUtil.showShort(getContext(), "加载失败");
        }, () -> {});
    }

    /**
     * Loads every point record of this session, oldest first by tsp, on the io scheduler, and
     * counts them by type on the main thread. A query failure becomes an empty list, so it ends up
     * as the no-"路面" case. Example: two "路面" records and one "安全隐患点" record give roadCount 2, so
     * "observable1" is emitted and the chain goes on.
     */
    private void checkResultMatchRules(ObservableEmitter<String> emitter) {
        Observable.create((ObservableOnSubscribe<List<CimsRoadCheck>>) emitter1 -> {
            try {
                // 转义单引号，避免拼接SQL被注入
                String sql = "select * from cims_road_check where 1 = 1  and rcmId='" +
                        String.valueOf(mCurrCheckRoadMain.getRcmId()).replace("'", "''") + "' order by tsp asc ";
                // The raw row mapper turns each result row into a CimsRoadCheck.
                List<CimsRoadCheck> resultList =
                        pointDBService.queryDataBySql(sql, pointDBService.getDao().getRawRowMapper());
                if (resultList != null && resultList.size() > 0) {
                    emitter1.onNext(resultList);
                } else {
                    emitter1.onNext(new ArrayList<>());
                }
            } catch (Exception e) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                emitter1.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // Sums the cd value of every "安全隐患路段" record, while the next two lines count hazard
            // points and road-surface records.
            double safeDistance = list.stream().filter(item -> TextUtils.equals(item.getRcType(), "安全隐患路段")).mapToDouble(x -> x.getCd()).sum();
            long markCount = list.stream().filter(item -> TextUtils.equals(item.getRcType(), "安全隐患点")).count();
            long roadCount = list.stream().filter(item -> TextUtils.equals(item.getRcType(), "路面")).count();
            // Having no road-surface record blocks the end. The notice only has a "got it" button,
            // and neither onNext nor onComplete is called.
            if (roadCount == 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                        .setTxtCancel("知道了").setSureBtnGONE()
                        .setContent("您采集的数据不符合规范: 无路面数据，请采集！").setOnCancleClickListener(v -> {});
                sureCancelDialog.show();
                return;
            }
            mCurrCheckRoadMain.getMileage();
            emitter.onNext("observable1");
            emitter.onComplete();
        });
    }

    private SureCancelDialog sureCancelDialog;
    private DBService<CimsRoadCheck> pointDBService = ZonwiteamDbDataBaseRepository
            .getInstance().getDataBase(CimsRoadCheck.class);
    private SafetyCollectEndFormDialog endFormDialog;

    /**
     * Asks for confirmation first. Confirming clears both collection flags, marks the session
     * finished, stops the location service, hides pause and opens the end form. Only when that
     * form's edit listener fires are the report sent and the session record saved with the
     * emitter, which leads to "observable3". Cancelling leaves the flags unchanged, so End can be
     * pressed again.
     */
    private void showCollectEndDialog(ObservableEmitter<String> emitter) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                .setTxtSure("确认").setTxtCancel("取消")
                .setContent("请确认是否结束本次采集任务！")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    ConstantB.mIsstartCheck = false;
                    ConstantB.isSafetyCollect = false;
                    isFinishGpsCollect = true;
                    // The End button gets an inactive style and new text. isFinishGpsCollect is
                    // what makes later taps do nothing.
                    mTxtCollectEnd.setBackgroundResource(R.drawable.bg_glj_gps_collect_unclick);
                    mTxtCollectEnd.setText("已采集路线");
                    diseaseStatMapview.stopPoiService(this);
                    mTxtPause.setVisibility(View.GONE);
                    endFormDialog = new SafetyCollectEndFormDialog(getContext(), R.style.Custom_share_Dialog);
                    endFormDialog.setBaseXpageFragment(this);
                    endFormDialog.setCheckRoadMain(mCurrCheckRoadMain, collectTaskInfo);
                    endFormDialog.setEditListener(() -> {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        tipDialog = new QMUITipDialog.Builder(getContext())
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .setTipWord("加载中...")
                                .create();
                        tipDialog.show();
                        doStartReport();
                        // Passing the emitter makes the save emit "observable3" and complete once
                        // the write is done.
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, emitter);
                    });
                    endFormDialog.show();
                }).setOnCancleClickListener(v -> {});
        sureCancelDialog.show();
    }


    /**
     * Delayed by 10 ms on the map view. It opens the "路面" form with cancel and minimise hidden, so
     * the first road-surface record has to be filled in. The flag is cleared when the post runs.
     */
    private void initStartDialog() {
        if (diseaseStatMapview != null) {
            diseaseStatMapview.postDelayed(()->{
                SafetyCollectFormDialog formDialog = showFormDialog("路面");
                formDialog.setCancelGone();
                formDialog.setSmallGone();
                isNeedShowStartDialog = false;
            }, 10);
        }
    }

    /**
     * Builds the four mark types with empty icons, in the order of their grid positions 0 to 3.
     */
    private void initMarkTypeList() {
        BaseDictEntity baseDict3 = new BaseDictEntity();
        baseDict3.setBdName("安全隐患点");
        baseDict3.setBdIcon("");

        BaseDictEntity baseDict4 = new BaseDictEntity();
        baseDict4.setBdName("安全隐患路段");
        baseDict4.setBdIcon("");

        BaseDictEntity baseDict5 = new BaseDictEntity();
        baseDict5.setBdName("桥隧");
        baseDict5.setBdIcon("");

        BaseDictEntity baseDict6 = new BaseDictEntity();
        baseDict6.setBdName("路面");
        baseDict6.setBdIcon("");

        markTypeList.add(baseDict3);
        markTypeList.add(baseDict4);
        markTypeList.add(baseDict5);
        markTypeList.add(baseDict6);

        // Clicks before a start only give a toast. Otherwise they open the form for the tapped
        // type.
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (!ConstantB.isSafetyCollect) {
                MyToastUtil.showShort(getContext(), "请先点击开始采集！");
                return;
            }
            showFormDialog(markTypeList.get(position).getBdName());
        });
        markTypeadapter = new SafetyCollectOptionsAdapter(getContext(), markTypeList);
        mGridView.setAdapter(markTypeadapter);
    }

    /**
     * The last type passed to showFormDialog. It is assigned before the stake check, so a type
     * that the check rejects still becomes current and is written to markVo on the next fix.
     */
    private String currentRcType = "";

    /**
     * Returns null, with no dialog, when a minimised form is pending or when the stake check fails
     * for a hazard type. Otherwise it builds a new CimsRoadCheck for the session at the current
     * stake, replaces any open form dialog with a new one around it and returns that dialog.
     * Nothing is stored until the form reports success.
     */
    private SafetyCollectFormDialog showFormDialog(String cimsRoadCheckType) {
        if(mTxtSmallShow.getVisibility() == View.VISIBLE){
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return null;
        }
        this.currentRcType = cimsRoadCheckType;
        CimsRoadCheck cimsRoadCheck = new CimsRoadCheck();
        cimsRoadCheck.setRcmId(mCurrCheckRoadMain.getRcmId());
        cimsRoadCheck.setRcType(cimsRoadCheckType);
        //获取当前桩号
        double currentStake = diseaseStatMapview.getCurrentStake();
        if(!checkIsMathStake(cimsRoadCheckType, currentStake)){
            MyToastUtil.showShort(getContext(), "当前桩号安全隐患不能采集");
            return null;
        }
        // rCode and rId both receive the task's rId, and rcAddress receives the task id.
        cimsRoadCheck.setrCode(collectTaskInfo.getrId());
        cimsRoadCheck.setrId(collectTaskInfo.getrId());
        cimsRoadCheck.setrName(collectTaskInfo.getrName());
        // The stake goes through its string form to a float; for example 12.345 becomes "12.345"
        // and then 12.345f.
        cimsRoadCheck.setrStake(NumberUtil.parseNumber(currentStake + "").floatValue());
        cimsRoadCheck.setrDirection("");
        // Coordinates are only set when both are positive, rounded to 8 decimals; for example
        // 30.123456789 becomes 30.12345679.
        if (Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
            cimsRoadCheck.setRcLat(NumberUtil.round(Constants.GljNowLat, 8).doubleValue());
            cimsRoadCheck.setRcLong(NumberUtil.round(Constants.GljNowLong, 8).doubleValue());
        }
        cimsRoadCheck.setRcAddress(String.valueOf(collectTaskInfo.getCtId()));
        cimsRoadCheck.setUpdateFlag(10);
        cimsRoadCheck.setTsp(System.currentTimeMillis());

        if (mStepDialog != null && mStepDialog.isShowing()) {
            mStepDialog.dismiss();
        }
        // The dialog gets this fragment, which lets the result of a media pick come back through
        // onFragmentResult.
        mStepDialog = new SafetyCollectFormDialog(getContext(), R.style.Custom_share_Dialog);
        mStepDialog.setBaseXpageFragment(this);
        mStepDialog.setCimsRoadCheckVo(cimsRoadCheck);

        mStepDialog.setCollectTaskInfo(collectTaskInfo);
        mStepDialog.setCurrentStakeStart(currentStake);
        mStepDialog.setSANZOUArea(collectTaskInfo.isSANZOUArea());
        mStepDialog.setReviewCollect(false);

        mStepDialog.setEditListener(new SafetyCollectFormDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                // Success stores the record and its file rows in the background. The 200 ms delay
                // before the counts are reloaded and the mark is drawn gives the save a head
                // start, but it does not wait for the save.
                saveOrUpdateCimsRoadCheck(cimsRoadCheck);
                if (mGridView != null) {
                    mGridView.postDelayed(() -> {
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                        diseaseStatMapview.addSafetyMark(cimsRoadCheck);
                    }, 200);
                }
            }

            @Override
            public void doEditCancel() {
                // Cancel deletes the record only if it was stored before, then reloads the counts.
                deleteCimsRoadCheck(cimsRoadCheck);
                if (mGridView != null) {
                    mGridView.postDelayed(() -> {
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                    }, 200);
                }
            }

            @Override
            public void doSmall() {
                mTxtSmallShow.setVisibility(View.VISIBLE);
            }

            @Override
            public double getCurrentStake() {
                return diseaseStatMapview.getCurrentStake();
            }
        });
        // Any show, including a reshow from the label, onResume or a media result, hides the
        // minimised label.
        mStepDialog.setOnShowListener(dialogInterface -> {
            mTxtSmallShow.setVisibility(View.GONE);
        });
        mStepDialog.show();

        return mStepDialog;
    }

    /**
     * Only "安全隐患点" and "安全隐患路段" are checked against the task through isMatchStart; all other types
     * always pass.
     */
    private boolean checkIsMathStake(String rcmType, double rcCurrentDistance){
        if(rcmType.equals("安全隐患点") || rcmType.equals("安全隐患路段")){
            return collectTaskInfo.isMatchStart(rcmType, rcCurrentDistance);
        }
        return true;
    }

    /**
     * The current form dialog. The location listener, the minimised label, onResume, onPause and
     * onFragmentResult all work on this one reference.
     */
    private SafetyCollectFormDialog mStepDialog;

    /**
     * Sets up the bottom sheet. The minimum offset is taken from the title bar's height in a post,
     * because that height is 0 until layout. The maximum offset is 300 dp and the exit offset is
     * 150 dp. The sheet starts open with a fully transparent background.
     */
    private void initScroll() {

        int startPeekHeight = PxUtil.dip2px(getContext(), 50);
        int scrollMinOffset = PxUtil.dip2px(getContext(), 100);
        int adsorbTopOffset = PxUtil.dip2px(getContext(), 140);
        int mOnlyPeekCenterHeight = PxUtil.dip2px(getContext(), 70);
        int mOnlyPeekCenterMinHeight = PxUtil.dip2px(getContext(), 150);
        int mOnlyPeekCenterLeftRightHeight = PxUtil.dip2px(getContext(), 200);
        int mOnlyPeekCenterLeftRightMinHeight = PxUtil.dip2px(getContext(), 240);
        int levelFiveReportPeekHeight = PxUtil.dip2px(getContext(), 300);
        int ScreenHeight = ScreenUtils.getScreenHeight();
        gljTitleBarView.post(()->{
            // 在这里可以获取到gljTitleBarView的高度
            int height = gljTitleBarView.getHeight();
            mScrollLayout.setMinOffset(height);
        });
        mScrollLayout.setMaxOffset(levelFiveReportPeekHeight);
        mScrollLayout.setExitOffset(mOnlyPeekCenterMinHeight);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float currentProgress) {
                if (currentProgress < 0) {
                    float alpha = (Math.abs(currentProgress) * (255));
                    if (alpha > 255) {
                        alpha = 255;
                    } else if (alpha < 0) {
                        alpha = 0;
                    }
                    float bgAlpha = (alpha - 100) / 95 * 255;
                    if (bgAlpha < 0) {
                        bgAlpha = -1;
                    } else if (bgAlpha == 0) {
                        bgAlpha = 0;
                    } else {
                        bgAlpha = 1;
                    }
                }
                // Moves the map's location button with the sheet: 330 dp at progress >= 0, 180 dp
                // at progress <= -1, and linear in between. For example, -0.4 gives 330 - 60 = 270
                // dp.
                int rightBottomBtnHeight = 0;
                // 根据底部布局的偏移位置调整地图右下角按钮的位置
                if (currentProgress >= 0) {
                    rightBottomBtnHeight = startMarginBottomDp;
                } else if (currentProgress <= -1) {
                    rightBottomBtnHeight = startMarginBottomDp - 150;
                } else {
                    rightBottomBtnHeight = (int)(startMarginBottomDp - 150 * (Math.abs(currentProgress)));
                }
                diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), rightBottomBtnHeight));
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }

            @Override
            public void onChildScroll(int top) {
            }

        });
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
    }

    /**
     * Database services for point records, attached file rows and session records, used by the
     * save and delete helpers below.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance()
          .getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance()
        .getDataBase(FileUploadTable.class);
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance()
          .getDataBase(CheckRoadMain.class);

    /**
     * A single-thread scheduler for session-record writes. It is created on first use and shut
     * down in onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;

    /**
     * Inserts when no row with the same rcmId exists, otherwise updates. This runs on a lazily
     * created single thread, so writes never block the UI and run in order.
     */
    private void saveOrUpdateCheckRoadMain(CheckRoadMain checkRoadMain, ObservableEmitter<String> emitter) {
        // Lazy creation; if a save happens after onDestroy cleared the scheduler, a new executor
        // is made.
        if (scheduler == null) {
            schedulerExecutor = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableOnSubscribe<String>) emitter1 -> {
            // The first row with the same rcmId decides between insert and update, so one session
            // keeps one row.
            CheckRoadMain checkRoadMainOld = checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
            if (checkRoadMainOld == null) {
                checkRoadMainDBService.insert(checkRoadMain);
            } else {
                checkRoadMainDBService.updateData(checkRoadMain);
            }
            // Only the end flow passes an emitter, and it receives "observable3" after the write.
            if (emitter != null) {
                emitter.onNext("observable3");
                emitter.onComplete();
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(Schedulers.io()).subscribe(aCache -> {});
    }

    /**
     * Inserts or updates the point record by rcId on the io scheduler, then inserts its file rows
     * in both branches.
     */
    private void saveOrUpdateCimsRoadCheck(CimsRoadCheck natRoad) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            CimsRoadCheck cimsRoadCheckOld = cimsRoadCheckDBService.queryForColumnFirst("rcId", natRoad.getRcId());
            if (cimsRoadCheckOld == null) {
                Log.d("tjl", "保存采集儿记录是否成功" + cimsRoadCheckDBService.insert(natRoad));
                saveOrUpdateFile(natRoad);
            } else {
                Log.d("tjl", "更新采集儿记录是否成功" + cimsRoadCheckDBService.updateData(natRoad));
                saveOrUpdateFile(natRoad);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(aCache -> {});
    }

    /**
     * Any failure here, including a null file list, is logged. The point record itself stays
     * saved.
     */
    private void saveOrUpdateFile(CimsRoadCheck natRoad) {
        try {
            List<FileUploadTable> fileUploadTables = natRoad.getFileUploadTables();
            // Adds up the insert return values; for example, three files that each return 1 give
            // count 3.
            int count = 0;
            for (FileUploadTable fileUploadTable : fileUploadTables) {
                count += fileUploadTableDBService.insert(fileUploadTable);
            }
            Log.d("tjl", "保存采集file结果：文件数量=" + fileUploadTables.size() + "，保存数量=" + count);
        } catch (Exception e) {
            Log.e("tjl", "保存采集file失败：" + e.getMessage(), e);
        }
    }

    /**
     * Looks the record up by rcId first, so cancelling a form that was never stored deletes
     * nothing.
     */
    private void deleteCimsRoadCheck(CimsRoadCheck natRoad) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            CimsRoadCheck cimsRoadCheckOld = cimsRoadCheckDBService.queryForColumnFirst("rcId", natRoad.getRcId());
            if (cimsRoadCheckOld != null) {
                Log.d("tjl", "删除采集儿记录是否成功" + cimsRoadCheckDBService.deleteData(cimsRoadCheckOld));
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(aCache -> {});
    }

    /**
     * A plain insert with no existence check, on the io scheduler.
     */
    private void saveCimsRoadCheck(CimsRoadCheck natRoad) {
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("tjl", "保存采集记录是否成功" + cimsRoadCheckDBService.insert(natRoad));
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(aCache -> {});
    }

    /**
     * While collecting, confirming the exit stops recording and keeps the session locally so it
     * can be continued. When not collecting, confirming simply leaves the screen. Cancelling
     * either prompt leaves everything as it was.
     */
    @Override
    public void onBackPressed() {
        if (ConstantB.isSafetyCollect) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示").setTxtCancel("取消").setTxtSure("退出")
                    .setContent("您已开始采集，退出后记录将记录本地，可继续采集，请确认是否退出！")
                    .setOnCancleClickListener(v -> deleteDialog.dismiss()).setOnSureClickListener((v) -> {
                        deleteDialog.dismiss();
                        reQuiteNoticeAgain();
                    });
            deleteDialog.show();
        } else {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("取消采集").setTxtSure("取消采集").setTxtCancel("继续采集")
                    .setContent("你还未进行采集，请确认是否退出采集！")
                    .setOnSureClickListener(v -> {
                        super.onBackPressed();
                        deleteDialog.dismiss();
                    }).setOnCancleClickListener(v -> {});
            deleteDialog.show();
        }
    }

    /**
     * Clears both flags, stops the location service and queues a save of the session record with
     * its last stored mileage before leaving. The save runs on the background thread, so leaving
     * the screen does not wait for it.
     */
    private void reQuiteNoticeAgain() {
        ConstantB.mIsstartCheck = false;
        ConstantB.isSafetyCollect = false;
        diseaseStatMapview.stopPoiService(this);
        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        super.onBackPressed();
    }

    /**
     * Passes the saved state to the map view.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("tjl", "onSaveInstanceStat执行了");
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    /**
     * Logs visibility changes only.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("tjl", "onSaveInstanceStat执行了相当于Fragment的onResume");
        } else {
            Log.e("tjl", "onSaveInstanceStat执行了相当于Fragment的onPause");
        }
    }


    /**
     * Forwards the resume to the map view. If a form was showing when the fragment paused, it is
     * shown again and its reRoll method is called.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("tjl", "onResume");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
        if((mStepDialog != null) && lastStepDialogShow){
            mStepDialog.show();
            mStepDialog.reRoll();
        }
    }

    private boolean lastStepDialogShow = false;
    /**
     * Remembers whether the form was showing and dismisses it, so onResume can bring it back.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.e("tjl", "onPause");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
        if((mStepDialog != null) && mStepDialog.isShowing()){
            lastStepDialogShow = true;
            mStepDialog.dismiss();
        } else {
            lastStepDialogShow = false;
        }
    }

    /**
     * Resets both global collection flags so they do not outlive this screen, shuts down the write
     * thread and releases the media player.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("tjl", "onDestroy执行了");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        ConstantB.isSafetyCollect = false;
        ConstantB.mIsstartCheck = false;
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("tjl", "onDestroyView执行了");
    }

    private MediaPlayer mediaPlayer;

    /**
     * Only request code 1000 with a non-empty "mediaPathList" is handled: the form is shown if it
     * is hidden, and all returned paths are passed to it. An empty list is ignored.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        if ((data != null) && data.hasExtra("mediaPathList")) {
            ArrayList<String> resultList = data.getStringArrayListExtra("mediaPathList");
            if (resultList.size() > 0) {
                String mediaPath = resultList.get(0);
                if (requestCode == 1000) {
                    if (!mStepDialog.isShowing()) {
                        mStepDialog.show();
                    }
                    mStepDialog.addStepFiles(resultList);
                }
            }
        }
    }

    /**
     * Swipe-back is turned off, so leaving goes through the onBackPressed prompts.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Keeps the screen on during collection.
     */
    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    /**
     * Releases any earlier player, then plays the bundled start sound once. The asset descriptor
     * is closed right after setDataSource, and any failure is only logged.
     */
    private void playNotice(int noticeType) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getContext().getAssets().openFd("glj_startcollect.mp3");
            try {
                mediaPlayer.setDataSource(afd.getFileDescriptor(),
                        afd.getStartOffset(), afd.getLength());
            } finally {
                afd.close();
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
    }

    /**
     * Value 1 is the argument doCollectStart passes to playNotice.
     */
    private static final int NoticeType_START_COLLECT = 1;
}
