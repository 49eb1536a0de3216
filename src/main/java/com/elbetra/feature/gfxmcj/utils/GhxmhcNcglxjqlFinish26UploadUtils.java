/*
 * Sends a locally stored GhxmhcNcglxjqlFinish2026 record to SERVER_NcglxjqlFinish26_saveOrUpdate
 * after uploading any pictures that lack a server URL, then removes the local record. In
 * startUploadV2, three observables are chained with concatArray. The first uploads pending
 * pictures one by one via upLoadBhkFile, filling in fileUrl and fileName on the shared
 * RiskCheckFileVo objects. The second groups every picture by imageType and ext info into the
 * record's JSON fields and posts it. The third just emits a marker. A failure at any stage stops
 * the chain and goes to UpLoadListener.OnError, and success deletes the local record and calls
 * OnSuccess.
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFinish2026;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class GhxmhcNcglxjqlFinish26UploadUtils {
    /**
     * Created on demand by getInstance. This is the only field, so every upload keeps its data in
     * startUploadV2's locals.
     */
    public static GhxmhcNcglxjqlFinish26UploadUtils instance;
    /**
     * Implemented by callers. Calls come from the main-thread subscriber, and a single upload
     * triggers OnSuccess or OnError, never both.
     */
    public interface UpLoadListener {
        void OnSuccess();

        /**
         * Receives throwable.getMessage(), which can be null.
         */
        void OnError(String errorMessage);
    }

    /**
     * Builds the instance the first time and hands back the same object afterwards.
     */
    public static GhxmhcNcglxjqlFinish26UploadUtils getInstance() {
        if (instance == null) {
            instance = new GhxmhcNcglxjqlFinish26UploadUtils();
        }
        return instance;
    }

    /**
     * Asynchronous: it returns immediately, and the result is delivered by toast and
     * upLoadListener. The stored picture JSON must parse to a list, since it is appended to
     * without a null check.
     */
    public void startUploadV2(Context context, GhxmhcNcglxjqlFinish2026 localPatrolRecord, UpLoadListener upLoadListener) {
        String picListJsonStr = localPatrolRecord.getAllPicListJsonStr();
        List<RiskCheckFileVo> allPicList = new Gson().fromJson(picListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        // Ext info pictures join the main list here, so they take part in the upload and are later
        // matched back to their ext info by extInfoId.
        List<ExtInfoVo> orderExtInfos = localPatrolRecord.getExtInfosList();
        orderExtInfos.forEach(v -> {
            allPicList.addAll(v.getZpJsonList());
        });
        Gson gson = new Gson();
        // Filled in observable2 and read in observable3. concatArray only subscribes to
        // observable3 after observable2 completes, so the reads see the finished lists.
        List<RiskCheckFileVo> upLoadBhkFiles = new ArrayList<>();
        List<RiskCheckFileVo> bhkFiles = new ArrayList<>();
        //observable2:循环上传病害库文件
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");
            // A picture with an empty fileUrl still needs uploading, while one with a URL is kept
            // as is. For example, 4 pictures with 2 URLs give 2 of each.
            upLoadBhkFiles.addAll(allPicList.stream().filter(item -> {
                return StrUtil.isEmpty(item.getFileUrl());
            }).collect(Collectors.toList()));
            bhkFiles.addAll(allPicList.stream().filter(item -> {
                return StrUtil.isNotEmpty(item.getFileUrl());
            }).collect(Collectors.toList()));
            Log.d("tjl", "待上传文件size：" + upLoadBhkFiles.size());
            // Completion comes from upLoadBhkFile's callbacks, not from this lambda finishing.
            upLoadBhkFile(upLoadBhkFiles, 0, emitter);
        }).subscribeOn(Schedulers.newThread());

        //observable3:保存巡查主记录
        Observable<String> observable3 = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable3:保存巡查主记录");
            // Pictures are bucketed by imageType 1, 2, 3 and 99. In each bucket the just-uploaded
            // ones come first and the previously uploaded ones follow. Any other imageType falls
            // into no bucket and is not sent.
            List<RiskCheckFileVo> qdzps = upLoadBhkFiles.stream().filter(item -> {
                return item.getImageType() == 1;
            }).collect(Collectors.toList());
            List<RiskCheckFileVo> zdzps = upLoadBhkFiles.stream().filter(item -> {
                return item.getImageType() == 2;
            }).collect(Collectors.toList());
            List<RiskCheckFileVo> qtzps = upLoadBhkFiles.stream().filter(item -> {
                return item.getImageType() == 3;
            }).collect(Collectors.toList());
            List<RiskCheckFileVo> zhpStems = upLoadBhkFiles.stream().filter(item -> {
                return item.getImageType() == 99;
            }).collect(Collectors.toList());


            List<RiskCheckFileVo> hasupLoadQdzps = bhkFiles.stream().filter(item -> {
                return item.getImageType() == 1;
            }).collect(Collectors.toList());
            List<RiskCheckFileVo> hasupLoadZdzps = bhkFiles.stream().filter(item -> {
                return item.getImageType() == 2;
            }).collect(Collectors.toList());
            List<RiskCheckFileVo> hasupLoadQtzps = bhkFiles.stream().filter(item -> {
                return item.getImageType() == 3;
            }).collect(Collectors.toList());
            List<RiskCheckFileVo> hasupLoadZhpStems = bhkFiles.stream().filter(item -> {
                return item.getImageType() == 99;
            }).collect(Collectors.toList());

            qdzps.addAll(hasupLoadQdzps);
            zdzps.addAll(hasupLoadZdzps);
            qtzps.addAll(hasupLoadQtzps);
            zhpStems.addAll(hasupLoadZhpStems);

            // Buckets 1 to 3 are serialized with fastjson directly onto the record. Bucket 99 is
            // split among the ext infos below.
            localPatrolRecord.setQdzpJson(JSON.toJSONString(qdzps));
            localPatrolRecord.setZdzpJson(JSON.toJSONString(zdzps));
            localPatrolRecord.setQtzpJson(JSON.toJSONString(qtzps));
            List<ExtInfoVo> extInfos = localPatrolRecord.getExtInfosList();
            // An ext info receives the bucket 99 pictures whose extInfoId matches its own, or "[]"
            // when none match.
            extInfos.forEach(v -> {
                List<RiskCheckFileVo> zhpJsons = zhpStems.stream().filter(item -> {
                    return StrUtil.equals(item.getExtInfoId(), v.getExtInfoId());
                }).collect(Collectors.toList());
                v.setZpJson(gson.toJson(zhpJsons));
            });
            // The ext infos are written back as a JSON string before the record itself is
            // serialized for the request body.
            localPatrolRecord.setExtInfos(gson.toJson(extInfos));
            String s = JSON.toJSONString(localPatrolRecord);
            // This stage finishes only in the callbacks below. A failed save ends concatArray with
            // an error, so observable4 never runs.
            XHttp.post(ServerInfo.SERVER_NcglxjqlFinish26_saveOrUpdate).upJson(s).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                @Override
                protected void onSuccess(Object resp) {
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
        }).subscribeOn(Schedulers.newThread());


        //observable4
        Observable<String> observable4 = Observable.<String>create(emitter -> {
            Log.d("tjl", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();

        }).subscribeOn(Schedulers.newThread());



        // Each source is subscribed only once the previous one completes, and the first error ends
        // the whole chain. observeOn puts all three subscriber callbacks on the main thread.
        Observable.concatArray(observable2, observable3, observable4)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(@NonNull String result) throws Exception {
                        Log.d("tjl", "收到onNext：" + result);
                        StrUtil.equals("observable2", result);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@NonNull Throwable throwable) throws Exception {
                        Log.d("tjl", "收到onError：" + throwable.getMessage());
                        MyToastUtil.showShort(context, "保存失败:" + throwable.getMessage());
                        if (upLoadListener != null) {
                            upLoadListener.OnError(throwable.getMessage());
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                        Log.d("tjl", "收到onComplete");
                        clearLocalPatrolData(localPatrolRecord);
                        MyToastUtil.showShort(context, "保存成功");
                        if (upLoadListener != null) {
                            upLoadListener.OnSuccess();
                        }
                    }
                });
    }
    /**
     * Sequential upload by recursion: each success callback starts the next index. With 3 files it
     * uploads indexes 0, 1 and 2, then index 3 hits the else branch, which emits and completes. An
     * empty list completes immediately.
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > index) {
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);

            PostRequest sbRequest = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP);
            sbRequest.uploadType(BaseBodyRequest.UploadType.PART);
            sbRequest.uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (current, total, done) -> {

            }).execute(new TipRequestCallBack<RiskCheckFileVo>() {
                @Override
                public void onSuccess(RiskCheckFileVo resp) throws Throwable {
                    // The response URL and name are set on the object shared with upLoadBhkFiles,
                    // so the save stage sends the server's values.
                    lzzPatrolFile.setFileUrl(resp.getFileUrl());
                    lzzPatrolFile.setFileName(resp.getFileName());
                    upLoadBhkFile(yhMaintainFiles, index + 1, emitter);
                }

                @Override
                public void onError(ApiException e) {
                    super.onError(e);
                    // Ends the stage at the first failed file, leaving the remaining ones unsent.
                    emitter.onError(e);
                    emitter.onComplete();
                }
            });

        }else {
            emitter.onNext("observable2");
            emitter.onComplete();
        }

    }

    /**
     * Deletes the record from the local database. Any exception is logged and swallowed, so the
     * caller is still told the upload succeeded.
     */
    private void clearLocalPatrolData(GhxmhcNcglxjqlFinish2026 localPatrolRecord) {
        if (null != localPatrolRecord) {
            try {
                //删除本地保存的主巡查记录
                int deleteCount = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class).deleteData(localPatrolRecord);
                Log.d("tjl", "删除主巡查个数" + deleteCount);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
