/*
 * Uploads an inspection record and its photos to the server, then deletes the record's local
 * database copy. Each start method builds an RxJava concatArray chain. The first stage uploads,
 * one at a time, every photo that has no server URL. The next stage groups all photos by image
 * type into JSON fields and posts the whole record to a save endpoint. Both stages share two lists
 * captured by their lambdas, and each stage subscribes only after the previous emitter completes.
 * The village and bridge variants stamp a text watermark on each pending photo first. Results
 * reach a listener on the main thread.
 */
package com.elbetra.feature.gfxmcj.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.symelix.cameralibrary.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.feature.roadproject.entity.GhxmhcXcl;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.patrolchat.Const;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Holds no per-upload state: each start method keeps its lists as locals, so separate calls do not
 * share file lists.
 */
public class GhxmhcMlxclUploadUtils {
    /**
     * Created lazily by getInstance on the first call, then returned on every later call.
     */
    public static GhxmhcMlxclUploadUtils instance;

    public static GhxmhcMlxclUploadUtils getInstance(){
        if(instance == null){
            instance = new GhxmhcMlxclUploadUtils();
        }
        return instance;
    }

    /**
     * 开始上传工作流程
     */
    public void startUploadV2(Context context,GhxmhcXcl xcl, UpLoadListener listener) {
        // The record carries every photo, old and new, as one JSON array that Gson turns into
        // RiskCheckFileVo items.
        String  allPicListJsonStr = xcl.getAllPicListJsonStr();
        Gson gson = new Gson();
        List<RiskCheckFileVo> allFileList = gson.fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        // checkResult gets the photos still to upload and alreadyUploadFile the ones that have a
        // server URL. The upload stage fills both, and the save stage reads them after it runs,
        // which concatArray's ordering allows.
        List<RiskCheckFileVo> checkResult = new ArrayList<>();
        List<RiskCheckFileVo> alreadyUploadFile = new ArrayList<>();
        //concatArray顺序执行
        Observable.concatArray(Observable.<String>create(emitter -> {
            Log.d("tjl","开始执行observable2:循环上传病害库文件");
            // A photo counts as pending when fileUrl is null or empty. For example, three photos
            // of which one already has a URL give two pending and one already uploaded.
            List<RiskCheckFileVo> needUpLoadFiles = allFileList.stream().filter(vo -> StrUtil.isEmpty(vo.getFileUrl())).collect(Collectors.toList());
            checkResult.addAll(needUpLoadFiles);
            alreadyUploadFile.addAll(allFileList.stream().filter(vo -> StrUtil.isNotEmpty(vo.getFileUrl())).collect(Collectors.toList()));

            Log.d("tjl","待上传文件size："+checkResult.size());
            // Passes the emitter on, so this stage finishes only when the chain of upload
            // callbacks reaches the end of the list or hits an error. With an empty pending list
            // it completes at once.
            upLoadBhkFile(checkResult,0,emitter);
        }).subscribeOn(Schedulers.newThread()), Observable.<String>create(emitter -> {
            Log.d("tjl","开始执行observable3:保存巡查主记录");
            // Runs after every pending photo has been uploaded, so the items in checkResult now
            // carry the fileUrl and fileName from the server.
            List<RiskCheckFileVo> qdzpList = checkResult.stream().filter(vo->vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzpList = checkResult.stream().filter(vo->vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpList = checkResult.stream().filter(vo->vo.getImageType() == 3).collect(Collectors.toList());

            List<RiskCheckFileVo> qdzpList2 = alreadyUploadFile.stream().filter(vo->vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzpList2 = alreadyUploadFile.stream().filter(vo->vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpList2 = alreadyUploadFile.stream().filter(vo->vo.getImageType() == 3).collect(Collectors.toList());
            // Within each type, newly uploaded photos come first and previously uploaded ones
            // follow. For example, type 1 with two new and one old photo gives a three-element
            // list.
            qdzpList.addAll(qdzpList2);
            zdzpList.addAll(zdzpList2);
            qtzpList.addAll(qtzpList2);
            // Only types 1, 2 and 3 are written for this record. A photo with any other image type
            // is left out of all three fields.
            xcl.setQdzpJson(JSON.toJSONString(qdzpList));
            xcl.setZdzpJson(JSON.toJSONString(zdzpList));
            xcl.setQtzpJson(JSON.toJSONString(qtzpList));
            String json = JSON.toJSONString(xcl);
            // The stage completes from the response callback, not from the end of this lambda, so
            // the next stage waits for the server to answer.
            XHttp.post(ServerInfo.SERVER_ghxmXclCollect_saveOrUpdate).upJson(json).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object  data) {
                    emitter.onNext("observable3");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // An error here ends the concatenated stream, so later stages never run and
                    // the error handler fires instead of the completion handler.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
            // Logs the thread that sent the request. This line runs as soon as the request is
            // issued, before any response arrives.
            Log.d("tjl","保存数据线程="+Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread()), Observable.<String>create(emitter -> {
            // A final stage that emits its label and completes at once. It runs only if the save
            // succeeded.
            Log.d("tjl","开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Receives one label per finished stage, moved onto the main thread by
                    // observeOn.
                    Log.d("tjl","收到onNext："+s);
                    if(StrUtil.equals("observable2",s)){
                    }else{

                    }
                }, e -> {
                    // Reached on the first failure of any stage. The local record is kept, so it
                    // can be uploaded again later.
                    Log.d("tjl","收到onError："+e.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if(listener!=null){
                        listener.OnError(e.getMessage());
                    }
                }, () -> {

                    // Runs only after every stage completed. The local record is deleted before
                    // the success toast and listener call.
                    Log.d("tjl","收到onComplete");
                    clearLocalPatrolData(xcl);
                    MyToastUtil.showShort(context, "保存成功");
                    if(listener!=null){
                        listener.OnSuccess();
                    }
                });

    }

    /**
     * 开始上传工作流程
     */
    public void startUploadVillage(Context context,VillageDisasterCheck xcl, UpLoadListener listener) {
        // Same two-stage flow as startUploadV2, but for a village check record, with a watermark
        // step before the uploads.
        String  allPicListJsonStr = xcl.getAllPicListJsonStr();
        Gson gson = new Gson();
        List<RiskCheckFileVo> allFileList = gson.fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        List<RiskCheckFileVo> checkResult = new ArrayList<>();
        List<RiskCheckFileVo> alreadyUploadFile = new ArrayList<>();
        //concatArray顺序执行
        Observable.concatArray(Observable.<String>create(emitter -> {
            Log.d("tjl","开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> needUpLoadFiles = allFileList.stream().filter(vo -> StrUtil.isEmpty(vo.getFileUrl())).collect(Collectors.toList());
            // These photos already have a server URL. They are neither watermarked nor uploaded
            // again; they only take part in the grouping during the save stage.
            List<RiskCheckFileVo> needWatermark = allFileList.stream().filter(vo -> StrUtil.isNotEmpty(vo.getFileUrl())).collect(Collectors.toList());
            checkResult.addAll(needUpLoadFiles);
            alreadyUploadFile.addAll(needWatermark);
            // Stamps each pending photo in place before the upload chain starts, so the files sent
            // to the server are the stamped copies.
            for(int i=0;i<checkResult.size();i++){
                RiskCheckFileVo riskCheckFileVo = checkResult.get(i);
                String localFilePath = riskCheckFileVo.getLocalFilePath();
                int imageType = riskCheckFileVo.getImageType();
                // Reads the signed-in user from the "UserInfo" cache. If nothing is cached, a
                // fresh CimsUser is used as the default.
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                // The stamp has three lines: village name, the current time from DateUtil.now()
                // and the user's nickname. The time is when the upload runs, not when the photo
                // was taken.
                Bitmap bitmap = WaterMark.drawTextToBitmap(context, BitmapFactory.decodeFile(localFilePath), String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s", xcl.getVillage(),DateUtil.now(), cimsUser.getuNickname()));//打字
                Const _const = MyApplication.getInstance(context)._const;
                // Writes the stamped bitmap to a new file under the photo folder and returns that
                // file's path.
                String saveBitmap = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);
                // Replaces the item's path, so upLoadBhkFile reads the stamped file rather than
                // the original capture.
                riskCheckFileVo.setLocalFilePath(saveBitmap);
                // Frees each bitmap's pixel memory before the next photo is decoded, so full-size
                // images do not pile up across the loop.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

            Log.d("tjl","待上传文件size："+checkResult.size());
            // Starts the same sequential upload used by the other start methods, over the
            // now-stamped pending list.
            upLoadBhkFile(checkResult,0,emitter);
        }).subscribeOn(Schedulers.newThread()), Observable.<String>create(emitter -> {
            Log.d("tjl","开始执行observable3:保存巡查主记录");
            // Splits new and already-uploaded photos into image types 1 to 6, with new uploads
            // first in each merged list.
            List<RiskCheckFileVo> byqz55 = checkResult.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> cdcz55 = checkResult.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> zgqzcdcz = checkResult.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> zghzcdcz = checkResult.stream().filter(vo -> vo.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zscyd = checkResult.stream().filter(vo -> vo.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> yxdfw = checkResult.stream().filter(vo -> vo.getImageType() == 6).collect(Collectors.toList());

            List<RiskCheckFileVo> byqz55_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> cdcz55_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> zgqzcdcz_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> zghzcdcz_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zscyd_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> yxdfw_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 6).collect(Collectors.toList());
            byqz55.addAll(byqz55_2);
            cdcz55.addAll(cdcz55_2);
            zgqzcdcz.addAll(zgqzcdcz_2);
            zghzcdcz.addAll(zghzcdcz_2);
            zscyd.addAll(zscyd_2);
            yxdfw.addAll(yxdfw_2);
            // Of the six groups, only the type-5 list is written to the record, into beforePic,
            // before the record is serialized.
            xcl.setBeforePic(JSON.toJSONString(zscyd));
            String json = JSON.toJSONString(xcl);
            // Posts the village record to its own save endpoint. Success completes the stage and
            // failure errors it, as in startUploadV2.
            XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate).upJson(json).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object  data) {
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
            Log.d("tjl","保存数据线程="+Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tjl","收到onNext："+s);
                    if(StrUtil.equals("observable2",s)){
                    }else{

                    }
                }, e -> {
                    // Error path: a toast shows the message and the listener gets it, and the
                    // local village record stays in place.
                    Log.d("tjl","收到onError："+e.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if(listener!=null){
                        listener.OnError(e.getMessage());
                    }
                }, () -> {

                    // Completion path: the VillageDisasterCheck overload of clearLocalPatrolData
                    // removes the local copy before success is reported.
                    Log.d("tjl","收到onComplete");
                    clearLocalPatrolData(xcl);
                    MyToastUtil.showShort(context, "保存成功");
                    if(listener!=null){
                        listener.OnSuccess();
                    }
                });

    }
    /**
     * 开始上传工作流程
     */
    public void startUploadMsq(Context context,MsqDisasterCheck xcl, UpLoadListener listener) {
        // Bridge check variant. Its stamp names the bridge and the photo's position, and its save
        // writes all six photo groups.
        String  allPicListJsonStr = xcl.getAllPicListJsonStr();
        Gson gson = new Gson();
        List<RiskCheckFileVo> allFileList = gson.fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        List<RiskCheckFileVo> checkResult = new ArrayList<>();
        List<RiskCheckFileVo> alreadyUploadFile = new ArrayList<>();
        //concatArray顺序执行
        Observable.concatArray(Observable.<String>create(emitter -> {
            Log.d("tjl","开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> needUpLoadFiles = allFileList.stream().filter(vo -> StrUtil.isEmpty(vo.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> needWatermark = allFileList.stream().filter(vo -> StrUtil.isNotEmpty(vo.getFileUrl())).collect(Collectors.toList());
            checkResult.addAll(needUpLoadFiles);
            alreadyUploadFile.addAll(needWatermark);
            for(int i=0;i<checkResult.size();i++){
                RiskCheckFileVo riskCheckFileVo = checkResult.get(i);
                String localFilePath = riskCheckFileVo.getLocalFilePath();
                Integer imageType = riskCheckFileVo.getImageType();
                String nameTxt = "";
                // Maps image types 1 to 6 to a position label printed on the stamp. Any other type
                // leaves the label empty, and the photo is still stamped and uploaded.
                switch (imageType){
                    case 1:
                        nameTxt = "正面照";
                        break;
                    case 2:
                        nameTxt = "立面照";
                        break;
                    case 3:
                        nameTxt = "上游情况照";
                        break;
                    case 4:
                        nameTxt = "下游情况照";
                        break;
                    case 5:
                        nameTxt = "左岸路面照";
                        break;
                    case 6:
                        nameTxt = "右岸路面照";
                        break;
                }
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                // The stamp has five lines: bridge name, bridge code, position label, current time
                // and the user's nickname.
                Bitmap bitmap = WaterMark.drawTextToBitmap(context, BitmapFactory.decodeFile(localFilePath), String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s", xcl.getbName(),xcl.getbCode(),nameTxt,DateUtil.now(), cimsUser.getuNickname()));//打字
                Const _const = MyApplication.getInstance(context)._const;
                String saveBitmap = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);
                riskCheckFileVo.setLocalFilePath(saveBitmap);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }

            Log.d("tjl","待上传文件size："+checkResult.size());
            // Uploads the stamped copies one by one. The save stage below starts only after this
            // emitter completes.
            upLoadBhkFile(checkResult,0,emitter);
        }).subscribeOn(Schedulers.newThread()), Observable.<String>create(emitter -> {
            Log.d("tjl","开始执行observable3:保存巡查主记录");
            List<RiskCheckFileVo> byqz55 = checkResult.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> cdcz55 = checkResult.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> zgqzcdcz = checkResult.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> zghzcdcz = checkResult.stream().filter(vo -> vo.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zscyd = checkResult.stream().filter(vo -> vo.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> yxdfw = checkResult.stream().filter(vo -> vo.getImageType() == 6).collect(Collectors.toList());

            List<RiskCheckFileVo> byqz55_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> cdcz55_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> zgqzcdcz_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> zghzcdcz_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zscyd_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> yxdfw_2 = alreadyUploadFile.stream().filter(vo -> vo.getImageType() == 6).collect(Collectors.toList());
            byqz55.addAll(byqz55_2);
            cdcz55.addAll(cdcz55_2);
            zgqzcdcz.addAll(zgqzcdcz_2);
            zghzcdcz.addAll(zghzcdcz_2);
            zscyd.addAll(zscyd_2);
            yxdfw.addAll(yxdfw_2);
            // Each of the six merged groups goes into its own field, so the server gets new and
            // old photos per position. Types outside 1 to 6 appear in none of them.
            xcl.setFrontPic(JSON.toJSONString(byqz55));
            xcl.setSidePic(JSON.toJSONString(cdcz55));
            xcl.setUpstreamPic(JSON.toJSONString(zgqzcdcz));
            xcl.setDownstreamPic(JSON.toJSONString(zghzcdcz));
            xcl.setBeforePic(JSON.toJSONString(zscyd));
            xcl.setAfterPic(JSON.toJSONString(yxdfw));
            String json = JSON.toJSONString(xcl);
            // Sends the fully serialized bridge record, photo fields included, to the bridge save
            // endpoint.
            XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate).upJson(json).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object  data) {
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
            Log.d("tjl","保存数据线程="+Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tjl","收到onNext："+s);
                    if(StrUtil.equals("observable2",s)){
                    }else{

                    }
                }, e -> {
                    // Any upload or save failure ends here. No stage after the failing one runs,
                    // and the local record is not deleted.
                    Log.d("tjl","收到onError："+e.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if(listener!=null){
                        listener.OnError(e.getMessage());
                    }
                }, () -> {

                    // Reached only after both stages succeed. It removes the local
                    // MsqDisasterCheck copy, then notifies the caller.
                    Log.d("tjl","收到onComplete");
                    clearLocalPatrolData(xcl);
                    MyToastUtil.showShort(context, "保存成功");
                    if(listener!=null){
                        listener.OnSuccess();
                    }
                });

    }

    //循环上传病害库文件
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index,ObservableEmitter<String> emitter){
        // Recursion driven by callbacks. Each successful upload calls this again with index + 1,
        // so files go one at a time in list order. For example, with three files the calls run for
        // index 0, 1 and 2, and at index 3 the check fails and the stage completes.
        if(yhMaintainFiles.size()>index){
            // Sends the local file as a multipart part under the field name "file". The progress
            // callback does nothing, and the response is parsed as a RiskCheckFileVo.
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            //上传文件到SAP
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file",new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, totalSize, done) -> {
                    }).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo riskCheckFileVo) throws Throwable {
                    // Copies the server's URL and name onto the list item itself, which is the
                    // same object the save stage later serializes.
                    lzzPatrolFile.setFileUrl(riskCheckFileVo.getFileUrl());
                    lzzPatrolFile.setFileName(riskCheckFileVo.getFileName());
                    // The next upload starts only from inside this success callback, so a slow
                    // response delays every later file.
                    upLoadBhkFile(yhMaintainFiles,index+1,emitter);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // The first failure stops the chain. Later files in the list are not
                    // attempted, and the stage errors.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
        }else{
            // Reached after the last file, or at once for an empty list. Emits the stage label and
            // completes, which lets concatArray start the save stage.
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    /**
     * Deletes the saved record from the local ORM database after a successful upload. A null
     * record is skipped.
     */
    private void clearLocalPatrolData(GhxmhcXcl xcl){
        if(xcl!= null) {
            try {
                // The returned value is the delete count, which is only logged.
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class).deleteData(xcl);
                Log.d("tjl","删除主巡查个数"+deleteData);
            } catch (Exception e) {
                // A failed delete is logged and swallowed, so the caller's success toast and
                // listener call still run.
                Log.d("tjl","删除主巡查失败"+e.getMessage());
                e.printStackTrace();
            }
        }
    }
    /**
     * Same local delete as the GhxmhcXcl overload, against the MsqDisasterCheck table.
     */
    private void clearLocalPatrolData(MsqDisasterCheck xcl){
        if(xcl!= null) {
            try {
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(xcl);
                Log.d("tjl","删除主巡查个数"+deleteData);
            } catch (Exception e) {
                Log.d("tjl","删除主巡查失败"+e.getMessage());
                e.printStackTrace();
            }
        }
    }
    /**
     * Same local delete, against the VillageDisasterCheck table.
     */
    private void clearLocalPatrolData(VillageDisasterCheck xcl){
        if(xcl!= null) {
            try {
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(xcl);
                Log.d("tjl","删除主巡查个数"+deleteData);
            } catch (Exception e) {
                Log.d("tjl","删除主巡查失败"+e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback for the end of an upload. Both methods are called on the main thread because the
     * chains use observeOn with the main-thread scheduler.
     */
    public interface UpLoadListener {
        /**
         * Called after the record was saved on the server and the local delete was attempted.
         */
        public void OnSuccess();
        /**
         * Receives the message of the first exception that ended the chain.
         */
        public void OnError(String message);
    }

}
