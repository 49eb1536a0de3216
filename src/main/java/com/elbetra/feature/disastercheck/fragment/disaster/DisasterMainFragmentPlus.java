/*
 * Runs the main disaster-check screen. Each time it resumes, it posts a data-sync event, counts
 * local pending check records and loads this year's statistics from the server, then shows the
 * totals and a two-page marquee. The start buttons store a road type and post a permission request
 * over EventBus. The permission-result handler then checks GPS and calls openChekFragment, which
 * refuses while base data is downloading or while the server reports a blocking count; otherwise
 * it inserts a type-7 CheckRoadMain and opens the work screen. Click handlers, network callbacks
 * and dialogs share checkType, disStatVoX, isCanCollect and deleteDialog.
 */
package com.elbetra.feature.disastercheck.fragment.disaster;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.selsatec.android.UriToFileHelper;
import com.google.gson.Gson;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeFactory;
import com.xuexiang.xui.widget.textview.marqueen.MarqueeView;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.entity.CimsMenu;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.eventbusbean.PermissionsRequestEventBean;
import com.elbetra.base.eventbusbean.PermissionsResultEventBean;
import com.elbetra.base.eventbusbean.UpProgressEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.baseplus.annotation.RedirectActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.disastercheck.activity.DisasterMainActivity;
import com.elbetra.feature.disastercheck.entity.DisStatVo;
import com.elbetra.feature.diseasecheck.fragment.MapViewTestFragmentPlus;
import com.elbetra.feature.stakeposition.fragment.StakePositionMainFragmentKt;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.GpsUtil;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@RedirectActivity(DisasterMainActivity.class)
public class DisasterMainFragmentPlus extends BaseQMUIFragment {

    @BindView(R.id.disaster_main_daichuan_lin)
    LinearLayout daichuanLin;
    @BindView(R.id.disaster_main_daichuan_num_tv)
    TextView daichuanNumTv;
    @BindView(R.id.disaster_main_disaster_stat_audit_lin)
    LinearLayout mDisasterAuditLin;
    @BindView(R.id.disaster_main_disaster_stat_finish_lin)
    LinearLayout mDisasterFinishLin;
    @BindView(R.id.disaster_main_tv_back)
    ImageView tvBack;
    @BindView(R.id.disaster_main_tv_check_disaster_main_map)
    TextView tvCheckDisasterMainMap; //抢险地图
    @BindView(R.id.zhdc_audti_stat_marqueeView)
    MarqueeView marqueeView;
    @BindView(R.id.disaster_main_disaster_stat_qtqk_ywc)
    TextView disasterStatQtqkYwc;
    @BindView(R.id.disaster_main_disaster_stat_qtqk_wwc)
    TextView disasterStatQtqkWwc;
    @BindView(R.id.disaster_main_check_disaster_country_btn)
    QMUIRoundButton btnCheckDisasterCountry;
    @BindView(R.id.disaster_main_check_disaster_village_btn)
    QMUIRoundButton btnCheckDisasterVillage;
    @BindView(R.id.disaster_main_stake_location_txt)
    TextView mTxtStakeLocation;
    @BindView(R.id.mybtn)
    Button mybtn;
    /**
     * Read from the "CimsMenu" argument in initContent; its mCode is passed on to the
     * pending-upload list and the work screen.
     */
    private CimsMenu cimsMenu = null;
    /**
     * One dialog slot shared by the GPS prompt and the cannot-collect prompt; each method
     * dismisses whatever is still showing here before creating a new dialog, so only one is open
     * at a time.
     */
    private SureCancelDialog deleteDialog;
    /**
     * Starts true, so collecting is allowed until the broken-count request reports a positive
     * count; openChekFragment checks it before creating a record.
     */
    private boolean isCanCollect = true;

    /**
     * Chosen once at class load by SDK level: Android 13 and above ask for the separate image,
     * video and audio media permissions, older versions ask for external storage read and write,
     * and both ask for camera, audio and location.
     */
    static private String[] permissionsCollect;
    /**
     * Request code sent with the EventBus permission request; the result handler only starts a
     * check when this code comes back.
     */
    private final int Per_ACTION_Check = 109;
    /**
     * Request code for the system location settings screen; onActivityResult re-checks GPS when
     * that screen returns.
     */
    private final static int Per_ACTION_ReqGPS = 110;

    /**
     * Only this request code makes onParantActivityResult resolve a picked file's paths.
     */
    private final static int MARK_IMG_CHOOSE_PHOTO = 9202;

    static {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
             permissionsCollect = new String[]{
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};

        } else {
            permissionsCollect = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION};
        }
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.disaster_check_main_fragment, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Puts the status bar back in light mode on leave, because onResume switches it to dark
        // mode.
        QMUIStatusBarHelper.setStatusBarLightMode(getLifecycleActivity());

    }

    @Override
    public void onResume() {
        super.onResume();
        QMUIStatusBarHelper.setStatusBarDarkMode(getLifecycleActivity());
        //每次进入都去同步数据
        DataSyncEvent eventsyncdown = new DataSyncEvent();
        // Action 1 is posted on every resume; openChekFragment posts action 2 after it creates a
        // record.
        eventsyncdown.setSyncAction(1);
        EventBus.getDefault().post(eventsyncdown);
        // Refreshes both the local pending count and the server statistics each time the screen
        // becomes visible.
        getDisasterSta();
    }

    @Override
    protected void initContent() {
        // Set only when the caller passed a "CimsMenu" argument; otherwise cimsMenu stays null.
        if (getArguments() != null && getArguments().containsKey("CimsMenu")) {
            cimsMenu = (CimsMenu) getArguments().getSerializable("CimsMenu");
        }
        tvBack.setOnClickListener(v -> onBackPressed());
        tvCheckDisasterMainMap.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvCheckDisasterMainMap.setOnClickListener(v -> startFragment(new SelectRoadMapFragmentPlus()));
        daichuanLin.setOnClickListener(v -> {
            DisasterUnUploadFragmentPlus.showDisasterUnUploadFragment(DisasterMainFragmentPlus.this, null, cimsMenu.getmCode());
        });

        mDisasterAuditLin.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // Passes the last statistics received from the server; disStatVoX is null until
            // getDisasterSta's request has succeeded.
            bundle.putSerializable("disStatVoX", disStatVoX);
            DisasterPoiAuditFragment.showDisasterPoiAuditFragment(this, bundle);
        });

        mDisasterFinishLin.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("disStatVoX", disStatVoX);
            DisasterPoiAuditFragment.showDisasterPoiFinishFragment(this, bundle);
        });

        btnCheckDisasterCountry.setOnClickListener(v -> {
            // The road type is kept in a field because the permission answer arrives later as an
            // event; the handler hands checkType to openChekFragment.
            checkType = "国省干线";
            checkPermission(permissionsCollect, Per_ACTION_Check);
        });

        btnCheckDisasterVillage.setOnClickListener(v -> {
            checkType = "农村道路";
            checkPermission(permissionsCollect, Per_ACTION_Check);
        });

        // Starts the marquee with two empty statistics pages so it shows before the server
        // replies; getDisasterSta rebuilds it with real figures.
        initMarginQue(null);

        initDebug();

        // Called from initContent only, so the collect check is not repeated by onResume.
        initIsCanCollect();

    }

    private void initIsCanCollect() {
        JSONObject object = new JSONObject();
        // Sends an empty JSON object as the body.
        XHttp.post(ServerInfo.SERVER_dis_wtbBrokeCount).upJson(object.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object obj) {
                        // The flag changes only when the reply is JSON and contains wtbBrokeCount;
                        // any other reply leaves isCanCollect as it was.
                        if (JSONUtil.isJson(obj.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(obj);
                            if (jsonObject.containsKey("wtbBrokeCount")) {
                                int wtbBrokeCount = jsonObject.getInt("wtbBrokeCount", 0);
                                // Any count above zero blocks collecting: 2 gives false and shows
                                // the dialog at once, while 0 gives true.
                                DisasterMainFragmentPlus.this.isCanCollect = wtbBrokeCount > 0 ? false : true;
                                if (!DisasterMainFragmentPlus.this.isCanCollect) {
                                    showCantCollectDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(DisasterMainFragmentPlus.this.getContext(), "请求失败:", e);
                    }
                });

    }

    /**
     * 调试入口，仅对调试账号显示
     */
    private void initDebug() {
        // draw_all and test_pick_img are shown only when the cached login name contains "devuser";
        // the listener below is attached in every case, but a hidden view receives no taps.
        View drawall = findViewByID(R.id.draw_all);
        ACache ache = ACache.get("UserInfo");
        // With no cached user, an empty CimsUser is used as the fallback.
        CimsUser userInfo = ache.getSerializable("cimsUser", new CimsUser());

        if (StrUtil.containsAny(userInfo.getuLoginName(), "devuser")) {
            drawall.setVisibility(View.VISIBLE);
            findViewByID(R.id.test_pick_img).setVisibility(View.VISIBLE);
            // The image-picker launcher is registered only in this branch.
            regActivityResult();
        }
        drawall.setOnClickListener(v -> {
            MapViewTestFragmentPlus.showMapViewTestFragment(this,null);
        });

        // The stake-location entry is always hidden here, though its click listener is still set.
        mTxtStakeLocation.setVisibility(View.GONE);
        mTxtStakeLocation.setOnClickListener(v -> {
            startFragment(new StakePositionMainFragmentKt());
        });

        // Resets the upload state of every local CheckRoadMain row by setting updateFlag and
        // tryTimes to 0, and shows one toast per row with the count that updateData returned.
        mybtn.setOnClickListener(v -> {
            try {
                DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                List<CheckRoadMain> checkRoadMains = dataBase.queryAll();
                for (
                        CheckRoadMain c : checkRoadMains) {
                    c.setUpdateFlag(0);
                    c.setTryTimes(0);
                    int i = dataBase.updateData(c);
                    MyToastUtil.showShort(getContext(), "更新count" + i);
                }
            } catch (SQLException e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "出错" + e.getMessage());
            }
        });
    }


    private void initMarginQue(DisStatVo vo) {
        // A new factory is built on every call and replaces the previous one on the same marquee
        // view.
        ComplexViewMF que = new ComplexViewMF(getContext());
        List<DisStatVo> que_datas = new ArrayList<>();
        // Always builds two pages: the index 0 page shows the first three figures, and the index 1
        // page shows the fourth.
        for (int i = 0; i < 2; i++) {
            DisStatVo x = new DisStatVo();
            if (vo != null) {
                // The Gson round trip gives each page its own DisStatVo, so setIndex does not
                // change the other page or the caller's vo, which is also kept in disStatVoX.
                Gson gson = new Gson();
                String xx = gson.toJson(vo);
                DisStatVo ddd = gson.fromJson(xx, DisStatVo.class);
                x = ddd;
            }
            x.setIndex(i);
            que_datas.add(x);
        }

        que.setData(que_datas);
        marqueeView.setMarqueeFactory(que);
        marqueeView.startFlipping();
    }

    /**
     * Marquee factory that inflates one page view per DisStatVo; getIndex decides which group of
     * figures is visible on that page.
     */
    public class ComplexViewMF extends MarqueeFactory<LinearLayout, DisStatVo> {
        private LayoutInflater inflater;

        public ComplexViewMF(Context mContext) {
            super(mContext);
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public LinearLayout generateMarqueeItemView(DisStatVo data) {
            LinearLayout mView = (LinearLayout) inflater.inflate(R.layout.zahui_v_marquee_view, null);
            TextView content = (TextView) mView.findViewById(R.id.flip_ccsb_txt);
            TextView title = (TextView) mView.findViewById(R.id.flip_ccsb_desc);
            TextView content1 = (TextView) mView.findViewById(R.id.flip_wsh_txt);
            TextView title1 = (TextView) mView.findViewById(R.id.flip_wsh_desc);
            TextView content2 = (TextView) mView.findViewById(R.id.flip_ytg_txt);
            TextView title2 = (TextView) mView.findViewById(R.id.flip_ytg_desc);
            TextView content3 = (TextView) mView.findViewById(R.id.flip_yth_txt);
            TextView title3 = (TextView) mView.findViewById(R.id.flip_yth_desc);
            // The index 0 page shows three label/value pairs and hides the fourth; any other index
            // shows only the fourth pair.
            if (data.getIndex() == 0) {
                content.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
                content1.setVisibility(View.VISIBLE);
                title1.setVisibility(View.VISIBLE);
                content2.setVisibility(View.VISIBLE);
                title2.setVisibility(View.VISIBLE);
                content3.setVisibility(View.GONE);
                title3.setVisibility(View.GONE);
            } else {
                content.setVisibility(View.GONE);
                title.setVisibility(View.GONE);
                content1.setVisibility(View.GONE);
                title1.setVisibility(View.GONE);
                content2.setVisibility(View.GONE);
                title2.setVisibility(View.GONE);
                content3.setVisibility(View.VISIBLE);
                title3.setVisibility(View.VISIBLE);
            }
            // Concatenating with an empty string turns whatever each getter returns into text; all
            // four values are set whatever their visibility.
            content.setText("" + data.getSbtime_one());
            content1.setText("" + data.getShqk_wsh());
            content2.setText("" + data.getShqk_ytg());
            content3.setText("" + data.getShqk_yth());

            return mView;
        }

    }

    /**
     * Set while an upload below 100 percent is seen, so a refresh happens only after an upload
     * that was observed in progress; a lone 100 event does nothing.
     */
    private boolean isNeedGetStat = false;

    /**
     * Starts two independent loads: a local database count on an IO thread and a server statistics
     * request.
     */
    private void getDisasterSta() {

        //获取本地待上传的数量
        Observable.create(emitter -> {
            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().
                    getDataBase(CheckRoadMain.class);
            try {
                // Counts type-7 rows whose updateFlag is zero or more but not 9; only the size of
                // the result is used.
                List<?> results = dataBase.queryDataBySql("select * from " +
                        "cims_road_check_main where updateFlag != 9 and updateFlag>=0 and rcmType = 7  ORDER BY rcmStartTime DESC  ", dataBase.getDao().getRawRowMapper());
                // On SQLException nothing is emitted, so the counter keeps its previous text.
                emitter.onNext(results.size() + "");
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // The view field can be null once the view is gone, so the update is skipped.
            if (daichuanNumTv != null) {
                daichuanNumTv.setText(o + "");
            }
        });

        //获取本年度的统计信息
        JSONObject uploadData = new JSONObject();
        try {
            // The range covers the current calendar year, from year-01-01 to year-12-31, built by
            // string concatenation.
            int year = DateUtil.thisYear();
            uploadData.put("startTime", year + "-01-01");
            uploadData.put("endTime", year + "-12-31");
        } catch (Exception e) {
            ;
        }
        XHttp.post(ServerInfo.SERVER_dis_poi_getDisasterSta).upJson(uploadData.toString()).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object obj) {
                if (JSONUtil.isJson(obj.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(obj);
                    if (jsonObject.containsKey("list")) {
                        // The value under "list" is read as a string and parsed into a single
                        // DisStatVo.
                        String jsonArray = jsonObject.getStr("list");
                        Gson gson = new Gson();
                        DisStatVo disStatVo = gson.fromJson(jsonArray, DisStatVo.class);
                        // Cached for the audit and finish click handlers, which pass it on to the
                        // next screen.
                        disStatVoX = disStatVo;
                        // The null check on daichuanNumTv guards updating the other statistics
                        // views after the view is gone.
                        if (daichuanNumTv != null) {
                            //设置数据
                            int ywc = disStatVo.getQtqk_ywc();
                            disasterStatQtqkYwc.setText(ywc + "");
                            int wwc = disStatVo.getQtqk_wwc();
                            disasterStatQtqkWwc.setText(wwc + "");
                            // Rebuilds both marquee pages from the new statistics.
                            initMarginQue(disStatVo);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                MyToastUtil.showShort(DisasterMainFragmentPlus.this.getContext(), "获取统计信息失败", e);
            }
        });
    }

    /**
     * The request travels as an event; the answer comes back as a PermissionsResultEventBean that
     * carries the same request code.
     */
    private void checkPermission(String[] permissions, int actionType) {
        PermissionsRequestEventBean pre = new PermissionsRequestEventBean();
        pre.setRequestCode(actionType);
        pre.setNeedPermissions(permissions);
        EventBus.getDefault().post(pre);
    }


    /**
     * With EventBus's default thread mode, this runs on whatever thread posted the result.
     */
    @Subscribe
    public void onEventMainThread(PermissionsResultEventBean premissionsResultEventBean) {
        int actionKey = premissionsResultEventBean.getRequestCode();
        if (premissionsResultEventBean.isOk()) {
            switch (actionKey) {
                case Per_ACTION_Check:
                    // Opens the check only when GPS is already on; otherwise checkGpsOpen shows
                    // the settings prompt and the user has to tap the button again.
                    if (checkGpsOpen()) {
                        openChekFragment(checkType);
                    }
                    break;
            }
        } else {
            // Any refused result, whatever its request code, shows this toast.
            MyToastUtil.showShort(getContext(), "无法获取权限，请授予权限！");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpProgressEvent upProgressEvent) {
        Log.v("devuser", "在灾毁main收到进度" + upProgressEvent.getCurrentPercent());
        int currentPercent = upProgressEvent.getCurrentPercent();
        // For example, 40 sets the flag, a later 100 clears it and refreshes once, and another 100
        // after that does nothing.
        if (currentPercent<100) {
            isNeedGetStat=true;
        }
        if (currentPercent == 100 && isNeedGetStat) {
            isNeedGetStat=false;
            getDisasterSta();
        }
    }


    private DisStatVo disStatVoX;

    private String checkType = "";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (daichuanNumTv != null) {
            // Posted to the view's queue so the GPS check runs after the result has been
            // delivered; it is skipped when the view is gone.
            daichuanNumTv.post(() -> {
                if (requestCode == Per_ACTION_ReqGPS) { //位置信息
                    boolean isOPen = checkGpsOpen();
                    MyToastUtil.showShort(getContext(), isOPen ? "位置信息已开启！" : "您还未开启位置信息，请重试！");
                }
            });
        }
        // Every result is also forwarded to onParantActivityResult, which acts only on RESULT_OK.
        onParantActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns the current GPS state at once; when GPS is off it also shows the settings prompt and
     * returns false, so callers stop there.
     */
    private boolean checkGpsOpen() {
        boolean isOPen = GpsUtil.isOPen(getContext());

        if (!isOPen) {
            if (deleteDialog != null && deleteDialog.isShowing()) {
                deleteDialog.dismiss();
            }
            deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                    .setTitle("提示")
                    .setCancelBtnGONE()
                    .setTxtSure("去开启")
                    .setContent("您未开启位置信息或者GPS，无法精确定位，请点击去开启！")
                    .setOnSureClickListener((View x) -> {
                        deleteDialog.dismiss();
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);

                        // The return from the settings screen arrives in onActivityResult under
                        // Per_ACTION_ReqGPS.
                        startActivityForResult(intent, Per_ACTION_ReqGPS);
                    });
            deleteDialog.show();

        }
        return isOPen;
    }

    private void showCantCollectDialog() {

        // Uses the same shared dialog slot as the GPS prompt, closing any prompt still open first.
        if (deleteDialog != null && deleteDialog.isShowing()) {
            deleteDialog.dismiss();
        }
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("提示")
                .setCancelBtnGONE()
                .setTxtSure("确认")
                .setContent("您所在区县道路发生了阻断，市州通过24小时内未填写抢通数据，请填写抢通数据后，方可开始采集!")
                .setOnSureClickListener((View x) -> {
                    deleteDialog.dismiss();
                });
        deleteDialog.show();

    }

    /**
     * Guards run in order: base-data download first, then the collect flag; only then is a record
     * created.
     */
    public void openChekFragment(String checkType) {
        // A static flag from the down-sync utility; while it is set, no record is created.
        if (DataBaseSyncDownUtils.isDownFlag) {
            MyToastUtil.showShort(getContext(), "当前设备正在加载基础数据，请等待基础数据加载完毕再进行巡查！");
            return;
        }
        if(! this.isCanCollect){
            showCantCollectDialog();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("checkType", checkType);
        CheckRoadMain checkRoadMain = CheckRoadMain.getInstance();
        // Type 7 is the value the pending-count query in getDisasterSta filters on.
        checkRoadMain.setRcmType(7);
        // The work screen's static checkRoadMainId gets the record id before the insert is
        // attempted.
        DisasterWorkFragmentPlus.checkRoadMainId = checkRoadMain.getRcmId();
        JSONObject rcmNameObject = new JSONObject();
        try {
            // rcmName stores a small JSON object, for example {"roadType":"农村道路"} for the
            // village-road button.
            rcmNameObject.put("roadType", checkType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        checkRoadMain.setRcmName(rcmNameObject.toString());
        DBService dataBase = null;
        try {
            dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            int ids = dataBase.insert(checkRoadMain);
            // The work screen opens and sync action 2 is posted only when the insert reports more
            // than zero rows; otherwise nothing happens and no message is shown.
            if (ids > 0) {
                bundle.putSerializable("oldcheckRoadMain", checkRoadMain);
                bundle.putString("bdSubsysid", cimsMenu.getmCode());
                DisasterWorkFragmentPlus.showDisasterWorkFragment(this, bundle);
                //数据同步消息
                DataSyncEvent eventsyncdown = new DataSyncEvent();
                eventsyncdown.setSyncAction(2);
                EventBus.getDefault().post(eventsyncdown);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private ActivityResultLauncher launcher;

    private void regActivityResult() {
         // Results from the picker launched in startImagePicker arrive in this callback.
         launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                 new ActivityResultCallback<ActivityResult>() {
                     @Override
                     public void onActivityResult(ActivityResult activityResult) {
                         if (activityResult != null && activityResult.getData() != null) {
                             int resultCode = activityResult.getResultCode();
                             if (resultCode == Activity.RESULT_OK) {
                                 Intent intent = activityResult.getData();
                                 // 遍历选中的URI
                                 for (int i = 0; i < intent.getClipData().getItemCount(); i++) {
                                     Uri uri = intent.getClipData().getItemAt(i).getUri();

                                     Log.d("devuser", "multiple current Uri:" + uri);
                                     File file = UriToFileHelper.uri2File(getContext(), uri);
                                     // The size is file.length() divided by 1024.0, so 2048 bytes
                                     // is logged as 2.0.
                                     Log.d("devuser", "获取到文件:" + file.getAbsolutePath() + ",文件长度=" + file.length() / 1024.0);
                                     String path = FileUtils.getPath(getContext(), uri);
                                     Log.d("devuser", "4.4以后,选取文件回调.url=" + path);

                                 }
                             }
                         }
                     }
                 }

        );

    }
    @OnClick(R.id.test_pick_img)
    public void startImagePicker(View view) {
       // Opens the system photo picker for images, allowing up to 3 selections.
       Intent intent= new Intent(MediaStore.ACTION_PICK_IMAGES);
        intent.setType("image/*");
        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, 3);
        // launcher is assigned by regActivityResult, which initDebug calls only for matching login
        // names; this button is visible only in that case.
        launcher.launch(intent);
    }


    /**
     * Runs only for RESULT_OK. For MARK_IMG_CHOOSE_PHOTO it resolves two paths on a new thread;
     * any other code emits the message with both paths empty.
     */
    public void onParantActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            Observable.create(e -> {
                String path = "";
                String fileLocalPath = "";
                if (requestCode == MARK_IMG_CHOOSE_PHOTO) {
                    accessMedia(data);
                    //从相册选取
                    if (data == null || data.getData() == null) {
                        MyToastUtil.showShort(getContext(), "获取文件失败！");
                        return;
                    }
                    Uri uri = data.getData();
                    // A file: URI gives its path directly; any other scheme is resolved through
                    // FileUtils.getPath.
                    if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri
                            .getScheme())) {
                        path = uri.getPath();
                    } else {
                        path = FileUtils.getPath(getContext(), uri);
                        Log.d("devuser", "4.4以后,选取文件回调.url=" + path);
                    }
                    Uri currentUri1 = data.getData();
                    File file1 = UriToFileHelper.uri2File(getContext(), currentUri1);
                    fileLocalPath = file1.getAbsolutePath();

                }
                StringBuilder result = new StringBuilder();
                // Produces text such as "fileLocalPath:/a/b.jpg/path2:/a/b.jpg", which is shown as
                // a toast and logged on the main thread.
                result.append("fileLocalPath:" + fileLocalPath + "/path2:" + path);
                e.onNext(result.toString());
            }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
                MyToastUtil.showShort(getContext(), o.toString());
                Log.d("devuser", "获取到文件地址" + o);
            });
        }
    }

    private void accessMedia(Intent data) {

    }


}
