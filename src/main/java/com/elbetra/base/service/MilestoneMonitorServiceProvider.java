package com.elbetra.base.service;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.GpsSatellite;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.util.Log;
import android.widget.Toast;

import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.LatLngToStakeEvent;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts and binds MilestoneMonitorService, talks to it through a Messenger, and hands replies to
 * the listener. The no-argument Handler uses the constructing thread's Looper, so build this on a
 * thread that has one.
 */
public class MilestoneMonitorServiceProvider {

    /* ---------- | 消息对接器 | ---------- */

    // 接收服务端回复消息的Handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            processMessage(msg);
        }
    };

    //向远程Service发送消息的Messenger
    private Messenger mServiceMessenger;
    //与服务端Service连接的状态
    private boolean mIsBound;
    //是否已发起绑定
    private boolean mBindRequested;

    //当前界面的上下文对象
    private Context mContext;
    //当前的回调监听器
    private IRequestResultListener mListener;

    /**
     * mConnection must exist before onBindService runs, because bindService uses it.
     */
    public MilestoneMonitorServiceProvider(Context context, IRequestResultListener listener) {
        this.mContext = context;
        this.mConnection = onCreateServiceConnection();
        this.mListener = listener;
        //绑定服务
        this.onBindService();

    }
    public void setListener(IRequestResultListener listener) {
        this.mListener = listener;
    }



    public void onBindService() {
        if(mContext != null) {

            Intent intent = new Intent(mContext, MilestoneMonitorService.class);
            intent.setPackage("com.elbetra.patrolchat");

            // The service is started as well as bound, so it outlives the binding. The start is
            // skipped when the service is already running.
            if(!isServiceRunning(mContext, MilestoneMonitorService.class.getName())) {
                //判断android系统版本大于android O采取此方案启动服务
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                    mContext.startForegroundService(intent);
                }else{
                    mContext.startService(intent);
                }
            }

            // Binds through the application context, so unbind must use the same context, as it
            // does below.
            mContext.getApplicationContext().bindService(intent, mConnection, Context.BIND_AUTO_CREATE);
            mBindRequested = true;
        }
    }


    //停止位置服务
    public void endLocation() {
        //通知服务端停止定位
        if(mConnection != null) {
            // Before connection or after disconnect, mServiceMessenger is null and the send fails
            // quietly inside the catch.
            try {
                Message msg = Message.obtain();
                msg.replyTo = new Messenger(this.mHandler);
                msg.what = 206;
                mServiceMessenger.send(msg);
            } catch(Exception e) {

            }
        }
    }

    private ServiceConnection mConnection;// 上下文对象的Service连接（用于接收与服务端的保持连接状态回调）
    //创建与Service的连接
    public ServiceConnection onCreateServiceConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder iBinder) {
                // Sends 202 with mHandler as replyTo, so the service's answers arrive in
                // processMessage.
                Log.e("ServiceConnection", name.getClassName());
                //获取远程服务端
                mServiceMessenger = new Messenger(iBinder);
                mIsBound = true;
                //向服务端申请位置服务
                try {

                    Message msg = Message.obtain();
                    msg.replyTo = new Messenger(mHandler);
                    msg.what = 202;
                    mServiceMessenger.send(msg);

                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // After this, sends fail; unbind still releases the binding.
                mServiceMessenger = null;
                mIsBound = false;
            }
        };
    }

    //解绑位置客户端
    public void dismissService() {
        // Stop is sent first, while the connection is still live, then the binding is released.
        this.endLocation();
        this.unbind();
    }

    //连接的解绑
    private void unbind() {
        try {
            //释放与服务端的连接
            if (mIsBound || mBindRequested) {
                try {
                    //告诉服务端，我要与你解绑
                    Message msg = Message.obtain();
                    msg.replyTo = new Messenger(mHandler);
                    msg.what = 203;
                    mServiceMessenger.send(msg);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                //解绑并停止服务
                if(mContext != null) {
                    Intent intent = new Intent(mContext, MilestoneMonitorService.class);
                    intent.setPackage("com.elbetra.patrolchat");

                    // The service was started too, so unbinding alone would not stop it.
                    // stopService follows.
                    mContext.getApplicationContext().unbindService(mConnection);
                    mContext.getApplicationContext().stopService(intent);
                }

                mIsBound = false;
                mBindRequested = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("tjl", "unbind报错,e.msg=" + e.getMessage());
        }
    }



    // 私有方法
    private int mSatelliteCount = -1;
    //接收服务端返回的消息
    private void processMessage(Message msg) {
        // Codes must match those the service sends. Unknown codes are ignored.
        switch (msg.what) {
            case 102: //匹配结果
                // Null when the key is missing. It is passed on unchanged.
                MilestoneInfo resultInfo = (MilestoneInfo) msg.getData().getSerializable("data");
                if(mListener != null) mListener.onRequestResult(resultInfo);
                break;
            case 103: //启用GPS的请求
                if(this.mListener != null)
                {
                    this.mListener.onEnableGps(null);
                }
                break;
            case 104: //GPS开启成功
                Toast.makeText(mContext, "GPS模块开启成功！", Toast.LENGTH_SHORT).show();
                break;
            case 105: //GPS状态变化
                // getInt returns 0 for a missing key, and 0 equals
                // LocationProvider.OUT_OF_SERVICE.
                int onStatusChanged_arg1 = msg.getData().getInt("onStatusChanged_arg1");
                int screenCount =  msg.getData().getInt("satellites");
                switch (onStatusChanged_arg1) {
                    case LocationProvider.AVAILABLE :
                        // Cached for the 106/1 notice. -1 means no count has been received yet.
                        mSatelliteCount = screenCount;
                        Toast.makeText(mContext, "当前卫星数："+ screenCount, Toast.LENGTH_SHORT).show();

                        break;
                    case LocationProvider. OUT_OF_SERVICE :
                        if(mListener != null) {
                            // Two notices in a row, so the listener ends up with the second one
                            // last.
                            mListener.refreshNotice("GPS服务暂不可用！");
                            mListener.refreshNotice("GPS无法定位！");
                        }
                        break;
                    case LocationProvider. TEMPORARILY_UNAVAILABLE :
                        Toast.makeText(mContext, "正在重新获取GPS定位信息...", Toast.LENGTH_SHORT).show();
                        if(mListener != null) mListener.refreshNotice("GPS无法定位！");
                        break;
                }
                break;
            case 106: //GPS状态提示
                String gpsStatusMessage = "";
                switch (msg.arg1) {
                    case 1:
                        gpsStatusMessage = "正在定位中...卫星数"+mSatelliteCount;
                        if(mListener != null) mListener.refreshNotice(gpsStatusMessage);
                        break;
                    case 2:
                        gpsStatusMessage = "正在获取定位信息..";
                        if(mListener != null) mListener.refreshNotice(gpsStatusMessage);
                        break;
                    case 3:
                        gpsStatusMessage = "已定位，线路桩号匹配中...";
                        if(mListener != null) mListener.refreshNotice(gpsStatusMessage);

                        break;
                    case 4:
                        //获取所有搜索到的GPS卫星
                        int quantity = 0;
                        // Counts satellites from the platform's GpsStatus rather than the message.
                        // The count only updates the cache; the listener is not called.
                        Iterator<GpsSatellite> iterator = ((LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE))
                                .getGpsStatus(null).getSatellites().iterator();
                        while(iterator.hasNext()) {
                            iterator.next();
                            quantity++;
                        }
                        if(mSatelliteCount != quantity) mSatelliteCount = quantity;

                        break;
                }
                break;
            case 107: //位置桩号信息
                //获取地址信息并进行解析
                Bundle dataBundle = msg.getData();
                // The event is posted before the listener call, and only when the key is present.
                if(dataBundle.containsKey("GpsMilestoneInfo")) {
                    MilestoneInfo milestoneInfo = (MilestoneInfo) dataBundle.getSerializable("GpsMilestoneInfo");
                    //不论是否成功, 一定要抛出桩号信息
                    EventBus.getDefault().post(new LatLngToStakeEvent(milestoneInfo));
                    if(mListener != null) mListener.refreshMilestoneInfo(milestoneInfo);
                }
                break;

            //------------------------------------------------------------------------------------
            case 1010: //未匹配到路线桩号
                if(mListener != null) mListener.refreshNotice("未匹配到路线桩号");
                break;
            case 1008: //WGS84坐标
                if(mListener != null) {
                    Bundle gpsLatLngData = msg.getData();
                    // Null if the key is missing.
                    Gps wgs84Gps = (Gps)gpsLatLngData.getSerializable("wgs84Gps");
                    mListener.onGpsLatLngNotify(wgs84Gps);
                }
                break;
        }
    }

    //监测服务状态

    /**
     * 根据类名判断该Service是否处于运行状态
     * @param context 上下文对象
     * @param serviceName Service的完整类名
     * @return 是否正在运行
     */
    public static boolean isServiceRunning(Context context, final String serviceName) {
        //获取Android系统的Service管理器，然后根据Service的类名检测该Service的运行状态
        int maxNumbers = 30;
        // The first call with 30 only checks for an empty list. The second fetches every entry.
        boolean isWorking = false;
        ActivityManager myManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        if(myManager.getRunningServices(maxNumbers).size() <= 0){//若运行的服务数量为0，返回false
            return false;
        }

        List<ActivityManager.RunningServiceInfo> runningService = myManager.getRunningServices(Integer.MAX_VALUE);
        Iterator<ActivityManager.RunningServiceInfo> iterator = runningService.iterator();
        while(iterator.hasNext()) {
            ActivityManager.RunningServiceInfo serviceInfo = iterator.next();
            // Matches by full class name only, in any process.
            if(serviceName.equals(serviceInfo.service.getClassName())) {
                isWorking = true;
                break;
            }
        }
        return isWorking;
    }

}
