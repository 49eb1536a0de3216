/*
 * Uploads a bridge-completion record's photos, saves the record on the server, then deletes the
 * local copy. startUploadV2 gathers every photo from the record's plain picture list and from each
 * extended-info entry. It then runs three Rx stages in order: upload the photos that lack a URL,
 * regroup all photos by image type into the record's JSON fields and post the record, then emit a
 * closing marker. The first two stages share the needUploadFiles and uploadOkFiles lists, so the
 * second depends on the first having filled them. Success or failure reaches the caller on the
 * main thread through UpLoadListener.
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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.roadproject.entity.ExtInfoVo;
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz;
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

public class GhxmhcBridgeFinish26UploadUtils {

    /**
     * Lazily created shared instance; getInstance builds it on the first call and returns that
     * same object afterwards.
     */
    public static GhxmhcBridgeFinish26UploadUtils instance;

    public static GhxmhcBridgeFinish26UploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcBridgeFinish26UploadUtils();
        }
        return instance;
    }


    /**
     * 上传文件并保存主记录信息
     *
     * @param wqgz
     */
    public void startUploadV2(Context context, GhxmhcBridge26FinishWqgz wqgz, UpLoadListener listener) {
        //非病害
        String allPicListJsonStr = wqgz.getAllPicListJsonStr();
        // The record keeps its non-defect photos as a JSON array string, and parsing it gives the
        // list that the loop below extends.
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());
        //病害
        List<ExtInfoVo> extInfoVoList = wqgz.getExtInfosList();
        // Appends each extended-info entry's defect photos, so allPicList holds every photo of the
        // record; addAll copies references, so URLs set during upload land on these same objects.
        extInfoVoList.forEach(vo -> {
            allPicList.addAll(vo.getZpJsonList());
        });
        // Reused in stage two to serialize the per-entry photo lists and the entry list.
        Gson gson = new Gson();
        //待上传文件
        List<RiskCheckFileVo> needUploadFiles = new ArrayList<>();
        //已上传
        List<RiskCheckFileVo> uploadOkFiles = new ArrayList<>();
        //分类，
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("upload", "开始执行observable2:循环上传病害库文件");
            // Splits the photos by fileUrl: a null or empty URL means the photo still needs
            // uploading, and anything else is already on the server. For example, 5 photos of
            // which 2 have URLs give 3 to upload and 2 to keep. The split runs inside the
            // subscription, so both lists fill only when concat reaches this stage.
            List<RiskCheckFileVo> wsc = allPicList.stream().filter(e -> StrUtil.isEmpty(e.getFileUrl())).collect(Collectors.toList());
            needUploadFiles.addAll(wsc);
            uploadOkFiles.addAll(allPicList.stream().filter(e -> StrUtil.isNotEmpty(e.getFileUrl())).collect(Collectors.toList()));
            Log.d("upload", "待上传文件size：" + needUploadFiles.size());
            // This stage does not complete here; upLoadBhkFile emits and completes after the last
            // file, or reports an error when an upload fails.
            upLoadBhkFile(needUploadFiles, 0, emitter);
        }).subscribeOn(Schedulers.newThread());
        Observable<String> observable3 = Observable.create((ObservableEmitter<String> emitter) -> {
            //主记录保存
            Log.d("upload", "开始执行observable3:保存巡查主记录");
            // Runs only after stage one completed, so each entry in needUploadFiles now carries
            // the URL set by the upload callback. Photos are bucketed by imageType 1, 2, 3 and 99,
            // new uploads first and then the earlier ones; any other type falls into no bucket and
            // is not written back.
            List<RiskCheckFileVo> qdzpList = needUploadFiles.stream().filter(e -> e.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzpList = needUploadFiles.stream().filter(e -> e.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpList = needUploadFiles.stream().filter(e -> e.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> bhzpList = needUploadFiles.stream().filter(e -> e.getImageType() == 99).collect(Collectors.toList());
            List<RiskCheckFileVo> qd = uploadOkFiles.stream().filter(e -> e.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zd = uploadOkFiles.stream().filter(e -> e.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qt = uploadOkFiles.stream().filter(e -> e.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> bh = uploadOkFiles.stream().filter(e -> e.getImageType() == 99).collect(Collectors.toList());
            qdzpList.addAll(qd);
            zdzpList.addAll(zd);
            qtzpList.addAll(qt);
            bhzpList.addAll(bh);

            // Types 1 to 3 fill the record's own JSON fields, while type 99 is divided among the
            // extended-info entries below.
            wqgz.setQdzpJson(JSON.toJSONString(qdzpList));
            wqgz.setZdzpJson(JSON.toJSONString(zdzpList));
            wqgz.setQtzpJson(JSON.toJSONString(qtzpList));

            List<ExtInfoVo> extInfosList = wqgz.getExtInfosList();
            extInfosList.forEach(extInfos -> {
                // Matching uses null-safe StrUtil.equals on extInfoId. An entry with id "A"
                // receives exactly the type-99 photos whose extInfoId is "A", and an entry with no
                // match gets an empty array.
                List<RiskCheckFileVo> extInfoFileList = bhzpList.stream().filter(zp -> StrUtil.equals(zp.getExtInfoId(), extInfos.getExtInfoId())).collect(Collectors.toList());
                extInfos.setZpJson(gson.toJson(extInfoFileList));
            });

            // The entry list is serialized again after each zpJson was replaced, so the posted
            // record carries the updated photo lists.
            wqgz.setExtInfos(gson.toJson(extInfosList));

            String json = JSON.toJSONString(wqgz);
            // The whole record, refreshed photo fields included, is sent as the JSON body.
            PostRequest saveRequest = XHttp.post(ServerInfo.SERVER_ghxmcollectbridge4_saveOrUpdate).upJson(json);
            //调用请求接口的代码
            saveRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object o) {
                    // Completing only inside the response callback keeps concat from starting the
                    // next stage until the server has answered.
                    emitter.onNext("observable3");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // Passes the failure on, which ends the concat chain, so neither the
                    // completion handler nor the local deletion runs.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
            // Logged right after the request is dispatched, before any response arrives.
            Log.d("upload", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());

        // Emits one marker and completes, adding no work beyond closing the sequence.
        Observable<String> observable4 = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("upload", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread());

        // concatArray subscribes to each stage only after the previous one completes, which the
        // shared lists need; an error in any stage skips the rest. Observing on the main thread
        // makes the toasts and listener calls run there.
        Observable.concatArray(observable2, observable3, observable4).observeOn(AndroidSchedulers.mainThread()).
                subscribe((s) -> {
                    Log.d("upload", "收到onNext：" + s);
                    if (StrUtil.equals("observable2", s)) {

                    }
                }, throwable -> {
                    Log.d("upload", "收到onError：" + throwable.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + throwable.getMessage());
                    if (listener != null) {
                        listener.OnError(throwable.getMessage());
                    }
                }, () -> {
                    Log.d("upload", "收到onComplete");
                    // Reached only when all three stages completed, so the local record is removed
                    // only after the server save succeeded; on error it is kept.
                    clearLocalPatrolData(wqgz);
                    MyToastUtil.showShort(context, "保存成功");
                    if (listener != null) {
                        listener.OnSuccess();
                    }
                });
    }

    /**
     * Uploads the files one at a time, recursing from the success callback, starting at index.
     * With two files, index 0 uploads and its success calls index 1, whose success calls index 2;
     * 2 equals the size, so the stage emits "observable2" and completes. An empty list completes
     * at once, and a failure stops at that file while earlier files keep their URLs.
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > index) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            // Multipart upload of the local file under the form field "file", with an empty
            // progress callback.
            PostRequest uploadRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART);
            uploadRequest.uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, totalSize, done) -> {
            }).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo resultVo) throws Throwable {
                    // Writes the server URL and name onto the object held in needUploadFiles,
                    // which stage two reads.
                    lzzPatrolFile.setFileUrl(resultVo.getFileUrl());
                    lzzPatrolFile.setFileName(resultVo.getFileName());
                    int i = index + 1;
                    upLoadBhkFile(yhMaintainFiles, i, emitter);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    emitter.onError(e);
                    emitter.onComplete();
                }

            });
        } else {
            // Reached once index has moved past the last file.
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    private void clearLocalPatrolData(GhxmhcBridge26FinishWqgz wqgz) {
        if (wqgz != null) {
            //删除本地巡查数据
            try {
                // deleteData returns the count that is logged; exceptions are caught, so a failed
                // deletion never turns a completed save into an error.
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class).deleteData(wqgz);
                Log.d("upload", "删除主巡查个数" + i);
            } catch (Exception e) {
                Log.d("upload", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Caller callback; both methods are invoked on the main thread by the concat subscriber.
     */
    public interface UpLoadListener {
        void OnSuccess();

        void OnError(String str);
    }

}
