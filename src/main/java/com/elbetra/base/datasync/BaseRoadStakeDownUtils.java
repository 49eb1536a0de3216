/*
 * Downloads road-stake records for every road section not yet marked as downloaded, and saves them
 * in the local ORMLite database. startDownData queries the pending sections on a three-thread
 * scheduler. For each section in turn it deletes that section's old stakes and calls
 * downBaseRoadStake, which makes a blocking HTTP request, inserts the returned stakes, flags the
 * section as done and reports progress. Registered listeners get start, progress, per-item result,
 * finish and error callbacks on the worker thread. waitDownList, isCancel and totalBRSCount are
 * shared between the loop and the request callbacks.
 */
package com.elbetra.base.datasync;

import android.text.TextUtils;
import android.util.Log;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.BaseRoadSection;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.ServerInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * BaseRoadStake下载工具
 */

public class BaseRoadStakeDownUtils {

    /**
     * Created lazily by getInstance; the constructor is public, so other instances can also be
     * created.
     */
    private static BaseRoadStakeDownUtils instance;
    private Scheduler scheduler;
    /**
     * Sections that are queued or in progress; isDowning reads it, and entries are removed after
     * each section is stored or fails.
     */
    private List<BaseRoadSection> waitDownList = new CopyOnWriteArrayList<>();
    private List<BaseStakeDownListener> baseStakeDownListeners = new CopyOnWriteArrayList<>();
    /**
     * Read only between sections: a cancel takes effect before the next section starts, so the
     * section in progress still completes.
     */
    private boolean isCancel=false;
    /**
     * The denominator for progress; it is set from the pending-section count at the start of each
     * run.
     */
    private int totalBRSCount;

    public static BaseRoadStakeDownUtils getInstance() {
        if (instance == null) {
            instance = new BaseRoadStakeDownUtils();
        }
        return instance;
    }

    public BaseRoadStakeDownUtils() {
        if (scheduler==null) {
            // Each instance gets its own pool of three threads. A single run stays sequential,
            // because each request inside the loop blocks.
            scheduler = Schedulers.from(Executors.newFixedThreadPool(3));
        }
    }

    public void removeListener(BaseStakeDownListener listener) {
        if (listener != null) {
            if (baseStakeDownListeners.contains(listener)) {
                baseStakeDownListeners.remove(listener);
            }
        }
    }

    public void addDownListener(BaseStakeDownListener listener) {
        // A listener that is null or already registered is ignored, so the same listener is never
        // notified twice.
        if (!baseStakeDownListeners.contains(listener) && listener != null) {
            baseStakeDownListeners.add(listener);
        }
    }

    /**
     * The whole run happens inside one Observable on the worker scheduler. Per-section failures
     * are reported through listeners, and the emitted string is never used.
     */
    public void startDownData() {

        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            DBService roadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
            DBService baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
            try {
                //下载数据提速
                baseRoadStakeDBService.executeSql("PRAGMA synchronous = OFF; ");
                // Only sections with isDownOk = 0 are taken, so a run after an interruption
                // resumes with the sections that still remain.
                List<BaseRoadSection> roadSectionList = roadSectionDBService.queryDataBySql("select * from base_road_section where isDownOk = 0  ORDER BY rsName ASC",roadSectionDBService.getDao().getRawRowMapper());
                if (roadSectionList == null) {
                    roadSectionList = new ArrayList<>();
                }
                totalBRSCount = roadSectionList.size();
                waitDownList.clear();
                waitDownList.addAll(roadSectionList);
                for (int i = 0; i < roadSectionList.size(); i++) {
                    //是否取消
                    if (isCancel){
                        isCancel=false;
                        waitDownList.clear();
                        Log.d("tjl","执行break跳出下载桩号");
                        break;
                    }
                    BaseRoadSection roadSection = roadSectionList.get(i);
                    //首先删掉表格中当前路段的全部桩号信息
                    try {
                        if (StrUtil.isNotEmpty(roadSection.getRsId())){
                            // Single quotes in the id are doubled to keep the SQL literal intact;
                            // for example an id a'b becomes 'a''b'. Old stakes are removed before
                            // the new download, so a retried section does not end up with
                            // duplicates.
                            baseRoadStakeDBService.executeSql("delete from base_road_stake where rstId='" + roadSection.getRsId().replace("'", "''") + "'");
                        }
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    Log.d("tjl","执行下载桩号：rsId="+roadSection.getRsId()+",rsName="+roadSection.getRsName());
                    if (baseStakeDownListeners != null) {
                        baseStakeDownListeners.forEach(listener->{
                            listener.doStartItem(roadSection);
                        });
                    }
                    // The request is synchronous, so this call returns only after the section has
                    // been stored or has failed; sections therefore finish in order.
                    downBaseRoadStake(roadSection,i);
                }
                Log.d("tjl","执行下载桩号完成：");
                // doFinish is also sent after a cancel, so listeners cannot tell a cancelled run
                // from a completed one.
                if (baseStakeDownListeners != null) {
                    baseStakeDownListeners.forEach(listener->{
                        listener.doFinish();
                    });
                }
            } catch (Exception e) {
                Log.d("tjl", "baseRoadStakeDBService执行downData出错:" + e.getMessage());
                if (baseStakeDownListeners != null) {
                    baseStakeDownListeners.forEach(listener->{
                        listener.doError(e.getMessage());
                    });
                }
            }
            emitter.onNext("载入成功");
        }).subscribeOn(scheduler)
                .unsubscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s1 -> {
                });
    }

    /**
     * 根据路段id进行桩号数据下载
     * @param currentIndex 当前下载的路段下标
     */
    private void downBaseRoadStake(BaseRoadSection roadSection,int currentIndex) {

        //获得桩号
        JSONObject rstIdParams = new JSONObject();
        try {
            rstIdParams.put("rstId",roadSection.getRsId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request uses syncRequest(true) and onMainThread(false), so the callbacks run on the
        // calling worker thread, which is also where the listeners get their calls.
        XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRstId).upJson(rstIdParams.toString()).syncRequest(true).onMainThread(false).
                execute(Object.class).
                subscribe(new TipRequestSubscriber<Object>() {


                    @Override
                    protected void onSuccess(Object dataObject) {
                // A reply that is not JSON, or that has no "list" key, inserts nothing and calls
                // no listener, and the section stays in waitDownList.
                if (JSONUtil.isJson(dataObject.toString())) {
                    cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(dataObject);

                    if (jsonObject.containsKey("list")) {
                        String json = jsonObject.getJSONArray("list").toString();
                        Gson gson = new Gson();

                        List<BaseRoadStake> baseRoadStakes = gson.fromJson(json, new TypeToken<List<BaseRoadStake>>() {
                        }.getType());
                        DBService baseRoadINofDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

                        try {
                            // Inserts the stakes first and only then sets isDownOk to 1, so a
                            // section whose insert throws stays pending for the next run.
                            int insertSize = baseRoadINofDBService.insertDatas(baseRoadStakes);
                            DBService roadSectionDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadSection.class);
                            roadSection.setIsDownOk(1);
                                    int update=roadSectionDBService.updateData(roadSection);
                            //下载进度
                            int progress= NumberUtil.round(( (currentIndex+1)*100.0f)/(totalBRSCount*1.0f),0).intValue();
                            if (baseStakeDownListeners!=null){
                                baseStakeDownListeners.forEach(listener->{
                                    listener.doPublishProgress(progress);
                                    listener.doFinishItem(roadSection,1);
                                });
                            }
                            waitDownList.remove(roadSection);
                            Log.d("tjl", "插入数据:" + insertSize +",rsName="+roadSection.getRsName()+",更新BaseRoadSection："+update+",进度:"+progress+",current="+currentIndex+",totalBRSCount="+totalBRSCount);
                        } catch (Exception e) {
                            Log.d("tjl", "下载桩号出错:" + e.getMessage());
                            e.printStackTrace();
                            if (baseStakeDownListeners!=null){
                                baseStakeDownListeners.forEach(listener->{
                                    listener.doError(e.getMessage());
                                    listener.doFinishItem(roadSection,0);
                                });
                            }
                            // A failed section leaves the queue too, so isDowning returns false
                            // for it even though it was not stored.
                            waitDownList.remove(roadSection);
                        }
                    }
                }
            }

            @Override
            public void onError(ApiException e) {
                // Network and API errors are logged only; listeners get no doError or doFinishItem
                // for that section.
                super.onError(e);
                Log.d("tjl", "下载桩号出错:" + e.getMessage());
            }
        });
    }

    public boolean isDowning(String rsId) {
        // True when any queued section has the given id; TextUtils.equals also matches when both
        // ids are null.
        return waitDownList.stream().filter(s -> TextUtils.equals(s.getRsId(), rsId)).collect(Collectors.toList()).isEmpty() ? false : true;
    }
    /**
     * 取消下载桩号
     */
    public void cancelDown(){
        // Only sets the flag; the running loop sees it before its next section.
        this.isCancel=true;
    }
    /**
     * 重置下载状态
     */
    public void resetDown(){
        this.isCancel=false;
    }
    /**
     * Callbacks for a stake download run, called on the worker thread and not on the UI thread.
     */
    public interface BaseStakeDownListener {
        /**
         * 开始执行同步路段桩号
         */
        void doStartItem(BaseRoadSection roadSection);

        /**
         * 下载进度
         *
         * @param progress 总进度（百分比）
         */
        void doPublishProgress(int progress);

        /**
         * 完成同步路段桩号
         *
         * @param isSuccess   0或1
         */
        void doFinishItem(BaseRoadSection roadSection, int isSuccess);

        /**
         * 完成同步所有路段
         *
         */
        void doFinish();

        void doError(String msg);
    }
}
