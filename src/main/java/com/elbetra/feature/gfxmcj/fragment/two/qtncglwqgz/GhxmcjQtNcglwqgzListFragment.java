/*
 * Shows a paged, filterable list of completed bridge project records fetched from the server, and
 * lets the user open a record for collection or copy it into the offline collection table.
 * initContent reads the launch arguments, wires the search box, filter bar and pull-to-refresh,
 * then triggers the first refresh. Every refresh or load-more goes through loadData, which builds
 * the JSON query from the shared filter fields and pageIndex. Rows whose shFlag is 0 open an
 * options dialog, and other rows open the collect screen directly. In "附近" mode the query needs
 * the static DBCommon.nowlocation, which startLocation fills in before it reloads.
 */
package com.elbetra.feature.gfxmcj.fragment.two.qtncglwqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26FinishQtwqgz;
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

public class GhxmcjQtNcglwqgzListFragment extends BaseQMUIFragment {
    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;

    private CommonOptionsDialog mCommonOptDialog;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    private SureCancelDialog sureCancelDialog;
    private Integer reviewStatus;
    /**
     * One-based page number. A refresh resets it to 1 and a load-more increments it first. Every
     * failed load-more decrements it again, so the next attempt asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Rows requested per page; a load-more returning fewer rows than this (for example 7 < 10)
     * marks the footer as having no more data.
     */
    private int pageSize = 10;
    private String type;
    /**
     * "全部" is the default and means no audit-status filter is sent; any other label is mapped in
     * loadData.
     */
    private String auditStatusStr = "全部";
    /**
     * Collection-state filter; loadData turns "已采集" into shFlag 1 and "未采集" into shFlag 0, and
     * sends nothing for empty or "全部".
     */
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    private QMUITipDialog tipDialog = null;
    // 离线采集
    private DBService<GhxmhcBridge26FinishQtwqgz> collectTaskInfoDBService;

    {
        // The instance initializer runs before any constructor body, so the offline-table service
        // exists before initContent or addOfflineWork can use it.
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class);
    }

    /**
     * Starts this fragment on top of the given one. reviewStatus must be non-null because
     * Bundle.putInt takes a primitive and unboxes it.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment, Integer reviewStatus, String type) {
        Bundle args = new Bundle();
        args.putInt("reviewStatus", reviewStatus);
        args.putString("type", type);
        GhxmcjQtNcglwqgzListFragment mSafetyCollectTaskListFragment = new GhxmcjQtNcglwqgzListFragment();
        mSafetyCollectTaskListFragment.setArguments(args);
        baseQMUIFragment.startFragment(mSafetyCollectTaskListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // When the filter bar's back() returns true it has used the press itself, and the fragment
        // stays open; otherwise normal back navigation runs.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            // A reviewStatus of 0 presets the "未采集" filter and 1 presets "已采集". Any other value
            // leaves checkStateStr empty, so no shFlag filter is sent. Launching with this
            // argument also swaps the order and status selectors for the collection-state
            // selector.
            reviewStatus = getArguments().getInt("reviewStatus");
            if (reviewStatus == 0) {
                checkStateStr = "未采集";
            } else {
                if (reviewStatus == 1) {
                    checkStateStr = "已采集";
                }
            }
            safetyListSelectView.setCollectOrderGone();
            safetyListSelectView.setCollectStatusGone();
            safetyListSelectView.setCjztShow();
        }
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        // Nearby mode cannot query without a location, so a fix is requested only when none is
        // cached yet; loadData refuses to send until one arrives.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }
        mTitleBarView.setBackClickListener(v -> onBackPressed());
        mTitleBarView.setSearch("请输入关键字搜索");
        mTitleBarView.setSearchListener(keyWords -> {
            this.keyWords = keyWords;
            // autoRefresh with a 50 ms delay fires the refresh listener below, which resets to
            // page 1 and reloads with the new keywords.
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadData(false);
        });
        refreshLayout.autoRefresh(50);
        // The empty view starts visible and is hidden by loadData once rows arrive. Tapping it
        // retries the refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; rows are added only through loadData's success path.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((item, view, pos) -> {
            // Rows not yet collected (shFlag 0) offer the collect or add-offline choice, and
            // collected rows open the collect screen directly.
            if (item.getShFlag() == 0) {
                itemClick(item);
            } else {
                GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, item);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((item, view, pos) -> {

        });
        mRvList.setAdapter(taskRvAdapter);
        // Returning false leaves the touch unconsumed, so scrolling and row clicks still work
        // while any touch hides the keyboard.
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_MOVE:
                    if (mTitleBarView != null)
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    break;
            }
            return false;
        });
        // Each filter callback below stores its selection in a field read by loadData and then
        // triggers a delayed refresh back to page 1.
        safetyListSelectView.setCjztOptions(reviewStatus);
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String status) {
                auditStatusStr = status;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnReviewSelect(String review) {
                // This callback and doOnCjztType both write checkStateStr, so whichever selector
                // fired last decides the shFlag filter.
                checkStateStr = review;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnCheckAgainSelect(String checkAgain) {
                reviewStateStr = checkAgain;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnRoadSelect(String road) {
                safetyRoadId = road;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnOrderType(String orderType) {
                GhxmcjQtNcglwqgzListFragment.this.orderType = orderType;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }

            @Override
            public void doOnCjztType(String orderType) {
                checkStateStr = orderType;
                if (refreshLayout != null)
                    refreshLayout.autoRefresh(50);
            }
        });
    }

    /**
     * 开始检查
     */
    private void startCheck(GhxmhcBridge26FinishQtwqgz item) {
        // 判断本地当前是否有离线任务
        try {
            // This reads the whole offline table on the calling thread and keeps rows with the
            // same gbId. StrUtil.equals treats two null ids as equal.
            List<GhxmhcBridge26FinishQtwqgz> datas = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcBridge26FinishQtwqgz.class).queryAllData();
            List<GhxmhcBridge26FinishQtwqgz> list = datas.stream().filter(tm -> StrUtil.equals(item.getGbId(), tm.getGbId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(list)) {
                // A local copy exists, so the user chooses between resuming it and starting over.
                continueCheck(item);
            } else {
                GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, item);
            }
        } catch (Exception e) {
            // If the offline table cannot be read, the collect screen still opens as if no local
            // copy existed.
            GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, item);
        }
    }

    /**
     * 继续检查
     */
    private void continueCheck(GhxmhcBridge26FinishQtwqgz item) {
        // The sure button ("继续采集") opens the collect screen with the default overload. The cancel
        // button ("重新采集") uses the overload with false.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog);
        sureCancelDialog.setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, item);
                })
                .setOnCancleClickListener(v -> GhxmcjQtNcglwqgzCollectFragment.showGhxmcjCollectFragment(this, item, false)
                ).show();
    }

    /**
     * 点击检查事件
     */
    private void itemClick(GhxmhcBridge26FinishQtwqgz item) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        // Option 1 goes through startCheck, so a local copy of the record triggers the resume
        // prompt first.
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            startCheck(item);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", v -> {
            // This catch only sees exceptions thrown while the chain is built. Failures inside the
            // database steps arrive in addOfflineWork's error handler instead.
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

    /**
     * 添加到离线任务
     */
    private void addOfflineWork(GhxmhcBridge26FinishQtwqgz item) {
        // Any earlier tip dialog is dismissed before the field is replaced, so it is not left
        // showing without a reference.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        // 多个Observable顺序发射数据时的操作符。操作符concat会等到前一个Observable完成之后才发射下一个Observable的数据。
        Observable.concatArray(Observable.create((ObservableOnSubscribe<String>) emitter -> {
            // 查询离线采集表中是否已有该任务
            List<GhxmhcBridge26FinishQtwqgz> collectTaskInfos = collectTaskInfoDBService.queryByField("gbId", item.getGbId());
            // When a row with this gbId already exists, the first source never emits or completes.
            // concatArray then never subscribes to the second source, so no duplicate row is
            // inserted.
            if (collectTaskInfos.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
            } else {
                // 跳转至下一步
                emitter.onNext("observable1");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()),
                Observable.create((ObservableOnSubscribe<String>) emitter -> {
                    // 存离线采集表数据
                    item.setUpdateFlag(10);
                    long insert = collectTaskInfoDBService.insert(item);
                    Log.d("devlog", "新增采集=" + insert);
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(o -> {
            // Only the insert step's "observable2" closes the dialog and reports success. The
            // lookup step's "observable1" just passes through.
            if (TextUtils.equals(o, "observable2")) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "已添加至离线任务");
            }
        }, throwable -> {
            Log.d("devlog", "保存失败：" + throwable.getMessage());
            MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
            if (tipDialog != null && tipDialog.isShowing()) {
                tipDialog.dismiss();
            }
        }, () -> {

        });
    }

    /**
     * 获取当前位置
     */
    private void startLocation() {
        // On the first fix, updates stop and the location is cached in the static
        // DBCommon.nowlocation, where other screens also read it. In nearby mode the list then
        // reloads from page 1.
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
            public void doRefreshStake(MilestoneInfo milestone) {

            }
        }, 1000, false);
    }

    /**
     * 加载列表数据
     */
    private void loadData(boolean isRefresh) {
        // A null refreshLayout means the view is not bound, so nothing is requested.
        if (refreshLayout == null) return;
        JSONObject jsObj = new JSONObject();
        JSONObject jsObj2 = new JSONObject();
        try {
            // The request body has the form {pageNumber, pageSize, condition:{...}}, and each
            // filter adds a key to condition only when it is set. For example, checkStateStr
            // "已采集", auditStatusStr "市州退回" and keywords "桥" give condition {shFlag:1,
            // statusFilterArray:["市州未通过"], keyWords:"桥"}.
            jsObj.put("pageNumber", pageIndex);
            jsObj.put("pageSize", pageSize);

            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    jsObj2.put("shFlag", 1);
                } else {
                    if (StrUtil.equals("未采集", checkStateStr)) {
                        jsObj2.put("shFlag", 0);
                    }
                }
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray array = new JSONArray();
                // The two "退回" labels in the filter bar are sent as the matching "未通过" values.
                // Every other audit label is sent as written, inside a one-element array.
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    array.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    array.put("省局未通过");
                } else {
                    array.put(auditStatusStr);
                }
                jsObj2.put("statusFilterArray", array);
            }

            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray array = new JSONArray();
                array.put(reviewStateStr);
                jsObj2.put("reviewStatusFilterArray", array);
            }

            if (StrUtil.equals(type, "附近")) {
                // Without a cached location the call is stopped before any request. The refresh or
                // load-more is ended as failed, and a load-more also gives back its page number.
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
                // The device fix is wrapped in Gps, and its getWgLon and getWgLat values are sent,
                // together with a fixed appDistance of 0.5.
                Gps currentGps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                jsObj2.put("appLng", currentGps.getWgLon());
                jsObj2.put("appLat", currentGps.getWgLat());
                jsObj2.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                jsObj2.put("keyWords", keyWords);
            }
            jsObj.put("condition", jsObj2);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.<CustomApiResult<Object>>post(ServerInfo.SERVER_ghxmcollectbridge3_list)
                .upJson(jsObj.toString())//json方式提交
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        // Only a payload whose string form starts with "{" and has page.records
                        // counts as a result. Anything else falls through to the failure handling
                        // at the end of this method.
                        if (object.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(object);
                                if (jsonObject.has("page")) {
                                    JSONObject pageObject = jsonObject.getJSONObject("page");
                                    if (pageObject.has("records")) {
                                        JSONArray array = pageObject.getJSONArray("records");
                                        String toJson = array.toString();
                                        Gson gson = new Gson();
                                        List<GhxmhcBridge26FinishQtwqgz> dataList = gson.fromJson(toJson, new TypeToken<List<GhxmhcBridge26FinishQtwqgz>>() {
                                        }.getType());
                                        // A refresh replaces the list, while a load-more appends
                                        // the new page to the rows already shown.
                                        if (isRefresh) taskRvAdapter.clearAll();
                                        taskRvAdapter.addData(dataList);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            refreshLayout.finishLoadMore(200, true, dataList.size() < pageSize);
                                        }
                                        // The empty view is based on the adapter's total count, so
                                        // an empty extra page does not hide rows already loaded.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure ends the refresh or load-more as failed, like a
                                // network error, and a load-more returns its page number.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                e.printStackTrace();
                                Log.e("devlog", "查询列表失败=" + e.getMessage());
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
                        // After the parent callback runs, the refresh or load-more is ended as
                        // failed, a load-more's page number is restored, and the error message is
                        // shown.
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(GhxmcjQtNcglwqgzListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });
    }

    /**
     * Adapter for the list rows. It is an inner class because bindView uses the fragment's
     * getContext() for the status backgrounds.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26FinishQtwqgz> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26FinishQtwqgz> dataArray) {
            super(context, R.layout.item_ghxmcj_collect_task_item, dataArray);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26FinishQtwqgz item) {
            TextView ghxmcjTypeNameTxt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView ghxmcjRoadCodeTxt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView ghxmcjAreaNameTxt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView ghxmcjYhdStakeTxt = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView ghxmcjCheckStatusTxt = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView ghxmcjAuditStatusTxt = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView ghxmcjReviewStatusTxt = (TextView) holder.getView(R.id.ghxmcj_review_status);
            TextView ghxmcjXmlxTxt = (TextView) holder.getView(R.id.ghxmcj_xmlx_txt);
            ghxmcjXmlxTxt.setVisibility(View.VISIBLE);
            // Every row is labelled as a completed project, whatever the record holds.
            ghxmcjXmlxTxt.setText("项目类型：已完工");

            ghxmcjTypeNameTxt.setText(item.getProjectName() != null ? item.getProjectName() : "");
            ghxmcjRoadCodeTxt.setText("行政区划：" + (item.getXzqhdm() != null ? item.getXzqhdm() : ""));
            // City and county are joined with no separator, and a null part becomes an empty
            // string.
            ghxmcjAreaNameTxt.setText("行政区域：" + (item.getCity() != null ? item.getCity() : "") + (item.getCounty() != null ? item.getCounty() : ""));
            // 0：未采集，其余：已采集
            ghxmcjCheckStatusTxt.setText(item.getShFlag() == 0 ? "未采集" : "已采集");
            // shFlag 0 shows "未采集" on the red background, and any other value shows "已采集" on the
            // blue one, matching the click routing in initContent.
            ghxmcjCheckStatusTxt.setBackground(item.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            // The row view is wired to the base adapter's listeners each time it is bound, so
            // recycled views always carry the current item and position.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck complete) {
        // autoRefresh goes through the refresh listener, so the list reloads from page 1 with the
        // current filters.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        // A local update event triggers the same full reload from page 1.
        refreshLayout.autoRefresh();
    }
}
