/*
 * Shows a paged, pull-to-refresh list of locked safety collection tasks, fetched from the server
 * as JSON and filtered by recheck status, keyword and sort order. initContent wires up the
 * title-bar search, the filter panel and the refresh layout. The status, review, recheck, road and
 * sort callbacks, the search and the empty view all call autoRefresh. A refresh resets pageIndex
 * to 1 and calls loadData(true). A load-more increments pageIndex and calls loadData(false), which
 * rolls the page back if the request fails. The filter state lives in fields that loadData reads
 * when it builds the request body. Tapping a row opens SafetyCheckAgainDetailFragment.
 * addOfflineWork chains two Observables: the first fetches a route's stakes and the second stores
 * them, with the task, in the local database.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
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

import cn.hutool.core.util.NumberUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyCollectCheckAgainListFragment extends BaseQMUIFragment {

    @BindView(R.id.check_again_list_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.check_again_list_select_view)
    SafetyListSelectView safetyListSelectView;

    @BindView(R.id.check_again_list_recyclerView)
    RecyclerView mRvList;

    /**
     * Created in initContent. The success path of loadData clears it on refresh and appends to it
     * on every page.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    @BindView(R.id.check_again_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.check_again_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * A 1-based page number sent as pageNumber. Refresh resets it to 1. Load-more increments it
     * before the request, and each failure path of a load-more decrements it again so the same
     * page is requested next time.
     */
    private int pageIndex = 1;
    /**
     * When a load-more response returns fewer records than this, further loading is marked as
     * finished.
     */
    private int pageSize = 10;
    /**
     * The recheck filter, stored as its display label. An empty value or 全部 (all) sends no
     * isCheckAgainStatus, 已排查 sends 1 and 未排查 sends 0.
     */
    private String checkAgainStatusStr = "全部";
    /**
     * The sort label from the filter panel. loadData maps only two known labels to server values;
     * any other label sends no orderType.
     */
    private String orderType = "";
    /**
     * The search text from the title bar, sent as keyWords only when it is non-empty.
     */
    private String keyWords = "";

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * The loading dialog of addOfflineWork. Any earlier dialog still showing is dismissed before a
     * new one is created.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * The local stake table. addOfflineWork replaces a route's stakes here.
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * The local task table, used for the duplicate check by ctId and for the final insert.
     */
    private DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class);

    /**
     * @param baseQMUIFragment 父fr
     * @param checkAgainStatus 0=未排查，1=已排查
     */
    public static void showSafetyCollectCheckAgainListFragment(BaseQMUIFragment baseQMUIFragment, Integer checkAgainStatus) {
        // The key is put only for a non-null status, so initContent can tell "no preset filter"
        // apart from status 0 by using containsKey.
        Bundle bundle = new Bundle();
        if (checkAgainStatus != null) {
            bundle.putInt("againStatus", checkAgainStatus);
        }
        SafetyCollectCheckAgainListFragment fragment = new SafetyCollectCheckAgainListFragment();
        fragment.setArguments(bundle);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_safety_cehck_again_list, null);
    }

    @Override
    public void onBackPressed() {
        // 如果筛选布局显示中，则return
        if (safetyListSelectView != null && safetyListSelectView.back())
            return;
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("againStatus")) {
                // The containsKey guard means the value was really passed. Values other than 0 or
                // 1 keep the label at 全部 but are still handed to setCheckAgainOptions.
                Integer checkAgainStatus = bundle.getInt("againStatus");
                // 0=未排查，1=已排查
                if (checkAgainStatus == 0) checkAgainStatusStr = "未排查";
                else if (checkAgainStatus == 1) checkAgainStatusStr = "已排查";
                safetyListSelectView.setCheckAgainOptions(checkAgainStatus);
            }
        }
        //点击Title的返回键
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称或编码");
        // The lambda parameter shadows the field, hence the qualified this. The list refreshes
        // after 50 ms and the keyboard is hidden.
        mTitleBarView.setSearchListener(keyWords -> {
            SafetyCollectCheckAgainListFragment.this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null)
                hideSoftInput(mTitleBarView.getmEditSearch());
        });

        //下拉刷新列表
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always starts from the first page, and loadData(true) replaces the rows
        // instead of appending.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        //上拉加载更多
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is incremented before the request; loadData decrements it again if this
            // page fails.
            pageIndex++;
            loadData(false);
        });
        // Starts the first load. autoRefresh fires the refresh listener, so pageIndex is reset and
        // loadData(true) runs.
        refreshLayout.autoRefresh(50);

        //空状态布局，点击重新刷新
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener((View.OnClickListener) v -> {
            if (mTitleBarView != null)
                hideSoftInput(mTitleBarView.getmEditSearch());
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // Created with no data list; rows arrive only through loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((info, itemView, index) -> {
            Bundle args = new Bundle();
            SafetyCheckAgainDetailFragment.showSafetyCheckAgainDetailFragment(SafetyCollectCheckAgainListFragment.this, args, info);
        });
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on any down, move or up touch on the list. Returning false leaves the
        // event to the RecyclerView, so scrolling and clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
            }
            return false;
        });

        // Sets up the shared filter panel for this screen: the recheck options are shown and the
        // collection status is hidden.
        safetyListSelectView.setCheckAgainShow();
        safetyListSelectView.setCollectStatusGone();
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            // The type selection does nothing here and triggers no refresh.
            @Override
            public void doOnType(String key) {
                //其他类别
            }

            // Refreshes the list; this fragment does not store the key.
            @Override
            public void doOnStatusSelect(String key) {
                //采集状态
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnReviewSelect(String key) {
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnCheckAgainSelect(String key) {
                // The key is stored before the refresh so that loadData maps it to
                // isCheckAgainStatus.
                checkAgainStatusStr = key;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnRoadSelect(String key) {
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnOrderType(String key) {
                //排序方式
                orderType = key;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }
        });
    }

    /**
     * 列表请求接口，刷新及加载更多
     */
    private void loadData(boolean isRefresh) {
        // Returns early once unbind has set refreshLayout to null, because every result path calls
        // refreshLayout.
        if (refreshLayout == null) return;

        // Builds the body as pageNumber, pageSize and condition. For example, a refresh with 未排查,
        // 按距离最近排序, no location and no keyword sends pageNumber 1, pageSize 10, and a condition
        // with isCheckAgainStatus 0, orderType 距离, dataVersionList, isLockStatus 1 and appVersion.
        JSONObject ROOT = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            ROOT.put("pageNumber", pageIndex);
            ROOT.put("pageSize", pageSize);
            // 当前定位
            if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude() != 0 && DBCommon.nowlocation.getLongitude() != 0) {
                Gps gpsNow = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLat", NumberUtil.round(gpsNow.getWgLat(), 6));
                condition.put("appLng", NumberUtil.round(gpsNow.getWgLon(), 6));
            }
            if (!TextUtils.isEmpty(checkAgainStatusStr) && !TextUtils.equals(checkAgainStatusStr, "全部")) {
                if (TextUtils.equals("已排查", checkAgainStatusStr)) {
                    condition.put("isCheckAgainStatus", 1);
                } else if (TextUtils.equals("未排查", checkAgainStatusStr)) {
                    condition.put("isCheckAgainStatus", 0);
                }
            }
            if (!TextUtils.isEmpty(orderType)) {
                // 按距离最近排序 maps to 距离, and 按采集时间最近排序 maps to 采集时间.
                if (TextUtils.equals("按距离最近排序", orderType)) {
                    condition.put("orderType", "距离");
                } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    condition.put("orderType", "采集时间");
                }
            }
            // The same fixed list of three data versions is sent with every request.
            JSONArray dataVersionList = new JSONArray();
            dataVersionList.put("2021");
            dataVersionList.put("lsznewdata");
            dataVersionList.put("ncgp");
            condition.put("dataVersionList", dataVersionList);
            //只查询有锁的
            condition.put("isLockStatus", 1);

            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }

            // Wrapped separately, so a failed version lookup drops only appVersion and the rest of
            // the condition is still sent.
            try {
                PackageInfo pi = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 1);
                if (pi != null)
                    condition.put("appVersion", pi.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If a put above throws JSONException, the catch skips the remaining puts and the
            // request goes out with the fields added so far.
            ROOT.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_list);
        postRequest.upJson(ROOT.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object jsonObject) {
                        // Success needs a JSON body with page.records. Any other shape falls
                        // through to the failure handling after this block.
                        if (JSONUtil.isJson(jsonObject.toString())) {
                            try {
                                JSONObject jo = JsonUtil.toJSONObject(jsonObject);
                                if (jo.has("page")) {
                                    jo = jo.getJSONObject("page");
                                    if (jo.has("records")) {
                                        String listString = jo.getJSONArray("records").toString();
                                        // Parses records into CollectTaskInfo objects.
                                        List<CollectTaskInfo> list = new Gson().fromJson(listString,
                                                new TypeToken<List<CollectTaskInfo>>() {
                                                }.getType());
                                        if (isRefresh)
                                            taskRvAdapter.clearAll();
                                        taskRvAdapter.addData(list);
                                        // A refresh never marks no-more-data. A load-more does
                                        // when fewer than pageSize records came back; for example,
                                        // 7 of 10 stops further loading.
                                        if (isRefresh)
                                            refreshLayout.finishRefresh(200, true, false);
                                        else
                                            refreshLayout.finishLoadMore(200, true, list.size() < pageSize ? true : false);
                                        // The empty view depends on the total row count, not on
                                        // this page alone.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // On a parse failure the request finishes as failed; for a
                                // load-more the page increment is undone.
                                if (isRefresh)
                                    refreshLayout.finishRefresh(50, false, false);
                                else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                                return;
                            }
                        }
                        // Reached when the body is not JSON or lacks page or records.
                        if (isRefresh)
                            refreshLayout.finishRefresh(50, false, false);
                        else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // The base subscriber handles the error first; a toast with the message
                        // follows.
                        super.onError(e);
                        MyToastUtil.showShort(SafetyCollectCheckAgainListFragment.this.getContext(), "请求失败:" + e.getMessage());
                        // Same rollback as the other failure paths: a failed load-more gives its
                        // page number back.
                        if (isRefresh)
                            refreshLayout.finishRefresh(50, false, false);
                        else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }
                });
    }

    /**
     * 增加离线任务数据
     */
    private void addOfflineWork(CollectTaskInfo collectTaskInfo) throws Exception {
        // Only one loading dialog is kept at a time.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING).setTipWord("正在添加到离线任务...").create();
        tipDialog.show();
        // Shared by both steps. concatArray subscribes to the second Observable only after the
        // first completes, so the stakes fetched there are in place before the second one reads
        // them.
        List<BaseRoadStake> baseRoadStakes = new ArrayList<>();
        Observable.concatArray(Observable.create((ObservableEmitter<String> emitter) -> {
                    // An existing task with the same ctId dismisses the dialog and shows a toast,
                    // and this emitter then emits nothing.
                    List<CollectTaskInfo> resultsCTId = collectTaskInfoDBService.queryByField("ctId", collectTaskInfo.getCtId());
                    if (resultsCTId.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                        return;
                    }
                    // Without an rId there are no stakes to fetch, so this step completes at once
                    // and the second step sees an empty list.
                    if (TextUtils.isEmpty(collectTaskInfo.getrId())) {
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    } else {
                        JSONObject ROOT = new JSONObject();
                        try {
                            ROOT.put("rId", collectTaskInfo.getrId());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Fetches every stake of the route by rId.
                        PostRequest postRequest = XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid);
                        postRequest.upJson(ROOT.toString())
                                .execute(Object.class)
                                .subscribe(new TipRequestSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object jsonObject) {
                                        // Parsed, parse error, non-JSON and request error all
                                        // complete this emitter, so the second step runs; only a
                                        // successful parse adds stakes.
                                        if (JSONUtil.isJson(jsonObject.toString())) {
                                            try {
                                                JSONObject jo = JsonUtil.toJSONObject(jsonObject);
                                                JSONArray joList = jo.getJSONArray("list");
                                                List<BaseRoadStake> list = new Gson().fromJson(joList.toString(), new TypeToken<List<BaseRoadStake>>() {
                                                }.getType());
                                                baseRoadStakes.addAll(list);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Log.e("tjl", "查桩号失败=" + e.getMessage());
                                            } finally {
                                                emitter.onNext("observable1");
                                                emitter.onComplete();
                                            }
                                        } else {
                                            emitter.onNext("observable1");
                                            emitter.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        emitter.onNext("observable1");
                                        emitter.onComplete();
                                    }
                                });
                    }
                }),
                Observable.create((ObservableEmitter<String> emitter) -> {
                    // An empty stake list ends with an error, which reaches the error consumer and
                    // shows the add-failed toast with the message 该路线无桩号数据.
                    if (baseRoadStakes.size() == 0) {
                        emitter.onError(new Throwable("该路线无桩号数据"));
                        emitter.onComplete();
                    } else {
                        //删除该路线的所有桩号
                        if (!TextUtils.isEmpty(collectTaskInfo.getrId())) {
                            // Deletes the route's stored stakes before the fresh set is inserted,
                            // so they are not stored twice. Single quotes in rId are doubled
                            // inside the SQL literal.
                            String sqlStr = "delete from base_road_stake where rId='" + collectTaskInfo.getrId().replace("'", "''") + "'";
                            int result = baseRoadStakeDBService.executeSql(sqlStr);
                            Log.d("tjl", "删除桩号=" + result + ",rid=" + collectTaskInfo.getrId());
                        }
                        //新增所有桩号
                        if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                            int r = baseRoadStakeDBService.insertDatas(baseRoadStakes);
                            Log.d("tjl", "新增桩号=" + r + ",rid=" + collectTaskInfo.getrId());
                        }
                        //新增采集任务
                        int r2 = collectTaskInfoDBService.insert(collectTaskInfo);
                        Log.d("tjl", "新增采集=" + r2 + ",RId=" + collectTaskInfo.getrId());

                        emitter.onNext("observable2");
                        emitter.onComplete();
                    }
                })
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only the second step's observable2 marker ends with the success toast; the
                    // first step's marker is ignored.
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
     * An inner class, so each adapter belongs to one fragment instance. It fills one
     * item_check_again_item row per CollectTaskInfo.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<CollectTaskInfo> {

        public SafetyCollectTaskRvAdapter(Context context, List<CollectTaskInfo> data) {
            super(context, R.layout.item_check_again_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectTaskInfo info) {
            TextView rname_txt = holder.getView(R.id.check_again_rname_txt);
            TextView status_txt = holder.getView(R.id.check_again_status_txt);
            TextView area_txt = holder.getView(R.id.check_again_area_txt);
            TextView juli_txt = holder.getView(R.id.check_again_juli_txt);

            rname_txt.setText(info.getrName());
            juli_txt.setText("距离您" + info.getAppDistanceDes());
            // Joins the province, city, area and town names with single spaces after the 行政区域
            // label.
            area_txt.setText("行政区域:" + info.getProvinceName() + " " + info.getCityName() + " " + info.getAreaName() + " " + info.getTownName());
            // 0 shows 未排查 and 1 shows 已排查; other values set no status text here.
            if (info.getIsCheckAgainStatus() == 0) {
                //未排查
                status_txt.setText("未排查");
            } else if (info.getIsCheckAgainStatus() == 1) {
                //已排查
                status_txt.setText("已排查");
            }

            // Registers the row for the adapter's click and long-click callbacks. The fragment
            // sets only the click listener, which opens the detail screen.
            setOnItemClick(info, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(info, holder.getConvertView(), holder.getIndex());
        }
    }
}
