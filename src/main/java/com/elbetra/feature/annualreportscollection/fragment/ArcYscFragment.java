/*
 * Lists the locally stored collection records whose uploadFlag is 1 and lets the user open,
 * re-upload or delete them. loadLocalDataList reads six record tables one after another, wraps
 * each matching row in an ArcUploadVo and appends it to the shared arcUploadVos list. Once all six
 * reads finish, it sorts that list and hands it to the inner adapter. Row buttons and the two
 * toolbar buttons act on the same list. Deleting a record removes its picture files, its database
 * row and its list entry, then rebuilds the adapter from what remains.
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
 * A QMUI fragment that is inflated from fragment_arc_ysc. Its Butterknife-bound views are used
 * from initContent onward, so code that touches them must run after the base class has bound the
 * layout.
 */
public class ArcYscFragment extends BaseQMUIFragment {
    @BindView(R.id.arc_local_title_bar)
    CommonTitleBarView mTitleBar;
    @BindView(R.id.arc_ysc_rv_list)
    RecyclerView rvDjList;

    @BindView(R.id.arc_ysc_empty)
    ListEmptyView empty;

    /**
     * Select-all toggle state; it starts false, so the first press of the mTxtDel button checks
     * every item.
     */
    private boolean ischeckAll;

    /**
     * Created in initContent. The delete paths rebuild it from arcUploadVos, and onPushBtnClick
     * reads the checked state back from its data.
     */
    YhxcLocalCacheRvAdapter localCacheRvAdapter;
    /**
     * One field is reused by both the loading and the uploading flows; each flow replaces it with
     * a new dialog, and the callbacks dismiss whichever dialog is current.
     */
    protected QMUITipDialog tipDialog;

    /**
     * Shared result list. All six load observables append to it, and the delete paths remove
     * entries from it before re-adding the remainder to the adapter.
     */
    private List<ArcUploadVo> arcUploadVos = new ArrayList<>();

    /**
     * Builds the fragment with an empty argument bundle and pushes it onto the caller's fragment
     * stack.
     */
    public static void showYhxcLocalCacheActivity(BaseQMUIFragment from) {
        Bundle bundle = new Bundle();
        ArcYscFragment fragment = new ArcYscFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated with a null parent, so layout params come only from the layout's own root
        // attributes.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_arc_ysc, null);

    }

    @Override
    protected void initContent() {
        initTitle();

        // A vertical list; the adapter starts empty and is filled only when the load chain
        // completes.
        rvDjList.setLayoutManager(new LinearLayoutManager(getContext()));
        localCacheRvAdapter = new YhxcLocalCacheRvAdapter(getContext(), new ArrayList<>());
        // Row tap routing: rows whose type is "路线" open the road detail screen with their road
        // bean, and every other type opens the point display screen with the whole ArcUploadVo and
        // index 0.
        localCacheRvAdapter.setmOnItemClickListener((checkPontVo, itemView, position) -> {
            if (TextUtils.equals(checkPontVo.getChecjType(), "路线")) {
                // A "路线" row without a road bean does nothing rather than falling through to the
                // point screen.
                if (checkPontVo.getArcRoadBean() == null) {
                    return;
                }
                ArcRoadCollectDetailFragment.showArcCollectMainFragment(this, checkPontVo.getArcRoadBean());
                return;
            }
            ArcPointShowFragment.startArcPointShowFragment(this, checkPontVo, 0);
        });
        rvDjList.setAdapter(localCacheRvAdapter);
        // Must run after the adapter is attached, because the completion callback writes into
        // localCacheRvAdapter.
        loadLocalDataList();
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        mTitleBar.setTitle("已上传");
        // The listener is on the whole title bar, so a tap anywhere on it navigates back.
        mTitleBar.setOnClickListener(v -> back());
    }

    /**
     * Shows a loading dialog, then builds six Observables, one per record table. The order is
     * road, bridge, tunnel, "乡镇", "建制村" and "自然村". Each filters its rows to uploadFlag == 1 and
     * maps them into ArcUploadVo with a type label, a display name, the source bean and the local
     * creation time. The results reach the UI only in the completion callback.
     */
    private void loadLocalDataList() {
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.show();
        // Cleared first so that a repeated load does not append a second copy of every record to
        // the list.
        arcUploadVos.clear();
        Observable<String> observable0 = Observable.<String>create(emitter -> {
            Log.d("ArcYsc", "开始执行observable0");
            final DBService arcRoadBeanDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class);
            try {
                List<ArcRoadBean> arcRoadBeans = arcRoadBeanDBService.queryAllData();
                if (arcRoadBeans != null) {
                    // Only rows already marked uploaded (uploadFlag == 1) are shown here; rows
                    // with any other flag value are skipped.
                    List<ArcRoadBean> arcRoadBeanList = arcRoadBeans.stream().filter(bean -> bean.getUploadFlag() == 1).collect(Collectors.toList()); //上传成功后
                    arcRoadBeanList.forEach(arcRoadBean -> {
                        ArcUploadVo arcUploadVo = new ArcUploadVo();
                        arcUploadVo.setName(arcRoadBean.getLxmc());
                        arcUploadVo.setChecjType("路线");
                        arcUploadVo.setArcRoadBean(arcRoadBean);
                        arcUploadVo.setChecjTime(arcRoadBean.getLocalCreateTime());
                        arcUploadVos.add(arcUploadVo);
                    });
                }
                // The emitted string is only logged; the real output is the side effect on
                // arcUploadVos.
                emitter.onNext("observable0");
                emitter.onComplete();
            } catch (Exception e) {
                // Any query failure becomes a generic "请重试!" error. The RxJava create emitter
                // ignores the following onComplete, because onError has already ended the stream.
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }

        }).subscribeOn(AndroidSchedulers.mainThread());
        // Same steps as the road observable, for bridge rows, using getQlmc as the name and "桥梁"
        // as the type.
        Observable<String> observable1 = Observable.<String>create(emitter -> {
            Log.d("ArcYsc", "开始执行observable1");
            final DBService bridgeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class);
            try {
                List<ArcBridgeBean> arcBridgeBeans = bridgeDBService.queryAllData();
                if (arcBridgeBeans != null) {
                    List<ArcBridgeBean> arcRoadBeanList = arcBridgeBeans.stream().filter(bean -> bean.getUploadFlag() == 1).collect(Collectors.toList()); //上传成功后
                    arcRoadBeanList.forEach(arcBridgeBean -> {
                        ArcUploadVo arcUploadVo = new ArcUploadVo();
                        arcUploadVo.setName(arcBridgeBean.getQlmc());
                        arcUploadVo.setChecjType("桥梁");
                        arcUploadVo.setArcBridgeBean(arcBridgeBean);
                        arcUploadVo.setChecjTime(arcBridgeBean.getLocalCreateTime());
                        arcUploadVos.add(arcUploadVo);
                    });
                }
                emitter.onNext("observable1");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }

        }).subscribeOn(AndroidSchedulers.mainThread());
        // Tunnel rows, named by getSdmc and labelled "隧道".
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            Log.d("ArcYsc", "开始执行observable2");
            final DBService tunnelDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcTunnelBean.class);
            try {
                List<ArcTunnelBean> arcTunnelBeans = tunnelDBService.queryAllData();
                if (arcTunnelBeans != null) {
                    List<ArcTunnelBean> arcTunnelBeanList = arcTunnelBeans.stream().filter(bean -> bean.getUploadFlag() == 1).collect(Collectors.toList()); //上传成功后
                    arcTunnelBeanList.forEach(arcTunnelBean -> {
                        ArcUploadVo arcUploadVo = new ArcUploadVo();
                        arcUploadVo.setName(arcTunnelBean.getSdmc());
                        arcUploadVo.setChecjType("隧道");
                        arcUploadVo.setArcTunnelBean(arcTunnelBean);
                        arcUploadVo.setChecjTime(arcTunnelBean.getLocalCreateTime());
                        arcUploadVos.add(arcUploadVo);
                    });
                }
                emitter.onNext("observable2");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }

        }).subscribeOn(AndroidSchedulers.mainThread());
        // Rows labelled "乡镇", named by getXzmc.
        Observable<String> observable3 = Observable.<String>create(emitter -> {
            Log.d("ArcYsc", "开始执行observable3");
            final DBService villageDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcVillageBean.class);
            try {
                List<ArcVillageBean> villageBeans = villageDBService.queryAllData();
                if (villageBeans != null) {
                    List<ArcVillageBean> arcTunnelBeanList = villageBeans.stream().filter(bean -> bean.getUploadFlag() == 1).collect(Collectors.toList()); //上传成功后
                    arcTunnelBeanList.forEach(arcVillageBean -> {
                        ArcUploadVo arcUploadVo = new ArcUploadVo();
                        arcUploadVo.setName(arcVillageBean.getXzmc());
                        arcUploadVo.setChecjType("乡镇");
                        arcUploadVo.setArcVillageBean(arcVillageBean);
                        arcUploadVo.setChecjTime(arcVillageBean.getLocalCreateTime());
                        arcUploadVos.add(arcUploadVo);
                    });
                }
                emitter.onNext("observable3");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
        // Rows labelled "建制村", named by getJzcmc.
        Observable<String> observable4 = Observable.<String>create(emitter -> {
            Log.d("ArcYsc", "开始执行observable4");
            final DBService jzcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcJzcBean.class);
            try {
                List<ArcJzcBean> jzcBeans = jzcDBService.queryAllData();
                if (jzcBeans != null) {
                    List<ArcJzcBean> arcTunnelBeanList = jzcBeans.stream().filter(bean -> bean.getUploadFlag() == 1).collect(Collectors.toList()); //上传成功后
                    arcTunnelBeanList.forEach(arcJzcBean -> {
                        ArcUploadVo arcUploadVo = new ArcUploadVo();
                        arcUploadVo.setName(arcJzcBean.getJzcmc());
                        arcUploadVo.setChecjType("建制村");
                        arcUploadVo.setArcJzcBean(arcJzcBean);
                        arcUploadVo.setChecjTime(arcJzcBean.getLocalCreateTime());
                        arcUploadVos.add(arcUploadVo);
                    });
                }
                emitter.onNext("observable4");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());
        // Rows labelled "自然村", named by getZrczmc.
        Observable<String> observable5 = Observable.<String>create(emitter -> {
            Log.d("ArcYsc", "开始执行observable5");
            final DBService zrcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class);
            try {
                List<ArcZrcBean> zrcBeans = zrcDBService.queryAllData();
                if (zrcBeans != null) {
                    List<ArcZrcBean> arcTunnelBeanList = zrcBeans.stream().filter(bean -> bean.getUploadFlag() == 1).collect(Collectors.toList()); //上传成功后
                    arcTunnelBeanList.forEach(arcZrcBean -> {
                        ArcUploadVo arcUploadVo = new ArcUploadVo();
                        arcUploadVo.setName(arcZrcBean.getZrczmc());
                        arcUploadVo.setChecjType("自然村");
                        arcUploadVo.setArcZrcBean(arcZrcBean);
                        arcUploadVo.setChecjTime(arcZrcBean.getLocalCreateTime());
                        arcUploadVos.add(arcUploadVo);
                    });
                }
                emitter.onNext("observable5");
                emitter.onComplete();
            } catch (Exception e) {
                emitter.onError(new Throwable("请重试!"));
                emitter.onComplete();
            }
        }).subscribeOn(AndroidSchedulers.mainThread());

        // concatArray subscribes to each source only after the previous one completes, so rows are
        // appended in table order. An error in any source stops the chain, and the later tables
        // are not read.
        Observable.concatArray(observable0, observable1, observable2, observable3, observable4,observable5)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) {
                        Log.d("ArcYsc", "收到onNext：" + s);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // On error the dialog is closed, but the adapter and the empty view are
                        // left as they were, so the list stays unfilled.
                        Log.d("ArcYsc", "收到onError：" + throwable.getMessage());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }, new Action() {
                    @Override
                    public void run() {
                        // Runs once after all six sources complete. The adapter is emptied, the
                        // list is sorted by checjTime in reverse natural order so the greatest
                        // value comes first, and the sorted rows are added.
                        localCacheRvAdapter.clearAll();
                        arcUploadVos.sort(Comparator.comparing(ArcUploadVo::getChecjTime).reversed());
                        localCacheRvAdapter.addData(arcUploadVos);
                        // The empty placeholder is shown only when no row at all came back from
                        // the six tables.
                        empty.setVisibility(localCacheRvAdapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        Log.d("ArcYsc", "收到onComplete");
                    }
                });


    }

    /**
     * Uploads the given items one at a time. Each item becomes an Observable that calls
     * ArcUploadUtils.startUploadMsq on the io scheduler and turns the listener's success or error
     * callback into Rx events. concatArray starts the next upload only after the previous one
     * reports success.
     */
    private void reqPushLzzPatrolProblem(List<ArcUploadVo> checkPontVoList) {
        List<Observable<String>> list = new ArrayList<>();
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在加载，请稍后...")
                .create();
        tipDialog.setTitle("上传中...");
        tipDialog.show();
        for (int i = 0; i < checkPontVoList.size(); i++) {
            ArcUploadVo pontVo = checkPontVoList.get(i);
            // Copied into a final local so the lambda can capture it; the index is emitted as text
            // for the log only.
            final int problemIndex = i;
            Observable<String> observable = Observable.create(emitter -> {
                Log.d("ArcYsc", "开始线程=" + Thread.currentThread().getName());
                ArcUploadUtils.getInstance().startUploadMsq(getContext(), pontVo, new ArcUploadUtils.UpLoadListener() {
                    @Override
                    public void OnSuccess() {
                        emitter.onNext(problemIndex + "");
                        emitter.onComplete();
                    }

                    @Override
                    public void OnError(String msg) {
                        // An error ends the concatenated chain, so the items after the failing one
                        // are never uploaded and the completion block does not run.
                        emitter.onError(new RuntimeException(msg));
                    }
                });
            });

            // Each upload is subscribed on the io scheduler, so startUploadMsq is called off the
            // main thread, while results are observed on the main thread below.
            list.add(observable.subscribeOn(Schedulers.io()));
        }
        // With an empty input list, concatArray has no sources and completes at once, which would
        // run the success block.
        Observable.concatArray(list.toArray(new Observable[0]))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> Log.d("reqPushLzzPatrolProblem", o.toString()), o -> {
                    String msg = o.toString();
                    // For a listener error the RuntimeException carries the listener's message,
                    // which is shown as-is; other throwables fall back to toString.
                    if (o instanceof RuntimeException) {
                        msg = ((RuntimeException) o).getMessage();
                    }
                    MyToastUtil.showShort(getContext(), "上传失败：" + msg);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                    MyToastUtil.showShort(getContext(), "上传成功");
                    // Success order: mark the items uploaded and delete their pictures, close the
                    // dialog, then after 300 ms post an UpdateYhxcLocalEvent and leave the screen.
                    updateUploadFalg(checkPontVoList);
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }

                    // mTitleBar is used only as a Handler-backed view for postDelayed; the null
                    // check skips the event and the navigation when the view is no longer bound.
                    if (mTitleBar != null) {
                        mTitleBar.postDelayed(() -> {
                            EventBus.getDefault().post(new UpdateYhxcLocalEvent());
                            ArcYscFragment.this.onBackPressed();
                        }, 300);
                    }
                });
    }

    /**
     * For each item, its type label picks the bean, and the bean's pictureList JSON is parsed into
     * ArcFileVo entries. The local file of each entry is deleted, then uploadFlag is set to 1 on
     * the table row whose crowid matches. Labels that match none of the six branches are skipped.
     */
    private void updateUploadFalg(List<ArcUploadVo> arcUploadVos) {
        Gson gson = new Gson();
        arcUploadVos.forEach(arcUploadVo -> {
            if (StrUtil.equals(arcUploadVo.getChecjType(), "桥梁")) {
                // Requires pictureList to hold a JSON array of ArcFileVo; the parsed list is
                // iterated directly.
                List<ArcFileVo> arcFileVoList = gson.fromJson(arcUploadVo.getArcBridgeBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                // Picture files are removed before the row update, so they are gone even when
                // updateDataByColumn throws.
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService bridgeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class);
                try {
                    // The update is keyed on the crowid column; the returned count is only logged.
                    int b = bridgeDBService.updateDataByColumn("uploadFlag", 1, "crowid", arcUploadVo.getArcBridgeBean().getCrowid());
                    Log.d("ArcYsc", "修改记录" + b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(arcUploadVo.getChecjType(), "隧道")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(arcUploadVo.getArcTunnelBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService tunnelDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcTunnelBean.class);
                try {
                    int b = tunnelDBService.updateDataByColumn("uploadFlag", 1, "crowid", arcUploadVo.getArcTunnelBean().getCrowid());
                    Log.d("ArcYsc", "修改记录" + b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(arcUploadVo.getChecjType(), "乡镇")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(arcUploadVo.getArcVillageBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService villageDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcVillageBean.class);
                try {
                    int b = villageDBService.updateDataByColumn("uploadFlag", 1, "crowid", arcUploadVo.getArcVillageBean().getCrowid());
                    Log.d("ArcYsc", "修改记录" + b);
                    // Unlike the other branches, this one also rebuilds the adapter.
                    // this.arcUploadVos names the field, because the parameter of the same name
                    // shadows it.
                    localCacheRvAdapter.clearAll();
                    localCacheRvAdapter.addData(this.arcUploadVos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(arcUploadVo.getChecjType(), "建制村")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(arcUploadVo.getArcJzcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService jzcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcJzcBean.class);
                try {
                    int b = jzcDBService.updateDataByColumn("uploadFlag", 1, "crowid", arcUploadVo.getArcJzcBean().getCrowid());
                    Log.d("ArcYsc", "修改记录" + b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(arcUploadVo.getChecjType(), "自然村")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(arcUploadVo.getArcZrcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService zrcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class);
                try {
                    int b = zrcDBService.updateDataByColumn("uploadFlag", 1, "crowid", arcUploadVo.getArcZrcBean().getCrowid());
                    Log.d("ArcYsc", "修改记录" + b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(arcUploadVo.getChecjType(), "路线")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(arcUploadVo.getArcRoadBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService arcRoadBeanDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class);
                try {
                    int b = arcRoadBeanDBService.updateDataByColumn("uploadFlag", 1, "crowid", arcUploadVo.getArcRoadBean().getCrowid());
                    Log.d("ArcYsc", "修改记录" + b);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Deletes a file only when the path is non-empty and the file exists, so null, blank or
     * already-removed paths are no-ops; the delete result is only logged.
     */
    private void delLocalFile(String localFilePath) {
        if (!TextUtils.isEmpty(localFilePath)) {
            File image = new File(localFilePath);
            if (image.exists()) {
                boolean b = image.delete();
                Log.d("ArcYsc", "删除:" + b);
            }
        }
    }

    /**
     * Collects the items whose checked flag is set in the adapter's data, asks for confirmation,
     * and passes them to deleteAllData. A missing adapter, empty data or no checked item each show
     * the same "请选择一条记录" toast and stop.
     */
    @OnClick(R.id.mTxtPush)
    public void onPushBtnClick(View view) {
        if (localCacheRvAdapter == null) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        if (localCacheRvAdapter.getDatas() == null || localCacheRvAdapter.getDatas().isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // The filtered list is a new list, so deleteAllData can remove entries from arcUploadVos
        // while iterating over it.
        List<ArcUploadVo> checkPontVoList = localCacheRvAdapter.getDatas().stream().filter(vo -> vo.isChecked()).collect(Collectors.toList());
        if (checkPontVoList == null || checkPontVoList.isEmpty()) {
            MyToastUtil.showShort(getContext(), "请选择一条记录");
            return;
        }
        // The dialog is captured by its own listeners, so both buttons close it; only the confirm
        // button deletes.
        SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        dialog.setTitle("提示")
                .setContent("确认删除数据？")
                .setTxtSure("确定")
                .setTxtCancel("取消")
                .setOnCancleClickListener(cancelV -> dialog.dismiss())
                .setOnSureClickListener(v -> {
                    dialog.dismiss();
                    deleteAllData(checkPontVoList);
                });
        dialog.show();

    }

    /**
     * Toggles select-all: it flips ischeckAll, writes that value into every item of arcUploadVos,
     * and redraws the rows so the checkboxes pick it up.
     */
    @OnClick(R.id.mTxtDel)
    public void onDelBtnClick(View view) {
        ischeckAll = !ischeckAll;
        arcUploadVos.forEach(vo -> {
            vo.setChecked(ischeckAll);
        });
        // A full redraw is needed because every item's checked state may have changed.
        localCacheRvAdapter.notifyDataSetChanged();
    }

    /**
     * Pictures are removed before the record, so they are gone even if the database delete throws.
     */
    private void deleteData(ArcUploadVo vo) {
        // The item is removed from arcUploadVos and the adapter is rebuilt only when the row
        // delete returns without throwing. If it throws, the row stays listed even though its
        // pictures are already deleted.
        Gson gson = new Gson();
        if (StrUtil.equals(vo.getChecjType(), "桥梁")) {
            List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcBridgeBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
            final DBService bridgeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class);
            try {
                // deleteData is given the bean object itself, so the delete relies on the bean
                // carrying its database identity.
                int b = bridgeDBService.deleteData(vo.getArcBridgeBean());
                Log.d("ArcYsc", "删除记录" + b);
                // List.remove uses equals, so an ArcUploadVo that does not override it is matched
                // by reference, which works here because adapter rows hold the same objects.
                arcUploadVos.remove(vo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(vo.getChecjType(), "隧道")) {
            List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcTunnelBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
            final DBService tunnelDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcTunnelBean.class);
            try {
                int b = tunnelDBService.deleteData(vo.getArcTunnelBean());
                Log.d("ArcYsc", "删除记录" + b);
                arcUploadVos.remove(vo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(vo.getChecjType(), "乡镇")) {
            List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcVillageBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
            final DBService villageDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcVillageBean.class);
            try {
                int b = villageDBService.deleteData(vo.getArcVillageBean());
                Log.d("ArcYsc", "删除记录" + b);
                arcUploadVos.remove(vo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(vo.getChecjType(), "建制村")) {
            List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcJzcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
            final DBService jzcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcJzcBean.class);
            try {
                int b = jzcDBService.deleteData(vo.getArcJzcBean());
                Log.d("ArcYsc", "删除记录" + b);
                arcUploadVos.remove(vo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(vo.getChecjType(), "自然村")) {
            List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcZrcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
            final DBService zrcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class);
            try {
                int b = zrcDBService.deleteData(vo.getArcZrcBean());
                Log.d("ArcYsc", "删除记录" + b);
                arcUploadVos.remove(vo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (StrUtil.equals(vo.getChecjType(), "路线")) {
            List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcRoadBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
            }.getType());
            arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
            final DBService arcRoadBeanDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcRoadBean.class);
            try {
                int b = arcRoadBeanDBService.deleteData(vo.getArcRoadBean());
                Log.d("ArcYsc", "删除记录" + b);
                arcUploadVos.remove(vo);
                localCacheRvAdapter.clearAll();
                localCacheRvAdapter.addData(arcUploadVos);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same steps as deleteData, once per checked item, rebuilding the adapter after each one.
     */
    private void deleteAllData(List<ArcUploadVo> checkPontVoList) {
        Gson gson = new Gson();
        // Works through the checked items in order; a failure in one item's row delete is only
        // printed, and the loop goes on with the next item.
        checkPontVoList.forEach(vo -> {
            if (StrUtil.equals(vo.getChecjType(), "桥梁")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcBridgeBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService bridgeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcBridgeBean.class);
                try {
                    int b = bridgeDBService.deleteData(vo.getArcBridgeBean());
                    Log.d("ArcYsc", "删除记录" + b);
                    arcUploadVos.remove(vo);
                    localCacheRvAdapter.clearAll();
                    localCacheRvAdapter.addData(arcUploadVos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(vo.getChecjType(), "隧道")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcTunnelBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService tunnelDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcTunnelBean.class);
                try {
                    int b = tunnelDBService.deleteData(vo.getArcTunnelBean());
                    Log.d("ArcYsc", "删除记录" + b);
                    arcUploadVos.remove(vo);
                    localCacheRvAdapter.clearAll();
                    localCacheRvAdapter.addData(arcUploadVos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(vo.getChecjType(), "乡镇")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcVillageBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService villageDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcVillageBean.class);
                try {
                    int b = villageDBService.deleteData(vo.getArcVillageBean());
                    Log.d("ArcYsc", "删除记录" + b);
                    arcUploadVos.remove(vo);
                    localCacheRvAdapter.clearAll();
                    localCacheRvAdapter.addData(arcUploadVos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(vo.getChecjType(), "建制村")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcJzcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService jzcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcJzcBean.class);
                try {
                    int b = jzcDBService.deleteData(vo.getArcJzcBean());
                    Log.d("ArcYsc", "删除记录" + b);
                    arcUploadVos.remove(vo);
                    localCacheRvAdapter.clearAll();
                    localCacheRvAdapter.addData(arcUploadVos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(vo.getChecjType(), "自然村")) {
                List<ArcFileVo> arcFileVoList = gson.fromJson(vo.getArcZrcBean().getPictureList(), new TypeToken<List<ArcFileVo>>() {
                }.getType());
                arcFileVoList.forEach(pic -> delLocalFile(pic.getLocalFilePath()));
                final DBService zrcDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(ArcZrcBean.class);
                try {
                    int b = zrcDBService.deleteData(vo.getArcZrcBean());
                    Log.d("ArcYsc", "删除记录" + b);
                    arcUploadVos.remove(vo);
                    localCacheRvAdapter.clearAll();
                    localCacheRvAdapter.addData(arcUploadVos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (StrUtil.equals(vo.getChecjType(), "路线")) {
                // The "路线" case delegates to deleteData, which runs the identical steps for the
                // road table.
                deleteData(vo);
            }
        });
    }

    /**
     * Inner (non-static) adapter, so its row buttons can call the fragment's deleteData and
     * reqPushLzzPatrolProblem directly. Each row shows the item's type, name and time, and wires
     * delete, upload and a checkbox to that item.
     */
    public class YhxcLocalCacheRvAdapter extends BaseRvAdapter<ArcUploadVo> {
        public YhxcLocalCacheRvAdapter(Context mContext, List<ArcUploadVo> mDatas) {
            super(mContext, R.layout.item_arc_check_ysc, mDatas);
        }

        @Override
        public void bindView(CommViewHolder holder, ArcUploadVo vo) {
            TextView mTypeTv = holder.getView(R.id.arc_check_ysc_r_type_tv);
            TextView mPatrolRoadTv = holder.getView(R.id.arc_check_ysc_r_name_tv);
            TextView mPatrolDateTv = holder.getView(R.id.arc_check_ysc_patrol_date_tv);
            TextView mDeleteTv = holder.getView(R.id.arc_check_ysc_delete);
            TextView mPushTv = holder.getView(R.id.arc_check_ysc_upload);

            mTypeTv.setText(vo.getChecjType());
            mPatrolRoadTv.setText(vo.getName());
            mPatrolDateTv.setText(vo.getChecjTime());
            // Passes the row to the base adapter's click handling, which ends in the listener set
            // in initContent.
            setOnItemClick(vo, holder.getConvertView(), holder.getIndex());
            // Row delete asks for confirmation first, then deletes only this item.
            mDeleteTv.setOnClickListener(v -> {
                SureCancelDialog dialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                dialog.setTitle("提示")
                        .setContent("确认删除数据？")
                        .setTxtSure("确定")
                        .setTxtCancel("取消")
                        .setOnCancleClickListener(cancelV -> dialog.dismiss())
                        .setOnSureClickListener(vi -> {
                            dialog.dismiss();
                            deleteData(vo);
                        });
                dialog.show();
            });
            // Row upload sends a one-item list, so a success marks only this item and then leaves
            // the screen.
            mPushTv.setOnClickListener(v -> {
                List<ArcUploadVo> checkPontVoList = new ArrayList<>();
                checkPontVoList.add(vo);
                reqPushLzzPatrolProblem(checkPontVoList);
            });
            CheckBox mCkSelect = holder.getView(R.id.arc_ysc_ck);
            // Only touch-driven changes update the item. isPressed is false when setChecked runs
            // below or when a recycled row is rebound, so those calls do not overwrite another
            // item's state.
            mCkSelect.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (!buttonView.isPressed()) {
                    return;
                }
                vo.setChecked(isChecked);
            });
            // Set after the listener is attached; that listener fires but returns early, so the
            // item keeps the value it already holds.
            mCkSelect.setChecked(vo.isChecked());
        }
    }

}
