/*
 * Uploads a record's pending photo files one at a time, then posts the whole record to the server,
 * and on success deletes the local copy of the record. startUploadV2 gathers file entries from the
 * record's picture JSON and from each ext info, then runs three observables strictly in sequence.
 * The first splits the entries by whether they already have a URL and uploads the rest, writing
 * the returned URL and name back into each entry. The second regroups all entries by image type
 * into the record's JSON fields before saving it. The two lists allUnUploadFiles and
 * allUploadFiles are filled by the first step and read by the second, and the outcome is reported
 * on the main thread.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglwqgz;

import android.annotation.SuppressLint;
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishNcwqgz;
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

public class GhxmhcNcglwgqgzUploadUtils {
    /**
     * Created on the first getInstance call; the class has no other fields, so all per-upload data
     * lives in startUploadV2's locals.
     */
    public static  GhxmhcNcglwgqgzUploadUtils instance;

    public static GhxmhcNcglwgqgzUploadUtils getInstance() {
        if (instance==null){
            instance = new GhxmhcNcglwgqgzUploadUtils();
        }
        return instance;
    }
    @SuppressLint("CheckResult")
    public void startUploadV2(Context context,GhxmhcBridge26FinishNcwqgz ncwqgz, UpLoadListener upLoadListener) {
        String jsonStr = ncwqgz.getAllPicListJsonStr();
        // Record-level entries come from the parsed JSON, and each ext info's zpJsonList is
        // appended, so one list covers both record-level and part-level photos.
        List<RiskCheckFileVo> jcdzList = new Gson().fromJson(jsonStr,new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        ncwqgz.getExtInfosList().forEach(item->{
            jcdzList.addAll(item.getZpJsonList());
        });

        Gson gson = new Gson();
        // Empty here; observable2 fills both lists when it is subscribed, and observable3 reads
        // them only because concatArray subscribes to it after observable2 completes.
        List<RiskCheckFileVo> allUnUploadFiles = new ArrayList<>();
        List<RiskCheckFileVo> allUploadFiles = new ArrayList<>();
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> e) -> {
            Log.d("NcwqgzUpload","开始执行observable2:循环上传病害库文件");
            // Hutool's isEmpty treats both null and "" as empty, so any entry without a URL counts
            // as still to be uploaded.
            List<RiskCheckFileVo> unList = jcdzList.stream().filter(item-> StrUtil.isEmpty(item.getFileUrl())).collect(Collectors.toList());
            allUnUploadFiles.addAll(unList);

            List<RiskCheckFileVo> list = jcdzList.stream().filter(item-> StrUtil.isNotEmpty(item.getFileUrl())).collect(Collectors.toList());
            allUploadFiles.addAll(list);
            Log.d("NcwqgzUpload","待上传文件size："+allUnUploadFiles.size());
            // Starts the recursive upload at index 0; this emitter is completed or failed inside
            // upLoadBhkFile's HTTP callbacks, not here.
            upLoadBhkFile(allUnUploadFiles,0,e);
        }).subscribeOn(Schedulers.newThread());

        Observable<String> observable3 = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("NcwqgzUpload","开始执行observable3:保存巡查主记录");
            // Entries in allUnUploadFiles now carry URLs set during the upload step; for example,
            // an entry with imageType 2 from either list ends up in zpwbList and therefore in
            // ZdzpJson.
            List<RiskCheckFileVo> spzList = allUnUploadFiles.stream().filter(item-> item.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zpwbList = allUnUploadFiles.stream().filter(item-> item.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzpList = allUnUploadFiles.stream().filter(item-> (item.getImageType() == 3)).collect(Collectors.toList());
            List<RiskCheckFileVo> zpList = allUnUploadFiles.stream().filter(item-> item.getImageType() == 99).collect(Collectors.toList());

            List<RiskCheckFileVo> spz1 = allUploadFiles.stream().filter(item-> item.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zpwb1 = allUploadFiles.stream().filter(item-> item.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzp1 = allUploadFiles.stream().filter(item-> (item.getImageType() == 3)).collect(Collectors.toList());
            List<RiskCheckFileVo> zp1 = allUploadFiles.stream().filter(item-> item.getImageType() == 99).collect(Collectors.toList());
            // In each combined list the newly uploaded entries come first, followed by the entries
            // that already had URLs.
            spzList.addAll(spz1);
            zpwbList.addAll(zpwb1);
            qtzpList.addAll(qtzp1);
            zpList.addAll(zp1);

            ncwqgz.setQdzpJson(JSON.toJSONString(spzList));
            ncwqgz.setZdzpJson(JSON.toJSONString(zpwbList));
            ncwqgz.setQtzpJson(JSON.toJSONString(qtzpList));

            List<ExtInfoVo> extInfosList = ncwqgz.getExtInfosList();
            extInfosList.forEach(item->{
                //部位照片
                List<RiskCheckFileVo> bwzpList = zpList.stream().filter(fileItem-> StrUtil.equals(fileItem.getExtInfoId(),item.getExtInfoId())).collect(Collectors.toList());
                item.setZpJson(gson.toJson(bwzpList));
            });
            // The extInfos string is rebuilt from the updated list before fastjson serializes the
            // whole record as the request body.
            ncwqgz.setExtInfos(gson.toJson(extInfosList));
            String json = JSON.toJSONString(ncwqgz);
            // This step completes only from the HTTP callbacks, so concat waits for the server's
            // reply before moving on to observable4.
            XHttp.post(ServerInfo.SERVER_ghxmcollectbridge1_saveOrUpdate)
                    .upJson(json)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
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
            // The post is asynchronous, so this log usually runs before the response arrives.
            Log.d("NcwqgzUpload","保存数据线程="+Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());

        Observable<String> observable4 = Observable.create((ObservableEmitter<String> e) -> {
            Log.d("NcwqgzUpload","开始执行observable4");
            e.onNext("observable4");
            e.onComplete();
        }).subscribeOn(Schedulers.newThread());

        // concatArray subscribes to each observable only after the previous one completes. An
        // error in any step ends the chain, so a failed file upload means the record is never
        // posted.
        Observable.concatArray(observable2, observable3, observable4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((String number) -> {
                    Log.d("NcwqgzUpload","收到onNext："+number);
                    if (StrUtil.equals("observable2",number)){

                    }
                }, error -> {
                    // On error the message is shown in a toast and passed to the listener, and the
                    // local record is left in place.
                    Log.d("NcwqgzUpload","收到onError："+error.getMessage());
                    MyToastUtil.showShort(context,"保存失败:"+ error.getMessage());
                    if (upLoadListener!=null){
                        upLoadListener.OnError(error.getMessage());
                    }
                }, () -> {
                    Log.d("NcwqgzUpload","收到onComplete");
                    // Runs only after all three steps complete, so the local record is deleted
                    // only once the server has accepted the save.
                    clearLocalPatrolData(ncwqgz);
                    MyToastUtil.showShort(context,"保存成功");
                    if (upLoadListener!=null){
                        upLoadListener.OnSuccess();
                    }
                });
    }

    /**
     * Uploads one file per call and recurses from its success callback; with two files it goes
     * index 0, then 1, then 2, which equals size and emits the completion marker. An empty list
     * completes at once.
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size()>index) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (currentSize, totalSize, progress) -> {
                    }).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo piUploadFileVo) throws Throwable {
                    // Mutates the entry in place; since this is the same list object as
                    // allUnUploadFiles, the save step sees the new URL and name.
                    lzzPatrolFile.setFileUrl(piUploadFileVo.getFileUrl());
                    lzzPatrolFile.setFileName(piUploadFileVo.getFileName());
                    int nextIndex = index+1;
                    upLoadBhkFile(yhMaintainFiles,nextIndex,emitter);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // Stops the recursion, so the files after the failed one are not attempted.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });
        }else {
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }
    /***
     * 删除本地保存的主巡查记录
     * @param piPatrolRecord
     */
    private void clearLocalPatrolData(GhxmhcBridge26FinishNcwqgz piPatrolRecord) {
        // A null record is ignored, so nothing is deleted.
        if (piPatrolRecord==null){
            return;
        }
        try {
            // deleteData's return value is only logged; exceptions are caught and logged, so a
            // failed delete does not change the success already reported to the caller.
            int num = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishNcwqgz.class).deleteData(piPatrolRecord);
            Log.d("NcwqgzUpload","删除主巡查个数"+num);
        }catch (Exception e){
            Log.d("NcwqgzUpload","删除主巡查失败"+e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The listener is optional, and startUploadV2 checks it for null before use. Per run, it
     * receives OnError from the error path or OnSuccess from the completion path.
     */
    public interface UpLoadListener{
        void OnSuccess();
        void OnError(String errMessage);
    }
}
