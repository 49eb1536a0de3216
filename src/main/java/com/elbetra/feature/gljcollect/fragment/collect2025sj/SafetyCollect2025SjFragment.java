/*
 * Runs a map screen that records safety-hazard collection for one road task, as a main
 * CheckRoadMain row plus child CimsRoadCheck rows in the local database. Starting is gated by a
 * permission request posted on EventBus and a GPS check. doCollectStart then creates or resumes
 * the main record and starts the map view's position service, whose location callbacks keep the
 * shared markVo, the open form's stake and the saved mileage current. Grid items open a
 * SafetyCollectFormDialog whose save or cancel writes or deletes a child row on an io thread, and
 * a saved 路面 row also closes the previous 路面 row. Ending runs a concatenated Rx chain that needs
 * at least one 路面 row, a confirmation and the end form, and it opens the result page only after
 * the main record is stored. State is shared through static ConstantB flags,
 * MilestoneMonitorService.checkRoadMainDistance and SafetyCollectFragment.markVo; the ConstantB
 * flags are cleared on exit and in onDestroy.
 */
package com.elbetra.feature.gljcollect.fragment.collect2025sj;

import android.Manifest;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.gljcollect.view.SafetyLocationTitleBarView;
import com.elbetra.feature.gljcollect.view.SafetyTaskDetailInfoView;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.databinding.FragmentSafetyCollect2025sjPlusBinding;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.PxUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.log4j.Logger;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全隐患标记
 */
public class SafetyCollect2025SjFragment extends BaseQMUIFragment {

    /**
     * Set to true only when doCollectStart creates a new main record; the next location refresh
     * sees it, opens the first 路面 form through initStartDialog and resets it. Being static, the
     * value is shared by every instance of this fragment.
     */
    public static boolean isNeedShowStartDialog = false;
    /**
     * 是否是新建的任务
     */
    private boolean isCreateTask = false;

    /**
     * Filled once by initMarkTypeList with four entries; a grid click position indexes straight
     * into this list, so its order is the order of the grid cells.
     */
    private List<BaseDictEntity> markTypeList = new ArrayList<BaseDictEntity>();

    private CollectTaskInfo collectTaskInfo;
    private QMUITipDialog tipDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * Becomes true only when the user confirms the end dialog; from then on doCollectStart and
     * doCollectEnd return at once, so one fragment instance can run a single collection to its
     * end.
     */
    public boolean isFinishGpsCollect = false;  //是否完成了gps定位收集  是否可以上报主记录
    /**
     * Toggled only by doPauseClick; true while the position service is stopped and the pause
     * button reads 恢复采集.
     */
    private boolean isPause = false;
    /**
     * 采集类型
     */
    @BindView(R.id.collect_type_tv)
    TextView collectTypeTv;
    /**
     * Comes from the checkRoadMain argument or is created in doCollectStart. doPauseClick and
     * showFormDialog dereference it, and they are only reachable after collecting starts, since
     * the pause button is shown and grid clicks are accepted only then.
     */
    private CheckRoadMain mCurrCheckRoadMain; //当前的采集主记录
    /**
     * Points to the newest form dialog. showFormDialog replaces it each time, location refreshes
     * push the live stake into it, onPause and onResume hide and restore it, and onFragmentResult
     * adds picked media to it.
     */
    private SafetyCollectFormDialog mStepDialog;

    @BindView(R.id.safety_collect_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.task_info_lin)
    LinearLayout taskInfoLin;
    @BindView(R.id.safety_collect_detail_view)
    SafetyTaskDetailInfoView mSafetyDetailView;
    @BindView(R.id.safety_collect_distance_view)
    ConstructDetailDistanceView mSafetyDistanceView;
    @BindView(R.id.safety_collect_start_btn)
    TextView mTxtCollectStart;
    @BindView(R.id.safety_collect_end_btn)
    TextView mTxtCollectEnd;
    @BindView(R.id.safety_collect_pause_btn)
    TextView mTxtPause;

    @BindView(R.id.safety_title_bar)
    SafetyLocationTitleBarView gljTitleBarView;

    /**
     * Reads and writes child collection rows; saveOrUpdateCimsRoadCheck, updateLastRoadFaceItem
     * and deleteCimsRoadCheck look rows up by rcId or rcmId through it.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    /**
     * Receives one inserted row per attached file in saveOrUpdateFile.
     */
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    /**
     * Stores the main record; saveOrUpdateCheckRoadMain chooses insert or update by looking up
     * rcmId here.
     */
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);

    FragmentSafetyCollect2025sjPlusBinding binding;//当前的ViewDataBind
    @BindView(R.id.safety_collect_small_show_txt)
    TextView mTxtSmallShow;
    @BindView(R.id.safety_collect_collect_options_gridview)
    GridView mGridView;
    private SafetyCollectOptionsAdapter markTypeadapter;
    private MediaPlayer mediaPlayer;
    /**
     * Both are created lazily on the first main-record save and released in onDestroy; all
     * main-record saves share this one thread.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    private static final Logger log = Logger.getLogger(SafetyCollect2025SjFragment.class);

    /**
     * Bottom margin, in dp, of the map's location button while the bottom panel is fully open; the
     * scroll listener shrinks it toward 200 dp as the panel closes.
     */
    private static final int startMarginBottomDp = 350;

    private String currentRcType = "";

    /*********************************下面是请求权限常量值******************************************/
    private static String[] permissionsCollect = new String[0];//采集
    /**
     * Collect and ReqPoint travel with the EventBus permission request and come back on the result
     * event; ReqGPS is the activity request code for the system location settings screen.
     */
    private static final int Per_ACTION_Collect = 0X6C;
    private static final int Per_ACTION_ReqPoint = 0X6D;
    private static final int Per_ACTION_ReqGPS = 0X6E;
    /*********************************上面是请求权限常量值******************************************/

    //通知类型
    private static final int NoticeType_START_COLLECT = 1;//开始采集

    static {
        //初始化
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 (TIRAMISU) on, the two external-storage permissions are left out of the
            // request; older versions ask for all six.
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
     * Same as the five-argument overload with isClearTop false, so the calling fragment stays on
     * the stack.
     */
    public static void showSafetyCollectFragment(BaseQMUIFragment preFragment, Bundle bundle, CollectTaskInfo _collectTaskInfo, CheckRoadMain _checkRoadMain) {
        showSafetyCollectFragment(preFragment, bundle, _collectTaskInfo, _checkRoadMain, false);
    }

    /**
     * The given bundle is reused, not copied, and gains the keys collectTaskInfo and checkRoadMain
     * that initContent reads back. A null main record means a fresh collection; a non-null one
     * resumes it. With isClearTop the caller is destroyed as the new fragment starts.
     */
    public static void showSafetyCollectFragment(BaseQMUIFragment preFragment, Bundle bundle, CollectTaskInfo _collectTaskInfo, CheckRoadMain _checkRoadMain, boolean isClearTop) {
        if (bundle == null) bundle = new Bundle();
        if (_collectTaskInfo != null) bundle.putSerializable("collectTaskInfo", _collectTaskInfo);
        if (_checkRoadMain != null) bundle.putSerializable("checkRoadMain", _checkRoadMain);
        SafetyCollect2025SjFragment fragment = new SafetyCollect2025SjFragment();
        fragment.setArguments(bundle);
        if (isClearTop) {
            preFragment.startFragmentAndDestroyCurrent(fragment);
        } else {
            preFragment.startFragment(fragment);
        }
    }

    @Override
    protected View onCreateViewPlus() {
        binding = FragmentSafetyCollect2025sjPlusBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    @Override
    protected void initContent() {
        // The map view is handed the fragment's lifecycle here and in onResume, onPause,
        // onSaveInstanceState and onDestroy; its onCreate has to run before the drawing calls
        // below.
        binding.diseaseStatMapview.onCreate(savedInstanceState);

        if ((getArguments() != null) && getArguments().containsKey("isCreateTask")) {
            isCreateTask = getArguments().getBoolean("isCreateTask");
        }
        // A collectTaskInfo argument is required; this line and later code such as setMarkData and
        // showFormDialog use it directly, and only doCollectStart checks it for null.
        collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
        binding.diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo, false);//画任务的道路线
        mSafetyDistanceView.setSafeDistance(collectTaskInfo);
        if ((getArguments() != null) && getArguments().containsKey("checkRoadMain")) {
            // A passed main record makes doCollectStart take its resume branch later, restoring
            // the saved mileage and the grid counts instead of creating a new record.
            mCurrCheckRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            binding.diseaseStatMapview.loadSafetyRecordsFromLocal(mCurrCheckRoadMain); //创建时显示已经保存的安全隐患点
        }
        // Type 11 is the same value doCollectStart writes with setRcmType for a safety-hazard
        // collection.
        if (binding.diseaseStatMapview != null) binding.diseaseStatMapview.setCurrentRcmType(11);
        mSafetyDetailView.loadCollectTaskInfo(collectTaskInfo, false);

        // Starts at the fully-open value because initScroll opens the panel; the scroll listener
        // changes it afterwards.
        binding.diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), startMarginBottomDp));

        binding.diseaseStatMapview.setMileageTextVisible(View.VISIBLE);
        //功能图标
        initMarkTypeList();
        initView();
        initScroll();
        // This first request uses ReqPoint, whose granted result only asks the map view for the
        // current position and checks GPS; collection starts only from the start button's request.
        checkPermission(permissionsCollect, Per_ACTION_ReqPoint);
    }

    private void initView() {
        gljTitleBarView.setBackClickListener(() -> onBackPressed());
        gljTitleBarView.setLocationStr(Constants.NowLocation);

        mTxtCollectStart.setOnClickListener(view -> {
            // Starting never calls doCollectStart directly; it goes through the permission round
            // trip and the GPS check in onEventMainThread.
            checkPermission(permissionsCollect, Per_ACTION_Collect);
        });

        mTxtCollectEnd.setOnClickListener(view -> doCollectEnd());


        mTxtPause.setOnClickListener(view -> {
            doPauseClick();
        });

        // Called on each location update from the map view; it drives the start dialog, the title
        // text, the open form's stake, the shared markVo and the periodic mileage save.
        binding.diseaseStatMapview.setLocationRefreshListener((lat, lng, locationStr) -> {

            // The first fix closes the 定位中... loading dialog that doCollectStart shows.
            if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();

            // The first 路面 form is opened only after a fix arrives, so it is created with a
            // current stake.
            if (isNeedShowStartDialog) {
                initStartDialog();
            }


            if (gljTitleBarView != null) {
                gljTitleBarView.setLocationStr(locationStr);
            }

            if (mStepDialog != null) {
                // Direction is judged only once a first stake exists: a first stake of 10.2 with a
                // current stake of 10.5 marks the collection positive, while 9.8 marks it not
                // positive.
                if (binding.diseaseStatMapview.getFirstStake() != null) {
                    mStepDialog.setCurrentStake(binding.diseaseStatMapview.getCurrentStake());
                    mStepDialog.setPositiveCollect(binding.diseaseStatMapview.getCurrentStake() >= binding.diseaseStatMapview.getFirstStake());
                    mStepDialog.refreshDistance();
                }
            }
            setMarkData(lat, lng, collectTaskInfo.getrId(), locationStr);

            // The service's running distance is copied into the main record and saved on every
            // location refresh while collecting, so a resumed collection can restore it.
            if (ConstantB.isSafetyCollect && mCurrCheckRoadMain != null) {
                mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
            }
        });
        gljTitleBarView.setLocationStr(Constants.NowLocation);
        //显示
        mTxtSmallShow.setOnClickListener(view -> {
            if (mStepDialog != null) {
                mStepDialog.show();
            }
        });
    }

    /**
     * Copies the latest position and task road into the static SafetyCollectFragment.markVo on
     * every location refresh; lat goes through setJd and lng through setWd, and the road id is
     * written through both setrId and setR_id.
     */
    private void setMarkData(double lat,double lng, String rId, String locationStr) {
        SafetyCollectFragment.markVo.setJd(lat);
        SafetyCollectFragment.markVo.setWd(lng);
        SafetyCollectFragment.markVo.setrId(rId);
        SafetyCollectFragment.markVo.setNowLocation(locationStr);
        SafetyCollectFragment.markVo.setRoad_name(collectTaskInfo.getrName());
        SafetyCollectFragment.markVo.setR_id(collectTaskInfo.getrId());
    }
    /**
     * Called by showFormDialog just before each form opens, so markVo carries the type of the
     * record being filled.
     */
    private void setMarkData(String rcType) {
        SafetyCollectFragment.markVo.setRcType(rcType);
    }

    private void doPauseClick() {
        // While the minimise text is visible a form is still pending, so pausing is refused until
        // the user reopens and finishes it.
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return;
        }
        if (isPause) {
            mTxtPause.setText("暂停采集");
            MyToastUtil.showShort(getContext(), "恢复采集");
            isPause = false;
            // Resuming gets a fresh serial value in epoch seconds, as doCollectStart does, then
            // restarts the service and reloads the running distance from the saved mileage, with
            // null read as 0.
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
            binding.diseaseStatMapview.startPoiService(this);
            MilestoneMonitorService.checkRoadMainDistance = mCurrCheckRoadMain.getMileage() != null ?
                    mCurrCheckRoadMain.getMileage() : 0;
        } else {
            mTxtPause.setText("恢复采集");
            isPause = true;
            MyToastUtil.showShort(getContext(), "暂停中,轨迹不会记录");
            // Pausing stops the service and writes the current distance into the main record
            // before saving, so resuming continues from the same mileage.
            binding.diseaseStatMapview.stopPoiService(this);
            mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
        }
    }


    /**
     * Runs only after permissions are granted and GPS is on, and does nothing once the collection
     * is finished or already running.
     */
    private void doCollectStart() {
        if (isFinishGpsCollect) return;
        if (!ConstantB.isSafetyCollect) {
            // Returns only when both coordinates are zero or below: a latitude of 0 with a
            // longitude of 116 still passes.
            if (Constants.GljNowLat <= 0 && Constants.GljNowLong <= 0) {
                MyToastUtil.showShort(getContext(), "暂未获取到定位，请稍后再试！");
                return;
            }
            // A DataSyncEvent with sync action 2 is posted before the collect flag is set.
            DataSyncEvent eventbusBean = new DataSyncEvent();
            eventbusBean.setSyncAction(2);
            EventBus.getDefault().post(eventbusBean);

            // This flag gates grid clicks, ending, the back-press dialog choice and the
            // location-refresh mileage save.
            ConstantB.isSafetyCollect = true;
            if (mCurrCheckRoadMain == null) {
                // New record: the owner id is the task ctId, type 11, start time in yyyy-MM-dd
                // HH:mm:ss, crew and registrar from the cached cimsUser, update flag 10 and tsp
                // now. It is saved, the running distance is reset to 0 and the start form is
                // requested.
                mCurrCheckRoadMain = CheckRoadMain.getInstance();
                if (collectTaskInfo != null) {
                    mCurrCheckRoadMain.setmId(String.valueOf(collectTaskInfo.getCtId()));
                }
                mCurrCheckRoadMain.setRcmType(11); //安全隐患采集
                mCurrCheckRoadMain.setRcmStartTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                if (cimsUser != null) {
                    String userId = cimsUser.getuId();
                    String userName = cimsUser.getuNickname();
                    mCurrCheckRoadMain.setRcmCrewNames(userName);
                    mCurrCheckRoadMain.setRcmRegistrar(userId);
                    mCurrCheckRoadMain.setRcmRegistrarname(userName);
                }
                mCurrCheckRoadMain.setUpdateFlag(10);
                mCurrCheckRoadMain.setTsp(System.currentTimeMillis());
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);

                MilestoneMonitorService.checkRoadMainDistance = 0;//归零
                isNeedShowStartDialog = true;
            } else { //已经开始过之前的采集
                // Resume path: the running distance continues from the stored mileage, null read
                // as 0, and the grid shows the counts already collected for this record.
                MilestoneMonitorService.checkRoadMainDistance = mCurrCheckRoadMain.getMileage() != null ?
                        mCurrCheckRoadMain.getMileage() : 0;
                markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
            }

            // The main record id is published in ConstantB.checkRoadMainId for use outside this
            // fragment.
            ConstantB.checkRoadMainId = mCurrCheckRoadMain.getRcmId();
            Log.d("tjl", "采集的主记录=" + ConstantB.checkRoadMainId);

            // Switches the panel to collecting mode: the grid appears, task info hides, start is
            // replaced by end and pause.
            mGridView.setVisibility(View.VISIBLE);
            taskInfoLin.setVisibility(View.GONE);
            collectTypeTv.setVisibility(View.VISIBLE);
            ConstantB.mIsstartCheck = true;
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
            binding.diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);
            binding.diseaseStatMapview.startPoiService(this);
            mTxtCollectEnd.setVisibility(View.VISIBLE);
            mTxtCollectStart.setVisibility(View.GONE);
            mTxtPause.setVisibility(View.VISIBLE);
            if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
            // This loading dialog stays until the first location refresh dismisses it.
            tipDialog = new QMUITipDialog.Builder(getContext())
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord("定位中...")
                    .create();
            tipDialog.show();
            playNotice(NoticeType_START_COLLECT);
        }
    }

    /*************************请求权限**************************************************************************************/
    private void checkPermission(String[] _permissions, int requestCode) {
        // Posts the request on EventBus and returns at once; the outcome comes back as a
        // PermissionsResultEventBean with the same request code and is handled in
        // onEventMainThread.
        PermissionsRequestEventBean eventbusBean = new PermissionsRequestEventBean();
        eventbusBean.setRequestCode(requestCode);
        eventbusBean.setNeedPermissions(_permissions);
        EventBus.getDefault().post(eventbusBean);
    }

    private boolean checkGpsOpen() {

        // Returns the GPS state right away. When it is off, a one-button dialog is shown in the
        // shared deleteDialog field, replacing any open one, and its button opens the system
        // location settings with Per_ACTION_ReqGPS.
        boolean open = GpsUtil.isOPen(getContext());
        if (!open) {
            if (deleteDialog != null && deleteDialog.isShowing()) deleteDialog.dismiss();
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(view -> {
                        deleteDialog.dismiss();
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();
        }
        return open;
    }

    /**
     * The annotation sets no thread mode, so EventBus delivers this on the thread that posted the
     * result event.
     */
    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean event) {
        int requestAction = event.getRequestCode();
        if (event.isOk()) {
            if (requestAction == Per_ACTION_Collect) {
                // With GPS off only the settings dialog appears and collection does not start; the
                // user has to press start again after turning it on.
                boolean isGPSOpen = checkGpsOpen();
                if (isGPSOpen) {
                    doCollectStart();
                }
            } else if (requestAction == Per_ACTION_ReqPoint) {
                if (binding.diseaseStatMapview != null) {
                    binding.diseaseStatMapview.requesNowPostion(this);
                    checkGpsOpen();
                }
            }

        } else {
            // Any denial, whatever the request code, ends with this toast and nothing else.
            MyToastUtil.showShort(getContext(), "无法获取权限，请授予权限！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (binding.diseaseStatMapview != null) {
            // Posted through the map view's message queue; only the settings request code is
            // handled, and it re-checks and toasts without starting collection.
            binding.diseaseStatMapview.post(() -> {
                if (requestCode == Per_ACTION_ReqGPS) { //开启GPS之后判断是否开启了GPS
                    boolean isOPen = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), isOPen ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
                }
            });
        }
    }

    /**
     * 上报已经开始采集
     */
    private void doStartReport() {
        // Sends the start report only for a task whose status is 0, posting ctId and, when a
        // cached user is found, collectUserId as JSON. It is called only from the end-form
        // listener in showCollectEndDialog.
        if (collectTaskInfo != null && collectTaskInfo.getCtStatus() == 0) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("ctId", collectTaskInfo.getCtId());
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                if (cimsUser != null) {
                    jsonObject.put("collectUserId", cimsUser.getuId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_startCheck)
                    .upJson(jsonObject.toString());
            postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object o) {
                    // The result is used only as a text check: a response starting with { is
                    // parsed and the value dropped, and a parse failure is logged.
                    if (o.toString().startsWith("{")) {
                        try {
                            JsonUtil.toJSONObject(o);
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

                @Override
                protected boolean isShowLoginExpiredEvent() {
                    return false;
                }
            }) {
            });
        }
    }
    /**
     * Shared by checkGpsOpen and onBackPressed; each of them replaces whatever dialog the field
     * held before.
     */
    private SureCancelDialog deleteDialog;

    /*************************采集结束**************************************************************************************/
    private SafetyCollectEndFormDialog endFormDialog;

    private void doCollectEnd() {

        // A pending minimised form blocks ending, as it blocks pausing.
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return;
        }
        //************************************************************************
        // 结束采集之前，判断记录是否至少有一个路面
        //************************************************************************
        if (isFinishGpsCollect) { //已采集结束
            return;
        }
        if (!ConstantB.isSafetyCollect) { //没有开启采集
            return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();
        /***************************** 检测数据是否满足采集条件 *******************************/
        Observable<String> observable1 = Observable.<String>create(emitter -> { checkResultMatchRules(emitter); }).subscribeOn(AndroidSchedulers.mainThread());
        // Emits once and completes at once, passing the chain straight on to observable3.
        Observable<String> observable2 = Observable.<String>create(emitter -> { emitter.onNext("observable2"); emitter.onComplete(); }).subscribeOn(AndroidSchedulers.mainThread());
        /***************************** 数据满足采集条件显示弹窗 *******************************/
        Observable<String> observable3 = Observable.<String>create(emitter -> { showCollectEndDialog(emitter); }).subscribeOn(AndroidSchedulers.mainThread());
        // concatArray subscribes to each source only after the previous one completes, so the
        // checks run strictly in order; the subscriber ignores every value except observable3.
        Observable.concatArray(observable1, observable2, observable3)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    if (!TextUtils.equals(o, "observable3")) return;
                    if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                    if (endFormDialog != null && endFormDialog.isShowing()) endFormDialog.dismiss();
                    SafetyResult2025SjFragment.showSafeTyCollectResultFragment(SafetyCollect2025SjFragment.this, getArguments(), collectTaskInfo, mCurrCheckRoadMain,false, true);
                }, throwable -> {
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {
                });
    }


    
    /**
     * 检查数据是否满足规则
     * @param emitter
     */
    private void checkResultMatchRules(ObservableEmitter<String> emitter) {
        // Loads this main record's child rows on an io thread, matched by rcmId and sorted by tsp
        // ascending. A query failure is turned into an empty list, which then takes the no-路面
        // branch below.
        Observable<List<CimsRoadCheck>> observable = Observable.create(emitter1 -> {
            try {
                String sql = "select * from cims_road_check where 1 = 1  and rcmId='" + mCurrCheckRoadMain.getRcmId() + "' order by tsp asc ";
                List<CimsRoadCheck> pointRoadChecks = pointDBService.queryDataBySql(sql, pointDBService.getDao().getRawRowMapper());
                if (pointRoadChecks != null && pointRoadChecks.size() > 0) {
                    emitter1.onNext(pointRoadChecks);
                } else {
                    emitter1.onNext(new ArrayList<>());
                }
            } catch (Exception e) {
                if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                emitter1.onNext(new ArrayList<>());
            }
        });

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(pointRoadChecks -> {
            double disease = pointRoadChecks.stream().filter(item -> TextUtils.equals(item.getRcType(), "安全隐患路段")).mapToDouble(item -> item.getCd()).sum();
            long diseaseCount = pointRoadChecks.stream().filter(item -> TextUtils.equals(item.getRcType(), "安全隐患点")).count();
            // Only the 路面 count decides the outcome: rows of types 安全隐患点 and 路面 give a count of 1
            // and pass, while rows of only 安全隐患点 give 0 and stop here.
            long roadCount = pointRoadChecks.stream().filter(item -> TextUtils.equals(item.getRcType(), "路面")).count();
            if(roadCount==0){
                // On failure the loading dialog closes and an information-only dialog appears; the
                // emitter is never called, which holds the concat chain.
                if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("提示")
                        .setTxtCancel("知道了")
                        .setSureBtnGONE()
                        .setContent("您采集的数据不符合规范: 无路面数据，请采集！")
                        .setOnCancleClickListener(view -> {
                        });
                sureCancelDialog.show();
            }else{
                mCurrCheckRoadMain.getMileage();
                // Runs on the main thread because of observeOn, which lets the outer chain
                // continue with observable2.
                emitter.onNext("observable1");
                emitter.onComplete();
            }
        });
    }

    /**
     * 显示采集结束的记录表单
     * @param emitter
     */
    private void showCollectEndDialog(ObservableEmitter<String> emitter){
        // Shows the final yes or no. Confirming ends tracking for good and opens the end form;
        // cancelling does nothing, leaving the chain pending so the user can press end again.
        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContent("请确认是否结束本次采集任务！")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    // Once the flags clear, back-press shows the not-yet-collecting dialog, grid
                    // clicks are refused and location refreshes stop saving mileage.
                    ConstantB.mIsstartCheck = false;
                    ConstantB.isSafetyCollect = false;
                    isFinishGpsCollect = true;
                    mTxtCollectEnd.setBackgroundResource(R.drawable.bg_glj_gps_collect_unclick);
                    mTxtCollectEnd.setText("已采集路线");
                    binding.diseaseStatMapview.stopPoiService(this);
                    mTxtPause.setVisibility(View.GONE);
                    endFormDialog = new SafetyCollectEndFormDialog(getContext(), R.style.Custom_share_Dialog);
                    endFormDialog.setBaseXpageFragment(SafetyCollect2025SjFragment.this);
                    endFormDialog.setCheckRoadMain(mCurrCheckRoadMain, collectTaskInfo);
                    // The stake and the formatted time in rcmAllmileage are captured when the user
                    // confirms, not when the end form is later saved.
                    double currentStake=binding.diseaseStatMapview.getCurrentStake();
                    String rcmAllmileage= DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
                    endFormDialog.setEditListener(() -> {
                        if (tipDialog != null && tipDialog.isShowing()) tipDialog.dismiss();
                        tipDialog = new QMUITipDialog.Builder(getContext())
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .setTipWord("加载中...")
                                .create();
                        tipDialog.show();
                        // Order on save: loading dialog, start report, main-record save carrying
                        // the emitter so observable3 follows the write, then closing the last 路面
                        // row with the stake rounded to three places, 12.34567 becoming 12.346,
                        // and tsp now so the newest earlier 路面 row is chosen.
                        doStartReport();//上传checkStart
                        //更新主记录
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,emitter);
                        //更新最后一条路面记录的路桩号
                        updateLastRoadFaceItem(NumberUtil.round(currentStake,3).doubleValue(),rcmAllmileage,mCurrCheckRoadMain.getRcmId(),System.currentTimeMillis());

                    });
                    endFormDialog.show();
                })
                .setOnCancleClickListener(view -> {
                });
        sureCancelDialog.show();
    }


    /**
     * 显示开始采集的弹出框
     */
    private void initStartDialog() {
        if (binding.diseaseStatMapview != null) {
            // Posted 10 ms later on the map view. It opens the first form for 路面, calls
            // setCancelGone and setSmallGone on it and clears the static flag so later refreshes
            // do not open it again.
            binding.diseaseStatMapview.postDelayed(() -> {
              SafetyCollectFormDialog formDialog=  showFormDialog("路面");
              //不需要保留
              formDialog.setCancelGone();
                formDialog.setSmallGone();
                isNeedShowStartDialog = false;
            }, 10);
        }
    }


    /**
     * 添加Grid.
     */
    private void initMarkTypeList() {
        // Four fixed entries in grid order: 安全隐患点, 安全隐患路段, 桥隧, 路面; each has an empty icon string.
        BaseDictEntity item=new BaseDictEntity();
        item.setBdName("安全隐患点");
        item.setBdIcon("");
        BaseDictEntity item1=new BaseDictEntity();
        item1.setBdName("安全隐患路段");
        item1.setBdIcon("");
        BaseDictEntity item2=new BaseDictEntity();
        item2.setBdName("桥隧");
        item2.setBdIcon("");
        BaseDictEntity item3=new BaseDictEntity();
        item3.setBdName("路面");
        item3.setBdIcon("");
        markTypeList.add(item);
        markTypeList.add(item1);
        markTypeList.add(item2);
        markTypeList.add(item3);

        // Clicks are refused until collecting starts; the clicked entry's name becomes the record
        // type of the new form.
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (!ConstantB.isSafetyCollect) {
                MyToastUtil.showShort(getContext(), "请先点击开始采集！");
                return;
            }
            showFormDialog(markTypeList.get(position).getBdName());
        });
        // The adapter shares markTypeList, and loadCollectCount later refreshes the per-type
        // counts from the main record.
        markTypeadapter = new SafetyCollectOptionsAdapter(getContext(), markTypeList);
        mGridView.setAdapter(markTypeadapter);
    }

    private SafetyCollectFormDialog showFormDialog(String currntMarkType) {
        // Returns null while a minimised form is pending, so callers get no dialog in that case.
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return null;
        }
        // Builds a new child row tied to the current main record, using the task's road fields,
        // the live stake, the rounded position when available and the task ctId stored as its
        // address text.
        setMarkData(currntMarkType);
        CimsRoadCheck cimsRoadCheckVo = new CimsRoadCheck();
        cimsRoadCheckVo.setRcmId(mCurrCheckRoadMain.getRcmId());
        cimsRoadCheckVo.setRcType(currntMarkType);
        double currentStake = binding.diseaseStatMapview.getCurrentStake();

        cimsRoadCheckVo.setrCode(collectTaskInfo.getrId());
        cimsRoadCheckVo.setrId(collectTaskInfo.getrId());
        cimsRoadCheckVo.setrName(collectTaskInfo.getrName());
        // The stake goes through text and back as a float, so 12.3456789 is stored as about
        // 12.345679 within float precision.
        cimsRoadCheckVo.setrStake(NumberUtil.parseNumber(currentStake + "").floatValue());
        cimsRoadCheckVo.setrDirection("");
        // Coordinates are set only when both are positive and rounded to 8 places, 30.123456789
        // becoming 30.12345679; otherwise they stay unset.
        if (Constants.GljNowLat>0&&Constants.GljNowLong>0){
            double latitude=NumberUtil.round(Constants.GljNowLat,8).doubleValue();
            double longitude=NumberUtil.round(Constants.GljNowLong,8).doubleValue();
            cimsRoadCheckVo.setRcLat(latitude);
            cimsRoadCheckVo.setRcLong(longitude);
        }


        cimsRoadCheckVo.setRcAddress(String.valueOf(collectTaskInfo.getCtId()));


        cimsRoadCheckVo.setUpdateFlag(10);
        cimsRoadCheckVo.setTsp(System.currentTimeMillis());
        // Any form still showing is closed first, and mStepDialog then refers only to the new one.
        if (mStepDialog != null && mStepDialog.isShowing()) mStepDialog.dismiss();
        mStepDialog = new SafetyCollectFormDialog(getContext(), R.style.Custom_share_Dialog);
        mStepDialog.setBaseXpageFragment(SafetyCollect2025SjFragment.this);
        mStepDialog.setCimsRoadCheckVo(cimsRoadCheckVo);
        mStepDialog.setCollectTaskInfo(collectTaskInfo);
        mStepDialog.setCurrentStakeStart(currentStake);

        mStepDialog.setSANZOUArea(collectTaskInfo.isSANZOUArea());
        mStepDialog.setCheckDangerStake(false);

        mStepDialog.setEditListener(new SafetyCollectFormDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                // The save runs on an io thread; the count refresh and map mark are posted 200 ms
                // later and do not wait for the save to finish.
                saveOrUpdateCimsRoadCheck(cimsRoadCheckVo);
                if (mGridView != null) {
                    mGridView.postDelayed(() -> {
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                        //添加安全隐患标记
                        binding.diseaseStatMapview.addSafetyMark(cimsRoadCheckVo);
                    }, 200);
                }
            }

            @Override
            public void doEditCancel() {
                // Cancelling deletes a stored copy found by rcId, if one exists; a form never
                // saved leaves the database unchanged.
                deleteCimsRoadCheck(cimsRoadCheckVo);
                if (mGridView != null) {
                    mGridView.postDelayed(() -> {
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                    }, 200);
                }
            }

            @Override
            public void doSmall() {
                // Showing this text marks a minimised form as pending; pausing, ending and new
                // forms are refused until the user taps it and the form reappears.
                mTxtSmallShow.setVisibility(View.VISIBLE);
            }

            @Override
            public double getCurrentStake() {
                // Lets the dialog read the live stake from the map view whenever it asks, not only
                // the stake at opening.
                return binding.diseaseStatMapview.getCurrentStake();
            }

        });
        // Reshowing the form hides the minimise text again, which lifts the block on pausing,
        // ending and new forms.
        mStepDialog.setOnShowListener(dialog -> mTxtSmallShow.setVisibility(View.GONE));
        mStepDialog.show();
        return mStepDialog;
    }

    /**
     * 安全隐患点和安全隐患路段需校验桩号是否在有效范围内
     *
     * @param currntMarkType
     * @param currentStake
     * @return
     */
    private boolean checkIsMathStake(String currntMarkType, double currentStake) {
        // Only 安全隐患点 and 安全隐患路段 are range-checked, through collectTaskInfo.isMatchStart; every
        // other type passes.
        if (currntMarkType.equals("安全隐患点") || currntMarkType.equals("安全隐患路段")) {
            return collectTaskInfo.isMatchStart(currntMarkType, currentStake);

        } else return true;

    }

    /**
     * 初始化ScrollLayout
     */
    private void initScroll() {
        // All offsets are in dp converted to pixels; only the exit and max offsets are applied
        // below, and the min offset is set once the title bar is laid out.
        int startOffset = PxUtil.dip2px(getContext(), 50);
        int mediumoffset = PxUtil.dip2px(getContext(), 100);
        int mediumStartOffset = PxUtil.dip2px(getContext(), 140);
        int mediumoffset2 = PxUtil.dip2px(getContext(), 70);
        int exitOffset = PxUtil.dip2px(getContext(), 150);
        int mediumExitOffset = PxUtil.dip2px(getContext(), 200);
        int mediumExitOffset2 = PxUtil.dip2px(getContext(), 240);
        int maxOffset = PxUtil.dip2px(getContext(), 300);
        int screenHeight = ScreenUtils.getScreenHeight();
        int gljTitleBarHeight = ScreenUtils.getScreenHeight();
        int taskMessageLinHeight = ScreenUtils.getScreenHeight();


        // Posted because the title bar's height is only known after layout; before that it reads
        // 0.
        gljTitleBarView.post(() -> {
            int height = gljTitleBarView.getHeight();
            mScrollLayout.setMinOffset(height);
        });
        int finalExitOffset = exitOffset;
        int finalMaxOffset = maxOffset;

        mScrollLayout.setMaxOffset(finalMaxOffset);
        mScrollLayout.setExitOffset(finalExitOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {

            @Override
            public void onScrollProgressChanged(float currentProgress) {
                if (currentProgress < 0) {
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    float lastAlphaPrecent = (precent - 100) / 95 * 255;
                    int alpah = lastAlphaPrecent < 0 ? -1 : (lastAlphaPrecent == 0 ? 0 : 1);
                }
                int bottomMarginValue = 0;
                // Margin follows panel progress: 0 or more gives 350 dp, -1 or less gives 200 dp,
                // and between them it is linear, so -0.5 gives 350 - 75 = 275 dp.
                if (currentProgress >= 0) {
                    bottomMarginValue = startMarginBottomDp;
                } else if (currentProgress <= -1) {
                    bottomMarginValue = 200;
                } else {
                    bottomMarginValue = (int) (startMarginBottomDp - 150 * Math.abs(currentProgress));// 拟合值
                }
                binding.diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), bottomMarginValue));
            }

            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });
        // The panel starts open with a fully transparent background.
        mScrollLayout.setToOpen();

        mScrollLayout.getBackground().setAlpha(0);
    }

    /**
     * When an emitter is passed, "observable3" is emitted after the insert or update finishes, so
     * the result page opens only once the main record is stored. That emission happens on the save
     * thread, and the outer chain's observeOn brings the subscriber back to the main thread.
     */
    private void saveOrUpdateCheckRoadMain(CheckRoadMain _checkRoadMain, ObservableEmitter<String> emitter) {
        // The single save thread is created on the first save and reused for every later save in
        // this fragment, so saves run in order.
        if (scheduler == null) {
            schedulerExecutor = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable<Object> observable = Observable.create((ObservableEmitter<Object> emitter1) -> {
            // For a newly created task, the whole task is stored as Gson JSON in the record's
            // extJson; the create-task flag is written on every save.
            if (isCreateTask) {
                Gson gson = new Gson();
                String json = gson.toJson(collectTaskInfo);
                _checkRoadMain.setExtJson(json);
            }
            _checkRoadMain.setCreateTask(isCreateTask);
            //查询本地保存的数据
            CheckRoadMain checkRoadMain = checkRoadMainDBService.queryForColumnFirst("rcmId", _checkRoadMain.getRcmId());
            // One row per rcmId: insert when none is stored, otherwise update in place.
            if (checkRoadMain == null) {
                int index = checkRoadMainDBService.insert(_checkRoadMain);
                Log.v("tjl", "保存采集主记录是否成功" + (index == 1));
            } else {
                int index = checkRoadMainDBService.updateData(_checkRoadMain);
                Log.v("tjl", "更新采集主记录是否成功" + (index >= 1));
            }

        if(emitter!=null) {
            emitter.onNext("observable3");
            emitter.onComplete();
        }
        });
        // Saves are fire-and-forget; the subscriber has no error handler, so a database exception
        // goes to RxJava's global error handler and no emission reaches the chain.
        observable.subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(Schedulers.io())
                .subscribe(o -> {
                });
    }
    /**
     * 保存过程中以rcId为准
     * @param cimsRoadCheck
     */
    private void saveOrUpdateCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {

        Observable<Object> observable = Observable.create(emitter -> {
            //查询本地保存的数据 rcId
            CimsRoadCheck localCheck = cimsRoadCheckDBService.queryForColumnFirst("rcId", cimsRoadCheck.getRcId());
            if (localCheck == null) {//没有查询到数据,就插入

                int result = cimsRoadCheckDBService.insert(cimsRoadCheck);
                Log.d("tjl", "保存采集儿记录是否成功" + result);
                saveOrUpdateFile(cimsRoadCheck);

            } else { //查询到数据就更新
                int index = cimsRoadCheckDBService.updateData(cimsRoadCheck);
                Log.d("tjl", "更新采集儿记录是否成功" + index);
                saveOrUpdateFile(cimsRoadCheck);

            }
            //路面记录保存后，更新上一条路面记录的结束桩号和时间
            if(StrUtil.equals(cimsRoadCheck.getRcType(), "路面")){
                updateLastRoadFaceItem(cimsRoadCheck.getRcNotesByKeyDouble("路段桩号1"), cimsRoadCheck.getRcNotesByKeyStr("路段时间戳1"), cimsRoadCheck.getRcmId(), cimsRoadCheck.getTsp());
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(o -> {
                });
    }

    /**
     * 更新最后一条路面记录的路桩号
     * @param endStake
     * @param tspTime
     */
    private void updateLastRoadFaceItem(Double endStake,String tspTime,String rcmId, Long tsp) {
        // Picks the newest 路面 row of the main record with tsp strictly below the given tsp, writes
        // the end stake and time into its notes under 路段桩号2 and 路段时间戳2 and updates it; with no
        // earlier row nothing changes.
        Observable<Object> observable = Observable.create(emitter -> {
           String sql = StrUtil.format("select * from {} where rcmId = '{}' and tsp < {} and rcType = '路面' order by tsp desc ", "cims_road_check", rcmId, tsp);
            List<CimsRoadCheck> cimsRoadCheckL = cimsRoadCheckDBService.queryDataBySql(sql, cimsRoadCheckDBService.getDao().getRawRowMapper());
            if (CollUtil.isNotEmpty(cimsRoadCheckL)) {
                CimsRoadCheck cimsRoadCheck = cimsRoadCheckL.get(0);
                String rcNotes = cimsRoadCheck.getRcNotes();
                cimsRoadCheck.putRcNotesByKey("路段桩号2", endStake);
                cimsRoadCheck.putRcNotesByKey("路段时间戳2", tspTime);
                int index = cimsRoadCheckDBService.updateData(cimsRoadCheck);
                Log.d("tjl", "更新采集last路面记录是否成功" + index);
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(o -> {
                });
    }
    /**
     * 保存文件
     * @param cimsRoadCheck
     */
    private void saveOrUpdateFile(CimsRoadCheck cimsRoadCheck) {
       // Runs on the caller's io thread, and both insert and update paths come here. Any
       // exception, including a null file list, is logged so the record save is not affected.
       try{
           List<FileUploadTable> fileUploadTables = cimsRoadCheck.getFileUploadTables();
           int result=0;
           // Each file row is inserted, never updated, on both paths; the logged total adds up the
           // insert results.
           for (FileUploadTable fileUploadTable : fileUploadTables) {
                result=result+fileUploadTableDBService.insert(fileUploadTable);
           }
           Log.d("tjl", "保存采集file结果："+"文件数量="+fileUploadTables.size()+"，保存数量="+result);
       }catch (Exception e){
           Log.e("tjl", "保存采集file失败：" + e.getMessage(), e);
       }
    }
    /**
     * 删除采集记录
     * @param cimsRoadCheck
     */
    private void deleteCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        Observable<Object> observable = Observable.create(emitter -> {
            //查询本地保存的数据 rcId
            CimsRoadCheck localCheck = cimsRoadCheckDBService.queryForColumnFirst("rcId", cimsRoadCheck.getRcId());
            if (localCheck != null) { //查询到数据就删除
                int index = cimsRoadCheckDBService.deleteData(localCheck);
                Log.d("tjl", "删除采集儿记录是否成功" + index);
            }
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(o -> {
                });
    }

    private void saveCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        Observable<Object> observable = Observable.create(emitter -> {
            // Inserts straight away without the rcId lookup used by saveOrUpdateCimsRoadCheck.
            int index = cimsRoadCheckDBService.insert(cimsRoadCheck);
            Log.d("tjl", "保存采集记录是否成功" + index);
        });
        observable.subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(o -> {
                });
    }


    /*************************退出**************************************************************************************/
    private void reQuiteNoticeAgain() {
        // Leaving mid-collection clears the flags, stops the service and saves the main record
        // before closing, so it stays local and can be resumed by passing it back in as
        // checkRoadMain.
        ConstantB.mIsstartCheck = false;
        ConstantB.isSafetyCollect = false;
        binding.diseaseStatMapview.stopPoiService(this);
        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
        super.onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // The dialog depends on the flag: while collecting it warns that data stays local, and
        // otherwise it asks whether to cancel the collection.
        if (ConstantB.isSafetyCollect) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtCancel("取消")
                    .setTxtSure("退出")
                    .setContent("您已开始采集，退出后记录将记录本地，可继续采集，请确认是否退出！")
                    .setOnCancleClickListener(view -> {
                        deleteDialog.dismiss();
                    })
                    .setOnSureClickListener(view -> {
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
                        // super here is the fragment's own base class, since a lambda's super
                        // refers to the enclosing class.
                        super.onBackPressed();
                        deleteDialog.dismiss();
                    })
                    .setOnCancleClickListener(view -> {
                    });
            deleteDialog.show();
        }
    }

    /*************************Fragment生命周期**************************************************************************************/
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Log.e("tjl", "onSaveInstanceStat执行了");
        binding.diseaseStatMapview.onSaveInstanceState(bundle);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("tjl", "onResume");
        if (binding.diseaseStatMapview != null) {
            binding.diseaseStatMapview.onResume();
        }
        //恢复暂停前正在显示的采集框
        if (lastStepDialogShow) {
            if (mStepDialog != null) {
                mStepDialog.show();
                mStepDialog.reRoll();
            }
        }


    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("tjl", "onPause");
        if (binding.diseaseStatMapview != null) {
            binding.diseaseStatMapview.onPause();
        }
        //记录采集框是否正在显示，显示中则先关闭
        if (mStepDialog != null && mStepDialog.isShowing()) {
            lastStepDialogShow = true;
            mStepDialog.dismiss();
        } else {
            lastStepDialogShow = false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("tjl", "onDestroy执行了");
        if (binding.diseaseStatMapview != null) {
            binding.diseaseStatMapview.onDestroy();
        }

        // The static flags are cleared so no other screen sees a collection running after this
        // fragment is gone.
        ConstantB.isSafetyCollect = false;
        ConstantB.mIsstartCheck = false;
        binding = null;
        if (schedulerExecutor != null) {
            // shutdown stops new tasks but lets queued main-record saves finish on the executor
            // thread.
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


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only request code 1000 with a non-empty media list is handled: the form is reopened if
        // hidden and the picked paths are added to it.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> smallpath = data.getStringArrayListExtra("mediaPathList");
            if (smallpath.size() > 0) {
                String tmpDetailStr = smallpath.get(0);
                if (requestCode == 1000) {
                    if (!mStepDialog.isShowing()) mStepDialog.show();
                    mStepDialog.addStepFiles(smallpath);
                }
            }

        }
    }

    @Override
    protected boolean canDragBack() {
        return false;
    }


    /**
     * Written in onPause and read in onResume to decide whether the form is restored.
     */
    private boolean lastStepDialogShow = false;

    /*************************播放声音******************************************************************************/
    private void playNotice(int noticeType) {
        // Any earlier player is released first, then glj_startcollect.mp3 from assets plays once;
        // failures are only logged.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor afd = getContext().getAssets().openFd("glj_startcollect.mp3");
            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
    }


    /**
     * Works on the same CimsRoadCheck table as cimsRoadCheckDBService and is used by
     * checkResultMatchRules; as an instance field initialiser it is ready before any method runs.
     */
    private DBService<CimsRoadCheck> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);


}
