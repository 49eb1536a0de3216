/*
 * Shows a paged, filterable list of GhxmhcXcl records fetched from the server, and lets the user
 * open one for collection or save it locally as an offline task. Launch arguments preset the
 * collection-state filter and the type. The selectors, search box and empty-view taps store a
 * filter field and trigger an auto refresh, whose listener resets pageIndex to 1 and calls
 * loadData; load-more increments pageIndex first. loadData builds the JSON body from those shared
 * fields, and its callbacks replace or append adapter rows and then close the refresh or
 * load-more. For type "附近", the location kept in DBCommon.nowlocation is added to the query, and a
 * fix obtained by startLocation triggers a reload.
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
import com.elbetra.feature.roadproject.entity.GhxmhcXcl;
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
 * Filters and the page number live in fields that every loadData call reads, so a new query is
 * issued by changing a field and then auto-refreshing.
 */
public class GhxmcjMlxclListFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * pageIndex is 1-based and is the page loadData sends. pageSize 10 also decides the end of the
     * list: a load-more page with fewer than 10 records marks no more data.
     */
    private int pageIndex = 1, pageSize = 10;
    /**
     * For the three state strings, empty or "全部" means no filter is sent. auditStatusStr starts at
     * "全部", so no status filter goes out until the user picks one.
     */
    private String auditStatusStr = "全部", checkStateStr = "", reviewStateStr = "", safetyRoadId = "", orderType = "", keyWords = "";
    private String type;
    /**
     * Collection-state preset read from the arguments. When present, it also hides two selectors
     * and is passed to setCjztOptions.
     */
    private Integer reviewStatus;
    private QMUITipDialog tipDialog = null;
    /**
     * Local database table for GhxmhcXcl rows; addOfflineWork looks up and inserts offline tasks
     * through it.
     */
    private DBService<GhxmhcXcl> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class);

    /**
     * reviewStatus must not be null, because Bundle.putInt unboxes it. type is read back in
     * initContent, where "附近" switches the list to location-based queries.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment fragment, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjMlxclListFragment fragment1 = new GhxmcjMlxclListFragment();
        fragment1.setArguments(bundle);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        //选择框的返回
        if (safetyListSelectView != null && safetyListSelectView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        // A reviewStatus of 0 presets the "未采集" filter and 1 presets "已采集". Any other value leaves
        // checkStateStr empty, so no shFlag condition is sent.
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
        mTitleBarView.setSearch("请输入关键字搜索");
        // Submitting a search stores the keyword and refreshes. An empty input drops the keyword
        // condition, because loadData skips an empty keyWords.
        mTitleBarView.setSearchListener(input -> {
            keyWords = input;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh always restarts at page 1. Load-more advances the page before loading, and
        // loadData steps it back if that page fails.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        refreshLayout.autoRefresh(50);
        // Location is only requested when DBCommon.nowlocation holds no earlier fix. Until a fix
        // arrives, the auto refresh queued above ends with the "未获取到位置" toast, and the location
        // callback reloads afterwards.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }
        // The empty view starts visible and also works as a retry button; loadData hides it once
        // rows exist.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((data, view, position) -> {
            // shFlag 0 means not yet collected and offers the collect/offline options dialog. Any
            // other value opens the collect screen directly for viewing.
            if(data.getShFlag()==0){
                //未采集
                itemClick(data);
            }else {
                //已采集
                //查看详情
                GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(GhxmcjMlxclListFragment.this, data);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((data, view, position) -> {
        });
        mRvList.setAdapter(taskRvAdapter);

        // Any touch on the list hides the keyboard.
        mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN://手指按下 -建议隐藏输入法
                    case MotionEvent.ACTION_UP://手指松开
                    case MotionEvent.ACTION_MOVE://手指移动
                        if (mTitleBarView != null) {
                            hideSoftInput(mTitleBarView.getmEditSearch());
                        }
                        break;
                }
                // Returning false leaves the event to the RecyclerView, so scrolling and item
                // clicks still work.
                return false;
            }
        });
        // Each selector callback stores its choice in the matching filter field and triggers an
        // auto refresh, which reloads from page 1.
        safetyListSelectView.setCjztOptions(reviewStatus);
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
                checkStateStr = review;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String again) {
                reviewStateStr = again;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String roadCode) {
                safetyRoadId = roadCode;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderType) {
                GhxmcjMlxclListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String cjztType) {
                // Shares checkStateStr with doOnReviewSelect, so whichever of the two was picked
                // last decides the shFlag condition.
                checkStateStr = cjztType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * Offers two actions for an uncollected record: start collecting, reusing a local unfinished
     * copy if one exists, or save the record as an offline task.
     */
    private void itemClick(GhxmhcXcl data) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            //去采集
            try {
                //查询本次巡查数据本地是否有未完成任务
                DBService<GhxmhcXcl> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXcl.class);
                List<GhxmhcXcl> patrolMainRecordList = dbService.queryAllData();
                // Matches on xclId across all local rows, and the first match is taken as the
                // unfinished copy. If the database read throws, collection starts from the server
                // record instead.
                patrolMainRecordList = patrolMainRecordList.stream().filter(item -> StrUtil.equals(data.getXclId(), item.getXclId()))
                        .collect(Collectors.toList());
                if (CollUtil.isNotEmpty(patrolMainRecordList)) {
                    //存在
                    continueCheck(patrolMainRecordList.get(0), data);
                } else {
                    //不存在
                    GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(GhxmcjMlxclListFragment.this, data);
                }
            } catch (Exception e) {
                //其他
                GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(GhxmcjMlxclListFragment.this, data);
            }
            // Runs after the navigation call, so the options dialog also closes when the
            // continue/recollect prompt is shown instead.
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", v -> {
            //添加离线任务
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
     * sourceData is the local copy and data is the listed server record. Continuing reopens the
     * local copy, while recollecting starts over from the server record.
     */
    private void continueCheck(GhxmhcXcl sourceData, GhxmhcXcl data) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(vSure -> {
                    sureCancelDialog.dismiss();
                    GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(GhxmcjMlxclListFragment.this, sourceData);
                }).setOnCancleClickListener(v -> GhxmcjMlxclCollectFragment.showGhxmcjCollectFragment(GhxmcjMlxclListFragment.this, data));
        sureCancelDialog.show();
    }

    /**
     * Chains two stages, a lookup by xclId and then an insert, with a loading dialog covering
     * both; only the insert stage's emission reports success.
     */
    private void addOfflineWork(GhxmhcXcl data) {
        // A dialog left over from an earlier call is dismissed before the field is replaced, so it
        // does not stay on screen.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        //查询是否存在
        Observable<String> observable = Observable.create(emitter -> {
            List<GhxmhcXcl> patrolMainRecordList = collectTaskInfoDBService.queryByField("xclId", data.getXclId());
            // When the record already exists, this stage emits nothing and never completes.
            // concatArray therefore never subscribes to the insert stage, and no duplicate row is
            // written.
            if (patrolMainRecordList.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
            } else {
                emitter.onNext("observable1");
                emitter.onComplete();
            }
        });
        Observable<String> observable2 = Observable.create(emitter -> {
            //不存在
            //添加离线任务
            data.setUpdateFlag(10);
            long res = collectTaskInfoDBService.insert(data);
            Log.d("tjl", "新增采集=" + res);
            emitter.onNext("observable2");
            emitter.onComplete();
        });
        // concatArray subscribes to the second stage only after the first completes. Each stage
        // does its database work on the io scheduler, and results are delivered on the main
        // thread.
        Observable<String> concatObser = Observable.concatArray(observable.subscribeOn(Schedulers.io()), observable2.subscribeOn(Schedulers.io()));
        concatObser.subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((val) -> {
                    // The lookup stage's "observable1" value is ignored; only the insert stage's
                    // "observable2" closes the dialog with the success toast.
                    if (TextUtils.equals(val, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, (err) -> {
                    Log.d("tjl", "保存失败：" + err.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + err.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });
    }

    /**
     * 开启定位，从而获得经纬度
     */
    private void startLocation() {
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location nowlocation) {
                // Updates stop after the first fix, which is stored in the shared
                // DBCommon.nowlocation. For "附近", the list is then reloaded as a refresh at the
                // current pageIndex.
                AndroidLocationUtil.getInstance(GhxmcjMlxclListFragment.this.getContext()).stopLocation();
                DBCommon.nowlocation = nowlocation;
                if (StrUtil.equals(type, "附近")) {
                    //定位结束 请求服务
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo unsafeInfo) {

            }
        }, 1 * 1000, false);
    }

    /**
     * b is true for a refresh, which replaces the rows, and false for load-more, which appends
     * them. Every failure path closes the refresh or load-more as failed. On load-more it also
     * decrements pageIndex, so the next load-more asks for the same page again; for example, a
     * failed page 3 resets pageIndex to 2.
     */
    private void loadData(boolean b) {
        // Skips the request entirely when the bound layout is not available.
        if (refreshLayout == null) {
            return;
        }
        JSONObject jsonBody = new JSONObject();
        JSONObject jsonCondition = new JSONObject();
        try {
            jsonBody.put("pageNumber", pageIndex);
            jsonBody.put("pageSize", pageSize);
            // Only the two known labels set shFlag: "已采集" gives 1 and "未采集" gives 0. Any other
            // non-empty label adds no condition.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    jsonCondition.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    jsonCondition.put("shFlag", 0);
                }
            }
            // Audit status is sent as a one-element array. The two 退回 labels are renamed; for
            // example, "省局退回" becomes "省局未通过". Any other label is sent unchanged.
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray status = new JSONArray();
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    status.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    status.put("省局未通过");
                } else {
                    status.put(auditStatusStr);
                }
                jsonCondition.put("statusFilterArray", status);
            }
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray status = new JSONArray();
                status.put(reviewStateStr);
                jsonCondition.put("reviewStatusFilterArray", status);
            }
            if (StrUtil.equals(type, "附近")) {
                //定位之后查询请求
                if (DBCommon.nowlocation == null) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (b) {
                        //刷新
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        //加载
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }
                // The raw latitude and longitude go through Gps, and its getWgLon/getWgLat values
                // are sent as appLng/appLat with a fixed appDistance of 0.5.
                Gps newBdPoint = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                jsonCondition.put("appLng", newBdPoint.getWgLon());
                jsonCondition.put("appLat", newBdPoint.getWgLat());
                jsonCondition.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                jsonCondition.put("keyWords", keyWords);
            }
            // If any put throws, the exception is only printed, and the request still goes out
            // with whatever was added before it.
            jsonBody.put("condition", jsonCondition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_ghxmXclCollect_list)
                .upJson(jsonBody.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // A result that does not serialize to a JSON object leaves the list
                        // untouched and ends the refresh or load-more as failed.
                        if (!data.toString().startsWith("{")) {
                            if (b) {
                                //刷新
                                refreshLayout.finishRefresh(50, false, false);
                            } else {
                                //加载
                                pageIndex--;
                                refreshLayout.finishLoadMore(50, false, false);
                            }
                            return;
                        }
                        try {
                            // Expects an object holding "page" with a "records" array. A response
                            // missing either key falls through to the failure handling further
                            // down.
                            JSONObject jsonObject = JsonUtil.toJSONObject(data);
                            if (jsonObject.has("page")) {
                                JSONObject pageObj = jsonObject.getJSONObject("page");
                                if (pageObj.has("records")) {
                                    JSONArray pageData = pageObj.getJSONArray("records");
                                    String dataStr = pageData.toString();
                                    Gson gson = new Gson();
                                    // An empty records array yields an empty list. A refresh then
                                    // shows the empty view, and a load-more marks no more data.
                                    List<GhxmhcXcl> taskInfoList = gson.fromJson(dataStr, new TypeToken<List<GhxmhcXcl>>() {
                                    }.getType());
                                    // Old rows are cleared only after the new page has parsed, so
                                    // a failed refresh keeps the previous list on screen.
                                    if (b) {
                                        taskRvAdapter.clearAll();
                                    }
                                    taskRvAdapter.addData(taskInfoList);
                                    // A refresh never sets no-more-data. A load-more does when the
                                    // page is short: with pageSize 10, 7 records end paging, while
                                    // 10 records allow another load-more.
                                    if (b) {
                                        //刷新
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        //加载
                                        refreshLayout.finishLoadMore(200, true, taskInfoList.size() < pageSize);
                                    }
                                    collectTaskTaskListEmptyView
                                            .setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            if (b) {
                                //刷新
                                refreshLayout.finishRefresh(50, false, false);
                            } else {
                                //加载
                                pageIndex--;
                                refreshLayout.finishLoadMore(50, false, false);
                            }
                            e.printStackTrace();
                            Log.e("tjl", "查询列表失败=" + e.getMessage());
                            return;
                        }

                        // Reached only when "page" or "records" is missing from an otherwise
                        // parseable object.
                        if (b) {
                            //刷新
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            //加载
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The TipRequestCallBack handling runs first. Then comes the same rollback
                        // as the other failures, plus a toast with the error message.
                        super.onError(e);
                        if (b) {
                            //刷新
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            //加载
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(GhxmcjMlxclListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck data) {
        // Each of these two events triggers a full auto refresh from page 1 through the refresh
        // listener.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent updateYhxcLocalEvent) {
        //刷新列表
        refreshLayout.autoRefresh();
    }

    /**
     * Row adapter: getXmmc is shown as the title, the 行政区划 and 行政区域 lines below it, and a red or
     * blue collection-state badge.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcXcl> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcXcl> list) {
            super(context, R.layout.item_ghxmcj_collect_task_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXcl data) {
            TextView typeName = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCode = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaName = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView yhdStake = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView checkStatus = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView auditStatus = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView reviewStatus = (TextView) holder.getView(R.id.ghxmcj_review_status);

            // Null fields render as empty text rather than "null". The area line joins getSz and
            // getXqs with no separator.
            typeName.setText(data.getXmmc() != null ? data.getXmmc() : "");
            roadCode.setText("行政区划：" + (data.getXzqhdm() != null ? data.getXzqhdm() : ""));
            areaName.setText("行政区域：" + (data.getSz() != null ? data.getSz() : "") + (data.getXqs() != null ? data.getXqs() : ""));

            // shFlag 0 shows "未采集" on the red background, and any other value shows "已采集" on blue,
            // matching the click branching in initContent.
            checkStatus.setText(data.getShFlag()==0?"未采集":"已采集");
            checkStatus.setBackground(data.getShFlag()==0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            // Passes this row's record and index to the click and long-click listeners set in
            // initContent.
            setOnItemClick(data, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(data, holder.getConvertView(), holder.getIndex());
        }
    }
}
