/*
 * Checks the server for a newer version of the structure data set, downloads the zip it points to,
 * and replays the zip's SQL lines into the TSysStructure table. requestRvVersion posts the query,
 * and its success handler keeps the first record. checkNeedUpload compares that record's version
 * with the one stored in preferences and calls startDownZip when they differ. A finished download
 * hands the zip path to startWrightData, which runs on a three-thread pool, replaces the table's
 * rows inside a savepoint transaction and stores the new version. Each outcome reaches registered
 * listeners through publishFinish or publishError, posted to the main handler after 300 ms.
 */
package com.elbetra.base.datasync;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.XUtil;
import com.elbetra.base.datasync.vo.BaseRegionVersionVo;
import com.elbetra.base.entity.TSysStructure;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.config.Constants;
import com.elbetra.config.ServerInfo;
import com.elbetra.util.DownloadUtil;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.file.MyFileUtils;
import com.elbetra.util.file.MyZipUtil;
import com.elbetra.util.file.ReadTxtUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.sql.Savepoint;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.json.JSONException;
import org.json.JSONObject;

public class TSysStructureDownUtils {

    /**
     * Created lazily by getInstance from the first context passed in.
     */
    private static TSysStructureDownUtils instance;

    /**
     * Runs the unzip and SQL import off the main thread; startWrightData also unsubscribes on it.
     */
    private Scheduler scheduler;

    /**
     * Held weakly so the long-lived instance does not keep a Context alive; each use checks get()
     * for null first.
     */
    private WeakReference<Context> weakContext;
    /**
     * Set from the latest successful query; checkNeedUpload reads it, and startWrightData reads it
     * again after commit to store its version string.
     */
    private BaseRegionVersionVo baseRegionVersionVo;

    /**
     * Later calls return the existing instance and ignore their context argument.
     */
    public static TSysStructureDownUtils getInstance(Context context) {
        if (instance == null) {
            instance = new TSysStructureDownUtils(context);
        }
        return instance;
    }


    /**
     * Public, so callers can also build separate instances, each with its own pool, context and
     * listener list.
     */
    public TSysStructureDownUtils(Context context) {
        if (scheduler == null) {
            scheduler = Schedulers.from(Executors.newFixedThreadPool(3));
        }
        weakContext = new WeakReference<>(context);
    }

    /**
     * 请求检测版本
     */
    public void requestRvVersion() {
        // The request asks for page 1 of 10 rows filtered by condition rvType 6; only the first
        // returned record is used.
        JSONObject params = new JSONObject();
        JSONObject likeParams = new JSONObject();
        try {
            likeParams.put("rvType", 6);
            params.put("pageNumber", 1);
            params.put("pageSize", 10);
            params.put("condition", likeParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_roadcheck_reg_version_list).upJson(params.toString()).
                execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object objectHttpResponse) {
                        //检测是否需要更新
                        boolean needChcek = false;
                        // When the response is not JSON, has no "page" key or has an empty records
                        // array, needChcek stays false and listeners get doFinish right away.
                        if (JSONUtil.isJson(objectHttpResponse.toString())) {
                            cn.hutool.json.JSONObject jsonObject = JSONUtil.parseObj(objectHttpResponse);
                            if (jsonObject.containsKey("page")) {
                                // Records sit at page.records; they are turned back into a string
                                // so Gson can map them to the version type.
                                String result = jsonObject.getJSONObject("page").getJSONArray("records").toString();
                                List<BaseRegionVersionVo> baseRegionVersionVoList = new Gson().
                                        fromJson(result, new TypeToken<List<BaseRegionVersionVo>>() {
                                        }.getType());
                                if (baseRegionVersionVoList.size() > 0) {
                                    baseRegionVersionVo = baseRegionVersionVoList.get(0);
                                    // When this returns true a download has already started, so
                                    // doFinish is left to the import step.
                                    needChcek = checkNeedUpload();
                                }
                            }
                        }
                        if (!needChcek) {
                            publishFinish();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A failed query ends the sequence here and reaches listeners through
                        // doError.
                        publishError(e.getMessage());
                    }
                });
    }

    /**
     * Returns true only when the server version differs from the stored one, and in that case it
     * also starts the download. For example, stored "3" with server "4" gives true; stored "4"
     * with server "4" gives false. It returns false when the context is gone.
     */
    private boolean checkNeedUpload() {
        boolean needCheck;
        if (weakContext == null || weakContext.get() == null) {
            return false;
        }
        // Defaults to "" when nothing has been stored yet, so on a first run any non-empty server
        // version counts as new.
        String oldRvVersion = (String) KPreferencesUtils.get(weakContext.get(), "t_sys_structure_data", "rv_version", "");
        try {
            // cleared base data (the table is emptied with the other downloaded tables) is loaded again
            if (ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TSysStructure.class).getDao().countOf() == 0) {
                oldRvVersion = "";
            }
        } catch (java.sql.SQLException e) {
            // A failed row count is only logged, and the stored version is still used.
            e.printStackTrace();
        }
        String rvVersion = baseRegionVersionVo.getRvVersion();
        if (!TextUtils.equals(oldRvVersion, rvVersion)) {
            //需要去检测
            needCheck = true;
            Log.d("tjl", "构造物提醒:当前版本与本地版本不相同,new=" + rvVersion + ",old=" + oldRvVersion);
            startDownZip(baseRegionVersionVo);  //开始下载
        } else {
            needCheck = false;
            Log.d("tjl", "构造物提醒:当前版本与本地版本相同,new=" + rvVersion + ",old=" + oldRvVersion);
        }
        return needCheck;
    }

    /**
     * 下载版本压缩文件
     *
     * @param baseRegionVersionVo 基础行政区域版本
     */
    private void startDownZip(BaseRegionVersionVo baseRegionVersionVo) {
        String url = baseRegionVersionVo.getRvUrl();
        long current = System.currentTimeMillis();
        // The zip is named after the current time in whole seconds, e.g. 1234567 ms gives
        // "1234.zip", and saved under NEW_VERSION_SOFTWARE_DIR.
        String phoGraphFile = current / 1000 + ".zip";
        Log.d("tjl", "下载地址=" + url);
        DownloadUtil.get().download(url, phoGraphFile, Constants.NEW_VERSION_SOFTWARE_DIR.getAbsolutePath(),
                new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onStart() {
                        Log.v("tjl", "下载onStart");
                    }

                    @Override
                    public void onDownloadSuccess(String path) {
                        // The listener hands over the path of the saved file, which becomes the
                        // input to the import.
                        Log.d("tjl", "下载完成：path：" + path);
                        //开始解压
                        startWrightData(path);
                    }

                    @Override
                    public void onDownloading(int progress, long bytesRead, long contentLength) {
                        Log.v("tjl", "下载update:bytesRead" + bytesRead + ",progress=" + progress);

                    }

                    @Override
                    public void onDownloadFailed(Exception e) {
                        Log.v("tjl", "下载onError" + e.getMessage());
                        // A failed download is reported once, and nothing is retried here.
                        publishError(e.getMessage());
                    }
                }
        );
    }

    /**
     * 开始解压数据
     *
     * @param disk zip包
     */
    private void startWrightData(String disk) {
        // The work emits one string whether the import committed or was rolled back; only
        // throwables that escape this block, such as an unzip failure, reach publishError through
        // onError.
        Observable.create((ObservableOnSubscribe<String>) emitter -> {
            Log.d("tjl", "开始解压");
            List<String> list = new ArrayList<>();
            // The zip is unpacked into a folder named after the current time in seconds, next to
            // the downloaded zip.
            String unDirUrl = Constants.NEW_VERSION_SOFTWARE_DIR.getAbsolutePath() + "/" + System.currentTimeMillis() / 1000;
            MyZipUtil.unzip(disk, unDirUrl);
            File unZipFile = new File(unDirUrl);
            File[] unFileList = unZipFile.listFiles();
            // Only the first entry of the unpacked folder is read, and each of its lines is run as
            // one SQL statement. If there are no entries, the list stays empty, so the steps below
            // clear the table and insert nothing.
            if (unFileList.length > 0) {
                File sqlFile = unFileList[0];
                Log.d("tjl", "开始读取:" + sqlFile.getAbsolutePath());
                list = ReadTxtUtils.ReadTxtFileByLine(sqlFile.getAbsolutePath());
                Log.d("tjl", "读取完毕：size=" + list.size());
            }
            Log.v("tjl", "完成解压");
            //删除压缩包以及解压过程的文件夹
            File downFile = new File(disk);
            if (downFile.exists()) {
                Log.v("tjl", "删除downFile=" + downFile.delete());
            }
            if (unZipFile.exists()) {
                Log.v("tjl", "删除解压文件夹=" + MyFileUtils.deleteDir(unZipFile));
            }
            DBService dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(TSysStructure.class);
            Savepoint save = null;
            try {
                // Turns off SQLite's sync waits for the bulk of statements that follow; it runs
                // before the transaction begins.
                dbService.executeSql("PRAGMA synchronous = OFF; ");

                Log.v("tjl", "开启事务");
                // The delete and every statement run inside this savepoint, so an error can roll
                // back to the old rows.
                save = dbService.beginTransaction("xx");
                Log.d("tjl", "先删除旧数据:" + dbService.deleteAll());
                // 逐行执行sql
                for (int j = 0; j < list.size(); j++) {
                    String sql = list.get(j);
                    dbService.executeSql(sql);
                }
                Log.v("tjl", "提交事务");
                dbService.commit(save);
                // queryAll loads every row only to log the count.
                Log.d("tjl", "执行下载基础构造物数据完成：size=" + dbService.queryAll().size());
                if (weakContext != null && weakContext.get() != null) {
                    // The version is stored only after commit, so a failed import keeps the old
                    // version and the next check downloads again.
                    KPreferencesUtils.put(weakContext.get(), "t_sys_structure_data", "rv_version", baseRegionVersionVo.getRvVersion());
                }
                publishFinish();
            } catch (Exception e) {
                Log.d("tjl", "执行下载基础构造物数据出错:" + e.getMessage());
                if (save != null) {
                    try {
                        dbService.rollBack(save);
                    } catch (Exception rollbackError) {
                        Log.d("tjl", "回滚事务出错:" + rollbackError.getMessage());
                    }
                }
                publishError(e.getMessage());
            }
            String resultStr = "载入成功";
            emitter.onNext(resultStr);
        }).subscribeOn(scheduler).unsubscribeOn(scheduler).observeOn(AndroidSchedulers.mainThread())//回到主线程

                .subscribe(s -> {

                }, throwable -> publishError(throwable.getMessage()));
    }


    /**
     * The listener list is read when the delayed task runs, so listeners added within the 300 ms
     * delay are notified too.
     */
    private void publishFinish() {
        XUtil.getMainHandler().postDelayed(() -> {
            if (structureDownListeners != null) {
                structureDownListeners.forEach(TSysStructureDownListener::doFinish);
            }
        }, 300L);
    }

    private void publishError(String errorMsg) {
        XUtil.getMainHandler().postDelayed(() -> {
            if (structureDownListeners != null) {
                structureDownListeners.forEach(listener -> listener.doError(errorMsg));
            }
        }, 300L);
    }

    /**
     * Holds no nulls and no duplicates, since add and remove check with contains.
     */
    private List<TSysStructureDownListener> structureDownListeners = new ArrayList<>();

    /**
     * Does nothing for null or for a listener that was never added.
     */
    public void removeListener(TSysStructureDownListener listener) {
        if (listener != null && structureDownListeners.contains(listener)) {
            structureDownListeners.remove(listener);
        }
    }

    public void addDownListener(TSysStructureDownListener listener) {
        if (!structureDownListeners.contains(listener)) {
            if (listener != null) {
                structureDownListeners.add(listener);
            }
        }
    }

    /**
     * Both callbacks run on the main thread via the main handler.
     */
    public interface TSysStructureDownListener {
        void doFinish();
        void doError(String errorMsg);
    }

}
