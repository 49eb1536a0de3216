/*
 * Shows a paged list of safety-collection review tasks fetched from the server and lets the user
 * start a review collection or save a task for offline work. initContent wires the search box, the
 * pull-to-refresh and load-more controls, the filter view and the list adapter. Every filter
 * change calls autoRefresh, whose listener resets pageIndex to 1 and calls loadData(true).
 * Load-more increments pageIndex and calls loadData(false). Tapping a row goes to
 * showReviewOptionsDialog, which opens a detail screen directly or offers startCheckForReview and
 * addOfflineWork. The fields pageIndex, keyWords, orderType, safetyReviewStr and reviewStatus are
 * shared state read by loadData and by the adapter.
 */
package com.elbetra.feature.gljcollect.fragment.review2024;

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
import com.elbetra.feature.cimscheck.entity.CheckGps;
import com.elbetra.feature.cimscheck.entity.CheckRoadMain;
import com.elbetra.feature.cimscheck.entity.CimsRoadCheck;
import com.elbetra.feature.gljcollect.entity.CollectTaskInfo;
import com.elbetra.feature.gljcollect.view.SafetyListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.KPreferencesUtils;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 安全采集复核任务列表
 */
public class SafetyReview2024ListFragment extends BaseQMUIFragment {

    @BindView(R.id.safety_collect_title_bar)
    CommonTitleBarView mTitleBarView;

    /**
     * Filter panel for review status and sort order. onBackPressed gives it the first chance to
     * handle a back press.
     */
    @BindView(R.id.safety_list_select_view)
    SafetyListSelectView safetyListSelectView;
    @BindView(R.id.collect_task_list_recyclerView)
    RecyclerView mRvList;

    @BindView(R.id.collect_task_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.collect_task_task_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    /**
     * Created in initContent with no data. loadData clears it on refresh and appends each page to
     * it.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * One-based page number sent as pageNumber. A refresh resets it to 1, load-more increments it,
     * and a failed load-more steps it back so the same page is requested again.
     */
    private int pageIndex = 1;
    /**
     * Also marks the last page: a load-more result with fewer than 10 records tells the footer
     * there is no more data.
     */
    private int pageSize = 10;
    /**
     * Review filter label sent as reviewStatusFilter, and only when non-empty. It is set from the
     * launch argument or from the filter view.
     */
    private String safetyReviewStr = "";
    /**
     * Stays null when the fragment is opened without a reviewStatus argument. The adapter uses
     * null versus non-null to choose which block of a row to show.
     */
    private Integer reviewStatus;//0:未复核,1:已复核

    /**
     * Rebuilt on every row tap, including taps that end before the dialog is shown.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;

    /**
     * Holds the raw sort label chosen in the filter view. loadData translates only two known
     * labels; any other label sends no orderType.
     */
    private String orderType = "";
    private String keyWords = "";
    /**
     * Loading dialog for addOfflineWork. Any dialog still showing is dismissed before a new one
     * replaces it.
     */
    private QMUITipDialog tipDialog = null;

    /**
     * DAO handles are obtained when the fragment is constructed. They are used from io-scheduler
     * threads in addOfflineWork and startCheckForReview.
     */
    private DBService<BaseRoadStake> baseRoadStakeDBService = ZonwiteamDbDataBaseRepository
            .getInstance().getDataBase(BaseRoadStake.class);
    private DBService<CollectTaskInfo> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository
            .getInstance().getDataBase(CollectTaskInfo.class);

    /**
     * These two DAOs are only used to delete child rows of a discarded local check when the user
     * chooses to restart.
     */
    DBService<CimsRoadCheck> cimsRoadCheckDBService = ZonwiteamDbDataBaseRepository
            .getInstance().getDataBase(CimsRoadCheck.class);
    DBService<CheckGps> checkGpsDBService = ZonwiteamDbDataBaseRepository
            .getInstance().getDataBase(CheckGps.class);


    /**
     * Stores reviewStatus with putInt, which auto-unboxes the Integer. A null argument therefore
     * throws a NullPointerException before the fragment starts.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment,
                                                         Integer reviewStatus) {
        Bundle arg = new Bundle();
        arg.putInt("reviewStatus", reviewStatus);
        SafetyReview2024ListFragment fragment = new SafetyReview2024ListFragment();
        fragment.setArguments(arg);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates without a parent view. The base fragment is expected to attach the returned
        // view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fra_safetycollect_review_2024_list, null);
    }

    @Override
    public void onBackPressed() {
        // If the filter view's back() returns true, the press stops there. Otherwise, or if the
        // view is not bound, the fragment's normal back handling runs.
        if (safetyListSelectView == null
                || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // reviewStatus is set only when the argument exists. A value other than 0 or 1 leaves
        // safetyReviewStr empty, so no review filter is sent.
        if (getArguments() != null
                && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");
            if (reviewStatus == 0) {
                safetyReviewStr = "未复核";
            } else if (reviewStatus == 1) {
                safetyReviewStr = "已复核";
            }

            safetyListSelectView.setReviewShow();
            safetyListSelectView.setCollectStatusGone();
        }

        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入路线名称或编码");
        // Saves the typed keyword, then triggers a refresh. The refresh listener reloads page 1
        // with the new keyword and hides the soft keyboard.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);

            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh always restarts from page 1 and replaces the list contents.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });

        // Advances the page before loading. loadData steps pageIndex back again if this page
        // fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // Starts the first load after 50 ms.
        refreshLayout.autoRefresh(50);
        // The empty view stays visible until a successful load returns items. Tapping it hides the
        // keyboard and triggers another refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // A row tap hands the task to showReviewOptionsDialog. The position is not used.
        taskRvAdapter.setOnItemClickListener((item1, view, position) -> {
            showReviewOptionsDialog(item1);
        });
        taskRvAdapter.setmOnItemLongClickListener((item1, view, position) -> {
        });

        mRvList.setAdapter(taskRvAdapter);

        // Hides the keyboard on down, move and up events. Returning false lets the RecyclerView
        // still scroll and receive clicks.
        mRvList.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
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

        // Receives reviewStatus, which may be null when no argument was passed. The two visibility
        // calls then run whether or not an argument was given.
        safetyListSelectView.setReviewOptions(reviewStatus);
        safetyListSelectView.setReviewShow();
        safetyListSelectView.setCollectStatusGone();
        safetyListSelectView.setOnSelectItemClickListener(new SafetyListSelectView.OnSelectItemClickListener() {

            @Override
            public void doOnReviewSelect(String reviewStr) {
                safetyReviewStr = reviewStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String checkAgainStr) {

            }

            @Override
            public void doOnStatusSelect(String statusStr) {

            }

            @Override
            public void doOnRoadSelect(String rName) {
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnType(String type) {
            }


            @Override
            public void doOnOrderType(String orderType) {
                // The class-qualified this is needed because the parameter shadows the orderType
                // field.
                SafetyReview2024ListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * 复核操作选项
     */
    private void showReviewOptionsDialog(CollectTaskInfo collectTaskInfo) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);

        // A task with review status 2 skips every check below and opens the detail fragment
        // directly.
        if (collectTaskInfo.getReviewStatus() == 2) {
            SafetyReviewCollect2024DetailFragment.showSafetyCheck2024ResultFragment(this,
                    null, collectTaskInfo, false);
            return;
        }

        // A preference flag of 1 blocks all collection. The default of 0 allows it when the key is
        // absent.
        int isCloseAQYH = (Integer) KPreferencesUtils.get(getContext(),
                "auth_config_file",
                "is_close_aqyhpc",
                0);
        if (isCloseAQYH == 1) {
            MyToastUtil.showShort(getContext(), "采集功能已关闭");
            return;
        }

        // Uses the cached user profile. Only an organisation whose area code has exactly four
        // characters may review; any other account gets a refusal toast.
        DetailUser detailUser = ACache.get("UserInfo")
                .getSerializable("detailUser", new DetailUser());

        boolean canCheck = false;//是否可以复核
        if (detailUser != null
                && detailUser.getOrg() != null
                && !TextUtils.isEmpty(detailUser.getOrg().getoAreaCode())
                && detailUser.getOrg().getoAreaCode().length() == 4
                && collectTaskInfo.getReviewStatus() != 2) {
            canCheck = true;
        }

        if (canCheck) {
            // Option one opens the review collection. Any exception is reported in a toast, and
            // the dialog is dismissed either way.
            mCommonOptDialog.setOption1("去复核采集", v -> {
                try {
                    startCheckForReview(collectTaskInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "去复核采集失败," + e.getMessage());
                }

                mCommonOptDialog.dismiss();
            });

            mCommonOptDialog.setOption2("添加离线复核任务", v -> {
                try {
                    // Marks the task as a review collection before saving, so the stored row
                    // carries the flag value 1.
                    collectTaskInfo.setIsReviewCollect(1);
                    addOfflineWork(collectTaskInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败");
                }

                mCommonOptDialog.dismiss();
            });

            mCommonOptDialog.show();
        } else {
            MyToastUtil.showShort(getContext(), "非市州账号，不可进行复核采集");
        }

    }

    /**
     * 添加到离线任务
     */
    private void addOfflineWork(CollectTaskInfo collectTaskInfo) throws Exception {
        if (tipDialog != null) {
            if (tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // Filled by observable1 and read by observable2. concatArray subscribes to observable2
        // only after observable1 completes, so the list is complete by then.
        List<BaseRoadStake> baseRoadStakes = new ArrayList<>();
        Observable<String> observable1 = Observable.<String>create(emitter -> {
            //先判断是否已存在该任务
            List<CollectTaskInfo> rxRoadTaskList = collectTaskInfoDBService
                    .queryByField("ctId", collectTaskInfo.getCtId());
            if (rxRoadTaskList.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
                return;
            }

            // With no rId, the step completes with an empty stake list. Observable2 then fails
            // with the "no stake data" error, so such a task cannot be added.
            if (TextUtils.isEmpty(collectTaskInfo.getrId())) {
                emitter.onNext("observable1");
                emitter.onComplete();
            } else {
                //查询路线桩号
                JSONObject jsonRoadObj = new JSONObject();
                try {
                    jsonRoadObj.put("rId", collectTaskInfo.getrId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                XHttp.post(ServerInfo.SERVER_basedata_bdstake_allListByRid).
                        upJson(jsonRoadObj.toString()).
                        execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                                new TipRequestCallBack<Object>() {
                                    @Override
                                    public void onSuccess(Object response) {
                                        // Only a body whose text starts with "{" is parsed. Any
                                        // other success body completes observable1 with no stakes.
                                        if (response.toString().startsWith("{")) {
                                            try {
                                                JSONObject object = JsonUtil.toJSONObject(response);
                                                // Reads the "list" array and maps it with Gson to
                                                // BaseRoadStake objects. A parse failure is only
                                                // logged, and the finally block still completes the
                                                // step.
                                                JSONArray jsonArray1 = object.getJSONArray("list");

                                                Type listType = new TypeToken<List<BaseRoadStake>>() {
                                                }.getType();
                                                List<BaseRoadStake> list1 = new Gson().fromJson(jsonArray1.toString(), listType);

                                                baseRoadStakes.addAll(list1);
                                            } catch (Exception E) {
                                                E.printStackTrace();
                                                Log.e("tjl", "查桩号失败=" + E.getMessage());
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
                                        // On a request error the step still completes, but with an
                                        // empty list, so observable2 reports the "no stake data"
                                        // error.
                                        super.onError(e);
                                        emitter.onNext("observable1");
                                        emitter.onComplete();
                                    }
                                }) {
                        });
            }
        }).subscribeOn(Schedulers.io());

        Observable<String> observable2 = Observable.<String>create(emitter -> {
            // An empty stake list ends the chain with an error. The error handler shows its
            // message and closes the loading dialog.
            if (baseRoadStakes.size() == 0) {
                emitter.onError(new Throwable("该路线无桩号数据"));
                emitter.onComplete();
            } else {
                if (!TextUtils.isEmpty(collectTaskInfo.getrId())) {
                    // Deletes the route's existing stakes before inserting the fresh ones. Adding
                    // another task on the same route therefore replaces its stakes instead of
                    // duplicating them.
                    String delSql = "delete from base_road_stake where rId=?";
                    int delCount = baseRoadStakeDBService.getDao().executeRaw(delSql,
                            String.valueOf(collectTaskInfo.getrId()));
                    Log.d("tjl", "删除桩号=" + delCount + ",rid=" + collectTaskInfo.getrId());
                }

                //保存该路线的所有桩号
                if (baseRoadStakes != null && baseRoadStakes.size() > 0) {
                    int insertRoadStakeStatus = baseRoadStakeDBService.insertDatas(baseRoadStakes);
                    Log.d("tjl", "新增桩号=" + insertRoadStakeStatus + ",rid=" + collectTaskInfo.getrId());
                }

                // The task row is inserted last, after its stakes are saved.
                int insertTaskStauts = collectTaskInfoDBService.insert(collectTaskInfo);
                Log.d("tjl", "新增采集=" + insertTaskStauts + ",RId=" + collectTaskInfo.getrId());

                // Only the "observable2" item closes the dialog and shows the success toast. The
                // "observable1" item is ignored by the subscriber.
                emitter.onNext("observable2");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());

        // concatArray runs the fetch step and the save step strictly in sequence. Results are
        // delivered on the main thread so the dialog and toasts can be updated.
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
                        },
                        error -> {
                            Log.d("tjl", "保存失败：" + error.getMessage());
                            MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + error.getMessage());
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {

                        });
    }

    /**
     * 去复核采集
     */
    private void startCheckForReview(CollectTaskInfo item) {
        try {
            DBService<CheckRoadMain> checkRoadMainDBService = ZonwiteamDbDataBaseRepository
                    .getInstance().getDataBase(CheckRoadMain.class);

            //查找未完成的巡检
            CimsUser cimsUser = 
                    ACache.get("UserInfo").getSerializable("cimsUser", new CimsUser());

            // Finds the newest local main check record for this task (mId matches ctId) with
            // rcmType 12 and updateFlag not equal to 9, registered by the current user. Because of
            // "limit 1", the result holds at most one row.
            String lastCheck = "select * from cims_road_check_main "
                    + "where mId = ? and  rcmType = 12 and  updateFlag != 9 "
                    + "and rcmRegistrar = ? "
                    + "order by rcmStartTime desc limit 1";
            List<CheckRoadMain> checkRoadMainList =
                    checkRoadMainDBService.getDao().queryRaw(lastCheck,
                            checkRoadMainDBService.getDao().getRawRowMapper(),
                            String.valueOf(item.getCtId()),
                            String.valueOf(cimsUser.getUId())).getResults();

            // When such a record exists, the user chooses between resuming it and starting over.
            // Otherwise a fresh collection starts at once.
            if (checkRoadMainList != null && checkRoadMainList.size() > 0) {
                CheckRoadMain checkRoadMain = checkRoadMainList.get(0);

                sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                        .setTitle("采集提示")
                        .setTxtSure("继续采集")
                        .setTxtCancel("重新采集")
                        .setContent("本地有未完成任务,请确认是否要继续采集?")
                        .setOnSureClickListener(v1 -> {
                            // Resume passes the existing record, so the collection screen
                            // continues from it.
                            sureCancelDialog.dismiss();
                            SafetyReviewCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, item,
                                    checkRoadMain, false);
                        })
                        .setOnCancleClickListener(v2 ->
                                Observable.create(emitter -> {
                                    try {
                                        if (checkRoadMainList != null && checkRoadMainList.size() > 0) {
                                            checkRoadMainList.forEach(m -> {
                                                try {
                                                    String sql1 = "delete from cims_road_check_main where rcmId=?";
                                                    int reslut1 = checkRoadMainDBService.getDao().executeRaw(sql1,
                                                            String.valueOf(m.getRcmId()));
                                                    Log.e("tjl", "删除CheckRoadMain个数=" + reslut1);

                                                    String sql2 = "delete from cims_road_check where rcmId=?";
                                                    int reslut2 = cimsRoadCheckDBService.getDao().executeRaw(sql2,
                                                            String.valueOf(m.getRcmId()));
                                                    Log.e("tjl", "删除CimsRoadCheck个数=" + reslut2);

                                                    String sql3 = "delete from check_gps where rcmId=?";
                                                    int reslut3 = checkGpsDBService.getDao().executeRaw(sql3,
                                                            String.valueOf(m.getRcmId()));
                                                    Log.e("tjl", "删除CheckGps个数=" + reslut3);
                                                } catch (Exception E) {
                                                }
                                            });
                                        }
                                        emitter.onNext("删除成功");
                                    } catch (Exception e) {
                                        // If deletion fails outside the per-record handler, no
                                        // item is emitted and the collection screen is not opened;
                                        // only the toast appears.
                                        MyToastUtil.showShort(getContext(), "处理失败，请重试！");
                                    }
                                })
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(a -> {
                                            SafetyReviewCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, item,
                                                    null, false);
                                        }));
                sureCancelDialog.show();
            } else {
                // No matching local record exists, so a new collection starts with no existing
                // record.
                SafetyReviewCollect2024Fragment.showSafetyCollectFragmentForCollect2024(this, item,
                        null, false);
            }
        } catch (Exception e) {
            Log.d("tjl", "启动失败:" + e.getMessage());
            MyToastUtil.showShort(getContext(), "启动失败,请重试:" + e.getMessage());
        }
    }

    /**
     * 加载数据
     */
    private void loadData(boolean isRefresh) {
        // Skips the request if the view is gone, since the callbacks below would touch
        // refreshLayout.
        if (refreshLayout == null) {
            return;
        }

        JSONObject jsonObject = new JSONObject();
        JSONObject conditionObj = new JSONObject();
        try {
            // Request shape is {pageNumber, pageSize, condition:{...}}. Each filter is added to
            // condition only when it has a value.
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);

            // Location is sent only when both coordinates are non-zero. The coordinates come from
            // a Gps object built from the current location and are rounded to six decimals, for
            // example 30.1234567 becomes 30.123457.
            if (DBCommon.nowlocation != null
                    && DBCommon.nowlocation.getLatitude() != 0
                    && DBCommon.nowlocation.getLongitude() != 0) {
                Gps appGps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                conditionObj.put("appLat", NumberUtil.round(appGps.getWgLat(), 6));
                conditionObj.put("appLng", NumberUtil.round(appGps.getWgLon(), 6));
            }

            if (!TextUtils.isEmpty(safetyReviewStr)) {
                conditionObj.put("reviewStatusFilter", safetyReviewStr);
            }

            try {
                // Sends the app's versionCode. If the lookup fails, the exception is printed and
                // appVersion is simply omitted.
                PackageInfo packageInfo = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), PackageManager.GET_ACTIVITIES);
                if (packageInfo != null) {
                    conditionObj.put("appVersion", packageInfo.versionCode);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (!TextUtils.isEmpty(orderType)) {
                // Converts the two sort labels shown in the filter view into the values the server
                // expects. Any other label leaves orderType out.
                if (TextUtils.equals("按距离最近排序", orderType)) {
                    conditionObj.put("orderType", "距离");
                } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                    conditionObj.put("orderType", "采集时间");
                }
            }

            if (!TextUtils.isEmpty(keyWords)) {
                conditionObj.put("keyWords", keyWords);
            }

            // Always sends the same one-element dataVersionList.
            JSONArray dataVersionList = new JSONArray();
            dataVersionList.put("2025shengju");
            conditionObj.put("dataVersionList", dataVersionList);

            jsonObject.put("condition", conditionObj);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_roadcheck_safetyCollect_list)
                .upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(
                        new TipRequestCallBack<Object>() {
                            @Override
                            public void onSuccess(Object response) {
                                // Only a body whose text starts with "{" and contains page.records
                                // counts as success. Any other body falls through to the failure
                                // handling below.
                                if (response.toString().startsWith("{")) {
                                    try {
                                        JSONObject object = JsonUtil.toJSONObject(response);
                                        if (object.has("page")) {
                                            JSONObject pageObject = object.getJSONObject("page");
                                            if (pageObject.has("records")) {
                                                JSONArray jsonArray = pageObject.getJSONArray("records");

                                                String jsonStr = jsonArray.toString();
                                                Type listType = new TypeToken<List<CollectTaskInfo>>() {
                                                }.getType();
                                                List<CollectTaskInfo> taskInfoList = new Gson().fromJson(jsonStr, listType);

                                                // On refresh the old rows are cleared before the new
                                                // page is added. On load-more the page is appended.
                                                if (isRefresh) {
                                                    taskRvAdapter.clearAll();
                                                }
                                                taskRvAdapter.addData(taskInfoList);

                                                if (isRefresh) {
                                                    // Refresh reports success and never marks
                                                    // no-more-data. Load-more marks no-more-data when
                                                    // the page is short; for example, 7 records with
                                                    // pageSize 10 makes the footer show the end of the
                                                    // list.
                                                    refreshLayout.finishRefresh(200, true,
                                                            false);
                                                } else {
                                                    refreshLayout.finishLoadMore(200, true,
                                                            taskInfoList.size() < pageSize);
                                                }

                                                // The empty view is shown exactly when the adapter
                                                // holds no rows after the update.
                                                collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0
                                                        ? View.VISIBLE : View.GONE);
                                                return;
                                            }
                                        }
                                    } catch (Exception E) {
                                        // A parse error is treated as a failed load. For
                                        // load-more, pageIndex steps back so the next pull asks
                                        // for the same page again; for example, a failed page 3
                                        // returns to 2, and the next load-more requests 3.
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(50, false,
                                                    false);
                                        } else {
                                            pageIndex--;
                                            refreshLayout.finishLoadMore(50, false,
                                                    false);
                                        }
                                        E.printStackTrace();
                                        Log.e("tjl", "查询列表失败=" + E.getMessage());
                                        return;
                                    }
                                }
                                // Reached when the body is not a JSON object or lacks page or
                                // records. It finishes the same way as a parse error, but without
                                // a toast.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false,
                                            false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false,
                                            false);
                                }
                            }

                            @Override
                            public void onError(ApiException e) {
                                super.onError(e);

                                // A request error finishes refresh or load-more as failed, steps
                                // pageIndex back for load-more, and shows the error message.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false,
                                            false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false,
                                            false);
                                }
                                MyToastUtil.showShort(SafetyReview2024ListFragment.this.getContext(), "请求失败：" + e.getMessage());
                            }
                        }) {
                });
    }


    /**
     * An inner, non-static class, so bindView can read the fragment's reviewStatus field.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<CollectTaskInfo> {

        public SafetyCollectTaskRvAdapter(Context context, List<CollectTaskInfo> datas) {
            super(context, R.layout.item_glj_review2024_task_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, CollectTaskInfo item) {
            TextView safetyTaskName = (TextView) holder.getView(R.id.safety_task_rname_txt);
            TextView safetyJuliName = (TextView) holder.getView(R.id.safety_juli_txt);
            TextView safetyTaskArea = (TextView) holder.getView(R.id.safety_task_area_txt);

            TextView cjrTxt = (TextView) holder.getView(R.id.safety_cjr_txt);
            TextView cjsjTxt = (TextView) holder.getView(R.id.safety_cjsj_txt);
            TextView shrTxt = (TextView) holder.getView(R.id.safety_shr_txt);
            TextView shsjTxt = (TextView) holder.getView(R.id.safety_shsj_txt);

            TextView fhrTxt = (TextView) holder.getView(R.id.safety_fhr_txt);
            TextView fhsjTxt = (TextView) holder.getView(R.id.safety_fhsj_txt);

            LinearLayout checkLin = (LinearLayout) holder.getView(R.id.check_lin);
            LinearLayout reviewLin = (LinearLayout) holder.getView(R.id.review_lin);

            String taskName = item.getrName() + "-" + item.getrId();
            CharSequence reviewStauts;
            // When a reviewStatus was passed in, the row shows the review block and the review
            // status text. Otherwise it shows the check block and the task status text.
            if (reviewStatus != null) {
                checkLin.setVisibility(View.GONE);
                reviewLin.setVisibility(View.VISIBLE);

                reviewStauts = item.getReviewStatusDes(getContext());
            } else {
                checkLin.setVisibility(View.VISIBLE);
                reviewLin.setVisibility(View.GONE);

                reviewStauts = item.getCtStatusDes(getContext());
            }

            // The first text line shows the chosen status description, not the route name.
            safetyTaskName.setText(reviewStauts);
            safetyJuliName.setText("距离您" + item.getAppDistanceDes());
            // Joins the four area levels with spaces, whatever values they hold.
            safetyTaskArea.setText("行政区域:" + item.getProvinceName() + " " + item.getCityName() + " "
                    + item.getAreaName() + " " + item.getTownName());

            cjrTxt.setText("采集人:" + item.getCollectUserName());
            cjsjTxt.setText("采集时间:" + item.getCollectCreateTime());
            shrTxt.setText("审核人:" + item.getShrName());
            shsjTxt.setText("审核时间:" + item.getShsj());
            fhrTxt.setText("复核人:" + item.getReviewUserName());
            fhsjTxt.setText("复核时间:" + item.getReviewTime());

            // Registers the whole row view for clicks, so the listeners set in initContent receive
            // this item and its index.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }
}
