/*
 * Shows a paged, filterable list of collection records fetched from the server, and lets the user
 * open a record, collect it or store it for offline work. Filter widgets, the search box, the
 * empty view and incoming events each set state fields and call autoRefresh. The refresh listener
 * then resets pageIndex to 1 and calls loadData, while load-more advances pageIndex and each
 * failed load steps it back. loadData turns the filter fields into a JSON condition, posts it,
 * parses page.records with Gson and feeds the adapter. A record whose shFlag is 0 opens an options
 * dialog leading to startCheck, which looks for the same gbId in the local database, or to
 * addOfflineWork, which inserts the record there; other records open the collect page directly.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.first;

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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFirst2026;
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
 * The paging cursor and the filter values live in instance fields and persist across refreshes, so
 * a newly picked filter combines with the ones already chosen.
 */
public class GhxmcjNcglxjqlFirst2026ListFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    /**
     * 1-based page to request. Refresh sets it to 1 and load-more increments it before the
     * request; each failed or unparsed response decrements it so the same page is retried.
     * Example: page 3 fails, pageIndex drops back to 2, and the next load-more asks for page 3
     * again.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-list test: a load-more that returns fewer than this many records is marked
     * as having no more data.
     */
    private int pageSize = 10;
    /**
     * Filter values hold the labels shown in the select view; when a value is empty or "全部",
     * loadData adds no condition for it.
     */
    private String auditStatusStr = "全部";
    /**
     * Written by doOnReviewSelect, doOnCjztType and initContent alike, so the last one set wins;
     * only "已采集" and "未采集" turn into a shFlag condition.
     */
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";

    /**
     * When equal to "附近", loadData requires DBCommon.nowlocation and adds the position plus a 0.5
     * distance to the query.
     */
    private String type;
    /**
     * Read from the arguments. 0 preselects "未采集" and 1 preselects "已采集" in checkStateStr; it
     * stays null when the argument is absent.
     */
    private Integer reviewStatus;

    /**
     * The only loading-dialog reference; addOfflineWork dismisses any showing one before replacing
     * it.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Local table used by addOfflineWork for the duplicate check by gbId and the insert.
     */
    private DBService<GhxmhcNcglxjqlFirst2026> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class);

    /**
     * Starts the fragment with reviewState and stateType as arguments, which initContent reads
     * back under the same keys "reviewStatus" and "type".
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment, Integer reviewState, String stateType) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewState);
        bundle.putString("type", stateType);
        GhxmcjNcglxjqlFirst2026ListFragment manager = new GhxmcjNcglxjqlFirst2026ListFragment();
        manager.setArguments(bundle);
        baseQMUIFragment.startFragment(manager);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    /**
     * 监听回退键
     */
    @Override
    public void onBackPressed() {
        // The select view gets the back press first. Only when its back() returns false, or the
        // view is not bound, does the fragment handle the press itself.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // Only when the fragment is launched with reviewStatus does it preselect the collect-state
        // filter and switch the select view to its cjzt option row. Any value other than 0 or 1
        // leaves checkStateStr empty, which means no shFlag filter.
        if (null != getArguments() && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");
            if (reviewStatus == 0) {
                checkStateStr = "未采集";
            } else if (reviewStatus == 1) {
                checkStateStr = "已采集";
            }
            safetyListSelectView.setCollectOrderGone();
            safetyListSelectView.setCollectStatusGone();
            safetyListSelectView.setCjztShow();//采集状态显示
        }

        if (null != getArguments() && getArguments().containsKey("type"))
        {
            type = getArguments().getString("type");
        }
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入关键字搜索");
        // Submitting a search stores the keyword and reloads from page 1. An empty submission
        // clears the keyword filter, because loadData skips an empty keyWords.
        mTitleBarView.setSearchListener(content -> {
            keyWords = content;
            refreshLayout.autoRefresh(50);
            if (null != mTitleBarView) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh always restarts at page 1 and replaces the list, whereas load-more advances the
        // page first and appends.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageIndex = 1;
                loadData(true);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageIndex++;
                loadData(false);
            }
        });
        // Triggers the first load through the refresh listener set above, so it takes the same
        // page-1 path as a pull-down.
        refreshLayout.autoRefresh(50);

        // Stays visible until a parsed response yields items; tapping it hides the keyboard and
        // retries by refreshing.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (null != mTitleBarView) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Records with shFlag 0 get the options dialog; any other value opens the collect page
        // directly with the record.
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            if (item.getShFlag() == 0) {
                itemClick(item);  //点击选择任务 采集/复核采集, 添加离线任务
            } else {
                //已采集,直接进入查看页面
                GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, item);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((item, view, position) -> {
        });
        mRvList.setAdapter(taskRvAdapter);

        // Any touch on the list hides the keyboard. Returning false leaves the event to the
        // RecyclerView, so scrolling and item taps still work.
        mRvList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_MOVE:
                        if (null != mTitleBarView) {
                            hideSoftInput(mTitleBarView.getmEditSearch());
                        }
                }
                return false;
            }
        });
        //选择框点击事件
        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each callback stores the chosen option in its filter field and refreshes, so the new
        // filter applies from page 1 together with the others already set.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String statusName) {
                auditStatusStr = statusName;
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String statusName) {
                checkStateStr = statusName;
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String statusName) {
                reviewStateStr = statusName;
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String statusName) {
                safetyRoadId = statusName;
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String statusName) {
                orderType = statusName;
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String statusStr) {
                checkStateStr = statusStr;
                if (null != refreshLayout) {
                    refreshLayout.autoRefresh(50);
                }

            }
        });
    }


    /**
     * Binds one record per row: project name, area code, city followed by county, a fixed
     * project-type label, and a red or blue badge chosen from shFlag.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcNcglxjqlFirst2026> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcNcglxjqlFirst2026> entityList) {
            super(context, R.layout.item_ghxmcj_collect_task_item, entityList);
        }


        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglxjqlFirst2026 collectTaskInfo) {
            TextView ghxmcjTypeNameTxt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView ghxmcjRoadCodeTxt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView ghxmcjAreaNameTxt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView ghxmcjYhdStakeTxt = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView ghxmcjCheckStatusTxt = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView ghxmcjAuditStatusTxt = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView ghxmcjReviewStatusTxt = (TextView) holder.getView(R.id.ghxmcj_review_status);
            ghxmcjTypeNameTxt.setText(collectTaskInfo.getProjectName() != null ? collectTaskInfo.getProjectName() : "");
            ghxmcjRoadCodeTxt.setText("行政区划：" + (collectTaskInfo.getXzqhdm() != null ? collectTaskInfo.getXzqhdm() : ""));
            ghxmcjAreaNameTxt.setText("行政区域：" + (collectTaskInfo.getCity() != null ? collectTaskInfo.getCity() : "") + (collectTaskInfo.getCounty() != null ? collectTaskInfo.getCounty() : ""));
            TextView ghxmcjProjecttypeTxt = (TextView) holder.getView(R.id.ghxmcj_xmlx_txt);
            ghxmcjProjecttypeTxt.setVisibility(View.VISIBLE);
            ghxmcjProjecttypeTxt.setText("项目类型：首次安排");
            // Same split as the item click handler: 0 means not collected and any other value
            // means collected.
            if (collectTaskInfo.getShFlag() == 0) {
                ghxmcjCheckStatusTxt.setText("未采集");
                ghxmcjCheckStatusTxt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red));
            } else {
                ghxmcjCheckStatusTxt.setText("已采集");
                ghxmcjCheckStatusTxt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            }

            // Called on every bind with the record and index now shown in this row.
            setOnItemClick(collectTaskInfo, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(collectTaskInfo, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * 开始采集
     */
    private void startCheck(GhxmhcNcglxjqlFirst2026 item) {
        // Reads the whole local table and keeps the entries whose gbId matches; StrUtil.equals
        // also counts two nulls as equal. A match means local work already exists, so the user is
        // asked whether to continue. No match, or any exception while reading, opens the collect
        // page directly.
        try {
            List<GhxmhcNcglxjqlFirst2026> queryAlready = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFirst2026.class).queryAllData();
            List<GhxmhcNcglxjqlFirst2026> list = queryAlready.stream().filter(info -> StrUtil.equals(item.getGbId(), info.getGbId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(list)) {
                continueCheck(item);
            } else {
                GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, item);
            }
        } catch (Exception e) {
            GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, item);
        }
    }

    /**
     * 如果本地存在,提醒是否继续采集
     */
    private void continueCheck(GhxmhcNcglxjqlFirst2026 item) {
        // Continue dismisses the dialog and opens the collect page with the plain call, while
        // restart opens it through the overload that takes false.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, item);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjNcglxjqlFirst2026CollectFragment.showGhxmcjCollectFragment(this, item, false);
                });
        sureCancelDialog.show();
    }

    private void itemClick(GhxmhcNcglxjqlFirst2026 item) {
        // Option 1 opens or resumes collection through startCheck, and option 2 stores the record
        // locally. Both dismiss the dialog after their action, and an exception thrown
        // synchronously by addOfflineWork only produces a toast.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog)
                .setOption1("去采集/查看详情/复核采集", v -> {
                    startCheck(item);
                    mCommonOptDialog.dismiss();
                });
        mCommonOptDialog.setOption2("添加离线任务", v -> {
            //创建离线任务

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

    //添加离线任务
    private void addOfflineWork(GhxmhcNcglxjqlFirst2026 mJcshInfo) {
        // Dismissing an older dialog first keeps only one loading dialog on screen when the option
        // is used repeatedly.
        if (null != tipDialog && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // concatArray subscribes to the second source only after the first one completes, so the
        // insert runs only when no local row has this gbId. For a duplicate, the first source
        // dismisses the dialog and returns without emitting or completing, so the insert is never
        // reached.
        Observable.concatArray(
                Observable.create((ObservableEmitter<String> emitter) -> {
                    // Duplicate check against the local table on the io scheduler, keyed by gbId.
                    List<GhxmhcNcglxjqlFirst2026> collectTaskInfos = collectTaskInfoDBService.queryByField("gbId", mJcshInfo.getGbId());
                    if (collectTaskInfos.size() > 0) {
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                        return;
                    }
                    emitter.onNext("observable1");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io()),
                Observable.create((ObservableEmitter<String> emitter) -> {
                    // Marks the stored copy with updateFlag 10 before inserting it; the value
                    // returned by insert is only logged.
                    mJcshInfo.setUpdateFlag(10);
                    long addSuccess = collectTaskInfoDBService.insert(mJcshInfo);
                    Log.d("tjl", "新增采集=" + addSuccess);
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())

        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Only the second source's value means the insert has finished; the
                    // "observable1" value is ignored.
                    if (TextUtils.equals(s, "observable2")) {
                        if (null != tipDialog && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, throwable -> {
                    // Any failure in either source ends the chain here with the error message in a
                    // toast and the dialog dismissed.
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (null != tipDialog && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }


    /**
     * 获取当前定位
     */
    private void startLocation() {
        // Takes the first fix, stops updates and stores the fix in the shared DBCommon.nowlocation
        // that loadData reads. In nearby mode it then calls loadData(true) with the current
        // pageIndex, which is 1 unless load-more has advanced it.
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {

            @Override
            public void doLocation(Location nowlocation) {
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                DBCommon.nowlocation = nowlocation;
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo stake) {

            }

        }, 1000, false);
    }

    /**
     * Builds {pageNumber, pageSize, condition} from the filter fields and posts it. isRefresh
     * decides whether the results replace the list or append to it, and which finish call ends the
     * spinner.
     */
    private void loadData(boolean isRefresh) {
        // Skips the request once the bound layout is null, so the finish calls below are never
        // made on a missing view.
        if (null == refreshLayout) return;
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonObjectParama = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            // Example: checkStateStr "已采集" with auditStatusStr "市州退回" on page 1 sends pageNumber
            // 1, pageSize 10 and a condition of shFlag 1 with statusFilterArray ["市州未通过"].
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {//项目采集状态:是否是已采集
                if (StrUtil.equals("已采集", checkStateStr)) {
                    jsonObjectParama.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    jsonObjectParama.put("shFlag", 0);
                }
            }
            // Two labels are renamed for the server: "市州退回" becomes "市州未通过" and "省局退回" becomes
            // "省局未通过". Any other label is passed through as a one-element array.
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {//审核状态
                JSONArray jsonArray = new JSONArray();
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    jsonArray.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    jsonArray.put("省局未通过");
                } else {
                    jsonArray.put(auditStatusStr);
                }
                jsonObjectParama.put("statusFilterArray", jsonArray);
            }
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {//复核状态
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(reviewStateStr);
                jsonObjectParama.put("reviewStatusFilterArray", jsonArray);
            }
            // Nearby mode needs a stored location. Without one, the load ends as failed, and for
            // load-more pageIndex is stepped back so the same page is requested next time.
            if (StrUtil.equals(type, "附近")) {
                if (null == DBCommon.nowlocation) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }
                // The position is sent as getWgLon and getWgLat of a Gps built from the stored
                // latitude and longitude, with a fixed appDistance of 0.5.
                Gps nowWgGps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                jsonObjectParama.put("appLng", nowWgGps.getWgLon());
                jsonObjectParama.put("appLat", nowWgGps.getWgLat());
                jsonObjectParama.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {//关键词
                jsonObjectParama.put("keyWords", keyWords);
            }
            jsonObject.put("condition", jsonObjectParama);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        PostRequest request = XHttp.post(ServerInfo.SERVER_NcglxjqlFirst26_list);
        request.upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object o) {
                        String result = o.toString();
                        // Only a response whose text form starts with "{" is parsed. Anything else
                        // ends the refresh or load-more as failed and leaves the list unchanged.
                        if (!result.startsWith("{")) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false);
                            } else {
                                pageIndex--;
                                refreshLayout.finishLoadMore(50, false, false);
                            }
                            return;
                        }
                        try {
                            // The expected shape is an object whose page.records holds the record
                            // array, which Gson maps to the entity list.
                            JSONObject jsonObjectParam = JsonUtil.toJSONObject(o);
                            if (jsonObjectParam.has("page")) {
                                JSONObject pageJson = jsonObjectParam.getJSONObject("page");
                                if (pageJson.has("records")) {
                                    JSONArray jsonArray = pageJson.getJSONArray("records");
                                    String jsonArrayString = jsonArray.toString();
                                    List<GhxmhcNcglxjqlFirst2026> list = new Gson().fromJson(jsonArrayString, new TypeToken<List<GhxmhcNcglxjqlFirst2026>>() {
                                    }.getType());
                                    // A refresh clears the list before adding, so it then holds
                                    // page 1 only; load-more appends to what is there.
                                    if (isRefresh) {
                                        taskRvAdapter.clearAll();
                                    }
                                    taskRvAdapter.addData(list);
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // noMoreData is set when the page comes back short. For
                                        // example, 4 records with pageSize 10 stop further
                                        // load-more.
                                        refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                    }
                                    // The empty view changes only here, after a parsed response,
                                    // so a failed load leaves it as it was.
                                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // A parsing or mapping error ends the load as failed, the same way as
                            // a missing location, and keeps the current items.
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
                        // Reached when page or page.records is missing, which is treated as a
                        // failed load.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // A request error gets the same failure handling as the other paths, plus
                        // a toast with the message.
                        if (isRefresh) {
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

    //收到更新通知后刷新列表
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck updateBridge) {
        // An update event reloads the list from page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent updateBridge) {
        // A local-update event likewise reloads from page 1, so newly stored or changed records
        // show up.
        refreshLayout.autoRefresh();
    }
}
