/*
 * Records a patrol video while logging the device's track into the local database, then saves a
 * summary row for the patrol. Setup creates a patrol id, loads the watermark settings, starts a
 * one-second watermark refresh loop, posts an event that starts location updates, and asks for
 * partner, car and notes. The location listener fills the shared fields that both the watermark
 * loop and the track writer read. A record-start event inserts the patrol row and starts writing
 * one track point per second, and a record-end event stops the writing. The camera's finish
 * callback then sums the track distance, updates the row and closes the screen with RESULT_OK.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import butterknife.BindView;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.eventbusbean.DataSyncEvent;
import com.elbetra.base.eventbusbean.MilestoneMonitorEventBean;
import com.elbetra.base.service.IRequestResultListener;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.feature.fastpatrol.entity.MarkConfigVo;
import com.elbetra.feature.fastpatrol.entity.VideoTakeEvent;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.view.Camera2View;
import com.elbetra.feature.videopatrol.view.VideoPatrolBzDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import java.sql.SQLException;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class VideoCollect2Activity extends BaseQMUIActivity {
    @BindView(R.id.c2_back)
    ImageView c2_back;

    @BindView(R.id.xxx)
    Camera2View camera2View;

    private QMUITipDialog tipDialog = null;

    /**
     * Random UUID created once per screen in initView. It links every PawGps track row to the
     * PawPatrol row and is also handed to the camera view.
     */
    private String ppId = null; //PawPatrol ID
    /**
     * The same instance is inserted when recording starts and updated in saveKxBean, so the update
     * targets the row keyed by ppId.
     */
    private PawPatrol pawPatrol = null;

    //实例化 Service 返回vo监听
    private IRequestResultListener mRequestResultListener = new IRequestResultListener() {
        @Override
        public void onRequestResult(MilestoneInfo info) {

        }

        @Override
        public void refreshNotice(String notieDes) {

        }

        @Override
        public void refreshMilestoneInfo(MilestoneInfo info) {
            // These copies are the only path by which milestone data reaches the watermark loop
            // and writeFile; until the first callback they keep their initial empty or zero
            // values.
            roadCode =info.getRoadCode();
            roadName= info.getRoadName();
            milestoneNo= info.getMilestoneNo().floatValue();
            milestoneDesc= info.getMilestoneDesc();
            // A null direction falls back to 1, which is also the field's initial value.
            roadDirection= info.getRoadDirection()==null?1:info.getRoadDirection();
            roadDirectionDesc= info.getRoadDirectionDesc();

            // fyhasKey is true when the section id is empty. In that case the base road's id and
            // name are used instead, and both become "" if there is no base road.
            boolean fyhasKey = TextUtils.isEmpty(info.getRsId());
            if(!fyhasKey){
                rsId= info.getRsId();
                rsName= info.getBaseRoadSection()!=null?info.getBaseRoadSection().getRsName():"";
            }else{
                rsId= info.getBaseRoad()!=null? info.getBaseRoad().getrId() :"";
                rsName=info.getBaseRoad()!=null? info.getBaseRoad().getrName():"";
            }

            // A null speed is stored as 0.
            speed= info.getSpeed()!=null?info.getSpeed().floatValue():0.0f;
        }

        @Override
        public boolean onEnableGps(String hint) {
            return false;
        }

        @Override
        public void onGpsEnabled(boolean enable) {

        }

        @Override
        public void onGpsLatLngNotify(Gps gps) {
            // Raw WGS coordinates are kept as doubles. The string copies are rounded to 6 decimals
            // for the watermark and track rows, e.g. 30.1234567 becomes "30.123457".
            latitude = gps.getWgLat();
            longitude = gps.getWgLon();

            lat = NumberUtil.round(latitude,6).doubleValue()+"";
            lng = NumberUtil.round(longitude,6).doubleValue()+"";
        }
    };
    /**
     * Watermark settings read by the refresh loop each tick; assigned only through setConfig.
     */
    MarkConfigVo mMarkConfigDTO = null;
    /**
     * Keeps start and stop events from being posted twice for the same state.
     */
    boolean isStartPoiService = false; //是否开启 定位服务

    MilestoneInfo mMilestoneInfo = null;

    /**
     * These stay empty until the first GPS notification, so early watermarks and track points
     * carry empty coordinates.
     */
    String lat = "";
    String lng = "";

    String roadCode = "";
    String roadName = "";
    double milestoneNo = 0.0;
    String milestoneDesc = "";
    int roadDirection = 1;
    String roadDirectionDesc = "";
    String rsId = "";
    String rsName = "";
    float speed = 0;

    double latitude = 0.0;
    double longitude = 0.0;

    /**
     * Drives the watermark refresh loop; it is set to null in onDestroy after its callbacks are
     * removed.
     */
    private Handler addWordsHandler=new Handler();
    //定时写入任务
    Handler h = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Each message writes one track point and schedules the next one 1 s later. Once
            // started, the loop runs until endTimeHandler or onDestroy removes the pending
            // messages.
            writeFile();
            sendMsgDelayed();
            return false;
        }
    });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses c2_back and camera2View, so it runs only after the layout is set.
        setContentView(R.layout.activity_video_collect_2);
        initView(savedInstanceState);
    }

    private void initView(Bundle savedInstanceState) {
        c2_back.setOnClickListener(view -> {
            onBackPressed();
        });

        camera2View.setBaseFragment(this);
        camera2View.initCamera();
        // The recorded file path and its duration go to saveKxBean, which saves the patrol and
        // finishes the activity.
        camera2View.setFinishListener((path,duration)->{
            saveKxBean(path,duration);
        });

        ppId = UUID.randomUUID().toString();
        camera2View.setPpId(""+ppId);

        pawPatrol = new PawPatrol();

        //读取水印配置信息
        String configStr = (String) KPreferencesUtils.get(getContext(), "fp_setting_file", "fp_setting_key", "");
        // Falls back to a default config with the location description off when nothing is stored
        // or the stored text is not JSON. The local result reaches the field only through
        // setConfig.
        MarkConfigVo mMarkConfigDTO = new MarkConfigVo();
        if (StrUtil.isNotEmpty(configStr) && JSONUtil.isJson(configStr)) {
            mMarkConfigDTO = new Gson().fromJson(configStr, MarkConfigVo.class);
        } else {
            mMarkConfigDTO.setLocationDesc(false);//初始默认关闭在地位置取消
        }
        setConfig(mMarkConfigDTO, false);

        // The timer starts before location updates, so the first ticks draw empty location text.
        doStartTimmer();
        startPoiService();
        showInputPatrolInfoDialog();
    }

    private void setConfig(MarkConfigVo mConfig,boolean isRefreshView) {
        this.mMarkConfigDTO = mConfig;
    }

    /**
     * These are null until the dialog is confirmed. They are copied into the patrol row at
     * recording start, and bz is also drawn on the watermark.
     */
    private String patrolPerson = null,carNo = null,bz = null;

    private void showInputPatrolInfoDialog(){
        String patrolPerson_lastTime = (String) KPreferencesUtils.get(getContext(), "paw_config", "patrol_person", "");
        String carNo_lastTime = (String) KPreferencesUtils.get(getContext(), "paw_config", "car_no", "");

        // Prefilled with the partner and car saved by the last confirm; the notes always start
        // blank.
        VideoPatrolBzDialog mddd = new VideoPatrolBzDialog(getContext(),patrolPerson_lastTime,carNo_lastTime,"");
        mddd.setOnVideoPatrolBzDoneListener(new VideoPatrolBzDialog.OnVideoPatrolBzDoneListener() {
            @Override
            public void onVideoPatrolBzDone(String patrolPerson_, String carNo_, String bz_) {
                patrolPerson = patrolPerson_;
                carNo = carNo_;
                bz = bz_;

                // Only the partner and car are remembered for next time, not the notes.
                KPreferencesUtils.put(getContext(), "paw_config", "patrol_person",patrolPerson);
                KPreferencesUtils.put(getContext(), "paw_config", "car_no",carNo);
            }

            @Override
            public void onVideoPatrolBzCancel() {
                // Cancel goes through the back button, so doOnBackPressed still refuses to leave
                // while recording. The dialog cannot be dismissed any other way because of the two
                // calls below.
                c2_back.performClick();
            }
        });
        mddd.setCancelable(false);
        mddd.setCanceledOnTouchOutside(false);
        mddd.show();
    }

    /**
     * 开启 定位服务
     */
    private void startPoiService(){
        // The start event carries the listener so that whichever subscriber handles
        // MilestoneMonitorEventBean can report location and milestone data back.
        if(!isStartPoiService){
            MilestoneMonitorEventBean mmEvBean = new MilestoneMonitorEventBean();
            mmEvBean.setStart(true);
            mmEvBean.setListener(mRequestResultListener);//添加监听Activity
            EventBus.getDefault().post(mmEvBean);
            isStartPoiService = true;
            MyToastUtil.showShort(getContext(),"定位服务启动成功");
        }else{
            MyToastUtil.showShort(getContext(),"定位服务已启动");
        }
    }

    /**
     * 关闭 定位服务
     */
    private void stopPoiService(){
        // A stop event is posted only if a start was posted; the flag is cleared either way.
        if(isStartPoiService){
            MilestoneMonitorEventBean mmEvBean = new MilestoneMonitorEventBean();
            mmEvBean.setStart(false);
            mmEvBean.setListener(mRequestResultListener);//添加监听Activity
            EventBus.getDefault().post(mmEvBean);
            Log.d("tjl", "在Activity发送取消服务");
        }
        isStartPoiService = false;
    }

    private void doStartTimmer() {
        // Clears any pending tick so that repeated calls never run two loops at once.
        addWordsHandler.removeCallbacksAndMessages(null);
        addWordsHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // First tick after 200 ms, then it reposts itself every 1000 ms with the latest
                // shared location fields.
                camera2View.setMarkWordsForServiceCheck(mMarkConfigDTO,rsName,roadDirectionDesc,milestoneDesc,lat,lng,bz);
                addWordsHandler.postDelayed(this,1000);
            }
        },200);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown stops location updates, cancels both loops and closes the dialog. It then posts
        // a DataSyncEvent with action 1.
        stopPoiService();
        if(addWordsHandler!=null){
            addWordsHandler.removeCallbacksAndMessages(null);
        }
        // Callbacks are removed first, so the self-reposting runnable cannot run against the null
        // field.
        addWordsHandler = null;

        if(h != null){
            h.removeCallbacksAndMessages(null);
        }

        if(tipDialog!=null && tipDialog.isShowing()){
            tipDialog.dismiss();
        }
        tipDialog = null;

        DataSyncEvent ddd = new DataSyncEvent();
        ddd.setSyncAction(1);
        EventBus.getDefault().post(ddd);
    }


    /**
     * 写入轨迹点到数据库
     */
    private void writeFile(){
        try{
            // Each call inserts a new row with a fresh UUID, linked by ppId and stamped to the
            // second. An exception is logged and swallowed, so a failed tick drops one point but
            // the loop keeps going.
            DBService dao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);
            PawGps ppGps = new PawGps();

            ppGps.setPgId(UUID.randomUUID().toString());
            ppGps.setPgPpId(ppId);
            ppGps.setPgLng(lng);
            ppGps.setPgLat(lat);
            ppGps.setPgTime(DateUtil.now());
            ppGps.setPgDir(roadDirection);
            ppGps.setPgRoadId(rsId);
            ppGps.setPgRoadName(rsName);
            ppGps.setPgStake(milestoneNo);
            dao.insert(ppGps);
        }catch (Exception e){
            Log.e("tjl","写入失败:"+e.getMessage());
        }
    }

    private void sendMsgDelayed(){
        // Message what=1 delivered after 1000 ms to h, whose callback repeats the cycle.
        h.sendEmptyMessageDelayed(1,1000);//循环调用，每1秒循环一次
    }

    private void startTimeHandler(){
        // Starts the one-second track loop; it is the same call as sendMsgDelayed.
        h.sendEmptyMessageDelayed(1,1000);//循环调用，每1秒循环一次
    }

    private void endTimeHandler(){
        // One last point is written before pending messages are removed, so the track ends where
        // recording stopped.
        writeFile();
        h.removeCallbacksAndMessages(null);
    }

    private void saveKxBean(String path,long duration){
        // Loading dialog shown while saving; it is dismissed 200 ms later from a callback posted
        // on c2_back.
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("保存中...")
                .create();
        tipDialog.show();

        //0.查询轨迹,计算距离
        DBService gpsDao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);

        try {
            // Points for this patrol come back ordered by pgTime ascending. Their "yyyy-MM-dd
            // HH:mm:ss" strings sort in time order at one-second resolution.
            List<PawGps> ppGpsListWithFencha = gpsDao.queryAndOrderBy("pgPpId", ppId, "pgTime", true);
            int ppGpsListSize = ppGpsListWithFencha.size();

            /**
             * 补充定位点计算距离
             */
            double distance = 0.0;
            // Sums the straight-line distance between each pair of consecutive points and skips
            // any hop of 100 m or more. For example, hops of 15 m and 250 m add up to 15. With
            // zero or one point the total stays 0.
            for(int i=0;i<ppGpsListSize;i++){
                if(i<ppGpsListSize-1)
                {
                    PawGps startPoi = ppGpsListWithFencha.get(i);
                    PawGps endPoi = ppGpsListWithFencha.get(i + 1);

                    // The pair is passed in reverse order; the line distance between two points is
                    // the same either way.
                    LatLng startPoi_latLng = new LatLng(endPoi.getPgLatDouble(), endPoi.getPgLngDouble());
                    LatLng endPoi_latLng = new LatLng(startPoi.getPgLatDouble(), startPoi.getPgLngDouble());
                    float ddd = AMapUtils.calculateLineDistance(startPoi_latLng, endPoi_latLng);
                    if(ddd<100){
                        distance += ddd;
                    }
                }
            }

            Log.d("tjl", "巡查距离:"+distance);
            //修正总距离
            pawPatrol.setPpDistance((new Double(distance)).intValue()>100000?0:(new Double(distance)).intValue());
        } catch (Exception e) {
            e.printStackTrace();
        }

        DBService dao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
        String endTimeStart = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
        // End time, video length and local path are filled in on the object inserted at recording
        // start, then written with updateData.
        pawPatrol.setPpEndTime(endTimeStart);
        pawPatrol.setVideoDuration(duration);
        pawPatrol.setPpVideoLocalPath(path);

        //保存到数据库
        try {
            dao.updateData(pawPatrol);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // The dismiss runs 200 ms later, while the result is set and the activity finishes right
        // away.
        c2_back.postDelayed(() -> {
            if(tipDialog!=null && tipDialog.isShowing()){
                tipDialog.dismiss();
            }
        },200);

        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        super.finish();
    }

    /**
     * With no thread mode given, EventBus runs this on the posting thread.
     */
    @Subscribe
    public void onEventMainThread(VideoTakeEvent vvvv) {

        VideoTakeEvent.TakeVideoStatus tvs = vvvv.getTakeVideoStatus();
        // On record start the row gets ppId, start and create times, the cached user with org and
        // department, and the dialog inputs. The row is inserted and the one-second track loop is
        // started.
        if (tvs == VideoTakeEvent.TakeVideoStatus.takeStart) {

            DBService dao = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);

            pawPatrol.setPpId(ppId);
            String startTimeStartstartTimeStart = DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss");
            pawPatrol.setPpStartTime(startTimeStartstartTimeStart);//开始时间
            pawPatrol.setPpCreateTime(startTimeStartstartTimeStart);

            // Reads the serialized DetailUser stored under "detailUser" in the "UserInfo" cache,
            // with a fresh DetailUser as the default.
            DetailUser concurrentUser =ACache.get("UserInfo").getSerializable("detailUser",new DetailUser());
            CimsUser user = concurrentUser.getUser();
            pawPatrol.setPpUserName(user.getuNickname());
            pawPatrol.setPpUserId(user.getuId());
            pawPatrol.setPpPartner(patrolPerson);//patrolPerson 跟随员

            pawPatrol.setPpCarNumber(carNo);
            pawPatrol.setPpNotes(bz);

            pawPatrol.setPpOrgId(concurrentUser.getOrg().getoId());
            pawPatrol.setPpOrgParentId(concurrentUser.getOrg().getoPid());
            pawPatrol.setPpOrgName(concurrentUser.getOrg().getoName());
            pawPatrol.setPpDepId(concurrentUser.getDept().getoId());
            pawPatrol.setPpDepName(concurrentUser.getDept().getoName());

            try {
                dao.insert(pawPatrol);
            } catch (SQLException e) {
                e.printStackTrace();
            }

            startTimeHandler();
        } else if (tvs == VideoTakeEvent.TakeVideoStatus.takeEnd) {
            // On record end the last point is written and the loop stops. The summary row is saved
            // later, from the camera's finish listener.
            endTimeHandler();
        } else if (tvs == VideoTakeEvent.TakeVideoStatus.takeCancel) {

        }
    }

    @Override
    protected void doOnBackPressed() {
        // Leaving is blocked with a toast while the camera reports it is recording.
        if(camera2View.isOnRecord()){
            MyToastUtil.showShort(getContext(),"正在录制中!");
        }else{
            super.doOnBackPressed();
        }
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }
}
