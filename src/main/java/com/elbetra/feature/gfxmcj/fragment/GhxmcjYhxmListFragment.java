/*
 * Shows a paged, filterable list of road maintenance collection tasks loaded from the server, and
 * lets the user open a task for collection or save it into the local database as offline work. The
 * filter fields, the search keyword and pageIndex are shared state. The title bar, the select view
 * and the refresh callbacks write them, and loadData reads them into a JSON request of the form
 * {pageNumber, pageSize, condition}. A pull-to-refresh resets to page one and clears the adapter.
 * A load-more asks for the next page and appends it, and any failed page is undone so the same
 * page is asked for again. Tapping a task that has not been collected opens an option menu. From
 * there, startCheck offers to resume a locally saved copy with the same gbId, and addOfflineWork
 * first checks for a duplicate and then inserts the task. EventBus events and finished server
 * updates call autoRefresh, which starts the same refresh path.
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
import com.elbetra.feature.roadproject.entity.GhxmhcRoadMaintenance;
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

public class GhxmcjYhxmListFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_title_bar) CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_select_view) RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_recyclerView) RecyclerView mRvList;
    @BindView(R.id.risk_check_list_empty_view) ListEmptyView collectTaskTaskListEmptyView;

    private SafetyCollectTaskRvAdapter taskRvAdapter;

    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * One-based page number sent as pageNumber. A refresh sets it to 1, a load-more adds one
     * before the request, and every load-more failure path subtracts one again, so a failed page
     * is asked for again on the next load-more.
     */
    private int pageIndex = 1;
    /**
     * Also marks the last page: a load-more that returns fewer records than this switches the
     * footer to its no-more-data state.
     */
    private int pageSize = 10;
    /**
     * Comes from the "reviewStatus" argument and stays null when that argument is absent. A value
     * of 0 preselects 未采集 and 1 preselects 已采集, and the value is handed to setCjztOptions.
     */
    private Integer reviewStatus;
    /**
     * Empty or "全部" sends no status filter. Any other label becomes a one-element
     * statusFilterArray, and the two 退回 labels are first mapped to their 未通过 forms.
     */
    private String auditStatusStr = "全部";
    /**
     * Turned into the shFlag condition: "已采集" sends 1 and "未采集" sends 0, while any other value,
     * including empty, sends no shFlag.
     */
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    /**
     * When this equals "附近", loadData becomes a location-based query that needs
     * DBCommon.nowlocation, and startLocation reloads the list once a location fix arrives.
     */
    private String type;

    /**
     * Single loading dialog shared by updateReviewStatus and addOfflineWork. Each of them
     * dismisses a dialog still showing before it builds a new one, so at most one is shown.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Local table of GhxmhcRoadMaintenance rows used for offline work. It is looked up by the gbId
     * field to detect duplicates, and new offline tasks are inserted here.
     */
    private DBService<GhxmhcRoadMaintenance> collectTaskInfoDBService;

    /**
     * Builds the fragment with its arguments and pushes it onto the given fragment's stack. The
     * status must be non-null, because Bundle.putInt takes a primitive int and unboxing a null
     * Integer throws.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseFragment,Integer status,String type ){
        Bundle args =new Bundle();
        args.putInt("reviewStatus", status);
        args.putString("type",type);
        GhxmcjYhxmListFragment mSafetyCollectListFragment = new GhxmcjYhxmListFragment();
        mSafetyCollectListFragment.setArguments(args);
        baseFragment.startFragment(mSafetyCollectListFragment);
    }

    public GhxmcjYhxmListFragment() {
        // The database service is fetched in the constructor, so it is ready before any view or
        // click handler can use it.
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // Gives the select view the first chance to use the back press. The fragment only closes
        // when that view is absent or its back() returns false.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // When a reviewStatus argument is present, the collection state is fixed from it, the
        // order and status selectors are hidden, and the collection-state selector is shown. A
        // value other than 0 or 1 leaves checkStateStr empty, so no shFlag filter is sent.
        if(getArguments()!= null&&getArguments().containsKey("reviewStatus")){
            reviewStatus = getArguments().getInt("reviewStatus");
            if(reviewStatus ==0){
                this.checkStateStr = "未采集";
            }else if(reviewStatus == 1){
                this.checkStateStr = "已采集";
            }
            safetyListSelectView.setCollectOrderGone();
            safetyListSelectView.setCollectStatusGone();
            safetyListSelectView.setCjztShow();
        }
        if(getArguments()!= null&&getArguments().containsKey("type")){
        type =  getArguments().getString("type");
        }
        //初始化标题栏信息
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入关键字搜索");
        // Stores the new keyword and refreshes after a 50 ms delay. The keyword only goes into the
        // condition when it is non-empty, so clearing the search drops the filter.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if(mTitleBarView!=null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        //刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts from page one. The adapter is cleared only after that page
        // loads, so a failed refresh keeps the old rows on screen.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // The page number is increased before the request. loadData subtracts it again if this
        // page fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex += 1;
            loadData(false);
        });
        // Starts the first load through the refresh listener registered above, so both listeners
        // must be set before this call.
        refreshLayout.autoRefresh(50);

        //列表为空时
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if(mTitleBarView!=null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        //初始化Rv列表
        mRvList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Only shFlag 0, meaning not collected, opens the option menu. Any other flag value opens
        // the collect screen with the server row straight away.
        taskRvAdapter.setOnItemClickListener((data, view, index) -> {
            if (data.getShFlag() == 0) {
                itemClick(data);
            } else {
                GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, data);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((data, view, index) -> {
        });
        mRvList.setAdapter(taskRvAdapter);
        //开始Rv监听
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if(mTitleBarView!=null) {
                        //隐藏軟鍵盤
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }
            return false;
        });
        //下拉列表事件监听.
        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each selection callback stores its value in one filter field and triggers a refresh, so
        // the list reloads from page one with every current filter applied.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String type) {
                auditStatusStr = type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String type) {
                checkStateStr = type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String type) {
                reviewStateStr = type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String type) {
                safetyRoadId = type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String type) {
                orderType = type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String type) {
                // Writes the same checkStateStr as doOnReviewSelect, so whichever of the two
                // selectors fired last decides the shFlag filter.
                checkStateStr = type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }
    /**
     * oh is the row saved locally with the same gbId and data is the row from the server list.
     * "继续采集" resumes the local copy, while "重新采集" opens the collect screen with the server row.
     */
    private void continueCheck(GhxmhcRoadMaintenance oh,GhxmhcRoadMaintenance data){
        sureCancelDialog = new SureCancelDialog(getContext(),R.style.Custom_share_Dialog)
                .setTitle("采集提示").setTxtSure("继续采集").setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, oh);
                }).setOnCancleClickListener (view -> {
                    GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, data);
                });
        sureCancelDialog.show();
    }
    private void startCheck(GhxmhcRoadMaintenance data){
        try {
            // Loads every local row and filters them in memory. StrUtil.equals treats two nulls as
            // equal, so a task with a null gbId matches local rows that also have a null gbId.
            List<GhxmhcRoadMaintenance> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcRoadMaintenance.class).queryAllData();
            List<GhxmhcRoadMaintenance> glist = list.stream().filter(info -> StrUtil.equals(data.getGbId(),info.getGbId())).collect(Collectors.toList());
            if(CollUtil.isNotEmpty(glist)){
                // Only the first matching local row is offered for resuming, even if several share
                // the gbId.
                continueCheck( glist.get(0),data);
            }else {
                GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, data);
            }
        }catch (Exception e) {
            // Any failure while reading or filtering the local rows falls back to starting from
            // the server row, so the user can still open the task.
            GhxmcjYhxmCollectFragment.showGhxmcjCollectFragment(this, data);
        }
    }
    /**
     * 菜单.
     */
    private void itemClick(GhxmhcRoadMaintenance data) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", view -> {
            startCheck(data);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", view -> {
            try {
                // Only exceptions thrown while the chain is being set up land here. Errors inside
                // the Rx chain go to the subscriber's error callback in addOfflineWork.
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
     * 更新复核状态
     */
    private void updateReviewStatus(String status, GljRoadRiskCheck data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在操作...").create();
        tipDialog.show();
        // Request body is {"riskId", "reviewStatus"}. A JSONException is only logged, so the
        // request is still posted with whatever fields were put before it.
        JSONObject object = new JSONObject();
        try {
            object.put("riskId", data.getRiskId());
            object.put("reviewStatus", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_updateReviewStatus)
                .upJson(object.toString())
                .execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {
            @Override
            protected void onSuccess(Object rm) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(GhxmcjYhxmListFragment.this.getContext(), "操作成功");
                if (refreshLayout != null) {
                    // After a successful update the list is refreshed so rows show the new status.
                    refreshLayout.autoRefresh();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(GhxmcjYhxmListFragment.this.getContext(), "请求失败：" + e.getMessage());
            }
        });
    }

    /**
     * 添加到离线任务
     */
    private void addOfflineWork(GhxmhcRoadMaintenance data) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在添加到离线任务...").create();
        tipDialog.show();
        // First step, run on the io scheduler: look up local rows with the same gbId. It emits and
        // completes only when none exist. When a duplicate is found it toasts and emits nothing.
        Observable<String> observable1 = Observable.create((ObservableEmitter<String> emitter) -> {
            List<GhxmhcRoadMaintenance> allList = collectTaskInfoDBService.queryByField("gbId", data.getGbId());
            if (allList.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
            } else {
                emitter.onNext("observable1");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());
        // Second step, which inserts the task. concatArray only subscribes to it after the first
        // step completes, so the insert happens only when no duplicate was found.
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> emitter) -> {
            // 保存.
            data.setUpdateFlag(10);
            long ret = collectTaskInfoDBService.insert(data);
            Log.d("tjl", "新增采集=" + ret);
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        // Results are delivered on the main thread. The "observable1" signal is ignored, and only
        // "observable2", sent after the insert, dismisses the dialog and reports success.
        Observable.concatArray(observable1, observable2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (TextUtils.equals(s, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, throwable1 -> {
                    // Reached when either step throws, for example on a database error during the
                    // lookup or the insert.
                    Log.d("tjl", "保存失败：" + throwable1.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable1.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });
    }

    /**
     * 定位.
     */
    private void startLocation() {
        // Asks for a location and stops updates after the first fix, storing it in the shared
        // DBCommon.nowlocation. When the list is in "附近" mode it then reloads page one with that
        // position.
        AndroidLocationUtil.getInstance(getContext())
                .requestLocation(new AndroidLocationUtil.LocationListenerX() {
                    @Override
                    public void doLocation(Location nowlocation) {
                        AndroidLocationUtil.getInstance(GhxmcjYhxmListFragment.this.getContext()).stopLocation();
                        DBCommon.nowlocation = nowlocation;
                        if (StrUtil.equals(type, "附近")) {
                            loadData(true);
                        }
                    }

                    @Override
                    public void doRefreshStake(MilestoneInfo milestoneInfo) {

                    }
                }, 1000, false);
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {
        // Returns early once the views are unbound, so callbacks that arrive late do not touch a
        // destroyed layout.
        if (refreshLayout == null) {
            return;
        }
        JSONObject object = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            object.put("pageNumber", pageIndex);
            object.put("pageSize", pageSize);
            // "全部" and empty values are skipped before the mapping, so only the two named states
            // add a condition.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    condition.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    condition.put("shFlag", 0);
                }
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray auditStatusArray = new JSONArray();
               // Example: "市州退回" sends ["市州未通过"], while a label such as "待审核" is sent unchanged as
               // ["待审核"].
               if (StrUtil.equals("市州退回", auditStatusStr)) {
                    auditStatusArray.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    auditStatusArray.put("省局未通过");
                } else {
                    auditStatusArray.put(auditStatusStr);
                }
                condition.put("statusFilterArray", auditStatusArray);
            }
           if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray reviewStatusArray = new JSONArray();
                reviewStatusArray.put(reviewStateStr);
                condition.put("reviewStatusFilterArray", reviewStatusArray);
            }

            // Nearby mode needs a cached location. Without one the request is not sent: a refresh
            // is marked failed, and a load-more also undoes its page increment.
            if (StrUtil.equals(type, "附近")) {
                if (DBCommon.nowlocation == null) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }
                // The device latitude and longitude are wrapped in Gps, and its WGS getters supply
                // appLng and appLat. They are sent with a fixed appDistance of 0.5.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLng", gps.getWgLon());
                condition.put("appLat", gps.getWgLat());
                condition.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }
            object.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_ghxmroadmaintenance_list)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object rm) {
                        // Success is only accepted for a JSON object that contains page.records.
                        // An array, a plain value or missing keys fall through to the failure
                        // handling below.
                        if (rm.toString().startsWith("{")) {
                            try {
                                JSONObject jsdata = JsonUtil.toJSONObject(rm);
                                if (jsdata.has("page")) {
                                    JSONObject page = jsdata.getJSONObject("page");
                                    if (page.has("records")) {
                                        JSONArray rows = page.getJSONArray("records");
                                        String rowsStr = rows.toString();
                                        Gson gson = new Gson();
                                        List<GhxmhcRoadMaintenance> newData = gson.fromJson(rowsStr, new TypeToken<List<GhxmhcRoadMaintenance>>() {
                                        }.getType());
                                        // A refresh replaces the rows, while a load-more appends
                                        // the new records after the existing ones.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(newData);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // Example: with pageSize 10, a page that returns 4
                                            // records gives 4 < 10, so the footer shows no more
                                            // data. A refresh passes false, which resets that
                                            // state.
                                            refreshLayout.finishLoadMore(200, true, newData.size() < pageSize);
                                        }
                                        // The empty view follows the total row count, not only
                                        // this page, so an empty later page keeps the rows already
                                        // shown.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // Parsing or binding failed: the refresh or load-more is marked
                                // failed, and a load-more undoes its page increment.
                                if (isRefresh) {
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
                        // Reached when the response has no usable page.records. It is handled the
                        // same way as a parse failure.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API error: the base handling runs first, then the refresh or
                        // load-more state and the page number are restored.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(GhxmcjYhxmListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }

                }) {
                });
    }


    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck update) {
        // Any UpdateBridgeCheck event posted on EventBus reloads the list from page one.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent update) {
        // A local collection update event also reloads page one, so edited or saved tasks show
        // their new state.
        refreshLayout.autoRefresh();
    }


    /**
     * Treats d as kilometres and rounds it to whole thousandths. Example: 12.3456 gives 12345.6,
     * which rounds to 12346, giving "K12+346". Meters are not zero-padded, so 12.05 gives
     * "K12+50". A negative input such as -0.5 gives -500, which prints as "K0+-500" because of
     * Java's truncating division and remainder.
     */
    public String stakeStringStyle(double d) {
        int number = (int) Math.round(d * 1000);
        int kilometers = number / 1000;
        int meters = number % 1000;
        return "K" + kilometers + "+" + meters;
    }
    /**
     * 采集任务列表Rv适配器
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcRoadMaintenance> {
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcRoadMaintenance> result) {
            super(context, R.layout.item_ghxmcj_collect_task_item, result);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcRoadMaintenance data) {
            TextView typeNameTxt = holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCodeTxt = holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaNameTxt = holder.getView(R.id.ghxmcj_area_name_txt);
            TextView yhdStakeTxt = holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView checkStatusTxt = holder.getView(R.id.ghxmcj_check_status);
            TextView auditStatusTxt = holder.getView(R.id.ghxmcj_audit_status);
            TextView reviewStatusTxt = holder.getView(R.id.ghxmcj_review_status);

            // Start and end stakes must be numeric strings when present, or Double.parseDouble
            // throws NumberFormatException during binding. A null stake simply shows as empty
            // text.
            typeNameTxt.setText(  ((data.getRouteCode() != null ? data.getRouteCode() : "") +"  "+
                    (data.getStartStake() != null ? stakeStringStyle(Double.parseDouble(data.getStartStake())) : ""))+" - "+
                    (data.getEndStake() != null ? stakeStringStyle(Double.parseDouble(data.getEndStake())) : ""));
            roadCodeTxt.setText("行政区划：" + (data.getXzqhdm() != null ? data.getXzqhdm() : ""));
            areaNameTxt.setText("行政区域：" + (data.getCity() != null ? data.getCity() : "") + (data.getCounty() != null ? data.getCounty() : ""));
            // Only shFlag 0 is shown as 未采集 with a red background. Every other flag value is shown
            // as 已采集 with a blue background.
            checkStatusTxt.setText(data.getShFlag() == 0 ?"未采集" : "已采集");
            if(data.getShFlag()==0){
                checkStatusTxt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red));
            }else{
                checkStatusTxt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            }
            // Listeners are attached again on each bind with the current index, so click callbacks
            // get the row that is actually shown.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }
}
