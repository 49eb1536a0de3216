/*
 * Shows administrative regions, each city with child counties, under a two-character region code
 * prefix, and counts how many roads in each have their stake data downloaded. It lets the user
 * download or delete stake data per road, county or city, or clear it all. initAreaData loads the
 * region tree from the current adapter list or the server, attaches local base_road rows to each
 * region on a background thread, then fills ShizhouAdapter, which nests a QuxianRvAdapter in each
 * city row. Downloads go through the shared DataBaseSyncDownUtils instance, whose listener reports
 * progress to the status view and reloads the list when all downloads finish. Deletions run SQL on
 * a new thread and refresh the lists on the main thread.
 */
package com.elbetra.feature.basestakemanage.glj;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.qmuiteam.qmui.widget.QMUILoadingView;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.datasync.DataBaseSyncDownUtils;
import com.elbetra.base.datasync.SyncDownListener;
import com.elbetra.base.entity.AadminRegionVo;
import com.elbetra.base.entity.BaseRoad;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIActivity;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.basestakemanage.BaseStakeMapManageActivity;
import com.elbetra.feature.basestakemanage.view.BaseStakeDownStatusViewPlus;
import com.elbetra.feature.basestakemanage.view.RoadStakeDownDialog;
import com.elbetra.patrolchat.R;
import com.elbetra.patrolchat.logic.more.BtnBottomDialog;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.ParameterizedTypeImpl;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Dialogs are held in fields so the click handlers created inside them can dismiss the dialog that
 * owns them. One tipDialog loading indicator is shared by every load and deletion.
 */
public class BaseStakeDataManageActivity extends BaseQMUIActivity {

    /**
     * Top-level list adapter. initAreaData reads its current data to decide whether the region
     * tree must be fetched again, so its contents also serve as a cache.
     */
    private ShizhouAdapter mShizhouAdapter;

    /**
     * Built in initView before the sync listener is registered, and updated only from that
     * listener's callbacks.
     */
    protected BaseStakeDownStatusViewPlus checkStartUploadDataLayout;
    @BindView(R.id.area_rv_list)
    RecyclerView mRvArea;
    @BindView(R.id.base_stake_manage_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.base_stake_down_manage_title_bar) CommonTitleBarView commonTitleBarView;
    @BindView(R.id.base_stake_clear_txt) TextView mTxtClear;
    @BindView(R.id.base_stake_show_all_txt) TextView mTxtShowAll;
    @BindView(R.id.base_stake_down_notice_re) RelativeLayout noticeLayout;

    /**
     * Reused for the city, county and road option dialogs. Each show replaces the reference, and
     * the option callbacks dismiss whichever instance is current.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Confirmation dialog for clearing all stake data, kept as a field so its sure-callback can
     * dismiss it.
     */
    private SureCancelDialog mFinishDialog;

    /**
     * Road list dialog from showRoadDialog. A showing instance is dismissed before a new one
     * replaces it.
     */
    private RoadStakeDownDialog mPickDistanceDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_stake_data_manage_plus);
        initView();
        findViewById(R.id.test).setOnClickListener(v -> {
            BtnBottomDialog btnBottomDialog = new BtnBottomDialog();
            btnBottomDialog.show(getSupportFragmentManager(), "tag");
        });
    }

    /**
     * Shared by area loading, batch download and the deletions. Each new operation overwrites it,
     * and every completion path dismisses it only if it is still showing.
     */
    private QMUITipDialog tipDialog;

    @OnClick(R.id.first_down_all_txt)
    public void nav2BaseDataLocQuery(View v) {
        noticeLayout.setVisibility(View.GONE);
    }

    private void initView() {
        // Created before the download listener is registered at the end of this method, so
        // listener callbacks find it set.
        checkStartUploadDataLayout = BaseStakeDownStatusViewPlus.builder(this).create();
        // Pull-to-refresh and load-more are both off and only overscroll bounce remains. Reloading
        // happens through initAreaData instead.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setEnableOverScrollDrag(true);
        commonTitleBarView.setBackClickListener(v -> onBackPressed());
        commonTitleBarView.setTitle("桩号下载管理");
        // Clearing is refused while the sync utility reports an active download. Otherwise the
        // user confirms, and delectBaseRoadStakeTable resets every road and removes stake rows.
        mTxtClear.setOnClickListener(v -> {
            //当前下载中
            if (DataBaseSyncDownUtils.getInstance(getApplicationContext()).isDownFlag()) {
                MyToastUtil.showShort(getContext(), "正在下载中，请稍后再试！");
                return;
            }
            mFinishDialog = new SureCancelDialog(BaseStakeDataManageActivity.this, R.style.Custom_share_Dialog).setTitle("清空桩号数据")
                    .setTxtSure("清空")
                    .setTxtCancel("取消")
                    .setContent("请确认是否清空普通道路桩号数据？清空后，重新退出登录会重新下载。")
                    .setOnSureClickListener(v1 -> {
                        delectBaseRoadStakeTable();
                        mFinishDialog.dismiss();
                    })
                    .setOnCancleClickListener(v1 -> {
                    });
            mFinishDialog.show();
        });
        mTxtShowAll.setOnClickListener(view -> BaseStakeMapManageActivity.ShowBaseStakeMapManageActivityPlus(BaseStakeDataManageActivity.this, true));
        mRvArea.setLayoutManager(new LinearLayoutManager(getContext()));
        // Starts empty, so initAreaData(true) below sees zero items and fetches the region tree
        // from the server.
        mShizhouAdapter = new ShizhouAdapter(getContext(), null);
        mRvArea.setAdapter(mShizhouAdapter);
        // Registered here and removed in onDestroy. The shared sync utility keeps the listener,
        // and removing it stops callbacks into a finished activity.
        DataBaseSyncDownUtils.getInstance(getApplicationContext()).addDownListener(listener);
        initAreaData(true);
    }

    /**
     * Rebuilds the region list in two sequential steps. isToast only controls whether a loading
     * dialog is shown; silent reloads, such as the one after a batch download, pass false.
     */
    private void initAreaData(boolean isToast) {
        if (isToast) {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
            tipDialog.show();
        }
        AtomicReference<List<AadminRegionVo>> areaVosReference = new AtomicReference<>();
        // concatArray subscribes to the second source only after the first completes. The database
        // step therefore always sees the region list the first step stored in areaVosReference,
        // and an error in the first step skips the second entirely.
        Observable.concatArray(Observable.create(emitter -> {
            // When the current list is non-empty, a deep copy of it is reused, so later reloads
            // skip the network call and only recount roads against the database. The copy also
            // keeps the background step from mutating objects the adapter is showing.
            List<AadminRegionVo> areaVos = DataBaseSyncDownUtils.deepCopy(mShizhouAdapter.getDatas());
            if (areaVos.size() > 0) {
                areaVosReference.set(areaVos);
                emitter.onNext("observable1");
                emitter.onComplete();
            } else {
                JSONObject param = new JSONObject();
                DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
                // Sends the first two characters of the user's org area code. It falls back to
                // "51" when the user, org or code is missing or the code is shorter than two
                // characters. Example: "510104" sends "51", and "5" falls back to "51".
                if (detailUser == null || detailUser.getOrg() == null || TextUtils.isEmpty(detailUser.getOrg()
                        .getoAreaCode())) {
                    param.put("arCode", "51");
                } else {
                    String code = detailUser.getOrg().getoAreaCode();
                    if (code.length() >= 2) {
                        param.put("arCode", detailUser.getOrg().getoAreaCode().substring(0, 2));
                    } else {
                        param.put("arCode", "51");
                    }
                }

                XHttp.post(ServerInfo.SERVER_glj_adminRegionTreeByArCode)
                        .upJson(param.toString())
                        .execute(new CallBackProxy<CustomApiResult<List<AadminRegionVo>>, List<AadminRegionVo>>(new TipRequestCallBack<List<AadminRegionVo>>() {
                            @Override
                            public void onSuccess(List<AadminRegionVo> response) {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                if (response != null && response.size() > 0) {
                                    for (AadminRegionVo vo : response) {
                                        // Only a top-level node whose code is "51" or whose name
                                        // contains the matched text is used. Its children are
                                        // sorted by AadminRegionVo's natural ordering and become
                                        // the region list.
                                        if (TextUtils.equals(vo.getArCode(), "51") || vo.getArName()
                                                .contains("四川")) {
                                            List<AadminRegionVo> areaVos1 = vo.getChildren();
                                            Collections.sort(areaVos1);
                                            areaVosReference.set(areaVos1);
                                            emitter.onNext("observable1");
                                            emitter.onComplete();
                                        }
                                    }
                                }
                                // Once a match has completed the emitter, this tryOnError is
                                // ignored. It only surfaces as an error when no node matched or
                                // the response was empty.
                                emitter.tryOnError(new IllegalStateException("region not found"));
                            }

                            @Override
                            public void onError(ApiException t) {
                                super.onError(t);
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                // Forwards the network failure, so the subscriber's error branch
                                // shows the failure toast and the second step never runs.
                                emitter.tryOnError(t);
                            }
                        }) {
                        });
            }
        }).subscribeOn(AndroidSchedulers.mainThread()),
                Observable.create(emitter -> {
                    // Runs on a new thread and attaches to each region every base_road row whose
                    // rCode contains the region code anywhere. Example: region code 5101 matches
                    // any rCode containing 5101, including codes where it appears mid-string.
                    List<AadminRegionVo> areaVos = areaVosReference.get();
                    Log.d("tjl", "开始查询区域");
                    for (AadminRegionVo vo : areaVos) {
                        String areaCode = vo.getArCode();
                        List<BaseRoad> baseRoads = baseRoadDBService.getDao()
                                .queryRaw("select * from base_road where rCode like ?", baseRoadDBService.getDao()
                                        .getRawRowMapper(), "%" + areaCode + "%")
                                .getResults();
                        vo.addBaseRoads(baseRoads);
                    }
                    Log.d("tjl", "结束查询区域");
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.newThread())).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Only the second step's marker updates the list, so the adapter is filled
                    // once, after the roads are attached. The first step's marker is ignored.
                    if (o instanceof String && TextUtils.equals("observable2", (String) o)) {
                        mShizhouAdapter.clearAll();
                        mShizhouAdapter.addData(areaVosReference.get());
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                }, throwable -> {
                    // Any failure in either step lands here, including the region-not-found error.
                    MyToastUtil.showShort(getContext(), "加载失败");
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

    /**
     * Offers download for roads not yet synced, and delete or view for synced ones. A road in
     * neither state gets a dialog with no options set here.
     */
    private void showDownOptionDialog(BaseRoad item, CountyRoadRvAdapter adapter) {
        mCommonOptDialog = new CommonOptionsDialog(BaseStakeDataManageActivity.this, R.style.Custom_share_Dialog);
        if (item.getIsStakeSync() == BaseRoad.isStakeSyncNotOk) {
            mCommonOptDialog.setOption1("下载桩号数据", v -> {
                downBaseStake(item, adapter);
                mCommonOptDialog.dismiss();
            });
        } else if (item.getIsStakeSync() == BaseRoad.isStakeSyncOK) {
            mCommonOptDialog.setOption3("删除桩号数据", true, v -> {
                        deleteBaseStake(item, adapter);
                        mCommonOptDialog.dismiss();
                    })
                    .setOption1("查看路线桩号", v -> {
                        showRoadDialog(Arrays.asList(item));
                        mCommonOptDialog.dismiss();
                    });
        }
        mCommonOptDialog.show();
    }

    /**
     * Refused during an active download. The download option fetches and enqueues every road for
     * the city code. The delete option clears stakes for the roads initAreaData attached to this
     * city.
     */
    private void showCityOptionDialog(AadminRegionVo item) {
        if (DataBaseSyncDownUtils.getInstance(getApplicationContext()).isDownFlag()) {
            MyToastUtil.showShort(getContext(), "正在下载，请稍等!");
            return;
        }
        mCommonOptDialog = new CommonOptionsDialog(BaseStakeDataManageActivity.this, R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("下载" + item.getArName() + "的桩号数据", v -> {
                    batchDownBaseStake(item.getArCode());
                    mCommonOptDialog.dismiss();
                })
                .setOption3("删除" + item.getArName() + "桩号数据", true, v -> {
                    batchDeleteBaseStake(item.getBaseRoads());
                    mCommonOptDialog.dismiss();
                })
                .show();
        mCommonOptDialog.show();
    }

    /**
     * Works like the city dialog but for a county row. Its roads are the subset ShizhouAdapter
     * assigned to this county while binding.
     */
    private void showCountyOptionDialog(AadminRegionVo item) {
        if (DataBaseSyncDownUtils.getInstance(getApplicationContext()).isDownFlag()) {
            MyToastUtil.showShort(getContext(), "正在下载，请稍等!");
            return;
        }
        mCommonOptDialog = new CommonOptionsDialog(BaseStakeDataManageActivity.this, R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("下载" + item.getArName() + "的路线及桩号数据", v -> {
                    batchDownBaseStake(item.getArCode());
                    mCommonOptDialog.dismiss();
                })
                .setOption3("删除" + item.getArName() + "桩号数据", true, v -> {
                    batchDeleteBaseStake(item.getBaseRoads());
                    mCommonOptDialog.dismiss();
                })
                .show();
        mCommonOptDialog.show();
    }

    /**
     * 批量下载路线桩号数据
     *
     * @param arCode
     */
    private void batchDownBaseStake(String arCode) {
        // The loading dialog covers only the route request and the local insert. The stake
        // download itself continues in the sync utility after the dialog is dismissed.
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("加载中").create();
        tipDialog.show();
        JSONObject param = new JSONObject();
        try {
            param.put("areaCode", arCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The response is taken as a raw object and parsed by hand. Only a JSON object with a
        // "list" array proceeds; any other shape does nothing except dismiss the dialog.
        XHttp.post(ServerInfo.SERVER_baseroad_listRoadForPawPatrol)
                .upJson(param.toString())
                .execute(Object.class)
                .subscribeWith(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object s) {
                        try {
                            if (JSONUtil.isJson(s.toString())) {
                                JSONObject response = JsonUtil.toJSONObject(s);
                                if (response.has("list")) {
                                    JSONArray list = response.getJSONArray("list");
                                    List<BaseRoad> remoteRoads = new Gson().fromJson(list.toString(), new ParameterizedTypeImpl(BaseRoad.class));
                                    // SQLite then stops waiting for disk sync on writes, which
                                    // trades durability on power loss for faster bulk inserts.
                                    baseRoadDBService.executeSql("PRAGMA synchronous = OFF; ");
                                    List<BaseRoad> localRoads = baseRoadDBService.queryDataBySql("select * from base_road", baseRoadDBService.getDao()
                                            .getRawRowMapper());
                                    // Inserts only the remote roads whose rId is absent locally,
                                    // found by a linear scan for each road. Example: remote rIds
                                    // A, B, C with local A yields inserts for B and C. Existing
                                    // rows are not updated.
                                    List<BaseRoad> addRoadList = new ArrayList<>();
                                    remoteRoads.forEach(new Consumer<BaseRoad>() {
                                        @Override
                                        public void accept(BaseRoad roadItem) {
                                            boolean isContains = false;
                                            for (BaseRoad item : localRoads) {
                                                if (TextUtils.equals(item.getrId(), roadItem.getrId())) {
                                                    isContains = true;
                                                    break;
                                                }
                                            }
                                            if (!isContains) {
                                                addRoadList.add(roadItem);
                                            }
                                        }
                                    });
                                    if (addRoadList.size() > 0) {
                                        baseRoadDBService.insertDatas(addRoadList);
                                    }

                                    // The queue is reset and refilled with every remote road,
                                    // including ones already stored locally, and then downAll
                                    // starts. initAreaData(false) recounts the roads without a
                                    // second loading dialog.
                                    DataBaseSyncDownUtils.getInstance(getApplicationContext()).resetBaseRoadStake();
                                    DataBaseSyncDownUtils.getInstance(getApplicationContext()).addBaseRoad(remoteRoads);
                                    DataBaseSyncDownUtils.getInstance(getApplicationContext()).downAll(null);
                                    initAreaData(false);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyToastUtil.showShort(getContext(), "下载失败");
                        } finally {
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求路线失败", e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                    }
                });
    }

    /**
     * 下载单个路线的桩号
     *
     * @param item
     */
    private void downBaseStake(BaseRoad item, CountyRoadRvAdapter adapter) {
        //下载
        item.setDowning(true);
        // The downing flag set above makes the road row show its loading state at once. If a
        // download is running, the road is only appended to the queue. Otherwise the queue is
        // reset to this road and a new run starts.
        boolean isDowning = DataBaseSyncDownUtils.getInstance(getApplicationContext()).isDownFlag();
        MyToastUtil.showShort(getContext(), isDowning ? "已添加到下载列表" : "开始下载");
        if (isDowning) {
            DataBaseSyncDownUtils.getInstance(getApplicationContext()).addBaseRoad(item);
        } else {
            DataBaseSyncDownUtils.getInstance(getApplicationContext()).resetBaseRoadStake();
            DataBaseSyncDownUtils.getInstance(getApplicationContext()).addBaseRoad(item);
            DataBaseSyncDownUtils.getInstance(getApplicationContext()).downAll(null);
        }
        // Rebinds the road rows so the downing flag is displayed.
        adapter.notifyDataSetChanged();
    }

    /**
     * A null list returns without showing a dialog. On a new thread, each road's stake rows are
     * deleted by rId and the road is marked not synced with a zero count. The top adapter is then
     * rebound so the counts update from the mutated objects.
     */
    private void batchDeleteBaseStake(List<BaseRoad> list) {
        if (list == null) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中").create();
        tipDialog.show();
        Observable.create(emitter -> {
            Log.d("tjl", "开始查询baseRoadStake数量");
            for (BaseRoad item : list) {
                int count = baseRoadStakeDBService.getDao().executeRaw("DELETE FROM base_road_stake WHERE rId = ?", item.getRId());
                item.setIsStakeSync(BaseRoad.isStakeSyncNotOk);
                item.setBaseRoadStakeCount(0);
                baseRoadDBService.updateData(item);
                Log.d("tjl", "删除baseRoadStake成功,数量=" + count);
            }
            // Emits a single item without onComplete. The subscriber only needs that item to
            // dismiss the dialog and refresh.
            emitter.onNext("");
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "删除成功");
            mShizhouAdapter.notifyDataSetChanged();
        }, throwable -> {
            throwable.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "删除失败");
        });
    }

    /**
     * Deletes one road's stake rows off the main thread and resets its sync state and count in
     * base_road. It then rebinds the given adapter if that road, matched by road id, is still
     * among its rows.
     */
    private void deleteBaseStake(BaseRoad item, CountyRoadRvAdapter adapter) {
        if (item == null) {
            return;
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中").create();
        tipDialog.show();
        Observable.create(emitter -> {
            Log.d("tjl", "开始查询baseRoadStake数量");
            int count = baseRoadStakeDBService.getDao().executeRaw("DELETE FROM base_road_stake WHERE rId = ?", item.getRId());
            item.setIsStakeSync(BaseRoad.isStakeSyncNotOk);
            item.setBaseRoadStakeCount(0);
            baseRoadDBService.updateData(item);
            Log.d("tjl", "删除baseRoadStake成功,数量=" + count);
            emitter.onNext("");
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "删除成功");
            if (adapter != null) {
                for (BaseRoad roads : adapter.getDatas()) {
                    if (TextUtils.equals(roads.getrId(), item.getRId())) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }, throwable -> {
            throwable.printStackTrace();
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            MyToastUtil.showShort(getContext(), "删除失败");
        });
    }

    /**
     * 清空桩号列表
     */
    private void delectBaseRoadStakeTable() {
        // Clears downloaded stake data globally. Every road is marked not synced, then stake rows
        // with a road id and a null or empty rstId are deleted; rows with a non-empty rstId are
        // kept. Success reloads the region list with its loading dialog.
        tipDialog = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("删除中..").create();
        tipDialog.show();
        Observable.create(emitter -> {
            try {
                int teamDelete = baseRoadDBService.executeSql("UPDATE base_road SET isStakeSync = '" + BaseRoad.isStakeSyncNotOk + "' ");
                Log.e("tjl", "baseRoad更新未下载的个数" + teamDelete);

                baseRoadDBService.queryAll();

                try {
                    int teamUserDelete = baseRoadStakeDBService.executeSql("delete from base_road_stake where rId is not null and (rstId is null or rstId = '') ");
                    Log.e("tjl", "baseRoadStake删除个数" + teamUserDelete);
                } catch (SQLException e) {
                    e.printStackTrace();
                    // Rethrown so the outer catch routes it to emitter.onError and the subscriber
                    // shows the failure toast.
                    throw e;
                }

                emitter.onNext("");

            } catch (Exception e) {
                e.printStackTrace();
                emitter.onError(e);
            }
            Log.d("tjl", "查询完毕");
        }).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            MyToastUtil.showShort(getApplication(), "删除成功");
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
            initAreaData(true);
        }, throwable -> {
            throwable.printStackTrace();
            MyToastUtil.showShort(getApplication(), "删除失败");
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        });
    }


    /**
     * Field initializers run during construction, so both database services exist before onCreate
     * and before any method that queries them.
     */
    private DBService<BaseRoad> baseRoadDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoad.class);
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (listener != null) {
            DataBaseSyncDownUtils.getInstance(getApplicationContext()).removeDownListener(listener);
        }
    }

    /**
     * Receives callbacks from the shared sync utility. start and error only log.
     */
    private SyncDownListener listener = new SyncDownListener() {
        @Override
        public void start(List<String> list) {
            Log.e("tjl", "当前start下载");
        }

        @Override
        public void publishProgress(int size, String className) {
            // containsAny matches either name as a substring, so progress for other tables is
            // ignored.
            if (StrUtil.containsAny(className, "base_road_stake", "base_road_stake_GD")) {
                if (checkStartUploadDataLayout != null) {
                    checkStartUploadDataLayout.setTotalProgress(size);
                }
            }
        }

        @Override
        public void error(int requestID, String className, String message) {
            Log.e("tjl", "当前下载error");

        }

        @Override
        public void finishAll() {
            Log.e("tjl", "当前下载finishAll");
            // Reloads with the loading dialog so each region's downloaded and not-downloaded
            // counts reflect the finished run.
            initAreaData(true);

            if (checkStartUploadDataLayout != null) {
                checkStartUploadDataLayout.finishAll();
            }

        }

        @Override
        public void publishBaseRoadStake(BaseRoad item, int position) {
            if (checkStartUploadDataLayout != null) {
                // Shows the road currently being downloaded in the status view.
                checkStartUploadDataLayout.setCurrentDownItem(item);
            }
        }
    };

    /**
     * City rows. Each bind recounts the city's roads and builds a fresh county adapter from the
     * city's children.
     */
    public class ShizhouAdapter extends BaseRvAdapter<AadminRegionVo> {
        public ShizhouAdapter(Context context, List<AadminRegionVo> list) {
            super(context, R.layout.item_area_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo item) {
            TextView closeTxt = holder.getView(R.id.area_close_txt);
            TextView areaTxt = holder.getView(R.id.area_name_txt);
            TextView descTxt = holder.getView(R.id.area_desc_txt);
            TextView downCity = holder.getView(R.id.area_down_city_txt);
            downCity.setText("下载" + item.getArName());
            areaTxt.setText(item.getArName());
            List<BaseRoad> baseRoads = item.getBaseRoads();
            // Any state other than not-synced counts as downloaded. Example: three roads with one
            // not synced shows two downloaded and one not downloaded.
            int isDownCount = 0;
            int noDownCount = 0;
            for (BaseRoad syncRoad : baseRoads) {
                if (syncRoad.getIsStakeSync() == BaseRoad.isStakeSyncNotOk) {
                    noDownCount++;
                } else {
                    isDownCount++;
                }
            }
            descTxt.setText("已下载线路" + isDownCount + "条，" + "未下载" + noDownCount + "条");

            RecyclerView countyRvLists = holder.getView(R.id.area_county_rv_list);

            List<AadminRegionVo> countyVo = item.getChildren();
            // A road is assigned to every county whose code appears anywhere in its rCode, so one
            // road can land in several counties or in none.
            for (AadminRegionVo vo : countyVo) {
                List<BaseRoad> countyBaseRoads = new ArrayList<>();
                for (BaseRoad roadItem : baseRoads) {
                    if (roadItem.getrCode()
                            .contains(vo.getArCode())) {
                        countyBaseRoads.add(roadItem);
                    }
                }
                vo.addBaseRoads(countyBaseRoads);
            }
            QuxianRvAdapter adapter = new QuxianRvAdapter(getContext(), countyVo);
            // Vertical scrolling is disabled so the nested list lays out fully inside the outer
            // row and the outer list does the scrolling.
            countyRvLists.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            countyRvLists.setAdapter(adapter);
            // The expanded state lives on the region object, so it survives rebinding. The toggle
            // below flips it and updates only this row's views.
            countyRvLists.setVisibility(item.isAreaRoadRvListVisible() ? View.VISIBLE : View.GONE);
            closeTxt.setText(item.isAreaRoadRvListVisible() ? "收起" : "展开");
            closeTxt.setOnClickListener(v -> {
                item.setAreaRoadRvListVisible(!item.isAreaRoadRvListVisible());
                countyRvLists.setVisibility(item.isAreaRoadRvListVisible() ? View.VISIBLE : View.GONE);
                closeTxt.setText(item.isAreaRoadRvListVisible() ? "收起" : "展开");
            });
            downCity.setOnClickListener(v -> {
                showCityOptionDialog(item);
            });
        }
    }

    /**
     * County rows. Counts are computed as for cities, from the roads ShizhouAdapter assigned to
     * each county.
     */
    public class QuxianRvAdapter extends BaseRvAdapter<AadminRegionVo> {
        public QuxianRvAdapter(Context context, List<AadminRegionVo> list) {
            super(context, R.layout.item_county_rv_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, AadminRegionVo item) {
            TextView nameTxt = holder.getView(R.id.county_name_txt);
            TextView descTxt = holder.getView(R.id.county_desc_txt);
            nameTxt.setText(item.getArName());

            TextView mShowTxt = holder.getView(R.id.county_to_show_stake_txt);
            TextView mEditTxt = holder.getView(R.id.county_to_edit_stake_txt);
            mEditTxt.setText("下载" + item.getArName());
            List<BaseRoad> baseRoads = item.getBaseRoads();
            int isDownCount = 0;
            int noDownCount = 0;
            for (BaseRoad syncRoad : baseRoads) {
                if (syncRoad.getIsStakeSync() == BaseRoad.isStakeSyncNotOk) {
                    noDownCount++;
                } else {
                    isDownCount++;
                }
            }
            descTxt.setText("已下载线路" + isDownCount + "条，" + "未下载" + noDownCount + "条");

            mEditTxt.setOnClickListener(v -> {
                showCountyOptionDialog(item);
            });

            mShowTxt.setOnClickListener(v -> {
                // Shows this county's roads in the road dialog, where picking one opens the map
                // screen.
                showRoadDialog(baseRoads);
            });
        }
    }

    /**
     * Road rows with three states. A road is downloading when the sync queue contains it or its
     * downing flag is set; otherwise isStakeSync decides between not downloaded and downloaded.
     */
    public class CountyRoadRvAdapter extends BaseRvAdapter<BaseRoad> {
        public CountyRoadRvAdapter(Context context, List<BaseRoad> list) {
            super(context, R.layout.item_county_road_rv_list, list);
        }

        @Override
        public void bindView(CommViewHolder holder, BaseRoad item) {
            LinearLayout linContent = holder.getView(R.id.county_road_lin);
            TextView itemDescTxt = holder.getView(R.id.county_road_desc_txt);
            TextView itemNameTxt = holder.getView(R.id.county_road_name_txt);
            QMUILoadingView mLoadView = holder.getView(R.id.county_road_loadView);
            TextView itemStateTxt = holder.getView(R.id.county_road_down_status_txt);
            itemNameTxt.setText(item.getRCode() + " " + item.getrName());
            // Also covers roads queued by a batch download, which never had their downing flag set
            // in this class.
            boolean currentDown = DataBaseSyncDownUtils.getInstance(getApplicationContext())
                    .containsBaseRoad(item) || item.isDowning();
            mLoadView.setVisibility(currentDown ? View.VISIBLE : View.GONE);
            itemStateTxt.setText(
                    currentDown ? "下载中" : (item.getIsStakeSync() == BaseRoad.isStakeSyncNotOk ? "未下载" : "已下载"));
            itemStateTxt.setTextColor(Color.parseColor(
                    currentDown ? "#FF3CCDAE" : (item.getIsStakeSync() == BaseRoad.isStakeSyncNotOk ?
                            "#FFFF686C" :
                            "#FF1E75FF")));
            itemDescTxt.setText(
                    currentDown ? "正在下载，请稍等" : (item.getIsStakeSync() == BaseRoad.isStakeSyncNotOk ? "未下载，点击下载" : "已下载成功"));

            linContent.setOnClickListener(v -> {
                // The check reads the displayed state text, so a row bound as downloading refuses
                // the option dialog until it is rebound.
                if (TextUtils.equals(itemStateTxt.getText()
                        .toString(), "下载中")) {
                    MyToastUtil.showShort(getContext(), "当前正在下载，请稍等!");
                    return;
                }
                showDownOptionDialog(item, this);
            });
        }
    }

    /**
     * Dismisses any showing road dialog before replacing it. Picking a road opens the map screen
     * for that road.
     */
    private void showRoadDialog(List<BaseRoad> baseRoads) {
        if (mPickDistanceDialog != null && mPickDistanceDialog.isShowing()) {
            mPickDistanceDialog.dismiss();
        }
        mPickDistanceDialog = new RoadStakeDownDialog(getContext(), R.style.Custom_share_Dialog, baseRoads);
        mPickDistanceDialog.setOnRoadClickListener(item -> {
            BaseStakeMapManageActivity.ShowBaseStakeMapManageActivityPlus(BaseStakeDataManageActivity.this,
                    item
            );
        });
        mPickDistanceDialog.show();
    }

}
