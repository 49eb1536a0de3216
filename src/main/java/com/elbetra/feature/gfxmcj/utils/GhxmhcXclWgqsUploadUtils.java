/*
 * Sends one locally saved GhxmhcXclFinish26 record and its pictures to the server and, on full
 * success, removes the local row. startUploadV2 chains three observables: the first uploads
 * pictures lacking a fileUrl sequentially through upLoadBhkFile, the second redistributes every
 * picture by image type into the record's JSON fields and posts it to the finish save endpoint,
 * and the third just emits a marker. The steps share the allInputfiles and allHasUrlfiles lists
 * and the picture objects in them, so server URLs set during upload appear in the saved record.
 * Any error halts the chain and reaches UpLoadListener.OnError.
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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFinish26;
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

public class GhxmhcXclWgqsUploadUtils {

    public static GhxmhcXclWgqsUploadUtils instance;

    /**
     * Creates the single instance on first use and reuses it; since no upload state lives in
     * fields, separate startUploadV2 calls do not share lists.
     */
    public static GhxmhcXclWgqsUploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcXclWgqsUploadUtils();
        }
        return instance;
    }

    /**
     * All pictures, from allPicListJsonStr and from each ExtInfoVo's zpJsonList, are gathered into
     * allPicListVo up front; the requests start only when the concatArray chain below is
     * subscribed.
     */
    public void startUploadV2(Context context, GhxmhcXclFinish26 instance, UpLoadListener upLoadListener) {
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

        // Partitions pictures by whether fileUrl is null or empty; this runs on a new thread when
        // the chain subscribes, filling the two shared lists the save step later reads.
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
            // Starts the upload at index 0 and leaves completing the emitter to upLoadBhkFile,
            // because each upload answers asynchronously.
            upLoadBhkFile(allInputfiles, 0, emitter);
        }).subscribeOn(Schedulers.newThread());

        // Subscribed only after the upload step completes, so the objects in allInputfiles already
        // hold their server fileUrl and fileName.
        Observable<String> saveDataOb = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            // Builds new lists per image type 1, 2, 3 and 99, with uploaded pictures first and
            // already-hosted ones appended; pictures with any other image type are not written
            // into any field.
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
            // Each ExtInfoVo's zpJson is replaced by the type 99 pictures whose extInfoId matches
            // its own; for example, an ext info "B" with pictures tagged "A", "B" and "B" gets the
            // two "B" pictures. Null ids on both sides count as equal under StrUtil.equals.
            List<ExtInfoVo> extInfosList = instance.getExtInfosList();
            extInfosList.forEach(ei->{
                List<RiskCheckFileVo> collect = extInfosZpJson.stream()
                        .filter(zp -> StrUtil.equals(zp.getExtInfoId(), ei.getExtInfoId()))
                        .collect(Collectors.toList());
                ei.setZpJson(gson.toJson(collect));
            });
            instance.setExtInfos(gson.toJson(extInfosList));

            // The full record, with the JSON fields just assigned, is posted as the body;
            // completion is signalled from the response callback, after this lambda has already
            // returned.
            String json = JSON.toJSONString(instance);
            XHttp.post(ServerInfo.SERVER_ghxmxclfinish26_saveOrUpdate)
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
                            // Terminates the chain with the error; the following onComplete is
                            // ignored by the emitter, so the final step never runs and the local
                            // row stays.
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


        // Runs the three steps strictly in sequence and switches delivery to the Android main
        // thread, where the toasts and listener calls run.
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
     * Sends the picture at index as a multipart "file" part from its localFilePath and, when the
     * server answers, calls itself with index + 1, keeping uploads sequential. For two pictures it
     * uploads indices 0 and 1, then index 2 equals the size and the else branch emits the marker
     * and completes; an empty list completes immediately.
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
                            // Copying the server's URL and name onto the shared object is how the
                            // save step learns where each picture now lives.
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
     * Removes the record from the local database unless it is null; exceptions are caught and
     * logged so the caller still gets the success toast and callback.
     */
    private void clearLocalPatrolData(GhxmhcXclFinish26 instance) {
        if (instance != null) {
            try {
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class).deleteData(instance);
                Log.d("tjl", "删除主巡查个数" + i);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Caller callback: OnSuccess comes after the local row is deleted, and OnError carries the
     * message of the first failing step.
     */
    public interface UpLoadListener {
        void OnSuccess();

        void OnError(String msg);
    }
}
