/*
 * Uploads a road maintenance record to the server. It gathers the record's photo list and the
 * photos of each extension entry, uploads every photo that has no server URL one at a time, then
 * posts the whole record with its photo lists rebuilt by image type. Once that succeeds, it
 * deletes the local database copy. startUploadV2 builds three Observables that share the SaveFiles
 * and filedFiles lists, and concatArray subscribes them strictly in order, so the save step reads
 * those lists only after the upload step has completed. Results reach the caller on the Android
 * main thread through a toast and UpLoadListener.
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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance26;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GhxmhcRm26UploadUtils {

    /**
     * Holds the shared instance that getInstance creates on its first call and returns afterwards.
     */
    public static GhxmhcRm26UploadUtils instance;

    public static GhxmhcRm26UploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcRm26UploadUtils();
        }
        return instance;
    }


    public void startUploadV2(Context context, GhxmhcRoadMaintenance26 ghxmhcRoadMaintenance26, UpLoadListener listener) {
        String allPicList = ghxmhcRoadMaintenance26.getAllPicListJsonStr();
        // The extension photos are appended to this same parsed list, so it ends up holding both
        // the record's own photos and every extension's photos.
        List<RiskCheckFileVo> yhMaintainFiles = new Gson().fromJson(allPicList, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());
        //增加病害库图片到上传列表中
        ghxmhcRoadMaintenance26.getExtInfosList().forEach(ext -> {
            yhMaintainFiles.addAll(ext.getZpJsonList());
        });

        Gson gson = new Gson();

        // SaveFiles gets the photos that had no URL and are uploaded in this run; filedFiles gets
        // those that already had one. The upload step fills both lists and the save step reads
        // them.
        List<RiskCheckFileVo> SaveFiles = new ArrayList<>();
        List<RiskCheckFileVo> filedFiles = new ArrayList<>();

        ObservableOnSubscribe<String> save2 = emitter1 -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            // Image types 1, 2 and 3 go to the record's own JSON fields and type 99 goes to
            // extension entries. A photo with any other type falls into none of the four lists and
            // is left out of the saved record.
            List<RiskCheckFileVo> qdzpList = SaveFiles.stream().filter(p -> p.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzpList = SaveFiles.stream().filter(p -> p.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpList = SaveFiles.stream().filter(p -> p.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> sxctList = SaveFiles.stream().filter(p -> p.getImageType() == 99).collect(Collectors.toList());

            List<RiskCheckFileVo> qdzpListNeedSave = filedFiles.stream().filter(p -> p.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzpListNeedSave = filedFiles.stream().filter(p -> p.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpListNeedSave = filedFiles.stream().filter(p -> p.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> sxctListNeedSave = filedFiles.stream().filter(p -> p.getImageType() == 99).collect(Collectors.toList());

            // Merges the new uploads and the previously uploaded photos of each type, so each
            // saved list holds both, with the new uploads first.
            qdzpList.addAll(qdzpListNeedSave);
            zdzpList.addAll(zdzpListNeedSave);
            qtzpList.addAll(qtzpListNeedSave);
            sxctList.addAll(sxctListNeedSave);

            //设置基本图片属性 为json
            ghxmhcRoadMaintenance26.setQdzpJson(JSON.toJSONString(qdzpList));
            ghxmhcRoadMaintenance26.setZdzpJson(JSON.toJSONString(zdzpList));
            ghxmhcRoadMaintenance26.setQtzpJson(JSON.toJSONString(qtzpList));
            //处理病害库拓展字段图片
            List<ExtInfoVo> extInfplist = ghxmhcRoadMaintenance26.getExtInfosList();
            // Each extension gets only the type 99 photos whose extInfoId matches its own. An
            // extension with no match gets an empty JSON array, replacing whatever photos it had.
            extInfplist.forEach(ext -> {
                List<RiskCheckFileVo> filevoOne = sxctList.stream().filter(p -> StrUtil.equals(p.getExtInfoId(), ext.getExtInfoId()))
                        .collect(Collectors.toList());
                ext.setZpJson(gson.toJson(filevoOne));
            });
            //重新设置扩展字段json
            ghxmhcRoadMaintenance26.setExtInfos(gson.toJson(extInfplist));
            //组装保存实体
            String s = JSON.toJSONString(ghxmhcRoadMaintenance26);
            // The emitter is finished only inside these callbacks, so concatArray waits for the
            // server's reply before subscribing observable4.
            XHttp.post(ServerInfo.SERVER_ghxmroadmaintain26_saveOrUpdate).upJson(s)
                    .execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            emitter1.onNext("observable3");
                            emitter1.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // Passing the error on stops concatArray, so observable4 is never
                            // subscribed and the error handler below runs. The onComplete after
                            // onError has no effect on an RxJava emitter.
                            emitter1.onError(e);
                            emitter1.onComplete();
                        }
                    });
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        };

        Observable<String> observable3 = Observable.create(save2);


        ObservableOnSubscribe<String> upLoadFileList = (ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            // A file whose URL is null or empty still needs uploading. For example, with three
            // photos of which one has a URL, SaveFiles gets two and filedFiles gets one.
            List<RiskCheckFileVo> waitTobeSaveList = yhMaintainFiles.stream().filter(p -> StrUtil.isEmpty(p.getFileUrl())).collect(Collectors.toList());
            SaveFiles.addAll(waitTobeSaveList);
            filedFiles.addAll(yhMaintainFiles.stream().filter(p -> StrUtil.isNotEmpty(p.getFileUrl())).collect(Collectors.toList()));
            Log.d("tjl", "待上传文件size：" + SaveFiles.size());
            // Starts the sequential upload at index 0; this step completes only when that chain
            // reaches the end of the list or fails.
            upLoadBhkFile(SaveFiles, 0, emitter);
        };

        Observable<String> observable2 = Observable.create(upLoadFileList);


        // Only emits a marker and completes; the overall completion handler runs after it.
        ObservableOnSubscribe<String> f2 = (emitter) -> {
            Log.d("tjl", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        };
        Observable<String> observable4 = Observable.create(f2);

        //concatArray 是 观察者上游  只有当observable.complete 调用执行完成之后 才会执行
        Observable.concatArray(observable2.subscribeOn(Schedulers.newThread()),
                observable3.subscribeOn(Schedulers.newThread())
                , observable4.subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(str -> {
                    // Markers arrive in the order observable2, observable3, observable4 and are
                    // only logged; the branch on observable2 does nothing.
                    Log.d("tjl", "收到onNext：" + str);
                    if (StrUtil.equals("observable2", str.toString())) {

                    }
                }, e -> {
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    // On failure the local record is not deleted, so it stays in the database.
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if (listener != null) {
                        listener.OnError(e.getMessage());
                    }
                }, () -> {
                    Log.d("tjl", "收到onComplete");
                    // Reached only after all three steps have completed, so the local copy is
                    // deleted only once the server save has succeeded.
                    clearLocalPatrolData(ghxmhcRoadMaintenance26);
                    MyToastUtil.showShort(context, "保存成功");
                    if (listener != null) {
                        listener.OnSuccess();
                    }
                });
    }


    /**
     * 上传图片包括病害库
     *
     * @param yhMaintainFiles
     * @param index
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        // Uploads the file at index, and its success callback calls this method again with index +
        // 1, so uploads run one after another. For a list of size 2, indexes 0 and 1 upload, and
        // index 2 emits and completes. An empty list completes at once.
        if (yhMaintainFiles.size() > index) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file",
                    new File(lzzPatrolFile.getLocalFilePath()), (bytesWrite, contentLength, done) -> {
                    }
            ).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo upLoadFile) throws Throwable {
                    // Writes the server URL and name back into the same object held in SaveFiles,
                    // so the save step posts the uploaded URLs.
                    lzzPatrolFile.setFileUrl(upLoadFile.getFileUrl());
                    lzzPatrolFile.setFileName(upLoadFile.getFileName());
                    upLoadBhkFile(yhMaintainFiles, index + 1, emitter);
                }

                @Override
                public void onError(ApiException e) {
                    // The first failed upload ends the chain: files after it are not tried and the
                    // record is not saved.
                    super.onError(e);
                    //发射异常
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
        } else {
            //执行第二个一步任务
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    private void clearLocalPatrolData(GhxmhcRoadMaintenance26 maintain) {
        //删除主 缺陷数据
        if (maintain != null) {
            try {
                // Removes the record from the local ORM database. A failure is only logged, so the
                // caller still receives OnSuccess.
                int res1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance26.class).deleteData(maintain);
                Log.d("tjl", "删除主巡查个数" + res1);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }

        }

    }

    /**
     * OnError receives the exception message. OnSuccess is called after the server save and the
     * local delete attempt.
     */
    public interface UpLoadListener {
        void OnError(String msg);

        void OnSuccess();
    }

}
