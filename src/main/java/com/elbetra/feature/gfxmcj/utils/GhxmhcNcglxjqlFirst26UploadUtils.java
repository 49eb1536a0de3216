/*
 * Uploads one locally saved GhxmhcNcglxjqlFirst2026 record to the server, then deletes it from the
 * local database. startUploadV2 first collects every photo from the record's picture JSON and from
 * its ext info entries. It then runs three stages strictly in sequence. First, upLoadBhkFile sends
 * each photo that has no fileUrl, one at a time. Second, all photos are sorted by imageType into
 * the record's JSON fields and the record is posted. Third, a stage only emits a marker. The first
 * two stages share the pending and uploaded lists. Only after every stage completes does
 * clearLocalPatrolData remove the local row and the listener receive OnSuccess.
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFirst2026;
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

public class GhxmhcNcglxjqlFirst26UploadUtils {
    /**
     * Created lazily by getInstance. The class keeps no per-call state, so one shared instance
     * serves every upload.
     */
    public static GhxmhcNcglxjqlFirst26UploadUtils instance;

    /**
     * Both callbacks run on the Android main thread. OnSuccess comes after the local record is
     * deleted; OnError gets the message of the first failing upload or save.
     */
    public interface UpLoadListener {
        void OnSuccess();
        void OnError(String error);
    }

    public static GhxmhcNcglxjqlFirst26UploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcNcglxjqlFirst26UploadUtils();
        }
        return instance;
    }

    /**
     * Builds the photo list and chains the stages, then returns at once. The outcome is reported
     * later through the listener and a toast shown on context.
     */
    public void startUploadV2(Context context, GhxmhcNcglxjqlFirst2026 first2026,UpLoadListener listener) {
      String allPicListJsonStr = first2026.getAllPicListJsonStr();
      Gson gson = new Gson();
      // Parses the record's main photo list, then appends each ext info's zpJsonList, so
      // allFileVoList holds every photo of the record.
      List<RiskCheckFileVo> allFileVoList = gson.fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
      }.getType());
      first2026.getExtInfosList().forEach(t->{
          allFileVoList.addAll(t.getZpJsonList());
      });
      Gson gson1 = new Gson();
       // Both lists are filled by the first stage and read by the second. concatArray subscribes
       // the second stage only after the first completes, so the second always sees them already
       // filled.
       List<RiskCheckFileVo> noUploadFileList = new ArrayList<>();
       List<RiskCheckFileVo> uploadedFileList = new ArrayList<>();
          //获取待上传的文件
            Observable<String> observable1 = Observable.concatArray(
                    Observable.<String>create(emitter -> {
                        Log.d("tjl", "开始执行observable2:循环上传病害库文件");
                        // A photo counts as pending when its fileUrl is null or empty. For
                        // example, three photos where one has a URL give two pending and one
                        // uploaded.
                        List<RiskCheckFileVo> filterList = allFileVoList.stream().filter(t -> StrUtil.isEmpty(t.getFileUrl())).collect(Collectors.toList());
                        noUploadFileList.addAll(filterList);
                        uploadedFileList.addAll(allFileVoList.stream().filter(t -> StrUtil.isNotEmpty(t.getFileUrl())).collect(Collectors.toList()));
                        Log.d("tjl", "待上传文件size："+noUploadFileList.size());

                        // Starts the upload chain at index 0. The emitter completes only when the
                        // chain passes the last index, which holds this stage open until every
                        // pending file has been sent.
                        upLoadBhkFile(noUploadFileList, 0, emitter);
                    }).subscribeOn(Schedulers.newThread()),
                    Observable.<String>create(emitter -> {
                        Log.d("tjl", "开始执行observable3:保存巡查主记录");
                        // The pending objects were updated in place by upLoadBhkFile, so they now
                        // carry server URLs. Photos are split by imageType: 1, 2 and 3 go to qdzp,
                        // zdzp and qtzp, and 99 goes to the ext infos. A photo of any other type
                        // lands in no list.
                        List<RiskCheckFileVo> qdzpFileList = noUploadFileList.stream().filter(t->t.getImageType()==1).collect(Collectors.toList());
                        List<RiskCheckFileVo> zdzpFileList = noUploadFileList.stream().filter(t->t.getImageType()==2).collect(Collectors.toList());
                        List<RiskCheckFileVo> qtzpFileList = noUploadFileList.stream().filter(t->t.getImageType()==3).collect(Collectors.toList());
                        List<RiskCheckFileVo> extZpFileList = noUploadFileList.stream().filter(t->t.getImageType()==99).collect(Collectors.toList());
                        List<RiskCheckFileVo> uploadedqdzpFileList = uploadedFileList.stream().filter(t->t.getImageType()==1).collect(Collectors.toList());
                        List<RiskCheckFileVo> uploadedzdzpFileList = uploadedFileList.stream().filter(t->t.getImageType()==2).collect(Collectors.toList());
                        List<RiskCheckFileVo> uploadedqtzpFileList = uploadedFileList.stream().filter(t->t.getImageType()==3).collect(Collectors.toList());
                        List<RiskCheckFileVo> uploadedextZpFileList = uploadedFileList.stream().filter(t->t.getImageType()==99).collect(Collectors.toList());
                        // Each merged group lists newly uploaded photos before previously uploaded
                        // ones.
                        qdzpFileList.addAll(uploadedqdzpFileList);
                        zdzpFileList.addAll(uploadedzdzpFileList);
                        qtzpFileList.addAll(uploadedqtzpFileList);
                        extZpFileList.addAll(uploadedextZpFileList);
                        first2026.setQdzpJson(JSON.toJSONString(qdzpFileList));
                        first2026.setZdzpJson(JSON.toJSONString(zdzpFileList));
                        first2026.setQtzpJson(JSON.toJSONString(qtzpFileList));
                        List<ExtInfoVo> extInfoVoList = first2026.getExtInfosList();
                        extInfoVoList.forEach(extInfoVo -> {
                            // Ext photos are matched to their entry by extInfoId. An entry with no
                            // matching photo gets an empty JSON array.
                            List<RiskCheckFileVo> list = extZpFileList.stream().filter(zpFileVo->StrUtil.equals(zpFileVo.getExtInfoId(), extInfoVo.getExtInfoId())).collect(Collectors.toList());
                            extInfoVo.setZpJson(gson1.toJson(list));
                        });
                        // Serialized after the loop, so the stored ext infos carry the zpJson
                        // values just set.
                        first2026.setExtInfos(gson1.toJson(extInfoVoList));
                        String ghxmcollect_json = JSON.toJSONString(first2026);
                        // This stage ends from the HTTP callback, not when the lambda returns, so
                        // the thread log below can run before the save finishes.
                        XHttp.post(ServerInfo.SERVER_NcglxjqlFirst26_saveOrUpdate).upJson(ghxmcollect_json).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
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
                        emitter.onNext("observable4");
                        emitter.onComplete();
                    }).subscribeOn(Schedulers.newThread()));

            // Results are delivered on the main thread. An error from any stage stops the chain,
            // so later stages do not run and the local record is kept.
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
                        // The local row is deleted before the success toast and the listener call.
                        clearLocalPatrolData(first2026);
                        MyToastUtil.showShort(context,"保存成功");
                        if(listener!=null){
                            listener.OnSuccess();
                        }
                    });

    }

    /**
     * Uploads yhMaintainFiles one by one, starting at currentNum. Each success writes the returned
     * fileUrl and fileName onto the same object and recurses with the next index; an index past
     * the end emits and completes. An empty list therefore completes at once, and a failure at any
     * index leaves the later files unsent.
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int currentNum, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > currentNum) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(currentNum);
            // Sends the local file as a multipart part named file. The progress callback does
            // nothing.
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
     * Deletes the record from the local database. Exceptions are caught and only logged, so the
     * caller still reports success when the delete fails.
     */
    private void clearLocalPatrolData(GhxmhcNcglxjqlFirst2026 first2026) {
        if (first2026 != null) {
            try {
                int num1 = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class).deleteData(first2026);
                Log.d("tjl", "删除主巡查个数" + num1);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }

    }
}
