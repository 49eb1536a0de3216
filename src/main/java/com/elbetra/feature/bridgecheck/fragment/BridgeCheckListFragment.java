/*
 * Shows a paged, filterable list of bridge check records fetched from the server, and lets the
 * user open one for collection or save it to the local database as an offline task. Filter values
 * and the page counters live in fields that are set by the title bar search, the select view and
 * the launch arguments. Each filter change calls autoRefresh, whose listener resets pageIndex to 1
 * and calls loadData. loadData builds the JSON request from those fields and, on success, replaces
 * or appends the adapter data and finishes the refresh or load-more state. addOfflineWork runs a
 * duplicate check and then an insert as two chained observables on io threads.
 */
package com.elbetra.feature.bridgecheck.fragment;

import android.content.Context;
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
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.BridgeDisasterCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.bridgecheck.view.BridgeCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class BridgeCheckListFragment extends BaseQMUIFragment {

    @BindView(R.id.bridge_collect_title_bar)
    CommonTitleBarView mTitleBarView;

    @BindView(R.id.bridge_collect_list_select_view)
    BridgeCheckListSelectView safetyListSelectView;
    @BindView(R.id.bridge_collect_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.bridge_collect_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.bridge_collect_list_refreshLayout)
    SmartRefreshLayout refreshLayout;


    private SafetyCollectTaskRvAdapter taskRvAdapter;

    /**
     * One-based page number sent with the next request; set to 1 on refresh, increased before each
     * load-more, and decreased again when a load-more request fails.
     */
    private int pageIndex = 1;
    /**
     * Also decides the end of the list: a load-more that returns fewer records than this (for
     * example 4 of 10) marks no more data.
     */
    private int pageSize = 10;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Starts at the "all" label, which loadData treats like an empty string, so no audit filter is
     * sent at first.
     */
    private String auditStatusStr = "全部";
    /**
     * Stays empty (no filter) unless the launch argument or the select view sets it.
     */
    private String checkStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    /**
     * Local table for offline tasks; addOfflineWork queries it by bdcId and inserts into it.
     */
    private DBService<BridgeDisasterCheck> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(BridgeDisasterCheck.class);
    /**
     * Holds the one loading dialog; each call to addOfflineWork dismisses the previous dialog
     * before creating a new one.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Stays null when the fragment is started without a "reviewStatus" argument, and is passed on
     * as null to setReviewOptions.
     */
    private Integer reviewStatus ;


    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_bridgecollect_list, null);
    }

    @Override
    public void onBackPressed() {
        // If the select view reports that it handled back, the fragment stays open; if the view is
        // not bound yet, normal back navigation runs.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");

            // 0 selects the unchecked label and 1 the checked label; any other value leaves the
            // check-state filter empty but still switches the select view to review mode.
            if (reviewStatus == 0) {
                checkStateStr = "未排查";
            } else if (reviewStatus == 1) {
                checkStateStr = "已排查";
            }
            safetyListSelectView.setReviewShow();
            safetyListSelectView.setCollectOrderGone();
        }

        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入桥梁名称或编码");
        mTitleBarView.setSearchListener(input -> {
            keyWords = input;
            // Goes through the refresh listener, so a new search always starts again at page 1.
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // pageIndex is increased before the request, so loadData asks for the next page.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // The refresh is posted with a delay, so it runs only after initContent has finished,
        // including the adapter creation below that the load callback uses.
        refreshLayout.autoRefresh(50);

        // Shown until the first successful load sets visibility from the item count.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        //点击空布局，刷新数据
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((itemData, itemView, position) -> {

            BridgeCheckCollectFragment.showBridgeCheckCollectFragment(this, itemData);
        });

        // A long press offers two actions: open the collection screen, or copy the record into the
        // local offline table.
        taskRvAdapter.setmOnItemLongClickListener((itemData, itemView, position) -> {

            mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
            mCommonOptDialog.setOption1("去采集", view -> {

                BridgeCheckCollectFragment.showBridgeCheckCollectFragment(BridgeCheckListFragment.this, itemData);
                mCommonOptDialog.dismiss();
            });

            mCommonOptDialog.setOption2("添加离线任务", view -> {
                //存入本地
                try {
                    addOfflineWork(itemData);

                } catch (Exception e) {
                    e.printStackTrace();
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败");
                }
                mCommonOptDialog.dismiss();
            });

            mCommonOptDialog.show();
        });

        mRvList.setAdapter(taskRvAdapter);
        //在RecyclerView的监听事件里隐藏键盘
        mRvList.setOnTouchListener(((v, event) -> {
            // Returns false so the RecyclerView still receives the event for scrolling and clicks,
            // and only hides the keyboard first.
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
        }));

        safetyListSelectView.setReviewOptions(reviewStatus);
        // Each handler stores its value and reloads from page 1; the null checks cover callbacks
        // that arrive after unbind has cleared the view fields.
        safetyListSelectView.setOnSelectItemClickListener(new BridgeCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String status) {
                auditStatusStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String review) {
                checkStateStr = review;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String recheck) {
                // 复查
            }

            @Override
            public void doOnRoadSelect(String safetyRoadId) {
                BridgeCheckListFragment.this.safetyRoadId = safetyRoadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String orderType) {
                BridgeCheckListFragment.this.orderType = orderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * 添加到离线任务
     */
    private void addOfflineWork(BridgeDisasterCheck task) {

        if (tipDialog != null && tipDialog.isShowing())
            tipDialog.dismiss();

        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // Emits a marker only when no local row has the same bdcId. On a duplicate it dismisses
        // the dialog and returns without emitting or completing, so concatArray never subscribes
        // to the insert observable.
        Observable<String> conditionObservable = Observable.create(e -> {

            List<BridgeDisasterCheck> tasks = collectTaskInfoDBService.queryByField("bdcId", task.getBdcId());
            if (tasks.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing())
                    tipDialog.dismiss();
                MyToastUtil.showShort(getContext(), "该任务已存在！");
                return;
            } else {
                e.onNext("observable1");
                e.onComplete();
            }
        });

        Observable<String> dataObservable = Observable.create(e -> {
            // 新增采集，状态为离线
            task.setUpdateFlag(10);
            // The returned row id is only logged.
            long id = collectTaskInfoDBService.insert(task);
            Log.d("tjl", "新增采集=" + id);
            e.onNext("observable2");
            e.onComplete();
        });

        // concatArray subscribes to the insert only after the check completes. The inner
        // subscribeOn(io) calls decide that both database steps run on io threads, and results are
        // delivered on the main thread.
        Observable.concatArray(
                conditionObservable.subscribeOn(Schedulers.io()),
                dataObservable.subscribeOn(Schedulers.io()))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {

                    // Only the insert's marker closes the dialog and confirms the save; the
                    // check's marker passes through with no effect.
                    if (TextUtils.equals(s, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing())
                            tipDialog.dismiss();
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");

                    }

                }, throwable -> {
                    // Errors from either the duplicate query or the insert arrive here.
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing())
                        tipDialog.dismiss();

                }, () -> {

                });
    }

    private void loadData(final boolean isRefresh) {
        // After unbind this field is null, so a late refresh or load-more call sends no request.
        if (refreshLayout == null) return;

        JSONObject requestInfo = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            requestInfo.put("pageNumber", pageIndex);
            requestInfo.put("pageSize", pageSize);

            // Condition keys are added only for non-empty, non-"all" values. For example, audit
            // "all", empty keywords and road id "12" produce condition {"rId":"12"}.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                condition.put("checkState", checkStateStr);
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                condition.put("auditState", auditStatusStr);
            }
            if (!TextUtils.isEmpty(safetyRoadId)) {
                condition.put("rId", safetyRoadId);
            }
            // Only the two sort labels map to a server order type; any other value sends none.
            if (TextUtils.equals("按距离最近排序", orderType)) {
                condition.put("orderType", "距离");
            } else if (TextUtils.equals("按采集时间最近排序", orderType)) {
                condition.put("orderType", "采集时间");
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("searchKey", keyWords);
            }
            requestInfo.put("condition", condition);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_bridgeDisasterCheck_list)
                .upJson(requestInfo.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object message) {
                        // Only a JSON object payload is parsed; any other payload leaves the list
                        // unchanged and finishes the refresh state as failed below.
                        if (message.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(message);
                                // Without "page" or "records" nothing is added and the refresh or
                                // load-more is finished as failed below.
                                if (jsonObject.has("page")) {
                                    JSONObject jsonResult = jsonObject.getJSONObject("page");
                                    if (jsonResult.has("records")) {
                                        String jsonStr = jsonResult.getJSONArray("records").toString();
                                        // Gson maps the records array straight onto
                                        // BridgeDisasterCheck objects.
                                        List<BridgeDisasterCheck> list = new Gson().fromJson(jsonStr, new TypeToken<List<BridgeDisasterCheck>>() {
                                        }.getType());

                                        // A refresh clears the list first so page 1 replaces it; a
                                        // load-more appends to it.
                                        if (isRefresh) taskRvAdapter.clearAll();
                                        taskRvAdapter.addData(list);
                                        if (isRefresh) {
                                            // Finishes after 200 ms as successful with
                                            // no-more-data false, which lets load-more work again
                                            // after an earlier end of list.
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // With pageSize 10, a page of 4 records passes true,
                                            // and the footer then stops offering further
                                            // load-more.
                                            refreshLayout.finishLoadMore(200, true, list.size() < pageSize);
                                        }
                                        // Uses the total count after adding, so an empty load-more
                                        // page keeps the earlier rows visible.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }

                                }

                            } catch (Exception e) {
                                // A parse failure finishes the current action as failed; on this
                                // path pageIndex keeps its increased value.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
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
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            // Undoes the increase from the load-more listener. For example, if
                            // page 3 fails, pageIndex returns to 2, so the next load-more asks for
                            // page 3 again.
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                        MyToastUtil.showShort(BridgeCheckListFragment.this.getContext(), "请求失败：" + e.getMessage());
                    }
                }) {
                });

    }

    /**
     * Inner adapter tied to the enclosing fragment; each bound row shows one BridgeDisasterCheck
     * and forwards clicks to the listeners set in initContent.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<BridgeDisasterCheck> {

        public SafetyCollectTaskRvAdapter(Context mContext, List<BridgeDisasterCheck> mData) {
            super(mContext, R.layout.item_bridge_collect_task_item, mData);
        }

        @Override
        public void bindView(CommViewHolder holder, BridgeDisasterCheck item) {

            TextView collectName = (TextView) holder.getView(R.id.bridge_name_txt);
            TextView collectCode = (TextView) holder.getView(R.id.bridge_code_txt);
            TextView areaName = (TextView) holder.getView(R.id.bridge_area_name_txt);
            TextView location = (TextView) holder.getView(R.id.bridge_yhd_name_txt);
            TextView checkStae = (TextView) holder.getView(R.id.bridge_check_status);
            TextView auditState = (TextView) holder.getView(R.id.bridge_audit_status);


            collectName.setText("桥梁名称:" + item.getbName());
            collectCode.setText("桥梁编码:" + item.getbCode());
            areaName.setText("行政区域:" + item.getLocationDesc());
            location.setText("隐患点:" + item.getYhdName());
            checkStae.setText(item.getCheckState());
            // StrUtil.isEmpty is true for null or "", so the audit label is hidden when there is
            // no audit state.
            auditState.setVisibility(StrUtil.isEmpty(item.getAuditState()) ? View.GONE : View.VISIBLE);
            auditState.setText(item.getAuditState());

            // The listeners are attached again on every bind, with the item and position that are
            // current at that moment.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }

    //显示桥梁排查采集表列表，传入排查状态
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQmuiFragment, Integer reviewStatus) {

        Bundle mBundle = new Bundle();
        // putInt unboxes reviewStatus, so callers must pass a non-null value or a
        // NullPointerException is thrown.
        mBundle.putInt("reviewStatus", reviewStatus);

        BridgeCheckListFragment sceneryPlacesCollectFragment = new BridgeCheckListFragment();
        sceneryPlacesCollectFragment.setArguments(mBundle);
        baseQmuiFragment.startFragment(sceneryPlacesCollectFragment);
    }

    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {

        // Any UpdateBridgeCheck event reloads the list from page 1 through the refresh listener.
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent localEvent){
        // A local update event triggers the same reload from page 1.
        refreshLayout.autoRefresh();
    }
}
