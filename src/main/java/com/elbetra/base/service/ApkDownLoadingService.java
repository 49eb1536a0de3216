/*
 * Downloads a new APK and installs it, reporting progress through ApkDownEvent posts on EventBus.
 * Each start runs updateApk unless the static isDownLoading flag is set. updateApk reads the URL
 * and version from the login_config preferences. On an IO thread it measures the local
 * version-named file and asks the server for its length. On the main thread it then passes both
 * sizes to downLoadFile. That method installs at once when the sizes match; otherwise it checks
 * connectivity and calls downLoadFileapk. The DownloadUtil listener there shows a notification,
 * posts start, progress, error and finish events, moves the file and installs it.
 */
package com.elbetra.base.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.eventbusbean.ApkDownEvent;
import com.elbetra.base.reciver.NotificationBroadcastReceiver;
import com.elbetra.config.Constants;
import com.elbetra.patrolchat.R;
import com.elbetra.util.AppUtil;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.KPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ApkDownLoadingService extends IntentService {

    private final static String CHANNEL_NAME = "Default Channel";

    private final static String CHANNEL_DESCRIPTION = "this is default channel!";

    /**
     * 默认推送渠道ID
     */
    public static final String CHANNEL_ID = "update_install_channel_02";

    /**
     * 正在下载
     */
    public static final int NOTIFY_ID_DOWNING = 1000;
    /**
     * 下载完成
     */
    public static final int NOTIFY_ID_DOWNSUCCESS = 1001;

    private Context context;

    private NotificationManager mNotificationManager;
    /**
     * Static, so every instance shares it. Progress below 100 sets it, and reaching 100 or failing
     * clears it. While it is true, onStart starts nothing.
     */
    public static boolean isDownLoading = false; //标记是否下载中

    /**
     * Stored here so the subscriber lambda in updateApk passes on the same URL that was read
     * before the request.
     */
    String cvFileurl = "";

    public ApkDownLoadingService(String name) {
        super(name);
    }

    public ApkDownLoadingService() {
        super("MyService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // nm serves the download notifications. getNotificationManager keeps its own lazily filled
        // copy in mNotificationManager for channel creation.
        nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        // Each start command repeats the whole size check and download unless a download has
        // already reported progress.
        if (!isDownLoading) {
            updateApk();
        }
    }

    NotificationManager nm;

    private void updateApk() {
        // The URL comes from the login_config preferences under the Downloadapkurl key.
        cvFileurl = (String) KPreferencesUtils.get(getApplicationContext(), "login_config", "Downloadapkurl", "");
        Observable.create((ObservableEmitter<String> emitter) -> {

            OkHttpClient client = new OkHttpClient();

            // The stored version must be an Integer for this cast. For example, version 12 gives
            // 12.apk in the new-version directory. downLoadFile and downLoadFileapk rebuild the
            // same name.
            String fileName = (int) KPreferencesUtils.get(getApplicationContext(), "login_config", "Downloadapkversion", 0) + ".apk";
            File file = new File(Constants.NEW_VERSION_SOFTWARE_DIR.getAbsolutePath(), fileName);

            Log.d("tjl", "文件路径：" + file.getAbsolutePath());
            Log.d("tjl", "下载地址：" + cvFileurl);
            // localsize is the byte count already on disk. It is 0 when the file had to be
            // created, even if creation failed.
            long localsize;
            //监测文件是否存在，
            if (file.exists()) {
                localsize = file.length();
            } else {
                try {
                    file.createNewFile();
                } catch (IOException e) {
                    Log.d("tjl", "createNewFileERR：" + e.getMessage());
                }
                localsize = 0;
            }
            Request request = new Request.Builder()
                    .url(cvFileurl)
                    .build();
            // Stays 0 when the call throws or the response is unsuccessful. OkHttp reports -1 when
            // the server sends no length.
            long http_file_size = 0;
            try {
                // A full GET is executed only to read the body length. The body itself is never
                // read, and the response is closed right after.
                Response response = client.newCall(request).execute();
                if (response != null && response.isSuccessful()) {
                    http_file_size = response.body().contentLength();
                }
                if (response != null) {
                    response.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.d("tjl", "下载出错：" + e.getMessage());
            }
            // Both sizes travel as one comma-joined string, for example "2048,10240", which the
            // subscriber splits back apart.
            emitter.onNext(localsize + "," + http_file_size);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((content) -> {
            String[] contentStr = content.split(",");
            // Runs on the main thread because of observeOn. Any throwable from the emitter only
            // reaches the logging error handler.
            downLoadFile(cvFileurl, Long.parseLong(contentStr[0]), Long.parseLong(contentStr[1]));
        }, throwable -> Log.d("tjl", "下载出错：" + throwable.getMessage()));
    }

    /**
     * The last percent posted. onDownloading compares against it so that an event goes out only
     * when the whole-number percent changes.
     */
    private int percent = 0;

    private void createNotificationsucess(long startPos, long contentLength, int percent) {

        // Tapping the notification sends the notification_clicked broadcast to
        // NotificationBroadcastReceiver, with the layout id as the type extra.
        Intent intent = new Intent(this, NotificationBroadcastReceiver.class);
        intent.setAction("notification_clicked");
        intent.putExtra("type", R.layout.downloading_layout);
        PendingIntent pendingIntent = null;
        // From Android 12 (API 31), a PendingIntent must declare its mutability, so FLAG_IMMUTABLE
        // is used there. Older releases get FLAG_ONE_SHOT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // 在8.0 以上版本 创建通知消息，必须包含渠道号channelId
        NotificationCompat.Builder builder = getNotificationBuilder();
        builder.setSmallIcon(R.drawable.shulutongicon_glj);
        RemoteViews battery = new RemoteViews(getPackageName(), R.layout.downloading_layout);
        battery.setTextViewText(R.id.down_notice_txt, "正在下载安装包，请稍等");
        // Ongoing and not auto-cancelled, so the user cannot dismiss it. onDownloadSuccess removes
        // it.
        builder.setOngoing(true);
        builder.setContentIntent(pendingIntent);
        builder.setSound(defaultSoundUri);
        builder.setAutoCancel(false);
        Notification notification = builder.build();//在系统状态栏展示下载提示
        // The custom RemoteViews replace the standard content view after the build.
        notification.contentView = battery;
        //   取消之前的通知
        nm.cancel(NOTIFY_ID_DOWNING);
        // Posted under NOTIFY_ID_DOWNSUCCESS, the id that onDownloadSuccess cancels before
        // installing.
        nm.notify(NOTIFY_ID_DOWNSUCCESS, notification);
    }

    /**
     * The IntentService worker thread does no work. Downloading is driven from onStart, with
     * threading handled by RxJava and DownloadUtil.
     */
    @Override
    protected void onHandleIntent(Intent intent) {


    }

    /**
     * Registers the channel on every call. Creating a channel again with an existing id is allowed
     * by NotificationManager and does not duplicate it.
     */
    private NotificationCompat.Builder getNotificationBuilder() {
        // 在8.0 以上版本 创建通知消息，必须包含渠道号channelId
        NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "蜀路通", NotificationManager.IMPORTANCE_HIGH);
        // canBypassDnd, canShowBadge, getAudioAttributes, getGroup and shouldShowLights only read
        // values. The set and enable calls are what configure the channel.
        channel.canBypassDnd();//可否绕过，请勿打扰模式
        channel.enableLights(true);//闪光
        channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);//锁屏不显示通知内容
        channel.setLightColor(Color.RED);//指示灯颜色
        channel.canShowBadge();
        channel.enableVibration(false);
        channel.getAudioAttributes();
        channel.getGroup();
        channel.setBypassDnd(true);
        channel.setVibrationPattern(new long[]{0});//设置震动频率
        channel.shouldShowLights();//是否会闪光
        // With a null channel sound, notifications on this channel play no sound on Android 8 and
        // later, even though the builder sets one.
        channel.setSound(null, null);
        getNotificationManager().createNotificationChannel(channel);
        return new NotificationCompat.Builder(this, CHANNEL_ID);
    }

    private NotificationManager getNotificationManager() {
        // Fetched on first use and reused afterwards.
        if (mNotificationManager == null) {
            mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return mNotificationManager;
    }


    public <T> void downLoadFile(String cv_file_url, long startPos, long contentLength) {
        Log.d("tjl", "正式下载文件，开始位置" + startPos + ",总长度" + contentLength);
        String fileName = (int) KPreferencesUtils.get(getApplicationContext(), "login_config", "Downloadapkversion", 0) + ".apk";
        File file = new File(Constants.NEW_VERSION_SOFTWARE_DIR.getAbsolutePath(), fileName);
        Log.i("loading", file.getAbsolutePath());
        // Equal non-zero sizes mean the complete file is already on disk, for example 10240 local
        // and 10240 remote. In that case it installs without a request and posts a finish event. A
        // pair of 0 and 0 falls through to a new download.
        if (contentLength == startPos && startPos > 0) { //已经下载完成了，直接安装
            Log.d("tjl", "正式下载文件，contentlength == startPos，已经下载完成，直接安装");
            AppUtil.installApk(this, file);
            ApkDownEvent apkDownEvent = new ApkDownEvent();
            apkDownEvent.setDownEventType(ApkDownEvent.DownEventType.type_finish);
            apkDownEvent.setApkFilePath(file.getAbsolutePath());
            EventBus.getDefault().post(apkDownEvent);
        } else {
            // Without connectivity nothing is downloaded and no event is posted, so listeners only
            // see the log line.
            if (!NetworkUtils.isHaveInternet()) {
                Log.d("tjl", "网络断开，未下载");
            } else {
                Log.d("tjl", "网络ok，下载");
                downLoadFileapk(cv_file_url, startPos, contentLength);
            }
        }
    }

    public <T> void downLoadFileapk(String cv_file_url, long startPos, long contentLength) {

        String fileName = (int) KPreferencesUtils.get(getApplicationContext(), "login_config", "Downloadapkversion", 0)
                + ".apk";
        // The same directory and file name are handed to DownloadUtil, so destFile names the path
        // the download is written to.
        File destFile = new File(Constants.NEW_VERSION_SOFTWARE_DIR.getAbsolutePath(), fileName);

        Log.d("tjl", "下载地址=" + cv_file_url);

        DownloadUtil.get().download(cv_file_url, fileName, Constants.NEW_VERSION_SOFTWARE_DIR.getAbsolutePath(), new DownloadUtil.OnDownloadListener() {

            @Override
            public void onDownloadSuccess(String path) {

                // Each listener callback posts its work to the main handler. EventBus posts, the
                // percent field and isDownLoading are therefore all changed on the main thread.
                XUtil.getMainHandler().post(() -> {
                    final File file = new File(path);
                    Log.i("tjl", "下载完成：path" + path);
                    ApkDownEvent apkDownEvent = new ApkDownEvent();
                    apkDownEvent.setDownEventType(ApkDownEvent.DownEventType.type_finish);
                    apkDownEvent.setApkFilePath(path);
                    EventBus.getDefault().post(apkDownEvent);
                // The finish event goes out before the file is moved to destFile and installed,
                // and it carries the path DownloadUtil reported.
                file.renameTo(destFile);
                //取消下载通知
                nm.cancel(NOTIFY_ID_DOWNSUCCESS);
                // Installs from destFile after the ongoing download notification has been
                // cancelled.
                AppUtil.installApk(ApkDownLoadingService.this, destFile);
                });
            }

            @Override
            public void onDownloading(int progress, long bytesRead, long total) {
                XUtil.getMainHandler().post(() -> {
                    Log.i("tjl", "执行update:bytesRead" + bytesRead + ",progress=" + progress);
                    // Reaching 100 clears the flag and posts a 100 percent event on every such
                    // callback, without the duplicate check used below.
                    if (progress >= 100) {
                        isDownLoading = false;

                        ApkDownEvent apkDownEvent = new ApkDownEvent();
                        apkDownEvent.setDownEventType(ApkDownEvent.DownEventType.type_downing);
                        apkDownEvent.setPercent(100);
                        EventBus.getDefault().post(apkDownEvent);
                    } else {
                        // The percent is recomputed from bytes; for example, 5120 of 10240 bytes
                        // gives 50. The float division makes a zero total give Infinity or NaN,
                        // which the int cast turns into Integer.MAX_VALUE or 0.
                        int percent = (int) (bytesRead * 100.0F / total);

                        if (ApkDownLoadingService.this.percent != percent) {
                            ApkDownLoadingService.this.percent = percent;
                            ApkDownEvent apkDownEvent = new ApkDownEvent();
                            apkDownEvent.setDownEventType(ApkDownEvent.DownEventType.type_downing);
                            apkDownEvent.setPercent(ApkDownLoadingService.this.percent);
                            EventBus.getDefault().post(apkDownEvent);
                        }
                        // Set on each update below 100, so new start commands are ignored while
                        // progress keeps arriving.
                        isDownLoading = true;
                    }
                });
            }

            @Override
            public void onDownloadFailed(Exception e) {
                XUtil.getMainHandler().post(() -> {

                    Log.d("tjl", "执行onError" + e.getMessage());
                    // Clearing the flag lets the next start command try again. The error event
                    // carries the exception message.
                    isDownLoading = false;

                ApkDownEvent apkDownEvent = new ApkDownEvent();
                apkDownEvent.setDownEventType(ApkDownEvent.DownEventType.type_error);
                apkDownEvent.setErrMsg(e.getMessage());
                EventBus.getDefault().post(apkDownEvent);
                });
            }

            @Override
            public void onStart() {
                // This log runs on the caller's thread. Only the notification and the start event
                // are posted to the main handler.
                Log.d("tjl", "执行onStart");
                XUtil.getMainHandler().post(() -> {
                   // Shows the ongoing download notification and posts type_start before any
                   // progress event.
                   createNotificationsucess(0, 0, 100);
                ApkDownEvent apkDownEvent = new ApkDownEvent();
                apkDownEvent.setDownEventType(ApkDownEvent.DownEventType.type_start);
                EventBus.getDefault().post(apkDownEvent);


                });
            }
        });

    }


}
