/*
 * Foreground service that announces structures near the user's current stake position. onCreate
 * builds a three-thread pool, starts the service in the foreground with a notification and starts
 * TextToSpeech asynchronously. Each bind returns a fresh StructureRemindBinder; its
 * refreshMilestoneInfo runs on that pool under a lock, reloads structures from the local database
 * when the position has moved far enough, keeps those within the remind distance, works out which
 * are new since the previous call, speaks the first new one and posts the result on EventBus. The
 * cache and reminder history live in each binder, while the TTS engine and its ready flag belong
 * to the service and are shared.
 */
package com.elbetra.feature.structureremind.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.base.eventbusbean.StructureRemindResultEvent;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.service.RoadDirection;
import com.elbetra.patrolchat.R;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 构造物提醒Service，根据桩号信息查询数据库返回数据
 */
public class StructureRemindService extends Service {

    private TextToSpeech textToSpeech;// 声明 TTS 实例
    /**
     * Set only from the TTS init callback; speakTts stays silent until it becomes true.
     */
    private boolean isTtsInitSuccess = false; //tts加载成功与否

    private NotificationCompat.Builder builder;
    private NotificationManager manager;
    /**
     * Id of the foreground notification; updateNotification posts under the same number, 102, so
     * it replaces this notification instead of adding another.
     */
    private final static int Struct_Notify_Code = 102;

    /**
     * Built once in onCreate from schedulerExecutor; every refreshMilestoneInfo call runs on it,
     * so at most three run at once and the binder's lock orders them.
     */
    private Scheduler scheduler; //rxjava共用线程池
    private ExecutorService schedulerExecutor;

    public StructureRemindService() {}



    /**
     * onBind，Activity 与 Service 建立关联调用
     */
    @Override
    public IBinder onBind(Intent arg0) {
        // A new binder per bind, so each client starts with an empty cache and reminder history
        // that no other binder shares.
        StructureRemindBinder binder = new StructureRemindBinder();
       Log.v("tjl","StructureRemindService：onBind()执行,内存地址:"+binder.toString());
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
       Log.v("tjl","StructureRemindService：onStartCommand()执行");
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * service创建只执行1次，唤醒调用onStartCommand()
     */
    @Override
    public void onCreate() {
        // Three fixed threads wrapped as an RxJava scheduler; the executor is shut down again in
        // onDestroy.
        if(scheduler == null){
            schedulerExecutor = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(schedulerExecutor);
        }
        // startForeground runs inside this call, so the service is already in the foreground
        // before any matching work is queued.
        createNotification();

        initTts();

        super.onCreate();
    }

    /**
     * 与 Activity 断开关联调用
     */
    @Override
    public boolean onUnbind(Intent intent) {
       Log.v("tjl","StructureRemindService：unBindeService()执行");
        return super.onUnbind(intent);
    }

    /**
     * service销毁时调用
     */
    @Override
    public void onDestroy() {
       Log.v("tjl","StructureRemindService：onDestroy()执行");
        // 释放 TTS
        if(textToSpeech != null){
            // stop drops any queued speech before shutdown releases the engine; nulling the field
            // makes later speakTts calls return early.
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
           Log.d("tjl","释放tts");
        }
        super.onDestroy();
        // shutdown lets running tasks finish but rejects new ones; the scheduler is dropped
        // together with it so it is not reused.
        if (schedulerExecutor != null) {
            schedulerExecutor.shutdown();
            schedulerExecutor = null;
            scheduler = null;
        }
    }

    // 静止默存活运行用构建notification
    private void createNotification(){
        manager= (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        // This channel id must equal the one passed to the builder below, since the notification
        // is posted to the channel with that id.
        NotificationChannel notificationChannel = new NotificationChannel("com.elbetra.patrolchat", "构造物提醒程序", NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.enableLights(true);
        notificationChannel.setShowBadge(true); //是否在桌面icon右上角展示小红点
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);  //在不同设备的锁屏界面中显示通知与否
        manager.createNotificationChannel(notificationChannel);

        builder= new NotificationCompat.Builder(this,"com.elbetra.patrolchat");
        NotificationCompat.BigTextStyle bigTextStyle=new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText("正在进行构造物提醒,请勿关闭通知");
        builder
                .setStyle(bigTextStyle)//样式
                .setContentTitle("构造物提醒程序")//标题
                .setWhen(System.currentTimeMillis())//通知创建时间
                .setSmallIcon(R.drawable.shulutongicon_glj)//小图标
                .build();
        // The builder stays in a field so updateNotification can restyle and repost this same
        // notification.
        startForeground(Struct_Notify_Code, builder.build());
    }

    private void updateNotification(String content){
        // Returns silently if called before createNotification has set up the builder.
        if(builder == null){return;}
        NotificationCompat.BigTextStyle bigTextStyle=new NotificationCompat.BigTextStyle();
        long time = System.currentTimeMillis()/1000;
        bigTextStyle.bigText(content);
        bigTextStyle.setBigContentTitle("构造物提醒程序构造物提醒程序构造物提醒程序");
        builder.setStyle(bigTextStyle);
        //构建完成
        manager.notify(102, builder.build());
    }

    /**
     * 初始化tts语音播报
     */
    private void initTts(){
        // The engine starts asynchronously; the lambda runs later, and until then textToSpeech
        // exists but isTtsInitSuccess is still false.
        textToSpeech = new TextToSpeech(StructureRemindService.this,  status -> {
           Log.v("tjl","加载tts:TextToSpeech onInit status = " + status);
            if (status == TextToSpeech.SUCCESS) {
                // 设置使用中文播放
                int result = textToSpeech.setLanguage(Locale.CHINESE);

                // LANG_AVAILABLE, LANG_COUNTRY_AVAILABLE and LANG_COUNTRY_VAR_AVAILABLE all count
                // as success.
                isTtsInitSuccess = result >= TextToSpeech.LANG_AVAILABLE;
               Log.v("tjl","设置tts:setLanguage "+ result);

                // The listener only logs; no reminder logic depends on speech progress.
                textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String id) {
                       Log.v("tjl","tts：onStart，id="+id);
                    }

                    @Override
                    public void onDone(String id) {
                       Log.v("tjl","tts：onDone，id="+id);
                    }

                    @Override
                    public void onError(String s) {
                       Log.e("tjl","tts：onError，id="+s);
                    }
                });
            }
        });
    }

    /**
     * 内部类
     */
    public class StructureRemindBinder extends Binder {
        // 查询的初始的距离范围 lat_lng_span
        private final static double lat_lng_span = 20.0;
        // GPS距离相邻匹配完成距离，只有距离该位置Gps距离超过tempDistance，才会更新数据库查询条件，避免短时间内频繁更新数据库查询(米)
        private final static int tempDistance = 1000;
        // 距离比较的基准Gps
        private Gps lastQueryGps = null;
        // 本地匹配数据暂存区(只有距离上次位置Gps偏差指定距离后才会更新)
        private List<TSysStructure> tSysStructuresTemp = new ArrayList<>();

        // 最后提醒的构造物数组
        private List<TSysStructure> lastRemindStructures = new ArrayList<>();

        // 提醒阈值 500米
        public final static int remindDistance = 500;

        // 防止本地查询数据冲突
        private final Object Locker = new Object();

        /**
         * When false, structures are still matched and posted on EventBus; only the spoken
         * announcement is skipped.
         */
        private boolean isOpenVoice = true;

        public void changeVoiceConfig(boolean isOpen){
            isOpenVoice = isOpen;
        }

        // 刷新当前构造物匹配的结果
        public void refreshMilestoneInfo(MilestoneInfo currentMilInfoVo){
            // Does no work unless a milestone number and a non-empty rsId are present, because the
            // query is built from both.
            if(currentMilInfoVo == null || currentMilInfoVo.getMilestoneNo() == null || TextUtils.isEmpty(currentMilInfoVo.getRsId())){
                return;
            }
            Observable
                    .create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) {
                            // Calls can run on up to three pool threads; the lock makes each call
                            // read and update the cache and lastRemindStructures as a whole.
                            synchronized (Locker){
                                try{
                                    // lastQueryGps is assigned only while it is null, so the
                                    // distance below is measured from the first position this
                                    // binder received.
                                    if(lastQueryGps == null){
                                       lastQueryGps = currentMilInfoVo.getWgs84Gps();
                                    }
                                    float distance = AMapUtils.calculateLineDistance(
                                            new LatLng(lastQueryGps.getWgLat(),lastQueryGps.getWgLon()),
                                            new LatLng(currentMilInfoVo.getWgs84Gps().getWgLat(),currentMilInfoVo.getWgs84Gps().getWgLon()));

                                    // Example: the first call gives 0 m and loads the cache; a
                                    // call 300 m away reuses it; one 1200 m away, over
                                    // tempDistance of 1000, reloads it. An exact 0 m also reloads.
                                    Log.v("tjl","与上一次间隔:"+distance);
                                    // 只有距离上次位置Gps偏差超过指定距离后才重新查询数据库（减小数据库查询次数）
                                    if(distance > tempDistance || distance == 0){
                                        // The cache is emptied before the query, so if the query
                                        // throws the cache stays empty until the next reload.
                                        tSysStructuresTemp.clear();
                                        DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TSysStructure.class);
                                        Float mileStone = currentMilInfoVo.getMilestoneNo();
                                        String sqlStr =  "select * from TSysStructure";
                                        // The stake window is the milestone number plus or minus
                                        // lat_lng_span, e.g. milestone 35.5 queries stakes 15.5 to
                                        // 55.5, limited to the current rsId with its quotes
                                        // doubled.
                                        sqlStr += " where(" ;
                                        // 根据桩号查询指定桩号范围内的构造物
                                        sqlStr += "stake between " + (mileStone - lat_lng_span) + " and " +(mileStone + lat_lng_span);
                                        // 转义单引号，避免破坏SQL语句
                                        sqlStr += ") and rsId = '" + currentMilInfoVo.getRsId().replace("'", "''") + "'";

                                        List<TSysStructure> tSysStructureList = dbService.queryDataBySql(sqlStr,dbService.getDao().getRawRowMapper());
                                       Log.d("tjl","距离超出tempDistance:查询出来数据:"+ tSysStructureList.size() + ",当前桩号:"+currentMilInfoVo.getMilestoneDesc());
                                        // 替换缓存
                                        tSysStructuresTemp.addAll(tSysStructureList);
                                    }
                                    // Runs on every call, cached or not: direction 1 maps to
                                    // UP_DIRECTION, any other value to DOWN_DIRECTION, and a null
                                    // direction leaves each entry unchanged; setDistance receives
                                    // the current milestone number. The list is then sorted by
                                    // TSysStructure's own ordering and only entries whose
                                    // getDistance() is below remindDistance in magnitude are kept.
                                    tSysStructuresTemp.forEach(t->{
                                        if(currentMilInfoVo.getRoadDirection() != null){
                                            t.setDirection(currentMilInfoVo.getRoadDirection().intValue() == 1
                                                    ? RoadDirection.UP_DIRECTION : RoadDirection.DOWN_DIRECTION);}
                                        t.setDistance(currentMilInfoVo.getMilestoneNo());
                                    });
                                    // 数组按照桩号升序排列
                                    Collections.sort(tSysStructuresTemp);
                                    // 筛选所有距离符合预设值的构造物
                                    List<TSysStructure> currentTStructures =
                                            tSysStructuresTemp.stream()
                                            .filter(t-> Math.abs(t.getDistance()) < remindDistance)
                                            .collect(Collectors.toList());

                                    // 设置相同实体的提醒时间,currentTStructures遍历设置
                                    currentTStructures.forEach(structure ->{
                                        // 二者id相同,设置与上一次获得的实体一样的remindTime
                                        List<TSysStructure> temp = lastRemindStructures.stream()
                                                .filter(last -> TextUtils.equals(last.getId(), structure.getId())).collect(Collectors.toList());
                                        // Matching is by id, so a structure that stays in range
                                        // keeps the time it was first reminded, and one seen for
                                        // the first time gets the current time.
                                        if(temp.size() > 0){
                                            structure.setRemindTime(temp.get(0).getRemindTime()); //如果有重复实体，设定提醒时间为上一次的提醒时间
                                        }else {
                                            structure.setRemindTime(System.currentTimeMillis());
                                        }
                                    });

                                    // 当前查询的构造物数组没有在之前的提醒过的数组,新增的构造物数据
                                    List<TSysStructure> newList =
                                            currentTStructures.stream()
                                            .filter(curr -> lastRemindStructures.stream().noneMatch(last -> TextUtils.equals(curr.getId(),last.getId())))
                                            .collect(Collectors.toList());

                                   // Example: last call {A, B}, now in range {B, C}: newList is
                                   // {C}, B keeps its earlier remindTime, and lastRemindStructures
                                   // becomes {B, C}. A structure that leaves range and comes back
                                   // counts as new again.
                                   Log.v("tjl","当前结果数据:"+currentTStructures.size()+",新增:"+newList.size());

                                    // Replaced only after newList is computed, because newList
                                    // compares against the previous contents.
                                    lastRemindStructures.clear();
                                    lastRemindStructures.addAll(currentTStructures);
                                    currentTStructures.forEach(s->Log.v("tjl","当前匹配数据:"+s.toString()));
                                    newList.forEach(s->Log.v("tjl","新增数据:"+s.toString()));

                                    // 新增的构造物数组中的第一个，需要播报
                                    if(newList.size() > 0 && isOpenVoice){
                                        // Only the first new entry in sorted order is spoken; any
                                        // others from the same call appear only in the posted
                                        // event.
                                        TSysStructure speakStructure = newList.get(0);
                                        speakTts(speakStructure);
                                    }

                                    // The event carries the new entries, all entries now in range
                                    // and the milestone that produced them; it is posted from the
                                    // pool thread.
                                    StructureRemindResultEvent remindResultEvent = new StructureRemindResultEvent();
                                    remindResultEvent.setNewAddData(newList);
                                    remindResultEvent.setNowRemindStructures(currentTStructures);
                                    remindResultEvent.setCurrentMilInfoVo(currentMilInfoVo);
                                    // 发送匹配数据给界面
                                    EventBus.getDefault().post(remindResultEvent);
                                }catch (Exception e){
                                    e.printStackTrace();
                                    Log.e("tjl","查询本地数据出错："+e.getMessage());
                                }
                            }
                            // Emitted after the lock is released, whether or not the work above
                            // threw; the subscriber ignores the value.
                            emitter.onNext("载入成功");
                        }
                    })
                    .subscribeOn(scheduler)
                    .unsubscribeOn(scheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((s) -> {
                    });
        }

        /**
         * TTS语音播放
         */
        private void speakTts(TSysStructure speakStructure){
            String speakMsg = "前方发现"+speakStructure.getStructName();
            // Speaks nothing until the engine exists and its language setup succeeded.
            if(textToSpeech == null || !isTtsInitSuccess){
                Log.v("tjl","tts初始化失败");
                return;
            }

            // QUEUE_FLUSH cuts off any announcement still playing, so a newer structure replaces
            // an older one; every utterance uses the same id, 001.
            int speak = textToSpeech.speak(speakMsg, TextToSpeech.QUEUE_FLUSH,null,"001");
            Log.v("tjl","spenak后返回:"+speak);
        }

        /**
         * 通知Gps变更
         */
        public void notifyGps(Gps gps){

        }
    }
}
