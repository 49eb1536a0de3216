/*
 * Shows a paged, filterable list of road pavement check tasks loaded from the server and lets the
 * user start, resume or restart a collection for one task or save it for offline work. The filter
 * fields, `pageIndex` and the fixed creation-type list from the arguments are read by `loadData`,
 * which each refresh or load-more of `refreshLayout` calls. A refresh resets `pageIndex` to 1, and
 * a load-more raises it first and lowers it again when the load fails. Tapping an editable task
 * checks the local record table and routes through `continueCheck`, `reCollectNoticeAgain` and
 * `reCollect`. A long press runs `addOfflineWork`, which stores the road's stakes and the task in
 * the local database.
 */
package com.elbetra.feature.gljroadpavementcheck.fragment.collect2024;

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

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xhttp2.XHttp;
import com.xuexiang.xhttp2.exception.ApiException;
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
import com.elbetra.base.view.SureCancelDialog;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckGps;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckRecord;
import com.elbetra.feature.gljroadpavementcheck.entity.GljRoadPavementCheckTask;
import com.elbetra.feature.gljroadpavementcheck.entity.UpdateRoadCollectLocalEvent;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 排查采集列表(安全2024年)
 *
 */
public class RoadCollect2024ListFragment extends BaseQMUIFragment {


    /**
     * Title bar with back button and search box; submitting a search stores the text in keyWords
     * and triggers a reload.
     */
    @BindView(R.id.road_collect_list_title_bar)
    CommonTitleBarView mTitleBarView;


    /**
     * Drives all loading: its refresh and load-more listeners call loadData, and every filter
     * change or retry goes through autoRefresh rather than calling loadData directly.
     */
    @BindView(R.id.road_collect_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown from the start and toggled after each successful load by the adapter's item count;
     * tapping it hides the keyboard and retries the load.
     */
    @BindView(R.id.road_collect_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.road_collect_list_recyclerView)
    RecyclerView mRvList;
    /**
     * Filter bar for check status, order and task type; its back() gets the first chance to
     * consume the back press.
     */
    @BindView(R.id.road_collect_list_select_view)
    SafetyListSelectView safetyListSelectView;

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * One-based page number sent as pageNumber. Refresh sets it to 1 and load-more increments it
     * before requesting; every failed load-more decrements it so the next attempt asks for the
     * same page again.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server and also the end-of-data test: a load-more that returns fewer
     * than 10 records marks the list as having no more data.
     */
    private int pageSize = 10;
    /**
     * "全部" sends no check-status filter; "已排查" becomes ["是"] and "未排查" becomes ["否"] in
     * isCheckAgainStatusArr.
     */
    private String checkAgainStatusStr = "全部";
    /**
     * Empty means no orderType is sent; only the two sort labels handled in loadData are
     * translated to server values.
     */
    private String orderType = "";
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Mapped in loadData: "任务" sends type "常规", "自查" sends "自建", "舆情" sends "舆情"; any other value
     * sends no type.
     */
    private String selectType = "";//自查、任务、舆情

    private String keyWords = "";
    /**
     * Replaced from the fragment arguments and always sent as typeArrays; left unreplaced it
     * serializes as an empty JSON array.
     */
    private List<String> creteTypeArrays = new ArrayList<>();//查询的任务类型
    /**
     * Shared by continueCheck and reCollectNoticeAgain; each call replaces it with a new dialog,
     * and reCollect dismisses whichever is current.
     */
    private SureCancelDialog deleteDialog;
    /**
     * Loading dialog of addOfflineWork; every success and error path dismisses it only when it is
     * still showing.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * Local stake table, rewritten per road by addOfflineWork.
     */
    private DBService<BaseRoadStake> baseRoadPavementStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * Local task table used for offline tasks; addOfflineWork treats a row with the same taskId as
     * already added.
     */
    private DBService<GljRoadPavementCheckTask> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckTask.class);

    /**
     * Opens the list restricted to "常规" tasks. A null status leaves isCheckStatus out so the check
     * filter starts at "全部"; 0 or 1 preselects it.
     */
    public static void showSafetyCollect2024ListFragment(BaseQMUIFragment fragment, Integer isCheckAgainStatus) {
        Bundle bundle = new Bundle();
        if (isCheckAgainStatus != null) {
            bundle.putInt("isCheckStatus", isCheckAgainStatus);
        }

        // The list is passed through putSerializable and read back in initContent as
        // creteTypeArrays.
        List<String> creteTypeArrays = new ArrayList<>();
        creteTypeArrays.add("常规");
        bundle.putSerializable("creteTypeArrays", (Serializable) creteTypeArrays);

        RoadCollect2024ListFragment fragmentF = new RoadCollect2024ListFragment();
        fragmentF.setArguments(bundle);
        fragment.startFragment(fragmentF);
    }

    /**
     * Same as the method above but restricts the list to "自建" and "舆情" tasks, sent together in
     * typeArrays.
     */
    public static void showSafetyCollect2024ListFragmentForUserCreate(BaseQMUIFragment fragment, Integer isCheckAgainStatus) {
        Bundle bundle = new Bundle();
        if (isCheckAgainStatus != null) {
            bundle.putInt("isCheckStatus", isCheckAgainStatus);
        }

        List<String> creteTypeArrays = new ArrayList<>();
        creteTypeArrays.add("自建");
        creteTypeArrays.add("舆情");
        bundle.putSerializable("creteTypeArrays", (Serializable) creteTypeArrays);

        RoadCollect2024ListFragment fragmentF = new RoadCollect2024ListFragment();
        fragmentF.setArguments(bundle);
        fragment.startFragment(fragmentF);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_road_collect_list, null);
    }

    @Override
    public void onBackPressed() {
        // When the filter bar's back() returns true the press is consumed and the fragment stays
        // open.
        if (safetyListSelectView != null && safetyListSelectView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        // Status 0 selects "未排查" and 1 selects "已排查". Any other number keeps "全部" for the request
        // but is still passed to the filter bar.
        if (getArguments() != null && getArguments().containsKey("isCheckStatus")) {
            Integer status = getArguments().getInt("isCheckStatus");
            if (status == 0) {
                checkAgainStatusStr = "未排查";
            } else if (status == 1) {
                checkAgainStatusStr = "已排查";
            }
            safetyListSelectView.setCheckAgainOptions(status);
        }

        // Both factory methods always put this key, so the default empty list is replaced whenever
        // the fragment is opened through them.
        if (getArguments().containsKey("creteTypeArrays")) {
            creteTypeArrays = (List<String>) getArguments().getSerializable("creteTypeArrays");
        }

        mTitleBarView.setBackClickListener(view -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称或编码");
        // An empty search string sends no keyWords, so submitting an empty box clears the keyword
        // filter on the next load.
        mTitleBarView.setSearchListener(s -> {
            keyWords = s;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });


        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // Refresh always restarts from page 1; loadData(true) then clears the adapter before
        // adding the new page.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });

        // The page is incremented before the request so loadData sends the next page number;
        // failures undo this.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });

        refreshLayout.autoRefresh(50);
        // The empty view stays visible until the first successful load hides it.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });


        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // A task is editable when finish is "否" or its status contains "不通过" or "未通过". Editable
        // tasks look for a local record first; every other task, including one with an empty
        // finish that is not rejected, opens the read-only detail page.
        taskRvAdapter.setOnItemClickListener((item, v, position) -> {
            if (StrUtil.equals(item.getFinish(), "否") ||
                    StrUtil.containsAny(item.getStatus(), "不通过", "未通过")) {
                DBService<GljRoadPavementCheckRecord> collectRecordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                List<GljRoadPavementCheckRecord> collectRecordInfoList = new ArrayList<>();
                try {
                    // Fetches at most one row: the newest local '区县采集' record whose fid equals the
                    // taskId and whose updateFlag is neither 0 nor 9. A query failure leaves the
                    // list empty, so a new collection is started.
                    collectRecordInfoList = collectRecordDBService.getDao().queryRaw(
                            "select * from glj_road_pavement_check_record where fid = ?"
                                    + " and type = '区县采集' "
                                    + "and updateFlag != 0 and  updateFlag!= 9 " +
                                    " order by startTime desc limit 1", collectRecordDBService.getDao().getRawRowMapper(),
                            String.valueOf(item.getTaskId())).getResults();
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.d("tjl", "查询数据出错" + e.getMessage());
                }

                // An existing record leads to the continue-or-restart dialog; with none, the
                // collection page opens with a null record, which starts fresh.
                if (CollectionUtil.isNotEmpty(collectRecordInfoList)) {
                    continueCheck(item, collectRecordInfoList.get(0));
                } else {
                    RoadCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, item, null);
                }
            } else {
                RoadCollectDetailFullFragment.showRoadCollectDetailFullFragment(this, null, item);
            }

        });
        // Uses the same editable test as the click listener; long-pressing a finished,
        // non-rejected task does nothing.
        taskRvAdapter.setmOnItemLongClickListener((item, v, position) -> {
            if (!StrUtil.equals(item.getFinish(), "否") &&
                    !StrUtil.containsAny(item.getStatus(), "不通过", "未通过")) {
                return;
            }

            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            // Exceptions thrown while setting up addOfflineWork are shown as a toast and close the
            // loading dialog; the options dialog is dismissed in either case.
            mCommonOptDialog.setOption1("添加至离线任务", optionView -> {
                try {
                    addOfflineWork(item);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "添加离线任务失败," + e.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
                mCommonOptDialog.dismiss();
            }).show();

        });
        mRvList.setAdapter(taskRvAdapter);
        // Any down, move or up on the list hides the keyboard; returning false leaves the event
        // unconsumed so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
            }
            return false;
        });

        // Configures which filter rows the bar shows for this list.
        safetyListSelectView.setCheckAgainShow();//排查是否
        safetyListSelectView.setCollectStatusGone();//采集状态隐藏
        safetyListSelectView.setmTypeLinShow();

        // Every callback reloads from page 1. Only the check-again, order and type callbacks store
        // a value that loadData sends; status, review and road selections just trigger the reload.
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String val) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String val) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }


            @Override
            public void doOnCheckAgainSelect(String val) {
                checkAgainStatusStr = val;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String val) {

                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String val) {
                orderType = val;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnType(String val) {
                selectType = val;

                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });

    }


    /**
     * Second confirmation before discarding local data: confirming dismisses the dialog and runs
     * reCollect; the cancel listener is empty.
     */
    private void reCollectNoticeAgain(GljRoadPavementCheckTask item, GljRoadPavementCheckRecord collectRecordInfo) {
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        deleteDialog.setTitle("再次提示").setTxtSure("确认").setTxtCancel("取消");
        deleteDialog.setContentFormHtml("再次提示,重新开始后:<b><font color=\"#eb0000\">历史数据将不能恢复</font></b>请确认是否重新采集?")
                .setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    reCollect(item, collectRecordInfo);
                })
                .setOnCancleClickListener(view -> {

                })
                .show();
    }


    /**
     * Deletes the local record by recordId, then its GPS rows whose fid equals the same recordId,
     * on the io scheduler. Back on the main thread it opens a fresh collection with a null record.
     */
    private void reCollect(GljRoadPavementCheckTask item, GljRoadPavementCheckRecord collectRecordInfo) {
        Observable.create((ObservableEmitter<String> emitter) -> {
            try {
                DBService<GljRoadPavementCheckRecord> gljRoadPavementCheckRecordDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckRecord.class);
                DBService<GljRoadPavementCheckGps> gljRoadPavementCheckGpsDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GljRoadPavementCheckGps.class);
                // Delete errors are swallowed here, so onNext is still emitted and the fresh
                // collection opens even when rows remain.
                try {
                    int recordRowNum = gljRoadPavementCheckRecordDBService.getDao().executeRaw("delete from glj_road_pavement_check_record where recordId=?", String.valueOf(collectRecordInfo.getRecordId()));
                    Log.e("tjl", "删除GljRoadPavementCheckRecord个数=" + recordRowNum);

                    int gpsRowNum = gljRoadPavementCheckGpsDBService.getDao().executeRaw("delete from glj_road_pavement_check_gps where fid=?", String.valueOf(collectRecordInfo.getRecordId()));
                    Log.e("tjl", "删除Gps个数=" + gpsRowNum);
                } catch (Exception e) {

                }
                emitter.onNext("删除成功");
            } catch (Exception e) {
                MyToastUtil.showShort(getContext(), "处理失败，请重试！");
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    deleteDialog.dismiss();
                    // Passing null as the record makes the collection page start a new record
                    // instead of resuming one.
                    RoadCollect2024Fragment.showSafetyCollectFragmentForCollect2024(RoadCollect2024ListFragment.this, item, null);
                });
    }

    /**
     * Shows the unfinished record's startTime in the message. "继续采集" resumes by passing the record
     * to the collection page; "重新采集" goes through the second confirmation before anything is
     * deleted.
     */
    private void continueCheck(GljRoadPavementCheckTask item, GljRoadPavementCheckRecord collectRecordInfo) {
        String startTime = collectRecordInfo.getStartTime();
        deleteDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        deleteDialog.setTitle("采集提示").setTxtSure("继续采集").setTxtCancel("重新采集");
        deleteDialog.setContentFormHtml("本地有开始于:<font color=\"#0060FF\"> " + startTime + " </font>未完成的历史记录,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    deleteDialog.dismiss();
                    RoadCollect2024Fragment.showSafetyCollectFragmentForCollect2024(RoadCollect2024ListFragment.this, item, collectRecordInfo);
                })
                .setOnCancleClickListener(view -> {
                    reCollectNoticeAgain(item, collectRecordInfo);
                })
                .show();
    }

    /**
     * Builds {pageNumber, pageSize, condition} and posts it. For example, "已排查", "按距离最近排序" and
     * "自查" produce condition {isCheckAgainStatusArr:["是"], orderType:"距离", type:"自建",
     * typeArrays:[...]}, and the reply's page.records are added to the adapter.
     */
    private void loadData(boolean refresh) {
        // A null layout means the views are not bound, and every result path below calls into
        // refreshLayout.
        if (refreshLayout == null) {
            return;
        }

        JSONObject requestInfo = new JSONObject();
        JSONObject conditionJson = new JSONObject();

        try {
            requestInfo.put("pageNumber", pageIndex);
            requestInfo.put("pageSize", pageSize);

            // Coordinates are sent only when both latitude and longitude are non-zero; the
            // converted values are rounded to 6 decimals, so 30.1234567 becomes 30.123457.
            if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude() != 0
                    && DBCommon.nowlocation.getLongitude() != 0) {
                Gps nowWgPoint = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                conditionJson.put("appLat", NumberUtil.round(nowWgPoint.getWgLat(), 6));
                conditionJson.put("appLng", NumberUtil.round(nowWgPoint.getWgLon(), 6));
            }


            // Only the two known labels add a value; any other non-"全部" label sends an empty
            // array.
            if (!TextUtils.isEmpty(checkAgainStatusStr) && !TextUtils.equals(checkAgainStatusStr, "全部")) {
                JSONArray isCheckAgainStatusArr = new JSONArray();
                if (TextUtils.equals("已排查", checkAgainStatusStr)) {
                    isCheckAgainStatusArr.put("是");
                } else if (TextUtils.equals("未排查", checkAgainStatusStr)) {
                    isCheckAgainStatusArr.put("否");
                }

                conditionJson.put("isCheckAgainStatusArr", isCheckAgainStatusArr);
            }


            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals("按距离最近排序", orderType)) {
                    conditionJson.put("orderType", "距离");
                } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    conditionJson.put("orderType", "采集时间");
                }
            }

            //任务自查舆情
            if (StrUtil.isNotEmpty(selectType)) {
                if (StrUtil.equals(selectType, "任务")) {
                    conditionJson.put("type", "常规");
                } else if (StrUtil.equals(selectType, "自查")) {
                    conditionJson.put("type", "自建");
                } else if (StrUtil.equals(selectType, "舆情")) {
                    conditionJson.put("type", "舆情");
                }
            }

            if (!TextUtils.isEmpty(keyWords)) {
                conditionJson.put("keyWords", keyWords);
            }

            Gson gson = new Gson();
            // Gson turns the list into a JSON string array, such as ["自建","舆情"], which is parsed
            // back into a JSONArray for the condition.
            conditionJson.put("typeArrays", new JSONArray(gson.toJson(creteTypeArrays)));

            try {
                // If reading the version fails, appVersion is left out and the request is still
                // sent.
                PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 1);
                if (packageInfo != null) {
                    conditionJson.put("appVersion", packageInfo.versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            requestInfo.put("condition", conditionJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.<Object>post(ServerInfo.SERVER_roadcheck_roadpavementchecktask_list)
                .upJson(requestInfo.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object o) {
                        // A reply that is not JSON counts as a failure: the refresh ends
                        // unsuccessfully, or the load-more is undone by decrementing pageIndex.
                        if (!JSONUtil.isJson(o.toString())) {
                            if (refresh) {
                                refreshLayout.finishRefresh(50, false, false);
                            } else {
                                pageIndex--;
                                refreshLayout.finishLoadMore(50, false, false);
                            }
                            return;
                        }

                        try {
                            // Expects {"page":{"records":[...]}}. A reply without page or records
                            // skips this block and reaches the failure handling after the try.
                            JSONObject requestObj = JsonUtil.toJSONObject(o);
                            if (requestObj.has("page")) {
                                JSONObject page = requestObj.getJSONObject("page");
                                if (page.has("records")) {
                                    JSONArray array = page.getJSONArray("records");
                                    String jsonArrayStr = array.toString();
                                    Gson gson = new Gson();
                                    List<GljRoadPavementCheckTask> recordList = gson.fromJson(jsonArrayStr, new TypeToken<List<GljRoadPavementCheckTask>>() {
                                    }.getType());

                                    // Clearing only on refresh makes page 1 replace the list,
                                    // while later pages are appended.
                                    if (refresh) {
                                        taskRvAdapter.clearAll();
                                    }
                                    taskRvAdapter.addData(recordList);

                                    if (refresh) {
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // Example: with pageSize 10, a page of 7 records marks no
                                        // more data. A full page of 10 leaves load-more enabled
                                        // even if the next page is empty.
                                        refreshLayout.finishLoadMore(200, true, recordList.size() < pageSize);
                                    }

                                    // Uses the adapter's total count, so an empty load-more page
                                    // keeps earlier rows and the empty view stays hidden.
                                    collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // A parse error gets the same rollback as a bad reply: the refresh
                            // fails, or the page number is decremented.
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
                        // Reached only when page or records is missing.
                        if (refresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Besides the parent's handling, a toast shows the error, and the same
                        // rollback keeps pageIndex pointing at the last page that loaded.
                        super.onError(e);
                        MyToastUtil.showShort(getContext(), "请求失败:" + e.getMessage());

                        if (refresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }
                });
    }


    /**
     * Binds one task row and forwards click and long-press events to the fragment's listeners.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljRoadPavementCheckTask> {

        public SafetyCollectTaskRvAdapter(Context context, List<GljRoadPavementCheckTask> listData) {
            super(context, R.layout.item_road_collect_item, listData);
        }

        @Override
        public void bindView(CommViewHolder holder, GljRoadPavementCheckTask item) {
            TextView collectRnameTxt = holder.getView(R.id.road_collect_rname_txt);//线路名称
            TextView collectStatusTxt = holder.getView(R.id.road_collect_status_txt);//是否排查
            TextView collectAuditStatusTxt = holder.getView(R.id.road_collect_audit_status_txt);//审核状态
            TextView collectAreatxt = holder.getView(R.id.road_collect_area_txt);//所属区域
            TextView collectAreaStakeTxt = holder.getView(R.id.road_collect_stake_txt);
            TextView collectJuliTxt = holder.getView(R.id.road_collect_juli_txt);
            TextView collectUserTxt = holder.getView(R.id.road_collect_user_txt);
            TextView collectTimeTxt = holder.getView(R.id.road_collect_time_txt);
            TextView collectAutotestTxt = holder.getView(R.id.road_collect_autotest_txt);//自动化测试
            TextView collectReasonTxt = holder.getView(R.id.road_collect_reason_txt);//原因

            TextView collectAuditTypeTxt = holder.getView(R.id.road_collect_audit_type_txt);//类型

            String typeDesc = item.getTypeDesc();
            collectAuditTypeTxt.setText(typeDesc);


            // Shows road name and code joined by "-", e.g. "Name-X001".
            collectRnameTxt.setText(item.getRoadName() + "-" + item.getRoadCode());
            collectJuliTxt.setText("距离您" + item.getAppDistanceDes());

            collectAreatxt.setText("行政区域:" + item.getCity() + " " + item.getCounty() + " ");
            collectAuditStatusTxt.setText(item.getStatus());
            // The audit status label is hidden when the status is empty.
            collectAuditStatusTxt.setVisibility(StrUtil.isEmpty(item.getStatus()) ? View.GONE : View.VISIBLE);
            collectReasonTxt.setText("未通过原因：" + item.getAuditReason());
            // The reason line appears only for statuses containing "不通过" or "未通过", matching the
            // editable test used on click.
            if (StrUtil.containsAny(item.getStatus(), "不通过", "未通过")) {
                collectReasonTxt.setVisibility(View.VISIBLE);
            } else {
                collectReasonTxt.setVisibility(View.GONE);
            }

            // An empty finish or "否" shows "未排查" with blank crew and time and hides the
            // automatic-test tag. "是" shows "已排查", the crew names and the time range start~end;
            // any other value leaves these views unchanged.
            if (StrUtil.isEmpty(item.getFinish()) ||
                    StrUtil.equals("否", item.getFinish())) {
                collectStatusTxt.setText("未排查");
                collectUserTxt.setText("采集人:" );
                collectTimeTxt.setText("时间:" );
                collectAutotestTxt.setVisibility(View.GONE);

            } else if (StrUtil.equals("是", item.getFinish())) {
                if (StrUtil.equals(item.getAutomaticTest(), "是")) {
                    collectAutotestTxt.setVisibility(View.VISIBLE);
                } else {
                    collectAutotestTxt.setVisibility(View.GONE);
                }

                collectStatusTxt.setText("已排查");
                collectUserTxt.setText("采集人:" + item.getCrewNames());
                collectTimeTxt.setText("时间:" + item.getStartTime() + "~" + item.getEndTime());
            }
            // Hands the item, row view and position to the listeners set in initContent.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }


    /**
     * Shows a loading dialog, then runs two steps in order through concatArray. The first checks
     * for a duplicate taskId and fetches the road's stakes; the second replaces the local stakes
     * for that road and inserts the task. The second step is subscribed only after the first
     * completes, so it reads the filled list.
     */
    private void addOfflineWork(GljRoadPavementCheckTask taskInfo) throws Exception {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        // Shared between both steps: the first fills it from the server and the second writes it
        // to the database.
        List<BaseRoadStake> roadStakeList = new ArrayList<>();

        Observable.concatArray(
                Observable.create((ObservableEmitter<String> emitter) -> {
                    List<GljRoadPavementCheckTask> collectTaskInfoList =
                            collectTaskInfoDBService.queryByField("taskId", taskInfo.getTaskId());
                    // A task with the same taskId already stored is reported as existing and the
                    // step returns without emitting "observable2".
                    if (collectTaskInfoList.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                        return;
                    }
                    // Without a road code no stakes are fetched, so the second step finds an empty
                    // list and fails with "该路线无桩号数据".
                    if (TextUtils.isEmpty(taskInfo.getRoadCode())) {
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    } else {
                        // The request body is {"rId": roadCode}.
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("rId", taskInfo.getRoadCode());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        XHttp.<Object>post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                                .upJson(jsonObject.toString())
                                .execute(Object.class)
                                .subscribe(new TipRequestSubscriber<Object>() {
                                    @Override
                                    protected void onSuccess(Object o) {
                                        if (!JSONUtil.isJson(o.toString())) {
                                            return;
                                        }

                                        try {
                                            JSONObject requestObj = JsonUtil.toJSONObject(o);

                                            // Expects the stakes under a top-level "list" array.
                                            JSONArray jsonArray = requestObj.getJSONArray("list");
                                            String jsonArrayString = jsonArray.toString();
                                            Gson gson = new Gson();
                                            List<BaseRoadStake> roadStakes =
                                                    gson.fromJson(jsonArrayString, new TypeToken<List<BaseRoadStake>>() {
                                                    }.getType());
                                            roadStakeList.addAll(roadStakes);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.e("tjl", "查桩号失败=" + e.getMessage());
                                        } finally {
                                            emitter.onNext("observable1");
                                            emitter.onComplete();
                                        }
                                    }

                                    @Override
                                    public void onError(ApiException e) {
                                        super.onError(e);
                                        // A network error also lets the second step run, which
                                        // then fails on the empty stake list.
                                        emitter.onNext("observable1");
                                        emitter.onComplete();
                                    }
                                });
                    }
                })
                , Observable.create((ObservableEmitter<String> emitter) -> {
                    if (roadStakeList.size() == 0) {
                        // The error reaches the error consumer, which toasts its message and
                        // closes the loading dialog.
                        emitter.onError(new Throwable("该路线无桩号数据"));
                        emitter.onComplete();
                    } else {
                        int row = 0;
                        //如果存在的话就删除
                        if (!TextUtils.isEmpty(taskInfo.getRoadCode())) {
                            // Existing stakes for the road are deleted before inserting so adding
                            // the road again does not duplicate them.
                            row = baseRoadPavementStakeDBService.getDao().executeRaw("delete from base_road_stake where rId=?", String.valueOf(taskInfo.getRoadCode()));
                            Log.d("tjl", "删除桩号=" + row + ",rid=" + taskInfo.getRoadCode());
                        }

                        if (roadStakeList != null && roadStakeList.size() > 0) {
                            int rel = baseRoadPavementStakeDBService.insertDatas(roadStakeList);
                            Log.d("tjl", "新增桩号=" + rel + ",rid=" + taskInfo.getRoadCode());
                        }

                        // The task is inserted after its stakes. An exception from these database
                        // calls is routed by Observable.create to the error consumer, so the task
                        // is not inserted if stake writing throws.
                        row = collectTaskInfoDBService.insert(taskInfo);
                        Log.d("tjl", "新增采集=" + row + ",RId=" + taskInfo.getRoadCode());

                        emitter.onNext("observable2");
                        emitter.onComplete();
                    }
                })
        )
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((data) -> {
                    // Only "observable2" means the task was stored; "observable1" just marks the
                    // end of the fetch step.
                    if (TextUtils.equals(data, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, (e) -> {
                    // Receives both the empty-stake error and database exceptions.
                    Log.d("tjl", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + e.getMessage());
                    //发生错误
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });
    }

    /**
     * Each UpdateRoadCollectLocalEvent delivered here reloads the list from page 1 through the
     * refresh listener, when the layout is bound.
     */
    @Subscribe
    public void onEventMainThread(UpdateRoadCollectLocalEvent event) {
        if (refreshLayout != null) {
            refreshLayout.autoRefresh();
        }
    }

}
