/*
 * Sends one locally stored GhxmhcBridge26FinishQtwqgz record to the server and then removes the
 * local copy. startUploadV2 merges the record's picture JSON with the photos of each ext info
 * entry, then chains three stages with concatArray. First, upLoadBhkFile uploads every photo
 * lacking a fileUrl, one at a time. Second, photos are grouped by imageType into the record's JSON
 * fields and the record is posted to the bridge saveOrUpdate endpoint. Third, a stage emits a
 * marker. The pending and uploaded lists built in the first stage are read by the second. Local
 * deletion and OnSuccess happen only after all three stages complete.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishQtwqgz;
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

public class GhxmhcQtNcglwqgzUploadUtils {
    /**
     * Built on first call to getInstance. No fields hold upload state, so reusing the instance
     * between uploads carries nothing over.
     */
    public static GhxmhcQtNcglwqgzUploadUtils instance;

    /**
     * Both callbacks are invoked on the main thread. OnError receives the message of whichever
     * upload or save failed first.
     */
    public interface UpLoadListener {
        void OnSuccess();
        void OnError(String error);
    }

    public static GhxmhcQtNcglwqgzUploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcQtNcglwqgzUploadUtils();
        }
        return instance;
    }

    /**
     * Returns right after subscribing. Success or failure is reported later through a toast on
     * context and through listener, which may be null.
     */
    public void startUploadV2(Context context, GhxmhcBridge26FinishQtwqgz bridge26FinishQtwqgz,UpLoadListener listener) {
      String allPicListJsonStr = bridge26FinishQtwqgz.getAllPicListJsonStr();
      Gson gson = new Gson();
      // Parses the main photo list, and the loop below adds each ext info's zpJsonList to it, so
      // allFileVoList covers every photo of the record.
      List<RiskCheckFileVo> allFileVoList = gson.fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
      }.getType());
      bridge26FinishQtwqgz.getExtInfosList().forEach(t->{
          allFileVoList.addAll(t.getZpJsonList());
      });
      Gson gson1 = new Gson();
       // Shared between the stages: the first stage fills both lists, and concatArray starts the
       // second stage only once the first has completed.
       List<RiskCheckFileVo> noUploadFileList = new ArrayList<>();
       List<RiskCheckFileVo> uploadedFileList = new ArrayList<>();
          //获取待上传的文件
            Observable<String> observable1 = Observable.concatArray(
                    Observable.<String>create(emitter -> {
                        Log.d("tjl", "开始执行observable2:循环上传病害库文件");
                        // A photo is pending when its fileUrl is null or empty; otherwise it is
                        // treated as already uploaded. With four photos of which two have URLs,
                        // each list gets two.
                        List<RiskCheckFileVo> filterList = allFileVoList.stream().filter(t -> StrUtil.isEmpty(t.getFileUrl())).collect(Collectors.toList());
                        noUploadFileList.addAll(filterList);
                        uploadedFileList.addAll(allFileVoList.stream().filter(t -> StrUtil.isNotEmpty(t.getFileUrl())).collect(Collectors.toList()));
                        Log.d("tjl", "待上传文件size："+noUploadFileList.size());

                        // The chain begins at index 0 and completes this stage only after the last
                        // pending file succeeds.
                        upLoadBhkFile(noUploadFileList, 0, emitter);
                    }).subscribeOn(Schedulers.newThread()),
                    Observable.<String>create(emitter -> {
                        Log.d("tjl", "开始执行observable3:保存巡查主记录");
                        // Pending photos now hold the URLs set during upload. They are grouped by
                        // imageType: 1 into qdzp, 2 into zdzp, 3 into qtzp and 99 into the ext
                        // infos. Photos of other types are left out of every group.
                        List<RiskCheckFileVo> qdzpFileList = noUploadFileList.stream().filter(t->t.getImageType()==1).collect(Collectors.toList());
                        List<RiskCheckFileVo> zdzpFileList = noUploadFileList.stream().filter(t->t.getImageType()==2).collect(Collectors.toList());
                        List<RiskCheckFileVo> qtzpFileList = noUploadFileList.stream().filter(t->t.getImageType()==3).collect(Collectors.toList());
                        List<RiskCheckFileVo> extZpFileList = noUploadFileList.stream().filter(t->t.getImageType()==99).collect(Collectors.toList());
                        List<RiskCheckFileVo> uploadedqdzpFileList = uploadedFileList.stream().filter(t->t.getImageType()==1).collect(Collectors.toList());
                        List<RiskCheckFileVo> uploadedzdzpFileList = uploadedFileList.stream().filter(t->t.getImageType()==2).collect(Collectors.toList());
                        List<RiskCheckFileVo> uploadedqtzpFileList = uploadedFileList.stream().filter(t->t.getImageType()==3).collect(Collectors.toList());
                        List<RiskCheckFileVo> uploadedextZpFileList = uploadedFileList.stream().filter(t->t.getImageType()==99).collect(Collectors.toList());
                        // In each group, freshly uploaded photos come first, followed by photos
                        // that already had URLs.
                        qdzpFileList.addAll(uploadedqdzpFileList);
                        zdzpFileList.addAll(uploadedzdzpFileList);
                        qtzpFileList.addAll(uploadedqtzpFileList);
                        extZpFileList.addAll(uploadedextZpFileList);
                        bridge26FinishQtwqgz.setQdzpJson(JSON.toJSONString(qdzpFileList));
                        bridge26FinishQtwqgz.setZdzpJson(JSON.toJSONString(zdzpFileList));
                        bridge26FinishQtwqgz.setQtzpJson(JSON.toJSONString(qtzpFileList));
                        List<ExtInfoVo> extInfoVoList = bridge26FinishQtwqgz.getExtInfosList();
                        extInfoVoList.forEach(extInfoVo -> {
                            // Each ext info keeps only the type 99 photos whose extInfoId equals
                            // its own. Entries without matches are serialized as an empty array.
                            List<RiskCheckFileVo> list = extZpFileList.stream().filter(zpFileVo->StrUtil.equals(zpFileVo.getExtInfoId(), extInfoVo.getExtInfoId())).collect(Collectors.toList());
                            extInfoVo.setZpJson(gson1.toJson(list));
                        });
                        // Done after the loop so the serialized ext infos include the zpJson just
                        // assigned to each.
                        bridge26FinishQtwqgz.setExtInfos(gson1.toJson(extInfoVoList));
                        String ghxmcollect_json = JSON.toJSONString(bridge26FinishQtwqgz);
                        // The save stage completes inside the HTTP callback rather than when the
                        // lambda returns. The following log can therefore print before the
                        // response arrives.
                        XHttp.post(ServerInfo.SERVER_ghxmcollectbridge3_saveOrUpdate).upJson(ghxmcollect_json).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                            @Override
                            protected void onSuccess(Object liUrl) {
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

                    }).subscribeOn(Schedulers.newThread()),
                    Observable.<String>create(emitter -> {
                        Log.d("tjl", "开始执行observable4");
                        // The subscriber only logs this value; nothing else reads it.
                        emitter.onNext("observable4");
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.newThread()));

            // Delivery switches to the main thread. An error in any stage ends the chain, so later
            // stages are skipped and the local record stays in the database.
            observable1.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        Log.d("tjl", "收到onNext：" + s);
                        StrUtil.equals("observable2", s);
                    }, e -> {
                        Log.d("tjl", "收到onError：" + e.getMessage());
                        MyToastUtil.showShort(context,"保存失败:" + e.getMessage());
                        if(listener!=null){
                            listener.OnError(e.getMessage());
                        }
                    }, () -> {
                        Log.d("tjl", "收到onComplete");
                        // The local row is removed before the success toast and before
                        // listener.OnSuccess.
                        clearLocalPatrolData(bridge26FinishQtwqgz);
                        MyToastUtil.showShort(context,"保存成功");
                        if(listener!=null){
                            listener.OnSuccess();
                        }
                    });

    }

    /**
     * Walks yhMaintainFiles one upload at a time from currentNum. On success, the response's
     * fileUrl and fileName are copied onto the same object and the method calls itself with the
     * next index. Once the index reaches the list size, it emits and completes. Example: two files
     * run at index 0, then 1, and finish at 2. An error stops the walk and leaves the rest unsent.
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int currentNum, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > currentNum) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(currentNum);
            // The file at getLocalFilePath is sent as a multipart part named file, with an empty
            // progress callback.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART).uploadFile("file", new File(lzzPatrolFile.getLocalFilePath())
                    , (currentSize, totalSize, progress) -> {
                    }
            ).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo response) throws Throwable {
                    lzzPatrolFile.setFileUrl(response.getFileUrl());
                    lzzPatrolFile.setFileName(response.getFileName());
                    int num = currentNum + 1;
                    upLoadBhkFile(yhMaintainFiles, num, emitter);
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
     * Removes the uploaded record from the local database. Any exception is caught and logged, so
     * success is still reported even when the delete fails.
     */
    private void clearLocalPatrolData(GhxmhcBridge26FinishQtwqgz bridge26FinishQtwqgz) {
        if (bridge26FinishQtwqgz != null) {
            try {
                int num1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class).deleteData(bridge26FinishQtwqgz);
                Log.d("tjl", "删除主巡查个数" + num1);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }

    }
}
