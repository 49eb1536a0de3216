/*
 * Shows a paged, filterable server list of bridge completion records, and lets the user open a
 * record for collection or copy it into the local database as offline work. initContent wires the
 * search box, the filter view and the SmartRefreshLayout. Each filter change stores its value in a
 * field and calls autoRefresh, and the refresh and load-more listeners set pageIndex and call
 * loadData. loadData builds a JSON request from those fields and posts it, filling the adapter
 * from page.records on success. Each failure path finishes the refresh or load-more as failed.
 * When type is "附近", a location fix in the shared DBCommon.nowlocation must exist before any query
 * is sent.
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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishWqgz;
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

public class GhxmcjBridge26FinishWqgzListFragment extends BaseQMUIFragment {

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

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * One-based page number sent as pageNumber. A refresh resets it to 1, and a load-more raises
     * it before the request. Each failed load-more lowers it again, so the next attempt asks for
     * the same page.
     */
    private int pageIndex = 1;
    /**
     * Besides setting the request size, it marks the last page: a load-more returning fewer rows
     * than this tells the layout there is no more data.
     */
    private int pageSize = 10;
    /**
     * "全部" or empty sends no status filter; any other label becomes the single entry of
     * statusFilterArray.
     */
    private String auditStatusStr = "全部";
    private String checkStateStr = "";//采集状态
    /**
     * Stays null unless the launch arguments hold "reviewStatus"; it is also handed to the filter
     * view as its collection-state options.
     */
    private Integer reviewStatus;//采集状态option
    private String reviewStateStr = "";
    private String safetyRoadId = "";

    private String orderType = "";//切换状态Option

    private String keyWords = "";

    private QMUITipDialog tipDialog = null;
    //采集主要信息-集合操作数据库工作
    private DBService<GhxmhcBridge26FinishWqgz> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class);

    private SureCancelDialog sureCancelDialog;

    private CommonOptionsDialog mCommonOptDialog;

    /**
     * Only the value "附近" changes behaviour: it adds the current position and a radius to the
     * query and may start a location request.
     */
    private String type;

    /**
     * reviewStatus is unboxed by putInt, so it must not be null here. Fragments started this way
     * always carry both keys, which switches initContent into its collection-state filter mode.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment fragment, Integer reviewStatus, String type) {
        Bundle args = new Bundle();
        args.putInt("reviewStatus", reviewStatus);
        args.putString("type", type);
        GhxmcjBridge26FinishWqgzListFragment fragment1 = new GhxmcjBridge26FinishWqgzListFragment();
        fragment1.setArguments(args);
        fragment.startFragment(fragment1);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // The filter view gets the back press first; only when back() returns false does the
        // fragment handle it normally.
        if (safetyListSelectView != null && safetyListSelectView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        // Maps the launch value onto the same label field the filter view writes: 0 gives "未采集"
        // and 1 gives "已采集". Any other number leaves the label empty, which loadData treats as no
        // shFlag filter.
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");
            if (reviewStatus == 0) {
                checkStateStr = "未采集";
            } else if (reviewStatus == 1) {
                checkStateStr = "已采集";
            }
            safetyListSelectView.setCollectOrderGone();//选择组件 Order的gone
            safetyListSelectView.setCollectStatusGone();//选择组件 Status的gone
            safetyListSelectView.setCjztShow();//选择组件cj的显示
        }

        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        // A cached fix in DBCommon.nowlocation is reused, so a location request starts only in
        // nearby mode when none exists yet.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }

        mTitleBarView.setBackClickListener(view -> onBackPressed());
        mTitleBarView.setSearch("请输入关键字搜索");
        // The search keyword is stored first, so the delayed refresh's loadData already sends it
        // as keyWords.
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        // Pull-to-refresh always restarts from page 1, and loadData(true) then replaces the
        // adapter contents.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });

        // pageIndex is incremented before the request, so loadData must roll it back on every
        // failure path.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // Triggers the first load after 50 ms; every later filter change follows the same
        // autoRefresh path.
        refreshLayout.autoRefresh(50);

        // The empty view shows until a successful response says otherwise; tapping it hides the
        // keyboard and retries the query.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null)
                hideSoftInput(mTitleBarView.getmEditSearch());
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // shFlag 0 offers the options dialog, which adds the offline-work choice. Any other value
        // opens the collection page directly.
        taskRvAdapter.setOnItemClickListener((collectTask, itemView, position) -> {
            //未采集时弹出操作选项,否则直接进入采集页面
            if (collectTask.getShFlag() == 0) {
                itemClick(collectTask);
            } else {
                GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTask);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((collectTask, itemView, position) -> {
        });
        mRvList.setAdapter(taskRvAdapter);

        // Returning false leaves the event unconsumed, so the list still scrolls and clicks while
        // the keyboard is hidden on every down, move and up.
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

        // reviewStatus may still be null here when the fragment was started without that argument.
        safetyListSelectView.setCjztOptions(reviewStatus);//选择组件cj的options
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
            public void doOnRoadSelect(String roadId) {
                safetyRoadId = roadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderType) {
                GhxmcjBridge26FinishWqgzListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            // This callback writes checkStateStr, the same field doOnReviewSelect writes, so
            // whichever fires last decides the shFlag filter.
            @Override
            public void doOnCjztType(String orderType) {
                checkStateStr = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * Loads every local row of this type and keeps those whose gbId equals the tapped record's;
     * StrUtil.equals also treats two null ids as equal. A match asks whether to continue, no match
     * opens the collection page, and any exception while querying falls back to opening it as
     * well.
     */
    private void startCheck(GhxmhcBridge26FinishWqgz collectTask) {//是否进入采集页
        try {
            List<GhxmhcBridge26FinishWqgz> upCollectTaskList = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishWqgz.class).queryAllData()
                    .stream().filter(item -> StrUtil.equals(collectTask.getGbId(), item.getGbId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(upCollectTaskList)) {//显示继续采集/重新采集 进入相应的页面
                continueCheck(collectTask);
            } else {
                GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTask);
            }
        } catch (Exception e) {
            GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTask);
        }
    }

    /**
     * Both buttons open the same collection page for the record. The sure button uses the default
     * call, and the cancel button passes an extra false argument.
     */
    private void continueCheck(GhxmhcBridge26FinishWqgz collectTask) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTask);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjBridge26FinishWqgzCollectFragment.showGhxmcjCollectFragment(this, collectTask, false);
                });
        sureCancelDialog.show();
    }

    /**
     * Builds a fresh dialog on every tap and stores it in mCommonOptDialog, which both option
     * handlers dismiss after acting.
     */
    private void itemClick(GhxmhcBridge26FinishWqgz collectTask) {
        //弹窗
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", view -> {
            startCheck(collectTask);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", view -> {
            try {
                addOfflineWork(collectTask);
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
     */
    private void addOfflineWork(GhxmhcBridge26FinishWqgz overAreaCollect) {
        // Any loading dialog still showing is closed before a new one replaces the reference, so
        // only the latest one is tracked.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // concatArray subscribes to the insert source only after the check source completes. When
        // a row with the same gb_id already exists, the check source neither emits nor completes,
        // so the insert never runs.
        Observable.concatArray(Observable.create((ObservableOnSubscribe<String>) emitter -> {//检查是否已经存在本地
            List<GhxmhcBridge26FinishWqgz> localWorks = collectTaskInfoDBService.queryByField("gb_id", overAreaCollect.getGbId());
            if (localWorks.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
            } else {
                emitter.onNext("observable1");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()), Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // The flag is set on the passed object itself, so the adapter's item instance carries
            // updateFlag 10 as well.
            overAreaCollect.setUpdateFlag(10);
            int data = collectTaskInfoDBService.insert(overAreaCollect);
            Log.d("tjl", "新增采集=" + data);
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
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


    private void startLocation() {
        AndroidLocationUtil locationUtil = AndroidLocationUtil.getInstance(getContext());
        // Stops updates after the first fix, stores it in the shared DBCommon.nowlocation, and
        // reloads page one in nearby mode. This is the retry for a loadData call that found no
        // fix.
        AndroidLocationUtil.LocationListenerX listenerX = new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location location) {
                AndroidLocationUtil.getInstance(GhxmcjBridge26FinishWqgzListFragment.this.getContext()).stopLocation();
                DBCommon.nowlocation = location;
                if (StrUtil.equals(type, "附近")) {
                    loadData(true);
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo mi) {
            }
        };
        locationUtil.requestLocation(listenerX, 1000, false);
    }


    /**
     * Builds a body shaped as {"pageNumber":n,"pageSize":10,"condition":{...}}. For example, page
     * 1 with "未采集", "市州退回" and keyword abc gives condition
     * {"shFlag":0,"statusFilterArray":["市州未通过"],"keyWords":"abc"}.
     */
    private void loadData(final boolean isRefresh) {
        // Without a bound layout no request is sent, since each response path must finish the
        // refresh or load-more on it.
        if (refreshLayout == null) {
            return;
        }

        JSONObject object = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            object.put("pageNumber", pageIndex);
            object.put("pageSize", pageSize);
            // "全部", an empty label or any label other than the two known ones adds no shFlag
            // entry.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    condition.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    condition.put("shFlag", 0);
                }
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray statusFilterArray = new JSONArray();
                // Two display labels are renamed to their server values; every other label is sent
                // unchanged.
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    statusFilterArray.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    statusFilterArray.put("省局未通过");
                } else {
                    statusFilterArray.put(auditStatusStr);
                }
                condition.put("statusFilterArray", statusFilterArray);
            }
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray reviewStatusFilterArray = new JSONArray();
                reviewStatusFilterArray.put(reviewStateStr);
                condition.put("reviewStatusFilterArray", reviewStatusFilterArray);
            }
            //判断是否是按附近查询
            if (StrUtil.equals(type, "附近")) {
                // With no fix yet, the pending refresh or load-more is finished as failed and no
                // request is sent.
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

                // The platform latitude and longitude go through Gps, and its WG values are sent
                // as appLng and appLat with appDistance 0.5.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLng", gps.getWgLon());
                condition.put("appLat", gps.getWgLat());
                condition.put("appDistance", 0.5);

            }

            if (!TextUtils.isEmpty(keyWords)) {//搜索条件
                condition.put("keyWords", keyWords);
            }
            object.put("condition", condition);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        //查询列表
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_ghxmcollectbridge4_list)
                .upJson(object.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only object payloads are parsed. Anything else, or an object without
                        // page or page.records, falls through to the failure finish below.
                        if (data.toString().startsWith("{")) {
                            try {
                                JSONObject result = JsonUtil.toJSONObject(data);
                                if (result.has("page")) {
                                    JSONObject page = result.getJSONObject("page");
                                    if (page.has("records")) {
                                        String records = page.getJSONArray("records").toString();
                                        List<GhxmhcBridge26FinishWqgz> list = new Gson().fromJson(records, new TypeToken<List<GhxmhcBridge26FinishWqgz>>() {
                                        }.getType());
                                        // On refresh the old rows are cleared before the new page
                                        // is added, so page 1 replaces the list; load-more
                                        // appends.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(list);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // The third argument marks no more data, for example 7
                                            // rows returned with pageSize 10.
                                            refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                        }
                                        // Counts the whole adapter, so a load-more that returns
                                        // nothing keeps the empty view hidden while earlier rows
                                        // exist.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parse or Gson failure is treated like a failed request,
                                // including the pageIndex rollback for load-more.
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
                        // Reached for non-object payloads and for objects missing page or records.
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
                        // Network or API errors finish the same way as parse failures before the
                        // message is shown.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(GhxmcjBridge26FinishWqgzListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }


    /**
     * Inner class, so bindView can use the fragment's context for drawables; rows bind through the
     * base adapter's CommViewHolder.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishWqgz> {

        public SafetyCollectTaskRvAdapter(Context ctx, List<GhxmhcBridge26FinishWqgz> data) {
            super(ctx, R.layout.item_ghxmcj_collect_task_item, data);
        }

        /**
         * Null region fields are shown as empty text so the labels never print "null".
         */
        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishWqgz collectTask) {
            TextView typeTxt = holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCodeTxt = holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaTxt = holder.getView(R.id.ghxmcj_area_name_txt);
            TextView stakeTxt = holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView checkStatusTxt = holder.getView(R.id.ghxmcj_check_status);
            TextView auditStatusTxt = holder.getView(R.id.ghxmcj_audit_status);
            TextView reviewStatusTxt = holder.getView(R.id.ghxmcj_review_status);
            TextView xmlxTxt = holder.getView(R.id.ghxmcj_xmlx_txt);
            xmlxTxt.setVisibility(View.VISIBLE);
            xmlxTxt.setText("类型：完工清算");
            typeTxt.setText(collectTask.getBridgeName());
            roadCodeTxt.setText("行政区划：" + (collectTask.getXzqhdm() != null ? collectTask.getXzqhdm() : ""));
            areaTxt.setText("行政区域：" + (collectTask.getCity() != null ? collectTask.getCity() : "") + (collectTask.getCounty() != null ? collectTask.getCounty() : ""));
            // Only shFlag 0 counts as not collected; any other value shows the collected label on
            // a blue background.
            checkStatusTxt.setText((collectTask.getShFlag() == 0 ? "未采集" : "已采集"));
            checkStatusTxt.setBackground(collectTask.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));

            // Registers the row with the base adapter, which routes taps to the click and
            // long-click listeners set in initContent.
            setOnItemClick(collectTask, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(collectTask, holder.getConvertView(), holder.getIndex());
        }
    }

    /**
     * With no threadMode given, EventBus calls this on the posting thread regardless of the method
     * name; it reloads from page 1 through the refresh listener.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    /**
     * A local update event also reloads the first page, so rows whose local state changed are
     * fetched again.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

}
