/*
 * Uploads one locally stored road pavement check record to the server in three stages that run one
 * after another, then removes the record's local copy. The first stage watermarks each locally
 * captured photo of the record's narrow entries and saves the watermark paths back into the record
 * in the local database. It then uploads the photos one at a time through a chain of callbacks and
 * keeps each returned file URL. The second stage packs the record's GPS rows into a
 * gzip-compressed JSON file, posts it, and deletes those rows on success. The third stage writes
 * the file URLs into the narrow entries and posts the whole record as JSON. An error in any stage
 * stops the chain and reaches the listener; when all three complete, the local record and its task
 * rows are deleted.
 */
package com.elbetra.feature.gljroadpavementcheck.utils;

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
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckNarrow;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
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
     * Log4j logger that outLog writes each upload step to.
     */
    private static Logger logger = Logger.getLogger("tjl");
    public static RoadCheckUploadUtils instance;
    /**
     * Creates the shared instance on the first call and returns that same object on every later
     * call; the field is also public and can be read or replaced directly.
     */
    public static RoadCheckUploadUtils getInstance()
    {
        if(instance==null){
            instance=new RoadCheckUploadUtils();
        }
        return instance;
    }
    /**
     * Progress and result callbacks for one upload. OnMsg carries progress text and can be called
     * from the worker threads that run the stages. OnError receives the message of the first
     * failure. OnSuccess follows local cleanup. OnError and OnSuccess run on the Android main
     * thread.
     */
    public static interface UpLoadListener{
        void OnMsg(String msg);
        void OnError(String msg);
        void OnSuccess();
    }
    /**
     * Starts the asynchronous upload of one record and returns at once; results arrive only
     * through the listener, which may be null. The record's narrowsJsonStr must hold a JSON array
     * of narrow entries whose file lists are non-null.
     */
    public void startUploadMsq(Context context, GljRoadPavementCheckRecord taroPatrol, UpLoadListener listener){
        outLog("开始上传数据："+taroPatrol.getRoadCode());
        outLog("数据json："+new Gson().toJson(taroPatrol));
        String narrowsJsonStr=taroPatrol.getNarrowsJsonStr();
        // Gson returns null for a null or empty string, and the size call below would then throw
        // on the caller's thread before any stage begins.
        List<GljRoadPavementCheckNarrow> detailList= new Gson().fromJson(narrowsJsonStr,new TypeToken<List<GljRoadPavementCheckNarrow>>(){}.getType());
        List<RoadUploadFileVo> bhkFiles= new ArrayList<>();
        List<RoadUploadFileVo> bhkAllfiles= new ArrayList<>();
        outLog("detailList个数："+detailList.size());
        for (int i = 0; i < detailList.size(); i++) {
            GljRoadPavementCheckNarrow roadNarrow=detailList.get(i);
            List<RoadUploadFileVo> files=roadNarrow.getFileUploadTables();
            //如果是网络地址就不需要上传，
            files=files.stream().filter(m->!FileUtils.isNetUrl(m.getPath())).collect(Collectors.toList());
            files.forEach(m->{
                // Tags each file with its narrow's id and type; later steps find the matching
                // narrow again by this id together with the local file path.
                m.setRowId(roadNarrow.getRcnId());
                m.setRowType(roadNarrow.getType());
            });
            bhkAllfiles.addAll(files);
        }
        outLog("bhkAllfiles个数："+bhkAllfiles.size());

        outLog("bhkAllfiles数据："+ new Gson().toJson(bhkAllfiles));

        // Effectively final alias so the lambdas below can use the list; all three stages read it,
        // and the first stage fills in watermark paths and URLs on its elements.
        List<RoadUploadFileVo> finalBhkAllfiles = bhkAllfiles;
        // Stage one runs on its own new thread. It watermarks the files, persists the watermark
        // paths, then hands the emitter to upLoadBhkFile, which ends the stage.
        Observable<String> observable= Observable.create(e->{
            Log.d("tjl", "开始执行observable2:循环上传病害库文件"+Thread.currentThread().getName());

            //遍历文件处理水印
            for (int i = 0; i < finalBhkAllfiles.size(); i++) {
                RoadUploadFileVo fileTable= finalBhkAllfiles.get(i);
                // Files that already have a watermark path are skipped, so a record whose paths
                // were saved by an earlier run does not get the text drawn a second time.
                if(StrUtil.isEmpty(fileTable.getWaterMarkPath())) {
                    //处理文件水印
                    String datePath = fileTable.getLocalFilePath();
                    String lat = fileTable.getLat();
                    String lon = fileTable.getLon();
                    String rowId = fileTable.getRowId();
                    String rowType=fileTable.getRowType();
                    String timeString = fileTable.getCreateTime();
                    CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

                    Bitmap baseBitmap = BitmapFactory.decodeFile(datePath);
                    //水印文字
                    String waterText = String.format("%s\n%s\n%s\n%s   %s\n%s\n%s",
                            taroPatrol.getRoadName(), taroPatrol.getRoadCode(), rowType, fileTable.getLat(), fileTable.getLon(), timeString, taroPatrol.getUserName());
                    Bitmap bitmap = WaterMark.drawTextToBitmap(context, baseBitmap, waterText);
                    Const c = MyApplication.getInstance(context)._const;
                    // The watermarked copy goes to a new file under the photo directory, and the
                    // returned path is what gets uploaded; the file at the local path is not
                    // changed here.
                    String newPath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);
                    fileTable.setWaterMarkPath(newPath);
                    // Releases the watermarked bitmap's pixel memory once it has been saved to
                    // disk.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                        bitmap = null;
                    }
                }

            }
            //把文件更新到集合中，并且保存到数据库中
            try {
                // Copies each new watermark path into the narrow entry with the same rcnId and the
                // same local file path, so the record's JSON carries the paths.
                for (int i = 0; i < finalBhkAllfiles.size(); i++) {
                    RoadUploadFileVo fileTable= finalBhkAllfiles.get(i);
                    String rowId = fileTable.getRowId();

                    detailList.forEach(m -> {
                        if (StrUtil.equals(m.getRcnId(), rowId)) {
                            List<RoadUploadFileVo> bridgeCheckFileVos = m.getFileUploadTables();
                            bridgeCheckFileVos.forEach(a -> {
                                if (StrUtil.equals(a.getLocalFilePath(), fileTable.getLocalFilePath())) {
                                    a.setWaterMarkPath(fileTable.getWaterMarkPath());
                                }
                            });
                        }
                    });
                }
                // Persisting the record here keeps the watermark paths in the local database even
                // if a later upload fails; a failure to save is only logged, and the stage goes
                // on.
                taroPatrol.setNarrowsJsonStr(new Gson().toJson(detailList));
                ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).updateData(taroPatrol);
            }catch (Exception e2){
                Log.d("tjl","更新数据err:"+e2.getMessage());
            }
            Log.d("tjl","待上传文件size："+ finalBhkAllfiles.size());
            // From here the stage ends inside upLoadBhkFile, either with onNext and onComplete
            // after the last file or with onError on the first failed upload.
            upLoadBhkFile(finalBhkAllfiles,0, e, listener, detailList,taroPatrol);
        });

        ////////ob2///////
        Observable<String> observableGPSList= Observable.create(emitter->{
            // Stage two sends the record's GPS track and clears it locally; concatArray starts it
            // only after stage one completes.
            Log.d("tjl","开始执行observableGPSList:保存经纬度记录");
            outLog("上传GPS开始");
            if(listener!=null){
                listener.OnMsg("开始上传经纬度数据");
            }
            DBService rd2= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);
            // A row belongs to the record when its fid equals the recordId; single quotes in the
            // id are doubled so the value stays inside the SQL string literal.
            List<GljRoadPavementCheckGps>  ls2= rd2.queryDataBySql("select * from glj_road_pavement_check_gps where fid = '"+String.valueOf(taroPatrol.getRecordId()).replace("'", "''")+"' ", rd2.getDao().getRawRowMapper());
            outLog("上传GPS:size:"+ls2.size());
            // With no rows the stage emits and completes at once, so stage three still posts the
            // record.
            if(CollectionUtil.isNotEmpty(ls2)) {
                String filePath= Constants.APP_Upload_DIR.getAbsolutePath()+File.separator;
                // The name is the current time in milliseconds, an underscore and the row count;
                // for 42 rows it has the form <millis>_42gps.zip.
                String fileName=System.currentTimeMillis()+"_"+ls2.size()+"gps.zip";
                //Json的解析类对象
                Gson gson = new Gson();
                JSONArray array = new JSONArray();

                // Each row is serialized by Gson, and its gpsId is removed before the row is added
                // to the array.
                for (GljRoadPavementCheckGps entity : ls2) {
                    String json = gson.toJson(entity);
                    JSONObject jsonObj = new JSONObject(json);
                    jsonObj.remove("gpsId");
                    array.put(jsonObj);
                }
                byte[] data=array.toString().getBytes("UTF-8");
                // The whole array is UTF-8 encoded and gzip-compressed into one byte array, which
                // is then written as the upload file.
                byte[] gzip=MyZipUtil.compressgzip(data);

                File file=writeByteToFile(gzip,filePath,fileName);
                // writeByteToFile returns null on any write failure; throwing here fails stage two
                // and, with it, the chain.
                if (file == null) {
                    throw new IOException("经纬度压缩包写入失败");
                }
                Log.d("tjl","文件压缩包大小:"+file.length()/1024+"kb");
                outLog("上传GPS:"+"文件压缩包大小:"+file.length()/1024+"kb");
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadpavementcheckgps_insertBatch);
                postRequest.syncRequest(true).onMainThread(false);
                // The record id is sent as a form field next to the file part named file.
                postRequest.params("recordId",taroPatrol.getRecordId());
                postRequest.uploadFile("file", file,  (bytesWritten, contentLength, done) -> {

                });
                postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        //删除zip文件
                        try {
                            // The temporary file is removed on both success and failure; a failed
                            // delete is ignored.
                            file.delete();
                        }catch (Exception e2){

                        }

                        outLog("上传GPS:OK:");
                        DBService rd2= ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);
                        int result=0;
                        try {
                            // Local GPS rows are deleted only after the server has accepted the
                            // file, using the same quote-doubled fid filter as the query.
                            result = rd2.executeSql("delete from glj_road_pavement_check_gps where fid='"+String.valueOf(taroPatrol.getRecordId()).replace("'", "''")+"'");

                            Log.d("tjl","删除gps成功:"+result);
                            outLog("上传GPS:"+"删除gps成功");
                        } catch (SQLException e) {
                            outLog("上传GPS:"+"删除gpsERR"+e.getMessage());
                            // A database failure is rethrown as an unchecked exception from the
                            // success callback, so the emitter calls below are not reached.
                            throw new RuntimeException(e);
                        }
                        emitter.onNext("observableGPSList");
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        Log.e("tjl","上传经纬度压缩包失败:"+e.getMessage());
                        outLog("上传GPS:"+"post失败"+e.getMessage());
                        //删除zip文件
                        try {
                            file.delete();
                        }catch (Exception e2){

                        }
                        // After onError the emitter ignores further events, so the onComplete that
                        // follows has no effect; RxJava ends the concatenated chain with this
                        // error.
                        emitter.onError(e);
                        emitter.onComplete();
                    }
                });
            }else{
                outLog("上传GPS:"+"经纬度empty，emitter执行下一个");
                emitter.onNext("observableGPSList");
                emitter.onComplete();
            }
        });
        ////////ob3///////
        Observable<String> observable3= Observable.create(emitter->{
            Log.d("tjl","开始执行observable3:保存巡查主记录");
            outLog("执行存巡查记录:开始");

            // Copies each uploaded file's server URL into the matching narrow entry, matched as in
            // stage one by rcnId and local file path.
            for (int i = 0; i < finalBhkAllfiles.size(); i++) {
                RoadUploadFileVo fileTable= finalBhkAllfiles.get(i);
                String rowId = fileTable.getRowId();

                detailList.forEach(m -> {
                    if (StrUtil.equals(m.getRcnId(), rowId)) {
                        List<RoadUploadFileVo> bridgeCheckFileVos = m.getFileUploadTables();
                        bridgeCheckFileVos.forEach(a -> {
                            if (StrUtil.equals(a.getLocalFilePath(), fileTable.getLocalFilePath())) {
                                a.setFileUrl(fileTable.getFileUrl());
                            }
                        });
                    }
                });
            }
            outLog("执行存巡查记录:替换文件url完成");
            // Each narrow's files field becomes the comma-joined URLs of all its file entries,
            // including those left out of the upload; URLs a and b give "a,b".
            detailList.forEach(m->{
                m.setFiles(m.getFileUploadTables().stream().map(f->f.getFileUrl()).collect(Collectors.joining(",")));
            });
            outLog("执行存巡查记录:设置文件url完成");

            taroPatrol.setNarrowsJsonStr(new Gson().toJson(detailList));
            taroPatrol.setNarrows(detailList);

            // Both the narrow JSON string and the narrow list are set before the record is
            // serialized with fastjson as the request body.
            String json= JSON.toJSONString(taroPatrol);
            outLog("执行存巡查记录:执行上传post开始："+json);
            if(listener!=null){
                listener.OnMsg("开始上传巡查数据");
            }
            PostRequest mPost = XHttp.post(ServerInfo.SERVER_roadpavementcheckrecord_saveOrUpdate);
            mPost.upJson(json);
            mPost.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object o) {
                    //上传完成
                    outLog("执行存巡查记录:postOK");
                    emitter.onNext("observable3");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    outLog("执行存巡查记录:postERR"+e.getMessage());
                    // A server error fails stage three, so completion never runs and the local
                    // record is kept.
                    emitter.onError(e);
                    emitter.onComplete();

                }
            });

            Log.d("tjl",  "保存数据线程="+Thread.currentThread().getName());
        });
        // concatArray subscribes to each stage only after the previous one completes, each on a
        // new thread, and delivers events on the main thread; the first error skips the remaining
        // stages.
        Observable.concatArray(
                observable.subscribeOn(Schedulers.newThread()),
                observableGPSList.subscribeOn(Schedulers.newThread()),
                observable3.subscribeOn(Schedulers.newThread())
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(s->{
            Log.d("tjl","收到onNext："+s);
            if(StrUtil.equals("observable2",s)){

            }
        },e->{
            // For server errors the message comes from getDetailMessage; for any other error it
            // comes from getMessage.
            outLog("收到onError"+e.getMessage());
            Log.d("tjl","收到onError："+e.getMessage());
            if(listener!=null) {
                String msg=e.getMessage();
                if(e instanceof ApiException)
                    msg=((ApiException)e).getDetailMessage();
                listener.OnError(msg);
            }
        },()->{
            // Runs only when all three stages have completed; local data is removed before
            // OnSuccess is called.
            Log.d("tjl","收到onComplete");
            outLog("收到onComplete");
            clearLocalPatrolData(taroPatrol);
            if(listener!=null)
                listener.OnSuccess();
        });
    }

    /**
     * Writes to the log4j logger and falls back to Android's log if logging throws.
     */
    private void outLog(String msg){
        try {
            logger.info(msg);
        }catch (Exception e){
            Log.d("tjl","输出log错误"+e.getMessage());
        }
    }
    /**
     * Uploads the files from index onward, one at a time. Each success callback calls this method
     * again with index + 1, and once index reaches the list size the emitter gets onNext and
     * onComplete. For three files, the calls with index 0, 1 and 2 upload, and the call with 3
     * ends the stage; an empty list ends it at once.
     */
    private void upLoadBhkFile(List<RoadUploadFileVo> yhMaintainFiles, int index, ObservableEmitter<String> e, UpLoadListener upLoadListener, List<GljRoadPavementCheckNarrow> detailList, GljRoadPavementCheckRecord taroPatrol){
        if(yhMaintainFiles.size()>index) {

            if(upLoadListener!=null)
                upLoadListener.OnMsg("开始上传文件："+(index+1)+"/"+yhMaintainFiles.size());
            RoadUploadFileVo lzzPatrolFile=yhMaintainFiles.get(index);
            outLog("上传文件：i/total:"+index+"/"+yhMaintainFiles.size()+",sd卡地址:"+lzzPatrolFile.getWaterMarkPath()+",是否存在："+ new File(lzzPatrolFile.getWaterMarkPath()).exists());
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
            // The watermarked file is sent as a multipart file part; the file at the local path is
            // not sent.
            postRequest.uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(lzzPatrolFile.getWaterMarkPath()), (bytesWritten, contentLength, done) -> {});
            postRequest.execute(new TipRequestCallBack<BridgeCheckFileVo>() {
                @Override
                public void onSuccess(BridgeCheckFileVo response) throws Throwable {
                    // The server's URL and name are stored on the upload list entry, which stage
                    // three reads.
                    lzzPatrolFile.setFileUrl(response.getFileUrl());
                    lzzPatrolFile.setFileName(response.getFileName());
                    //文件上传成功后，更新数据库
                    try {
                        String rowId = lzzPatrolFile.getRowId();
                        // The URL is also copied into the matching narrow entry and persisted, so
                        // the local record keeps the URLs of files already uploaded if a later
                        // file fails.
                        detailList.forEach(m -> {
                            if (StrUtil.equals(m.getRcnId(), rowId)) {
                                List<RoadUploadFileVo> bridgeCheckFileVos = m.getFileUploadTables();
                                bridgeCheckFileVos.forEach(a -> {
                                    if (StrUtil.equals(a.getLocalFilePath(), lzzPatrolFile.getLocalFilePath())) {
                                        a.setFileUrl(lzzPatrolFile.getFileUrl());
                                    }
                                });
                            }
                        });
                        taroPatrol.setNarrowsJsonStr(new Gson().toJson(detailList));
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class).updateData(taroPatrol);
                    }catch (Exception e2){
                        Log.d("tjl","更新数据err:"+e2.getMessage());
                    }
                    outLog("上传文件OK：i/total:"+index+"/"+yhMaintainFiles.size());
                    upLoadBhkFile(yhMaintainFiles, index+1, e,upLoadListener,detailList,taroPatrol);
                }
                @Override
                public void onError(ApiException e1) {
                    super.onError(e1);
                    //文件上传失败
                    outLog("上传文件ERR:"+e1.getMessage());
                    // The first failed upload ends stage one with this error, and the remaining
                    // files are not tried.
                    e.onError(e1);
                    e.onComplete();
                }
            });
        }else{
            Log.d("tjl","上传执行完毕");
            outLog("上传文件FINISH：i/total:"+index+"/"+yhMaintainFiles.size());
            e.onNext("observable2");
            e.onComplete();
        }




    }

    /**
     * Deletes the uploaded record from the local database and, if it has an fid, the task rows
     * whose taskId equals it; any failure is only logged, and OnSuccess is still called
     * afterwards.
     */
    private void clearLocalPatrolData(GljRoadPavementCheckRecord taroPatrol) {
        if(taroPatrol!=null) {
            try {
                DBService rd = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                int deleteResult = rd.deleteData(taroPatrol);
                Log.d("tjl", "删除主巡查个数" + deleteResult);
                outLog("clearLocalPatrolData:删除主巡查个数" + deleteResult);
                if (StrUtil.isNotEmpty(taroPatrol.getFid())) {

                    rd = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class);
                    // Quotes in fid are doubled so the value stays inside the string literal.
                    int result = rd.executeSql("delete from glj_road_pavement_check_task where taskId='" + taroPatrol.getFid().replace("'", "''") + "'");
                    Log.d("tjl", "删除本地离线采集数量" + result);
                    outLog("clearLocalPatrolData:删除本地离线采集数量" + result);
                }
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                outLog("clearLocalPatrolData:删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
    /**
     * Writes the bytes to filePath + fileName and creates parent directories when needed. Bytes
     * are appended after any existing content. Mode "rwd" writes the content through to the device
     * on each write. null is returned when writing failed.
     */
    public File writeByteToFile(byte[] datafile,String filePath,String fileName){
        File testFile = null;
        try {
            String filePathAndName = filePath + fileName;//文件目录与文件名
            testFile = new File(filePathAndName);//根据画定的 路径+文件名 ，新建文件
            if (!testFile.exists()) {
                Log.d("TestFile", "Create the file:" + filePathAndName);
                testFile.getParentFile().mkdirs();//创建文件目录
                testFile.createNewFile();//创建文件
            }
            // try-with-resources closes the file even when the write throws; the exception then
            // reaches the outer catch.
            try (RandomAccessFile raf = new RandomAccessFile(testFile, "rwd")) {//根据文件路径，读写权限，创建一个随机读取文件的对象"
                raf.seek(testFile.length());//指针指到文件末尾
                raf.write(datafile);//写入数据到文件中
            }
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File:" + e);
            // Callers must treat null as a failed write.
            return null;
        }
        return testFile;
    }
}
