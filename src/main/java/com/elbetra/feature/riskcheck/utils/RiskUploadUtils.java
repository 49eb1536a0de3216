/*
 * Uploads a locally stored inspection record with its photos to the server, then deletes the local
 * copy. Each start method parses the record's photo list from JSON and splits it into files
 * without a server URL and files that already have one. It then runs stages in order through
 * Observable.concatArray: upload the pending files one at a time through upLoadBhkFile, save the
 * record with the merged photo lists, and, for GljRoadRiskCheck only, optionally advance a
 * workflow. The two lists are shared by the stages, so each later stage relies on the earlier one
 * having finished. Results arrive on the main thread: failure shows a toast and calls OnError,
 * while success deletes the local record, shows a toast and calls OnSuccess.
 */
package com.elbetra.feature.riskcheck.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.StrUtil;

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
import com.elbetra.feature.bridgecheck.entity.MsqDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.VillageDisasterCheck;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.patrolchat.Const;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 巡查记录上传工具类
 *
 */
public class RiskUploadUtils {

    /**
     * Creates the shared instance on the first call. Every later call returns the object held in
     * the public static field below. No other fields exist, so calls share nothing else.
     */
    public static RiskUploadUtils getInstance(){
        if (instance == null){
            instance = new RiskUploadUtils();
        }
        return instance;
    }

    /**
     * Set by getInstance. Being public, it can also be read or replaced directly.
     */
    public static RiskUploadUtils instance ;

    /**
     * 开始上传
     * @param context
     */
    public void startUploadV2(final Context context,
                              final GljRoadRiskCheck gljRoadRiskCheck,
                              final boolean skipFlow,
                              final UpLoadListener upLoadListener){
        //病害库文件列表
        String allPicListJsonStr = gljRoadRiskCheck.getAllPicListJsonStr();

        // Gson returns null for a null or empty JSON string. The first stream() call inside the
        // first stage would then throw, and Observable.create turns that into onError, so nothing
        // is uploaded or saved and the failure toast is shown.
        List<RiskCheckFileVo> riskCheckFileVoList = (new Gson()).fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        Gson gson = new Gson();
        // Both lists are filled by the first stage and read by the second. The elements are the
        // same objects as in riskCheckFileVoList, so URLs written during upload are visible when
        // the record is saved.
        final List<RiskCheckFileVo> needUploadList = new ArrayList<>();
        final List<RiskCheckFileVo> noNeedUploadList = new ArrayList<>();

        // concatArray subscribes to each stage only after the previous one completes. It stops at
        // the first error without subscribing to the remaining stages. Each stage starts on its
        // own new thread, and each stage's emitter is completed later from network callbacks, not
        // when its lambda returns.
        Observable.concatArray(
                //待上传文件列表
                Observable.create((ObservableEmitter<String> emitter) -> {
                    // A file needs uploading when its fileUrl is null or empty, as StrUtil.isEmpty
                    // treats both alike. Any non-empty URL means it is already on the server.
                    // Example: [A url "", B url "x", C url null] gives needUploadList [A, C] and
                    // noNeedUploadList [B].
                    Log.d("tjl","开始执行observable2:循环上传病害库文件");
                    //挑选出待上传病害库文件
                    needUploadList.addAll(riskCheckFileVoList.stream().filter(r-> StrUtil.isEmpty(r.getFileUrl())).collect(Collectors.toList()));
                    noNeedUploadList.addAll(riskCheckFileVoList.stream().filter(r-> StrUtil.isNotEmpty(r.getFileUrl())).collect(Collectors.toList()));

                    Log.d("tjl","待上传文件size："+needUploadList.size());
                    // Starts the upload chain at index 0. This stage completes only after the last
                    // file succeeds, or errors on the first failure.
                    upLoadBhkFile(needUploadList,0,emitter);
                }).subscribeOn(Schedulers.newThread()),

                //保存主巡查记录
                Observable.create((ObservableEmitter<String> emitter)->{
                    Log.d("tjl","开始执行observable3:保存巡查主记录");

                    // Groups photos by imageType 1 to 5. Files with any other imageType fall into
                    // no group and are left out of the saved list.
                    List<RiskCheckFileVo> zlPicList  = needUploadList.stream().filter(r->r.getImageType() == 1).collect(Collectors.toList());
                    List<RiskCheckFileVo> lsPicList  = needUploadList.stream().filter(r->r.getImageType() == 2).collect(Collectors.toList());
                    List<RiskCheckFileVo> shyqPicList  = needUploadList.stream().filter(r->r.getImageType() == 3).collect(Collectors.toList());
                    List<RiskCheckFileVo> xyyqPicList  = needUploadList.stream().filter(r->r.getImageType() == 4).collect(Collectors.toList());
                    List<RiskCheckFileVo> otherPicList  = needUploadList.stream().filter(r->r.getImageType() == 5).collect(Collectors.toList());

                    List<RiskCheckFileVo> zlPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 1).collect(Collectors.toList());
                    List<RiskCheckFileVo> lsPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 2).collect(Collectors.toList());
                    List<RiskCheckFileVo> shyqPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 3).collect(Collectors.toList());
                    List<RiskCheckFileVo> xyyqPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 4).collect(Collectors.toList());
                    List<RiskCheckFileVo> otherPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 5).collect(Collectors.toList());

                    // Appends the already uploaded files after the newly uploaded ones of the same
                    // type.
                    zlPicList.addAll(zlPicList2);
                    lsPicList.addAll(lsPicList2);
                    shyqPicList.addAll(shyqPicList2);
                    xyyqPicList.addAll(xyyqPicList2);
                    otherPicList.addAll(otherPicList2);

                    // Order in files is by type, then by upload status. Example: need [A type 2, B
                    // type 1] and noNeed [C type 1] give [B, C, A].
                    List<RiskCheckFileVo> allPic = new ArrayList<>();
                    allPic.addAll(zlPicList);
                    allPic.addAll(lsPicList);
                    allPic.addAll(shyqPicList);
                    allPic.addAll(xyyqPicList);
                    allPic.addAll(otherPicList);

                    gljRoadRiskCheck.setFiles(JSON.toJSONString(allPic));

                    // The whole record is sent with files set just above, so the server receives
                    // the URLs assigned during the upload stage.
                    String json = JSON.toJSONString(gljRoadRiskCheck);
                    XHttp.post(ServerInfo.SERVER_gljroadriskcheck_saveOrUpdate)
                            .upJson(json)
                            .execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>(){
                                @Override
                                protected void onSuccess(Object t) {
                                    // Emitting and completing here lets concatArray move on to the
                                    // flow stage.
                                    emitter.onNext("observable3");
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    // After onError the emitter is terminated, so the following
                                    // onComplete has no effect. The error ends the whole chain and
                                    // reaches the error consumer below.
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            });
                    // Logs this stage's worker thread. The stage's completion is signalled only
                    // from the callbacks above.
                    Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
                }).subscribeOn(Schedulers.newThread()),

                //判断是否需要走完流程
                Observable.create((ObservableEmitter<String> emitter)->{
                    // Third stage, reached only after the save succeeded.
                    Log.d("tjl","开始执行observable4");
                    // With skipFlow the stage completes at once, so the chain finishes after the
                    // save and no workflow request is sent.
                    if (skipFlow){
                        emitter.onNext("observable4");
                        emitter.onComplete();
                    }else {
                        // The payload carries riskId and a result string. A JSONException from put
                        // is only printed, and the request is still sent with whatever fields were
                        // added.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("riskId",gljRoadRiskCheck.getRiskId());
                            // StrUtil.equals is null-safe, so a null reason takes the else branch
                            // and sends "上报". Only an exact "已复核" is passed through as the result.
                            if (StrUtil.equals(gljRoadRiskCheck.getReviewReason(), "已复核")){
                                jsonObject.put("result","已复核");
                            }else {
                                jsonObject.put("result","上报");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_doFlow)
                                .upJson(jsonObject.toString())
                                .execute(Object.class)
                                .subscribeWith(new TipRequestSubscriber<Object>(){
                                    @Override
                                    protected void onSuccess(Object t) {
                                        // Completing the last stage triggers the completion
                                        // consumer and the local delete.
                                        emitter.onNext("observable4");
                                        emitter.onComplete();
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        // A failed workflow request fails the whole upload even
                                        // though the record was already saved by the previous
                                        // stage, so the failure toast shows and the local record
                                        // stays.
                                        emitter.onError(e);
                                        emitter.onComplete();
                                    }
                                });
                    }
                }).subscribeOn(Schedulers.newThread())
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        r -> {
                            // Values emitted by the stages are only logged. Success handling
                            // happens in the completion consumer.
                            Log.d("tjl", "收到onNext：" + r);
                            if (StrUtil.equals("observable2",r)){
                            }

                        },
                        e -> {
                            // Any stage failure lands here on the main thread. The local record is
                            // not deleted on this path.
                            Log.d("tjl", "收到onError：" + e.getMessage());
                            MyToastUtil.showShort(context,"保存失败:" + e.getMessage());
                            if (upLoadListener != null){
                                upLoadListener.OnError(e.getMessage());
                            }
                        },
                        () -> {
                            Log.d("tjl", "收到onComplete");
                            // Runs only after every stage has completed. The local database copy
                            // is deleted before the listener is told about success.
                            clearLocalPatrolData(gljRoadRiskCheck);
                            MyToastUtil.showShort(context,"保存成功");
                            if (upLoadListener != null){
                                upLoadListener.OnSuccess();
                            }
                        }
                );
    }

    /**
     * 开始上传
     * @param context
     */
    public void startUploadVillage(final Context context,
                              final VillageDisasterCheck villageDisasterCheck,
                              final UpLoadListener upLoadListener){
        //病害库文件列表
        String allPicListJsonStr = villageDisasterCheck.getAllPicListJsonStr();

        // Parsed the same way as in startUploadV2, so a null or empty JSON string makes the first
        // stage fail with onError.
        List<RiskCheckFileVo> riskCheckFileVoList = (new Gson()).fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        Gson gson = new Gson();
        // Shared between the two stages as in startUploadV2. This method has no workflow stage, so
        // completion follows the save directly.
        final List<RiskCheckFileVo> needUploadList = new ArrayList<>();
        final List<RiskCheckFileVo> noNeedUploadList = new ArrayList<>();

        Observable.concatArray(
                //待上传文件列表
                Observable.create((ObservableEmitter<String> emitter) -> {
                    // Partition rule as in startUploadV2, but the pending files are watermarked
                    // before any upload starts.
                    Log.d("tjl","开始执行observable2:循环上传病害库文件");
                    //挑选出待上传病害库文件
                    List<RiskCheckFileVo> needUploadList0 = riskCheckFileVoList.stream().filter(r -> StrUtil.isEmpty(r.getFileUrl())).collect(Collectors.toList());
                    List<RiskCheckFileVo> noNeedUploadList0 = riskCheckFileVoList.stream().filter(r -> StrUtil.isNotEmpty(r.getFileUrl())).collect(Collectors.toList());
                    needUploadList.addAll(needUploadList0);
                    noNeedUploadList.addAll(noNeedUploadList0);

                    // Each pending file is decoded, stamped with text and written to a new file.
                    // Its localFilePath is then replaced, so the upload sends the stamped copy
                    // instead of the file first chosen.
                    for (int i = 0; i < needUploadList.size(); i++) {
                        RiskCheckFileVo riskCheckFile = needUploadList.get(i);
                        String oldPath = riskCheckFile.getLocalFilePath();
                        int imageType = riskCheckFile.getImageType();
                        // Three placeholders are filled in order with the village name, the
                        // current time from DateUtil.now() in yyyy-MM-dd HH:mm:ss form, and the
                        // user's nickname, giving three lines of text.
                        String mainTitle="建制村名称:%s\n排查时间:%s\n排查人员:%s";
                        // Reads the logged-in user from the "UserInfo" cache, with the new
                        // CimsUser passed as the default value.
                        CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

                        //添加水印
                        Bitmap bitmap = BitmapFactory.decodeFile(oldPath);
                        // The text is built per file, so each photo carries the time at which it
                        // was stamped rather than a single time for the batch.
                        Bitmap finalBitmap = WaterMark.drawTextToBitmap(context,
                                bitmap,
                                String.format(mainTitle,villageDisasterCheck.getVillage(),DateUtil.now(),user.getuNickname()));
                        Const s = MyApplication.getInstance(context)._const;
                        // saveBitmap writes the stamped image under the given directory and
                        // returns its path, which becomes the file that upLoadBhkFile sends.
                        String saveBitmap = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", finalBitmap);
                        riskCheckFile.setLocalFilePath(saveBitmap);
                        // Recycling frees the stamped bitmap's pixels once it is on disk. The
                        // check avoids recycling a null or already recycled bitmap.
                        if (finalBitmap != null && !finalBitmap.isRecycled()) {
                            finalBitmap.recycle();
                        }
                    }
                    Log.d("tjl","待上传文件size："+needUploadList.size());
                    // Uploads the stamped copies in list order from index 0.
                    upLoadBhkFile(needUploadList,0,emitter);
                }).subscribeOn(Schedulers.newThread()),

                //保存主巡查记录
                Observable.create((ObservableEmitter<String> emitter)->{
                    Log.d("tjl","开始执行observable3:保存巡查主记录");

                    // Groups by imageType 1 to 6, with newly uploaded files ahead of already
                    // uploaded ones within each type.
                    List<RiskCheckFileVo> zlPicList  = needUploadList.stream().filter(r->r.getImageType() == 1).collect(Collectors.toList());
                    List<RiskCheckFileVo> lsPicList  = needUploadList.stream().filter(r->r.getImageType() == 2).collect(Collectors.toList());
                    List<RiskCheckFileVo> shyqPicList  = needUploadList.stream().filter(r->r.getImageType() == 3).collect(Collectors.toList());
                    List<RiskCheckFileVo> xyyqPicList  = needUploadList.stream().filter(r->r.getImageType() == 4).collect(Collectors.toList());
                    List<RiskCheckFileVo> otherPicList  = needUploadList.stream().filter(r->r.getImageType() == 5).collect(Collectors.toList());
                    List<RiskCheckFileVo> other1PicList  = needUploadList.stream().filter(r->r.getImageType() == 6).collect(Collectors.toList());

                    List<RiskCheckFileVo> zlPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 1).collect(Collectors.toList());
                    List<RiskCheckFileVo> lsPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 2).collect(Collectors.toList());
                    List<RiskCheckFileVo> shyqPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 3).collect(Collectors.toList());
                    List<RiskCheckFileVo> xyyqPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 4).collect(Collectors.toList());
                    List<RiskCheckFileVo> otherPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 5).collect(Collectors.toList());
                    List<RiskCheckFileVo> other1PicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 6).collect(Collectors.toList());

                    zlPicList.addAll(zlPicList2);
                    lsPicList.addAll(lsPicList2);
                    shyqPicList.addAll(shyqPicList2);
                    xyyqPicList.addAll(xyyqPicList2);
                    otherPicList.addAll(otherPicList2);
                    other1PicList.addAll(other1PicList2);
                    // The type 5 group, newly uploaded files first, is written into the record as
                    // beforePic.
                    villageDisasterCheck.setBeforePic(JSON.toJSONString(otherPicList));

                    // The record is posted as JSON. Success ends the chain and leads to the
                    // completion consumer.
                    String json = JSON.toJSONString(villageDisasterCheck);
                    XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate)
                            .upJson(json)
                            .execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>(){
                                @Override
                                protected void onSuccess(Object t) {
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
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        r -> {
                            Log.d("tjl", "收到onNext：" + r);
                            if (StrUtil.equals("observable2",r)){
                            }

                        },
                        e -> {
                            Log.d("tjl", "收到onError：" + e.getMessage());
                            // An exception thrown while stamping, or a failed upload or save, ends
                            // up here. The local village record is left in place.
                            MyToastUtil.showShort(context,"保存失败:" + e.getMessage());
                            if (upLoadListener != null){
                                upLoadListener.OnError(e.getMessage());
                            }
                        },
                        () -> {
                            Log.d("tjl", "收到onComplete");
                            // Resolves to the VillageDisasterCheck overload, deleting that record
                            // from the local database.
                            clearLocalPatrolData(villageDisasterCheck);
                            MyToastUtil.showShort(context,"保存成功");
                            if (upLoadListener != null){
                                upLoadListener.OnSuccess();
                            }
                        }
                );
    }

    /**
     * 开始上传
     * @param context
     */
    public void startUploadMsq(final Context context,
                                    final MsqDisasterCheck msqDisasterCheck,
                                    final UpLoadListener upLoadListener){
        //病害库文件列表
        String allPicListJsonStr = msqDisasterCheck.getAllPicListJsonStr();

        // Same parsing and null behaviour as the other start methods.
        List<RiskCheckFileVo> riskCheckFileVoList = (new Gson()).fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>(){}.getType());
        Gson gson = new Gson();
        final List<RiskCheckFileVo> needUploadList = new ArrayList<>();
        final List<RiskCheckFileVo> noNeedUploadList = new ArrayList<>();

        Observable.concatArray(
                //待上传文件列表
                Observable.create((ObservableEmitter<String> emitter) -> {
                    // Same partition rule. Pending files are stamped with the bridge details
                    // before upload.
                    Log.d("tjl","开始执行observable2:循环上传病害库文件");
                    //挑选出待上传病害库文件
                    List<RiskCheckFileVo> needUploadList0 = riskCheckFileVoList.stream().filter(r -> StrUtil.isEmpty(r.getFileUrl())).collect(Collectors.toList());
                    List<RiskCheckFileVo> noNeedUploadList0 = riskCheckFileVoList.stream().filter(r -> StrUtil.isNotEmpty(r.getFileUrl())).collect(Collectors.toList());
                    needUploadList.addAll(needUploadList0);
                    noNeedUploadList.addAll(noNeedUploadList0);

                    for (int i = 0; i < needUploadList.size(); i++) {
                        RiskCheckFileVo riskCheckFile = needUploadList.get(i);
                        String oldPath = riskCheckFile.getLocalFilePath();
                        String imageLabel = "";
                        int imageType = riskCheckFile.getImageType();
                        // Maps imageType to the label printed on the stamp. Any type outside 1 to
                        // 6 keeps the empty label, so that line of the stamp ends right after its
                        // colon.
                        switch (imageType) {
                            case 1:
                                imageLabel = "正面照";
                                break;
                            case 2:
                                imageLabel = "立面照";
                                break;
                            case 3:
                                imageLabel = "上游情况照";
                                break;
                            case 4:
                                imageLabel = "下游情况照";
                                break;
                            case 5:
                                imageLabel = "左岸路面照";
                                break;
                            case 6:
                                imageLabel = "右岸路面照";
                                break;
                            default:
                        }
                        // Five placeholders are filled in order with bridge name, bridge code,
                        // photo label, current time and user nickname. Example: imageType 3 makes
                        // the third line read 照片部位:上游情况照.
                        String mainTitle="桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s";
                        CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

                        //添加水印
                        Bitmap bitmap = BitmapFactory.decodeFile(oldPath);
                        Bitmap finalBitmap = WaterMark.drawTextToBitmap(context,
                                bitmap,
                                String.format(mainTitle,msqDisasterCheck.getbName(),msqDisasterCheck.getbCode(),imageLabel,DateUtil.now(),user.getuNickname()));
                        Const s = MyApplication.getInstance(context)._const;
                        String saveBitmap = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", finalBitmap);
                        // Replacing the path makes upLoadBhkFile send the stamped file.
                        riskCheckFile.setLocalFilePath(saveBitmap);
                        if (finalBitmap != null && !finalBitmap.isRecycled()) {
                            finalBitmap.recycle();
                        }
                    }
                    Log.d("tjl","待上传文件size："+needUploadList.size());
                    upLoadBhkFile(needUploadList,0,emitter);
                }).subscribeOn(Schedulers.newThread()),

                //保存主巡查记录
                Observable.create((ObservableEmitter<String> emitter)->{
                    Log.d("tjl","开始执行observable3:保存巡查主记录");

                    // Six type groups, each listing newly uploaded files before already uploaded
                    // ones.
                    List<RiskCheckFileVo> zlPicList  = needUploadList.stream().filter(r->r.getImageType() == 1).collect(Collectors.toList());
                    List<RiskCheckFileVo> lsPicList  = needUploadList.stream().filter(r->r.getImageType() == 2).collect(Collectors.toList());
                    List<RiskCheckFileVo> shyqPicList  = needUploadList.stream().filter(r->r.getImageType() == 3).collect(Collectors.toList());
                    List<RiskCheckFileVo> xyyqPicList  = needUploadList.stream().filter(r->r.getImageType() == 4).collect(Collectors.toList());
                    List<RiskCheckFileVo> otherPicList  = needUploadList.stream().filter(r->r.getImageType() == 5).collect(Collectors.toList());
                    List<RiskCheckFileVo> other1PicList  = needUploadList.stream().filter(r->r.getImageType() == 6).collect(Collectors.toList());

                    List<RiskCheckFileVo> zlPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 1).collect(Collectors.toList());
                    List<RiskCheckFileVo> lsPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 2).collect(Collectors.toList());
                    List<RiskCheckFileVo> shyqPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 3).collect(Collectors.toList());
                    List<RiskCheckFileVo> xyyqPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 4).collect(Collectors.toList());
                    List<RiskCheckFileVo> otherPicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 5).collect(Collectors.toList());
                    List<RiskCheckFileVo> other1PicList2  = noNeedUploadList.stream().filter(r->r.getImageType() == 6).collect(Collectors.toList());

                    zlPicList.addAll(zlPicList2);
                    lsPicList.addAll(lsPicList2);
                    shyqPicList.addAll(shyqPicList2);
                    xyyqPicList.addAll(xyyqPicList2);
                    otherPicList.addAll(otherPicList2);
                    other1PicList.addAll(other1PicList2);

                    // Each group goes into its own field: type 1 front, 2 side, 3 upstream, 4
                    // downstream, 5 before, 6 after. A type with no photos is written by fastjson
                    // as the empty list text "[]".
                    msqDisasterCheck.setFrontPic(JSON.toJSONString(zlPicList));
                    msqDisasterCheck.setSidePic(JSON.toJSONString(lsPicList));
                    msqDisasterCheck.setUpstreamPic(JSON.toJSONString(shyqPicList));
                    msqDisasterCheck.setDownstreamPic(JSON.toJSONString(xyyqPicList));
                    msqDisasterCheck.setBeforePic(JSON.toJSONString(otherPicList));
                    msqDisasterCheck.setAfterPic(JSON.toJSONString(other1PicList));

                    String json = JSON.toJSONString(msqDisasterCheck);
                    // Posted as one JSON body. On success the two-stage chain completes and the
                    // local bridge record is deleted.
                    XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate)
                            .upJson(json)
                            .execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>(){
                                @Override
                                protected void onSuccess(Object t) {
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
        ).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        r -> {
                            Log.d("tjl", "收到onNext：" + r);
                            if (StrUtil.equals("observable2",r)){
                            }

                        },
                        e -> {
                            Log.d("tjl", "收到onError：" + e.getMessage());
                            MyToastUtil.showShort(context,"保存失败:" + e.getMessage());
                            if (upLoadListener != null){
                                upLoadListener.OnError(e.getMessage());
                            }
                        },
                        () -> {
                            Log.d("tjl", "收到onComplete");
                            // Resolves to the MsqDisasterCheck overload.
                            clearLocalPatrolData(msqDisasterCheck);
                            MyToastUtil.showShort(context,"保存成功");
                            if (upLoadListener != null){
                                upLoadListener.OnSuccess();
                            }
                        }
                );
    }

    /**
     * 上传病害库文件
     * @param yhMaintainFiles
     * @param index
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles,int index,ObservableEmitter<String> emitter){
        // Uploads files one after another by recursing from each success callback with index + 1,
        // and stops when index reaches the list size. Example with three files: indexes 0, 1 and 2
        // are sent in turn, and the call with index 3 emits and completes. An empty list completes
        // at once.
        if (yhMaintainFiles.size() > index){
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);

            // Sends the file at localFilePath as a multipart part named "file". The progress
            // callback is empty, so no progress is reported.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (written, total, done) -> {

                    })
                    .execute(new TipRequestCallBack<RiskCheckFileVo>() {
                        @Override
                        public void onSuccess(RiskCheckFileVo riskCheckFile) throws Throwable {
                            // Writes the server's URL and name into the same object held in
                            // needUploadList, which is how the save stage gets URLs for newly
                            // uploaded files.
                            lzzPatrolFile.setFileUrl(riskCheckFile.getFileUrl());
                            lzzPatrolFile.setFileName(riskCheckFile.getFileName());

                            // The next upload starts only after this one succeeded, so at most one
                            // upload is in flight at a time.
                            int index0  = index + 1;
                            upLoadBhkFile(yhMaintainFiles,index0,emitter);
                        }
                        @Override
                        public void onError(ApiException e) {
                            // The first failure stops the sequence. Later files are not attempted,
                            // and the stage errors, ending the concat chain.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
        }else {
            // The emitted value is only logged by the subscribers. Completion lets the save stage
            // start.
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    /**
     * Caller callback. For each start call with a non-null listener, at most one of the two
     * methods is called, on the main thread.
     */
    public interface UpLoadListener{
        /**
         * Receives the exception's message text, which the start methods also show in the failure
         * toast.
         */
        public void OnError(String errMsg);

        /**
         * Called after the local record has been deleted and the success toast shown.
         */
        public void OnSuccess();
    }

    /**
     * 删除本地数据
     */
    private void clearLocalPatrolData(GljRoadRiskCheck gljRoadRiskCheck){
        // A null record is skipped. Delete errors are caught and only logged, so the success toast
        // and OnSuccess still follow a failed delete.
        if (gljRoadRiskCheck != null){
            try {
                // deleteData returns an int count that is only logged.
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadRiskCheck.class).deleteData(gljRoadRiskCheck);
                Log.d("tjl","删除主巡查个数"+deleteData);
            } catch (Exception e) {
                Log.d("tjl","删除主巡查失败"+e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除本地数据
     */
    private void clearLocalPatrolData(MsqDisasterCheck msqDisasterCheck){
        // Same as the GljRoadRiskCheck overload, against the MsqDisasterCheck table.
        if (msqDisasterCheck != null){
            try {
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(msqDisasterCheck);
                Log.d("tjl","删除主巡查个数"+deleteData);
            } catch (Exception e) {
                Log.d("tjl","删除主巡查失败"+e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 删除本地数据
     */
    private void clearLocalPatrolData(VillageDisasterCheck villageDisasterCheck){
        // Same as the other overloads, against the VillageDisasterCheck table.
        if (villageDisasterCheck != null){
            try {
                int deleteData = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(villageDisasterCheck);
                Log.d("tjl","删除主巡查个数"+deleteData);
            } catch (Exception e) {
                Log.d("tjl","删除主巡查失败"+e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
