/*
 * Synchronises one patrol record and its local video with the server through two independent
 * flows. The record flow extracts the video's first and last frames as JPEGs and uploads each one
 * whose URL is still empty. It then batch-posts the record's unsynced GPS points and finally posts
 * the whole record. The video flow is a resumable block upload keyed by the file's MD5: the server
 * first reports how many blocks it already holds, then blocks are sent one after another, with
 * byte offsets driving the progress views. When the video flow finishes, it starts the record
 * flow. Both flows share the pawPatrol instance, the isUploadFile flag, fileLength and tipDialog.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.eventbusbean.RefreshVideoPatrolListEvent;
import com.elbetra.feature.videopatrol.view.WaveLoadingView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class VideoUploadFragment extends BaseQMUIFragment {

    @BindView(R.id.video_upload_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.video_upload_percent_tv)
    TextView mTvProgress;
    @BindView(R.id.video_upload_percent_pb)
    QMUIProgressBar mProgressBar;
    @BindView(R.id.upload_record)
    Button mBtnUploadRecord;
    @BindView(R.id.upload_video)
    Button mBtnUploadVideo;
    @BindView(R.id.waveLoading)
    WaveLoadingView waveLoading;
    /**
     * Record passed in through the arguments. It is mutated in place as URLs arrive and
     * re-persisted after each change, so later steps and retries see the URLs already obtained.
     */
    private PawPatrol pawPatrol;
    /**
     * Loading dialog created anew by each reqUploadRecord call. It is dismissed by the final save
     * callbacks or by the error handler of the step chain.
     */
    private QMUITipDialog tipDialog;
    /**
     * Directory under external storage that holds extracted frame JPEGs. Each file is named by the
     * current millisecond time, so repeated extractions do not overwrite each other.
     */
    private String imgLocation = Environment.getExternalStorageDirectory().getAbsolutePath()+ File.separator+"TulianPatrol/yuv"+File.separator+"image";

    /**
     * Puts the record under the "pawPatrol" key, which initContent reads back. The record
     * therefore travels as a Serializable copy, not as the caller's instance.
     */
    public static void showVideoUploadFragment(BaseQMUIFragment myBaseFragment, PawPatrol
            pawPatrol){
        VideoUploadFragment videoUploadFragment = new VideoUploadFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("pawPatrol",pawPatrol);
        videoUploadFragment.setArguments(bundle);
        myBaseFragment.startFragment(videoUploadFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_patrol_upload,null);
        return view;
    }

    @Override
    protected void initContent() {
        // Arguments are expected to be present, as showVideoUploadFragment sets them. Without the
        // key, pawPatrol stays null and the early return below applies.
        if (getArguments().containsKey("pawPatrol")) {
            pawPatrol = (PawPatrol) getArguments().getSerializable("pawPatrol");
        }
        mTitleBar.setTitle("巡检记录同步");
        mTitleBar.setBackClickListener(v -> onBackPressed());
        // With no record, neither button gets a listener, so neither upload can start.
        if (pawPatrol == null) {
            return;
        }
        //上传记录
        mBtnUploadRecord.setOnClickListener(v -> reqUploadRecord(pawPatrol));
        //上传视频
        mBtnUploadVideo.setOnClickListener(v -> {
            // The button toggles between start and pause. Clearing isUploadFile makes
            // reqUploadFile stop before its next block, but a block already in flight still
            // completes. Pressing again calls uploadFile afresh, which asks the server for its
            // finished block count, so the upload resumes from there rather than from zero.
            if (!isUploadFile) {
                mProgressBar.setVisibility(View.VISIBLE);
                mTvProgress.setVisibility(View.VISIBLE);
                uploadFile(pawPatrol);
                mBtnUploadVideo.setText("暂停");
            } else {
                mProgressBar.setVisibility(View.INVISIBLE);
                mTvProgress.setVisibility(View.INVISIBLE);
                isUploadFile = false;
                mBtnUploadVideo.setText("上传视频");
            }
        });

        // A stored video URL means the video was uploaded before, so the wave shows full and the
        // button offers an update. Pressing it still runs uploadFile, where the server's finished
        // flag can end the upload without sending any blocks.
        if(StrUtil.isNotEmpty(pawPatrol.getPpVideoUrl())){
            waveLoading.setPercent(100);
            mBtnUploadVideo.setText("更新数据");
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 100, replacing any existing file at the path. The
     * finally block recycles the bitmap on every path, so callers must not use it afterwards. I/O
     * errors are only printed, and the File object is returned anyway.
     */
    private File saveFile(Bitmap bitmap, String path) {
        File file = new File(path);
        try {
            if (!file.getParentFile().exists()) {
                file.mkdirs();
            }
            // Deleting first means createNewFile below always starts an empty file instead of
            // appending to an old one.
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                file.createNewFile();
                Log.d("tjl", "创建文件:${createNewFile}");
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return file;
    }

    /**
     * Builds three steps and runs them in strict order: start frame, end frame, then GPS track.
     * Each step emits its marker ("1", "2", "3") whether it uploaded something or skipped. Only
     * the "3" marker triggers the record save. An error in any step ends the chain, so later steps
     * and the save are not run.
     */
    private void reqUploadRecord(PawPatrol item){
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.
                Builder.ICON_TYPE_LOADING).setTipWord("同步主记录中...").create();
        tipDialog.show();

        Observable<String> startObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // A start picture URL already set means this step was done on an earlier sync, so
                // it is skipped straight to its marker.
                if (TextUtils.isEmpty(item.getPpStartPicUrl())) {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(item.getPpVideoLocalPath());
                    // Time 0 microseconds requests the first frame of the video.
                    int timUs = 0;
                    Bitmap bitmap = mmr.getFrameAtTime(timUs);
                    if (bitmap != null) {
                        String filename =  System.currentTimeMillis()+ ".jpeg";
                        String filePath =  imgLocation +File.separator+ filename;
                        saveFile(bitmap, filePath);
                        // Sends the JPEG as a multipart part named "file". The progress callback
                        // only logs.
                        PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                                .uploadType(BaseBodyRequest.UploadType.PART)
                                .uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> Log.d("tjl",
                                        "上传文件 bytesWritten=" + bytesWritten + ",contentLength=" + contentLength + ",done=" + done));
                        request.execute(Object.class)
                                .subscribeWith(new TipRequestSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        // The response must carry fileUrl. The URL is stored on
                                        // the record and persisted before emitting, so a later
                                        // retry skips this step even if a following step fails.
                                        JSONObject json = JsonUtil.toJSONObject(o);
                                        if (json.has("fileUrl")) {
                                            item.setPpStartPicUrl(json.optString("fileUrl"));
                                            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().
                                                    getDataBase(PawPatrol.class);
                                            try {
                                                dataBase.updateData(item);
                                            } catch (SQLException e) {
                                                e.printStackTrace();
                                            }
                                            emitter.onNext("1");
                                            emitter.onComplete();
                                        } else {
                                            // A response without fileUrl counts as failure and
                                            // stops the whole chain.
                                            emitter.onError(new IllegalStateException("上传文件失败"));
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        if (e != null) {
                                            emitter.onError(e);
                                            emitter.onComplete();
                                        }
                                    }
                                });
                    } else {
                        // When no frame can be decoded, the step still counts as done without a
                        // picture, and the chain continues.
                        Log.d("tjl","未取到bitmap1");
                        emitter.onNext("1");
                        emitter.onComplete();
                    }
                } else {
                    emitter.onNext("1");
                    emitter.onComplete();
                }
            }
        });

        Observable<String> endObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                if (TextUtils.isEmpty(item.getPpEndPicUrl())) {
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(item.getPpVideoLocalPath());
                    // The duration metadata is in milliseconds. The frame is taken one second
                    // before the end and converted to microseconds. For example, 65000 ms gives
                    // (65000 - 1000) * 1000 = 64,000,000 µs. A video of 1000 ms or less skips this
                    // step with marker "2".
                    Number number = NumberUtil.parseNumber(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
                    long timeUs = 0;
                    if (number.longValue()>1000){
                        timeUs = (number.longValue() - 1000)* 1000 ;
                    }else{
                        Log.d("tjl","时间小于1000");
                        emitter.onNext("2");
                        emitter.onComplete();
                        return;
                    }
                    // OPTION_CLOSEST asks for the frame nearest the given time, not only a sync
                    // frame.
                    Bitmap endBitmap = mmr.getFrameAtTime(timeUs, MediaMetadataRetriever.OPTION_CLOSEST);
                    if (endBitmap != null) {
                        String filename =System.currentTimeMillis() + ".jpeg";
                        String filePath = imgLocation + File.separator+filename;
                        saveFile(endBitmap, filePath);
                        PostRequest postRequest1 = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP)
                                .uploadType(BaseBodyRequest.UploadType.PART)
                                .uploadFile("file", new File(filePath), (bytesWritten, contentLength, done) -> Log.d("tjl",
                                        "上传文件 bytesWritten=" + bytesWritten + ",contentLength=" + contentLength + ",done=" + done));
                        postRequest1.execute(Object.class)
                                .subscribeWith(new TipRequestSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object s) {
                                        JSONObject json = JsonUtil.toJSONObject(s);
                                        if (json.has("fileUrl")) {
                                            item.setPpEndPicUrl(json.optString("fileUrl"));
                                            DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().
                                                    getDataBase(PawPatrol.class);
                                            try {
                                                dataBase.updateData(item);
                                            } catch (SQLException e) {
                                                e.printStackTrace();
                                            }
                                            emitter.onNext("2");
                                            emitter.onComplete();
                                        } else {
                                            emitter.onError(new IllegalStateException("上传文件失败"));
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        if (e != null) {
                                            emitter.onError(e);
                                        }
                                    }
                                });

                    } else {
                        Log.d("tjl","未取到bitmap2");
                        emitter.onNext("2");
                        emitter.onComplete();
                    }
                } else {
                    emitter.onNext("2");
                    emitter.onComplete();
                }
            }
        });

        Observable<String> trackObservable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Track points are sent only while the track JSON URL is empty. Only rows of this
                // patrol whose pgIsUpdate is 0, meaning not yet sent, are queried.
                if (TextUtils.isEmpty(item.getPpTrackJsonUrl())) {
                    DBService dataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance().
                            getDataBase(PawGps.class);
                    List<PawGps> pawGps = dataBaseRepository.
                            queryByColumn("pgPpId",
                                    item.getPpId(), "pgIsUpdate", 0);
                    // With no pending points, the step emits "3" immediately so the record save
                    // still happens.
                    if (pawGps == null || pawGps.size() < 1) {
                        emitter.onNext("3");
                        emitter.onComplete();
                        return;
                    }
                    // All pending points go in a single request as a JSON array.
                    PostRequest gpsRequest = XHttp.post(ServerInfo.SERVER_iot_pawGps_saveBatch)
                            .upJson(new Gson().toJson(pawGps));
                    gpsRequest.execute(Object.class)
                            .subscribeWith(new TipRequestSubscriber<Object>() {
                                @Override
                                protected void onSuccess(Object o) {
                                    try {
                                        // After the batch succeeds, every GPS row of this patrol
                                        // is flagged as sent, so the next sync finds none to send.
                                        // The record is then persisted and the final marker is
                                        // emitted.
                                        dataBaseRepository.updateDataBySQL("UPDATE paw_gps SET pgIsUpdate = 1 WHERE pgPpId = ?",
                                                String.valueOf(item.getPpId()));
                                        DBService dataBase = ZonwiteamDbDataBaseRepository.getInstance().
                                                getDataBase(PawPatrol.class);
                                        dataBase.updateData(item);
                                        emitter.onNext("3");
                                        emitter.onComplete();
                                    } catch (SQLException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ApiException e) {
                                    super.onError(e);
                                    if (e != null) {
                                        emitter.onError(e);
                                        emitter.onComplete();
                                    }
                                }
                            });
                } else {
                    emitter.onNext("3");
                    emitter.onComplete();
                }
            }
        });

        List<Observable<String>> list = new ArrayList<>();
        list.add(startObservable);
        list.add(endObservable);
        list.add(trackObservable);
        // The concatenation subscribes to each step only after the previous one completes. This
        // guarantees both picture URLs are on the item before it is serialised in
        // reqSaveOrUpdateRecord. Subscription runs on the main thread, so the frame extraction in
        // the first two steps runs there as well.
        Observable.concatArray(startObservable, endObservable, trackObservable)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Markers "1" and "2" are ignored. Only the last step's "3" leads to the save
                    // request.
                    if (s instanceof String) {
                        if (TextUtils.equals("3", s)) {
                            reqSaveOrUpdateRecord(item);
                        }
                    }
                }, e -> {
                    // On any step error the user sees a toast and the dialog closes. The record
                    // itself is not posted.
                    MyToastUtil.showShort(getContext(),"上传失败");
                    if (tipDialog != null && tipDialog.isShowing()){
                        tipDialog.dismiss();
                    }
                });
    }

    /**
     * Sets status 1 when the record was saved without a video URL and 2 when it has one, then
     * persists the record locally.
     */
    private void updateRecordUploadStatus(PawPatrol item) {
        if (TextUtils.isEmpty(item.getPpVideoUrl())) {
            item.setUploadStatus(1);
        }else{
            item.setUploadStatus(2);
        }
        DBService dataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance().
                getDataBase(PawPatrol.class);
        try {
            dataBaseRepository.updateData(item);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the server's video URL onto the fragment's own pawPatrol, not onto a passed-in item,
     * and persists it. uploadFile is only called with pawPatrol, so the two are the same object
     * there.
     */
    private void updateVideoUrl2Record(String url) {
        DBService dataBaseRepository = ZonwiteamDbDataBaseRepository.getInstance().
                getDataBase(PawPatrol.class);
        pawPatrol.setPpVideoUrl(url);
        try {
            dataBaseRepository.updateData(pawPatrol);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void reqSaveOrUpdateRecord(PawPatrol item){
        // A distance above 100000 is replaced by 0 before sending. For example, 150000 is sent as
        // 0 while 100000 is kept. The change is made on the item itself, so the local row also
        // stores 0 when updateRecordUploadStatus persists it.
        if(item.getPpDistance() != null && item.getPpDistance() >100000){
            item.setPpDistance(0);
        }
        // The whole record is serialised, including the picture and video URLs gathered earlier,
        // and posted as the JSON body.
        PostRequest postRequest = XHttp.post("" + ServerInfo.SERVER_iot_pawPatrol_saveOrUpdate)
                .upJson(new Gson().toJson(item));
        postRequest.execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        // Tells subscribers to reload the patrol list, then records the upload
                        // status locally.
                        EventBus.getDefault().post(new RefreshVideoPatrolListEvent());
                        //更新记录上传状态
                        updateRecordUploadStatus(item);
                        MyToastUtil.showShort(getContext(), "操作成功");
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Clearing the flag makes any running block loop stop before its next block once the
        // fragment is gone.
        isUploadFile = false;
        super.onDestroy();
    }

    /**
     * True while the block upload is running. It is set inside uploadFile's subscribe body and
     * cleared by pause, completion, error or onDestroy. reqUploadFile checks it before each block.
     */
    boolean isUploadFile = false;
    /**
     * Block size of 10 × 1024 × 1024 = 10,485,760 bytes. It also converts byte offsets to block
     * indexes and the server's finished block count back into a byte offset, so the same value
     * must be used across resumed uploads of one file.
     */
    int partLength = 1024 * 1024 * 10;
    /**
     * Size of the local video, used only for the progress percentage. It keeps its previous value
     * when the record has no local path.
     */
    long fileLength = 0;
    /**
     * Opens the local video, hashes it and sends its metadata to the block-check endpoint. The
     * reply either marks the file complete or gives a count of finished blocks, and the block loop
     * starts from the matching offset. Emitted values are byte offsets as strings, or "done".
     */
    private void uploadFile(PawPatrol item) {
        if (!TextUtils.isEmpty(item.getPpVideoLocalPath())) {
            File file = new File(item.getPpVideoLocalPath());
            fileLength = file.length();
        }
        Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // The same RandomAccessFile is handed through every recursive reqUploadFile call,
                // which seeks it to each block.
                RandomAccessFile randomAccessFile = new RandomAccessFile(item.getPpVideoLocalPath(), "r");
                String fileName = FileUtils.getFileNameFromUrl(item.getPpVideoLocalPath());
                // The MD5 of the entire file identifies the upload on the server, which lets
                // resumed blocks be matched. Computing it reads the whole file on the io thread.
                String fileMD5 = SecureUtil.md5(new File(item.getPpVideoLocalPath()));
                isUploadFile = true;
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("bfMd5", fileMD5);
                jsonObject.put("bfFileName", fileName);
                jsonObject.put("bfFileLength", randomAccessFile.length());
                jsonObject.put("bfSrcPlatform", "glj");
                jsonObject.put("bfPatrolId", item.getPpId());
                jsonObject.put("bfUserId", item.getPpUserId());
                jsonObject.put("bfUserName", item.getPpUserName());
                jsonObject.put("bfOrgId", item.getPpOrgId());
                jsonObject.put("bfOrgName", item.getPpOrgName());
                // The org code comes from the user info cached under "UserInfo", with an empty
                // DetailUser as the fallback.
                DetailUser detailUser = ACache.get("UserInfo").
                        getSerializable("detailUser", new DetailUser());
                jsonObject.put("bfOrgCode", detailUser.getOrg().getoPid());
                PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_checkBlockUpload)
                        .upJson(jsonObject.toString());
                request.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // If the fragment has been detached, nothing further is emitted and no
                        // blocks are sent.
                        if(!isAttachedToActivity()){
                            return;
                        }
                        long startPosition = 0;
                        boolean isJson = JSONUtil.isJson(o.toString());
                        if (isJson){
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                            if (jsonObject.containsKey("blockFile")) {
                                cn.hutool.json.JSONObject blockFile = jsonObject.getJSONObject("blockFile");
                                // bfIsFinish equal to 1 means the server already holds the whole
                                // file. The URL is stored and "done" is emitted without sending
                                // any block.
                                if (blockFile.containsKey("bfIsFinish") && blockFile.getInt("bfIsFinish", 0) == 1) {
                                    //说明服务器上已经有整个文件了，无需再传输
                                    if (blockFile.containsKey("bfUrl") && !TextUtils.isEmpty(blockFile.getStr("bfUrl"))) {
                                        //更新视频地址
                                        updateVideoUrl2Record(blockFile.getStr("bfUrl"));
                                    }

                                    emitter.onNext("done");
                                    emitter.onComplete();
                                    return;
                                }else{
                                    // Otherwise bfOverCount blocks are finished and the upload
                                    // resumes right after them. For example, a count of 3 gives 3
                                    // × 10,485,760 = 31,457,280 bytes. That offset is emitted at
                                    // once so the progress jumps there.
                                    if (blockFile.containsKey("bfOverCount")) {
                                        //从第{bfOverCount}+1块开始传输
                                        int bfOverCount = blockFile.getInt("bfOverCount", 0);
                                        startPosition = bfOverCount*1L*partLength;
                                        emitter.onNext("" + startPosition);
                                    }
                                }
                            }
                        }
                        // When the reply is not JSON or has no blockFile, startPosition stays 0
                        // and the upload starts from the beginning.
                        reqUploadFile(fileMD5,fileName,startPosition,randomAccessFile, emitter);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (e != null) {
                            emitter.onError(e);
                            emitter.onComplete();
                        }
                    }

                    @Override
                    protected boolean isShowLoginExpiredEvent() {
                        return false;
                    }
                });
            }
        });
        // The create body runs on the io thread, and every emission is handled on the main thread
        // so the views can be updated.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if(!isAttachedToActivity()){
                        return;
                    }
                    // "done" finishes the video flow. The position is set to the full length, the
                    // UI is reset, the flag is cleared, and the record flow runs so the saved
                    // record carries the new video URL.
                    if(TextUtils.equals(s,"done")){
                        Log.d("tjl", "上传完成");
                        item.setVideoUploadPosition(fileLength);
                        mProgressBar.setVisibility(View.INVISIBLE);
                        mTvProgress.setVisibility(View.INVISIBLE);
                        waveLoading.setPercent(100);
                        mBtnUploadVideo.setText("上传视频");
                        isUploadFile = false;
                        reqUploadRecord(pawPatrol);
                    }else {
                        try {
                            // Any other value is a byte offset. For example, 20,971,520 of a
                            // 52,428,800-byte file gives 40%. The offset is the start of the block
                            // just accepted, so the bar stays below 100 until "done" arrives.
                            item.setVideoUploadPosition(NumberUtil.parseNumber(s).longValue());
                            //更新进度
                            if (fileLength >0) {
                                // The 1.0f factor makes the division floating point. The cast to
                                // int truncates, so 39.9 shows as 39.
                                double percentF = NumberUtil.parseNumber(s).longValue() * 1.0f
                                        / fileLength * 100.0;
                                int percent = (int) percentF;
                                mProgressBar.setProgress(percent);
                                mTvProgress.setText("上传进度：" + percent + "%");
                                waveLoading.setPercent(percent);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    Log.d("tjl", "uploadFile=$" + s);
                }, e -> {
                    // On error the pause state is restored so the button can start a new attempt,
                    // and the message is shown in a toast.
                    if(!isAttachedToActivity()){
                        return;
                    }
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mTvProgress.setVisibility(View.INVISIBLE);
                    mBtnUploadVideo.setText("上传视频");
                    isUploadFile = false;
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "上传失败:"+e.getMessage());
                    Log.d("tjl", "subscribe=error");
                }, () -> {

                });
    }

    /**
     * Each call reads up to one block from startPosition and posts it with its block index. On
     * success it emits the offset and calls itself with the next offset, so each block starts only
     * after the previous one was accepted. The loop ends on pause, a server finished flag, an
     * offset reaching the file length, or an error.
     */
    private void reqUploadFile(String fileMD5,String fileName,Long startPosition,RandomAccessFile randomAccessFile,ObservableEmitter<String> emitter){
        // The pause check runs only between blocks; a request already sent is not interrupted.
        if(!isUploadFile){
            return;
        }
        try {
            if (startPosition < randomAccessFile.length()) {
                long currentPosition =  startPosition;
                randomAccessFile.seek(currentPosition);
                // A full-size buffer is allocated per block, but the last read can return fewer
                // bytes. copyOf trims to the bytes actually read. For a 25 MiB file, blocks start
                // at 0, 10 and 20 MiB, and the last is 5 MiB with index 2.
                byte[] result = new byte[partLength];
                int s = randomAccessFile.read(result);
                if (s != -1) {
                    PostRequest request = XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_startUpload)
                            .params("bfMd5", fileMD5)
                            .params("bfCurrentIndex", currentPosition/partLength)
                            .uploadFile("file", java.util.Arrays.copyOf(result, s), fileName, (bytesWritten,
                                                                   contentLength, done) -> {});
                    request.execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                        @Override
                        protected void onSuccess(Object o) {
                            boolean isJson = JSONUtil.isJson(o.toString());
                            if (isJson){
                                cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                                if (jsonObject.containsKey("blockFile")) {
                                    cn.hutool.json.JSONObject blockFile = jsonObject.getJSONObject("blockFile");
                                    // The server can report the file complete in any block reply.
                                    // The URL is then stored and the loop ends with "done".
                                    if (blockFile.containsKey("bfIsFinish") && blockFile.getInt("bfIsFinish", 0) == 1) {
                                        //更新视频地址
                                        if (blockFile.containsKey("bfUrl")&& !TextUtils.isEmpty(blockFile.getStr("bfUrl"))) {
                                            //更新视频地址
                                            updateVideoUrl2Record(blockFile.getStr("bfUrl"));
                                        }

                                        emitter.onNext("done");
                                        emitter.onComplete();
                                        return;
                                    }
                                }
                            }

                            // The offset of the block just accepted drives the progress, then the
                            // next block starts one partLength further on.
                            emitter.onNext("" + currentPosition);
                            reqUploadFile(fileMD5, fileName, startPosition + partLength, randomAccessFile,emitter);
                        }

                        @Override
                        public void onError(ApiException e) {
                            super.onError(e);
                            if (e != null) {
                                emitter.onError(e);
                                emitter.onComplete();
                            }
                            MyToastUtil.showShort(getContext(), "上传失败${e?.detailMessage}");
                        }
                    });
                }

            } else {
                // Reaching or passing the file length ends the loop with "done", even if the
                // server never reported the file finished.
                emitter.onNext("done");
                emitter.onComplete();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
