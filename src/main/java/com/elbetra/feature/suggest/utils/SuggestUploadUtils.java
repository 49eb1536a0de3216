/*
 * Uploads a complaint record with its attached files. Files that have no server URL are sent one
 * at a time, and each returned URL and name is written back onto its file object. Only after every
 * upload succeeds is the whole record posted as JSON to the save endpoint. The two steps are
 * RxJava observables chained with concatArray, so the save starts only when the upload step
 * completes. The outcome is reported on the Android main thread through a toast and the optional
 * UpLoadListener.
 */
package com.elbetra.feature.suggest.utils;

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
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.feature.suggest.entity.GljComplaint;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SuggestUploadUtils {
    /**
     * Shared instance, created lazily on the first getInstance call and reused afterwards.
     */
    public static SuggestUploadUtils instance;

    public static SuggestUploadUtils getInstance() {
        if (instance == null) {
            instance = new SuggestUploadUtils();
        }
        return instance;
    }


    public void startUploadVillage(Context context, GljComplaint data, UpLoadListener iUpLoadListener) {

        Gson gson = new Gson();
        List<BridgeCheckFileVo> bhkFileVos = data.getFilesList();
        List<BridgeCheckFileVo> yhMaintainFiles_nourl = new ArrayList<>();
        List<BridgeCheckFileVo> yhMaintainFiles_haveurl = new ArrayList<>();
        // concatArray subscribes to the save observable only after the upload observable
        // completes, so the posted record already carries the new file URLs; an error in the
        // upload step ends the chain before anything is saved.
        Observable.concatArray(Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            // Files are split by whether fileUrl is empty, so files that already have a server URL
            // are never uploaded again.
            yhMaintainFiles_nourl.addAll(bhkFileVos.stream().filter(item -> StrUtil.isEmpty(item.getFileUrl())).collect(Collectors.toList()));
            yhMaintainFiles_haveurl.addAll(bhkFileVos.stream().filter(item -> StrUtil.isNotEmpty(item.getFileUrl())).collect(Collectors.toList()));
            Log.d("tjl", "待上传文件size：" + yhMaintainFiles_nourl.size());
            // This call returns before the uploads finish; the emitter is completed later from
            // inside the upload callbacks.
            upLoadBhkFile(yhMaintainFiles_nourl, 0, emitter);

        }).subscribeOn(Schedulers.newThread()),Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            String aa = JSON.toJSONString(data);
            XHttp.post(ServerInfo.SERVER_gljcomplaint_saveOrUpdate).upJson(aa).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object body) {
                    // Emitting and then completing lets concat finish, which triggers the success
                    // branch of the subscriber below.
                    emitter.onNext("observable3");
                    emitter.onComplete();
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // After onError, RxJava's create emitter drops the following onComplete, so
                    // only the error reaches the subscriber.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread())).observeOn(AndroidSchedulers.mainThread())
                .subscribe(c -> {
                    Log.d("tjl", "收到onNext：" + c);
                    if (StrUtil.equals("observable2", c)) {
                    }
                }, e -> {
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    MyToastUtil.showShort(context, "保存失败:" + e.getMessage());
                    if (iUpLoadListener != null) {
                        iUpLoadListener.OnError(e.getMessage());
                    }
                }, () -> {
                    Log.d("tjl", "收到onComplete");
                    MyToastUtil.showShort(context, "保存成功");
                    if (iUpLoadListener != null) {
                        iUpLoadListener.OnSuccess();
                    }
                });
    }

    /**
     * Uploads files recursively in list order, starting the next upload only from the previous
     * success callback. With three files, calls at index 0, 1 and 2 upload, the call at index 3
     * emits "observable2" and completes, and an empty list completes at once.
     */
    private void upLoadBhkFile(List<BridgeCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > index) {
            BridgeCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            // Sends the local file as a multipart part named "file"; the progress callback is left
            // empty.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (current, total, done) -> {
            }).execute(new TipRequestCallBack<BridgeCheckFileVo>() {
                @Override
                public void onSuccess(BridgeCheckFileVo itemfilevo) throws Throwable {
                    // Copying the server's URL and name onto the shared file object is what puts
                    // them into the record saved in the next step.
                    lzzPatrolFile.setFileUrl(itemfilevo.getFileUrl());
                    lzzPatrolFile.setFileName(itemfilevo.getFileName());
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
     * Deletes one record from the local ORM database; a null record is ignored, and failures are
     * only logged, not rethrown.
     */
    private void clearLocalPatrolData(VillageDisasterCheck record) {
        if (record != null) {
            try {
                Log.d("tjl", "删除主巡查个数" + ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(record));
            } catch (Exception ex) {
                Log.d("tjl", "删除主巡查失败" + ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    /**
     * Callbacks are invoked on the main thread once the whole upload-and-save chain ends.
     */
    public interface UpLoadListener {
        public void OnSuccess();

        public void OnError(String msg);
    }
}
