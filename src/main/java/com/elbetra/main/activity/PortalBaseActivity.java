/*
 * Serves as the abstract base for the portal home screen: baseInit registers the activity, builds
 * its views and dialogs, pushes the push-service registration ID and one location fix to the
 * server and, when online, starts the base-data download and the data sync service. Most other
 * work arrives as EventBus events (version checks, APK progress, login expiry, stake info, image
 * preview, upload progress, permission requests, QR scans, activity results) and is turned into
 * dialogs, navigation or follow-up events. tipDialog is shared by the version check and the QR
 * login. isStartPoiService tracks milestone monitoring, and myBinder receives the GPS and
 * milestone updates once MyServiceConnection connects. baseInit needs the ButterKnife-bound
 * buttons, and subclasses supply loadNowLocation and finishAllBaseDataDown.
 */
package com.elbetra.main.activity;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.IBinder;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import cn.hutool.core.net.URLEncoder;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocation;
import com.selsatec.android.AppManager;
import com.flyco.tablayout.CommonTabLayout;
import com.google.gson.Gson;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.MyApplication;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.datasync.DataBaseSyncUpUtils;
import com.elbetra.base.datasync.SyncDownListener;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.ActivityResultEvent;
import com.elbetra.base.eventbusbean.ApkDownEvent;
import com.elbetra.base.eventbusbean.BridgeQrCodeModuleEvent;
import com.elbetra.base.eventbusbean.CheckVersionEventBean;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.eventbusbean.LatLngToStakeEvent;
import com.elbetra.base.eventbusbean.LoginExpiredEvent;
import com.elbetra.base.eventbusbean.MediaPreviewEventBean;
import com.elbetra.base.eventbusbean.MilestoneMonitorEventBean;
import com.elbetra.base.eventbusbean.PermissionsRequestEventBean;
import com.elbetra.base.eventbusbean.PermissionsResultEventBean;
import com.elbetra.base.eventbusbean.UpProgressEvent;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.ApkDownLoadingService;
import com.elbetra.base.service.DataSyncService;
import com.elbetra.base.service.GeniusService;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.share.ShareDialog;
import com.elbetra.base.share.ShareUtils;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.base.websocket.ConnectStatus;
import com.elbetra.base.websocket.WebSocketHandler;
import com.elbetra.base.websocket.vo.ActionLogin;
import com.elbetra.base.websocket.vo.SystemMsg;
import com.elbetra.base.websocket.vo.WsMsg;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.ConstantA;
import com.elbetra.config.Constants;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.base.fragment.ImageBrowseActivity;
import com.elbetra.feature.basedata.activity.BaseDataMainActivity;
import com.elbetra.feature.basedata.fragment.detail.BaseDataBridgeDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataCulvertFullDetailFragment;
import com.elbetra.feature.basedata.fragment.detail.BaseDataTunnelDetailFragment;
import com.elbetra.feature.messagecenter.entity.UpdateUnReadCountEvent;
import com.elbetra.feature.structureremind.service.StructureRemindService;
import com.elbetra.main.entity.VersionVo;
import com.elbetra.main.view.ApkDownDialog;
import com.elbetra.main.view.DataUpStatusViewPlus;
import com.elbetra.main.view.datasync.DataSyncFloatView;
import com.elbetra.main.view.datasync.DataSyncProgressDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.qrcode_login.AuthEntity;
import com.elbetra.patrolchat.logic.qrcode_login.WebReqLoginActivity;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyPhoneUtils;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.LocationUtil;
import com.elbetra.util.location.PositionUtil;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import okhttp3.FormBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 首页baseActivity
 */
public abstract class PortalBaseActivity extends BaseQMUIActivity {

    @BindView(R.id.portal_main_tablayout)
    CommonTabLayout mMenuTabLayout;
    /**
     * Besides paging, the bound pager serves as a View to post onto the main thread when
     * mRequestResultListener forwards updates to myBinder.
     */
    @BindView(R.id.pager)
    ViewPager viewPager;
    @BindView(R.id.test_open_view)
    Button test_open_view;
    /**
     * Replaced with a fresh dialog on every testWxShare call.
     */
    private ShareDialog shareDialog = null;
    @BindView(R.id.test_share)
    Button test_share;

    @BindView(R.id.test_notify)
    Button test_notify;

    //language 语言类
    private TextToSpeech textToSpeech;
    //初始化状态
    private boolean isTtsInitSuccess = false;
    /*-------------------------提示显示框start----------------------------------------*/


    private QMUITipDialog tipDialog;
    /**
     * Kept so ApkDownEvent progress can reach the open update dialog, and so an older dialog is
     * dismissed before a new one is shown.
     */
    private ApkDownDialog downApkDialog;
    /**
     * Version code taken from the most recent server version check; it is also written to the
     * cache and preferences.
     */
    private int currentVersion;
    /**
     * Created lazily by the first start callback of a base-data download. Until then, clicking the
     * float view shows nothing.
     */
    protected DataSyncProgressDialog mDataSyncProgressDialog;
    /**
     * Time of the last back press that only showed the exit hint; doOnBackPressed compares the
     * next press against it.
     */
    private long mExitTime;

    /**
     * At most one login-expired dialog is kept; onDestroy dismisses it if it is still showing.
     */
    protected SureCancelDialog loginExpiredEventDialog;
    /**
     * Permission-denied dialog; a showing one is dismissed before a new one replaces it.
     */
    protected SureCancelDialog sureCancelDialog;
    /*-------------------------数据同步部分内容start----------------------------------------*/

    //悬浮图标
    protected DataSyncFloatView mDataSyncFloatLayout;

    /**
     * 前台数据上传+下载服务
     */
    protected DataUpStatusViewPlus checkStartUploadDataLayout;
    /*-------------------------数据同步部分内容end----------------------------------------*/

    /*-------------------------webSocket----------------------------------------*/
    private WebSocketHandler wsInstance;
    /*-------------------------未读消息通知消息start----------------------------------------*/
    public static final int NOTIFICATION_SYS_MSG = 100;
    /*-------------------------未读消息通知消息end----------------------------------------*/

    /**
     * 构造提醒服务对象
     */
    protected StructureRemindService.StructureRemindBinder myBinder;
    /**
     * Instance of MyServiceConnection held for binding the structure reminder service; once
     * connected it fills myBinder.
     */
    protected MyServiceConnection connection;
    /**
     * True only between onResume and onPause; the login-expired handler uses it to show its dialog
     * only when this screen is in front.
     */
    private boolean isFront;

    /**
     * Order matters: init must create mDataSyncFloatLayout before downBaseData posts its delayed
     * task on that view, or the post would hit a null field.
     */
    protected void baseInit() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        AppManager.getAppManager().addActivity(this);
        // Default loading dialog; checkVersion and handleScanResult dismiss it and replace it with
        // their own.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("消息加载中..").create();
        // Wires test_share, so the ButterKnife binding must already have run when baseInit is
        // called.
        init();
        //上报极光推送的registrationID
        reportJpushRegId();
        // Starts the repeating location request, which stops itself after the first usable city or
        // a successful upload.
        requestNowLocation();
        initWxApi();

//检查是否有网络，如果有网络，开始下载网络

        if (NetworkUtils.isHaveInternet()) {
            // downBaseData checks the network again itself; the actual download starts three
            // seconds later.
            downBaseData();
            // The sync service starts at once and does not wait for the base-data download.
            DataSyncService.StartDataSyncService(getApplicationContext());
            // ACache returns the fresh DetailUser passed as default when no user has been cached.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            if (detailUser != null) {
                detailUser.getOrg();
            }
        }
    }

    /**
     * Creates the sync float view and the upload status view, and hooks up the share test button.
     * Clicking the float view opens the progress dialog only after a download has created it.
     */
    private void init() {
        mDataSyncFloatLayout = new DataSyncFloatView(getContext());
        mDataSyncFloatLayout.setOnClickListener(v -> {
            if (mDataSyncProgressDialog != null) {
                mDataSyncProgressDialog.show();
            }
        });
        // Receives percentages from UpProgressEvent through the UpProgressEvent subscriber.
        checkStartUploadDataLayout = DataUpStatusViewPlus.builder(this).create();

        // Throws if test_share has not been bound yet, which is why init runs inside baseInit
        // after the layout binding.
        test_share.setOnClickListener(v -> {
            testWxShare();
        });
    }

    /**
     * Registers the app with the WeChat open SDK; the IWXAPI object is not stored, so only the
     * registration itself has an effect.
     */
    private void initWxApi() {
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * Shows the share dialog first and attaches the listener afterwards. Only the WX share type is
     * acted on, and it shares a local image from the external storage root.
     */
    private void testWxShare() {
        //分享
        shareDialog = new ShareDialog();
        shareDialog.show(getSupportFragmentManager(), "tag");
        shareDialog.setShareListener(shareType -> {
            if (shareType == ShareDialog.ShareType.WX) {
                String fileName = "360截图20211214162708926.jpg";
                // The image path is the external storage root plus a fixed file name; if no such
                // file exists there, ShareUtils receives a path to a missing file.
                String fullPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + fileName;
                ShareUtils.shareLocalImg(getContext(), fullPath, "标题", "描述");
            }
        });
    }

    /**
     * isTtsInitSuccess becomes true only inside the engine callback, when the Chinese language
     * result is LANG_AVAILABLE or better. onDestroy stops and shuts the engine down.
     */
    private void initTts() {
        //初始化tts
        textToSpeech = new TextToSpeech(this, status -> {
            Log.d("tjl", "加载tts:TextToSpeech onInit status = " + status);
            // The TTS engine starts asynchronously, so testTts reports failure until this callback
            // has run. LANG_AVAILABLE or a country/variant match marks TTS as ready.
            if (status == TextToSpeech.SUCCESS) {
                //设置tts的语言
                int setLanguage = textToSpeech.setLanguage(Locale.CHINESE);
                //考虑到tts不支持中文的可能性
                isTtsInitSuccess = setLanguage >= TextToSpeech.LANG_AVAILABLE;
                Log.d("tjl", "设置tts:setLanguage " + setLanguage);
                // The progress listener only logs the utterance id at start, completion and error.
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                        Log.d("tjl", "tts：onStart，id=" + utteranceId);
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        Log.d("tjl", "tts：onDone，id=" + utteranceId);

                    }

                    @Override
                    public void onError(String utteranceId) {
                        Log.d("tjl", "tts：onError，id=" + utteranceId);

                    }
                });
            }
        });
    }

    /**
     * QUEUE_FLUSH drops any utterance still queued before speaking. The "001" id is what the
     * progress listener logs back.
     */
    private void testTts() {
        if (textToSpeech != null && isTtsInitSuccess) {

            int speak = textToSpeech.speak("年关渐近，各地一系列关于“倡导就地过年”、“春节期间非必要不返乡”的公告引发多方关注", TextToSpeech.QUEUE_FLUSH, null, "001");
            Log.d("tjl", "spenak后返回:" + speak);

        } else {
            MyToastUtil.showShort(getContext(), "tts初始化失败");
        }
    }

    /**
     * Per-instance flag recording whether a start event has been posted and not yet followed by a
     * stop.
     */
    private boolean isStartPoiService = false;

    /**
     * Posts a start MilestoneMonitorEventBean carrying mRequestResultListener, so the event's
     * handler can report milestones and GPS back through that listener. A second call only shows a
     * toast and posts nothing.
     */
    protected void startPoiService() {
        if (!isStartPoiService) {
            MilestoneMonitorEventBean milestoneMonitorEventBean = new MilestoneMonitorEventBean();
            milestoneMonitorEventBean.setStart(true);
            milestoneMonitorEventBean.setListener(mRequestResultListener);
            EventBus.getDefault().post(milestoneMonitorEventBean);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(), "定位服务启动成功");
        } else {
            MyToastUtil.showShort(getContext(), "定位服务已启动");
        }
    }

    /**
     * Posts the stop event only if a start was posted. showTip controls only the toast, never the
     * event.
     */
    protected void stopPoiService(boolean showTip) {
        //发送消息
        if (isStartPoiService) {
            if (showTip) {
                MyToastUtil.showShort(getContext(), "定位服务已停止");
            }
            MilestoneMonitorEventBean milestoneMonitorEventBean = new MilestoneMonitorEventBean();
            milestoneMonitorEventBean.setStart(false);
            milestoneMonitorEventBean.setListener(mRequestResultListener);
            EventBus.getDefault().post(milestoneMonitorEventBean);
            Log.d("tjl", "在portalBaseActivity发送取消服务");
        } else {
            if (showTip) {
                MyToastUtil.showShort(getContext(), "定位服务未启动");
            }
        }
        // Cleared on every path, so a later startPoiService always posts a new start event.
        isStartPoiService = false;
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Marks the screen as in front so a LoginExpiredEvent can show its dialog.
        isFront = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before super.onDestroy, while its window still belongs to a live
        // activity.
        if (loginExpiredEventDialog != null && loginExpiredEventDialog.isShowing()) {
            loginExpiredEventDialog.dismiss();
        }
        super.onDestroy();

        // Pairs with the addActivity call in baseInit.
        AppManager.getAppManager().removeActivity(this);
        if (mDataSyncFloatLayout != null) {
            mDataSyncFloatLayout.destory();
        }
        releasePoiService();
        // The engine is stopped and shut down, then nulled, so any later testTts call shows the
        // failure toast instead of using a released engine.
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
            Log.d("tjl", "释放tts");
        }
    }

    /**
     * Requests fixes every 60 seconds. The first fix with a non-empty city is passed to
     * loadNowLocation and stops the updates. Each fix is converted with PositionUtil.gcj_To_Gps84,
     * stored in globals and uploaded when its coordinates are non-zero.
     */
    private void requestNowLocation() {
        LocationUtil.getInstance(getContext()).setInterval(60 * 1000);
        LocationUtil.getInstance(getContext()).requestLocation(new LocationUtil.LocationListener() {
            @Override
            public void doLocation(AMapLocation location) {
                // Stopping here does not end this callback: the rest of the code still stores and
                // uploads this same fix.
                if (!TextUtils.isEmpty(location.getCity())) {
                    loadNowLocation(location);
                    stopRequestLocation();
                }
                // An android Location with provider "gps" carries speed, bearing and the converted
                // coordinates for other code to read from DBCommon.
                Location objLocation = new Location("gps");
                objLocation.setSpeed(location.getSpeed());
                objLocation.setBearing(location.getBearing());
                Gps gps = PositionUtil.gcj_To_Gps84(location.getLatitude(), location.getLongitude());
                objLocation.setLatitude(gps.getWgLat());
                objLocation.setLongitude(gps.getWgLon());

                //保存全局变量 用来在进行数据转换的时候使用
                String city = location.getCity();
                String adCode = location.getAdCode();
                // Only non-empty values overwrite the globals. A fix with an empty adCode keeps
                // the previous Constants.NowAdCode, and the same holds for city and address.
                if (!TextUtils.isEmpty(adCode)) {
                    Constants.NowAdCode = adCode;
                }
                if (!TextUtils.isEmpty(city)) {
                    Constants.NowCity = city;
                }
                if (!TextUtils.isEmpty(location.getAddress())) {
                    Constants.NowLocation = location.getAddress();
                }
                // Unlike the text fields, the coordinates are always overwritten, even with zero.
                Constants.NowWgLat = gps.getWgLat();
                Constants.NowWgLon = gps.getWgLon();

                //发送数据到全局
                DBCommon.nowlocation = objLocation;

                // A zero latitude or longitude is treated as no real fix and is not uploaded.
                if (objLocation.getLatitude() != 0 && objLocation.getLongitude() != 0) {
                    JSONObject params = new JSONObject();
                    // A failed put is only printed; the request is still sent with whatever fields
                    // were added before the failure.
                    try {
                        params.put("code", MyPhoneUtils.getIMEI());
                        params.put("lon", objLocation.getLongitude());
                        params.put("lat", objLocation.getLatitude());
                        params.put("speed", objLocation.getSpeed());
                        params.put("course", objLocation.getBearing());
                    } catch (Exception e) {

                        e.printStackTrace();
                    }
                    XHttp.post(ServerInfo.Server_Device_pushLocation)
                            .upJson(params.toString())
                            .execute(Object.class)
                            .subscribe(new TipRequestSubscriber<Object>() {
                                // Returns false for this background location upload.
                                @Override
                                protected boolean isShowLoginExpiredEvent() {
                                    return false;
                                }

                                // A successful upload also stops the location updates, even if no
                                // city was ever reported.
                                @Override
                                protected void onSuccess(Object o) {
                                    //获取一次定位结果之后 停止定位
                                    stopRequestLocation();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                }
                            });
                }
            }
        });
    }

    /**
     * Stops the shared LocationUtil instance, the same one that requestNowLocation started.
     */
    private void stopRequestLocation() {
        LocationUtil.getInstance(getContext()).stopLocation();
    }

    /**
     * 用户当前位置地址信息回调
     */
    protected abstract void loadNowLocation(AMapLocation aMapLocation);

    @Override
    protected boolean canDragBack() {
        return false;
    }

    /*-------------------------绑定服务start----------------------------------------*/
    private GeniusService boundService;

    /**
     * boundService is set when GeniusService connects and cleared when it disconnects, so it stays
     * null until doBindService has connected.
     */
    private ServiceConnection serviceConnection = new ServiceConnection() {

        public void onServiceConnected(ComponentName className,
                                       IBinder service) {
            boundService = ((GeniusService.LocalBinder) service).getService();
        }

        public void onServiceDisconnected(ComponentName className) {
            boundService = null;
        }
    };

    /**
     * Binds through the application context, so unbinding must use that same context, as
     * doUnbindService does.
     */
    protected void doBindService() {
        getApplicationContext().bindService(new Intent(getApplicationContext(),
                GeniusService.class), serviceConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * unbindService throws when nothing is bound; the exception is swallowed so an unbind without
     * a prior bind does not crash.
     */
    protected void doUnbindService() {
        try {
            getApplicationContext().unbindService(serviceConnection);
        } catch (Exception e) {
        }
    }


    /**
     * Resets the upload utility, then waits three seconds on the float view's main-thread queue
     * before resetting the download utility and starting downAll with a listener that drives the
     * float view and progress dialog. Calling it before init would fail at postDelayed.
     */
    public void downBaseData() {
        //如果网络不通 不执行同步动作
        if (NetworkUtils.isHaveInternet()) {
            DataBaseSyncUpUtils.getInstance().reset();
            MyToastUtil.showShort(getBaseContext(), "开始下载基础数据");
            mDataSyncFloatLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //开始下载基础数据
                    mDataSyncFloatLayout.setVisibility(isShowDownView() ? View.VISIBLE : View.GONE);
                    DataBaseSyncDownUtils.getInstance(getApplicationContext()).reset();
                    // Reset and clear are called before downAll, so each run starts from reset
                    // state with the listener below registered.
                    DataBaseSyncDownUtils.getInstance(getApplicationContext()).clearDownListener();
                    DataBaseSyncDownUtils.getInstance(getApplicationContext()).downAll(new SyncDownListener() {

                        @Override
                        public void start(List<String> datas) {
                            // The dialog is created only once and reused by later runs; its owner
                            // and item list are set again on every start.
                            if (mDataSyncProgressDialog == null)
                                mDataSyncProgressDialog = new DataSyncProgressDialog(PortalBaseActivity.this, R.style.Custom_share_Dialog);
                            mDataSyncProgressDialog.setOwnerActivity(PortalBaseActivity.this);
                            mDataSyncProgressDialog.setDatas(datas);
                        }

                        @Override
                        public void publishProgress(int nowTotalPercent, String functionName) {
                            // Progress and errors that arrive before a start callback are dropped,
                            // because the dialog does not exist yet.
                            if (mDataSyncProgressDialog != null) {
                                mDataSyncProgressDialog.notifyProgress(functionName, nowTotalPercent);
                            }
                        }

                        @Override
                        public void error(int itemIndex, String functionName, String message) {
                            if (mDataSyncProgressDialog != null) {
                                mDataSyncProgressDialog.error(functionName, itemIndex, message);
                            }
                        }

                        @Override
                        public void finishAll() {
                            // The float view shows completion first, and the dialog follows 500 ms
                            // later. finishAllBaseDataDown runs right away, even when the float
                            // view is null.
                            if (mDataSyncFloatLayout != null) {
                                mDataSyncFloatLayout.setFinish();
                                mDataSyncFloatLayout.postDelayed(() -> {
                                    if (mDataSyncProgressDialog != null) {
                                        mDataSyncProgressDialog.setFinish();
                                    }
                                }, 500);
                            }
                            finishAllBaseDataDown();
                        }

                        @Override
                        public void publishBaseRoadStake(BaseRoad baseRoad, int currentPosition) {
                        }
                    });
                    // The float view starts its sync state only after downAll has been called with
                    // the listener.
                    mDataSyncFloatLayout.startSync();

                }
            }, 3000);
        } else {
            // Without a network nothing is reset and nothing is scheduled.
            MyToastUtil.showShort(getBaseContext(), "当前无网络，无法同步数据");
        }
    }

    /**
     * 同步数据完成
     */
    protected abstract void finishAllBaseDataDown();

    /**
     * 是否显示数据下载悬浮图标
     */
    protected boolean isShowDownView() {
        // Default shows the float icon; subclasses may return false.
        return true;
    }

    /**
     * Passed along with the start and stop monitoring events. Updates may come from another
     * thread, so View.post moves them onto the main thread before calling myBinder. Updates
     * arriving while myBinder is still null are dropped.
     */
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void refreshNotice(String msg) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo milestoneInfo) {
            // Logs the whole milestone; a null milestoneInfo would throw here before reaching the
            // binder.
            Log.v("tjl", "在base页面收到refreshMilestoneInfo:" + milestoneInfo.toString());
            if (viewPager != null) {
                viewPager.post(() -> {
                    if (myBinder != null) {
                        myBinder.refreshMilestoneInfo(milestoneInfo);
                    }

                });
            }
        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            Log.v("tjl", "在base页面收到onGpsLatLngNotify:" + gps.toString());
            if (viewPager != null) {
                viewPager.post(() -> {

                    if (myBinder != null) {
                        myBinder.notifyGps(gps);
                    }
                });
            }
        }

        // Always returns true, whatever tips text is passed in.
        @Override
        public boolean onEnableGps(String tips) {
            return true;
        }

        @Override
        public void onGpsEnabled(boolean gpsEnabled) {

        }

        @Override
        public void onRequestResult(MilestoneInfo milestoneInfo) {

        }

    };

    //上报极光推送的registrationID
    private void reportJpushRegId() {
        if (NetworkUtils.isHaveInternet()) {
            JSONObject jsonObject = new JSONObject();
            try {
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                CimsUser userInfo = detailUser.getUser();
                String registrationID = JPushInterface.getRegistrationID(getContext());
                Log.d("tjl", "极光推送ID：" + registrationID);
                jsonObject.put("jpUId", userInfo.getUId());
                jsonObject.put("jpRegId", registrationID);
                jsonObject.put("jpDeviceType", "1");
            } catch (Exception e) {

            }
            // The trailing braces create an anonymous subclass of CallBackProxy, which keeps its
            // generic type arguments readable through reflection at runtime.
            XHttp.post(ServerInfo.SERVER_jpush_reportRegId)
                    .upJson(jsonObject.toString())
                    .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(Object t) {
                            Log.d("tjl", "上传regId成功");

                        }

                        @Override
                        public void onError(ApiException e) {
                            Log.d("tjl", "上传regId失败" + e.getDetailMessage());
                        }
                    }) {
                    });
        }
    }


    /**
     * No thread mode is given, so EventBus uses its default POSTING mode and runs this on the
     * poster's thread despite the method name. The check runs only when the cached user has an org
     * with a non-empty id, and it always counts as user-initiated.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(CheckVersionEventBean checkVersionEventBean) {

        DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if (detailUser != null && detailUser.getOrg() != null) {
            if (!TextUtils.isEmpty(detailUser.getOrg().getoId())) {
                checkVersion(detailUser.getOrg().getoId(), true);

            }
        }


    }


    /**
     * 检查更新
     *
     */
    private void checkVersion(String oId, boolean isUserClickUpdate) {
        // A user-initiated check replaces any showing tip dialog with a "checking version" dialog
        // that the callbacks dismiss later.
        if (isUserClickUpdate) {
            if (tipDialog != null && tipDialog.isShowing()) {
               tipDialog.dismiss();
            }
            if (isUserClickUpdate) {
                tipDialog = new QMUITipDialog.Builder(getContext())
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("检测版本中")
                        .create();
                tipDialog.show();
            }
        }

        // StrUtil.format fills each {} placeholder in order with the given arguments; orgId and
        // type are fixed at 1.
        String parameters = "?orgId="+1+"&type="+1;
        parameters+=StrUtil.format("&cpCode={}&ak=YOUR_ACCESS_KEY", "ZHYW-APP1");
        XHttp.get(ServerInfo.Server_getNewVersionV2 + parameters)
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        // A payload that is not JSON is ignored, apart from dismissing the dialog.
                        // The finally block dismisses it on every parsed path, including a thrown
                        // exception.
                        if (JSONUtil.isJson(t.toString())) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(t);

                                // org.json's getJSONObject throws when "version" is not an object.
                                // That exception is caught and printed, the dialog is dismissed
                                // and no toast is shown.
                                if (jsonObject.has("version") && jsonObject.getJSONObject("version") != null) {
                                    Gson gson = new Gson();
                                    VersionVo versionVo = gson.fromJson(jsonObject.getJSONObject("version").toString(), VersionVo.class);
                                    getResultLoadBasicData(versionVo, isUserClickUpdate);
                                } else {
                                    if (isUserClickUpdate)
                                        MyToastUtil.showShort(getApplicationContext(), "暂无更新");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            } finally {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                            }
                        } else if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }

                }) {
                });
    }

    /**
     * Saves the server version code and APK URL to the "VersionInfo" cache and to login_config
     * preferences, then compares the code with the installed one. With installed 40 and server 41
     * the update dialog opens. With 41 against 41, the "no update" toast appears only for a
     * user-initiated check.
     */
    private void getResultLoadBasicData(VersionVo content, boolean isUserClickUpdate) {
        //比较版本号
        if (content != null) {
            currentVersion = content.getCvCode();
            ACache.get("VersionInfo").put("Downloadapkversion", currentVersion);
            ACache.get("VersionInfo").put("Downloadapkurl", content.getCvFileurl());
            KPreferencesUtils.put(getContext(), "login_config", "Downloadapkurl", content.getCvFileurl());
            KPreferencesUtils.put(getContext(), "login_config", "Downloadapkversion", currentVersion);


            Log.d("tjl", "当前版本：" + AppUtils.getAppVersionCode() + "，服务器配置版本：" + currentVersion);
            if (AppUtils.getAppVersionCode() < currentVersion) {
                //更新
                if (downApkDialog != null && downApkDialog.isShowing()) {
                    downApkDialog.dismiss();
                }
                // Any open update dialog is dismissed first, so only the newest one stays on
                // screen.
                downApkDialog = new ApkDownDialog(this, R.style.Custom_share_Dialog);
                downApkDialog.setTitle("版本更新");
                downApkDialog.setContent(TextUtils.isEmpty(content.getCvReleaseNote()) ? "请确认是否更新版本?" : content.getCvReleaseNote());
                // Confirming starts ApkDownLoadingService and leaves the dialog open; download
                // progress then reaches the dialog through ApkDownEvent.
                downApkDialog.setOnSureClickListener(v -> {
                    MyToastUtil.showShort(getApplicationContext(), "已开启后台下载");
                    startService(new Intent(this, ApkDownLoadingService.class));
                });
                // When forced upgrade equals 1 the cancel button is hidden. Together with the
                // non-cancelable settings below, the user then cannot close the dialog without
                // confirming.
                if (content != null && content.getCvForcedUpgrade() != null && content.getCvForcedUpgrade() == 1) {
                    downApkDialog.setCancelBtnGONE();
                }
                downApkDialog.setCancelable(false);
                downApkDialog.setCanceledOnTouchOutside(false);
                downApkDialog.show();
            } else {
                if (isUserClickUpdate) {
                    MyToastUtil.showShort(getApplicationContext(), "暂无更新");
                }
            }
        }
    }

    /**
     * apk下载更新
     *
     * @param apkDownEvent
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(ApkDownEvent apkDownEvent) {
        apkDownEvent.getDownEventType();

        // Progress events are forwarded only while an update dialog exists; otherwise they are
        // dropped.
        if (downApkDialog != null) {
            downApkDialog.setAppApkDownEvent(apkDownEvent);
        }
    }

    /**
     * Runs on the main thread. A second event is ignored while the dialog is showing, and an event
     * that arrives while the screen is not in front shows nothing and is not kept for later.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginExpiredEvent loginExpiredEvents) {
        if (loginExpiredEventDialog != null && loginExpiredEventDialog.isShowing()) {
            return;
        }
        if (isFront) {

            loginExpiredEventDialog = new SureCancelDialog(this, R.style.Custom_share_Dialog);
            loginExpiredEventDialog.setTitle("下线提示");
            loginExpiredEventDialog.setTxtSure("确定");
            loginExpiredEventDialog.setContent("您的账号在另一地点登录，您被迫下线，请确认是否为您本人操作，如非本人操作，则密码已经泄露。");
            loginExpiredEventDialog.setCancelBtnGONE();
            // Confirming is the only way out, because the cancel button is hidden; it dismisses
            // the dialog and logs out.
            loginExpiredEventDialog.setOnSureClickListener(v -> {
                loginExpiredEventDialog.dismiss();
                PortalActivityGlj.doLoginOut(getApplicationContext());
            });
            loginExpiredEventDialog.show();
        }
    }

    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(LatLngToStakeEvent latLngToStakeEvent) {
        // Stores the road code, milestone number and road name in ConstantA globals for other
        // screens to read.
        if (latLngToStakeEvent != null) {
            ConstantA.btAccRoadcode = latLngToStakeEvent.getRoadCode();
            ConstantA.nowStake = latLngToStakeEvent.getMilestoneNo();
            ConstantA.btAccRoadName = latLngToStakeEvent.getRoadName();
        }
    }

    /**
     * 打开图片预览
     *
     * @param mediaPreviewEventBean
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEventMainThread(MediaPreviewEventBean mediaPreviewEventBean) {
        // The image list and start index are packed into a Bundle, which is then placed in the
        // intent under the QMUI fragment-argument key.
        if (mediaPreviewEventBean != null) {
            ArrayList<String> imageUrls = mediaPreviewEventBean.getImageUrls();
            int index = mediaPreviewEventBean.getIndex();
            Intent intent = new Intent();
            intent.setClass(getContext(), ImageBrowseActivity.class);
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("extra_image", imageUrls);
            bundle.putInt("extra_index", index);
            intent.putExtra("qmui_intent_fragment_arg", bundle);
            startActivity(intent);
        }
    }

    /**
     * Cancels the download subscription, stops the sync service and logs out without confirmation.
     * It then opens the login screen from the application context, which needs
     * FLAG_ACTIVITY_NEW_TASK because that context is not an activity.
     */
    public static void doLoginOut(Context context) {

        DataBaseSyncDownUtils.getInstance(context).cancelSubscribe();
        DataSyncService.StopDataSyncService(context);
        LoginActivity.doLogoutNoConfirm(MyApplication.getInstance(), false);
        Context loginApplication = MyApplication.getInstance();
        Intent intent = new Intent(loginApplication, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        loginApplication.startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpProgressEvent event) {
        // Runs on the main thread; the percent is ignored until init has created the status view.
        int currentPercent = event.getCurrentPercent();
        if (checkStartUploadDataLayout != null) {
            checkStartUploadDataLayout.setProgress(currentPercent);
        }
    }


    @Subscribe
    public void onEventMainThread(PermissionsRequestEventBean permissionsRequestEventBean) {
        // Collects each permission that is not granted, or that is granted but still asks for a
        // rationale. With CAMERA granted and LOCATION denied, only LOCATION is requested under the
        // event's request code. If every permission is granted, an ok result is posted at once. An
        // empty array posts nothing at all.
        if (permissionsRequestEventBean.getNeedPermissions().length > 0) {
            //收集尚未授予或需要说明的权限
            List<String> allowPermissions = new ArrayList<>();
            for (String permissions : permissionsRequestEventBean.getNeedPermissions()) {
                if (ContextCompat.checkSelfPermission(PortalBaseActivity.this, permissions) != PackageManager.PERMISSION_GRANTED) {
                    allowPermissions.add(permissions);
                } else {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(PortalBaseActivity.this, permissions)) {
                        allowPermissions.add(permissions);
                    }
                }
            }
            if (allowPermissions.size() > 0)
                ActivityCompat.requestPermissions(PortalBaseActivity.this, allowPermissions.toArray(new String[allowPermissions.size()]), permissionsRequestEventBean.getRequestCode());
                //已经有了权限执行初始化操作
            else {
                PermissionsResultEventBean permissionsResultEventBean = new PermissionsResultEventBean();
                permissionsResultEventBean.setOk(true);
                permissionsResultEventBean.setRequestCode(permissionsRequestEventBean.getRequestCode());
                EventBus.getDefault().post(permissionsResultEventBean);
            }

        }
    }


    /**
     * 数据上传
     *
     * @param dataSyncEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DataSyncEvent dataSyncEvent) {
        Log.v("tjl", "在PortalActivity中收到上传任务" + dataSyncEvent.getSyncAction());
        if (dataSyncEvent != null) {
            // Only action 1 is handled, by starting the sync service if no service with that class
            // name is running; other actions are ignored.
            if (dataSyncEvent.getSyncAction() == 1) {
                //需要启动上传动作
                if (!DataSyncService.isServiceRunning(getApplicationContext(), "com.elbetra.base.service.DataSyncService")) {
                    DataSyncService.StartDataSyncService(getApplicationContext());
                }

            }

        }

    }

    /**
     * Launches the Huawei scan kit under request code 102, which the ActivityResultEvent handler
     * below matches.
     */
    @Subscribe
    public void onEventMainThread(BridgeQrCodeModuleEvent bridgeQrCodeModuleEvent) {
        //启动扫码
        ScanUtil.startScan(this, 102, new HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0).create());

    }

    /**
     * Every result is rebroadcast as an ActivityResultEvent, so any subscriber, including this
     * class's own scan handler, can read it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ActivityResultEvent activityResultEvent = new ActivityResultEvent(requestCode, resultCode, data);
        EventBus.getDefault().post(activityResultEvent);
    }

    @Subscribe
    public void onEventMainThread(ActivityResultEvent activityResultEvent) {
        // Only request code 102 with a data intent is handled, and only when its parcelable result
        // is an HmsScan.
        if (activityResultEvent.getRequestCode() == 102 && activityResultEvent.getData() != null) {
            Object obj = activityResultEvent.getData().getParcelableExtra(ScanUtil.RESULT);
            if (obj instanceof HmsScan) {
                HmsScan hmsScan = (HmsScan) obj;
                if (!TextUtils.isEmpty(hmsScan.getOriginalValue())) {
                    String resultValue = hmsScan.getOriginalValue();
                    Log.e("tjl", "二维码扫描结果 = " + resultValue);
                    // A value starting with "_QRLOGIN_" goes to the web login flow instead of the
                    // detail screens.
                    if (resultValue.startsWith("_QRLOGIN_")) {
                        handleScanResult(resultValue);
                        return;
                    }
                    //网址中从查询参数读取type和id
                    String id = "", type = "";
                    if (resultValue.startsWith("http:") || resultValue.startsWith("https:")) {
                        if (resultValue.indexOf("?") > -1) {
                            String queryString = resultValue.substring(resultValue.indexOf("?") + 1, resultValue.length());
                            String[] params = queryString.split("&");
                            for (String param : params) {
                                String[] keyValue = param.split("=");
                                if (keyValue.length > 1) {
                                    if (keyValue[0].equals("type")) {
                                        type = keyValue[1];
                                    }
                                    if (keyValue[0].equals("id")) {
                                        id = keyValue[1];
                                    }
                                }
                            }
                        }
                    }

                    if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
                        //进入详情
                        Intent intent = new Intent();
                        intent.setClass(getContext(), BaseDataMainActivity.class);
                        Bundle args = new Bundle();
                        // Matching uses contains in this order, so a type holding both "tunnel"
                        // and "bridge" opens the tunnel screen. Tunnel passes tunnelId, culvert
                        // passes cvId, and bridge, "brige" and "ftlj" all open the bridge fragment
                        // with scanCodeId.
                        if (type.contains("tunnel")) {
                            //隧道
                            intent.putExtra("qmui_intent_dst_fragment_name", BaseDataTunnelDetailFragment.class.getName());
                            args.putSerializable("tunnelId", id);
                        } else if (type.contains("bridge") || type.contains("brige")) {
                            //桥梁
                            intent.putExtra("qmui_intent_dst_fragment_name", BaseDataBridgeDetailFragment.class.getName());
                            args.putSerializable("scanCodeId", id);
                        } else if (type.contains("culvert")) {
                            //涵洞
                            intent.putExtra("qmui_intent_dst_fragment_name", BaseDataCulvertFullDetailFragment.class.getName());
                            args.putSerializable("cvId", id);
                        } else if (type.contains("ftlj")) {
                            //复用桥梁
                            intent.putExtra("qmui_intent_dst_fragment_name", BaseDataBridgeDetailFragment.class.getName());
                            args.putSerializable("scanCodeId", id);
                        } else {
                            MyToastUtil.showShort(getContext(), "type不能识别" + type + ",请检查:" + resultValue);
                            return;
                        }
                        intent.putExtra("qmui_intent_fragment_arg", args);
                        startActivity(intent);
                    } else {
                        MyToastUtil.showShort(getContext(), "二维码信息不能识别，请检查:" + resultValue);
                    }
                }
            }
        }
    }

    /**
     * Shows a loading dialog, then GETs the auth info for the scanned value, passing the stored
     * token (empty if none) as an encoded query parameter. rqState 0 or 2 opens
     * WebReqLoginActivity with the entity, 1 toasts "already used", 3 toasts "expired", and any
     * other state only closes the dialog.
     */
    private void handleScanResult(String resultValue) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .create();
        tipDialog.show();

        String token = (String) KPreferencesUtils.get(getContext(), "login_config", "token", "");
        // Encoding keeps reserved characters in the token from splitting or ending the query
        // string.
        String encode = URLEncoder.createDefault().encode(token, Charset.forName("UTF-8"));
        String url = ServerInfo.SERVER_AUTH_INFO + "/" + resultValue + "?userToken=" + encode + "&isScan=true";
        FormBody.Builder body = new FormBody.Builder();
        body.add("userToken", token);
        body.add("isScan", "true");
        FormBody formBody = body.build();
        XHttp.get(url)
                .execute(AuthEntity.class)
                .subscribeWith(new TipRequestSubscriber<AuthEntity>() {

                    @Override
                    protected void onSuccess(AuthEntity authEntity) {
                        // The dialog is dismissed before the state check, so it closes on every
                        // success path.
                        tipDialog.dismiss();
                        try {
                            if (authEntity != null) {
                                if (authEntity.getRqState() == 0 || authEntity.getRqState() == 2) {
                                    Intent intent = new Intent(PortalBaseActivity.this, WebReqLoginActivity.class);
                                    intent.putExtra("auth", authEntity);
                                    startActivity(intent);
                                } else if (authEntity.getRqState() == 1) {
                                    MyToastUtil.showShort(getContext(), "登录码已使用");
                                } else if (authEntity.getRqState() == 3) {
                                    MyToastUtil.showShort(getContext(), "登录码已过期");
                                }
                            } else {
                                MyToastUtil.showShort(getContext(), "请求出错，请稍后再试！");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Errors close the dialog and show a generic toast after the subscriber's
                        // own error handling.
                        super.onError(e);
                        tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "请求出错，请稍后再试！");
                    }
                });
    }

    /**
     * 判断所请求的权限是否已经授予
     *
     * @param
     * @return
     */
    private boolean verifyPermissions(int[] grantResults) {
        // An empty result array, from an interrupted request, counts as not granted.
        if (grantResults.length == 0) {
            return false;
        }
        // A single non-granted entry fails the whole request: [GRANTED, DENIED] returns false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies to every request code. When all are granted, an ok result is posted. Otherwise a
     * dialog offers the app settings page: confirming opens it and posts no result, while
     * cancelling posts a failed result under the same request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        boolean res = verifyPermissions(grantResults);
        if (!res) {
            if (sureCancelDialog != null && sureCancelDialog.isShowing()) {
                sureCancelDialog.dismiss();
            }
            sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
            sureCancelDialog.setTitle("开启应用权限");
            sureCancelDialog.setTxtSure("去开启");
            sureCancelDialog.setTxtCancel("取消");
            sureCancelDialog.setContent("开启权限，蜀路通才能正常工作，请开启权限！");
            sureCancelDialog.setOnSureClickListener(v -> {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());//注意就是"package",不用改成自己的包名
                intent.setData(uri);
                startActivity(intent);
                sureCancelDialog.dismiss();
            });
            sureCancelDialog.setOnCancleClickListener(v -> {
                PermissionsResultEventBean permissionsResultEventBean = new PermissionsResultEventBean();
                permissionsResultEventBean.setOk(false);
                permissionsResultEventBean.setRequestCode(requestCode);
                EventBus.getDefault().post(permissionsResultEventBean);
            });
            sureCancelDialog.show();
        } else {
            PermissionsResultEventBean permissionsResultEventBean = new PermissionsResultEventBean();
            permissionsResultEventBean.setOk(true);
            permissionsResultEventBean.setRequestCode(requestCode);
            EventBus.getDefault().post(permissionsResultEventBean);
        }
    }


    @Override
    public void doOnBackPressed() {
        try {
            // Two presses within 2000 ms exit. A press at 0 ms shows the hint; a press at 1500 ms
            // cancels the download, stops the sync service and exits; a press at 2500 ms would
            // only show the hint again and restart the window.
            if (System.currentTimeMillis() - mExitTime < 2000) {
                DataBaseSyncDownUtils.getInstance(getApplicationContext()).cancelSubscribe();
                DataSyncService.StopDataSyncService(getApplicationContext());
                super.doOnBackPressed();
            } else {
                mExitTime = System.currentTimeMillis();
                MyToastUtil.showShort(getContext(), "再按一次退出");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the binder only when it is a StructureRemindBinder, then applies the saved voice
     * setting, which defaults to true. Disconnecting only logs, and myBinder keeps its last value.
     */
    public class MyServiceConnection implements ServiceConnection {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d("tjl", "构造物提醒服务绑定成功");
            if (service instanceof StructureRemindService.StructureRemindBinder) {
                myBinder = ((StructureRemindService.StructureRemindBinder) service);
                boolean voiceLate = (boolean) KPreferencesUtils.get(getContext(), "fp_setting_file", "voice_key", true);
                myBinder.changeVoiceConfig(voiceLate);
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d("tjl", "服务解绑成功");
        }
    }



    /**
     * The socket comes from a singleton keyed by the server URL. Each call replaces the callback,
     * and connect runs only when there is no status yet or the status is Closed, so a call on an
     * open socket just swaps the callback. On open, the cached user logs in.
     */
    protected void initWebSocket() {
        if (wsInstance == null) {
            wsInstance = WebSocketHandler.getInstance(ServerInfo.Server_Ws_Url);
        }
        wsInstance.setSocketIOCallBack(new WebSocketHandler.WebSocketCallBack() {
            @Override
            public void onOpen() {
                Log.i("tjl", "ws连接成功");
                //登录
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                if (detailUser != null && detailUser.getUser() != null) {
                    CimsUser user = detailUser.getUser();
                    doLoginWs(user.getUId());
                }
            }

            @Override
            public void onConnectError(Throwable throwable) {
                Log.i("tjl", "ws连接失败:" + throwable.getMessage());
            }

            @Override
            public void onMessage(String text) {
                // Handling moves to the UI thread before posting notifications and events. Only
                // the "newSystemMsg" action is acted on, and text that is not JSON or fails to
                // parse is only logged.
                runOnUiThread(() -> {
                    String threadName = Thread.currentThread().getName();
                    Log.i("tjl", "ws接收到消息:" + text);
                    Log.i("tjl", "线程名称:" + threadName);
                    try {
                        if (JSONUtil.isJson(text)) {
                            Gson gson = new Gson();
                            WsMsg node = gson.fromJson(text, WsMsg.class);
                            //处理服务器返回的内容
                            if (TextUtils.equals(node.getAction(), "newSystemMsg")) {
                                SystemMsg systemMsgVo = node.getSystemMsgVo();
                                notifySystemMsg(systemMsgVo);
                                EventBus.getDefault().post(new UpdateUnReadCountEvent());
                            }
                        }
                    } catch (Exception e) {
                        Log.i("tjl", "ws接收到消息,但是解析失败:" + e.getMessage());
                    }


                });
            }

            @Override
            public void onClose() {
                Log.i("tjl", "ws连接关闭");
            }
        });
        if (wsInstance.getStatus() == null || wsInstance.getStatus() == ConnectStatus.Closed) {
            wsInstance.connect();
        }
    }

    /**
     * Builds the login message with the user id and the cached token. It is sent only while the
     * socket is Open; otherwise it is dropped and not retried.
     */
    private void doLoginWs(String userId) {
        WsMsg wsMsg = new WsMsg();
        wsMsg.setAction("login");
        ActionLogin actionLogin = new ActionLogin();
        actionLogin.setDeviceType("Android");
        actionLogin.setUserId(userId);
        actionLogin.setToken(ACache.get("UserInfo").getString("token"));
        wsMsg.setLoginDataJson(actionLogin);
        String loginJsonString = wsMsg.toJsonString();
        if (wsInstance != null && wsInstance.getStatus() == ConnectStatus.Open) {
            wsInstance.send(loginJsonString);
        }
    }

    /**
     * Cancels the previous system notification, so only one with this id is shown. Registers the
     * channel, which Android leaves unchanged if the id already exists, and posts the message with
     * a tap intent that opens PortalActivityGlj.
     */
    protected void notifySystemMsg(SystemMsg systemMsgVo) {
        //这里从systemMsgVo中获取消息msg

        String msg = systemMsgVo.getMsg();


        NotificationManager notificationManager = (NotificationManager) getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(NOTIFICATION_SYS_MSG);
        //处理8.0NotificationChannel
        String id = "sysMsgChannelId";
        String name = "系统消息通知";
        int importance = NotificationManager.IMPORTANCE_HIGH;
        NotificationChannel channel = null;

        channel = new NotificationChannel(id, name, importance);
        channel.enableLights(true);
        channel.setLightColor(Color.RED);
        channel.setShowBadge(true); //桌面长按显示数字
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        notificationManager.createNotificationChannel(channel);


        Intent intent = new Intent(getContext(), PortalActivityGlj.class);
        // A random request code makes each PendingIntent distinct, instead of matching and reusing
        // an earlier one with the same intent.
        int hashCodes = new Random().nextInt();
        PendingIntent pendingIntent;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is used
        // there; older releases use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(this, hashCodes, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(this, hashCodes, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String contentTitle = "系统消息";
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(msg);
        bigTextStyle.setBigContentTitle(contentTitle);

        // Built on the registered channel id. The notification clears itself when tapped, and
        // BigTextStyle shows the full message when expanded.
        Notification notification = new NotificationCompat.Builder(getContext(), id)
                .setContentTitle(contentTitle)
                .setContentText(msg)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setDefaults(Notification.DEFAULT_ALL)
                .setStyle(bigTextStyle)
                .setSmallIcon(R.drawable.icon_msg_head)
                .build();

        // 正式显示通知
        notificationManager.notify(NOTIFICATION_SYS_MSG, notification);
    }

    /**
     * Sends a fixed sample message through notifySystemMsg to show a notification without a socket
     * message.
     */
    private void testNotify() {
        SystemMsg systemMsgVo = new SystemMsg();
        systemMsgVo.setMsg("xxxxxxxxxxxxxx");
        notifySystemMsg(systemMsgVo);
    }
}
