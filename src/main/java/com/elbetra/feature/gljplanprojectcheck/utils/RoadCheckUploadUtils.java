/*
 * Uploads one locally saved road pavement check record to the server in three stages that run one
 * after another. First it watermarks and uploads the local photos attached to the record's detail
 * entries, one at a time. Next it gzips the GPS points stored locally for the record and posts
 * them. Last it posts the record itself as JSON, with the server file URLs filled in. The stages
 * share the parsed detail list and the list of pending files, and each stage writes into them. On
 * success the local record and its task are deleted; on any failure the chain stops and the
 * listener gets the message.
 */
package com.elbetra.feature.gljplanprojectcheck.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.symelix.cameralibrary.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.utils.RoadUploadFileVo;
import com.elbetra.patrolchat.Const;
import com.elbetra.util.FileUtils;
import com.elbetra.util.file.MyZipUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.Logger;
import org.json.JSONArray;
import org.json.JSONObject;

public class RoadCheckUploadUtils {

    /**
     * Shared by every instance; all writes go through outLog so a logging failure cannot break an
     * upload.
     */
    private static Logger logger = Logger.getLogger("tjl");


    /**
     * 批量上传巡查记录主数据+附件文件
     */
    public void startUploadMsq(Context context, com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord taroPatrol, UpLoadListener upLoadListener) {

        // Precondition: narrowsJsonStr must hold a JSON array of detail entries, because Gson
        // returns null for a null string and the size call below needs a list.
        outLog("开始上传数据："+ taroPatrol.getRoadCode());
        outLog("数据json："+  new Gson().toJson(taroPatrol));

        String narrowsJson2=taroPatrol.getNarrowsJsonStr();
        // These parsed detail objects are the working copy that every later stage updates and
        // serializes back into the record.
        List<GljRoadPavementCheckNarrow> detailList = new Gson().fromJson(narrowsJson2, new TypeToken<List<GljRoadPavementCheckNarrow>>() {}.getType());


        List<RoadUploadFileVo> bhkAllfiles = new ArrayList<>();
        List<String> detailImgs = new ArrayList<>();
        outLog("detailList个数："+  detailList.size());

        // Only entries whose path is not a network URL are queued. Each one is tagged with its
        // detail's rcnId and type so later stages can find its owner. Example: a detail with rcnId
        // "A" that has one URL entry and one local entry adds a single file with rowId "A".
        for (int i = 0; i < detailList.size(); i++) {
            GljRoadPavementCheckNarrow record=detailList.get(i);
            List<RoadUploadFileVo> tempFiles = record.getFileUploadTables().stream().filter(x->!FileUtils.isNetUrl(x.getPath())).collect(Collectors.toList());
            tempFiles.forEach(y->{
                y.setRowId(record.getRcnId());
                y.setRowType(record.getType());
            });
            bhkAllfiles.addAll(tempFiles);
        }
        // This alias is effectively final, so the stage lambdas below can capture it and update
        // the same list.
        List<RoadUploadFileVo> files = bhkAllfiles;

        outLog("bhkAllfiles个数："+  bhkAllfiles.size());
        outLog("bhkAllfiles数据："+  new Gson().toJson(bhkAllfiles));

        //2:加水印并上传病害库文件
        Observable<String> observable_yhBhkFile = Observable.create(emitter -> {
            //加水印
            Log.d("tjl", "开始执行observable2:循环上传病害库文件" + Thread.currentThread().getName());

            //滤镜水印
            for (int i = 0; i < files.size(); i++) {
                RoadUploadFileVo patrolFile = files.get(i);
                // Files that already have a watermark path are not stamped again, so a retried
                // upload reuses the image made on an earlier attempt.
                if (StrUtil.isEmpty(patrolFile.getWaterMarkPath())) {
                    String path = patrolFile.getLocalFilePath();
                    String lat = patrolFile.getLat();//每个坐标都记录了地址不用之前获取的地址
                    String lon = patrolFile.getLon();
                    String rowId = patrolFile.getRowId();
                    String rowType = patrolFile.getRowType();
                    String createTime = patrolFile.getCreateTime();

                    // The cached user is read with a fresh CimsUser as the fallback; the stamp
                    // text itself takes the user name from the record.
                    CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                    // The stamp has six lines: road name, road code, row type, latitude and
                    // longitude together on one line, create time, and user name. The photo is
                    // decoded from its local path.
                    Bitmap resultBit = WaterMark.drawTextToBitmap(context, BitmapFactory.decodeFile(path), String.format("%s\n%s\n%s\n%s   %s\n%s\n%s", taroPatrol.getRoadName(), taroPatrol.getRoadCode(), rowType, patrolFile.getLat(), patrolFile.getLon(), createTime, taroPatrol.getUserName()));
                    Const _const = MyApplication.getInstance(context)._const;
                    // The stamped bitmap is saved to the app photo folder, and the returned path
                    // becomes the file that actually gets uploaded.
                    String ghfile = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", resultBit);
                    patrolFile.setWaterMarkPath(ghfile);
                    // The bitmap is freed right away because this loop may decode many photos. The
                    // null check covers a failed decode.
                    if (resultBit != null && !resultBit.isRecycled()) {
                        resultBit.recycle();
                    }
                }
            }


            // Watermark paths are copied into the detail entries by matching rcnId to rowId and
            // comparing local paths. The record JSON is then saved, so the paths survive a
            // restart. A database failure is only logged and does not stop the upload.
            try {
                for (int i = 0; i < files.size(); i++) {
                    RoadUploadFileVo patrolFile = files.get(i);
                    String rowId = patrolFile.getRowId();
                    detailList.forEach(record -> {
                        if (StrUtil.equals(record.getRcnId(), rowId)) {
                            record.getFileUploadTables().forEach(y -> {
                                if (StrUtil.equals(y.getLocalFilePath(), patrolFile.getLocalFilePath())) {
                                    y.setWaterMarkPath(patrolFile.getWaterMarkPath());
                                }
                            });
                        }
                    });
                }

                taroPatrol.setNarrowsJsonStr(new Gson().toJson(detailList));
                com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord.class).updateData(taroPatrol);
            } catch (Exception e) {
                Log.d("tjl", "更新数据err:" + e.getMessage());
            }
            Log.d("tjl", "待上传文件size：" + files.size());
            // Starts the per-file chain at index 0. The emitter is finished inside that chain, and
            // an empty list finishes it at once.
            upLoadBhkFile(files, 0, emitter,  upLoadListener, detailList,  taroPatrol);//没有文件的话会立即回调onNext执行下一个操作
        });

        //3：保存经纬度
        Observable<String> observable_gpsList= Observable.create(emitter -> {

                // Second stage; it runs only after the file stage has completed.
                Log.d("tjl", "开始执行observableGPSList:保存经纬度记录");
                outLog("上传GPS开始");
                if (upLoadListener != null) {
                    upLoadListener.OnMsg("开始上传经纬度数据");
                }
                    final DBService<com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps> dataBase = com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps.class);
                    // Loads every GPS row whose fid equals the record id. Doubling single quotes
                    // keeps the id from ending the SQL literal early.
                    List< com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps> gpsList = dataBase.queryDataBySql("select * from glj_road_pavement_check_gps where fid = '" + StrUtil.replace(taroPatrol.getRecordId(), "'", "''") + "' ", dataBase.getDao().getRawRowMapper());
                    outLog("上传GPS:size:"+gpsList.size());

                    // With no GPS rows the stage completes at once and the record upload proceeds.
                    if (CollectionUtil.isNotEmpty(gpsList)) {
                        String comfilePath = Constants.APP_Upload_DIR.getAbsolutePath() + File.separator;
                        // The name joins the current millis, an underscore, the row count and
                        // "gps.zip"; with 42 points it ends in "_42gps.zip".
                        String fileName = System.currentTimeMillis() + "_" + gpsList.size() + "gps.zip";

                        Gson gson = new Gson();
                        JSONArray jsonArr = new JSONArray();
                        for (com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps gps : gpsList) {
                            // Each row goes through Gson into a JSONObject so the local gpsId key
                            // can be dropped before upload.
                            JSONObject jsonObject = new JSONObject(gson.toJson(gps));
                            jsonObject.remove("gpsId");//去掉id
                            jsonArr.put(jsonObject);

                        }
                        // The whole array is sent as one gzip of its UTF-8 text. writeByteToFile
                        // appends, so the time-based name is what keeps each zip fresh.
                        byte[] bytes = MyZipUtil.compressgzip(jsonArr.toString().getBytes("UTF-8"));
                        File file = writeByteToFile(bytes, comfilePath, fileName);
                        // A failed write becomes an IOException thrown inside the create lambda,
                        // which Rx turns into onError for the chain.
                        if (file == null) {
                            throw new IOException("经纬度压缩包写入失败");
                        }

                        Log.d("tjl", "文件压缩包大小:" + file.length() / 1024 + "kb");
                        outLog("上传GPS:文件压缩包大小:" + file.length() / 1024 + "kb");
                        // The record id goes as a form parameter next to the zip part.
                        PostRequest post = XHttp.post(ServerInfo.SERVER_roadpavementcheckgps_insertBatch);

                        post.syncRequest(true)
                                .onMainThread(false)
                                .params("recordId", taroPatrol.getRecordId())
                                .uploadFile("file", file, (written, total, done) -> {

                                }).execute(Object.class)
                                .subscribeWith(new TipRequestSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object res) {

                                        // The temp zip is deleted first, then the uploaded GPS
                                        // rows are removed locally. Only after that does the stage
                                        // signal success.
                                        try {
                                            file.delete();
                                        } catch (Exception e) {

                                        }
                                        outLog("上传GPS:OK:" );
                                        final DBService<com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps> dataBase = com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps.class);
                                        try {
                                            Log.d("tjl", "删除gps成功:" + dataBase.executeSql("delete from glj_road_pavement_check_gps where fid='" + StrUtil.replace(taroPatrol.getRecordId(), "'", "''") + "'"));
                                            outLog("上传GPS:删除gps成功" );
                                        } catch (SQLException e) {

                                            outLog("上传GPS:删除gpsERR" +e.getMessage());
                                            // A failed delete is logged and rethrown before the
                                            // emitter gets onNext.
                                            throw new RuntimeException(e);
                                        }
                                        emitter.onNext("observableGPSList");
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        // On failure the temp zip is removed and the error goes to
                                        // the emitter, which ends the concat chain, so the record
                                        // itself is not posted.
                                        super.onError(e);
                                        Log.e("tjl", "上传经纬度压缩包失败:" + e.getMessage());
                                        outLog("上传GPS:post失败"+ e.getMessage());
                                        try {
                                            file.delete();
                                        } catch (Exception e2) {

                                        }
                                        emitter.onError(e);
                                        emitter.onComplete();
                                    }
                                });
                    } else {
                        outLog("上传GPS:经纬度empty，emitter执行下一个");
                        emitter.onNext("observableGPSList");
                        emitter.onComplete();
                    }
            });

        //=========================最后一步：主表上传===========================
        Observable<String> observable_saveRecord = Observable.create(emitter -> {
            // Final stage; it starts only after both earlier stages have completed.
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            outLog("执行存巡查记录:开始");

            //保存巡查记录 巡查主记录中的文件url替换
            for (int i = 0; i < files.size(); i++) {
                // Server URLs returned by the file uploads are copied into the matching detail
                // entries, again matched by rcnId and local path.
                RoadUploadFileVo patrolFile = files.get(i);
                String rowId = patrolFile.getRowId();
                detailList.forEach(record -> {
                    if (StrUtil.equals(record.getRcnId(), rowId)) {
                        record.getFileUploadTables().forEach(y -> {
                            if (StrUtil.equals(y.getLocalFilePath(), patrolFile.getLocalFilePath())) {
                                y.setFileUrl(patrolFile.getFileUrl());
                            }
                        });
                    }
                });
            }
            outLog("执行存巡查记录:替换文件url完成");
            // Each detail's files field becomes the comma-joined URLs of all its entries,
            // including those that were already URLs. For example, u1 and u2 give "u1,u2".
            detailList.forEach(record -> {
                        //拼装记录的文件地址
                        String collect = record.getFileUploadTables().stream().map(y -> y.getFileUrl()).collect(Collectors.joining(","));
                        record.setFiles(collect);
                    }
            );
            outLog("执行存巡查记录:设置文件url完成");


                // The record carries the details both as JSON text and as a list, then is
                // serialized with fastjson for the body.
                taroPatrol.setNarrowsJsonStr(new Gson().toJson(detailList));
                taroPatrol.setNarrows(detailList);

                String json = JSON.toJSONString(taroPatrol);
                outLog("执行存巡查记录:执行上传post开始：" + json);

                if (upLoadListener != null) {
                    upLoadListener.OnMsg("开始上传巡查数据");
                }
                //上传主表数据
                PostRequest post = XHttp.post(ServerInfo.SERVER_roadpavementcheckrecord_saveOrUpdate);
                // The emitter is finished only from these callbacks, so the chain waits for the
                // server's answer.
                post.upJson(json).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object res) {
                        outLog("执行存巡查记录:postOK");
                        emitter.onNext("observable3");
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        outLog("执行存巡查记录:postERR"+e.getMessage());
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                });


            // This runs right after the request is started, before its result arrives.
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());

        });


        //整合所有上传任务
        Observable.concatArray(
                        observable_yhBhkFile.subscribeOn(Schedulers.newThread()),
                        observable_gpsList.subscribeOn(Schedulers.newThread()),
                        observable_saveRecord.subscribeOn(Schedulers.newThread())
                        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    // Each stage emits one tag string, which is only logged here.
                    Log.d("tjl", "收到onNext：" + str);
                    StrUtil.equals("observable2", str);
                }, e -> {
                    // For ApiException the detail message is passed on instead of the plain
                    // message. Local data is kept, and the watermark paths and URLs already saved
                    // in the record stay in place for a retry.
                    outLog("收到onError" + e.getMessage());
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    if (upLoadListener != null) {
                        String message = e.getMessage();
                        if (e instanceof ApiException) {
                            message = ((ApiException) e).getDetailMessage();
                        }
                        upLoadListener.OnError(message);
                    }
                }, () -> {
                    // Reached only after all three stages complete. Local data is cleared before
                    // the listener hears of success.
                    Log.d("tjl", "收到onComplete");
                    outLog("收到onComplete");
                    //清除数据
                    clearLocalPatrolData(taroPatrol);

                    if (upLoadListener != null) {
                        upLoadListener.OnSuccess();
                    }
                });

    }

    /**
     * 通过log4j输出log
     */
    private void outLog(String msg){

        // Logger failures are caught and sent to logcat instead.
        try {
            logger.info(msg);
        } catch (Exception e2) {
            Log.d("tjl","输出log错误"+e2.getMessage());
        }

    }
    /**
     * Uploads the file at index, and its success callback calls this method again with index + 1.
     * The emitter completes when index reaches the size, or errors on the first failed upload.
     * Progress is shown 1-based: index 0 of 3 is shown as "1/3".
     */
    private void upLoadBhkFile(List<RoadUploadFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter, UpLoadListener upLoadListener, List<GljRoadPavementCheckNarrow> detailList, GljRoadPavementCheckRecord taroPatrol) {
        if (yhMaintainFiles.size() > index) {
            if (upLoadListener != null) {
                upLoadListener.OnMsg("开始上传文件：" + (index + 1) + "/" + yhMaintainFiles.size());
            }
            RoadUploadFileVo patrolFile = yhMaintainFiles.get(index);
            // The upload reads waterMarkPath, so the watermark loop must have set it for every
            // file first.
            outLog("上传文件：i/total:" + index + "/" + yhMaintainFiles.size() + ",sd卡地址:" + patrolFile.getWaterMarkPath()+",是否存在："+new File(patrolFile.getWaterMarkPath()).exists());

            // Sent as a multipart file part.
            PostRequest post = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
            post.uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(patrolFile.getWaterMarkPath()), (written, total, done) -> {

                    }).execute(new TipRequestCallBack<BridgeCheckFileVo>() {
                        @Override
                        public void onSuccess(BridgeCheckFileVo bridgeCheckFile) throws Throwable {
                            // The returned URL and name are stored on the file. The record JSON is
                            // saved after each upload, so finished files keep their URLs even if a
                            // later one fails.
                            patrolFile.setFileUrl(bridgeCheckFile.getFileUrl());
                            patrolFile.setFileName(bridgeCheckFile.getFileName());
                            try {

                                String rowId = patrolFile.getRowId();
                                detailList.forEach(record -> {
                                    if (StrUtil.equals(record.getRcnId(), rowId)) {
                                        record.getFileUploadTables().forEach(y -> {
                                            if (StrUtil.equals(y.getLocalFilePath(), patrolFile.getLocalFilePath())) {
                                                y.setFileUrl(patrolFile.getFileUrl());
                                            }
                                        });
                                    }
                                });

                                taroPatrol.setNarrowsJsonStr(new Gson().toJson(detailList));
                                com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).updateData(taroPatrol);
                            } catch (Exception e) {
                                Log.d("tjl", "更新数据err:" + e.getMessage());
                            }

                            outLog("上传文件OK：i/total:" + index + "/" + yhMaintainFiles.size());
                            // The next file starts only after this one has succeeded, which keeps
                            // the uploads strictly sequential.
                            upLoadBhkFile(yhMaintainFiles, index + 1, emitter, upLoadListener, detailList, taroPatrol);
                        }

                        @Override
                        public void onError(ApiException e) {
                            // The first failed file stops the stage; files after it are not sent.
                            super.onError(e);
                            outLog("上传文件ERR:"+e.getMessage());
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });


        } else {//执行完毕，提示信息完成
            // Reached when index equals the size, including when there are no files at all.
            Log.d("tjl", "上传执行完毕");
            outLog("上传文件FINISH：i/total:" + index + "/" + yhMaintainFiles.size());
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }


    /**
     * Deletes the local record row and, when fid is set, the task rows whose taskId equals it.
     * Errors are logged and swallowed, so the caller still reports success.
     */
    private void clearLocalPatrolData(GljRoadPavementCheckRecord taroPatrol1) {

        //删除记录
        if (taroPatrol1 != null) {

            try {
                int delCount = com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord.class).deleteData(taroPatrol1);
                Log.d("tjl", "删除主巡查个数" + delCount);
                outLog("clearLocalPatrolData:删除主巡查个数" + delCount);
                if (StrUtil.isNotEmpty(taroPatrol1.getFid())) {
                    //清除本地离线采集任务
                    final int i = com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository.getInstance().getDataBase(com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask.class).executeSql("delete from glj_road_pavement_check_task where taskId='" + StrUtil.replace(taroPatrol1.getFid(), "'", "''") + "'");
                    Log.d("tjl", "删除本地离线采集数量" + i);
                    outLog("clearLocalPatrolData:删除本地离线采集数量" +  i);
                }

            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                outLog("clearLocalPatrolData:删除主巡查失败" +  e.getMessage());
                e.printStackTrace();
            }

        }
    }

    /**
     * Public field, created on the first getInstance call and reused after that.
     */
    public static RoadCheckUploadUtils instance;

    public static RoadCheckUploadUtils getInstance() {

        if (instance == null) {
            instance = new RoadCheckUploadUtils();
        }
        return instance;
    }

    /**
     * Appends raw to the end of filePath + fileName, creating parent folders and the file if
     * needed. "rwd" mode writes the content through to storage on each write. Errors are
     * logged, and null is returned.
     */
    public File writeByteToFile(byte[] raw, String filePath, String fileName) {
        // filePath is joined without a separator, so it must already end with one; the GPS stage
        // passes a directory plus File.separator.
        String fileSavePath = filePath + fileName;

        File file = null;
        try {
            file = new File(fileSavePath);

            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + fileSavePath);
                file.getParentFile().mkdirs();
                file.createNewFile();
            }
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rwd")) {
                // Seeking to the current length makes the write append to whatever the file
                // already holds.
                randomAccessFile.seek(file.length());
                randomAccessFile.write(raw);
            }
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
            return null;
        }
        return file;
    }

    /**
     * OnMsg is called straight from the upload stages, without observeOn, so it may arrive on a
     * background thread. OnError and OnSuccess arrive on the main thread.
     */
    public interface UpLoadListener {
        void OnMsg(String msg);

        void OnError(String err);

        void OnSuccess();
    }
}
