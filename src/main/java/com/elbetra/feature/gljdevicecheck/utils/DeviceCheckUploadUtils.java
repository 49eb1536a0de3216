/*
 * Uploads one locally stored device check record to the server and then removes it from the local
 * database. The record's detail list is parsed from its JSON string, and every before-photo that
 * is not already a network URL is collected into a list of upload objects. Each photo is stamped
 * with the record's route, stake, time and checker text, saved, and uploaded in turn. After that,
 * every local path in the details' file strings is swapped for the URL the server returned, and
 * the whole record is posted as JSON. The two stages run in strict order and share the mutable
 * upload list, which carries each photo's watermark path and returned URL from the first stage to
 * the second. The listener gets OnSuccess only after the save succeeds; any failure calls OnError
 * and keeps the local row.
 */
package com.elbetra.feature.gljdevicecheck.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSON;
import com.symelix.cameralibrary.util.FileUtil;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xutil.data.ACache;
import com.elbetra.MyApplication;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.BridgeCheckFileVo;
import com.elbetra.feature.gljdevicecheck.entity.DeviceUploadFileVo;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheck;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckDetail;
import com.elbetra.feature.gljdevicecheck.entity.GljDeviceCheckRange;
import com.elbetra.patrolchat.Const;
import com.elbetra.util.FileUtils;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class DeviceCheckUploadUtils {

    /**
     * Shared instance that getInstance creates on its first call and reuses after that.
     */
    public static DeviceCheckUploadUtils instance;

    public static DeviceCheckUploadUtils getInstance() {
        if (instance == null) {
            instance = new DeviceCheckUploadUtils();
        }
        return instance;
    }


    /**
     * detailsJsonStr must hold a JSON array of details, and each detail must return a non-null
     * before-picture list, because both are dereferenced without checks.
     */
    public void startUploadMsq(Context context, GljDeviceCheck lzzPatrol, UpLoadListener listener) {
        String detailsJsonStr = lzzPatrol.getDetailsJsonStr();
        List<GljDeviceCheckDetail> details = new Gson().fromJson(detailsJsonStr, new TypeToken<List<GljDeviceCheckDetail>>() {
        }.getType());
        List<DeviceUploadFileVo> lzzPatrolFiles = new ArrayList<>();
        List<DeviceUploadFileVo> lzzPatrolNotFiles = new ArrayList<>();
        for (int i = 0; i < details.size(); i++) {
            // Only entries that FileUtils.isNetUrl rejects are kept, so photos that were uploaded
            // before are not sent again. For example, a list holding one network URL and one local
            // path yields a single upload object for the local path.
            lzzPatrolFiles.addAll(details.get(i).getBeforePicList().stream().filter(fileName -> !FileUtils.isNetUrl(fileName))
                    .map(fileName -> {
                        DeviceUploadFileVo lzzPatrolFile = new DeviceUploadFileVo();
                        lzzPatrolFile.setLocalFilePath(fileName);
                        return lzzPatrolFile;
                    })
                    .collect(Collectors.toList()));

        }
        // concatArray subscribes to the save stage only after the upload stage completes. An error
        // in the upload stage skips the save entirely and goes straight to the error handler.
        Observable.concatArray(
                Observable.<String>create(emitter -> {
                    Log.d("tjl", "开始执行observable2:循环上传病害库文件" + Thread.currentThread().getName());
                    for (int i = 0; i < lzzPatrolFiles.size(); i++) {
                        DeviceUploadFileVo lzzPatrolFile = lzzPatrolFiles.get(i);
                        String localFile = lzzPatrolFile.getLocalFilePath();
                        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                        // The photo is decoded from its local path and the watermark text is drawn
                        // onto it, one line each for route name, route code, stake, check time and
                        // checker.
                        Bitmap waterMarkBitmap = WaterMark.drawTextToBitmap(context, BitmapFactory.decodeFile(localFile), String.format("路线名称:%s\n路线编码:%s\n桩号:%s\n排查时间:%s\n排查人员:%s", lzzPatrol.getRoadName(), lzzPatrol.getRoadCode(), lzzPatrol.getStake(), lzzPatrol.getCreateTime(), lzzPatrol.getCreateUserName()));
                        Const c = MyApplication.getInstance(context)._const;
                        // The saved path is stored on the upload object so that the upload sends
                        // the watermarked copy, not the original file.
                        String savePath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", waterMarkBitmap);
                        lzzPatrolFile.setWaterMarkPath(savePath);
                        // Recycling the bitmap after it is saved frees its pixel memory before the
                        // next photo is decoded.
                        if (waterMarkBitmap != null && !waterMarkBitmap.isRecycled()) {
                            waterMarkBitmap.recycle();
                        }
                    }
                    Log.d("tjl", "待上传文件size：" + lzzPatrolFiles.size());
                    // Starts the sequential upload at index 0. The emitter is passed along so that
                    // the last callback can end this stage.
                    upLoadBhkFile(lzzPatrolFiles, 0, emitter);
                }).subscribeOn(Schedulers.newThread()),
                Observable.create(emitter -> {
                    Log.d("tjl", "开始执行observable3:保存巡查主记录");
                    // StrUtil.replace substitutes every occurrence in every detail. For example, a
                    // files string "/a.jpg,/b.jpg" with /a.jpg mapped to U becomes "U,/b.jpg".
                    for (int i = 0; i < lzzPatrolFiles.size(); i++) {
                        String localFilePath = lzzPatrolFiles.get(i).getLocalFilePath();
                        String newFileUrl = lzzPatrolFiles.get(i).getFileUrl();
                        details.forEach(lzzPatrolDetail -> {
                            lzzPatrolDetail.setFiles(StrUtil.replace(lzzPatrolDetail.getFiles(), localFilePath, newFileUrl));
                        });
                    }
                    // Both the JSON string and the list are updated, so either form the server
                    // reads carries the new URLs.
                    lzzPatrol.setDetailsJsonStr(new Gson().toJson(details));
                    lzzPatrol.setGljDeviceCheckDetails(details);
                    // Ranges are attached only when the range string parses as a JSON array;
                    // otherwise the range list field is left unchanged.
                    if (JSONUtil.isJsonArray(lzzPatrol.getRangeListJsonStr())) {
                        List<GljDeviceCheckRange> lzzPatrolRanges = new Gson().fromJson(lzzPatrol.getRangeListJsonStr(), new TypeToken<List<GljDeviceCheckRange>>() {
                        }.getType());
                        lzzPatrol.setGljDeviceCheckRanges(lzzPatrolRanges);
                    }
                    String s = JSON.toJSONString(lzzPatrol);
                    XHttp.post(ServerInfo.SERVER_gljdevicecheck_saveOrUpdate)
                            .upJson(s).execute(Object.class).subscribeWith(
                                    new TipRequestSubscriber<Object>() {

                                        @Override
                                        protected void onSuccess(Object o) {
                                            // Emitting and then completing lets concat finish,
                                            // which triggers the final completion handler.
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
                }).subscribeOn(Schedulers.newThread())
        )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {
                            Log.d("tjl", "收到onNext：" + o);
                            if (StrUtil.equals("observable2", o.toString())) {

                            }
                        },
                        e -> {
                            Log.d("tjl", "收到onError：" + e.getMessage());
                            if (listener != null) {
                                String message = e.getMessage();
                                // Prefers the API's detail message; other throwables fall back to
                                // getMessage.
                                if (e instanceof ApiException) {
                                    message = ((ApiException) e).getDetailMessage();
                                }
                                listener.OnError(message);
                            }
                        },
                        () -> {
                            Log.d("tjl", "收到onComplete");
                            clearLocalPatrolData(lzzPatrol);
                            if (listener != null) {
                                listener.OnSuccess();
                            }
                        }
                );
    }

    /**
     * Deletes the record from the local ORM database. Exceptions are logged and swallowed, so the
     * caller still reports success if the delete fails.
     */
    private void clearLocalPatrolData(GljDeviceCheck lzzPatrol) {
        if (lzzPatrol != null) {
            try {
                Log.d("tjl", "删除主巡查个数" + ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljDeviceCheck.class)
                        .deleteData(lzzPatrol));
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }

        }
    }


    /**
     * 递归上传病害库文件
     */
    private void upLoadBhkFile(List<DeviceUploadFileVo> yhMaintainFiles, int index, ObservableEmitter<String> emitter) {
        // Only one request is in flight at a time, and each success advances the index by one.
        // With two files, index 0 and then index 1 are uploaded, and index 2 falls into the else
        // branch. An empty list completes at once.
        if (yhMaintainFiles.size() > index) {
            DeviceUploadFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            // Sends the watermarked file as a multipart part named "file"; the progress callback
            // ignores progress.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getWaterMarkPath()), (bytesWritten, contentLength, done) -> {
                    })
                    .execute(new TipRequestCallBack<BridgeCheckFileVo>() {


                        @Override
                        public void onSuccess(BridgeCheckFileVo fileVo) throws Throwable {
                            // The returned URL is what the save stage writes into the detail file
                            // strings.
                            lzzPatrolFile.setFileUrl(fileVo.getFileUrl());
                            lzzPatrolFile.setFileName(fileVo.getFileName());
                            upLoadBhkFile(yhMaintainFiles, index + 1, emitter);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // The first failed upload stops the chain, and the remaining files are
                            // not sent.
                            emitter.onError(e);
                            emitter.onComplete();

                        }
                    });

        } else {
            Log.d("tjl", "上传执行完毕");
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }


    /**
     * OnSuccess follows the server save and local delete; OnError receives the failure message,
     * which may be null.
     */
    public interface UpLoadListener {
        void OnSuccess();

        void OnError(String message);
    }
}
