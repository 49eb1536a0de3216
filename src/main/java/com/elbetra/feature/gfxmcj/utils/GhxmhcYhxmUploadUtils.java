/*
 * Uploads one locally saved inspection record (a road maintenance, village disaster or bridge
 * disaster check) together with its photos, then saves the record on the server. Each start method
 * parses the record's photo list from JSON and splits it into photos still needing upload (no file
 * URL) and photos already on the server. A first Observable uploads the pending files one after
 * another through upLoadBhkFile, which writes each returned URL back onto its item. A second
 * Observable runs only after the first completes, groups both lists by image type into JSON fields
 * and posts the record. On completion the local database copy is deleted and the listener is told;
 * an error at any step stops the chain and reports the message.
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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance;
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
 * 病害库上报
 */
public class GhxmhcYhxmUploadUtils {

    /**
     * Shared instance handed out by getInstance; the class keeps no other state, so per-upload
     * data lives only in the local variables of each start method.
     */
    public static GhxmhcYhxmUploadUtils instance;

    /**
     * Creates the instance lazily on the first call and returns that same object on later calls.
     */
    public static GhxmhcYhxmUploadUtils getInstance() {
        if(instance == null) {
            instance = new GhxmhcYhxmUploadUtils();
        }
        return instance;
    }

    /**
     * 开启上报
     */
    public void startUploadV2(final Context context, final GhxmhcRoadMaintenance roadMaintenance, final UpLoadListener listener) {
        // The record carries every photo, both uploaded and pending, as one JSON array string; if
        // that string is null, Gson returns a null list and the first stream call in observable2
        // throws, which Observable.create turns into an onError that reaches the error handler
        // below.
        String allPicListJsonStr = roadMaintenance.getAllPicListJsonStr();
        List<RiskCheckFileVo> yhMaintainFiles = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        Gson gson = new Gson();
        // These two lists are shared between observable2, which fills them, and observable3, which
        // reads them; the concatenation below guarantees observable3 starts only after observable2
        // completes, so they are populated and their file URLs are set by then.
        List<RiskCheckFileVo> upFiles = new ArrayList<>();
        List<RiskCheckFileVo> hasUploadFiles = new ArrayList<>();
        // Emits nothing itself here: upLoadBhkFile is handed the emitter and signals
        // onNext/onComplete only after the last network callback, so this Observable stays open
        // while uploads run asynchronously.
        Observable<String> observable2 = Observable.<String>create(e -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            // A photo counts as pending exactly when its fileUrl is empty; for example, with three
            // photos of which one already has a URL, upFiles gets two and hasUploadFiles gets one.
            List<RiskCheckFileVo> unUploadFiles = yhMaintainFiles.stream().filter(item -> StrUtil.isEmpty(item.getFileUrl())).collect(Collectors.toList());
            upFiles.addAll(unUploadFiles);
            List<RiskCheckFileVo> hasFiles = yhMaintainFiles.stream().filter(item -> StrUtil.isNotEmpty(item.getFileUrl())).collect(Collectors.toList());
            hasUploadFiles.addAll(hasFiles);
            Log.d("tjl", "待上传文件size：" + upFiles.size());
            // Starts the recursive upload at index 0; with an empty upFiles list it completes at
            // once and the record is still saved.
            upLoadBhkFile(upFiles, 0, e);
        }).subscribeOn(Schedulers.newThread());
        Observable<String> observable3 = Observable.<String>create(e -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            //保存主巡查信息
            List<RiskCheckFileVo> qdzp = upFiles.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());
            // Image types 1, 2 and 3 each map to one JSON field of the road maintenance record;
            // photos with any other type are not placed in any field.
            List<RiskCheckFileVo> zdzp = upFiles.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp = upFiles.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());

            List<RiskCheckFileVo> hasqdzp = hasUploadFiles.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> haszdzp = hasUploadFiles.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> hasqtzp = hasUploadFiles.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());

            // Newly uploaded photos come first in each group, followed by the ones that already
            // had a URL, so each field holds the full set of photos of that type.
            qdzp.addAll(hasqdzp);
            zdzp.addAll(haszdzp);
            qtzp.addAll(hasqtzp);
            roadMaintenance.setQdzpJson(JSON.toJSONString(qdzp));
            roadMaintenance.setZdzpJson(JSON.toJSONString(zdzp));
            roadMaintenance.setQtzpJson(JSON.toJSONString(qtzp));
            // The whole record, including the three photo fields just set, is serialized with
            // fastjson as the request body.
            String param = JSON.toJSONString(roadMaintenance);
            // The POST is asynchronous; the lambda returns right after subscribing, and the
            // emitter is finished later from the subscriber callbacks.
            XHttp.<Object>post(ServerInfo.SERVER_ghxmroadmaintenance_saveOrUpdate)
                    .upJson(param)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            // Signalling completion here is what lets concatArray move on to
                            // observable4 and eventually fire the final onComplete handler.
                            e.onNext("observable3");
                            e.onComplete();
                        }

                        @Override
                        public void onError(final ApiException e1) {
                            super.onError(e1);
                            // Passing the ApiException to the emitter terminates the chain with an
                            // error, so the local record is kept and the listener gets OnError;
                            // the following onComplete has no effect because RxJava 2 ignores
                            // signals after a terminal event.
                            e.onError(e1);
                            e.onComplete();
                        }
                    });
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());
        // Emits one value and completes right away; it only delays the final completion until
        // after observable3 has finished.
        Observable<String> observable4 = Observable.<String>create(e -> {
            Log.d("tjl", "开始执行observable4");
            e.onNext("observable4");
            e.onComplete();
        }).subscribeOn(Schedulers.newThread());
        // concatArray subscribes to each source only after the previous one completes, enforcing
        // upload-then-save order; observeOn moves all three handlers to the main thread so the
        // toasts and listener callbacks may touch the UI.
        Observable.concatArray(observable2, observable3, observable4)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((s) -> {
                Log.d("tjl", "收到onNext：" + s);
                if(StrUtil.equals("observable2", s)) {

                }
            }, (e) -> {
                // Any error from parsing, watermarking, uploading or saving ends up here, and the
                // success branch is not run, so the local record stays for a retry.
                Log.d("tjl", "收到onError：" + e.getMessage());
                MyToastUtil.showShort(context  , "保存失败:" + e.getMessage());
                if(listener != null) listener.OnError(e.getMessage());
            }, () -> {
                Log.d("tjl", "收到onComplete");
                // The local copy is removed only after the server save succeeded; a failed delete
                // is only logged and still reports success.
                clearLocalPatrolData(roadMaintenance);
                MyToastUtil.showShort(context, "保存成功");
                if(listener != null) listener.OnSuccess();
            });
    }

    /**
     * 开启上报
     * 1、先上传图片文件
     * 2、上报巡查主记录
     */
    public void startUploadVillage(final Context context, final VillageDisasterCheck villageDisasterCheck, final UpLoadListener listener) {
        // Same two-step flow as startUploadV2, with an extra watermark step before upload.
        String allPicListJsonStr = villageDisasterCheck.getAllPicListJsonStr();
        List<RiskCheckFileVo> yhMaintainFiles = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        Gson gson = new Gson();
        List<RiskCheckFileVo> upFiles = new ArrayList<>();
        List<RiskCheckFileVo> hasUploadFiles = new ArrayList<>();
        Observable<String> observable2 = Observable.<String>create(e -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            // Split the same way as in startUploadV2: empty fileUrl means not yet uploaded.
            List<RiskCheckFileVo> unUploadFiles = yhMaintainFiles.stream().filter(item -> StrUtil.isEmpty(item.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> hasUplaodFiles = yhMaintainFiles.stream().filter(item -> StrUtil.isNotEmpty(item.getFileUrl())).collect(Collectors.toList());
            upFiles.addAll(unUploadFiles);
            hasUploadFiles.addAll(hasUplaodFiles);
            //水印图片处理
            for(int i = 0; i < upFiles.size(); i++) {
                // Only pending photos are watermarked; photos that already have a URL are left
                // untouched.
                RiskCheckFileVo yhMaintainFile = upFiles.get(i);
                String filePath = yhMaintainFile.getLocalFilePath();
                int imageType = yhMaintainFile.getImageType();
                // The signed-in user is read from the cache on each pass; if none is cached, a
                // fresh CimsUser is used as the default.
                CimsUser userModel = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                // The watermark text has three lines: village name, the current time from hutool
                // DateUtil.now(), and the user's nickname.
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                bitmap = WaterMark.drawTextToBitmap(context, bitmap, String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s",
                    villageDisasterCheck.getVillage(), DateUtil.now(), userModel.getuNickname()));
                Const aConst = MyApplication.getInstance(context)._const;
                // The watermarked bitmap is written to a new file and the item's local path is
                // repointed to it, so upLoadBhkFile sends the watermarked copy rather than the
                // original photo.
                String newPath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);
                yhMaintainFile.setLocalFilePath(newPath);
                // Recycling frees the bitmap's pixel memory right away, which matters when many
                // full-size photos are processed in one loop.
                if(null != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            Log.d("tjl", "待上传文件size：" + upFiles.size());
            // Uploads start only after every pending photo has been watermarked, all on this new
            // thread.
            upLoadBhkFile(upFiles, 0, e);
        }).subscribeOn(Schedulers.newThread());
        Observable<String> observable3 = Observable.<String>create(e -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            //保存主巡查信息
            List<RiskCheckFileVo> qdzp = upFiles.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzp = upFiles.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp = upFiles.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());
            // Six groups are built for image types 1 to 6, each combining new and already uploaded
            // photos below.
            List<RiskCheckFileVo> jzcq = upFiles.stream().filter(item -> item.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> zfwgc = upFiles.stream().filter(item -> item.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> lsfh = upFiles.stream().filter(item -> item.getImageType() == 6).collect(Collectors.toList());


            List<RiskCheckFileVo> hasrcxc = hasUploadFiles.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> hasfgc = hasUploadFiles.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> hasjyzz = hasUploadFiles.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> hasjzcq = hasUploadFiles.stream().filter(item -> item.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> haszhzz = hasUploadFiles.stream().filter(item -> item.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> haslyhs = hasUploadFiles.stream().filter(item -> item.getImageType() == 6).collect(Collectors.toList());

            // Each new-photo list is extended with the already uploaded photos of the same type.
            qdzp.addAll(hasrcxc);
            zdzp.addAll(hasfgc);
            qtzp.addAll(hasjyzz);
            jzcq.addAll(hasjzcq);
            zfwgc.addAll(haszhzz);
            lsfh.addAll(haslyhs);

            // For the village record only the type 5 group is written to a field, through
            // setBeforePic, before the record is serialized.
            villageDisasterCheck.setBeforePic(JSON.toJSONString(zfwgc));
            String param = JSON.toJSONString(villageDisasterCheck);
            // Saved to the village disaster check endpoint; the callbacks finish this emitter the
            // same way as in startUploadV2.
            XHttp.<Object>post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate)
                .upJson(param)
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        e.onNext("observable3");
                        e.onComplete();
                    }

                    @Override
                    public void onError(final ApiException e1) {
                        super.onError(e1);
                        e.onError(e1);
                        e.onComplete();
                    }
                });
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());
        // Only two stages here: upload, then save; completion of the save triggers cleanup and the
        // success toast.
        Observable.concatArray(observable2, observable3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((s) -> {
                Log.d("tjl", "收到onNext：" + s);
                if(StrUtil.equals("observable2", s)) {

                }
            }, (e) -> {
                Log.d("tjl", "收到onError：" + e.getMessage());
                MyToastUtil.showShort(context  , "保存失败:" + e.getMessage());
                if(listener != null) listener.OnError(e.getMessage());
            }, () -> {
                Log.d("tjl", "收到onComplete");
                // Deletes this record from the local database after a successful save.
                clearLocalPatrolData(villageDisasterCheck);
                MyToastUtil.showShort(context, "保存成功");
                if(listener != null) listener.OnSuccess();
            });
    }

    /**
     * 开启上报
     * 1、先上传图片文件
     * 2、上报巡查主记录
     */
    public void startUploadMsq(final Context context, final MsqDisasterCheck msqDisasterCheck, final UpLoadListener listener) {
        String allPicListJsonStr = msqDisasterCheck.getAllPicListJsonStr();
        List<RiskCheckFileVo> yhMaintainFiles = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        Gson gson = new Gson();
        List<RiskCheckFileVo> upFiles = new ArrayList<>();
        List<RiskCheckFileVo> hasUploadFiles = new ArrayList<>();
        Observable<String> observable2 = Observable.<String>create(e -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> unUploadFiles = yhMaintainFiles.stream().filter(item -> StrUtil.isEmpty(item.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> hasUplaodFiles = yhMaintainFiles.stream().filter(item -> StrUtil.isNotEmpty(item.getFileUrl())).collect(Collectors.toList());
            upFiles.addAll(unUploadFiles);
            hasUploadFiles.addAll(hasUplaodFiles);
            //水印图片处理
            for(int i = 0; i < upFiles.size(); i++) {
                RiskCheckFileVo yhMaintainFile = upFiles.get(i);
                String filePath = yhMaintainFile.getLocalFilePath();
                // The image type selects the photo position label written into the watermark; a
                // type outside 1 to 6 leaves the label empty.
                Integer imageType = yhMaintainFile.getImageType();
                String imgTypeName = "";
                switch (imageType){
                    case 1:
                        imgTypeName = "正面照";
                        break;
                    case 2:
                        imgTypeName = "立面照";
                        break;
                    case 3:
                        imgTypeName = "上游情况照";
                        break;
                    case 4:
                        imgTypeName = "下游情况照";
                        break;
                    case 5:
                        imgTypeName = "左岸路面照";
                        break;
                    case 6:
                        imgTypeName = "右岸路面照";
                        break;
                }
                // Uses the cached user for the nickname line, with a new CimsUser as default when
                // none is stored.
                CimsUser userModel = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                // Five watermark lines: bridge name, bridge code, photo position label, current
                // time and user nickname.
                bitmap = WaterMark.drawTextToBitmap(context, bitmap, String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s",
                    msqDisasterCheck.getbName(), msqDisasterCheck.getbCode(), imgTypeName, DateUtil.now(), userModel.getuNickname()));
                Const aConst = MyApplication.getInstance(context)._const;
                // Replaces the local path with the watermarked file so that file is what gets
                // uploaded.
                String newPath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);
                yhMaintainFile.setLocalFilePath(newPath);
                if(null != bitmap && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            Log.d("tjl", "待上传文件size：" + upFiles.size());
            // Begins uploading the watermarked photos in list order starting at index 0.
            upLoadBhkFile(upFiles, 0, e);
        }).subscribeOn(Schedulers.newThread());
        Observable<String> observable3 = Observable.<String>create(e -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            //保存主巡查信息
            List<RiskCheckFileVo> qdzp = upFiles.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());//正面
            List<RiskCheckFileVo> zdzp = upFiles.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());//立面
            List<RiskCheckFileVo> qtzp = upFiles.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());//上游情况
            List<RiskCheckFileVo> jzcq = upFiles.stream().filter(item -> item.getImageType() == 4).collect(Collectors.toList());//下游情况
            List<RiskCheckFileVo> zfwgc = upFiles.stream().filter(item -> item.getImageType() == 5).collect(Collectors.toList());//左岸路面
            List<RiskCheckFileVo> lsfh = upFiles.stream().filter(item -> item.getImageType() == 6).collect(Collectors.toList());//右岸路面


            List<RiskCheckFileVo> hasrcxc = hasUploadFiles.stream().filter(item -> item.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> hasfgc = hasUploadFiles.stream().filter(item -> item.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> hasjyzz = hasUploadFiles.stream().filter(item -> item.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> hasjzcq = hasUploadFiles.stream().filter(item -> item.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> haszhzz = hasUploadFiles.stream().filter(item -> item.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> haslyhs = hasUploadFiles.stream().filter(item -> item.getImageType() == 6).collect(Collectors.toList());

            qdzp.addAll(hasrcxc);
            zdzp.addAll(hasfgc);
            qtzp.addAll(hasjyzz);
            jzcq.addAll(hasjzcq);
            zfwgc.addAll(haszhzz);
            lsfh.addAll(haslyhs);

            // Unlike the village flow, each of the six type groups is stored in its own picture
            // field of the bridge record.
            msqDisasterCheck.setFrontPic(JSON.toJSONString(qdzp));
            msqDisasterCheck.setSidePic(JSON.toJSONString(zdzp));
            msqDisasterCheck.setUpstreamPic(JSON.toJSONString(qtzp));
            msqDisasterCheck.setDownstreamPic(JSON.toJSONString(jzcq));
            msqDisasterCheck.setBeforePic(JSON.toJSONString(zfwgc));
            msqDisasterCheck.setAfterPic(JSON.toJSONString(lsfh));
            String param = JSON.toJSONString(msqDisasterCheck);
            // Saves the bridge disaster check; the emitter is completed or failed from the
            // asynchronous callbacks.
            XHttp.<Object>post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate)
                .upJson(param)
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        e.onNext("observable3");
                        e.onComplete();
                    }

                    @Override
                    public void onError(final ApiException e1) {
                        super.onError(e1);
                        e.onError(e1);
                        e.onComplete();
                    }
                });
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());
        // Same upload-then-save chain as startUploadVillage, ending in cleanup of the bridge
        // record.
        Observable.concatArray(observable2, observable3)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((s) -> {
                Log.d("tjl", "收到onNext：" + s);
                if(StrUtil.equals("observable2", s)) {

                }
            }, (e) -> {
                Log.d("tjl", "收到onError：" + e.getMessage());
                MyToastUtil.showShort(context  , "保存失败:" + e.getMessage());
                if(listener != null) listener.OnError(e.getMessage());
            }, () -> {
                Log.d("tjl", "收到onComplete");
                clearLocalPatrolData(msqDisasterCheck);
                MyToastUtil.showShort(context, "保存成功");
                if(listener != null) listener.OnSuccess();
            });
    }

    /**
     *  循环上传图片
     */
    private void upLoadBhkFile(final List<RiskCheckFileVo> yhMaintainFiles, final int i, final ObservableEmitter<String> e) {
        // Recursion ends once the index reaches the list size; for a list of two items, calls with
        // 0 and 1 upload, and the call with 2 emits and completes.
        if(yhMaintainFiles.size() > i) {
            final RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(i);
            // Sends the file at index i as a multipart part named "file" to the upload endpoint;
            // the next upload is started only from the success callback, so files go strictly one
            // at a time.
            XHttp.<RiskCheckFileVo>post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                .uploadType(BaseBodyRequest.UploadType.PART)
                .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (progress, max, done) -> {
                    //文件上传过程回调
                }).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(final RiskCheckFileVo response) throws Throwable {
                    // The server's URL and file name are written onto the same object held in
                    // upFiles, which is how observable3 later sends URLs instead of local paths.
                    lzzPatrolFile.setFileUrl(response.getFileUrl());
                    lzzPatrolFile.setFileName(response.getFileName());
                    //继续上传
                    upLoadBhkFile(yhMaintainFiles, i + 1, e);
                }

                @Override
                public void onError(ApiException e1) {
                    // One failed file stops the whole sequence: later files are not attempted and
                    // the record is not saved, while files uploaded before it keep their URL only
                    // in memory.
                    super.onError(e1);
                    e.onError(e1);
                    e.onComplete();
                }
            });
        } else {
            // Signalled only after every file succeeded, allowing concatArray to start the save
            // step.
            e.onNext("observable2");
            e.onComplete();
        }
    }

    //删除本地的巡查数据
    private void clearLocalPatrolData(GhxmhcRoadMaintenance roadMaintenance){
        //删除本地保存的数据
        if(roadMaintenance != null) {
            try {
                // Deletes the matching row from the local ORM database and logs how many rows were
                // removed.
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class).deleteData(roadMaintenance);
                Log.d("tjl","删除主巡查个数" + i);
            } catch (Exception e1) {
                // Errors are swallowed after logging, so a failed local delete never turns the
                // upload into a failure.
                Log.d("tjl","删除主巡查失败" + e1.getMessage());
                e1.printStackTrace();
            }
        }
    }

    //删除本地的巡查数据
    private void clearLocalPatrolData(MsqDisasterCheck msqDisasterCheck){
        //删除本地保存的数据
        if(msqDisasterCheck != null) {
            try {
                // Same delete for a bridge disaster check record.
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(msqDisasterCheck);
                Log.d("tjl","删除主巡查个数" + i);
            } catch (Exception e1) {
                Log.d("tjl","删除主巡查失败" + e1.getMessage());
                e1.printStackTrace();
            }
        }
    }

    //删除本地的巡查数据
    private void clearLocalPatrolData(VillageDisasterCheck villageDisasterCheck){
        //删除本地保存的数据
        if(villageDisasterCheck != null) {
            try {
                // Same delete for a village disaster check record.
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(villageDisasterCheck);
                Log.d("tjl","删除主巡查个数" + i);
            } catch (Exception e1) {
                Log.d("tjl","删除主巡查失败" + e1.getMessage());
                e1.printStackTrace();
            }
        }
    }

    /**
     * Callback for the caller; both methods are invoked on the main thread once the upload chain
     * finishes, and only one of them per upload.
     */
    public interface  UpLoadListener {
        void OnSuccess();

        void OnError(String msg);
    }
}
