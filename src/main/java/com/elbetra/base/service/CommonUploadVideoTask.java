/*
 * Uploads locally recorded check files to a tus server with resumable chunked transfer, and keeps
 * the server copy of each record in step with local upload state. One lazily created instance
 * shares a static TusClient whose upload URLs are kept in SharedPreferences, so a later
 * resumeOrCreateUpload can continue an earlier transfer. upload starts an AsyncTask per record,
 * keyed by cofId in taskMap, whose callbacks write progress and status back to the local database
 * and post EventBus events. publishRecord posts the record to the server, and publishAll keeps
 * republishing every record while any row and any upload task remain.
 */
package com.elbetra.base.service;

import android.content.ContentUris;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.tus.TusAndroidUpload;
import com.elbetra.base.service.tus.TusPreferencesURLStore;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckOutsideFile;
import com.elbetra.feature.disastercheck.entity.eventbus.CheckFileEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.RefreshListEvent;
import com.elbetra.feature.disastercheck.entity.eventbus.UploadConnectEvent;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.tus.java.client.TusClient;
import io.tus.java.client.TusUpload;
import io.tus.java.client.TusUploader;

import java.net.MalformedURLException;
import java.net.URL;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述： 通用的带断点续传的视频上传工具
 */
public class CommonUploadVideoTask {


    /**
     * Milliseconds each publishAll round sleeps on its io thread before querying and republishing
     * all records.
     */
    public int delayRefreshRecordTime = 5000;

    private static CommonUploadVideoTask sUploadVideoTask;
    /**
     * Running upload tasks keyed by cofId: an entry means a transfer is active, upload skips ids
     * already present, and publishAll stops repeating once the map is empty.
     */
    private Map<String, AsyncTask> taskMap = new HashMap();
    private PublishAllListener mPublishAllListener;
    /**
     * Shared by every UploadTask and set up only on the first getInstance call.
     */
    public static TusClient client;

    public CommonUploadVideoTask(Context context) {
        this.context = context;
    }

    Context context;

    /**
     * Only the first call builds the instance and the client; the context passed to later calls is
     * ignored. If the configured URL is malformed the error is printed and the creation URL stays
     * unset, but resuming is still enabled with the "tus" preferences store.
     */
    public static CommonUploadVideoTask getInstance(Context context) {
        if (sUploadVideoTask == null) {
            sUploadVideoTask = new CommonUploadVideoTask(context);
            SharedPreferences pref = context.getSharedPreferences("tus" , Context.MODE_PRIVATE);
            client = new TusClient();
            try {
                client.setUploadCreationURL(new URL(ServerInfo.SERVER_big_file_upload));
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
            client.enableResuming(new TusPreferencesURLStore(pref));
        }
        return sUploadVideoTask;
    }

    public Map<String, AsyncTask> getTaskMap() {
        return taskMap;
    }

    public PublishAllListener getPublishAllListener() {
        return mPublishAllListener;
    }

    public void setPublishAllListener(PublishAllListener mPublishAllListener) {
        this.mPublishAllListener = mPublishAllListener;
    }

    /**
     * 暂停
     *
     * @param checkOutsideFile
     */
    public void pauseVideo(CheckOutsideFile checkOutsideFile) {

        // cancel(false) does not interrupt the thread; the upload loop sees isCancelled before its
        // next chunk and stops, and with no stored exception onCancelled only logs a pause. Status
        // 4 is saved and published even when no task was running.
        if (taskMap.get(checkOutsideFile.getCofId()) != null) {
            taskMap.get(checkOutsideFile.getCofId()).cancel(false);
            taskMap.remove(checkOutsideFile.getCofId());
            Toast.makeText(context , "暂停成功" , Toast.LENGTH_SHORT).show();
        }
        DBService dataBaseUser = (DBService) ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);
        try {

            checkOutsideFile.setCofStatus(4);
            dataBaseUser.updateData(checkOutsideFile);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        publishRecord(checkOutsideFile);
        EventBus.getDefault().post(new CheckFileEvent(checkOutsideFile));
    }

    /**
     * The task is removed before it is cancelled so no other path finds it; the server delete runs
     * only if the local delete did not throw.
     */
    public void deleteVideo(CheckOutsideFile checkOutsideFile) {
        AsyncTask runningTask = taskMap.remove(checkOutsideFile.getCofId());
        if (runningTask != null) {
            runningTask.cancel(false);
        }
        DBService dataBaseUser = (DBService) ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);
        try {
            DeleteBuilder deleteBuilder = dataBaseUser.getDeleteBuilder();
            deleteBuilder.where().eq("cofId", checkOutsideFile.getCofId());
            deleteBuilder.delete();
            deleteRecordNet(checkOutsideFile);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends {"id": cofId} to the server delete endpoint; a success response shows a toast and asks
     * lists to refresh.
     */
    public void deleteRecordNet(CheckOutsideFile checkOutsideFile) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id" , checkOutsideFile.getCofId());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_checkfile_delete)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object> , Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {

                        // Only a response whose string form starts with "{" counts as success
                        // here.
                        if (response.toString().startsWith("{")) {
                            try {
                                Toast.makeText(context , "删除成功" , Toast.LENGTH_SHORT).show();
                                EventBus.getDefault().post(new RefreshListEvent());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }

    public void publishRecord(CheckOutsideFile checkOutsideFile) {
        if (!TextUtils.isEmpty(checkOutsideFile.getFileUrl()) && !checkOutsideFile.getFileUrl().startsWith("http://")) {
            checkOutsideFile.setFileUrl(ServerInfo.BASE_HOST_FILE + checkOutsideFile.getFileUrl());
        }
        XHttp.post(ServerInfo.SERVER_checkfile_save)
                .upJson(new Gson().toJson(checkOutsideFile))
                .execute(new CallBackProxy<CustomApiResult<Object> , Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {

                        if (response.toString().startsWith("{")) {
                            try {
                                // Once the server has accepted a record with status 2, its local
                                // row is deleted, so later uploadAll and publishAll rounds no
                                // longer see it.
                                if (checkOutsideFile.getCofStatus() == 2) {
                                    DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);
                                    dbService.deleteData(checkOutsideFile);
                                }
                                EventBus.getDefault().post(new RefreshListEvent());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                }) {
                });
    }


    /**
     * Emitter of the most recent publishAll subscription; each call overwrites it.
     */
    private ObservableEmitter<Object> mPublisEmitter;

    /**
     * Starts an upload for every local row and then one more publishAll; since upload itself calls
     * publishAll, three rows start four publishAll loops.
     */
    public void uploadAll() {

        Log.i("VideoUpload" , "上传所有数据");
        DBService dataBaseUser = (DBService) ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);
        List<CheckOutsideFile> checkOutsideFileList = null;
        try {
            checkOutsideFileList = dataBaseUser.queryAllOrderBy("cofStatus" , false);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        for (CheckOutsideFile checkOutsideFile : checkOutsideFileList) {
            upload(checkOutsideFile);

        }
        publishAll();
    }

    /**
     * Publishes all records once, then repeats about every delayRefreshRecordTime ms (5000 by
     * default) on the io scheduler. It stops when the table is empty or no upload task is left.
     * Each subscription drives its later rounds through its own emitter, passed along as the item.
     */
    public void publishAll() {


        // The first round publishes at once on subscription, then emits the emitter itself as the
        // item so the consumer can feed later rounds.
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {
                publishAllRecord();
                mPublisEmitter = emitter;
                emitter.onNext(emitter);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object emitter) throws Exception {
                        // Sleeping here blocks the io thread that runs this round.
                        Thread.sleep(delayRefreshRecordTime);
                        DBService dataBaseUser = (DBService) ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);
                        List<CheckOutsideFile> checkOutsideFileList = null;
                        try {
                            checkOutsideFileList = dataBaseUser.queryAllOrderBy("cofStatus" , false);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        for (CheckOutsideFile checkOutsideFile : checkOutsideFileList) {
                            publishRecord(checkOutsideFile);
                        }
                        EventBus.getDefault().post(new RefreshListEvent());

                        // Another round is queued only while rows remain and some upload is
                        // running. The item passes through observeOn's queue, so the next round
                        // starts after this accept returns instead of nesting. Example: with one
                        // active task, rounds repeat about every 5 s; after its finish or faild
                        // removes it, the next round publishes once more and stops.
                        if (checkOutsideFileList.size() != 0 && taskMap.size() != 0) {

                            ((ObservableEmitter<Object>) emitter).onNext(emitter);
                        }

                    }
                });

    }

    /**
     * Same query as a publishAll round, run without delay; one refresh event follows all the
     * posts.
     */
    public void publishAllRecord() {
        DBService dataBaseUser = (DBService) ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);
        List<CheckOutsideFile> checkOutsideFileList = null;
        try {
            checkOutsideFileList = dataBaseUser.queryAllOrderBy("cofStatus" , false);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        for (CheckOutsideFile checkOutsideFile : checkOutsideFileList) {
            publishRecord(checkOutsideFile);
        }
        EventBus.getDefault().post(new RefreshListEvent());
    }

    /**
     * Does nothing for a cofId already in taskMap. The file is located in MediaStore by its name,
     * not its full path. Any exception is only printed, and publishAll runs whether or not a task
     * was started.
     */
    public void upload(CheckOutsideFile checkOutsideFile) {
        try {
            if (taskMap.get(checkOutsideFile.getCofId()) == null) {


                Uri uri = getMediaUriFromPath(context , checkOutsideFile.getFilePath());
                TusAndroidUpload upload = new TusAndroidUpload(uri , context);

                DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckOutsideFile.class);

                UploadTask uploadTask = new UploadTask(client , upload);
                // UploadTask calls these callbacks from onProgressUpdate, onPostExecute and
                // onCancelled, so they run on the main thread.
                uploadTask.setPublishListener(new PublishListener() {
                    @Override
                    public void pause() {
                        //进入暂停逻辑
                        uploadTask.cancel(false);
                        taskMap.remove(checkOutsideFile.getCofId());

                    }

                    @Override
                    public void refreshProgress(long uploadLength , String filePath) {

                        // Each progress report saves the server offset and marks status 1, or 2
                        // when the offset equals the total. For a 3,145,728-byte file sent in 1
                        // MiB chunks, reports of 0, 1048576 and 2097152 give status 1 and 3145728
                        // gives 2.
                        checkOutsideFile.setCofUploadLength(uploadLength);
                        // fileUrl becomes the path of the tus upload URL, which publishRecord
                        // later prefixes with BASE_HOST_FILE.
                        checkOutsideFile.setFileUrl(filePath);
                        checkOutsideFile.setCofStatus(1);
                        if (checkOutsideFile.getCofTotalLength() == uploadLength) {
                            checkOutsideFile.setCofStatus(2);
                        }
                        try {
                            dbService.updateData(checkOutsideFile);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        Log.i("VideoUpload" , "已上传" + checkOutsideFile.getCofUploadLength());
                        EventBus.getDefault().post(new CheckFileEvent(checkOutsideFile));

                    }

                    @Override
                    public void finish() {
                        // Only when the stored offset equals the total length is the record marked
                        // 2, saved, removed from taskMap and published.
                        if (Objects.equals(checkOutsideFile.getCofUploadLength() , checkOutsideFile.getCofTotalLength())) {
                            checkOutsideFile.setCofStatus(2);
                            try {
                                dbService.updateData(checkOutsideFile);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            taskMap.remove(checkOutsideFile.getCofId());
                            publishRecord(checkOutsideFile);
                        }


                    }

                    @Override
                    public void faild() {
                        // Status 3 is saved and published so the server record shows the failure.
                        checkOutsideFile.setCofStatus(3);
                        taskMap.remove(checkOutsideFile.getCofId());
                        try {
                            dbService.updateData(checkOutsideFile);
                        } catch (SQLException e) {
                            e.printStackTrace();
                        }
                        publishRecord(checkOutsideFile);
                        taskMap.remove(checkOutsideFile.getCofId());
                    }
                });
                // AsyncTask.execute runs tasks on the default serial executor, so several uploads
                // transfer one after another; onPreExecute has already run by the time the task is
                // stored.
                uploadTask.execute();
                taskMap.put(checkOutsideFile.getCofId() , uploadTask);
            }
        } catch (

                Exception e) {
            e.printStackTrace();
        }
        publishAll();
    }

    /**
     * Performs one tus transfer in doInBackground, reports (offset, total) pairs as progress, and
     * returns the upload URL; cancel(true) on error routes the end to onCancelled instead of
     * onPostExecute.
     */
    private class UploadTask extends AsyncTask<Void , Long , URL> {

        private TusClient client;
        private TusUpload upload;
        /**
         * Set only when doInBackground fails; onCancelled uses it to tell a failure from a pause.
         */
        private Exception exception;
        public PublishListener publishListener;
        TusUploader uploader;

        public UploadTask(TusClient client , TusUpload upload) {
            this.client = client;
            this.upload = upload;
        }

        public PublishListener getPublishListener() {
            return publishListener;
        }

        public void setPublishListener(PublishListener publishListener) {
            this.publishListener = publishListener;
        }

        @Override
        protected void onPostExecute(URL uploadURL) {
            // AsyncTask calls this only for a task that was not cancelled, so a paused or failed
            // upload never reaches finish.
            publishListener.finish();
        }

        @Override
        protected void onCancelled() {
            // A failure sets exception and cancels itself, leading to faild; an external
            // cancel(false) leaves it null, so only a pause is logged.
            if (exception != null) {
                publishListener.faild();
                Log.i("VideoUpload" , "上传失败");
            } else {
                Log.i("VideoUpload" , "上传暂停");
            }


        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.i("VideoUpload" , "开始准备上传");
            // Posted on the thread that called execute, before any background work starts.
            EventBus.getDefault().post(new UploadConnectEvent(0));
        }

        @Override
        protected void onProgressUpdate(Long... updates) {


            // Values arrive as passed to publishProgress: the server offset first, the file size
            // second.
            long uploadedBytes = updates[0];
            long totalBytes = updates[1];

            publishListener.refreshProgress(uploadedBytes , uploader.getUploadURL().getPath());
        }

        @Override
        protected URL doInBackground(Void... params) {
            try {

                // With resuming enabled, a URL stored for this upload's fingerprint is reused and
                // the transfer continues from the server offset; otherwise a new upload is
                // created.
                uploader = client.resumeOrCreateUpload(upload);

                long totalBytes = upload.getSize();
                long uploadedBytes = uploader.getOffset();

                // Upload file in 1MiB chunks
                uploader.setChunkSize(1024 * 1024);
                // The first report carries the resumed offset, so progress shows what the server
                // already holds before any chunk is sent.
                publishProgress(uploadedBytes , totalBytes);


                // Cancellation is checked before each chunk; uploadChunk returns a non-positive
                // value once the whole file has been sent.
                while (!isCancelled() && uploader.uploadChunk() > 0) {
                    publishProgress(uploader.getOffset() , totalBytes);

                }

                // Runs after a pause as well; its returned URL is discarded, because a cancelled
                // task calls onCancelled instead of onPostExecute.
                uploader.finish();

                return uploader.getUploadURL();
            } catch (Exception e) {
                exception = e;
                e.printStackTrace();
                if (uploader != null) {
                    try {
                        uploader.finish();
                    } catch (Exception ignored) {
                    }
                }
                // cancel(true) makes AsyncTask call onCancelled, where the stored exception
                // triggers faild.
                cancel(true);
            }

            return null;
        }
    }

    /**
     * Matches only the file name against DISPLAY_NAME among external videos: "/sdcard/DCIM/a.mp4"
     * looks up "a.mp4", the first matching row's _ID is appended to the collection URI, and no
     * match gives null.
     */
    public static Uri getMediaUriFromPath(Context context , String path) {
        Uri mediaUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

        Cursor cursor = context.getContentResolver().query(mediaUri ,
                null ,
                MediaStore.Video.Media.DISPLAY_NAME + "= ?" ,
                new String[]{path.substring(path.lastIndexOf("/") + 1)} ,
                null);

        Uri uri = null;
        if (cursor.moveToFirst()) {
            uri = ContentUris.withAppendedId(mediaUri ,
                    cursor.getLong(cursor.getColumnIndex(MediaStore.Video.Media._ID)));
        }
        cursor.close();
        return uri;
    }

    public interface PublishAllListener {
        void puase(CheckOutsideFile checkOutsideFile);

        void refresh(CheckOutsideFile checkOutsideFile , int type);
    }

    /**
     * Callbacks UploadTask uses to report progress and its outcome for one record.
     */
    public interface PublishListener {
        //开启进度刷新
        void refreshProgress(long uploadLength , String filePath);

        //暂停
        void pause();

        //完成
        void finish();

        //失败
        void faild();
    }
}
