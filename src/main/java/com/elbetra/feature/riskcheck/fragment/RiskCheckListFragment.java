/*
 * Shows a paged, filterable list of road risk check records fetched from the server, and lets the
 * user open a record, store it in the local database as offline work, or add or remove it from
 * review. Filter values live in fields set by the search box and the select view callbacks, and
 * each change triggers autoRefresh. The refresh and load-more listeners reset or advance pageIndex
 * and call loadData, which builds the JSON condition from those fields and fills the adapter. When
 * type is "附近", loadData needs the location that startLocation stores in DBCommon.nowlocation, and
 * the location callback itself reloads the list. The update event handlers also trigger a refresh.
 */
package com.elbetra.feature.riskcheck.fragment;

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
import com.xuexiang.xhttp2.request.PostRequest;
import com.xuexiang.xormlite.ZonwiteamDbDataBaseRepository;
import com.xuexiang.xormlite.db.DBService;
import com.xuexiang.xutil.data.ACache;
import com.xuexiang.xutil.net.JsonUtil;
import com.elbetra.base.adapter.BaseRvAdapter;
import com.elbetra.base.adapter.CommViewHolder;
import com.elbetra.base.entity.DetailUser;
import com.elbetra.base.entity.Gps;
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
import com.elbetra.base.http.subscriber.callback.TipRequestCallBack;
import com.elbetra.base.http.subscriber.result.CustomApiResult;
import com.elbetra.base.service.MilestoneInfo;
import com.elbetra.base.view.CommonOptionsDialog;
import com.elbetra.base.view.CommonTitleBarView;
import com.elbetra.base.view.ListEmptyView;
import com.elbetra.baseplus.BaseQMUIFragment;
import com.elbetra.config.DBCommon;
import com.elbetra.config.ServerInfo;
import com.elbetra.feature.bridgecheck.entity.UpdateBridgeCheck;
import com.elbetra.feature.bridgecheck.entity.UpdateYhxcLocalEvent;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 道路风险隐患排查列表
 */
public class RiskCheckListFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;

    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Page number sent as pageNumber, starting at 1. Refresh resets it to 1, load-more increments
     * it before loading, and every failed load-more decrements it again so the same page is asked
     * for next time.
     */
    private int pageIndex = 1;
    /**
     * Page length sent as pageSize; a load-more page shorter than this tells the refresh layout
     * there is no more data.
     */
    private int pageSize = 10;
    /**
     * Category from the arguments. "附近" switches loadData to a distance filter around the stored
     * location, any other value is sent as the type condition, and the adapter uses it to pick the
     * name shown after the road code.
     */
    private String type;
    private CommonOptionsDialog mCommonOptDialog;
    /**
     * Set only when the arguments carry reviewStatus: 0 presets the check filter to 未排查, 1 to 已排查,
     * and the value is also handed to the select view's review options.
     */
    private Integer reviewStatus;
    /**
     * Audit status label; empty or "全部" means no status filter is sent.
     */
    private String auditStatusStr = "全部";
    /**
     * Check state label, mapped in loadData to checkStatus 是 or 否; empty or "全部" sends nothing.
     */
    private String checkStateStr = "";
    /**
     * Review state label, sent as a one-element reviewStatusFilterArray unless empty or "全部".
     */
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    /**
     * Search text from the title bar, sent as keyWords only when non-empty.
     */
    private String keyWords = "";

    /**
     * One loading dialog shared by updateReviewStatus and addOfflineWork; each dismisses any
     * showing dialog before creating its own, so only the latest operation's dialog stays open.
     */
    private QMUITipDialog tipDialog = null;
    /**
     * Local table of risk check records; addOfflineWork looks up riskId here to detect a duplicate
     * and inserts new offline records into it.
     */
    private DBService<GljRoadRiskCheck> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(GljRoadRiskCheck.class);

    /**
     * Opens this list on top of currentFragment with the review status and type as arguments.
     * putInt takes an int, so reviewStatus is unboxed and must not be null.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment currentFragment, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        RiskCheckListFragment startFragment = new RiskCheckListFragment();
        startFragment.setArguments(bundle);
        currentFragment.startFragment(startFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    /**
     * Back first goes to the select view; the fragment itself only goes back when back() returns
     * false or the view is not bound.
     */
    @Override
    public void onBackPressed() {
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
        // A reviewStatus argument puts the screen in review mode: the check filter is preset and
        // the select view shows the review and check-again selectors and hides the collect order
        // one.
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            reviewStatus = getArguments().getInt("reviewStatus");
            // For example reviewStatus 1 presets checkStateStr to 已排查, which loadData sends as
            // checkStatus 是; values other than 0 and 1 leave the preset empty.
            if (reviewStatus == 0) {
                checkStateStr = "未排查";
            } else if (reviewStatus == 1) {
                checkStateStr = "已排查";
            }
            safetyListSelectView.setReviewShow();
            safetyListSelectView.setCheckAgainShow();
            safetyListSelectView.setCollectOrderGone();
        }
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }

        mTitleBarView.setBackClickListener(v -> onBackPressed());
        //搜索
        mTitleBarView.setSearch("请输入关键字搜索");
        // A search stores the new keyword and reloads from page 1, because autoRefresh fires the
        // refresh listener set below.
        mTitleBarView.setSearchListener(pKeyWord -> {
            keyWords = pKeyWord;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        // Location is requested before the first load. In nearby mode, if no location is stored
        // yet, the first refresh ends as failed with a toast, and the list loads once doLocation
        // receives a fix.
        startLocation();
        //初始化列表
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Refresh always restarts at page 1 and replaces the list contents.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // Load-more advances the page before loading; loadData steps it back when the load fails.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageIndex++;
            loadData(false);
        });
        // This delayed autoRefresh runs the refresh listener above, so it performs the first page
        // load.
        refreshLayout.autoRefresh(50);

        // The empty view starts visible, is shown or hidden after each successful load, and
        // tapping it retries with a refresh.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; a tap and a long press both open the same options
        // dialog.
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((itemData, itemView, index) -> itemClick(itemData));
        taskRvAdapter.setmOnItemLongClickListener((itemData, itemView, index) -> itemClick(itemData));
        mRvList.setAdapter(taskRvAdapter);
        // Down, move and up touches on the list hide the keyboard; returning false leaves
        // scrolling and item clicks to the RecyclerView.
        mRvList.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
                if (mTitleBarView != null) {
                    hideSoftInput(mTitleBarView.getmEditSearch());
                }
            }
            return false;
        });

        safetyListSelectView.setReviewOptions(reviewStatus);
        // Each selector callback stores its new value and triggers a refresh, so the filter
        // applies from page 1 instead of being mixed into pages already loaded.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String pAuditStatusStr) {
                auditStatusStr = pAuditStatusStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String pCjztStr) {
            }

            @Override
            public void doOnReviewSelect(String pCheckState) {
                checkStateStr = pCheckState;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String pReviewStateStr) {
                reviewStateStr = pReviewStateStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String pSafetyRoadId) {
                safetyRoadId = pSafetyRoadId;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String pOrderType) {
                orderType = pOrderType;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * Builds the options dialog for one record: open the collect screen, or add it as offline
     * work. Users whose cached detailUser reports getIsSzOrSj true also get a third option: add to
     * review when the record has no review status, or remove it when the status is 待复核. Any other
     * review status gets no third option.
     */
    private void itemClick(GljRoadRiskCheck itemData) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", view -> {
            RiskCheckCollectFragment.showBridgeCheckCollectFragment(RiskCheckListFragment.this, itemData, type);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", view -> {
            try {
                addOfflineWork(itemData);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });
        // The second argument is the object returned when nothing is cached under detailUser, so
        // the check below still has a user to read.
        DetailUser user = ACache.get("UserInfo").getSerializable("detailUser", new DetailUser());
        if (user.getIsSzOrSj()) {
            if (StrUtil.isEmpty(itemData.getReviewStatus())) {
                mCommonOptDialog.setOption3("添加复核任务", view -> {
                    try {
                        updateReviewStatus("待复核", itemData);
                    } catch (Exception e) {
                        e.printStackTrace();
                        MyToastUtil.showShort(getContext(), "添加到复核任务失败");
                    }
                    mCommonOptDialog.dismiss();
                });
            } else {
                if (StrUtil.equals(itemData.getReviewStatus(), "待复核")) {
                    mCommonOptDialog.setOption3("移除复核任务", view -> {
                        try {
                            updateReviewStatus("", itemData);
                        } catch (Exception e) {
                            e.printStackTrace();
                            MyToastUtil.showShort(getContext(), "操作失败");
                        }
                        mCommonOptDialog.dismiss();
                    });
                }
            }
        }
        mCommonOptDialog.show();
    }

    /**
     * Posts riskId and the new reviewStatus under a loading dialog: 待复核 adds the record to review
     * and an empty string removes it. On success it shows a toast and refreshes, so the row label
     * and the next dialog's third option reflect the change. On failure it shows the error
     * message.
     */
    private void updateReviewStatus(String pReviewStatus, GljRoadRiskCheck itemData) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在操作...")
                .create();
        tipDialog.show();
        // A JSONException while filling the body is only printed, and the request is still sent
        // with whatever fields were set.
        JSONObject obj = new JSONObject();
        try {
            obj.put("riskId", itemData.getRiskId());
            obj.put("reviewStatus", pReviewStatus);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_updateReviewStatus).upJson(obj.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object response) {
                        // Dismisses only the dialog held in the field at reply time, which may
                        // already belong to a newer operation.
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "操作成功");
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "请求失败：" + e.getMessage());
                    }
                });
    }

    /**
     * Stores a record in the local table as offline work unless a row with the same riskId already
     * exists. concatArray subscribes to the second observable only after the first completes. The
     * first completes only when no match is found, so for a duplicate it shows 该任务已存在 and the
     * insert never runs.
     */
    private void addOfflineWork(GljRoadRiskCheck itemData) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        Observable.concatArray(
                Observable.create(emitter -> {
                    // The duplicate lookup and the insert both run on the io scheduler, off the
                    // main thread.
                    List<GljRoadRiskCheck> findList = collectTaskInfoDBService.queryByField("riskId", itemData.getRiskId());
                    if (findList.size() > 0) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "该任务已存在！");
                    } else {
                        emitter.onNext("observable1");
                        emitter.onComplete();
                    }
                }).subscribeOn(Schedulers.io()),
                Observable.create(emitter -> {
                    // Sets updateFlag to 10 on the same item object that the adapter holds, then
                    // inserts it; the insert result is only logged.
                    itemData.setUpdateFlag(10);
                    long result = collectTaskInfoDBService.insert(itemData);
                    Log.d("tjl", "新增采集=" + result);
                    emitter.onNext("observable2");
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
        ).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        o -> {
                            // Only the second observable's value confirms success, because the
                            // first emission only signals that no duplicate was found.
                            if (TextUtils.equals((String) o, "observable2")) {
                                if (tipDialog != null && tipDialog.isShowing()) {
                                    tipDialog.dismiss();
                                }
                                MyToastUtil.showShort(getContext(), "已添加至离线任务");
                            }
                        },
                        throwable -> {
                            Log.d("tjl", "保存失败：" + throwable.getMessage());
                            MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                            if (tipDialog != null && tipDialog.isShowing()) {
                                tipDialog.dismiss();
                            }
                        },
                        () -> {
                        }
                );
    }

    /**
     * Requests one fix. The listener stops updates on its first result, stores it in the shared
     * DBCommon.nowlocation that loadData reads, and reloads the list only in nearby mode;
     * doRefreshStake is left empty.
     */
    private void startLocation() {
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
            public void doRefreshStake(MilestoneInfo info) {
            }

        }, 1000, false);
    }

    /**
     * Builds the body {pageNumber, pageSize, condition} from the filter fields and posts it.
     * isRefresh decides whether results replace or append to the list and which finish call ends
     * the spinner. Every early exit and every failure finishes as unsuccessful and, for load-more,
     * undoes the pageIndex increment.
     */
    private void loadData(boolean isRefresh) {
        // Stops once the views are unbound, since the callbacks below use refreshLayout and the
        // adapter.
        if (refreshLayout == null) {
            return;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);

            // For example checkStateStr 未排查 becomes condition.checkStatus 否; empty or "全部" adds
            // nothing.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已排查", checkStateStr)) {
                    condition.put("checkStatus", "是");
                } else if (StrUtil.equals("未排查", checkStateStr)) {
                    condition.put("checkStatus", "否");
                }
            }
            // The two return labels map to the server's failed values, so 市州退回 is sent as [市州未通过]
            // and 省局退回 as [省局未通过]. Any other label is sent unchanged as a one-element array.
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray statusFilterJA = new JSONArray();
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    statusFilterJA.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    statusFilterJA.put("省局未通过");
                } else {
                    statusFilterJA.put(auditStatusStr);
                }
                condition.put("statusFilterArray", statusFilterJA);
            }
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray reviewFilterJA = new JSONArray();
                reviewFilterJA.put(reviewStateStr);
                condition.put("reviewStatusFilterArray", reviewFilterJA);
            }
            // Nearby mode cannot run without a stored location; in that case the load ends before
            // any request is made.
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
                // Nearby mode sends the getWgLon and getWgLat values of a Gps built from the
                // stored fix, with a fixed appDistance of 0.5, and sends no type.
                Gps location = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLng", location.getWgLon());
                condition.put("appLat", location.getWgLat());
                condition.put("appDistance", 0.5);
            }else {
                // Every mode other than "附近" filters by the category passed in the arguments.
                condition.put("type", type);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }
            jsonObject.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_list).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        // Only a JSON object reply is read, and records are taken from
                        // page.records; a reply without them leaves the list unchanged and ends
                        // the refresh or load-more as failed.
                        if (data.toString().startsWith("{")) {
                            try {
                                JSONObject dataObj = JsonUtil.toJSONObject(data);
                                if (dataObj.has("page")) {
                                    dataObj = dataObj.getJSONObject("page");
                                    if (dataObj.has("records")) {
                                        String recordString = dataObj.getJSONArray("records").toString();
                                        Gson gson = new Gson();
                                        List<GljRoadRiskCheck> items = gson.fromJson(recordString, new TypeToken<List<GljRoadRiskCheck>>() {
                                        }.getType());
                                        // Refresh clears the list before adding so page 1 replaces
                                        // the list; load-more appends to it.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(items);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // A short page ends paging: for example 7 items with
                                            // pageSize 10 passes true as the no-more-data flag, so
                                            // the layout stops offering load-more.
                                            refreshLayout.finishLoadMore(200, true, items.size() < pageSize);
                                        }
                                        // The empty view follows the adapter's total count after
                                        // the merge, not the size of this page.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parse error counts as a failed load: the spinner ends and a
                                // load-more's page increment is undone.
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
                        // Network or API errors end the load the same way as a bad reply, and also
                        // show a toast with the message.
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
     * Reloads page 1 through the refresh listener when this update event is delivered.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Same reload for the other update event.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }


    /**
     * Binds one record per row. Row text uses the outer fragment's type, and clicks go to the
     * listeners set in initContent.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GljRoadRiskCheck> {

        public SafetyCollectTaskRvAdapter(Context context, List<GljRoadRiskCheck> datas) {
            super(context, R.layout.item_risk_collect_task_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GljRoadRiskCheck itemData) {
            TextView riskTypeNameTxt = holder.getView(R.id.risk__type_name_txt);
            TextView roadCodeTxt = holder.getView(R.id.risk_road_code_txt);
            TextView areaNameTxt = holder.getView(R.id.risk_area_name_txt);
            TextView stakeTxt = holder.getView(R.id.risk_yhd_stake_txt);
            TextView checkStatusTxt = holder.getView(R.id.risk_check_status);
            TextView auditStatus = holder.getView(R.id.risk_audit_status);
            TextView reviewStatus = holder.getView(R.id.risk_review_status);
            riskTypeNameTxt.setText("类型:" + itemData.getType());
            String typeName = "";
            // For 灾害风险路段 and 山洪淹没区 the road name is appended only when present. For 桥梁, 隧道 and
            // 防洪标识 the record name is appended, and other types append nothing. For example type
            // 桥梁, road code G1 and name X give 路线:G1(X).
            switch (type) {
                case "灾害风险路段":
                case "山洪淹没区":
                    if (itemData.getRoadName() != null) {
                        typeName = "(" + itemData.getRoadName() + ")";
                    }
                    break;
                case "桥梁":
                case "隧道":
                case "防洪标识":
                    typeName = "(" + itemData.getName() + ")";
                    break;
            }
            roadCodeTxt.setText("路线:" + itemData.getRoadCode() + typeName);
            areaNameTxt.setText("行政区域:" + itemData.getLocationDesc());
            // Records whose own type contains one of these three names read the second pair of
            // stake fields, and all others read the first pair. An end stake turns the text into a
            // start~end range.
            if (StrUtil.containsAny(itemData.getType(), "防洪排水设施", "检查步道路", "防洪标识")) {
                if (itemData.getEndStake1() != null) {
                    stakeTxt.setText("桩号:" + itemData.getStartStake1() + "~" + itemData.getEndStake1());
                } else {
                    stakeTxt.setText("桩号:" + itemData.getStartStake1());
                }
            } else {
                if (itemData.getEndStake() != null) {
                    stakeTxt.setText("桩号:" + itemData.getStartStake() + "~" + itemData.getEndStake());
                } else {
                    stakeTxt.setText("桩号:" + itemData.getStartStake());
                }
            }
            // Only a checkStatus of 否 shows 未排查 on the red background; any other value, including
            // null, shows 已排查 on the blue one.
            checkStatusTxt.setText(StrUtil.equalsAny("否", itemData.getCheckStatus())?"未排查":"已排查");
            checkStatusTxt.setBackground(StrUtil.equalsAny("否", itemData.getCheckStatus())?getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red):getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            // Audit and review labels are hidden when empty, so a recycled row never keeps the
            // previous record's label visible.
            auditStatus.setVisibility(StrUtil.isEmpty(itemData.getStatus())?View.GONE:View.VISIBLE);
            auditStatus.setText(itemData.getStatus());
            reviewStatus.setVisibility(StrUtil.isEmpty(itemData.getReviewStatus())?View.GONE:View.VISIBLE);
            reviewStatus.setText(itemData.getReviewStatus());
            // Each bind registers this row's view and position with the base adapter's click and
            // long-click handling, passing the current record.
            setOnItemClick(itemData, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(itemData, holder.getConvertView(), holder.getIndex());
        }
    }
}
