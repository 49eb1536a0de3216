/*
 * Sends a locally stored inspection record and its photos to the server, in three variants: a
 * GhxmhcGsd26 record, a VillageDisasterCheck and a MsqDisasterCheck. Each start method parses the
 * record's photo list JSON and splits it into photos that still have no server URL and photos that
 * already have one. A concatenated chain then uploads the pending files one at a time through
 * upLoadBhkFile, which writes the returned URL and name back into each item. Next it groups all
 * photos by image type into the record's JSON fields and posts the whole record to a save
 * endpoint. The two lists are shared between stages through the lambdas, so the save stage depends
 * on concatArray starting it only after the upload stage completes. Results arrive on the main
 * thread: a failure shows a toast and calls listener.OnError, while completion deletes the local
 * database row, shows a toast and calls listener.OnSuccess.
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
import com.elbetra.feature.roadproject.entity.ExtInfoVo;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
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

public class Ghxmhc26UploadUtils {

    /**
     * Holds the shared instance, created the first time getInstance is called; the class keeps no
     * other state, so every caller uses the same object.
     */
    public static Ghxmhc26UploadUtils instance;

    /**
     * Creates the instance lazily on the first call and returns the same reference on later calls.
     */
    public static Ghxmhc26UploadUtils getInstance() {
        if (instance == null) {
            instance = new Ghxmhc26UploadUtils();
        }
        return instance;
    }

    /**
     * 依次上传至云端
     * 1、病害库图片资源上传
     * 2、提交数据至云端
     */
    public void startUploadV2(Context activity, GhxmhcGsd26 gsd, UpLoadListener listener) {
        // The stored string is parsed as a JSON array of RiskCheckFileVo; photos held in each
        // extension info are then appended, so one list carries every photo of the record.
        String allPicListJsonStr = gsd.getAllPicListJsonStr();
        List<RiskCheckFileVo> allBeans = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());
        //补充扩展信息里面的照片
        gsd.getExtInfosList().forEach(v -> allBeans.addAll(v.getZpJsonList()));

        Gson gson = new Gson();

        // The first list collects photos whose fileUrl is empty and that must be uploaded; the
        // second collects photos that already have a URL and pass through unchanged. Both are
        // filled inside the first stage and read in the second.
        List<RiskCheckFileVo> yhMaintainFiles = new ArrayList<>();
        List<RiskCheckFileVo> yhMaintainFiles2 = new ArrayList<>();


        // The split runs only when concatArray subscribes, not when this method is called.
        // Example: three photos, two with an empty fileUrl and one with a URL, give a pending list
        // of two and a passed-through list of one.
        Observable<String> observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> collect = allBeans.stream().filter(v -> StrUtil.isEmpty(v.getFileUrl())).collect(Collectors.toList());
            yhMaintainFiles.addAll(collect);
            yhMaintainFiles2.addAll(allBeans.stream().filter(v -> StrUtil.isNotEmpty(v.getFileUrl())).collect(Collectors.toList()));
            Log.d("tjl", "待上传文件size：" + yhMaintainFiles.size());
            // Upload starts at index 0; when the pending list is empty, upLoadBhkFile emits and
            // completes at once, so the save stage still runs.
            upLoadBhkFile(yhMaintainFiles, 0, emitter);

        });
        // Runs after every pending file has its server URL, because the chain is concatenated and
        // the upload stage completes only after its last upload.
        Observable<String> observable3 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");

            // Each type group lists the newly uploaded photos first, followed by the already
            // uploaded ones. Example: pending type-1 photo A and uploaded type-1 photo B give [A,
            // B].
            List<RiskCheckFileVo> qtzp1 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp2 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp3 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp99 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 99).collect(Collectors.toList());

            List<RiskCheckFileVo> qtzp1_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp2_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp3_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp99_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 99).collect(Collectors.toList());

            qtzp1.addAll(qtzp1_2);
            qtzp2.addAll(qtzp2_2);
            qtzp3.addAll(qtzp3_2);
            qtzp99.addAll(qtzp99_2);
            // Types 1, 2 and 3 go into three separate JSON fields of the record; type 99 photos
            // are not stored here but spread over the extension infos below.
            gsd.setQdzpJson(JSON.toJSONString(qtzp1));
            gsd.setZdzpJson(JSON.toJSONString(qtzp2));
            gsd.setQtzpJson(JSON.toJSONString(qtzp3));

            List<ExtInfoVo> extInfos = gsd.getExtInfosList();
            // Each extension info receives the type-99 photos whose extInfoId equals its own, and
            // these replace its zpJson; an info with no match gets an empty JSON array.
            extInfos.forEach(v -> {
                //给每个扩展信息里面的照片添加json
                List<RiskCheckFileVo> collect = qtzp99.stream().filter(zp -> StrUtil.equals(zp.getExtInfoId(), v.getExtInfoId())).collect(Collectors.toList());
                v.setZpJson(gson.toJson(collect));
            });
            //整理完毕
            gsd.setExtInfos(gson.toJson(extInfos));

            // The whole record is serialized with fastjson after all photo fields are set, so the
            // setter calls above must come first.
            String bhkjson = JSON.toJSONString(gsd);
            // The stage completes only inside the response callback, so concat waits for the
            // server's answer before it starts the next stage.
            XHttp.post(ServerInfo.SERVER_ghxmGsdCollect26_saveOrUpdate)
                    .upJson(bhkjson)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // The base subscriber handles the error first; emitting the error then
                            // ends the concatenated chain and reaches the error handler below.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
            // Logged as soon as the request is issued, before the response arrives.
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());

        });

        // A final marker stage that runs only after the save stage has completed.
        Observable<String> observable4 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        });
        // concatArray subscribes to each source in turn, each on a fresh thread, and starts one
        // only after the one before it completes. observeOn moves all callbacks to the main thread
        // so the toasts and the listener run there.
        Observable.concatArray(observable2.subscribeOn(Schedulers.newThread()),
                        observable3.subscribeOn(Schedulers.newThread()),
                        observable4.subscribeOn(Schedulers.newThread())
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tjl", "收到onNext：" + s);
                    if (StrUtil.equals("observable2", s)) {

                    }
                }, e -> {
                    // Any stage failure lands here and ends the chain; the local record is not
                    // deleted on this path.
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    MyToastUtil.showShort(activity, "保存失败:" + e.getMessage());
                    if (listener != null)
                        listener.OnError(e.getMessage());
                }, () -> {
                    // Reached only after every stage has completed; the local row is then deleted
                    // before success is reported.
                    Log.d("tjl", "收到onComplete");
                    clearLocalPatrolData(gsd);
                    MyToastUtil.showShort(activity, "保存成功");
                    if (listener != null)
                        listener.OnSuccess();
                });

    }

    /**
     * 建制村排查上传
     */
    public void startUploadVillage(Context activity, VillageDisasterCheck check, UpLoadListener listener) {
        // The village variant has no extension infos, and it watermarks pending photos before
        // uploading them.
        String allPicListJsonStr = check.getAllPicListJsonStr();
        List<RiskCheckFileVo> allBeans = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());

        Gson gson = new Gson();

        List<RiskCheckFileVo> yhMaintainFiles = new ArrayList<>();
        List<RiskCheckFileVo> yhMaintainFiles2 = new ArrayList<>();
        Observable<String> observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> collect = allBeans.stream().filter(v -> StrUtil.isEmpty(v.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> collect2 = allBeans.stream().filter(v -> StrUtil.isNotEmpty(v.getFileUrl())).collect(Collectors.toList());
            yhMaintainFiles.addAll(collect);
            yhMaintainFiles2.addAll(collect2);

            // Only pending photos are watermarked; photos that already have a URL are left as they
            // are.
            for (int i = 0; i < yhMaintainFiles.size(); i++) {
                RiskCheckFileVo vo = yhMaintainFiles.get(i);
                String path = vo.getLocalFilePath();
                int imgType = vo.getImageType();
                //打印水印
                CimsUser myUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // The watermark text holds the village name, the current time from DateUtil.now()
                // and the user's nickname.
                String format = String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s",
                        check.getVillage(),
                        DateUtil.now(),
                        myUser.getuNickname());
                bitmap = WaterMark.drawTextToBitmap(activity, bitmap, format);
                Const aConst = MyApplication.getInstance(activity)._const;
                // The returned path replaces the photo's local path, so upLoadBhkFile sends the
                // watermarked copy instead of the original file.
                vo.setLocalFilePath(FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap));
                // The bitmap is recycled after saving to release its pixel memory before the next
                // photo is decoded.
                if (bitmap != null && !bitmap.isRecycled()) {
                    //回收
                    bitmap.recycle();
                }
            }

            Log.d("tjl", "待上传文件size：" + yhMaintainFiles.size());
            upLoadBhkFile(yhMaintainFiles, 0, emitter);

        });
        Observable<String> observable3 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");

            // Photos are grouped into types 1 to 6, with pending photos first and uploaded ones
            // after in each group.
            List<RiskCheckFileVo> qtzp1 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp2 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp3 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp4 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp5 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp6 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 6).collect(Collectors.toList());

            List<RiskCheckFileVo> qtzp1_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp2_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp3_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp4_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp5_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp6_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 6).collect(Collectors.toList());

            qtzp1.addAll(qtzp1_2);
            qtzp2.addAll(qtzp2_2);
            qtzp3.addAll(qtzp3_2);
            qtzp4.addAll(qtzp4_2);
            qtzp5.addAll(qtzp5_2);
            qtzp6.addAll(qtzp6_2);
            // Only the type-5 group is written to the record, as its beforePic field.
            check.setBeforePic(JSON.toJSONString(qtzp5));

            String bhkjson = JSON.toJSONString(check);
            XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate)
                    .upJson(bhkjson)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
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

        });


        // Two stages only here: completion follows directly after a successful save.
        Observable.concatArray(observable2.subscribeOn(Schedulers.newThread()),
                        observable3.subscribeOn(Schedulers.newThread())
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tjl", "收到onNext：" + s);
                    if (StrUtil.equals("observable2", s)) {

                    }
                }, e -> {
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    MyToastUtil.showShort(activity, "保存失败:" + e.getMessage());
                    if (listener != null)
                        listener.OnError(e.getMessage());
                }, () -> {
                    Log.d("tjl", "收到onComplete");
                    clearLocalPatrolData(check);
                    MyToastUtil.showShort(activity, "保存成功");
                    if (listener != null)
                        listener.OnSuccess();
                });
    }


    /**
     * 民生桥上传接口
     */
    public void startUploadMsq(Context activity, MsqDisasterCheck check, UpLoadListener listener) {
        // The bridge variant watermarks pending photos with bridge details and a label for the
        // photo part.
        String allPicListJsonStr = check.getAllPicListJsonStr();
        List<RiskCheckFileVo> allBeans = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());

        Gson gson = new Gson();

        List<RiskCheckFileVo> yhMaintainFiles = new ArrayList<>();
        List<RiskCheckFileVo> yhMaintainFiles2 = new ArrayList<>();
        Observable<String> observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> collect = allBeans.stream().filter(v -> StrUtil.isEmpty(v.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> collect2 = allBeans.stream().filter(v -> StrUtil.isNotEmpty(v.getFileUrl())).collect(Collectors.toList());
            yhMaintainFiles.addAll(collect);
            yhMaintainFiles2.addAll(collect2);

            for (int i = 0; i < yhMaintainFiles.size(); i++) {
                RiskCheckFileVo vo = yhMaintainFiles.get(i);
                String path = vo.getLocalFilePath();
                Integer imgType = vo.getImageType();
                String imgName = "";
                // The image type selects the part label for the watermark; a type outside 1 to 6
                // leaves the label empty. A null type throws on unboxing, and the emitter passes
                // that to the error handler.
                switch (imgType) {
                    case 1:
                        imgName = "正面照";
                        break;
                    case 2:
                        imgName = "立面照";
                        break;
                    case 3:
                        imgName = "上游情况照";
                        break;
                    case 4:
                        imgName = "下游情况照";
                        break;
                    case 5:
                        imgName = "左岸路面照";
                        break;
                    case 6:
                        imgName = "右岸路面照";
                        break;
                }
                //打印水印
                CimsUser myUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // The watermark text holds the bridge name, bridge code, part label, current time
                // and user nickname.
                String format = String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s",
                        check.getbName(),
                        check.getbCode(),
                        imgName,
                        DateUtil.now(),
                        myUser.getuNickname());
                bitmap = WaterMark.drawTextToBitmap(activity, bitmap, format);
                Const aConst = MyApplication.getInstance(activity)._const;
                vo.setLocalFilePath(FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap));
                if (bitmap != null && !bitmap.isRecycled()) {
                    //回收
                    bitmap.recycle();
                }
            }

            Log.d("tjl", "待上传文件size：" + yhMaintainFiles.size());
            upLoadBhkFile(yhMaintainFiles, 0, emitter);

        });
        Observable<String> observable3 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");

            List<RiskCheckFileVo> qtzp1 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp2 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp3 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp4 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp5 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp6 = yhMaintainFiles.stream().filter(v -> v.getImageType() == 6).collect(Collectors.toList());

            List<RiskCheckFileVo> qtzp1_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp2_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp3_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp4_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp5_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp6_2 = yhMaintainFiles2.stream().filter(v -> v.getImageType() == 6).collect(Collectors.toList());

            qtzp1.addAll(qtzp1_2);
            qtzp2.addAll(qtzp2_2);
            qtzp3.addAll(qtzp3_2);
            qtzp4.addAll(qtzp4_2);
            qtzp5.addAll(qtzp5_2);
            qtzp6.addAll(qtzp6_2);
            // The six type groups map one to one onto six record fields: types 1 to 6 become
            // front, side, upstream, downstream, before and after photos.
            check.setFrontPic(JSON.toJSONString(qtzp1));
            check.setSidePic(JSON.toJSONString(qtzp2));
            check.setUpstreamPic(JSON.toJSONString(qtzp3));
            check.setDownstreamPic(JSON.toJSONString(qtzp4));
            check.setBeforePic(JSON.toJSONString(qtzp5));
            check.setAfterPic(JSON.toJSONString(qtzp6));
            String bhkjson = JSON.toJSONString(check);
            XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate)
                    .upJson(bhkjson)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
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

        });


        Observable.concatArray(observable2.subscribeOn(Schedulers.newThread()),
                        observable3.subscribeOn(Schedulers.newThread())
                ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tjl", "收到onNext：" + s);
                    if (StrUtil.equals("observable2", s)) {

                    }
                }, e -> {
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    MyToastUtil.showShort(activity, "保存失败:" + e.getMessage());
                    if (listener != null)
                        listener.OnError(e.getMessage());
                }, () -> {
                    Log.d("tjl", "收到onComplete");
                    clearLocalPatrolData(check);
                    MyToastUtil.showShort(activity, "保存成功");
                    if (listener != null)
                        listener.OnSuccess();
                });
    }

    /**
     * Uploads the item at index as a multipart "file" part, and on success calls itself with index
     * + 1 from inside the callback, so uploads run strictly one after another. Example with two
     * items: index 0 uploads, then index 1 uploads, then index 2 equals the size and the stage
     * emits and completes.
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > index) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            //进行upload
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (writeByte, totalByte, done) -> {

                    })
                    .execute(new TipRequestCallBack<RiskCheckFileVo>() {
                        @Override
                        public void onSuccess(RiskCheckFileVo response) throws Throwable {
                            // Writes into the same object held in the caller's pending list, which
                            // is how the save stage later sees the server URL and name.
                            lzzPatrolFile.setFileUrl(response.getFileUrl());
                            lzzPatrolFile.setFileName(response.getFileName());

                            upLoadBhkFile(yhMaintainFiles, index + 1, emitter);
                        }

                        @Override
                        public void onError(ApiException e) {
                            // A failed upload stops the remaining uploads; items uploaded earlier
                            // keep their new URLs only in memory.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
        } else {
            // Reached once index equals the list size, including at index 0 for an empty list; the
            // emitted marker lets concat move on to the save stage.
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }


    /**
     * Deletes the record from the local database through the repository. An exception is logged
     * and swallowed, so the success toast and listener still run when deletion fails.
     */
    private void clearLocalPatrolData(GhxmhcGsd26 gsd) {
        if (gsd != null) {
            try {
                Log.d("tjl", "删除主巡查个数" + ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class).deleteData(gsd));
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same deletion for a bridge check; the overload is chosen by the argument's static type.
     */
    private void clearLocalPatrolData(MsqDisasterCheck check) {
        if (check != null) {
            try {
                Log.d("tjl", "删除主巡查个数" + ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(check));
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Same deletion for a village check.
     */
    private void clearLocalPatrolData(VillageDisasterCheck check) {
        if (check != null) {
            try {
                Log.d("tjl", "删除主巡查个数" + ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(check));
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }


    /**
     * Callback for the caller. OnError receives the exception's message, which may be null, and
     * OnSuccess is called after the local record has been deleted.
     */
    public interface UpLoadListener {
        void OnError(String msg);

        void OnSuccess();
    }
}
