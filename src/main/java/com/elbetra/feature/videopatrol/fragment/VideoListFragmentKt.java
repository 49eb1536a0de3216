/*
 * Shows the video segments of one patrol and uploads that patrol to the server. initContent reads
 * the patrol id from the arguments, and loadData fills the list. The upload button runs doUpload.
 * It reloads the patrol and its non-empty segments and chains six steps with
 * Observable.concatArray: chunked segment upload resumed from the server's count, the segment
 * records, start and end frame photos, pending GPS points, and the main record with a locally
 * summed distance. The steps share the patrol, the segment list and the log buffer through fields,
 * and the setUpload helpers update list rows by video index.
 */
package com.elbetra.feature.videopatrol.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.date.DateUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;
import cn.hutool.json.JSONUtil;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.selsatec.android.OpenFileUtil;
import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.BaseBodyRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljproject.view.CustomLinearLayoutManager;
import com.elbetra.feature.videopatrol.entiy.PawChildrenFile;
import com.elbetra.feature.videopatrol.entiy.PawGps;
import com.elbetra.feature.videopatrol.entiy.PawPatrol;
import com.elbetra.feature.videopatrol.eventbusbean.RefreshVideoPatrolListEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.FileUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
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
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class VideoListFragmentKt extends BaseQMUIFragment {
    @BindView(R.id.video_patrol_list_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.video_patrol_list_refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * List of segment rows. The setUpload helpers post their row changes through this view, so
     * those changes are applied on its UI thread.
     */
    @BindView(R.id.video_patrol_list_rv_network)
    RecyclerView mRvListNetwork;
    /**
     * Empty-state view. It is visible from initContent until loadData's result arrives, then shown
     * only when the adapter holds zero rows. A tap on it asks the refresh layout to auto refresh
     * after 50 ms.
     */
    @BindView(R.id.video_patrol_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    /**
     * Log panel, hidden in initContent. showLog still writes the whole log buffer into mTxtLog, so
     * making this view visible is enough to display it.
     */
    @BindView(R.id.video_patrol_list_log_scrollview)
    ScrollView mLogScrollView;
    @BindView(R.id.video_patrol_list_log_txt)
    TextView mTxtLog;
    /**
     * Besides the rows, its text is the only on-screen state of a run. upload_click sets the busy
     * label, and the final success and error handlers of doUpload replace it.
     */
    @BindView(R.id.video_patrol_list_start_upload_btn)
    Button mBtnStartUpload;
    /**
     * Created on the first playback tap in doItemClick and reused after that. Each tap rebinds its
     * play option to the tapped item.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private VideoPatrolRvAdapter mHistoryRvAdapter;
    /**
     * Guard for the whole upload run. canDragBack, onBackPressed, upload_click and doItemClick all
     * check it, so a run cannot be started twice and the page cannot be left or a video opened
     * while one is active.
     */
    private boolean isOnUpload = false;//当前是否在上传中
    /**
     * Patrol key taken from the "ppId" argument. doUpload and loadData refuse to run when it is
     * empty, and the database queries filter on it or on the patrol row loaded with it.
     */
    private String ppId;//请求参数:巡查主键id
    private PawPatrol pawPatrolItem;
    /**
     * One loading dialog shared by the upload steps. Each step dismisses the dialog still showing
     * before it builds its own, and the final handlers of doUpload dismiss whatever remains.
     */
    protected QMUITipDialog tipDialog;
    /**
     * Database row for ppId, loaded by doUpload before the chain starts. Steps 2 to 5 set its
     * photo URLs, distance and upload status and write it back with updateData, so later steps and
     * the JSON of step 5 see those changes.
     */
    private PawPatrol pawPatrol;
    /**
     * Segments sent in this run: rows of the patrol with a positive local size, in the order the
     * pcfVideoIndex query returns. During step 1 each item also carries its file name, MD5, open
     * RandomAccessFile and the server's finished-chunk count.
     */
    List<PawChildrenFile> childrenFiles = new ArrayList<>();
    /**
     * Chunk size of 1,048,576 bytes (1 MiB). It is the read buffer size, the chunkSize sent to the
     * server and the unit of bfOverCount. A count of 3 means the next read starts at byte
     * 3,145,728.
     */
    int partLength = 1024 * 1024;//子视频片段大小
    /**
     * Read offset inside the segment being sent, shared by uploadArrPlus and its chunk callbacks.
     * uploadArrPlus resets it from bfOverCount for each segment. A chunk success that is not final
     * moves it on by partLength.
     */
    Long bytePosition = 0L;//读到的当前位置
    private SureCancelDialog deleteDialog;
    /**
     * Upload log. It is appended from the main thread, the scheduler's workers and network
     * callbacks. StringBuffer synchronizes each append, and showLog prints the whole buffer every
     * time.
     */
    StringBuffer logArr = new StringBuffer();
    /**
     * Folder for the JPEG frames made in steps 2 and 3, under the external storage root.
     */
    private String imgLocation = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "TulianPatrol/yuv" + File.separator + "image";
    /**
     * Built once by loadData from executorService. Step 1 of doUpload and the segment Flowable run
     * on it, so loadData (called from initContent) must have run first. Both methods return early
     * on the same empty-ppId check.
     */
    private Scheduler scheduler;//完成一次子视频上传的线程调度(因为读文件是耗时操作，拖到子线程执行)
    /**
     * Fixed pool of three threads behind scheduler. onDestroy shuts it down.
     */
    private ExecutorService executorService;//scheduler使用的线程池
    /**
     * Subscription of the segment Flowable built in uploadChildrenFile. The error handler of
     * doUpload disposes it so that no further segment is taken after a failure.
     */
    private Disposable subscribe;//完成一次子视频上传的订阅,可在失败时手动中断
    /**
     * pcfVideoIndex of the segment doOnNext took last. The log lines, the setUpload helpers and
     * the error messages of step 1 read it, including from callbacks that finish later.
     */
    private int currentUploadIndex = 0;
    /**
     * Start of step 1 in whole epoch seconds. doFinally uses it for the elapsed-time log line.
     */
    private long videoStartTime = 0L;

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_video_patrol_list, null);
    }

    /**
     * Returns false while isOnUpload is set, so the swipe-back gesture is refused for the whole
     * run.
     */
    @Override
    protected boolean canDragBack() {
        return !isOnUpload;//上传中不可退出
    }

    @Override
    public void onBackPressed() {
        // During an upload the back press only shows a notice with its cancel button hidden. The
        // confirm button just dismisses the notice, so the page stays. Otherwise the base class's
        // normal back handling runs.
        if (isOnUpload) {
            deleteDialog =
                    new SureCancelDialog(getContext(), R.style.Custom_share_Dialog).setTitle("提示")
                            .setTxtSure("确认").setCancelBtnGONE().setTxtCancel("知道了").setContent("正在上传，请等待上传完成后退出！")
                            .setOnSureClickListener(view -> {
                                deleteDialog.dismiss();
                            }).setOnCancleClickListener(view -> {

                            });
            deleteDialog.show();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Sets up the page once the views are bound. It reads the arguments, turns off pull refresh
     * and load-more, attaches an empty adapter with a vertical layout manager, then loads the rows
     * with loadData(true).
     */
    @Override
    protected void initContent() {
        mLogScrollView.setVisibility(View.GONE);
        // getArguments() must be non-null and hold a "ppId" string and a serializable "item". A
        // missing bundle throws here, while a missing id only makes doUpload and loadData refuse
        // later.
        ppId = getArguments().getString("ppId");
        pawPatrolItem = (PawPatrol) getArguments().getSerializable("item");
        mTitleBar.setTitle("视频列表");
        mTitleBar.setBackClickListener(view -> onBackPressed());
        // Over-scroll drag is the only gesture left on. Refresh and load-more are switched off
        // right after it.
        refreshLayout.setEnableOverScrollDrag(true);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableRefresh(false);

        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            refreshLayout.autoRefresh(50);
        });

        mHistoryRvAdapter = new VideoPatrolRvAdapter(getContext(), new ArrayList<>());
        // Row taps do nothing. Playback is reached through each row's play text in bindView.
        mHistoryRvAdapter.setmOnItemClickListener((echoHistoryInfo, view, position) -> {
        });
        // Vertical, not reversed, with vertical scrolling explicitly allowed on this custom
        // manager.
        CustomLinearLayoutManager manager = new CustomLinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        manager.setCanScrollVertically(true);
        mRvListNetwork.setLayoutManager(manager);
        mRvListNetwork.setAdapter(mHistoryRvAdapter);

        // Passing true makes loadData clear the adapter before adding rows and close the refresh
        // indicator afterwards.
        loadData(true);
    }

    /**
     * 点击按钮：开始上传
     */
    @OnClick(R.id.video_patrol_list_start_upload_btn)
    public void upload_click(View view) {
        // ButterKnife binds this to the upload button. A tap while a run is active only shows a
        // toast and starts nothing.
        if (isOnUpload) {
            MyToastUtil.showShort(getContext(), "正在上传，请稍等");
            return;
        }
        MyToastUtil.showShort(getContext(), "开始上传");
        // Set before doUpload starts, so a second tap is refused with a toast. The flag is cleared
        // by the final success or error handler, or when doUpload cannot start.
        isOnUpload = true;
        // The button keeps this busy label until the final success or error handler of doUpload
        // changes it.
        mBtnStartUpload.setText("上传中，请稍等");
        doUpload();
    }

    /**
     * Prints the full log to logcat and posts a setText to mTxtLog, so the text view is changed on
     * the main thread even when called from workers. The posted task reads the buffer when it
     * runs, so it shows every line appended by then.
     */
    private void showLog() {
        Log.d("上传日志", "log:" + logArr.toString());
        if (mTxtLog != null) {
            mTxtLog.post(() -> {
                String s = logArr.toString();
                mTxtLog.setText(s);
            });
        }

    }

    /**
     * 分为以下步骤执行:
     * <p>
     * 1.上传视频分片
     * <p>
     * 1a.批量上传子视频记录
     * <p>
     * 2.上传起点照片(第一个分片的第一帧)
     * <p>
     * 3.上传止点照片(最后一个分片的倒数第一秒，时长需不小于1000毫秒)
     * <p>
     * 4.上传轨迹数据(pawGps数据)
     * <p>
     * 5.计算巡查距离并上传主记录
     */
    private void doUpload() {
        // Precondition: a non-empty ppId. Each early return in this method clears isOnUpload so
        // the button can be tapped again.
        if (StrUtil.isEmpty(ppId)) {
            MyToastUtil.showShort(getContext(), "缺少主键id，无法上传");
            isOnUpload = false;
            return;
        }


        // A separator and a timestamp open a new block. Lines from earlier runs stay in the buffer
        // above it.
        logArr.append("~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~\n");
        logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
        logArr.append("开始获取待上传数据\n");
        showLog();//显示日志

        try {
            // The patrol and its segments are read again here rather than taken from the list, so
            // the run uses what is stored now. Only the first patrol row matching pp_id is used.
            DBService<PawPatrol> dataBase = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawPatrol.class);
            List<PawPatrol> queryByField = dataBase.queryByField("pp_id", this.ppId);
            if (queryByField.isEmpty()) {
                MyToastUtil.showShort(getContext(), "缺少数据，无法上传");
                isOnUpload = false;
                return;
            }
            pawPatrol = queryByField.get(0);
            DBService<PawChildrenFile> db_childrenFiles =
                    ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class);
            List<PawChildrenFile> list = db_childrenFiles.queryAndOrderBy("pcfPpId", pawPatrol.getPpId(),
                    "pcfVideoIndex", true);
            // Rows with a local size of zero or less are dropped, e.g. sizes 0, 2048 and 5000 give
            // two segments. Steps 2 and 3 take the first and last entries of this list for the
            // photos.
            childrenFiles =
                    list.stream().filter(item -> item.getPcfVideoLocalPathSize() > 0).collect(Collectors.toList());

            logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
            logArr.append("获取成功，开始上传，分片数量" + childrenFiles.size() + "\n");
            showLog();//显示日志


        } catch (Exception e) {
            e.printStackTrace();
            MyToastUtil.showShort(getContext(), "查询数据出错:" + e.getMessage());
            isOnUpload = false;
            return;
        }


        // concatArray subscribes each step only after the previous one completes. The first error
        // skips the remaining steps and goes to the error consumer. Every step emits one marker
        // string and completes, and only "observable5" marks the end of the run. The onComplete
        // calls that follow onError in the steps have no effect on these emitters.
        io.reactivex.Observable.concatArray(//

                        //1.上传视频分片(concatArray方法，必须等待当前任务结束后，下一个任务才会开始)
                        io.reactivex.Observable.<String>create(emitter -> {
                            // Step 1 runs on scheduler. It passes its emitter to
                            // uploadChildrenFile, which completes it from the Flowable's doFinally
                            // or fails it from a failing request or Flowable error.
                            Log.d("tjl", "开始执行observable1");
                            videoStartTime = System.currentTimeMillis() / 1000;//记录时间
                            uploadChildrenFile(emitter);
                        }).subscribeOn(scheduler),


                        //1a.批量上传子视频记录
                        io.reactivex.Observable.<String>create(emitter -> {
                                    // Step 1a posts the current segment list, with whatever step 1
                                    // set on each item, under a fresh PawPatrol that holds only
                                    // ppId. The local variable shadows the field, so the field is
                                    // not changed. It is subscribed on the main thread and uses a
                                    // 5 second timeout.
                                    Log.d("tjl", "开始执行observable1a");

                                    String ppId = pawPatrol.getPpId();

                                    PawPatrol pawPatrol = new PawPatrol();
                                    pawPatrol.setPpId(ppId);
                                    pawPatrol.setPawPatrolChildrenFiles(childrenFiles);

                                    String json = new Gson().toJson(pawPatrol);
                                    XHttp.post("" + ServerInfo.SERVER_iot_pawChildrenFile_batchSaveOrUpdateX)//
                                            .upJson(json).timeOut(5 * 1000).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                                                // Any successful response completes step 1a; the
                                                // body is not examined.
                                                @Override
                                                protected void onSuccess(Object o) {
                                                    logArr.append(DateUtil.format(DateUtil.date(),
                                                            "yyyy-MM-dd HH:mm:ss"));
                                                    logArr.append("上传子视频记录成功" + "\n");
                                                    showLog();//显示日志

                                                    emitter.onNext("observable1a");
                                                    emitter.onComplete();
                                                }

                                                
                                                // The base subscriber handles the error first. Then
                                                // the step fails, which ends the chain.
                                                @Override
                                                public void onError(ApiException e) {
                                                    super.onError(e);
                                                    if (null != e) {
                                                        logArr.append(DateUtil.format(DateUtil.date(),
                                                                "yyyy-MM-dd HH:mm:ss"));
                                                        logArr.append("上传子视频记录失败" + e.getDetailMessage() + "\n");
                                                        showLog();//显示日志

                                                        emitter.onError(e);
                                                        emitter.onComplete();
                                                    }
                                                }

                                                @Override
                                                protected boolean isShowLoginExpiredEvent() {
                                                    //不显示登录过期提示
                                                    return false;
                                                }
                                            });

                                })

                                .subscribeOn(AndroidSchedulers.mainThread()),//批量更新/添加

                        //2.上传起点照片(取第一个分片的第一帧)
                        io.reactivex.Observable.<String>create(emitter -> {
                            // Step 2 shows its loading dialog before the skip check, unlike step
                            // 3. The dialog therefore stays up until a later step or the final
                            // handlers dismiss it.
                            if (null != tipDialog && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                            tipDialog = new QMUITipDialog.Builder(getContext())
                                    .setTipWord("上传起点照片中~")
                                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                    .create();
                            tipDialog.show();

                            Log.d("tjl", "开始执行observable2");
                            //如果存在起点照片地址，则跳过
                            if (StrUtil.isNotEmpty(pawPatrol.getPpStartPicUrl())) {
                                emitter.onNext("observable2");
                                emitter.onComplete();
                                return;
                            }

                            // Takes the frame at 0 microseconds of the first segment and releases
                            // the retriever right after. A null frame skips the photo without
                            // failing the run and leaves ppStartPicUrl empty, so a later run tries
                            // again.
                            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                            mmr.setDataSource(childrenFiles.get(0).getPcfVideoLocalPath());
                            Bitmap bitmap = mmr.getFrameAtTime(0);
                            mmr.release();
                            if (null == bitmap) {
                                Log.d("tjl", "未取到bitmap1");
                                emitter.onNext("observable2");
                                emitter.onComplete();
                                return;
                            }
                            // The name is the current epoch millisecond plus ".jpeg" inside
                            // imgLocation. saveFile writes the JPEG and recycles the bitmap. A
                            // write failure throws out of this step, and Observable.create turns
                            // that into onError.
                            String startPicName = System.currentTimeMillis() + ".jpeg";
                            String pathName = imgLocation + File.separator + startPicName;
                            File file = saveFile(bitmap, pathName);

                            // Multipart upload of the single file; the progress callback only
                            // logs.
                            XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART)
                                    .uploadFile("file", file, (bytesWritten, contentLength, done) -> {
                                        Log.d("tjl",
                                                "上传文件 bytesWritten=" + bytesWritten + ",contentLength=" + contentLength
                                                        + ",done=" + done);
                                    }).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                                        @Override
                                        protected void onSuccess(Object o) {
                                            //接口返回成功了
                                            JSONObject jsonObject = JsonUtil.toJSONObject(o);
                                            // The response is read as a JSON object and must
                                            // contain fileUrl. If it does, the URL goes onto
                                            // pawPatrol and into the database; a database error is
                                            // only printed and the step still succeeds. Without
                                            // fileUrl the step fails.
                                            if (jsonObject.has("fileUrl")) {
                                                //上传成功，获取下载url
                                                pawPatrol.setPpStartPicUrl(
                                                        jsonObject.optString("fileUrl"));//上传上来的文件路径
                                                DBService<PawPatrol> dataBase =
                                                        ZonwiteamDbDataBaseRepository.getInstance()
                                                                .getDataBase(PawPatrol.class);
                                                try {
                                                    dataBase.updateData(pawPatrol);//存储到数据库
                                                } catch (SQLException throwables) {
                                                    throwables.printStackTrace();
                                                }

                                                logArr.append(DateUtil.format(DateUtil.date(),
                                                        "yyyy-MM-dd HH:mm:ss"));
                                                logArr.append("上传起点照片成功" + "\n");
                                                showLog();//显示日志

                                                emitter.onNext("observable2");
                                                emitter.onComplete();
                                            } else {
                                                emitter.onError(new IllegalStateException("上传文件失败"));
                                            }
                                        }

                                        
                                        @Override
                                        public void onError(ApiException e) {
                                            super.onError(e);
                                            if (null != e) {
                                                logArr.append(DateUtil.format(DateUtil.date(),
                                                        "yyyy-MM-dd HH:mm:ss"));
                                                logArr.append("上传起点照片失败" + e.getDetailMessage() + "\n");
                                                showLog();//显示日志

                                                emitter.onError(e);
                                                emitter.onComplete();
                                            }
                                        }
                                    });
                        }).subscribeOn(AndroidSchedulers.mainThread()),

                        //3.上传结尾照片(取结束分片的倒数第一秒)
                        io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {
                            // Step 3 makes the end photo from the last segment, one second before
                            // its end. It skips at once, before any dialog, when ppEndPicUrl is
                            // already set.
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                //如果存在结尾照片地址，则跳过
                                if (StrUtil.isNotEmpty(pawPatrol.getPpEndPicUrl())) {
                                    emitter.onNext("observable3");
                                    emitter.onComplete();
                                    return;
                                }

                                if (null != tipDialog && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                tipDialog = new QMUITipDialog.Builder(getContext())
                                        .setTipWord("上传止点照片中~")
                                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                        .create();
                                tipDialog.show();

                                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                                mmr.setDataSource(childrenFiles.get(childrenFiles.size() - 1).getPcfVideoLocalPath());
                                // METADATA_KEY_DURATION is in milliseconds, but getFrameAtTime
                                // below takes microseconds. A 65,000 ms segment gives (65000 -
                                // 1000) * 1000 = 64,000,000 µs. OPTION_CLOSEST picks the frame
                                // nearest that time rather than the nearest sync frame.
                                Long duration = NumberUtil.parseNumber(
                                        mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)).longValue();

                                // Segments shorter than one second, e.g. 800 ms, skip the end
                                // photo without failing. The retriever is released on this path
                                // too.
                                if (duration < 1000) {
                                    mmr.release();
                                    Log.d("tjl", "时间小于1000");
                                    emitter.onNext("observable3");
                                    emitter.onComplete();
                                    return;
                                }
                                //取倒数第一秒
                                Bitmap bitmap = mmr.getFrameAtTime((duration - 1000) * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                                mmr.release();
                                if (null == bitmap) {
                                    Log.d("tjl", "未取到bitmap2");
                                    emitter.onNext("observable3");
                                    emitter.onComplete();
                                    return;
                                }
                                String endPicName = System.currentTimeMillis() + ".jpeg";
                                String pathName = imgLocation + File.separator + endPicName;
                                File file = saveFile(bitmap, pathName);

                                // Upload and response handling match step 2, but the URL goes into
                                // ppEndPicUrl and the step's marker is "observable3".
                                XHttp.post(ServerInfo.SERVER_UPLOAD_FILE_SAP).uploadType(BaseBodyRequest.UploadType.PART)
                                        .uploadFile("file", file, (bytesWritten, contentLength, done) -> {
                                            Log.d("tjl",
                                                    "上传文件 bytesWritten=" + bytesWritten + ",contentLength=" +
                                                            contentLength + ",done=" + done);
                                        }).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                                            @Override
                                            protected void onSuccess(Object o) {
                                                //接口返回成功了
                                                JSONObject jsonObject = JsonUtil.toJSONObject(o);
                                                if (jsonObject.has("fileUrl")) {
                                                    //上传成功，获取下载url
                                                    pawPatrol.setPpEndPicUrl(
                                                            jsonObject.optString("fileUrl"));//上传上来的文件路径
                                                    DBService<PawPatrol> dataBase =
                                                            ZonwiteamDbDataBaseRepository.getInstance()
                                                                    .getDataBase(PawPatrol.class);
                                                    try {
                                                        dataBase.updateData(pawPatrol);//存储到数据库
                                                    } catch (SQLException throwables) {
                                                        throwables.printStackTrace();
                                                    }

                                                    logArr.append(DateUtil.format(DateUtil.date(),
                                                            "yyyy-MM-dd HH:mm:ss"));
                                                    logArr.append("上传止点照片成功" + "\n");
                                                    showLog();//显示日志

                                                    emitter.onNext("observable3");
                                                    emitter.onComplete();
                                                } else {
                                                    emitter.onError(new IllegalStateException("上传文件失败"));
                                                }
                                            }

                                            
                                            @Override
                                            public void onError(ApiException e) {
                                                super.onError(e);
                                                if (null != e) {
                                                    logArr.append(DateUtil.format(DateUtil.date(),
                                                            "yyyy-MM-dd HH:mm:ss"));
                                                    logArr.append("上传止点照片失败" + e.getDetailMessage() + "\n");
                                                    showLog();//显示日志
                                                    emitter.onError(e);
                                                    emitter.onComplete();
                                                }
                                            }
                                        });
                            }
                        }),

                        //4.上传定位数据
                        io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {
                            // Step 4 reads the patrol's GPS rows with pgIsUpdate 0 and posts them
                            // in one request. On success it flags the rows as sent and writes the
                            // patrol row back.
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                                //查询pawGps表数据
                                DBService<PawGps> dataBaseRepository =
                                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);

                                //查询未上传的数据
                                List<PawGps> list = dataBaseRepository.queryByColumn(
                                        "pgPpId", pawPatrol.getPpId(), "pgIsUpdate", 0);

                                // With nothing pending, the step completes at once, before any
                                // dialog is shown.
                                if (list == null || list.size() < 1) {
                                    emitter.onNext("observable4");
                                    emitter.onComplete();
                                    return;
                                }

                                if (null != tipDialog && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                tipDialog = new QMUITipDialog.Builder(getContext())
                                        .setTipWord("上传轨迹数据中~")
                                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                        .create();
                                tipDialog.show();

                                // All pending points are sent as one JSON array with a 5 second
                                // timeout.
                                String json = new Gson().toJson(list);
                                XHttp.post("" + ServerInfo.SERVER_iot_pawGps_saveBatch)//
                                        .upJson(json).timeOut(5 * 1000).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                                            @Override
                                            protected void onSuccess(Object o) {

                                                try {
                                                    //更新定位记录等待上传的标记位
                                                    String sql =
                                                            "UPDATE paw_gps SET pgIsUpdate = 1 WHERE pgPpId =  '" +
                                                                    StrUtil.replace(pawPatrol.getPpId(), "'", "''") + "'";
                                                    // Single quotes in the id are doubled before it is
                                                    // placed inside the quoted SQL literal, e.g. the id
                                                    // a'b becomes 'a''b'. The UPDATE matches on pgPpId
                                                    // alone.
                                                    dataBaseRepository.updateDataBySQL(sql);

                                                    //更新巡查记录
                                                    ZonwiteamDbDataBaseRepository
                                                            .getInstance()
                                                            .getDataBase(PawPatrol.class)
                                                            .updateData(pawPatrol);

                                                    logArr.append(DateUtil.format(DateUtil.date(),
                                                            "yyyy-MM-dd HH:mm:ss"));
                                                    logArr.append("上传轨迹记录成功" + "\n");
                                                    showLog();//显示日志
                                                    emitter.onNext("observable4");
                                                    emitter.onComplete();
                                                } catch (SQLException throwables) {
                                                    throwables.printStackTrace();
                                                }
                                            }

                                            
                                            @Override
                                            public void onError(ApiException e) {
                                                super.onError(e);
                                                if (null != e) {
                                                    logArr.append(DateUtil.format(DateUtil.date(),
                                                            "yyyy-MM-dd HH:mm:ss"));
                                                    logArr.append("上传轨迹记录失败" + e.getDetailMessage() + "\n");
                                                    showLog();//显示日志

                                                    emitter.onError(e);
                                                    emitter.onComplete();
                                                }
                                            }

                                            @Override
                                            protected boolean isShowLoginExpiredEvent() {
                                                //不显示登录过期提示
                                                return false;
                                            }
                                        });
                            }
                        }),

                        //5.上传主记录(处理距离,建议后台处理距离)
                        io.reactivex.Observable.create(new ObservableOnSubscribe<String>() {
                            // Step 5 computes the distance, then posts the whole patrol. On
                            // success it sets the local upload status from the segments' URLs.
                            @Override
                            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                //计算距离
                                try {
                                    // Sums the track over every point of the patrol, sent or not,
                                    // in pgTime order. A failure in this block is only printed and
                                    // leaves the stored ppDistance as it was.
                                    DBService<PawGps> dataBaseRepository =
                                            ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawGps.class);

                                    //按时间顺序查询本次巡查的全部定位数据
                                    List<PawGps> gpsList = dataBaseRepository.queryAndOrderBy("pgPpId", ppId,
                                            "pgTime", true);

                                    //本地计算轨迹距离
                                    int allCount = gpsList.size();
                                    double distanceCountD = 0f;//总长
                                    for (int i = 0; i < allCount; i++) {
                                        // Each point is paired with the next one, so n points give
                                        // n - 1 gaps, and zero or one point gives 0.
                                        int i1 = i + 1;
                                        if (i1 < allCount) {
                                            PawGps pawGps1 = gpsList.get(i);
                                            PawGps pawGps2 = gpsList.get(i1);
                                            // calculateLineDistance returns metres between two
                                            // coordinates; swapping them gives the same distance.
                                            float distance = AMapUtils.calculateLineDistance(//高德api计算两点距离（米）
                                                    new LatLng(//
                                                            pawGps2.getPgLatDouble(),//
                                                            pawGps2.getPgLngDouble()),
                                                    new LatLng(//
                                                            pawGps1.getPgLatDouble(),//
                                                            pawGps1.getPgLngDouble()));
                                            // Only gaps under 100 m are added, e.g. gaps of 40 m,
                                            // 250 m and 30 m give 70 m.
                                            if (distance < 100) {
                                                distanceCountD += distance;//排除不合理的数据(相邻定位误差超过100米)
                                            }
                                        }
                                    }
                                    Log.d("tjl", "巡查距离:" + distanceCountD);

                                    // The cast truncates, e.g. 1234.9 becomes 1234. A total above
                                    // 100,000 m is stored as 0.
                                    int distanceInt = (int) distanceCountD;
                                    if (distanceInt > 100000) {
                                        //距离大于阈值，则设为0
                                        distanceInt = 0;
                                    }
                                    //100km
                                    pawPatrol.setPpDistance(distanceInt);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                //距离大于阈值，则设为0(防止数据波动大的变异数据，100km)
                                if (pawPatrol.getPpDistance() > 100 * 1000) {
                                    // This check also runs when the computation above threw, so a
                                    // value kept from before is capped to 0 when it exceeds 100
                                    // km.
                                    pawPatrol.setPpDistance(0);
                                }

                                if (null != tipDialog && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                tipDialog = new QMUITipDialog.Builder(getContext())
                                        .setTipWord("上传巡查记录中~")
                                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                                        .create();
                                tipDialog.show();

                                // The JSON carries the photo URLs from steps 2 and 3 and the
                                // distance set above.
                                String json = new Gson().toJson(pawPatrol);

                                XHttp.post("" + ServerInfo.SERVER_iot_pawPatrol_saveOrUpdate) //
                                        .upJson(json).timeOut(5 * 1000).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                                            // On success the list page is told to refresh via
                                            // EventBus. Then the status is set: 1 if any segment
                                            // of this run still lacks pcfVideoUrl, 2 when all have
                                            // one. The JSON was built before this change, so the
                                            // new status is written only to the local row here.
                                            @Override
                                            protected void onSuccess(Object o) {
                                                if (null != tipDialog && tipDialog.isShowing()) {
                                                    tipDialog.dismiss();
                                                }

                                                EventBus.getDefault().post(new RefreshVideoPatrolListEvent());//通知刷新视频列表页面

                                                //判断视频条目是否都已有上传地址
                                                if (childrenFiles.stream()
                                                        .filter(item -> StrUtil.isEmpty(item.getPcfVideoUrl()))
                                                        .collect(Collectors.toList()).size() > 0) {
                                                    pawPatrol.setUploadStatus(1);//如果仍然存在为空的item，则state改为未完成
                                                } else {
                                                    pawPatrol.setUploadStatus(2);//视频条目记录数据都上传完时，将当前主条目记录上传状态设置为已完成
                                                }
                                                DBService<PawPatrol> dataBase =
                                                        ZonwiteamDbDataBaseRepository.getInstance()
                                                                .getDataBase(PawPatrol.class);
                                                try {
                                                    dataBase.updateData(pawPatrol);//存储到数据库
                                                } catch (SQLException throwables) {
                                                    throwables.printStackTrace();
                                                }

                                                logArr.append(DateUtil.format(DateUtil.date(),
                                                        "yyyy-MM-dd HH:mm:ss"));
                                                logArr.append("上传主记录成功" + "\n");
                                                showLog();//显示日志
                                                emitter.onNext("observable5");
                                                emitter.onComplete();
                                            }

                                            
                                            // Any error fails the final step after the dialog is
                                            // closed and the message is logged.
                                            @Override
                                            public void onError(ApiException e) {
                                                super.onError(e);
                                                if (null != tipDialog && tipDialog.isShowing()) {
                                                    tipDialog.dismiss();
                                                }

                                                logArr.append(DateUtil.format(DateUtil.date(),
                                                        "yyyy-MM-dd HH:mm:ss"));
                                                logArr.append("上传主记录失败" + e.getDetailMessage() + "\n");
                                                showLog();//显示日志

                                                emitter.onError(e);
                                                emitter.onComplete();
                                            }

                                            @Override
                                            protected boolean isShowLoginExpiredEvent() {
                                                //不显示登录过期提示
                                                return false;
                                            }
                                        });
                            }
                        })

                )

                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    // The chain is subscribed and observed on the main thread, so these handlers
                    // touch views directly. Steps with their own subscribeOn still run on that
                    // thread.
                    @Override
                    public void accept(String s) throws Exception {
                        Log.d("tjl", "收到onNext：" + s);
                        // Markers of the earlier steps are only logged. Step 5's marker ends the
                        // run with a toast, clears isOnUpload and sets the success label.
                        if (StrUtil.equals(s, "observable5")) {
                            //一切完毕，此处给出提示


                            MyToastUtil.showShort(getContext(), "上传成功!");

                            logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                            logArr.append("~~~~~~~~~~上传完毕，请等待后台识别~~~~~~~~~~\n");
                            showLog();//显示日志

                            isOnUpload = false;
                            mBtnStartUpload.setText("上传成功");

                            if (null != tipDialog && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }


                        }
                    }
                }, new Consumer<Throwable>() {
                    // On any failure the segment Flowable is disposed so no further segment
                    // starts, and all open segment files are closed. Then the message is toasted
                    // and the busy flag and button are reset so the run can be retried. URLs
                    // already stored stay in the database.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (null != subscribe && !subscribe.isDisposed()) {
                            subscribe.dispose();
                            Log.d("tjl", "发射器取消订阅");
                        }
                        closeRandomAccessFiles();
                        Log.d("tjl", "收到onError：" + throwable.getMessage());


                        if (throwable instanceof ApiException) {
                            ApiException apiException = (ApiException) throwable;
                            MyToastUtil.showShort(getContext(), "上传失败:" + apiException.getMessage());
                        } else {
                            MyToastUtil.showShort(getContext(), "上传失败:" + throwable.getMessage());
                        }

                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        isOnUpload = false;
                        mBtnStartUpload.setText("上传失败，请重试");
                    }
                }, new Action() {
                    // Completion only closes a dialog that is still showing; success handling is
                    // in onNext.
                    @Override
                    public void run() throws Exception {
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Log.d("tjl", "收到onComplete");
                    }
                }

        );
    }

    /**
     * 分段上传视频分片
     */
    private void uploadChildrenFile(ObservableEmitter<String> emitter) {
        // The emitter here is step 1's. Segments are taken one at a time: each is hashed, opened
        // and checked with checkBlockUpload, and unfinished ones go through uploadArrPlus.
        try {
            Log.d("tjl", "准备发射，size:" + childrenFiles.size());

            // Emits every segment in list order. BUFFER queues them all, so none is dropped while
            // doOnNext is busy. Inside this anonymous class the name emitter is the Flowable's
            // emitter, while the lambdas below use step 1's.
            this.subscribe = Flowable.create(new FlowableOnSubscribe<PawChildrenFile>() {
                        @Override
                        public void subscribe(FlowableEmitter<PawChildrenFile> emitter) throws Exception {
                            for (int i = 0; i < childrenFiles.size(); i++) {
                                PawChildrenFile pawChildrenFile = childrenFiles.get(i);
                                emitter.onNext(pawChildrenFile);
                                Log.d("tjl", "发射索引:" + pawChildrenFile.getPcfVideoIndex());
                            }
                            emitter.onComplete();

                        }
                    }, BackpressureStrategy.BUFFER).subscribeOn(scheduler).observeOn(scheduler)

                    .doOnNext(pawChildrenFile -> {
                        // Runs on a scheduler worker for one item at a time. This field is
                        // overwritten for each segment and read later by that segment's request
                        // callbacks.
                        currentUploadIndex = pawChildrenFile.getPcfVideoIndex();

                        Log.d("tjl", "当前执行索引：" + currentUploadIndex);

                        // Marks the matching row as uploading at 0 percent and scrolls to it.
                        setUploadStart(currentUploadIndex);
                        logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                        logArr.append("上传索引:" + currentUploadIndex + "\n");

                        showLog();//显示日志

                        //分片md5
                        String md5 = SecureUtil.md5(new File(pawChildrenFile.getPcfVideoLocalPath()));
                        //分片名称
                        String fileName = FileUtils.getFileNameFromUrl(pawChildrenFile.getPcfVideoLocalPath());
                        //读取随机读取文件(分片)
                        RandomAccessFile randomAccessFile =
                                new RandomAccessFile(pawChildrenFile.getPcfVideoLocalPath(), "r");

                        // The hex MD5 of the whole file identifies the segment to the server as
                        // bfMd5. The read-only stream stays on the item so uploadArrPlus can read
                        // from it and closeRandomAccessFiles can close it.
                        pawChildrenFile.setFileName(fileName);//set分片文件名
                        pawChildrenFile.setMd5(md5);//set分片文件md5
                        pawChildrenFile.setRandomAccessFile(randomAccessFile);//set分片文件随机流

                        // Metadata for checkBlockUpload: hash, name, byte length, a source value,
                        // the patrol id, and the user and organization of the patrol.
                        JSONObject params = new JSONObject();
                        params.put("bfMd5", md5);//文件哈希值
                        params.put("bfFileName", fileName);//文件文件名;
                        params.put("bfFileLength", randomAccessFile.length());//文件字节长度
                        params.put("bfSrcPlatform", "glj");//接入平台标识
                        params.put("bfPatrolId", pawChildrenFile.getPcfPpId());//对应巡查主记录Id
                        params.put("bfUserId", pawPatrol.getPpUserId());//巡查员id
                        params.put("bfUserName", pawPatrol.getPpUserName());//巡查员name
                        params.put("bfOrgId", pawPatrol.getPpOrgId());//隶属组织机构ID
                        params.put("bfOrgName", pawPatrol.getPpOrgName());//隶属组织机构Name
                        // The cached user is needed only when the patrol has no ppOrgParentId. A
                        // new DetailUser is the default when nothing is cached under that key.
                        DetailUser detailUser = ACache.get("UserInfo")
                                .getSerializable("detailUser", new DetailUser());

                        params.put("bfOrgCode",
                                StrUtil.isNotEmpty(pawPatrol.getPpOrgParentId()) ? pawPatrol.getPpOrgParentId() :
                                        detailUser.getOrg().getoPid());//PawPatrol对应的orgCode

                        Log.d("tjl", "当前线程名称0=" + Thread.currentThread().getName());

                        // Asks the server how far this segment got, with 3 second read and connect
                        // timeouts. The answer decides between storing an existing URL and sending
                        // the remaining chunks.
                        XHttp.post("" + ServerInfo.SERVER_UPLOAD_FILE_checkBlockUpload)//
                                .upJson(params.toString())//
                                .readTimeOut(3 * 1000)//
                                .connectTimeout(3 * 1000)//
                                .threadType("executeInThread")//
                                .execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {

                                    
                                    @Override
                                    protected void onSuccess(Object o) {
                                        Log.d("tjl", "返回结果checkBlockUpload=" + Thread.currentThread().getName());

                                        // Stops handling the answer once the fragment is no longer
                                        // attached to an activity.
                                        if (!isAttachedToActivity()) {
                                            return;
                                        }
                                        // blockFile carries bfIsFinish and bfOverCount, the count
                                        // of chunks already received. Both read as 0 when absent,
                                        // so a segment the server has not seen starts at chunk 0.
                                        if (JSONUtil.isJson(o.toString())) {
                                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(o);
                                            cn.hutool.json.JSONObject blockFile = jsonObject.getJSONObject("blockFile");
                                            int isFinish = blockFile.getInt("bfIsFinish", 0);//是否完成
                                            int count = blockFile.getInt("bfOverCount", 0);//已完成计次(每1024*1024，定位进度)

                                            pawChildrenFile.setBfOverCount(count);
                                            logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                                            logArr.append("上传索引:" + currentUploadIndex +
                                                    ",checkBlockUpload调用成功,isFinish=" + isFinish + ",bfOverCount=" +
                                                    count + "\n");

                                            showLog();//显示日志

                                            // With bfIsFinish 1 and a non-empty bfUrl, the URL is
                                            // stored on the item and in the database and the row
                                            // is marked done. No bytes are sent.
                                            if (isFinish == 1) {
                                                if (blockFile.containsKey("bfUrl") &&
                                                        !TextUtils.isEmpty(blockFile.getStr("bfUrl"))) {

                                                    String url = blockFile.getStr("bfUrl");
                                                    pawChildrenFile.setPcfVideoUrl(url);

                                                    //上传成功，存储到数据库
                                                    DBService<PawChildrenFile> db_childrenFiles =
                                                            ZonwiteamDbDataBaseRepository.getInstance()
                                                                    .getDataBase(PawChildrenFile.class);
                                                    try {
                                                        db_childrenFiles.updateData(pawChildrenFile);
                                                    } catch (SQLException throwables) {
                                                        throwables.printStackTrace();
                                                    }

                                                    setUploadOk(currentUploadIndex);//处理界面上传状态

                                                    showLog();//显示日志

                                                }

                                            } else {
                                                //文件尚未上传完毕，调用upload上传剩余未上传
                                                uploadArrPlus();
                                            }
                                        }

                                    }

                                    // Sends the rest of the segment from chunk bfOverCount on. It
                                    // uses the stream, hash and name that doOnNext stored on the
                                    // item.
                                    private void uploadArrPlus() {
                                        // A chunk's onError sets it to 1. Each loop pass checks it
                                        // first, so no further chunk is read once a failure has
                                        // been seen.
                                        AtomicInteger isErr = new AtomicInteger(0);//是否已经爆Error

                                        int bfOverCount = pawChildrenFile.getBfOverCount();
                                        RandomAccessFile randomAccessFile = pawChildrenFile.getRandomAccessFile();
                                        String md5 = pawChildrenFile.getMd5();
                                        String fileName = pawChildrenFile.getFileName();

                                        //读开始位置=记录次数*片段大小
                                        bytePosition = (long) bfOverCount * partLength;

                                        // The start offset is bfOverCount * partLength, e.g. 2
                                        // gives 2,097,152 bytes. The cast to long applies before
                                        // the multiplication, so the product is computed in long.
                                        try {
                                            //分段上传
                                            int count = (int) Math.ceil(
                                                    (double) randomAccessFile.length() / (double) partLength);

                                            // count is the number of chunks in the file, e.g.
                                            // 2,500,000 bytes give ceil(2,500,000 / 1,048,576) =
                                            // ceil(2.38) = 3.
                                            for (int i = bfOverCount; i <= count; i++) {

                                                if (isErr.get() == 1) {
                                                    //上传出错
                                                    Log.d("tjl", "发现爆err，break掉for循环");
                                                    return;
                                                }

                                                //分段读取数据
                                                randomAccessFile.seek(bytePosition);//文件指针的位置，从这里开始读字节
                                                // Each pass seeks to bytePosition and reads into a
                                                // fresh 1 MiB buffer. read returns the bytes read:
                                                // fewer on the last chunk, e.g. 2,500,000 - 2 *
                                                // 1,048,576 = 402,848, and -1 at the end of the
                                                // file, when nothing is sent.
                                                byte[] partData = new byte[partLength];

                                                int partRead = randomAccessFile.read(partData);
                                                if (partRead != -1) {//到达文件末尾则返回-1

                                                    logArr.append(DateUtil.format(DateUtil.date(),
                                                            "yyyy-MM-dd HH:mm:ss"));
                                                    logArr.append("上传索引:" + currentUploadIndex + ",当前bfCurrentIndex" +
                                                            bytePosition / partLength + "\n");
                                                    // Progress is the share of bytes before this chunk,
                                                    // rounded to a whole percent: offset 1,048,576 of
                                                    // 2,500,000 gives 41.94, shown as 42.
                                                    setUploadProgress(currentUploadIndex,
                                                            NumberUtil.round((bytePosition * 100.0) / (double) randomAccessFile.length(), 0).intValue());

                                                    showLog();//显示日志


                                                    // Sends one chunk with its index bytePosition /
                                                    // partLength, the chunk size and the segment hash,
                                                    // using 10 second timeouts. Arrays.copyOf trims the
                                                    // buffer to partRead bytes, so a short last chunk is
                                                    // not padded with zeros.
                                                    XHttp.post("" + ServerInfo.SERVER_UPLOAD_FILE_startUpload)//
                                                            .readTimeOut(10 * 1000)//
                                                            .connectTimeout(10 * 1000)//
                                                            .threadType("executeInThread")//
                                                            .params("bfMd5", md5)//
                                                            .params("bfCurrentIndex", bytePosition / partLength)//
                                                            .params("chunkSize", partLength)//
                                                            .uploadFile("file", java.util.Arrays.copyOf(partData, partRead), fileName, (bytesWritten,
                                                                                                     contentLength, done) -> {
                                                            }).execute(Object.class).subscribeWith(new TipRequestSubscriber<Object>() {
                                                                @Override
                                                                protected void onSuccess(Object o) {

                                                                    // A final-chunk answer has bfIsFinish 1 and a
                                                                    // non-empty bfUrl. The URL is then stored on the
                                                                    // item and in the database, and the row is marked
                                                                    // done.
                                                                    if (JSONUtil.isJson(o.toString())) {

                                                                        cn.hutool.json.JSONObject jsonObject =
                                                                                JSONUtil.parseObj(o);

                                                                        if (jsonObject.containsKey("blockFile")) {
                                                                            cn.hutool.json.JSONObject jsonObjectFile =
                                                                                    jsonObject.getJSONObject("blockFile");//文件信息
                                                                            if (jsonObjectFile.containsKey("bfIsFinish")) {
                                                                                int isFinish =
                                                                                        jsonObjectFile.getInt(
                                                                                                "bfIsFinish", 0);
                                                                                if (isFinish == 1) {
                                                                                    if (jsonObjectFile.containsKey(
                                                                                            "bfUrl") &&
                                                                                            !TextUtils.isEmpty(
                                                                                                    jsonObjectFile.getStr(
                                                                                                            "bfUrl"))) {
                                                                                        String url =
                                                                                                jsonObjectFile.getStr(
                                                                                                        "bfUrl");//文件存储地址

                                                                                        pawChildrenFile.setPcfVideoUrl(
                                                                                                url);

                                                                                        //上传成功，存储到数据库
                                                                                        DBService<PawChildrenFile> db_childrenFiles =
                                                                                                ZonwiteamDbDataBaseRepository.getInstance()
                                                                                                        .getDataBase(PawChildrenFile.class);


                                                                                        logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                                                                                        logArr.append("上传索引:" + currentUploadIndex + ",上传成功，url=" + url + "\n");

                                                                                        showLog();//显示日志


                                                                                        try {
                                                                                            db_childrenFiles.updateData(pawChildrenFile);
                                                                                        } catch (SQLException throwables) {
                                                                                            throwables.printStackTrace();
                                                                                        }

                                                                                        setUploadOk(currentUploadIndex);//处理界面上传状态
                                                                                        showLog();//显示日志
                                                                                    }
                                                                                } else {
                                                                                    // Not finished yet, so the offset moves one chunk
                                                                                    // ahead and the stream is positioned there, e.g.
                                                                                    // from 1,048,576 to 2,097,152.
                                                                                    try {
                                                                                        //根据当前位置计算下一段的读取位置
                                                                                        bytePosition =
                                                                                                bytePosition + partLength;//读开始位置偏移
                                                                                        randomAccessFile.seek(bytePosition);//读取文件指针的位置

                                                                                        logArr.append(DateUtil.format(DateUtil.date(),
                                                                                                "yyyy-MM-dd HH:mm:ss"));
                                                                                        logArr.append("上传索引:" + currentUploadIndex + ",当前上传成功，上传下一段byte\n");

                                                                                        showLog();//显示日志


                                                                                    } catch (IOException e) {
                                                                                        e.printStackTrace();
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }

                                                                
                                                                // A failed chunk stops the loop through isErr and
                                                                // marks the row failed. It also fails step 1 unless
                                                                // that emitter is already disposed, which ends the
                                                                // chain.
                                                                @Override
                                                                public void onError(ApiException e) {
                                                                    super.onError(e);
                                                                    isErr.set(1);//立即熔断上传(视为上传失败)


                                                                    setUploadError(currentUploadIndex);//处理界面上传状态
                                                                    logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                                                                    logArr.append("上传索引:" + currentUploadIndex + ",startUpload调用失败" + e.getDetailMessage() + "\n");


                                                                    showLog();//显示日志
                                                                    if (!emitter.isDisposed()) {
                                                                        emitter.onError(new Throwable(
                                                                                "第" + currentUploadIndex + "片" + "startUpload调用失败" + e.getDetailMessage()));
                                                                    }
                                                                    emitter.onComplete();

                                                                }
                                                            });
                                                }
                                            }
                                        } catch (Exception e) {
                                            // Any exception while reading the segment or sending a
                                            // chunk, such as an IOException from seek or read,
                                            // fails step 1.
                                            emitter.onError(new Throwable(
                                                    "第" + currentUploadIndex + "片" + "uploadByteArray方法调用失败" + e.getMessage()));
                                            emitter.onComplete();
                                        }
                                    }

                                    
                                    // A failed checkBlockUpload marks the row failed. It also
                                    // fails step 1, unless step 1 has already ended.
                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);

                                        Log.d("tjl", "返回error:checkBlockUpload=" + Thread.currentThread().getName());

                                        setUploadError(currentUploadIndex);//处理界面上传状态

                                        logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                                        logArr.append("上传索引:" + currentUploadIndex + ",checkBlockUpload调用失败" + e.getDetailMessage() + "\n");

                                        showLog();//显示日志
                                        if (!emitter.isDisposed()) {
                                            emitter.onError(new Throwable("checkBlockUpload调用失败" + e.getDetailMessage()));
                                        }
                                        emitter.onComplete();
                                    }

                                    @Override
                                    protected boolean isShowLoginExpiredEvent() {
                                        //不显示登录过期提示
                                        return false;
                                    }
                                });

                        // The worker sleeps for one second after starting this segment's check
                        // request, which delays the next segment by that much.
                        Thread.sleep(1000);//休眠1秒
                        Log.d("tjl", "doOnNext1休眠结束");
                    }).unsubscribeOn(scheduler).
                    observeOn(AndroidSchedulers.mainThread())
                    .doFinally(

                            () -> {

                                // doFinally runs once the Flowable ends or is cancelled. It runs
                                // on the main thread because of the observeOn before it, and these
                                // lines log which thread that is.
                                Log.d("tjl", "doFinally方法:当前线程名称=" + Thread.currentThread().getName());
                                Log.d("tjl", "doFinally方法:当前线程是否是主线程=" + (Thread.currentThread() == getContext().getMainLooper().getThread()));

                                Log.d("tjl", "doFinally结束任务");
                                // A step 1 that already failed is not reported as successful.
                                if (emitter.isDisposed()) {
                                    return;
                                }
                                // On this path the segment files are closed here. After a failure,
                                // the error handler of doUpload closes them.
                                closeRandomAccessFiles();
                                logArr.append(DateUtil.format(DateUtil.date(), "yyyy-MM-dd HH:mm:ss"));
                                logArr.append("视频片段上传完成,上传成功\n");
                                // Elapsed whole seconds since videoStartTime, e.g. a start at
                                // 1,000 s and an end at 1,125 s logs 125.
                                logArr.append("耗时(s):" + NumberUtil.round((System.currentTimeMillis() / 1000) - videoStartTime, 0).intValue() + "\n");
                                showLog();//显示日志

                                // Emits step 1's marker and completes it, which lets concatArray
                                // subscribe step 1a.
                                emitter.onNext("observable1");
                                emitter.onComplete();
                            }


                    )

                    .doOnCancel(() -> {
                    })

                    .subscribe(it -> {

                        // onNext only logs the thread; all the work for an item happens in
                        // doOnNext.
                        Log.d("tjl", "subscribe方法:当前线程名称=" + Thread.currentThread().getName());
                        Log.d("tjl", "subscribe方法:当前线程是否是主线程=" + (Thread.currentThread() == getContext().getMainLooper().getThread()));

                    }, throwable -> {
                        // An error thrown inside doOnNext, such as a failure to hash or open a
                        // segment file, ends the Flowable here. The row is then marked failed, and
                        // step 1 fails unless it has already ended.
                        if (!emitter.isDisposed()) {
                            setUploadError(currentUploadIndex);//处理界面上传状态
                            emitter.onError(new Throwable("第" + currentUploadIndex + "片" + "上传异常:" + throwable.getMessage()));
                        }
                    });

        } catch (Exception ex) {
            //出错表示上传失败
            setUploadError(currentUploadIndex);//处理界面上传状态
            // Covers exceptions thrown while building or subscribing the Flowable.
            emitter.onError(new Throwable("第" + currentUploadIndex + "片" + "上传异常:" + ex.getMessage()));
            emitter.onComplete();
        }

    }


    /**
     * Fills the list with every segment row of the patrol, ordered by pcfVideoIndex, including the
     * zero-size rows that doUpload skips. The query runs on scheduler and the result is applied on
     * the main thread. With true the adapter is cleared first and the refresh indicator closed;
     * with false rows are appended.
     */
    public void loadData(boolean showLoadingDialog) {
        if (StrUtil.isEmpty(ppId)) {
            MyToastUtil.showShort(getContext(), "无法查询数据");
            return;
        }
        // Created on the first call and reused afterwards by step 1 of doUpload and by
        // uploadChildrenFile.
        if (null == scheduler) {
            executorService = Executors.newFixedThreadPool(3);
            scheduler = Schedulers.from(executorService);
        }
        io.reactivex.Observable.create(emitter -> {
            try {
                DBService<PawChildrenFile> db_childrenFiles =
                        ZonwiteamDbDataBaseRepository.getInstance().getDataBase(PawChildrenFile.class);
                List<PawChildrenFile> list =
                        db_childrenFiles.queryAndOrderBy("pcfPpId", ppId, "pcfVideoIndex", true);
                emitter.onNext(list);
            } catch (Exception ex) {
                // On a query error only a toast is requested and nothing is emitted, so the list
                // keeps its current rows.
                MyToastUtil.showShort(getContext(), "查询出错");
            }
        }).subscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
            if (showLoadingDialog) {
                mHistoryRvAdapter.clearAll();//刷新数据一般清空
            }
            mHistoryRvAdapter.addData((List<PawChildrenFile>) it);

            if (showLoadingDialog) {
                refreshLayout.finishRefresh(50, true, false);//第二个参数表示是否成功,第三个表示是否没有更多数据
            }
            // The empty view follows the final item count: zero rows show it, any row hides it.
            collectTaskTaskListEmptyView.setVisibility(mHistoryRvAdapter.getItemCount() == 0 ? View.VISIBLE :
                    View.GONE);
        });
    }


    /**
     * The change is posted to the list view's thread. The loop keeps the last adapter position
     * whose pcfVideoIndex equals videoIndex, e.g. indices 5, 6, 7 and videoIndex 6 give position
     * 1, and position 0 when nothing matches. That row is set to uploading at 0 percent, redrawn
     * and scrolled into view.
     */
    private void setUploadStart(int videoIndex) {
        if (null != mRvListNetwork) {
            mRvListNetwork.post(() -> {
                int index = 0;
                for (int i = 0; i < mHistoryRvAdapter.getDatas().size(); i++) {
                    PawChildrenFile pawChildrenFile = mHistoryRvAdapter.getDatas().get(i);
                    if (pawChildrenFile.getPcfVideoIndex() == videoIndex) {
                        index = i;
                    }
                }
                mHistoryRvAdapter.getItem(index).setUploadStatus("上传中");
                mHistoryRvAdapter.getItem(index).setProgress(0);
                mHistoryRvAdapter.notifyItemChanged(index);
                mRvListNetwork.scrollToPosition(index);
            });
        }
    }

    /**
     * Uses the same lookup as setUploadStart; only the progress value changes and the row is
     * redrawn.
     */
    private void setUploadProgress(int videoIndex, int progress) {
        if (null != mRvListNetwork) {
            mRvListNetwork.post(() -> {
                int index = 0;
                for (int i = 0; i < mHistoryRvAdapter.getDatas().size(); i++) {
                    PawChildrenFile pawChildrenFile = mHistoryRvAdapter.getDatas().get(i);
                    if (pawChildrenFile.getPcfVideoIndex() == videoIndex) {
                        index = i;
                    }
                }
                mHistoryRvAdapter.getItem(index).setProgress(progress);
                mHistoryRvAdapter.notifyItemChanged(index);
            });
        }
    }

    /**
     * Uses the same lookup; the row shows the done status with a full bar.
     */
    private void setUploadOk(int videoIndex) {
        if (null != mRvListNetwork) {
            mRvListNetwork.post(() -> {
                int index = 0;
                for (int i = 0; i < mHistoryRvAdapter.getDatas().size(); i++) {
                    PawChildrenFile pawChildrenFile = mHistoryRvAdapter.getDatas().get(i);
                    if (pawChildrenFile.getPcfVideoIndex() == videoIndex) {
                        index = i;
                    }
                }
                mHistoryRvAdapter.getItem(index).setUploadStatus("已完成");
                mHistoryRvAdapter.getItem(index).setProgress(100);
                mHistoryRvAdapter.notifyItemChanged(index);
            });
        }
    }

    /**
     * Uses the same lookup; the row shows the failed status and keeps its last progress value.
     */
    private void setUploadError(int videoIndex) {
        if (null != mRvListNetwork) {
            mRvListNetwork.post(() -> {
                int index = 0;
                for (int i = 0; i < mHistoryRvAdapter.getDatas().size(); i++) {
                    PawChildrenFile pawChildrenFile = mHistoryRvAdapter.getDatas().get(i);
                    if (pawChildrenFile.getPcfVideoIndex() == videoIndex) {
                        index = i;
                    }
                }
                mHistoryRvAdapter.getItem(index).setUploadStatus("上传失败");
                mHistoryRvAdapter.notifyItemChanged(index);
            });
        }
    }


    /**
     * 点击播放
     */
    private void doItemClick(PawChildrenFile item) {
        // Playback is refused during an upload, the same rule the upload button follows.
        if (isOnUpload) {
            MyToastUtil.showShort(getContext(), "正在上传，请稍等");
            return;
        }
        // Built once with requireContext, which throws if the fragment has no context; later taps
        // reuse the dialog.
        if (null == mCommonOptDialog) {
            mCommonOptDialog = new CommonOptionsDialog(requireContext(), R.style.Custom_share_Dialog);
        }
        mCommonOptDialog.setOption2("播放", new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Checked when the option is tapped, not when the dialog opens. An empty path or a
                // missing file gives a toast and keeps the dialog open.
                String path = item.getPcfVideoLocalPath();
                if (StrUtil.isEmpty(path)) {
                    MyToastUtil.showShort(getContext(), "视频文件不存在");
                    return;
                }
                File file = new File(path);
                if (file.exists()) {
                    File parentFile = file.getParentFile();
                    Uri uri = OpenFileUtil.getUri(getContext(), file);
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.setDataAndType(uri, "video/*");
                    startActivity(intent);
                    mCommonOptDialog.dismiss();
                } else {
                    MyToastUtil.showShort(getContext(), "文件不存在或已被删除");
                }
            }
        }).show();
    }


    /**
     * Row adapter over PawChildrenFile items using item_video_children_list. As an inner class, it
     * calls this fragment's doItemClick for the play action.
     */
    public class VideoPatrolRvAdapter extends BaseRvAdapter<PawChildrenFile> {


        public VideoPatrolRvAdapter(Context context, List<PawChildrenFile> mDatas) {
            super(context, R.layout.item_video_children_list, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, PawChildrenFile item) {
            TextView mTxtIndex = (TextView) holder.getView(R.id.video_children_index_txt);
            TextView mTxtTime = (TextView) holder.getView(R.id.video_children_time_txt);
            TextView mTxtLocalPath = (TextView) holder.getView(R.id.video_children_local_path_txt);

            TextView mTxtUploadStatus = (TextView) holder.getView(R.id.video_children_upload_status_txt);
            ProgressBar mProgress = (ProgressBar) holder.getView(R.id.video_children_upload_progress);
            TextView mTxtSize = (TextView) holder.getView(R.id.video_children_size_txt);
            TextView mTxtPlay = (TextView) holder.getView(R.id.video_children_play_txt);

            // Size in megabytes, rounded to two decimals: 1,572,864 bytes show 1.5 and 5,000,000
            // bytes show 4.77.
            mTxtSize.setText("大小:" +
                    NumberUtil.round((float) item.getPcfVideoLocalPathSize() / 1024F / 1024F, 2).doubleValue() + "MB");
            mTxtLocalPath.setText("路径:" + item.getPcfVideoLocalPath());


            mTxtIndex.setText("索引:" + item.getPcfVideoIndex());
            mTxtTime.setText(
                    "时间：" + item.getPcfStartTime() + "~" + item.getPcfEndTimeHM());

            // A null or empty status shows as blank after the label.
            mTxtUploadStatus.setText("同步状态:" + (StrUtil.isEmpty(item.getUploadStatus()) ? "" : item.getUploadStatus()));

            // The bar is shown only for the uploading, failed and done statuses that the setUpload
            // helpers set. Other rows keep it hidden.
            if (StrUtil.containsAny(item.getUploadStatus(), "上传中", "上传失败", "已完成")) {
                mProgress.setVisibility(View.VISIBLE);
            } else {
                mProgress.setVisibility(View.GONE);
            }

            mProgress.setProgress(item.getProgress());


            // The play text, not the whole row, opens the playback dialog.
            mTxtPlay.setOnClickListener(v -> {
                //点击打开视频
                doItemClick(item);
            });

            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
        }
    }


    /**
     * 保存bitmap为路径文件
     */
    private File saveFile(Bitmap bitmap, String filePath) {
        // Writes the frame as a JPEG at quality 100, replacing any file with the same name. The
        // call throws if writing fails.
        File file = new File(filePath);
        try {
            if (!file.getParentFile().exists()) {
                file.mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }
            if (!file.exists()) {
                boolean createNewFile = file.createNewFile();
                Log.d("tjl", "创建文件:${createNewFile}");
            }
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file));
            boolean compressed = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            bos.flush();
            bos.close();
            // A false return from compress becomes an IOException, which the catch below rethrows
            // wrapped in a RuntimeException.
            if (!compressed) {
                throw new IOException("图片写入失败");
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } finally {
            // The bitmap is recycled in every case, so the caller must not use it after this call.
            if (!bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return file;
    }

    /**
     * 关闭分片文件随机流
     */
    private void closeRandomAccessFiles() {
        // Closes the stream kept on each item of childrenFiles. Items never opened have none and
        // are skipped, and a close error is only printed. It runs after step 1 succeeds and from
        // doUpload's final error handler.
        for (PawChildrenFile item : childrenFiles) {
            RandomAccessFile randomAccessFile = item.getRandomAccessFile();
            if (null != randomAccessFile) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdown refuses new tasks on the scheduler's pool, while tasks already queued may still
        // run.
        if (null != executorService) {
            executorService.shutdown();
        }
    }

    @Override
    protected boolean isKeepAlwaysLight() {
        return true;
    }
}
