/*
 * Shows a paged, filterable list of road project collection records fetched from the server, and
 * lets the user start collection on a record or save it to a local offline table. initContent
 * reads the launch arguments and wires up the search box, the filter view and the refresh layout.
 * Every filter change or search calls autoRefresh, whose listener resets pageIndex to 1 and calls
 * loadData(true); load-more increments pageIndex and calls loadData(false). loadData builds a JSON
 * body from the shared filter fields, posts it and parses page.records into the adapter, and it
 * rolls pageIndex back when a load-more fails. Tapping a record with shFlag 0 opens an options
 * dialog, and tapping any other record opens the collect fragment directly.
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
import com.elbetra.feature.roadproject.entity.GhxmhcXclFirst26;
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

public class GhxmcjXclScapListFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;

    /**
     * Set only from the launch arguments: 0 presets checkStateStr to "未采集" and 1 to "已采集", which
     * loadData turns into shFlag 0 or 1. It is also handed to the filter view's cjzt options.
     */
    private Integer reviewStatus;

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * One-based page number sent as pageNumber. Load-more increments it before the request, and
     * every failure path decrements it again, so after a failure it still names the last page that
     * loaded successfully.
     */
    private int pageIndex = 1;
    /**
     * A load-more that returns fewer than this many records (10) marks the list as having no more
     * data.
     */
    private int pageSize = 10;

    /**
     * These fields hold the labels chosen in the filter view, and loadData translates them into
     * request conditions. An empty value or "全部" adds no condition, so the audit filter starts out
     * as "no filter".
     */
    private String auditStatusStr = "全部";
    /**
     * Written by the launch arguments, doOnReviewSelect and doOnCjztType, so whichever of them ran
     * last decides the shFlag condition.
     */
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";

    private CommonOptionsDialog mCommonOptDialog;
    /**
     * When this equals "附近", loadData adds the device position and a radius to the query, and no
     * request is sent until a location is cached.
     */
    private String type;

    /**
     * Loading dialog for addOfflineWork. A dialog that is still showing is dismissed before a new
     * one is built, so only one is visible at a time.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Local table that holds records saved for offline work. addOfflineWork checks and inserts
     * through it by xclId.
     */
    private DBService<GhxmhcXclFirst26> collectTaskInfoDBService;

    public GhxmcjXclScapListFragment() {
        // Obtained in the constructor, so the table is ready before any view callback can call
        // addOfflineWork.
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class);
    }

    /**
     * Launcher that packs reviewStatus and type into the fragment arguments. putInt unboxes
     * reviewStatus, so a null Integer throws a NullPointerException here.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment, Integer reviewStatus, String type) {
        Bundle b = new Bundle();
        b.putInt("reviewStatus", reviewStatus);
        b.putString("type", type);
        GhxmcjXclScapListFragment fragment = new GhxmcjXclScapListFragment();
        fragment.setArguments(b);
        baseQMUIFragment.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        //点击back首先判断筛选视图是否显示，如显示则隐藏，未显示则执行父类方法
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // A preset collection state from the launcher hides the order and collection-status
        // options and shows the cjzt selector instead. For example, reviewStatus 1 becomes "已采集",
        // and the first request then carries shFlag 1.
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
        // For the nearby list with no cached position, a one-shot location request starts here.
        // The autoRefresh below can run before a fix arrives; that load fails with a toast, and
        // startLocation's callback reloads the list once a position exists.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }

        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入关键字搜索");
        // The typed keyword is stored before the refresh so that loadData sees it. An empty
        // keyword removes the keyWords condition.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A refresh restarts at page 1. loadData(true) clears the adapter only after a response
        // parses, so the old rows stay visible if the request fails.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // The page number is advanced before the request, and loadData undoes the increment on any
        // failure.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // Triggers the refresh listener after 50 ms, which performs the first load.
        refreshLayout.autoRefresh(50);
        //初始化list空视图
        {
            // The empty view stays visible until a successful load finds rows, and tapping it
            // retries the load.
            collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
            collectTaskTaskListEmptyView.setOnClickListener(v -> {
                //点击空视图则开始刷新
                if (mTitleBarView != null) {
                    hideSoftInput(mTitleBarView.getmEditSearch());
                }
                refreshLayout.autoRefresh(50);
            });
        }
        //初始化recyclerView
        {
            mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
            taskRvAdapter.setOnItemClickListener((riskCheckListItemModel, view, i) -> {
                // shFlag 0 means not yet collected, so the user first chooses between collecting
                // and saving offline. Any other value opens the collect fragment directly, with no
                // check of the local table.
                if (riskCheckListItemModel.getShFlag() == 0) {
                    itemClick(riskCheckListItemModel);
                } else {
                    GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(this, riskCheckListItemModel);
                }
            });
            taskRvAdapter.setmOnItemLongClickListener((riskCheckListItemModel, view, i) -> {
            });
            mRvList.setAdapter(taskRvAdapter);
            // Any down, move or up touch on the list hides the keyboard. Returning false leaves
            // scrolling and item clicks to the RecyclerView.
            mRvList.setOnTouchListener((v, event) -> {
                switch (event.getAction()) {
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
        }

        safetyListSelectView.setCjztOptions(reviewStatus);

        // Each callback stores the chosen label and then refreshes. Because a refresh resets
        // pageIndex to 1, a new filter always applies from the first page. Road and order choices
        // are stored in their fields too.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String auditStatus) {
                GhxmcjXclScapListFragment.this.auditStatusStr = auditStatus;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String checkState) {
                GhxmcjXclScapListFragment.this.checkStateStr = checkState;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String reviewState) {
                GhxmcjXclScapListFragment.this.reviewStateStr = reviewState;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String roadId) {
                GhxmcjXclScapListFragment.this.safetyRoadId = roadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String Type) {
                GhxmcjXclScapListFragment.this.orderType = Type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String cjztType) {
                GhxmcjXclScapListFragment.this.checkStateStr = cjztType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * Before collecting, checks the local table for a saved copy with the same xclId. If one
     * exists, the user chooses to continue or restart; otherwise the collect fragment opens fresh.
     * Any exception during the lookup also falls back to opening it fresh.
     */
    private void startCheck(GhxmhcXclFirst26 itemModel) {
        try {
            DBService<GhxmhcXclFirst26> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcXclFirst26.class);
            // Reads every saved row and filters in memory. Hutool StrUtil.equals treats two nulls
            // as equal, so a record with a null xclId matches any saved row whose xclId is also
            // null.
            List<GhxmhcXclFirst26> saveList = collectTaskInfoDBService.queryAllData().stream().filter(item -> StrUtil.equals(itemModel.getXclId(), item.getXclId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(saveList)) {
                continueCheck(itemModel);
            } else {
                GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(this, itemModel);
            }
        } catch (Exception e) {
            GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(this, itemModel);
        }
    }

    private SureCancelDialog sureCancelDialog;

    /**
     * "继续采集" opens the collect fragment with the two-argument overload. "重新采集" passes false to the
     * three-argument overload, and that choice is how the collect screen is told not to resume.
     */
    private void continueCheck(GhxmhcXclFirst26 itemModel) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(this, itemModel);

                })
                .setOnCancleClickListener(v -> {
                    GhxmcjXclScapCollectFragment.showGhxmcjCollectFragment(this, itemModel, false);
                });
        sureCancelDialog.show();
    }

    /**
     * Offers two actions for an uncollected record, and each action closes the dialog after it
     * runs.
     */
    private void itemClick(GhxmhcXclFirst26 itemModel) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            startCheck(itemModel);
            mCommonOptDialog.dismiss();
        });

        mCommonOptDialog.setOption2("添加离线任务", v -> {
            // Only exceptions thrown while setting up the chain are caught here. Failures inside
            // the Observable reach the subscribe error handler in addOfflineWork instead.
            try {
                addOfflineWork(itemModel);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    /**
     * Saves the record to the offline table unless a row with the same xclId already exists.
     * concatArray subscribes to the second Observable only after the first one completes.
     */
    private void addOfflineWork(GhxmhcXclFirst26 itemModel) {

        //悬浮进度框
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        Observable.concatArray(
                Observable.create((ObservableEmitter<String> e) -> {
                    List<GhxmhcXclFirst26> collectTaskInfoList = collectTaskInfoDBService
                            .queryByField("xclId", itemModel.getXclId());
                    // On a duplicate, the first Observable neither emits nor completes. That stops
                    // the chain before the insert, so the duplicate is never written and the
                    // subscriber receives nothing.
                    if (collectTaskInfoList.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                    } else {
                        e.onNext("observable1");
                        e.onComplete();
                    }
                }).subscribeOn(Schedulers.io()),
                Observable.create((ObservableEmitter<String> e) -> {
                    // Sets the flag on the same model instance that the adapter is showing, then
                    // inserts it.
                    itemModel.setUpdateFlag(10);
                    long result = collectTaskInfoDBService.insert(itemModel);
                    Log.d("tjl", "新增采集=" + result);
                    e.onNext("observable2");
                    e.onComplete();
                }).subscribeOn(Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        (String result) -> {
                            // The "observable1" value from the duplicate check is ignored. The
                            // dialog closes and success is reported only after the insert has
                            // emitted.
                            if (TextUtils.equals(result, "observable2")) {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                MyToastUtil.showShort(getContext(), "已添加至离线任务");
                            }
                        },
                        (Throwable e) -> {
                            // A query or insert error ends up here, shows the message and closes
                            // the loading dialog.
                            Log.d("tjl", "保存失败：" + e.getMessage());
                            MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + e.getMessage());
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        }, () -> {
                        }
                );
    }

    /**
     * Requests a location and stops updates after the first fix. The fix is cached in the static
     * DBCommon.nowlocation, so later nearby loads on any screen reuse it without asking for a new
     * one.
     */
    private void startLocation() {
        //开始定位
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                DBCommon.nowlocation = location;
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo nowmilestoneInfo) {
            }
        }, 1000, false);
    }

    /**
     * Binds each record to a card that shows the project name, division code, city plus county,
     * and a collected or uncollected badge.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcXclFirst26> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcXclFirst26> datas) {
            super(context, R.layout.item_ghxmcj_collect_task_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcXclFirst26 obj) {
            TextView ghxmcj_road_code_txt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView ghxmcj_type_name_txt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt); //项目名称
            TextView ghxmcj_area_name_txt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt); //行政区域
            TextView ghxmcj_yhd_stake_txt = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView ghxmcj_check_status = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView ghxmcj_audit_status = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView ghxmcj_review_status = (TextView) holder.getView(R.id.ghxmcj_review_status);
            TextView ghxmcj_xmlx_txt = (TextView) holder.getView(R.id.ghxmcj_xmlx_txt);//项目类型

            ghxmcj_xmlx_txt.setVisibility(View.VISIBLE);
            // Every card in this list shows the same fixed project type text.
            ghxmcj_xmlx_txt.setText("项目类型：首次安排");
            ghxmcj_type_name_txt.setText(obj.getProjectName() != null ? obj.getProjectName() : "");//项目名称
            ghxmcj_road_code_txt.setText("行政区划：" + (obj.getXzqhdm() != null ? obj.getXzqhdm() : ""));//行政区划
            // City and county are joined with no separator, and a null part becomes an empty
            // string.
            ghxmcj_area_name_txt.setText("行政区域：" + (obj.getCity() != null ? obj.getCity() : "") + (obj.getCounty() != null ? obj.getCounty() : ""));//所属地市+所属区县
            // Only shFlag 0 shows the red "未采集" badge; every other value shows the blue "已采集"
            // badge.
            ghxmcj_check_status.setText(obj.getShFlag() == 0 ? "未采集" : "已采集");//0 未采集、其他 已采集
            ghxmcj_check_status.setBackground(obj.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));//0 未采集、其他 已采集

            setOnItemClick(obj, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(obj, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * Builds the request body from pageIndex, pageSize and the filter fields, posts it, and then
     * finishes the refresh or load-more with success or failure. isRefresh decides whether the
     * adapter is cleared and which finish method is called.
     */
    private void loadData(boolean isRefresh) {
        // Returns without sending a request when the layout is not bound, so the finish calls
        // below always have a target.
        if (refreshLayout == null) {
            return;
        }
        JSONObject root = new JSONObject();
        JSONObject condition = new JSONObject();
        //拼接参数
        try {
            //通用参数
            {
                root.put("pageNumber", pageIndex);
                root.put("pageSize", pageSize);
            }

            //查询条件
            //采集状态（Integer）:0未采集,1已采集
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                // "已采集" maps to shFlag 1 and "未采集" to 0. Any other label adds no shFlag, and the
                // server then returns both states.
                if (StrUtil.equals("已采集", checkStateStr)) {
                    condition.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    condition.put("shFlag", 0);
                }
            }
            //审核状态（String数组）
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray statusArray = new JSONArray();
                // The two "退回" labels from the filter view are renamed to the server's "未通过"
                // status strings, and other labels are sent unchanged. In every case the value is
                // sent as a one-element array.
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    statusArray.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    statusArray.put("省局未通过");
                } else {
                    statusArray.put(auditStatusStr);
                }
                condition.put("statusFilterArray", statusArray);
            }
            //复核状态（String数组）
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray reviewStatusFilterArray = new JSONArray();
                reviewStatusFilterArray.put(reviewStateStr);
                condition.put("reviewStatusFilterArray", reviewStatusFilterArray);
            }

            //查询附近的任务
            if (StrUtil.equals(type, "附近")) {
                // Without a cached location the load is aborted as failed. On a load-more this
                // also undoes the page increment, so the next attempt asks for the same page
                // again.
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
                // The cached latitude and longitude go through Gps, and its WG getters are sent
                // together with a fixed appDistance of 0.5.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                //条件
                condition.put("appLng", gps.getWgLon());//经度
                condition.put("appLat", gps.getWgLat());//纬度
                condition.put("appDistance", 0.5);//距离
            }
            //关键字搜索
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }
            //配置后台所需参数
            root.put("condition", condition);
        } catch (JSONException e) {
            // A JSONException is only printed; the request still goes out with whatever fields
            // were added before it.
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_ghxmxclfirst26_list)
                .upJson(root.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only a JSON-object response is parsed. A non-object body, or one with no
                        // page or page.records, falls through to the failure finish at the end of
                        // the method.
                        if (data.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(data);
                                if (jsonObject.has("page")) {
                                    JSONObject page = jsonObject.getJSONObject("page");
                                    if (page.has("records")) {
                                        String recordsStr = page.getJSONArray("records").toString();
                                        List<GhxmhcXclFirst26> modelList = new Gson().fromJson(recordsStr, new TypeToken<List<GhxmhcXclFirst26>>() {
                                        }.getType());
                                        // Clearing happens only on a refresh and only after the
                                        // records parsed, so a load-more appends to the existing
                                        // rows.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(modelList);

                                        if (isRefresh) {
                                            // A refresh finishes with noMoreData false, which
                                            // re-enables load-more. A load-more flags the end when
                                            // fewer than pageSize rows arrive: 7 rows gives 7 <
                                            // 10, so no more; exactly 10 leaves it open, and a
                                            // following empty page then ends it. The empty view is
                                            // shown only when the adapter holds zero rows.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            //返回条数少于每页条数时标记没有更多数据
                                            refreshLayout.finishLoadMore(200, true, modelList.size() < pageSize);
                                        }
                                        //list空视图处理
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parse or Gson error is treated like a network failure: the
                                // finish reports failure, and a load-more rolls back its page.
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
                        // Reached when the response had no usable page of records. The result is
                        // reported as a failure so that load-more can request the same page again.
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
                        // A network or API error also rolls back pageIndex on a load-more, and
                        // then shows the error message in a toast.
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


    //事件订阅
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck data) {
        // A posted UpdateBridgeCheck or UpdateYhxcLocalEvent refreshes the list from page 1
        // through the refresh listener.
        refreshLayout.autoRefresh();
    }


    //事件订阅
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        //刷新列表
        refreshLayout.autoRefresh();
    }
}
