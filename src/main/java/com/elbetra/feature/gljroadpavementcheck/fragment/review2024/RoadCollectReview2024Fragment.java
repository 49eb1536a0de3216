/*
 * Runs one road pavement review session on a map. It takes a task and, optionally, an unfinished
 * local record from the fragment arguments, then lets the user start, pause and end GPS-tracked
 * collection and add width-shortfall, damage and full-width-compliant entries at the current
 * stake. Each state change and entry is written to the local database through
 * saveOrUpdateCheckRoadMain on a single background thread, and the entry list is also stored as a
 * JSON string so a later session can restore it. Permission requests and results travel as
 * EventBus events matched by request code. Ending runs three steps in order (a rule check, a
 * pass-through, then a confirmed end form with a save) before uploading, and a failed or offline
 * upload falls back to a local pending-upload save.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.review2024;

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
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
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
 * Sequences the map view, step dialogs and upload helper around a single main record, and mirrors
 * the session state into the shared static flags in ConstantB.
 */
public class RoadCollectReview2024Fragment extends BaseQMUIFragment {

    @BindView(R.id.road_collect_review_end_btn)
    TextView mTxtCollectEnd;

    @BindView(R.id.road_collect_review_start_btn)
    TextView mTxtCollectStart;

    @BindView(R.id.road_collect_review_pause_btn)
    TextView mTxtPause;

    @BindView(R.id.safety_title_bar)
    SafetyLocationTitleBarView gljTitleBarView;

    @BindView(R.id.road_collect_review_collect_type_tv)
    TextView collectTypeTv;

    @BindView(R.id.road_collect_review_task_info_lin)
    LinearLayout taskInfoLin;


    /**
     * Shown by doSmall when a width-shortfall form is minimized. While it is visible it blocks
     * pause, end and a new width-shortfall form, and tapping it reopens step dialog 1.
     */
    @BindView(R.id.road_collect_review_small_show1_txt)
    TextView mTxtSmallShow1;

    /**
     * Shown by doSmall when a damage form is minimized. It blocks pause, end and a new damage
     * form, and tapping it reopens step dialog 2.
     */
    @BindView(R.id.road_collect_review_small_show2_txt)
    TextView mTxtSmallShow2;


    //采集类型选项
    @BindView(R.id.road_collect_review_collect_options_gridview)
    GridView mGridView;

    /**
     * Reassigned by the GPS prompt and by both back-press confirmations. checkGpsOpen dismisses an
     * open instance before building a new one.
     */
    private SureCancelDialog deleteDialog;//返回退出按钮
    private RoadCollectEndFormDialog endFormDialog;//结束表单弹框
    /**
     * One loading tip shared by the start, end, save and report flows. Most callers dismiss an
     * open one before creating another, and every location refresh dismisses it if it is showing.
     */
    private QMUITipDialog tipDialog;

    @BindView(R.id.road_collect_review_scroll_down_layout)
    ScrollLayout mScrollLayout;//滑动布局控件

    @BindView(R.id.road_collect_review_detail_view)
    RoadTaskDetailInfoView mSafetyDetailView;
    @BindView(R.id.road_collect_review_distance_view)
    ConstructDetailDistanceView mSafetyDistanceView;

    @BindView(R.id.road_collect_review_map_view)
    RoadCollectMapView diseaseStatMapview;//采集地图

    //路线采集选择道路类型适配器
    private SafetyCollectOptionsAdapter markTypeadapter;
    //采集选择道路类型数据源
    private List<OptionsEntity> markTypeList = new ArrayList<>();

    /**
     * Set when the end confirmation is accepted. After that, doCollectStart and doCollectEnd both
     * return at once, so the session cannot be started or ended again in this fragment.
     */
    public boolean isFinishGpsCollect = false;//判断是否结束采集
    /**
     * Toggled only by doPauseClick. It records that the user stopped the point service, as opposed
     * to the service stopping because the session ended.
     */
    private boolean isPause = false;//是否正在暂停采集表示

    //定位按钮初始距离底部高度(dp)
    private static final int startMarginBottomDp = 345;
    //采集所需权限
    private static String[] permissionsCollect = new String[]{};

    static {
        //按系统版本区分所需权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) { //Android 13
            // From Android 13 on, the storage permissions are left out, so only camera, audio and
            // location are requested.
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
     * Reassigned by the rule tip, the end confirmation and the full-width confirmation. The sure
     * handlers dismiss through this field, so they act on whichever instance it holds at tap time.
     */
    private SureCancelDialog sureCancelDialog;

    //每个开始检查的请求，请注意每个请求码不要重复
    private static final int Per_ACTION_Collect = 108;//开始采集请求权限码
    /**
     * Used as the startActivityForResult code for the location settings page, and matched again in
     * onActivityResult on return.
     */
    private static final int Per_ACTION_ReqGPS = 110;//开始采集GPS位置授权请求码
    /**
     * Sent when the page opens. A grant triggers the first position request and a GPS check, not a
     * collection start.
     */
    private static final int Per_ACTION_ReqPoint = 109;//请求当前位置坐标请求码

    //提醒音码
    private static final int NoticeType_START_COLLECT = 1;

    /**
     * Null when the fragment is opened without a task. In that case the new record gets no Fid and
     * no task JSON.
     */
    private GljRoadPavementCheckTask collectTaskInfo;//接收：道路任务信息

    private String roadName;
    private String roadCode;
    /**
     * Null until a session starts or a saved record arrives as an argument. Within this class, the
     * collecting flag is set true only after this field is assigned, and the grid and end flows
     * rely on that.
     */
    private GljRoadPavementCheckRecord mCurrCheckRoadMain;//当前道路采集主记录
    /**
     * Used from the single save thread in saveOrUpdateCheckRoadMain. doSave fetches its own
     * service instance instead.
     */
    DBService<GljRoadPavementCheckRecord> checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);

    /**
     * Released and recreated by each playNotice call, and released again in onDestroy.
     */
    private MediaPlayer mediaPlayer;
    private RoadCollectStartFormDialog startFormDialog;

    /**
     * Shown during the upload. The upload callbacks update its message or dismiss it.
     */
    private ProgressDialog progressDialog;

    //保存主记录用的线程池调度器
    private Scheduler scheduler;
    /**
     * Created lazily on the first save and shut down in onDestroy. Because it has a single thread,
     * the queued database writes run one at a time in the order they were requested.
     */
    private ExecutorService schedulerExecutor;
    /**
     * Set when the upload reports an error, just before the local-save prompt appears.
     */
    private boolean isSaveERROR = false;

    /**
     * 开始采集函数（Fragment化）
     *
     * @param versign  当前baseXPageFragment
     * @param taskInfo 当前采集任务信息
     * @param mainInfo 当前采集任务主记录信息,如拥有,就是继续采集,未采集传,null
     */
    public static void showRoadCollectReview2024Fragment(BaseQMUIFragment versign, GljRoadPavementCheckTask taskInfo, GljRoadPavementCheckRecord mainInfo) {
        // Either value may be absent. initContent checks each key separately: a task alone starts
        // a new session, and a record restores a previous one.
        Bundle mBundle = new Bundle();
        if (taskInfo != null) {
            mBundle.putSerializable("collectTaskInfo", taskInfo);
        }
        if (mainInfo != null) {
            mBundle.putSerializable("checkRoadMain", mainInfo);
        }
        RoadCollectReview2024Fragment fragment = new RoadCollectReview2024Fragment();
        fragment.setArguments(mBundle);
        versign.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_road_collect_review_2024, null);
    }


    /**
     * Setup runs in a fixed order. Arguments are read before initMarkTypeList so a restored
     * record's counts can load, and loadCloseConfig runs last so the close flag alone decides the
     * start button's initial visibility.
     */
    @Override
    protected void initContent() {
        //地图控件生命周期需与页面保持同步
        diseaseStatMapview.onCreate(savedInstanceState);

        //拿到从公路巡逻任务中,进入路线查看,采集传入的路线信息,放入路线采集信息中,在路线采集任务主记录上传时用到
        if (getArguments().containsKey("collectTaskInfo")) {
            // Assumes the arguments bundle from showRoadCollectReview2024Fragment. The task feeds
            // the distance view, the detail panel, the road line drawn between its start and end
            // stakes, and the server-side collect info.
            this.collectTaskInfo = (GljRoadPavementCheckTask) getArguments().getSerializable("collectTaskInfo");
            mSafetyDistanceView.setSafeDistance(collectTaskInfo.getLat(), collectTaskInfo.getLon());
            mSafetyDetailView.loadCollectTaskInfo(collectTaskInfo);
            this.roadName = collectTaskInfo.getRoadName();
            this.roadCode = collectTaskInfo.getRoadCode();
            diseaseStatMapview.drawSafetyRoadLine(this.roadCode, collectTaskInfo.getStartStake(), collectTaskInfo.getEndStake());
            // The same type label is written onto new records in doCollectStart, so the map and
            // the record agree.
            diseaseStatMapview.setCurrentRcmType("市州复核");
            diseaseStatMapview.loadCollectInfoFromServer(collectTaskInfo);
        }

        //继续采集时传入的本地主记录,还原其采集明细
        if (getArguments().containsKey("checkRoadMain")) {
            mCurrCheckRoadMain = (GljRoadPavementCheckRecord) getArguments().getSerializable("checkRoadMain");
            // The entry list is stored as a JSON string. It is parsed back only when it is a JSON
            // array; otherwise the record keeps whatever entry list it was deserialised with.
            String iNarrowsJsonStr = mCurrCheckRoadMain.getNarrowsJsonStr();
            if (JSONUtil.isJsonArray(iNarrowsJsonStr)) {
                List<GljRoadPavementCheckNarrow> narrows = new Gson().fromJson(iNarrowsJsonStr, new TypeToken<List<GljRoadPavementCheckNarrow>>() {
                }.getType());
                mCurrCheckRoadMain.setNarrows(narrows);
            }

            // Drawn after the entries are restored so the map can show them.
            diseaseStatMapview.loadSafetyRecordsFromLocal(mCurrCheckRoadMain);
        }

        //设置第一次进入页面时候,定位控件距离底部高度,不被主控件挡住,因为第一次进去显示头部滑动,进行展开操作只是在布局文件中叠加滑动的布局，使其盖住了地图,所以这里要重新定位,展开头部的位置比滑动打开滑动布局显示的位置要高
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), startMarginBottomDp));
        //显示里程文字
        diseaseStatMapview.setMileageTextVisible(View.VISIBLE);

        //初始化采集类型条目样式
        initMarkTypeList();

        initView();
        initScroll();
        // The result of this request arrives in onEventMainThread under the point code.
        checkPermission(permissionsCollect, Per_ACTION_ReqPoint);

        //设置页面默认隐藏分段采集功能
        collectTypeTv.setVisibility(View.GONE);
        // The type grid stays hidden until doCollectStart shows it, so entries can only be added
        // while a session is running.
        mGridView.setVisibility(View.GONE);



        loadCloseConfig();
    }


    private void initView() {
        // The title bar's back action goes through this class's onBackPressed, so the exit
        // confirmations apply.
        gljTitleBarView.setBackClickListener(() -> {
            onBackPressed();
        });
        gljTitleBarView.setLocationStr(Constants.NowLocation);
        //开始采集监听
        mTxtCollectStart.setOnClickListener(v -> {
            //判断权限
            checkPermission(permissionsCollect, Per_ACTION_Collect);
        });
        //结束采集
        mTxtCollectEnd.setOnClickListener(v -> {
            doCollectEnd();
        });
        //暂停采集
        mTxtPause.setOnClickListener(v -> {
            doPauseClick();
        });
        //地图定位监听,及时刷新页面
        diseaseStatMapview.setLocationRefreshListener((lat, lng, mLocationStr) -> {
            // Each refresh closes the locating tip shown by doCollectStart and updates the title
            // bar with the new address text.
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            if (gljTitleBarView != null) {
                gljTitleBarView.setLocationStr(mLocationStr);
            }
            // Once the map has a first stake, the step dialog is given the current stake and
            // whether it has reached the first stake. The record is then saved on every refresh,
            // which also keeps narrowsJsonStr current.
            if (diseaseStatMapview.getFirstStake() != null) {
                //刷新分步采集弹框
                StepDialogUtils.getInstance().setLocationRefreshListener(diseaseStatMapview.getCurrentStake(), diseaseStatMapview.getCurrentStake() >= diseaseStatMapview.getFirstStake());
            }
            //本地保存主记录(非离线上传)
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        });
        gljTitleBarView.setLocationStr(Constants.NowLocation);
        //显示两个小类型确定框
        mTxtSmallShow1.setOnClickListener(v -> {
            // Reopens the minimized width-shortfall step dialog; 2 reopens the damage one.
            StepDialogUtils.getInstance().show(1);
        });
        mTxtSmallShow2.setOnClickListener(v -> {
            StepDialogUtils.getInstance().show(2);
        });
    }

    /**
     * 暂停采集
     */
    private void doPauseClick() {
        //判断小采集框是否打开了,未完成时不能暂停
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE) {
            // Pausing is refused while either minimized form is pending, and the toast names the
            // pending form. The pause button becomes visible only in doCollectStart, so a session
            // already exists here.
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }

        if (mTxtSmallShow2.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }

        //从暂停到开始
        if (isPause) {
            // Resuming sets a new serial number in whole seconds (for example, 1234567 ms gives
            // 1234), then restarts the point service.
            mTxtPause.setText("暂停采集");

            MyToastUtil.showShort(getContext(), "恢复采集");
            isPause = false;
            //ipserialnum重新生成
            Constants.setIpSerialNum(System.currentTimeMillis() / 1000);

            //开启后台服务
            diseaseStatMapview.startPoiService(this);
        } else {
            //从开始到暂停
            mTxtPause.setText("恢复采集");
            // Pausing stops the point service so no track is recorded, then saves the record
            // locally.
            isPause = true;

            MyToastUtil.showShort(getContext(), "暂停中,轨迹不会记录");
            //关闭后台服务
            diseaseStatMapview.stopPoiService(this);

            //本地保存(非离线上传)
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
        }
    }

    //真实采集
    private void doCollectStart() {
        //关闭表单窗口
        if (startFormDialog != null && startFormDialog.isShowing()) {
            // Reached from the permission result once GPS is confirmed on. Any open start form is
            // closed first.
            startFormDialog.dismiss();
        }

        //已结束采集则不再开始
        if (isFinishGpsCollect) {
            // The guards run in order: finished session, already collecting, then no fix. Each one
            // returns before any state changes.
            return;
        }


        //已在采集中则点击无效
        if (ConstantB.isRoadCheckCollect) {
            return;
        }

        //判断当前是否已获取到GPS坐标
        boolean isGPSDeny = (Constants.GljNowLat <= 0) && (Constants.GljNowLong <= 0);

        // The fix counts as missing only when both latitude and longitude are zero or below. For
        // example, 0 and 0 blocks the start, while a positive latitude with a zero longitude
        // passes.
        if (isGPSDeny) {
            MyToastUtil.showShort(getContext(), "暂未获取到定位，请稍后再试！");
            return;
        }

        //通知主界面开始采集
        DataSyncEvent syncEvent = new DataSyncEvent();
        // Action 2 is posted when a session starts; onDestroy posts action 1.
        syncEvent.setSyncAction(2);
        EventBus.getDefault().post(syncEvent);

        //标识为采集中
        ConstantB.isRoadCheckCollect = true;

        // A null record means a fresh session. Otherwise the record came from the arguments, and
        // only the grid counts are refreshed.
        if (mCurrCheckRoadMain == null) {
            //新建采集主记录
            mCurrCheckRoadMain = GljRoadPavementCheckRecord.getInstance();

            // The task id is stored as text in Fid. doSave and doReportCheck later delete the
            // local task row whose taskId matches it.
            if (collectTaskInfo != null) {
                //任务标识
                mCurrCheckRoadMain.setFid(String.valueOf(collectTaskInfo.getTaskId()));
            }
            mCurrCheckRoadMain.setCreateTask(false);
            mCurrCheckRoadMain.setRoadCode(roadCode);
            mCurrCheckRoadMain.setRoadName(roadName);
            //采集类型
            mCurrCheckRoadMain.setType("市州复核");
            //采集开始时间
            mCurrCheckRoadMain.setStartTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            // The user id and name come from the cached user object in the UserInfo cache.
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

            if (cimsUser != null) {
                String userId = cimsUser.getuId();
                String userName = cimsUser.getuNickname();
                mCurrCheckRoadMain.setUserId(userId);
                mCurrCheckRoadMain.setUserName(userName);
            }


            //离线标志:新增采集,未提交
            mCurrCheckRoadMain.setUpdateFlag(10);

            // Tsp holds the creation time in milliseconds.
            mCurrCheckRoadMain.setTsp(System.currentTimeMillis());

            // The write is queued on the save thread and this method carries on without waiting.
            // Mileage is reset to zero only for a new record, so a resumed record keeps its
            // current distance.
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);
            //新采起始里程设置
            MilestoneMonitorService.checkRoadMainDistance = 0.0;
        } else {
            //刷新各类型采集数量
            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
        }

        //记录当前采集主记录ID
        ConstantB.checkRoadMainId = mCurrCheckRoadMain.getRecordId();
        Log.d("tjl", "采集的主记录=" + ConstantB.checkRoadMainId);

        //开启采集,按钮UI变化
        mGridView.setVisibility(View.VISIBLE);
        // The task panel is swapped for the type grid and its label; this is the first point at
        // which the grid becomes visible.
        taskInfoLin.setVisibility(View.GONE);
        collectTypeTv.setVisibility(View.VISIBLE);
        ConstantB.mIsstartCheck = true;
        // Every start, like every resume, gets a new serial number in seconds.
        Constants.setIpSerialNum(System.currentTimeMillis() / 1000);
        //路线采集控件工作
        diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);

        //开启后台服务
        diseaseStatMapview.startPoiService(this);

        // The start button hides itself and end and pause appear, so pause cannot be tapped before
        // a session exists.
        mTxtCollectEnd.setVisibility(View.VISIBLE);
        mTxtCollectStart.setVisibility(View.GONE);
        mTxtPause.setVisibility(View.VISIBLE);


        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        // This locating tip stays up until the next location refresh dismisses it.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
        //播放采集开始提示音
        playNotice(NoticeType_START_COLLECT);
    }


    private void checkPermission(String[] permission, int requestCode) {
        // The request goes out as an event. The result comes back through onEventMainThread
        // carrying the same request code, which is why the codes must stay distinct.
        PermissionsRequestEventBean eventBean = new PermissionsRequestEventBean();
        eventBean.setRequestCode(requestCode);
        eventBean.setNeedPermissions(permission);//权限
        EventBus.getDefault().post(eventBean);
    }

    //判断是否开启了GPS,如果未开启提示
    private boolean checkGpsOpen() {
        // Returns the GPS state at the moment of the call. When GPS is off it only shows the
        // prompt, so callers that need GPS stop, and the user has to retry after turning it on.
        boolean isOpen = GpsUtil.isOPen(getContext());
        //未开启时提示开启GPS定位
        if (!isOpen) {
            if (deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setCancelBtnGONE()//取消布局消失
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener(v -> {
                        deleteDialog.dismiss();
                        // Opens the location settings with the GPS code so that onActivityResult
                        // checks again on return.
                        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();
        }

        return isOpen;
    }

    /**
     * 权限验证结果通知方法
     *
     * @param bean 权限请求结果bean
     */
    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean bean) {
        // With the collect code, a grant leads to a GPS check and then doCollectStart if GPS is
        // on. With the point code, a grant asks the map for the current position and checks GPS.
        // Any denial only shows a toast.
        int requestCode = bean.getRequestCode();

        if (bean.isOk()) {
            if (requestCode == Per_ACTION_Collect) {
                //授权后判断GPS是否打开了？
                if (checkGpsOpen()) {
                    //开启采集
                    doCollectStart();
                }
            } else if (requestCode == Per_ACTION_ReqPoint) {
                if (diseaseStatMapview != null) {
                    //页面打开就取当前点
                    diseaseStatMapview.requesNowPostion(this);
                    checkGpsOpen();//当页面出现后,判断GPS是否开启
                }
            }
        } else {
            MyToastUtil.showShort(getContext(), "无法获取权限，请授予权限！");
        }
    }

    //从位置设置页返回后,重新检查GPS是否开启
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (diseaseStatMapview != null) {
            // Posted to the map view so the check and its toast run on the UI thread. Other
            // request codes are ignored.
            diseaseStatMapview.post(() -> {
                if (requestCode == Per_ACTION_ReqGPS) {
                    boolean isOpen2 = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), isOpen2 ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
                }
            });
        }
    }

    /**
     * 采集结束
     */
    private void doCollectEnd() {
        //判断小采集框是否打开了,结束总体采集
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE) {
            // Uses the same pending-form guard as pause, so an open minimized form must be
            // finished before ending.
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }

        if (mTxtSmallShow2.getVisibility() == View.VISIBLE) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }

        //可用于拦截结束点击事件
        if (isFinishGpsCollect) {
            // Once the end has been confirmed, this stops a second run. The next check stops
            // ending before any session has started.
            return;
        }

        //还没点开始采集不能结束
        if (!ConstantB.isRoadCheckCollect) {
            return;
        }

        // The tip is dismissed by a rule failure, by the end confirmation dialog, or by the final
        // step.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();


        //第1步：判断采集类型记录是否合规
        Observable<String> observable1 = Observable.<String>create(emitter -> {
            // concatArray subscribes to each step only after the previous one completes, so a step
            // that never completes halts the chain. This first step completes only when the rule
            // check passes. On failure it shows a tip and ending stops there.
            checkResultMatchRules(emitter);
        }).subscribeOn(AndroidSchedulers.mainThread());
        //第2步：直接通过
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread());
        //第3步：确认结束,填写表单并本地保存
        Observable<String> observable3 = Observable.<String>create(emitter -> {
            // Completes only after the end dialog is confirmed and the end form's save has run.
            // Cancelling the dialog leaves the chain waiting and the session running.
            showCollectEndDialog(emitter);
        }).subscribeOn(AndroidSchedulers.mainThread());
        //按顺序依次执行3个步骤,最后上报数据
        Observable.concatArray(observable1, observable2, observable3)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//回调到UI线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Only the last step's value triggers the upload; the values from the
                        // first two steps are ignored.
                        if (TextUtils.equals(s, "observable3")) {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            if (endFormDialog != null && endFormDialog.isShowing()) {
                                endFormDialog.dismiss();
                            }
                            //已采集,停止采集,数据上报
                            uploadData();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error in the chain ends it with a toast and a log line; no upload
                        // follows.
                        Log.d("tjl", "保存失败：" + throwable.getMessage());
                        MyToastUtil.showShort(getContext(), "加载失败");
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {

                    }
                });

    }

    private void uploadData() {
        // Replaces any open progress dialog with one that ignores outside touches for the length
        // of the upload.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(getContext());
        progressDialog.setMessage("上传中...");
        progressDialog.setTitle("提示");
        //点击外部不可取消
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
        // The upload helper is used only when the device reports an internet connection, and its
        // callbacks drive the progress dialog.
        if (NetworkUtils.isHaveInternet()) {//有网络时直接上传
            RoadCheckUploadUtils.getInstance().startUploadMsq(getContext(), mCurrCheckRoadMain, new RoadCheckUploadUtils.UpLoadListener() {
                @Override
                public void OnSuccess() {
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                    // super.onBackPressed skips this class's override, so the page closes without
                    // the exit confirmation.
                    RoadCollectReview2024Fragment.super.onBackPressed();

                }

                @Override
                public void OnMsg(String msg) {
                    if (gljTitleBarView != null) {
                        // Progress messages are posted to the UI thread through the title bar, and
                        // they reopen the dialog if it had been closed.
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
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Toast.makeText(getContext(), "保存失败" + msg, Toast.LENGTH_SHORT).show();
                    // On error the flag is set and the user is offered the local pending-upload
                    // save.
                    isSaveERROR = true;
                    showSaveDialog();


                }
            });
        } else {//无网络时提示本地暂存
            // Without a connection no upload is attempted, and the local save prompt follows
            // directly.
            progressDialog.dismiss();
            showSaveDialog();
        }
    }

    private void showSaveDialog() {
        // The prompt has only a confirm button and ignores outside touches, so the only way
        // forward is doSave.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setTitle("提示").
                setTxtSure("确定").
                setCancelBtnGONE().
                setContent("请确认是否暂存，数据将保存在待上传中?").setOnSureClickListener(v -> {
                    dialog.dismiss();
                    doSave();
                }

                );
        dialog.show();
    }

    //本地暂存
    private void doSave() {

        Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                        Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                        // Runs on a new thread with its own DB service instance; the UI work
                        // happens in the subscriber on the main thread.
                        DBService<GljRoadPavementCheckRecord> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                        //修改数据标志,已保存待上传
                        mCurrCheckRoadMain.setUpdateFlag(0);
                        // The returned row count is compared with 1 further on: only exactly one
                        // updated row counts as success.
                        int result = dbService.updateData(mCurrCheckRoadMain);
                        //保存成功后删除对应的本地任务
                        if (result == 1) {
                            // The matching local task row is deleted only when the record carries
                            // a task id. Single quotes in the id are doubled so it stays inside
                            // the quoted SQL literal.
                            if (StrUtil.isNotEmpty(mCurrCheckRoadMain.getFid())) {
                                Log.d("tjl", "删除本地离线采集数量" + ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class)
                                        .executeSql("delete from glj_road_pavement_check_task where taskId='" + String.valueOf(mCurrCheckRoadMain.getFid()).replace("'", "''") + "'"));
                            }
                        }
                        // The row count is sent downstream as a string; for example, 1 becomes
                        // "1", which the UI callback compares.
                        emitter.onNext("" + result);
                    }
                }).subscribeOn(Schedulers.newThread()) //新启动一个子线程
                .observeOn(AndroidSchedulers.mainThread())//回调到UI线程
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String result) throws Exception {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Any other count shows a failure toast and leaves the page open.
                        if (StrUtil.equals("1", result)) {
                            Toast.makeText(getContext(), "保存成功", Toast.LENGTH_SHORT).show();

                            //通知刷新本地采集记录
                            EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                            RoadCollectReview2024Fragment.super.onBackPressed();
                        } else {
                            Toast.makeText(getContext(), "保存失败", Toast.LENGTH_SHORT).show();
                        }
                        Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An exception on the save thread arrives here. It closes the tip and
                        // shows the message in a toast.
                        throwable.printStackTrace();
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Toast.makeText(getContext(), "保存失败" + throwable.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void checkResultMatchRules(ObservableEmitter<String> emitter) {
        // The inner emitter shadows the outer one. The list is read on an io thread and judged on
        // the main thread, and only the outer emitter, reached through the method parameter, moves
        // the end chain forward.
        Observable.create(new ObservableOnSubscribe<List<GljRoadPavementCheckNarrow>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<GljRoadPavementCheckNarrow>> emitter) throws Exception {
                        emitter.onNext(mCurrCheckRoadMain.getNarrows());
                    }
                }).subscribeOn(Schedulers.io())// 指定被观察者 生产事件 的线程 : 异步线程
                .observeOn(AndroidSchedulers.mainThread())//切换成主线程,消费数据
                .subscribe(new Consumer<List<GljRoadPavementCheckNarrow>>() {
                    @Override
                    public void accept(List<GljRoadPavementCheckNarrow> list) throws Exception {
                        //获取路面宽度不足记录
                        List<GljRoadPavementCheckNarrow> collect = list.stream().filter(check -> TextUtils.equals(check.getType(), "路面宽度不足")).collect(Collectors.toList());
                        //获取路面破损记录,暂不参与判断
                        List<GljRoadPavementCheckNarrow> collect2 = list.stream().filter(check -> TextUtils.equals(check.getType(), "路面破损")).collect(Collectors.toList());
                        //获取全路段宽度达标记录
                        List<GljRoadPavementCheckNarrow> collect3 = list.stream().filter(check -> TextUtils.equals(check.getType(), "全路段宽度达标")).collect(Collectors.toList());

                        //既没有路面宽度不足也没有全路段宽度达标就是不合规
                        String tip = "";
                        // The rule needs at least one width-shortfall or full-width-compliant
                        // entry; damage entries do not count. For example, a list holding only two
                        // damage entries gives two empty lists and fails.
                        if (CollectionUtil.isEmpty(collect) && CollectionUtil.isEmpty(collect3)) {
                            tip = "您采集的数据不符合规范: 缺少 路面宽度不足 或 全路段宽度达标，请采集！";
                        }

                        if (StrUtil.isNotEmpty(tip)) {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            // The tip offers only an acknowledge button that does nothing else, so
                            // the user returns to collecting with the session still running.
                            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                    .setTitle("提示")
                                    .setTxtCancel("知道了")
                                    .setSureBtnGONE()
                                    .setContent(tip)
                                    .setOnCancleClickListener(l -> {

                                    });
                            sureCancelDialog.show();
                        } else {
                            // Passing the rule completes step one, and concat moves on to step
                            // two.
                            emitter.onNext("observable1");
                            emitter.onComplete();
                        }
                    }
                });
    }


    private void showCollectEndDialog(ObservableEmitter<String> emitter) {
        // Dismisses the loading tip so the confirmation can be seen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }

        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确认").setTxtCancel("取消")
                .setContent("请确认是否结束本次采集任务！")
                .setOnSureClickListener(l -> {
                    //关闭窗口
                    sureCancelDialog.dismiss();

                    // Confirming ends the session straight away, before the form is shown: the
                    // flags are cleared, the end button is restyled, the point service stops and
                    // pause is hidden. From then on, onBackPressed takes the not-collecting
                    // branch.
                    ConstantB.mIsstartCheck = false;
                    ConstantB.isRoadCheckCollect = false;
                    isFinishGpsCollect = true;
                    mTxtCollectEnd.setBackgroundResource(R.drawable.bg_glj_gps_collect_unclick);
                    mTxtCollectEnd.setText("已采集路线");
                    //停止后台服务
                    diseaseStatMapview.stopPoiService(this);

                    mTxtPause.setVisibility(View.GONE);

                    // The end form receives this fragment, the record and the road name so it can
                    // fill in the end details.
                    endFormDialog = new RoadCollectEndFormDialog(getContext(), R.style.Custom_share_Dialog);
                    endFormDialog.setBaseXpageFragment(this);

                    endFormDialog.setCheckRoadMain(mCurrCheckRoadMain, roadName);

                    // The form's edit callback shows a loading tip and saves with the chain's
                    // emitter, so the upload starts only after the database write has run.
                    endFormDialog.setEditListener(() -> {
                        //加载中
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                        tipDialog = new QMUITipDialog.Builder(getContext())
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .setTipWord("加载中...")
                                .create();
                        tipDialog.show();
                        //本地保存主记录,完成后进入上报
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, emitter);
                    });

                    endFormDialog.show();
                }).setOnCancleClickListener(l -> {

                });
        // Cancelling this confirmation changes nothing and leaves the end chain waiting.
        sureCancelDialog.show();
    }


    private void initMarkTypeList() {
        // Three options in grid order: width shortfall, damage and full-width compliant. Their
        // names are the entry types that the rule check and the counts match on.
        OptionsEntity kuanOption = new OptionsEntity();
        kuanOption.setName("路面宽度不足");

        OptionsEntity pohuaiOption = new OptionsEntity();
        pohuaiOption.setName("路面破损");

        OptionsEntity biaokuanOption = new OptionsEntity();
        biaokuanOption.setName("全路段宽度达标");

        //添加选项
        markTypeList.add(kuanOption);
        markTypeList.add(pohuaiOption);
        markTypeList.add(biaokuanOption);


        //设置条目点击监听
        mGridView.setOnItemClickListener((parent, view, position, id) -> {
            //还没点开始采集不能确定
            if (!ConstantB.isRoadCheckCollect) {
                // Clicks before start are refused. In this class the flag is set only after
                // mCurrCheckRoadMain exists, which the entry checks below depend on.
                MyToastUtil.showShort(getContext(), "请先点击开始采集！");
                return;
            }

            //已采集过路面宽度不足时,不能标记全路段宽度达标
            if (StrUtil.equals("全路段宽度达标", markTypeList.get(position).getName())) {
                // Full-width compliant is refused once any width-shortfall entry exists.
                List<GljRoadPavementCheckNarrow> collect = mCurrCheckRoadMain.getNarrows().stream().filter(check -> TextUtils.equals(check.getType(), "路面宽度不足")).collect(Collectors.toList());

                if (CollectionUtil.isNotEmpty(collect)) {//存在记录则提示

                    MyToastUtil.showShort(getContext(), "已采集了路面宽度不足，不能采集全路段宽度达标");
                    return;
                }

                // Otherwise the user acknowledges that width-shortfall entries will be blocked
                // afterwards, and then the road detail form opens.
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("提示")
                        .setTxtSure("知道了").setCancelBtnGONE()//取消布局消失
                        .setContent("标记了全路段宽度达标后，不能继续采集路面宽度不足，请确认")
                        .setOnCancleClickListener(l -> {

                                }
                        ).setOnSureClickListener(l -> {
                            sureCancelDialog.dismiss();
                            showRoadDetailFormDialog();
                        });
                sureCancelDialog.show();
            } else {
                //已标记全路段宽度达标时,不能再采集路面宽度不足
                List<GljRoadPavementCheckNarrow> collect = mCurrCheckRoadMain.getNarrows().stream().filter(check -> TextUtils.equals(check.getType(), "全路段宽度达标")).collect(Collectors.toList());

                // Width shortfall is refused once a full-width entry exists; damage is never
                // blocked here.
                if (CollectionUtil.isNotEmpty(collect) && StrUtil.equals(markTypeList.get(position).getName(), "路面宽度不足")) {//存在记录则提示

                    MyToastUtil.showShort(getContext(), "已标记为全路段宽度达标，不能采集路面宽度不足");
                    return;
                }

                // Width-shortfall and damage entries both go through the stepped form.
                showFormDialog(markTypeList.get(position).getName());
            }
        });

        //设置适配器
        markTypeadapter = new SafetyCollectOptionsAdapter(getContext(), markTypeList);
        // The adapter works on markTypeList itself, and loadCollectCount fills each option's
        // entries in place.
        mGridView.setAdapter(markTypeadapter);

        // Counts load here only for a restored record. A new session first loads them after a form
        // is saved or cancelled.
        if (mCurrCheckRoadMain != null) {
            //刷新各类型采集数量
            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
        }
    }

    /**
     * 弹出表单界面
     *
     * @param type 路面宽度不足或路面破损
     */
    private void showFormDialog(String type) {
        //判断同类型的小采集框是否打开了
        if (mTxtSmallShow1.getVisibility() == View.VISIBLE && StrUtil.equals("路面宽度不足", type)) {
            // Only a pending form of the same type blocks a new one; a pending damage form does
            // not block a width-shortfall form.
            MyToastUtil.showShort(getContext(), "请点击显示路面宽度采集框，完成上次采集!");
            return;
        }

        if (mTxtSmallShow2.getVisibility() == View.VISIBLE && StrUtil.equals("路面破损", type)) {
            MyToastUtil.showShort(getContext(), "请点击显示路面破损采集框，完成上次采集!");
            return;
        }


        // The stake at open becomes the entry's start stake, rounded to three decimals; for
        // example, 12.3456 becomes 12.346.
        double currentStake = diseaseStatMapview.getCurrentStake();
        // Each entry gets a random UUID, and the main record's id links it to the record.
        String rncId = UUID.randomUUID().toString();
        GljRoadPavementCheckNarrow cimsRoadCheck = new GljRoadPavementCheckNarrow();
        cimsRoadCheck.setRcnId(rncId);
        cimsRoadCheck.setType(type);
        cimsRoadCheck.setRecordId(mCurrCheckRoadMain.getRecordId());
        cimsRoadCheck.setRoadCode(roadCode);
        cimsRoadCheck.setRoadName(roadName);
        cimsRoadCheck.setStartStake(NumberUtil.round("" + currentStake, 3));
        cimsRoadCheck.setCreateTime(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        //设置表单坐标

        if (Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
            // Coordinates are kept to eight decimals, and only when both are positive; otherwise
            // lat and lon are left unset.
            cimsRoadCheck.setLat(NumberUtil.round(Constants.GljNowLat, 8));
            cimsRoadCheck.setLon(NumberUtil.round(Constants.GljNowLong, 8));
        }

        // The step dialog receives both minimize buttons and calls back here. getCurrentStake lets
        // it read the live stake as the user moves.
        StepDialogUtils.getInstance().createDialog(getContext(), this, currentStake, mTxtSmallShow1, mTxtSmallShow2, cimsRoadCheck, collectTaskInfo, new RoadCollectFormDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                // The entry joins the record only on success, and the record is then saved. A
                // cancelled form adds nothing.
                mCurrCheckRoadMain.getNarrows().add(cimsRoadCheck);
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

                if (mGridView != null) {
                    // The counts and the map mark refresh 200 ms later, on the grid's UI thread.
                    mGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                            diseaseStatMapview.addSafetyMark(cimsRoadCheck);
                        }
                    }, 200);
                }
            }

            @Override
            public void doEditCancel() {
                if (mGridView != null) {
                    mGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                        }
                    }, 200);
                }
            }

            @Override
            public void doSmall() {
                // Minimizing shows the button for this entry's type; any other type shows nothing.
                if (StrUtil.equals(type, "路面宽度不足")) {
                    mTxtSmallShow1.setVisibility(View.VISIBLE);
                } else if (StrUtil.equals(type, "路面破损")) {
                    mTxtSmallShow2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public double getCurrentStake() {
                return diseaseStatMapview.getCurrentStake();
            }
        });
    }


    private void showRoadDetailFormDialog() {
        // Builds a full-width entry whose start and end stake are both the current stake, rounded
        // to three decimals.
        double currentStake = diseaseStatMapview.getCurrentStake();
        String rncId = UUID.randomUUID().toString();
        GljRoadPavementCheckNarrow cimsRoadCheck = new GljRoadPavementCheckNarrow();
        cimsRoadCheck.setRcnId(rncId);
        cimsRoadCheck.setType("全路段宽度达标");
        cimsRoadCheck.setRecordId(mCurrCheckRoadMain.getRecordId());
        cimsRoadCheck.setRoadCode(roadCode);
        cimsRoadCheck.setRoadName(roadName);
        cimsRoadCheck.setStartStake(NumberUtil.round("" + currentStake, 3));
        cimsRoadCheck.setEndStake(NumberUtil.round("" + currentStake, 3));
        //设置表单坐标

        if (Constants.GljNowLat > 0 && Constants.GljNowLong > 0) {
            cimsRoadCheck.setLat(NumberUtil.round(Constants.GljNowLat, 8));
            cimsRoadCheck.setLon(NumberUtil.round(Constants.GljNowLong, 8));
        }
        // Success and cancel are handled as in showFormDialog, but this dialog has no minimize
        // callback.
        StepDialogUtils.getInstance().createRoadDetailDialog(getContext(), this, currentStake, cimsRoadCheck, collectTaskInfo, new RoadCollectRoadDetailDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                mCurrCheckRoadMain.getNarrows().add(cimsRoadCheck);
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

                if (mGridView != null) {
                    mGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                            diseaseStatMapview.addSafetyMark(cimsRoadCheck);
                        }
                    }, 200);
                }
            }

            @Override
            public void doEditCancel() {
                if (mGridView != null) {
                    mGridView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                        }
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
     * 初始化滑动布局
     */
    private void initScroll() {
        //底部露出时的偏移量
        int minOffset = PxUtil.dip2px(getContext(), 150);
        //最大偏移量
        int maxOffset = PxUtil.dip2px(getContext(), 300);
        //最小偏移量为标题栏高度
        gljTitleBarView.post(new Runnable() {
            @Override
            public void run() {
                // The height is read in a posted runnable because it is known only after layout.
                // The minimum offset then equals the title bar height.
                int i = gljTitleBarView.getHeight();
                mScrollLayout.setMinOffset(i);
            }
        });
        // The maximum offset is 300 dp and the exit offset 150 dp, both converted to pixels.
        mScrollLayout.setMaxOffset(maxOffset);
        //底部全露出滑块时偏移量
        mScrollLayout.setExitOffset(minOffset);
        //支持滑动
        mScrollLayout.setIsSupportExit(true);
        //支持切换Item
        mScrollLayout.setAllowHorizontalScroll(true);
        //滑动时回调,控制地图定位图标位置
        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                if (currentProgress < 0) {
                    float abs = Math.abs(currentProgress);
                    float v = abs * 255;
                    if (v > 255) {
                        v = 255;
                    } else if (v < 0) {
                        v = 0;
                    }
                    float v1 = (v - 100) / (195 - 100) * 255;
                    int alpha = v1 < 0 ? -1 : (v1 == 0 ? 0 : 1);
                }


                //根据地图头部遮挡滑动,改变地图定位功能布局位置
                int dis = startMarginBottomDp;
                // 195 dp is the button margin when the panel is at exit. Between exit and open the
                // margin is interpolated linearly: progress -0.5 gives 345 - 150 × 0.5 = 270 dp,
                // progress 0 or above keeps 345, and -1 or below gives 195.
                int exitOffsetMargin = 30 + 150 + 15;//底部关闭状态高度
                if (currentProgress >= 0) {
                    dis = startMarginBottomDp;
                } else if (currentProgress <= -1) {
                    dis = exitOffsetMargin;
                } else {
                    dis = (int) (startMarginBottomDp - (startMarginBottomDp - exitOffsetMargin) * Math.abs(currentProgress));
                }
                diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(), dis));
            }

            @Override
            public void onChildScroll(int top) {
            }

            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {

            }
        });

        // Starts open, which matches the 345 dp margin set in initContent.
        mScrollLayout.setToOpen();
        //设置滑动块背景为透明色
        mScrollLayout.getBackground().setAlpha(0);
    }

    @Override
    protected boolean canDragBack() {
        // Drag-to-go-back is disabled, so the swipe gesture cannot close the page.
        return false;
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }


    //子线程保存或更新主记录,emitter不为空时完成后通知下一步
    private void saveOrUpdateCheckRoadMain(GljRoadPavementCheckRecord mCurrCheckRoadMain, ObservableEmitter<String> emitter) {
        // The parameter shadows the field; every caller here passes the field itself. The entry
        // JSON is built on the calling thread, and the database work then moves to the single save
        // thread.
        if (scheduler == null) {
            schedulerExecutor = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(schedulerExecutor);
        }
        //每次保存前生成明细列表字符串
        mCurrCheckRoadMain.setNarrowsJsonStr(new Gson().toJson(mCurrCheckRoadMain.getNarrows()));
        //任务切换成子线程工作
        Observable.create((ObservableOnSubscribe<Object>) emitter1 -> {
            //生成任务信息json
            if (collectTaskInfo != null) {
                // The task JSON is rebuilt on every save whenever a task is present.
                mCurrCheckRoadMain.createTaskVoJson(collectTaskInfo);
            }
            // The lookup is by recordId: no match means insert and a match means update, so
            // repeated saves of one record stay one row.
            GljRoadPavementCheckRecord mainRecord = checkRoadMainDBService.queryForColumnFirst("recordId", mCurrCheckRoadMain.getRecordId());
            if (mainRecord == null) {
                //insert
                checkRoadMainDBService.insert(mCurrCheckRoadMain);
            } else {//update
                checkRoadMainDBService.updateData(mCurrCheckRoadMain);
            }

            // With an emitter from the end flow, step three completes after the write. Every other
            // caller passes null.
            if (emitter != null) {
                emitter.onNext("observable3");
                emitter.onComplete();
            }
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(Schedulers.io()).subscribe((Consumer<Object>) o -> {
        });
    }

    /**
     * 返回按钮弹窗,需要用户确认后退出
     */
    @Override
    public void onBackPressed() {
        //是否开始的采集
        if (ConstantB.isRoadCheckCollect) {
            //已开始采集,确认后本地保存并退出
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setTxtCancel("取消")
                    .setTxtSure("退出")
                    .setContent("您已开始采集，退出后记录将记录本地，可继续采集，请确认是否退出！")
                    .setOnCancleClickListener(l -> {
                        deleteDialog.dismiss();
                    })
                    .setOnSureClickListener(v -> {
                        deleteDialog.dismiss();
                        // Confirming the exit while collecting stops the service and saves before
                        // closing.
                        reQuiteNoticeAgain();
                    });
            deleteDialog.show();
        } else {//未开始采集,确认后直接退出
            // Not collecting, either because the session never started or because it has already
            // ended, only asks whether to leave; nothing is saved in this branch.
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("取消采集")
                    .setTxtSure("取消采集")
                    .setTxtCancel("继续采集")
                    .setContent("你还未进行采集，请确认是否退出采集！")
                    .setOnSureClickListener(l -> {
                        //利用QMUI父类方法关闭Fg
                        super.onBackPressed();
                        deleteDialog.dismiss();
                    })
                    .setOnCancleClickListener(l -> {

                    });
            deleteDialog.show();
        }
    }

    /**
     * 采集中退出:停止采集,本地保存后关闭页面
     */
    private void reQuiteNoticeAgain() {
        // Clears the global flags, stops the service and queues a save. The saved record can later
        // be passed back as the record argument to resume.
        ConstantB.mIsstartCheck = false;
        ConstantB.isRoadCheckCollect = false;
        //停止后台服务
        diseaseStatMapview.stopPoiService(this);
        //本地保存(非离线上传)
        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain, null);

        // super skips this class's override, so no second confirmation appears.
        super.onBackPressed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("tjl", "onSaveInstanceStat执行了");
        // The map view receives the fragment's lifecycle calls, as it does with onCreate in
        // initContent.
        diseaseStatMapview.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("tjl", "onResume");
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onResume();
        }
        // The step dialog helper is the shared instance from getInstance, so it receives resume,
        // pause and destroy calls here.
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
    public void onDestroy() {
        super.onDestroy();
        Log.e("tjl", "onDestroy执行了");
        //主动销毁
        if (diseaseStatMapview != null) {
            diseaseStatMapview.onDestroy();
        }

        // The flags are reset even if the page closes without onBackPressed. Action 1 is posted
        // here, while action 2 is posted at start.
        ConstantB.isRoadCheckCollect = false;
        ConstantB.mIsstartCheck = false;

        DataSyncEvent syncEvent = new DataSyncEvent();
        syncEvent.setSyncAction(1);
        EventBus.getDefault().post(syncEvent);
        // Releases the notice player so its resources are freed with the page.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // shutdown lets already queued saves finish but accepts no new ones. Clearing the
        // scheduler means any later save would build a fresh executor.
        if (schedulerExecutor != null) {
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


    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        //接收采集的媒体文件
        if (data != null && data.hasExtra("mediaPathList") && data.hasExtra("markVoArrayList")) {
            // Media results need both extras. The paths and the mark list go to the step dialog
            // together with the request code, and an empty path list is ignored.
            ArrayList<String> mediaPathList = data.getStringArrayListExtra("mediaPathList");
            List markVoArrayList = (List) data.getSerializableExtra("markVoArrayList");

            if (mediaPathList.size() > 0) {
                String path = mediaPathList.get(0);

                //这里接收文件,给采集弹框加载数据
                StepDialogUtils.getInstance().addStepFiles(mediaPathList, markVoArrayList, requestCode);
            }
        }
    }


    private void playNotice(int noticeType) {
        // Any previous player is released first so that only one exists. The asset descriptor is
        // closed in finally once the data source is set.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

        mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fd = getContext().getAssets().openFd("glj_startcollect.mp3");
            try {
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                fd.close();
            }
            //不循环播放
            mediaPlayer.setLooping(false);
            // prepare runs synchronously on the calling thread. Any failure is only logged, and
            // collection carries on without the sound.
            mediaPlayer.prepare();

            mediaPlayer.start();
        } catch (Exception e) {
            Log.d("tjl", "播放采集提示音失败" + e.getMessage());
        }
    }


    /**
     * Grid adapter over markTypeList. Each option carries the entries of its own type, which
     * loadCollectCount fills in.
     */
    public class SafetyCollectOptionsAdapter extends KBaseListAdapter<OptionsEntity> {


        public SafetyCollectOptionsAdapter(Context mContext, List<OptionsEntity> mList) {
            super(mContext, mList);
        }

        /**
         * Called on the start of a restored session, after each form closes, and at grid setup
         * when a record was restored.
         */
        public void loadCollectCount(GljRoadPavementCheckRecord mCurrCheckRoadMain) {
            //数据处理交给子线程
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    // Runs on a new thread and works through markTypeadapter, the fragment's only
                    // adapter instance. Each option's entries are replaced by those whose type
                    // equals the option's name.
                    List<GljRoadPavementCheckNarrow> mCurrNarrows = mCurrCheckRoadMain.getNarrows();
                    List<OptionsEntity> mList = markTypeadapter.getList();
                    for (int i = 0; i < mList.size(); i++) {
                        OptionsEntity optionsEntity = mList.get(i);
                        List<GljRoadPavementCheckNarrow> satisfy = mCurrNarrows.stream().filter(check -> StrUtil.equals(optionsEntity.getName(), check.getType())).collect(Collectors.toList());
                        optionsEntity.setNarrows(satisfy);
                    }

                    emitter.onNext("");
                }
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())//回调到UI线程
                    .subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String s) throws Exception {
                            // The grid redraws on the main thread once the grouping is done.
                            markTypeadapter.notifyDataSetChanged();
                        }
                    });


        }

        @Override
        public View getItemView(OptionsEntity item, int position, View convertView, ViewGroup parent) {
            CommViewHolder viewHolder = null;
            if (convertView == null) {
                // The row view is inflated once and its holder is kept in the view tag for reuse.
                convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_safety_collect_options, parent, false);
                viewHolder = new CommViewHolder(getContext(), convertView, parent);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (CommViewHolder) convertView.getTag();
            }

            ImageView iv_icon = (ImageView) viewHolder.getView(R.id.safety_collect_options_img);
            TextView tv_title = (TextView) viewHolder.getView(R.id.safety_collect_options_title_txt);
            TextView tv_mark_count = (TextView) viewHolder.getView(R.id.safety_collect_options_count);

            tv_title.setText(item.getName());

            // The icon comes from the per-name map, falling back to the width icon, which Glide
            // also uses on error and while loading.
            Integer resId = DBCommon.roadCollectOptionIcon.getOrDefault(item.getName(), R.drawable.icon_roadwidth_option);
            //加载图标
            Glide.with(getContext())
                    .load(resId)//加载图片
                    .error(R.drawable.icon_roadwidth_option)//出错使用默认占位图
                    .placeholder(R.drawable.icon_roadwidth_option) //默认占位图
                    .into(iv_icon);


            String type = item.getName();
            // The count filters the stored entries by type again, so it matches what
            // loadCollectCount stored; for example, two damage entries show 2 on the damage
            // option.
            List<GljRoadPavementCheckNarrow> satisfy = item.getNarrows().stream().filter(check -> StrUtil.equals(check.getType(), type)).collect(Collectors.toList());

            tv_mark_count.setText("" + satisfy.size());
            return convertView;
        }
    }

    /**
     * 提交已完成采集任务
     */
    private void doReportCheck() {
        // Posts the task id as JSON to the report endpoint. On success it closes the form and the
        // tip, deletes the matching local task row, refreshes the local lists and closes the page.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("请求中...")
                .create();
        tipDialog.show();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("taskId", collectTaskInfo.getTaskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The request is sent as a JSON body, and TipRequestSubscriber delivers the outcome to
        // onSuccess or onError.
        XHttp.post(ServerInfo.SERVER_roadpavementchecktask_reportAutoTest).upJson(jsonObject.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object workNoticeVos) {
                        MyToastUtil.showShort(getContext(), "上报成功");
                        if (startFormDialog != null && startFormDialog.isShowing()) {
                            startFormDialog.dismiss();
                        }
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        //尝试删除本地任务
                        try {
                            // A failed delete is only printed and does not stop the rest of the
                            // success path.
                            Log.d("tjl", "删除本地离线采集数量" + ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class)
                                    .executeSql("delete from glj_road_pavement_check_task where taskId='" + String.valueOf(mCurrCheckRoadMain.getFid()).replace("'", "''") + "'"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        EventBus.getDefault().post(new UpdateRoadCollectLocalEvent());
                        RoadCollectReview2024Fragment.super.onBackPressed();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        // On failure the page stays open and a toast shows the error message.
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }
                });
    }

    /**
     * 读取是否关闭采集功能的配置
     */
    private void loadCloseConfig() {
        //值为1关闭,0为开启
        int isClose = (Integer) KPreferencesUtils.get(getContext(), "auth_config_file", "is_close_road_collect", 0);
        // Reads an int stored under is_close_road_collect in auth_config_file, defaulting to 0. A
        // value of 1 hides the start button and shows a toast; any other value shows the button.
        mTxtCollectStart.setVisibility(isClose == 1 ? View.GONE : View.VISIBLE);

        if (isClose == 1) {
            MyToastUtil.showShort(getContext(), "采集功能已关闭");
        }
    }

}
