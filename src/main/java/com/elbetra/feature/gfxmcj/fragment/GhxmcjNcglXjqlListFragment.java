/*
 * Shows a paged, filterable list of collection records fetched from the server, and lets the user
 * open a record for collection or save it locally as an offline task. Pull-to-refresh and
 * load-more share the single pageIndex counter: a refresh resets it to 1, load-more advances it,
 * and every failed load-more puts it back. Filter choices from the select view, the search box,
 * and event-bus events all change shared fields and then trigger a refresh, which rebuilds the
 * request in loadData. The nested adapter renders each record, and its click listener decides
 * whether a record opens directly or goes through an options dialog first.
 */
package com.elbetra.feature.gfxmcj.fragment;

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
import com.elbetra.base.http.subscriber.TipRequestSubscriber;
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
import com.elbetra.feature.roadproject.entity.GhxmhcNcglYjdb;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
import com.elbetra.feature.riskcheck.view.RiskCheckListSelectView;
import com.elbetra.patrolchat.R;
import com.elbetra.util.MyToastUtil;
import com.elbetra.util.location.AndroidLocationUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GhxmcjNcglXjqlListFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;

    /**
     * Created in initContent before it is attached to the list; loadData clears and appends to it,
     * so it is the only holder of the displayed rows.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * One-based page number sent as pageNumber. It is shared by both refresh and load-more, so
     * every failure path in loadData must undo a load-more increment to keep it aligned with the
     * rows actually shown.
     */
    private int pageIndex = 1;
    /**
     * Sent as pageSize and also used to detect the last page: a load-more that returns fewer rows
     * than this marks the list as having no more data.
     */
    private int pageSize = 10;
    /**
     * "全部" (all) and the empty string both mean no audit filter in loadData; any other value
     * becomes a one-element statusFilterArray.
     */
    private String auditStatusStr = "全部";//审核状态
    /**
     * Mapped to the shFlag condition in loadData: "已采集" sends 1, "未采集" sends 0, and anything else
     * sends no shFlag at all.
     */
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";
    private QMUITipDialog tipDialog = null;
    /**
     * When equal to "附近", loadData adds the current location to the query and refuses to load
     * until a location is known.
     */
    private String type; // 附近
    private SureCancelDialog sureCancelDialog; // 采集提示dialog
    private CommonOptionsDialog mCommonOptDialog; // 操作流程弹窗
    /**
     * An Integer, so it stays null when the argument bundle has no reviewStatus key, and that null
     * is what setCjztOptions receives.
     */
    private Integer reviewStatus; // reviewStatus=0未采集 reviewStatus=1已采集 传过来
    /**
     * Local database handle used by addOfflineWork for both the duplicate check and the insert;
     * the instance initializer obtains it when the fragment is constructed, before any view
     * exists.
     */
    private DBService<GhxmhcNcglYjdb> collectTaskInfoDBService;
    {
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class);
    }

    /**
     * Passes the arguments that initContent reads back. checkStatus is unboxed by putInt, so a
     * null value throws NullPointerException here instead of reaching the fragment.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment from, Integer checkStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", checkStatus);
        bundle.putString("type", type);
        GhxmcjNcglXjqlListFragment fragment = new GhxmcjNcglXjqlListFragment();
        fragment.setArguments(bundle);
        from.startFragment(fragment);
    }

    @Override
    protected View onCreateViewPlus() {
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // Gives the select view the first chance to handle back, for example to close an open
        // filter panel; the fragment only pops when that view is absent or back() returns false.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // A reviewStatus of 0 or 1 preselects the matching collection-state filter. Any other
        // value leaves checkStateStr empty, so the list is unfiltered while the order and status
        // selectors are still hidden.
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
        mTitleBarView.setBackClickListener(view -> onBackPressed());
        mTitleBarView.setSearch("请输入关键字搜索");
        // A search stores the keywords, which loadData sends as keyWords, then refreshes from page
        // 1 and hides the keyboard.
        mTitleBarView.setSearchListener(editSearch -> {
            keyWords = editSearch;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // The page is reset to 1 before loading so that a refresh after any number of load-mores
        // starts from the top.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The increment happens before loadData so the request asks for the next page;
            // loadData undoes it if that page fails.
            pageIndex++;
            loadData(false);
        });
        // The first refresh runs the refresh listener above, so the initial page 1 load goes
        // through the same path as a manual pull.
        refreshLayout.autoRefresh(50);
        // Stays visible until the first successful load decides otherwise; tapping it acts as a
        // retry.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // A record whose shFlag is 0 is shown by the adapter as not yet collected, and gets the
        // options dialog; any other shFlag opens the collect screen for that record directly.
        taskRvAdapter.setOnItemClickListener((item, postion, itemType) -> {
            if (item.getShFlag() == 0) {
                itemClick(item);
            } else {
                GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, item);
            }
        });

        taskRvAdapter.setmOnItemLongClickListener((item, postion, type) -> {

        });
        mRvList.setAdapter(taskRvAdapter);
        // Hides the keyboard on any touch of the list. Returning false leaves the event
        // unconsumed, so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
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

        // Every callback stores its value in the field that loadData reads and then triggers a
        // refresh, so each filter change reloads from page 1. doOnReviewSelect and doOnCjztType
        // both write checkStateStr, so whichever fired last decides the shFlag filter.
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
            public void doOnOrderType(String type) {


                orderType = type;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String status) {

                checkStateStr = status;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /***
     * 继续采集
     */
    private void continueCheck(GhxmhcNcglYjdb zjrecord, GhxmhcNcglYjdb item) {
        // Lets the user choose between the locally saved copy and the server record. Confirming
        // dismisses the dialog and opens zjrecord, keeping the unfinished local work; cancelling
        // opens the server item, so collection starts over from the server data.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v1 -> {
                    sureCancelDialog.dismiss();
                    GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, zjrecord);//继续采集
                })
                .setOnCancleClickListener(v1 -> GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, item));//重新采集
        sureCancelDialog.show();
    }

    /**
     * 去采集
     *
     * @param item
     */
    private void startCheck(GhxmhcNcglYjdb item) {
        try {
            // Scans every locally stored record and keeps those whose yjdbId matches the tapped
            // item. When several match, only the first one is offered for continuation.
            List<GhxmhcNcglYjdb> records = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcNcglYjdb.class).queryAllData()
                    .stream().filter(it -> {
                        return StrUtil.equals(item.getYjdbId(), it.getYjdbId());
                    }).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(records)) {//若存在记录
                GhxmhcNcglYjdb zjrecord = records.get(0);
                continueCheck(zjrecord, item);//是否继续采集
            } else {
                GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, item);
            }
        } catch (Exception e) {
            GhxmcjNcglCollectFragment.showGhxmcjCollectFragment(this, item);
        }
    }

    /**
     * 采集弹窗点击事件
     *
     * @param item
     */
    private void itemClick(GhxmhcNcglYjdb item) {
        // The first option starts collection, or offers to resume local work; the second copies
        // the record into local storage as an offline task. Both close the dialog when they
        // finish.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v1 -> {
            startCheck(item);//采集流程
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", v2 -> {
            try {
                addOfflineWork(item);//添加到离线任务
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
     *
     * @param item
     */
    private void addOfflineWork(GhxmhcNcglYjdb item) {
        // Closes any loading dialog that is still open before replacing the shared tipDialog
        // reference, so no earlier dialog is left on screen without a reference.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...").create();
        tipDialog.show();

        // Duplicate check by yjdbId on the io scheduler. When a match exists, it neither emits nor
        // completes, so concatArray never subscribes to the insert step and the record is not
        // saved twice.
        Observable observable1 = Observable.create(emitter -> {
            List<GhxmhcNcglYjdb> listSafetyCollectInfo = collectTaskInfoDBService.queryByField("yjdbId", item.getYjdbId());
            if (listSafetyCollectInfo.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");

            } else {
                emitter.onNext("observable1");
                emitter.onComplete();

            }

        }).subscribeOn(Schedulers.io());

        // Only runs after the duplicate check has completed. Setting updateFlag to 10 before the
        // insert means the stored copy carries that flag.
        Observable observable2 = Observable.create(emitter -> {
            long saveL = 0;
            item.setUpdateFlag(10);
            saveL = collectTaskInfoDBService.insert(item);
            Log.d("tjl", "新增采集=" + saveL);
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
        // concatArray subscribes to the sources one after another. For a new record the subscriber
        // receives "observable1" and then "observable2", and only the second marker, which means
        // the insert has finished, triggers the success message.
        Observable<String> saveObservable = Observable.concatArray(observable1, observable2);
        saveObservable.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(info -> {
                    if (TextUtils.equals(info, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }
                , error -> {
                    // An exception thrown by either step, including the insert, arrives here; the
                    // loading dialog is closed so it does not stay on screen.
                    Log.d("tjl", "保存失败：" + error.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + error.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }
                , () -> {
                });
    }

    /**
     * 审核
     *
     * @param status
     * @param riskCheck
     */
    private void updateReviewStatus(String status, GljRoadRiskCheck riskCheck) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext()).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在操作...").create();
        tipDialog.show();
        // Builds the body from the record's riskId and the new status. If put fails, the exception
        // is only printed and the request is still sent with whatever fields were added.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("riskId", riskCheck.getRiskId());
            jsonObject.put("reviewStatus", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_updateReviewStatus)
                .upJson(jsonObject.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {

                    @Override
                    protected void onSuccess(Object o) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "操作成功");
                        // A successful status change refreshes from page 1 so the list shows the
                        // updated record.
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
     * 开启定位
     */
    private void startLocation() {
        AndroidLocationUtil.getInstance(getContext()).requestLocation(new AndroidLocationUtil.LocationListenerX() {
            @Override
            public void doLocation(Location nowlocation) {
                // Stops updates after the first fix, so this delivers one location per call.
                AndroidLocationUtil.getInstance(getContext()).stopLocation();
                // Stores the fix in the shared static field that loadData reads, so a fix obtained
                // here also serves later refreshes.
                DBCommon.nowlocation = nowlocation;
                if (StrUtil.equals(type, "附近")) {//附近任务列表
                    loadData(true);//获取定位成功才去加载数据
                }
            }

            @Override
            public void doRefreshStake(MilestoneInfo stake) {

            }
        }, 1 * 1000, false);
    }

    private void loadData(boolean isRefresh) {
        // Returns without loading when there is no refresh layout, because every completion path
        // below calls finishRefresh or finishLoadMore on it.
        if (refreshLayout == null) {
            return;
        }
        JSONObject sendData = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            sendData.put("pageNumber", pageIndex);
            sendData.put("pageSize", pageSize);
            // "全部" and the empty string both skip the shFlag condition, so the server returns
            // records in every collection state.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    condition.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    condition.put("shFlag", 0);
                }
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray jsonArray2 = new JSONArray();
                // The two "退回" (returned) choices are sent under different server-side names;
                // every other audit choice is sent unchanged as a one-element array.
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    jsonArray2.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    jsonArray2.put("省局未通过");
                } else {
                    jsonArray2.put(auditStatusStr);
                }
                condition.put("statusFilterArray", jsonArray2);
            }
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray jsonArray3 = new JSONArray();
                jsonArray3.put(reviewStateStr);
                condition.put("reviewStatusFilterArray", jsonArray3);
            }
            // Nearby mode needs a known location. Without one, the load is ended as failed, and a
            // load-more also gets its page increment undone, so the next pull asks for the same
            // page again.
            if (StrUtil.equals(type, "附近")) {
                //附近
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
                // The device latitude and longitude are wrapped in Gps, and the values sent as
                // appLng and appLat come from its getWgLon and getWgLat getters.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLng", gps.getWgLon());
                condition.put("appLat", gps.getWgLat());
                condition.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }
            // condition is always attached, even when empty, so with no filters the server
            // receives only paging and an empty condition object.
            sendData.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_ghxmYjdbCollect_list)
                .upJson(sendData.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {

                    @Override
                    public void onSuccess(Object result) {
                        // A result that is not a JSON object is treated as a failed load: the
                        // refresh or load-more is ended as unsuccessful and any page increment is
                        // undone.
                        if (!result.toString().startsWith("{")) {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(50, false, false);
                            } else {
                                pageIndex--;
                                refreshLayout.finishLoadMore(50, false, false);
                            }
                            return;
                        }
                        try {
                            JSONObject jsonObject = JsonUtil.toJSONObject(result);//转为JSONObject格式
                            if (jsonObject.has("page")) {
                                JSONObject jsonObject2 = jsonObject.getJSONObject("page");
                                if (jsonObject2.has("records")) {
                                    String jsonArray = jsonObject2.getJSONArray("records").toString();
                                    Gson gson = new Gson();
                                    // The rows are read from page.records with Gson. A refresh
                                    // clears the adapter first so that page 1 replaces the list
                                    // instead of being appended to it.
                                    List<GhxmhcNcglYjdb> lists = gson.fromJson(jsonArray,
                                            new TypeToken<List<GhxmhcNcglYjdb>>() {
                                            }.getType());
                                    if (isRefresh) {
                                        taskRvAdapter.clearAll();
                                    }
                                    taskRvAdapter.addData(lists);
                                    if (isRefresh) {
                                        refreshLayout.finishRefresh(200, true, false);
                                    } else {
                                        // The last page is detected by a short page. With pageSize
                                        // 10, a load-more that returns 7 rows disables further
                                        // loading. A full page of 10 keeps it enabled, and the
                                        // next request may then return 0 rows, which also ends it.
                                        refreshLayout.finishLoadMore(200, true, lists.size() < pageSize);
                                    }
                                    // The empty view is based on the adapter's total count, so a
                                    // load-more that adds nothing still hides it while earlier
                                    // rows remain.
                                    collectTaskTaskListEmptyView
                                            .setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                    return;
                                }
                            }
                        } catch (Exception e) {
                            // A parsing failure ends the load as unsuccessful and undoes the page
                            // increment, the same as a network error, so a retry asks for the same
                            // page.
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
                        // Reached when the response has no page or no records field: the load ends
                        // as failed, and a load-more's increment is undone.
                        if (isRefresh) {
                            refreshLayout.finishRefresh(50, false, false);
                        } else {
                            pageIndex--;
                            refreshLayout.finishLoadMore(50, false, false);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        // Network or API error. For example, a load-more from page 3 sets
                        // pageIndex to 4, and this error puts it back to 3, so the next pull asks
                        // for page 4 again.
                        super.onError(e);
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
     * Receiving this event reloads the list from page 1 through the refresh listener.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateList(UpdateYhxcLocalEvent status) {
        refreshLayout.autoRefresh();
    }

    /**
     * Inner class, so it can reach the fragment's context. Its item and long-click listeners are
     * the ones set in initContent.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcNcglYjdb> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcNcglYjdb> data) {
            super(context, R.layout.item_ghxmcj_collect_task_item, data);
        }

        @Override
        public void bindView(CommViewHolder viewHolder, GhxmhcNcglYjdb data) {
            TextView txtTypeName = (TextView) viewHolder.getView(R.id.ghxmcj_type_name_txt);
            TextView txtRoadLine = (TextView) viewHolder.getView(R.id.ghxmcj_road_code_txt);
            TextView tvXzqh = (TextView) viewHolder.getView(R.id.ghxmcj_area_name_txt);
            TextView tvJd = (TextView) viewHolder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView txtcjzt = (TextView) viewHolder.getView(R.id.ghxmcj_check_status); // 采集状态
            TextView txtsh = (TextView) viewHolder.getView(R.id.ghxmcj_audit_status);  // 审核状态
            TextView txtfh = (TextView) viewHolder.getView(R.id.ghxmcj_review_status); // 复核状态
            // Null text fields are shown as empty strings, and city and county are joined with no
            // separator.
            String bhmc = data.getProjectName() != null ? data.getProjectName() : "";
            txtTypeName.setText(bhmc);//项目名称
            txtRoadLine.setText("行政区划：" + (data.getXzqhdm() != null ? data.getXzqhdm() : ""));
            String city = data.getCity() != null ? data.getCity() : "";
            String county = data.getCounty() != null ? data.getCounty() : "";
            tvXzqh.setText("行政区域：" + city + county);
            // 设置采集状态
            txtcjzt.setText(data.getShFlag() == 0 ? "未采集" : "已采集");
            if (data.getShFlag() == 0) {
                txtcjzt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red));
            } else {
                txtcjzt.setBackground(getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            }
            // Attaches the click and long-click handlers on every bind, passing the current
            // position, so a recycled row always reports the record it is currently showing.
            setOnItemClick(data, viewHolder.getConvertView(), viewHolder.getIndex());
            setOnItemLongClick(data, viewHolder.getConvertView(), viewHolder.getIndex());
        }
    }
}
