/*
 * Shows a paged, filterable list of safety collection tasks fetched from the server, and lets a
 * task be opened for review collection or saved for offline work. initContent wires the search
 * box, the filter view and pull-to-refresh. Each filter change stores its value in a field and
 * calls autoRefresh; the refresh listener resets pageIndex and calls loadData, which builds the
 * request from all of those fields. Load-more increments pageIndex before loading, and loadData
 * rolls it back when that load fails. When the fragment is opened with a reviewStatus argument,
 * the list shows review data instead of collection status. addOfflineWork chains a network fetch
 * of route stakes with local database writes through RxJava.
 */
package com.elbetra.feature.gljcollect.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;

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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.CimsUser;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SafetyCollectListFragment extends BaseQMUIFragment {

    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.safety_collect_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_list_select_view)
    SafetyListSelectView safetyListSelectView;

    private SureCancelDialog sureCancelDialog;
    private SafetyCollectTaskRvAdapter taskRvAdapter;

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * One-based page counter. Refresh resets it to 1, load-more raises it before the request, and
     * a failed load-more lowers it again so the next attempt asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Also used to detect the last page: a load-more that returns fewer than 10 records tells the
     * footer that there is no more data.
     */
    private int pageSize = 10;

    /**
     * Defaults to the "all" label, which matches none of the labels tested in loadData, so an
     * empty ctStatusFilter array is sent in that case.
     */
    private String safetyStatusStr = "全部";
    /**
     * Sent unchanged as reviewStatusFilter when not empty; filled from the launch argument or from
     * the review filter.
     */
    private String safetyReviewStr = "";
    /**
     * Road id picked in the filter view; sent as rId when not empty.
     */
    private String safetyRoadId = "";
    /**
     * Display label of the chosen sort order; loadData turns it into the shorter server value.
     */
    private String orderType = "";
    /**
     * Text from the title bar search box; sent as keyWords when not empty.
     */
    private String keyWords = "";

    //0:未复核 1:已复核
    private Integer reviewStatus;

    /**
     * Loading dialog shared by addOfflineWork and its async callbacks; any dialog still showing is
     * dismissed before a new one is created.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * reviewStatus is unboxed by putInt, so it must not be null. Its presence in the bundle is
     * what switches the list into review mode in initContent.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment, Integer reviewStatus) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        SafetyCollectListFragment safetyCollectListFragment = new SafetyCollectListFragment();
        safetyCollectListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(safetyCollectListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent; the base fragment receives the view as returned here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_safetycollect_list, null);
    }

    @Override
    public void onBackPressed() {
        // The filter view's back() gets the press first; when it returns true the press counts as
        // handled and the fragment is not popped.
        if (safetyListSelectView != null && safetyListSelectView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {

        if (getArguments() != null) {
            // 复核状态（0：未复核 1:已复核）
            if(getArguments().containsKey("reviewStatus")) {
                // Only 0 and 1 set a review label; any other value leaves safetyReviewStr empty,
                // yet the review layout is still used because reviewStatus is non-null.
                reviewStatus = getArguments().getInt("reviewStatus");
                if (reviewStatus == 0) {
                    safetyReviewStr = "未复核";
                } else if (reviewStatus == 1) {
                    safetyReviewStr = "已复核";
                }
                safetyListSelectView.setReviewShow();
                safetyListSelectView.setCollectStatusGone();
            }
        }

        mTitleBarView.setBackClickListener(view -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称或编码");
        mTitleBarView.setSearchListener((s) -> {
            keyWords = s;
            // autoRefresh fires the refresh listener after 50 ms, so the page reset and the reload
            // with the new keyword both happen there.
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always starts from page 1 and passes true, which makes loadData clear the
        // adapter before adding results.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // The page is raised before the request. loadData undoes this on any failure, so a failed
        // page 3 leaves pageIndex at 2.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });

        refreshLayout.autoRefresh(50);
        // The empty view stays visible until a successful load. Tapping it retries the refresh,
        // and loadData then shows or hides it by item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((data, view, position) -> {
        });
        taskRvAdapter.setmOnItemLongClickListener((data, view, position) -> {
            //长按暂时没有什么操作
        });
        mRvList.setAdapter(taskRvAdapter);

        // Down, up and move all hide the keyboard and fall through to the default break. Returning
        // false leaves the event to the RecyclerView, so scrolling still works.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                default:
                    break;
            }
            return false;
        });

        // Receives null when the fragment was opened without a reviewStatus argument.
        safetyListSelectView.setReviewOptions(reviewStatus);
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String safetyStatusStr) {
                SafetyCollectListFragment.this.safetyStatusStr = safetyStatusStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String safetyReviewStr) {
                SafetyCollectListFragment.this.safetyReviewStr = safetyReviewStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String rId) {
                SafetyCollectListFragment.this.safetyRoadId = rId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String checkAgainStr) {
            }

            @Override
            public void doOnType(String moduleCode) {
            }

            @Override
            public void doOnOrderType(String orderType) {
                SafetyCollectListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * A task whose review status is 2 goes straight to the review result screen. Any other status
     * needs a user whose org area code is exactly 4 characters: "5101" passes, while "510100" or
     * an empty code gets the refusal toast. getReviewStatus() is unboxed by the comparison, so it
     * must not be null.
     */
    private void showReviewOptionsDialog(CollectTaskInfo mCollectTaskInfo) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        Integer reviewStatus = mCollectTaskInfo.getReviewStatus();
        if(reviewStatus == 2) {

            SafetyReviewResultFragment.showReviewResultFragment(SafetyCollectListFragment.this, null, mCollectTaskInfo, null, true, false);
        }else{
            // ACache falls back to a new DetailUser when nothing is cached, and the null checks
            // below then fail on a missing org.
            DetailUser detailUser = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
            boolean isShiQuan = detailUser != null && detailUser.getOrg() != null
                    && !TextUtils.isEmpty(detailUser.getOrg().getoAreaCode())
                    &&  detailUser.getOrg().getoAreaCode().length() == 4 && reviewStatus != 2;
            if(!isShiQuan) {
                MyToastUtil.showShort(getContext(), "非市州账号，不可进行复核采集");
            }else {
                // Starting the review is wrapped so that any exception becomes a toast; the dialog
                // is dismissed in both outcomes.
                mCommonOptDialog.setOption1("去复核采集", view -> {
                    try {
                        startCheckForReview(mCollectTaskInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "去复核采集失败," + e.getMessage());
                    }
                    mCommonOptDialog.dismiss();
                });
                mCommonOptDialog.setOption2("添加离线复核任务", view -> {
                    try {
                        //添加离线任务的时候
                        mCollectTaskInfo.setIsReviewCollect(1);
                        addOfflineWork(mCollectTaskInfo);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "添加到离线任务失败");
                    }
                    mCommonOptDialog.dismiss();
                });
                mCommonOptDialog.show();
            }
        }
    }

    /**
     * concatArray subscribes to the second step only after the first completes. The first step
     * fills the local baseRoadStakes list from the server, and the second reads that list and
     * writes to the database. The subscriber acts only on the "observable2" value, which is
     * emitted after every write, and the error handler dismisses the dialog and shows the message.
     */
    private void addOfflineWork(CollectTaskInfo collectTaskInfo) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        List<BaseRoadStake> baseRoadStakes = new ArrayList<>();
        //新建一个Observable,用来返回异步调用的string值。
        Observable.concatArray(
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    // A task already stored under the same ctId stops here without emitting or
                    // completing, so the second step never runs and nothing is written.
                    List<CollectTaskInfo> collectTaskInfoList = collectTaskInfoDBService.queryByField("ctId", collectTaskInfo.getCtId());
                    //判断是否已存在
                    if (collectTaskInfoList.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                        return;
                    }
                    // With no route id, no stakes are fetched. Emitting lets the second step run,
                    // and it then fails with the no-stake-data error because the list is empty.
                    if (TextUtils.isEmpty(collectTaskInfo.getrId())) {
                        emitter.onNext("observable1");
                        emitter.onComplete();
                        return;
                    }
                    JSONObject json = new JSONObject();
                    try {
                        json.put("rId", collectTaskInfo.getrId());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Every outcome of this request (parsed, unparseable, non-object response, or
                    // error) emits and completes, so the chain always moves to step two. Failures
                    // leave the list empty, and step two reports them.
                    XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                            .upJson(json.toString())
                            .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                                @Override
                                public void onSuccess(Object response) {
                                    // Only a response whose string form starts with "{" is parsed;
                                    // the stakes are read from its "list" array.
                                    if (response.toString().startsWith("{")) {
                                        try {
                                            JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                            //处理复合对象
                                            JSONArray listJson = jsonObject.getJSONArray("list");
                                            List<BaseRoadStake> list = new Gson().fromJson(listJson.toString(), new TypeToken<List<BaseRoadStake>>() {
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
                            }) {
                            });
                }).subscribeOn(Schedulers.io())
                , Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    // No stakes for the route ends the chain through onError, so nothing is
                    // deleted or inserted and the subscriber shows the failure toast.
                    if (baseRoadStakes.size() == 0) {
                        emitter.onError(new Throwable("该路线无桩号数据"));
                        emitter.onComplete();
                        return;
                    }
                    //储存数据库
                    if (!TextUtils.isEmpty(collectTaskInfo.getrId())) {
                        // Stakes already stored for this route are removed before the fresh list
                        // is inserted, so repeated saves do not stack copies. Single quotes are
                        // doubled for the SQL literal: an id such as O'K becomes O''K.
                        String sql = "delete from base_road_stake where rId='" + collectTaskInfo.getrId().replace("'", "''") + "'";
                        int deleteNum = baseRoadStakeDBService.executeSql(sql);
                        Log.d("tjl", "删除桩号=" + deleteNum + ",rid=" + collectTaskInfo.getrId());
                    }
                    if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                        int count = baseRoadStakeDBService.insertDatas(baseRoadStakes);
                        Log.d("tjl", "新增桩号=" + count + ",rid=" + collectTaskInfo.getrId());
                    }
                    // The task row is written last, after its stakes, and only this path emits
                    // "observable2".
                    long num = collectTaskInfoDBService.insert(collectTaskInfo);
                    Log.d("tjl", "新增采集=" + num + ",RId=" + collectTaskInfo.getrId());
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    if (TextUtils.equals(s, "observable2")) {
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
     * Both database services are obtained when the fragment is constructed; addOfflineWork uses
     * them for the duplicate check and for the writes.
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    private DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class);

    /**
     * Looks up the newest local check record whose mId equals the task's ctId, with rcmType 12,
     * updateFlag not 9, and the current user as registrar. If one exists, the user is asked
     * whether to continue it; otherwise a new review collection starts. Any exception during the
     * lookup also falls back to starting a new one.
     */
    private void startCheckForReview(CollectTaskInfo mCollectTaskInfo) {
        try {
            DBService<CheckRoadMain> cimsRoadCheckMainDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            CimsUser cimsUser = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            List<CheckRoadMain> checkMains = cimsRoadCheckMainDBService.queryDataBySql("select * from cims_road_check_main where " +
                    "mId = '" + String.valueOf(mCollectTaskInfo.getCtId()).replace("'", "''") + "' and " +
                    " rcmType = 12 and " +
                    " updateFlag != 9 and " +
                    " rcmRegistrar = '" + String.valueOf(cimsUser.getUId()).replace("'", "''") + "' " +
                    " order by rcmStartTime desc  limit 1", cimsRoadCheckMainDBService.getDao().getRawRowMapper());
            if (checkMains != null && checkMains.size() > 0) {
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("采集提示")
                        .setTxtSure("继续采集")
                        .setTxtCancel("取消")
                        .setContent("本地有未完成任务,请确认是否要继续采集?")
                        .setOnSureClickListener(view -> {
                            sureCancelDialog.dismiss();
                            // The found record is passed along so the collection screen resumes it
                            // rather than starting fresh.
                            SafetyCollectFragment.showSafetyCollectFragmentForReview(SafetyCollectListFragment.this, null, mCollectTaskInfo, checkMains.get(0));
                        })
                        .setOnCancleClickListener(view -> {
                        });
                sureCancelDialog.show();
            } else {
                SafetyCollectFragment.showSafetyCollectFragmentForReview(SafetyCollectListFragment.this, null, mCollectTaskInfo, null);
            }
        } catch (Exception e) {
            SafetyCollectFragment.showSafetyCollectFragmentForReview(SafetyCollectListFragment.this, null, mCollectTaskInfo, null);
        }
    }

    /**
     * Builds a body with pageNumber, pageSize and a condition object made from the current filter
     * fields. showLoading is true for a refresh, which replaces the list, and false for load-more,
     * which appends. Nothing is sent once the view is gone, because the bound refreshLayout is
     * then null.
     */
    private void loadData(boolean showLoading) {
        if (refreshLayout == null) return;
        JSONObject requestJson = new JSONObject();
        JSONObject requestJsonCondition = new JSONObject();
        try {
            //分页
            requestJson.put("pageNumber", pageIndex);
            requestJson.put("pageSize", pageSize);
            // Coordinates are sent only when both are non-zero. They pass through Gps and are
            // rounded to 6 decimals, so 30.1234567 becomes 30.123457.
            if (DBCommon.nowlocation != null &&
                    DBCommon.nowlocation.getLatitude() != 0 &&
                    DBCommon.nowlocation.getLongitude() != 0) {
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                requestJsonCondition.put("appLat", NumberUtil.round(gps.getWgLat(), 6));
                requestJsonCondition.put("appLng", NumberUtil.round(gps.getWgLon(), 6));
            }
            if (!TextUtils.isEmpty(safetyStatusStr)) {
                JSONArray jsonArray2 = new JSONArray();
                // The status label maps to server codes: not started 0, not reported 1, waiting
                // for audit 2 and 4, audit failed 3, 5 and 7, passed 6. Any other label adds
                // nothing, so the array stays empty.
                if (TextUtils.equals(safetyStatusStr, "未开始")) {
                    jsonArray2.put(0);
                } else if (TextUtils.equals(safetyStatusStr, "未上报")) {
                    jsonArray2.put(1);
                } else if (TextUtils.equals(safetyStatusStr, "等待审核")) {
                    jsonArray2.put(2);
                    jsonArray2.put(4);
                } else if (TextUtils.equals(safetyStatusStr, "审核未通过")) {
                    jsonArray2.put(3);
                    jsonArray2.put(5);
                    jsonArray2.put(7);
                } else if (TextUtils.equals(safetyStatusStr, "已通过")) {
                    jsonArray2.put(6);
                }
                requestJsonCondition.put("ctStatusFilter", jsonArray2);
            }
            if (!TextUtils.isEmpty(safetyReviewStr)) {
                requestJsonCondition.put("reviewStatusFilter", safetyReviewStr);
            }
            if (!TextUtils.isEmpty(safetyRoadId)) {
                requestJsonCondition.put("rId", safetyRoadId);
            }
            try {
                // Failure to read the package info is swallowed, so the request is still sent,
                // only without appVersion.
                PackageInfo pi = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
                if (pi != null) {
                    requestJsonCondition.put("appVersion", pi.versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(orderType)) {
                // Only the two known sort labels are translated; any other label sends no
                // orderType.
                if (TextUtils.equals("按距离最近排序", orderType)) {
                    requestJsonCondition.put("orderType", "距离");
                } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    requestJsonCondition.put("orderType", "采集时间");
                }
            }
            if (!TextUtils.isEmpty(keyWords)) {
                requestJsonCondition.put("keyWords", keyWords);
            }
            requestJson.put("condition", requestJsonCondition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_list)
                .upJson(requestJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // The success path needs a JSON object that holds page.records. Refresh
                        // clears the adapter before adding. For load-more, a page smaller than
                        // pageSize marks no more data: 7 records against a size of 10 stops
                        // further loading. The return skips the failure handling below.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(response);
                                //处理复合对象
                                if (jsonObject.has("page")) {
                                    JSONObject pageJson = jsonObject.getJSONObject("page");
                                    if (pageJson.has("records")) {
                                        JSONArray listJson = pageJson.getJSONArray("records");
                                        Gson gson = new Gson();
                                        final List<CollectTaskInfo> vosList = gson.fromJson(listJson.toString(), new TypeToken<List<CollectTaskInfo>>() {
                                        }.getType());
                                        if (showLoading) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(vosList);

                                        if (showLoading) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            refreshLayout.finishLoadMore(200, true, vosList.size() < pageSize);
                                        }
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure ends the refresh as failed or, for load-more,
                                // rolls pageIndex back before ending it.
                                if (showLoading) {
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
                        // Reached when the response is not a JSON object or lacks page or records;
                        // it is handled like a failure.
                        if (showLoading) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network and API errors follow the same rollback and also show the error
                        // message.
                        super.onError(e);
                        if (showLoading) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(SafetyCollectListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    /**
     * Inner (non-static) class, so it reads the fragment's reviewStatus on each bind to pick which
     * layout and status text to show.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<CollectTaskInfo> {

        public SafetyCollectTaskRvAdapter(Context context, List<CollectTaskInfo> list) {
            super(context, R.layout.item_glj_collect_task_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectTaskInfo bean) {
            TextView mTaskRnameTxt = holder.getView(R.id.safety_task_rname_txt);
            TextView mJuliTxt = holder.getView(R.id.safety_juli_txt);
            TextView mTaskAreaTxt = holder.getView(R.id.safety_task_area_txt);
            TextView mCollectUserTxt = holder.getView(R.id.safety_cjr_txt);
            TextView mCollectTimeTxt = holder.getView(R.id.safety_cjsj_txt);
            TextView mShrTxt = holder.getView(R.id.safety_shr_txt);
            TextView mShsjTxt = holder.getView(R.id.safety_shsj_txt);
            TextView mReviewUserTxt = holder.getView(R.id.safety_fhr_txt);
            TextView mReviewTimeTxt = holder.getView(R.id.safety_fhsj_txt);

            LinearLayout mCheckLin = holder.getView(R.id.check_lin);
            LinearLayout mReviewLin = holder.getView(R.id.review_lin);

            String roadName = bean.getrName() + "-" + bean.getrId();

            CharSequence status = "";
            // A non-null reviewStatus means review mode: the review block is shown and the review
            // status text is used. Otherwise the check block and collection status are shown.
            if (reviewStatus != null) {
                mCheckLin.setVisibility(View.GONE);
                mReviewLin.setVisibility(View.VISIBLE);
                status = bean.getReviewStatusDes(getContext());
            } else {
                mCheckLin.setVisibility(View.VISIBLE);
                mReviewLin.setVisibility(View.GONE);
                status = bean.getCtStatusDes(getContext());
            }

            mTaskRnameTxt.setText(status);
            mJuliTxt.setText("距离您" + bean.getAppDistanceDes());
            mTaskAreaTxt.setText("行政区域:" + bean.getProvinceName() + " " + bean.getCityName() + " " + bean.getAreaName() + " " + bean.getTownName());
            mCollectUserTxt.setText("采集人:" + bean.getCollectUserName());
            mCollectTimeTxt.setText("采集时间:" + bean.getCollectCreateTime());
            mShrTxt.setText("审核人:" + bean.getShrName());
            mShsjTxt.setText("审核时间:" + bean.getShsj());
            mReviewUserTxt.setText("复核人:" + bean.getReviewUserName());
            mReviewTimeTxt.setText("复核时间:" + bean.getReviewTime());

            // The click handlers are registered again on every bind with the holder's current
            // index, so recycled views report the bean they now show.
            setOnItemClick(bean, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(bean, holder.getConvertView(), holder.getIndex());
        }
    }
}
