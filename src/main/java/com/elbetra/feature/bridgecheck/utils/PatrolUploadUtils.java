/*
 * Uploads a locally stored disaster-check record of one of three kinds (bridge, village or Msq)
 * together with its photos, then saves the record on the server and removes the local copy. Each
 * start method parses the record's photo list from JSON and splits it into photos still lacking a
 * server URL and photos that already have one. It then joins two Observables with concatArray: the
 * first uploads the pending photos one at a time through upLoadBhkFile, and the second groups all
 * photos by image type into JSON fields and posts the record. The second starts only after the
 * first completes, because it reads the URLs written onto the shared pending list. Results reach
 * the caller on the main thread through UpLoadListener, and clearLocalPatrolData deletes the local
 * row only on completion.
 */
package com.elbetra.feature.bridgecheck.utils;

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
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.patrolchat.Const;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 巡查记录上传服务类
 */
public class PatrolUploadUtils {
    /**
     * Lazily created shared instance; the class holds no other state, so all per-upload data lives
     * in local variables of each start method.
     */
    public static PatrolUploadUtils instance;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static PatrolUploadUtils getInstance() {
        if (instance == null) {
            instance = new PatrolUploadUtils();
        }
        return instance;
    }

    /**
     * Uploads a BridgeDisasterCheck: pending photos are sent as stored on disk, without a
     * watermark, and image types 1 to 4 are written back into the record's photo fields. The call
     * returns at once; the work runs on new threads and the outcome arrives through
     * upLoadListener, which may be null.
     */
    public void startUploadV2(Context context, BridgeDisasterCheck bridgeDisasterCheck, UpLoadListener upLoadListener) {
        String allPicListJsonStr = bridgeDisasterCheck.getAllPicListJsonStr();
        // The record keeps its photos as one JSON array; Gson returns null for a null or empty
        // string, and the stream calls in observable2 then throw, which Observable.create passes
        // down the chain as an error, so the failure path runs.
        List<BridgeCheckFileVo> allPicFileList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<BridgeCheckFileVo>>() {
        }.getType());
        Gson gson = new Gson();


        // 存放待上传文件与已有地址文件的容器
        List<BridgeCheckFileVo> newallPicFilelist = new ArrayList<>();
        // Both lists are created once per call and captured by the two Observables; observable2
        // fills them and observable3 reads them afterwards, which works because concatArray
        // subscribes to observable3 only after observable2 completes.
        List<BridgeCheckFileVo> nNoEmptyallPicFilelist = new ArrayList<>();


// 定义被观察者 observable2
        Observable<String> observable2 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {

                Log.d("tjl", "开始执行observable2:循环上传病害库文件");
                List<BridgeCheckFileVo> needUpLoadDisasterPhoto = new ArrayList<>();
                List<BridgeCheckFileVo> noNeedDisasterPhoto = new ArrayList<>();
                // A photo counts as pending when its fileUrl is null or empty; for example, three
                // photos with URLs "", null and a server path give two pending and one already
                // uploaded. The two filters are complementary, so every photo lands in exactly one
                // list.
                needUpLoadDisasterPhoto = allPicFileList.stream().filter(m -> StrUtil.isEmpty(m.getFileUrl())).collect(Collectors.toList());
                noNeedDisasterPhoto = allPicFileList.stream().filter(m -> StrUtil.isNotEmpty(m.getFileUrl())).collect(Collectors.toList());
                newallPicFilelist.addAll(needUpLoadDisasterPhoto);

                nNoEmptyallPicFilelist.addAll(noNeedDisasterPhoto);
                Log.d("tjl", "待上传文件size：" + newallPicFilelist.size());
                // Starts the recursive upload at index 0; the emitter is passed along so that
                // upLoadBhkFile, not this method, signals completion or error once the last
                // upload's callback returns.
                upLoadBhkFile(newallPicFilelist, 0, emitter);
            }
        }).subscribeOn(Schedulers.newThread());


// 定义被观察者 observable3，在子线程中保存巡查主记录
        Observable<String> observable3 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                Log.d("tjl", "开始执行observable3:保存巡查主记录");
                // By now each pending photo carries the fileUrl set by upLoadBhkFile; photos are
                // grouped by imageType 1 to 4 with newly uploaded ones first and previously
                // uploaded ones appended, e.g. two new type-1 photos and one old type-1 photo give
                // a three-element front list in that order. Photos with any other imageType go
                // into none of the fields.
                List<BridgeCheckFileVo> frontPicList = newallPicFilelist.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
                List<BridgeCheckFileVo> sidePicList = newallPicFilelist.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
                List<BridgeCheckFileVo> upstreamPicList = newallPicFilelist.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
                List<BridgeCheckFileVo> downstreamPicList = newallPicFilelist.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());
                List<BridgeCheckFileVo> frontPicList1 = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
                List<BridgeCheckFileVo> sidePicList2 = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
                List<BridgeCheckFileVo> upstreamPicList3 = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
                List<BridgeCheckFileVo> downstreamPicList4 = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());
                frontPicList.addAll(frontPicList1);
                sidePicList.addAll(sidePicList2);
                upstreamPicList.addAll(upstreamPicList3);
                downstreamPicList.addAll(downstreamPicList4);
                // Each field is a fastjson array string; a type with no photos becomes "[]" rather
                // than null.
                bridgeDisasterCheck.setFrontPic(JSON.toJSONString(frontPicList));
                bridgeDisasterCheck.setSidePic(JSON.toJSONString(sidePicList));
                bridgeDisasterCheck.setUpstreamPic(JSON.toJSONString(upstreamPicList));
                bridgeDisasterCheck.setDownstreamPic(JSON.toJSONString(downstreamPicList));

                // The whole record, including the four photo fields just set, is serialized as the
                // request body.
                String json = JSON.toJSONString(bridgeDisasterCheck);

                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_bridgeDisasterCheck_saveOrUpdate)
                        .upJson(json);
                // The emitter is completed only from these callbacks, so observable3 finishes when
                // the server answers, not when subscribe returns.
                postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // The emitted value is only logged by the final subscriber; the completion
                        // that follows is what triggers the success path.
                        emitter.onNext("observable3");
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Passing the error on ends the concatenated chain, so the local record is
                        // not deleted and the listener receives OnError.
                        emitter.onError(e);
                        emitter.onComplete();
                    }

                });

                // Logs the thread created by Schedulers.newThread() on which this subscribe body
                // runs.
                Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
            }
        }).subscribeOn(Schedulers.newThread());
// 将最终的数据处理放到主 线程 中
        Observable.concatArray(observable2, observable3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               // Receives "observable2" and then "observable3"; both branches of
                               // the check do nothing, so emitted values serve only for logging.
                               @Override
                               public void accept(String s) {
                                   Log.d("tjl", "收到onNext：" + s);
                                   if (StrUtil.equals("observable2", s)) {

                                   } else {
                                   }
                               }
                           }, new Consumer<Throwable>() {//处理异常情况
                               @Override
                               public void accept(Throwable throwable) {
                                   // Runs on the main thread for a failure in either stage: a
                                   // failed photo upload, a failed save, or an exception thrown
                                   // inside a subscribe body.
                                   Log.d("tjl", "收到onError：" + throwable.getMessage());
                                   MyToastUtil.showShort(context, "保存失败:" + throwable.getMessage());
                                   if (upLoadListener != null) {
                                       upLoadListener.OnError(throwable.getMessage());
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                                   Log.d("tjl", "收到onComplete");
                                   // Reached only after both stages complete; the local row is
                                   // removed first, and a delete failure is logged inside
                                   // clearLocalPatrolData without stopping the success toast and
                                   // callback.
                                   clearLocalPatrolData(bridgeDisasterCheck);
                                   MyToastUtil.showShort(context, "保存成功");
                                   if (upLoadListener != null) {
                                       upLoadListener.OnSuccess();
                                   }
                               }
                           }
                );
    }

    /**
     * Uploads a VillageDisasterCheck: each pending photo is first redrawn with a text watermark
     * and saved as a new file, and that copy is what gets uploaded. Type-5 photos are then written
     * back into the record through setBeforePic before it is posted.
     */
    public void startUploadVillage(Context context, VillageDisasterCheck villageDisasterCheck, UpLoadListener upLoadListener) {
        String allPicListJsonStr = villageDisasterCheck.getAllPicListJsonStr();
        List<BridgeCheckFileVo> allPicFileList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<BridgeCheckFileVo>>() {
        }.getType());
        Gson gson = new Gson();


        // 存放待上传文件与已有地址文件的容器
        List<BridgeCheckFileVo> newallPicFilelist = new ArrayList<>();
        List<BridgeCheckFileVo> nNoEmptyallPicFilelist = new ArrayList<>();


// 定义被观察者 observable2
        Observable<String> observable2 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {

                Log.d("tjl", "开始执行observable2:循环上传病害库文件");
                List<BridgeCheckFileVo> needUpLoadDisasterPhoto = new ArrayList<>();
                List<BridgeCheckFileVo> noNeedDisasterPhoto = new ArrayList<>();
                needUpLoadDisasterPhoto = allPicFileList.stream().filter(m -> StrUtil.isEmpty(m.getFileUrl())).collect(Collectors.toList());
                noNeedDisasterPhoto = allPicFileList.stream().filter(m -> StrUtil.isNotEmpty(m.getFileUrl())).collect(Collectors.toList());
                newallPicFilelist.addAll(needUpLoadDisasterPhoto);

                nNoEmptyallPicFilelist.addAll(noNeedDisasterPhoto);
                // 给每张待上传照片加水印并另存
                for (int i = 0; i < newallPicFilelist.size(); i++) {
                    // Only pending photos are watermarked; photos that already have a server URL
                    // are left untouched.
                    BridgeCheckFileVo m = newallPicFilelist.get(i);
                    String filePath = m.getLocalFilePath();
                    int imageType = m.getImageType();

                    // The current user is read from the "UserInfo" cache on every iteration; when
                    // nothing is cached, a fresh CimsUser is the default, and its nickname goes
                    // into the watermark text.
                    CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                    Bitmap watermarkBitmap = BitmapFactory.decodeFile(filePath);
                    // The watermark holds the village name, the time from DateUtil.now() in
                    // yyyy-MM-dd HH:mm:ss form and the user nickname, one per line, so the stamped
                    // time is when the upload runs, not when the photo was taken.
                    watermarkBitmap = WaterMark.drawTextToBitmap(context, watermarkBitmap,
                            String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s",
                                    villageDisasterCheck.getVillage(), DateUtil.now(), cimsUser.getuNickname()));
                    Const aConst = MyApplication.getInstance(context)._const;
                    String fileUrl = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", watermarkBitmap);
                    // Replacing the local path makes upLoadBhkFile send the watermarked copy; the
                    // original file on disk is not changed.
                    m.setLocalFilePath(fileUrl);

                    // Recycling releases the decoded pixels after each photo, so a long list does
                    // not keep every bitmap in memory at once.
                    if (watermarkBitmap != null && !watermarkBitmap.isRecycled()) {
                        watermarkBitmap.recycle();
                        watermarkBitmap = null;
                    }
                }
                Log.d("tjl", "待上传文件size：" + newallPicFilelist.size());
                // Same recursive upload as in startUploadV2, now reading the rewritten local
                // paths.
                upLoadBhkFile(newallPicFilelist, 0, emitter);
            }
        }).subscribeOn(Schedulers.newThread());


// 定义被观察者 observable3，在子线程中保存巡查主记录
        Observable<String> observable3 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                Log.d("tjl", "开始执行observable3:保存巡查主记录");
                // Groups photos into types 1 to 6, new uploads before existing ones, in the same
                // way as the bridge variant.
                List<BridgeCheckFileVo> frontPicList = newallPicFilelist.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
                List<BridgeCheckFileVo> sidePicList = newallPicFilelist.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
                List<BridgeCheckFileVo> upstreamPicList3 = newallPicFilelist.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
                List<BridgeCheckFileVo> downstreamPicList4 = newallPicFilelist.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());
                List<BridgeCheckFileVo> leftPicList5 = newallPicFilelist.stream().filter(m -> m.getImageType() == 5).collect(Collectors.toList());
                List<BridgeCheckFileVo> rightPicList6 = newallPicFilelist.stream().filter(m -> m.getImageType() == 6).collect(Collectors.toList());
                List<BridgeCheckFileVo> frontPicList1 = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
                List<BridgeCheckFileVo> sidePicList2 = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
                List<BridgeCheckFileVo> upstreamPicList3S = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
                List<BridgeCheckFileVo> downstreamPicList4S = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());

                List<BridgeCheckFileVo> leftPicList5S = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 5).collect(Collectors.toList());
                List<BridgeCheckFileVo> rightPicList6S = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 6).collect(Collectors.toList());
                frontPicList.addAll(frontPicList1);
                sidePicList.addAll(sidePicList2);
                upstreamPicList3.addAll(upstreamPicList3S);
                downstreamPicList4.addAll(downstreamPicList4S);
                leftPicList5.addAll(leftPicList5S);
                rightPicList6.addAll(rightPicList6S);
                // The type-5 list, with new photos first, is stored as the record's before-photo
                // JSON.
                villageDisasterCheck.setBeforePic(JSON.toJSONString(leftPicList5));

                String json = JSON.toJSONString(villageDisasterCheck);

                // Posted to the village save endpoint; success, error and the main-thread handling
                // follow the same pattern as the bridge variant.
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate)
                        .upJson(json);
                postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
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

                Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
            }
        }).subscribeOn(Schedulers.newThread());
// 将最终的数据处理放到主 线程 中
        Observable.concatArray(observable2, observable3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) {
                                   Log.d("tjl", "收到onNext：" + s);
                                   if (StrUtil.equals("observable2", s)) {

                                   } else {
                                   }
                               }
                           }, new Consumer<Throwable>() {//处理异常情况
                               @Override
                               public void accept(Throwable throwable) {
                                   Log.d("tjl", "收到onError：" + throwable.getMessage());
                                   MyToastUtil.showShort(context, "保存失败:" + throwable.getMessage());
                                   if (upLoadListener != null) {
                                       upLoadListener.OnError(throwable.getMessage());
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                                   Log.d("tjl", "收到onComplete");
                                   // Resolves to the VillageDisasterCheck overload, so the row is
                                   // deleted from that entity's table.
                                   clearLocalPatrolData(villageDisasterCheck);
                                   MyToastUtil.showShort(context, "保存成功");
                                   if (upLoadListener != null) {
                                       upLoadListener.OnSuccess();
                                   }
                               }
                           }
                );
    }

    /**
     * Uploads an MsqDisasterCheck, watermarking pending photos with the bridge name, bridge code,
     * a label for the photo position, the current time and the user nickname, and writes all six
     * image types back into the record.
     */
    public void startUploadMsq(Context context, MsqDisasterCheck bridgeDisasterCheck, UpLoadListener upLoadListener) {
        String allPicListJsonStr = bridgeDisasterCheck.getAllPicListJsonStr();
        List<BridgeCheckFileVo> allPicFileList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<BridgeCheckFileVo>>() {
        }.getType());
        Gson gson = new Gson();


        // 存放待上传文件与已有地址文件的容器
        List<BridgeCheckFileVo> newallPicFilelist = new ArrayList<BridgeCheckFileVo>();
        List<BridgeCheckFileVo> nNoEmptyallPicFilelist = new ArrayList<BridgeCheckFileVo>();


// 定义被观察者 observable2
        Observable<String> observable2 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {

                Log.d("tjl", "开始执行observable2:循环上传病害库文件");
                List<BridgeCheckFileVo> needUpLoadDisasterPhoto = new ArrayList<>();
                List<BridgeCheckFileVo> noNeedDisasterPhoto = new ArrayList<>();
                needUpLoadDisasterPhoto = allPicFileList.stream().filter(m -> StrUtil.isEmpty(m.getFileUrl())).collect(Collectors.toList());
                noNeedDisasterPhoto = allPicFileList.stream().filter(m -> StrUtil.isNotEmpty(m.getFileUrl())).collect(Collectors.toList());
                newallPicFilelist.addAll(needUpLoadDisasterPhoto);

                nNoEmptyallPicFilelist.addAll(noNeedDisasterPhoto);
                // 给每张待上传照片加上带照片部位的水印并另存
                for (int i = 0; i < newallPicFilelist.size(); i++) {
                    BridgeCheckFileVo m = newallPicFilelist.get(i);
                    String filePath = m.getLocalFilePath();
                    String textTip = "";
                    // Maps imageType 1 to 6 to the position label printed in the watermark (front,
                    // elevation, upstream, downstream, left-bank road, right-bank road); any other
                    // value leaves the label empty, but the photo is still watermarked and
                    // uploaded.
                    switch (m.getImageType()) {
                        case 1:
                            textTip = "正面照";
                            break;
                        case 2:
                            textTip = "立面照";
                            break;
                        case 3:
                            textTip = "上游情况照";
                            break;
                        case 4:
                            textTip = "下游情况照";
                            break;
                        case 5:
                            textTip = "左岸路面照";
                            break;
                        case 6:
                            textTip = "右岸路面照";
                            break;
                    }
                    // Same per-photo steps as the village variant: read the cached user, decode,
                    // draw the text, save a copy and point the photo at it.
                    CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                    Bitmap watermarkBitmap = BitmapFactory.decodeFile(filePath);
                    watermarkBitmap = WaterMark.drawTextToBitmap(context, watermarkBitmap,
                            String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s",
                                    bridgeDisasterCheck.getbName(), bridgeDisasterCheck.getbCode(), textTip, DateUtil.now(), cimsUser.getuNickname()));
                    Const aConst = MyApplication.getInstance(context)._const;
                    // saveBitmap receives the folder path and the watermarked bitmap; the path it
                    // returns becomes the file that is uploaded.
                    String fileUrl = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", watermarkBitmap);
                    m.setLocalFilePath(fileUrl);

                    if (watermarkBitmap != null && !watermarkBitmap.isRecycled()) {
                        watermarkBitmap.recycle();
                        watermarkBitmap = null;
                    }
                }
                Log.d("tjl", "待上传文件size：" + newallPicFilelist.size());
                upLoadBhkFile(newallPicFilelist, 0, emitter);
            }
        }).subscribeOn(Schedulers.newThread());


// 定义被观察者 observable3，在子线程中保存巡查主记录
        Observable<String> observable3 = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(final ObservableEmitter<String> emitter) {
                Log.d("tjl", "开始执行observable3:保存巡查主记录");
                // Types 1 to 6 are grouped with newly uploaded photos first; a photo whose type is
                // outside that range appears in no field, even though it was uploaded.
                List<BridgeCheckFileVo> frontPicList = newallPicFilelist.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
                List<BridgeCheckFileVo> sidePicList = newallPicFilelist.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
                List<BridgeCheckFileVo> upstreamPicList3 = newallPicFilelist.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
                List<BridgeCheckFileVo> downstreamPicList4 = newallPicFilelist.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());
                List<BridgeCheckFileVo> leftPicList5 = newallPicFilelist.stream().filter(m -> m.getImageType() == 5).collect(Collectors.toList());
                List<BridgeCheckFileVo> rightPicList6 = newallPicFilelist.stream().filter(m -> m.getImageType() == 6).collect(Collectors.toList());
                List<BridgeCheckFileVo> frontPicList1 = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
                List<BridgeCheckFileVo> sidePicList2 = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
                List<BridgeCheckFileVo> upstreamPicList3S = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
                List<BridgeCheckFileVo> downstreamPicList4S = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());

                List<BridgeCheckFileVo> leftPicList5S = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 5).collect(Collectors.toList());
                List<BridgeCheckFileVo> rightPicList6S = nNoEmptyallPicFilelist.stream().filter(m -> m.getImageType() == 6).collect(Collectors.toList());
                frontPicList.addAll(frontPicList1);
                sidePicList.addAll(sidePicList2);
                upstreamPicList3.addAll(upstreamPicList3S);
                downstreamPicList4.addAll(downstreamPicList4S);
                leftPicList5.addAll(leftPicList5S);
                rightPicList6.addAll(rightPicList6S);
                bridgeDisasterCheck.setFrontPic(JSON.toJSONString(frontPicList));
                bridgeDisasterCheck.setSidePic(JSON.toJSONString(sidePicList));
                bridgeDisasterCheck.setUpstreamPic(JSON.toJSONString(upstreamPicList3));
                bridgeDisasterCheck.setDownstreamPic(JSON.toJSONString(downstreamPicList4));
                // Type 5 (left bank) is stored as the before-photo field and type 6 (right bank)
                // as the after-photo field.
                bridgeDisasterCheck.setBeforePic(JSON.toJSONString(leftPicList5));
                bridgeDisasterCheck.setAfterPic(JSON.toJSONString(rightPicList6));

                String json = JSON.toJSONString(bridgeDisasterCheck);

                // Posted to the Msq save endpoint; the record serialized above already includes
                // all six photo fields.
                PostRequest postRequest = XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate)
                        .upJson(json);
                postRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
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

                Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
            }
        }).subscribeOn(Schedulers.newThread());
// 将最终的数据处理放到主 线程 中
        Observable.concatArray(observable2, observable3)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                               @Override
                               public void accept(String s) {
                                   Log.d("tjl", "收到onNext：" + s);
                                   if (StrUtil.equals("observable2", s)) {

                                   } else {
                                   }
                               }
                           }, new Consumer<Throwable>() {//处理异常情况
                               @Override
                               public void accept(Throwable throwable) {
                                   Log.d("tjl", "收到onError：" + throwable.getMessage());
                                   MyToastUtil.showShort(context, "保存失败:" + throwable.getMessage());
                                   if (upLoadListener != null) {
                                       upLoadListener.OnError(throwable.getMessage());
                                   }
                               }
                           }, new Action() {
                               @Override
                               public void run() {
                                   Log.d("tjl", "收到onComplete");
                                   // Resolves to the MsqDisasterCheck overload, deleting the row
                                   // from that entity's table.
                                   clearLocalPatrolData(bridgeDisasterCheck);
                                   MyToastUtil.showShort(context, "保存成功");
                                   if (upLoadListener != null) {
                                       upLoadListener.OnSuccess();
                                   }
                               }
                           }
                );
    }

    // 逐个递归上传文件，全部完成后发射 "observable2" 并结束
    private void upLoadBhkFile(List<BridgeCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        // Each successful upload calls this again with index + 1, so files go one after another,
        // never in parallel. With three files it uploads indices 0, 1 and 2; then index 3 equals
        // the size and the else branch completes the stage. An empty list completes at once.
        if (yhMaintainFiles.size() > index) {
            BridgeCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);

            // Sends the file as a multipart part named "file"; the progress callback is empty, so
            // no progress is reported.
            PostRequest postRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, contentLength, done) -> {
                    });
            postRequest.execute(new TipRequestCallBack<BridgeCheckFileVo>() {
                @Override
                public void onSuccess(BridgeCheckFileVo yhMaintainFile) throws Throwable {
                    // The server's URL and name are written onto the same object held in the
                    // caller's pending list, which is how observable3 later sees the uploaded
                    // addresses.
                    lzzPatrolFile.setFileUrl(yhMaintainFile.getFileUrl());
                    lzzPatrolFile.setFileName(yhMaintainFile.getFileName());
                    // The next upload starts from inside this success callback, so the sequence is
                    // driven by server responses rather than by a loop.
                    upLoadBhkFile(yhMaintainFiles, index + 1, emitter);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // The first failed file ends the stage; files after it are not attempted and
                    // observable3 never runs.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
        } else {
            // Tells the concatenated chain that all pending files have server URLs, which lets
            // observable3 start.
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    /**
     * Result callback for the start methods; both methods are invoked on the Android main thread
     * because of observeOn in each chain.
     */
    public interface UpLoadListener {
        /**
         * Called once, after the record is saved and the local row delete has been attempted.
         */
        void OnSuccess();

        /**
         * Receives the message of the throwable that ended the chain, which may be null if the
         * exception carries none.
         */
        void OnError(String errorMsg);
    }

    /**
     * Deletes the bridge record from the local ORM database after a successful save; a null record
     * is ignored, and exceptions are caught and logged so they never reach the Rx success handler.
     */
    private void clearLocalPatrolData(BridgeDisasterCheck patrolInfo) {
        if (patrolInfo != null) {
            try {
                // deleteData returns a count that is only logged; a count of 0 is handled the same
                // as any other.
                int num = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class).deleteData(patrolInfo);
                Log.d("tjl", "删除主巡查个数" + num);

            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the bridge overload, but for the MsqDisasterCheck table.
     */
    private void clearLocalPatrolData(MsqDisasterCheck patrolInfo) {
        if (patrolInfo != null) {
            try {
                int num = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(patrolInfo);
                Log.d("tjl", "删除主巡查个数" + num);

            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same as the bridge overload, but for the VillageDisasterCheck table.
     */
    private void clearLocalPatrolData(VillageDisasterCheck patrolInfo) {
        if (patrolInfo != null) {
            try {
                int num = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(patrolInfo);
                Log.d("tjl", "删除主巡查个数" + num);

            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

}
