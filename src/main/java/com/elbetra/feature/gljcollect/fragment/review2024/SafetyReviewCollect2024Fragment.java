/*
 * Records road safety-hazard entries on a map for one collect task and keeps them in a local
 * database. initContent reads the task and an optional earlier main record from the arguments,
 * draws the route and asks for permissions through EventBus; the answer in onEventMainThread leads
 * to doCollectStart, which creates or resumes the CheckRoadMain and starts the location service.
 * Each location fix refreshes the title, the open form and the shared static markVo, and saves the
 * main record's mileage. Grid taps open a SafetyCollectFormDialog whose listener saves or deletes
 * a CimsRoadCheck keyed by the main record's rcmId. doCollectEnd chains a rule check, a confirm
 * dialog and a final save before opening the result fragment. State is shared through static flags
 * in ConstantB, Constants.GljNowLat/GljNowLong and MilestoneMonitorService.checkRoadMainDistance.
 */
package com.elbetra.feature.gljcollect.fragment.review2024;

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

import cn.hutool.core.util.NumberUtil;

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
import io.reactivex.functions.Consumer;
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
 * 安全隐患清单采集Fragment
 */

public class SafetyReviewCollect2024Fragment extends BaseQMUIFragment {
    /**
     * Static, so the value outlives this instance. doCollectStart sets it only when it creates a
     * new main record; the next location fix then calls initStartDialog, which clears it again. A
     * fresh start therefore opens the 路面 form once.
     */
    public static boolean isNeedShowStartDialog;
    /**
     * Bottom margin in dp for the map's location button while the sheet is open; the scroll
     * listener lowers it by up to 150 dp as the sheet closes.
     */
    private static final int startMarginBottomDp = 330;
    /**
     * Passed to playNotice, which plays the same start sound whatever value it gets.
     */
    private static final int NoticeType_START_COLLECT = 1;

    /**
     * Each code goes out in a PermissionsRequestEventBean and comes back in the matching
     * PermissionsResultEventBean, where it picks the follow-up step. Per_ACTION_ReqGPS is used
     * instead with startActivityForResult for the system location settings page.
     */
    private static final int Per_ACTION_Collect = 108;//开始采集权限
    private static final int Per_ACTION_ReqPoint = 109;//获取当前位置 and 权限
    private static final int Per_ACTION_ReqGPS = 110;//GPS跳转回调
    private static String[] permissionsCollect = {};

    static {
        // From Android 13 the two external-storage permissions are left out, so the list holds
        // four entries instead of six. The same list is used for the first position request and
        // for the start button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsCollect = new String[]{ //Android13，定位权限，分别得到精确地位置Gps信息、粗略位置信息，拍照权限和麦克风，拍视频
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        } else {
            permissionsCollect = new String[]{//老安卓，定位权限，分别得到精确地位置Gps信息、粗略位置信息，拍照权限和麦克风，拍视频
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
     * Holds all the map work: route drawing, markers, stake lookup and the location service. The
     * fragment's lifecycle calls are passed on to it in onResume, onPause, onDestroy and
     * onSaveInstanceState.
     */
    @BindView(R.id.safety_collect_map_view)
    SafetyCollectMapView diseaseStatMapview;
    @BindView(R.id.collect_type_tv)
    TextView collectTypeTv;
    /**
     * Shows the four entry types from markTypeList. doCollectStart makes it visible and hides
     * taskInfoLin at the same moment.
     */
    @BindView(R.id.safety_collect_collect_options_gridview)
    GridView mGridView;
    /**
     * The start button is hidden once collecting begins, and the end and pause buttons are shown
     * in its place.
     */
    @BindView(R.id.safety_collect_start_btn)
    TextView mTxtCollectStart;
    @BindView(R.id.safety_collect_end_btn)
    TextView mTxtCollectEnd;
    @BindView(R.id.safety_collect_pause_btn)
    TextView mTxtPause;
    /**
     * Visible only while a form has been shrunk through doSmall. While it shows, pause, end and
     * new forms are refused, so the unfinished entry must be completed first. Tapping it brings
     * the form back.
     */
    @BindView(R.id.safety_collect_small_show_txt)
    TextView mTxtSmallShow;

    @BindView(R.id.safety_title_bar)
    SafetyLocationTitleBarView gljTitleBarView;

    /**
     * Filled once in initMarkTypeList. A grid position is used directly as an index into it.
     */
    private List<BaseDictEntity> markTypeList = new ArrayList<>();
    private SafetyCollectOptionsAdapter markTypeadapter;//采集的类型；
    @BindView(R.id.safety_collect_scroll_down_layout)
    ScrollLayout mScrollLayout;
    @BindView(R.id.task_info_lin)
    LinearLayout taskInfoLin;

    @BindView(R.id.safety_collect_detail_view)
    SafetyTaskDetailInfoView mSafetyDetailView;
    @BindView(R.id.safety_collect_distance_view)
    ConstructDetailDistanceView mSafetyDistanceView;


    /**
     * Reused for the GPS prompt and for both exit confirmations. Only checkGpsOpen dismisses the
     * previous instance before it replaces it.
     */
    private SureCancelDialog deleteDialog;
    /**
     * The latest form dialog. showFormDialog replaces it, each location fix updates its stake,
     * onPause and onResume hide and re-show it, and onFragmentResult adds captured media to it.
     */
    private SafetyCollectFormDialog mStepDialog;

    /**
     * The single loading dialog. Start, end and the end-form save each replace it, and the first
     * location fix after start dismisses it.
     */
    private QMUITipDialog tipDialog;
    /**
     * Read from the arguments in initContent. Route drawing, mark data and every new entry read it
     * without a null check.
     */
    private CollectTaskInfo collectTaskInfo;

    /**
     * Set to true when the user confirms the end of collecting. After that, doCollectStart and
     * doCollectEnd return at once, so this instance cannot start again.
     */
    public boolean isFinishGpsCollect = false;//是否完成了gps路线采集
    /**
     * Toggled only by doPauseClick. While it is true the location service is stopped, so no track
     * is recorded.
     */
    private boolean isPause = false;

    /*本地数据库*/
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    /**
     * Store for media rows. saveOrUpdateFile writes to it for each file attached to an entry.
     */
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    /**
     * Store for main records. saveOrUpdateCheckRoadMain looks rows up here by rcmId to choose
     * between insert and update.
     */
    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
    /**
     * Comes from the arguments when an earlier record is resumed; otherwise doCollectStart creates
     * it. Its rcmId ties every entry, every count and the end-of-collect query to it.
     */
    private CheckRoadMain mCurrCheckRoadMain;//当前采集的主数据

    private MediaPlayer mediaPlayer;
    /**
     * onPause stores here whether the form was showing, so that onResume can show it again.
     */
    private boolean lastStepDialogShow = false;

    /**
     * Created on first use in saveOrUpdateCheckRoadMain over a fixed pool of three threads.
     * onDestroy shuts the pool down and clears both fields.
     */
    private Scheduler scheduler;//单独的rxjava线程池；
    private ExecutorService schedulerExecutor;

    /*读取地图采集点*/
    private DBService<CimsRoadCheck> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

    /**
     * Packs the task and an optional earlier main record under the keys that initContent reads
     * back; passing a checkRoadMain makes the screen resume that record. When isStackFull is true
     * the current fragment is replaced instead of kept below the new one.
     */
    public static void showSafetyCollectFragmentForCollect2024(BaseQMUIFragment baseQMUIFragment, CollectTaskInfo collectTaskInfo
            , CheckRoadMain checkRoadMain, boolean isStackFull) {
        Bundle bundle = new Bundle();
        if (collectTaskInfo != null) {
            bundle.putSerializable("collectTaskInfo", collectTaskInfo);
        }
        if (checkRoadMain != null) {
            bundle.putSerializable("checkRoadMain", checkRoadMain);
        }
        SafetyReviewCollect2024Fragment fragment = new SafetyReviewCollect2024Fragment();
        fragment.setArguments(bundle);
        if (isStackFull) {
            baseQMUIFragment.startFragmentAndDestroyCurrent(fragment);
        } else {
            baseQMUIFragment.startFragment(fragment);
        }
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated with no parent; the base class decides where the view is attached.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_review_collect_2024, null);
        return rootView;
    }


    @Override
    protected void initContent() {
        //创建地图
        diseaseStatMapview.onCreate(savedInstanceState);
        //加载路线轨迹
        collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
        // The route is drawn from the task before anything else, and the same task feeds the
        // distance view.
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo, true);
        mSafetyDistanceView.setSafeDistance(collectTaskInfo);
        //如果本地有记录，设置续采的内容？
        if(getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            mCurrCheckRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            diseaseStatMapview.loadSafetyRecordsFromLocal(mCurrCheckRoadMain);
        }
        //加载采集点
        diseaseStatMapview.setCurrentRcmType(12);
        diseaseStatMapview.setNeed2022(true);
        diseaseStatMapview.loadCollectInfoFromServer(collectTaskInfo);
        //加载服务器卷册信息
        mSafetyDetailView.loadCollectTaskInfo(collectTaskInfo, true);
        //设置定位按钮位置
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), 330));
        //允许里程存在
        diseaseStatMapview.setMileageTextVisible(View.VISIBLE);

        // The adapter must exist before a start with a resumed record, because doCollectStart then
        // calls markTypeadapter.loadCollectCount.
        initMarkTypeList();
        initView();
        initScroll();
        //初始化
        checkPermission(permissionsCollect, Per_ACTION_ReqPoint);
    }

    private void initView() {
        //设置返回按键
        gljTitleBarView.setBackClickListener(() -> {
            onBackPressed();
        });
        gljTitleBarView.setLocationStr(Constants.NowLocation);
        //设置开始按钮
        mTxtCollectStart.setOnClickListener((view1 -> {
            checkPermission(permissionsCollect, Per_ACTION_Collect);
        }));
        mTxtCollectEnd.setOnClickListener((view1 -> {
            doCollectEnd();
        }));
        mTxtPause.setOnClickListener((view1 -> {
            doPauseClick();
        }));
        // Runs on every location fix. It clears the loading dialog, opens the start form if one is
        // due, shows the address, updates the open form's stake and direction, fills markVo and
        // then saves the main record's mileage.
        diseaseStatMapview.setLocationRefreshListener((lat, lng, address) -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (isNeedShowStartDialog) {
                //可以弹窗
                initStartDialog();
            }
            if (gljTitleBarView != null) {
                gljTitleBarView.setLocationStr(address);
            }
            if (mStepDialog != null && diseaseStatMapview.getFirstStake() != null) {
                mStepDialog.setCurrentStake(diseaseStatMapview.getCurrentStake());
                // The form is told the collect runs forward when the current stake is at least the
                // first stake. For example, first 12.0 and current 12.5 give true, and current
                // 11.8 gives false.
                mStepDialog.setPositiveCollect(diseaseStatMapview.getCurrentStake() >= diseaseStatMapview.getFirstStake());
                mStepDialog.refreshDistance();
            }
            setMarkData(lat, lng, collectTaskInfo.getrId(), address);


            // The service's running distance is copied into the main record and queued for saving,
            // so the stored mileage follows the latest fix.
            mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);//实时定位时更新主记录里程
        });
        gljTitleBarView.setLocationStr(Constants.NowLocation);

        mTxtSmallShow.setOnClickListener((view) -> {
            if (mStepDialog != null) {
                mStepDialog.show();
            }
        });

    }

    /**
     * Writes into the static markVo of SafetyCollectFragment, so the values are shared with
     * anything else that reads that field. The stark argument carries the address from the
     * location listener. currentRcType is the type of the last form that was opened.
     */
    public void setMarkData(double lat, double lng, String rId, String stark) {
        SafetyCollectFragment.markVo.setJd(lat);
        SafetyCollectFragment.markVo.setWd(lng);
        SafetyCollectFragment.markVo.setrId(rId);
        SafetyCollectFragment.markVo.setNowLocation(stark);
        SafetyCollectFragment.markVo.setRoad_name(collectTaskInfo.getrName());
        SafetyCollectFragment.markVo.setR_id(collectTaskInfo.getrId());
        SafetyCollectFragment.markVo.setRcType(currentRcType);
    }

    private void doPauseClick() {
        // The same guard as doCollectEnd and showFormDialog: while a shrunk form is waiting,
        // pausing is refused.
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return;
        }

        // Resuming takes a new serial number in seconds (for example 1,234,567 ms gives 1,234),
        // restarts the service and sets the service distance back to the record's mileage, or 0
        // when none is stored. If the record holds 3.2, counting continues from 3.2 instead of
        // from zero.
        if (isPause) {
            mTxtPause.setText("暂停采集");
            MyToastUtil.showShort(getContext(), "恢复采集");
            isPause = false;
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
            diseaseStatMapview.startPoiService(this);
            MilestoneMonitorService.checkRoadMainDistance = mCurrCheckRoadMain.getMileage() != null ? mCurrCheckRoadMain.getMileage() : 0;


        } else {
            // Pausing stops the service and then saves the current distance into the record, which
            // is what the resume branch reads back.
            mTxtPause.setText("恢复采集");
            isPause = true;
            MyToastUtil.showShort(getContext(), "暂停中,轨迹不会记录");
            diseaseStatMapview.stopPoiService(this);

            mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
        }
    }


    private void doCollectStart() {
        // After the end has been confirmed, a new start is ignored without any message.
        if (isFinishGpsCollect) {
            //手动设置gps采集完毕，结束采集，不能采集了
            return;
        }
        // While the global flag is already set, a second start tap does nothing.
        if (!ConstantB.isSafetyCollect) {
            //安全隐患清单采集启动
            if (Constants.GljNowLat <= 0 && Constants.GljNowLong <= 0) {
                MyToastUtil.showShort(getContext(), "暂未获取到定位，请稍后再试！");
                return;
            }
            //发送数据同步事件
            DataSyncEvent syncEvent = new DataSyncEvent();
            syncEvent.setSyncAction(2);
            EventBus.getDefault().post(syncEvent);
            ConstantB.isSafetyCollect = true;
            // New record: it takes the task's ctId, type 12, the start time and the signed-in user
            // from ACache, where a missing user falls back to an empty CimsUser. It is saved with
            // updateFlag 10, the distance starts at 0 and the start form is flagged to open.
            if (mCurrCheckRoadMain == null) {
                mCurrCheckRoadMain = CheckRoadMain.getInstance();
                if (collectTaskInfo != null) {
                    mCurrCheckRoadMain.setmId(String.valueOf(collectTaskInfo.getCtId()));
                }
                mCurrCheckRoadMain.setRcmType(12);
                //开始时间；
                mCurrCheckRoadMain.setRcmStartTime(cn.hutool.core.date.DateUtil.format(cn.hutool.core.date.DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                //登陆人信息
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                if (cimsUser != null) {
                    String rcmRegistrar = cimsUser.getuId();
                    String rcmCrewNames = cimsUser.getuNickname();
                    mCurrCheckRoadMain.setRcmCrewNames(rcmCrewNames);
                    mCurrCheckRoadMain.setRcmRegistrar(rcmRegistrar);
                    mCurrCheckRoadMain.setRcmRegistrarname(rcmCrewNames);
                }
                //记录时间戳
                mCurrCheckRoadMain.setUpdateFlag(10);
                mCurrCheckRoadMain.setTsp(System.currentTimeMillis());
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
                MilestoneMonitorService.checkRoadMainDistance = 0;
                isNeedShowStartDialog = true;
            } else {
                // Resumed record: the service distance continues from the stored mileage (0 when
                // it is null), and the grid counts are reloaded from the local entries.
                MilestoneMonitorService.checkRoadMainDistance = mCurrCheckRoadMain.getMileage() != null ? mCurrCheckRoadMain.getMileage() : 0;
                markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
            }
            // Published globally so that other code can find the active main record by its rcmId.
            ConstantB.checkRoadMainId = mCurrCheckRoadMain.getRcmId();
            Log.d("SafetyCollect", "采集的主记录=" + ConstantB.checkRoadMainId);
            mGridView.setVisibility(View.VISIBLE);
            taskInfoLin.setVisibility(View.GONE);
            collectTypeTv.setVisibility(View.VISIBLE);

            ConstantB.mIsstartCheck = true;//开始结束隐患点采集按钮

            //初始化事件 ，最后开始定位
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
            diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);
            diseaseStatMapview.startPoiService(this);//this能收到 定位监听Location

            mTxtCollectEnd.setVisibility(View.VISIBLE);
            mTxtCollectStart.setVisibility(View.GONE);
            mTxtPause.setVisibility(View.VISIBLE);


            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            // This loading dialog stays up until the next location fix dismisses it in the
            // listener set in initView.
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
            tipDialog.show();
            playNotice(NoticeType_START_COLLECT);

        }
    }


    /**
     * 动态权限请求
     *
     * @param permissions 列表
     */
    private void checkPermission(String[] permissions, int requestCode) {
        // The request goes out on the default EventBus. The answer returns to onEventMainThread
        // with the same requestCode, and only that code decides what happens next.
        PermissionsRequestEventBean permissionsRequestEventBean = new PermissionsRequestEventBean();
        permissionsRequestEventBean.setRequestCode(requestCode);
        permissionsRequestEventBean.setNeedPermissions(permissions);
        EventBus.getDefault().post(permissionsRequestEventBean);
    }

    /**
     * Returns the GPS state at the moment of the call, not after the prompt. When GPS is off, any
     * earlier prompt is dismissed and a new one opens location settings for the result code
     * Per_ACTION_ReqGPS.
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
                    .setOnSureClickListener(view -> {
                        //去打开GPS；
                        deleteDialog.dismiss();
                        Intent gpsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(gpsIntent, Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();
        }
        return isOpen;
    }


    /**
     * 权限获取结果回调
     *
     * @param permissionsResultEventBean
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
        //从GPS设置页返回后重新检查
        if (diseaseStatMapview != null) {
            // The recheck is posted to the map view's queue, so it runs after onActivityResult has
            // returned. Only the GPS settings code is handled; if GPS is still off, checkGpsOpen
            // shows its prompt again.
            diseaseStatMapview.post(() -> {
                if (requestCode == Per_ACTION_ReqGPS) {
                    boolean openGpsSuccess = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), openGpsSuccess ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
                }
            });
        }
    }

    /**
     * Sends ctId and, when present, collectUserId as JSON, but only for a task whose ctStatus is
     * 0. On success, a result that begins with "{" is parsed only to log a parse failure; nothing
     * is stored.
     */
    private void doStartReport() {
        //只有在未执行开始作业时才会执行开始作业
        if (collectTaskInfo != null && collectTaskInfo.getCtStatus() == 0) {
            JSONObject formData = new JSONObject();
            try {
                formData.put("ctId", collectTaskInfo.getCtId());
                //登陆人信息
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                if (cimsUser != null) {
                    formData.put("collectUserId", cimsUser.getuId());

                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            PostRequest request = XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_startCheck)
                    .upJson(formData.toString());
            request.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    if (result.toString().startsWith("{")) {
                        try {
                            JsonUtil.toJSONObject(result);
                        } catch (Exception e) {
                            e.printStackTrace();
                            //表明无法启动作业
                            Log.e("SafetyCollect", "startCheck失败=" + e.getMessage());
                        }
                    }

                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);

                }
            }) {
            });
        }


    }

    private void doCollectEnd() {
        // This guard, the finished check and the collecting check return before any loading dialog
        // appears.
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return;
        }

        if (isFinishGpsCollect) {
            //手动设置gps采集完毕，结束采集，不能采集了
            return;
        }

        if (!ConstantB.isSafetyCollect) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();
        // concatArray subscribes each source only after the one before it completes. The steps are
        // the rule check ("observable1"), a fixed "observable2" and the end dialog, which emits
        // "observable3" only after the final save. If the rule check never completes, the confirm
        // dialog never appears.
        Observable.concatArray(
                Observable.<String>create(emitter -> checkResultMatchRules(emitter)).subscribeOn(AndroidSchedulers.mainThread()),//首先检查是否符合规则；
                Observable.<String>create(emitter -> {
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(AndroidSchedulers.mainThread()),
                Observable.<String>create(emitter -> showCollectEndDialog(emitter)).subscribeOn(AndroidSchedulers.mainThread()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) {
                                   // Only the value sent after the main record has been saved
                                   // moves on; the first two values are ignored. getArguments is
                                   // passed on as well, so the result screen gets the same bundle.
                                   if (TextUtils.equals(s, "observable3")) {//主记录保存完成后跳转结果页
                                       if (tipDialog != null && tipDialog.isShowing()) {
                                           tipDialog.dismiss();
                                       }
                                       if (endFormDialog != null && endFormDialog.isShowing()) {
                                           endFormDialog.dismiss();
                                       }
                                       SafetyReviewCollect2024ResultFragment.showSafetyCheck2024ResultFragment(SafetyReviewCollect2024Fragment.this,
                                               getArguments(), collectTaskInfo, mCurrCheckRoadMain, true);
                                   }
                               }
                           }, e -> {
                    // Errors from any of the three steps end here with a log entry and a toast.
                    Log.d("SafetyCollect", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                },
                () -> {
                });
    }

    /**
     * Loads every entry of the current main record, oldest tsp first, on an io thread; a failed
     * query yields an empty list. Back on the main thread, only the count of 路面 entries decides
     * the outcome. The hazard length and point totals are computed but not checked.
     */
    private void checkResultMatchRules(ObservableEmitter<String> emitter) {
        Observable.create((ObservableOnSubscribe<List<CimsRoadCheck>>) e -> {
            try {
                String sql = "select * from cims_road_check where 1 = 1  and rcmId='"
                        + mCurrCheckRoadMain.getRcmId() + "' "
                        + "order by tsp asc ";
                // The raw SQL is built by putting the rcmId into a string, and the rows are mapped
                // with the DAO's raw row mapper.
                List<CimsRoadCheck> localCheckList = pointDBService.queryDataBySql(sql, pointDBService.getDao().getRawRowMapper());
                if (localCheckList != null && localCheckList.size() > 0) {
                    e.onNext(localCheckList);
                } else {
                    e.onNext(new ArrayList<>());
                }
            } catch (Exception ex) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                e.onNext(new ArrayList<>());
            }
        }).subscribeOn(Schedulers.io()) // 在IO线程发送
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程接收
                .subscribe(localCheckList -> {
                    // Adds up getCd over 安全隐患路段 entries only. For example, lengths 0.3 and 0.5
                    // give 0.8.
                    double cdCount = localCheckList.stream()
                            .filter(vo -> TextUtils.equals(vo.getRcType(), "安全隐患路段"))
                            .mapToDouble(vo -> vo.getCd())
                            .sum();
                    double cdPointCount = localCheckList.stream()
                            .filter(vo -> TextUtils.equals(vo.getRcType(), "安全隐患点"))
                            .count();
                    double roadFaceCount = localCheckList.stream()
                            .filter(vo -> TextUtils.equals(vo.getRcType(), "路面"))
                            .count();

                    // With no 路面 entry the loading dialog is closed and a notice is shown. The
                    // emitter is left open, so the end chain in doCollectEnd goes no further. For
                    // example, entries [安全隐患点, 路面] count one 路面 and let the chain continue.
                    if (roadFaceCount == 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                .setTitle("提示")
                                .setTxtCancel("知道了")
                                .setSureBtnGONE()
                                .setContent("您采集的数据不符合规范: 无路面数据，请采集！")
                                .setOnCancleClickListener(view -> {

                                });
                        sureCancelDialog.show();
                    } else {
                        //里程长度
                        Double lengthDis = mCurrCheckRoadMain.getMileage();
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }
                });


    }

    private SureCancelDialog sureCancelDialog;
    private SafetyCollectEndFormDialog endFormDialog;

    /**
     * Cancel only closes the dialog and leaves the emitter open, so nothing further happens in
     * that chain. Confirm clears the global flags, marks this run finished, greys the end button,
     * stops the service and opens the end form. When that form is saved, the main record is saved
     * with the emitter, and the save thread then emits "observable3".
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
                .setOnSureClickListener(view -> {
                    //这里去弹窗；
                    sureCancelDialog.dismiss();
                    ConstantB.mIsstartCheck = false;//开始结束隐患点采集按钮
                    ConstantB.isSafetyCollect = false;//gps采集结束标志
                    isFinishGpsCollect = true;//手动结束采集；
                    mTxtCollectEnd.setBackgroundResource(R.drawable.bg_glj_gps_collect_unclick);
                    mTxtCollectEnd.setText("已采集路线");
                    diseaseStatMapview.stopPoiService(this);//停止定位线程
                    mTxtPause.setVisibility(View.GONE);
                    endFormDialog = new SafetyCollectEndFormDialog(getContext(), R.style.Custom_share_Dialog);
                    endFormDialog.setBaseXpageFragment(this);
                    endFormDialog.setCheckRoadMain(mCurrCheckRoadMain, collectTaskInfo);
                    endFormDialog.setEditListener(() -> {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
                        tipDialog.show();
                        // The emitter is handed to the save so that "observable3" is sent only
                        // after the insert or update has run.
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, emitter);
                    });
                    endFormDialog.show();
                }).setOnCancleClickListener(view -> {

                });
        sureCancelDialog.show();
    }

    private void initStartDialog() {
        if (diseaseStatMapview != null) {
            // Posted 10 ms later on the map view rather than run inside the location callback. The
            // 路面 form opens without its cancel and shrink buttons, so it must be filled in. The
            // flag is cleared only after the form has been built.
            diseaseStatMapview.postDelayed(() -> {
                SafetyCollectFormDialog stepDialog = showFormDialog("路面");
                stepDialog.setCancelGone();
                stepDialog.setSmallGone();
                isNeedShowStartDialog = false;
            }, 10);
        }

    }


    /**
     * The four types are added in a fixed order, so grid positions 0 to 3 map to them in that
     * order. Taps open a form only while collecting; before the start they only show a toast.
     */
    private void initMarkTypeList() {
        BaseDictEntity entity1 = new BaseDictEntity();
        entity1.setBdName("安全隐患点");
        entity1.setBdIcon("");

        BaseDictEntity entity2 = new BaseDictEntity();
        entity2.setBdName("安全隐患路段");
        entity2.setBdIcon("");

        BaseDictEntity entity3 = new BaseDictEntity();
        entity3.setBdName("桥隧");
        entity3.setBdIcon("");

        BaseDictEntity entity4 = new BaseDictEntity();
        entity4.setBdName("路面");
        entity4.setBdIcon("");

        markTypeList.add(entity1);
        markTypeList.add(entity2);
        markTypeList.add(entity3);
        markTypeList.add(entity4);

        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            if (ConstantB.isSafetyCollect) {
                showFormDialog(markTypeList.get(position).getBdName());
            } else {
                MyToastUtil.showShort(getContext(), "请先点击开始采集！");
            }
        });
        markTypeadapter = new SafetyCollectOptionsAdapter(
                getContext(), markTypeList);
        mGridView.setAdapter(markTypeadapter);


    }

    /**
     * The type of the last form that was opened; setMarkData copies it into markVo on every fix.
     */
    private String currentRcType = "";

    /**
     * Returns null when a shrunk form is waiting or when the stake check fails; otherwise it
     * returns the new dialog. The CimsRoadCheck built here is not stored until the form reports
     * success. Coordinates are set only when both are above 0, rounded to 8 decimals, and
     * rcAddress holds the task's ctId.
     */
    private SafetyCollectFormDialog showFormDialog(String rcType) {
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return null;
        }

        currentRcType = rcType;
        //模拟记录一个
        CimsRoadCheck cimsRoadCheck = new CimsRoadCheck();
        cimsRoadCheck.setRcmId(mCurrCheckRoadMain.getRcmId());//哪一期采集活动
        cimsRoadCheck.setRcType(rcType);//类型字典
        double initCurrentStake = diseaseStatMapview.getCurrentStake();//默认当前地图桩号

        //判断是否 安全隐患点，安全隐患路段，需要满足属性；
        if (!checkIsMathStake(rcType, initCurrentStake)) {
            MyToastUtil.showShort(getContext(), "当前桩号安全隐患不能采集");
            return null;
        }
        cimsRoadCheck.setrCode(collectTaskInfo.getrId());//路线编码
        cimsRoadCheck.setrId(collectTaskInfo.getrId());//路线ID
        cimsRoadCheck.setrName(collectTaskInfo.getrName());
        // The double stake goes through a string and is parsed back as a float. For example,
        // 12.345 becomes "12.345" and then 12.345f.
        cimsRoadCheck.setrStake(NumberUtil.parseNumber(initCurrentStake + "").floatValue());
        cimsRoadCheck.setrDirection("");//方向
        //定位信息
        if (Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
            cimsRoadCheck.setRcLat(NumberUtil.round(Constants.GljNowLat, 8).doubleValue());
            cimsRoadCheck.setRcLong(NumberUtil.round(Constants.GljNowLong, 8).doubleValue());
        }
        cimsRoadCheck.setRcAddress(String.valueOf(this.collectTaskInfo.getCtId()));//暂时只是记录卷册id
        cimsRoadCheck.setUpdateFlag(10);
        cimsRoadCheck.setTsp(System.currentTimeMillis());//采集记录的点位时间；
        // Any dialog still showing is closed before mStepDialog is replaced, so only one form is
        // live at a time.
        if (mStepDialog != null && mStepDialog.isShowing()) {
            mStepDialog.dismiss();
        }
        mStepDialog = new SafetyCollectFormDialog(getContext(), R.style.Custom_share_Dialog);
        mStepDialog.setBaseXpageFragment(this);
        mStepDialog.setCimsRoadCheckVo(cimsRoadCheck);
        mStepDialog.setCollectTaskInfo(collectTaskInfo);
        mStepDialog.setCurrentStakeStart(initCurrentStake);//地图的原始桩号
        mStepDialog.setSANZOUArea(collectTaskInfo.isSANZOUArea());
        mStepDialog.setReviewCollect(false);
        mStepDialog.setEditListener(new SafetyCollectFormDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                // The save is handed to an io thread. The counts and the map marker are refreshed
                // 200 ms later; the delay does not wait for the save to finish.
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
                // Deletes only a copy that is already stored, so cancelling a form that was never
                // saved has no effect on the database.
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
        // Whenever the form shows, including after onResume or a tap on the small text, the small
        // text is hidden again.
        mStepDialog.setOnShowListener(dialog -> {
            mTxtSmallShow.setVisibility(View.GONE);
        });
        mStepDialog.show();

        return mStepDialog;
    }

    /**
     * Only 安全隐患点 and 安全隐患路段 are checked, through collectTaskInfo.isMatchStart with the current
     * stake; every other type always passes.
     */
    private boolean checkIsMathStake(String secType, double realStake) {
        if (secType.equals("安全隐患点") || secType.equals("安全隐患路段")) {
            return collectTaskInfo.isMatchStart(secType, realStake);//需要满足隐患的范围
        }
        return true;
    }

    private void initScroll() {

        float scrollMinOffset = PxUtil.dip2px(getContext(), 50);
        float scrollMaxOffset = PxUtil.dip2px(getContext(), 100);
        float scrollUpperOffset = PxUtil.dip2px(getContext(), 140);
        float scrollLowerOffset = PxUtil.dip2px(getContext(), 70);
        //退出界面的范围；
        float scrollExitOffset = PxUtil.dip2px(getContext(), 150);
        float scrollScreenOffset = PxUtil.dip2px(getContext(), 200);

        float scrollListDown = PxUtil.dip2px(getContext(), 240);
        //滚动最大偏移
        float scrollListUp = PxUtil.dip2px(getContext(), 300);

        float scrollScreen = ScreenUtils.getScreenHeight();
        float scrollScreen1 = ScreenUtils.getScreenHeight();
        float scrollScreen2 = ScreenUtils.getScreenHeight();

        //滚动最小偏移  = 标题高度；
        gljTitleBarView.post(() -> {
            int titleH = gljTitleBarView.getHeight();
            mScrollLayout.setMinOffset(titleH);
        });
        // The sheet can be pulled up to 300 dp, and it can be closed completely once it is dragged
        // within 150 dp.
        mScrollLayout.setMaxOffset((int) (scrollListUp));
        //退出界面的范围；
        mScrollLayout.setExitOffset((int) (scrollExitOffset));
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                if (currentProgress < 0) {
                    float alphaFlut = Math.abs((currentProgress * 255));
                    if (alphaFlut > 255) {
                        alphaFlut = 255;
                    } else if (alphaFlut < 0) {
                        alphaFlut = 0;
                    }
                    float textAlphaGra = (alphaFlut - 100) / 95 * 255;
                    int textAlphaInt = (int) textAlphaGra;
                    int textSignum = Integer.signum(textAlphaInt);
                }

                //随滚动进度调整定位按钮距底部的高度
                int currentDis = 0;
                // The location button's bottom height follows the sheet: 330 dp at progress 0 or
                // above, 180 dp at -1 or below, and a straight line in between. For example, -0.4
                // gives 330 - 60 = 270 dp.
                if (currentProgress >= 0) {
                    currentDis = startMarginBottomDp;
                } else if (currentProgress <= -1f) {
                    currentDis = startMarginBottomDp - 150;
                } else {
                    currentDis = (int) (startMarginBottomDp - 150 * Math.abs(currentProgress));
                }
                diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), currentDis));
            }

            @Override
            public void onChildScroll(int top) {

            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }
        });
        // The sheet starts open and its background is made fully transparent.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);

    }

    /**
     * Looks the record up by rcmId and inserts it or updates it on the shared three-thread pool.
     * When an emitter is given, it emits "observable3" and completes after the write. It is called
     * on every location fix, on pause, at start, on exit and after the end form, and its result is
     * not observed.
     */
    private void saveOrUpdateCheckRoadMain(CheckRoadMain checkRoadMain, ObservableEmitter<String> emitter) {
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create((ObservableOnSubscribe<String>) e -> {
            CheckRoadMain currentdata = checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
            if (currentdata == null) {
                checkRoadMainDBService.insert(checkRoadMain);
            } else {
                checkRoadMainDBService.updateData(checkRoadMain);
            }
            if (emitter != null) {
                emitter.onNext("observable3");
                emitter.onComplete();
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(Schedulers.io())
                .subscribe(s -> {
                });
    }


    /**
     * Looks the entry up by rcId and inserts it or updates it on an io thread. Both paths then
     * write the entry's attached files. The emitter never emits anything, so the empty subscriber
     * only starts the work.
     */
    private void saveOrUpdateCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        //需要更新本地数据库
        Observable.create(emitter -> {
            CimsRoadCheck currentdata = cimsRoadCheckDBService.queryForColumnFirst("rcId", cimsRoadCheck.getRcId());
            if (currentdata == null) {
                Log.d("SafetyCollect", "保存采集儿记录是否成功" + cimsRoadCheckDBService.insert(cimsRoadCheck));
                saveOrUpdateFile(cimsRoadCheck);
            } else {
                Log.d("SafetyCollect", "更新采集儿记录是否成功" + cimsRoadCheckDBService.updateData(cimsRoadCheck));
                saveOrUpdateFile(cimsRoadCheck);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程发送
                .observeOn(io.reactivex.schedulers.Schedulers.io()) // 在io线程接收
                .subscribe(ignore -> {

                });
    }

    /**
     * Runs on the io thread of saveOrUpdateCimsRoadCheck and inserts every attached file row
     * without looking for earlier rows.
     */
    private void saveOrUpdateFile(CimsRoadCheck cimsRoadCheck) {
        try {
            // Any exception, including a null file list, is logged. The count adds up the
            // insert results for each file.
            List<FileUploadTable> tableList = cimsRoadCheck.getFileUploadTables();
            int fileSaveSuccessCount = 0;
            for (FileUploadTable fileUpload : tableList) {
                fileSaveSuccessCount += fileUploadTableDBService.insert(fileUpload);
            }
            Log.d("SafetyCollect", "保存采集file结果：文件数量=" + (tableList.size()) + "，保存数量=" + fileSaveSuccessCount);
        } catch (Exception ex) {
            Log.e("SafetyCollect", "保存采集file失败：" + ex.getMessage(), ex);
        }
    }


    /**
     * Runs on an io thread and deletes the stored row found by rcId, if there is one.
     */
    private void deleteCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        //需要更新本地数据库
        Observable.create(emitter -> {
            CimsRoadCheck currentdata = cimsRoadCheckDBService.queryForColumnFirst("rcId", cimsRoadCheck.getRcId());
            if (currentdata != null) {
                Log.d("SafetyCollect", "删除采集儿记录是否成功" + cimsRoadCheckDBService.deleteData(currentdata));
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程发送
                .observeOn(io.reactivex.schedulers.Schedulers.io()) // 在io线程接收
                .subscribe(ignore -> {

                });
    }

    /**
     * Inserts directly on an io thread, without the rcId lookup that saveOrUpdateCimsRoadCheck
     * does.
     */
    private void saveCimsRoadCheck(CimsRoadCheck cimsRoadCheckVo) {

        Observable.create(emitter -> {
            Log.d("SafetyCollect", "保存采集记录是否成功" + cimsRoadCheckDBService.insert(cimsRoadCheckVo));
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io()) // 在IO线程发送
                .observeOn(io.reactivex.schedulers.Schedulers.io()) // 在io线程接收
                .subscribe(ignore -> {

                });
    }


    @Override
    public void onBackPressed() {
        // While collecting, the exit dialog keeps the main record locally so the run can be
        // resumed later. Otherwise confirming leaves right away through the base class's back
        // handling.
        if (ConstantB.isSafetyCollect) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtCancel("取消")
                    .setTxtSure("退出")
                    .setContent("您已开始采集，退出后记录将记录本地，可继续采集，请确认是否退出！")
                    .setOnCancleClickListener(view -> {
                        deleteDialog.dismiss();
                    }).setOnSureClickListener(view -> {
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
                        // Inside the lambda this still refers to the fragment, so this call
                        // reaches the base class handler and not the override.
                        super.onBackPressed();
                        deleteDialog.dismiss();
                    }).setOnCancleClickListener(view -> {

                    });
            deleteDialog.show();
        }
    }

    /**
     * Clears both global flags, stops the location service and queues a final save of the main
     * record before leaving. ExecutorService.shutdown in onDestroy still runs tasks that are
     * already queued.
     */
    private void reQuiteNoticeAgain() {
        ConstantB.mIsstartCheck = false;//开始结束隐患点采集按钮
        ConstantB.isSafetyCollect = false;
        diseaseStatMapview.stopPoiService(this);//停止定位线程
        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);//这里再保存一次，onBackPressed时完成最后一次保存
        super.onBackPressed();
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("SafetyCollect", "onSaveInstanceStat执行了");
        // The map view receives the state so that it can keep its own map state.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Only logs; no collecting state changes here.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            Log.e("SafetyCollect", "onSaveInstanceStat执行了相当于Fragment的onResume");
        } else {
            Log.e("SafetyCollect", "onSaveInstanceStat执行了相当于Fragment的onPause");
        }
    }

    /**
     * 相当于fragment到了激活状态
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.e("SafetyCollect", "onResume");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
        // A form hidden by onPause is shown again, and then reRoll is called on it.
        if (lastStepDialogShow && mStepDialog != null) {
            mStepDialog.show();
            mStepDialog.reRoll();
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("SafetyCollect", "onPause");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }
        // The form is dismissed while the fragment is paused, and the flag records that it should
        // come back in onResume.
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
        Log.e("SafetyCollect", "onDestroy执行了");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        // Both global flags are cleared whatever way the screen was left, so the next screen
        // starts with collecting off.
        ConstantB.isSafetyCollect = false;//在这儿重置；
        ConstantB.mIsstartCheck = false;//开始结束隐患点采集按钮
        // shutdown stops new work, and saves already queued on the pool still run. Clearing both
        // fields makes a later save build a new pool.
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
        Log.e("SafetyCollect", "onDestroyView执行了");
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent intent) {
        super.onFragmentResult(requestCode, resultCode, intent);
        if (intent != null && intent.hasExtra("mediaPathList")) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("mediaPathList");
            // Only request code 1000 with a non-empty mediaPathList is handled. The whole list is
            // added to the current form, which is shown again first if it is hidden.
            if (stringArrayListExtra.size() > 0) {
                String mediaPath = stringArrayListExtra.get(0);
                if (requestCode == 1000) {
                    //视频拍摄回调传递
                    if (!mStepDialog.isShowing()) {
                        mStepDialog.show();
                    }
                    mStepDialog.addStepFiles(stringArrayListExtra);
                }
            }
        }

    }

    /**
     * 播放提示音
     *
     * @param currentAction 提示类型
     */
    private void playNotice(int currentAction) {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();
        try {
            String androidAssetRoad = "glj_startcollect"; //开始采集

            AssetFileDescriptor afd = getContext().getAssets().openFd(androidAssetRoad + ".mp3");

            mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            afd.close();

            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception ex) {
            Log.d("SafetyCollect", "播放采集提示音失败" + ex.getMessage());
        }
    }

    /**
     * Returns false for the base class's drag-back hook on this screen.
     */
    @Override
    protected boolean canDragBack() {
        return false;
    }

    /**
     * Returns true for the base class's keep-light hook on this screen.
     */
    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }
}
