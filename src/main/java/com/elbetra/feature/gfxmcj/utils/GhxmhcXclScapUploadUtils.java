/*
 * Uploads one locally stored GhxmhcXclFirst26 record with its pictures to the server, then deletes
 * the local copy. startUploadV2 builds three observables and runs them strictly in order:
 * upLoadBhkFile sends each picture that has no fileUrl, one at a time; the save step sorts all
 * pictures by image type into the record's JSON fields and posts the record; a last step only
 * emits a marker. The steps share the allInputfiles and allHasUrlfiles lists and the
 * RiskCheckFileVo objects in them, so URLs written during upload reach the save request. The first
 * error stops the chain and is passed to UpLoadListener.OnError.
 */
package com.elbetra.feature.gfxmcj.utils;

import android.content.Context;
import android.util.Log;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.roadproject.entity.ExtInfoVo;
import com.elbetra.feature.roadproject.entity.GhxmhcXclFirst26;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GhxmhcXclScapUploadUtils {

    public static GhxmhcXclScapUploadUtils instance;

    /**
     * Lazily creates the shared instance on the first call and returns the same object afterwards;
     * the class keeps no per-upload state, so each startUploadV2 call works only on its own local
     * lists.
     */
    public static GhxmhcXclScapUploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcXclScapUploadUtils();
        }
        return instance;
    }

    /**
     * The picture objects are the record's allPicListJsonStr list plus every ExtInfoVo's
     * zpJsonList, merged into allPicListVo before anything runs; no request is sent until the
     * concatenated chain at the end is subscribed.
     */
    public void startUploadV2(Context context, GhxmhcXclFirst26 instance, UpLoadListener upLoadListener) {
        String allPicListJsonStr = instance.getAllPicListJsonStr();
        List<RiskCheckFileVo> allPicListVo = new Gson()
                .fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
                }.getType());

        List<ExtInfoVo> extInfos = instance.getExtInfosList();
        extInfos.forEach(e -> {
            List<RiskCheckFileVo> zpJsonList = e.getZpJsonList();
            allPicListVo.addAll(zpJsonList);
        });
        Gson gson = new Gson();
        List<RiskCheckFileVo> allInputfiles = new ArrayList<>();
        List<RiskCheckFileVo> allHasUrlfiles = new ArrayList<>();

        // Splits the pictures into those still needing upload (null or empty fileUrl) and those
        // already on the server; the split runs inside the observable, so it happens on the new
        // thread at subscription time, not when startUploadV2 is called.
        Observable<String> upLoadSapFileOb = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            List<RiskCheckFileVo> filteredList = allPicListVo.stream()
                    .filter(file -> StrUtil.isEmpty(file.getFileUrl()))
                    .collect(Collectors.toList());
            allInputfiles.addAll(filteredList);
            List<RiskCheckFileVo> filteredListu = allPicListVo.stream()
                    .filter(file -> StrUtil.isNotEmpty(file.getFileUrl()))
                    .collect(Collectors.toList());
            allHasUrlfiles.addAll(filteredListu);
            Log.d("tjl", "待上传文件size：" + allInputfiles.size());
            // This emitter is finished by upLoadBhkFile, not here, because each upload completes
            // asynchronously in a callback.
            upLoadBhkFile(allInputfiles, 0, emitter);
        }).subscribeOn(Schedulers.newThread());

        // concatArray subscribes to this only after the upload observable completes, so every
        // object in allInputfiles already carries the fileUrl and fileName the server returned.
        Observable<String> saveDataOb = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            // Each field's list is rebuilt from scratch, with freshly uploaded pictures first and
            // then those that already had a URL, grouped by image type 1, 2, 3 and 99; a picture
            // of any other image type lands in none of the saved fields.
            List<RiskCheckFileVo> qdzpJson = allInputfiles.stream()
                    .filter(p -> p.getImageType() == 1)
                    .collect(Collectors.toList());
            List<RiskCheckFileVo> zdzpJson = allInputfiles.stream()
                    .filter(p -> p.getImageType() == 2)
                    .collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpJson = allInputfiles.stream()
                    .filter(p -> p.getImageType() == 3)
                    .collect(Collectors.toList());
            List<RiskCheckFileVo> extInfosZpJson = allInputfiles.stream()
                    .filter(p -> p.getImageType() == 99)
                    .collect(Collectors.toList());


            List<RiskCheckFileVo> qdzpJsonu = allHasUrlfiles.stream()
                    .filter(p -> p.getImageType() == 1)
                    .collect(Collectors.toList());
            List<RiskCheckFileVo> zdzpJsonu = allHasUrlfiles.stream()
                    .filter(p -> p.getImageType() == 2)
                    .collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpJsonu = allHasUrlfiles.stream()
                    .filter(p -> p.getImageType() == 3)
                    .collect(Collectors.toList());
            List<RiskCheckFileVo> extInfosZpJsonu = allHasUrlfiles.stream()
                    .filter(p -> p.getImageType() == 99)
                    .collect(Collectors.toList());

            qdzpJson.addAll(qdzpJsonu);
            zdzpJson.addAll(zdzpJsonu);
            qtzpJson.addAll(qtzpJsonu);
            extInfosZpJson.addAll(extInfosZpJsonu);

            instance.setQdzpJson(JSON.toJSONString(qdzpJson));
            instance.setZdzpJson(JSON.toJSONString(zdzpJson));
            instance.setQtzpJson(JSON.toJSONString(qtzpJson));
            // Each ExtInfoVo gets a zpJson holding only the type 99 pictures whose extInfoId
            // equals its own: for an ext info with id "A" and pictures tagged "A", "A" and "B", it
            // gets the two "A" pictures. StrUtil.equals treats two null ids as equal.
            List<ExtInfoVo> extInfosList = instance.getExtInfosList();
            extInfosList.forEach(ei->{
                List<RiskCheckFileVo> collect = extInfosZpJson.stream()
                        .filter(zp -> StrUtil.equals(zp.getExtInfoId(), ei.getExtInfoId()))
                        .collect(Collectors.toList());
                ei.setZpJson(gson.toJson(collect));
            });
            instance.setExtInfos(gson.toJson(extInfosList));

            // The whole record, including the JSON fields just set, becomes the request body; the
            // emitter is completed from the response callback, so this lambda returns before the
            // save finishes.
            String json = JSON.toJSONString(instance);
            XHttp.post(ServerInfo.SERVER_ghxmxclfirst26_saveOrUpdate)
                    .upJson(json)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object data) {
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // The error ends the chain, and the emitter ignores the onComplete
                            // after it. clearOb is therefore never subscribed and the local record
                            // is kept.
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());


        Observable<String> clearOb = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread());


        // concatArray runs the three steps one after another, and observeOn delivers every result
        // on the Android main thread, where the toasts and listener calls run.
        Observable.concatArray(upLoadSapFileOb, saveDataOb, clearOb)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    Log.d("tjl", "收到onNext：" + s);
                    if (StrUtil.equals("observable2", s)) {

                    }
                }, e -> {
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if (upLoadListener != null) {
                        upLoadListener.OnError(e.getMessage());
                    }
                }, () -> {
                    Log.d("tjl", "收到onComplete");
                    clearLocalPatrolData(instance);
                    MyToastUtil.showShort(context, "保存成功");
                    if (upLoadListener != null) {
                        upLoadListener.OnSuccess();
                    }
                });
    }


    /**
     * Uploads the picture at index as a multipart "file" part read from its localFilePath, and on
     * success recurses with index + 1, so uploads run one at a time in list order. With three
     * pictures it sends indices 0, 1 and 2, then index 3 equals the size and the else branch emits
     * the completion marker; an empty list completes at once.
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > index) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (currentSize, totalSize, done) -> {
                    })
                    .execute(new TipRequestCallBack<RiskCheckFileVo>() {
                        @Override
                        public void onSuccess(RiskCheckFileVo entity) throws Throwable {
                            // Writing the returned URL and name onto the shared object is what
                            // lets the save step send server locations instead of local paths.
                            lzzPatrolFile.setFileUrl(entity.getFileUrl());
                            lzzPatrolFile.setFileName(entity.getFileName());
                            upLoadBhkFile(yhMaintainFiles, index + 1, emitter);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
        } else {
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }


    /**
     * Deletes the uploaded record from the local database; a null record is skipped, and any
     * exception is caught and logged so the success toast and listener still run.
     */
    private void clearLocalPatrolData(GhxmhcXclFirst26 instance) {
        if (instance != null) {
            try {
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class).deleteData(instance);
                Log.d("tjl", "删除主巡查个数" + i);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Caller callback: OnSuccess fires after the local record is deleted, and OnError receives the
     * message of the first failure from any step.
     */
    public interface UpLoadListener {
        void OnSuccess();

        void OnError(String msg);
    }
}
