/*
 * Sets up the app's shared services when the main process starts: UI and utility libraries, the
 * crash handler, the local database, the HTTP client with its base URL, timeouts and common
 * headers, the X5 web core, push, map privacy flags and file logging. onCreate runs these steps in
 * a fixed order and returns early in any process not named com.elbetra.patrolchat, so the static
 * instance and everything after that check stay unset there. getInstance() returns that static
 * instance, while getInstance(Context) casts the application context and so works in every
 * process. The photo-refresh flag is plain state on the application object that screens can set
 * and read.
 */
package com.elbetra;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDexApplication;

import cn.hutool.core.date.DateUtil;
import cn.jpush.android.api.JPushInterface;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.MapsInitializer;
import com.selsatec.android.widget.WidgetUtils;
import com.qmuiteam.qmui.arch.QMUISwipeBackActivityManager;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.XHttpSDK;
import com.xuexiang.xhttp2.model.HttpHeaders;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xui.XUI;
import com.xuexiang.xutil.XUtil;
import com.elbetra.base.http.interceptor.HttpLoggingInterceptorPlus;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.data.db.InternalDataBase;
import com.elbetra.patrolchat.Const;
import com.elbetra.patrolchat.utils.MyActivityManager;
import com.elbetra.util.AppUtil;
import com.elbetra.util.CrashHandlerUtil;
import com.elbetra.util.KPreferencesUtils;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.apache.log4j.Level;

public class MyApplication extends MultiDexApplication {

    //停用实时语音/视频 服务
    public static final boolean NO_REAL_TIME_VOICE$VEDIO_SERVICE = false;
    static {
        // 启用的Toast类型掩码
        WidgetUtils.toastTypeSurport = 31;
    }
    public final Const _const = new Const();
    /**
     * Assigned only in the main process, inside onCreate. In any other process it stays null, and
     * in every process it is null before onCreate runs.
     */
    public static MyApplication instance;
    public static int appHearthCheckFlag = -1;


    private boolean needRefreshPhotoListForUpdate = false;//编辑图片后是否需要刷新列表

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Builds a TLS socket factory from a context initialised with null key and trust managers, so
     * the platform's default keys and trusted certificates apply. Any exception from getInstance
     * or init is caught and ignored, and the method then returns null, so callers must handle a
     * null factory.
     */
    public static SSLSocketFactory createSSLSocketFactory() {
        SSLSocketFactory sSLSocketFactory = null;
        try {
            SSLContext sc = SSLContext.getInstance("TLS");
            // 使用系统默认的证书校验
            sc.init(null, null, new SecureRandom());
            sSLSocketFactory = sc.getSocketFactory();
        } catch (Exception ignored) {
        }
        return sSLSocketFactory;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Every process of the app creates this Application, and the name is looked up by this
        // process's pid. The check below lets only the process named com.elbetra.patrolchat
        // continue, so the others skip the whole setup, including assigning instance.
        String currentProcessName = AppUtil.getProcessName(this, android.os.Process.myPid());
        Log.d("tjl", "MyApplication,onCreate执行，进程名称:" + currentProcessName);
        if (!TextUtils.equals(currentProcessName, "com.elbetra.patrolchat")) {//仅在主进程中初始化
            return;
        }

        // Must come before the header setup below, which reads the package info through
        // getInstance(). If this line moved later, that call would dereference null.
        instance = this;

        QMUISwipeBackActivityManager.init(this);

        XUtil.init(this);
        XUI.init(this); //初始化UI框架
        XUI.debug(false);  //关闭UI框架调试日志
        CrashHandlerUtil.getInstance().init(this);
        ZonwiteamDbDataBaseRepository.getInstance().setIDatabase(new InternalDataBase()).init(this);
        // Runs before setBaseUrl below, which reads ServerInfo.BASE_HOST.
        ServerInfo.loadServerInfo(this);//初始化服务器地址
        XHttpSDK.init(this);

        // The stored http_log flag defaults to false when it is absent, so the logging interceptor
        // is added only after that preference has been set to true. It is read only once here, so
        // a change takes effect at the next start of the process.
        if ((Boolean) KPreferencesUtils.get(getApplicationContext(), "http_log", "key", false)) {
            //添加http拦截功能打印日志
            XHttp.getInstance().getOkHttpClientBuilder().addInterceptor(new HttpLoggingInterceptorPlus());
        }
        //设置服务主机
        XHttpSDK.setBaseUrl(ServerInfo.BASE_HOST);
        //设置超时时间
        XHttp.getInstance().setReadTimeOut(120000);
        XHttp.getInstance().setConnectTimeout(120000);
        //配置公共请求参数(自定义动态请求头)
        HttpHeaders headers = new HttpHeaders();
        headers.put("Content-Type", "application/json");
        // Stays 0 if the package lookup throws, and the VersionCode header is then sent as "0".
        int versionCode = 0;
        try {
            PackageInfo pi = MyApplication.getInstance().getPackageManager().getPackageInfo(MyApplication.getInstance().getPackageName(), 0);
            versionCode = pi.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        headers.put("DeviceType", "android");//手机标志
        headers.put("VersionCode", versionCode + "");//当前app的版本号
        // Registers the headers built above as common headers on the shared XHttp instance.
        XHttp.getInstance().addCommonHeaders(headers);

        initX5TbsFileBrowseSdk();

        // 跟踪当前Activity
        this.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only the resume callback does any work. The activity resumed most recently is
                // stored as the current one, so when a second activity opens over the first, the
                // second becomes current, and the first becomes current again only when it
                // resumes.
                MyActivityManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
        initJpush();
        //高德地图SDK隐私合规
        MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);
        //定位SDK隐私合规
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);

        // Logging is set up last, and this step only checks permissions without ever asking for
        // them. File logging therefore starts only in a process launched after the permissions
        // were granted.
        setLog4j();
    }

    private void setLog4j() {
        //log4j运行的权限
        List<String> permissions = new ArrayList<>();//权限集合
        // From API 33 on, the list stays empty, so the grant check below finds nothing missing and
        // only the all-files-access check decides.
        if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {//Android 13+不再使用这两个存储权限
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        String[] mPermissionList = new String[permissions.size()];
        permissions.toArray(mPermissionList);//转换为String数组
        //实际要检验的没有成功授予的权限
        List<String> mPermissionList2 = new ArrayList<>();

        for (int i = 0, length = mPermissionList.length; i < length; i++) {
            String permission = mPermissionList[i];
            int requst = ContextCompat.checkSelfPermission(MyApplication.this, permission);
            if (requst != PackageManager.PERMISSION_GRANTED) {
                mPermissionList2.add(permission);
            }
        }

        // If any one of the listed permissions is missing, file logging is skipped.
        if (mPermissionList2.size() > 0) {
            Log.d("tjl", "log4j运行无权限");
        } else {
            Log.d("tjl", "log4j运行有权限");
            // On API 30 and above the app must also hold all-files access. Below 30, the storage
            // grants checked above are enough.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && Environment.isExternalStorageManager()) || (Build.VERSION.SDK_INT < Build.VERSION_CODES.R))
                try {
                    Log.d("tjl", "log4j:ExternalStorageManager也有权限");

                    //日志系统-(log4j)
                    final LogConfigurator logConfigurator = new LogConfigurator();

                    // The date is formatted once, when this runs, so all output of this process
                    // goes to a file named after the day it started, in the form
                    // log.<yyyy-MM-dd>.txt under Constants.APP_LOG_DIR.
                    String date = DateUtil.format(DateUtil.date(), "yyyy-MM-dd");
                    logConfigurator.setFileName(Constants.APP_LOG_DIR + File.separator + "log." + date + ".txt");
                    logConfigurator.setRootLevel(Level.DEBUG);
                    // Loggers log from DEBUG up, except those under org.apache, which are held to
                    // ERROR.
                    logConfigurator.setLevel("org.apache", Level.ERROR);
                    logConfigurator.setUseFileAppender(true);
                    logConfigurator.configure();
                } catch (Exception ex) {
                    // A configuration failure is only logged, so startup continues without the
                    // file log.
                    Log.d("tjl", "log4j设置报错" + ex.getMessage());
                }
        }
    }

    private void initJpush() {
        // 关闭调试日志
        JPushInterface.setDebugMode(false);
        // 初始化 JPush
        JPushInterface.init(this);
    }

    /**
     * The settings are passed in before initX5Environment starts loading the core. The listener
     * and callbacks below only write progress and results to the log.
     */
    private void initX5TbsFileBrowseSdk() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);

        // Lets the core download run on any network, not only on Wi-Fi.
        QbSdk.setDownloadWithoutWifi(true);

        QbSdk.setTbsListener(new TbsListener() {
            //下载X5内核完成
            @Override
            public void onDownloadFinish(int i) {
                Log.v("tjl", "onDownloadFinish -->下载X5内核完成：" + i);
            }

            //安装X5内核
            @Override
            public void onInstallFinish(int i) {
                Log.v("tjl", "onInstallFinish -->安装X5内核进度：" + i);
            }

            //下载X5内核进度
            @Override
            public void onDownloadProgress(int i) {
                Log.v("tjl", "onDownloadProgress -->下载X5内核进度：" + i);
            }
        });
        QbSdk.initX5Environment(getApplicationContext(), new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核。
                Log.v("tjl", " x5內核初始化完成onViewInitFinished is " + arg0 + ":为true表示x5内核加载成功，否则表示x5内核加载失败，会自动切换到系统内核");
            }

            @Override
            public void onCoreInitFinished() {
                Log.v("tjl", "加载tbs内核onCoreInitFinished");
            }
        });
    }

    public boolean isNeedRefreshPhotoListForUpdate() {
        return needRefreshPhotoListForUpdate;
    }

    public void setNeedRefreshPhotoListForUpdate(boolean needRefreshPhotoListForUpdate) {
        this.needRefreshPhotoListForUpdate = needRefreshPhotoListForUpdate;
    }


    /**
     * Unlike getInstance(), this does not depend on onCreate having passed the process check,
     * because it casts the application context directly.
     */
    public static MyApplication getInstance(Context context) {
        return (MyApplication) context.getApplicationContext();
    }
}
