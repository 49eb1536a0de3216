/*
 * Uploads a locally stored inspection record and its photos to the server, then removes the local
 * copy once the server has accepted it. Each of the three public entry points parses the record's
 * photo list and splits it into photos still lacking a server URL and photos that already have
 * one. They chain stages with RxJava concatArray so that photo uploads finish before the record is
 * posted. upLoadBhkFile sends the pending photos one at a time and writes each returned URL back
 * into the shared list objects, which the save stage then sorts by image type into JSON fields on
 * the record. Completion deletes the local database row and calls the listener, while any error
 * stops the chain and reports the message instead.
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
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
 * Holds no per-upload state in fields; everything one upload needs lives in locals captured by the
 * lambdas of that call.
 */
public class GhxmhcNcglUploadUtils {
    /**
     * Created by getInstance on its first call and returned unchanged on every later call.
     */
    public static GhxmhcNcglUploadUtils instance=null;
    public static GhxmhcNcglUploadUtils getInstance(){
        if (instance==null){
            instance=new GhxmhcNcglUploadUtils();
        }
        return instance;
    }

    /**
     * Callback for the outcome of one upload; both methods are invoked on the Android main thread
     * because the chain observes there.
     */
    public interface UpLoadListener{
        /**
         * Receives the throwable's message from whichever stage failed, after the failure toast
         * has been shown.
         */
        public void OnError(String error);
        /**
         * Called only after the record was saved on the server and the local database delete was
         * attempted.
         */
        public void OnSuccess();
    }


    /**
     * 直接保存打包上传
     */
    public void startUploadV2(Context context, GhxmhcNcglYjdb yjdb, UpLoadListener listener) {
        // The photo list is stored on the record as a JSON string and parsed with Gson into
        // RiskCheckFileVo objects; these same objects are later changed by the upload stage, so
        // the save stage sees their new URLs.
        String allPicListJsonStr = yjdb.getAllPicListJsonStr();
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());

        Gson gson=new Gson();

        List<RiskCheckFileVo> needUploadFiles = new ArrayList<>(); //需要上传的文件
        List<RiskCheckFileVo> uploadedFiles =new ArrayList<>(); //已上传的文件

        // concatArray subscribes to each inner Observable only after the previous one completes,
        // which guarantees the record is posted after all photo uploads; an error in any stage
        // ends the chain and skips the later stages.
        Observable.concatArray(Observable.<String>create(observable2 -> {
            //上传文件
            Log.d("tjl","开始执行observable2:循环上传病害库文件");
            // A photo counts as pending when StrUtil.isEmpty reports its fileUrl as null or empty;
            // the two filters partition the list, e.g. three photos where only the second has a
            // URL give pending [first, third] and uploaded [second].
            List<RiskCheckFileVo> NeedUploadFiles =allPicList.stream().filter(vo->{
                return StrUtil.isEmpty(vo.getFileUrl()) ;//未上传的文件
            }).collect(Collectors.toList());

            List<RiskCheckFileVo> uploadedList =allPicList.stream().filter(vo->{
                return StrUtil.isNotEmpty(vo.getFileUrl()) ;//已上传的文件
            }).collect(Collectors.toList());

            // The outer lists are filled here on the background thread; the next stage reads them
            // and relies on concat ordering rather than any locking.
            needUploadFiles.addAll(NeedUploadFiles);
            uploadedFiles.addAll(uploadedList);

            Log.d("tjl","待上传文件size："+needUploadFiles.size());
            // Starts the sequential upload at index 0; the emitter is completed by upLoadBhkFile,
            // not here, so this stage stays open until the last file's callback arrives.
            upLoadBhkFile(needUploadFiles,0,observable2);
        }).subscribeOn(Schedulers.newThread()),  //异步处理 该方法可以切换上游Observable的线程
                Observable.<String>create(observable3 -> {
                    // Runs only after the upload stage completed, so every pending photo now
                    // carries the fileUrl returned by the server.
                    Log.d("tjl", "开始执行observable3:保存巡查主记录");

                    // Buckets new photos by image type 1, 2 and 3 into start, end and other lists;
                    // photos with any other type land in none of the lists and are not written to
                    // the record.
                    List<RiskCheckFileVo> startPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==1;
                    }).collect(Collectors.toList());


                    List<RiskCheckFileVo> endPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==2;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> otherPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==3;
                    }).collect(Collectors.toList());

                    // Previously uploaded photos are bucketed the same way and appended after the
                    // new ones, so each list holds new photos first; a new type-1 photo B and an
                    // already uploaded type-1 photo A give a start list of [B, A].
                    List<RiskCheckFileVo> startedPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==1;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> endedPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==2;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> otherdPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==3;
                    }).collect(Collectors.toList());

                    startPicList.addAll(startedPicList);
                    endPicList.addAll(endedPicList);
                    otherPicList.addAll(otherdPicList);

                    // The merged lists are serialized with fastjson into the record's three photo
                    // fields before the whole record is serialized, so the posted JSON contains
                    // them.
                    yjdb.setStartPhotos(JSON.toJSONString(startPicList));
                    yjdb.setEndPhotos(JSON.toJSONString(endPicList));
                    yjdb.setOtherPhotos(JSON.toJSONString(otherPicList));


                    // The whole record, including its updated photo fields, becomes the JSON body
                    // of the save request.
                    String routeCheckRecordStr = JSON.toJSONString(yjdb);
                    //保存记录
                    XHttp.post(ServerInfo.SERVER_ghxmYjdbCollect_saveOrUpdate).
                            upJson(routeCheckRecordStr).execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object t) {
                                    // 分发事件,发射数据流
                                    observable3.onNext("observable3");
                                    // Completing this emitter lets concat move on to the next
                                    // stage; onNext first delivers the marker string to the
                                    // subscriber.
                                    observable3.onComplete();
                                }
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // Passing the ApiException to the emitter ends the whole chain
                                    // with an error, so the local record is kept and the
                                    // listener's OnError is called.
                                    observable3.onError(e);
                                    observable3.onComplete();
                                }
                            });
                    // Logs the creating thread; the HTTP callbacks that drive the emitter arrive
                    // asynchronously after this line returns.
                    Log.d("tjl","保存数据线程="+ Thread.currentThread().getName());
                }).subscribeOn(Schedulers.newThread()),
                Observable.<String>create(observable4 -> {
                    // Emits a marker and completes at once; it runs only if the save stage
                    // succeeded, so reaching it means the whole chain is about to complete.
                    Log.d("tjl","开始执行observable4");
                    observable4.onNext("observable4");
                    observable4.onComplete();
                }).subscribeOn(Schedulers.newThread())
        )
                .observeOn(AndroidSchedulers.mainThread()) //Observer 的回调发生的线程
                .subscribe(result -> {
                    // Receives the marker strings of the stages in order, e.g. "observable2",
                    // "observable3", "observable4" for a fully successful run.
                    Log.d("tjl","收到onNext："+result);
                    if (StrUtil.equals("observable2",result)){
                    }
                },
                        e -> {
                            // An error from any stage arrives here on the main thread; onComplete
                            // is then not called, so the local record is not deleted.
                            Log.d("tjl","收到onError："+e.getMessage());
                            MyToastUtil.showShort(context,"保存失败:"+e.getMessage());
                            if (listener!=null){
                                listener.OnError(e.getMessage());
                            }
                        }, //回调onError方法
                        () -> {
                            Log.d("tjl","收到onComplete");
                            //回调onComplete方法 表示完成全部任务
                            clearLocalPatrolData(yjdb);
                            // The local record is deleted before the success toast and the
                            // listener; a failed delete is only logged and does not turn this into
                            // an error.
                            MyToastUtil.showShort(context,"保存成功");

                            if (listener!=null){
                                listener.OnSuccess();
                            }
                        });
    }

    /**
     * 直接保存打包上传
     */
    public void startUploadVillage(Context context, VillageDisasterCheck villageDisasterCheck, UpLoadListener listener) {
        // Same flow as startUploadV2, with an extra step that burns a text watermark into every
        // pending photo before it is uploaded.
        String allPicListJsonStr = villageDisasterCheck.getAllPicListJsonStr();
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());

        Gson gson=new Gson();

        List<RiskCheckFileVo> needUploadFiles = new ArrayList<>(); //需要上传的文件
        List<RiskCheckFileVo> uploadedFiles =new ArrayList<>(); //已上传的文件

        Observable.concatArray(Observable.<String>create(observable2 -> {
                    //上传文件
                    Log.d("tjl","开始执行observable2:循环上传病害库文件");
                    List<RiskCheckFileVo> NeedUploadFiles =allPicList.stream().filter(vo->{
                        return StrUtil.isEmpty(vo.getFileUrl()) ;//未上传的文件
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> uploadedList =allPicList.stream().filter(vo->{
                        return StrUtil.isNotEmpty(vo.getFileUrl()) ;//已上传的文件
                    }).collect(Collectors.toList());

                    needUploadFiles.addAll(NeedUploadFiles);
                    uploadedFiles.addAll(uploadedList);

                    // Only pending photos are watermarked; photos that already have a server URL
                    // keep their stored file path.
                    for (int i = 0; i < needUploadFiles.size(); i++) {
                        RiskCheckFileVo riskCheckFileVo = needUploadFiles.get(i);
                        String localFilePath = riskCheckFileVo.getLocalFilePath();
                        int picType=riskCheckFileVo.getImageType();
                        //水印
                        CimsUser cimsUsera=ACache.get("UserInfo").getSerializable("cimsUser",new CimsUser());
                        // The watermark text has three lines: the village from the record, the
                        // current time from DateUtil.now() taken for each photo, and the nickname
                        // of the cached user, read from the ACache entry "cimsUser" with a new
                        // CimsUser as fallback.
                        String wartermarka= String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s",villageDisasterCheck.getVillage(), DateUtil.now(),cimsUsera.getuNickname());
                        // Decodes the whole photo file into memory, draws the text onto it through
                        // WaterMark and then saves the result as a new file.
                        Bitmap builda = BitmapFactory.decodeFile(localFilePath);
                        Bitmap bitmapa = WaterMark.drawTextToBitmap(context, builda,wartermarka);
                        Const aConst=MyApplication.getInstance(context)._const;
                        String watermarkFilePathA=FileUtil.saveBitmap("/.rainbowchatx_pro/photo",bitmapa);
                        // The VO now points at the watermarked copy, so upLoadBhkFile sends that
                        // file rather than the original photo.
                        riskCheckFileVo.setLocalFilePath(watermarkFilePathA);
                        // Frees the watermarked bitmap's pixel memory right away, since one such
                        // bitmap is created per photo in this loop.
                        if (bitmapa != null && !bitmapa.isRecycled()) {
                            bitmapa.recycle();
                            bitmapa = null;
                        }
                    }

                    Log.d("tjl","待上传文件size："+needUploadFiles.size());
                    // The upload begins only after every pending photo has been watermarked,
                    // because the loop runs synchronously on this thread.
                    upLoadBhkFile(needUploadFiles,0,observable2);
                }).subscribeOn(Schedulers.newThread()),  //异步处理 该方法可以切换上游Observable的线程
                Observable.<String>create(observable3 -> {
                    // Runs after all uploads finished, so the pending photos now have server URLs.
                    Log.d("tjl", "开始执行observable3:保存巡查主记录");

                    // Buckets new photos by image types 1 to 6; photos of other types fall into no
                    // list.
                    List<RiskCheckFileVo> startPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==1;
                    }).collect(Collectors.toList());


                    List<RiskCheckFileVo> endPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==2;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> otherPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==3;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> startedPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==4;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> beforedPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==5;
                    }).collect(Collectors.toList());
                    List<RiskCheckFileVo> afterPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==6;
                    }).collect(Collectors.toList());


                    // Already uploaded photos are bucketed by the same six types and appended
                    // after the new ones of the same type, keeping new photos first in each list.
                    List<RiskCheckFileVo> startednPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==1;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> endedPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==2;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> otherdPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==3;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> startedPics =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==4;
                    }).collect(Collectors.toList());
                    List<RiskCheckFileVo> beforedPics =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==5;
                    }).collect(Collectors.toList());
                    List<RiskCheckFileVo> afterPics =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==6;
                    }).collect(Collectors.toList());


                    startPicList.addAll(startednPicList);
                    endPicList.addAll(endedPicList);
                    otherPicList.addAll(otherdPicList);
                    startedPicList.addAll(startedPics);
                    beforedPicList.addAll(beforedPics);
                    afterPicList.addAll(afterPics);

                    // The merged type-5 list, new photos first and then previously uploaded ones,
                    // is serialized into the record's before-photo field.
                    villageDisasterCheck.setBeforePic(JSON.toJSONString(beforedPicList));


                    // Serialized after the field is set, so the posted body carries the new photo
                    // list.
                    String routeCheckRecordStr = JSON.toJSONString(villageDisasterCheck);
                    //保存记录
                    XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate).
                            upJson(routeCheckRecordStr).execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object t) {
                                    // 分发事件,发射数据流
                                    observable3.onNext("observable3");
                                    observable3.onComplete();
                                }
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    observable3.onError(e);
                                    observable3.onComplete();
                                }
                            });
                    Log.d("tjl","保存数据线程="+ Thread.currentThread().getName());
                }).subscribeOn(Schedulers.newThread())
        )
                .observeOn(AndroidSchedulers.mainThread()) //Observer 的回调发生的线程
                .subscribe(result -> {
                            Log.d("tjl","收到onNext："+result);
                            if (StrUtil.equals("observable2",result)){
                            }
                        },
                        e -> {
                            // A failure in any stage ends here, and the local village record is
                            // not deleted.
                            Log.d("tjl","收到onError："+e.getMessage());
                            MyToastUtil.showShort(context,"保存失败:"+e.getMessage());
                            if (listener!=null){
                                listener.OnError(e.getMessage());
                            }
                        }, //回调onError方法
                        () -> {
                            // Completion arrives only after the record was saved; the local row is
                            // then deleted before success is reported.
                            Log.d("tjl","收到onComplete");
                            //回调onComplete方法 表示完成全部任务
                            clearLocalPatrolData(villageDisasterCheck);
                            MyToastUtil.showShort(context,"保存成功");

                            if (listener!=null){
                                listener.OnSuccess();
                            }
                        });
    }

    /**
     * 直接保存 打包 上传
     */
    public void startUploadMsq(Context context, MsqDisasterCheck msqDisasterCheck, UpLoadListener listener) {
        // Same flow as startUploadVillage for a bridge check record, with a watermark that also
        // names the photographed part of the bridge and a record field for each of the six image
        // types.
        String allPicListJsonStr = msqDisasterCheck.getAllPicListJsonStr();
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());

        Gson gson=new Gson();

        List<RiskCheckFileVo> needUploadFiles = new ArrayList<>(); //需要上传的文件
        List<RiskCheckFileVo> uploadedFiles =new ArrayList<>(); //已上传的文件

        Observable.concatArray(Observable.<String>create(observable2 -> {
                    //上传文件
                    Log.d("tjl","开始执行observable2:循环上传病害库文件");
                    List<RiskCheckFileVo> NeedUploadFiles =allPicList.stream().filter(vo->{
                        return StrUtil.isEmpty(vo.getFileUrl()) ;//未上传的文件
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> uploadedList =allPicList.stream().filter(vo->{
                        return StrUtil.isNotEmpty(vo.getFileUrl()) ;//已上传的文件
                    }).collect(Collectors.toList());

                    needUploadFiles.addAll(NeedUploadFiles);
                    uploadedFiles.addAll(uploadedList);

                    for (int i = 0; i < needUploadFiles.size(); i++) {
                        RiskCheckFileVo riskCheckFileVo = needUploadFiles.get(i);
                        String localFilePath = riskCheckFileVo.getLocalFilePath();
                        int picType=riskCheckFileVo.getImageType();
                        String s="";
                        // Maps image types 1 to 6 to the label of the photographed part, e.g. type
                        // 3 gives the upstream-view label; the label is used only in the watermark
                        // text.
                        switch (picType){
                            case 1:
                                s="正面照";
                                break;
                            case 2:
                                s="立面照";
                                break;
                            case 3:
                                s="上游情况照";
                                break;
                            case 4:
                                s="下游情况照";
                                break;
                            case 5:
                                s="左岸路面照";
                                break;
                            case 6:
                                s="右岸路面照";
                                break;
                        }

                        //水印
                        CimsUser cimsUsera=ACache.get("UserInfo").getSerializable("cimsUser",new CimsUser());
                        // The watermark has five lines: bridge name and code from the record, the
                        // part label, the current time and the cached user's nickname.
                        String wartermarka= String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s",msqDisasterCheck.getbName(),msqDisasterCheck.getbCode(),s, DateUtil.now(),cimsUsera.getuNickname());
                        Bitmap builda = BitmapFactory.decodeFile(localFilePath);
                        Bitmap bitmapa = WaterMark.drawTextToBitmap(context, builda,wartermarka);
                        Const aConst=MyApplication.getInstance(context)._const;
                        // Saves the watermarked bitmap as a new file whose path replaces the
                        // photo's local path, so the upload sends the marked copy.
                        String watermarkFilePathA=FileUtil.saveBitmap("/.rainbowchatx_pro/photo",bitmapa);
                        riskCheckFileVo.setLocalFilePath(watermarkFilePathA);
                        if (bitmapa != null && !bitmapa.isRecycled()) {
                            bitmapa.recycle();
                            bitmapa = null;
                        }
                    }

                    Log.d("tjl","待上传文件size："+needUploadFiles.size());
                    // The sequential upload starts only after all pending photos have been
                    // watermarked.
                    upLoadBhkFile(needUploadFiles,0,observable2);
                }).subscribeOn(Schedulers.newThread()),  //异步处理 该方法可以切换上游Observable的线程
                Observable.<String>create(observable3 -> {
                    Log.d("tjl", "开始执行observable3:保存巡查主记录");

                    // Each image type from 1 to 6 gets its own list, filled first with the newly
                    // uploaded photos.
                    List<RiskCheckFileVo> frontPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==1;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> sidePicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==2;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> upstreamPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==3;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> downstreamPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==4;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> beforePicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==5;
                    }).collect(Collectors.toList());
                    List<RiskCheckFileVo> afterPicList =needUploadFiles.stream().filter(vo->{
                        return vo.getImageType()==6;
                    }).collect(Collectors.toList());


                    // Already uploaded photos are bucketed by type and appended to the matching
                    // list from above, e.g. type 4 goes to the downstream list.
                    List<RiskCheckFileVo> startednPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==1;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> endedPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==2;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> otherdPicList =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==3;
                    }).collect(Collectors.toList());

                    List<RiskCheckFileVo> startedPics =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==4;
                    }).collect(Collectors.toList());
                    List<RiskCheckFileVo> beforedPics =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==5;
                    }).collect(Collectors.toList());
                    List<RiskCheckFileVo> afterPics =uploadedFiles.stream().filter(vo->{
                        return vo.getImageType()==6;
                    }).collect(Collectors.toList());


                    // Appending keeps new photos first; a new type-2 photo C and an old type-2
                    // photo D make the side list [C, D].
                    frontPicList.addAll(startednPicList);
                    sidePicList.addAll(endedPicList);
                    upstreamPicList.addAll(otherdPicList);
                    downstreamPicList.addAll(startedPics);
                    beforePicList.addAll(beforedPics);
                    afterPicList.addAll(afterPics);

                    // All six merged lists are serialized into their record fields before the
                    // record itself is serialized.
                    msqDisasterCheck.setFrontPic(JSON.toJSONString(frontPicList));
                    msqDisasterCheck.setSidePic(JSON.toJSONString(sidePicList));
                    msqDisasterCheck.setUpstreamPic(JSON.toJSONString(upstreamPicList));
                    msqDisasterCheck.setDownstreamPic(JSON.toJSONString(downstreamPicList));
                    msqDisasterCheck.setBeforePic(JSON.toJSONString(beforePicList));
                    msqDisasterCheck.setAfterPic(JSON.toJSONString(afterPicList));

                    // Posted as the JSON body of the bridge-check save request, whose callbacks
                    // drive the chain's completion or error.
                    String routeCheckRecordStr = JSON.toJSONString(msqDisasterCheck);
                    //保存记录
                    XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate).
                            upJson(routeCheckRecordStr).execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object t) {
                                    // 分发事件,发射数据流
                                    observable3.onNext("observable3");
                                    observable3.onComplete();
                                }
                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    observable3.onError(e);
                                    observable3.onComplete();
                                }
                            });
                    Log.d("tjl","保存数据线程="+ Thread.currentThread().getName());
                }).subscribeOn(Schedulers.newThread())
        )
                .observeOn(AndroidSchedulers.mainThread()) //Observer 的回调发生的线程
                .subscribe(result -> {
                            Log.d("tjl","收到onNext："+result);
                            if (StrUtil.equals("observable2",result)){
                            }
                        },
                        e -> {
                            // Reached on the main thread for a failed upload or save; the local
                            // bridge record stays in the database.
                            Log.d("tjl","收到onError："+e.getMessage());
                            MyToastUtil.showShort(context,"保存失败:"+e.getMessage());
                            if (listener!=null){
                                listener.OnError(e.getMessage());
                            }
                        }, //回调onError方法
                        () -> {
                            Log.d("tjl","收到onComplete");
                            //回调onComplete方法 表示完成全部任务
                            clearLocalPatrolData(msqDisasterCheck);
                            // The success toast comes after the local row was removed, and the
                            // listener's OnSuccess follows.
                            MyToastUtil.showShort(context,"保存成功");
                            if (listener!=null){
                                listener.OnSuccess();
                            }

                        });
    }



    /**
     * Uploads files one after another by recursion: each success callback starts the upload of the
     * next index, so at most one request is in flight, and the emitter is finished only when the
     * index passes the end of the list.
     */
    private void  upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> observable2){
        // Stops when the index reaches the size; with an empty list this happens on the first
        // call, so the stage completes at once without any request.
        if (yhMaintainFiles.size()>index){
            RiskCheckFileVo lzzPatrolFile=yhMaintainFiles.get(index);

            // Multipart upload of the file at the VO's local path under the form field "file"; the
            // progress callback is empty, so no progress is reported.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, contentLength, done) -> {
                    })
                    .execute(new TipRequestCallBack<RiskCheckFileVo>(){
                        // The server's reply is parsed into a RiskCheckFileVo whose URL and name
                        // are copied onto the local VO.
                        @Override
                        public void onSuccess(RiskCheckFileVo t) throws Throwable {
                            // Writing into the same object that sits in the caller's pending list
                            // is how the save stage later gets the server URL.
                            lzzPatrolFile.setFileUrl(t.getFileUrl());
                            lzzPatrolFile.setFileName(t.getFileName());
                            int i=index;
                            int temp=i+1;
                            // Moves to the next file; for three files the calls run with index 0,
                            // 1, 2 and then 3, where the else branch emits and completes.
                            upLoadBhkFile(yhMaintainFiles,temp,observable2); //递归调用,顺序上传
                        }
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // The first failed file stops the recursion, so later files are not
                            // sent, and the error ends the whole concat chain before the record is
                            // posted.
                            observable2.onError(e);
                            observable2.onComplete();
                        }
                    });
        }else {
            //文件上传完成
            observable2.onNext("observable2");
            // Emits the stage marker and completes, which lets concat subscribe to the save stage.
            observable2.onComplete();
        }

    }

    /**
     * Deletes the given record from the local ORM database; a null record is ignored.
     */
    private void clearLocalPatrolData(GhxmhcNcglYjdb yjdb) {
        if (yjdb!=null) {
            try {
                // deleteData returns the number of removed rows, which is only logged.
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class).deleteData(yjdb);
                Log.d("tjl","删除主巡查个数"+deleteData);
            } catch (Exception e) {
                // Exceptions are caught and logged, so a failed local delete never prevents the
                // success toast and the listener call.
                Log.d("tjl","删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same local delete for a bridge check record, through the database for its own class.
     */
    private void clearLocalPatrolData(MsqDisasterCheck msqDisasterCheck) {
        if (msqDisasterCheck!=null){
            try {
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(msqDisasterCheck);
                Log.d("tjl","删除主巡查个数" + deleteData);
            } catch (Exception e) {
                Log.d("tjl","删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same local delete for a village check record, through the database for its own class.
     */
    private void clearLocalPatrolData(VillageDisasterCheck villageDisasterCheck) {
        if (villageDisasterCheck!=null){
            try {
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(villageDisasterCheck);
                Log.d("tjl","删除主巡查个数" + deleteData);
            } catch (Exception e) {
                Log.d("tjl","删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
