/*
 * Runs one safety-collection session along a task's road, and keeps a main CheckRoadMain record
 * with its CimsRoadCheck items and their file rows in the local database. Tapping start posts a
 * permission request on EventBus, and onEventMainThread checks GPS before doCollectStart creates
 * or resumes the main record and starts the map's location service. Each location fix then
 * refreshes markVo, the open form dialog and the saved mileage. Items come from the category grid
 * through showFormDialog and its dialog callbacks. Ending runs an Rx chain: road-surface rule
 * check, confirm dialog, end form, final save, then the result fragment. The static flags in
 * ConstantB, MilestoneMonitorService.checkRoadMainDistance and this class's static fields carry
 * the session state across these steps.
 */
package com.elbetra.feature.gljcollect.fragment;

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
import com.elbetra.feature.base.vo.MarkVo;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.constructionmanage.view.ConstructDetailDistanceView;
import com.elbetra.feature.gljcollect.adapter.SafetyCollectOptionsAdapter;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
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
 * The two static show methods below build instances and pack the task and main record into
 * arguments, which initContent reads back.
 */
public class SafetyCollectFragment extends BaseQMUIFragment {

    /**
     * The map view draws the route, gives the current stake and runs the location service; this
     * fragment forwards onCreate, onResume, onPause, onDestroy and onSaveInstanceState to it.
     */
    @BindView(R.id.safety_collect_map_view)
    SafetyCollectMapView diseaseStatMapview;

    @BindView(R.id.safety_collect_start_btn)
    TextView mTxtCollectStart;

    @BindView(R.id.safety_collect_end_btn)
    TextView mTxtCollectEnd;

    @BindView(R.id.safety_collect_pause_btn)
    TextView mTxtPause;

    @BindView(R.id.safety_title_bar)
    SafetyLocationTitleBarView gljTitleBarView;

    @BindView(R.id.safety_collect_scroll_down_layout)
    ScrollLayout mScrollLayout;

    @BindView(R.id.safety_collect_collect_options_gridview)
    GridView mGridView;

    @BindView(R.id.safety_collect_detail_view)
    SafetyTaskDetailInfoView mSafetyDetailView;

    @BindView(R.id.safety_collect_distance_view)
    ConstructDetailDistanceView mSafetyDistanceView;

    /**
     * Made visible by the form dialog's doSmall callback. While it shows, pause, end and new form
     * dialogs are refused with a toast. Tapping it re-opens mStepDialog.
     */
    @BindView(R.id.safety_collect_small_show_txt)
    TextView mTxtSmallShow;

    /**
     * Passed to playNotice, which plays the same start-collect asset whatever type it gets.
     */
    private static final int NoticeType_START_COLLECT = 1;

    /**
     * Rewritten by setMarkData on every location fix. Being static, it is shared by all instances
     * and keeps the last values after this fragment is gone.
     */
    public static MarkVo markVo = new MarkVo();

    /**
     * Set when doCollectStart creates a new main record. The next location fix calls
     * initStartDialog, which clears it, so the road-surface form opens once per new record.
     */
    public static boolean isNeedShowStartDialog = false;

    /**
     * Bottom margin, in dp, of the map's location button while the sheet is fully open;
     * onScrollProgressChanged moves it down toward 180 dp.
     */
    private static final int startMarginBottomDp = 330;

    private QMUITipDialog tipDialog;

    /**
     * Read from the "isReview" argument. It picks rcmType 12 rather than 13, turns off the
     * duplicate-stake check in showFormDialog and chooses which result fragment opens at the end.
     */
    private boolean isReview = false;

    /**
     * doStartReport runs at the end of a session only when both this and isReview are false.
     */
    private boolean isCheckAgain = true;

    private CollectTaskInfo collectTaskInfo;

    /**
     * Comes from the "checkRoadMain" argument when a session is resumed, or is created in
     * doCollectStart. Every item and every save refers to it by rcmId.
     */
    private CheckRoadMain mCurrCheckRoadMain;

    //是否已经结束了本次采集
    public boolean isFinishGpsCollect = false;

    //是否处于暂停状态
    private boolean isPause = false;

    /**
     * Puts the values into the caller's bundle when one is given, so any keys it already holds
     * reach this fragment and, later, the result fragment through getArguments. A null task or
     * record is left out, and initContent then reads null for it.
     */
    public static void showSafetyCollectFragmentForReview(BaseQMUIFragment fragmentRoot, Bundle args, CollectTaskInfo cci, CheckRoadMain checkRoadMain) {
        if (args == null) {
            args = new Bundle();
        }
        if (cci != null) {
            args.putSerializable("collectTaskInfo", cci);
        }
        if (checkRoadMain != null) {
            args.putSerializable("checkRoadMain", checkRoadMain);
        }
        args.putSerializable("isReview", true);
        SafetyCollectFragment fragment = new SafetyCollectFragment();
        fragment.setArguments(args);
        fragmentRoot.startFragment(fragment);
    }

    /**
     * @description : 2022 调用安全采集
     */
    public static void showSafetyCollectFragmentForCollectAgain2022(BaseQMUIFragment fragmentRoot, CollectTaskInfo cci, CheckRoadMain checkRoadMain, boolean isCheckAgainCollect) {
        // Starts from a fresh bundle, so "isReview" is absent and the session runs as a normal
        // collect with type 13. When isCheckAgainCollect is true, the calling fragment is replaced
        // instead of kept underneath, so back does not return to it.
        Bundle args = new Bundle();
        if (cci != null) {
            args.putSerializable("collectTaskInfo", cci);
        }
        if (checkRoadMain != null) {
            args.putSerializable("checkRoadMain", checkRoadMain);
        }
        SafetyCollectFragment fragment = new SafetyCollectFragment();
        fragment.setArguments(args);
        if (isCheckAgainCollect) {
            fragmentRoot.startFragmentAndDestroyCurrent(fragment);
        } else {
            fragmentRoot.startFragment(fragment);
        }
    }

    private static final int Per_ACTION_Collect = 108;//开始采集前的权限请求码
    private static final int Per_ACTION_ReqPoint = 109;//定位权限请求码，否则会导致app定位失败
    private static final int Per_ACTION_ReqGPS = 110;//打开位置信息设置的请求码

    private static String[] permissionsCollect = {};

    static {
        // From API 33 (TIRAMISU) only camera, microphone and location are requested. Earlier
        // versions also ask for external-storage read and write.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionsCollect = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                    , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        } else {
            permissionsCollect = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO
                    , Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        }
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_safety_collect_plus, null);
        return view;
    }

    @Override
    protected void initContent() {
        // The map view gets the saved state first, before anything is drawn on it.
        diseaseStatMapview.onCreate(savedInstanceState);
        // isReview stays false unless the key is present.
        if (getArguments() != null && getArguments().containsKey("isReview")) {
            isReview = getArguments().getBoolean("isReview");
        }
        // The task is read here and used by nearly every later step: drawing, forms, mark data and
        // reports.
        collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo, !isReview);
        mSafetyDistanceView.setSafeDistance(collectTaskInfo);
        //加载调查表记录信息
        if (getArguments() != null && getArguments().containsKey("checkRoadMain")) {
            // When a main record is passed in, its saved items are drawn from the local database.
            // doCollectStart then resumes this record instead of creating a new one.
            mCurrCheckRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            diseaseStatMapview.loadSafetyRecordsFromLocal(mCurrCheckRoadMain);
        }

        if (diseaseStatMapview != null) {
            // 12 marks a review and 13 a normal collect; doCollectStart stores the same values on
            // a new main record.
            diseaseStatMapview.setCurrentRcmType(isReview ? 12 : 13);
            diseaseStatMapview.setNeed2022(true);
            diseaseStatMapview.loadCollectInfoFromServer(collectTaskInfo);
        }

        mSafetyDetailView.loadCollectTaskInfo(collectTaskInfo, isReview);
        // The start margin matches the open sheet state that initScroll sets with setToOpen.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), startMarginBottomDp));
        diseaseStatMapview.setMileageTextVisible(View.VISIBLE);

        // Must run before any start, because doCollectStart and the form callbacks call
        // markTypeadapter, which is created here.
        initMarkTypeList();

        initView();
        initScroll();
        // Asks for permissions as soon as the screen opens, using the position request code.
        // onEventMainThread then requests a position fix and checks GPS.
        checkPermission(permissionsCollect, Per_ACTION_ReqPoint);
    }

    private void initView() {
        // The title bar's back button goes through onBackPressed, so the same exit confirmation
        // applies.
        gljTitleBarView.setBackClickListener(() -> onBackPressed());

        gljTitleBarView.setLocationStr(Constants.NowLocation);

        mTxtCollectStart.setOnClickListener(v -> {
            // The start button only asks for permissions. doCollectStart runs later, from
            // onEventMainThread, once they are granted and GPS is on.
            checkPermission(permissionsCollect, Per_ACTION_Collect);
        });

        mTxtCollectEnd.setOnClickListener(v -> {
            doCollectEnd();
        });

        mTxtPause.setOnClickListener(v -> {
            doPauseClick();
        });

        // Runs on each location fix. It dismisses the "locating" tip shown by doCollectStart,
        // opens the start form once, updates the title and the open form's distances, refreshes
        // markVo, then copies the service's distance into the main record and saves it, so the
        // mileage is stored on every fix.
        diseaseStatMapview.setLocationRefreshListener((lng, lat, address) -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }

            //弹窗
            if (isNeedShowStartDialog) {
                initStartDialog();
            }

            if (gljTitleBarView != null) {
                gljTitleBarView.setLocationStr(address);
            }
            if (mStepDialog != null && diseaseStatMapview.getFirstStake() != null) {
                mStepDialog.setCurrentStake(diseaseStatMapview.getCurrentStake());
                // Collection counts as positive when the current stake is at or past the first
                // stake. With a first stake of 12.0, a current stake of 12.5 gives true and 11.8
                // gives false.
                mStepDialog.setPositiveCollect(diseaseStatMapview.getCurrentStake() >= diseaseStatMapview.getFirstStake());
                mStepDialog.refreshDistance();
            }

            setMarkData(lng, lat, collectTaskInfo.getrId(), address);
            mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            // A null emitter means nothing waits for this save to finish.
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        });

        gljTitleBarView.setLocationStr(Constants.NowLocation);

        mTxtSmallShow.setOnClickListener(v -> {
            // Re-shows the minimized form; its OnShowListener hides this indicator again.
            if (mStepDialog != null) {
                mStepDialog.show();
            }
        });
    }

    /**
     * @description : 定位成功回调,当前数据
     */
    public void setMarkData(double long1, double lat1,
                            String ridStr, String strNowLocation) {
        // ridStr is stored as rId, while R_id is always taken from collectTaskInfo. rcType is the
        // category of the latest showFormDialog call and is empty before the first one.
        markVo.setJd(long1); //经度
        markVo.setWd(lat1); //纬度
        markVo.setrId(ridStr);
        markVo.setNowLocation(strNowLocation);
        markVo.setRoad_name(collectTaskInfo.getrName());
        markVo.setR_id(collectTaskInfo.getrId());
        markVo.setRcType(currentRcType);
    }

    private void doPauseClick() {
        //如果采集框没有关闭，先关闭采集框
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return;
        }
        //恢复采集
        if (isPause) {
            mTxtPause.setText("暂停采集");
            MyToastUtil.showShort(getContext(), "恢复采集");
            isPause = false;
            // Each resume starts a new serial in epoch seconds; for example, 5000 ms becomes 5.
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
            diseaseStatMapview.startPoiService(this);
            // Puts the service's distance counter back to the mileage saved at pause, so the trace
            // goes on from there. A null mileage counts as 0.
            MilestoneMonitorService.checkRoadMainDistance = mCurrCheckRoadMain.getMileage() != null ? mCurrCheckRoadMain.getMileage() : 0;
        } else {
            mTxtPause.setText("恢复采集");
            isPause = true;
            MyToastUtil.showShort(getContext(), "暂停中,轨迹不会记录");
            diseaseStatMapview.stopPoiService(this);
            // The counter is copied after the service stops and is then saved, so that the resume
            // branch can restore it.
            mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        }
    }

    private void doCollectStart() {
        if (isFinishGpsCollect) {
            return;
        }
        // ConstantB.isSafetyCollect is static and shared, so a session that is already running
        // blocks a second start.
        if (ConstantB.isSafetyCollect) {
            return;
        }
        // Blocks only when latitude and longitude are both non-positive. A fix of lat 30.5 and
        // long -0.1 still passes, and so does any fix with one positive coordinate.
        if (Constants.GljNowLat <= 0 && Constants.GljNowLong <= 0) {
            MyToastUtil.showShort(getContext(), "暂未获取到定位，请稍后再试！");
            return;
        }

        DataSyncEvent event = new DataSyncEvent();
        // Sync action 2 goes to whatever EventBus subscriber handles DataSyncEvent; this fragment
        // does not handle it itself.
        event.setSyncAction(2);
        EventBus.getDefault().post(event);

        // Set before the record exists, because this flag also unlocks grid clicks and the end
        // button.
        ConstantB.isSafetyCollect = true;
        // A new record gets the task's ctId as mId, the type, a start time formatted as
        // "yyyy-MM-dd HH:mm:ss", the cached user as crew and registrar, update flag 10 and a
        // timestamp. It is saved at once, the distance counter is reset to 0, and the road-surface
        // start form is queued.
        if (mCurrCheckRoadMain == null) {
            mCurrCheckRoadMain = CheckRoadMain.getInstance();
            if (collectTaskInfo != null) {
                mCurrCheckRoadMain.setmId(String.valueOf(collectTaskInfo.getCtId()));
            }
            mCurrCheckRoadMain.setRcmType(isReview ? 12 : 13);
            mCurrCheckRoadMain.setRcmStartTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            if (cimsUser != null) {
                String uId = cimsUser.getuId();
                String uNickname = cimsUser.getuNickname();
                mCurrCheckRoadMain.setRcmCrewNames(uNickname);
                mCurrCheckRoadMain.setRcmRegistrar(uId);
                mCurrCheckRoadMain.setRcmRegistrarname(uNickname);
            }
            mCurrCheckRoadMain.setUpdateFlag(10);
            mCurrCheckRoadMain.setTsp(System.currentTimeMillis());
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
            MilestoneMonitorService.checkRoadMainDistance = 0;
            isNeedShowStartDialog = true;
        } else {
            // A resumed record restores the distance from its saved mileage and reloads the
            // per-category counts in the grid.
            MilestoneMonitorService.checkRoadMainDistance = mCurrCheckRoadMain.getMileage() != null ? mCurrCheckRoadMain.getMileage() : 0;
            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
        }
        // Stores the main record's id in the shared ConstantB field, where code outside this
        // fragment can read it.
        ConstantB.checkRoadMainId = mCurrCheckRoadMain.getRcmId();
        Log.d("tjl", "采集的主记录=" + ConstantB.checkRoadMainId);
        // The category grid replaces the task-info panel once collection starts.
        mGridView.setVisibility(View.VISIBLE);
        taskInfoLin.setVisibility(View.GONE);
        collectTypeTv.setVisibility(View.VISIBLE);
        ConstantB.mIsstartCheck = true;
        Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
        // The map view is given the record before its location service starts.
        diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);
        diseaseStatMapview.startPoiService(this);

        mTxtCollectEnd.setVisibility(View.VISIBLE);
        mTxtCollectStart.setVisibility(View.GONE);
        mTxtPause.setVisibility(View.VISIBLE);

        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // This "locating" tip stays until the first location callback dismisses it.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("定位中...").create();
        tipDialog.show();
        playNotice(NoticeType_START_COLLECT);
    }

    private SureCancelDialog deleteDialog;

    /**
     * Nothing is checked here. The request code and the permission list are posted on EventBus,
     * and the answer comes back to onEventMainThread with the same code.
     */
    private void checkPermission(String[] per, int action) {
        //请求定位权限，如果app没有定位权限就无法定位
        PermissionsRequestEventBean eventBean = new PermissionsRequestEventBean();
        eventBean.setRequestCode(action);
        eventBean.setNeedPermissions(per);
        EventBus.getDefault().post(eventBean);
    }

    private boolean checkGpsOpen() {
        // Returns the current GPS state. When it is off, a single-button dialog opens the system
        // location settings with Per_ACTION_ReqGPS, and onActivityResult checks again. Any earlier
        // dialog is dismissed first, so repeated calls show only one.
        boolean isOpen = GpsUtil.isOPen(getContext());
        if (!isOpen) {
            if (deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示").setCancelBtnGONE().setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(v -> {
                        deleteDialog.dismiss();
                        Intent intent = new Intent(
                                Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();
        }
        return isOpen;
    }

    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean eventBean) {
        //权限已申请通过再去使用
        int requestCode = eventBean.getRequestCode();
        // A denial for either request code ends in a toast and nothing more.
        if (eventBean.isOk()) {
            if (requestCode == Per_ACTION_Collect) {
                // When GPS is off, the settings dialog appears and the user must tap start again
                // after turning it on; there is no automatic retry.
                if (checkGpsOpen()) {
                    doCollectStart();
                }
            } else if (requestCode == Per_ACTION_ReqPoint) {
                if (diseaseStatMapview != null) {
                    // A position is requested even if GPS turns out to be off; checkGpsOpen then
                    // only prompts.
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
            // The check is posted onto the map view, so it runs on the UI thread after the return
            // from settings. If location is still off, the settings dialog appears again together
            // with the toast.
            diseaseStatMapview.post(() -> {
                if (requestCode == Per_ACTION_ReqGPS) {
                    boolean isOpen = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), isOpen ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
                }
            });
        }
    }

    private void doStartReport() {
        // Reports only tasks whose ctStatus is 0. The JSON body holds ctId and, when a cached user
        // exists, collectUserId.
        if (collectTaskInfo != null && collectTaskInfo.getCtStatus() == 0) {
            JSONObject object = new JSONObject();
            try {
                object.put("ctId", collectTaskInfo.getCtId());
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                if (cimsUser != null) {
                    object.put("collectUserId", cimsUser.getuId());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_startCheck)
                    .upJson(object.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // A reply whose text starts with "{" is converted to JSON; only a
                            // conversion failure is logged. Errors are handled by
                            // TipRequestCallBack.
                            boolean isJson = data.toString().startsWith("{");
                            if (isJson) {
                                try {
                                    JsonUtil.toJSONObject(data);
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
                    }) {
                    });
        }
    }

    /**
     * Read by checkResultMatchRules to list the items of the current main record.
     */
    private DBService<CimsRoadCheck> pointDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

    private SureCancelDialog sureCancelDialog;

    private void doCollectEnd() {
        //如果采集框没有关闭，先关闭采集框
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return;
        }

        // Ending is allowed only while a session is running and has not already ended.
        if (isFinishGpsCollect) {
            return;
        }

        if (!ConstantB.isSafetyCollect) {
            return;
        }

        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
        tipDialog.show();

        // concatArray subscribes to each source only after the one before it completes. Source 1
        // completes only when road-surface data exists, source 2 emits at once, and source 3
        // completes only after the end form has been saved, so a failed check or a cancel stops
        // the chain with no error.
        Observable.concatArray(
                        //如果没有路面数据，不让结束采集
                        Observable.create((ObservableEmitter<String> emitter) -> {
                            checkResultMatchRules(emitter);
                        }).subscribeOn(AndroidSchedulers.mainThread())
                        , Observable.create((ObservableEmitter<String> emitter) -> {
                            emitter.onNext("observable2");
                            emitter.onComplete();
                        }).subscribeOn(AndroidSchedulers.mainThread())
                        , Observable.create((ObservableEmitter<String> emitter) -> {
                            showCollectEndDialog(emitter);
                        }).subscribeOn(AndroidSchedulers.mainThread())
                )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((str) -> {
                    // Only the final "observable3" value triggers navigation; "observable1" and
                    // "observable2" pass through with no effect.
                    if (TextUtils.equals(str, "observable3")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        if (endFormDialog != null && endFormDialog.isShowing()) {
                            endFormDialog.dismiss();
                        }
                        // A review opens the review result with null arguments, while a normal
                        // collect passes this fragment's own arguments on.
                        if (isReview) {
                            SafetyReviewResultFragment.showReviewResultFragment(this, null, collectTaskInfo, mCurrCheckRoadMain,
                                    false, true);
                        } else {
                            SafetyResultFragment.showSafeTyCollectResultFragment(this, getArguments(), collectTaskInfo, mCurrCheckRoadMain,
                                    false, true);
                        }
                    }
                }, (e) -> {
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {
                });
    }

    private void checkResultMatchRules(ObservableEmitter<String> emitter) {
        Observable.create(e -> {
            try {
                // Selects every item of this main record, ordered by tsp. A null or empty result,
                // or any exception, becomes an empty list, so the counting below always runs.
                List<CimsRoadCheck> alls = pointDBService.queryDataBySql("select * from cims_road_check where 1 = 1 "
                        + " and rcmId='" + mCurrCheckRoadMain.getRcmId() + "' order by tsp asc ", pointDBService.getDao()
                        .getRawRowMapper());
                if (alls != null && alls.size() > 0) {
                    e.onNext(alls);
                } else {
                    e.onNext(new ArrayList());
                }
            } catch (Exception e2) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                e.onNext(new ArrayList());
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((list) -> {
                    List<CimsRoadCheck> alls = (List<CimsRoadCheck>) list;
                    double sanzouTotal = alls.stream().filter(roadCheck -> TextUtils.equals(roadCheck.getRcType(), "安全隐患路段"))
                            .mapToDouble(h -> h.getCd()).sum();
                    long hysCount = alls.stream().filter(roadCheck -> TextUtils.equals(roadCheck.getRcType(), "安全隐患点")).count();
                    long lmCount = alls.stream().filter(roadCheck -> TextUtils.equals(roadCheck.getRcType(), "路面")).count();
                    // With no "路面" item, an info dialog is shown and the method returns without
                    // emitting. The concat never reaches the confirm step, so, for example, three
                    // hazard points and no road-surface item block the end until one is collected
                    // and end is tapped again.
                    if (lmCount == 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                .setTitle("提示").setTxtCancel("知道了")
                                .setSureBtnGONE()
                                .setContent("您采集的数据不符合规范: 无路面数据，请采集！")
                                .setOnCancleClickListener(v -> {
                                });
                        sureCancelDialog.show();
                        return;
                    }
                    // Completing here lets concatArray move on to the next source.
                    emitter.onNext("observable1");
                    emitter.onComplete();
                });
    }

    private SafetyCollectEndFormDialog endFormDialog;

    private void showCollectEndDialog(ObservableEmitter<String> emitter) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // Cancel only closes the dialog. The emitter is never signalled, so the end chain stays
        // waiting and end can be tapped again.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示").setTxtSure("确认").setTxtCancel("取消")
                .setContent("请确认是否结束本次采集任务！")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    // The shared flags are cleared when the user confirms, before the end form is
                    // filled in. isFinishGpsCollect then keeps start and end from running again.
                    ConstantB.mIsstartCheck = false;
                    ConstantB.isSafetyCollect = false;
                    isFinishGpsCollect = true;
                    mTxtCollectEnd.setBackgroundResource(R.drawable.bg_glj_gps_collect_unclick);
                    mTxtCollectEnd.setText("已采集路线");
                    diseaseStatMapview.stopPoiService(this);
                    mTxtPause.setVisibility(View.GONE);
                    // A new end form is built for each confirm and given the main record and the
                    // task.
                    endFormDialog = new SafetyCollectEndFormDialog(getContext(), R.style.Custom_share_Dialog);
                    endFormDialog.setBaseXpageFragment(this);
                    endFormDialog.setCheckRoadMain(mCurrCheckRoadMain, collectTaskInfo);
                    endFormDialog.setEditListener(() -> {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中...").create();
                        tipDialog.show();
                        //保存完成
                        if (!isReview && !isCheckAgain) {
                            //上报采集任务
                            doStartReport();
                        }
                        // The emitter is passed through, so "observable3" is sent only after the
                        // main record has been inserted or updated.
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, emitter);
                    });
                    endFormDialog.show();
                })
                .setOnCancleClickListener(v -> {
                });
        sureCancelDialog.show();
    }

    @BindView(R.id.task_info_lin)
    LinearLayout taskInfoLin;

    @BindView(R.id.collect_type_tv)
    TextView collectTypeTv;

    /**
     * @description : 初始化开始采集的路面弹窗
     */
    private void initStartDialog() {
        if (diseaseStatMapview != null) {
            // Posted with a 10 ms delay on the map view. The road-surface form has setCancelGone
            // and setSmallGone called on it, and the flag is cleared, so the form opens only once
            // for a new record.
            diseaseStatMapview.postDelayed(() -> {
                SafetyCollectFormDialog dialog = showFormDialog("路面");
                dialog.setCancelGone();
                dialog.setSmallGone();
                isNeedShowStartDialog = false;
            }, 10);
        }
    }

    /**
     * Four categories in grid order: hazard point, hazard section, bridge/tunnel, road surface. A
     * grid position indexes straight into this list.
     */
    private List<BaseDictEntity> markTypeList = new ArrayList<>();

    private SafetyCollectOptionsAdapter markTypeadapter;

    private void initMarkTypeList() {
        BaseDictEntity baseDictEntity1 = new BaseDictEntity();
        baseDictEntity1.setBdName("安全隐患点");
        baseDictEntity1.setBdIcon("");

        BaseDictEntity baseDictEntity2 = new BaseDictEntity();
        baseDictEntity2.setBdName("安全隐患路段");
        baseDictEntity2.setBdIcon("");

        BaseDictEntity baseDictEntity3 = new BaseDictEntity();
        baseDictEntity3.setBdName("桥隧");
        baseDictEntity3.setBdIcon("");

        BaseDictEntity baseDictEntity4 = new BaseDictEntity();
        baseDictEntity4.setBdName("路面");
        baseDictEntity4.setBdIcon("");

        markTypeList.add(baseDictEntity1);
        markTypeList.add(baseDictEntity2);
        markTypeList.add(baseDictEntity3);
        markTypeList.add(baseDictEntity4);

        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            // Grid clicks are refused until a session is running; the tapped category's bdName
            // becomes the item's rcType.
            if (!ConstantB.isSafetyCollect) {
                MyToastUtil.showShort(getContext(), "请先点击开始采集！");
                return;
            }
            String curr404Category = markTypeList.get(position).getBdName();
            showFormDialog(curr404Category);
        });
        // The adapter's loadCollectCount is called again with the main record after items are
        // saved or removed.
        markTypeadapter = new SafetyCollectOptionsAdapter(getContext(), markTypeList);
        mGridView.setAdapter(markTypeadapter);
    }

    DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);

    private void initScroll() {
        int minOffsetDp = 50;
        int midOffsetDp = 100;
        int defalutDp = 140;
        int defalutShowDp = 70;
        int bookOffsetDp = 150;
        int bottomOffsetDp = 200;
        int topOffsetDp = 240;
        int maxOffsetDp = 300;
        int minOffset = PxUtil.dip2px(getContext(), minOffsetDp);
        int midOffset = PxUtil.dip2px(getContext(), midOffsetDp);
        int defaultOffset = PxUtil.dip2px(getContext(), defalutDp);
        int defaultShowOffset = PxUtil.dip2px(getContext(), defalutShowDp);
        int bookOffset = PxUtil.dip2px(getContext(), bookOffsetDp);
        int bottomOffset = PxUtil.dip2px(getContext(), bottomOffsetDp);
        int topOffset = PxUtil.dip2px(getContext(), topOffsetDp);
        int maxOffset = PxUtil.dip2px(getContext(), maxOffsetDp);
        int screenH = ScreenUtils.getScreenHeight();
        int portW = ScreenUtils.getScreenHeight();
        int portH = ScreenUtils.getScreenHeight();

        // Posted so that the title bar has been measured, since getHeight returns 0 before layout;
        // the sheet's minimum offset then equals the title bar's height.
        gljTitleBarView.post(() -> {
            int titleBarMinoffset = gljTitleBarView.getHeight();
            mScrollLayout.setMinOffset(titleBarMinoffset);
        });

        // The sheet can open to 300 dp, and exit is supported with an exit offset of 150 dp.
        mScrollLayout.setMaxOffset(maxOffset);
        mScrollLayout.setExitOffset(bookOffset);
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                int marginY = startMarginBottomDp;
                int centerBootom = 180;
                if (currentProgress < 0) {
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }

                    float ppp = 100;
                    float d = ((precent - ppp) / 95) * 255;
                    int median = 1;
                    if (d < 0) {
                        median = -1;
                    } else if (d == 0) {
                        median = 0;
                    }
                }

                // Progress at 0 or above keeps 330 dp, progress at -1 or below gives 180 dp, and
                // values in between interpolate.
                if (currentProgress >= 0) {
                    marginY = startMarginBottomDp;
                } else if (currentProgress <= -1.0) {
                    marginY = centerBootom;
                } else {
                    float delta = startMarginBottomDp - centerBootom; //这里delta =150
                    // For example, a progress of -0.4 gives 330 - 150 × 0.4 = 270 dp, which is
                    // converted to pixels below.
                    marginY = (int) (marginY - delta * Math.abs(currentProgress));
                }

                diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), marginY));
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }

            @Override
            public void onChildScroll(int top) {
            }
        });
        // The sheet starts open with a fully transparent background.
        mScrollLayout.setToOpen();
        mScrollLayout.getBackground().setAlpha(0);
    }

    //保存主记录用的子线程调度器
    private Scheduler scheduler;
    /**
     * Created on the first save and shut down in onDestroy; scheduler is built from it.
     */
    private ExecutorService schedulerExecutor;

    /**
     * @description : 保存采集调查表记录
     */
    private void saveOrUpdateCheckRoadMain(CheckRoadMain checkRoadMain, ObservableEmitter<String> emitter) {
        // The pool is created lazily with three threads, and every main-record save is queued on
        // it.
        if (scheduler == null) {
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(e -> {
            // Upsert by rcmId: the record is looked up first, inserted if absent and updated
            // otherwise. With an emitter, "observable3" is then emitted and the emitter completed
            // for the end chain; other callers pass null.
            CheckRoadMain checkRoadMain1 = checkRoadMainDBService.queryForColumnFirst("rcmId", checkRoadMain.getRcmId());
            if (checkRoadMain1 == null) {
                checkRoadMainDBService.insert(checkRoadMain);
            } else {
                checkRoadMainDBService.updateData(checkRoadMain);
            }
            if (emitter != null) {
                emitter.onNext("observable3");
                emitter.onComplete();
            }
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(Schedulers.io()).subscribe((cimsRoadCheck) -> {
        });
    }

    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    DBService<FileUploadTable> fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);

    /**
     * @description : 保存表单记录
     */
    private void saveOrUpdateCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        Observable.create(e -> {
            // Upsert by rcId on an I/O thread; in both branches the item's file rows are then
            // written through saveOrUpdateFile. The logged numbers are the row counts returned by
            // insert and update.
            CimsRoadCheck checkData = cimsRoadCheckDBService.queryForColumnFirst("rcId", cimsRoadCheck.getRcId());
            if (checkData == null) {
                int bbb = cimsRoadCheckDBService.insert(cimsRoadCheck);
                Log.d("tjl", "保存采集儿记录是否成功" + bbb);
                saveOrUpdateFile(cimsRoadCheck);
            } else {
                int ddd = cimsRoadCheckDBService.updateData(cimsRoadCheck);
                Log.d("tjl", "更新采集儿记录是否成功" + ddd);
                saveOrUpdateFile(cimsRoadCheck);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe((cimsRoadCheck1) -> {
        });
    }

    /**
     * @description : 保存文件
     */
    private void saveOrUpdateFile(CimsRoadCheck cimsRoadCheck) {
        // Any exception, including a null file list, is logged, so file-row problems do not
        // affect the record save.
        try {
            List<FileUploadTable> fileUploadTables = cimsRoadCheck.getFileUploadTables();
            int count = 0;
            for (FileUploadTable file : fileUploadTables) {
                // count adds up the insert results. With three files each returning 1, count is 3
                // and is logged next to a list size of 3.
                count += fileUploadTableDBService.insert(file);
            }
            Log.d("tjl", "保存采集file结果：文件数量=" + fileUploadTables.size() + "，保存数量=" + count);
        } catch (Exception e) {
            Log.e("tjl", "保存采集file失败：" + e.getMessage(), e);
        }
    }

    private void deleteCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        Observable.create(e -> {
            // A row is deleted only if one exists for this rcId, so cancelling a form that was
            // never saved changes nothing in the database.
            CimsRoadCheck checkData = cimsRoadCheckDBService.queryForColumnFirst("rcId", cimsRoadCheck.getRcId());
            if (checkData != null) {
                int bbb = cimsRoadCheckDBService.deleteData(checkData);
                Log.d("tjl", "删除采集儿记录是否成功" + bbb);
            }
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe((cimsRoadCheck1) -> {
        });
    }

    private void saveCimsRoadCheck(CimsRoadCheck cimsRoadCheck) {
        Observable.create(e -> {
            // Inserts without the rcId lookup that saveOrUpdateCimsRoadCheck does first.
            int b = cimsRoadCheckDBService.insert(cimsRoadCheck);
            Log.d("tjl", "保存采集记录是否成功" + b);
        }).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe((cimsRoadCheck1) -> {
        });
    }

    /**
     * Set by showFormDialog and read by setMarkData.
     */
    private String currentRcType = "";

    private SafetyCollectFormDialog showFormDialog(String currentRcType) {
        //如果采集框没有关闭，先关闭采集框
        if (mTxtSmallShow.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示采集框，完成上次采集!");
            return null;
        }

        // The category is stored before the stake check, so markVo carries it even when the form
        // is then refused.
        this.currentRcType = currentRcType;

        // A fresh item is built each time the form opens. It reaches the database only through
        // doEditSuccess.
        CimsRoadCheck cimsRoadCheck = new CimsRoadCheck();
        cimsRoadCheck.setRcmId(mCurrCheckRoadMain.getRcmId());
        cimsRoadCheck.setRcType(currentRcType);
        //获取当前桩号: 判断当前位置是否已经存在桩号
        double currentStake = diseaseStatMapview.getCurrentStake();
        // The duplicate-stake check applies only to hazard points and hazard sections, and only
        // outside review; checkIsMathStake leaves it to collectTaskInfo.isMatchStart.
        if (!checkIsMathStake(currentRcType, currentStake) && !isReview) {
            MyToastUtil.showShort(getContext(), "当前桩号安全隐患已采集");
            return null;
        }
        cimsRoadCheck.setrCode(collectTaskInfo.getrId());
        cimsRoadCheck.setrId(collectTaskInfo.getrId());
        cimsRoadCheck.setrName(collectTaskInfo.getrName());
        // The stake goes from double to string to Number to float; for example, 12.345 becomes
        // "12.345" and then 12.345f.
        cimsRoadCheck.setrStake(NumberUtil.parseNumber(currentStake + "").floatValue());
        cimsRoadCheck.setrDirection("");
        // Coordinates are stored only when both are positive, rounded to 8 decimals; for example,
        // 30.123456789 becomes 30.12345679.
        if (Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
            cimsRoadCheck.setRcLat(NumberUtil.round(Constants.GljNowLat, 8).doubleValue());
            cimsRoadCheck.setRcLong(NumberUtil.round(Constants.GljNowLong, 8).doubleValue());
        }
        // rcAddress holds the task's ctId as a string.
        cimsRoadCheck.setRcAddress(String.valueOf(collectTaskInfo.getCtId()));
        cimsRoadCheck.setUpdateFlag(10);
        cimsRoadCheck.setTsp(System.currentTimeMillis());

        // Only one form dialog exists at a time. The old one is dismissed and the field replaced,
        // so the location callback, the small indicator and onResume all act on the newest one.
        if (mStepDialog != null && mStepDialog.isShowing()) {
            mStepDialog.dismiss();
        }
        mStepDialog = new SafetyCollectFormDialog(getContext(), R.style.Custom_share_Dialog);
        mStepDialog.setBaseXpageFragment(this);
        mStepDialog.setCimsRoadCheckVo(cimsRoadCheck);
        mStepDialog.setCollectTaskInfo(collectTaskInfo);
        mStepDialog.setCurrentStakeStart(currentStake);
        mStepDialog.setSANZOUArea(collectTaskInfo.isSANZOUArea());
        mStepDialog.setReviewCollect(isReview);
        mStepDialog.setEditListener(new SafetyCollectFormDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                // The 200 ms postDelayed refresh of counts and map mark runs after the save is
                // scheduled; nothing waits for the write to finish.
                saveOrUpdateCimsRoadCheck(cimsRoadCheck);
                //添加地图标识
                if (mGridView != null) {
                    mGridView.postDelayed(() -> {
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                        diseaseStatMapview.addSafetyMark(cimsRoadCheck);
                    }, 200);
                }
            }

            @Override
            public void doEditCancel() {
                // Cancelling removes any stored row for this item's rcId and then refreshes the
                // counts.
                deleteCimsRoadCheck(cimsRoadCheck);
                if (mGridView != null) {
                    mGridView.postDelayed(() -> {
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                    }, 200);
                }
            }


            @Override
            public void doSmall() {
                // Minimizing shows the indicator, which blocks pause, end and new forms until it
                // is tapped.
                mTxtSmallShow.setVisibility(View.VISIBLE);
            }

            @Override
            public double getCurrentStake() {
                // The dialog reads the live stake from the map each time it asks.
                return diseaseStatMapview.getCurrentStake();
            }
        });
        mStepDialog.setOnShowListener(dialogInterface -> {
            mTxtSmallShow.setVisibility(View.GONE);
        });
        mStepDialog.show();
        return mStepDialog;
    }

    /**
     * Set in onPause when a form was showing and read in onResume to show it again and call
     * reRoll.
     */
    private boolean lastStepDialogShow = false;
    private SafetyCollectFormDialog mStepDialog;

    private boolean checkIsMathStake(String rcType, double currentStake) {
        // Only the two hazard categories are checked; every other category passes.
        if (rcType.equals("安全隐患点") || rcType.equals("安全隐患路段")) {
            return collectTaskInfo.isMatchStart(rcType, currentStake);
        }
        return true;
    }

    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // For request 1000 with a non-empty mediaPathList, the form is shown again and every path
        // is added to it. mStepDialog must be non-null here, since it is used without a check.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> filePathList = data.getStringArrayListExtra("mediaPathList");
            if (filePathList.size() > 0) {
                String filePath = filePathList.get(0);
                if (requestCode == 1000) {
                    if (!mStepDialog.isShowing()) {
                        mStepDialog.show();
                    }
                    mStepDialog.addStepFiles(filePathList);
                }
            }
        }
    }

    @Override
    protected boolean canDragBack() {
        // Swipe-back is turned off, so leaving goes through the onBackPressed dialogs.
        return false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("tjl", "onSaveInstanceStat执行了");
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) { //相当于onResume
            Log.e("tjl", "onSaveInstanceStat执行了相当于Fragment的onResume");
        } else {
            Log.e("tjl", "onSaveInstanceStat执行了相当于Fragment的onPause");
        }
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("tjl", "onResume");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
        // Restores a form dialog that onPause dismissed.
        if (lastStepDialogShow && mStepDialog != null) {
            mStepDialog.show();
            mStepDialog.reRoll();
        }
    }

    /**
     * @description : 屏蔽用户自己系统返回，使用事件响应返回
     */
    @Override
    public void onBackPressed() {
        // During a running session, confirming exit saves the record locally through
        // reQuiteNoticeAgain, so it can be resumed later. Otherwise, including after the end is
        // confirmed, the second dialog lets the user leave directly.
        if (ConstantB.isSafetyCollect) {
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示").setTxtCancel("取消").setTxtSure("退出")
                    .setContent("您已开始采集，退出后记录将记录本地，可继续采集，请确认是否退出！")
                    .setOnCancleClickListener(v -> {
                        deleteDialog.dismiss();
                    })
                    .setOnSureClickListener(v -> {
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
                    })
                    .setOnCancleClickListener(v -> {
                    });
            deleteDialog.show();
        }
    }

    private void reQuiteNoticeAgain() {
        // The shared flags are cleared so that a later session can start, the service is stopped,
        // and the record is saved before leaving.
        ConstantB.mIsstartCheck = false;
        ConstantB.isSafetyCollect = false;
        diseaseStatMapview.stopPoiService(this);
        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        super.onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.e("tjl", "onPause");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onPause();
        }

        // Remembers whether the form was visible and dismisses it while the fragment is paused.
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
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }
        // The static flags are cleared even when the fragment is destroyed mid-session.
        ConstantB.isSafetyCollect = false;
        ConstantB.mIsstartCheck = false;
        if (schedulerExecutor != null) {
            // shutdown stops new saves from being accepted, while saves already submitted still
            // run; scheduler is reset so that a later save builds a new pool.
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

    private void playNotice(int type) {
        // Any earlier player is released first, so a new session start never stacks sounds.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            // The asset is opened and closed around setDataSource. prepare then runs
            // synchronously, and the sound plays once; any failure is only logged.
            try (AssetFileDescriptor descriptor = getContext().getAssets().openFd("glj_startcollect.mp3")) {
                mediaPlayer.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
            }
            mediaPlayer.setLooping(false);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
    }
}
