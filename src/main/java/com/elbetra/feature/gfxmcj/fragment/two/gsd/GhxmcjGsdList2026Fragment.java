/*
 * Shows a paged, filterable list of GhxmhcGsd26 records fetched from the server, and lets the user
 * open a record's collect screen or copy the record into the local database as an offline task.
 * The filter selector, the title-bar search and the fragment arguments each write to shared filter
 * fields, then call autoRefresh on the refresh layout. The refresh and load-more listeners set
 * pageIndex and call loadData, which turns those fields into a JSON condition and posts it.
 * Records that are not yet collected first pass through an options dialog and a check for an
 * existing local copy.
 */
package com.elbetra.feature.gfxmcj.fragment.two.gsd;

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
import com.elbetra.feature.roadproject.entity.GhxmhcGsd26;
import com.elbetra.feature.riskcheck.entity.GljRoadRiskCheck;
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

public class GhxmcjGsdList2026Fragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Adapter created in initContent with no data; loadData clears it on a refresh and appends to
     * it on a load-more.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * Page number sent as "pageNumber": the refresh listener resets it to 1 and load-more
     * increments it before loadData runs, so every failed load-more decrements it again to keep it
     * on the last page that did load.
     */
    private int pageIndex = 1;
    /**
     * Page size sent to the server; a load-more that returns fewer rows than this tells the footer
     * there is no more data.
     */
    private int pageSize = 10;
    /**
     * Set only when the arguments hold "reviewStatus"; 0 and 1 preselect the collect-state filter,
     * and the value is also passed to the selector's options.
     */
    private Integer reviewStatus;
    /**
     * Filter strings from the selector; an empty value or "全部" adds no condition to the request.
     */
    private String auditStatusStr = "全部";
    private String xmlxStr = "";
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    /**
     * Request mode from the arguments; the value "附近" makes loadData require a stored location and
     * send a distance query.
     */
    private String type;
    private String orderType = "";
    private String keyWords = "";
    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;
    private QMUITipDialog tipDialog = null;
    /**
     * Local table of GhxmhcGsd26 rows used to store offline tasks and to detect duplicates by
     * gsdId.
     */
    private DBService<GhxmhcGsd26> collectTaskInfoDBService;

    {
        // Runs at construction, before any lifecycle callback, so the database service is ready
        // when the list is first loaded.
        collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflated without a parent view; BaseQMUIFragment receives the view through the return
        // value.
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
        return rootView;
    }

    @Override
    public void onBackPressed() {
        // The selector's back() returning true means it handled the press, for example by closing
        // an open panel, so the fragment stays open.
        if (safetyListSelectView != null && safetyListSelectView.back()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void initContent() {
        if (getArguments() != null && getArguments().containsKey("reviewStatus")) {
            this.reviewStatus = getArguments().getInt("reviewStatus");
            // Maps the argument onto the same strings the selector uses, so loadData later sends
            // shFlag 0 for "未采集" and shFlag 1 for "已采集"; any other number leaves the filter empty.
            if (this.reviewStatus == 0) {
                checkStateStr = "未采集";
            } else if (this.reviewStatus == 1) {
                checkStateStr = "已采集";
            }
            // When a review status is preset, the collect-order and collect-status selectors are
            // hidden and the project-type selector is shown instead.
            safetyListSelectView.setCollectOrderGone();
            safetyListSelectView.setCollectStatusGone();
            safetyListSelectView.setXmlxShow();
        }
        if (getArguments() != null && getArguments().containsKey("type")) {
            type = getArguments().getString("type");
        }
        mTitleBarView.setBackClickListener(view -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入关键字搜索");
        // A search stores the keyword and starts a refresh, so the search always restarts from
        // page 1; the keyboard is hidden after the refresh is scheduled.
        mTitleBarView.setSearchListener(words -> {
            keyWords = words;
            refreshLayout.autoRefresh(50);
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        // A pull-to-refresh or autoRefresh lands here: the page resets before the load, so the
        // request asks for page 1 and the adapter is cleared on success.
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            pageIndex = 1;
            loadData(true);
        });
        // The page is advanced before the request; loadData rolls it back if the request or the
        // parsing fails.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            pageIndex++;
            loadData(false);
        });
        // The first load is scheduled after a 50 ms delay rather than run at once, and the empty
        // view is shown until results arrive.
        refreshLayout.autoRefresh(50);
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);

        // Tapping the empty view retries the load.
        collectTaskTaskListEmptyView.setOnClickListener(view -> {
            if (mTitleBarView != null) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });
        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        // Records whose shFlag is 0 (not yet collected) get the options dialog; every other record
        // opens the collect screen directly.
        taskRvAdapter.setOnItemClickListener((item, view, position) -> {
            if (item.getShFlag() == 0) {
                itemClick(item);
            } else {
                GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(GhxmcjGsdList2026Fragment.this, item);
            }
        });
        // Long presses on items are accepted but do nothing.
        taskRvAdapter.setmOnItemLongClickListener((entity, view, position) -> {
        });
        mRvList.setAdapter(taskRvAdapter);
        // Any touch on the list hides the keyboard; returning false leaves the event unconsumed,
        // so scrolling and item clicks still work.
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

        // Passes the possibly null review status so the selector can set up its collect-state
        // options to match.
        safetyListSelectView.setCjztOptions(reviewStatus);
        safetyListSelectView.setOnXmlxClickListener(new RiskCheckListSelectView.OnXmlxClickListener() {
            @Override
            public void OnXmlx(String value) {
                xmlxStr = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
        // Each selector callback stores one filter value and schedules a refresh, so a filter
        // change always reloads from page 1.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String value) {
                auditStatusStr = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String value) {
                checkStateStr = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCheckAgainSelect(String value) {
                reviewStateStr = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnRoadSelect(String value) {
                safetyRoadId = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String value) {
                orderType = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String value) {
                // Writes the same field as doOnReviewSelect, so whichever of the two selectors was
                // used last decides the shFlag condition.
                checkStateStr = value;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * Decides whether the user should be asked to resume a local draft: it looks for any stored
     * row with the same gsdId.
     */
    private void startCheck(final GhxmhcGsd26 entity) {
        try {
            // Reads the whole local table on the calling thread and compares gsdId with
            // StrUtil.equals, so two null ids also count as a match.
            List<GhxmhcGsd26> list = ZonwiteamDbDataBaseRepository.getInstance().getDataBase(GhxmhcGsd26.class)
                    .queryAllData().stream().filter(e -> {
                        return StrUtil.equals(entity.getGsdId(), e.getGsdId());
                    }).collect(Collectors.toList());
            if (CollUtil.isNotEmpty(list)) {
                continueCheck(entity);
            } else {
                GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(this, entity);
            }
        } catch (Exception e) {
            // If the local lookup throws, the collect screen opens anyway, just as when no local
            // copy exists.
            GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(this, entity);
        }
    }

    /**
     * Asks whether to continue the existing local collection or start it again; both buttons open
     * the collect screen for the same record.
     */
    private void continueCheck(final GhxmhcGsd26 mBridgeEntity) {
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(v -> {
                    sureCancelDialog.dismiss();
                    GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(GhxmcjGsdList2026Fragment.this, mBridgeEntity);
                }).setOnCancleClickListener(v -> {
                    // The "重新采集" button passes false as the extra argument; the confirm button
                    // uses the two-argument form.
                    GhxmcjGsdCollect2026Fragment.showGhxmcjCollectFragment(GhxmcjGsdList2026Fragment.this, mBridgeEntity, false);
                });
        sureCancelDialog.show();
    }

    /**
     * Options dialog for a record that is not yet collected: the first option goes through
     * startCheck, the second copies the record into the local table.
     */
    private void itemClick(final GhxmhcGsd26 entity) {
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            startCheck(entity);
            mCommonOptDialog.dismiss();
        });
        // Any exception thrown while setting up the offline-task chain is shown as a toast; the
        // dialog is dismissed in either case.
        mCommonOptDialog.setOption2("添加离线任务", v -> {
            try {
                addOfflineWork(entity);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    private void updateReviewStatus(final String status, final GljRoadRiskCheck entity) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在操作...")
                .create();
        tipDialog.show();
        JSONObject param = new JSONObject();
        try {
            param.put("riskId", entity.getRiskId());
            param.put("reviewStatus", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_gljroadriskcheck_updateReviewStatus)
                .upJson(param.toString())
                .execute(Object.class)
                .subscribe(new TipRequestSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object entity) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "操作成功");
                        if (refreshLayout != null) {
                            refreshLayout.autoRefresh();
                        }
                    }

                    @Override
                    public void onError(ApiException apiException) {
                        super.onError(apiException);
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "请求失败：" + apiException.getMessage());
                    }
                });
    }

    /**
     * Adds the record as an offline task through two chained observables, so that the insert runs
     * only after the duplicate check has passed.
     */
    private void addOfflineWork(final GhxmhcGsd26 entity) {
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        // Duplicate check on an io thread: when a row with this gsdId exists, the emitter returns
        // without onNext or onComplete, so concatArray never subscribes to the insert step.
        Observable<String> observable1 = Observable.create((ObservableEmitter<String> e) -> {
            List<GhxmhcGsd26> list = collectTaskInfoDBService.queryByField("gsdId", entity.getGsdId());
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

        // Insert step, also on io; it marks the entity with updateFlag 10 before inserting it, and
        // logs the value returned by insert.
        Observable<String> observable2 = Observable.create((ObservableEmitter<String> e) -> {
            entity.setUpdateFlag(10);
            long insert = collectTaskInfoDBService.insert(entity);
            Log.d("GsdList", "新增采集=" + insert);
            e.onNext("observable2");
            e.onComplete();
        }).subscribeOn(Schedulers.io());

        // concatArray subscribes to observable2 only after observable1 completes; results are
        // delivered on the main thread.
        Observable.concatArray(observable1, observable2)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // Only the insert step's marker counts as success; the "observable1" value
                    // that is emitted first is ignored.
                    if (TextUtils.equals(s, "observable2")) {
                        if (tipDialog != null && tipDialog.isShowing()) {
                            tipDialog.dismiss();
                        }
                        MyToastUtil.showShort(getContext(), "已添加至离线任务");
                    }
                }, e -> {
                    // Any exception thrown inside either step ends the chain here with a toast,
                    // and the loading dialog is closed.
                    Log.d("GsdList", "保存失败：" + e.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + e.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {

                });
    }

    /**
     * Entry point used by other screens: it packs the review status and type into the arguments
     * that initContent reads, then pushes the fragment.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment parentFragment, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjGsdList2026Fragment fragment = new GhxmcjGsdList2026Fragment();
        fragment.setArguments(bundle);
        parentFragment.startFragment(fragment);
    }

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
     * Builds the paging and filter request from the current fields and merges the reply into the
     * adapter: it replaces the contents on a refresh and appends on a load-more.
     */
    private void loadData(final boolean isRefresh) {
        // Skips the load if the view has not been bound; the callbacks below also use
        // refreshLayout.
        if (refreshLayout == null) {
            return;
        }
        JSONObject param = new JSONObject();
        JSONObject condi = new JSONObject();
        try {
            // Paging values go at the top level of the request, and every filter goes inside the
            // "condition" object.
            param.put("pageNumber", pageIndex);
            param.put("pageSize", pageSize);
            // Only the two known labels set shFlag; "全部", an empty value or any other text leaves
            // the collect state unfiltered.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    condi.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    condi.put("shFlag", 0);
                }
            }
            if (!TextUtils.isEmpty(xmlxStr) && !TextUtils.equals("全部", xmlxStr)) {
                condi.put("applyType", xmlxStr);
            }
            // The audit filter is sent as a one-element array; the two "退回" labels are mapped to
            // their "未通过" forms, for example "省局退回" becomes ["省局未通过"], and any other label is sent
            // as it stands.
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray jArray1 = new JSONArray();
                if (StrUtil.equals("市州退回", auditStatusStr)) {
                    jArray1.put("市州未通过");
                } else if (StrUtil.equals("省局退回", auditStatusStr)) {
                    jArray1.put("省局未通过");
                } else {
                    jArray1.put(auditStatusStr);
                }
                condi.put("statusFilterArray", jArray1);
            }
            // The re-review filter is also sent as a one-element array holding the chosen label.
            if (!TextUtils.isEmpty(reviewStateStr) && !TextUtils.equals("全部", reviewStateStr)) {
                JSONArray jArray2 = new JSONArray();
                jArray2.put(reviewStateStr);
                condi.put("reviewStatusFilterArray", jArray2);
            }
            // In the "附近" mode the request cannot be built without a location, so the load is
            // ended as failed with a toast and no request is sent.
            if (StrUtil.equals(type, "附近")) {
                if (DBCommon.nowlocation == null) {
                    MyToastUtil.showShort(getContext(), "未获取到位置,请稍后再试");
                    if (isRefresh) {
                        refreshLayout.finishRefresh(50, false, false);
                    } else {
                        // Undoes the increment made by the load-more listener, so the next attempt
                        // asks for the same page again.
                        pageIndex--;
                        refreshLayout.finishLoadMore(50, false, false);
                    }
                    return;
                }
                // Converts the stored latitude and longitude with Gps and sends its WG values as
                // appLng and appLat, together with a fixed appDistance of 0.5.
                Gps gps = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condi.put("appLng", gps.getWgLon());
                condi.put("appLat", gps.getWgLat());
                condi.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condi.put("keyWords", keyWords);
            }
            param.put("condition", condi);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The CallBackProxy unwraps a CustomApiResult and passes its payload to onSuccess as a
        // plain Object.
        XHttp.post(ServerInfo.SERVER_ghxmGsdCollect26_list)
                .upJson(param.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object entity) {
                        // Only a payload that prints as a JSON object is parsed, and only the path
                        // page.records is read; any other shape falls through to the failure
                        // handling below.
                        if (entity.toString().startsWith("{")) {
                            try {
                                JSONObject jsonObject = JsonUtil.toJSONObject(entity);
                                if (jsonObject.has("page")) {
                                    JSONObject jsonObject1 = jsonObject.getJSONObject("page");
                                    if (jsonObject1.has("records")) {
                                        JSONArray jsonArray1 = jsonObject1.getJSONArray("records");
                                        String result = jsonArray1.toString();
                                        // Records are decoded with Gson into GhxmhcGsd26 objects
                                        // from the string form of the records array.
                                        List<GhxmhcGsd26> riskCheckList = new Gson().fromJson(result, (new TypeToken<List<GhxmhcGsd26>>() {
                                        }).getType());
                                        // The adapter is cleared only on a refresh and only once
                                        // the reply has parsed, so a failed refresh keeps the old
                                        // rows on screen.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(riskCheckList);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // The third argument marks the end of the data: with
                                            // pageSize 10, a page of 7 rows sets no-more-data and
                                            // a page of 10 leaves load-more enabled.
                                            refreshLayout.finishLoadMore(200, true, riskCheckList.size() < pageSize);
                                        }
                                        // The empty view depends on the adapter's total item
                                        // count, not on the size of this page.
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception exception) {
                                // A parsing or JSON error ends the load as failed and rolls back a
                                // load-more page, the same as the missing-records case.
                                if (isRefresh) {
                                    refreshLayout.finishRefresh(50, false, false);
                                } else {
                                    pageIndex--;
                                    refreshLayout.finishLoadMore(50, false, false);
                                }
                                exception.printStackTrace();
                                Log.e("GsdList", "查询列表失败=" + exception.getMessage());
                                return;
                            }
                        }
                        // Reached when the payload is not an object or has no page.records; the
                        // load is reported as failed.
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
                        // A network or API error ends the refresh or load-more as failed, rolls
                        // back the page on a load-more, and shows the message in a toast.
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
     * Reloads the list from page 1 when an UpdateBridgeCheck event is posted.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck event) {
        refreshLayout.autoRefresh();
    }

    /**
     * Reloads the list from page 1 when an UpdateYhxcLocalEvent is posted.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent localEvent) {
        refreshLayout.autoRefresh();
    }

    /**
     * Inner class so it can reach the fragment's context; it binds one record to the
     * item_ghxmcj_collect_task_item layout.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcGsd26> {

        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcGsd26> mListData) {
            super(context, R.layout.item_ghxmcj_collect_task_item, mListData);
        }

        /**
         * Fills one row; each null text field is shown as an empty string, so labels such as
         * "行政区划：" still appear.
         */
        @Override
        public void bindView(CommViewHolder holder, final GhxmhcGsd26 entity) {
            TextView mTypeNameTxt = (TextView) holder.getView(R.id.ghxmcj_type_name_txt);
            TextView roadCodeTxt = (TextView) holder.getView(R.id.ghxmcj_road_code_txt);
            TextView areaNameTxt = (TextView) holder.getView(R.id.ghxmcj_area_name_txt);
            TextView safetyTypeNameTxt = (TextView) holder.getView(R.id.ghxmcj_check_status);
            TextView auditStatusTxt = (TextView) holder.getView(R.id.ghxmcj_audit_status);
            TextView reviewStatusTxt = (TextView) holder.getView(R.id.ghxmcj_review_status);

            String name = entity.getProjectName() != null ? entity.getProjectName() : "";
            mTypeNameTxt.setText(name);
            String county = entity.getXzqhdm() != null ? entity.getXzqhdm() : "";
            roadCodeTxt.setText("行政区划：" + county);
            String area = entity.getCity() != null ? entity.getCity() : "";
            String countyName = entity.getCounty() != null ? entity.getCounty() : "";
            // City and county are joined with no separator.
            areaNameTxt.setText("行政区域：" + area + countyName);
            TextView ghxmcjXmlxTxt = (TextView) holder.getView(R.id.ghxmcj_xmlx_txt);
            ghxmcjXmlxTxt.setVisibility(View.VISIBLE);
            // Every "1." and "2." in the project type is removed before display, so "1.abc" is
            // shown as "abc".
            ghxmcjXmlxTxt.setText("项目类型:" + (entity.getApplyType() != null ? entity.getApplyType() : "").replaceAll("(1\\.|2\\.)", ""));
            // shFlag 0 shows "未采集" on a red background; any other value shows "已采集" on a blue one,
            // which matches the split used by the fragment's item click handler.
            safetyTypeNameTxt.setText(entity.getShFlag() == 0 ? "未采集" : "已采集");
            safetyTypeNameTxt.setBackground(entity.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red) : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            // Registers the adapter's click and long-click handlers for this row; the fragment's
            // handlers set in initContent receive the record and its position.
            setOnItemClick(entity, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(entity, holder.getConvertView(), holder.getIndex());
        }
    }
}
