/*
 * Uploads four kinds of locally stored inspection records (GhxmhcBridge, GhxmhcGsd,
 * VillageDisasterCheck and MsqDisasterCheck) to the server, pictures first and the record second.
 * Each start method parses the record's picture-list JSON and splits it into pending files (no
 * server URL) and already uploaded ones. It then chains RxJava observables with concatArray: the
 * first sends pending files one at a time through upLoadBhkFile, and the next groups every file by
 * image type into the record's JSON fields and posts the record. Both stages capture the same two
 * lists, so the save stage relies on the upload stage having run first and having written server
 * URLs into the pending entries. On the main thread, a completed chain deletes the local database
 * row, shows a toast and calls the listener's OnSuccess; an error shows a toast and passes the
 * message to OnError.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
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
import java.util.stream.Collectors;

public class GhxmhcQlUploadUtils {

    /**
     * Filled lazily by getInstance; stays null until the first call.
     */
    public static GhxmhcQlUploadUtils instance;


    /**
     * Builds the instance on the first call and returns that same object on later calls. The class
     * holds no per-upload state, because every start method builds its own lists and observables.
     */
    public static GhxmhcQlUploadUtils getInstance() {
        if (instance == null)
            instance = new GhxmhcQlUploadUtils();
        return instance;
    }


    /**
     * 开始上传桥梁数据：先上传文件，再上传主记录
     */
    public void startUploadQl(Context context, GhxmhcBridge onLinesPatrol, UpLoadListener onlinesListener) {

        // JSON array of every picture of the record, both those already on the server and those
        // still only on the device.
        String allPicListJsonStr = onLinesPatrol.getAllPicListJsonStr();

        // The TypeToken keeps the generic element type that Gson would otherwise lose to erasure.
        // Gson returns null for a null or empty string; the stream call inside observable2 then
        // throws, and Observable.create turns that throw into an error for the subscriber.
        List<RiskCheckFileVo> onLinesPatrolFileList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());


        Gson gson = new Gson();
        //这个保存待上传的文件
        List<RiskCheckFileVo> waitUploadMaintainFile = new ArrayList<>();
        //这里单独保存已上传成功的，文件地址不为空的
        List<RiskCheckFileVo> sucMaintainFile = new ArrayList<>();


        //1.循环上传文件
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> emitter) -> {
            // This body runs only when concatArray subscribes to observable2, on a new thread, so
            // the two lists are still empty when the method returns.
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");

            //筛选出还没上传成功的文件
            List<RiskCheckFileVo> stringStream = onLinesPatrolFileList.stream().filter(m -> StrUtil.isEmpty(m.getFileUrl())).collect(Collectors.toList());

            //再过滤一遍，已经上传成功的文件
            waitUploadMaintainFile.addAll(stringStream);
            // Splits on fileUrl: a null or empty URL means pending, anything else means done, so
            // each entry lands in exactly one list. Example: three pictures, one with a URL, give
            // 2 pending and 1 done.
            sucMaintainFile.addAll(onLinesPatrolFileList.stream().filter(m -> StrUtil.isNotEmpty(m.getFileUrl())).collect(Collectors.toList()));

            // upLoadBhkFile receives this emitter and is the only code that signals it. The lambda
            // returns at once, and the observable stays open until the last upload callback or the
            // first upload error.
            Log.d("tjl", "待上传文件size：" + waitUploadMaintainFile.size());

            // 开始执行递归上传病害
            upLoadBhkFile(waitUploadMaintainFile, 0, emitter);
        }).subscribeOn(Schedulers.newThread());    //observable2执行在新的线程


        //2.保存主记录
        Observable<String> observable3 = Observable.create((ObservableEmitter<String> emitter) -> {
            // concatArray subscribes here only after observable2 completes. By then upLoadBhkFile
            // has set fileUrl and fileName on the pending entries themselves, so
            // waitUploadMaintainFile now holds server URLs.
            Log.d("tjl", "开始执行observable3:保存巡查主记录");


            //这里要把待上传文件和已上传成功的文件拼装一起，放到实体类一起存储

            List<RiskCheckFileVo> qd = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            // Groups by imageType 1, 2 and 3; entries of any other type are left out of all three
            // fields. Example: types [1, 1, 3, 4] give qd 2, zd 0, qt 1, and the type-4 picture is
            // not sent.
            List<RiskCheckFileVo> zd = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qt = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());

            List<RiskCheckFileVo> already_qd = sucMaintainFile.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> already_zd = sucMaintainFile.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> already_qt = sucMaintainFile.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());


            // Within each group, the pictures uploaded in this run come first and the earlier ones
            // follow. Example: new [A] and old [B] of type 1 give qd [A, B].
            qd.addAll(already_qd);
            zd.addAll(already_zd);
            qt.addAll(already_qt);

            // An empty group is serialized as an empty JSON array, so each of the three fields is
            // set on every run.
            onLinesPatrol.setQdzpJson(JSON.toJSONString(qd));
            onLinesPatrol.setZdzpJson(JSON.toJSONString(zd));
            onLinesPatrol.setQtzpJson(JSON.toJSONString(qt));


            // The whole record is serialized with fastjson after the three picture fields are set,
            // so the body carries the grouped URLs.
            String patrolStr = JSON.toJSONString(onLinesPatrol);

            // Posts the record as a JSON body. The response is read as a plain Object and its
            // content is not used; only success or failure matters.
            XHttp.post(ServerInfo.SERVER_ghxmbridgeCollect_saveOrUpdate)
                    .upJson(patrolStr)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            // onNext followed by onComplete lets concatArray move on to
                            // observable4.
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // After the base subscriber's own handling, the error goes to the
                            // emitter, which ends the concat chain. The onComplete that follows
                            // has no effect, because an RxJava emitter ignores signals after a
                            // terminal event.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
            // Runs as soon as the request is started, before any response. It names the newThread
            // worker that ran this lambda.
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());  //observable3执行在新的线程


        //这个运行在新的线程
        Observable<String> observable4 = Observable.create((ObservableEmitter<String> emitter) -> {
            // Emits one fixed marker and completes. It adds a third item to the chain and changes
            // no data.
            Log.d("tjl", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread());



        //observable2、3、4 依次执行，全部完成后进入下游方法
        Observable.concatArray(observable2, observable3,observable4)
                //最终执行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A full run logs the markers observable2, observable3 and observable4 in
                        // that order, each delivered on the main thread.
                        Log.d("tjl", "收到onNext：" + s);
                        StrUtil.equals("observable2", s);
                    }
                }, e -> {
                    // Any stage's error ends the chain, so later stages are never subscribed and
                    // the completion action below does not run. The local row is therefore not
                    // deleted.
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    MyToastUtil.showShort(context,"保存失败:"+e.getMessage());

                    // The listener may be null; the toast is shown either way.
                    if (onlinesListener != null) {
                        onlinesListener.OnError(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        //清除本地数据
                        Log.d("tjl", "收到onComplete");
                       // The local row is deleted only here, after the server accepted the record.
                       clearLocalPatrolData(onLinesPatrol);
                        MyToastUtil.showShort(context,"保存成功");

                        // Called on the main thread because of observeOn above.
                        if (onlinesListener!=null){
                            onlinesListener.OnSuccess();
                        }
                    }
                });
    }

    /**
     * 开始上传数据：先上传文件，再上传主记录
     */
    public void startUploadV2(Context context, GhxmhcGsd onLinesPatrol, UpLoadListener onlinesListener) {

        // Same flow as startUploadQl, for a GhxmhcGsd record; only the save endpoint differs.
        String allPicListJsonStr = onLinesPatrol.getAllPicListJsonStr();

        List<RiskCheckFileVo> onLinesPatrolFileList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());


        Gson gson = new Gson();
        //这个保存待上传的文件
        List<RiskCheckFileVo> waitUploadMaintainFile = new ArrayList<>();
        //这里单独保存已上传成功的，文件地址不为空的
        List<RiskCheckFileVo> sucMaintainFile = new ArrayList<>();


        //1.循环上传文件
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> emitter) -> {
            // As in startUploadQl, the lists are filled only when concatArray subscribes, not when
            // this method runs.
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");

            //筛选出还没上传成功的文件
            List<RiskCheckFileVo> stringStream = onLinesPatrolFileList.stream().filter(m -> StrUtil.isEmpty(m.getFileUrl())).collect(Collectors.toList());

            //再过滤一遍，已经上传成功的文件
            waitUploadMaintainFile.addAll(stringStream);
            // Partition on fileUrl: null or empty means pending, otherwise done.
            sucMaintainFile.addAll(onLinesPatrolFileList.stream().filter(m -> StrUtil.isNotEmpty(m.getFileUrl())).collect(Collectors.toList()));

            Log.d("tjl", "待上传文件size：" + waitUploadMaintainFile.size());

            // 开始执行递归上传病害
            upLoadBhkFile(waitUploadMaintainFile, 0, emitter);
        }).subscribeOn(Schedulers.newThread());    //observable2执行在新的线程


        //2.保存主记录
        Observable<String> observable3 = Observable.create((ObservableEmitter<String> emitter) -> {
            // Reads waitUploadMaintainFile after upLoadBhkFile has filled in the server URLs,
            // which concatArray's ordering guarantees.
            Log.d("tjl", "开始执行observable3:保存巡查主记录");


            //这里要把待上传文件和已上传成功的文件拼装一起，放到实体类一起存储

            List<RiskCheckFileVo> qd = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            // Only image types 1–3 are kept; other types do not reach the three JSON fields.
            List<RiskCheckFileVo> zd = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qt = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());

            List<RiskCheckFileVo> already_qd = sucMaintainFile.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> already_zd = sucMaintainFile.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> already_qt = sucMaintainFile.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());


            // New uploads first, then earlier ones, within each type group.
            qd.addAll(already_qd);
            zd.addAll(already_zd);
            qt.addAll(already_qt);

            onLinesPatrol.setQdzpJson(JSON.toJSONString(qd));
            onLinesPatrol.setZdzpJson(JSON.toJSONString(zd));
            onLinesPatrol.setQtzpJson(JSON.toJSONString(qt));


            String patrolStr = JSON.toJSONString(onLinesPatrol);

            // Same request shape as the bridge upload, sent to the GhxmhcGsd save endpoint.
            XHttp.post(ServerInfo.SERVER_ghxmGsdCollect_saveOrUpdate)
                    .upJson(patrolStr)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            // Completion lets concatArray subscribe to observable4.
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Forwards the failure so the chain stops before observable4 and the
                            // error handler runs.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
            // Logged before the response arrives, since the post is asynchronous.
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());  //observable3执行在新的线程


        //这个运行在新的线程
        Observable<String> observable4 = Observable.create((ObservableEmitter<String> emitter) -> {
            // Fixed marker stage; it completes at once.
            Log.d("tjl", "开始执行observable4");
            emitter.onNext("observable4");
            emitter.onComplete();
        }).subscribeOn(Schedulers.newThread());



        //observable2、3、4 依次执行，全部完成后进入下游方法
        Observable.concatArray(observable2, observable3,observable4)
                //最终执行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Marker strings only; they carry no data.
                        Log.d("tjl", "收到onNext：" + s);
                        StrUtil.equals("observable2", s);
                    }
                }, e -> {
                    // The local GhxmhcGsd row stays in place when any stage fails.
                    Log.d("tjl", "收到onError：" + e.getMessage());
                        MyToastUtil.showShort(context,"保存失败:"+e.getMessage());

                    if (onlinesListener != null) {
                        onlinesListener.OnError(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        //清除本地数据
                        Log.d("tjl", "收到onComplete");
                       // Deletion happens only after every stage completed.
                       clearLocalPatrolData(onLinesPatrol);
                        MyToastUtil.showShort(context,"保存成功");

                        if (onlinesListener!=null){
                            onlinesListener.OnSuccess();
                        }
                    }
                });
    }

    /**
     * 开始上传乡村灾害点数据：先上传文件，再上传主记录
     */
    public void startUploadVillage(Context context, VillageDisasterCheck village, UpLoadListener onlinesListener) {

        // Village variant: pending pictures get a watermark before upload, and the chain has two
        // stages instead of three.
        String allPicListJsonStr = village.getAllPicListJsonStr();

        List<RiskCheckFileVo> onLinesPatrolFileList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());


        Gson gson = new Gson();
        //这个保存待上传的文件
        List<RiskCheckFileVo> waitUploadMaintainFile = new ArrayList<>();
        //这里单独保存已上传成功的，文件地址不为空的
        List<RiskCheckFileVo> sucMaintainFile = new ArrayList<>();


        //1.循环上传文件
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");

            //筛选出还没上传成功的文件
            List<RiskCheckFileVo> stringStream = onLinesPatrolFileList.stream().filter(m -> StrUtil.isEmpty(m.getFileUrl())).collect(Collectors.toList());

            //再过滤一遍，已经上传成功的文件
            waitUploadMaintainFile.addAll(stringStream);
            // Only pending pictures are watermarked below; pictures that already have a URL are
            // left as they are.
            sucMaintainFile.addAll(onLinesPatrolFileList.stream().filter(m -> StrUtil.isNotEmpty(m.getFileUrl())).collect(Collectors.toList()));



            //1.给图片加水印
            for (int j = 0; j < waitUploadMaintainFile.size(); j++) {
                // Entries are changed in place, so the new localFilePath is what upLoadBhkFile
                // later reads.
                RiskCheckFileVo riskCheckFileVo = waitUploadMaintainFile.get(j);
                //本地照片全地址
                String localFilePath = riskCheckFileVo.getLocalFilePath();
                int imageType = riskCheckFileVo.getImageType();


                // Reads the logged-in user cached under "cimsUser" in the "UserInfo" cache and
                // falls back to an empty CimsUser when nothing is stored.
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                //加水印：建制村名称,排查时间,排查人员
                Bitmap markBitmap = WaterMark.drawTextToBitmap(context, BitmapFactory.decodeFile(localFilePath),
                        String.format("建制村名称:%s\n排查时间:%s\n排查人员:%s"
                                , village.getVillage(), DateUtil.now(), cimsUser.getuNickname()));

                Const mConst = MyApplication.getInstance(context)._const;
                // Writes the watermarked bitmap to a new file and returns its path. The upload
                // then sends this new file, not the file at the old path.
                String newPicAbsolutePath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", markBitmap);
                //加完水印的路径保存
                riskCheckFileVo.setLocalFilePath(newPicAbsolutePath);
                // Frees the bitmap's memory once it has been written to disk. The check skips a
                // null result and a bitmap that is already recycled.
                if (markBitmap != null && !markBitmap.isRecycled()) {
                    markBitmap.recycle();
                }
            }

            // The count excludes pictures that already had a URL.
            Log.d("tjl", "待上传文件size：" + waitUploadMaintainFile.size());

            // 开始执行递归上传病害
            upLoadBhkFile(waitUploadMaintainFile, 0, emitter);
        }).subscribeOn(Schedulers.newThread());    //observable2执行在新的线程


        //2.保存主记录
        Observable<String> observable3 = Observable.create((ObservableEmitter<String> emitter) -> {
            // Runs after all watermarked files are uploaded and their entries carry server URLs.
            Log.d("tjl", "开始执行observable3:保存巡查主记录");


            //这里要把待上传文件和已上传成功的文件拼装一起，放到实体类一起存储

            List<RiskCheckFileVo> qd = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> zd = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qt = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
            // Six groups, for types 1 to 6; the lists that follow hold the earlier uploads of the
            // same types.
            List<RiskCheckFileVo> hyl = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> jcbh = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> cdjj = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 6).collect(Collectors.toList());

            List<RiskCheckFileVo> already_qd = sucMaintainFile.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> already_zd = sucMaintainFile.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> already_qt = sucMaintainFile.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> already_hyl = sucMaintainFile.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> already_jcbh = sucMaintainFile.stream().filter(m -> m.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> already_cdjj = sucMaintainFile.stream().filter(m -> m.getImageType() == 6).collect(Collectors.toList());


            // New uploads first, then the earlier ones, in each of the six groups.
            qd.addAll(already_qd);
            zd.addAll(already_zd);
            qt.addAll(already_qt);
            hyl.addAll(already_hyl);
            jcbh.addAll(already_jcbh);
            cdjj.addAll(already_cdjj);

            // Of the six groups, only type 5 is written back, as beforePic; the record's other
            // fields are sent as they already were.
            village.setBeforePic(JSON.toJSONString(jcbh));

            String patrolStr = JSON.toJSONString(village);

            // Posts the village record as JSON; the response content is not read.
            XHttp.post(ServerInfo.SERVER_villagedisastercheck_saveOrUpdate)
                    .upJson(patrolStr)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            // With only two stages, this completion ends the whole chain.
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Ends the chain with the save error; the local row is kept.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
            // Logged right after the request starts, not after it finishes.
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());  //observable3执行在新的线程



        //observable2 和 3 依次执行，完成后进入下游方法
        Observable.concatArray(observable2, observable3)
                //最终执行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // A full run logs observable2 and then observable3.
                        Log.d("tjl", "收到onNext：" + s);
                        StrUtil.equals("observable2", s);
                    }
                }, e -> {
                    // An error from either the upload or the save lands here on the main thread.
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    MyToastUtil.showShort(context,"保存失败:"+e.getMessage());

                    if (onlinesListener != null) {
                        onlinesListener.OnError(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        //清除本地数据
                        Log.d("tjl", "收到onComplete");
                        // Deletes the VillageDisasterCheck row only after the server save
                        // succeeded.
                        clearLocalPatrolData(village);
                        MyToastUtil.showShort(context,"保存成功");

                        if (onlinesListener!=null){
                            onlinesListener.OnSuccess();
                        }
                    }
                });
    }



    /**
     * 开始上传灾害点数据：先上传文件，再上传主记录
     */
    public void startUploadMsq(Context context, MsqDisasterCheck msq, UpLoadListener onlinesListener) {

        // Bridge disaster-check variant: it watermarks with a part label derived from image type
        // and writes all six type groups into separate fields.
        String allPicListJsonStr = msq.getAllPicListJsonStr();

        List<RiskCheckFileVo> onLinesPatrolFileList = new Gson().fromJson(allPicListJsonStr, new TypeToken<List<RiskCheckFileVo>>() {
        }.getType());


        Gson gson = new Gson();
        //这个保存待上传的文件
        List<RiskCheckFileVo> waitUploadMaintainFile = new ArrayList<>();
        //这里单独保存已上传成功的，文件地址不为空的
        List<RiskCheckFileVo> sucMaintainFile = new ArrayList<>();


        //1.循环上传文件
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> emitter) -> {
            Log.d("tjl", "开始执行observable2:循环上传病害库文件");

            //筛选出还没上传成功的文件
            List<RiskCheckFileVo> stringStream = onLinesPatrolFileList.stream().filter(m -> StrUtil.isEmpty(m.getFileUrl())).collect(Collectors.toList());

            //再过滤一遍，已经上传成功的文件
            waitUploadMaintainFile.addAll(stringStream);
            // Partition on fileUrl, as in the other start methods.
            sucMaintainFile.addAll(onLinesPatrolFileList.stream().filter(m -> StrUtil.isNotEmpty(m.getFileUrl())).collect(Collectors.toList()));



            //1.给图片加水印
            for (int j = 0; j < waitUploadMaintainFile.size(); j++) {
                // Mutated in place; after watermarking, localFilePath points to the new file.
                RiskCheckFileVo riskCheckFileVo = waitUploadMaintainFile.get(j);
                //本地照片全地址
                String localFilePath = riskCheckFileVo.getLocalFilePath();


                // 正面照(1)  立面照(2)  上游情况照(3) 下游情况照(4) 左岸路面照(5) 右岸路面照(6)
                String reportStage = "";
                // Turns imageType 1–6 into the part label used in the watermark. Any other value
                // leaves reportStage empty, so the watermark shows a blank part. Example: type 4
                // gives 下游情况照.
                switch (riskCheckFileVo.getImageType()) {
                    case 1:
                        reportStage = "正面照";
                        break;
                    case 2:
                        reportStage = "立面照";
                        break;
                    case 3:
                        reportStage = "上游情况照";
                        break;
                    case 4:
                        reportStage = "下游情况照";
                        break;
                    case 5:
                        reportStage = "左岸路面照";
                        break;
                    case 6:
                        reportStage = "右岸路面照";
                        break;

                }


                // Cached user, or an empty CimsUser when none is stored.
                CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
                //加水印：桥梁名称,桥梁编码,照片部位,排查时间,排查人员
                Bitmap markBitmap = WaterMark.drawTextToBitmap(context, BitmapFactory.decodeFile(localFilePath),
                        String.format("桥梁名称:%s\n桥梁编码:%s\n照片部位:%s\n排查时间:%s\n排查人员:%s"
                                , msq.getbName(),msq.getbCode(),reportStage, DateUtil.now(), cimsUser.getuNickname()));

                Const mConst = MyApplication.getInstance(context)._const;
                // Saves the watermarked copy; its path replaces the original in the entry, so
                // upLoadBhkFile sends this copy.
                String newPicAbsolutePath = FileUtil.saveBitmap("/.rainbowchatx_pro/photo", markBitmap);
                //加完水印的路径保存
                riskCheckFileVo.setLocalFilePath(newPicAbsolutePath);
                // Recycled only after saveBitmap has written it out.
                if (markBitmap != null && !markBitmap.isRecycled()) {
                    markBitmap.recycle();
                }
            }

            // Counts only the pictures still without a URL.
            Log.d("tjl", "待上传文件size：" + waitUploadMaintainFile.size());

            // 开始执行递归上传病害
            upLoadBhkFile(waitUploadMaintainFile, 0, emitter);
        }).subscribeOn(Schedulers.newThread());    //observable2执行在新的线程


        //2.保存主记录
        Observable<String> observable3 = Observable.create((ObservableEmitter<String> emitter) -> {
            // Sees the server URLs that upLoadBhkFile set during the previous stage.
            Log.d("tjl", "开始执行observable3:保存巡查主记录");


            //这里要把待上传文件和已上传成功的文件拼装一起，放到实体类一起存储

            List<RiskCheckFileVo> qd = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            // Types 1–6 each get a group; entries with any other type are not sent.
            List<RiskCheckFileVo> zd = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> qt = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> hyl = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> jcbh = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> cdjj = waitUploadMaintainFile.stream().filter(m -> m.getImageType() == 6).collect(Collectors.toList());

            List<RiskCheckFileVo> already_qd = sucMaintainFile.stream().filter(m -> m.getImageType() == 1).collect(Collectors.toList());
            List<RiskCheckFileVo> already_zd = sucMaintainFile.stream().filter(m -> m.getImageType() == 2).collect(Collectors.toList());
            List<RiskCheckFileVo> already_qt = sucMaintainFile.stream().filter(m -> m.getImageType() == 3).collect(Collectors.toList());
            List<RiskCheckFileVo> already_hyl = sucMaintainFile.stream().filter(m -> m.getImageType() == 4).collect(Collectors.toList());
            List<RiskCheckFileVo> already_jcbh = sucMaintainFile.stream().filter(m -> m.getImageType() == 5).collect(Collectors.toList());
            List<RiskCheckFileVo> already_cdjj = sucMaintainFile.stream().filter(m -> m.getImageType() == 6).collect(Collectors.toList());


            // Pictures uploaded in this run come first, then earlier ones, in each group.
            qd.addAll(already_qd);
            zd.addAll(already_zd);
            qt.addAll(already_qt);
            hyl.addAll(already_hyl);
            jcbh.addAll(already_jcbh);
            cdjj.addAll(already_cdjj);

            // Each of the six groups goes into its own field, in the same type order as the
            // watermark labels: 1 front, 2 side, 3 upstream, 4 downstream, 5 before, 6 after.
            msq.setFrontPic(JSON.toJSONString(qd));
            msq.setSidePic(JSON.toJSONString(zd));
            msq.setUpstreamPic(JSON.toJSONString(qt));
            msq.setDownstreamPic(JSON.toJSONString(hyl));
            msq.setBeforePic(JSON.toJSONString(jcbh));
            msq.setAfterPic(JSON.toJSONString(cdjj));

            // Serialized after all six fields are set.
            String patrolStr = JSON.toJSONString(msq);

            // Posts the bridge disaster-check record; only success or failure is used.
            XHttp.post(ServerInfo.SERVER_bridgemsdisastercheck_saveOrUpdate)
                    .upJson(patrolStr)
                    .execute(Object.class)
                    .subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object response) {
                            // Final stage, so this completion runs the subscriber's completion
                            // action.
                            emitter.onNext("observable3");
                            emitter.onComplete();
                        }

                        @Override
                        public void onError(ApiException e) {
                            // Stops the chain and leaves the local row untouched.
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });
            // Logged before the response, on the newThread worker.
            Log.d("tjl", "保存数据线程=" + Thread.currentThread().getName());
        }).subscribeOn(Schedulers.newThread());  //observable3执行在新的线程



        //observable2 和 3 依次执行，完成后进入下游方法
        Observable.concatArray(observable2, observable3)
                //最终执行在主线程
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        // Expected markers are observable2 and then observable3.
                        Log.d("tjl", "收到onNext：" + s);
                        StrUtil.equals("observable2", s);
                    }
                }, e -> {
                    // Either stage's failure is shown as a toast and passed to the listener.
                    Log.d("tjl", "收到onError：" + e.getMessage());
                    MyToastUtil.showShort(context,"保存失败:"+e.getMessage());

                    if (onlinesListener != null) {
                        onlinesListener.OnError(e.getMessage());
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        //清除本地数据
                        Log.d("tjl", "收到onComplete");
                        // The local row is removed only after the server save.
                        clearLocalPatrolData(msq);
                        MyToastUtil.showShort(context,"保存成功");

                        if (onlinesListener!=null){
                            onlinesListener.OnSuccess();
                        }
                    }
                });
    }

    /**
     * Callback for the start methods; both methods are called on the main thread because of
     * observeOn.
     */
    public interface UpLoadListener {
        /**
         * Called after the record is saved and the local row deletion was attempted.
         */
        void OnSuccess();

        /**
         * Receives the throwable's message, which can be null.
         */
        void OnError(String msg);
    }


    /**
     * 上传病害库文件，多个上传方法公用
     *
     * @param yhMaintainFiles = 要上传的文件列表
     * @param index           = 当前上传的文件下标
     * @param emitter         = 一定要执行，否则不会触发onComplete
     */
    private void upLoadBhkFile(List<RiskCheckFileVo> yhMaintainFiles
            , int index, ObservableEmitter<String> emitter) {
        // Uploads entries one after another: each success calls this method again with index + 1,
        // and index equal to the size ends the stage. Example: two files run index 0, 1, then 2,
        // which emits and completes. An empty list completes at once, without any request.
        if (yhMaintainFiles.size() > index) {
            // The entry is kept so the callback can write the server's URL and name into it.
            RiskCheckFileVo lzzPatrolFile = yhMaintainFiles.get(index);
            //先上传附件
            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                    .uploadType(BaseBodyRequest.UploadType.PART)
                    .uploadFile("file", new File(lzzPatrolFile.getLocalFilePath()), (bytesWritten, contentLength, done) -> {
                    })
                    .execute(new TipRequestCallBack<RiskCheckFileVo>() {
                        // The server's reply is read as a RiskCheckFileVo. Its URL and name are
                        // written into the local entry, and that change is what the save stage
                        // later reads.
                        @Override
                        public void onSuccess(RiskCheckFileVo res) throws Throwable {
                            lzzPatrolFile.setFileUrl(res.getFileUrl());
                            lzzPatrolFile.setFileName(res.getFileName());
                            //这里使用递归调用
                            upLoadBhkFile(yhMaintainFiles, index + 1, emitter);
                        }

                        // The first failed upload ends the stage: files after it are not tried,
                        // and files before it keep their new URLs only in memory.
                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    });

        } else {
            // Reached after the last success or for an empty list; this is the only place that
            // completes observable2.
            emitter.onNext("observable2");
            emitter.onComplete();
        }
    }

    /**
     * 清除本地巡查数据
     */
    private void clearLocalPatrolData(GhxmhcGsd ghxmhcGsd) {
        // A null record is skipped without any database call.
        if (ghxmhcGsd != null) {
            try {
                // deleteData returns the number of rows removed, which is logged. An exception is
                // caught and logged, so a failed delete never reaches the completion action, and
                // the success toast and listener still run.
                int n = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class).deleteData(ghxmhcGsd);
                Log.d("tjl", "删除主巡查个数" + n);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除本地乡村数据
     */
    private void clearLocalPatrolData(VillageDisasterCheck village) {
        // Same deletion logic as for GhxmhcGsd, on the VillageDisasterCheck table.
        if (village != null) {
            try {
                // A failure here is only logged and does not change what the caller reports.
                int n = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(VillageDisasterCheck.class).deleteData(village);
                Log.d("tjl", "删除主巡查个数" + n);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除本地灾害点数据
     */
    private void clearLocalPatrolData(MsqDisasterCheck msq) {
        // Same deletion logic, on the MsqDisasterCheck table.
        if (msq != null) {
            try {
                // Returns the deleted row count; errors are logged and swallowed.
                int n = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(MsqDisasterCheck.class).deleteData(msq);
                Log.d("tjl", "删除主巡查个数" + n);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * 清除本地巡查数据
     */
    private void clearLocalPatrolData(GhxmhcBridge onLinesPatrol) {
        // Same deletion logic, on the GhxmhcBridge table.
        if (onLinesPatrol != null) {
            try {
                // Logged count of deleted rows; an exception is caught so the completion action
                // keeps going.
                int n = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class).deleteData(onLinesPatrol);
                Log.d("tjl", "删除主巡查个数" + n);
            } catch (Exception e) {
                Log.d("tjl", "删除主巡查失败" + e.getMessage());
                e.printStackTrace();
            }
        }
    }
}
