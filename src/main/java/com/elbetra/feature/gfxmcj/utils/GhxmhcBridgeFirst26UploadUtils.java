/*
 * Uploads a bridge-start record's photos, posts the record to its save endpoint, then removes the
 * local entity. startUploadV2 merges the record's plain picture list with the defect photos of
 * each extended-info entry. It chains three Rx stages in order: upload the photos without a URL,
 * sort all photos by image type into the record's fields and save, then emit a final marker. The
 * first two stages work on shared needUploadFiles and uploadOkFiles lists, so their order matters.
 * The outcome is reported on the main thread through UpLoadListener.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FirstWqgz;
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

public class GhxmhcBridgeFirst26UploadUtils {

    /**
     * Shared instance, created by getInstance on its first call and reused after that.
     */
    public static GhxmhcBridgeFirst26UploadUtils instance;

    public static GhxmhcBridgeFirst26UploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcBridgeFirst26UploadUtils();
        }
        return instance;
    }


    /**
     * 上传文件并保存主记录信息
     *
     * @param wqgz
     */
    public void startUploadV2(Context context, GhxmhcBridge26FirstWqgz wqgz, UpLoadListener listener) {
        //非病害
        String allPicListJsonStr = wqgz.getAllPicListJsonStr();
        // The non-defect photos come from a JSON array string on the record, and the parsed list
        // is then extended.
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());
        //病害
        List<ExtInfoVo> extInfoVoList = wqgz.getExtInfosList();
        // Adds each entry's defect photos by reference, so later URL updates affect these same
        // objects.
        extInfoVoList.forEach(vo -> {
            allPicList.addAll(vo.getZpJsonList());
        });
        Gson gson = new Gson();
        //待上传文件
        List<RiskCheckFileVo> needUploadFiles = new ArrayList<>();
        //已上传
        List<RiskCheckFileVo> uploadOkFiles = new ArrayList<>();
        //分类，
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("upload", "开始执行observable2:循环上传病害库文件");
            // A photo with a null or empty fileUrl goes to upload and the rest count as uploaded;
            // for example, 4 photos with 1 URL give 3 uploads and 1 kept.
            List<RiskCheckFileVo> wsc = allPicList.stream().filter(e -> StrUtil.isEmpty(e.getFileUrl())).collect(Collectors.toList());
            needUploadFiles.addAll(wsc);
            uploadOkFiles.addAll(allPicList.stream().filter(e -> StrUtil.isNotEmpty(e.getFileUrl())).collect(Collectors.toList()));
            Log.d("upload", "待上传文件size：" + needUploadFiles.size());
            // upLoadBhkFile ends this stage itself, by completing after the last file or by
            // reporting an upload error.
            upLoadBhkFile(needUploadFiles, 0, emitter);
        }).subscribeOn(Schedulers.newThread());
        Observable<String> observable3 = Observable.create((ObservableEmitter<String> emitter) -> {
            //主记录保存
            Log.d("upload", "开始执行observable3:保存巡查主记录");
            // By now the uploaded objects hold their new URLs. Each type 1, 2, 3 and 99 collects
            // new and earlier photos, and other types are dropped from the saved fields.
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

            wqgz.setQdzpJson(JSON.toJSONString(qdzpList));
            wqgz.setZdzpJson(JSON.toJSONString(zdzpList));
            wqgz.setQtzpJson(JSON.toJSONString(qtzpList));

            List<ExtInfoVo> extInfosList = wqgz.getExtInfosList();
            extInfosList.forEach(extInfos -> {
                // Each entry receives the type-99 photos with an equal extInfoId, compared
                // null-safely, or an empty array if none match.
                List<RiskCheckFileVo> extInfoFileList = bhzpList.stream().filter(zp -> StrUtil.equals(zp.getExtInfoId(), extInfos.getExtInfoId())).collect(Collectors.toList());
                extInfos.setZpJson(gson.toJson(extInfoFileList));
            });

            // Serialized after the per-entry updates so the saved record includes them.
            wqgz.setExtInfos(gson.toJson(extInfosList));

            String json = JSON.toJSONString(wqgz);
            PostRequest saveRequest = XHttp.post(ServerInfo.SERVER_ghxmcollectbridge6_saveOrUpdate).upJson(json);
            //调用请求接口的代码
            saveRequest.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object o) {
                    // The stage ends only on the server's reply, which holds back observable4 and
                    // the completion handler.
                    emitter.onNext("observable3");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // Failure ends the chain, so the local record is not deleted.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
            Log.d("upload", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());

        Observable<String> observable4 = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("upload", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread());

        // Each stage starts only after the previous one completes, and any error ends the sequence
        // early; delivery moves to the main thread for the UI feedback.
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
                    // Deletes the local entity only after every stage succeeded.
                    clearLocalPatrolData(wqgz);
                    MyToastUtil.showShort(context, "保存成功");
                    if (listener != null) {
                        listener.OnSuccess();
                    }
                });
    }

    /**
     * Recursion from the success callback uploads one file per step. With one file, index 0
     * uploads and index 1 equals the size, which emits "observable2" and completes. An error halts
     * the sequence at the failing file.
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > index) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            PostRequest uploadRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART);
            uploadRequest.uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, totalSize, done) -> {
            }).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo resultVo) throws Throwable {
                    // Updating the shared object in place is how the server URL reaches stage two.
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
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    private void clearLocalPatrolData(GhxmhcBridge26FirstWqgz wqgz) {
        if (wqgz != null) {
            //删除本地巡查数据
            try {
                // Deletion errors are only logged, so the success toast and listener still follow.
                int i = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class).deleteData(wqgz);
                Log.d("upload", "删除主巡查个数" + i);
            } catch (Exception e) {
                Log.d("upload", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public interface UpLoadListener {
        void OnSuccess();

        void OnError(String str);
    }

}
