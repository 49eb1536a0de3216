/*
 * Shows a paged, filterable list of plan project records fetched from the server, and lets the
 * user open, resume or save one for offline collection. initContent wires the search box, the
 * refresh layout and the filter view so that each filter change stores a field and calls
 * autoRefresh; the refresh and load-more listeners then set pageIndex and call loadData. loadData
 * turns the filter fields into a JSON condition, posts it, and on reply parses page.records into
 * the adapter, rolling pageIndex back when a load-more fails. Tapping a row with shFlag 0 offers
 * either startCheck, which looks for a local copy with the same ppId, or addOfflineWork, which
 * inserts the row into the local database; other rows open the collect screen directly. When type
 * is "附近" the query needs DBCommon.nowlocation, which startLocation fills before reloading.
 */
package com.elbetra.feature.gfxmcj.fragment;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.roadproject.entity.GhxmhcPlanProject;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * List screen whose filter fields are read by loadData on every request, so a field change only
 * takes effect on the next refresh or load-more.
 */
public class GhxmcjJxhtsListFragment extends BaseQMUIFragment {


    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;


    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    private SureCancelDialog sureCancelDialog;
    /**
     * One-based page number sent as pageNumber. It is raised before a load-more and lowered again
     * when that load fails, so the next attempt asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Also decides the end of the list: a load-more that returns fewer than 10 records tells the
     * footer there is no more data.
     */
    private int pageSize = 10;
    private CommonOptionsDialog mCommonOptDialog;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * "全部" or empty means no status filter; loadData maps "市州退回" and "省局退回" to other server values
     * and sends any other value as is.
     */
    private String auditStatusStr = "全部";//上报状态
    /**
     * Only "已采集" and "未采集" turn into an shFlag filter (1 and 0); any other value sends no shFlag.
     */
    private String checkStateStr = "";//采集状态
    private String reviewStateStr = "";//复核状态
    private String safetyRoadId = "";//选择的道路ID
    private String orderType = "";//排序字段
    private String keyWords = "";//搜索关键字
    /**
     * Stays null when the fragment was started without a reviewStatus argument.
     */
    private Integer reviewStatus;//复核状态
    /**
     * Only the value "附近" is checked; it switches on location-based queries.
     */
    private String type;//从哪个界面进入  附近
    /**
     * Shared by updateReviewStatus and addOfflineWork; each dismisses a dialog still showing
     * before creating its own.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Local table of GhxmhcPlanProject rows, used by addOfflineWork to check for and insert
     * offline tasks.
     */
    private DBService<GhxmhcPlanProject> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(GhxmhcPlanProject.class);


    /**
     * Puts reviewStatus into the bundle through putInt, which unboxes it, so a null reviewStatus
     * throws here before the fragment starts.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjJxhtsListFragment ghxmcjListFragment = new GhxmcjJxhtsListFragment();
        ghxmcjListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(ghxmcjListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
        return view;
    }

    @Override
    public void onBackPressed() {
        // Lets the filter view consume back first, so a press closes its open panel instead of
        // leaving the screen.
        if (safetyListSelectView != null && safetyListSelectView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        // reviewStatus 0 presets the "未采集" filter and 1 presets "已采集"; any other number leaves
        // checkStateStr empty, so no shFlag filter is sent. In each case the order and
        // collect-status options are hidden and the cjzt option is shown.
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");
            if (reviewStatus == 0) {
                checkStateStr = "未采集";
            } else if (reviewStatus == 1) {
                checkStateStr = "已采集";
            }
            safetyListSelectView.setCollectOrderGone();
            safetyListSelectView.setCollectStatusGone();
            safetyListSelectView.setCjztShow();

        }
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitleBarView.setBackClickListener(v -> onBackPressed());

        //搜索框初始化
        mTitleBarView.setSearch("请输入关键字搜索");
        // The lambda parameter shadows the field, so this.keyWords is needed to store it. The
        // refresh starts after 50 ms and reloads from page 1.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //下拉刷新和上拉加载处理
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // pageIndex is raised before the request; loadData lowers it again on failure.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadData(false);
        });
        // The first load may start before a location exists in "附近" mode; that load fails with a
        // toast, and startLocation reloads once a fix arrives.
        refreshLayout.autoRefresh(50);
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }
        //无数据的时候提示
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with a null list; rows arrive only through addData in loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            // Rows with shFlag 0 get the options dialog; every other shFlag opens the collect
            // screen with the server row.
            if (item.getShFlag() == 0) {
                itemClick(item);
            } else {
                //跳转
                GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(GhxmcjJxhtsListFragment.this, item);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> {
        });
        mRvList.setAdapter(taskRvAdapter);
        //触摸列表时隐藏键盘
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });
        // Receives null when the fragment was started without a reviewStatus argument.
        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each callback stores one filter and triggers autoRefresh, which goes through the refresh
        // listener and so resets pageIndex to 1.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String auditStatusStr) {
                GhxmcjJxhtsListFragment.this.auditStatusStr = auditStatusStr;
                if (GhxmcjJxhtsListFragment.this.refreshLayout != null) {
                    GhxmcjJxhtsListFragment.this.refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String checkStateStr) {
                GhxmcjJxhtsListFragment.this.checkStateStr = checkStateStr;
                if (GhxmcjJxhtsListFragment.this.refreshLayout != null) {
                    GhxmcjJxhtsListFragment.this.refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String reviewStateStr) {
                GhxmcjJxhtsListFragment.this.reviewStateStr = reviewStateStr;
                if (GhxmcjJxhtsListFragment.this.refreshLayout != null) {
                    GhxmcjJxhtsListFragment.this.refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String safetyRoadId) {
                GhxmcjJxhtsListFragment.this.safetyRoadId = safetyRoadId;
                if (GhxmcjJxhtsListFragment.this.refreshLayout != null) {
                    GhxmcjJxhtsListFragment.this.refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderType) {
                GhxmcjJxhtsListFragment.this.orderType = orderType;
                if (GhxmcjJxhtsListFragment.this.refreshLayout != null) {
                    GhxmcjJxhtsListFragment.this.refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String checkStateStr) {
                GhxmcjJxhtsListFragment.this.checkStateStr = checkStateStr;
                if (GhxmcjJxhtsListFragment.this.refreshLayout != null) {
                    GhxmcjJxhtsListFragment.this.refreshLayout.autoRefresh(50);
                }
            }
        });
    }


    /**
     * Sure opens the collect screen with oldData, the local copy; cancel opens it with newData,
     * the server row. Only the sure path dismisses the dialog.
     */
    private void continueCheck(GhxmhcPlanProject oldData, GhxmhcPlanProject newData) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(this, oldData);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(this, newData);
                });
        sureCancelDialog.show();
    }

    /**
     * Loads every local row and keeps those whose ppId equals the tapped row's. StrUtil.equals is
     * null-safe, so two null ids also match. Example: server row with ppId "A" and a local row
     * with ppId "A" leads to continueCheck with the local row; no match opens the server row.
     */
    private void startCheck(GhxmhcPlanProject data) {
        try {
            List<GhxmhcPlanProject> ppId = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcPlanProject.class).queryAllData().stream().filter(f -> StrUtil.equals(data.getPpId(), f.getPpId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(ppId)) {
                continueCheck(ppId.get(0), data);
            } else {
                GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(this, data);
            }
        } catch (Exception e) {
            GhxmcjJxhtsCollectFragment.showGhxmcjCollectFragment(this, data);
        }
    }

    /**
     * Builds a fresh dialog per tap and keeps it in mCommonOptDialog so the option lambdas can
     * dismiss it.
     */
    private void itemClick(final GhxmhcPlanProject data) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            startCheck(data);
            mCommonOptDialog.dismiss();
        });
        // Catches only exceptions thrown while setting up addOfflineWork; errors from the query
        // and insert arrive in its own error callback.
        mCommonOptDialog.setOption2("添加离线任务", v -> {
            try {
                addOfflineWork(data);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();

        });
        mCommonOptDialog.show();
    }

    /**
     * Posts riskId and reviewStatus (sent as a string) and reloads the list on success; the
     * loading dialog is closed on both success and error.
     */
    private void updateReviewStatus(String reviewStatus, GljRoadRiskCheck item) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在操作...")
                .create();
        tipDialog.show();
        JSONObject params = new JSONObject();
        try {
            params.put("riskId", item.getRiskId());
            params.put("reviewStatus", reviewStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_updateReviewStatus).upJson(params.toString()).execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object result) {
                        if (GhxmcjJxhtsListFragment.this.tipDialog != null && GhxmcjJxhtsListFragment.this.tipDialog.isShowing()) {
                            GhxmcjJxhtsListFragment.this.tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(GhxmcjJxhtsListFragment.this.getContext(), "操作成功");
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (GhxmcjJxhtsListFragment.this.tipDialog != null && GhxmcjJxhtsListFragment.this.tipDialog.isShowing()) {
                            GhxmcjJxhtsListFragment.this.tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(GhxmcjJxhtsListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                });
    }

    /**
     * Runs a duplicate check and then an insert as two observables joined with concatArray, so the
     * insert is subscribed only after the check completes. When a row with the same ppId exists,
     * the check returns without emitting or completing, so the insert never runs and the success
     * toast is not shown.
     */
    private void addOfflineWork(GhxmhcPlanProject data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        //异步先查询再保存
        Observable<String> observable1 = Observable.create(emitter -> {
            //检测任务是否存在
            List<GhxmhcPlanProject> ppId = collectTaskInfoDBService.queryByField("ppId", data.getPpId());
            if (ppId.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
                return;
            }
            emitter.onNext("observable1");
            emitter.onComplete();
        });
        Observable<String> observable2 = Observable.create(emitter -> {
            // updateFlag is set to 10 on the passed object itself before the insert.
            data.setUpdateFlag(10);
            Log.d("tjl", "新增采集=" + collectTaskInfoDBService.insert(data));
            emitter.onNext("observable2");
            emitter.onComplete();
        });
        //线程切换
        Observable.concatArray(observable1.subscribeOn(Schedulers.io()), observable2.subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the insert's item closes the dialog and reports success; the check's
                    // "observable1" item is ignored.
                    if (TextUtils.equals(result, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, e -> {
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + e.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });


    }

    /**
     * Stops updates after the first fix, stores it in the shared DBCommon.nowlocation so later
     * queries reuse it, and reloads if the screen is in "附近" mode. The 1000 and false arguments
     * are passed to requestLocation as they stand.
     */
    private void startLocation() {
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location nowlocation) {
                AndroidLocationUtil.getInstance(GhxmcjJxhtsListFragment.this.getContext()).stopLocation();
                DBCommon.nowlocation = nowlocation;
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo result) {

            }
        }, 1000, false);
    }

    /**
     * Builds params as {pageNumber, pageSize, condition}. Example: checkStateStr "未采集",
     * auditStatusStr "全部", keyWords "abc" gives condition {shFlag: 0, keyWords: "abc"}. Returns at
     * once when the view is gone, leaving pageIndex as the caller set it.
     */
    private void loadData(final boolean refresh) {
        if (refreshLayout == null) {
            return;
        }
        JSONObject params = new JSONObject();
        JSONObject data = new JSONObject();
        try {

            params.put("pageNumber", pageIndex);
            params.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    data.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    data.put("shFlag", 0);
                }
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray jsonArray = new JSONArray();
                // The two return options are sent as the server's rejected values ("市州未通过",
                // "省局未通过"); any other choice is sent unchanged in a one-element array.
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    jsonArray.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    jsonArray.put("省局未通过");
                } else {
                    jsonArray.put(auditStatusStr);
                }
                data.put("statusFilterArray", jsonArray);
            }
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(reviewStateStr);
                data.put("reviewStatusFilterArray", jsonArray);
            }


            if (StrUtil.equals(type, "附近")) {

                // Without a location the request is not sent: the refresh or load-more is finished
                // as failed, and a load-more's page increment is undone.
                if (DBCommon.nowlocation == null) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (refresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }
                // The raw location goes through Gps, and its getWgLon and getWgLat values are sent
                // as appLng and appLat with a fixed appDistance of 0.5.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                data.put("appLng", gps.getWgLon());
                data.put("appLat", gps.getWgLat());
                data.put("appDistance", 0.5);
            }

            if (!TextUtils.isEmpty(keyWords)) {
                data.put("keyWords", keyWords);
            }

            // A JSONException skips the rest of the try block and is only printed, so the request
            // is still sent with whatever params were built.
            params.put("condition", data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_ghxmhcPlanProject_list).upJson(params.toString()).execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only replies whose text starts with "{" are parsed; anything else falls
                        // through to the failure finish below.
                        if (result.toString().startsWith("{")) {
                            try {
                                JSONObject backObj = JsonUtil.toJSONObject(result);
                                if (backObj.has("page")) {
                                    JSONObject jsonObject = backObj.getJSONObject("page");
                                    if (jsonObject.has("records")) {
                                        String list2 = jsonObject.getJSONArray("records").toString();
                                        Gson gson = new Gson();
                                        List<GhxmhcPlanProject> infos = gson.fromJson(list2, new TypeToken<List<GhxmhcPlanProject>>() {
                                        }.getType());
                                        // A refresh clears the adapter before adding, so page 1
                                        // replaces the list; a load-more appends.
                                        if (refresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(infos);
                                        if (refresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // Example: pageSize 10 and 7 records returned marks
                                            // the footer as having no more data.
                                            refreshLayout.finishLoadMore(200, true, infos.size() < pageSize);
                                        }
                                        // Based on the total item count, so an empty load-more
                                        // page does not show the empty view while earlier rows
                                        // remain.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // Parse or mapping errors are handled like a failed request:
                                // finish as failed and undo a load-more's page increment.
                                if (refresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                                return;
                            }
                        }
                        // Reached when the reply is not an object or lacks page or records.
                        if (refresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Network or API errors finish the refresh or load-more as failed and undo
                        // a load-more's page increment before showing the message.
                        if (refresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(GhxmcjJxhtsListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {

        });
    }

    /**
     * Either event reloads the list from page 1 through autoRefresh and the refresh listener.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Inner adapter that binds each GhxmhcPlanProject to item_ghxmcj_collect_task_item.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcPlanProject> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcPlanProject> list) {
            super(context, R.layout.item_ghxmcj_collect_task_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, final GhxmhcPlanProject data) {
            TextView typeNameTxt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCodeTxt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaNameTxt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView auditStatus = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView checkStatus = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView zpName = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView reviewStatus = (TextView) holder.getView(R.id.ghxmcj_review_status);
            // Null fields are shown as empty text, after their prefix where there is one.
            typeNameTxt.setText(data.getProjectName() != null ? data.getProjectName() : "");
            roadCodeTxt.setText("行政区划：" + (data.getXzqhdm() != null ? data.getXzqhdm() : ""));
            areaNameTxt.setText("行政区域：" + (data.getCity() != null ? data.getCity() : ""));
            // shFlag 0 shows "未采集" on the red background; any other value shows "已采集" on the blue
            // one.
            checkStatus.setText((data.getShFlag() == 0 ? "未采集" : "已采集"));
            checkStatus.setBackground(data.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));

            // Click handlers are set on each bind, so the listeners set in initContent receive the
            // item and position of the bound row.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }
}
