/*
 * Pushes a locally saved inspection record and its photos to the server, then deletes the local
 * copy. Each public upload method parses the record's photo list from JSON and splits it into
 * photos that still lack a server URL and photos that already have one. A first stage uploads the
 * URL-less photos one at a time through upLoadBhkFile, which writes the returned URL and name back
 * into each photo. A second stage reads the same two lists, groups the photos by imageType, stores
 * the groups as JSON on the record and posts it. Observable.concatArray runs the stages in order,
 * and the outcome is reported on the main thread by toast, UpLoadListener and, on success,
 * clearLocalPatrolData.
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
import com.elbetra.feature.roadproject.entity.GhxmhcPlanProject;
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
 * Holds no per-upload state in fields; every upload call builds its own lists and observables, so
 * photo lists are never shared between two calls.
 */
public class GhxmhcJxhtsUploadUtils {
    /**
     * Set by getInstance on its first call and returned by every later call.
     */
    public static GhxmhcJxhtsUploadUtils instance;

    /**
     * Creates the instance only when the field is still null, so later calls get the same object.
     */
    public static GhxmhcJxhtsUploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcJxhtsUploadUtils();
        }
        return instance;
    }

    /**
     * Upload flow for GhxmhcPlanProject with three photo groups (imageType 1, 2 and 3). No photos
     * are watermarked before upload in this flow.
     */
    public void startUploadV2(Context context, GhxmhcPlanProject checkData, final UpLoadListener upLoadListener) {
        // The stored string is a JSON array of RiskCheckFileVo; the TypeToken keeps the generic
        // element type so Gson builds RiskCheckFileVo objects rather than maps.
        String allPicListJsonStr = checkData.getAllPicListJsonStr();
        java.lang.reflect.Type type = new TypeToken<List<RiskCheckFileVo>>() {
        }.getType();
        Gson gson = new Gson();
        List<RiskCheckFileVo> files = gson.fromJson(allPicListJsonStr, type);
        // Both lists stay empty until observable2 runs and are then read by observable3;
        // concatArray subscribing to observable3 only after observable2 completes is what
        // guarantees they are filled and the uploaded URLs are set.
        List<RiskCheckFileVo> noUrlFiles = new ArrayList<>();
        List<RiskCheckFileVo> hasUrlFiles = new ArrayList<>();

        // The split happens at subscription time on the new thread, not when this method is
        // called.
        Observable<String> createObservable2 = Observable.create(e -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            // StrUtil.isEmpty treats both null and "" as missing, so a photo with fileUrl "" is
            // uploaded again; the two filters are complementary, so each photo lands in exactly
            // one list.
            noUrlFiles.addAll(files.stream().filter(f -> StrUtil.isEmpty(f.getFileUrl())).collect(Collectors.toList()));
            hasUrlFiles.addAll(files.stream().filter(f -> StrUtil.isNotEmpty(f.getFileUrl())).collect(Collectors.toList()));
            Log.d("tjl", "待上传文件size：" + noUrlFiles.size());
            // Uploads start at index 0; an empty noUrlFiles list makes upLoadBhkFile emit and
            // complete at once.
            upLoadBhkFile(noUrlFiles, 0, e);
        });


        Observable<String> createObservable3 = Observable.create(e -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            // Example: A (type 1, no URL), B (type 1, has URL) and C (type 2, no URL) give qdzp
            // [A, B], zdzp [C] and qtzp [].
            List<RiskCheckFileVo> qdzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> hasqdzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> haszdzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> hasqtzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            // Newly uploaded photos come first in each group, followed by those that already had a
            // URL. Photos whose imageType is outside 1–3 fall into no group.
            qdzp.addAll(hasqdzp);
            zdzp.addAll(haszdzp);
            qtzp.addAll(hasqtzp);

            checkData.setQdzpJson(JSON.toJSONString(qdzp));
            checkData.setZdzpJson(JSON.toJSONString(zdzp));
            checkData.setQtzpJson(JSON.toJSONString(qtzp));
            // The group JSON strings must be set before this serialization so they are included in
            // the posted body.
            String patrolJsonStr = JSON.toJSONString(checkData);
            // The emitter is terminated from this request's callbacks, so observable3 ends only
            // when the server answers, not when this lambda returns.
            XHttp.post(ServerInfo.SERVER_ghxmhcPlanProject_saveOrUpdate).upJson(patrolJsonStr).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object result) {
                    // Successful response; the result body is not used.
                    e.onNext("observable3");
                    e.onComplete();
                }

                @Override
                public void onError(ApiException e1) {
                    super.onError(e1);
                    // Forwards the failure so the concat chain stops and the error handler in
                    // subscribe runs. The following onComplete is ignored by the emitter because
                    // the sequence has already terminated.
                    e.onError(e1);
                    e.onComplete();
                }
            });
            // Runs right after the request is started, before any response arrives.
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        });


        // Emits a marker and completes; it runs only after the record has been saved successfully.
        Observable<String> createObservable4 = Observable.create(e -> {
            Log.d("tjl", "开始执行observable4");
            e.onNext("observable4");
            e.onComplete();

        });
        // concatArray subscribes to each source only after the previous one completes, so the
        // order is upload, save, marker. Each source runs on its own new thread, and observeOn
        // moves all callbacks to the main thread because they show toasts with the given Context.
        Observable.concatArray(createObservable2.subscribeOn(Schedulers.newThread()), createObservable3.subscribeOn(Schedulers.newThread()), createObservable4.subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                s -> {
                    // Each stage's tag ("observable2", "observable3", "observable4") is only
                    // logged here.
                    Log.d("tjl", "收到onNext：" + s);
                    if (StrUtil.equals("observable2", s)) {
                    }
                },
                error -> {
                    Log.d("tjl", "收到onError：" + error.getMessage());
                    // Any failure in any stage ends here, including an upload or save error. The
                    // local record is then kept, so a later retry re-uploads only the photos still
                    // lacking a URL.
                    MyToastUtil.showShort(context, "保存失败:" + error.getMessage());
                    if (upLoadListener != null) {
                        upLoadListener.OnError(error.getMessage());
                    }
                },
                () -> {
                    Log.d("tjl", "收到onComplete");
                    // Reached only after all stages complete, which means the server accepted the
                    // record; only then is the local copy deleted.
                    clearLocalPatrolData(checkData);
                    MyToastUtil.showShort(context, "保存成功");
                    if (upLoadListener != null) {
                        upLoadListener.OnSuccess();
                    }
                }
        );
    }

    /**
     * Upload flow for VillageDisasterCheck, with two stages and no trailing marker. Each photo
     * that still needs uploading is first re-saved with a text watermark.
     */
    public void startUploadVillage(Context context, VillageDisasterCheck checkData, final UpLoadListener upLoadListener) {
        String allPicListJsonStr = checkData.getAllPicListJsonStr();
        java.lang.reflect.Type type = new TypeToken<List<RiskCheckFileVo>>() {
        }.getType();
        Gson gson = new Gson();
        List<RiskCheckFileVo> files = gson.fromJson(allPicListJsonStr, type);
        List<RiskCheckFileVo> noUrlFiles = new ArrayList<>();
        List<RiskCheckFileVo> hasUrlFiles = new ArrayList<>();

        Observable<String> createObservable2 = Observable.create(e -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> noUrlFiles1 = files.stream().filter(f -> StrUtil.isEmpty(f.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> hasUrlFiles1 = files.stream().filter(f -> StrUtil.isNotEmpty(f.getFileUrl())).collect(Collectors.toList());
            noUrlFiles.addAll(noUrlFiles1);
            hasUrlFiles.addAll(hasUrlFiles1);

            // Watermarks each pending photo and points vo at the new file, so upLoadBhkFile sends
            // the watermarked copy while the original file stays on disk.
            for (int i = 0; i < noUrlFiles.size(); i++) {
                RiskCheckFileVo vo = noUrlFiles.get(i);
                String filePath = vo.getLocalFilePath();
                int imageType = vo.getImageType();
                // Reads the logged-in user from the "UserInfo" cache; if nothing is stored under
                // "cimsUser", a new empty CimsUser is used.
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                // The watermark holds the village name, the current time from DateUtil.now() at
                // upload time (not capture time) and the user's nickname, on separate lines.
                bitmap = WaterMark.drawTextToBitmap(context, bitmap, String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s", checkData.getVillage(), DateUtil.now(), cimsUser.getuNickname()));
                Const _const = MyApplication.getInstance(context)._const;
                // Saves the stamped bitmap under the given photo directory and returns the new
                // file path.
                String path = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);
                vo.setLocalFilePath(path);
                // Frees the bitmap's pixel memory right after saving, because a large photo set
                // would otherwise hold every decoded image until garbage collection.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            Log.d("tjl", "待上传文件size：" + noUrlFiles.size());
            upLoadBhkFile(noUrlFiles, 0, e);
        });


        Observable<String> createObservable3 = Observable.create(e -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            // Splits photos into six groups by imageType 1–6, merging already-uploaded photos
            // after new ones as in the other flows.
            List<RiskCheckFileVo> qdzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> inflzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> beforezp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> afterzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 6).collect(Collectors.toList());


            List<RiskCheckFileVo> hasqdzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> haszdzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> hasqtzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> hasinflzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> hasbeforezp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> hasafterzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 6).collect(Collectors.toList());

            qdzp.addAll(hasqdzp);
            zdzp.addAll(haszdzp);
            qtzp.addAll(hasqtzp);
            inflzp.addAll(hasinflzp);
            beforezp.addAll(hasbeforezp);
            afterzp.addAll(hasafterzp);

            // Only the imageType 5 group is written to the record, as beforePic, before the whole
            // record is serialized and posted.
            checkData.setBeforePic(JSON.toJSONString(beforezp));
            String patrolJsonStr = JSON.toJSONString(checkData);
            XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate).upJson(patrolJsonStr).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object result) {
                    e.onNext("observable3");
                    e.onComplete();
                }

                @Override
                public void onError(ApiException e1) {
                    super.onError(e1);
                    e.onError(e1);
                    e.onComplete();
                }
            });
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        });

        // Same ordering as startUploadV2: the save starts only after every pending photo has
        // uploaded, and results arrive on the main thread.
        Observable.concatArray(createObservable2.subscribeOn(Schedulers.newThread()), createObservable3.subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                s -> {
                    Log.d("tjl", "收到onNext：" + s);
                    if (StrUtil.equals("observable2", s)) {
                    }
                },
                error -> {
                    Log.d("tjl", "收到onError：" + error.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + error.getMessage());
                    if (upLoadListener != null) {
                        upLoadListener.OnError(error.getMessage());
                    }
                },
                () -> {
                    Log.d("tjl", "收到onComplete");
                    clearLocalPatrolData(checkData);
                    MyToastUtil.showShort(context, "保存成功");
                    if (upLoadListener != null) {
                        upLoadListener.OnSuccess();
                    }
                }
        );
    }

    /**
     * Upload flow for MsqDisasterCheck. It works like startUploadVillage, but the watermark
     * identifies the bridge and the photo's position, and all six photo groups are saved.
     */
    public void startUploadMsq(Context context, MsqDisasterCheck checkData, final UpLoadListener upLoadListener) {
        String allPicListJsonStr = checkData.getAllPicListJsonStr();
        java.lang.reflect.Type type = new TypeToken<List<RiskCheckFileVo>>() {
        }.getType();
        Gson gson = new Gson();
        List<RiskCheckFileVo> files = gson.fromJson(allPicListJsonStr, type);
        List<RiskCheckFileVo> noUrlFiles = new ArrayList<>();
        List<RiskCheckFileVo> hasUrlFiles = new ArrayList<>();

        Observable<String> createObservable2 = Observable.create(e -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> noUrlFiles1 = files.stream().filter(f -> StrUtil.isEmpty(f.getFileUrl())).collect(Collectors.toList());
            List<RiskCheckFileVo> hasUrlFiles1 = files.stream().filter(f -> StrUtil.isNotEmpty(f.getFileUrl())).collect(Collectors.toList());
            noUrlFiles.addAll(noUrlFiles1);
            hasUrlFiles.addAll(hasUrlFiles1);

            for (int i = 0; i < noUrlFiles.size(); i++) {
                RiskCheckFileVo vo = noUrlFiles.get(i);
                String filePath = vo.getLocalFilePath();
                String posImg = "";
                // Maps imageType to the position label in the watermark; any other value leaves
                // the label empty and the photo is still watermarked and uploaded.
                switch (vo.getImageType()) {
                    case 1:
                        posImg = "正面照";
                        break;
                    case 2:
                        posImg = "立面照";
                        break;
                    case 3:
                        posImg = "上游情况照";
                        break;
                    case 4:
                        posImg = "下游情况照";
                        break;
                    case 5:
                        posImg = "左岸路面照";
                        break;
                    case 6:
                        posImg = "右岸路面照";
                        break;
                }
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                Bitmap bitmap = BitmapFactory.decodeFile(filePath);
                // Example: a type 3 photo is stamped with the bridge name, the bridge code,
                // "上游情况照", the current time and the nickname.
                bitmap = WaterMark.drawTextToBitmap(context, bitmap, String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s", checkData.getbName(), checkData.getbCode(), posImg, DateUtil.now(), cimsUser.getuNickname()));
                Const _const = MyApplication.getInstance(context)._const;
                String path = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", bitmap);
                vo.setLocalFilePath(path);
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.recycle();
                }
            }
            Log.d("tjl", "待上传文件size：" + noUrlFiles.size());
            upLoadBhkFile(noUrlFiles, 0, e);
        });


        Observable<String> createObservable3 = Observable.create(e -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            List<RiskCheckFileVo> qdzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> inflzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> beforezp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> afterzp = noUrlFiles.stream().filter(vo -> vo.getImageType() == 6).collect(Collectors.toList());


            List<RiskCheckFileVo> hasqdzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> haszdzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> hasqtzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> hasinflzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> hasbeforezp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> hasafterzp = hasUrlFiles.stream().filter(vo -> vo.getImageType() == 6).collect(Collectors.toList());

            qdzp.addAll(hasqdzp);
            zdzp.addAll(haszdzp);
            qtzp.addAll(hasqtzp);
            inflzp.addAll(hasinflzp);
            beforezp.addAll(hasbeforezp);
            afterzp.addAll(hasafterzp);

            // Groups map in order to front, side, upstream, downstream, before and after pictures
            // (types 1 to 6), each stored as a JSON array string.
            checkData.setFrontPic(JSON.toJSONString(qdzp));
            checkData.setSidePic(JSON.toJSONString(zdzp));
            checkData.setUpstreamPic(JSON.toJSONString(qtzp));
            checkData.setDownstreamPic(JSON.toJSONString(inflzp));
            checkData.setBeforePic(JSON.toJSONString(beforezp));
            checkData.setAfterPic(JSON.toJSONString(afterzp));
            String patrolJsonStr = JSON.toJSONString(checkData);
            XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate).upJson(patrolJsonStr).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object result) {
                    e.onNext("observable3");
                    e.onComplete();
                }

                @Override
                public void onError(ApiException e1) {
                    super.onError(e1);
                    e.onError(e1);
                    e.onComplete();
                }
            });
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        });

        // Two stages only; completion means the photos are uploaded and the record is saved.
        Observable.concatArray(createObservable2.subscribeOn(Schedulers.newThread()), createObservable3.subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                s -> {
                    Log.d("tjl", "收到onNext：" + s);
                    if (StrUtil.equals("observable2", s)) {
                    }
                },
                error -> {
                    Log.d("tjl", "收到onError：" + error.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + error.getMessage());
                    if (upLoadListener != null) {
                        upLoadListener.OnError(error.getMessage());
                    }
                },
                () -> {
                    Log.d("tjl", "收到onComplete");
                    clearLocalPatrolData(checkData);
                    MyToastUtil.showShort(context, "保存成功");
                    if (upLoadListener != null) {
                        upLoadListener.OnSuccess();
                    }
                }
        );
    }

    // Uploads the files one after another, starting at index; emits "observable2" once all are done.
    private void upLoadBhkFile(final List<RiskCheckFileVo> yhMaintainFiles, final int index, final ObservableEmitter<String> e) {
        // Uploads one photo per call and starts the next only from the success callback, so
        // uploads never overlap. Example with 2 photos: index 0 uploads, index 1 uploads, then
        // index 2 equals the size and the stage completes.
        if (yhMaintainFiles.size() > index) {
            final RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            // Sends the local file as a multipart part named "file"; the progress callback is
            // empty, so progress is not reported.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, contentLength, done) -> {
            }).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo result) throws Throwable {
                    // Writes the server's URL and file name into the same object that is held in
                    // noUrlFiles, which is how observable3 sees the uploaded URLs.
                    lzzPatrolFile.setFileUrl(result.getFileUrl());
                    lzzPatrolFile.setFileName(result.getFileName());
                    // Recursion happens inside the async callback, so the call stack does not grow
                    // with the number of photos.
                    upLoadBhkFile(yhMaintainFiles, index + 1, e);
                }

                @Override
                public void onError(ApiException e1) {
                    super.onError(e1);
                    // A failed upload ends the whole chain: later photos are not attempted and the
                    // record is not saved. Photos uploaded before the failure keep their URLs only
                    // in memory.
                    e.onError(e1);
                    e.onComplete();
                }
            });
        } else {
            // Reached when every photo has a URL, or at once for an empty list.
            e.onNext("observable2");
            e.onComplete();
        }
    }


    /**
     * Removes the uploaded GhxmhcPlanProject from the local database after the server accepted it.
     */
    private void clearLocalPatrolData(GhxmhcPlanProject checkData) {
        // Exceptions are caught and logged so a failed local delete still lets the success toast
        // and OnSuccess run; the record then remains stored locally.
        try {
            if (checkData != null) {
                // deleteData returns the number of rows removed, which is only logged.
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcPlanProject.class).deleteData(checkData);
                Log.d("tjl", "删除主巡查个数" + i);
            }
        } catch (Exception e) {
            Log.d("tjl", "删除主巡查失败" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same as the other overloads, for the MsqDisasterCheck table.
     */
    private void clearLocalPatrolData(MsqDisasterCheck checkData) {
        try {
            if (checkData != null) {
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(checkData);
                Log.d("tjl", "删除主巡查个数" + i);
            }
        } catch (Exception e) {
            Log.d("tjl", "删除主巡查失败" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Same as the other overloads, for the VillageDisasterCheck table.
     */
    private void clearLocalPatrolData(VillageDisasterCheck checkData) {
        try {
            if (checkData != null) {
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(checkData);
                Log.d("tjl", "删除主巡查个数" + i);
            }
        } catch (Exception e) {
            Log.d("tjl", "删除主巡查失败" + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of an upload on the main thread; it may be null, and every call site
     * checks for that.
     */
    public interface UpLoadListener {
        /**
         * Called with the failure's message after the failure toast; nothing has been deleted
         * locally at that point.
         */
        void OnError(String msg);

        /**
         * Called after the server save and the local delete attempt, whether or not that delete
         * succeeded.
         */
        void OnSuccess();
    }
}
