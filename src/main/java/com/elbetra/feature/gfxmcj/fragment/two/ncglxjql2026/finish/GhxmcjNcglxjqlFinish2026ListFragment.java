/*
 * Shows a paged, filterable list of finish-stage collection records fetched from the server, and
 * lets the user open a record for collection or save a copy to a local database as an offline
 * task. Filters from the title-bar search and the select view are kept in fields, and each change
 * calls autoRefresh on the refresh layout. The layout's refresh listener resets pageIndex to 1
 * before calling loadData, while its load-more listener increments pageIndex first. loadData turns
 * the fields into a JSON request, and its callback either replaces or appends adapter rows, or
 * rolls pageIndex back on failure. Tapping a row with shFlag 0 offers collecting or saving
 * offline, and collecting first looks in the local table for a row with the same gbId.
 */
package com.elbetra.feature.gfxmcj.fragment.two.ncglxjql2026.finish;

import android.content.Context;
import android.content.res.Resources;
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
import com.xuexiang.xhttp2.request.PostRequest;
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglxjqlFinish2026;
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

public class GhxmcjNcglxjqlFinish2026ListFragment extends BaseQMUIFragment {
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
     * Stays null when the fragment is created without the reviewStatus argument; it is read only
     * in initContent.
     */
    private Integer reviewStatus;//0待采集,1已采集,
    /**
     * Only the value "附近" changes behavior: loadData then needs DBCommon.nowlocation and adds a
     * location condition, and startLocation reloads after a fix.
     */
    private String type;//附近

    /**
     * 1-based page number sent as pageNumber; reset to 1 on refresh, incremented before each
     * load-more and decremented again when that load fails, so a retry asks for the same page.
     */
    private int pageIndex = 1;
    /**
     * Also the end-of-list threshold: a load-more page with fewer records than this marks no more
     * data.
     */
    private int pageSize = 10;
    /**
     * Both empty and "全部" mean that no statusFilterArray condition is sent.
     */
    private String auditStatusStr = "全部";
    /**
     * Sent as shFlag: "已采集" maps to 1, "未采集" to 0, and any other value sends no shFlag.
     */
    private String checkStateStr = "";//0未采集，1已采集
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    /**
     * Recreated on each itemClick; the option handlers dismiss whichever dialog this field holds
     * at that moment.
     */
    private CommonOptionsDialog mCommonOptDialog;
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Holds the latest continue/redo dialog so that its sure handler can dismiss it.
     */
    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog = null;
    /**
     * Created in the constructor and used by addOfflineWork for both the duplicate check and the
     * insert.
     */
    private DBService<GhxmhcNcglxjqlFinish2026> collectTaskInfoDBService;


    /**
     * Precondition: reviewStatus must be non-null, because putInt unboxes it and a null throws
     * NullPointerException before the fragment is started.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment pluser, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjNcglxjqlFinish2026ListFragment fragment = new GhxmcjNcglxjqlFinish2026ListFragment();
        fragment.setArguments(bundle);
        pluser.startFragment(fragment);
    }

    /**
     * Resolves the database service at construction, before any views exist, so addOfflineWork can
     * use it from any row.
     */
    public GhxmcjNcglxjqlFinish2026ListFragment() {
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // The select view gets the back press first; the fragment itself goes back only when that
        // view is null or back() returns false.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // With reviewStatus present, e.g. 1, checkStateStr starts as "已采集", so the first load
        // already sends shFlag 1, and the order and status buttons give way to the
        // collection-state button.
        if (getArguments() != null) {
            if (getArguments().containsKey("reviewStatus")) {
                this.reviewStatus = getArguments().getInt("reviewStatus");
                if (reviewStatus == 0) {
                    checkStateStr = "未采集";
                } else if (reviewStatus == 1) {
                    checkStateStr = "已采集";
                }
                safetyListSelectView.setCollectOrderGone();
                safetyListSelectView.setCollectStatusGone();//待采集 采集完成 进入的采集列表 都隐藏全部按钮 单独显示采集按钮
                safetyListSelectView.setCjztShow();
            }
            if (getArguments().containsKey("type")) {
                this.type = getArguments().getString("type");
            }
        }

        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入关键字搜索");
        // Submitting a search replaces keyWords, where an empty string drops the condition, and
        // starts a refresh after 50 ms that goes through the refresh listener below.
        mTitleBarView.setSearchListener(s -> {
            keyWords = s;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });

        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // Every filter change ends up here: pageIndex returns to 1, and loadData(true) clears the
        // adapter once a good response arrives.
        refreshLayout.setOnRefreshListener(refreshLayout4 -> {
            pageIndex = 1;
            loadData(true);
        });

        // pageIndex is raised before the request, and loadData undoes the raise on every failure
        // path.
        refreshLayout.setOnLoadMoreListener(refreshLayout1 -> {
            pageIndex++;
            loadData(false);
        });
        // Initial load; the empty view stays visible until a successful response brings rows.
        refreshLayout.autoRefresh(50);
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Rows with shFlag 0 get the options dialog; any other value opens the collect screen
        // directly, skipping the local-task check.
        taskRvAdapter.setOnItemClickListener((item, view, i) -> {
            //点击采集点  进入采集
            if (item.getShFlag() == 0) {
                itemClick(item);
            } else {
                GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, item);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((item, view, i) -> {
        });
        mRvList.setAdapter(taskRvAdapter);
        // Returning false leaves the event unconsumed, so the list still scrolls while any touch
        // hides the keyboard.
        mRvList.setOnTouchListener(((v, event) -> {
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
        }));

        // reviewStatus may be null here when the argument was absent.
        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each callback stores its selection in the matching filter field and triggers a refresh;
        // doOnReviewSelect and doOnCjztType both write checkStateStr, so whichever fires last
        // wins.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String selectStr) {
                auditStatusStr = selectStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String reviewState) {
                checkStateStr = reviewState;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String s) {
                reviewStateStr = s;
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
            public void doOnOrderType(String orderStr) {
                orderType = orderStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String selectStr) {//采集状态 已采集 未采集
                checkStateStr = selectStr;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    //检查本地是否已有该采集点的任务
    private void startCheck(GhxmhcNcglxjqlFinish2026 item) {
        try {
            DBService<GhxmhcNcglxjqlFinish2026> dbService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglxjqlFinish2026.class);
            List<GhxmhcNcglxjqlFinish2026> temp = dbService.queryAllData();
            // Filtering in memory loads the whole table first; StrUtil.equals treats two null
            // gbIds as equal, so an item without gbId matches any stored row without one.
            List<GhxmhcNcglxjqlFinish2026> taskItemList = temp.stream().filter(task -> StrUtil.equals(item.getGbId(), task.getGbId())).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(taskItemList)) {
                continueCheck(item);
            } else {
                GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, item);
            }
        } catch (Exception e) {
            GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, item);
        }
    }

    /**
     * Sure dismisses the dialog and opens the collect screen with the two-argument call; cancel
     * calls the overload with false as the third argument.
     */
    private void continueCheck(GhxmhcNcglxjqlFinish2026 item) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, item);
                })
                .setOnCancleClickListener(v -> {
                    GhxmcjNcglxjqlFinish2026CollectFragment.showGhxmcjCollectFragment(this, item,false);
                });
        sureCancelDialog.show();
    }

    /**
     * Option 1 leads to startCheck and option 2 saves the item locally; both dismiss the dialog
     * after their action, and an exception while setting up the save becomes a toast.
     */
    private void itemClick(GhxmhcNcglxjqlFinish2026 item) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            startCheck(item);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", v -> {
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
     * A loading dialog that is still showing is dismissed first, because tipDialog is about to be
     * replaced.
     */
    private void addOfflineWork(GhxmhcNcglxjqlFinish2026 item) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();

        // Duplicate check by gbId: when a row exists this emits nothing and never completes, so
        // concatArray never subscribes to observable2 and no insert happens.
        Observable<String> observable1 = Observable.create((ObservableEmitter<String> emitter) -> {
            //判断任务在表中是否存在, 存在的话就停止保存任务
            List<GhxmhcNcglxjqlFinish2026> queryResult = collectTaskInfoDBService.queryByField("gbId", item.getGbId());
            if (queryResult.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
            } else {
                emitter.onNext("observable1");
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io());

        // Runs only after observable1 completes; the item is stored with updateFlag set to 10, and
        // the value returned by insert is only logged.
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> emitter) -> {
            item.setUpdateFlag(10);
            long insertResult = collectTaskInfoDBService.insert(item);
            Log.d("tjl", "新增采集=" + insertResult);
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        // Each inner observable has its own subscribeOn(io), so the database work runs on an io
        // thread while results arrive on the main thread; only the "observable2" value means the
        // insert finished, which closes the dialog with a success toast.
        Observable.concatArray(observable1, observable2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    if (TextUtils.equals(data, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, error -> {
                    Log.d("tjl", "保存失败：" + error.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + error.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });
    }

    /**
     * Asks for a single fix: the listener stops updates on its first location, stores it in the
     * shared DBCommon.nowlocation that loadData reads, and reloads the first page in nearby mode.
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
            public void doRefreshStake(MilestoneInfo milestoneInfo) {
            }
        }, 1000, false);
    }

    /**
     * isAutoRefresh true is a first-page refresh that replaces rows, and false is a load-more that
     * appends; nothing runs while refreshLayout is not bound.
     */
    private void loadData(boolean isAutoRefresh) {
        if (refreshLayout == null) {
            return;
        }

        // Request body shape is {pageNumber, pageSize, condition}; for page 2 with "未采集" and
        // keyword "abc" it is
        // {"pageNumber":2,"pageSize":10,"condition":{"shFlag":0,"keyWords":"abc"}}.
        JSONObject jsonObject = new JSONObject();
        JSONObject conditonJson = new JSONObject();
        try {
            jsonObject.put("pageNumber", pageIndex);
            jsonObject.put("pageSize", pageSize);

            if (!TextUtils.isEmpty(checkStateStr)) {
                if (!TextUtils.equals("全部", checkStateStr)) {
                    if (StrUtil.equals("已采集", checkStateStr)) { //接口返回字段差异，需要转换
                        conditonJson.put("shFlag", 1);
                    } else if (StrUtil.equals("未采集", checkStateStr)) {
                        conditonJson.put("shFlag", 0);
                    }
                }
            }

            // The status labels 市州退回 and 省局退回 are renamed to the server's 未通过 values, e.g. "省局退回"
            // is sent as ["省局未通过"]; any other label is sent unchanged as a one-element array.
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray jsonArray = new JSONArray();
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    jsonArray.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    jsonArray.put("省局未通过");
                } else {
                    jsonArray.put(auditStatusStr);
                }
                conditonJson.put("statusFilterArray", jsonArray);
            }

            // Sent as a one-element array whenever the value is neither empty nor "全部".
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray jsonArray = new JSONArray();
                jsonArray.put(reviewStateStr);
                conditonJson.put("reviewStatusFilterArray", jsonArray);
            }

            if (StrUtil.equals(type, "附近")) {//附近
                // Without a stored location no request is sent; the refresh or load-more is
                // finished as failed, and for load-more pageIndex is rolled back.
                if (DBCommon.nowlocation == null) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isAutoRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                } else {
                    // The stored latitude and longitude pass through Gps, and its WG longitude and
                    // latitude are what get sent.
                    Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                    conditonJson.put("appLng", gps.getWgLon());
                    conditonJson.put("appLat", gps.getWgLat());
                    conditonJson.put("appDistance", 0.5);//附近范围
                }
            }
            if (!TextUtils.isEmpty(keyWords)) {
                conditonJson.put("keyWords", keyWords);
            }

            jsonObject.put("condition", conditonJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        XHttp.post(ServerInfo.SERVER_NcglxjqlFinish26_list).upJson(jsonObject.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object params) {
                        // Only an object response that holds page.records counts as success; any
                        // other shape falls through to the failure handling at the end.
                        if (params.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObj = JsonUtil.toJSONObject(params);
                                if (jsonObj.has("page")) {
                                    JSONObject pages = jsonObj.getJSONObject("page");
                                    if (pages.has("records")) {
                                        JSONArray arr = pages.getJSONArray("records");
                                        String temp = arr.toString();
                                        List<GhxmhcNcglxjqlFinish2026> itemList = new Gson().fromJson(temp, new TypeToken<List<GhxmhcNcglxjqlFinish2026>>() {
                                        }.getType());
                                        // On refresh the old rows are cleared only after a good
                                        // response, so a failed refresh keeps the previous list.
                                        if (isAutoRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(itemList);
                                        if (isAutoRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // noMoreData is true when the page is short: 7 records
                                            // with pageSize 10 stops further load-more, while a
                                            // full page of 10 leaves it on.
                                            refreshLayout.finishLoadMore(200, true, itemList.size() < pageSize);
                                        }
                                        // The empty view follows the adapter's total count, not
                                        // the size of the page just received.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parsing error is handled the same way as a failed request.
                                if (isAutoRefresh) {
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
                        // Reached for non-object responses and for objects without page.records.
                        if (isAutoRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // super.onError runs the base callback's own handling before the layout is
                        // finished and pageIndex is rolled back for load-more.
                        super.onError(e);
                        if (isAutoRefresh) {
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
     * Both event handlers reload from the first page when the event is delivered, because the
     * refresh listener resets pageIndex.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck update) {
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Binds each record to an item_ghxmcj_collect_task_item row; as an inner class it calls the
     * fragment's getContext for drawables.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcNcglxjqlFinish2026> {
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcNcglxjqlFinish2026> list) {
            super(context, R.layout.item_ghxmcj_collect_task_item, list);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcNcglxjqlFinish2026 item) {
            TextView ghxmcj_type_name_txt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView ghxmcj_road_code_txt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView ghxmcj_area_name_txt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView ghxmcj_yhd_stake_txt = (TextView) holder.getView(R.id.ghxmcj_yhd_stake_txt);

            TextView ghxmcj_check_status = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView ghxmcj_audit_status = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView ghxmcj_review_status = (TextView) holder.getView(R.id.ghxmcj_review_status);

            // Null text fields show as empty strings, and the area line joins city and county with
            // no separator.
            ghxmcj_type_name_txt.setText(item.getProjectName() != null ? item.getProjectName() : "");
            ghxmcj_road_code_txt.setText("行政区划：" + (item.getXzqhdm() != null ? item.getXzqhdm() : ""));
            ghxmcj_area_name_txt.setText("行政区域：" + (item.getCity() != null ? item.getCity() : "") + (item.getCounty() != null ? item.getCounty() : ""));

            TextView ghxmcj_xmlx_txt = (TextView) holder.getView(R.id.ghxmcj_xmlx_txt);
            ghxmcj_xmlx_txt.setVisibility(View.VISIBLE);
            // The project type label is the same fixed text on every row.
            ghxmcj_xmlx_txt.setText("项目类型：" + "完工清算");

            // shFlag 0 shows "未采集" on the red background and any other value shows "已采集" on blue,
            // the same split the item click uses.
            ghxmcj_check_status.setText(item.getShFlag() == 0 ? "未采集" : "已采集");
            ghxmcj_check_status.setBackground(item.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));

            // Wires the row view to the listeners set in initContent, passing the bound item and
            // its index.
            setOnItemClick(item, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(item, holder.getConvertView(), holder.getIndex());
        }
    }
}
