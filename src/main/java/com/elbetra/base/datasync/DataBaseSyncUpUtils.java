/*
 * Uploads locally stored, unsynced rows, attachment files, disaster points and zipped GPS tracks
 * to the server, one table at a time in the order reset() builds. upAll() opens an RxJava stream
 * and keeps its emitter in observableEmitterTable. Each onNext on that stream takes the next table
 * name off the queue and starts that table's handler, and the handler calls onNext again when it
 * is finished, so a table starts only after the previous one signals. Generic tables use a second
 * kept emitter that re-emits the shrinking row list after each HTTP callback, so one record is
 * sent per request. The queue, counters, currentTableNames and mPushDataDBServiceXX are shared
 * between these steps, and only reset() refills the queue.
 */
package com.elbetra.base.datasync;

import android.text.TextUtils;
import android.util.Log;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.entity.FileUploadTable;
import com.elbetra.base.entity.PushData;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.cimscheck.entity.GpsZhdc;
import com.elbetra.feature.fastpatrol.entity.TTlKx;
import com.elbetra.util.file.MyZipUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.RandomAccessFile;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Singleton: the listener, emitters, maps and counters belong to the instance, while the thread
 * pool is static and outlives release().
 */
public class DataBaseSyncUpUtils {

    public static final String TAG = "数据上传";

    /**
     * Created lazily by getInstance() and cleared by release().
     */
    private static DataBaseSyncUpUtils checkDataSyncUtils = null;

    /**
     * Static pool of three worker threads. Every stream here both subscribes and observes on it,
     * so DB queries, sleeps and stream handlers run off the caller's thread.
     */
    private static Scheduler scheduler;
    /**
     * Set by upAll() and called for start, progress, error and finishAll with no null check, so it
     * must not be null.
     */
    private SyncUpListener listener;
    private ObservableEmitter<Object> observableEmitterTable; //我这里只是向每个表发出一个通知，下次就采用呀下一个表
    private ObservableEmitter<List<PushData>>  observableEmitterPushDatas; //向当前表推送剩余待上传的记录

    /**
     * Delay in milliseconds before each emission handled by upCheckGps() and upOther(); with 0
     * there is no pause.
     */
    private long timeSleep = 0;

    /**
     * Table being processed. upOther's long-lived stream reads it on every emission, so it must
     * stay fixed until that table signals completion. It is "" when idle.
     */
    private String currentTableNames;

    /**
     * DB service for the current table's entity class. It is replaced at each dequeue before
     * dispatch, and all of upOther's queries and updates go through it.
     */
    private DBService mPushDataDBServiceXX;

    /**
     * Set to false when a table is dequeued and to true on the completion paths that explicitly
     * mark it; error paths leave it false.
     */
    private Map<String,Boolean> tableSyncResultMap = new HashMap<>();
    /**
     * Entity class per table name. It opens the DB service for counting and dispatch, and lets
     * upUnUploadFile() find the owning table of an attachment.
     */
    private Map<String,Class> tableEntityClassMap = new HashMap<>();
    private Map<String,String> tableDesMap = new HashMap<>();

    /**
     * This map and the next two give upOther() its endpoint by record updateFlag: 0 uses the add
     * map, 1 the update map and -1 the delete map.
     */
    private Map<String,String> tableHttpUrlMapAdd = new HashMap<>();
    private Map<String,String> tableHttpUrlMapUpdate = new HashMap<>();
    private Map<String,String> tableHttpUrlMapDelete = new HashMap<>();

    /**
     * 所有的表名
     */
    private List<String> allTableNames = new ArrayList<>();

    /**
     * 待上传表名
     */
    private List<String> needSyncPullTableNames = new ArrayList<>();

    /**
     * 完成表名
     */
    private List<String> finishTableNames = new ArrayList<>();

    /**
     * 是否正在同步
     */
    private boolean isSyncFlag = false;

    /**
     * 待上传数量
     */
    private int totalTableCount = 0;

    /**
     * 上传成功数量
     */
    private int totalUpOkCount = 0;

    /**
     * 上传失败数量
     */
    private int totalUpErrorCount = 0;


    /**
     * Lazy creation without locking; the first call runs the constructor, which fills the table
     * queue through reset().
     */
    public static DataBaseSyncUpUtils getInstance(){
        if (checkDataSyncUtils==null){
            checkDataSyncUtils = new DataBaseSyncUpUtils();
        }
        return checkDataSyncUtils;
    }

    /**
     * Builds the pool only when the static scheduler is still null, so an instance created after
     * release() reuses the existing threads.
     */
    private DataBaseSyncUpUtils() {
        if (scheduler==null){
            scheduler = Schedulers.from(Executors.newFixedThreadPool(3));
        }
        this.reset();
    }

    /**
     * Starts a run. The listener receives start (only if rows are pending), progress, per-record
     * errors and finishAll. Because the queue is consumed, a later run needs reset() first.
     */
    public void upAll(SyncUpListener listener){

        if (scheduler==null){
            scheduler = Schedulers.from(Executors.newFixedThreadPool(3));
        }

        // Stays true until the empty-queue branch below clears it; isSyncFlag() exposes it.
        isSyncFlag = true;
        this.listener = listener;
        // The emitter is stored before counting because getTotalTableUnUpCount() ends by emitting
        // through it to start the first table.
        Observable.create(observableEmitter -> {
            observableEmitterTable = observableEmitter;
            getTotalTableUnUpCount();
        }).subscribeOn(scheduler)
        .observeOn(scheduler).subscribe(o -> {
            // Every table step, including the final one, waits 500 ms before taking the next name.
            Thread.sleep(500);
            // The head is removed before dispatch, so each onNext advances exactly one table.
            // Every handler must emit once when done, or the run stops at that table.
            if(needSyncPullTableNames.size()>0){
                String tableName = needSyncPullTableNames.get(0);
                currentTableNames = tableName;
                Class cls = tableEntityClassMap.get(tableName);
                tableSyncResultMap.put(tableName,false);
                needSyncPullTableNames.remove(0);
                // Assigned before dispatch because upOther() reads this field rather than taking a
                // parameter.
                mPushDataDBServiceXX = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(cls);
                // Three tables have dedicated handlers; every other name goes through the generic
                // per-record upload driven by the URL maps.
                if (tableName.equals("gps_zhdc")){
                    upGpsZhdc();
                }else if (tableName.equals("check_gps")){
                    upCheckGps();
                }else if (tableName.equals("T_Local_File_Upload")){
                    upUnUploadFile();
                } else {
                    upOther();
                }
            }else {
                // Queue empty: reports done = ok + error against the total at 100%, notifies
                // finishAll, and clears the current name and the running flag. Without a reset(),
                // a second upAll() reaches this branch straight after counting.
                Log.v("tjl","结束上传任务.上传ok="+totalUpOkCount+",上传失败="+totalUpErrorCount+",上传总数="+totalTableCount);
                listener.publishTotalProgress(totalUpOkCount + totalUpErrorCount, totalTableCount, 100);
                listener.finishAll();
                currentTableNames = "";
                isSyncFlag = false;
            }
        });

    }

    /**
     * Counts rows still to send (updateFlag < 9 and tryTimes < 10000) over all tables except the
     * three handled specially, which stay out of the progress total. For example, 5 t_tl_kx rows
     * plus 3 cims_road_check rows give 8. A failed query counts as 0 because the list stays empty.
     */
    private void getTotalTableUnUpCount(){

        totalTableCount = 0;
        for (String tableName : allTableNames) {

            Class cls = tableEntityClassMap.get(tableName);

            DBService pushDataDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(cls);
            List<PushData> list = new ArrayList<>();


            // Attachment, track and disaster-point tables are left out of the total.
            if (tableName.equals("gps_zhdc")||tableName.equals("check_gps")||tableName.equals("T_Local_File_Upload")){

            }else {
                try {
                    list = pushDataDBService.queryDataBySql("select * from "+tableName+" where updateFlag < 9 AND tryTimes < 10000", pushDataDBService.getDao().getRawRowMapper());
                } catch (SQLException e) {
                    e.printStackTrace();
                }
                totalTableCount +=  list .size();
            }
        }
        Log.v("tjl","总计待上传数量="+totalTableCount);
        // start is sent only when something is pending; finishAll is still sent at the end of a
        // run with nothing to send.
        if (totalTableCount!=0){
            listener.start(allTableNames);
        }
        // Waits two seconds after counting before the first table begins.
        try {
            Thread.sleep(2000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        // Triggers the first table step in upAll()'s subscriber.
        observableEmitterTable.onNext("");
    }

    /**
     * 上传灾毁点位信息
     */
    private void upGpsZhdc(){
        // Sends each pending disaster point as JSON. On success a row gets updateFlag 9, which the
        // "< 9" filter then excludes. On failure its tryTimes rises by one, so after 10000
        // failures the row drops out of the query. These rows never count toward progress.
        DBService mPushDataDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GpsZhdc.class);
        Observable.create((ObservableOnSubscribe<List<GpsZhdc>>) emitter -> {
            List<GpsZhdc> list = mPushDataDBService.queryDataBySql("select * from gps_zhdc where updateFlag < 9 AND tryTimes < 10000", mPushDataDBService.getDao().getRawRowMapper());
            emitter.onNext(list);
        }).subscribeOn(scheduler)
        .observeOn(scheduler).subscribe(gpsZhdcs -> {
            for (int i = 0; i < gpsZhdcs.size(); i++) {
                GpsZhdc gpsZhdc = gpsZhdcs.get(i);
                        // Serializes the whole entity with a fresh Gson for each record.
                        String json = new Gson().toJson(gpsZhdc);
                        XHttp.post(ServerInfo.SERVER_gpsZhdc_save).upJson(json).syncRequest(true)
                                .execute(Object.class)
                                .subscribe(new TipRequestSubscriber<Object>() {
                                    // 上传 方法 回调
                                    @Override
                                    protected void onSuccess(Object mLocalFileUploadResponseDTO) {
                                        try {
                                            // 9 is the "synced" marker shared with every
                                            // "updateFlag < 9" query in this class.
                                            gpsZhdc.setUpdateFlag(9);
                                            mPushDataDBService.updateData(gpsZhdc);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    public void onError(ApiException e) {
                                        try {
                                            // Example: tryTimes 9999 becomes 10000, and "tryTimes
                                            // < 10000" then skips the row in later runs.
                                            Integer tryTimes =  gpsZhdc.getTryTimes()+1;
                                            gpsZhdc.setTryTimes(tryTimes);
                                            mPushDataDBService.updateData(gpsZhdc);
                                        } catch (SQLException ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                });
            }
            // Reached after the loop has issued one request per row; it marks the table done and
            // advances the queue.
            finishTableNames.add("gps_zhdc");
            tableSyncResultMap.put("gps_zhdc",true);
            observableEmitterTable.onNext("");
        }, throwable -> {
            finishTableNames.add("gps_zhdc");
            observableEmitterTable.onNext("");
        });

    }

    /**
     *  1、获取CimsRoadCheckMain未上传经纬度的数据
     *  2、将每条主记录的轨迹数据压缩打包后上传
     */
    private void upCheckGps(){
        // Loads main records with updateFlag < 10 whose tracks are not yet uploaded (isUploadGpsOk
        // = 0) and attaches each record's check_gps points, looked up by its rcmId inside quotes
        // in the SQL.
        Observable.create((ObservableOnSubscribe<List<CheckRoadMain>>) emitter -> {
            DBService checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            DBService checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
            List<CheckRoadMain> list  = checkRoadMainDBService.queryDataBySql("select * from cims_road_check_main where updateFlag < 10 AND isUploadGpsOk = 0", checkRoadMainDBService.getDao().getRawRowMapper());
            for (int i = 0; i < list.size(); i++) {
                CheckRoadMain  checkRoadMain = list.get(i);
                List<CheckGps> needUploadGpsList = checkGpsDBService.queryDataBySql("select * from check_gps where rcmId = '"+checkRoadMain.getRcmId()+"' ", checkGpsDBService.getDao().getRawRowMapper());
                checkRoadMain.setNeedUploadGpsList(needUploadGpsList);
            }
            emitter.onNext(list);
        }).subscribeOn(scheduler)
                .observeOn(scheduler).subscribe(list -> {
                    // Uses the same configurable pause as upOther().
                    Thread.sleep(timeSleep);
                    // With no main records the table finishes here and the loop below is skipped,
                    // so the queue advances exactly once.
                    if (list.size()==0){
                        finishTableNames.add("check_gps");
                        tableSyncResultMap.put("check_gps",true);
                        observableEmitterTable.onNext("");
                    }
                    // Consumes the list from the head, building and uploading one archive per main
                    // record. An exception skips only that record, which keeps isUploadGpsOk = 0
                    // and is retried in a later run.
                    while (list.size()>0){

                         try {
                             Log.d("tjl","开始上传经纬度,CheckRoadMain待上传List个数："+list.size());
                            CheckRoadMain  checkRoadMain = list.remove(0);
                             List<CheckGps> needUploadGpsList = null;
                             // A main record with no attached list still produces an archive,
                             // containing "[]".
                             if (checkRoadMain.getNeedUploadGpsList()==null){
                                 needUploadGpsList = new ArrayList<>();
                             }else {
                                 needUploadGpsList = checkRoadMain.getNeedUploadGpsList();
                             }

                             // Ends with a separator because writeByteToFile() joins path and name
                             // by plain concatenation.
                             String zipPath =  Constants.APP_Upload_DIR.getAbsolutePath() + File.separator;
                             // Millisecond timestamp plus point count; for example, 42 points give
                             // "<millis>_42gps.zip".
                             String zipName = System.currentTimeMillis()+"_"+needUploadGpsList.size()+"gps.zip";

                             Gson gson = new Gson();
                             //省略属性
                             JSONArray jsonArray = new JSONArray();
                             for (CheckGps checkGps : needUploadGpsList) {
                                 // Passes through Gson and then org.json so the "gmId" key can be
                                 // removed before sending; all other fields are kept.
                                 JSONObject json   = new JSONObject(gson.toJson(checkGps));
                                 json.remove("gmId");
                                 jsonArray.put(json);
                             }
                             // The JSON array text is encoded as UTF-8 and compressed by
                             // MyZipUtil.compressgzip before it is written to disk.
                             byte[] dataBytes = MyZipUtil.compressgzip(jsonArray.toString().getBytes("UTF-8"));
                             File file = writeByteToFile(dataBytes,zipPath,zipName);
                             // null means the write failed, so nothing is sent for this record and
                             // its flag stays unset for the next run.
                             if (file != null) {
                                 Log.d("tjl","文件压缩包大小:"+file.length()/1024+"kb");
                                 uploadFileXhttp(file,needUploadGpsList,checkRoadMain);
                             }

                         } catch (Exception e) {
                             e.printStackTrace();
                         }


                        // The last record finishes the table and advances the queue; on this path
                        // tableSyncResultMap is not set to true.
                        if (list.size()==0){
                            finishTableNames.add("check_gps");
                            observableEmitterTable.onNext("");
                        }
                    }
        }, throwable -> {
            // On a query failure the queue still advances, so the run is not held up.
            finishTableNames.add("check_gps");
            observableEmitterTable.onNext("");
        });
    }


    /**
     * Multipart POST of the track archive with rcmId as a form parameter. On success it deletes
     * the archive, marks the main record uploaded and deletes its points. On error it deletes only
     * the archive, so the rows remain and the next run rebuilds the archive from them.
     */
    public void uploadFileXhttp(File file, List<CheckGps> needUploadGpsList, CheckRoadMain mainCheckRoad) {
        XHttp.<Object>post(ServerInfo.SERVER_insertBatch)
                .syncRequest(true).params("rcmId",mainCheckRoad.getRcmId())
                .onMainThread(false)
                .uploadFile("file", file,
                        (bytesWritten, contentLength, done) -> {})
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>(){
                    @Override
                    protected void onSuccess(Object o) {
                        try {
                            // A failed delete of the local archive is ignored.
                            file.delete();
                        }catch (Exception e){

                        }
                        //更新CheckRoadMain需要上传经纬度状态
                        DBService checkRoadMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
                        try {
                            // The main record is marked before the points are deleted. If marking
                            // throws, the RuntimeException prevents the delete, so the points stay
                            // for a retry.
                            int num = checkRoadMainDBService.executeSql("update   cims_road_check_main set isUploadGpsOk = 1 where rcmId='"+ mainCheckRoad.getRcmId()+"'");
                            Log.d("tjl","更新ckm成功:"+num);
                        } catch (SQLException e) {
                            throw new RuntimeException(e);
                        }
                        //删除经纬度数据
                        DBService checkGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckGps.class);
                        try {
                            // Removes every point of this main record so the same track is not
                            // sent again.
                            int num = checkGpsDBService.executeSql("delete from check_gps where rcmId='"+ mainCheckRoad.getRcmId()+"'");
                            Log.d("tjl","删除gps成功:"+num);
                        } catch (SQLException e) {
                            throw new RuntimeException(e);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Keeps the base subscriber's error handling before logging and cleaning
                        // up.
                        super.onError(e);
                        Log.e("tjl","上传经纬度压缩包失败:" + e.getMessage());
                        try {
                            // The archive is removed even on failure, because the next attempt
                            // builds a new file with a new timestamp name.
                            file.delete();
                        }catch (Exception e2){

                        }
                    }
                });
    }

    /**
     * Writes bytes to path + fileName, creating missing parent directories and the file. "rwd"
     * mode writes content synchronously to the device. Returns null on any exception.
     */
    public File writeByteToFile(byte[] data, String path, String fileName) {
        String targetPath = path + fileName;
        File file = null;
        try {
            file = new File(targetPath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + targetPath);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
                // Seeking to the current length appends, so an existing file with the same name is
                // extended rather than overwritten.
                raf.seek(file.length());
                raf.write(data);
            }
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
            return null;
        }
        return file;
    }

    /**
     *  逐条上传当前表中未同步的记录
     */
    private <T extends PushData> void upOther() throws SQLException {

        // The first call builds one stream that is reused for every later generic table. Later
        // calls re-query into the kept emitter, and the handler reads currentTableNames and
        // mPushDataDBServiceXX at each emission, so it follows whichever table is current.
        if (observableEmitterPushDatas==null){
            Observable.create((ObservableOnSubscribe<List<PushData>>) observableEmitter -> {
                observableEmitterPushDatas = observableEmitter;
               // Same pending filter that getTotalTableUnUpCount() used to build the total.
               List<PushData> list = mPushDataDBServiceXX.queryDataBySql("select * from "+currentTableNames+" where updateFlag < 9 AND tryTimes < 10000", mPushDataDBServiceXX.getDao().getRawRowMapper());
                observableEmitterPushDatas.onNext(list);
            }).subscribeOn(scheduler)
            .observeOn(scheduler).subscribe( pushData -> {
                        Thread.sleep(timeSleep);
                        // An empty list means the table is finished: it is marked done and the
                        // queue advances. This is the only exit from the per-record loop apart
                        // from a stream error.
                        if (pushData.size()==0){
                            finishTableNames.add(currentTableNames);
                            tableSyncResultMap.put(currentTableNames,true);
                            observableEmitterTable.onNext("");
                        }else {

                            String httpUrl = "";
                            Gson gson = new Gson();
                            StringBuilder json = new StringBuilder();
                            // Only the head record is sent. sendData is a one-element view of it,
                            // which Gson writes as a JSON array for tables not named below.
                            PushData mPushDataX = pushData.get(0);
                            List<PushData> sendData = pushData.subList(0, 1);
                            // 新增数据
                            if (mPushDataX.getUpdateFlag() == 0) {
                                // updateFlag 0 is a new record. The three named tables send the
                                // single object, and all other tables send the one-element array.
                                httpUrl = tableHttpUrlMapAdd.get(currentTableNames);
                                if (currentTableNames.equals("cims_road_check")){
                                    json.append(gson.toJson(mPushDataX));
                                }else if (currentTableNames.equals("t_tl_kx")){
                                    json.append(gson.toJson(mPushDataX));
                                } else if (currentTableNames.equals("cims_road_check_main")){
                                    // The cast relies on this table mapping to CheckRoadMain in
                                    // tableEntityClassMap. rcmTypeInt 7 switches both add and
                                    // update to the disaster endpoint.
                                    CheckRoadMain checkRoadMain = (CheckRoadMain) mPushDataX;
                                    if (checkRoadMain.getRcmTypeInt()==7){
                                        httpUrl = ServerInfo.SERVER_checkroadmainsaveDisaster;
                                    }
                                    json.append(gson.toJson(mPushDataX));
                                }else {
                                    json.append(gson.toJson(sendData));
                                }
                            } else if (mPushDataX.getUpdateFlag() == -1) {
                                // Delete: the body depends on the endpoint. The three batch
                                // endpoints receive the id list's toString, so id a1 becomes
                                // "[a1]". Any other endpoint receives {"id":"a1"}.
                                httpUrl = tableHttpUrlMapDelete.get(currentTableNames);

                                if (httpUrl.contains(ServerInfo.SERVER_START_PATROL_BATCH_DELETE)){
                                    List<String> ids = new ArrayList<>();
                                    ids.add(mPushDataX.getIdColumnValue());
                                    json.append(ids.toString());
                                }else if (httpUrl.contains(ServerInfo.SERVER_DELETE_MARK_BATCH)) {
                                    List<String> ids = new ArrayList<>();
                                    ids.add(mPushDataX.getIdColumnValue());
                                    json.append(ids.toString());
                                }else if (httpUrl.contains(ServerInfo.SERVER_DELETE_MARK_CONTENT_BATCH)) {
                                    List<String> ids = new ArrayList<>();
                                    ids.add(mPushDataX.getIdColumnValue());
                                    json.append(ids.toString());
                                } else {
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("id", mPushDataX.getIdColumnValue());
                                    json.append(jsonObject.toString());
                                }
                            } else if (mPushDataX.getUpdateFlag() == 1) {
                                // updateFlag 1 follows the same body rules as an add but uses the
                                // update map. reset() gives cims_road_check and
                                // cims_road_check_main the same URL for add and update.
                                httpUrl = tableHttpUrlMapUpdate.get(currentTableNames);
                                if (currentTableNames.equals("cims_road_check")){
                                    json.append(gson.toJson(mPushDataX));
                                }else if (currentTableNames.equals("t_tl_kx")){
                                    json.append(gson.toJson(mPushDataX));
                                }else if (currentTableNames.equals("cims_road_check_main")){
                                    CheckRoadMain checkRoadMain = (CheckRoadMain) mPushDataX;
                                    if (checkRoadMain.getRcmTypeInt()==7){
                                        httpUrl = ServerInfo.SERVER_checkroadmainsaveDisaster;
                                    }
                                    json.append(gson.toJson(mPushDataX));
                                }else {
                                    json.append(gson.toJson(sendData));
                                }
                            }
                            XHttp.post(httpUrl).upJson(json.toString()).threadType("executeInThread")
                                    .execute(Object.class)
                                    .subscribe(new TipRequestSubscriber<Object>() {
                                        // 上传 方法 回调
                                        @Override
                                        protected void onSuccess(Object mLocalFileUploadResponseDTO) {
                                            // Marks the record as synced, retrying the save once
                                            // if the first attempt throws.
                                            try {
                                                try {
                                                    mPushDataX.setUpdateFlag(9);
                                                    mPushDataDBServiceXX.updateData(mPushDataX);
                                                } catch (Exception e) {
                                                    try {
                                                        mPushDataX.setUpdateFlag(9);
                                                        mPushDataDBServiceXX.updateData(mPushDataX);
                                                    } catch (SQLException ex) {
                                                        ex.printStackTrace();
                                                    }
                                                    e.printStackTrace();
                                                }
                                            }finally {
                                                // Runs even if saving failed: drops the head, counts
                                                // a success, publishes progress and re-emits the
                                                // rest to send the next record. Example: ok 3, error
                                                // 1, total 8 gives 4 × 100 / 8 = 50.
                                                pushData.remove(0);
                                                totalUpOkCount++;
                                                int rate = (int) ((float) (totalUpOkCount+totalUpErrorCount) * 100.0f / totalTableCount);
                                                Log.d("tjl","进度3="+rate+",totalUpOkCount="+totalUpOkCount+",totalUpErrorCount="+totalUpErrorCount+",totalTableCount="+totalTableCount);
                                                listener.publishTotalProgress(totalUpOkCount + totalUpErrorCount, totalTableCount, rate);
                                                observableEmitterPushDatas.onNext(pushData);
                                            }
                                        }

                                        // 上传 方法 回调
                                        public void onError(ApiException e) {
                                            // The failed record leaves the in-memory list, so it
                                            // is not retried in this run. Its persisted tryTimes
                                            // rises by one, and the rest of the list is
                                            // re-emitted. No progress is published on this path.
                                            PushData data = pushData.remove(0);
                                            try {
                                               data.setTryTimes(data.getTryTimes()+1);
                                               mPushDataDBServiceXX.updateData(data);
                                            } catch (SQLException ex) {
                                                ex.printStackTrace();
                                            }
                                            listener.error(-1,currentTableNames,e.getDetailMessage());
                                            totalUpErrorCount++;
                                            observableEmitterPushDatas.onNext(pushData);
                                        }
                            });
                        }
            }, throwable -> {
                // Clearing the emitter makes the next upOther() call build a fresh stream; the
                // table's result stays false.
                finishTableNames.add(currentTableNames);
                observableEmitterPushDatas = null;
                observableEmitterTable.onNext("");
            });
        }else{
            // Reuses the existing stream for the table just dequeued; a SQLException here
            // propagates out of upOther().
            List<PushData> list = mPushDataDBServiceXX.queryDataBySql("select * from "+currentTableNames+" where updateFlag < 9 AND tryTimes < 10000", mPushDataDBServiceXX.getDao().getRawRowMapper());
            observableEmitterPushDatas.onNext(list);
        }

    }


    /**
     * 上传未上传成功的文件
     */
    private void upUnUploadFile() {

        // For each attachment row still pending whose file exists, uploads the file, appends the
        // returned URL to the owning row's field and removes the attachment row. The queue
        // advances once in the finally block, whatever happens.
        try {
            DBService fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
            // A null updateFlag counts as pending, just like 0.
            List<FileUploadTable> fileUploadTables = fileUploadTableDBService.queryDataBySql("select * from T_Local_File_Upload  where ( updateFlag = 0 or updateFlag is null)", fileUploadTableDBService.getDao().getRawRowMapper());
            if(fileUploadTables.size()>0){
                Log.d("tjl","执行上传本地文件:"+fileUploadTables.size());
            }

            for (int i = 0; i < fileUploadTables.size(); i++) {

                FileUploadTable fileUploadTable = fileUploadTables.get(i);
                String filePath = fileUploadTable.getFilePath();

                File file = new File(filePath);

                // A missing file is skipped and its attachment row is kept.
                if (file.exists()){

                    String tbName = fileUploadTable.getTbName();
                    String fieldname = fileUploadTable.getFieldname();
                    String tbid = fileUploadTable.getTbid();
                    String tbidName = fileUploadTable.getTbidName();


                    Class cls = tableEntityClassMap.get(tbName);
                    DBService pushDataDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(cls);

                    // Finds the owning row from the stored table name, id column name and id
                    // value.
                    List<PushData>   list = pushDataDBService.queryDataBySql("select * from "+tbName+" where  "+tbidName+" = '"+tbid+"'", pushDataDBService.getDao().getRawRowMapper());

                    if (list.size()>0){
                        PushData pushData = list.get(0);
                        // Attachments come first in the queue, so an owning row with flag 9 that
                        // is re-flagged to 1 is sent again by the t_tl_kx or cims_road_check
                        // phases later in the same run; flags 0 and 1 stay as they are.
                        Integer resOldFlag = pushData.getUpdateFlag();
                        // 已上传过的记录需重新标记为待更新
                        Integer resNewFlag = pushData.getUpdateFlag()!=null&&pushData.getUpdateFlag()==9
                                ? Integer.valueOf(1) : resOldFlag;

                        // Sent as a multipart upload; the progress callback only logs.
                        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART)
                                .uploadFile("file",
                                        file, (bytesWritten, contentLength, done) -> Log.d("tjl","上传文件 bytesWritten="+bytesWritten+",contentLength="+contentLength+",done="+done))
                                ;
                        postRequest.syncRequest(true)
                        .execute(Object.class)
                        .subscribe(new TipRequestSubscriber<Object>() {
                            protected void onSuccess(Object res) {
                                Log.d("tjl","上传文件成功");
                                // The response is parsed with hutool. Without a "fileUrl" key
                                // nothing is updated and the attachment row stays for the next
                                // run.
                                cn.hutool.json.JSONObject resJsonObject = JSONUtil.parseObj(res);
                                if (resJsonObject.containsKey("fileUrl")){
                                    DBService fileUploadTableDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(FileUploadTable.class);
                                    String url = resJsonObject.getStr("fileUrl");
                                    String fieldname = fileUploadTable.getFieldname();
                                    String tbid = fileUploadTable.getTbid();
                                    String tbidName = fileUploadTable.getTbidName();
                                    try {
                                        // Reads the current field value; the first column of the
                                        // first row holds the existing URL list.
                                        List<String[]> urlList = pushDataDBService.queryDataBySql("select "+fieldname+" as name from " + tbName + " WHERE "+tbidName+" = '"+tbid+"' ; ");
                                        //拼接url
                                        String imageUrls = urlList.get(0)[0];
                                        // Comma-separated accumulation: "a.jpg" plus "b.jpg"
                                        // becomes "a.jpg,b.jpg", and an empty field becomes
                                        // "b.jpg".
                                        if (!TextUtils.isEmpty(imageUrls)){
                                            imageUrls = imageUrls+","+url;
                                        }else {
                                            imageUrls = url;
                                        }
                                        // 转义单引号，避免破坏SQL语句
                                        String safeImageUrls = imageUrls == null ? null : imageUrls.replace("'", "''");
                                        // Writes the joined URLs and the chosen flag in one
                                        // UPDATE. With the escaping above, "it's" is stored as
                                        // "it''s".
                                        int updateNum = pushDataDBService.executeSql("UPDATE " + tbName + " SET "+fieldname+" = '" + safeImageUrls + "' , updateFlag = " + resNewFlag + " WHERE "+tbidName+" = '"+tbid+"' ; ");
                                        // Adds the updated rows to the total, so the progress
                                        // denominator also covers owners that became pending after
                                        // the initial count.
                                        totalTableCount = totalTableCount + updateNum;
                                        Log.d("tjl","更新"+tbName+"的数量="+updateNum);
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                        Log.d("tjl","查询出错"+tbName);
                                    }
                                    //删除附件本地数据库数据
                                    try {
                                        // The attachment row is deleted only after its URL is
                                        // stored; a delete failure is rethrown inside the
                                        // callback.
                                        fileUploadTableDBService.deleteData(fileUploadTable);
                                    } catch (SQLException e) {
                                        throw new RuntimeException(e);
                                    }

                                }
                            }
                            // Only logs; the attachment row keeps its pending flag and is retried
                            // in the next run.
                            public void onError(ApiException e) {
                                Log.d("tjl","上传文件失败"+e.getDetailMessage());
                            }
                        });


                    }
                }
            }
        }catch (Exception e){
            // Any exception ends the loop, so the remaining files wait for a later run.
            Log.d("tjl","出错了"+e.getMessage());
        }finally {
            // Always advances the queue exactly once, but never marks this table's result true.
            finishTableNames.add("T_Local_File_Upload");
            observableEmitterTable.onNext("");
        }
    }

    public void release(){
        // Only the static reference is dropped; the next getInstance() builds a new instance with
        // fresh defaults on the same thread pool.
        if (checkDataSyncUtils != null) {
            checkDataSyncUtils = null;
        }
    }

    /**
     * Clears all state and rebuilds the six tables in processing order. Attachments come first so
     * re-flagged owners are sent by the later generic tables, and main records come before
     * check_gps. It leaves the listener, the kept stream and isSyncFlag unchanged, and must run
     * before each upAll() after the first.
     */
    public void reset(){
        tableSyncResultMap.clear();
        tableEntityClassMap.clear();
        tableDesMap.clear();
        tableHttpUrlMapAdd.clear();
        tableHttpUrlMapUpdate.clear();
        tableHttpUrlMapDelete.clear();
        allTableNames.clear();
        needSyncPullTableNames.clear();
        finishTableNames.clear();
        currentTableNames = "";
        totalTableCount = 0;
        totalUpOkCount = 0;
        totalUpErrorCount = 0;

        // No URL maps here, because upUnUploadFile() uses its own endpoint.
        tableSyncResultMap.put("T_Local_File_Upload",false);
        tableEntityClassMap.put("T_Local_File_Upload",FileUploadTable.class);
        needSyncPullTableNames.add("T_Local_File_Upload");
        allTableNames.add("T_Local_File_Upload");
        tableDesMap.put("T_Local_File_Upload","附件表");

        tableSyncResultMap.put("t_tl_kx",false);
        tableEntityClassMap.put("t_tl_kx",TTlKx.class);
        needSyncPullTableNames.add("t_tl_kx");
        allTableNames.add("t_tl_kx");
        tableDesMap.put("t_tl_kx","快巡云记录");
        tableHttpUrlMapAdd.put("t_tl_kx", ServerInfo.SERVER_fast_patrol_save);
        tableHttpUrlMapUpdate.put("t_tl_kx",ServerInfo.SERVER_fast_patrol_update);
        tableHttpUrlMapDelete.put("t_tl_kx",ServerInfo.SERVER_fast_patrol_delete);

        tableSyncResultMap.put("cims_road_check",false);
        tableEntityClassMap.put("cims_road_check",CimsRoadCheck.class);
        needSyncPullTableNames.add("cims_road_check");
        allTableNames.add("cims_road_check");
        tableDesMap.put("cims_road_check","巡查明细");
        tableHttpUrlMapAdd.put("cims_road_check", ServerInfo.SERVER_checkroad_save);
        tableHttpUrlMapUpdate.put("cims_road_check", ServerInfo.SERVER_checkroad_save);
        tableHttpUrlMapDelete.put("cims_road_check", ServerInfo.SERVER_checkroad_delete);

        tableSyncResultMap.put("cims_road_check_main",false);
        tableEntityClassMap.put("cims_road_check_main",CheckRoadMain.class);
        needSyncPullTableNames.add("cims_road_check_main");
        allTableNames.add("cims_road_check_main");
        tableDesMap.put("cims_road_check_main","巡查主记录");
        tableHttpUrlMapAdd.put("cims_road_check_main", ServerInfo.SERVER_checkroadmainsave);
        tableHttpUrlMapUpdate.put("cims_road_check_main", ServerInfo.SERVER_checkroadmainsave);
        tableHttpUrlMapDelete.put("cims_road_check_main", ServerInfo.SERVER_checkroadmaindelete);

        tableSyncResultMap.put("check_gps",false);
        tableEntityClassMap.put("check_gps",CheckGps.class);
        needSyncPullTableNames.add("check_gps");
        allTableNames.add("check_gps");
        tableDesMap.put("check_gps","巡查轨迹");
        // Same endpoint that uploadFileXhttp() posts to directly; upCheckGps() does not read this
        // map.
        tableHttpUrlMapAdd.put("check_gps",ServerInfo.SERVER_insertBatch);

        // No URL maps here either; upGpsZhdc() posts to its own save endpoint.
        tableSyncResultMap.put("gps_zhdc",false);
        tableEntityClassMap.put("gps_zhdc",GpsZhdc.class);
        needSyncPullTableNames.add("gps_zhdc");
        allTableNames.add("gps_zhdc");
        tableDesMap.put("gps_zhdc","灾毁点位信息");

    }

    /**
     * True from the start of upAll() until the empty-queue branch; upAll() itself does not check
     * it before starting.
     */
    public boolean isSyncFlag() {
        return isSyncFlag;
    }
}
