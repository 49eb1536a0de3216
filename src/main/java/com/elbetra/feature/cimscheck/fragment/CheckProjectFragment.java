/*
 * Runs one road or maintenance-project inspection session. On entry it stores a CheckRoadMain
 * header row. The user then records a route start and end photo and typed check items through
 * NewQuickCheckFragment. On finishing, the end time, mileage and upload flag go back to that
 * header and its CimsRoadCheck rows, and CheckFinishMapFragment may open. Session state is spread
 * over ConstantB statics (mIsstartCheck, mIsGPSClient_recorde, mIsEndFlag, checkRoadMainId,
 * rcType) and MilestoneMonitorService.checkRoadMainDistance, which initContent resets and the
 * button handlers change in a fixed sequence. For a project with an mpStatus, finishing first
 * summarises which stage records exist, then may show a form built from DynamicForm and
 * BaseDictEntity rows, saved as another CimsRoadCheck.
 */
package com.elbetra.feature.cimscheck.fragment;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.adapter.InfoSpinnerAdapter;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.MilestoneMonitorService;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ConstantB;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.feature.cimscheck.entity.BaseDictEntity;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.view.CheckRoadTypesView;
import com.elbetra.feature.disastercheck.entity.DynamicForm;
import com.elbetra.feature.disastercheck.entity.MaintenanceProject;
import com.elbetra.feature.disastercheck.entity.SysDict;
import com.elbetra.feature.patrol.view.PersonPickDetailDialog;
import com.elbetra.feature.task.entity.Mission;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.Stake2FloatUtils;
import com.elbetra.util.time.MyCountTimer;
import com.elbetra.util.ttx.TextToSpeakerUtil;
import com.elbetra.widgt.datepick.DateTimePickDialogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * 巡查项目页
 * 进入时先保存 checkRoadMain，巡查结束后更新 checkRoadMain 及路面巡查数据
 */
public class CheckProjectFragment extends BaseQMUIFragment {


    /**
     * Start/stop button for route recording. Its label and colour are rewritten as the recording
     * state changes, and it is disabled once the route end point has been taken or the session is
     * finished.
     */
    @BindView(R.id.tv_start_check)
    QMUIRoundButton tvStartCheck;
    /**
     * Finish button. It is pressed by the user or through performClick from onFragmentResult. It
     * either ends an active route first or summarises what has been collected.
     */
    @BindView(R.id.tv_end_check)
    TextView tvEndCheck;
    @BindView(R.id.tv_end_trail)
    TextView tvEndTrail;

    /**
     * Shown with a warning text when the GPS broadcast reports no fix, and hidden again when the
     * GPS_RECEIVED_RESULT_HAVE broadcast arrives.
     */
    @BindView(R.id.gps_state_tv)
    TextView gpsStateTv;
    @BindView(R.id.ckr_title_bar)
    CommonTitleBarView titleBarView;
    /**
     * Grid of check types. Picking one opens NewQuickCheckFragment with that type's name as rcType
     * and the type's own bdSubsysid.
     */
    @BindView(R.id.check_road_type_view)
    CheckRoadTypesView checkRoadTypeView;
    /**
     * tvLong, tvLat and tvMileage are refreshed from DBCommon.nowlocation and the service's metre
     * total at several points: in initContent, on every fragment result, on GPS distance
     * broadcasts and on every mHandler message.
     */
    @BindView(R.id.tv_long)
    TextView tvLong;
    @BindView(R.id.tv_lat)
    TextView tvLat;
    @BindView(R.id.tv_mileage)
    TextView tvMileage;
    @BindView(R.id.lc_tv)
    TextView lcTv;

    /**
     * Session header. It is assigned either from the oldcheckRoadMain argument when resuming or by
     * saveRcmMain. Every later update, child query and deletion keys on its rcmId.
     */
    CheckRoadMain checkRoadMain;
    /**
     * Task passed in as "task". When present it supplies the target coordinates and title,
     * overrides the project for the header's mId, and is forwarded to CheckFinishMapFragment on
     * most finish paths.
     */
    Mission mission;
    /**
     * Project passed in as "mproject". When present, its Gson JSON becomes the header's rcmName,
     * and its type, status and build type decide which buttons and end-of-check forms appear.
     */
    private MaintenanceProject maintenanceProject;
    /**
     * Rebuilt on each tap of the add-person icon in the info dialog.
     */
    PersonPickDetailDialog personPickDetailDialog;
    /**
     * Created once and reused for every dynamic form. showDynamicFormDialog replaces its content
     * view each time it is shown.
     */
    private Dialog dynamicFromDialog;
    private boolean isupload;

    /**
     * Static, so the target coordinates are shared process-wide. initContent resets them to 0 and
     * then parses them from the task, treating a null coordinate as "0".
     */
    public static double missionLat;
    public static double missionLong;

    /**
     * Inflates fra_check_road with no parent, so no layout params from a container are applied to
     * its root view.
     */
    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fra_check_road, null);
        return view;
    }

    /**
     * Countdown button and its container, handed to MyCountTimer in onResume for a single 5 second
     * countdown per fragment instance.
     */
    @BindView(R.id.btn_CountTimer)
    Button btnCountTimer;


    @BindView(R.id.layout_timer)
    LinearLayout layoutTimer;
    /**
     * Replaced with a new picker on every touch of a date field by onTouchListener.
     */
    DateTimePickDialogUtil dateTimePicKDialog;
    /**
     * Must run before the user can press anything. It registers the GPS receiver, resets the
     * shared session statics, reads the arguments, chooses bdSubsysid and wires the check-type
     * grid. It then restores a resumed session if one is given, and finally calls saveRcmMain,
     * which leaves checkRoadMain set and mIsstartCheck true.
     */
    @Override
    protected void initContent() {

        // Registered first so GPS broadcasts can update the labels from the start. onDestroy
        // unregisters the same receiver from the activity.
        registerMessageReceiver();

        Log.e("CheckProjectFragment"," ConstantB.mIsGPSClient_recorde"+ConstantB.mIsGPSClient_recorde);
        ConstantB.mIsstartCheck = false;//巡查作业状态重置
        // Keeps the screen awake for the whole session. onDestroy clears the same window flag.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Clears the distance, end flag, target coordinates and header id left by a previous
        // session. A resumed session restores its mileage further down, after these resets, so
        // this order must stay.
        MilestoneMonitorService.checkRoadMainDistance = 0;
        ConstantB.mIsEndFlag = false;
        missionLat = 0;
        missionLong = 0;
        ConstantB.checkRoadMainId = null;
        ConstantB.rcType = "";//巡查类型
        // The button text is rebuilt as R.string.dingwei, a space and a label each time it
        // changes. It is drawn with the iconfont asset typeface set here.
        tvStartCheck.setTypeface(Typeface.createFromAsset(getLifecycleActivity().getAssets(), "iconfont/iconfont.ttf"));
        tvStartCheck.setText(getResources().getString(R.string.dingwei)+" "+"点击开始路线采集");
        // Arguments are optional. With none, the page runs without task or project, and mpStatus
        // and bdSubsysid stay empty strings.
        if (getArguments() != null) {
            boolean containsKeyTask = getArguments().containsKey("task");
            if (containsKeyTask)
            {
                mission = (Mission) getArguments().get("task");
                if(mission!=null)
                {
                    // A null coordinate is treated as "0". A non-numeric string throws
                    // NumberFormatException here, and that is not caught.
                    missionLat = Double.parseDouble(mission.getmTargetLat() != null ? mission.getmTargetLat() : "0");
                    missionLong = Double.parseDouble(mission.getmTargetLng() != null ? mission.getmTargetLng() : "0");
                }
            }
            boolean containsKeyProject = getArguments().containsKey("mproject");
            if (containsKeyProject)
            {
                // The project arrives as a Serializable. The lookups below sit in a try block, so
                // a missing dictionary row or an unparsable value only skips the button decision.
                maintenanceProject = (MaintenanceProject) getArguments().get("mproject");
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(SysDict.class);
                try {
                    // Two SysDict lookups under the same key name. One matches this project's type
                    // value, the other matches the value name 养护工程. Both must be found for the
                    // check below to run.
                    SysDict dict = (SysDict) dataBase.queryForColumnFirst("sdKeyCodeName", "养护项目类型", "sdValue", maintenanceProject.getMpType() + "");

                    SysDict dict0 = (SysDict) dataBase.queryForColumnFirst("sdKeyCodeName", "养护项目类型", "sdValueName", "养护工程");

                    if (dict != null && dict0 != null)
                    {
                        // Only a project whose type equals the 养护工程 value keeps the route button;
                        // any other type hides it. If either lookup returned null, the button
                        // stays visible.
                        if(maintenanceProject.getMpType()==Integer.parseInt(dict0.getSdValue())) {
                            //养护工程
                        }
                        else
                        {
                            tvStartCheck.setVisibility(View.GONE);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // mproject_status and bdSubsysid are read only when a project is present.
                // mproject_status is converted with toString, so a null value stored under that
                // key would throw here.
                if(getArguments().containsKey("mproject_status"))
                {
                    mpStatus = getArguments().get("mproject_status").toString();
                    Log.e("mpStatus",mpStatus);
                }
                if(getArguments().containsKey("bdSubsysid"))
                {
                    bdSubsysid = getArguments().getString("bdSubsysid");
                    Log.e("bdSubsysid",bdSubsysid);
                }
                tvEndCheck.setText("检查完成，下一步");

            }
            // Read for any caller, but overwritten further down with the project name when a
            // project is present.
            if(getArguments().containsKey("btAccRoadcode"))
            {
                ConstantB.btAccRoadcode = getArguments().get("btAccRoadcode").toString();
            }
        }


        ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(BaseDictEntity.class);

        try {

            // Derives a default bdSubsysid from the stage word in mpStatus; an explicit bdSubsysid
            // argument takes precedence. For example, mpStatus 在建 with no bdSubsysid argument
            // gives conservecheck_middle, while an mpStatus containing none of the three words is
            // used unchanged.
            if(maintenanceProject!=null&&!mpStatus.isEmpty())
            {
                String bddialog = "";
                // The checks run in this order, so a status containing both 前期 and 完工 maps to
                // conservecheck_front.
                if (mpStatus.contains("前期")) {
                    bddialog = "conservecheck_front";
                }
                else if (mpStatus.contains("在建")) {
                    bddialog = "conservecheck_middle";
                }
                else if (mpStatus.contains("完工")) {
                    bddialog = "conservecheck_behind";
                }
                else {

                    bddialog = mpStatus;
                }
                if (TextUtils.isEmpty(bdSubsysid)) {
                    bdSubsysid = bddialog;
                }

            }


        } catch (Exception e) {
            e.printStackTrace();
        }


        // Both states of mIsstartCheck build the same bundle and open NewQuickCheckFragment with
        // request code 1. The bundle holds the stored milestone, the chosen type name as rcType,
        // the header id and the type's bdSubsysid.
        checkRoadTypeView.setCheckAddCliclListener(new CheckRoadTypesView.CheckAddCliclListener() {
            @Override
            public void checkAddClick(BaseDictEntity baseDictEntity) {
                // rcType is a shared static, so the chosen type name stays in ConstantB after the
                // child screen returns, until a route event or exit resets it to 路线.
                ConstantB.rcType = baseDictEntity.getBdName();
                if(ConstantB.mIsstartCheck)
                {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Milestone", mMilestoneInfo);
                    bundle.putString("rcType",ConstantB.rcType);
                    // The key includes its leading spaces and the ConstantB prefix exactly as
                    // written. The receiving screen has to read this same string to get the header
                    // id.
                    bundle.putString("   ConstantB.checkRoadMainId",checkRoadMain.getRcmId());
                    bundle.putSerializable("bdSubsysid",baseDictEntity.getBdSubsysid());
                    NewQuickCheckFragment newQuickCheckFragment = new NewQuickCheckFragment();
                    newQuickCheckFragment.setArguments(bundle);
                    startFragmentForResult(newQuickCheckFragment,1);
                }else{
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("Milestone", mMilestoneInfo);
                    bundle.putString("rcType",ConstantB.rcType);
                    bundle.putString("   ConstantB.checkRoadMainId",checkRoadMain.getRcmId());
                    bundle.putSerializable("bdSubsysid",baseDictEntity.getBdSubsysid());
                    NewQuickCheckFragment newQuickCheckFragment = new NewQuickCheckFragment();
                    newQuickCheckFragment.setArguments(bundle);
                    startFragmentForResult(newQuickCheckFragment,1);
                }

            }
        });
        if(maintenanceProject!=null)
        {
            // Replaces any btAccRoadcode argument read above with the project name.
            ConstantB.btAccRoadcode = maintenanceProject.getMpName();

        }


        //判断是否继续采集
        if(getArguments()!=null)
        {
            // Resuming: an oldcheckRoadMain argument becomes the header, its stored mileage seeds
            // the distance counter, and the session is marked started with rcType 路线. saveRcmMain
            // then finds the existing rcmId and inserts nothing.
            boolean isoldcheckRoadMain = getArguments().containsKey("oldcheckRoadMain");
            if(isoldcheckRoadMain) {
                Log.e("有oldcheckRoadMain", "oldcheckRoadMain");
                // If getSerializable returns null, checkRoadMain stays null and saveRcmMain
                // creates a new header instead.
                CheckRoadMain oldcheckRoadMain = (CheckRoadMain) getArguments().getSerializable("oldcheckRoadMain");
                if (oldcheckRoadMain != null) {
                    checkRoadMain= oldcheckRoadMain;
                    Log.e("oldcheckRoadMain", oldcheckRoadMain.toString());

                    ConstantB.checkRoadMainId = checkRoadMain.getRcmId();
                    MilestoneMonitorService.checkRoadMainDistance = checkRoadMain.getMileage();
                    titleBarView.setRightTitle("信息");
                    titleBarView.setrightOnclickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showMessageDialog();
                        }
                    });
                    ConstantB.mIsstartCheck = true;
                    ConstantB.rcType = "路线";//巡查类型
                }
            }
        }

        // Shows the last known fix if there is one. Otherwise the coordinate labels keep their
        // layout text until a broadcast or handler message arrives.
        if(DBCommon.nowlocation!=null)
        {
            try{
                tvLat.setText(DBCommon.nowlocation.getLatitude()+"");
                tvLong.setText(DBCommon.nowlocation.getLongitude()+"");

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // checkRoadMainDistance is in metres, as the M and KM handling in the dynamic form shows.
        // So a total of 2500 is displayed as Constants.df3 applied to 2.5.
        tvMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.00));
        // Runs last so it sees both a resumed header and the mission or project read above.
        saveRcmMain();

    }


    /**
     * Creates the header when none was restored, stamps it with the task or project id and
     * publishes its rcmId in ConstantB. It inserts the header only if no row with that rcmId
     * exists yet. Returns the insert result, or 0 when the row already existed or the query or
     * insert threw.
     */
    private int saveRcmMain() {
        if(checkRoadMain == null) {

            // A new header's rcmName holds the project serialized by Gson, plus isDudao when that
            // argument exists. With no project it is an empty JSON object string, {}.
            checkRoadMain = CheckRoadMain.getInstance();
            JSONObject jsonObject = new JSONObject();
            try {
                if(maintenanceProject!=null)
                {
                    Gson gson = new Gson();
                    String json = gson.toJson(maintenanceProject);
                    jsonObject = new JSONObject(json);
                    // getArguments is not null here, because the project itself came from the
                    // arguments.
                    if(getArguments().containsKey("isDudao"))
                    {
                        jsonObject.put("isDudao", getArguments().getBoolean("isDudao"));
                    }

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        checkRoadMain.setRcmName(jsonObject.toString());

        }
        // When both a project and a task are present, the task's id is written last and wins.
        if(maintenanceProject!=null)
        {
            checkRoadMain.setmId(maintenanceProject.getMpId());
        }

        if(mission!=null)
        {
            checkRoadMain.setmId(mission.getmId());
        }

        ConstantB.checkRoadMainId = checkRoadMain.getRcmId();
        Log.e("saveRcmMain",checkRoadMain.toString());
        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(CheckRoadMain.class);
        int checkRoadMaiId = 0;
        try {
            List<CheckRoadMain> rMain2 = (List<CheckRoadMain>) dataBase.queryByColumn("rcmId",
                    checkRoadMain.getRcmId());
            // Checking by rcmId first keeps a resumed session from inserting a duplicate header.
            if (rMain2.size() == 0) {
                checkRoadMaiId = dataBase.insert(checkRoadMain);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.i(getClass().getSimpleName(),"   ConstantB.checkRoadMainId"+checkRoadMain.getRcmId());
        // While a session runs, the title bar's right action opens the info dialog. Every finish
        // path and the exit dialog remove this listener again.
        titleBarView.setRightTitle("信息");
        titleBarView.setrightOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMessageDialog();
            }
        });
        // Leaves the session marked started. initContent cleared this flag earlier and relies on
        // this call to set it again.
        ConstantB.mIsstartCheck = true;
        return checkRoadMaiId;
    }

    /**
     * While a header exists, back asks for confirmation through exitClicked instead of leaving.
     * Only without a header does the base back behaviour run.
     */
    @Override
    public void onBackPressed() {

        if(checkRoadMain!=null) {
            isback = true;
            exitClicked();
        }else{
            super.onBackPressed();
        }

    }

    /**
     * Called when NewQuickCheckFragment or CheckFinishMapFragment returns. After refreshing the
     * labels, it continues an end sequence: tv_end_check set mIsEndFlag before the end-point photo
     * screen opened, so on return the finish button is clicked again, now with recording off, to
     * run the collection summary.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
         Log.i(getClass().getSimpleName(),"onFragmentResult"+this.getClass().getSimpleName());



        if(DBCommon.nowlocation!=null)
        {
        try{
        tvLat.setText(DBCommon.nowlocation.getLatitude()+"");
        tvLong.setText(DBCommon.nowlocation.getLongitude()+"");

        } catch (Exception e) {
            e.printStackTrace();
        }
        }
        tvMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.00));
        if (ConstantB.mIsEndFlag) {

            // The value is emitted on the io scheduler and observed on the main thread, so the
            // click runs after this callback has returned rather than inside it.
            Observable.create(new ObservableOnSubscribe<String>() {
                @Override
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    emitter.onNext("");
                }
            }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                @Override
                public void accept(String string) throws Exception {

                    tvEndCheck.performClick();
                }
            });

        }
    }

    /**
     * Applies the upload-state update without leaving the page. onDestroy calls it unless isZizhu
     * is set, and sessions without mpStatus call it when finishing.
     */
    private void endRadMain() {

        uploadChecks(false);

    }

    /**
     * Closes the session in the database. It stamps the end time, the given upload flag and the
     * current mileage on the header, then copies the flag onto each child record of this rcmId
     * whose flag is not 9. A failure while updating children is caught separately, so the header
     * update still stands.
     */
    private void UpdateCheckInfosUploadState(int uploadState)
    {
        if(checkRoadMain!=null) {
            // The end time is formatted with Constants.zDateFormat at the moment of the call.
            checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
            checkRoadMain.setUpdateFlag(uploadState);
            checkRoadMain.setMileage(MilestoneMonitorService.checkRoadMainDistance);
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(CheckRoadMain.class);
            try {
                dataBase.updateData(checkRoadMain);
                try {
                    DBService dataBasetmp = ZonwiteamDbDataBaseRepository.getInstance()
                            .getDataBase(CimsRoadCheck.class);
                    List<CimsRoadCheck> rMains3 = dataBasetmp.queryByColumn("rcmId",
                            checkRoadMain.getRcmId());

                    for (CimsRoadCheck cimsRoadCheck : rMains3
                    ) {
                        // Rows already flagged 9 are left untouched.
                        if (cimsRoadCheck.getUpdateFlag() != 9) {
                            cimsRoadCheck.setUpdateFlag(uploadState);
                            dataBasetmp.updateData(cimsRoadCheck);
                        }
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Only with network access are the flags set to 0. Offline, the user gets a toast and nothing
     * is written. With isExit true, the base back behaviour runs afterwards in both cases.
     */
    private void uploadChecks(boolean isExit) {
        //1.判断是否有网络

        if (NetworkUtils.isHaveInternet()) {
            // Flag 0 is written to the header and to every child not flagged 9.
            UpdateCheckInfosUploadState(0);

        } else {
            MyToastUtil.showShort(getContext(), "当前设备没有网络，请设置网络");
        }

        if(isExit)
        {
            // Leaves through the base class so that the overridden onBackPressed does not reopen
            // the exit dialog.
            super.onBackPressed();
        }

    }


    //点返回键退出
    boolean isback = false;

    /**
     * Shows the cancel-and-delete confirmation. isZizhu is true before the dialog can be answered,
     * so confirming deletes the session's rows and files, and onDestroy then skips endRadMain.
     */
    public void exitClicked() {

        {

            isZizhu = false;

            AlertDialog exitDialog = new AlertDialog.Builder(getLifecycleActivity()).create();
            exitDialog.setCanceledOnTouchOutside(false);
            exitDialog.show();
            Window window = exitDialog.getWindow();
            // setContentView runs after show, so tl_baozhan_dialog replaces the AlertDialog's own
            // content.
            window.setContentView(R.layout.tl_baozhan_dialog);
            TextView msg_title = (TextView) window.findViewById(R.id.msg_title);
            TextView show_msg_text = (TextView) window.findViewById(R.id.show_msg_text);
            Button dialog_btn_fou = (Button) window.findViewById(R.id.fou_btn);
            Button dialog_btn_shi = (Button) window.findViewById(R.id.shi_btn);


            show_msg_text.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red));
            isZizhu = true;
            msg_title.setText("退出提示");
            show_msg_text.setText("确定要取消并且退出本次采集吗？本次采集数据将被删除！");
            dialog_btn_fou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                }
            });

            dialog_btn_shi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    exitDialog.dismiss();
                    if (!isZizhu) {
                        checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                        Log.i(getClass().getSimpleName(), "checkRoadMain" + checkRoadMain.getRcmId());
                        checkRoadMain.setUpdateFlag(0);
                        titleBarView.setrightOnclickListener(null);
                        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                                .getDataBase(CheckRoadMain.class);
                        try {
                            dataBase.updateData(checkRoadMain);
                            DBService dataBasetmp = ZonwiteamDbDataBaseRepository.getInstance()
                                    .getDataBase(CimsRoadCheck.class);
                            List<CimsRoadCheck> rMains3 = dataBasetmp.queryByColumn("rcmId",
                                    checkRoadMain.getRcmId());

                            for (CimsRoadCheck cimsRoadCheck : rMains3
                            ) {
                                if (cimsRoadCheck.getUpdateFlag() != 9) {
                                    cimsRoadCheck.setUpdateFlag(0);
                                    int updated = dataBasetmp.updateData(cimsRoadCheck);
                                    Log.e("updatetlkx", updated + "--");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    } else {
                        // Removes the photos, upload rows, check rows and header of this session
                        // through deleterecord.
                        deleterecord(checkRoadMain);
                    }
                    // Recording is switched off and rcType returns to 路线 before leaving, so the
                    // next session starts from the same state.
                    ConstantB.mIsGPSClient_recorde = false;


                    setRightTitle("");
                    ConstantB.rcType = "路线";//巡查类型
                    // Calls the base implementation directly. Calling this class's onBackPressed
                    // would show the dialog again, because checkRoadMain is still set.
                    CheckProjectFragment.super.onBackPressed();

                }
            });
        }



    }

    /**
     * Deletes everything tied to one header. For each CimsRoadCheck with its rcmId, it removes the
     * FileUploadTable rows whose msgId is that check's rcId, their files on disk, and then the
     * check row itself. The header is removed last. Any exception stops the rest, leaving later
     * rows and the header in place.
     */
    public void deleterecord(CheckRoadMain checkRoadMain)
    {
        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(CheckRoadMain.class);
        DBService dataBase1 = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(FileUploadTable.class);
        DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(CimsRoadCheck.class);
        try {
            // Children are found by rcmId. Each child's photo and video rows are then found by
            // msgId equal to its rcId.
            List<CimsRoadCheck> rMains3 = dataBase2.queryByColumn("rcmId",
                    checkRoadMain.getRcmId());

            for (CimsRoadCheck cimsRoadCheck : rMains3
            ) {
                //查询出 cimsRoadCheck这条巡查数据对应的照片视频数据
                List<FileUploadTable> fileUploadTable2 = dataBase1.queryByColumn("msgId",cimsRoadCheck.getRcId());
                if(fileUploadTable2.size()>0){
                    for (FileUploadTable fileUploadTable3:fileUploadTable2) {
                        //删除本地照片
                        File file = new File(fileUploadTable3.getFilePath());
                        // A file missing from disk is skipped, but its upload row is still deleted
                        // below.
                        if(file.exists())
                        {
                            file.delete();
                        }

                        // 建立删除语句构建者
                        DeleteBuilder<FileUploadTable, Integer> deleteBuilder1 = dataBase1.getDeleteBuilder();
                        // 设置删除条件
                        deleteBuilder1.where().eq("ID", fileUploadTable3.getID()); // 删除ID为fileUploadTable3.getID()对应的数据行
                        // 执行删除

                        Log.e("deletefileUploadTable",fileUploadTable3.getID());

                        // The delete is executed inside this log call, so removing the log
                        // statement would also drop the delete.
                        Log.e("deletefileUploadTable",deleteBuilder1.delete()+"");
                    }

                }



                // 建立删除语句构建者
                DeleteBuilder<CimsRoadCheck, Integer> deleteBuilder = dataBase2.getDeleteBuilder();
                // 设置删除条件
                deleteBuilder.where().eq("rcId", cimsRoadCheck.getRcId()); // 删除ID为cimsRoadCheck.getRcId()对应的数据行
                // 执行删除

                Log.e("deletetlkx",deleteBuilder.delete()+"");




            }


            // Each check row was deleted by rcId in the loop above, after its files. The header
            // goes last, once all its children are gone.
            dataBase.deleteData(checkRoadMain);

        } catch (Exception e) {
            e.printStackTrace();
        }




    }


    /**
     * Dispatches the three bound buttons. tv_end_trail has no action.
     */
    @OnClick({R.id.tv_start_check, R.id.tv_end_check,R.id.tv_end_trail})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_start_check: {


                Log.e("onClick","tv_start_check");
                String message="",title="";
                // The same button toggles. While a route is recording it offers to end it;
                // otherwise it offers to start it.
                if(ConstantB.mIsGPSClient_recorde)
                {
                    title ="路线结束提醒";
                    message="确定是否结束路线轨迹?";
                }
                else {
                    title ="路线开始提醒";
                    message="确定是否开始路线轨迹?";
                }


                // The confirm action is the one added with ACTION_PROP_NEGATIVE.
                new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                        .setTitle(title)
                        .setCanceledOnTouchOutside(false)
                        .setMessage(message)
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                                // Cancelling clears mIsEndFlag, so an end started from
                                // tv_end_check is dropped and onFragmentResult will not click the
                                // finish button again.
                                ConstantB.mIsEndFlag = false;

                            }
                        })
                        .addAction(0, "确定", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();

                                // The Observable is created once and subscribed with a 3 second
                                // throttleFirst, and its emitter is kept in subscriber1. The first
                                // subscription emits "start" itself. If an "end" arrives within 3
                                // seconds of a delivered "start", only the start reaches
                                // subscriber.
                                if(observable==null)
                                {

                                    observable = Observable.create(new ObservableOnSubscribe<String>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<String> subscriber1) throws Exception {
                                            // Keeping the emitter lets code outside this lambda
                                            // push more values into the same throttled stream.
                                            CheckProjectFragment.this.subscriber1 = subscriber1;
                                            subscriber1.onNext("start");
                                        }
                                    });
                                    observable.subscribeOn(Schedulers.io())
                                            .throttleFirst(3, TimeUnit.SECONDS)
                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
                                }else{
                                    // Later confirmations push "start" through the kept emitter.
                                    // throttleFirst drops it if it comes within 3 seconds of the
                                    // last value let through.
                                    subscriber1.onNext("start");
                                }
                            }
                        })
                        .create().show();






                break;
            }


            // With a route recording, the finish button first ends the route. It sets mIsEndFlag
            // and clicks the start button, whose confirmation leads to the end-point photo;
            // onFragmentResult then clicks this button again.
            case R.id.tv_end_check:

                if(ConstantB.mIsGPSClient_recorde)
                {

                    ConstantB.mIsEndFlag = true;
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            emitter.onNext("");
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String string) throws Exception {

                            tvStartCheck.performClick();
                        }
                    });
                }
                else {

                    // With no route recording, the collected rows are summarised on the io
                    // scheduler and the text is shown on the main thread. An empty mpStatus skips
                    // every query and emits an empty message.
                    Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                            String msg = "";

                            if (!mpStatus.isEmpty()) {
                                DBService dataBaseTmp = ZonwiteamDbDataBaseRepository.getInstance()
                                        .getDataBase(CimsRoadCheck.class);
                                try {

                                    // Any CimsRoadCheck of this header counts as collected data.
                                    // With none, the message becomes 没有采集任何数据 and the finish
                                    // action is withheld below.
                                    CimsRoadCheck orderSelect = (CimsRoadCheck) dataBaseTmp.queryForColumnFirst("rcmId",
                                            checkRoadMain.getRcmId());
                                    if(orderSelect!=null)
                                    {
                                        CimsRoadCheck orderSelect1 = null;
                                        CimsRoadCheck orderSelect2 = null;
                                        CimsRoadCheck orderSelect3 = null;

                                        // Each stage queries the check types it expects, matching
                                        // both rcType and rcmId: three types for 前期, one for 在建,
                                        // and three for 完工.
                                        if (mpStatus.contains("前期"))
                                         {

                                         orderSelect1 = (CimsRoadCheck) dataBaseTmp.queryForColumnFirst("rcType",
                                                "立项情况", "rcmId",
                                                checkRoadMain.getRcmId());

                                        orderSelect2 = (CimsRoadCheck) dataBaseTmp.queryForColumnFirst("rcType",
                                                "设计情况", "rcmId",
                                                checkRoadMain.getRcmId());

                                        orderSelect3 = (CimsRoadCheck) dataBaseTmp.queryForColumnFirst("rcType",
                                                "招投标", "rcmId",
                                                checkRoadMain.getRcmId());

                                         }else if (mpStatus.contains("在建")) {

                                        orderSelect1 = (CimsRoadCheck) dataBaseTmp.queryForColumnFirst("rcType",
                                                "工程进展", "rcmId",
                                                checkRoadMain.getRcmId());

                                    }else if (mpStatus.contains("完工")) {

                                        orderSelect1 = (CimsRoadCheck) dataBaseTmp.queryForColumnFirst("rcType",
                                                "竣工报告", "rcmId",
                                                checkRoadMain.getRcmId());

                                        orderSelect2 = (CimsRoadCheck) dataBaseTmp.queryForColumnFirst("rcType",
                                                "验收报告", "rcmId",
                                                checkRoadMain.getRcmId());

                                        orderSelect3 = (CimsRoadCheck) dataBaseTmp.queryForColumnFirst("rcType",
                                                "完工照片", "rcmId",
                                                checkRoadMain.getRcmId());

                                    }


                                        if(orderSelect!=null)
                                        {
                                            if(mpStatus.contains("前期"))
                                            {

                                                // Lines are built in query order and joined with
                                                // \r\n, the first without a separator. For example,
                                                // 在建 with a 工程进展 row gives exactly 已采集工程进展信息.
                                                if (orderSelect1 == null) {
                                                    msg = msg + "未采集立项信息";



                                                }else
                                                {
                                                    msg = msg + "已采集立项信息";
                                                }
                                                if (orderSelect2==null) {
                                                    msg = msg + "\r\n" + "未采集设计信息";



                                                }else
                                                {
                                                    msg = msg + "\r\n" + "已采集设计信息";
                                                }

                                                if (orderSelect3==null) {
                                                    msg = msg + "\r\n" + "未采集招投标信息";

                                                }else
                                                {
                                                    msg = msg + "\r\n" + "已采集招投标信息";


                                                }
                                            }
                                            else if (mpStatus.contains("在建")) {

                                                if (orderSelect1 == null) {
                                                    msg = msg + "未采集工程进展信息";

                                                }


                                                else
                                                {
                                                    msg = msg + "已采集工程进展信息";


                                                }
                                            }else if (mpStatus.contains("完工")) {

                                                if( orderSelect1 ==null)
                                                {
                                                    msg = msg + "未采集竣工报告";

                                                }else
                                                {
                                                    msg = msg + "已采集竣工报告";
                                                }
                                                if (orderSelect2==null) {
                                                    msg = msg + "\r\n" + "未采集验收报告";

                                                }else
                                                {
                                                    msg = msg + "\r\n" + "已采集验收报告";

                                                }

                                                if (orderSelect3==null) {
                                                    msg = msg + "\r\n" + "未采集完工照片";

                                                }else
                                                {
                                                    msg = msg + "\r\n" + "已采集完工照片";
                                                }


                                            }

                                        }

                                    }
                                    else {
                                        msg = msg + "没有采集任何数据";

                                    }


                                } catch (Exception e) {
                                    // A query failure is only logged. Whatever text was built so
                                    // far is still emitted.
                                    e.printStackTrace();
                                }

                            }

                            emitter.onNext(msg);
                        }
                    }).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<String>() {
                        @Override
                        public void accept(String string) throws Exception {


                            // Exact match with the text set for the no-data case. Only the 补采
                            // action is offered, so the session cannot be finished from here until
                            // at least one record exists.
                            if(string.equals("没有采集任何数据"))
                            {
                                new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                                        .setTitle("系统检测结果")
                                        .setCanceledOnTouchOutside(false)
                                        .setMessage(string)
                                        .addAction("补采", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();


                                            }
                                        })

                                        .create().show();

                            }else{



                            // Any other text, including the empty one for sessions without
                            // mpStatus, offers both collecting more and finishing.
                            new QMUIDialog.MessageDialogBuilder(getLifecycleActivity())
                                    .setTitle("系统检测结果")
                                    .setCanceledOnTouchOutside(false)
                                    .setMessage(string)
                                    .addAction("补采", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();


                                        }
                                    })
                                    .addAction(0, "确定完成", QMUIDialogAction.ACTION_PROP_NEGATIVE, new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            dialog.dismiss();



                                            // Finishing turns recording off and locks the start
                                            // button. It then emits "end" through the shared
                                            // throttled stream, creating the stream if this is its
                                            // first use.
                                            ConstantB.mIsGPSClient_recorde = false;

                                            {
                                                tvStartCheck.setText(getResources().getString(R.string.dingwei)+" "+"路线已采集");
                                                tvStartCheck.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_5));
                                                tvStartCheck.setEnabled(false);
                                                if (observable == null) {
                                                    observable = Observable.create(new ObservableOnSubscribe<String>() {
                                                        @Override
                                                        public void subscribe(ObservableEmitter<String> subscriber1) throws Exception {
                                                            CheckProjectFragment.this.subscriber1 = subscriber1;
                                                            subscriber1.onNext("end");
                                                        }
                                                    });
                                                    observable.subscribeOn(Schedulers.io())
                                                            .throttleFirst(3, TimeUnit.SECONDS)
                                                            .observeOn(AndroidSchedulers.mainThread()).subscribe(subscriber);
                                                } else {
                                                    subscriber1.onNext("end");
                                                }
                                            }

                                        }
                                    })
                                    .create().show();
                            }
                        }
                    });
                }

                break;

            case R.id.tv_end_trail:
                break;



            default:
                break;
        }
    }

    /**
     * observable, subscriber1 and subscriber form one stream for route start and end events.
     * observable stays null until the first confirmation creates it.
     */
    Observable observable;
    ObservableEmitter subscriber1;
    /**
     * Receives values on the main thread. "start" toggles the route and opens
     * NewQuickCheckFragment for the start or end photo. Any other value finishes the session.
     */
    Observer subscriber = new Observer() {
        @Override
        public void onSubscribe(Disposable d) {

        }

        @Override
        public void onNext(Object isback) {


            Bundle bundle2 = null;
            if (isback.toString().equals("start")) {

                String speakMsg;
                // Starting needs a known position. Without DBCommon.nowlocation it speaks a prompt
                // and returns before changing any state.
                if (!ConstantB.mIsGPSClient_recorde)
                {
                    if(DBCommon.nowlocation==null)
                    {
                        speakText("未获取到定位信息，请设置GPS");
                        return;

                    }
                    // Begin: recording is switched on, RoadStartEnd is set to 起点, and the button
                    // turns red with an end label.
                    ConstantB.mIsGPSClient_recorde = true;
                    String roadstartend = "起点";
                    bundle2 = new Bundle();
                    bundle2.putString("RoadStartEnd", roadstartend);
                    tvStartCheck.setText(getResources().getString(R.string.dingwei)+" "+"点击结束路线采集");
                    tvStartCheck.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_red));
                    speakMsg = "请拍摄起点照片";

                }else
                {


                    // End: recording is switched off, RoadStartEnd is set to 止点, and the start
                    // button is greyed and disabled, so a route cannot be recorded twice in one
                    // session.
                    ConstantB.mIsGPSClient_recorde = false;


                    String roadstartend = "止点";
                    bundle2 = new Bundle();
                    bundle2.putString("RoadStartEnd", roadstartend);

                    {
                        tvStartCheck.setText(getResources().getString(R.string.dingwei)+" "+"路线已采集");
                        tvStartCheck.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_5));
                        tvStartCheck.setEnabled(false);
                        speakMsg = "请拍摄止点照片";

                    }
                }

                // Route photos are stored as type 路线 with the project-level bdSubsysid. The
                // check-type grid instead passes the type's own bdSubsysid.
                ConstantB.rcType = "路线";//巡查类型
                bundle2.putSerializable("Milestone", mMilestoneInfo);
                bundle2.putString("rcType",ConstantB.rcType);
                bundle2.putString("   ConstantB.checkRoadMainId",checkRoadMain.getRcmId());
                bundle2.putSerializable("bdSubsysid", bdSubsysid);
                speakText(speakMsg);


                NewQuickCheckFragment newQuickCheckFragment = new NewQuickCheckFragment();
                newQuickCheckFragment.setArguments(bundle2);
                // Request code 1. When the photo screen returns, onFragmentResult refreshes the
                // labels and may continue an end sequence.
                startFragmentForResult(newQuickCheckFragment,1);

            } else {


                Log.e("onnext","end");

                // The "end" path: the session stops, mIsEndFlag is set, and the header gets its
                // end time and upload flag 0 before any stage-specific form appears. The mileage
                // is written later, on each path that completes.
                ConstantB.mIsstartCheck = false;

                ConstantB.mIsEndFlag = true;

                titleBarView.setRightTitle("");

                // This end time is written again when a finishing path completes, so the saved
                // value is from that later moment.
                checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                Log.i(getClass().getSimpleName(),"checkRoadMain"+checkRoadMain.getRcmId());
                checkRoadMain.setUpdateFlag(0);
                titleBarView.setrightOnclickListener(null);
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(CheckRoadMain.class);
                try {
                    dataBase.updateData(checkRoadMain);
                } catch (Exception e) {
                    e.printStackTrace();
                }





                // Branches on mpStatus: no status, 前期, or any other stage.
                if (ConstantB.mIsEndFlag) {


                    if (!mpStatus.isEmpty()) {

                        // Stages other than 前期 need a 检查结果 record. When none exists, the io-side
                        // query emits a placeholder with rcId -1, so the main-thread side can tell
                        // the cases apart without passing a null.
                        if (!mpStatus.contains("前期")) {





                            // The query runs on the io scheduler. The decision and any dialog
                            // happen on the main thread.
                            Observable.create(new ObservableOnSubscribe<CimsRoadCheck>() {
                                        @Override
                                        public void subscribe(ObservableEmitter<CimsRoadCheck> emitter) throws Exception {

                                            DBService dataBaseTmp = ZonwiteamDbDataBaseRepository.getInstance()
                                                    .getDataBase(CimsRoadCheck.class);

                                            CimsRoadCheck orderSelect = null;



                                            try {

                                                orderSelect = (CimsRoadCheck)
                                                        dataBaseTmp.queryForColumnFirst("rcType",
                                                                "检查结果", "rcmId",
                                                                checkRoadMain.getRcmId());

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            if(orderSelect==null)
                                            {
                                                orderSelect = new CimsRoadCheck();
                                                orderSelect.setRcId("-1");

                                            }



                                            emitter.onNext(orderSelect);
                                        }
                                    }).subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<CimsRoadCheck>() {
                                @Override
                                public void accept(CimsRoadCheck string) throws Exception {

                                    // No 检查结果 yet, so an end-of-check form is looked up. The key
                                    // is tried first as mpStatus plus _dialog. It is then tried as
                                    // bdSubsysid plus _rebuild or _rooting plus _dialog, then as
                                    // bdSubsysid plus _dialog. For example, conservecheck_middle
                                    // with mpBuildType 0 gives conservecheck_middle_rebuild_dialog
                                    // on the second try.
                                    if("-1".equals(string.getRcId()))
                                    {

                                        String mpbdName = mpStatus + "_dialog";

                                        Log.i(getClass().getSimpleName(),"mpdialog"+mpbdName);
                                        DBService dataBaseTmmp = ZonwiteamDbDataBaseRepository.getInstance()
                                                .getDataBase(BaseDictEntity.class);
                                        DBService dataBaseTmpp = ZonwiteamDbDataBaseRepository.getInstance()
                                                            .getDataBase(DynamicForm.class);
                                        try {
                                            //获取对应状态的动态表单
                                            BaseDictEntity mpBaseDictEntity = (BaseDictEntity)dataBaseTmmp
                                                    .queryForColumnFirst("bdSubsysid", mpbdName);

                                            // The build-type key is tried only when the first
                                            // lookup failed and mpBuildType is set. Any value
                                            // other than "0" gives _rooting.
                                            if(mpBaseDictEntity==null&&maintenanceProject.getMpBuildType()!=null)
                                            {

                                                String premonth = "";
                                                if(maintenanceProject.getMpBuildType().equals("0")) {
                                                    premonth = "_rebuild";
                                                }
                                                else {
                                                    premonth = "_rooting";
                                                }

                                                mpbdName = bdSubsysid+premonth +"_dialog";

                                                Log.i(getClass().getSimpleName(),"mpdialog"+mpbdName);
                                                mpBaseDictEntity = (BaseDictEntity)dataBaseTmmp
                                                        .queryForColumnFirst("bdSubsysid", mpbdName);

                                            }
                                            // Last fallback, also reached when mpBuildType is
                                            // null.
                                            if(mpBaseDictEntity==null)
                                            {


                                    mpbdName = bdSubsysid+"_dialog";

                                    Log.i(getClass().getSimpleName(),"mpdialog"+mpbdName);
                                    mpBaseDictEntity = (BaseDictEntity)dataBaseTmmp
                                                .queryForColumnFirst("bdSubsysid", mpbdName);

                  }



                                            // The form is the DynamicForm whose dfLinkId equals
                                            // the found entry's bdId. With no dictionary entry at
                                            // all, the session finishes here at once.
                                            if(mpBaseDictEntity!=null) {

                                                DynamicForm mpDynamicForm = (DynamicForm)dataBaseTmpp
                                                        .queryForColumnFirst("dfLinkId",mpBaseDictEntity.getBdId());
                                                // Saving the form in showDynamicFormDialog performs
                                                // the finishing steps, so nothing else happens here
                                                // once it is shown.
                                                showDynamicFormDialog(mpDynamicForm);
                                            }
                                            else
                                            {

                                                ConstantB.mIsEndFlag = false;

                                                checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                                                Log.i(getClass().getSimpleName(),"checkRoadMain"+ConstantB.checkRoadMainId);
                                                checkRoadMain.setUpdateFlag(0);
                                                // The final mileage is written here, unlike the
                                                // earlier header update at the start of the end
                                                // path.
                                                checkRoadMain.setMileage( MilestoneMonitorService.checkRoadMainDistance);
                                                setRightTitle("");

                                                titleBarView.setrightOnclickListener(null);
                                                DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance()
                                                        .getDataBase(CheckRoadMain.class);
                                                try {
                                                    dataBase2.updateData(checkRoadMain);

                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                                // On this path only a task leads on to
                                                // CheckFinishMapFragment. Without one, the page
                                                // stays open after the header is saved.
                                                if(mission!=null) {
                                                    ConstantB.mIsstartCheck = false;
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("task", mission);
                                                    if(getArguments().containsKey("isLocalMission"))
                                                    {
                                                        bundle.putBoolean("isLocalMission", true);
                                                    }
                                                    if(getArguments().containsKey("isDudao"))
                                                    {
                                                        bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                                                    }
                                                    bundle.putSerializable("checkRoadMain", checkRoadMain);
                                                    if(maintenanceProject!=null)
                                                    {
                                                        bundle.putSerializable("mproject", maintenanceProject);
                                                        bundle.putSerializable("bdSubsysid", bdSubsysid);
                                                        bundle.putSerializable("mpStatus", mpStatus);

                                                    }
                                                    CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                                                    mapFragment.setArguments(bundle);
                                                    startFragmentForResult(mapFragment,1);
                                                }
                                            }





                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }




                                    }
                                    else
                                    {

                                        // A 检查结果 record already exists, so no form is shown and
                                        // the session finishes directly.
                                        ConstantB.mIsEndFlag = false;

                                        checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                                        Log.i(getClass().getSimpleName(),"checkRoadMain"+ConstantB.checkRoadMainId);
                                        checkRoadMain.setUpdateFlag(0);
                                        checkRoadMain.setMileage( MilestoneMonitorService.checkRoadMainDistance);
                                        setRightTitle("");

                                        titleBarView.setrightOnclickListener(null);
                                        DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance()
                                                .getDataBase(CheckRoadMain.class);
                                        try {
                                            dataBase2.updateData(checkRoadMain);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        if(mission!=null) {
                                            ConstantB.mIsstartCheck = false;
                                            Bundle bundle = new Bundle();
                                            bundle.putSerializable("task", mission);
                                            if(getArguments().containsKey("isLocalMission"))
                                            {
                                                bundle.putBoolean("isLocalMission", true);
                                            }
                                            if(getArguments().containsKey("isDudao"))
                                            {
                                                bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                                            }
                                            bundle.putSerializable("checkRoadMain", checkRoadMain);
                                            if(maintenanceProject!=null)
                                            {
                                                bundle.putSerializable("mproject", maintenanceProject);
                                                bundle.putSerializable("bdSubsysid", bdSubsysid);
                                                bundle.putSerializable("mpStatus", mpStatus);

                                            }
                                            CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                                            mapFragment.setArguments(bundle);
                                            startFragmentForResult(mapFragment,1);
                                        }
                                        else {
                                            // Without a task, a project alone is enough to open
                                            // CheckFinishMapFragment here.
                                            if(maintenanceProject!=null) {
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("checkRoadMain", checkRoadMain);
                                                bundle.putSerializable("mproject", maintenanceProject);
                                                bundle.putSerializable("bdSubsysid", bdSubsysid);
                                                bundle.putSerializable("mpStatus", mpStatus);

                                                CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                                                mapFragment.setArguments(bundle);
                                                startFragmentForResult(mapFragment, 1);
                                            }

                                        }


                                    }





                                }
                            });

                        } else
                        if (mpStatus.contains("前期")) {

                            // 前期 sessions need no 检查结果 and finish straight away. This path opens
                            // CheckFinishMapFragment whether or not a task exists, adding the task
                            // and isLocalMission only when a task is present.
                            ConstantB.mIsEndFlag = false;

                            checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                            Log.i(getClass().getSimpleName(),"checkRoadMain"+ConstantB.checkRoadMainId);
                            checkRoadMain.setUpdateFlag(0);
                            checkRoadMain.setMileage( MilestoneMonitorService.checkRoadMainDistance);
                            setRightTitle("");

                            titleBarView.setrightOnclickListener(null);
                            DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance()
                                    .getDataBase(CheckRoadMain.class);
                            try {
                                dataBase2.updateData(checkRoadMain);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // mIsstartCheck is cleared on this path even without a task.
                            Bundle bundle = new Bundle();
                            ConstantB.mIsstartCheck = false;
                            if(mission!=null) {

                                bundle.putSerializable("task", mission);
                                if(getArguments().containsKey("isLocalMission"))
                                {
                                    bundle.putBoolean("isLocalMission", true);
                                }

                            }

                            if(getArguments().containsKey("isDudao"))
                            {
                                bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                            }
                            bundle.putSerializable("checkRoadMain", checkRoadMain);

                            if(maintenanceProject!=null)
                            {
                                bundle.putSerializable("mproject", maintenanceProject);
                                bundle.putSerializable("bdSubsysid", bdSubsysid);
                                bundle.putSerializable("mpStatus", mpStatus);

                            }
                            CheckFinishMapFragment  mapFragment = new CheckFinishMapFragment();

                            mapFragment.setArguments(bundle);
                            startFragmentForResult(mapFragment,1);
                        }



                    } else {
                        // Sessions without mpStatus lock the route button and mark their rows for
                        // upload through endRadMain. No further screen opens.
                        ConstantB.mIsGPSClient_recorde = false;
                        tvStartCheck.setText(getResources().getString(R.string.dingwei)+" "+"路线已采集");
                        tvStartCheck.setTextColor(getResources().getColor(com.qmuiteam.qmui.R.color.qmui_config_color_gray_5));
                        tvStartCheck.setEnabled(false);

                        // endRadMain writes the flags only when network is available; offline it
                        // only shows a toast.
                        endRadMain();
                        ConstantB.mIsstartCheck = false;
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



    /**
     * Read by onDestroy and by the exit dialog's confirm handler. Only exitClicked assigns it.
     */
    boolean isZizhu = false;
    /**
     * Shows session info: project name, start time, recorder, crew and Constants.NowLocation.
     * Confirming copies the crew text into checkRoadMain in memory only. It reaches the database
     * with the next updateData on the header.
     */
    public void showMessageDialog(){

        AlertDialog messageDialog = new AlertDialog.Builder(getLifecycleActivity()).create();
        messageDialog.setCanceledOnTouchOutside(false);
        messageDialog.show();

        Window noticedia = messageDialog.getWindow();
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the crew EditText inside this AlertDialog bring up
        // the soft keyboard.
        noticedia.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        noticedia.setContentView(R.layout.dialog_road_check_message);
        TextView msg_title = (TextView) noticedia.findViewById(R.id.msg_title);
        TextView show_msg_text = (TextView) noticedia.findViewById(R.id.show_msg_text);
        TextView tv_location = (TextView) noticedia.findViewById(R.id.tv_location);
        TextView tv_starttime = (TextView) noticedia.findViewById(R.id.tv_starttime);
        TextView tv_recordperson = (TextView) noticedia.findViewById(R.id.tv_recordperson);
        TextView tv_current_location = (TextView) noticedia.findViewById(R.id.tv_current_location);
        ImageView iv_adduser = (ImageView) noticedia.findViewById(R.id.iv_adduser);
        EditText et_checkperson = (EditText) noticedia.findViewById(R.id.et_checkperson);
        Button dialog_btn_fou = (Button) noticedia.findViewById(R.id.fou_btn);
        Button dialog_btn_shi = (Button) noticedia.findViewById(R.id.shi_btn);

        // Without a project, the location field keeps its layout text.
        if(maintenanceProject!=null)
        {
            tv_location.setText(maintenanceProject.getMpName());

        }
        // The start time, recorder and crew are shown as held in memory; nothing here reloads them
        // from the database.
        tv_starttime.setText(checkRoadMain.getRcmStartTime());//巡查时间
        tv_recordperson.setText(checkRoadMain.getRcmRegistrarname());//记录人员
        et_checkperson.setText(checkRoadMain.getRcmCrewNames());//巡查人员
        tv_current_location.setText(Constants.NowLocation);//当前位置

        dialog_btn_fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                messageDialog.dismiss();
            }
        });

        dialog_btn_shi.setOnClickListener(v -> {

            // The crew text is trimmed before being stored on the header.
            checkRoadMain.setRcmCrewNames(et_checkperson.getText().toString().trim());
            messageDialog.dismiss();
        });



        iv_adduser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap builds a new picker and hands it the previous selection in
                // resPonsibleUsers.
                personPickDetailDialog = new PersonPickDetailDialog(getContext(), R.style.Custom_share_Dialog);
                personPickDetailDialog.setTitleString("选择人员");
                personPickDetailDialog.show();
                personPickDetailDialog.setCheckCimsUsrs(resPonsibleUsers);
                personPickDetailDialog.setOnPickPersonListener(new PersonPickDetailDialog.OnPickPersonListener() {
                    @Override
                    public void doPickPerson(List<CimsUser> patrolExecutorList) {
                        // A pick replaces the stored list and the field text, joining nicknames
                        // with commas and no trailing comma: picking A and B gives A,B.
                        resPonsibleUsers.clear();
                        resPonsibleUsers.addAll(patrolExecutorList);
                        StringBuilder sb = new StringBuilder();
                        for (CimsUser pe : patrolExecutorList) {
                            if (TextUtils.isEmpty(sb)) {
                                sb.append(pe.getuNickname());
                            } else {
                                sb.append("," + pe.getuNickname());
                            }
                        }
                        et_checkperson.setText(sb.toString());
                    }
                });
            }
        });

    }

    /**
     * Filled from the bdSubsysid argument or derived from mpStatus in initContent. It is forwarded
     * to child screens, filters dictionary rows in dynamic forms and forms part of the form lookup
     * keys.
     */
    private String bdSubsysid = "";


    /**
     * Shows the fixed end-of-check form, saves its answers as a 初核结果 record, then finishes the
     * session like the other end paths. The dialog object is reused across calls, and each call
     * rebuilds its content, adapters and listeners.
     */
    public void showendcheckMessageDialog(){

        Log.i(getClass().getSimpleName(),"showRoadFaceDialog");
        // show is called before setContentView below, so the custom layout replaces the
        // AlertDialog's own content.
        if(endcheckMessageDialog==null) {
            endcheckMessageDialog = new AlertDialog.Builder(getLifecycleActivity()).create();
        }
        endcheckMessageDialog.show();
        endcheckMessageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Re-enables the finish button each time this form opens.
        tvEndCheck.setEnabled(true);



        Window window =  endcheckMessageDialog.getWindow();
        endcheckMessageDialog.setCancelable(false);

        window.setContentView(R.layout.dialog_end_check_message);
        Spinner sp_checkresult = (Spinner) window.findViewById(R.id.sp_checkresult);
        Spinner sp_village = (Spinner) window.findViewById(R.id.sp_village);
        EditText et_suixing_person = (EditText) window.findViewById(R.id.et_suixing_person);
        EditText et_jibenqingkuang = (EditText) window.findViewById(R.id.et_jibenqingkuang);
        EditText et_cunzaiwenti = (EditText) window.findViewById(R.id.et_cunzaiwenti);
        EditText et_jianyicuoshi = (EditText) window.findViewById(R.id.et_jianyicuoshi);

        // Fixed option lists. The selected entry's text is saved unchanged in the JSON.
        List<String> listcheckresult = new ArrayList<>();
        listcheckresult.add("通畅");
        listcheckresult.add("轻微破损");
        listcheckresult.add("严重破损");
        listcheckresult.add("未通畅");

        List<String> listvillage = new ArrayList<>();
        listvillage.add("有固定办公地点");
        listvillage.add("在建");
        listvillage.add("未建，已选址");


        // The anonymous adapters set each row's text from the lists above by position.
        InfoSpinnerAdapter<String> infoSpinnerAdapter2 = new InfoSpinnerAdapter<String>(getLifecycleActivity(), listcheckresult
                , R.layout.simple_spinner_item) {

            @Override
            protected void setText(TextView textView, int position) {
                textView.setText(listcheckresult.get(position).toString());

            }
        };

        sp_checkresult.setAdapter(infoSpinnerAdapter2);

        InfoSpinnerAdapter<String> infoSpinnerAdapter3 = new InfoSpinnerAdapter<String>(getLifecycleActivity(), listvillage, R.layout.simple_spinner_item) {
            @Override
            protected void setText(TextView textView, int position) {
                textView.setText(listvillage.get(position).toString());
            }
        };

        sp_village.setAdapter(infoSpinnerAdapter3);






        final RadioGroup rg_roadwidth = (RadioGroup) window.findViewById(R.id.rg_roadwidth);
        final RadioGroup rg_roadhave = (RadioGroup) window.findViewById(R.id.rg_roadhave);



        final RadioButton rd_yes_roadwidth = (RadioButton) window.findViewById(R.id.rd_yes_roadwidth);
        final RadioButton rd_no_roadwidth = (RadioButton) window.findViewById(R.id.rd_no_roadwidth);
        final RadioButton rd_yes_roadhave = (RadioButton) window.findViewById(R.id.rd_yes_roadhave);
        final RadioButton rd_no_roadhave = (RadioButton) window.findViewById(R.id.rd_no_roadhave);
        final RadioGroup rg_normal = (RadioGroup) window.findViewById(R.id.rg_normal);
        final RadioButton rd_yes_normal = (RadioButton) window.findViewById(R.id.rd_yes_normal);
        final RadioButton rd_no_normal = (RadioButton) window.findViewById(R.id.rd_no_normal);
        Button dialog_btn_fou = (Button) window.findViewById(R.id.fou_btn);
        Button dialog_btn_shi = (Button) window.findViewById(R.id.shi_btn);




        // The two static flags are recomputed from this session's 路线 records each time the form
        // opens, and cleared again after a save.
        hasMinWidthRoad = false;
        noRoadFace = false;
        //获取巡查数据
        DBService dataBaseTmp = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(CimsRoadCheck.class);
        try {

            // Only this header's 路线 records are scanned, matched on both rcType and rcmId.
            List<CimsRoadCheck>  cimsRoadCheckList =   dataBaseTmp.queryByColumn("rcType",
                    "路线",  "rcmId",
                    checkRoadMain.getRcmId());
            if (cimsRoadCheckList!=null&&cimsRoadCheckList.size()>0) {



                for (CimsRoadCheck cimsRoadCheck : cimsRoadCheckList) {

                    // Each record's rcNotes must be JSON with 路面宽度 as a number string and a 路面类型.
                    // A record that fails to parse ends the scan there, keeping flags already set.
                    // A width of 3.4 sets hasMinWidthRoad; 3.5 does not.
                    JSONObject jsonObject = new JSONObject(cimsRoadCheck.getRcNotes());
                    double dlmj = Double.parseDouble(jsonObject.getString("路面宽度"));


                    if(dlmj<3.5)
                    {
                        hasMinWidthRoad = true;
                    }

                    String dlmjType = jsonObject.getString("路面类型");
                    if (dlmjType.equals("无路面")) {

                        noRoadFace = true;


                    }


                }


            }


        } catch (Exception e) {
            e.printStackTrace();
        }





        dialog_btn_fou.setOnClickListener(new View.OnClickListener() {
            // Cancel only hides the dialog. The flags computed above stay set until the next
            // opening.
            @Override
            public void onClick(View view) {
                endcheckMessageDialog.dismiss();
            }
        });

        dialog_btn_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Required fields are checked in this order. The first one that is empty after
                // trimming stops the save with a toast.
                if(et_suixing_person.getText().toString().trim().isEmpty())
                {
                    showCommonToast("请输入随行人员");
                    return;
                }
                if(et_jianyicuoshi.getText().toString().trim().isEmpty())
                {
                    showCommonToast("请输入建议措施");
                    return;
                }


                if(et_jibenqingkuang.getText().toString().trim().isEmpty())
                {
                    showCommonToast("请输入基本情况");
                    return;
                }



                if(et_cunzaiwenti.getText().toString().trim().isEmpty())
                {
                    showCommonToast("请输入存在问题");
                    return;
                }

                // Spinner selections are stored as their text. The radio pairs become 是/否 or 有/没有
                // depending on whether the yes button is checked.
                JSONObject jsonobject = new JSONObject();
                try
                {
                    jsonobject.put("巡查结果",sp_checkresult.getSelectedItem().toString());
                    jsonobject.put("正常采集",rd_yes_normal.isChecked()?"是":"否" );
                    jsonobject.put("有无低于3.5米宽路段",rd_yes_roadwidth.isChecked()?"有":"没有");
                    jsonobject.put("未铺装路面",rd_yes_roadhave.isChecked()?"有":"没有");
                    jsonobject.put("村委会",sp_village.getSelectedItem().toString() );
                    jsonobject.put("随行人员",et_suixing_person.getText().toString().trim() );
                    jsonobject.put("基本情况",et_jibenqingkuang.getText().toString().trim() );
                    jsonobject.put("存在问题",et_cunzaiwenti.getText().toString().trim() );
                    jsonobject.put("建议措施",et_jianyicuoshi.getText().toString().trim() );

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Saved as its own CimsRoadCheck of type 初核结果 under this header, at the current
                // position, or at 0,0 when no fix is known.
                CimsRoadCheck cimsRoadCheckzhudao = new CimsRoadCheck();
                cimsRoadCheckzhudao.setRcType("初核结果");
                cimsRoadCheckzhudao.setRcmId(checkRoadMain.getRcmId());
                cimsRoadCheckzhudao.setRcNotes(jsonobject.toString());
                if(DBCommon.nowlocation!=null) {
                    cimsRoadCheckzhudao.setRcLat(DBCommon.nowlocation.getLatitude());
                    cimsRoadCheckzhudao.setRcLong(DBCommon.nowlocation.getLongitude());
                }
                else {
                    cimsRoadCheckzhudao.setRcLong(0.0);
                    cimsRoadCheckzhudao.setRcLat(0.0);
                }



                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(CimsRoadCheck.class);
                try {
                    // An insert failure is only logged; the session still finishes below.
                    dataBase.insert(cimsRoadCheckzhudao);

                } catch (Exception e) {
                    e.printStackTrace();
                }


                endcheckMessageDialog.dismiss();
                // From here the steps match the other finish paths: the end flag goes off, the
                // header's end time, flag 0 and mileage are written, and the info action is
                // removed.
                ConstantB.mIsEndFlag = false;

                checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                Log.i(getClass().getSimpleName(),"checkRoadMain"+ConstantB.checkRoadMainId);
                checkRoadMain.setUpdateFlag(0);
                checkRoadMain.setMileage( MilestoneMonitorService.checkRoadMainDistance);
                setRightTitle("");

                titleBarView.setrightOnclickListener(null);
                DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(CheckRoadMain.class);
                try {
                    dataBase2.updateData(checkRoadMain);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // With a task, the map screen opens. Without one, it opens only when the
                // isLocalMission argument exists; otherwise the page stays open after saving.
                if(mission!=null) {
                    ConstantB.mIsstartCheck = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("task", mission);
                    if(getArguments().containsKey("isLocalMission"))
                    {
                        bundle.putBoolean("isLocalMission", true);
                    }
                    if(getArguments().containsKey("isDudao"))
                    {
                        bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                    }
                    bundle.putSerializable("checkRoadMain", checkRoadMain);
                    if(maintenanceProject!=null)
                    {
                        bundle.putSerializable("mproject", maintenanceProject);
                        bundle.putSerializable("bdSubsysid", bdSubsysid);
                        bundle.putSerializable("mpStatus", mpStatus);

                    }
                    CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                    mapFragment.setArguments(bundle);
                    startFragmentForResult(mapFragment,1);
                }else{
                    if(getArguments().containsKey("isLocalMission"))
                    {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("checkRoadMain", checkRoadMain);
                        bundle.putBoolean("isLocalMission", true);
                        if(getArguments().containsKey("isDudao"))
                        {
                            bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                        }
                        if(maintenanceProject!=null)
                        {
                            bundle.putSerializable("mproject", maintenanceProject);
                            bundle.putSerializable("bdSubsysid", bdSubsysid);
                            bundle.putSerializable("mpStatus", mpStatus);

                        }

                        CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                        mapFragment.setArguments(bundle);
                        startFragmentForResult(mapFragment,1);
                    }
                }

                noRoadFace = false;
                hasMinWidthRoad = false;

            }
        });

    }

    Dialog mpendcheckMessageDialog;

    /**
     * Asks for completed subgrade, pavement and investment figures and stores them as a 检查结果
     * record through saveroadnotes. It then finishes the header and opens CheckFinishMapFragment
     * whether or not a task exists. A stored 检查结果 makes later end paths skip the dynamic form.
     */
    public void showmpendcheckMessageDialog(){

        Log.i(getClass().getSimpleName(),"showRoadFaceDialog");
        if(mpendcheckMessageDialog==null) {
            mpendcheckMessageDialog = new AlertDialog.Builder(getLifecycleActivity()).create();
        }
        mpendcheckMessageDialog.show();
        // Clearing both flags lets the text fields take focus and use the keyboard.
        // SOFT_INPUT_STATE_VISIBLE asks for the keyboard when the dialog opens.
        mpendcheckMessageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mpendcheckMessageDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); //设置软键盘显示模式
        tvEndCheck.setEnabled(true);



        Window window =  mpendcheckMessageDialog.getWindow();
        mpendcheckMessageDialog.setCancelable(false);

        window.setContentView(R.layout.check_mp_end_layour);


        // et_lj, et_lm and et_touzi feed the three JSON keys below, in that order.
        EditText et_lj = (EditText)window.findViewById(R.id.et_lj);
        EditText et_lm = (EditText)window.findViewById(R.id.et_lm);
        EditText et_touzi = (EditText)window.findViewById(R.id.et_touzi);


        Button dialog_btn_fou = (Button) window.findViewById(R.id.fou_btn);
        Button dialog_btn_shi = (Button) window.findViewById(R.id.shi_btn);



        dialog_btn_fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mpendcheckMessageDialog.dismiss();
            }
        });

        dialog_btn_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                // The three values are stored as trimmed text with no numeric check, so empty
                // fields are saved as empty strings.
                JSONObject jsonobject = new JSONObject();
                try
                {

                            jsonobject.put("完成路基(km)",et_lj.getText().toString().trim());
                            jsonobject.put("完成路面(km)",et_lm.getText().toString().trim() );
                            jsonobject.put("完成投资(万元)",et_touzi.getText().toString().trim() );


                } catch (Exception e) {
                    e.printStackTrace();
                }


                // saveroadnotes already dismisses the dialog, so the dismiss that follows only
                // repeats it.
                saveroadnotes(jsonobject,mpendcheckMessageDialog,   "检查结果");
                mpendcheckMessageDialog.dismiss();

                ConstantB.mIsEndFlag = false;

                checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                Log.i(getClass().getSimpleName(),"checkRoadMain"+ConstantB.checkRoadMainId);
                checkRoadMain.setUpdateFlag(0);
                checkRoadMain.setMileage( MilestoneMonitorService.checkRoadMainDistance);
                setRightTitle("");

                titleBarView.setrightOnclickListener(null);
                DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(CheckRoadMain.class);
                try {
                    dataBase2.updateData(checkRoadMain);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both branches clear mIsstartCheck and open CheckFinishMapFragment. Only the
                // first adds the task.
                if(mission!=null) {
                    ConstantB.mIsstartCheck = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("task", mission);
                    if(getArguments().containsKey("isLocalMission"))
                    {
                        bundle.putBoolean("isLocalMission", true);
                    }
                    if(getArguments().containsKey("isDudao"))
                    {
                        bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                    }
                    bundle.putSerializable("checkRoadMain", checkRoadMain);
                    if(maintenanceProject!=null)
                    {
                        bundle.putSerializable("mproject", maintenanceProject);
                        bundle.putSerializable("bdSubsysid", bdSubsysid);
                        bundle.putSerializable("mpStatus", mpStatus);

                    }
                    CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                    mapFragment.setArguments(bundle);
                    startFragmentForResult(mapFragment,1);
                }
                else {
                    // Without a task, the header, isLocalMission, isDudao and project data still
                    // go to the map screen.
                    ConstantB.mIsstartCheck = false;
                    Bundle bundle = new Bundle();

                    {
                     bundle.putSerializable("checkRoadMain", checkRoadMain);
                    if(getArguments().containsKey("isLocalMission"))
                    {
                        bundle.putBoolean("isLocalMission", true);
                    }
                    if(getArguments().containsKey("isDudao"))
                    {
                        bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                    }
                    if(maintenanceProject!=null)
                    {
                        bundle.putSerializable("mproject", maintenanceProject);

                        bundle.putSerializable("bdSubsysid", bdSubsysid);
                        bundle.putSerializable("mpStatus", mpStatus);

                    }
                        CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                        mapFragment.setArguments(bundle);
                        startFragmentForResult(mapFragment,1);
                    }
                }



            }
        });

    }

    Dialog mpwangongMessageDialog;

    /**
     * Uses the same layout, keys, record type and finishing steps as showmpendcheckMessageDialog,
     * but keeps its own dialog field.
     */
    public void showmpwangongMessageDialog(){

        Log.i(getClass().getSimpleName(),"showRoadFaceDialog");
        if(mpwangongMessageDialog==null) {
            mpwangongMessageDialog = new AlertDialog.Builder(getLifecycleActivity()).create();
        }
        mpwangongMessageDialog.show();
        mpwangongMessageDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        mpwangongMessageDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); //设置软键盘显示模式
        tvEndCheck.setEnabled(true);



        Window window =  mpwangongMessageDialog.getWindow();
        mpwangongMessageDialog.setCancelable(false);

        window.setContentView(R.layout.check_mp_end_layour);


        EditText et_lj = (EditText)window.findViewById(R.id.et_lj);
        EditText et_lm = (EditText)window.findViewById(R.id.et_lm);
        EditText et_touzi = (EditText)window.findViewById(R.id.et_touzi);


        Button dialog_btn_fou = (Button) window.findViewById(R.id.fou_btn);
        Button dialog_btn_shi = (Button) window.findViewById(R.id.shi_btn);



        dialog_btn_fou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mpwangongMessageDialog.dismiss();
            }
        });

        dialog_btn_shi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                JSONObject jsonobject = new JSONObject();
                try
                {

                    jsonobject.put("完成路基(km)",et_lj.getText().toString().trim());
                    jsonobject.put("完成路面(km)",et_lm.getText().toString().trim() );
                    jsonobject.put("完成投资(万元)",et_touzi.getText().toString().trim() );


                } catch (Exception e) {
                    e.printStackTrace();
                }


                saveroadnotes(jsonobject,mpwangongMessageDialog,   "检查结果");
                mpwangongMessageDialog.dismiss();

                ConstantB.mIsEndFlag = false;

                checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                Log.i(getClass().getSimpleName(),"checkRoadMain"+ConstantB.checkRoadMainId);
                checkRoadMain.setUpdateFlag(0);
                checkRoadMain.setMileage( MilestoneMonitorService.checkRoadMainDistance);
                setRightTitle("");

                titleBarView.setrightOnclickListener(null);
                DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(CheckRoadMain.class);
                try {
                    dataBase2.updateData(checkRoadMain);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Both branches open CheckFinishMapFragment; only this one adds the task.
                if(mission!=null) {
                    ConstantB.mIsstartCheck = false;
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("task", mission);
                    if(getArguments().containsKey("isLocalMission"))
                    {
                        bundle.putBoolean("isLocalMission", true);
                    }
                    if(getArguments().containsKey("isDudao"))
                    {
                        bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                    }
                    bundle.putSerializable("checkRoadMain", checkRoadMain);
                    if(maintenanceProject!=null)
                    {
                        bundle.putSerializable("mproject", maintenanceProject);
                        bundle.putSerializable("bdSubsysid", bdSubsysid);
                        bundle.putSerializable("mpStatus", mpStatus);

                    }

                    CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                    mapFragment.setArguments(bundle);
                    startFragmentForResult(mapFragment,1);
                }
                else {
                    ConstantB.mIsstartCheck = false;
                    Bundle bundle = new Bundle();

                    {
                        bundle.putSerializable("checkRoadMain", checkRoadMain);
                        if(getArguments().containsKey("isLocalMission"))
                        {
                            bundle.putBoolean("isLocalMission", true);
                        }
                        if(getArguments().containsKey("isDudao"))
                        {
                            bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                        }
                        if(maintenanceProject!=null)
                        {
                            bundle.putSerializable("mproject", maintenanceProject);
                            bundle.putSerializable("bdSubsysid", bdSubsysid);
                            bundle.putSerializable("mpStatus", mpStatus);

                        }

                        CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                        mapFragment.setArguments(bundle);
                        startFragmentForResult(mapFragment,1);



                    }
                }



            }
        });

    }





    /**
     * Created by showendcheckMessageDialog on its first call and reused afterwards.
     */
    Dialog endcheckMessageDialog;
    /**
     * Inserts one CimsRoadCheck of the given type under the current header, with the JSON as
     * rcNotes and the current position or 0,0. A result of 0 or more toasts success. An exception
     * from insert leaves the result at -1 and toasts failure. The passed dialog is dismissed in
     * every case.
     */
    public void saveroadnotes(JSONObject jsonobject,Dialog dialog,String rcType)
    {

        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(CimsRoadCheck.class);
        try {
            CimsRoadCheck  cimsRoadCheckzhudao = new CimsRoadCheck();
            cimsRoadCheckzhudao.setRcType(rcType);
            cimsRoadCheckzhudao.setRcmId(checkRoadMain.getRcmId());
            cimsRoadCheckzhudao.setRcNotes(jsonobject.toString());
            if(DBCommon.nowlocation!=null) {
                cimsRoadCheckzhudao.setRcLat(DBCommon.nowlocation.getLatitude());
                cimsRoadCheckzhudao.setRcLong(DBCommon.nowlocation.getLongitude());
            }
            else {
                cimsRoadCheckzhudao.setRcLong(0.0);
                cimsRoadCheckzhudao.setRcLat(0.0);
            }

            int returnvalue=-1;
            try {
                returnvalue =      dataBase.insert(cimsRoadCheckzhudao);

            } catch (Exception e) {
                e.printStackTrace();
            }

            // An insert result of 0 is treated as success too; only negative values count as
            // failure.
            if (returnvalue >= 0) {

                showCommonToast("保存成功");

            } else {
                showCommonToast("保存失败");
            }
            Log.i(getClass().getSimpleName(),cimsRoadCheckzhudao.toString());
        }catch (Exception exception)
        {
            showCommonToast("保存失败");
            exception.printStackTrace();
        }
        // Dismissed even after a failed save, so the user is not kept in the form.
        dialog.dismiss();
    }

    private String[] cloudVoicersEntries;

    private String[] cloudVoicersValue;

    /**
     * Empty unless mproject_status is passed. Many branches call isEmpty or contains on it, so it
     * must not become null.
     */
    private String mpStatus = "";
    private String voicer = "xiaoyan";
    private int mPercentForBuffering = 0;
    private int mPercentForPlaying = 0;


    /**
     * Consumes HOME and BACK key events by returning true; every other key goes to the base class.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            // 屏蔽 Home 键和返回键
            case KeyEvent.KEYCODE_HOME:
            case KeyEvent.KEYCODE_BACK:
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    private TextToSpeakerUtil speakerUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);




        speakerUtil = new TextToSpeakerUtil(getLifecycleActivity());


    }


    /**
     * Runs on every resume. Once the storage permission check passes, it turns on the milestone
     * service, refreshes the position labels, sets the title and starts the countdown once.
     */
    @Override
    public void onResume() {
        super.onResume();


        // needPermissions lists external storage read and write.
        checkPermissions(needPermissions, new CheckPermissionInterface() {
            @Override
            public void checkSuccesed() {
                {

                    // Setting the field before the call keeps it matching the mode passed to
                    // switchAutoServiceMode.
                    enableAutoService = true;
                    switchAutoServiceMode(enableAutoService);

                    initialMilestoneInfo();  // 初始化公里标/里程信息变量
                    // A project's name is set after the task's, so it wins when both exist.
                    if (mission != null) {
                        titleBarView.setTitle(mission.getmTargetName());
                    }

                    if (maintenanceProject!=null) {
                        titleBarView.setTitle(maintenanceProject.getMpName());
                    }

                    // timerShow keeps the 5000 ms countdown with 1000 ms ticks from restarting on
                    // later resumes.
                    if (!timerShow) {
                        MyCountTimer bb = new MyCountTimer(5 * 1000, 1000, btnCountTimer, layoutTimer);
                        bb.start();
                        timerShow = true;
                    }
                }

            }

            @Override
            public void checkFailed() {

                // On failure, none of the service, label, title or timer steps run.
                showCommonToast("采集数据需要文件读写权限，请开启文件读写权限！！");
            }
        });

    }

    /**
     * Keeps the picker selection between openings of the info dialog.
     */
    List<CimsUser> resPonsibleUsers = new ArrayList<CimsUser>();

    private boolean timerShow;


    public enableInternetInterface enableInternetInterface;

    /***
     * GPS 状态广播接收器
     */
    public class MessageReceiver extends BroadcastReceiver {
        public MessageReceiver() {
        }


        /**
         * Reacts to three action strings. GPS_RECEIVED_RESULT_HAVE hides the warning,
         * GPS_RECEIVED_RESULT shows it, and GPS_RECEIVED_RESULT_DISTANCE refreshes coordinates and
         * mileage.
         */
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            switch (action) {
                case "GPS_RECEIVED_RESULT_HAVE":
                    gpsStateTv.setVisibility(View.GONE);
                    break;
                case "GPS_RECEIVED_RESULT":
                    gpsStateTv.setVisibility(View.VISIBLE);
                    gpsStateTv.setText("无法获取GPS信息，请检查设置");
                    break;
                case "GPS_RECEIVED_RESULT_DISTANCE":


                     // Without a fix, the distance broadcast changes nothing.
                     if(DBCommon.nowlocation!=null  ) {

                     Log.e("GPS_RECEIVED","GPS_RECEIVED_RESULT_DISTANCE");

                     Location location = DBCommon.nowlocation;
                     String x = location.getLongitude() + "";
                     String y = location.getLatitude() + "";

                         // Coordinates longer than 10 characters are cut to their first 9:
                         // 116.40738123 shows as 116.40738, while a 10-character value stays
                         // whole.
                         tvLong.setText(x.length() > 10 ? x.substring(0, 9) : x);
                         tvLat.setText(y.length() > 10 ? y.substring(0, 9) : y);


                     tvMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.00));
                 }


                    break;

            }
        }
    }


    interface enableInternetInterface {
        void internetSuccess();
    }

    /**
     * 获取文件权限
     */
    protected String[] needPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * Holds the callback most recently passed to checkPermissions.
     */
    private CheckPermissionInterface checkPermissionInterface;

    /**
     * 找出未授予或需要说明的权限
     */
    private List<String> findDeniedPermissions(String[] permissions) {
        // A permission is listed when it is not granted, or when the system reports that a
        // rationale should be shown for it.
        List<String> needRequestPermissonList = new ArrayList<>();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(getLifecycleActivity(),
                    perm) != PackageManager.PERMISSION_GRANTED
                    || ActivityCompat
                    .shouldShowRequestPermissionRationale(getLifecycleActivity(),
                            perm)) {
                needRequestPermissonList.add(perm);
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否有apk权限
     */
    public void checkPermissions(String[] data, CheckPermissionInterface checkPermissionInterface) {
        // Stores the callback, then either requests the missing permissions with
        // PERMISSON_REQUESTCODE or, when nothing is missing, calls checkSuccesed at once on the
        // calling thread.
        this.checkPermissionInterface = checkPermissionInterface;
        List<String> needRequestPermissonList = findDeniedPermissions(data);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(getLifecycleActivity(),
                    needRequestPermissonList.toArray(
                            new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
        } else {
            checkPermissionInterface.checkSuccesed();
        }

    }

    /**
     * Callback pair used by onResume to continue only after storage access is confirmed.
     */
    public interface CheckPermissionInterface {
        void checkSuccesed();

        void checkFailed();
    }

    private final static int PERMISSON_REQUESTCODE = 0;

    /**
     * Undoes initContent and onResume. It clears keep-screen-on, runs endRadMain unless the exit
     * dialog set isZizhu, stops the milestone service, clears the recording flag and unregisters
     * the receiver.
     */
    @Override
    public void onDestroy() {

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // isZizhu true means the exit dialog already deleted this session, so its rows are not
        // updated here.
        if (!isZizhu) {
            endRadMain();
        }
        enableAutoService = false;
        ConstantB.mIsGPSClient_recorde = false;
        switchAutoServiceMode(enableAutoService);
        getLifecycleActivity().unregisterReceiver(mMessageReceiver);

        super.onDestroy();

    }

    /**
     * Filters for the three GPS actions with priority 1000. The receiver is registered on the
     * activity, and onDestroy unregisters it there.
     */
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(1000);
        filter.addAction("GPS_RECEIVED_RESULT");
        filter.addAction("GPS_RECEIVED_RESULT_HAVE");
        filter.addAction("GPS_RECEIVED_RESULT_DISTANCE");
        getLifecycleActivity().registerReceiver(mMessageReceiver, filter);

    }

    @Override
    public void speakText(String text) {
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Static flags computed from the session's 路线 records when the fixed end form opens, and reset
     * after it is saved.
     */
    public static boolean hasMinWidthRoad = false;
    public static boolean hasDiseaseStart = false;
    public static boolean noRoadFace = false;


    /**
     * Starts the POI service when turning on and isPoiStart is false; stops it when turning off
     * and isPoiStart is true.
     */
    public void switchAutoServiceMode(boolean isOn) {
        enableAutoService = isOn;
        Log.e("switchAutoServiceMode",isOn+"---");

        if (enableAutoService) { // 自动接收服务为开启
            // 开启POI服务
            if (!isPoiStart) {
                startPoiServiceXXX(mRequestResultListener);
            }

        } else { // 自动接收服务为关闭
            if (isPoiStart) {
                stopPoiServiceXXX(false, mRequestResultListener);
            }
        }
    }

    private boolean isPoiStart = false;

    /****
     * GPS 广播接收器
     */
    private MessageReceiver mMessageReceiver;

    /**
     * 初始化公里标/里程信息变量
     */
    public void initialMilestoneInfo() {

        // Shows the current fix with the same 9-character cut as the receiver. Without a fix, the
        // labels are left as they are.
        if (DBCommon.nowlocation!=null){
            Location location = DBCommon.nowlocation;

            String x = location.getLongitude() + "";
            String y = location.getLatitude() + "";

            tvLong.setText(x.length() > 10 ? x.substring(0, 9) : x);
            tvLat.setText(y.length() > 10 ? y.substring(0, 9) : y);

            final MilestoneInfo milestoneInfo = new MilestoneInfo();
            milestoneInfo.setLatitude(location.getLatitude());
            milestoneInfo.setLongitude(location.getLongitude());
            milestoneInfo.setSpeed(location.getSpeed());
        }

    }

    /**
     * Holds the dynamic form's answers keyed by field name. It lives as long as the fragment;
     * showDynamicFormDialog sets each of its current form's keys to an empty string before
     * building the rows.
     */
    JSONObject jsonDynamicForm = new JSONObject();

    /**
     * 根据动态表单配置生成结束检查对话框
     */
    public void showDynamicFormDialog(DynamicForm dynamicForm) {
        // Builds the form from the DynamicForm children of the given form, one row per child,
        // keeping jsonDynamicForm in step with the inputs. Confirming checks required fields,
        // saves the JSON as a CimsRoadCheck typed with the form name, finishes the header and
        // opens CheckFinishMapFragment. Any exception while building is only logged.
        DBService dataBaseDict = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(BaseDictEntity.class);
        DBService dataBaseForm = ZonwiteamDbDataBaseRepository.getInstance()
                .getDataBase(DynamicForm.class);
        try {
            // A form's children are the rows whose dfPid equals its dfId, in ascending dfSort
            // order.
            List<DynamicForm> dynamicFormList = dataBaseForm.queryAndOrderBy("dfPid", dynamicForm.getDfId(), "dfSort", true);
            Log.i(getClass().getSimpleName(), "showDynamicFormDialog");
            // The dialog is created once. setContentView below replaces its content, so rows from
            // an earlier form do not remain in the view.
            if (dynamicFromDialog == null) {
                dynamicFromDialog = new Dialog(getLifecycleActivity());
            }
            dynamicFromDialog.show();
            dynamicFromDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dynamicFromDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE); //设置软键盘显示模式
            Window window = dynamicFromDialog.getWindow();
            dynamicFromDialog.setCancelable(false);
            window.setContentView(R.layout.dia_dynamic_from);
            TextView msg_title = (TextView) window.findViewById(R.id.msg_title);
            LinearLayout layout_content = (LinearLayout) window.findViewById(R.id.layout_content);
            msg_title.setText(dynamicForm.getDfName());
            if (dynamicFormList != null && dynamicFormList.size() > 0) {
                for (DynamicForm dynamicFormchild : dynamicFormList) {
                    // Every field starts as an empty string, so the required-field check also sees
                    // fields the user never touched.
                    jsonDynamicForm.put(dynamicFormchild.getDfName(), "");
                    LayoutInflater inflater = LayoutInflater.from(getLifecycleActivity());
                    List<BaseDictEntity> linkDictList = null;
                    View itemView = inflater.inflate(R.layout.dia_dynamic_from_item, null);
                    ((TextView) itemView.findViewById(R.id.tv_lable1)).setText(dynamicFormchild.getDfName());
                    LinearLayout layout_item = (LinearLayout) itemView.findViewById(R.id.layout_item);
                    Spinner sp_item = (Spinner) itemView.findViewById(R.id.sp_item);
                    EditText et_item = (EditText) itemView.findViewById(R.id.et_item);
                    RadioGroup rg_item = (RadioGroup) itemView.findViewById(R.id.rg_item);
                    // A field with a dfLinkId takes its options from the dictionary: the entry
                    // with that bdId under this bdSubsysid, then every cims_road_check_type row
                    // whose bdCode starts with that entry's code, excluding the entry itself, in
                    // bdCode order. A code of 01 yields 0101, 0102 and so on.
                    if (!TextUtils.isEmpty(dynamicFormchild.getDfLinkId())) {
                        linkDictList = dataBaseDict.queryByColumn("bdId", dynamicFormchild.getDfLinkId(), "bdSubsysid",
                                "" + bdSubsysid);
                    }
                    List<BaseDictEntity> childDictList = new ArrayList<>();
                    if (linkDictList != null && linkDictList.size() > 0) {
                        //取关联字典的下级选项
                        String sql = "select * from cims_road_check_type where bdCode like '"
                                + linkDictList.get(0).getBdCode() + "%' and bdCode <> '"
                                + linkDictList.get(0).getBdCode() + "' order by bdCode";
                        // Raw rows are mapped through the ORMLite DAO's raw row mapper into the
                        // option list.
                        childDictList = dataBaseDict.queryDataBySql(sql, dataBaseDict.getDao().getRawRowMapper());
                        Log.i(getClass().getSimpleName(), sql);
                    }
                    switch (dynamicFormchild.getDfType()) {
                        // Type 1 is a spinner over the child entries. The JSON value updates on
                        // each selection, including the initial one Android reports once the
                        // spinner is laid out with its adapter.
                        case 1:
                            //下拉选择
                            sp_item.setVisibility(View.VISIBLE);
                            sp_item.setAdapter(new InfoSpinnerAdapter(getLifecycleActivity(), childDictList,
                                    R.layout.simple_spinner_item) {
                                @Override
                                protected void setText(TextView textView, int position) {
                                    // Items that are not BaseDictEntity leave the text view
                                    // unchanged.
                                    if (getItem(position) instanceof BaseDictEntity) {
                                        textView.setText(((BaseDictEntity) getItem(position)).getBdName());
                                    }
                                }
                            });
                            sp_item.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    BaseDictEntity selectedItem = (BaseDictEntity) parent.getSelectedItem();
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), selectedItem.getBdName());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                            break;
                        // Types 2, 5 and 6 all record the field's full current text after every
                        // change.
                        case 2:
                            //文本输入
                            et_item.setHint("请输入" + dynamicFormchild.getDfName());
                            et_item.setVisibility(View.VISIBLE);
                            et_item.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable editable) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), editable.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }
                            });
                            break;
                        case 3: {
                            //单选，默认选中第一项
                            rg_item.setVisibility(View.VISIBLE);
                            // Checking the first radio as it is added fires its listener, so a
                            // radio field starts filled whenever it has options.
                            int radioIndex = 0;
                            for (BaseDictEntity baseDict : childDictList) {
                                RadioButton radioButton = new RadioButton(getLifecycleActivity());
                                radioButton.setText(baseDict.getBdName());
                                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                                    @Override
                                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                        if (isChecked) {
                                            try {
                                                jsonDynamicForm.put(dynamicFormchild.getDfName(), baseDict.getBdName());
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                                // RadioGroup gives added buttons generated ids, which lets check
                                // select the first one by id.
                                rg_item.addView(radioButton);
                                if (radioIndex == 0) {
                                    rg_item.check(radioButton.getId());
                                }
                                radioIndex++;
                            }
                            break;
                        }
                        // Type 4 lays checkboxes out two per row. The JSON value is the comma list
                        // kept by init2addCheckBoxUI.
                        case 4:
                            //多选
                            init2addCheckBoxUI(layout_item, childDictList, dynamicFormchild);
                            break;
                        case 5:
                            //数字输入
                            et_item.setVisibility(View.VISIBLE);
                            et_item.setHint("请输入" + dynamicFormchild.getDfName());
                            et_item.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable editable) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), editable.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }
                            });
                            // The 完成里程（自动） field is filled from the session distance and made
                            // unfocusable. The break leaves the case early, so the numeric input
                            // settings below are skipped. 850 m shows as 850M, and 2500 m as df3
                            // of 2.5 followed by KM.
                            if (dynamicFormchild.getDfName().equals("完成里程（自动）")) {
                                //自动填入本次采集里程
                                if (MilestoneMonitorService.checkRoadMainDistance < 1000.0) {
                                    // The int cast truncates, so 850.7 m shows as 850M.
                                    et_item.setText((int) MilestoneMonitorService.checkRoadMainDistance + "M");
                                } else {
                                    et_item.setText(Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance
                                            / 1000.0) + "KM");
                                }
                                et_item.setFocusable(false);
                                break;
                            }
                            et_item.setSingleLine();
                            // Other number fields accept digits and a decimal point on a single
                            // line.
                            et_item.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                            break;
                        case 6:
                            //日期时间选择
                            et_item.setHint("请输入" + dynamicFormchild.getDfName());
                            et_item.setVisibility(View.VISIBLE);
                            // Touching the field opens the date-time picker. The picker writes
                            // into the EditText, and through the watcher into the JSON.
                            et_item.setOnTouchListener(onTouchListener);
                            et_item.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void afterTextChanged(Editable editable) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), editable.toString());
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {
                                }
                            });
                            break;
                        default:
                            break;
                    }
                    layout_content.addView(itemView);
                }
            }
            // Cancel only hides the dialog; answers entered so far stay in jsonDynamicForm.
            TextView dialog_btn_fou = (TextView) window.findViewById(R.id.fou_btn);
            TextView dialog_btn_shi = (TextView) window.findViewById(R.id.shi_btn);
            dialog_btn_fou.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dynamicFromDialog.dismiss();
                }
            });
            dialog_btn_shi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //校验必填项
                    try {
                        // Each key is matched against the form's children. A child with dfMust 0
                        // and an empty value blocks saving. The toast says 选择 for types 1, 3 and
                        // 4, and 填写 otherwise.
                        Iterator<String> keys = jsonDynamicForm.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (dynamicFormList != null && dynamicFormList.size() > 0) {
                                for (DynamicForm form : dynamicFormList) {
                                    if (form.getDfName().equals(key) && form.getDfMust().intValue() == 0
                                            && TextUtils.isEmpty(jsonDynamicForm.optString(key))) {
                                        boolean isChoose = form.getDfType().equals(1) | form.getDfType().equals(3);
                                        showCommonToast("请" + (form.getDfType().equals(4) | isChoose ? "选择" : "填写") + key);
                                        return;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // The record type is the form's own name. A form named 检查结果 would therefore
                    // also satisfy the end path's lookup on later finishes.
                    saveroadnotes(jsonDynamicForm, dynamicFromDialog, dynamicForm.getDfName());
                    dynamicFromDialog.dismiss();
                    ConstantB.mIsEndFlag = false;

                    // The finishing steps match the other end paths, with the mileage taken at the
                    // moment of saving.
                    checkRoadMain.setRcmEndTime(Constants.zDateFormat.format(new Date()));
                    Log.i(getClass().getSimpleName(),"checkRoadMain"+ConstantB.checkRoadMainId);
                    checkRoadMain.setUpdateFlag(0);
                    checkRoadMain.setMileage( MilestoneMonitorService.checkRoadMainDistance);
                    setRightTitle("");

                    titleBarView.setrightOnclickListener(null);
                    DBService dataBase2 = ZonwiteamDbDataBaseRepository.getInstance()
                            .getDataBase(CheckRoadMain.class);
                    try {
                        dataBase2.updateData(checkRoadMain);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Both branches clear mIsstartCheck and open CheckFinishMapFragment. Only the
                    // first adds the task.
                    if(mission!=null) {
                        ConstantB.mIsstartCheck = false;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("task", mission);
                        if(getArguments().containsKey("isLocalMission"))
                        {
                            bundle.putBoolean("isLocalMission", true);
                        }
                        if(getArguments().containsKey("isDudao"))
                        {
                            bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                        }
                        bundle.putSerializable("checkRoadMain", checkRoadMain);
                        if(maintenanceProject!=null)
                        {
                            bundle.putSerializable("mproject", maintenanceProject);
                            bundle.putSerializable("bdSubsysid", bdSubsysid);
                            bundle.putSerializable("mpStatus", mpStatus);

                        }
                        CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                        mapFragment.setArguments(bundle);
                        startFragmentForResult(mapFragment,1);
                    }
                    else {
                        ConstantB.mIsstartCheck = false;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("checkRoadMain", checkRoadMain);
                        if(getArguments().containsKey("isLocalMission"))
                        {
                            bundle.putBoolean("isLocalMission", true);
                        }
                        if(getArguments().containsKey("isDudao"))
                        {
                            bundle.putBoolean("isDudao",getArguments().getBoolean("isDudao"));
                        }
                        if(maintenanceProject!=null)
                        {
                            bundle.putSerializable("mproject", maintenanceProject);
                            bundle.putSerializable("bdSubsysid", bdSubsysid);
                            bundle.putSerializable("mpStatus", mpStatus);

                        }
                        CheckFinishMapFragment mapFragment = new CheckFinishMapFragment();

                        mapFragment.setArguments(bundle);
                        startFragmentForResult(mapFragment,1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setRightTitle(String title) {
        titleBarView.setRightTitle(title);
    }

    /**
     * Running index into the option list, shared by the nested loops and reset on each call.
     */
    private int addindex = 0;

    /**
     * 多选项每行两个复选框，选中的名称以逗号拼接保存
     */
    protected void init2addCheckBoxUI(ViewGroup group, List<BaseDictEntity> list, DynamicForm dynamicFormchild) {
        // The row count is count/2 rounded up, where count is size+1. Size 1 gives one row; size 3
        // gives two rows holding two boxes and one box.
        int size = list.size();
        int count = size + 1;
        int rowCount = count / 2;
        if (count < 2) {
            rowCount = 1;
        } else if (count % 2 > 0) {
            rowCount++;
        }
        addindex = 0;
        // An empty option list adds no rows at all.
        if (size != 0) {
            for (int row = 0; row < rowCount; row++) {
                LinearLayout rowLayout = new LinearLayout(getLifecycleActivity());
                rowLayout.setGravity(Gravity.CENTER_VERTICAL);
                for (int column = 0; column < 2; column++) {
                    // Stops filling a row once every option has been placed.
                    if (list.size() - 1 < addindex) {
                        break;
                    }
                    BaseDictEntity baseDict = list.get(addindex);
                    // Each box is bound to one option, and its listener updates the shared JSON
                    // value for this field.
                    CheckBox checkBox = new CheckBox(getLifecycleActivity());
                    checkBox.setText(baseDict.getBdName());
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Checked names are kept as a comma-terminated list: checking A then B
                            // gives A,B, and unchecking A then leaves B,. A name already in the
                            // text is not appended again.
                            String checkedNames = jsonDynamicForm.optString(dynamicFormchild.getDfName());
                            if (isChecked) {
                                if (TextUtils.isEmpty(checkedNames)) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(), baseDict.getBdName() + ",");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                } else if (!checkedNames.contains(baseDict.getBdName())) {
                                    try {
                                        jsonDynamicForm.put(dynamicFormchild.getDfName(),
                                                checkedNames + baseDict.getBdName() + ",");
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else if (!TextUtils.isEmpty(checkedNames) && checkedNames.contains(baseDict.getBdName())) {
                                // Unchecking removes the name together with its trailing comma.
                                try {
                                    jsonDynamicForm.put(dynamicFormchild.getDfName(),
                                            checkedNames.replace(baseDict.getBdName() + ",", ""));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    rowLayout.addView(checkBox);
                    addindex++;
                }
                group.addView(rowLayout);
            }
        }
    }

    /**
     * A new picker seeded with the current time is built on every touch event, but it only opens
     * for an ACTION_DOWN on an et_item view. Returning false lets the EditText handle the touch as
     * usual.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            dateTimePicKDialog = new DateTimePickDialogUtil(getLifecycleActivity(),
                    Constants.CHDateFormat.format(new Date()));
            if (v.getId() == R.id.et_item && event.getAction() == MotionEvent.ACTION_DOWN) {
                dateTimePicKDialog.dateTimePicKDialog((TextView) v);
            }
            return false;
        }
    };

    /**
     * Gate for milestone callbacks: refreshMilestoneInfo ignores results while it is false.
     */
    private boolean enableAutoService = false;
    /**
     * Last milestone result, passed to child screens under the key Milestone. It is null until the
     * service reports one.
     */
    private MilestoneInfo mMilestoneInfo = null;
    private String mMilestoneNo = null;

    private String mCurrentRoadName = null; // 当前道路名名称
    private String mCurrentRoadID = null; // 当前道路ID
    private int mCurrentRoadDir = 1; // 当前道路行驶方向

    List listrctype = null;
    /**
     * Callbacks from the milestone service started by switchAutoServiceMode. Results are stored in
     * the fields below, and display work is handed to mHandler.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshMilestoneInfo(MilestoneInfo result) {
            if (!enableAutoService)
                return;
            if (result != null) {

                // The result's road id is looked up in BaseRoad to fill in the road name and code
                // before the name is cached.
                mMilestoneNo = result.getMilestoneDesc();
                mMilestoneInfo = result;
                mCurrentRoadID = mMilestoneInfo.getRoadId();
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(BaseRoad.class);
                try {
                    List<BaseRoad> roads = (List<BaseRoad>) dataBase.queryByColumn("rId", mCurrentRoadID);
                    if (roads != null && roads.size() > 0) {
                        mMilestoneInfo.setRoadName(roads.get(0).getrName());
                        mMilestoneInfo.setRoadCode(roads.get(0).getrCode());
                        // MSG_ROAD_NAME is sent only when a matching road was found.
                        mHandler.sendEmptyMessage(MSG_ROAD_NAME);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mCurrentRoadName = mMilestoneInfo.getRoadName();
                mCurrentRoadDir = mMilestoneInfo.getRoadDirection();
            }
            try {
                // A milestone description starting with K is posted as the stack. A null or empty
                // one posts a notice instead. Any other form posts nothing.
                if (mMilestoneNo != null && mMilestoneNo.startsWith("K")) {

                    Message msg = new Message();
                    msg.setTarget(mHandler);
                    msg.what = MSG_STACK;

                    Bundle b = new Bundle();
                    b.putString("stack", mMilestoneNo);
                    msg.setData(b);
                    msg.sendToTarget();

                } else if (mMilestoneNo == null || mMilestoneNo.length() <= 0) {
                    Message msg2 = new Message();
                    msg2.setTarget(mHandler);
                    msg2.what = MSG_NOTICE;

                    Bundle b2 = new Bundle();
                    b2.putString("notice", "未匹配到路线桩号");
                    msg2.setData(b2);
                    msg2.sendToTarget();

                }
            } catch (Exception e) {

            }
            if (result != null) {
                mMilestoneInfo = result;
            }
        }

        @Override
        public void refreshNotice(String noticeMessage) {
        }

        @Override
        public void onRequestResult(MilestoneInfo result) {
            // A null result is ignored. The road fields are replaced only when the result carries
            // a road id. The stack message is sent either way, with an empty bundle if the
            // conversion throws.
            if (result == null) {
                return;
            }

            mMilestoneInfo = result;

            // 得到当前所属道路ID
            if (!TextUtils.isEmpty(mMilestoneInfo.getRoadId())) {

                mCurrentRoadID = mMilestoneInfo.getRoadId();
                mCurrentRoadName = mMilestoneInfo.getRoadName();

                mHandler.sendEmptyMessage(MSG_ROAD_NAME);

                mCurrentRoadDir = mMilestoneInfo.getRoadDirection();
                mHandler.sendEmptyMessage(MSG_ROAD_DIR);
            }

            Message msg = new Message();
            msg.setTarget(mHandler);
            msg.what = MSG_STACK;

            Bundle b = new Bundle();
            try {
                // Stake2FloatUtils converts the numeric milestone into the stack text sent to the
                // handler.
                b.putString("stack", Stake2FloatUtils.FloatToMilestoneNo(mMilestoneInfo.getMilestoneNo()));

            } catch (Exception e) {
                e.printStackTrace();
            }
            msg.setData(b);
            msg.sendToTarget();
        }

        @Override
        public void onGpsEnabled(boolean isEnabled) {
            Log.e("onGpsEnabled",isEnabled+"-");
            // Losing GPS turns the service off; regaining it does not turn the service back on
            // here.
            if (!isEnabled) {
                switchAutoServiceMode(isEnabled);
            }
        }

        @Override
        public boolean onEnableGps(String provider) {
            return true;
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {

        }
    };
    /**
     * Message codes sent to mHandler. handleMessage performs the same refresh for each of them.
     */
    private final int MSG_NOTICE = 0;
    private final int MSG_ROAD_NAME = 1;
    private final int MSG_ROAD_DIR = 2;
    private final int MSG_STACK = 3;

    /**
     * Created with the no-argument Handler constructor, so it uses the looper of the thread that
     * constructs the fragment.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            //任意消息都刷新经纬度与里程显示
            if(DBCommon.nowlocation!=null) {
                Log.e("mHandler", "handleMessage");
                Location location = DBCommon.nowlocation;
                String x = location.getLongitude() + "";
                String y = location.getLatitude() + "";

                // Uses the same 9-character cut as the receiver and refreshes the mileage label
                // with the coordinates.
                tvLong.setText(x.length() > 10 ? x.substring(0, 9) : x);
                tvLat.setText(y.length() > 10 ? y.substring(0, 9) : y);

                tvMileage.setText("" + Constants.df3.format(MilestoneMonitorService.checkRoadMainDistance / 1000.00));

                MilestoneInfo milestoneInfo = new MilestoneInfo();
                milestoneInfo.setLatitude(location.getLatitude());
                milestoneInfo.setLongitude(location.getLongitude());
                milestoneInfo.setSpeed(location.getSpeed());
            }

        }

    };

}
