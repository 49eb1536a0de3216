/*
 * Shows a paged, filterable list of records fetched from a server endpoint, and lets the user open
 * a record for collection or save a copy to a local ORM table as an offline task. The filter
 * fields are set by launch arguments, the title bar search and the top select view, and every
 * change calls autoRefresh on the refresh layout. The refresh and load-more listeners set
 * pageIndex and call loadData. loadData builds a JSON body from the filter fields, posts it,
 * parses page.records with Gson, and then either replaces or appends the adapter rows. When the
 * fragment is launched with type "附近", it needs a device location in the static
 * DBCommon.nowlocation before it can query, and requests one if none is cached.
 */
package com.elbetra.feature.gfxmcj.fragment.two.xcl;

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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFinish26;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GhxmcjXclWgqsListFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    /**
     * The page number is 1-based. A refresh resets it to 1, and a load-more increments it before
     * the request. Every failed load-more decrements it again, so the next attempt asks for the
     * same page.
     */
    private int pageIndex = 1;
    /**
     * Sent as the page size and also used to detect the last page. A load-more that returns, for
     * example, 7 records (7 < 10) is finished with noMoreData set to true.
     */
    private int pageSize = 10;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * "全部" means no status filter. loadData renames "市州退回" and "省局退回" to their "未通过" wording
     * before sending; any other value is sent unchanged.
     */
    private String auditStatusStr = "全部";  //状态
    /**
     * loadData turns "已采集" into shFlag 1 and "未采集" into shFlag 0. An empty value, "全部" or any
     * other text sends no shFlag at all.
     */
    private String checkStateStr = ""; //未采集-0  已采集-1  //默认都查询的采集状态
    /**
     * Sent as a one-element reviewStatusFilterArray unless it is empty or "全部".
     */
    private String reviewStateStr = "";
    private String safetyRoadId = "";//路线id
    private String orderType = "";
    private String keyWords = "";


    /**
     * A new options dialog is built on every tap of an uncollected row, replacing the previous
     * reference.
     */
    private CommonOptionsDialog mCommonOptDialog;

    /**
     * 采集任务信息数据库请求实例
     **/
    private DBService<GhxmhcXclFinish26> collectTaskInfoDBService;
    //定义Tip提示框
    private QMUITipDialog tipDialog = null;

    private SureCancelDialog sureCancelDialog;

    /**
     * Stays null unless the launch arguments contain "reviewStatus". It is also passed as is to
     * setCjztOptions.
     */
    private Integer reviewStatus;
    //待办类型
    private String type;

    /**
     * putInt unboxes reviewStatus, so the caller must pass a non-null value or the launch throws
     * NullPointerException.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment, Integer reviewStatus, String type) {
        Bundle mBundle = new Bundle();
        mBundle.putInt("reviewStatus", reviewStatus);
        mBundle.putString("type", type);
        GhxmcjXclWgqsListFragment fragment = new GhxmcjXclWgqsListFragment();
        fragment.setArguments(mBundle);
        baseQMUIFragment.startFragment(fragment);
    }

    /**
     * The DB service for the local GhxmhcXclFinish26 table is looked up once at construction.
     * addOfflineWork uses it for its duplicate check and its insert.
     */
    public GhxmcjXclWgqsListFragment() {
        this.collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // Default back handling runs only when the select view is unbound or its back() returns
        // false.
        if (safetyListSelectView == null || !safetyListSelectView.back())
            super.onBackPressed();
    }

    @Override
    protected void initContent() {
        //传了相应的采集状态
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
        //判断待办类型
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        // With no cached location, the first automatic refresh below fails with a "no location"
        // toast. The location callback then calls loadData(true) once a fix arrives.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        //搜索框
        mTitleBarView.setSearch("请输入关键字搜索");
        // The lambda parameter shadows the field, so this.keyWords is needed to store it. An empty
        // search text removes the keyword condition on the next load.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            /**
             * 搜索后，隐藏键盘
             * */
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        //下拉刷新
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        //上拉加载更多
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Each refresh starts again from page 1 and replaces the list contents in loadData.
        refreshLayout.setOnRefreshListener(v -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(v -> {
            pageIndex++;
            loadData(false);
        });
        //自动刷新
        refreshLayout.autoRefresh(50);
        //刷新空视图， 默认第一次是展示的
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            /**
             * 点击空视图，重新加载，并将键盘隐藏
             * */
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        //列表
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with a null list; rows arrive only through addData in loadData.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        //列表点击监听
        taskRvAdapter.setOnItemClickListener((finish, view, position) -> {
            // shFlag 0 (uncollected) opens the options dialog. Any other value goes straight to
            // the collect fragment, matching the red and blue labels set in bindView.
            if (finish.getShFlag() == 0) {
                itemClick(finish);
            } else {
                //已采集的，直接进入详情
                GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(this, finish);
            }
        });
        //列表长点监听
        taskRvAdapter.setmOnItemLongClickListener((finish, view, position) -> {

        });

        mRvList.setAdapter(taskRvAdapter);
        /**
         * 滚动列表时，影藏键盘
         * */
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    /**
                     * 触摸列表时，隐藏键盘
                     * */
                    if (mTitleBarView != null) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
                default:
                    break;
            }
            return false;
        });
        safetyListSelectView.setCjztOptions(reviewStatus);

        //顶部选择监听
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String auditStatusStr) {
                GhxmcjXclWgqsListFragment.this.auditStatusStr = auditStatusStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String checkStateStr) {
                GhxmcjXclWgqsListFragment.this.checkStateStr = checkStateStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String reviewStateStr) {
                GhxmcjXclWgqsListFragment.this.reviewStateStr = reviewStateStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String safetyRoadId) {
                GhxmcjXclWgqsListFragment.this.safetyRoadId = safetyRoadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderType) {
                GhxmcjXclWgqsListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String checkStateStr) {
                // This callback writes the same field as doOnReviewSelect, so whichever of the two
                // fires last decides the shFlag filter.
                GhxmcjXclWgqsListFragment.this.checkStateStr = checkStateStr;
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
    private void startCheck(GhxmhcXclFinish26 collectTaskInfo) {
        //先查询数据库中有没有重复数据
        try {
            // Reads the whole local table and filters it in memory by xclId. Any match offers to
            // continue the local work; no match, or any exception while reading, opens the collect
            // fragment directly.
            DBService<GhxmhcXclFinish26> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFinish26.class);
            List<GhxmhcXclFinish26> tmps = collectTaskInfoDBService.queryAllData();
            tmps = tmps.stream().filter(item -> StrUtil.equals(collectTaskInfo.getXclId(), item.getXclId())).collect(Collectors.toList());
            List<GhxmhcXclFinish26> finalTmps = tmps;
            if (CollUtil.isNotEmpty(finalTmps)) {
                continueCheck(collectTaskInfo);
            } else {
                GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo);
            }
        } catch (Exception e) {
            GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo);
        }
    }

    private void continueCheck(GhxmhcXclFinish26 collectTaskInfo) {
        // "继续采集" opens the collect fragment through the two-argument overload. "重新采集" calls the
        // overload with false.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("采集提示");
        sureCancelDialog.setTxtSure("继续采集");
        sureCancelDialog.setTxtCancel("重新采集");
        sureCancelDialog.setContent("本地有未完成任务,请确认是否要继续采集?");
        sureCancelDialog.setOnSureClickListener(v -> {
            sureCancelDialog.dismiss();
            //从本地取
            GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(GhxmcjXclWgqsListFragment.this, collectTaskInfo);
        });
        sureCancelDialog.setOnCancleClickListener(v -> {
            //重新采集
            GhxmcjXclWgqsCollectFragment.showGhxmcjCollectFragment(this, collectTaskInfo, false);
        });
        sureCancelDialog.show();
    }

    /**
     * 列表项点击
     *
     * @param collectTaskInfo
     */
    private void itemClick(GhxmhcXclFinish26 collectTaskInfo) {
        // Option 1 runs the local duplicate check in startCheck, and option 2 saves the record for
        // offline work. Both dismiss the dialog after their action.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            startCheck(collectTaskInfo);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", v -> {
            // This catch only sees exceptions thrown while the chain is being set up. Errors
            // raised inside the observables arrive in the subscribe error callback instead.
            try {
                addOfflineWork(collectTaskInfo);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });

        mCommonOptDialog.show();
    }

    /**
     * 添加离线任务
     *
     * @param collectTaskInfo
     */
    private void addOfflineWork(GhxmhcXclFinish26 collectTaskInfo) {
        // Any earlier loading dialog is closed first, so only one tip dialog is referenced at a
        // time.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        // RxJava concat（observable1结束后执行observable2）
        Observable<String> observable1 = Observable.create((ObservableOnSubscribe<String>) e -> {
            // The lookup matches the local xclId against the record's xclId. When a row
            // exists, the emitter returns without onNext or onComplete, so concatArray never
            // subscribes to observable2 and nothing is inserted.
            List<GhxmhcXclFinish26> list = collectTaskInfoDBService.queryByField("xclId", collectTaskInfo.getXclId());
            if (list.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
                return;
            }
            e.onNext("observable1");
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        // The record is given updateFlag 10 before the insert, and the insert result is only
        // logged.
        Observable<String> observable2 = Observable.create((ObservableOnSubscribe<String>) e -> {
            collectTaskInfo.setUpdateFlag(10);
            int ret = collectTaskInfoDBService.insert(collectTaskInfo);
            Log.d("tjl", "新增采集=" + ret);
            e.onNext("observable2");
            e.onComplete();
        }).subscribeOn(Schedulers.io());
        // concatArray subscribes to observable2 only after observable1 completes, so the insert
        // never runs before the duplicate check. Only the "observable2" emission closes the
        // loading dialog and shows the success toast; the "observable1" value is ignored.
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
     * 定位
     */
    private void startLocation() {
        // Location updates stop after the first fix, and the fix is kept in the static
        // DBCommon.nowlocation. Later opens of a "附近" list can reuse it without requesting again.
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location nowlocation) {
                AndroidLocationUtil.getInstance(GhxmcjXclWgqsListFragment.this.getContext()).stopLocation();
                DBCommon.nowlocation = nowlocation;
                //如果是附近进来的，那么需要重新刷新列表，以获取附近的任务
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo info) {

            }
        }, 1000, false);
    }

    /**
     * 加载数据
     *
     * @param isRefresh
     */
    private void loadData(boolean isRefresh) {
        // Returns early when the views are not bound, for example if a location callback arrives
        // after the view is gone.
        if (refreshLayout == null) {
            return;
        }
        JSONObject paramJson = new JSONObject();
        JSONObject conditionJson = new JSONObject();
        try {
            paramJson.put("pageNumber", pageIndex);
            paramJson.put("pageSize", pageSize);
            //采集状态 - 查询条件：已采集 1 / 未采集 0
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    conditionJson.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    conditionJson.put("shFlag", 0);
                }
            }
            //状态
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray array = new JSONArray();
                // Example: selecting "省局退回" sends statusFilterArray ["省局未通过"].
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    array.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    array.put("省局未通过");
                } else {
                    array.put(auditStatusStr);
                }
                conditionJson.put("statusFilterArray", array);
            }
            //复核状态
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray array = new JSONArray();
                array.put(reviewStateStr);
                conditionJson.put("reviewStatusFilterArray", array);
            }
            //附近-需要传递参数： 用户已知经纬度，距离
            if (StrUtil.equals(type,"附近")) {
                //如果没有相应位置则返回
                if (DBCommon.nowlocation == null) {
                    // Without a location, no request is sent at all. The refresh or load-more is
                    // finished as failed, and a load-more also rolls pageIndex back.
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }
                // The raw latitude and longitude are wrapped in Gps, and its getWgLon and getWgLat
                // values are sent together with a fixed search distance.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(),DBCommon.nowlocation.getLongitude());
                conditionJson.put("appLng", gps.getWgLon());
                conditionJson.put("appLat", gps.getWgLat());
                // 默认0.5
                conditionJson.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                conditionJson.put("keyWords", keyWords);
            }
            // The condition object is always nested under "condition", even when no filter was
            // added and it is empty.
            paramJson.put("condition", conditionJson);
        } catch (
                JSONException e) {
            // A JSONException is only printed. The request is still posted with whatever fields
            // were put before the failure.
            e.printStackTrace();
        }
        XHttp
                .post(ServerInfo.SERVER_ghxmxclfinish26_list)
                .upJson(paramJson.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        // Only a result whose string form starts with "{" is parsed. Anything
                        // else, or an object without page.records, falls through to the failure
                        // handling at the end of onSuccess.
                        if (result.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(result);
                                if (jsonObject.has("page")) {
                                    JSONObject pageObj = jsonObject.getJSONObject("page");
                                    if (pageObj.has("records")) {
                                        String rdsJsonStr = pageObj.getJSONArray("records").toString();
                                        Gson gson = new Gson();
                                        List<GhxmhcXclFinish26> rds = gson.fromJson(rdsJsonStr, new TypeToken<List<GhxmhcXclFinish26>>() {
                                        }.getType());
                                        // A refresh clears the old rows before adding the new
                                        // page; a load-more appends to them.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(rds);
                                        //刷新列表完成
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // The no-more-data flag is set only here; a refresh
                                            // always passes false.
                                            refreshLayout.finishLoadMore(200, true, rds.size() < pageSize);
                                        }
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                //刷新列表失败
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
                        // The base TipRequestCallBack handles the error first, and then the list
                        // state is finished as failed with the page rolled back.
                        super.onError(e);
                        //刷新列表失败
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(GhxmcjXclWgqsListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }


    /**
     * 待办任务列表适配器
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcXclFinish26> {
        /**
         * 带数据的构造函数
         *
         * @param context
         * @param list
         */
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcXclFinish26> list) {
            // Items are drawn with the ghxmcj task item layout; the data list may be null at
            // creation.
            super(context, R.layout.item_ghxmcj_collect_task_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXclFinish26 itemData) {
            TextView typeNameTxt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCodeTxt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaNameTxt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView ghxmcjYhdStakeTxt = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView checkStatusTxt = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView ghxmcjAuditStatusAmt = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView ghxmcjReviewStatusAmt = (TextView) holder.getView(R.id.ghxmcj_review_status);
            TextView ghxmcjXmlxTxt = (TextView) holder.getView(R.id.ghxmcj_xmlx_txt);
            // The project type line is forced visible with a fixed label for every row.
            ghxmcjXmlxTxt.setVisibility(View.VISIBLE);
            ghxmcjXmlxTxt.setText("项目类型：完工清算");
            //项目名称
            typeNameTxt.setText(itemData.getProjectName() != null ? itemData.getProjectName() : "");
            //行政区划
            roadCodeTxt.setText("行政区划：" + (itemData.getXzqhdm() != null ? itemData.getXzqhdm() : ""));
            //行政区域
            areaNameTxt.setText("行政区域：" + (itemData.getCity() != null ? itemData.getCity() : "") + (itemData.getCounty() != null ? itemData.getCounty() : ""));

            //采集状态
            if (itemData.getShFlag() == 0) {
                checkStatusTxt.setText("未采集");
                checkStatusTxt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red));
            } else {
                checkStatusTxt.setText("已采集");
                checkStatusTxt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            }
            //设置点击及长点事件
            setOnItemClick(itemData, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(itemData, holder.getConvertView(), holder.getIndex());
        }

    }

    /**
     * Both events trigger an automatic refresh, which goes through the refresh listener and
     * reloads from page 1.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

}
