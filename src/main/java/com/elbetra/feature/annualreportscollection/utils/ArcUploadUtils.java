/*
 * Gathers the photo records of one annual-report inspection, uploads each photo file to the server
 * one at a time, and then posts the inspection record with the server's file URLs written into its
 * picture list. startUploadMsq builds the ArcFileVo list, either from local road-section rows or
 * from the picture-list JSON of the bean that matches the check type. It then chains two RxJava
 * stages with concatArray: an upload stage that recurses through upLoadBhkFile, and a save stage.
 * The upload stage changes the same ArcFileVo objects that the save stage later serializes, so the
 * save must run second. For the "路线" type, getLdListbyLxid also attaches GPS points and road
 * sections to the road bean, and the outcome reaches the UpLoadListener on the main thread.
 */
package com.elbetra.feature.annualreportscollection.utils;

import android.content.Context;
import android.util.Log;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.annualreportscollection.entity.ArcCheckGps;
import com.elbetra.feature.annualreportscollection.entity.ArcFileVo;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadSectionBean;
import com.elbetra.feature.annualreportscollection.entity.ArcUploadVo;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ArcUploadUtils {

    public static ArcUploadUtils instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call, so
     * all callers share fileVoList.
     */
    public static ArcUploadUtils getInstance() {
        if (instance == null) {
            instance = new ArcUploadUtils();
        }
        return instance;
    }

    /**
     * Holds the files gathered by the latest startUploadMsq call.
     */
    private List<ArcFileVo> fileVoList;

    /**
     * fileVoList is a field on the shared instance, and each call replaces it. Both stages and
     * getLdListbyLxid read this call's own reference to the list while the upload runs.
     */
    public void startUploadMsq(Context context ,ArcUploadVo arcvo,UpLoadListener upLoadListener) {
        // Starts from an empty list so that the "路线" branch can append to it.
        fileVoList =new ArrayList<>();
        if (StrUtil.equals(arcvo.getChecjType(),"路线")){
            // For "路线", photos are stored on each local road-section row whose wjId equals the
            // road bean's crowid, rather than on the bean itself. Each row's pictureList JSON is
            // parsed and its entries are appended. A row that fails to parse is skipped, and a
            // failed query leaves the list empty.
            DBService<ArcRoadSectionBean> dbServer = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadSectionBean.class);
            try {
                List<ArcRoadSectionBean> lists =  dbServer.queryByColumn("wjId",arcvo.getArcRoadBean().getCrowid() );
                lists.forEach(s->{
                   try {
                       if(s.getPictureList()!=null){
                           List<ArcFileVo> fileVos = new Gson().fromJson(s.getPictureList().toString(), new TypeToken<List<ArcFileVo>>() {
                           }.getType());
                           fileVos.forEach(fileVo->{
                               fileVoList.add(fileVo);
                           });
                       }
                   }catch (Exception e){}
                });
            }catch (Exception e){}
        }else {

            // Stays "" when the type matches none of the cases. Gson's fromJson returns null for
            // an empty or null string, so fileVoList is then null and the upload stage reports the
            // missing-photo error.
            String Picturelist = "";
            switch (arcvo.getChecjType()){
                case "桥梁":
                    Picturelist = arcvo.getArcBridgeBean().getPictureList();
                    break;
                case "乡镇":
                    Picturelist = arcvo.getArcVillageBean().getPictureList();
                    break;
                case "隧道":
                    Picturelist = arcvo.getArcTunnelBean().getPictureList();
                    break;
                case "建制村":
                    Picturelist = arcvo.getArcJzcBean().getPictureList();
                    break;
                case "自然村":
                    Picturelist = arcvo.getArcZrcBean().getPictureList();
                    break;
            }
            fileVoList = new Gson().fromJson(Picturelist,new TypeToken<List<ArcFileVo>>(){}.getType());
        }
        // The lambdas below can capture only an effectively final local, so this copy is what both
        // stages use.
        final List<ArcFileVo> uploadFiles = fileVoList;

        // Uploads the files in list order on a new thread. It emits "observable2" and completes
        // only after the last upload succeeds, and errors on the first failure.
        Observable<String> observable2 = Observable
                .create((ObservableEmitter<String> emitter) -> {
                    Log.d("tjl","开始执行observable2:循环上传病害库文件" + Thread.currentThread().getName());

                    if (uploadFiles != null) {
                        Log.d("tjl","待上传文件size："+uploadFiles.size());
                        upLoadBhkFile(uploadFiles,0,emitter);
                    } else {
                        // A null list means no photo data was found, so the chain fails here
                        // before any save is attempted.
                        emitter.onError(new Throwable("未获取到照片，请重新采集"));
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.newThread());

        // Because concatArray subscribes to this stage only after the upload stage completes,
        // uploadFiles already carries the fileUrl and fileName that the server returned for every
        // file.
        Observable<String> observable3 = Observable
                .create((ObservableEmitter<String> emitter) -> {
                    Log.d("tjl","开始执行observable3:保存巡查主记录");
                    Gson gson = new Gson();
                    // The serialized list replaces the bean's picture list, so the saved record
                    // holds server URLs as well as local paths.
                    String aa = gson.toJson(uploadFiles);
                    String savejsons = "";
                    String urls = "";
                    if (StrUtil.equals(arcvo.getChecjType(), "桥梁")) {
                        arcvo.getArcBridgeBean().setPictureList(aa);
                        savejsons = JSON.toJSONString(arcvo.getArcBridgeBean());
                        urls = ServerInfo.SERVER_sjcj_ql_customSaveOrUpdate;
                    } else if (StrUtil.equals(arcvo.getChecjType(), "隧道")) {
                        arcvo.getArcTunnelBean().setPictureList(aa);
                        savejsons = JSON.toJSONString(arcvo.getArcTunnelBean());
                        urls = ServerInfo.SERVER_sjcj_sd_customSaveOrUpdate;
                    } else if(StrUtil.equals(arcvo.getChecjType(), "乡镇")){
                        arcvo.getArcVillageBean().setPictureList(aa);
                        savejsons = JSON.toJSONString(arcvo.getArcVillageBean());
                        urls = ServerInfo.SERVER_sjcj_xz_customSaveOrUpdate;
                    } else if(StrUtil.equals(arcvo.getChecjType(), "建制村")){
                        arcvo.getArcJzcBean().setPictureList(aa);
                        savejsons = JSON.toJSONString(arcvo.getArcJzcBean());
                        urls = ServerInfo.SERVER_sjcj_jzc_customSaveOrUpdate;
                    }else if(StrUtil.equals(arcvo.getChecjType(), "自然村")) {
                        arcvo.getArcZrcBean().setPictureList(aa);
                        savejsons = JSON.toJSONString(arcvo.getArcZrcBean());
                        urls = ServerInfo.SERVER_sjcj_zrc_customSaveOrUpdate;
                    }else if(StrUtil.equals(arcvo.getChecjType(), "路线")){
                            urls = ServerInfo.SERVER_sjcj_lx_customSaveOrUpdate;
                            // This call must come before serialization, because it fills the point
                            // list and the section list on the road bean.
                            getLdListbyLxid(arcvo.getArcRoadBean(), uploadFiles);
                            savejsons = JSON.toJSONString(arcvo.getArcRoadBean());
                    }

                    // Posts the chosen bean as a JSON body. The stage emits and completes only
                    // from the response callbacks, so the chain waits for the server reply.
                    PostRequest post = XHttp.post(urls);
                    post
                            .upJson(savejsons)
                            .execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });

                    Log.d("tjl","保存数据线程=" + Thread.currentThread().getName());
                }).subscribeOn(Schedulers.newThread());

        // Runs the two stages in sequence and delivers the results on the Android main thread. An
        // error from the upload stage ends the chain, so the record is not saved.
        Observable.concatArray(observable2,observable3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tjl","收到onNext："+s);
                    if(StrUtil.equals("observable2",s)){
                    }
                }, (error) -> {
                    Log.d("tjl","收到onError："+error.getMessage());
                    if (upLoadListener != null){
                        String msg = error.getMessage();
                        // An ApiException's detail message is passed to the listener in place of
                        // the plain message.
                        if(error instanceof ApiException){
                            msg = ((ApiException)error).getDetailMessage();
                        }
                        upLoadListener.OnError(msg);
                    }
                }, () -> {
                    // Reached only after both stages complete, that is, after every file is
                    // uploaded and the record is saved.
                    Log.d("tjl","收到onComplete");
                    if (upLoadListener != null){
                        upLoadListener.OnSuccess();
                    }
                });
    }

    /**
     * Fills the road bean from local tables: its own GPS points (rows with fid equal to its
     * crowid) and its sections (rows with wjId equal to its crowid). Each section then gets its
     * own GPS points and the subset of uploaded files whose roadSectionId equals its crowid.
     */
    private void getLdListbyLxid( ArcRoadBean lxbean, List<ArcFileVo> fileVoList){
        Gson gsonlx = new Gson();
        DBService<ArcCheckGps> dbServer = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcCheckGps.class);
        try {
            // The points are stored as a JSON string, not as a list. If the query fails, the point
            // list is left as it was.
            List<ArcCheckGps> lists = dbServer.queryByColumn("fid",lxbean.getCrowid() );
            lxbean.setPointList(gsonlx.toJson(lists));
        }catch (Exception e){}
        DBService<ArcRoadSectionBean> dbServers = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadSectionBean.class);
        try {
            List<ArcRoadSectionBean> ldlist =  dbServers.queryByColumn("wjId",lxbean.getCrowid() );
            lxbean.setLdList(ldlist);
            DBService<ArcCheckGps> dbServergps = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcCheckGps.class);
            ldlist.forEach(ldbean->{
                try {
                    List<ArcCheckGps> lists =  dbServergps.queryByColumn("roadSectionId",ldbean.getCrowid() );
                    ldbean.setPointList(gsonlx.toJson(lists));
                    List<ArcFileVo> fileVos = new ArrayList<>();
                    // Example: files tagged A, A, B and sections A and B give section A two
                    // pictures and section B one. A file tagged with no matching section is
                    // attached to no section.
                    fileVoList.forEach(vo->{
                        if (StrUtil.equals(vo.getRoadSectionId(),ldbean.getCrowid())){
                            fileVos.add(vo);
                        }
                    });
                    // This runs on the objects already set on the bean, so the section JSON
                    // includes these pictures and points. A failure in one section leaves that
                    // section unchanged and lets the others continue.
                    ldbean.setPictureList(new Gson().toJson(fileVos));
                }catch (Exception e){}
            });
        }catch (Exception e){}

    }

    //递归循环上传文件
    private void upLoadBhkFile(List<ArcFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        // Each call uploads the file at index and, on success, calls itself with index + 1 from
        // the response callback. Example: for three files, indexes 0, 1 and 2 upload and index 3
        // emits. An empty list emits at once.
        if(yhMaintainFiles.size()>index){
            //存在文件-递归上传
            ArcFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            // Sends the local file as a multipart part named "file".
            PostRequest post = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
            post.uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file",  new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, contentLength, done) ->
                    {
                    }).execute(new TipRequestCallBack<BridgeCheckFileVo>() {
                @Override
                public void onSuccess(BridgeCheckFileVo data) throws Throwable {
                    //赋值照片地址
                    lzzPatrolFile.setFileUrl(data.getFileUrl());
                    // Writing the server's URL and name into the list element is how the save
                    // stage later learns them.
                    lzzPatrolFile.setFileName(data.getFileName());
                    //递归执行
                    upLoadBhkFile(yhMaintainFiles,index+1,emitter);
                }

                @Override
                public void onError(ApiException e) {
                    // Stops the recursion, so the files after this index are not uploaded. Files
                    // uploaded earlier keep their server URLs.
                    super.onError(e);
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
        }else{
            //不存在文件或上传完毕
            Log.d("tjl","上传执行完毕");
            // The value "observable2" tells the subscriber that the upload stage has finished.
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    private void clearLocalPatrolData( GljDeviceCheck gljDeviceCheck ){
        if (gljDeviceCheck!=null){
            try {
                DBService<GljDeviceCheck> dbServer = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljDeviceCheck.class);
                int cc = dbServer.deleteData(gljDeviceCheck);
                Log.d("tjl","删除主巡查个数"+cc);
            }catch (Exception e){
                Log.d("tjl","删除主巡查失败"+e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Receives the outcome of startUploadMsq on the main thread: OnError with a message on the
     * first failure, or OnSuccess once the record is saved.
     */
    public interface UpLoadListener{
        void  OnError(String msg);
        void  OnSuccess();
    }

}
