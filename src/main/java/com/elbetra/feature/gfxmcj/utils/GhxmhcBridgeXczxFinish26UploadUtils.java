/*
 * Uploads one bridge-inspection record together with its photos, then saves the record on the
 * server. All photos, from the record's main photo JSON and from each extra-info entry, are
 * gathered into one list. Those without a URL are uploaded one at a time. All photos are then
 * sorted by image type back into the record's JSON fields, and the record is posted. Three
 * Observables run in strict sequence through concatArray, each on a new thread. The first two
 * share the noUrlList and urlList locals. Results arrive on the main thread, where success deletes
 * the local database copy and error shows a toast; either way the listener is notified.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26XczxFinishWqgz;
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

public class GhxmhcBridgeXczxFinish26UploadUtils {

    /**
     * Lazily created shared instance; the class has no other fields, so every upload's state lives
     * in the locals of its own call.
     */
    public static GhxmhcBridgeXczxFinish26UploadUtils instance = null;

    /**
     * Creates the instance on the first call and hands back that same object on later calls.
     */
    public static GhxmhcBridgeXczxFinish26UploadUtils getInstance() {
        if (instance == null)
            instance = new GhxmhcBridgeXczxFinish26UploadUtils();
        return instance;
    }

    public void startUploadV2(Context context, GhxmhcBridge26XczxFinishWqgz bridgeWqgz, UpLoadListener listener) {
        //把所有的照片汇总到一起上传，上传后再按类型分组保存
        String allPicListJsonStr = bridgeWqgz.getAllPicListJsonStr();
        // The extra-info photos are appended to this same parsed list, so a single upload pass
        // covers both sources.
        List<RiskCheckFileVo> yhMaintainFiles = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());
        List<ExtInfoVo> extInfos = bridgeWqgz.getExtInfosList();
        extInfos.forEach(obj -> yhMaintainFiles.addAll(obj.getZpJsonList()));

        Gson gson = new Gson();

        // Filled by the first stage and read by the second; concatArray subscribes to the second
        // stage only after the first completes, so both lists are complete when read.
        List<RiskCheckFileVo> noUrlList = new ArrayList<>();
        List<RiskCheckFileVo> urlList = new ArrayList<>();
        Observable.concatArray(
                        Observable.create((ObservableEmitter<String> emitter) -> {
                            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
                            // Splits on whether fileUrl is empty; e.g. 5 photos with 2 already
                            // carrying URLs gives 3 here to upload and 2 in urlList kept as they
                            // are.
                            List<RiskCheckFileVo> noUrlList1 = yhMaintainFiles.stream().filter(vo -> StrUtil.isEmpty(vo.getFileUrl())).collect(Collectors.toList());
                            noUrlList.addAll(noUrlList1);

                            List<RiskCheckFileVo> fileVos = yhMaintainFiles.stream().filter(vo -> StrUtil.isNotEmpty(vo.getFileUrl())).collect(Collectors.toList());
                            urlList.addAll(fileVos);
                            Log.d("tjl", "待上传文件size：" + noUrlList.size());
                            // The emitter is handed down the recursion, so this stage ends only
                            // when every file is uploaded or one upload fails.
                            upLoadBhkFile(noUrlList, 0, emitter);
                        }).subscribeOn(Schedulers.newThread()),
                        Observable.create((ObservableEmitter<String> emitter) -> {
                            Log.d("tjl", "开始执行observable3:保存巡查主记录");
                            // The upload filled fileUrl on these same objects, so these lists now
                            // carry server URLs. Types 1, 2 and 3 go to the three JSON fields and
                            // 99 to extra-info entries; photos of any other type are written to no
                            // field.
                            List<RiskCheckFileVo> qdzpList = noUrlList.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
                            List<RiskCheckFileVo> zdzpList = noUrlList.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
                            List<RiskCheckFileVo> qtzpList = noUrlList.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
                            List<RiskCheckFileVo> extPicList = noUrlList.stream().filter(vo -> vo.getImageType() == 99).collect(Collectors.toList());

                            List<RiskCheckFileVo> qdzpList2 = urlList.stream().filter(vo -> vo.getImageType() == 1).collect(Collectors.toList());
                            List<RiskCheckFileVo> zdzpList2 = urlList.stream().filter(vo -> vo.getImageType() == 2).collect(Collectors.toList());
                            List<RiskCheckFileVo> qtzpList2 = urlList.stream().filter(vo -> vo.getImageType() == 3).collect(Collectors.toList());
                            List<RiskCheckFileVo> extPicList2 = urlList.stream().filter(vo -> vo.getImageType() == 99).collect(Collectors.toList());
                            // Already-uploaded photos go after the newly uploaded ones, so within
                            // each type the new files come first.
                            qdzpList.addAll(qdzpList2);
                            zdzpList.addAll(zdzpList2);
                            qtzpList.addAll(qtzpList2);
                            extPicList.addAll(extPicList2);
                            bridgeWqgz.setQdzpJson(JSON.toJSONString(qdzpList));
                            bridgeWqgz.setZdzpJson(JSON.toJSONString(zdzpList));
                            bridgeWqgz.setQtzpJson(JSON.toJSONString(qtzpList));
                            List<ExtInfoVo> extInfosList = bridgeWqgz.getExtInfosList();
                            extInfosList.forEach(obj -> {
                                // Each entry keeps only the type-99 photos whose extInfoId matches
                                // its own; an entry with no match is given "[]".
                                List<RiskCheckFileVo> collect = extPicList.stream().filter(file -> StrUtil.equals(file.getExtInfoId(), obj.getExtInfoId())).collect(Collectors.toList());
                                obj.setZpJson(gson.toJson(collect));
                            });
                            bridgeWqgz.setExtInfos(gson.toJson(extInfosList));

                            // The whole record, now with the rebuilt photo fields and extInfos
                            // string, is serialized with fastjson as the request body.
                            String s = JSON.toJSONString(bridgeWqgz);
                            XHttp.post(ServerInfo.SERVER_ghxmcollectbridge5_saveOrUpdate)
                                    .upJson(s)
                                    .execute(Object.class)
                                    .subscribeWith(new TipRequestSubscriber<Object>() {
                                        @Override
                                        protected void onSuccess(Object o) {
                                            // This stage emits and completes only from the
                                            // response callback, so the chain waits for the server
                                            // before the next stage starts.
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
                            // Logged as soon as the request is dispatched, before any response
                            // arrives.
                            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                        }).subscribeOn(Schedulers.newThread()),
                        Observable.create((ObservableEmitter<String> emitter) -> {
                            // The last stage only emits a marker and completes; completion of the
                            // whole chain depends on it.
                            Log.d("tjl", "开始执行observable4");
                            emitter.onNext("observable4");
                            emitter.onComplete();
                        }).subscribeOn(Schedulers.newThread()))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (String message) -> {
                            // The markers carry no data; this handler just logs them.
                            Log.d("tjl", "收到onNext：" + message);
                            StrUtil.equals("observable2", message);
                        }, (Throwable throwable) -> {
                            // An error from any stage ends the chain, so later stages do not run
                            // and the local record is kept.
                            Log.d("tjl", "收到onError：" + throwable.getMessage());
                            MyToastUtil.showShort(context, "保存失败:" + throwable.getMessage());
                            if (listener != null)
                                listener.OnError(throwable.getMessage());
                        }, () -> {//所有Observable都完成后调用
                            // Reached only after all three stages completed, meaning every upload
                            // succeeded and the server accepted the record; only then is the local
                            // copy deleted.
                            Log.d("tjl", "收到onComplete");
                            clearLocalPatrolData(bridgeWqgz);
                            MyToastUtil.showShort(context, "保存成功");
                            if (listener != null)
                                listener.OnSuccess();
                        }
                );
    }

    //依次上传文件，成功后回填url并继续上传下一个
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        // Each success recurses with the next index, so uploads run strictly one after another.
        // With 3 files, indices 0, 1 and 2 are uploaded and index 3 takes the else branch. An
        // empty list completes at once.
        if (yhMaintainFiles.size() > index) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            // Multipart upload of the file at localFilePath under the form field "file"; the
            // progress callback does nothing.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (progress, total, done) -> {
            }).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo result) throws Throwable {
                    // The URL and name from the server's reply are copied onto the same object
                    // held in noUrlList, which the save stage later reads.
                    lzzPatrolFile.setFileUrl(result.getFileUrl());
                    lzzPatrolFile.setFileName(result.getFileName());
                    upLoadBhkFile(yhMaintainFiles, index + 1, emitter);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // A failed upload stops the recursion, so later files are not tried. Earlier
                    // files keep their new URLs only in memory.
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
     * Removes the record from the local ORM database. Any exception is logged and swallowed, so
     * the success toast and listener call still follow.
     */
    private void clearLocalPatrolData(GhxmhcBridge26XczxFinishWqgz wqgz) {
        if (wqgz != null) {
            try {
                ZonwiteamDbDataBaseRepository dataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance();
                int delete = dataBaseRepository.getDataBase(GhxmhcBridge26XczxFinishWqgz.class).deleteData(wqgz);
                Log.d("tjl", "删除主巡查个数" + delete);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * OnSuccess runs after the server save and the local delete. OnError receives the throwable's
     * message.
     */
    public interface UpLoadListener {
        void OnError(String message);
        void OnSuccess();
    }
}
