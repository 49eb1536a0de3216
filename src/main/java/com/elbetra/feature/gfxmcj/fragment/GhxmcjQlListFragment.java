/*
 * Shows a paged, filterable list of bridge records that are fetched from the server and drives the
 * choice between collecting a record and saving it as an offline task. Filter changes, keyword
 * search, pull-to-refresh and events all go through the refresh layout, whose listener resets
 * pageIndex to 1 and calls loadData. loadData builds a JSON body from the filter fields and posts
 * it. The "page.records" array in the response is then parsed into the adapter. Tapping a row
 * either opens the collect screen or offers options. Those options check the local GhxmhcBridge
 * table for a record with the same gbId, or insert the record there as an offline task on an IO
 * thread.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge;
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
 * Filter fields are written by the title bar and the select view and read only when loadData
 * builds a request, so a change takes effect only through the refresh it triggers.
 */
public class GhxmcjQlListFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;//刷新控件
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;//列表控件
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;//无数据提示

    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    private SureCancelDialog sureCancelDialog;
    /**
     * Starts at 1. Load-more increments it before the request and every failure path decrements it
     * again, so a failed page is requested again on the next load-more. For example, 3 becomes 4,
     * the request fails, and it goes back to 3.
     */
    private int pageIndex = 1;//当前加载的页码
    /**
     * Sent as the request page size and also compared with the returned count to decide whether
     * more pages exist.
     */
    private int pageSize = 10;//每页数据的条数，默认每页加载10条数据
    //过滤条件
    private String auditStatusStr = "全部";
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private SafetyCollectTaskRvAdapter taskRvAdapter;//列表适配器
    private CommonOptionsDialog mCommonOptDialog;
    private Integer reviewStatus;
    private String type;
    private String orderType = "";
    private String keyWords = "";
    /**
     * Local table handle created with the fragment; addOfflineWork uses it for the duplicate
     * lookup and the insert.
     */
    private DBService<GhxmhcBridge> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class);

    /**
     * reviewStatus is unboxed into the bundle, and its presence later pins the collect-state
     * filter in initContent.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment fromFragment, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjQlListFragment fragment = new GhxmcjQlListFragment();
        fragment.setArguments(bundle);
        fromFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // When the select view's back() returns true, the press counts as handled and the fragment
        // stays open.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        if (getArguments() != null) {
            // With this argument the collect state is fixed from the start: 0 gives "未采集", 1 gives
            // "已采集", and any other value leaves it empty, which means no shFlag filter.
            if (getArguments().containsKey("reviewStatus")) {//没有则为全选
                reviewStatus = getArguments().getInt("reviewStatus");
                if (reviewStatus == 0) {//未采集
                    checkStateStr = "未采集";
                } else if (reviewStatus == 1) {//已采集
                    checkStateStr = "已采集";
                }
                //把采集状态固定为该值,不可更改
                safetyListSelectView.setCollectOrderGone();
                safetyListSelectView.setCollectStatusGone();
                safetyListSelectView.setCjztShow();//显示采集状态
            }
        }
        if (getArguments() != null) {
            if (getArguments().containsKey("type")) {//没有则为全选
                type = getArguments().getString("type");
            }
        }
        // The title bar's back button goes through onBackPressed, so the select view gets the
        // first chance to handle it.
        this.mTitleBarView.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        this.mTitleBarView.setSearch("请输入关键字搜索");
        // Storing the keyword before autoRefresh matters because loadData reads keyWords when the
        // delayed refresh fires.
        this.mTitleBarView.setSearchListener(keywords -> {//输入关键字后搜索按钮被点击
            keyWords = keywords;
            refreshLayout.autoRefresh(50);
            if (GhxmcjQlListFragment.this.mTitleBarView != null) {
                hideSoftInput(GhxmcjQlListFragment.this.mTitleBarView.getmEditSearch());
            }
        });
        //刷新控件
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every refresh, whether pulled, automatic or triggered by a filter, starts again from
        // page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is advanced before the request, and loadData's failure branches
                // undo this step.
                pageIndex = pageIndex + 1;
                loadData(false);
            }
        });
        // The first load runs through the same refresh path 50 ms after setup, and it uses the
        // arguments read above.
        refreshLayout.autoRefresh(50);
        //列表无数据提示控件
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        // Tapping the empty view hides the keyboard and retries the query with the current
        // filters.
        collectTaskTaskListEmptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (GhxmcjQlListFragment.this.mTitleBarView != null) {
                    hideSoftInput(GhxmcjQlListFragment.this.mTitleBarView.getmEditSearch());
                }
                refreshLayout.autoRefresh(50);
            }
        });
        //列表
        this.mRvList.setLayoutManager(new LinearLayoutManager(this.getContext(), LinearLayoutManager.VERTICAL, false));//线性布局管理器
        this.taskRvAdapter = new SafetyCollectTaskRvAdapter(this.getContext(), null);
        this.taskRvAdapter.setOnItemClickListener((data, view, position) -> {//item点击
            // A row with shFlag 0 gets the option dialog. Any other shFlag value goes straight to
            // the collect screen with the server record.
            if ((data.getShFlag() == 0 ? 0 : 1) == 0) {//未采集,就弹出框
                itemClick(data);
            } else {//已采集
                GhxmcjQlCollectFragment.showGhxmcjCollectFragment(GhxmcjQlListFragment.this, data);
            }
        });
        this.taskRvAdapter.setmOnItemLongClickListener((data, view, position) -> {
        });
        this.mRvList.setAdapter(this.taskRvAdapter);
        /** 当列表滑动时隐藏软键盘 */
        this.mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {//触摸事件监听
                // The keyboard is hidden on down, move and up alike, so any touch on the list
                // closes it.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://按下
                    case MotionEvent.ACTION_MOVE://移动
                    case MotionEvent.ACTION_UP://弹起
                        if (GhxmcjQlListFragment.this.mTitleBarView != null) {
                            hideSoftInput(GhxmcjQlListFragment.this.mTitleBarView.getmEditSearch());
                        }
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still scrolls
                // and handles clicks.
                return false;
            }
        });
        //条件过滤
        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each callback stores its value in the matching filter field and triggers a refresh.
        // doOnReviewSelect and doOnCjztType both write checkStateStr, so whichever fires last
        // wins.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String statusStr) {
                auditStatusStr = statusStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String reviewStr) {
                checkStateStr = reviewStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String checkAgainStr) {
                reviewStateStr = checkAgainStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String roadId) {
                safetyRoadId = roadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderType) {
                GhxmcjQlListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String cjztType) {
                checkStateStr = cjztType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    private void continueCheck(GhxmhcBridge oldBridge, GhxmhcBridge data) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        // Confirming resumes the locally saved record. Cancelling opens the collect screen with
        // the fresh server record instead.
        sureCancelDialog
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjQlCollectFragment.showGhxmcjCollectFragment(GhxmcjQlListFragment.this, oldBridge);
                })
                .setOnCancleClickListener(v -> GhxmcjQlCollectFragment.showGhxmcjCollectFragment(GhxmcjQlListFragment.this, data));
        sureCancelDialog.show();
    }

    // 本地已有同一 gbId 的采集记录时，询问是否继续采集
    private void startCheck(GhxmhcBridge data) {
        try {
            // Reads the whole local table and filters it in memory with StrUtil.equals, which also
            // treats two null gbIds as equal.
            List<GhxmhcBridge> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge.class).queryAllData().stream().filter(one -> StrUtil.equals(data.getGbId(), one.getGbId())).collect(Collectors.toList());
            // Only the first local match is offered for resuming; any further matches are ignored
            // here.
            if (CollUtil.isNotEmpty(list)) {
                continueCheck(list.get(0), data);
            } else {
                GhxmcjQlCollectFragment.showGhxmcjCollectFragment(GhxmcjQlListFragment.this, data);
            }
        } catch (Exception e) {
            // Any failure while reading the local table falls back to opening the collect screen
            // with the server record.
            GhxmcjQlCollectFragment.showGhxmcjCollectFragment(GhxmcjQlListFragment.this, data);
        }
    }

    //弹窗选择操作项
    private void itemClick(GhxmhcBridge data) {//采集项点击-列表项弹出框
        // A new dialog is created on each tap, and mCommonOptDialog always refers to the latest
        // one, which the option handlers dismiss.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startCheck(data);
                mCommonOptDialog.dismiss();
            }
        });
        mCommonOptDialog.setOption2("添加离线任务", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only exceptions thrown while setting up the save are caught here. Failures
                // inside the asynchronous save are reported by addOfflineWork's own error handler.
                try {
                    addOfflineWork(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败");
                }
                mCommonOptDialog.dismiss();
            }
        });
        mCommonOptDialog.show();
    }

    /**
     * item对应的Adapter
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge> listData) {
            super(context, R.layout.item_ghxmcj_collect_task_item, listData);
        }

        @Override
        public void bindView(final CommViewHolder holder, final GhxmhcBridge data) {
            // Rows are bound from the record's bridge name, region code and shFlag. Null text
            // fields become empty values, so a recycled row never keeps an earlier row's text.
            TextView nameTxt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView trafficTxt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView addrTxt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView stakeTxt = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView distanceTxt = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView judgeLevelTxt = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView conditionTxt = (TextView) holder.getView(R.id.ghxmcj_review_status);
            if (data.getBridgeName() != null) {
                nameTxt.setText(data.getBridgeName());
            } else {
                nameTxt.setText("");
            }
            if (data.getXzqhdm() != null) {//行政区划代码
                trafficTxt.setText("行政区划：" + data.getXzqhdm());
            } else {
                trafficTxt.setText("行政区划：");
            }

            // Any shFlag other than 0 shows "已采集" with the blue background; 0 shows "未采集" with the
            // red one.
            distanceTxt.setText(data.getShFlag() == 0 ? "未采集" : "已采集");
            distanceTxt.setBackground(data.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));

            // The row view's click and long-click are wired on every bind, so the listeners set in
            // initContent receive this row's record.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }

    //添加到离线任务
    private QMUITipDialog tipDialog = null;
    private void addOfflineWork(GhxmhcBridge data) {
        // Dismissing any earlier loading dialog first leaves only one on screen, since tipDialog
        // is replaced below.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(GhxmcjQlListFragment.this.getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // If a local record with this gbId exists, this source shows the "already exists" toast
        // and returns without emitting or completing. concatArray then never subscribes to the
        // insert source, so nothing is written.
        Observable<Object> createObservable = Observable.create(e -> {
            List<GhxmhcBridge> bridgeCollectInfos = this.collectTaskInfoDBService.queryByField("gbId", data.getGbId());
            if (bridgeCollectInfos.size() > 0) {//已有任务
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
                return;
            }
            e.onNext("observable1");
            e.onComplete();
        });
        Observable<Object> updateObservable = Observable.create(e -> {
            //更新标志
            data.setUpdateFlag(10);
            // updateFlag is set on the same object that was passed in, so the row's data object
            // also carries the value 10 after the insert.
            Log.d("tjl", "新增采集=" + collectTaskInfoDBService.insert(data));
            e.onNext("observable2");
            e.onComplete();
        });

        // concatArray subscribes to the two sources one after the other, so the insert runs only
        // after the duplicate check completes. Both run on IO threads, and results arrive on the
        // main thread.
        Observable.concatArray(createObservable.subscribeOn(Schedulers.io()),
                updateObservable.subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {//订阅处理
                    // Only the insert source's marker ends the dialog with the success toast. The
                    // check source's "observable1" passes through without effect.
                    if (TextUtils.equals((String) result, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, (throwable) -> {//错误
                    // Any exception thrown in either source ends the chain here, with the message
                    // shown in a toast and the loading dialog closed.
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {//完成

                });
    }
    //开启定位
    private void startLocation() {//注意验证定位权限
        // Location updates stop after the first fix, which is stored in DBCommon.nowlocation,
        // where loadData reads it in "附近" mode.
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {//获取位置成功
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                DBCommon.nowlocation = location;
                // Only the "附近" list depends on location, so only that type reloads once a fix
                // arrives.
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo nowMilestoneInfo) {
            }
        }, 1000, false);
    }

    /**
     * 网络加载数据
     */
    private void loadData(boolean isRefreshProcess) {
        // A null refresh layout means the view is gone, so no request is built and no refresh
        // state needs finishing.
        if (this.refreshLayout == null) {
            return;
        }
        // The request body has the form {"pageNumber": n, "pageSize": 10, "condition": {...}}, and
        // each filter below adds a key to condition only when it is active.
        JSONObject jsonParams = new JSONObject();
        JSONObject conditionJsonObj = new JSONObject();
        try {
            jsonParams.put("pageNumber", this.pageIndex);
            jsonParams.put("pageSize", this.pageSize);
            //采集状态过滤
            if (!TextUtils.isEmpty(checkStateStr)) {//采集状态过滤
                // "已采集" adds shFlag 1 and "未采集" adds shFlag 0. "全部", empty and any other text add
                // no shFlag key.
                if (!TextUtils.equals("全部", checkStateStr)) {
                    if (StrUtil.equals("已采集", checkStateStr)) {
                        conditionJsonObj.put("shFlag", 1);//1表示已采集
                    } else if (StrUtil.equals("未采集", checkStateStr)) {
                        conditionJsonObj.put("shFlag", 0);//0表示未采集
                    }
                }
            }
            //审核状态
            if (!TextUtils.isEmpty(auditStatusStr)) {//审核状态过滤
                if (!TextUtils.equals("全部", auditStatusStr)) {
                    JSONArray statusFilterArray = new JSONArray();
                    // The two "退回" labels are renamed to the matching "未通过" values before sending,
                    // and any other label is sent as it is. For example, "省局退回" becomes ["省局未通过"].
                    if (StrUtil.equals("市州退回", auditStatusStr)) {
                        statusFilterArray.put("市州未通过");
                    } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                        statusFilterArray.put("省局未通过");
                    } else {
                        statusFilterArray.put(auditStatusStr);
                    }
                    conditionJsonObj.put("statusFilterArray", statusFilterArray);
                }
            }
            //复核状态过滤
            if (!TextUtils.isEmpty(reviewStateStr)) {//复核状态过滤
                if (!TextUtils.equals("全部", reviewStateStr)) {
                    JSONArray jsonArray = new JSONArray();
                    jsonArray.put(reviewStateStr);
                    conditionJsonObj.put("reviewStatusFilterArray", jsonArray);
                }
            }
            // In "附近" mode a location is required. Without one the request is abandoned and the
            // refresh or load-more is finished as failed, with the page number rolled back for
            // load-more.
            if (StrUtil.equals(type, "附近")) {//按当前位置过滤
                if (DBCommon.nowlocation == null) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isRefreshProcess) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }
                // The stored latitude and longitude are wrapped in Gps, and its getWgLon and
                // getWgLat values are sent together with a fixed appDistance of 0.5.
                Gps goPs = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                conditionJsonObj.put("appLng", goPs.getWgLon());
                conditionJsonObj.put("appLat", goPs.getWgLat());
                conditionJsonObj.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {//关键字过滤
                conditionJsonObj.put("keyWords", keyWords);
            }
            jsonParams.put("condition", conditionJsonObj);
        } catch (JSONException e) {
            // A JSON error is only logged, and the request still goes out with whatever keys were
            // added before the failure.
            e.printStackTrace();
        }
        String requestUrl = ServerInfo.SERVER_ghxmbridgeCollect_list;
        // Both callbacks touch refreshLayout and the adapter, so they rely on the view still
        // existing when the response arrives.
        XHttp.post(requestUrl)
                .upJson(jsonParams.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object result) {
                        // Only an object payload is parsed. Without "page" or "records" the list is
                        // left unchanged and the refresh or load-more is finished as failed.
                        if (result.toString().startsWith("{")) {
                            try {
                                // The expected shape is {"page": {"records": [...]}}. A missing
                                // key is raised as a JSONException so it takes the same failure
                                // path as a parse error.
                                JSONObject jsonObj = JsonUtil.toJSONObject(result);
                                if (!jsonObj.has("page")) {
                                    throw new JSONException("page");
                                }
                                jsonObj = jsonObj.getJSONObject("page");
                                if (!jsonObj.has("records")) {
                                    throw new JSONException("records");
                                }
                                String resultArray = jsonObj.getJSONArray("records").toString();
                                List<GhxmhcBridge> dataList = new Gson().fromJson(resultArray, new TypeToken<List<GhxmhcBridge>>() {
                                }.getType());
                                // A refresh clears the adapter before adding, so it replaces the
                                // list, while load-more appends.
                                if (isRefreshProcess) {//第一次加载
                                    taskRvAdapter.clearAll();
                                }
                                taskRvAdapter.addData(dataList);
                                if (isRefreshProcess) {//第一次加载
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // The third argument marks that no more data exists. For
                                    // example, 7 records against a pageSize of 10 stops further
                                    // load-more, and exactly 10 records leaves it enabled.
                                    refreshLayout.finishLoadMore(200, true, dataList.size() < pageSize);
                                }
                                // The empty view depends on the total item count after adding, not
                                // on the size of this page.
                                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                            } catch (Exception e) {
                                if (isRefreshProcess) {//第一次加载
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    // Rolling back here keeps pageIndex pointing at the last page
                                    // that loaded successfully.
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                            }
                        } else if (isRefreshProcess) {//第一次加载
                            // A non-object payload is also treated as a failed load, and the
                            // current list is left unchanged.
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The parent callback runs first, then the refresh state is finished as
                        // failed and the error message is shown.
                        super.onError(e);
                        if (isRefreshProcess) {//第一次加载
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            // Same rollback as in onSuccess, so the next load-more requests the
                            // failed page again.
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    /**
     * Each of these two events triggers a full refresh, which resets pageIndex to 1 through the
     * refresh listener and replaces the list.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Raised for the local data event and handled exactly like UpdateBridgeCheck.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }
}
