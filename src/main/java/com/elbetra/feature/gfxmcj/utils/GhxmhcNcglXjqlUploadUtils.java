/*
 * Uploads locally stored inspection records to the server: each of the three entry points takes
 * one record, uploads its pending photos one at a time, writes the resulting file lists back onto
 * the record, posts the record as JSON and then deletes the local copy. Each entry point chains
 * RxJava sources with concatArray, so the record is posted only after every photo upload has
 * finished. The sources share two lists: photos still to upload and photos that already carry a
 * server URL. The village and bridge variants first stamp a text watermark onto each pending
 * photo. The caller gets the result through UpLoadListener on the main thread, along with a
 * success or failure toast.
 */
package com.elbetra.feature.gfxmcj.utils;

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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.riskcheck.entity.RiskCheckFileVo;
import com.elbetra.patrolchat.Const;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.warter.WaterMark;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import static java.util.stream.Collectors.toList;

/**
 * 巡查记录上传工具类
 */
public class GhxmhcNcglXjqlUploadUtils {

    /**
     * Creates the shared instance lazily on the first call and returns that same object
     * afterwards; upload state lives in method locals, not in fields, so one instance serves every
     * upload.
     */
    public static GhxmhcNcglXjqlUploadUtils getInstance(){
        if(instance==null){
            instance=new GhxmhcNcglXjqlUploadUtils();
        }
        return instance;
    }

    /**
     * Backing field for getInstance; it stays null until the first call creates the instance.
     */
    public static GhxmhcNcglXjqlUploadUtils instance;


    /**
     * Uploads a GhxmhcNcglYjdb record without watermarking, storing image types 1, 2 and 3 as the
     * start, end and other photo lists. listener may be null, in which case only the toasts report
     * the outcome.
     */
    public void startUploadV2(final Context ctx, final GhxmhcNcglYjdb yjdb, final UpLoadListener listener) {


        // A null or empty JSON string makes Gson return null, so the stream call in the first
        // source throws; Observable.create turns that into an error that reaches the error
        // consumer.
        String allPicListJsonStr = yjdb.getAllPicListJsonStr();
        List<RiskCheckFileVo> fileVoList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());

        final Gson gson = new Gson();
        // Filled by the first source and read by the second; concat runs them in sequence, so the
        // second source sees the lists complete.
        final List<RiskCheckFileVo> yhMaintainFiles = new ArrayList<>();
        // Holds photos that already have a server URL; they are kept as they are and merged back
        // into the saved lists without being uploaded again.
        final List<RiskCheckFileVo> yhMaintainFilesExist = new ArrayList<>();


        // concatArray subscribes to each source only after the previous one completes, so an error
        // in any step skips the later ones, and onComplete fires only after all of them have
        // succeeded.
        Observable.concatArray(

               Observable.<String>create(emitter -> {


                   Log.d("tjl","开始执行observable2:循环上传病害库文件");
                   // StrUtil.isEmpty is true for both null and "", so a photo goes to the upload
                   // list unless it has a non-empty fileUrl. For example, [A type1 no url, B type1
                   // with url, C type2 no url] gives pending [A, C] and existing [B].
                   List<RiskCheckFileVo> collect1 = fileVoList.stream().filter(vo -> StrUtil.isEmpty(vo.getFileUrl())).collect(toList());
                   yhMaintainFiles .addAll(collect1);
                   List<RiskCheckFileVo> collect2 = fileVoList.stream().filter(vo -> StrUtil.isNotEmpty(vo.getFileUrl())).collect(toList());
                   yhMaintainFilesExist.addAll(collect2);

                   Log.d("tjl", "待上传文件size：" + yhMaintainFiles.size());
                   // Starts the sequential upload at index 0; this source completes only when the
                   // recursion in upLoadBhkFile reaches the end of the list or fails.
                   upLoadBhkFile(yhMaintainFiles, 0, emitter);
               })  .subscribeOn(Schedulers.newThread()),
               Observable.create(emitter -> {
                   Log.d("tjl","开始执行observable3:保存巡查主记录");

                   // By now the pending photos carry the URLs that the upload step wrote into
                   // them. Grouping by imageType: continuing the example, type 1 gives [A] and
                   // type 2 gives [C]. Types other than 1 to 3 do not appear in any saved field.
                   List<RiskCheckFileVo> collect1 = yhMaintainFiles.stream().filter(vo -> vo.getImageType()==1).collect(toList());
                   List<RiskCheckFileVo> collect2= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==2).collect(toList());
                   List<RiskCheckFileVo> collect3= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==3).collect(toList());

                   List<RiskCheckFileVo> collect1Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==1).collect(toList());
                   List<RiskCheckFileVo> collect2Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==2).collect(toList());
                   List<RiskCheckFileVo> collect3Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==3).collect(toList());
                   // Newly uploaded photos come first in each group and already-uploaded ones
                   // follow, so the example's type 1 list becomes [A, B].
                   collect1.addAll(collect1Exist);
                   collect2.addAll(collect2Exist);
                   collect3.addAll(collect3Exist);
                   // Each group is stored on the record as a fastjson string, not as a nested
                   // list.
                   yjdb.setStartPhotos(JSON.toJSONString(collect1));
                   yjdb.setEndPhotos(JSON.toJSONString(collect2));
                   yjdb.setOtherPhotos(JSON.toJSONString(collect3));


                   // The whole record, including the three photo strings just set, is serialized
                   // and posted as the request body.
                   String json=JSON.toJSONString(yjdb);
                   XHttp.post(ServerInfo.SERVER_ghxmYjdbCollect_saveOrUpdate)
                           .upJson(json)
                           .execute(Object.class)
                           .subscribeWith(new TipRequestSubscriber<Object>() {

                               @Override
                               protected void onSuccess(Object bool) {

                                   // Completing here lets concat move on to the third source.
                                   emitter.onNext("observable3");
                                   emitter.onComplete();
                               }

                               @Override
                               public void onError(ApiException e) {

                                   // Forwarding the error ends the chain in the error consumer,
                                   // which skips clearLocalPatrolData, so the local record stays
                                   // available for a later attempt.
                                   super.onError(e);
                                   emitter.onError(e);
                                   emitter.onComplete();
                               }
                           });

                   // Logs the thread the source body runs on, which
                   // subscribeOn(Schedulers.newThread()) supplies.
                   Log.d("tjl","保存数据线程="+Thread.currentThread().getName());
               })  .subscribeOn(Schedulers.newThread()),
               Observable.create(emitter -> {
                   // A final step that does no work: it emits one label and completes, and its
                   // completion lets the chain's onComplete fire.
                   Log.d("tjl","开始执行observable4");

                   emitter.onNext("observable4");
                   emitter.onComplete();

               })  .subscribeOn(Schedulers.newThread())
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
           // Every source emits a single string label; here those items are only logged, and the
           // outcome is decided by the error and completion callbacks.
           @Override
           public void accept(Object s) throws Exception {
               Log.d("tjl","收到onNext："+s);

               if(StrUtil.equals("observable2",(String)s)){

               }

           }
       }, new Consumer<Throwable>() {
           @Override
           public void accept(Throwable e) throws Exception {
               // Runs on the main thread because of observeOn, so the toast and listener are
               // called safely from the UI thread; e.getMessage() may be null and is passed on as
               // is.
               Log.d("tjl","收到onError："+e.getMessage());

               MyToastUtil.showShort(ctx,"保存失败:"+e.getMessage());
               if(listener!=null){
                   listener.OnError(e.getMessage());
               }
           }
       }, new Action() {
           @Override
           public void run() throws Exception {
               // The local record is deleted before success is reported, so a record the server
               // has accepted is not offered for upload again.
               Log.d("tjl","收到onComplete");
               clearLocalPatrolData(yjdb);
               MyToastUtil.showShort(ctx,"保存成功");
               if (listener!=null){
                   listener.OnSuccess();
               }
           }
       });

    }

    /**
     * Same flow as startUploadV2 for a VillageDisasterCheck, except that each pending photo is
     * first watermarked with the village name, current time and inspector nickname, and only type
     * 5 photos are written to the record.
     */
    public void startUploadVillage(final Context ctx, final VillageDisasterCheck village, final UpLoadListener listener) {


        String allPicListJsonStr = village.getAllPicListJsonStr();
        List<RiskCheckFileVo> fileVoList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());

        final Gson gson = new Gson();
        final List<RiskCheckFileVo> yhMaintainFiles = new ArrayList<>();
        final List<RiskCheckFileVo> yhMaintainFilesExist = new ArrayList<>();


        Observable.concatArray(

                Observable.<String>create(emitter -> {


                    Log.d("tjl","开始执行observable2:循环上传病害库文件");


                    // Splits the photos by whether fileUrl is empty, as in startUploadV2; only the
                    // pending ones are watermarked and uploaded.
                    List<RiskCheckFileVo> collect1Bef = fileVoList.stream().filter(vo -> StrUtil.isEmpty(vo.getFileUrl())).collect(toList());
                    List<RiskCheckFileVo> collect2Bef = fileVoList.stream().filter(vo -> StrUtil.isNotEmpty(vo.getFileUrl())).collect(toList());

                    yhMaintainFiles .addAll(collect1Bef);
                    yhMaintainFilesExist.addAll(collect2Bef);

                    // Watermarks each pending photo in place within this source's thread, before
                    // any upload starts, so the upload step sends the stamped copies.
                    for (int i = 0; i < yhMaintainFiles.size(); i++) {

                        RiskCheckFileVo riskCheckFileVo = yhMaintainFiles.get(i);
                        String localFilePath = riskCheckFileVo.getLocalFilePath();
                        int typeInt=riskCheckFileVo.getImageType();

                        // Reads the cached logged-in user for every photo and falls back to an
                        // empty CimsUser when none is cached.
                        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                        //水印图片
                        Bitmap bitmap= WaterMark.drawTextToBitmap(ctx,
                                BitmapFactory.decodeFile(localFilePath),
                                String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s",
                                        village.getVillage(),
                                        DateUtil.now(),
                                        cimsUser.getuNickname()));

                        // Relative directory passed to FileUtil.saveBitmap for the watermarked
                        // copies.
                        String photo_dir = "/.rainbowchatx_pro/photo";
                        Const _const = MyApplication.getInstance(ctx)._const;

                        // Replaces localFilePath with the path of the saved watermarked copy; the
                        // original file is left where it was, and the upload step reads the new
                        // path.
                        riskCheckFileVo.setLocalFilePath(FileUtil.saveBitmap(photo_dir, bitmap));//将加上水印的图片保存到本地
                        // The bitmap is no longer needed once it has been saved, so recycling it
                        // here frees its pixel memory before the next photo is decoded.
                        if (bitmap != null && !bitmap.isRecycled()) {//释放bitmap的内存空间
                            bitmap.recycle();
                        }

                    }

                    Log.d("tjl", "待上传文件size：" + yhMaintainFiles.size());
                    // Sequential upload of the watermarked files, starting at index 0.
                    upLoadBhkFile(yhMaintainFiles, 0, emitter);
                })  .subscribeOn(Schedulers.newThread()),
                Observable.create(emitter -> {
                    Log.d("tjl","开始执行observable3:保存巡查主记录");

                    // Groups the photos by types 1 to 6 and merges in the existing ones as in
                    // startUploadV2; only the type 5 group is written onto the record, as its
                    // before picture.
                    List<RiskCheckFileVo> collect1 = yhMaintainFiles.stream().filter(vo -> vo.getImageType()==1).collect(toList());
                    List<RiskCheckFileVo> collect2= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==2).collect(toList());
                    List<RiskCheckFileVo> collect3= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==3).collect(toList());
                    List<RiskCheckFileVo> collect4= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==4).collect(toList());
                    List<RiskCheckFileVo> collect5= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==5).collect(toList());
                    List<RiskCheckFileVo> collect6= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==6).collect(toList());


                    List<RiskCheckFileVo> collect1Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==1).collect(toList());
                    List<RiskCheckFileVo> collect2Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==2).collect(toList());
                    List<RiskCheckFileVo> collect3Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==3).collect(toList());
                    List<RiskCheckFileVo> collect4Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==4).collect(toList());
                    List<RiskCheckFileVo> collect5Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==5).collect(toList());
                    List<RiskCheckFileVo> collect6Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==6).collect(toList());


                    collect1.addAll(collect1Exist);
                    collect2.addAll(collect2Exist);
                    collect3.addAll(collect3Exist);
                    collect4.addAll(collect4Exist);
                    collect5.addAll(collect5Exist);
                    collect6.addAll(collect6Exist);

                    //灾害点施工整治前照片
                    village.setBeforePic(JSON.toJSONString(collect5));

                    // Posts the village record, with the before-picture string just set, to the
                    // village save endpoint; the success and error handling below mirror
                    // startUploadV2.
                    String json=JSON.toJSONString(village);
                    XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate)
                            .upJson(json)
                            .execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {

                                @Override
                                protected void onSuccess(Object bool) {

                                    // Completion ends the last source, so the chain's onComplete
                                    // deletes the local village record.
                                    emitter.onNext("observable3");
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(ApiException e) {

                                    // Forwarding the error leaves the local village record in
                                    // place.
                                    super.onError(e);
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            });

                    Log.d("tjl","保存数据线程="+Thread.currentThread().getName());
                })  .subscribeOn(Schedulers.newThread())
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            // Items are only logged; the outcome comes from the callbacks below.
            @Override
            public void accept(Object s) throws Exception {
                Log.d("tjl","收到onNext："+s);

                if(StrUtil.equals("observable2",(String)s)){

                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Failure path: runs on the main thread, shows a toast and calls the optional
                // listener.
                Log.d("tjl","收到onError："+e.getMessage());

                MyToastUtil.showShort(ctx,"保存失败:"+e.getMessage());
                if(listener!=null){
                    listener.OnError(e.getMessage());
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Success path: deletes the local village record, then reports success.
                Log.d("tjl","收到onComplete");
                clearLocalPatrolData(village);
                MyToastUtil.showShort(ctx,"保存成功");
                if (listener!=null){
                    listener.OnSuccess();
                }
            }
        });

    }
    /**
     * Bridge variant: each pending photo is watermarked with the bridge name, bridge code, photo
     * part, time and inspector, and image types 1 to 6 fill six picture fields on the record.
     */
    public void startUploadMsq(final Context ctx, final MsqDisasterCheck msq, final UpLoadListener listener) {


        String allPicListJsonStr = msq.getAllPicListJsonStr();
        List<RiskCheckFileVo> fileVoList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());

        final Gson gson = new Gson();
        final List<RiskCheckFileVo> yhMaintainFiles = new ArrayList<>();
        final List<RiskCheckFileVo> yhMaintainFilesExist = new ArrayList<>();


        Observable.concatArray(

                Observable.<String>create(emitter -> {


                    Log.d("tjl","开始执行observable2:循环上传病害库文件");


                    // Same split as the other entry points: photos with an empty fileUrl are
                    // uploaded and the rest are kept.
                    List<RiskCheckFileVo> collect1Bef = fileVoList.stream().filter(vo -> StrUtil.isEmpty(vo.getFileUrl())).collect(toList());
                    List<RiskCheckFileVo> collect2Bef = fileVoList.stream().filter(vo -> StrUtil.isNotEmpty(vo.getFileUrl())).collect(toList());

                    yhMaintainFiles .addAll(collect1Bef);
                    yhMaintainFilesExist.addAll(collect2Bef);

                    for (int i = 0; i < yhMaintainFiles.size(); i++) {

                        RiskCheckFileVo riskCheckFileVo = yhMaintainFiles.get(i);
                        String localFilePath = riskCheckFileVo.getLocalFilePath();
                        // Maps imageType to the part label used in the watermark; any value
                        // outside 1 to 6 leaves the label empty.
                        Integer typeInt=riskCheckFileVo.getImageType();
                        String type="";
                        switch (typeInt){

                             case 1:
                                 type="正面照";
                                 break;
                            case 2:
                                type="立面照";
                                break;
                            case 3:
                                type="上游情况照";
                                break;
                            case 4:
                                type="下游情况照";
                                break;
                            case 5:
                                type="左岸路面照";
                                break;
                            case 6:
                                type="右岸路面照";
                                break;
                                default:
                                    break;
                        }

                        // Cached user for the watermark; an empty CimsUser is used when none is
                        // cached.
                        CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                        //水印图片
                        Bitmap bitmap= WaterMark.drawTextToBitmap(ctx,
                                BitmapFactory.decodeFile(localFilePath),
                                String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s",
                                        msq.getbName(),
                                        msq.getbCode(),
                                        type,
                                        DateUtil.now(),
                                        cimsUser.getuNickname()));

                        String photo_dir = "/.rainbowchatx_pro/photo";
                        Const _const = MyApplication.getInstance(ctx)._const;

                        // The path of the watermarked copy replaces the original path, so the
                        // upload step sends the stamped image.
                        riskCheckFileVo.setLocalFilePath(FileUtil.saveBitmap(photo_dir, bitmap));//将加上水印的图片保存到本地
                        // Recycled after saving to free bitmap memory before the next photo.
                        if (bitmap != null && !bitmap.isRecycled()) {//释放bitmap的内存空间
                            bitmap.recycle();
                        }

                    }

                    Log.d("tjl", "待上传文件size：" + yhMaintainFiles.size());
                    // Starts the sequential upload of all pending bridge photos.
                    upLoadBhkFile(yhMaintainFiles, 0, emitter);
                })  .subscribeOn(Schedulers.newThread()),
                Observable.create(emitter -> {
                    Log.d("tjl","开始执行observable3:保存巡查主记录");

                    // Grouped by type and merged with the existing photos, new ones first: 1
                    // front, 2 side, 3 upstream, 4 downstream, 5 before and 6 after, matching the
                    // setters below.
                    List<RiskCheckFileVo> collect1 = yhMaintainFiles.stream().filter(vo -> vo.getImageType()==1).collect(toList());
                    List<RiskCheckFileVo> collect2= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==2).collect(toList());
                    List<RiskCheckFileVo> collect3= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==3).collect(toList());
                    List<RiskCheckFileVo> collect4= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==4).collect(toList());
                    List<RiskCheckFileVo> collect5= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==5).collect(toList());
                    List<RiskCheckFileVo> collect6= yhMaintainFiles.stream().filter(vo -> vo.getImageType()==6).collect(toList());


                    List<RiskCheckFileVo> collect1Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==1).collect(toList());
                    List<RiskCheckFileVo> collect2Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==2).collect(toList());
                    List<RiskCheckFileVo> collect3Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==3).collect(toList());
                    List<RiskCheckFileVo> collect4Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==4).collect(toList());
                    List<RiskCheckFileVo> collect5Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==5).collect(toList());
                    List<RiskCheckFileVo> collect6Exist = yhMaintainFilesExist.stream().filter(vo -> vo.getImageType()==6).collect(toList());


                    collect1.addAll(collect1Exist);
                    collect2.addAll(collect2Exist);
                    collect3.addAll(collect3Exist);
                    collect4.addAll(collect4Exist);
                    collect5.addAll(collect5Exist);
                    collect6.addAll(collect6Exist);

                    msq.setFrontPic(JSON.toJSONString(collect1));
                    msq.setSidePic(JSON.toJSONString(collect2));
                    msq.setUpstreamPic(JSON.toJSONString(collect3));
                    msq.setDownstreamPic(JSON.toJSONString(collect4));
                    msq.setBeforePic(JSON.toJSONString(collect5));
                    msq.setAfterPic(JSON.toJSONString(collect6));

                    // Posts the bridge record, with all six picture strings set, to its save
                    // endpoint.
                    String json=JSON.toJSONString(msq);
                    XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate)
                            .upJson(json)
                            .execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {

                                @Override
                                protected void onSuccess(Object bool) {

                                    // Completion ends the chain, which leads to deleting the local
                                    // bridge record.
                                    emitter.onNext("observable3");
                                    emitter.onComplete();
                                }

                                @Override
                                public void onError(ApiException e) {

                                    // The error stops the chain, and the local bridge record is
                                    // kept.
                                    super.onError(e);
                                    emitter.onError(e);
                                    emitter.onComplete();
                                }
                            });

                    Log.d("tjl","保存数据线程="+Thread.currentThread().getName());
                })  .subscribeOn(Schedulers.newThread())
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            // Items are only logged here.
            @Override
            public void accept(Object s) throws Exception {
                Log.d("tjl","收到onNext："+s);

                if(StrUtil.equals("observable2",(String)s)){

                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // Failure path on the main thread: toast plus optional listener callback.
                Log.d("tjl","收到onError："+e.getMessage());

                MyToastUtil.showShort(ctx,"保存失败:"+e.getMessage());
                if(listener!=null){
                    listener.OnError(e.getMessage());
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                // Deletes the local bridge record, then reports success.
                Log.d("tjl","收到onComplete");
                clearLocalPatrolData(msq);
                MyToastUtil.showShort(ctx,"保存成功");
                if (listener!=null){
                    listener.OnSuccess();
                }
            }
        });

    }
    /**
     * Uploads the list one file at a time by recursion: each success callback starts the next
     * index. With three files the calls go 0, 1, 2, then 3, where 3 > 3 is false, so the emitter
     * completes. Any failure stops the recursion and errors the emitter.
     */
    private void upLoadBhkFile(final List<RiskCheckFileVo> yhMaintainFiles, final int index, ObservableEmitter<String> emitter) {
        if (yhMaintainFiles.size() > index) {
            final RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            // Multipart upload of the file at localFilePath under the form field name "file"; the
            // server's reply is read as a RiskCheckFileVo.
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (written, total, done) -> {
                        //可在此更新界面
                    })
                    .execute(new TipRequestCallBack<RiskCheckFileVo>() {
                        @Override
                        public void onSuccess(RiskCheckFileVo s) throws Throwable {

                            // Writes the returned URL and name into the same object that sits in
                            // the shared list, which is how the save step later sees the uploaded
                            // URLs.
                            lzzPatrolFile.setFileUrl(s.getFileUrl());
                            lzzPatrolFile.setFileName(s.getFileName());

                            //上传改文件成功后，才能直接上传下一个文件
                            upLoadBhkFile(yhMaintainFiles, index + 1, emitter);


                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            // Ends the source with the error, so the files after this index are
                            // not attempted and the record is not posted.
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
            ;
        } else {//文件循环上传完成，发送整个监听
            // Also reached at once for an empty list, so a record with no pending photos goes
            // straight to the save step.
            emitter.onNext("observable2");
            emitter.onComplete();

        }
    }

    /**
     * 清除上上传成功的本地巡查记录数据
     */
    private void clearLocalPatrolData(GhxmhcNcglYjdb yjdb) {

        // A null record is ignored.
        if (yjdb!=null){

            // A failed delete is only logged and not rethrown, so the caller still shows success
            // even if the local record remains.
            try {

                int deletePatrolPerson =
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class).deleteData(yjdb);

                Log.d("tjl","删除主巡查个数" +deletePatrolPerson);
            } catch (Exception e) {

                Log.d("tjl","删除主巡查失败" +e.getMessage());
                e.printStackTrace();
            }

        }
    }

    /**
     * Deletes a MsqDisasterCheck from the local ORM store; null is ignored and exceptions are only
     * logged.
     */
    private void clearLocalPatrolData(MsqDisasterCheck msq) {

        if (msq!=null){

            try {

                int deletePatrolPerson =
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(msq);

                Log.d("tjl","删除主巡查个数" +deletePatrolPerson);
            } catch (Exception e) {

                Log.d("tjl","删除主巡查失败" +e.getMessage());
                e.printStackTrace();
            }

        }
    }

    /**
     * Deletes a VillageDisasterCheck from the local ORM store; null is ignored and exceptions are
     * only logged.
     */
    private void clearLocalPatrolData(VillageDisasterCheck village) {

        if (village!=null){

            try {

                int deletePatrolPerson =
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(village);

                Log.d("tjl","删除主巡查个数" +deletePatrolPerson);
            } catch (Exception e) {

                Log.d("tjl","删除主巡查失败" +e.getMessage());
                e.printStackTrace();
            }

        }
    }




    /**
     * Callback for the upload methods. Both methods are invoked on the main thread, and OnError
     * receives the throwable's message, which may be null.
     */
    public interface UpLoadListener{

        void OnSuccess();

        void OnError(String msg);

    }
}
