/*
 * Lists the annual-report collection records saved on the device but not yet uploaded, and lets
 * the user upload, select or delete them. Six local tables (路线, 桥梁, 隧道, 乡镇, 建制村, 自然村) are each
 * read in turn. Every row whose uploadFlag is 0 is wrapped in an ArcUploadVo and added to the
 * shared arcUploadVos list, which is then sorted and handed to the inner adapter. Uploads run one
 * record at a time. Only when all of them succeed are the records marked uploaded and their local
 * pictures deleted, and then the screen closes. Deletion removes the picture files and the
 * database row, then rebuilds the adapter from arcUploadVos.
 */
package com.elbetra.feature.annualreportscollection.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.feature.annualreportscollection.entity.ArcBridgeBean;
import com.elbetra.feature.annualreportscollection.entity.ArcFileVo;
import com.elbetra.feature.annualreportscollection.entity.ArcJzcBean;
import com.elbetra.feature.annualreportscollection.entity.ArcRoadBean;
import com.elbetra.feature.annualreportscollection.entity.ArcTunnelBean;
import com.elbetra.feature.annualreportscollection.entity.ArcUploadVo;
import com.elbetra.feature.annualreportscollection.entity.ArcVillageBean;
import com.elbetra.feature.annualreportscollection.entity.ArcZrcBean;
import com.elbetra.feature.annualreportscollection.utils.ArcUploadUtils;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

/**
 * 待上传，本地
 */
public class ArcLocalCacheFragment extends BaseQMUIFragment {
    @BindView(R.id.arc_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.arc_local_cache_rv)
    RecyclerView rvDjList;
    /**
     * Shared by loading and uploading: each of them builds a fresh dialog and overwrites this
     * reference, so the callbacks dismiss whichever dialog was created last, and only if it is
     * still showing.
     */
    protected QMUITipDialog tipDialog;
    @BindView(R.id.arc_local_cache_empty)
    ListEmptyView empty;
    /**
     * Created in initContent, so the load callbacks and button handlers that use it expect
     * initContent to have run first.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;

    /**
     * Select-all toggle state. It starts false, so the first press of the arc_local_cache_del
     * button checks every item and the second unchecks them.
     */
    private boolean ischeckAll;

    /**
     * Starts this fragment from another BaseQMUIFragment with an empty argument bundle; the
     * fragment reads no arguments.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment fragment) {
        Bundle bundle = new Bundle();
        ArcLocalCacheFragment fragment1 = new ArcLocalCacheFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so the root layout's own layout params are not applied
        // against a container here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_local_cache, null);
    }

    @Override
    protected void initContent() {
        initTitle();
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Row click routes on the type label: 路线 records open the road detail screen, and every
        // other type opens the point view with the whole wrapper and 0.
        localCacheRvAdapter.setmOnItemClickListener((yhxcUploadVo, v, position) -> {
            if (TextUtils.equals(yhxcUploadVo.getChecjType(), "路线")) {
                // A 路线 wrapper without its road bean is ignored rather than opening an empty
                // detail screen.
                if (yhxcUploadVo.getArcRoadBean() == null)
                    return;
                ArcRoadCollectDetailFragment.showArcCollectMainFragment(this,yhxcUploadVo.getArcRoadBean());
            } else {
                ArcPointShowFragment.startArcPointShowFragment(this, yhxcUploadVo, 0);
            }
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        // Runs after the adapter is attached, because the load completion callback writes straight
        // into localCacheRvAdapter.
        loadLocalDataList();
    }


    private void initTitle() {
        mTitleBar.setTitle("待上传");
        // The listener is on the whole title bar view, so a tap anywhere on it calls back().
        mTitleBar.setOnClickListener(v -> {
            back();
        });
    }

    /**
     * Shared list of pending records. The six loaders append to it, the completion callback sorts
     * it and copies it into the adapter, select-all walks it, and deleteData removes from it and
     * rebuilds the adapter from it.
     */
    private List<ArcUploadVo> arcUploadVos = new ArrayList<>();

    /**
     * Builds one Observable per table and concatenates them, so the tables are read strictly in
     * order: road, bridge, tunnel, village, jzc, zrc. The view updates once, in the completion
     * callback, after all six have finished.
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // Cleared before refilling so that calling this again does not add each record twice.
        arcUploadVos.clear();
        // Reads the road table. The wrapper's name comes from getLxmc and the type label is 路线;
        // the label is what the row click, updateUploadFalg and deleteData later switch on.
        Observable observable0 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable0");
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class);
            try {
                List<ArcRoadBean> beans = imgDb.queryAllData();
                if (beans != null) {
                    // Only rows with uploadFlag 0 are kept; updateUploadFalg sets the flag to 1
                    // after an upload, which drops the row from the next load.
                    beans.stream().filter(o -> o.getUploadFlag() == 0).collect(Collectors.toList()).forEach(yhxcRoadBean -> {
                        ArcUploadVo yhxcUploadVo = new ArcUploadVo();
                        yhxcUploadVo.setName(yhxcRoadBean.getLxmc());
                        yhxcUploadVo.setTsp(yhxcRoadBean.getTsp());
                        yhxcUploadVo.setChecjType("路线");
                        yhxcUploadVo.setArcRoadBean(yhxcRoadBean);
                        yhxcUploadVo.setChecjTime(yhxcRoadBean.getLocalCreateTime());
                        arcUploadVos.add(yhxcUploadVo);
                    });
                }
                // The emitted tag is only logged by the onNext consumer; the results travel
                // through the shared list, not through the stream.
                emitter.onNext("observable0");
                emitter.onComplete();
            } catch (Exception e) {
                // Any query failure is reported with the same retry message. Concat then ends the
                // whole chain, so the later tables are not read and the completion callback does
                // not run.
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        });
        // Bridge table: name from getQlmc, label 桥梁, same filtering and error handling as the road
        // loader.
        Observable observable1 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable1");
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class);
            try {
                List<ArcBridgeBean> beans = imgDb.queryAllData();
                if (beans != null) {
                    beans.stream().filter(o -> o.getUploadFlag() == 0).collect(Collectors.toList()).forEach(yhxcRoadBean -> {
                        ArcUploadVo yhxcUploadVo = new ArcUploadVo();
                        yhxcUploadVo.setName(yhxcRoadBean.getQlmc());
                        yhxcUploadVo.setChecjType("桥梁");
                        yhxcUploadVo.setTsp(yhxcRoadBean.getTsp());
                        yhxcUploadVo.setArcBridgeBean(yhxcRoadBean);
                        yhxcUploadVo.setChecjTime(yhxcRoadBean.getLocalCreateTime());
                        arcUploadVos.add(yhxcUploadVo);
                    });
                }
                emitter.onNext("observable1");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        });
        // Tunnel table: name from getSdmc, label 隧道.
        Observable observable2 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable2");
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcTunnelBean.class);
            try {
                List<ArcTunnelBean> beans = imgDb.queryAllData();
                if (beans != null) {
                    beans.stream().filter(o -> o.getUploadFlag() == 0).collect(Collectors.toList()).forEach(yhxcRoadBean -> {
                        ArcUploadVo yhxcUploadVo = new ArcUploadVo();
                        yhxcUploadVo.setName(yhxcRoadBean.getSdmc());
                        yhxcUploadVo.setTsp(yhxcRoadBean.getTsp());
                        yhxcUploadVo.setChecjType("隧道");
                        yhxcUploadVo.setArcTunnelBean(yhxcRoadBean);
                        yhxcUploadVo.setChecjTime(yhxcRoadBean.getLocalCreateTime());
                        arcUploadVos.add(yhxcUploadVo);
                    });
                }
                emitter.onNext("observable2");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        });
        // Village table: name from getXzmc, label 乡镇.
        Observable observable3 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable3");
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcVillageBean.class);
            try {
                List<ArcVillageBean> beans = imgDb.queryAllData();
                if (beans != null) {
                    beans.stream().filter(o -> o.getUploadFlag() == 0).collect(Collectors.toList()).forEach(yhxcRoadBean -> {
                        ArcUploadVo yhxcUploadVo = new ArcUploadVo();
                        yhxcUploadVo.setName(yhxcRoadBean.getXzmc());
                        yhxcUploadVo.setChecjType("乡镇");
                        yhxcUploadVo.setTsp(yhxcRoadBean.getTsp());
                        yhxcUploadVo.setArcVillageBean(yhxcRoadBean);
                        yhxcUploadVo.setChecjTime(yhxcRoadBean.getLocalCreateTime());
                        arcUploadVos.add(yhxcUploadVo);
                    });
                }
                emitter.onNext("observable3");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        });

        // Jzc table: name from getJzcmc, label 建制村.
        Observable observable4 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable4");
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcJzcBean.class);
            try {
                List<ArcJzcBean> beans = imgDb.queryAllData();
                if (beans != null) {
                    beans.stream().filter(o -> o.getUploadFlag() == 0).collect(Collectors.toList()).forEach(yhxcRoadBean -> {
                        ArcUploadVo yhxcUploadVo = new ArcUploadVo();
                        yhxcUploadVo.setName(yhxcRoadBean.getJzcmc());
                        yhxcUploadVo.setTsp(yhxcRoadBean.getTsp());
                        yhxcUploadVo.setChecjType("建制村");
                        yhxcUploadVo.setArcJzcBean(yhxcRoadBean);
                        yhxcUploadVo.setChecjTime(yhxcRoadBean.getLocalCreateTime());
                        arcUploadVos.add(yhxcUploadVo);
                    });
                }
                emitter.onNext("observable4");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        });

        // Zrc table: name from getZrczmc, label 自然村.
        Observable observable5 = Observable.create(emitter -> {
            Log.d("tjl", "开始执行observable5");
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class);
            try {
                List<ArcZrcBean> beans = imgDb.queryAllData();
                if (beans != null) {
                    beans.stream().filter(o -> o.getUploadFlag() == 0).collect(Collectors.toList()).forEach(yhxcRoadBean -> {
                        ArcUploadVo yhxcUploadVo = new ArcUploadVo();
                        yhxcUploadVo.setName(yhxcRoadBean.getZrczmc());
                        yhxcUploadVo.setTsp(yhxcRoadBean.getTsp());
                        yhxcUploadVo.setChecjType("自然村");
                        yhxcUploadVo.setArcZrcBean(yhxcRoadBean);
                        yhxcUploadVo.setChecjTime(yhxcRoadBean.getLocalCreateTime());
                        arcUploadVos.add(yhxcUploadVo);
                    });
                }
                emitter.onNext("observable5");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        });

        // concatArray subscribes to each source only after the previous one completes, and every
        // source is subscribed on the main thread. The database queries therefore run one after
        // another on the UI thread, and the shared ArrayList is never written from two threads.
        Observable.concatArray(observable0.subscribeOn(AndroidSchedulers.mainThread()),
                        observable1.subscribeOn(AndroidSchedulers.mainThread()),
                        observable2.subscribeOn(AndroidSchedulers.mainThread()),
                        observable3.subscribeOn(AndroidSchedulers.mainThread()),
                        observable4.subscribeOn(AndroidSchedulers.mainThread()),
                        observable5.subscribeOn(AndroidSchedulers.mainThread()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String str) throws Exception {
                        Log.d("tjl", "收到onNext：" + str);
                    }
                }, new Consumer<Throwable>() {
                    // On error the dialog is closed but the adapter is left as it was, so records
                    // gathered from tables read before the failure are not shown.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.d("tjl", "收到onError：" + throwable.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }, new Action() {
                    // Runs once, after all six tables have completed: refreshes the adapter,
                    // toggles the empty view and closes the dialog.
                    @Override
                    public void run() throws Exception {
                        localCacheRvAdapter.clearAll();
                        // Orders by checjTime in descending natural order, so the record with the
                        // greatest time value is listed first.
                        arcUploadVos.sort(Comparator.comparing(ArcUploadVo::getChecjTime).reversed());
                        localCacheRvAdapter.addData(arcUploadVos);
                        // The empty view is shown only when no pending record was found in any of
                        // the six tables.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Log.d("tjl", "收到onComplete");
                    }
                });
    }

    /**
     * Uploads the given records one after another. It is called from the batch button with the
     * checked items, and from a row's upload button with a single-item list. The parameter shadows
     * the arcUploadVos field, so only these records are later marked uploaded.
     */
    private void reqPushLzzPatrolProblem(List<ArcUploadVo> arcUploadVos) {
        ArrayList<Observable<String>> observableList = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        // The title is set after create(), on top of the loading tip word passed to the builder.
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        // Only builds the Observables here; no upload starts until the concatenated chain below is
        // subscribed.
        for (int i = 0; i < arcUploadVos.size(); i++) {
            // Effectively final copy of the index for the callback, emitted on success so the log
            // shows which position finished.
            int finalI = i;
            ArcUploadVo arcUploadVo = arcUploadVos.get(i);
            Observable<String> observable = Observable.create(new ObservableOnSubscribe<String>() {
                @Override //数据源
                public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                    Log.d("tjl", "开始线程=" + Thread.currentThread().getName());
                    // The upload work starts on an io thread because of
                    // subscribeOn(Schedulers.io()) below, and the stream ends only when
                    // ArcUploadUtils calls back on the listener.
                    ArcUploadUtils.getInstance().startUploadMsq(getContext(), arcUploadVo, new ArcUploadUtils.UpLoadListener() {
                        @Override
                        public void OnSuccess() {
                            // Success emits the index and completes, which lets concat subscribe
                            // to the next record's upload.
                            emitter.onNext("" + finalI);
                            emitter.onComplete();
                        }

                        @Override
                        public void OnError(String err) {
                            // The failure message is wrapped in a RuntimeException so the error
                            // consumer can take it back out with getMessage.
                            emitter.onError(new RuntimeException(err));
                        }
                    });
                }
            }).subscribeOn(Schedulers.io());
            observableList.add(observable);
        }
        // Concatenation makes the uploads sequential: with three records, record 1 starts only
        // after record 0 has called OnSuccess. If record 1 calls OnError, record 2 is never
        // subscribed. Results are delivered on the main thread so the toasts and dialog can be
        // touched.
        Observable.concatArray(observableList.toArray(new Observable[0])).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        Log.d("reqPushLzzPatrolProblem", o.toString());
                    }
                }, new Consumer<Object>() {
                    // Shows the failure message from the first failing upload. Nothing is marked
                    // uploaded here, including records that had already succeeded earlier in the
                    // chain.
                    @Override
                    public void accept(Object o) throws Exception {
                        String msg = o.toString();
                        if (o instanceof RuntimeException)
                            msg = ((RuntimeException) o).getMessage();
                        MyToastUtil.showShort(getContext(), "上传失败：" + msg);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }, new Action() {
                    // Reached only when every record in the list reported OnSuccess; only then are
                    // flags updated and pictures removed.
                    @Override
                    public void run() throws Exception {
                        MyToastUtil.showShort(getContext(), "上传成功");
                        updateUploadFalg(arcUploadVos);
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        if (mTitleBar != null) {
                            // After 300 ms it posts UpdateYhxcLocalEvent and leaves the screen.
                            // The mTitleBar null check guards the case where the view is already
                            // gone.
                            mTitleBar.postDelayed(() -> {
                                EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                                onBackPressed();
                            }, 300);
                        }
                    }
                });
    }

    /**
     * For each uploaded record, picks the table by its type label, deletes the pictures listed in
     * its pictureList JSON and then sets uploadFlag to 1 on the row whose crowid matches. A record
     * with a label none of the branches match is skipped.
     */
    private void updateUploadFalg(List<ArcUploadVo> arcUploadVos) {
        Gson gson = new Gson();
        arcUploadVos.forEach(yhxcUploadVo -> {
            // Each branch reads a different bean getter, so the label must agree with which bean
            // the wrapper holds, as the loaders set them together.
            if (StrUtil.equals(yhxcUploadVo.getChecjType(), "桥梁")) {
                // pictureList is stored as a JSON array of ArcFileVo; the TypeToken keeps the
                // generic element type so Gson builds ArcFileVo objects.
                List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcBridgeBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                // The files are deleted before the flag is written. A database failure in the try
                // block below is only printed, so the pictures can be gone while the row still
                // reads as not uploaded.
                jsonpictureList.forEach(arcFileVo -> {
                    delLocalFile(arcFileVo.getLocalFilePath());
                });
                DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class);
                try {
                    // Updates by crowid rather than by the bean object; the log prints whatever
                    // updateDataByColumn returns.
                    Log.d("tjl", "修改记录" + imgDb.updateDataByColumn("uploadFlag", 1, "crowid", yhxcUploadVo.getArcBridgeBean().getCrowid()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "隧道")) {
                List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcTunnelBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                jsonpictureList.forEach(arcFileVo -> {
                    delLocalFile(arcFileVo.getLocalFilePath());
                });
                DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcTunnelBean.class);
                try {
                    Log.d("tjl", "修改记录" + imgDb.updateDataByColumn("uploadFlag", 1, "crowid", yhxcUploadVo.getArcTunnelBean().getCrowid()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "乡镇")) {
                List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcVillageBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                jsonpictureList.forEach(arcFileVo -> {
                    delLocalFile(arcFileVo.getLocalFilePath());
                });
                DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcVillageBean.class);
                try {
                    Log.d("tjl", "修改记录" + imgDb.updateDataByColumn("uploadFlag", 1, "crowid", yhxcUploadVo.getArcVillageBean().getCrowid()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "建制村")) {
                List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcJzcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                jsonpictureList.forEach(arcFileVo -> {
                    delLocalFile(arcFileVo.getLocalFilePath());
                });
                DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcJzcBean.class);
                try {
                    Log.d("tjl", "修改记录" + imgDb.updateDataByColumn("uploadFlag", 1, "crowid", yhxcUploadVo.getArcJzcBean().getCrowid()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "自然村")) {
                List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcZrcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                jsonpictureList.forEach(arcFileVo -> {
                    delLocalFile(arcFileVo.getLocalFilePath());
                });
                DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class);
                try {
                    Log.d("tjl", "修改记录" + imgDb.updateDataByColumn("uploadFlag", 1, "crowid", yhxcUploadVo.getArcZrcBean().getCrowid()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "路线")) {
                List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcRoadBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                jsonpictureList.forEach(arcFileVo -> {
                    delLocalFile(arcFileVo.getLocalFilePath());
                });
                DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class);
                try {
                    Log.d("tjl", "修改记录" + imgDb.updateDataByColumn("uploadFlag", 1, "crowid", yhxcUploadVo.getArcRoadBean().getCrowid()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes one picture file when the path is non-empty and the file exists. A missing file or a
     * failed delete is not an error; the delete result is only logged.
     */
    private void delLocalFile(String localImgFilepath) {
        if (!TextUtils.isEmpty(localImgFilepath)) {
            File localFile = new File(localImgFilepath);
            if (localFile.exists()) {
                boolean isdel = localFile.delete();
                Log.d("tjl", "删除:" + isdel);
            }
        }
    }

    /**
     * Batch upload for the checked rows. An empty list and a list with nothing checked give the
     * same "请选择一条记录" toast.
     */
    @OnClick(R.id.arc_local_cache_push)
    public void onPushBtnClick(View view) {
        if (localCacheRvAdapter == null || localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // Reads the checked flag on the adapter's items, which the row checkbox and the select-all
        // button both set.
        List<ArcUploadVo> filters = localCacheRvAdapter.getDatas().stream().filter(yhxcUploadVo -> yhxcUploadVo.isChecked()).collect(Collectors.toList());
        if (filters == null || filters.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        reqPushLzzPatrolProblem(filters);
    }

    /**
     * Despite the del id and name, this toggles selection: every loaded record is checked or
     * unchecked together, and then the list is redrawn.
     */
    @OnClick(R.id.arc_local_cache_del)
    public void onDelBtnClick(View view) {
        ischeckAll = !ischeckAll;
        // Walks the fragment's list rather than the adapter's items, so the change shows up in the
        // rows only if the adapter holds these same wrapper objects.
        arcUploadVos.forEach(yhxcUploadVo -> {
            yhxcUploadVo.setChecked(ischeckAll);
        });
        // A full redraw is needed because bindView restores each checkbox from isChecked.
        localCacheRvAdapter.notifyDataSetChanged();
    }

    /**
     * Deletes one record after the user confirms: its pictures first, then its row from the table
     * chosen by the type label, then it drops the wrapper and rebuilds the adapter from
     * arcUploadVos.
     */
    private void deleteData(ArcUploadVo yhxcUploadVo) {
        Gson gson = new Gson();
        if (StrUtil.equals(yhxcUploadVo.getChecjType(), "桥梁")) {
            List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcBridgeBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            jsonpictureList.forEach(arcFileVo -> {
                delLocalFile(arcFileVo.getLocalFilePath());
            });
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class);
            try {
                // deleteData is given the bean itself; the removal and refresh below run only if
                // this call does not throw.
                Log.d("tjl", "删除记录" + imgDb.deleteData(yhxcUploadVo.getArcBridgeBean()));
                // Removal from the shared list keeps a later select-all or rebuild from bringing
                // the deleted record back.
                arcUploadVos.remove(yhxcUploadVo);
                // The adapter is cleared and refilled from the shared list, which is still in the
                // order sorted at load time.
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "隧道")) {
            List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcTunnelBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            jsonpictureList.forEach(arcFileVo -> {
                delLocalFile(arcFileVo.getLocalFilePath());
            });
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcTunnelBean.class);
            try {
                Log.d("tjl", "删除记录" + imgDb.deleteData(yhxcUploadVo.getArcTunnelBean()));
                arcUploadVos.remove(yhxcUploadVo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "乡镇")) {
            List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcVillageBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            jsonpictureList.forEach(arcFileVo -> {
                delLocalFile(arcFileVo.getLocalFilePath());
            });
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcVillageBean.class);
            try {
                Log.d("tjl", "删除记录" + imgDb.deleteData(yhxcUploadVo.getArcVillageBean()));
                arcUploadVos.remove(yhxcUploadVo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "建制村")) {
            List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcJzcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            jsonpictureList.forEach(arcFileVo -> {
                delLocalFile(arcFileVo.getLocalFilePath());
            });
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcJzcBean.class);
            try {
                Log.d("tjl", "删除记录" + imgDb.deleteData(yhxcUploadVo.getArcJzcBean()));
                arcUploadVos.remove(yhxcUploadVo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "自然村")) {
            List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcZrcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            jsonpictureList.forEach(arcFileVo -> {
                delLocalFile(arcFileVo.getLocalFilePath());
            });
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class);
            try {
                Log.d("tjl", "删除记录" + imgDb.deleteData(yhxcUploadVo.getArcZrcBean()));
                arcUploadVos.remove(yhxcUploadVo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(yhxcUploadVo.getChecjType(), "路线")) {
            List<ArcFileVo> jsonpictureList = gson.fromJson(yhxcUploadVo.getArcRoadBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            jsonpictureList.forEach(arcFileVo -> {
                delLocalFile(arcFileVo.getLocalFilePath());
            });
            DBService imgDb = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class);
            try {
                Log.d("tjl", "删除记录" + imgDb.deleteData(yhxcUploadVo.getArcRoadBean()));
                arcUploadVos.remove(yhxcUploadVo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Row adapter for the pending list. It binds each ArcUploadVo to item_arc_check_local_cache
     * and wires that row's delete, upload, checkbox and click handlers back into the fragment.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<ArcUploadVo> {

        public YhxcLocalCacheRvAdapter(Context context, List<ArcUploadVo> datas) {
            super(context, R.layout.item_arc_check_local_cache, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, ArcUploadVo yhxcUploadVo) {
            TextView typeTv = (TextView) holder.getView(R.id.arc_check_local_cache_r_type_tv);
            TextView nameTv = (TextView) holder.getView(R.id.arc_check_local_cache_r_name_tv);
            TextView tspTv = (TextView) holder.getView(R.id.arc_check_local_cache_patrol_date_tv);
            TextView delTv = (TextView) holder.getView(R.id.arc_check_local_cache_delete);
            TextView pushTv = (TextView) holder.getView(R.id.arc_check_local_cache_upload);
            typeTv.setText(yhxcUploadVo.getChecjType());
            nameTv.setText(yhxcUploadVo.getName());
            tspTv.setText(yhxcUploadVo.getChecjTime());
            // Deletion goes through a confirmation dialog; only the sure button calls deleteData,
            // after closing the dialog.
            delTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SureCancelDialog sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                    sureCancelDialog.setTitle("提示")
                            .setContent("确认删除数据？")
                            .setTxtSure("确定").setTxtCancel("取消")
                            .setOnCancleClickListener(view -> {
                                sureCancelDialog.dismiss();
                            })
                            .setOnSureClickListener(view -> {
                                sureCancelDialog.dismiss();
                                deleteData(yhxcUploadVo);
                            });
                    sureCancelDialog.show();
                }
            });

            // Uploads just this row by passing a one-element list, so only this record is marked
            // uploaded if the upload succeeds.
            pushTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<ArcUploadVo> arcUploadVos = new ArrayList<>();
                    arcUploadVos.add(yhxcUploadVo);
                    reqPushLzzPatrolProblem(arcUploadVos);
                }
            });

            CheckBox checkBox = (CheckBox) holder.getView(R.id.arc_local_cache_ck);
            // The listener is attached before setChecked below and ignores changes that do not
            // come from a press.
            checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                // When setChecked restores a reused row, the change is not pressed and is ignored
                // here, so restoring one row's state cannot copy it onto another record.
                if (!buttonView.isPressed()) {
                    return;
                }
                yhxcUploadVo.setChecked(isChecked);
            });
            // Restores the checkbox from the model, which is how the select-all button's changes
            // become visible.
            checkBox.setChecked(yhxcUploadVo.isChecked());
            // Hands the record, the row view and its index to the base adapter's item-click
            // handling, which reaches the listener set in initContent.
            setOnItemClick(yhxcUploadVo, holder.getConvertView(), holder.getIndex());
        }

    }
}
