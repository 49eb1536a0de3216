/*
 * Uploads three kinds of locally saved inspection records to the server and then deletes each
 * record from the local database. Each public upload method follows the same path. It parses the
 * record's photo list from JSON and splits it into photos still lacking a server URL and photos
 * already uploaded. It then chains three or two RxJava stages with concatArray: upload the missing
 * files one by one, group all photos by image type into the record's JSON fields and post the
 * record, and for the first kind a final empty stage. The stages share the two split lists through
 * the enclosing method's local variables, so the concat order is what guarantees the lists are
 * filled before they are read. Results reach the caller on the main thread through UpLoadListener.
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.feature.roadproject.entity.ExtInfoVo;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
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
 * Stateless helper; all per-upload state lives in locals of the method that started the upload, so
 * separate uploads do not share lists.
 */
public class GhxmhcUploadUtils {


    /**
     * Holds the instance built by getInstance; being public, it can also be read or replaced
     * directly.
     */
    public static GhxmhcUploadUtils instance;

    /**
     * Lazily creates the single instance on the first call and returns that same object on every
     * later call.
     */
    public static GhxmhcUploadUtils getInstance(){
        if(instance == null){
            instance = new GhxmhcUploadUtils();
        }
        return instance;
    }

    /**
     * Uploads the record's photos that have no file url yet, one after another,
     * then saves the record on the server and deletes the local copy.
     */
    public void startUploadV2(Context context, GhxmhcGsd ghxmhcGsd,UpLoadListener upLoadListener){
        // The JSON must describe an array of RiskCheckFileVo; Gson returns null for a null or
        // empty string, and the addAll calls below would then throw before any Observable is
        // built.
        String allPicListJsonStr = ghxmhcGsd.getAllPicListJsonStr();
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {}.getType());
        // Photos of each ext info are merged into the same list, so they go through the same
        // upload and split as the record's own photos and come back out as type 99 in observable3.
        ghxmhcGsd.getExtInfosList().forEach(i -> {
            List<RiskCheckFileVo> zpJsonList = i.getZpJsonList();
            allPicList.addAll(zpJsonList);
        });
        Gson gson = new Gson();
        // Filled by observable2 and read by observable3; the file objects themselves get their URL
        // set in place by upLoadBhkFile, so observable3 sees the new URLs through this list.
        List<RiskCheckFileVo> toUpFiles = new ArrayList<>();
        List<RiskCheckFileVo> noNeedUpFiles = new ArrayList<>();
        // First stage: runs on its own new thread when concatArray subscribes to it, partitions
        // the photos and uploads the ones without a URL.
        Observable<String>observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            // A null or empty fileUrl marks a photo as not yet uploaded. For example, with three
            // photos where only one already has a URL, toUpFiles gets two entries and
            // noNeedUpFiles gets one.
            List<RiskCheckFileVo> unuploadFileList = allPicList.stream().filter(lzzPatrolFile -> StrUtil.isEmpty(lzzPatrolFile.getFileUrl())).collect(Collectors.toList());
            toUpFiles.addAll(unuploadFileList);
            noNeedUpFiles.addAll(allPicList.stream().filter(lzzPatrolFile ->StrUtil.isNotEmpty(lzzPatrolFile.getFileUrl())).collect(Collectors.toList()));
            Log.d("tjl", "待上传文件size：" + toUpFiles.size());
            // Starts the sequential upload at index 0; the emitter is completed by upLoadBhkFile
            // once every file is done, or fails on the first upload error.
            upLoadBhkFile(toUpFiles,0,emitter);
        });
        // Second stage: concatArray only subscribes here after observable2 completed, so every
        // entry of toUpFiles now carries its server URL.
        Observable<String> observable3 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            // Image types 1, 2 and 3 feed the record's three photo fields and type 99 feeds the
            // ext infos; photos of any other type are left out of what is sent.
            List<RiskCheckFileVo> qdzpfileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzpfileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpFileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> otherFileList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 99).collect(Collectors.toList());

            List<RiskCheckFileVo> upSuccessQdzpFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> upSuccessZdzpFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> upSuccessQtzpFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> upSuccessOtherList = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 99).collect(Collectors.toList());
            // Within each type, newly uploaded photos come first and the previously uploaded ones
            // follow, so the saved order can differ from the capture order.
            qdzpfileUrlList.addAll(upSuccessQdzpFile);
            zdzpfileUrlList.addAll(upSuccessZdzpFile);
            qtzpFileUrlList.addAll(upSuccessQtzpFile);
            otherFileList.addAll(upSuccessOtherList);

            ghxmhcGsd.setQdzpJson(JSON.toJSONString(qdzpfileUrlList));
            ghxmhcGsd.setZdzpJson(JSON.toJSONString(zdzpfileUrlList));
            ghxmhcGsd.setQtzpJson(JSON.toJSONString(qtzpFileUrlList));
            List<ExtInfoVo> extInfosList = ghxmhcGsd.getExtInfosList();
            // Each ext info gets only the type 99 photos whose extInfoId matches its own;
            // StrUtil.equals treats two null ids as equal, and an ext info with no match gets an
            // empty JSON array.
            extInfosList.forEach(i -> {
                List<RiskCheckFileVo> fileList = otherFileList.stream().filter(j -> StrUtil.equals(j.getExtInfoId(), i.getExtInfoId())).collect(Collectors.toList());
                i.setZpJson(gson.toJson(fileList));
            });
            // The ext infos are serialised after their zpJson has been rewritten, so the posted
            // extInfos string carries the new photo URLs.
            ghxmhcGsd.setExtInfos(gson.toJson(extInfosList));
            String url = JSON.toJSONString(ghxmhcGsd);
            // Posts the whole record as JSON; the stage finishes only from inside the response
            // callbacks, so concat waits for the server's answer before observable4.
            XHttp.post(ServerInfo.SERVER_ghxmGsdCollect_saveOrUpdate)
                    .upJson(url)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            // Server accepted the record; completing lets concatArray move on to
                            // observable4.
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // After emitter.onError the following onComplete is ignored by RxJava,
                            // and the error ends the whole chain, so observable4 never runs and
                            // the local record is not deleted.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
            // Runs right after the request is dispatched, not after its response, and shows the
            // new thread this stage was subscribed on.
            Log.d("tjl", "保存数据线程="+Thread.currentThread().getName());
        });
        // Third stage: emits a marker and completes; it is reached only when both earlier stages
        // succeeded.
        Observable<String> observable4 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        });

        // concatArray subscribes to each stage only after the previous one completes, which
        // enforces upload, then save, then the final stage; observeOn moves every callback below
        // onto the main thread so toasts and listener calls can touch the UI.
        Observable.concatArray(observable2.subscribeOn(Schedulers.newThread()),observable3.subscribeOn(Schedulers.newThread()),observable4.subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.d("tjl", "收到onNext："+o);
                    if(StrUtil.equals("observable2", o)){
                    }
                }, e -> {
                    // Any error from an upload or the save lands here once, with the local record
                    // left in the database.
                    Log.d("tjl", "收到onError："+e.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if(upLoadListener != null){
                        upLoadListener.OnError(e.getMessage());
                    }
                }, () -> {
                    // Reached only after all three stages completed; the local copy is deleted
                    // first, then the user and the listener are told it succeeded.
                    Log.d("tjl", "收到onComplete");
                    clearLocalPatrolData(ghxmhcGsd); // 清除本地数据
                    MyToastUtil.showShort(context, "保存成功");
                    if(upLoadListener != null){
                        upLoadListener.OnSuccess();
                    }
                });
    }

    /**
     * Same upload and save flow for a village check, with two stages. Before upload it also stamps
     * a text watermark onto each photo that still lacks a URL.
     */
    public void startUploadVillage(Context context, VillageDisasterCheck villageDisasterCheck,UpLoadListener upLoadListener){
        String allPicListJsonStr = villageDisasterCheck.getAllPicListJsonStr();
        // As in startUploadV2, a null or empty JSON string yields a null list, and the stream
        // calls in observable2 would then throw inside the stage and reach the error callback.
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {}.getType());
        Gson gson = new Gson();
        List<RiskCheckFileVo> toUpFiles = new ArrayList<>();
        List<RiskCheckFileVo> noNeedUpFiles = new ArrayList<>();
        Observable<String>observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> unuploadFileList = allPicList.stream().filter(lzzPatrolFile -> StrUtil.isEmpty(lzzPatrolFile.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> uploadedFileList = allPicList.stream().filter(lzzPatrolFile ->StrUtil.isNotEmpty(lzzPatrolFile.getFileUrl())).collect(Collectors.toList());
            toUpFiles.addAll(unuploadFileList);
            noNeedUpFiles.addAll(uploadedFileList);
            // Only photos still to be uploaded are watermarked; photos that already have a URL are
            // sent back unchanged.
            for(int i=0;i<toUpFiles.size();i++){
                RiskCheckFileVo riskCheckFileVo = toUpFiles.get(i);
                String imgStr = riskCheckFileVo.getLocalFilePath();
                int imageType = riskCheckFileVo.getImageType();
                // Decodes the photo from its current local path; the watermarked copy, not this
                // file, is what gets uploaded.
                Bitmap bitmap = BitmapFactory.decodeFile(imgStr);
                // Reads the logged-in user from the cache, falling back to an empty CimsUser so
                // the format call still works when nothing is cached.
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                // The watermark lines hold the village name, the current time from DateUtil.now
                // and the user's nickname, separated by newlines.
                Bitmap outBitmap = WaterMark.drawTextToBitmap(context, bitmap, String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s", villageDisasterCheck.getVillage(), DateUtil.now(),cimsUser.getuNickname()));
                Const consts=MyApplication.getInstance(context)._const;
                // Saves the watermarked bitmap as a new file and points the photo at it, so
                // upLoadBhkFile sends the stamped copy.
                String savedImagePath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", outBitmap);
                riskCheckFileVo.setLocalFilePath(savedImagePath);
                // 回收内存
                if(outBitmap != null && !outBitmap.isRecycled()){
                    // The watermarked bitmap has already been written to disk and is not used
                    // again, so its pixel memory is released per loop pass.
                    outBitmap.recycle();
                }
            }

            Log.d("tjl", "待上传文件size：" + toUpFiles.size());
            // Starts sequential upload of the now watermarked files; an empty list completes the
            // stage at once.
            upLoadBhkFile(toUpFiles,0,emitter);
        });
        // Groups photos by image types 1 to 6 as in the other methods, new uploads before earlier
        // ones within each type.
        Observable<String> observable3 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");

            List<RiskCheckFileVo> qdzpfileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zjlzfileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> lztjzfileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> jcjgFileList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zgbFileList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> zgqFileList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 6).collect(Collectors.toList());

            List<RiskCheckFileVo> upSuccessQdzpFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> upSuccessZjlzFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> upSuccessLztjzFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> jcjcjgList = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zggbList = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> zgqdzpList = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 6).collect(Collectors.toList());
            qdzpfileUrlList.addAll(upSuccessQdzpFile);
            zjlzfileUrlList.addAll(upSuccessZjlzFile);
            lztjzfileUrlList.addAll(upSuccessLztjzFile);
            jcjgFileList.addAll(jcjcjgList);
            zgbFileList.addAll(zggbList);
            zgqFileList.addAll(zgqdzpList);

            // Of the grouped lists, only type 5 photos are written back, into beforePic; the rest
            // of the record is posted as it was loaded.
            villageDisasterCheck.setBeforePic(JSON.toJSONString(zgbFileList));
            String url = JSON.toJSONString(villageDisasterCheck);
            // Posts the village record; the stage ends from the response callbacks, as in
            // startUploadV2.
            XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate)
                    .upJson(url)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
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
            Log.d("tjl", "保存数据线程="+Thread.currentThread().getName());
        });

        // Two stages only: there is no final marker stage here, so onComplete follows directly
        // after a successful save.
        Observable.concatArray(observable2.subscribeOn(Schedulers.newThread()),observable3.subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.d("tjl", "收到onNext："+o);
                    if(StrUtil.equals("observable2", o)){
                    }
                }, e -> {
                    Log.d("tjl", "收到onError："+e.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if(upLoadListener != null){
                        upLoadListener.OnError(e.getMessage());
                    }
                }, () -> {
                    Log.d("tjl", "收到onComplete");
                    // The local village record is removed only after both the uploads and the save
                    // succeeded.
                    clearLocalPatrolData(villageDisasterCheck); // 清除本地数据
                    MyToastUtil.showShort(context, "保存成功");
                    if(upLoadListener != null){
                        upLoadListener.OnSuccess();
                    }
                });
    }


    /**
     * Same two-stage flow for a bridge check, watermarking each photo to be uploaded with bridge
     * name, bridge code, photo position, time and user before upload.
     */
    public void startUploadMsq(Context context, MsqDisasterCheck msqDisasterCheck,UpLoadListener upLoadListener){
        String allPicListJsonStr = msqDisasterCheck.getAllPicListJsonStr();
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {}.getType());
        Gson gson = new Gson();
        List<RiskCheckFileVo> toUpFiles = new ArrayList<>();
        List<RiskCheckFileVo> noNeedUpFiles = new ArrayList<>();
        Observable<String>observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> unuploadFileList = allPicList.stream().filter(lzzPatrolFile -> StrUtil.isEmpty(lzzPatrolFile.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> uploadedFileList = allPicList.stream().filter(lzzPatrolFile ->StrUtil.isNotEmpty(lzzPatrolFile.getFileUrl())).collect(Collectors.toList());
            toUpFiles.addAll(unuploadFileList);
            noNeedUpFiles.addAll(uploadedFileList);
            for(int i=0;i<toUpFiles.size();i++){
                RiskCheckFileVo riskCheckFileVo = toUpFiles.get(i);
                String imgStr = riskCheckFileVo.getLocalFilePath();
                String imgType = "";
                // Picks the position label for the watermark from the image type; a type outside 1
                // to 6 leaves the label empty and the photo is still watermarked and uploaded.
                switch (riskCheckFileVo.getImageType()){
                    case 1:
                        imgType = "正面照";
                        break;
                    case 2:
                        imgType = "立面照";
                        break;
                    case 3:
                        imgType = "上游情况照";
                        break;
                    case 4:
                        imgType = "下游情况照";
                        break;
                    case 5:
                        imgType = "左岸路面照";
                        break;
                    case 6:
                        imgType = "右岸路面照";
                        break;
                }
                // Decodes the original photo; the watermarked result is saved as a new file and
                // replaces localFilePath below.
                Bitmap bitmap = BitmapFactory.decodeFile(imgStr);
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                // Same cached-user fallback as the village flow; the five lines of text are
                // separated by newlines.
                Bitmap outBitmap = WaterMark.drawTextToBitmap(context, bitmap, String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s", msqDisasterCheck.getbName(), msqDisasterCheck.getbCode(),imgType, DateUtil.now(),cimsUser.getuNickname()));
                Const consts=MyApplication.getInstance(context)._const;
                String savedImagePath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", outBitmap);
                riskCheckFileVo.setLocalFilePath(savedImagePath);
                // 回收内存
                if(outBitmap != null && !outBitmap.isRecycled()){
                    outBitmap.recycle();
                }
            }

            Log.d("tjl", "待上传文件size：" + toUpFiles.size());
            upLoadBhkFile(toUpFiles,0,emitter);
        });
        Observable<String> observable3 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");

            List<RiskCheckFileVo> qdzpfileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zjlzfileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> lztjzfileUrlList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> jcjgFileList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zgbFileList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> zgqFileList = toUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 6).collect(Collectors.toList());

            List<RiskCheckFileVo> upSuccessQdzpFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> upSuccessZjlzFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> upSuccessLztjzFile = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> jcjcjgList = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zggbList = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> zgqdzpList = noNeedUpFiles.stream().filter(lzzPatrolFile -> lzzPatrolFile.getImageType() == 6).collect(Collectors.toList());
            qdzpfileUrlList.addAll(upSuccessQdzpFile);
            zjlzfileUrlList.addAll(upSuccessZjlzFile);
            lztjzfileUrlList.addAll(upSuccessLztjzFile);
            jcjgFileList.addAll(jcjcjgList);
            zgbFileList.addAll(zggbList);
            zgqFileList.addAll(zgqdzpList);

            // Types 1 to 6 go to front, side, upstream, downstream, before and after photo fields
            // in that order; each field is a JSON array, empty when the type has no photos.
            msqDisasterCheck.setFrontPic(JSON.toJSONString(qdzpfileUrlList));
            msqDisasterCheck.setSidePic(JSON.toJSONString(zjlzfileUrlList));
            msqDisasterCheck.setUpstreamPic(JSON.toJSONString(lztjzfileUrlList));
            msqDisasterCheck.setDownstreamPic(JSON.toJSONString(jcjgFileList));
            msqDisasterCheck.setBeforePic(JSON.toJSONString(zgbFileList));
            msqDisasterCheck.setAfterPic(JSON.toJSONString(zgqFileList));
            String url = JSON.toJSONString(msqDisasterCheck);
            // Posts the bridge record and completes the stage only when the server answers.
            XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate)
                    .upJson(url)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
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
            Log.d("tjl", "保存数据线程="+Thread.currentThread().getName());
        });

        // On success the local bridge record is deleted and the listener is called; on any failure
        // the local record stays in the database.
        Observable.concatArray(observable2.subscribeOn(Schedulers.newThread()),observable3.subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    Log.d("tjl", "收到onNext："+o);
                    if(StrUtil.equals("observable2", o)){
                    }
                }, e -> {
                    Log.d("tjl", "收到onError："+e.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if(upLoadListener != null){
                        upLoadListener.OnError(e.getMessage());
                    }
                }, () -> {
                    Log.d("tjl", "收到onComplete");
                    clearLocalPatrolData(msqDisasterCheck); // 清除本地数据
                    MyToastUtil.showShort(context, "保存成功");
                    if(upLoadListener != null){
                        upLoadListener.OnSuccess();
                    }
                });
    }

    // Uploads the files one at a time, recursing to the next index on success.
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles,final  int index,ObservableEmitter<String> emitter){
        // Each call handles one index and the next call is made from the success callback, so
        // files go up strictly one at a time in list order; reaching the end of the list completes
        // the stage.
        if(yhMaintainFiles.size() > index){
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            // Sends the file as a multipart part named file; the progress callback is left empty,
            // so no progress is reported.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, totalBytes, done) -> { })
                    .execute(new TipRequestCallBack<RiskCheckFileVo>() {
                        @Override
                        public void onSuccess(RiskCheckFileVo ghxmhcFileVo) throws Throwable {
                            // Copies the returned URL and name onto the same object held in
                            // toUpFiles, which is how observable3 later finds the server URL for
                            // each photo.
                            lzzPatrolFile.setFileUrl(ghxmhcFileVo.getFileUrl());
                            lzzPatrolFile.setFileName(ghxmhcFileVo.getFileName());
                            // Moves on to the next file only after this one succeeded. For a list
                            // of two, calls run with index 0, then 1, then 2, which falls to the
                            // else branch and completes.
                            upLoadBhkFile(yhMaintainFiles,index+1,emitter);
                        }
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // The first failed upload stops the loop, so later files are not sent
                            // and the save stage never runs; files uploaded before the failure
                            // keep their URL only in memory.
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
        }else{
            // Emitted once when every file has been uploaded, including the case of an empty list.
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    /**
     * Deletes the record from the local database by entity; a null record is skipped, and any
     * exception is only logged, so the success callback still runs even if the delete failed.
     */
    private void clearLocalPatrolData(GhxmhcGsd ghxmhcGsd) {
        if(ghxmhcGsd != null){
            try {
                // The returned count is the number of rows removed, zero when the record was not
                // found.
                int deleteSum = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(GhxmhcGsd.class).deleteData(ghxmhcGsd);
                Log.d("tjl", "删除主巡查个数" + deleteSum);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same delete-and-log behaviour for a bridge check record.
     */
    private void clearLocalPatrolData(MsqDisasterCheck msqDisasterCheck) {
        if(msqDisasterCheck != null){
            try {
                int deleteSum = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(MsqDisasterCheck.class).deleteData(msqDisasterCheck);
                Log.d("tjl", "删除主巡查个数" + deleteSum);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
    /**
     * Same delete-and-log behaviour for a village check record.
     */
    private void clearLocalPatrolData(VillageDisasterCheck villageDisasterCheck) {
        if(villageDisasterCheck != null){
            try {
                int deleteSum = ZonwiteamDbDataBaseRepository.getInstance()
                        .getDataBase(VillageDisasterCheck.class).deleteData(villageDisasterCheck);
                Log.d("tjl", "删除主巡查个数" + deleteSum);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Callback for the result of one upload; both methods are called on the main thread because of
     * observeOn.
     */
    public interface UpLoadListener{
        /**
         * Called after the record was saved on the server and its local copy deletion was
         * attempted.
         */
        void OnSuccess();
        /**
         * Receives the message of the first upload or save error; the local record is still stored
         * at that point.
         */
        void OnError(String msg);
    }

}
