/*
 * Runs one road-safety collection session on a map screen, from start through pause and resume to
 * an end form and a hand-off to the result screen. Start and location requests go out as EventBus
 * permission requests; the granted result checks GPS and then starts collecting, either creating a
 * main CheckRoadMain record or continuing one passed in the arguments. Each location fix updates
 * the title bar, the open form dialog's stake and the shared SafetyCollectFragment.markVo, and
 * saves the running mileage. Each item picked from the grid becomes a CimsRoadCheck linked by
 * rcmId and is saved locally when its form succeeds. Static flags in ConstantB,
 * MilestoneMonitorService.checkRoadMainDistance and isNeedShowStartDialog are shared beyond this
 * instance and are reset in onDestroy or when the session ends.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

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

//包含定制采集选项
public class SafetyCollect2024ZgfsFragment extends BaseQMUIFragment {


    /**
     * Hidden at first; doCollectStart makes it visible together with the grid.
     */
    @BindView(R.id.collect_type_tv)
    TextView collectTypeTv;
    /**
     * Created in initMarkTypeList; loadCollectCount(main record) refreshes the per-type counts
     * after records are saved or deleted.
     */
    private SafetyCollectOptionsAdapter markTypeadapter;
    /**
     * Holds the four collection types added in initMarkTypeList; a grid position indexes straight
     * into this list.
     */
    private List<BaseDictEntity> markTypeList = new ArrayList<>();
    /**
     * The latest collection form; each showFormDialog call dismisses and replaces it. The location
     * listener pushes the current stake into it, and onPause/onResume hide and re-show it.
     */
    private SafetyCollectFormDialog mStepDialog;

    /**
     * 是否结束采集
     */
    public boolean isFinishGpsCollect = false;
    /**
     * Shared by the GPS prompt and both back-press dialogs; each use builds a new instance into
     * this field.
     */
    private SureCancelDialog deleteDialog;

    /**
     * True while the location service is stopped by doPauseClick but the session is still active;
     * the next pause click resumes.
     */
    private boolean isPause = false; //暂停重回

    /**
     * Two DBService fields point at CimsRoadCheck: this one is used for insert, update and delete,
     * while pointDBService below runs the raw query in checkResultMatchRules.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService =
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);
    //采集文件
    DBService<FileUploadTable> fileUploadTableDBService =
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
    //主记录
    DBService<CheckRoadMain> checkRoadMainDBService =
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);

    /**
     * Used only for the raw SQL lookup of records under the current main record.
     */
    private DBService<CimsRoadCheck> pointDBService =
            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CimsRoadCheck.class);

    /**
     * Comes from the arguments when an earlier session is continued, otherwise it is created on
     * the first doCollectStart. doPauseClick, showFormDialog and the end flow dereference it, and
     * they are reached only after a start.
     */
    private CheckRoadMain mCurrCheckRoadMain;  //当前采集的主记录

    /**
     * Set in onPause when the form dialog was showing, so onResume can show it again.
     */
    private boolean lastStepDialogShow = false;
    /**
     * Read from the arguments in initContent and then dereferenced without null checks by the
     * stake, mark and form code.
     */
    private CollectTaskInfo collectTaskInfo; //当前采集任务信息


    @BindView(R.id.safety_title_bar)
    SafetyLocationTitleBarView gljTitleBarView;
    /**
     * Map view that owns the location service, the current and first stake, and the markers for
     * saved records.
     */
    @BindView(R.id.safety_collect_map_view)
    SafetyCollectMapView diseaseStatMapview;
    @BindView(R.id.safety_collect_detail_view)
    SafetyTaskDetailInfoView mSafetyDetailView;
    /**
     * Grid of the four collection types; clicks open a form only while collecting.
     */
    @BindView(R.id.safety_collect_collect_options_gridview)
    GridView mGridView;
    /**
     * Distance panel filled once from the task in initContent.
     */
    @BindView(R.id.safety_collect_distance_view)
    ConstructDetailDistanceView mSafetyDistanceView;
    /**
     * Task info panel; hidden when collection starts so the grid takes its place.
     */
    @BindView(R.id.task_info_lin)
    LinearLayout taskInfoLin;



    /**
     * Shown after a start; after the end confirmation it is restyled and relabelled.
     */
    @BindView(R.id.safety_collect_end_btn)
    TextView mTxtCollectEnd;
    /**
     * Hidden once collection starts; clicking it requests permissions with Per_ACTION_Collect.
     */
    @BindView(R.id.safety_collect_start_btn)
    TextView mTxtCollectStart;
    /**
     * Shown after a start and hidden after the end confirmation; its label toggles between pause
     * and resume.
     */
    @BindView(R.id.safety_collect_pause_btn)
    TextView mTxtPause;
    //滚动布局
    @BindView(R.id.safety_collect_scroll_down_layout)
    ScrollLayout mScrollLayout;

    /**
     * Visible while the form dialog is minimized (doSmall) and hidden by the dialog's show
     * listener. While it is visible, pause, end and opening a new form are refused; clicking it
     * shows the dialog again.
     */
    @BindView(R.id.safety_collect_small_show_txt)
    TextView mTxtSmallShow;

    /**
     * Created after the end confirmation; dismissed when "observable3" reaches the doCollectEnd
     * subscriber.
     */
    private SafetyCollectEndFormDialog endFormDialog;


    //安全采集的处理  ==  路面采集
    public static void showSafetyCollectFragment(BaseQMUIFragment nowBaseQMUIFragment, Bundle arguments,
                                                 CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain) {
        // Delegates with isfinish false, so the calling fragment stays underneath the new one.
        showSafetyCollectFragment(nowBaseQMUIFragment, arguments, collectTaskInfo, checkRoadMain,false);
    }
    //安全采集的处理  ==  路面采集
    public static void showSafetyCollectFragment(BaseQMUIFragment nowBaseQMUIFragment, Bundle arguments,
                                                 CollectTaskInfo collectTaskInfo, CheckRoadMain checkRoadMain,boolean isfinish) {
        // A missing bundle is replaced so the puts below always have a target.
        if (arguments == null) {
            arguments = new Bundle();
        }
        // Only non-null values are stored. initContent reads "collectTaskInfo" unconditionally,
        // while "checkRoadMain" is optional and signals a continued session.
        if (collectTaskInfo != null) {
            arguments.putSerializable("collectTaskInfo", collectTaskInfo);
        }
        if (checkRoadMain != null) {
            arguments.putSerializable("checkRoadMain", checkRoadMain);
        }
        // isfinish chooses between replacing the current fragment and pushing on top of it.
        SafetyCollect2024ZgfsFragment fragment = new SafetyCollect2024ZgfsFragment();
        fragment.setArguments(arguments);
        if (isfinish) {
            nowBaseQMUIFragment.startFragmentAndDestroyCurrent(fragment);
        }else{
            nowBaseQMUIFragment.startFragment(fragment);
        }

    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base class receives the returned root view.
        return LayoutInflater.from(getContext())
                .inflate(R.layout.fragment_safety_collect_2024zgfs_plus, null);
    }

    @Override
    protected void initContent() {
        // The map view gets its onCreate call before any drawing, loading or listener setup below.
        diseaseStatMapview.onCreate(savedInstanceState);
        // The task is taken from the arguments before the getArguments null check two steps later.
        collectTaskInfo = (CollectTaskInfo) getArguments().getSerializable("collectTaskInfo");
        diseaseStatMapview.drawSafetyRoadLine(collectTaskInfo,false);
        mSafetyDistanceView.setSafeDistance(collectTaskInfo);

        // A main record in the arguments means a continued session; its saved records are put back
        // on the map, and doCollectStart will reuse it instead of creating one.
        if (getArguments()!=null && getArguments().containsKey("checkRoadMain")) {
            mCurrCheckRoadMain = (CheckRoadMain) getArguments().getSerializable("checkRoadMain");
            //初始化根据主记录加载符合条件的采集记录
            diseaseStatMapview.loadSafetyRecordsFromLocal(mCurrCheckRoadMain);

        }

        if (diseaseStatMapview!=null) {
            // Same rcm type value that doCollectStart sets on a newly created main record.
            diseaseStatMapview.setCurrentRcmType(11);
        }
        mSafetyDetailView.loadCollectTaskInfo(collectTaskInfo,false);
        // Starts with the 350 dp offset that the scroll listener also uses when the drawer is at
        // progress 0 or above.
        diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(),startMarginBottomDp));
        diseaseStatMapview.setMileageTextVisible(View.VISIBLE);

        // Order matters: the grid adapter built here must exist before doCollectStart calls
        // loadCollectCount, and initView wires the buttons and the location listener.
        initMarkTypeList();

        initView();

        // After the drawer is set up, a permission request with Per_ACTION_ReqPoint follows; its
        // granted result makes the map request the current position and checks GPS.
        initScroll();

        // 获取位置权限，自动定位（处理权限结果，画当前位置）
        checkPermission(permissionsCollect, Per_ACTION_ReqPoint);
    }

    //初始化点击事件与定位刷新监听
    private void initView() {
        //顶部返回按钮点击事件
        gljTitleBarView.setBackClickListener(() ->
                onBackPressed()
        );
        //默认显示当前位置
        gljTitleBarView.setLocationStr(Constants.NowLocation);

        //采集开始点击事件
        mTxtCollectStart.setOnClickListener(v -> {
            // 检查存储权限，开始安全采集
            checkPermission(permissionsCollect, Per_ACTION_Collect);
        });
        //采集结束点击事件
        mTxtCollectEnd.setOnClickListener(v -> {
            // doCollectEnd returns early unless a session is running and the form is not
            // minimized.
            doCollectEnd();
        });
        //暂停点击事件
        mTxtPause.setOnClickListener(v -> {
            // Pause and resume share one button; doPauseClick decides which by isPause.
            doPauseClick();
        });
        // Runs on every location fix. Closes the "定位中..." tip shown at start, opens the first road
        // form once, updates the title and form dialog, stores the fix in markVo and persists
        // mileage.
        diseaseStatMapview.setLocationRefreshListener((jd, wd, address) -> {
            // The loading tip from doCollectStart stays up until the first fix arrives here.
            if(tipDialog!=null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
            // True only after a new main record was created in doCollectStart; initStartDialog
            // clears it, so the road form auto-opens once per new session.
            if (isNeedShowStartDialog){
                initStartDialog();
            }

            if(gljTitleBarView!=null){ //更新顶部位置信息
                gljTitleBarView.setLocationStr(address);
            }
            if(mStepDialog!=null){
                // Stake data is pushed only once the map has a first stake. Example: first stake
                // 12.0 and current 12.5 give setPositiveCollect(true); a current stake of 11.8
                // gives false.
                if (diseaseStatMapview.getFirstStake() !=null) {

                    mStepDialog.setCurrentStake(diseaseStatMapview.getCurrentStake());
                    mStepDialog.setPositiveCollect(diseaseStatMapview.getCurrentStake() >= diseaseStatMapview.getFirstStake());
                    mStepDialog.refreshDistance();
                }
            }
            //把位置数据存储起来
            setMarkData(jd,wd,collectTaskInfo.getrId(),address);

            // Copies the service's running mileage onto the main record and saves it on every fix
            // while collecting, so leaving the screen keeps the distance reached.
            if (mCurrCheckRoadMain!=null && ConstantB.isSafetyCollect) {
                mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
                saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
            }


        });
        // Repeats the initial location text after the listener is registered; real addresses
        // replace it on each fix.
        gljTitleBarView.setLocationStr(Constants.NowLocation);

        // Restores a minimized form dialog; the dialog's show listener then hides this text again.
        mTxtSmallShow.setOnClickListener(v->{
            if (mStepDialog!=null){
                mStepDialog.show();
            }
        });

    }

    /**
     * Writes into the static markVo owned by SafetyCollectFragment, so other code reading it sees
     * the latest fix. rId comes from the caller, while road name and R_id are always taken from
     * the task.
     */
    private void setMarkData(double jd, double wd, String rId, String address) {
        SafetyCollectFragment.markVo.setJd(jd);
        SafetyCollectFragment.markVo.setWd(wd);
        SafetyCollectFragment.markVo.setrId(rId);
        SafetyCollectFragment.markVo.setNowLocation(address);
        SafetyCollectFragment.markVo.setRoad_name(collectTaskInfo.getrName());
        SafetyCollectFragment.markVo.setR_id(collectTaskInfo.getrId());
    }
    /**
     * Called by showFormDialog before the record is built, so markVo carries the type of the form
     * being opened.
     */
    private void setMarkData(String rcType) {
        SafetyCollectFragment.markVo.setRcType(rcType);
    }
    //暂停按钮点击事件
    private void doPauseClick() {
        // A minimized form must be finished first; the same guard appears in doCollectEnd and
        // showFormDialog.
        if(mTxtSmallShow.getVisibility()==View.VISIBLE){
            MyToastUtil.showShort(getContext(),"请点击显示采集框，完成上次采集!");
            return;
        }
        // Resume: a new batch serial (seconds since epoch) is set, the service restarts, and the
        // service distance is restored from the main record, with null mileage treated as 0; e.g.
        // mileage 3.2 resumes counting from 3.2.
        if(isPause){  //恢复采集
            mTxtPause.setText("暂停采集");
            MyToastUtil.showShort(getContext(),"恢复采集");
            isPause = false;
            //暂停后，重置一个新采集批次数
            Constants.setIpSerialNum(System.currentTimeMillis()/1000);

            // Restarting the service lets fixes and distance accumulate again after the pause.
            diseaseStatMapview.startPoiService(this);
            //把主记录的里程值告知给后台服务类
            MilestoneMonitorService.checkRoadMainDistance = (mCurrCheckRoadMain.getMileage()!=null)?mCurrCheckRoadMain.getMileage():0;


        }else{//暂停采集
            // Pause: the service stops first, then its distance is copied onto the main record and
            // saved, so the value reached survives leaving the screen.
            mTxtPause.setText("恢复采集");
            isPause = true;
            MyToastUtil.showShort(getContext(),"暂停中,轨迹不会记录");
            diseaseStatMapview.stopPoiService(this);
            mCurrCheckRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);

        }
    }

    /**
     * 开始采集
     * 1：第一次采集先创建并保存主记录，否则沿用已有主记录继续采集
     * 2：开始自动记录轨迹
     */
    private void doCollectStart() {
        // Both guards make repeated taps harmless: a finished session cannot restart, and a
        // running one cannot create a second main record.
        if (isFinishGpsCollect==true) return; //采集结束就退出
        if (ConstantB.isSafetyCollect==true) return;  //重复点击过滤掉

        //判断有无经纬度
        if(Constants.GljNowLat<=0 && Constants.GljNowLong<=0){
            // Start is refused only when both latitude and longitude are zero or below; a fix with
            // either coordinate positive passes.
            MyToastUtil.showShort(getContext(),"暂未获取到定位，请稍后再试！");
            return;
        }
        //发送数据同步事件
        DataSyncEvent dataSyncEvent = new DataSyncEvent();
        // A DataSyncEvent with action 2 is posted before any collection state changes.
        dataSyncEvent.setSyncAction(2);
        EventBus.getDefault().post(dataSyncEvent);

        //设置安全采集状态
        ConstantB.isSafetyCollect = true;


        // A missing main record means the first start of this session; otherwise the record from
        // the arguments or from an earlier start is continued.
        if(mCurrCheckRoadMain==null){
            // 创建主记录，里面包含登录用户名字和id，采集任务id
            mCurrCheckRoadMain = CheckRoadMain.getInstance();
            if (collectTaskInfo!=null) {
                // The main record's mId carries the task's ctId as a string when a task is
                // present.
                mCurrCheckRoadMain.setmId(String.valueOf(collectTaskInfo.getCtId()));
            }
            mCurrCheckRoadMain.setRcmType(11);
            // Start time is stamped as "yyyy-MM-dd HH:mm:ss" from the current date.
            mCurrCheckRoadMain.setRcmStartTime(DateUtil.format(DateUtil.date(),"yyyy-MM-dd HH:mm:ss"));
            // User id and nickname are read from the "UserInfo" cache; registrar and crew fields
            // are filled only when a user object comes back.
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser",new CimsUser());
            if (cimsUser!=null){
                String uId = cimsUser.getuId();
                String uNickname = cimsUser.getuNickname();

                mCurrCheckRoadMain.setRcmCrewNames(uNickname);
                mCurrCheckRoadMain.setRcmRegistrar(uId);
                mCurrCheckRoadMain.setRcmRegistrarname(uNickname);
            }
            // Same flag value that showFormDialog puts on item records, whose comment there marks
            // it as pending sync.
            mCurrCheckRoadMain.setUpdateFlag(10);
            mCurrCheckRoadMain.setTsp(System.currentTimeMillis());
            //先存入数据库，更新步骤会拿到
            saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
            // A new session's service distance starts at zero.
            MilestoneMonitorService.checkRoadMainDistance = 0; //每次第一次的初始化值
            // Lets the first location fix open the road form automatically through
            // initStartDialog.
            isNeedShowStartDialog = true;
        }else{
            //继续采集时沿用主记录的里程值
            MilestoneMonitorService.checkRoadMainDistance = (mCurrCheckRoadMain.getMileage()!=null)?mCurrCheckRoadMain.getMileage():0;
            // A continued session shows the counts of records already saved under this main
            // record.
            markTypeadapter.loadCollectCount(mCurrCheckRoadMain);

        }

        // Publishes the main record id through the shared ConstantB field.
        ConstantB.checkRoadMainId=mCurrCheckRoadMain.getRcmId();
        Log.d("tjl","采集的主记录="+ConstantB.checkRoadMainId);

        //采集Title显示
        mGridView.setVisibility(View.VISIBLE);
        // Task info is swapped for the collection grid and its title.
        taskInfoLin.setVisibility(View.GONE);
        collectTypeTv.setVisibility(View.VISIBLE);
        // Set together with isSafetyCollect above; both are cleared together at the end, on exit
        // and in onDestroy.
        ConstantB.mIsstartCheck=true;
        //重置一个新采集批次数
        Constants.setIpSerialNum(System.currentTimeMillis()/1000);

        //开启后传递数据
        diseaseStatMapview.setCheckRoadMain(mCurrCheckRoadMain);

        // The map gets the main record before its location service starts.
        diseaseStatMapview.startPoiService(this);
        //显示采集结束按钮
        mTxtCollectEnd.setVisibility(View.VISIBLE);
        mTxtCollectStart.setVisibility(View.GONE);
        //显示暂停按钮
        mTxtPause.setVisibility(View.VISIBLE);

        // Any earlier tip is closed before a new "定位中..." tip is shown; the location listener
        // closes it on the next fix.
        if (tipDialog!=null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog  = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("定位中...")
                .create();
        tipDialog.show();
        // Plays the start sound; a failure to play does not stop the start.
        playNotice(NoticeType_START_COLLECT);

    }
    //定制采集开始的提示音
    private static final int NoticeType_START_COLLECT = 1;
    /**
     * At most one player is held: playNotice releases the previous one before creating another,
     * and onDestroy releases the last.
     */
    private MediaPlayer mediaPlayer;
    private void playNotice(int noticeType) {
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
        mediaPlayer = new MediaPlayer();
        try {
            // The sound comes from an asset opened as a descriptor with offset and length, so it
            // plays straight from the package.
            AssetFileDescriptor mFileDescriptor = getContext().getAssets().openFd("glj_startcollect.mp3");
            mediaPlayer.setDataSource(mFileDescriptor.getFileDescriptor(), mFileDescriptor.getStartOffset(),
                    mFileDescriptor.getLength());
            // Android lets the descriptor be closed once setDataSource has returned.
            mFileDescriptor.close();
            mediaPlayer.setLooping(false);
            //准备播放
            mediaPlayer.prepare();
            mediaPlayer.start();
        }catch (Exception e){

            // Any failure from opening, preparing or starting is only logged; the start flow
            // continues silently.
            Log.d("tjl","播放采集提示音失败"+e.getMessage());
        }

    }

    /**
     * Shared loading dialog; start, end, and the end form's edit listener replace it, and the
     * location listener and end steps dismiss it.
     */
    private QMUITipDialog tipDialog;

    /**
     * Filled once per process by the static block below and used for both the start and the
     * position requests.
     */
    private static String[] permissionsCollect = {};
    static{
        // From Android 13 (TIRAMISU) the storage permissions are left out; camera, audio and both
        // location permissions are requested on every version.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.TIRAMISU){
            // 安卓13
            permissionsCollect = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
            };
        }else{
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
     * Request codes that travel in the EventBus request and come back in
     * PermissionsResultEventBean, where they pick the follow-up action.
     */
    private static final int Per_ACTION_Collect = 108;
    /**
     * Its granted result asks the map for the current position and then checks GPS.
     */
    private static final int Per_ACTION_ReqPoint = 109;

    //开启定位界面的resultCode
    private static final int Per_ACTION_ReqGPS = 110;


    /**
     * 运行时请求权限
     *
     * @param permissions 请求的权限
     * @param action 请求后的Action  结果收到后根据不同的Action做不同的处理
     */
    private void checkPermission(String[] permissions,int action) {
        // The request is only posted; this method returns at once, and the outcome arrives later
        // in onEventMainThread carrying the same action code.
        PermissionsRequestEventBean permissionsRequestEventBean = new PermissionsRequestEventBean();
        permissionsRequestEventBean.setRequestCode(action);
        permissionsRequestEventBean.setNeedPermissions(permissions);
        EventBus.getDefault().post(permissionsRequestEventBean);
    }

    private boolean checkGpsOpen() {
        // Returns true when GPS is on. Otherwise it shows a dialog that opens the system location
        // settings and returns false.
        boolean openGPS = GpsUtil.isOPen(getContext());
        if(!openGPS){
            // A dialog still showing from an earlier check is closed before a new one replaces it.
            if (deleteDialog!=null && deleteDialog.isShowing()) deleteDialog.dismiss();
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener((v) -> {
                        deleteDialog.dismiss();
                        //进入GPS设置页面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Returning from the settings screen comes back through onActivityResult
                        // with Per_ACTION_ReqGPS.
                        startActivityForResult(intent, Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();

            return false;
        }
        return true;
    }

    //权限管理申请结果统一接收
    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean permissionsResultEventBean) {
        // Any result for the fragment's permission requests comes through here, and the action
        // code picks what happens next.
        int action = permissionsResultEventBean.getRequestCode();
        if (permissionsResultEventBean.isOk()) { //通过权限申请
            if(action== Per_ACTION_Collect){ //安全采集权限通过

                // Collecting starts only with GPS on; if it is off, the user must tap start again
                // after enabling it.
                if(checkGpsOpen()){
                    doCollectStart();
                }
            }else if(action== Per_ACTION_ReqPoint){
                if (diseaseStatMapview!=null){
                    // Asks the map for the current position, then checks GPS, which may show the
                    // settings prompt.
                    diseaseStatMapview.requesNowPostion(this);
                    checkGpsOpen();
                }
            }
        } else { //未通过权限申请
            // Any denial, for either action, shows the same toast and does nothing else.
            MyToastUtil.showShort(getContext(),"无法获取权限，请授予权限！");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //页面加载出来之后，才走结果回调
        if (diseaseStatMapview!=null) {

            // The check is posted to the map view's queue rather than run inline. If GPS is still
            // off, checkGpsOpen shows its prompt again along with the toast.
            diseaseStatMapview.post(() -> {
                if(requestCode==Per_ACTION_ReqGPS){ //返回请求GPS界面
                    boolean gpsOPen = checkGpsOpen();
                    MyToastUtil.showShort(getContext(),gpsOPen?"位置信息已开启！":"您还未开启位置信息，请重试！");
                }
            });
        }
    }

    /**
     * Default bottom offset in dp for the map's location button; initContent and the scroll
     * listener both use it.
     */
    private static final int startMarginBottomDp = 350; //默认展示高度
    /**
     * 上报 采集 开始提示
     */
    private void doStartReport(){
        // Only a task whose ctStatus is 0 is reported; called from the end form's edit listener.
        if(collectTaskInfo!=null && collectTaskInfo.getCtStatus()==0) {  //任务状态，采集状态为未开始才需要调用开始采集上报
            JSONObject jsonObject = new JSONObject();
            try{
                // Body carries the task ctId and, when a cached user exists, its uId; a
                // JSONException is only printed, and the post still goes out.
                jsonObject.put("ctId",collectTaskInfo.getCtId());  //采集任务的ID

                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                if (cimsUser!=null){  //采集用户id
                    jsonObject.put("collectUserId",cimsUser.getuId());
                }
            }catch (JSONException e){
                e.printStackTrace();
            }

            // Fire-and-forget POST: the end flow continues without waiting for it, and its result
            // is not used elsewhere.
            XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_startCheck)
                    .upJson(jsonObject.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object data) {
                            // Only object-shaped responses are converted, and a conversion failure
                            // is logged; other data is ignored.
                            if (data.toString().startsWith("{")){
                                try{

                                    JsonUtil.toJSONObject(data);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    Log.e("tjl","startCheck失败="+e.getMessage());

                                }
                            }
                        }
                        @Override
                        public void onError(ApiException e) {
                            // Error handling is left entirely to TipRequestCallBack.
                            super.onError(e);

                        }
                        @Override
                        protected boolean isShowLoginExpiredEvent() {
                            // Returning false keeps this request from raising the login-expired
                            // event.
                            return false;
                        }

                    }){});
        }
    }



    /**
     * Reused by the "no road data" warning and the end confirmation; each builds a new instance
     * here.
     */
    private SureCancelDialog sureCancelDialog;

    /**
     * 采集结束
     * 1：采集要素合格校验
     * 2：弹层确认结束采集，填写结束表单
     * 3：保存主记录后跳转审批
     */
    private void doCollectEnd() {
        // Ending waits for a minimized form to be completed, as pausing does.
        if(mTxtSmallShow.getVisibility()==View.VISIBLE){
            MyToastUtil.showShort(getContext(),"请点击显示采集框，完成上次采集!");
            return;
        }
        //之前已结束采集则提示不可继续采集
        if (isFinishGpsCollect==true) return;
        //不在采集中不继续
        if (ConstantB.isSafetyCollect==false) return;

        // This loading tip is closed by step 1 on failure or by step 3 before its confirmation
        // shows.
        tipDialog  = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("加载中...")
                .create();
        tipDialog.show();

        // concatArray subscribes to each source only after the previous completes. Step 1
        // completes only when road data exists; otherwise it never completes, so the confirmation
        // never shows and the chain stays pending. Step 3 emits only after the end form is saved.
        Observable.concatArray(Observable.<String>create(emitter -> {
                            //1:校验是否符合规则
                            checkResultMatchRules(emitter);

                        }).subscribeOn(AndroidSchedulers.mainThread()),
                Observable.<String>create(emitter -> {
                            // Step 2 emits a marker and completes at once, so step 3 follows
                            // directly.
                            emitter.onNext("observable2");
                            emitter.onComplete();
                        }).subscribeOn(AndroidSchedulers.mainThread()),
                Observable.<String>create(emitter -> {
                            //3：显示结束采集确认框
                            showCollectEndDialog(emitter);

                        })

                        .subscribeOn(AndroidSchedulers.mainThread())


        )
                .subscribeOn(AndroidSchedulers.mainThread()) //链尾observeOn() 指定线程subscribe() 默认在发射的线程，若涉及UI,则必须在主界面
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Only "observable3", sent after the main record is saved, triggers
                    // navigation; the other markers are ignored.
                    if (TextUtils.equals(s, "observable3")){
                        if (tipDialog!=null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        // Closes the end form, then opens the result screen with this fragment's
                        // arguments, the task and the main record.
                        if (endFormDialog!=null && endFormDialog.isShowing()){
                            endFormDialog.dismiss();
                        }
                        //跳转到审批
                        SafetyResult2024ZgfsFragment.showSafeTyCollectResultFragment(this,getArguments(), collectTaskInfo,mCurrCheckRoadMain,false,true);
                    }
                }, e -> {
                    // An error anywhere in the three steps is logged and shown as a load failure
                    // toast.
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "加载失败");
                }, () -> {
                });

    }

    //结束采集步骤1：合格校验，采集记录中必须有路面数据
    private void checkResultMatchRules(ObservableEmitter<String> emitter) {

        // Loads this main record's items on an io thread and hands them to the main thread for the
        // rule check.
        Observable.create(emitter1 -> {
            try {
                //查询当前主记录下的采集记录
                StringBuilder sql = new StringBuilder("select * from cims_road_check where 1 = 1 ");
                // The rcmId value is appended into the SQL text, and rows come back ordered by tsp
                // ascending.
                sql.append(" and rcmId='").append(mCurrCheckRoadMain.getRcmId()).append("'");
                sql.append(" order by tsp asc ");
                List<CimsRoadCheck> pointList = pointDBService.queryDataBySql(sql.toString(),
                        pointDBService.getDao().getRawRowMapper());
                // A null list, an empty list and an exception all lead to an empty list, which
                // then fails the road check.
                if (pointList != null && pointList.size() > 0) {
                    emitter1.onNext(pointList);
                } else {
                    emitter1.onNext(new ArrayList<CimsRoadCheck>());

                }
            } catch (Exception e) {
                if(tipDialog!=null && tipDialog.isShowing()){
                    tipDialog.dismiss();
                }

                emitter1.onNext(new ArrayList<CimsRoadCheck>());
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())  //回调到主界面
                .subscribe(object -> {
                    List<CimsRoadCheck> checkList = (List<CimsRoadCheck>) object;
                    double total_cd = 0;
                    long danger_p_count = 0;
                    long road_count=0;   //路面个数
                    // total_cd sums cd over "安全隐患路段" records and danger_p_count counts "安全隐患点"
                    // records, but only road_count decides the outcome. Example: one "路面" and two
                    // "安全隐患点" give road_count 1, so the check passes.
                    total_cd= checkList.stream().filter(p-> TextUtils.equals(p.getRcType(),"安全隐患路段"))
                                .mapToDouble(CimsRoadCheck::getCd)
                                .sum();
                    danger_p_count = checkList.stream().filter(p->TextUtils.equals(p.getRcType(),"安全隐患点")).count();
                    road_count = checkList.stream().filter(p->TextUtils.equals(p.getRcType(),"路面")).count();

                    //判断是否有路面
                    if(road_count==0){
                        // Failure path: the loading tip closes and a warning with only a dismiss
                        // button appears.
                        if(tipDialog!=null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                                .setTitle("提示")
                                .setTxtCancel("知道了")
                                .setSureBtnGONE()
                                .setContent("您采集的数据不符合规范: 无路面数据，请采集！")
                                .setOnCancleClickListener((l)->{
                                });
                        sureCancelDialog.show();

                        // Returns without completing the emitter, so the end chain stops at step
                        // 1.
                        return;
                    }else{
                        Double mileage =mCurrCheckRoadMain.getMileage();

                        // Completing here lets concatArray move on to step 2.
                        emitter.onNext("observable1");
                        emitter.onComplete();

                    }
                });

    }

    //显示结束采集表单 弹层
    private void showCollectEndDialog(ObservableEmitter<String> emitter){
        // Closes the loading tip before asking for confirmation.
        if (tipDialog!=null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setTxtSure("确认")
                .setTxtCancel("取消")
                .setContent("请确认是否结束本次采集任务！")
                .setOnSureClickListener((view)->{
                    // Confirming ends the session: global flags are cleared, isFinishGpsCollect
                    // blocks any restart, tracking stops and pause is hidden before the end form
                    // opens. Cancelling leaves the session running.
                    sureCancelDialog.dismiss();

                    ConstantB.mIsstartCheck = false;
                    ConstantB.isSafetyCollect = false;
                    isFinishGpsCollect = true;

                    // The end button is restyled and relabelled to show the route is done.
                    mTxtCollectEnd.setBackgroundResource(R.drawable.bg_glj_gps_collect_unclick);
                    mTxtCollectEnd.setText("已采集路线");

                    diseaseStatMapview.stopPoiService(this);
                    //停止采集后隐藏暂停按钮
                    mTxtPause.setVisibility(View.GONE);
                    // 弹出 提交审批框
                    endFormDialog = new SafetyCollectEndFormDialog(getContext(), R.style.Custom_share_Dialog);
                    endFormDialog.setBaseXpageFragment(this);  //只为启动附件采集页面
                    // The end form gets the main record and the task; its edit listener finishes
                    // the flow.
                    endFormDialog.setCheckRoadMain(mCurrCheckRoadMain,collectTaskInfo);
                    // Runs when the end form reports success: a loading tip shows, the start
                    // report is sent, then the main record is saved with the emitter, which sends
                    // "observable3".
                    endFormDialog.setEditListener(()->{
                        if (tipDialog!=null && tipDialog.isShowing()){
                            tipDialog.dismiss();
                        }
                        tipDialog  = new QMUITipDialog.Builder(getContext())
                                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                .setTipWord("加载中...")
                                .create();
                        tipDialog.show();
                        // Sent only when the task status is 0, as checked inside doStartReport.
                        doStartReport();  //上报采集开始
                        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,emitter); //保存主记录后跳转审批
                    });

                    endFormDialog.show();

                })
                .setOnCancleClickListener((l)->{
                });
        // Shown on the main thread, where step 3 runs.
        sureCancelDialog.show();

    }

    /**
     * Called from the location listener while isNeedShowStartDialog is set.
     */
    private void initStartDialog() {
        //开始采集后自动弹出路面采集框
        if (diseaseStatMapview!=null) {
            // Waits 10 ms, opens a "路面" form, calls setCancelGone and setSmallGone on it, and then
            // clears the flag.
            diseaseStatMapview.postDelayed(()->{
                SafetyCollectFormDialog mSafetyCollectFormDialog = showFormDialog("路面");
                mSafetyCollectFormDialog.setCancelGone();
                mSafetyCollectFormDialog.setSmallGone();
                isNeedShowStartDialog = false;
            },10);
        }

    }

    //隐患类型设置
    private void initMarkTypeList() {
        //设置安全隐患采集Item
        //安全隐患点；安全隐患路段；桥隧；路面 ,

        BaseDictEntity hidden = new BaseDictEntity();
        // Four types are added, each with an empty icon string; their order here gives grid
        // positions 0 to 3.
        hidden.setBdName("安全隐患点"); //安全隐患点
        hidden.setBdIcon("");
        BaseDictEntity roadHidden = new BaseDictEntity();
        roadHidden.setBdName("安全隐患路段"); //安全隐患路段
        roadHidden.setBdIcon("");
        BaseDictEntity roadSto = new BaseDictEntity();
        roadSto.setBdName("桥隧"); //桥隧
        roadSto.setBdIcon("");
        BaseDictEntity roadThe = new BaseDictEntity();
        roadThe.setBdName("路面");  //路面
        roadThe.setBdIcon("");

        // Names added here are the rcType strings that the end-of-session rule check and
        // checkIsMathStake compare against.
        markTypeList.add(hidden);
        markTypeList.add(roadHidden);
        markTypeList.add(roadSto);
        markTypeList.add(roadThe);


        //采集GridView点击事件
        mGridView.setOnItemClickListener((p1, p2, position, p4) -> {
            if(!ConstantB.isSafetyCollect){
                MyToastUtil.showShort(getContext(),"请先点击开始采集！");
            }else{
                showFormDialog(markTypeList.get(position).getBdName());
            }


        });

        //markTypeadapter  设置采集GridView的适配器


        markTypeadapter = new SafetyCollectOptionsAdapter(getContext(),markTypeList);
        // Adapter shares markTypeList, so list order and grid order match.
        mGridView.setAdapter(markTypeadapter);
    }


    /**
     * 采集选项弹层
     */
    private SafetyCollectFormDialog showFormDialog(String rt){
        // Returns null while a form is minimized; otherwise returns the newly shown dialog.
        if(mTxtSmallShow.getVisibility()==View.VISIBLE){
            MyToastUtil.showShort(getContext(),"请点击显示采集框，完成上次采集!");
            return null;
        }
        //顶部的采集赋值
        setMarkData(rt);


        // New record for each open, linked to the main record by rcmId. It is saved only when the
        // form reports success.
        CimsRoadCheck check = new CimsRoadCheck();
        check.setRcmId(mCurrCheckRoadMain.getRcmId());
        check.setRcType(rt);

        // The stake at opening is used both as the record's stake and as the dialog's start stake.
        double currentStake = diseaseStatMapview.getCurrentStake();
        // rCode and rId both take the task's rId.
        check.setrCode(collectTaskInfo.getrId());
        check.setrId(collectTaskInfo.getrId());
        check.setrName(collectTaskInfo.getrName());
        // Stake goes through its string form to a float; e.g. 12.345 becomes 12.345f, with float
        // precision.
        check.setrStake(NumberUtil.parseNumber(""+currentStake).floatValue());  //桩号
        check.setrDirection("");
        // Coordinates are set only when both are positive, rounded to 8 decimals; otherwise they
        // stay unset.
        if (Constants.GljNowLat>0 && Constants.GljNowLong>0){
            check.setRcLat(NumberUtil.round(Constants.GljNowLat, 8).doubleValue());
            check.setRcLong(NumberUtil.round(Constants.GljNowLong, 8).doubleValue());
        }

        // RcAddress holds the task's ctId as a string.
        check.setRcAddress(String.valueOf(collectTaskInfo.getCtId()));

        //待同步
        check.setUpdateFlag(10);
        // tsp orders this record among others in the end-of-session query.
        check.setTsp(System.currentTimeMillis());

        //关闭之前的采集弹层
        if(mStepDialog!=null && mStepDialog.isShowing()){
            // An open form is closed before its replacement is built, so only one form shows at a
            // time.
            mStepDialog.dismiss();
        }
        mStepDialog = new SafetyCollectFormDialog(getContext(), R.style.Custom_share_Dialog);
        mStepDialog.setBaseXpageFragment(this);
        mStepDialog.setCimsRoadCheckVo(check);
        mStepDialog.setCollectTaskInfo(collectTaskInfo);
        // Start stake is fixed at opening, while the dialog asks getCurrentStake below for the
        // live value.
        mStepDialog.setCurrentStakeStart(currentStake);
        mStepDialog.setSANZOUArea(collectTaskInfo.isSANZOUArea());
        mStepDialog.setCheckDangerStake(false);

        // The callbacks below save or discard the record and toggle the minimized text.
        mStepDialog.setEditListener(new SafetyCollectFormDialog.SafetyFormEditListener() {
            @Override
            public void doEditSuccess() {
                //更新本地数据库的采集数据
                saveOrUpdateCimsRoadCheck(check);
                //刷新采集数量并在地图上增加标记
                if (mGridView!=null) {
                    // The save runs on an io thread; the count reload and map marker are posted
                    // 200 ms later instead of chained to that save.
                    mGridView.postDelayed(()->{
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                        diseaseStatMapview.addSafetyMark(check);

                    }, 200);
                }

            }

            @Override
            public void doEditCancel() {
                //删除之前增加的数据
                deleteCimsRoadCheck(check);
                if (mGridView!=null) {
                    // The delete also runs on an io thread; the count reload is posted 200 ms
                    // later.
                    mGridView.postDelayed(()->{

                        //重新通知
                        markTypeadapter.loadCollectCount(mCurrCheckRoadMain);
                    }, 200);
                }

            }

            @Override
            public void doSmall() {
                // Minimizing shows the small text, which the guards treat as an unfinished form.
                mTxtSmallShow.setVisibility(View.VISIBLE);
            }

            @Override
            public double getCurrentStake() {
                // Gives the dialog the map's live stake each time it asks.
                return diseaseStatMapview.getCurrentStake();
            }
        });

        // Showing the dialog again, from the small text or onResume, hides the minimized marker.
        mStepDialog.setOnShowListener((di)->{
            mTxtSmallShow.setVisibility(View.GONE);
        });
        mStepDialog.show();

        // Returned so initStartDialog can adjust the auto-opened road form.
        return mStepDialog;


    }
    //校验安全隐患点和安全隐患路段是否匹配起点桩号，其他类型直接通过
    private boolean checkIsMathStake(String rType,double currentStake) {
        // Only the two hazard types are checked against the task's start stake through
        // isMatchStart; every other type passes.
        if (rType.equals("安全隐患点")
                || rType.equals("安全隐患路段") ){

            return collectTaskInfo.isMatchStart(rType,currentStake);
        }else{
            return true;
        }
    }


    // 抽屉高度
    private void initScroll() {
        // Sizes are converted from dp to pixels for this device.
        int exitMarginTop = PxUtil.dip2px(getContext(), 50);
        int minMarginTop = PxUtil.dip2px(getContext(), 100);
        int actionBarheight=  PxUtil.dip2px(getContext(), 140);
        int maxMarginTop = PxUtil.dip2px(getContext(), 70);

        //抽屉退出距离
        int minOffset = PxUtil.dip2px(getContext(), 150);
        int mMaxOffset = PxUtil.dip2px(getContext(), 200);
        int showAllHeight =  PxUtil.dip2px(getContext(), 240);

        //抽屉最大偏移
        int dp140cell = PxUtil.dip2px(getContext(), 300);
        int screenHeight = ScreenUtils.getScreenHeight();
        //最小偏移为顶部标题栏高度
        gljTitleBarView.post(()->{
        // Height is read inside post because the title bar has no measured height before layout;
        // the drawer's min offset then equals that height.
        int gljTitleBarViewheight = gljTitleBarView.getHeight();

        mScrollLayout.setMinOffset(gljTitleBarViewheight);
        });

        // Max offset is 300 dp; exit offset is 150 dp.
        mScrollLayout.setMaxOffset(dp140cell);
        mScrollLayout.setExitOffset(minOffset);

        //是否支持退出，当往上滑动的时候，会在minOffset的基础上继续滚动exitOffset距离，然后整个View消失
        mScrollLayout.setIsSupportExit(true);
        mScrollLayout.setAllowHorizontalScroll(true);

        mScrollLayout.setOnScrollChangedListener(new ScrollLayout.OnScrollChangedListener() {
            @Override
            public void onScrollProgressChanged(float currentProgress) {
                // precent is 255 times the progress magnitude, clamped to 0..255; e.g. -0.4 gives
                // 102.
                if (currentProgress >= 0) {
                    float precent = 255 * currentProgress;
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                } else {
                    float precent = 255 * Math.abs(currentProgress);
                    if (precent > 255) {
                        precent = 255;
                    } else if (precent < 0) {
                        precent = 0;
                    }
                }

                // Bottom offset: 350 dp at progress 0 or above, 200 dp at -1 or below, else 350 -
                // 150*|p|; e.g. -0.5 gives 275 dp, and the formula meets 200 at -1.
                int nowMarginBottomDp = 0;
                if(currentProgress>=0){
                    nowMarginBottomDp = startMarginBottomDp;

                } else if (currentProgress<=-1) {
                    //200是最小高度的展示
                    nowMarginBottomDp = 200;
                }else{ //展开
                    nowMarginBottomDp = (int)(startMarginBottomDp- 150*Math.abs(currentProgress));

                }
                //设置当前的展示高度
                diseaseStatMapview.setLocationBtnBottomHeight(PxUtil.dip2px(getContext(),nowMarginBottomDp));


            }


            @Override
            public void onScrollFinished(ScrollLayout.Status currentStatus) {
            }


            @Override
            public void onChildScroll(int top) {
            }
        });
        //初始化调用一次，防止默认不是正好展开的状态
        mScrollLayout.setToOpen();
        //设置默认初始化的透明度
        mScrollLayout.getBackground().setAlpha(0);

    }

    /**
     * Single-thread scheduler for main-record saves; created on first save and shut down in
     * onDestroy.
     */
    private Scheduler scheduler;
    private ExecutorService schedulerExecutor;
    /**
     * Static, so it is shared across instances. Set after a new main record is created and cleared
     * by initStartDialog's delayed task.
     */
    public static boolean isNeedShowStartDialog;
    //保存采集的主记录
    private void saveOrUpdateCheckRoadMain(CheckRoadMain mCurrCheckRoadMain, ObservableEmitter<String> emitter) {

        // One save thread is created lazily per fragment instance and reused by every
        // main-record save, so the saves run in order.
        if (scheduler==null) {
            schedulerExecutor = Executors.newSingleThreadExecutor();
            scheduler = Schedulers.from(schedulerExecutor);
        }
        Observable.create(emitter1 -> {
                   // Looks up by rcmId and inserts if absent, otherwise updates; the logs report
                   // an insert result of exactly 1 or an update result of at least 1.
                   CheckRoadMain queryCheckRoadMain = checkRoadMainDBService.queryForColumnFirst("rcmId", mCurrCheckRoadMain.getRcmId());
                   if (queryCheckRoadMain == null) { //不存在则插入
                       int result = checkRoadMainDBService.insert(mCurrCheckRoadMain);
                       Log.v("tjl", "保存采集主记录是否成功" + (result == 1 ? true : false));
                   } else { //存在则更新
                       int result = checkRoadMainDBService.updateData(mCurrCheckRoadMain);
                       Log.v("tjl", "更新采集主记录是否成功" + (result >= 1 ? true : false));
                   }
                   // Only the end flow passes an emitter. Its "observable3" is sent from the save
                   // thread after the write; observeOn in doCollectEnd moves delivery to the main
                   // thread.
                   if (emitter!=null) {
                       emitter.onNext("observable3");
                       emitter.onComplete();
                   }
        }) .subscribeOn(scheduler).unsubscribeOn(scheduler)
                .observeOn(Schedulers.io())
                .subscribe(result->{

                });

    }

    /**
     * Insert or update by rcId on an io thread; both paths then store the attached files.
     */
    private void saveOrUpdateCimsRoadCheck(CimsRoadCheck check) {

        Observable.create(emitter -> {
            // Presence of a row with the same rcId decides between insert and update.
            CimsRoadCheck queryCimsRoadCheck = cimsRoadCheckDBService.queryForColumnFirst("rcId", check.getRcId());
            if (queryCimsRoadCheck == null) { //不存在则插入
                int result = cimsRoadCheckDBService.insert(check);
                Log.d("tjl", "保存采集儿记录是否成功" + (result));
                //保存关联的file文件记录
                saveOrUpdateFile(check);

            } else { //存在则更新
                int result = cimsRoadCheckDBService.updateData(check);
                Log.d("tjl", "更新采集儿记录是否成功" + (result));
                //更新关联的file文件记录
                saveOrUpdateFile(check);

            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result->{
                });

    }

    /**
     * Runs inside the caller's io task. Each attached file is inserted, on the update path as
     * well, and any exception, such as a null file list, is swallowed.
     */
    private void saveOrUpdateFile(CimsRoadCheck check) {


        try {
            List<FileUploadTable> fileUploadTables = check.getFileUploadTables();
            int i=0;
            for (FileUploadTable item :fileUploadTables){
                // i sums the insert results; e.g. three files each returning 1 give i = 3, logged
                // next to the list size.
                i+=fileUploadTableDBService.insert(item);
            }
            Log.d("tjl", "保存采集file结果："+"文件数量="+fileUploadTables.size()+"，保存数量="+i);

        }catch (Exception e){

        }
    }


    /**
     * Removes the record only if a row with its rcId exists; a record never saved is a no-op.
     */
    private void deleteCimsRoadCheck(CimsRoadCheck check) {

        Observable.create(emitter -> {
            CimsRoadCheck queryCimsRoadCheck = cimsRoadCheckDBService.queryForColumnFirst("rcId", check.getRcId());
            if (queryCimsRoadCheck!=null) { //存在需要删除
                int result = cimsRoadCheckDBService.deleteData(queryCimsRoadCheck);
                Log.d("tjl", "删除采集儿记录是否成功" + (result));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result->{
                });

    }
    /**
     * Plain insert without an existence check, on an io thread.
     */
    private void saveCimsRoadCheck(CimsRoadCheck check) {

        Observable.create(emitter -> {
            int result= cimsRoadCheckDBService.insert(check);
            Log.d("tjl","保存采集记录是否成功"+(result));

        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(result->{
                });


    }
    @Override
    protected boolean canDragBack() {
        return false;
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }


    @Override
    public void onBackPressed() {
        // While collecting, exiting keeps the data through reQuiteNoticeAgain; otherwise a second
        // dialog offers to leave.
        if(ConstantB.isSafetyCollect){

            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                    .setTxtCancel("取消")
                    .setTxtSure("退出")
                    .setContent("您已开始采集，退出后记录将记录本地，可继续采集，请确认是否退出！")
                    .setOnCancleClickListener((view1) -> {
                        deleteDialog.dismiss();

                    }).setOnSureClickListener((v) -> {
                        deleteDialog.dismiss();
                        reQuiteNoticeAgain();
                    });
            deleteDialog.show();
        }else{
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("取消采集")
                    .setTxtSure("取消采集")
                    .setTxtCancel("继续采集")
                    .setContent("你还未进行采集，请确认是否退出采集！")
                    .setOnSureClickListener((l) -> {
                        // Pops the fragment first, then dismisses the dialog.
                        super.onBackPressed();
                        deleteDialog.dismiss();
                    })
                    .setOnCancleClickListener((l) -> {

                    });
            deleteDialog.show();
        }

    }
    /**
     * Clears the global flags, stops tracking, saves the main record on the save thread and pops
     * the fragment; the record can be continued later.
     */
    private void reQuiteNoticeAgain() {

        ConstantB.mIsstartCheck = false;
        ConstantB.isSafetyCollect = false;

        diseaseStatMapview.stopPoiService(this);

        //关闭后保存一遍
        saveOrUpdateCheckRoadMain(mCurrCheckRoadMain,null);
        super.onBackPressed();
    }

    private String currentRcType="";

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.e("tjl","onSaveInstanceStat执行了");
        // Forwards saved state to the map view together with the fragment's own.
        diseaseStatMapview.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();

        Log.e("tjl","onResume");
        if (diseaseStatMapview!=null) {
            // The map view receives the fragment's lifecycle calls: resume, pause, save state and
            // destroy.
            diseaseStatMapview.onResume();
        }
        // Re-shows a form hidden by onPause, then calls reRoll on it.
        if (lastStepDialogShow){
            if (mStepDialog!=null){
                mStepDialog.show();
                mStepDialog.reRoll();
            }

        }



    }
    @Override
    public void onPause() {
        super.onPause();
        Log.e("tjl","onPause");
        if (diseaseStatMapview!=null) {
            diseaseStatMapview.onPause();
        }
        // Hides an open form while paused and remembers to restore it; otherwise the flag is
        // reset.
        if (mStepDialog!=null && mStepDialog.isShowing()){
            lastStepDialogShow=true;
            mStepDialog.dismiss();
        }else{
            lastStepDialogShow=false;
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("tjl","onDestroy执行了");
        if (diseaseStatMapview!=null) {
            diseaseStatMapview.onDestroy();
        }
        // Leaving clears the shared flags so code reading them no longer sees an active session.
        ConstantB.isSafetyCollect = false;
        ConstantB.mIsstartCheck = false;
        if (schedulerExecutor != null) {
            // shutdown stops new saves but lets already queued main-record saves finish.
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
        if (mediaPlayer!=null) {
            // Releases the start-sound player if one is still held.
            mediaPlayer.release();
            mediaPlayer = null;
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.e("tjl","onDestroyView执行了");

    }


    /**
     * 接收其他fragment返回
     * @param requestCode 请求码
     * @param resultCode 返回码
     * @param data 返回intent
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        super.onFragmentResult(requestCode, resultCode, data);
        // Only results carrying "mediaPathList" with at least one entry are used; request code
        // 1000 adds the whole list to the form dialog, showing it first if hidden.
        if (data != null && data.hasExtra("mediaPathList")) {
            ArrayList<String> mediaPathlist = data.getStringArrayListExtra("mediaPathList");
            if(mediaPathlist.size()>0){
                //选择的第1个文件路径
                String path =mediaPathlist.get(0);
                if(requestCode==1000){
                    // mStepDialog is dereferenced directly; this branch follows a file pick
                    // launched from that form.
                    if (!mStepDialog.isShowing()){
                        mStepDialog.show();
                    }
                    mStepDialog.addStepFiles(mediaPathlist);
                }
            }
        }
    }
}
