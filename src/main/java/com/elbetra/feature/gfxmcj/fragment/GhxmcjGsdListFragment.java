/*
 * Shows a paged, filterable list of planning-project collection points fetched from the server,
 * and lets the user open a point for collection or copy it into the local database as an offline
 * task. The filter fields hold the current choices from the title-bar search and the select view.
 * Each change sets one field and triggers the refresh layout, whose refresh listener resets
 * pageIndex to 1 and calls loadData, while load-more increments pageIndex first. loadData turns
 * those fields into a JSON query, posts it, and replaces or appends adapter rows; a failed
 * load-more decrements pageIndex back so the same page is asked for again. For the "附近" type the
 * query depends on the shared DBCommon.nowlocation, which startLocation fills, and event-bus
 * events force a full refresh.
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
import com.elbetra.feature.roadproject.entity.GhxmhcGsd;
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
 * 规划项目采集任务列表
 */
public class GhxmcjGsdListFragment extends BaseQMUIFragment {
    /**
     * Views injected with ButterKnife; initContent uses them directly, while callbacks that can
     * run later check refreshLayout and mTitleBarView for null first.
     */
    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    /**
     * Filter selector; its back() result also decides whether a back press is consumed here.
     */
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    /**
     * Option dialog, rebuilt on every click of an uncollected row.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * 1-based page number sent as pageNumber; refresh resets it to 1, load-more increments it
     * before the request, and every failed load-more path decrements it again.
     */
    private int pageIndex = 1;
    /**
     * Also marks the last page: a load-more returning fewer rows than this tells the footer there
     * is no more data.
     */
    private int pageSize = 10;//每次加载的条目数
    /**
     * "全部" means no audit-status condition; any other value goes into statusFilterArray, with the
     * two "退回" labels renamed first.
     */
    private String auditStatusStr = "全部";//状态
    /**
     * Set from the reviewStatus argument or from the selector; loadData maps "已采集" to shFlag 1 and
     * "未采集" to shFlag 0, and empty or "全部" adds no condition.
     */
    private String checkStateStr = "";//采集状态=0:默认全部  采集状态0-未采集  1-已采集
    private String reviewStateStr = "";//复核状态
    private String safetyRoadId = "";//所属路线Id
    private String orderType = "";//排序条件
    private String keyWords = "";//搜索关键字
    /**
     * Nullable; stays null when the argument is absent and is still handed to setCjztOptions.
     */
    private Integer reviewStatus;
    /**
     * The value "附近" switches the query to a location-based search around DBCommon.nowlocation.
     */
    private String type;
    /**
     * One loading dialog shared by updateReviewStatus and addOfflineWork; each dismisses any
     * showing instance before creating its own.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Local table of GhxmhcGsd rows, used by addOfflineWork for the duplicate check and the
     * insert.
     */
    private DBService<GhxmhcGsd> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class);

    /**
     * Packs the arguments and pushes a new instance onto the host's fragment stack; initContent
     * reads each key back only when it is present.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment _mActivity, Integer reviewStatus, String _type) {
        Bundle b = new Bundle();
        b.putInt("reviewStatus", reviewStatus);
        b.putString("type", _type);
        GhxmcjGsdListFragment fragment = new GhxmcjGsdListFragment();
        fragment.setArguments(b);
        _mActivity.startFragment(fragment);
    }

    /**
     * Reuses the risk-check list layout, so every bound view id carries the risk_check prefix.
     */
    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    /**
     * The select view gets the back press first; the default back runs only when that view is
     * missing or its back() returns false.
     */
    @Override
    public void onBackPressed() {
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    /**
     * Order here: read arguments, wire search and refresh, schedule the first refresh, start
     * locating if needed, attach the adapter, then wire the selector; the first refresh is delayed
     * 50 ms, so the adapter is attached by the time it runs.
     */
    @Override
    protected void initContent() {
        if (getArguments() != null) {
            if ((getArguments().containsKey("reviewStatus"))) {
                reviewStatus = getArguments().getInt("reviewStatus");
                // Example: reviewStatus 0 gives "未采集", so loadData sends shFlag 0; 1 gives "已采集"
                // and shFlag 1; any other number leaves checkStateStr empty and adds no shFlag
                // condition.
                if (reviewStatus == 0) {
                    checkStateStr = "未采集";
                } else if (reviewStatus == 1) {
                    checkStateStr = "已采集";
                }
                // When a status is passed in, the order and status selectors are hidden and the
                // collection-state selector is shown in their place.
                safetyListSelectView.setCollectOrderGone();//隐藏排序条件
                safetyListSelectView.setCollectStatusGone();//隐藏采集状态
                safetyListSelectView.setCjztShow();//显示采集状态
            }
            if ((getArguments().containsKey("type"))) {
                type = getArguments().getString("type");
            }
        }
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        //搜索
        mTitleBarView.setSearch("请输入关键字搜索");
        // The lambda parameter shadows the field, so the value has to be stored through
        // this.keyWords before the refresh picks it up; an empty keyword drops the keyWords
        // condition.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts at page 1 and replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });//刷新
        // pageIndex is raised before the request; loadData lowers it again if the page fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });//加载更多
        //第一次进入触发自动刷新
        refreshLayout.autoRefresh(50);
        // For the nearby list with no cached fix, locating starts now; if the first refresh runs
        // before a fix arrives, loadData ends it as failed with a toast, and doLocation reloads
        // once the fix comes in.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }
        // Stays visible until a successful load finds rows; tapping it hides the keyboard and
        // refreshes again.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);//初始化显示无数据
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });//初始化显示无数据按钮监听
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Starts with no data; rows arrive only through loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // shFlag 0 (not collected) opens the option dialog; any other value opens the collect page
        // directly.
        taskRvAdapter.setOnItemClickListener((item, position, index) -> {
            //未采集时弹出操作选项，否则直接打开采集页
            if (item.getShFlag() == 0) {
                itemClick(item);
            } else {
                GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(GhxmcjGsdListFragment.this, item);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((item, position, index) -> {
        });
        mRvList.setAdapter(taskRvAdapter);
        //软键盘消失，点击其它区域关闭
        mRvList.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        safetyListSelectView.setCjztOptions(reviewStatus);//设置采集状态
        // Each selection overwrites one filter field and triggers a refresh, which resets to page
        // 1; loadData combines all current fields into one query.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String status) {
                auditStatusStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);//自动刷新
                }
            }

            @Override
            public void doOnReviewSelect(String status) {
                checkStateStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);//自动刷新
                }
            }

            @Override
            public void doOnCheckAgainSelect(String status) {
                reviewStateStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);//自动刷新
                }
            }

            @Override
            public void doOnRoadSelect(String roadId) {
                safetyRoadId = roadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);//自动刷新
                }
            }

            @Override
            public void doOnOrderType(String mType) {
                orderType = mType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);//自动刷新
                }
            }

            @Override
            public void doOnCjztType(String cjzt) {
                checkStateStr = cjzt;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);//自动刷新
                }
            }
        });
    }

    /**
     * Kept in a field so the sure-button lambda can dismiss the dialog that created it.
     */
    private SureCancelDialog sureCancelDialog;

    //开始采集
    private void startCheck(GhxmhcGsd item) {
        try {
            DBService<GhxmhcGsd> tipDbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd.class);
            List<GhxmhcGsd> allSafetyCollectTaskInfoList = tipDbService.queryAllData();
            // Hutool StrUtil.equals treats two nulls as equal, so an item with a null gsdId
            // matches local rows whose gsdId is also null.
            List<GhxmhcGsd> huanceTaskList = allSafetyCollectTaskInfoList.stream().filter(
                    localItem -> StrUtil.equals(item.getGsdId(), (localItem.getGsdId()))
            ).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(huanceTaskList)) {
                continueCheck(item);
            } else {
                GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(this, item);
            }
        } catch (Exception e) {
            GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(this, item);
        }
    }

    /**
     * Both buttons open the collect page with the same item.
     */
    private void continueCheck(GhxmhcGsd item) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务," + "请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(this, item);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjGsdCollectFragment.showGhxmcjCollectFragment(this, item);
                });
        sureCancelDialog.show();
    }

    /**
     * Option 1 goes through the local-copy check in startCheck; option 2 copies the point into the
     * offline table; each option dismisses the dialog after starting its work.
     */
    private void itemClick(GhxmhcGsd item) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            //判断本地数据库中是否存在此点位
            startCheck(item);
            mCommonOptDialog.dismiss();
        });
        // Catches only exceptions thrown while the chain is being built; errors inside the
        // asynchronous chain reach addOfflineWork's own error handler.
        mCommonOptDialog.setOption2("添加离线任务", v -> {
            try {
                addOfflineWork(item);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    //更新复核状态
    private void updateReviewStatus(String reviewStatus, GljRoadRiskCheck item) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在操作...").create();
        tipDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("riskId", item.getRiskId());
            jsonObject.put("reviewStatus", reviewStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_gljroadriskcheck_updateReviewStatus).upJson(jsonObject.toString());
        postRequest.execute(Object.class).subscribe(new TipRequestSubscriber<Object>() {

            @Override
            protected void onSuccess(Object data) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(GhxmcjGsdListFragment.this.getContext(), "操作成功");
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
                MyToastUtil.showShort(GhxmcjGsdListFragment.this.getContext(), "请求失败：" + e.getMessage());
            }
        });
    }

    //添加离线任务
    private void addOfflineWork(GhxmhcGsd gsdCollectTaskInfo) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在添加到离线任务...").create();
        tipDialog.show();
        Observable.concatArray(
                //查询本地看此条数据存不存在
                Observable.create(e -> {
                    // Any row with the same gsdId counts as already added.
                    List<GhxmhcGsd> list = collectTaskInfoDBService.queryByField("gsdId", gsdCollectTaskInfo.getGsdId());
                    if (list.size() > 0) {//表示已存在，则提醒已存在，不执行下步添加
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                        return;
                    } else {
                        e.onNext("observable1");
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io()),
                //添加到本地
                Observable.create(localTask -> {
                    //新增时保存数据
                    gsdCollectTaskInfo.setUpdateFlag(10);
                    // updateFlag is set to 10 on the passed item, which is the adapter's row
                    // object, before it is inserted; the insert result is only logged.
                    long res = collectTaskInfoDBService.insert(gsdCollectTaskInfo);
                    Log.d("tjl", "新增采集=" + res);
                    localTask.onNext("observable2");
                    localTask.onComplete();
                }).subscribeOn(Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observable -> {
                    // Each emission is a marker string: "observable1" passes silently, and only
                    // "observable2", sent after the insert, shows success and closes the dialog.
                    String observeStr = (String) observable;
                    if (TextUtils.equals(observeStr, "observable2")) {//添加成功
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, throwable -> {
                    // Any exception from either source ends the chain here, with the message shown
                    // in a toast.
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });

    }

    /**
     * 开启定位
     */
    private void startLocation() {
        // Takes a single fix: the first callback stops location updates, stores the fix in the
        // shared DBCommon.nowlocation, and reloads the first page when this is the nearby list.
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location nowlocation) {
                AndroidLocationUtil.getInstance(GhxmcjGsdListFragment.this.getContext()).stopLocation();
                DBCommon.nowlocation = nowlocation;
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo item) {

            }
        }, 1000, false);
    }

    //获取规划项目列表数据
    private void loadData(final boolean isRefresh) {
        // Does nothing when the views are not bound, so pageIndex is left as the listener set it.
        if (refreshLayout == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject conditionObj = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    conditionObj.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    conditionObj.put("shFlag", 0);
                }
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray statusFilterArray = new JSONArray();
                // The two "退回" labels are sent in the server's "未通过" wording; every other label is
                // sent as shown.
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    statusFilterArray.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    statusFilterArray.put("省局未通过");
                } else {
                    statusFilterArray.put(auditStatusStr);
                }
                conditionObj.put("statusFilterArray", statusFilterArray);
            }
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray reviewStatusFilterArray = new JSONArray();
                reviewStatusFilterArray.put(reviewStateStr);
                conditionObj.put("reviewStatusFilterArray", reviewStatusFilterArray);
            }
            // The nearby query needs a fix; without one the current refresh or load-more ends as
            // failed, and a load-more gets its page number rolled back.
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
                // The current fix goes through Gps; its WG getters supply appLng and appLat, and
                // appDistance is always 0.5.
                Gps mGps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                conditionObj.put("appLng", mGps.getWgLon());
                conditionObj.put("appLat", mGps.getWgLat());
                conditionObj.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                conditionObj.put("keyWords", keyWords);
            }
            jsonObject.put("condition", conditionObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only an object-shaped response holding page.records is used; every other outcome ends
        // the refresh or load-more as failed.
        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_ghxmGsdCollect_list).upJson(jsonObject.toString());
        postRequest.execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
            @Override
            public void onSuccess(Object data) {
                // The shape is checked on the string form: anything not starting with "{" skips
                // parsing and falls through to the failure finish below.
                if (data.toString().startsWith("{")) {
                    try {
                        JSONObject dataObj = JsonUtil.toJSONObject(data);
                        if (dataObj.has("page")) {
                            JSONObject pageObj = dataObj.getJSONObject("page");
                            if (pageObj.has("records")) {
                                String listStr = pageObj.getJSONArray("records").toString();
                                List<GhxmhcGsd> list = new Gson().fromJson(listStr,
                                        new TypeToken<List<GhxmhcGsd>>() {
                                        }.getType());
                                // Clearing only on refresh makes page 1 replace the list, while
                                // later pages append.
                                if (isRefresh) {
                                    taskRvAdapter.clearAll();
                                }
                                taskRvAdapter.addData(list);
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(200, true, false);
                                } else {
                                    // Example: a load-more that returns 7 rows (7 < 10) marks no
                                    // more data; exactly 10 keeps loading enabled, and the next
                                    // page may return 0. A refresh passes false, which enables
                                    // loading again after an earlier end.
                                    refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                }
                                // Computed after the merge, so the empty view follows the total
                                // row count, not just this page.
                                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                return;
                            }
                        }
                    } catch (Exception e) {
                        // A parse failure is handled like a failed request: the refresh fails, or
                        // the load-more fails and its page number is rolled back.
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
                // Reached when the data is not an object or has no page.records.
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50, false, false);
                }
            }

            @Override
            public void onError(ApiException e) {
                // Same rollback as the parse-failure path, plus a toast with the error message.
                super.onError(e);
                if (isRefresh) {
                    refreshLayout.finishRefresh(50, false, false);
                } else {
                    pageIndex--;
                    refreshLayout.finishLoadMore(50, false, false);
                }
                MyToastUtil.showShort(GhxmcjGsdListFragment.this.getContext(), "请求失败：" + e.getMessage());
            }
        }) {
        });
    }

    //采集任务列表适配器
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcGsd> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcGsd> datas) {
            super(context, R.layout.item_ghxmcj_collect_task_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcGsd item) {
            TextView mName = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView mLXBH = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView mSubName = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView mYhdName = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView checkStatus = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView auditStatus = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView mCheck = (TextView) holder.getView(R.id.ghxmcj_review_status);
            mName.setText(item.getXmmc() != null ? item.getXmmc() : "");
            mLXBH.setText("行政区划：" + (item.getXzqhdm() != null ? item.getXzqhdm() : ""));
            mSubName.setText("行政区域：" + (item.getSz() != null ? item.getSz() : "")
                    + (item.getXqs() != null ? item.getXqs() : ""));
            checkStatus.setText(item.getShFlag() == 0 ? "未采集" : "已采集");//0-未采集  1-已采集
            checkStatus.setBackground(item.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            //点击事件
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            //长按事件
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Reloads from page 1 when this event arrives.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck bridgeCheck) {
        refreshLayout.autoRefresh();
    }

    /**
     * Also reloads from page 1 on this event.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }
}
