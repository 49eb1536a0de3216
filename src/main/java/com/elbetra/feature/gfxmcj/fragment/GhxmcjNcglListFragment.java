/*
 * Shows a paged, pull-to-refresh list of GhxmhcNcglYjdb records fetched from the server and lets
 * the user start collecting a record or keep a copy of it in the local database as an offline
 * task. initContent reads the launch arguments and wires the title-bar search, the filter view,
 * the refresh layout and the list. Every search or filter change calls autoRefresh, whose listener
 * resets pageIndex and calls loadData; loadData builds a JSON query from the filter fields and
 * replaces or appends adapter rows. Tapping an uncollected row opens an options dialog, while a
 * collected row opens the collect screen directly; two EventBus handlers reload the list.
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

import androidx.annotation.NonNull;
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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.callback.CallBackProxy;
import com.xuexiang.xhttp2.exception.ApiException;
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Filter fields are shared between the UI callbacks and loadData, so a selection only takes effect
 * through the next refresh.
 */
public class GhxmcjNcglListFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Owns the displayed rows: a pull-down load clears it before adding, and a load-more appends
     * to it.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * One-based page number sent as pageNumber; it is raised before each load-more and lowered
     * again whenever that load fails, so the next load-more asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Also used to detect the last page: a load-more returning fewer records than this marks the
     * footer as having no more data.
     */
    private int pageSize = 10;
    /**
     * Starts at "全部", which loadData treats as no audit filter.
     */
    private String auditStatusStr = "全部";
    /**
     * Empty or "全部" sends no shFlag condition; "已采集" sends 1 and "未采集" sends 0.
     */
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    /**
     * Null when the fragment was started without the "reviewStatus" argument; it is passed to
     * setCjztOptions as is.
     */
    private Integer reviewStatus;
    /**
     * Only the value "附近" changes behaviour: loadData then adds a distance condition around
     * DBCommon.nowlocation.
     */
    private String type;

    private SureCancelDialog sureCancelDialog;

    /**
     * Local table for records saved as offline tasks; addOfflineWork reads and writes it.
     */
    private DBService<GhxmhcNcglYjdb> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class);

    /**
     * A single loading dialog slot; each operation dismisses a dialog that is still showing before
     * creating its own.
     */
    private QMUITipDialog tipDialog = null;

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Both arguments are always stored, so initContent always takes the reviewStatus branch;
     * reviewStatus must not be null because putInt takes a primitive int.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment qmuiFragment, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjNcglListFragment fragment = new GhxmcjNcglListFragment();
        fragment.setArguments(bundle);
        qmuiFragment.startFragment(fragment);
    }


    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
        return view;
    }


    @Override
    public void onBackPressed() {
        // The filter view gets the back press first; the fragment only closes when back() returns
        // false.
        if (safetyListSelectView != null) {
            if (!safetyListSelectView.back()) {
                super.onBackPressed();
            }
        } else {
            super.onBackPressed();
        }

    }

    @Override
    protected void initContent() {
        if (getArguments() != null) {
            if (getArguments().containsKey("reviewStatus")) {
                reviewStatus = getArguments().getInt("reviewStatus");
                // Preselects the collection-state filter from the argument: 0 gives "未采集", 1 gives
                // "已采集", any other value leaves checkStateStr empty so no shFlag condition is
                // sent.
                if (reviewStatus == 0) {
                    checkStateStr = "未采集";
                } else if (reviewStatus == 1) {
                    checkStateStr = "已采集";
                }
                // The order and collect-status selectors are hidden and the collection-state
                // selector is shown instead.
                safetyListSelectView.setCollectOrderGone();
                safetyListSelectView.setCollectStatusGone();
                safetyListSelectView.setCjztShow();
            }
            if (getArguments().containsKey("type")) {
                type = getArguments().getString("type");
            }
        }
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        mTitleBarView.setSearch("请输入关键字搜索");
        // Stores the keywords for loadData and triggers a refresh after a 50 ms delay, then hides
        // the keyboard.
        mTitleBarView.setSearchListener(keyWords -> {
            GhxmcjNcglListFragment.this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 goes with isPulldown true, so the adapter is cleared and
                // the new first page replaces the list.
                pageIndex = 1;
                loadData(true);
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; loadData lowers it again on every failure path.
                pageIndex++;
                loadData(false);
            }
        });

        // Initial load; the empty view stays visible until a successful response with no rows
        // hides or keeps it.
        refreshLayout.autoRefresh(50);
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view hides the keyboard and retries the load.
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((yjdb, view, position) -> {
            // shFlag 0 opens the options dialog; any other value opens the collect screen straight
            // away.
            if (yjdb.getShFlag() == 0) {
                //未采集
                itemClick(yjdb);
            } else {
                //已采集
                GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, yjdb);
            }
        });

        taskRvAdapter.setmOnItemLongClickListener((yjdb, view, index) -> {

        });

        mRvList.setAdapter(taskRvAdapter);

        // Hides the keyboard on any down, move or up touch; returning false leaves scrolling and
        // item clicks to the RecyclerView.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });


        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each callback stores its selection in a field and triggers a refresh, guarded in case
        // the layout is gone.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {

            @Override
            public void doOnStatusSelect(String status) {
                auditStatusStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String review) {
                // Writes the same field as doOnCjztType, so the most recent of the two selections
                // is the one sent.
                checkStateStr = review;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String checkAgain) {
                reviewStateStr = checkAgain;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String road) {
                // Stored and followed by a refresh; loadData does not put this field into the
                // request body.
                safetyRoadId = road;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderType) {
                // Stored and followed by a refresh; loadData does not put this field into the
                // request body.
                GhxmcjNcglListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String cjzt) {
                checkStateStr = cjzt;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });

    }

    /**
     * Binds each record to item_ghxmcj_collect_task_item and registers the click and long-click
     * handlers for the bound row.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcNcglYjdb> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcNcglYjdb> listData) {
            super(context, R.layout.item_ghxmcj_collect_task_item, listData);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglYjdb yjdb) {
            TextView taskTypeName = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCode = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaName = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView stake = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView check_status = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView audit_status = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView review_status = (TextView) holder.getView(R.id.ghxmcj_review_status);

            // Null fields are shown as empty text; city and county are joined without a separator.
            taskTypeName.setText(yjdb.getProjectName() != null ? yjdb.getProjectName() : "");
            roadCode.setText("行政区划：" + (yjdb.getXzqhdm() != null ? yjdb.getXzqhdm() : ""));
            areaName.setText("行政区域：" + (yjdb.getCity() != null ? yjdb.getCity() : "") + (yjdb.getCounty() != null ? yjdb.getCounty() : ""));
            // shFlag 0 shows "未采集" on a red background; any other value shows "已采集" on a blue one.
            check_status.setText(yjdb.getShFlag() == 0 ? "未采集" : "已采集");
            check_status.setBackground(yjdb.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            // Listeners are set on every bind with the holder's current index, so a recycled view
            // reports its new row.
            setOnItemClick(yjdb, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(yjdb, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * task is the local copy and yjdb the server row: confirming opens the local copy, while
     * cancelling ("重新采集") opens the server row and leaves the local record in place.
     */
    private void continueCheck(GhxmhcNcglYjdb task, GhxmhcNcglYjdb yjdb) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, task);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, yjdb);
                });
        sureCancelDialog.show();
    }

    //去采集
    private void startCheck(GhxmhcNcglYjdb yjdb) {
        //采集之前先判断是否有采集的本地记录,有则提示,否则直接进入采集
        try {
            // Loads the whole local table and keeps rows with the same yjdbId; StrUtil.equals is
            // null-safe and treats two null ids as equal. Only the first match is offered.
            List<GhxmhcNcglYjdb> insignifyTasks = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class).queryAllData().stream()
                    .filter(ed -> StrUtil.equals(yjdb.getYjdbId(), ed.getYjdbId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(insignifyTasks)) {
                continueCheck(insignifyTasks.get(0), yjdb);
            } else {
                GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, yjdb);
            }
        } catch (Exception e) {
            // Any failure while reading the database falls back to opening the server row, as if
            // no local copy existed.
            GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, yjdb);
        }

    }

    /**
     * Options dialog for an uncollected row: option 1 goes to startCheck, option 2 saves the row
     * as an offline task; both close the dialog afterwards.
     */
    private void itemClick(GhxmhcNcglYjdb yjdb) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            startCheck(yjdb);
            mCommonOptDialog.dismiss();
        });

        mCommonOptDialog.setOption2("添加离线任务", view -> {

            // Only catches exceptions thrown while setting up the work; errors inside the
            // asynchronous steps reach the subscriber's error handler in addOfflineWork.
            try {
                addOfflineWork(yjdb);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }

            mCommonOptDialog.dismiss();
        });

        mCommonOptDialog.show();
    }


    /**
     * Posts riskId and the new reviewStatus for a GljRoadRiskCheck; on success it shows a toast
     * and reloads the list, on error it shows the server message.
     */
    private void updateReviewStatus(String reviewStatus, GljRoadRiskCheck check) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在操作...").create();
        tipDialog.show();
        JSONObject bodyJson = new JSONObject();
        // A JSONException is only printed, and the request is still sent with whatever fields were
        // put.
        try {
            bodyJson.put("riskId", check.getRiskId());
            bodyJson.put("reviewStatus", reviewStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_updateReviewStatus)
                .upJson(bodyJson.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object aObject) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "操作成功");
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }
                });
    }

    /**
     * Adds a record to the local table unless one with the same yjdbId already exists, showing a
     * loading dialog until a result arrives.
     */
    private void addOfflineWork(GhxmhcNcglYjdb yjdb) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在添加到离线任务...").create();
        tipDialog.show();
        // First step, run on an IO thread: checks for an existing local record by yjdbId.
        Observable<String> observers1 = Observable.create((ObservableEmitter<String> emitter) -> {
            //先查询本地是否有此任务,如果有直接返回
            List<GhxmhcNcglYjdb> tmp = collectTaskInfoDBService.queryByField("yjdbId", yjdb.getYjdbId());
            // On a duplicate this step returns without emitting or completing, so the insert step
            // never starts and the subscriber receives nothing.
            if (tmp.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
                return;
            } else {
                emitter.onNext("observable1");
                emitter.onComplete();
            }

        }).subscribeOn(Schedulers.io());

        Observable<String> observers2 = Observable.create((ObservableEmitter<String> emitter) -> {
            // Second step, run only after the first completes: sets updateFlag to 10 on the record
            // before it is inserted.
            yjdb.setUpdateFlag(10);
            int result = collectTaskInfoDBService.insert(yjdb);
            Log.d("tjl", "新增采集=" + result);
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());


        // concatArray subscribes to the insert only after the duplicate check completes. Only the
        // "observable2" value closes the dialog and confirms success; "observable1" is ignored.
        Observable.concatArray(observers1, observers2).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe((String value) -> {
            if (TextUtils.equals(value, "observable2")) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "已添加至离线任务");
            }
        }, throwable -> {
            Log.d("tjl", "保存失败：" + throwable.getMessage());
            MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, () -> {
        });

    }

    /**
     * Requests one location fix, stops updates as soon as it arrives, and stores it in the shared
     * DBCommon.nowlocation.
     */
    private void startLocation() {
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {

            @Override
            public void doLocation(Location location) {
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                DBCommon.nowlocation = location;
                // In "附近" mode a reload with isPulldown true follows, using the current pageIndex.
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo msi) {
            }
        }, 1000, false);
    }

    private void loadData(boolean isPulldown) {
        // Returns early if the view has already been torn down, so callbacks arriving after that
        // do nothing.
        if (refreshLayout == null) {
            return;
        }

        JSONObject bodyJson = new JSONObject();
        JSONObject conditionJson = new JSONObject();
        try {
            // Body shape: pageNumber, pageSize and a condition object that only holds the filters
            // that are set.
            bodyJson.put("pageNumber", pageIndex);
            bodyJson.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(checkStateStr)) {
                if (!TextUtils.equals("全部", checkStateStr)) {
                    if (StrUtil.equals("已采集", checkStateStr)) {
                        //此处为筛选已采集
                        conditionJson.put("shFlag", 1);
                    } else if (StrUtil.equals("未采集", checkStateStr)) {
                        //未采集
                        conditionJson.put("shFlag", 0);
                    }
                }
            }
            // Any status other than "全部" becomes a one-element array; "市州退回" is sent as "市州未通过"
            // and "省局退回" as "省局未通过", and other values are sent unchanged.
            if (!TextUtils.isEmpty(auditStatusStr)) {
                if (!TextUtils.equals("全部", auditStatusStr)) {
                    JSONArray statusFilterArray = new JSONArray();
                    if (StrUtil.equals("市州退回", auditStatusStr)) {
                        statusFilterArray.put("市州未通过");
                    } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                        statusFilterArray.put("省局未通过");
                    } else {
                        statusFilterArray.put(auditStatusStr);
                    }
                    conditionJson.put("statusFilterArray", statusFilterArray);
                }
            }

            // The review filter is sent as a one-element array unless it is empty or "全部".
            if (!TextUtils.isEmpty(reviewStateStr)) {
                if (!TextUtils.equals("全部", reviewStateStr)) {
                    JSONArray reviewStatusFilterArray = new JSONArray();
                    reviewStatusFilterArray.put(reviewStateStr);
                    conditionJson.put("reviewStatusFilterArray", reviewStatusFilterArray);
                }
            }
            if (StrUtil.equals(type, "附近")) {
                // Without a stored fix the load ends as a failure, and a load-more also rolls
                // pageIndex back, so the next attempt asks for the same page.
                if (DBCommon.nowlocation == null) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isPulldown) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }
                // Gps is built from the stored latitude and longitude, and its getWgLon and
                // getWgLat values are sent with an appDistance of 0.5.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                conditionJson.put("appLng", gps.getWgLon());
                conditionJson.put("appLat", gps.getWgLat());
                conditionJson.put("appDistance", 0.5);

            }
            // Keywords are only sent when non-empty, so clearing the search removes the condition.
            if (!TextUtils.isEmpty(keyWords)) {
                conditionJson.put("keyWords", keyWords);
            }

            bodyJson.put("condition", conditionJson);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_ghxmYjdbCollect_list)
                .upJson(bodyJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object obj) {
                        // Only an object response with page.records counts as success; anything
                        // else falls through to the failure ending below.
                        if (obj.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(obj);
                                if (jsonObject.has("page")) {
                                    JSONObject pageJson = jsonObject.getJSONObject("page");
                                    if (pageJson.has("records")) {
                                        String stringData = pageJson.getJSONArray("records").toString();
                                        // Records are parsed with Gson into GhxmhcNcglYjdb
                                        // objects.
                                        List<GhxmhcNcglYjdb> queryData = new Gson().fromJson(stringData, new TypeToken<List<GhxmhcNcglYjdb>>() {
                                        }.getType());
                                        // A pull-down clears before adding, so page 1 replaces the
                                        // list, while a load-more appends to it.
                                        if (isPulldown) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(queryData);
                                        if (isPulldown) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // Example: with pageSize 10, a load-more that returns
                                            // 7 records finishes with noMoreData true, so the
                                            // footer stops offering more pages.
                                            refreshLayout.finishLoadMore(200, true, queryData.size() < pageSize);
                                        }
                                        // The empty view follows the adapter's total count, not
                                        // just the page that was loaded.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure ends the load as a failure and rolls back a
                                // load-more's page increment.
                                if (isPulldown) {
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
                        // Reached when the response is not an object or has no page.records; this
                        // ends the load as a failure the same way.
                        if (isPulldown) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A network or API error rolls back the same way and shows the error
                        // message.
                        if (isPulldown) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    /**
     * These two EventBus handlers reload the list with the default refresh delay whenever an
     * UpdateBridgeCheck or UpdateYhxcLocalEvent is delivered.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent e) {
        refreshLayout.autoRefresh();
    }

}
