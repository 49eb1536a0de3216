/*
 * Runs in the background and polls the database upload sync every two minutes, through a
 * self-rescheduling MSG_SYNC message on a Handler. A poll is skipped while a sync up or a sync
 * down is already running, and no upload starts without network. DataSyncEvent messages arriving
 * over EventBus restart or stop the polling. Upload progress is posted back over EventBus as
 * UpProgressEvent.
 */
package com.elbetra.base.service;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.xuexiang.xutil.net.NetworkUtils;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.datasync.DataBaseSyncUpUtils;
import com.elbetra.base.datasync.SyncUpListener;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.eventbusbean.UpProgressEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述　: 独立的后台数据上传服务,里面做了无网络时不上传的处理
 */
public class DataSyncService extends Service {
    //控制轮询的间隔时间，两分钟轮询一次
    private static final int TIME_SPAN = 120 * 1000;

    /**
     * The only message the handler acts on; removing it from the queue stops polling.
     */
    private static final int MSG_SYNC = 1000;

    private Handler mHandler;

    public static final String DataSync_Service_Name = "com.elbetra.base.service.DataSyncService";

    /**
     * Skips startService if ActivityManager already lists the service by its class name.
     */
    public static void StartDataSyncService(Context context) {
        if (!isServiceRunning(context, DataSync_Service_Name)) {
            context.startService(new Intent(context, DataSyncService.class));
            Log.d("数据上传", "DataSyncService服务正常启动");
        } else {
            Log.d("数据上传", "DataSyncService服务正在运行，请勿启动多次");
        }
    }

    public static void StopDataSyncService(Context context) {
        context.stopService(new Intent(context, DataSyncService.class));
    }

    @Override
    public void onCreate() {
        super.onCreate();


        //注册该类的监听事件
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Created in onCreate on the main thread, so each poll runs there. Every MSG_SYNC
        // schedules the next one after TIME_SPAN even when the sync is skipped, keeping the chain
        // alive.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

                if (msg.what == MSG_SYNC) {
                    boolean pullFlag = DataBaseSyncDownUtils.getInstance(getApplicationContext()).isDownFlag();
                    boolean pushFlag = DataBaseSyncUpUtils.getInstance().isSyncFlag();
                    // Prevents a new upload from overlapping one already in progress or a running
                    // download.
                    if (!pushFlag && !pullFlag) {
                        pushData();
                    }
                    mHandler.sendEmptyMessageDelayed(MSG_SYNC, TIME_SPAN);
                }

                return false;
            }
        });
        // The first poll runs 5 s after the service is created, then every 120 s.
        mHandler.sendEmptyMessageDelayed(MSG_SYNC, 5 * 1000);

    }

    //接收到发送过来的消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DataSyncEvent event) {
        Log.v("SyncDebug", "收到上传任务" + event.getSyncAction());
        // Action 1 restarts polling, action 2 stops it, and any other value is ignored.
        if (event != null && event.getSyncAction() == 1) {
            // Restarts the polling chain with a sync in 4 s, replacing any pending one.
            startPushData();
        } else if (event != null && event.getSyncAction() == 2) {
            cancelPushData();
        }
    }

    private void startPushData() {
        if (mHandler != null) {
            // Removing the pending message first keeps a single polling chain, so repeated events
            // never stack up parallel polls.
            mHandler.removeMessages(MSG_SYNC);
            mHandler.sendEmptyMessageDelayed(MSG_SYNC, 4 * 1000);
        }
    }

    public void cancelPushData() {
        // Polling stays stopped until a DataSyncEvent with action 1 arrives.
        if (mHandler != null) {
            mHandler.removeMessages(MSG_SYNC);
        }
    }


    private void pushData() {

        boolean networkisConnected = NetworkUtils.isHaveInternet();

        if (networkisConnected) {
            // State from the previous run is reset before every new upAll.
            DataBaseSyncUpUtils.getInstance().reset();
            DataBaseSyncUpUtils.getInstance().upAll(new SyncUpListener() {
                @Override
                public void start(List<String> tableName) {
                    // The start event reports 0 of 100 so that observers begin from zero.
                    UpProgressEvent upProgressEvent = new UpProgressEvent();
                    upProgressEvent.setCurrentCount(0);
                    upProgressEvent.setCurrentPercent(0);
                    upProgressEvent.setTotalCount(100);
                    EventBus.getDefault().post(upProgressEvent);

                }

                @Override
                public void publishTotalProgress(int current, int total, int percent) {
                    UpProgressEvent upProgressEvent = new UpProgressEvent();
                    upProgressEvent.setCurrentCount(current);
                    upProgressEvent.setCurrentPercent(percent);
                    upProgressEvent.setTotalCount(total);
                    EventBus.getDefault().post(upProgressEvent);

                }

                @Override
                public void finishAll() {

                }

                @Override
                public void error(int code, String msg, String backMessage) {

                }
            });
        } else {
            Log.d("数据上传", "后台下载服务未执行，原因：没有网络");
        }

    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Returns the default Service result, which is START_STICKY for current target SDKs.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {

        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Log.e("数据上传", "服务onDestroy执行了");
        // Pending polls are removed and the handler nulled, so startPushData and cancelPushData do
        // nothing after destruction.
        DataBaseSyncUpUtils.getInstance().release();
        if (mHandler != null) {
            mHandler.removeMessages(MSG_SYNC);
            mHandler = null;
        }
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    /**
     * @Description 判断服务是否正在运行  className 填写包名 + 类名 调用的方法示例：
     * isServiceRunning(this,"com.xxx.xxx.services.MusicPlayService")
     */
    public static boolean isServiceRunning(Context context, String className) {
        // An empty name returns false; otherwise at most 30 running services are checked for an
        // exact class-name match.
        if (TextUtils.isEmpty(className))
            return false;
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ArrayList<ActivityManager.RunningServiceInfo> serviceList = (ArrayList<ActivityManager.RunningServiceInfo>) activityManager
                .getRunningServices(30);
        for (int i = 0; i < serviceList.size(); i++) {
            if (serviceList.get(i).service.getClassName().toString().equals(className)) {
                isRunning = true;
                break;
            }
        }
        return isRunning;
    }


}
