/*
 * Shows a paged, filterable list of safety-facility collection tasks fetched from the server, and
 * lets the user open, collect or save each task for offline work. Filter selections, the search
 * box and the list's pull gestures all store their values in fields and then trigger a refresh.
 * The refresh and load-more listeners call loadData, which builds the request from those fields
 * and updates the adapter and the paging state. Tapping a task opens an options dialog that leads
 * to startCheck, the detail page or addOfflineWork. addOfflineWork downloads the route's stakes
 * and then saves the stakes and the task to the local database.
 */
package com.elbetra.feature.gljcollect.fragment.collect2024zgfs;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import cn.hutool.core.util.NumberUtil;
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
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.BaseRoadStake;
import com.elbetra.base.entity.CimsUser;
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
import com.elbetra.patrolchat.databinding.FraSafetycollectListBinding;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 安全设施采集任务列表
 */
public class SafetyCollect2024ZgfsListFragment extends BaseQMUIFragment {

    @BindView(R.id.safety_collect_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.safety_list_select_view)
    SafetyListSelectView safetyListSelectView;
    @BindView(R.id.collect_task_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    /**
     * The adapter is created in initContent with no data. A refresh clears it before adding rows,
     * and a load-more only appends.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * This binding is inflated in onCreateViewPlus, and its root becomes the fragment's view.
     */
    private FraSafetycollectListBinding binding;

    /**
     * Page numbers start at 1. A refresh resets this to 1, and a load-more increments it before
     * the request. A failed load-more decrements it again, so a failure on page 3 leaves 2 and the
     * next pull asks for page 3 again.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size and also used to detect the last page: a load-more that returns fewer
     * than 10 records marks the list as having no more data.
     */
    private int pageSize = 10;
    /**
     * Read from the fragment arguments; the values 0 and 1 seed checkStatusStr and are also passed
     * to the select view's check-again options.
     */
    private Integer checkStatus;
    private Integer safetyStatus;
    /**
     * This label is mapped to reportStatusFilterArr in loadData. An empty value sends no
     * report-status filter, and a label that matches neither branch sends an empty array.
     */
    private String checkStatusStr = "";
    /**
     * Starts as "全部", which matches no branch in loadData, so the first request carries an empty
     * ctStatusFilter array.
     */
    private String safetyStatusStr =  "全部";
    private String safetyReviewStr = "";
    /**
     * When non-empty, this is sent as the rId condition, limiting the list to one route.
     */
    private String safetyRoadId = "";
    /**
     * This holds the selector's display label; loadData maps the two known labels to server values
     * and sends nothing for any other value.
     */
    private String orderType = "";

    /**
     * Holds the text from the title bar search. It is sent as keyWords only when non-empty, so
     * clearing the search and refreshing removes the filter.
     */
    private String keyWords = "";
    /**
     * A single loading dialog used by addOfflineWork. Any dialog still showing is dismissed before
     * a new one is built, so only one is visible at a time.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Kept as a field so the dialog's own click lambdas can reach it to dismiss it.
     */
    private SureCancelDialog sureCancelDialog;
    /**
     * 桩号表 dbservice
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BaseRoadStake.class);
    /**
     * 采集任务表 dbservice
     */
    private DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CollectTaskInfo.class);

    /**
     * 显示list
     *
     * @param fromFragment 来源
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment fromFragment, Integer checkStatus) {
        // putInt takes an int, so a null checkStatus fails here when it is unboxed. initContent
        // reads the value back under the same "checkStatus" key.
        Bundle bundle = new Bundle();
        bundle.putInt("checkStatus", checkStatus);
        SafetyCollect2024ZgfsListFragment safetyCollectListFragment = new SafetyCollect2024ZgfsListFragment();
        safetyCollectListFragment.setArguments(bundle);
        // Pushes the new list fragment on top of the caller through the QMUI fragment stack.
        fromFragment.startFragment(safetyCollectListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // The view is inflated with the fragment's own layout inflater and no parent.
        binding = FraSafetycollectListBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void onBackPressed() {
        // When the select view's back() returns true, the press stays inside it and the fragment
        // remains open. Otherwise the press goes to the normal fragment back handling.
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
        // Only 0 and 1 produce a label. Any other value leaves checkStatusStr empty, so no
        // report-status filter is sent.
        if (getArguments() != null && getArguments().containsKey("checkStatus")) {
            checkStatus = getArguments().getInt("checkStatus");
            if (checkStatus == 0) {
                checkStatusStr = "未排查";
            }
            if (checkStatus == 1) {
                checkStatusStr = "已排查";
            }
        }
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入路线名称/编码/管养单位");
        // The new keywords take effect on the next request. autoRefresh goes through the refresh
        // listener, which resets pageIndex to 1 before loading.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        //设置经典风格 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //设置经典风格 Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        //刷新
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData(true);
        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadData(false);
        });
        // Starts the first load after 50 ms through the refresh listener, the same path a manual
        // pull uses.
        refreshLayout.autoRefresh(50);

        // The empty view stays visible until a successful response sets it from the adapter's item
        // count. Tapping it hides the keyboard and refreshes again.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // A null list is passed here because rows arrive later through addData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((collectTaskInfo, view, position) -> {
            showReviewOptionsDialog(collectTaskInfo);
        });
        // A long press calls performClick on the item view, so it acts through whatever click
        // handler that view already has.
        taskRvAdapter.setmOnItemLongClickListener(((collectTaskInfo, view, position) -> view.performClick()));
        mRvList.setAdapter(taskRvAdapter);
        // Any down, move or up touch on the list hides the search keyboard. Returning false leaves
        // the event to the RecyclerView, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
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
        // The select view is set up before its listener is attached: status, the check-again row
        // and its options come from checkStatus.
        safetyListSelectView.setSafetyStatus(safetyStatus);
        safetyListSelectView.setCheckAgainShow();
        safetyListSelectView.setCheckAgainOptions(checkStatus);
        // Each selector stores its value in the matching field and then refreshes from page 1.
        // Filters therefore combine, and every later request carries all current selections.
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String value) {
                safetyStatusStr = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String value) {
                safetyReviewStr = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String value) {
                checkStatusStr = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String value) {
                safetyRoadId = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnType(String value) {

            }

            @Override
            public void doOnOrderType(String value) {
                orderType = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * Builds a fresh options dialog on each tap. A task with ctStatus 0 or 1 (or lower), or one
     * whose isUnPassStatus is true, gets three options: collect, details and add offline. Any
     * other task, including one with a null ctStatus that is not unpassed, gets only details; for
     * example, ctStatus 2 shows only "查看详情".
     */
    private void showReviewOptionsDialog(CollectTaskInfo collectTaskInfo) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        collectTaskInfo.getReviewStatus();
        if ((collectTaskInfo.getCtStatus() != null && collectTaskInfo.getCtStatus() <= 1) || collectTaskInfo.isUnPassStatus()) {
            // Any exception from startCheck is caught and shown as a toast with its message, and
            // the dialog is closed either way.
            mCommonOptDialog.setOption1("开始采集", v -> {
                try {
                    startCheck(collectTaskInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "去采集失败," + e.getMessage());
                }
                mCommonOptDialog.dismiss();
            });
            mCommonOptDialog.setOption2("查看详情", v -> {
                SafetyCheck2024ZgfsDetailFragment.showSafetyCheckAgainDetailFragment(this, null, collectTaskInfo);
                mCommonOptDialog.dismiss();
            });
            // Failures from addOfflineWork are reported with a generic toast, and the dialog is
            // closed in every case.
            mCommonOptDialog.setOption3("添加离线任务", false, v -> {
                try {
                    addOfflineWork(collectTaskInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败");
                }
                mCommonOptDialog.dismiss();
            });
        } else {
            // Tasks that cannot be collected open the same detail page, reached through the first
            // option slot.
            mCommonOptDialog.setOption1("查看详情", v -> {
                SafetyCheck2024ZgfsDetailFragment.showSafetyCheckAgainDetailFragment(this, null, collectTaskInfo);
                mCommonOptDialog.dismiss();
            });
        }
        mCommonOptDialog.show();
    }

    /**
     * Saves a task for offline work in two chained steps: fetch the route's stakes, then write the
     * stakes and the task to the local database. The loading dialog is dismissed on success, on
     * error and on the duplicate path.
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
        // This list is shared by both observables: the first fills it from the HTTP callback, and
        // the second reads it. concatArray subscribes to the second only after the first
        // completes, so the read happens after the fill.
        List<BaseRoadStake> baseRoadStakes = new ArrayList<>();
        Observable<String> observable = Observable.create(e -> {
            // A task whose ctId is already in the local table only gets the "already exists"
            // toast. This observable emits nothing, so nothing further is written.
            if (collectTaskInfoDBService.queryByField("ctId", collectTaskInfo.getCtId()).size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
            } else if (TextUtils.isEmpty(collectTaskInfo.getrId())) {
                e.onNext("observable1");
                e.onComplete();
            } else {
                // The request body is {"rId": <task rId>}; the response's "list" array is parsed
                // into BaseRoadStake objects.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("rId", collectTaskInfo.getrId());
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid)
                        .upJson(jsonObject.toString())
                        .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object customApiResult) {
                                // A response that is not a JSON object still completes the first
                                // step, with no stakes added.
                                String s = customApiResult.toString();
                                if (s.startsWith("{")) {
                                    try {
                                        JSONObject jsonObject = JsonUtil.toJSONObject(customApiResult);
                                        JSONArray jsonArray = jsonObject.getJSONArray("list");
                                        List<BaseRoadStake> baseRoadStakes1 = new Gson().fromJson(jsonArray.toString(), new TypeToken<List<BaseRoadStake>>() {
                                        }.getType());
                                        baseRoadStakes.addAll(baseRoadStakes1);
                                    } catch (Exception e1) {
                                        e1.printStackTrace();
                                        Log.e("tjl", "查桩号失败=" + e1.getMessage());
                                    } finally {
                                        // finally completes the step even when parsing fails. The
                                        // list then holds whatever was added before the exception,
                                        // often nothing, and the second step decides from its
                                        // size.
                                        e.onNext("observable1");
                                        e.onComplete();
                                    }
                                } else {
                                    e.onNext("observable1");
                                    e.onComplete();
                                }
                            }

                            @Override
                            public void onError(ApiException e2) {
                                // A request error also completes normally rather than failing the
                                // stream, so the empty stake list produces the "no stakes" error
                                // downstream.
                                super.onError(e2);
                                e.onNext("observable1");
                                e.onComplete();
                            }
                        }) {
                        });
            }
        });

        // Runs only after the first observable completes, so the stake list is final by the time
        // this runs.
        Observable<String> observable2 = Observable.create(subscriber -> {
            if (baseRoadStakes.size() == 0) {
                // Once onError has run, the RxJava emitter ignores the following onComplete. The
                // error message reaches the error handler below and is shown in the toast.
                subscriber.onError(new Throwable("该路线无桩号数据"));
                subscriber.onComplete();
            } else {
                if (!TextUtils.isEmpty(collectTaskInfo.getrId())) {
                    // 单引号转义后拼入 SQL
                    String delsql = "delete from base_road_stake where rId='" + collectTaskInfo.getrId().replace("'", "''") + "'";
                    int result = baseRoadStakeDBService.executeSql(delsql);
                    Log.d("tjl", "删除桩号=" + result + ",rid=" + collectTaskInfo.getrId());
                }
                if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                    long insres = baseRoadStakeDBService.insertDatas(baseRoadStakes);
                    Log.d("tjl", "新增桩号=" + insres + ",rid=" + collectTaskInfo.getrId());
                }
                // The task row is written after its stakes. Finding the task in the local table,
                // as the duplicate check does, means its stakes were saved first.
                long id = collectTaskInfoDBService.insert(collectTaskInfo);
                Log.d("tjl", "新增采集=" + id + ",RId=" + collectTaskInfo.getrId());

                subscriber.onNext("observable2");
                subscriber.onComplete();
            }
        });
        // Both steps run on the io scheduler, one after the other, and their results are delivered
        // on the main thread so the dialog and toasts are touched there.
        Observable.concatArray(observable.subscribeOn(Schedulers.io()), observable2.subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Only the second step's value means success; the "observable1" value from the
                    // fetch step is ignored here.
                    if (TextUtils.equals(s, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, throwable -> {
                    // Any error from either step ends the chain, shows its message in a toast and
                    // closes the loading dialog.
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

    /**
     * Looks for an unfinished local collection record for this task and current user. If one
     * exists, the user chooses whether to resume it; otherwise a new collection starts.
     */
    private void startCheck(CollectTaskInfo collectTaskInfo) {
        try {
            DBService<CheckRoadMain> baseService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(CheckRoadMain.class);
            // The user is read from the "UserInfo" cache. A new CimsUser is the fallback when
            // nothing is stored, and its id then goes into the query.
            CimsUser user = ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());
            // 单引号转义后拼入 SQL
            String sql = "select * from cims_road_check_main where mId = '" + String.valueOf(collectTaskInfo.getCtId()).replace("'", "''") + "' and  rcmType = 11 and  updateFlag != 9 and  rcmRegistrar = '" + String.valueOf(user.getUId()).replace("'", "''") + "' order by rcmStartTime desc limit 1";
            List<CheckRoadMain> list = baseService.queryDataBySql(sql, baseService.getDao().getRawRowMapper());
            // With a match, "继续采集" resumes with that record (list.get(0)), and "重新采集" opens the
            // collection page with a null record, the same as the no-match path.
            if (list != null && list.size() > 0) {
                //本地存在未完成的采集任务
                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
                sureCancelDialog.setTitle("采集提示")
                        .setTxtSure("继续采集")
                        .setTxtCancel("重新采集")
                        .setContent("本地有未完成任务,请确认是否要继续采集?")
                        .setOnSureClickListener(v -> {
                            sureCancelDialog.dismiss();
                            SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, collectTaskInfo, list.get(0));
                        })
                        .setOnCancleClickListener(v -> {
                            SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, collectTaskInfo, null);
                        })
                        .show();
            } else {
                SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, collectTaskInfo, null);
            }
        } catch (Exception e) {
            SafetyCollect2024ZgfsFragment.showSafetyCollectFragment(this, null, collectTaskInfo, null);

        }
    }

    /**
     * Builds the paged query from the current filter fields and posts it. The page's records are
     * added to the adapter, and the refresh or load-more state is finished to match the outcome.
     * The method does nothing once the refresh layout has been released.
     */
    private void loadData(boolean isRefresh) {
        if (refreshLayout == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);
            // Location is sent only when both coordinates are non-zero. They are converted through
            // Gps and rounded to 6 decimals, so a latitude of 30.12345678 is sent as 30.123457.
            if (DBCommon.nowlocation != null && DBCommon.nowlocation.getLatitude() != 0 && DBCommon.nowlocation.getLongitude() != 0) {
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLat", NumberUtil.round(gps.getWgLat(), 6));
                condition.put("appLng", NumberUtil.round(gps.getWgLon(), 6));
            }
            // Status labels become code arrays: "未开始" becomes [0], "等待审核" becomes [2,4], and
            // "审核未通过" becomes [3,5,7]. Any unmatched non-empty label, such as the default "全部",
            // sends an empty array.
            if (!TextUtils.isEmpty(safetyStatusStr)) {
                JSONArray ctStatusArr = new JSONArray();
                if (TextUtils.equals(safetyStatusStr, "未开始")) {
                    ctStatusArr.put(0);
                } else if (TextUtils.equals(safetyStatusStr, "未上报")) {
                    ctStatusArr.put(1);
                } else if (TextUtils.equals(safetyStatusStr, "等待审核")) {
                    ctStatusArr.put(2);
                    ctStatusArr.put(4);
                } else if (TextUtils.equals(safetyStatusStr, "审核未通过")) {
                    ctStatusArr.put(3);
                    ctStatusArr.put(5);
                    ctStatusArr.put(7);
                } else if (TextUtils.equals(safetyStatusStr, "已通过")) {
                    ctStatusArr.put(6);
                }
                condition.put("ctStatusFilter", ctStatusArr);
            }

            // Check labels become report-status strings: "未排查" sends both "未上报" and "未开始", and
            // "已排查" sends "已上报".
            if (!TextUtils.isEmpty(checkStatusStr)) {
                JSONArray reportStatusFilterArr = new JSONArray();
                if (TextUtils.equals(checkStatusStr, "未排查")) {
                    // 未排查 = 未上报、未开始
                    reportStatusFilterArr.put("未上报");
                    reportStatusFilterArr.put("未开始");
                } else if (TextUtils.equals(checkStatusStr, "已排查")) {
                    reportStatusFilterArr.put("已上报");
                }

                condition.put("reportStatusFilterArr", reportStatusFilterArr);
            }

            if (!TextUtils.isEmpty(safetyRoadId)) {
                condition.put("rId", safetyRoadId);
            }
            // The app's versionCode is sent as appVersion. If the package lookup fails, the
            // condition simply goes without it.
            try {
                PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    condition.put("appVersion", packageInfo.versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Only the two known sort labels are translated; any other value adds no orderType.
            if (!TextUtils.isEmpty(orderType)) {
                if (TextUtils.equals("按距离最近排序", orderType)) {
                    condition.put("orderType", "距离");
                } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    condition.put("orderType", "采集时间");
                }
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }
            // Every request carries a dataVersionList holding this single fixed entry.
            JSONArray array = new JSONArray();
            array.put("2025shengju");
            condition.put("dataVersionList", array);

            jsonObject.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_list)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object customApiResult) {
                        String s = customApiResult.toString();
                        // Rows are used only when the response is a JSON object containing
                        // page.records. Any other shape falls through to the failure handling
                        // after this block.
                        if (s.startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(customApiResult);
                                if (jsonObject.has("page")) {
                                    JSONObject pageArr = jsonObject.getJSONObject("page");
                                    if (pageArr.has("records")) {
                                        JSONArray records = pageArr.getJSONArray("records");
                                        String strList = records.toString();
                                        List<CollectTaskInfo> list1 = new Gson().fromJson(strList, new TypeToken<List<CollectTaskInfo>>() {
                                        }.getType());
                                        // On a refresh the list is cleared only after the response
                                        // has parsed, so a failed refresh keeps the old rows.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(list1);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // A load-more returning fewer records than pageSize
                                            // marks the end: with a page size of 10 and 7 records,
                                            // the footer stops offering more.
                                            refreshLayout.finishLoadMore(200, true, list1.size() < pageSize);
                                        }

                                        // The empty view follows the adapter's total count, not
                                        // the size of this page.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    // The page increment is undone, so the next load-more asks for
                                    // the same page again.
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("tjl", "查询列表失败=" + e.getMessage());
                                return;
                            }
                        }
                        // Reached when the response is not an object or lacks page or records. It
                        // is handled as a failure, the same way as a parse error.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // A network or API error finishes the same state as a parse failure and
                        // also shows the error message in a toast.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(SafetyCollect2024ZgfsListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    /**
     * Binds one CollectTaskInfo to each row of the task list layout. The item click and long-click
     * handlers set on the adapter are attached to each row as it binds.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<CollectTaskInfo> {

        public SafetyCollectTaskRvAdapter(@NonNull Context context, @Nullable List<CollectTaskInfo> data) {
            // Each row uses the item_glj_collect_task_2024zgfs_item layout.
            super(context, R.layout.item_glj_collect_task_2024zgfs_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectTaskInfo info) {
            TextView safetyTaskStakeTxt = (TextView) holder.getView(R.id.safety_task_stake_txt);
            TextView safetyTaskRnameTxt = (TextView) holder.getView(R.id.safety_task_rname_txt);
            TextView safetyJuliTxt = (TextView) holder.getView(R.id.safety_juli_txt);
            TextView safetyTaskAreaTxt = (TextView) holder.getView(R.id.safety_task_area_txt);
            TextView safetyTaskGyorgTxt = (TextView) holder.getView(R.id.safety_task_gyorg_txt);
            TextView safetyCjrTxt = (TextView) holder.getView(R.id.safety_cjr_txt);
            TextView safetyCjsjTxt = (TextView) holder.getView(R.id.safety_cjsj_txt);
            TextView safetyShrTxt = (TextView) holder.getView(R.id.safety_shr_txt);
            TextView safetyShsjTxt = (TextView) holder.getView(R.id.safety_shsj_txt);
            ImageView safetyCjrImg = (ImageView) holder.getView(R.id.safety_cjr_img);
            ImageView safetyShrImg = (ImageView) holder.getView(R.id.safety_shr_img);
            // Both image views are hidden on every bind, so reused rows never show them.
            safetyCjrImg.setVisibility(View.GONE);
            safetyShrImg.setVisibility(View.GONE);
            TextView safetyFhrTxt = (TextView) holder.getView(R.id.safety_fhr_txt);
            TextView safetyFhsjTxt = (TextView) holder.getView(R.id.safety_fhsj_txt);
            LinearLayout checkLin = (LinearLayout) holder.getView(R.id.check_lin);
            LinearLayout reviewLin = (LinearLayout) holder.getView(R.id.review_lin);
            String rname = info.getrName() + "-" + info.getrId();
            // The check section is always shown and the review section always hidden. The reviewer
            // fields are still filled but stay out of sight.
            checkLin.setVisibility(View.VISIBLE);
            reviewLin.setVisibility(View.GONE);

            // This text view shows the task's status description built from the context, not the
            // route name.
            safetyTaskRnameTxt.setText(info.getCtStatusDes(getContext()));
            safetyJuliTxt.setText("距离您"+info.getAppDistanceDes());
            safetyTaskAreaTxt.setText("行政区域:"+info.getProvinceName() + " " + info.getCityName() + " " + info.getAreaName() + " " + info.getTownName());
            safetyTaskGyorgTxt.setText("管养单位:" + (StrUtil.isNotEmpty(info.getManageOrg()) ? info.getManageOrg() : ""));
            safetyCjrTxt.setText("采集人:" + info.getCollectUserName());
            safetyCjsjTxt.setText("采集时间:" + info.getCollectCreateTime());

            safetyShrTxt.setText("审核人:" + info.getShrName());
            safetyShsjTxt.setText("审核时间:" + info.getShsj());

            safetyFhrTxt.setText("复核人:" + info.getReviewUserName());
            safetyFhsjTxt.setText("复核时间:" + info.getReviewTime());
            // The stake range shows only when both ends are present; otherwise just the label is
            // shown, so a reused row never keeps an old range.
            if(info.getStartStake()!=null&&info.getEndStake()!=null){
                safetyTaskStakeTxt.setText("桩号:"+info.getStartStake().toString() + "~" + info.getEndStake().toString());
            }else{
                safetyTaskStakeTxt.setText("桩号:");
            }
            // Wires this row's view to the click and long-click listeners set in initContent,
            // passing the task and its position.
            setOnItemClick(info, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(info, holder.getConvertView(), holder.getIndex());
        }
    }

}
