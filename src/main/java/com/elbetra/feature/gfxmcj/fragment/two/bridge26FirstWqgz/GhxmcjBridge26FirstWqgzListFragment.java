/*
 * Shows a paged, pull-to-refresh list of bridge collection tasks fetched from the server by JSON
 * POST. The list can be filtered by collection state, audit state, review state and keyword, and
 * by the device location when the "type" argument is "附近". initContent reads the arguments and
 * wires the search box, filter view, refresh layout and adapter. Every filter change stores a
 * field and calls autoRefresh, whose listener resets pageIndex and calls loadData, which builds
 * the request from those shared fields. Tapping a row either opens the collect screen directly or
 * offers to open it or save the row to the local database as an offline task. EventBus events
 * reload the list.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26FirstWqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FirstWqgz;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 采集任务列表
 * 类型为“附近”时按当前位置查询
 */
public class GhxmcjBridge26FirstWqgzListFragment extends BaseQMUIFragment {

    //列表数据
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * One-based page number sent as pageNumber. A refresh sets it to 1, and a load-more increments
     * it before requesting. Every failed load-more decrements it again, so the same page is asked
     * for on the next attempt.
     */
    private int pageIndex = 1;
    /**
     * Besides sizing each request, this decides when paging ends: a load-more that returns fewer
     * rows than this is finished with the no-more-data flag.
     */
    private int pageSize = 10;
    /**
     * An empty value or "全部" adds no audit filter in loadData; "市州退回" and "省局退回" are translated to
     * the server's "未通过" values before sending.
     */
    private String auditStatusStr = "全部";//审核状态
    /**
     * Mapped in loadData to shFlag: "已采集" sends 1, "未采集" sends 0, and any other value, including
     * empty or "全部", sends no shFlag.
     */
    private String checkStateStr = "";//检查状态
    private String reviewStateStr = "";//复检状态
    private String safetyRoadId = "";//道路ID
    private String orderType = "";//工单类型
    private String keyWords = "";
    /**
     * When equal to "附近", every request also carries the current location and a 0.5 distance, and
     * a request without a known location ends as failed.
     */
    private String type;
    /**
     * Set only when the "reviewStatus" argument is present, otherwise it stays null and is passed
     * as null to setCjztOptions.
     */
    private Integer reviewStatus;//采集状态
    private CommonOptionsDialog mCommonOptDialog;//操作弹框

    //视图布局----------------
    @BindView(R.id.risk_check_title_bar)//标题栏
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_select_view)//搜索栏
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_refreshLayout)//下拉刷新视图
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_recyclerView)//列表
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_empty_view)//空数据
    ListEmptyView collectTaskTaskListEmptyView;

    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog = null;//显示加载进度弹框
    /**
     * Created with the fragment; addOfflineWork uses it to look up rows by gb_id and to insert new
     * offline rows.
     */
    private DBService<GhxmhcBridge26FirstWqgz> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class);

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent, so the layout's root is not attached here.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    /**
     * Passes cjzt through Bundle.putInt, which unboxes it, so cjzt must not be null here.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment mActivity, Integer cjzt, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", cjzt);
        bundle.putString("type", type);
        GhxmcjBridge26FirstWqgzListFragment fragment = new GhxmcjBridge26FirstWqgzListFragment();
        fragment.setArguments(bundle);
        mActivity.startFragment(fragment);
    }

    @Override
    public void onBackPressed() {
        // The select view gets the back press first; the fragment only goes back when the view is
        // unbound or back() returns false.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // With a reviewStatus argument the order and collect-status filters are hidden and the
        // cjzt filter is shown. checkStateStr is preset so the first load is already filtered: 0
        // gives "未采集", 1 gives "已采集", and any other number leaves it empty.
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
        // DBCommon.nowlocation is static, so a fix taken earlier is reused and location is only
        // requested when none is stored yet.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        mTitleBarView.setSearch("请输入关键字搜索");
        // Submitting a search stores the keyword and reloads from page 1 after 50 ms; the keyboard
        // is then hidden.
        mTitleBarView.setSearchListener(keyWord -> {
            keyWords = keyWord;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh always restarts at page 1 and passes isRefresh true, so a successful response
        // replaces the rows instead of appending.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // The page is advanced before the request; loadData undoes this on every failure path.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadData(false);
        });
        // Starts the first load. In "附近" mode with no stored location this first load ends as
        // failed with a toast, and the location callback later calls loadData(true) itself.
        refreshLayout.autoRefresh(50);
        // The empty view is visible until a response arrives; tapping it hides the keyboard and
        // reloads.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // Created with null data; rows are only added by loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((workerSafetyOfficeTask, view, position) -> {
            // A shFlag of 0 (uncollected, as also shown by bindView) opens the options dialog. Any
            // other value opens the collect screen at once.
            if (workerSafetyOfficeTask.getShFlag() == 0) {
                itemClick(workerSafetyOfficeTask);
            } else {
                //完成任务，直接跳转到采集页面
                GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, workerSafetyOfficeTask);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((workerSafetyOfficeTask, view, position) -> {
            //长按事件
        });
        mRvList.setAdapter(taskRvAdapter);
        // DOWN and UP fall through to MOVE, so all three hide the keyboard. Returning false leaves
        // the event to the RecyclerView, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // 按下
                case MotionEvent.ACTION_UP:
                    // 抬起
                case MotionEvent.ACTION_MOVE: {
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
                }
                default:
                    break;
            }
            return false;
        });
        //初始化弹框选项
        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each callback stores the chosen value in its field and reloads from page 1 after 50 ms;
        // the null check skips the reload when the layout is not bound.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String status) {
                auditStatusStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String status) {
                checkStateStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String status) {
                reviewStateStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String option) {
                safetyRoadId = option;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            //工单类型选择
            @Override
            public void doOnOrderType(String option) {
                orderType = option;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String option) {
                // Writes the same field as doOnReviewSelect, so whichever of the two filters was
                // chosen last decides the shFlag condition.
                checkStateStr = option;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * 开始采集
     *
     * @param collectTaskInfo
     */
    private void startCheck(GhxmhcBridge26FirstWqgz collectTaskInfo) {
        // Reads every local row and matches gbId in memory. A match shows the continue-or-restart
        // prompt. No match, or any exception while querying, opens the collect screen directly.
        // StrUtil.equals treats two null ids as equal.
        try {
            List<GhxmhcBridge26FirstWqgz> collectList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FirstWqgz.class).queryAllData();
            List<GhxmhcBridge26FirstWqgz> alist = collectList.stream().filter(it -> StrUtil.equals(collectTaskInfo.getGbId(), it.getGbId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(alist)) {
                continueCheck(collectTaskInfo);
            } else {
                GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo);
            }
        } catch (Exception e) {
            GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo);
        }
    }

    /**
     * 本地已有该任务时，提示继续采集或重新采集
     *
     * @param collectTaskInfo
     */
    private void continueCheck(GhxmhcBridge26FirstWqgz collectTaskInfo) {
        // "继续采集" dismisses the prompt and opens the collect screen with the two-argument call.
        // "重新采集" opens it through the overload with false.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo);
                })
                .setOnCancleClickListener(view -> {
                    GhxmcjBridge26FirstWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo, false);
                });
        sureCancelDialog.show();
    }

    /**
     * 列表项点击，弹出操作选项
     */
    private void itemClick(GhxmhcBridge26FirstWqgz wqgz) {
        // A fresh dialog is built on each tap. The first option checks for a local copy before
        // collecting. The second saves the row offline, catching any exception with a failure
        // toast. Both options dismiss the dialog afterwards.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", view -> {
            startCheck(wqgz);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", view -> {
            try {
                addOfflineWork(wqgz);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    /**
     * 获取实时定位信息
     */
    private void startLocation() {
        // Treated as a one-shot request: the first fix stops location updates, is stored in the
        // static DBCommon.nowlocation, and reloads page 1 when in "附近" mode.
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location loc) {
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                DBCommon.nowlocation = loc;
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo milestoneInfo) {
            }
        }, 1000, false);
    }

    //根据条件查询数据
    private void loadData(boolean isRefresh) {
        // Without a bound refresh layout no request is made, since every result path calls
        // finishRefresh or finishLoadMore on it.
        if (refreshLayout == null) {
            return;
        }
        JSONObject requestJson = new JSONObject();
        JSONObject conditionsJson = new JSONObject();
        try {
            // Example: page 2, checkStateStr "未采集", auditStatusStr "市州退回", keyword "K" gives
            // pageNumber 2, pageSize 10 and a condition holding shFlag 0, statusFilterArray
            // ["市州未通过"] and keyWords "K".
            requestJson.put("pageNumber", pageIndex);
            requestJson.put("pageSize", pageSize);
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    conditionsJson.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    conditionsJson.put("shFlag", 0);
                }
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray statusJsonArray = new JSONArray();
                // Only these two display labels differ from the server value; any other audit
                // label is sent unchanged in a one-element array.
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    statusJsonArray.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    statusJsonArray.put("省局未通过");
                } else {
                    statusJsonArray.put(auditStatusStr);
                }
                conditionsJson.put("statusFilterArray", statusJsonArray);
            }
            // Sent as a one-element array, like the audit filter.
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {//复检状态
                JSONArray alertJsonArray = new JSONArray();
                alertJsonArray.put(reviewStateStr);
                conditionsJson.put("reviewStatusFilterArray", alertJsonArray);
            }
            // Without a location the request is not sent. A refresh ends as failed, and a
            // load-more also rolls pageIndex back so the same page is retried.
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
                // The raw latitude and longitude go through Gps, and its getWgLon and getWgLat
                // values are what the server receives as appLng and appLat.
                Gps wgGps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                conditionsJson.put("appLng", wgGps.getWgLon());
                conditionsJson.put("appLat", wgGps.getWgLat());
                conditionsJson.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {//关键字
                conditionsJson.put("keyWords", keyWords);
            }
            requestJson.put("condition", conditionsJson);
        } catch (JSONException e) {

            // A JSONException is only printed; the request is still sent with whatever fields were
            // put before the failure.
            e.printStackTrace();
        }

        // Only the shape {"page":{"records":[...]}} is treated as success, as handled in onSuccess
        // below.
        XHttp.post(ServerInfo.SERVER_ghxmcollectbridge6_list)
                .upJson(requestJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only a JSON object body is parsed. Other bodies, and objects without
                        // page.records, leave the list as it is and end the refresh or load-more
                        // as failed.
                        if (data.toString().startsWith("{")) {
                            try {
                                // The records array is converted back to a string so Gson can map
                                // it onto the task entity list.
                                JSONObject obj = JsonUtil.toJSONObject(data);
                                if (obj.has("page")) {
                                    JSONObject ojd = obj.getJSONObject("page");
                                    if (ojd.has("records")) {
                                        JSONArray tables = ojd.getJSONArray("records");
                                        Gson gson = new Gson();
                                        String jsonArray = tables.toString();
                                        List<GhxmhcBridge26FirstWqgz> list = gson.fromJson(jsonArray, new TypeToken<List<GhxmhcBridge26FirstWqgz>>() {
                                        }.getType());
                                        // On refresh the old rows are cleared only once the new
                                        // page has been parsed, so a failed refresh keeps the
                                        // previous list.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(list);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // Example: with pageSize 10, a load-more returning 7
                                            // rows finishes with the no-more-data flag, while 10
                                            // rows allows another load-more.
                                            refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                        }
                                        // The empty view depends on the adapter's total count, not
                                        // on this page, so an empty later page keeps earlier rows
                                        // visible.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;

                                    }
                                }
                            } catch (Exception e) {
                                // Any parse or mapping error is handled like a failed request:
                                // refresh ends as failed, or load-more rolls back the page.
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
                        // Network and API errors end the refresh or load-more as failed, roll back
                        // a load-more's page, and toast the error message.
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

    /**
     * 添加任务到离线任务中
     */
    private void addOfflineWork(final GhxmhcBridge26FirstWqgz wqgz) {
        // Any loading dialog still showing is closed before a new one replaces the reference, so
        // only one is tracked.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // concatArray subscribes to the second source only after the first completes. When a row
        // with the same gb_id already exists, the first source neither emits nor completes, so the
        // insert never runs and the duplicate is not saved.
        io.reactivex.Observable.concatArray(
                io.reactivex.Observable.create(e -> {
                    //判断本地是否已经存在该采集任务
                    List<GhxmhcBridge26FirstWqgz> collectTaskInfos = collectTaskInfoDBService.queryByField("gb_id", wqgz.getGbId());
                    if (collectTaskInfos.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                    } else {
                        e.onNext("observable1");
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io()),
                io.reactivex.Observable.create(e -> {
                    // The insert runs on the io scheduler. Its count is only logged, and any
                    // exception from it reaches the error handler below.
                    wqgz.setUpdateFlag(10);//添加离线任务标识
                    long count = collectTaskInfoDBService.insert(wqgz);//保存
                    Log.d("tjl", "新增采集=" + count);
                    e.onNext("observable2");
                    e.onComplete();
                }).subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Object o) -> {
                    // The first source's "observable1" emission is ignored. Only "observable2",
                    // sent after the insert, counts as success and closes the dialog.
                    if (TextUtils.equals((String) o, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, throwable -> {
                    // Errors from either the lookup or the insert show a failure toast and close
                    // the loading dialog.
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        // Reruns the refresh listener with no delay, so the list reloads from page 1 with the
        // current filters.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        // Same reload as above, triggered by a different event type.
        refreshLayout.autoRefresh();
    }

    /**
     * Inner class, so it can reach the fragment's getContext for resources; each row uses the
     * item_ghxmcj_collect_task_item layout.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26FirstWqgz> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26FirstWqgz> data) {
            super(context, R.layout.item_ghxmcj_collect_task_item, data);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FirstWqgz task) {
            //查询列表的显示字段
            TextView typeNameTxt = holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCodeTxt = holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaNameTxt = holder.getView(R.id.ghxmcj_area_name_txt);
            TextView yhdStakeTxt = holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView shzt = holder.getView(R.id.ghxmcj_check_status);
            TextView xmlx = holder.getView(R.id.ghxmcj_xmlx_txt);
            xmlx.setVisibility(View.VISIBLE);
            // Every row gets this fixed type label.
            xmlx.setText("类型：首次安排");
            TextView shenhezt = holder.getView(R.id.ghxmcj_audit_status);
            TextView fjzt = holder.getView(R.id.ghxmcj_review_status);
            typeNameTxt.setText(task.getProjectName());
            // Null fields are shown as empty after their label, and county is appended straight
            // after city with no separator.
            roadCodeTxt.setText("行政区划：" + (task.getXzqhdm() == null ? "" : task.getXzqhdm()));
            areaNameTxt.setText("行政区域：" + (task.getCity() == null ? "" : task.getCity()) + (task.getCounty() == null ? "" : task.getCounty()));
            // Uses the same shFlag rule as the click handler: 0 shows "未采集" on the red background,
            // and anything else shows "已采集" on the blue one.
            shzt.setText(task.getShFlag() == 0 ? "未采集" : "已采集");
            shzt.setBackground(task.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            //整体item点击事件
            setOnItemClick(task, holder.getConvertView(), holder.getIndex());
            // Click and long-click handlers are re-registered on every bind with the current task
            // and index, so recycled views never keep a stale row.
            setOnItemLongClick(task, holder.getConvertView(), holder.getIndex());
        }
    }
}
