/*
 * Shows a paged, filterable list of finished bridge records fetched from the server, and lets the
 * user open a record for collection or copy it into the local database as an offline task. The
 * filter fields are written by the title-bar search and the select view's callbacks; each change
 * calls autoRefresh, whose refresh listener resets pageIndex to 1 and calls loadData, which builds
 * the JSON request from those fields. Load-more raises pageIndex first, and every failed load
 * lowers it again. When type is "附近" a location fix is needed, and it is kept in the shared
 * DBCommon.nowlocation. Posted update events trigger the same refresh path.
 */
package com.elbetra.feature.gfxmcj.fragment.two.bridge26XczxFinishWqgz;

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
import com.elbetra.feature.roadproject.entity.GhxmhcBridge26XczxFinishWqgz;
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

public class GhxmcjBridge26XczxFinishWqgzListFragment extends BaseQMUIFragment {

    @BindView(R.id.risk_check_title_bar)
    CommonTitleBarView mTitleBarView;
    @BindView(R.id.risk_check_list_recyclerView)
    RecyclerView mRvList;
    @BindView(R.id.risk_check_list_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.risk_check_list_empty_view)
    ListEmptyView collectTaskTaskListEmptyView;
    @BindView(R.id.risk_check_list_select_view)
    RiskCheckListSelectView safetyListSelectView;

    /**
     * Built in initContent; loadData clears it on refresh and appends each page to it.
     */
    private SafetyCollectTaskRvAdapter taskRvAdapter;
    /**
     * The 1-based page number sent as pageNumber; the refresh listener resets it to 1 and the
     * load-more listener raises it before loading.
     */
    private int pageIndex = 1;
    /**
     * Sent as pageSize and also used to detect the last page: a load-more page with fewer rows
     * than this ends paging.
     */
    private int pageSize = 10;
    /**
     * "全部" (all) or an empty value means loadData sends no statusFilterArray.
     */
    private String auditStatusStr = "全部";
    /**
     * Maps to the shFlag condition in loadData: "已采集" gives 1, "未采集" gives 0, and any other value
     * adds no condition.
     */
    private String checkStateStr = "";
    private String reviewStateStr = "";
    private String safetyRoadId = "";
    private String orderType = "";
    private String keyWords = "";

    private CommonOptionsDialog mCommonOptDialog;
    private SureCancelDialog sureCancelDialog;

    private QMUITipDialog tipDialog = null;

    /**
     * When this equals "附近", loadData adds the current position and a distance to the request, and
     * initContent starts locating if no fix is cached yet.
     */
    private String type;
    /**
     * Local table for offline copies of these records; addOfflineWork looks rows up by gb_id here
     * and inserts new ones.
     */
    private DBService<GhxmhcBridge26XczxFinishWqgz> collectTaskInfoDBService = ZonwiteamDbDataBaseRepository.getInstance()
            .getDataBase(GhxmhcBridge26XczxFinishWqgz.class);
    private Integer reviewStatus;  //0:未采集  1:已采集  不传全部

    /**
     * Opens the list with the given filter and type; reviewStatus is unboxed by putInt, so a null
     * value throws a NullPointerException here.
     */
    public static void showSafetyCollectListFragmentPlus(BaseQMUIFragment baseQMUIFragment, Integer reviewStatus, String type) {
        Bundle bundle = new Bundle();
        bundle.putInt("reviewStatus", reviewStatus);
        bundle.putString("type", type);
        GhxmcjBridge26XczxFinishWqgzListFragment holdPeoplePassROadListFragment = new GhxmcjBridge26XczxFinishWqgzListFragment();
        holdPeoplePassROadListFragment.setArguments(bundle);
        baseQMUIFragment.startFragment(holdPeoplePassROadListFragment);
    }

    @Override
    protected View onCreateViewPlus() {
        // Inflates the layout with no parent view; the base class is given the resulting root
        // view.
        return LayoutInflater.from(getContext()).inflate(R.layout.fragment_risk_check_list, null);
    }

    @Override
    public void onBackPressed() {
        // The select view gets the first chance at the back press; only when it is absent or its
        // back() returns false does the fragment itself go back.
        if (safetyListSelectView == null || !safetyListSelectView.back()) {
            super.onBackPressed();
        }
    }

    @Override
    protected void initContent() {
        // With a reviewStatus argument the collection filter is fixed from the start: 0 selects
        // "未采集", 1 selects "已采集", and any other value leaves checkStateStr empty, so no shFlag
        // filter is sent.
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
        // Locating starts only for the nearby list and only when no fix is cached; the autoRefresh
        // below may then run before a fix arrives, in which case loadData shows a toast and ends
        // the refresh as failed, and startLocation reloads once the fix comes.
        if (StrUtil.equals(type, "附近") && DBCommon.nowlocation == null) {
            startLocation();
        }
        mTitleBarView.setBackClickListener(v -> {
            onBackPressed();
        });
        mTitleBarView.setSearch("请输入关键字搜索");
        mTitleBarView.setSearchListener(keyword -> {
            this.keyWords = keyword;
            // The keyword is stored first so that the refresh triggered here, which resets
            // pageIndex through the refresh listener, sends it in the request.
            refreshLayout.autoRefresh(50);
            if (null != mTitleBarView) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
        });
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadData(true);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is raised before loading; loadData lowers it again on any failure,
            // so after page 2 loads and page 3 fails, the next load-more asks for page 3 again.
            pageIndex++;
            loadData(false);
        });
        refreshLayout.autoRefresh(50);

        // Shown until the first successful load; loadData then shows or hides it based on the
        // adapter's item count. Tapping it reloads the list.
        collectTaskTaskListEmptyView.setVisibility(View.VISIBLE);
        collectTaskTaskListEmptyView.setOnClickListener(v -> {
            if (null != mTitleBarView) {
                hideSoftInput(mTitleBarView.getmEditSearch());
            }
            refreshLayout.autoRefresh(50);
        });

        mRvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        taskRvAdapter = new SafetyCollectTaskRvAdapter(getContext(), null);
        taskRvAdapter.setOnItemClickListener((t, view, position) -> {
            // A record with shFlag 0 (not yet collected) gets the options dialog with collect and
            // offline choices; any other value opens the collect screen directly.
            if (t.getShFlag() == 0) {
                itemClick(t);
            } else {
                GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjBridge26XczxFinishWqgzListFragment.this, t);
            }
        });
        taskRvAdapter.setmOnItemLongClickListener((t, view, position) -> {
        });
        mRvList.setAdapter(taskRvAdapter);
        // Any touch on the list hides the keyboard; returning false leaves the event unconsumed,
        // so scrolling and item clicks still work.
        mRvList.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    if (null != mTitleBarView) {
                        hideSoftInput(mTitleBarView.getmEditSearch());
                    }
                    break;
            }

            return false;
        });
        safetyListSelectView.setCjztOptions(reviewStatus);
        // Each callback stores its choice in a filter field and reloads from page 1.
        // doOnReviewSelect and doOnCjztType both write checkStateStr, so the latest of the two
        // decides the shFlag filter.
        safetyListSelectView.setOnSelectItemClickListener(new RiskCheckListSelectView.OnSelectItemClickListener() {
            @Override
            public void doOnStatusSelect(String s) {
                auditStatusStr = s;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnReviewSelect(String s) {
                checkStateStr = s;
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
            public void doOnRoadSelect(String s) {
                safetyRoadId = s;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnOrderType(String s) {
                orderType = s;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }

            @Override
            public void doOnCjztType(String s) {
                checkStateStr = s;
                if (refreshLayout != null) {
                    refreshLayout.autoRefresh(50);
                }
            }
        });
    }

    /**
     * 本地数据库中存在相同 gbId 的数据时，提示继续采集或重新采集，否则直接进入采集界面
     */
    private void startCheck(GhxmhcBridge26XczxFinishWqgz t) {
        // Reads every local row and keeps those whose gbId matches the tapped record; any failure
        // in the lookup falls back to opening the collect screen directly.
        try {
            List<GhxmhcBridge26XczxFinishWqgz> localList = ZonwiteamDbDataBaseRepository.getInstance()
                    .getDataBase(GhxmhcBridge26XczxFinishWqgz.class).queryAllData();
            localList = localList.stream().filter(o -> StrUtil.equals(t.getGbId(), o.getGbId()))
                    .collect(Collectors.toList());
            if (CollUtil.isNotEmpty(localList)) {
                continueCheck(t);
            } else {
                GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjBridge26XczxFinishWqgzListFragment.this, t);
            }
        } catch (Exception e) {
            GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjBridge26XczxFinishWqgzListFragment.this, t);
        }
    }

    private void continueCheck(GhxmhcBridge26XczxFinishWqgz t) {
        // The sure button dismisses the dialog and opens the collect screen normally; the cancel
        // button opens it with false as the extra third argument.
        sureCancelDialog = new SureCancelDialog(getContext(), R.style.Custom_share_Dialog)
                .setTitle("采集提示")
                .setTxtSure("继续采集")
                .setTxtCancel("重新采集")
                .setContent("本地有未完成任务,请确认是否要继续采集?")
                .setOnSureClickListener(view -> {
                    sureCancelDialog.dismiss();
                    GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjBridge26XczxFinishWqgzListFragment.this, t);
                }).setOnCancleClickListener(view -> {
                    GhxmcjBridge26XczxFinishWqgzCollectFragment.showGhxmcjCollectFragment(GhxmcjBridge26XczxFinishWqgzListFragment.this, t, false);
                });
        sureCancelDialog.show();
    }

    private void itemClick(GhxmhcBridge26XczxFinishWqgz wqgzInfo) {
        // Option 1 goes through startCheck, which checks the local table first; option 2 copies
        // the record into the local table. Both options dismiss the dialog after their action.
        mCommonOptDialog = new CommonOptionsDialog(getContext(), R.style.Custom_share_Dialog);
        mCommonOptDialog.setOption1("去采集/查看详情/复核采集", v -> {
            startCheck(wqgzInfo);
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.setOption2("添加离线任务", v -> {
            try {
                addOfflineWork(wqgzInfo);
            } catch (Exception e) {
                e.printStackTrace();
                MyToastUtil.showShort(getContext(), "添加到离线任务失败");
            }
            mCommonOptDialog.dismiss();
        });
        mCommonOptDialog.show();
    }

    private void addOfflineWork(GhxmhcBridge26XczxFinishWqgz wqgzInfo) {
        // Any earlier loading dialog is dismissed before a new one is assigned, so the old one is
        // not left showing with no reference to it.
        if (tipDialog != null && tipDialog.isShowing()) {
            tipDialog.dismiss();
        }
        tipDialog = new QMUITipDialog.Builder(getContext())
                .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord("正在添加到离线任务...")
                .create();
        tipDialog.show();
        //先查询存不存在,后新增
        Observable<String> observable1 = Observable.create((ObservableEmitter<String> emitter) -> {
            List<GhxmhcBridge26XczxFinishWqgz> infoList = collectTaskInfoDBService.queryByField("gb_id", wqgzInfo.getGbId());
            if (infoList.size() > 0) {
                if (tipDialog != null && tipDialog.isShowing()) {
                    tipDialog.dismiss();
                }
                MyToastUtil.showShort(getContext(), "该任务已存在！");
                return;
            }
            emitter.onNext("observable1");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());
        //新增数据
        Observable<String> observable2 = Observable.<String>create(emitter -> {
            // The record is stored with update flag 10 before the insert; the insert count is only
            // logged.
            wqgzInfo.setUpdateFlag(10);
            int num = collectTaskInfoDBService.insert(wqgzInfo);
            Log.d("tjl", "新增采集=" + num);
            emitter.onNext("observable2");
            emitter.onComplete();
        }).subscribeOn(Schedulers.io());

        // concatArray subscribes to observable2 only after observable1 completes, so the insert
        // always follows the existence check. Each source keeps its own io subscribeOn, and
        // results are delivered on the main thread, where only the "observable2" emission
        // dismisses the dialog and reports success.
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
                }, throwable -> {
                    // An error from either step ends the chain here, so the loading dialog is
                    // dismissed in this branch too.
                    Log.d("tjl", "保存失败：" + throwable.getMessage());
                    MyToastUtil.showShort(getContext(), "添加到离线任务失败:" + throwable.getMessage());
                    if (tipDialog != null && tipDialog.isShowing()) {
                        tipDialog.dismiss();
                    }
                }, () -> {
                });

    }

    private void startLocation() {
        // Location updates stop after the first fix. That fix is stored in the static
        // DBCommon.nowlocation, so other screens and later loads reuse it, and the nearby list is
        // then reloaded.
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
            public void doRefreshStake(MilestoneInfo stake) {
            }
        }, 1000, false);
    }

    private void loadData(boolean isRefresh) {
        // A null refresh layout means the view is gone, so no request is sent and no refresh state
        // is finished.
        if (refreshLayout == null) {
            return;
        }
        JSONObject req = new JSONObject();
        JSONObject condition = new JSONObject();
        try {
            req.put("pageNumber", pageIndex);
            req.put("pageSize", pageSize);

            // The two "全部" checks treat "all" the same as an empty selection: no condition key is
            // added.
            if (!TextUtils.isEmpty(checkStateStr) && !TextUtils.equals("全部", checkStateStr)) {
                if (StrUtil.equals("已采集", checkStateStr)) {
                    condition.put("shFlag", 1);
                } else if (StrUtil.equals("未采集", checkStateStr)) {
                    condition.put("shFlag", 0);
                }
            }
            if (!TextUtils.isEmpty(auditStatusStr) && !TextUtils.equals("全部", auditStatusStr)) {
                JSONArray statusFilterArray = new JSONArray();
                // The displayed "退回" (returned) labels are turned into the status text the request
                // uses. For example, "市州退回" is sent as ["市州未通过"], while any other label is sent
                // unchanged as a one-element array.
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
            if (StrUtil.equals(type, "附近")) {
                // Without a cached fix the load stops here and is ended as failed; on load-more
                // the page number is lowered again so the same page is asked for next time.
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
                // The device latitude and longitude are wrapped in Gps, and its WG longitude and
                // latitude are sent, with a fixed appDistance of 0.5.
                Gps wgsLocal = new Gps(DBCommon.nowlocation.getLatitude(), DBCommon.nowlocation.getLongitude());
                condition.put("appLng", wgsLocal.getWgLon());
                condition.put("appLat", wgsLocal.getWgLat());
                condition.put("appDistance", 0.5);
            }
            if (!TextUtils.isEmpty(keyWords)) {
                condition.put("keyWords", keyWords);
            }
            req.put("condition", condition);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        XHttp.post(ServerInfo.SERVER_ghxmcollectbridge5_list)
                .upJson(req.toString())
                .execute(new CallBackProxy<CustomApiResult<Object>, Object>(new TipRequestCallBack<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Only a response whose text starts with "{" is parsed. It must contain
                        // page.records; otherwise control falls through to the failure handling
                        // after this block.
                        if (response.toString().startsWith("{")) {
                            try {
                                JSONObject responseJsonString = JsonUtil.toJSONObject(response);
                                if (responseJsonString.has("page")) {
                                    JSONObject object = responseJsonString.getJSONObject("page");
                                    if (object.has("records")) {
                                        JSONArray records = object.getJSONArray("records");
                                        String jsonRecords = records.toString();
                                        List<GhxmhcBridge26XczxFinishWqgz> objectList =  new Gson().fromJson(jsonRecords,
                                                new TypeToken<List<GhxmhcBridge26XczxFinishWqgz>>() {
                                                }.getType());
                                        // A refresh replaces the list, so the old rows are cleared
                                        // before the first page is added; a load-more appends to
                                        // the existing rows.
                                        if (isRefresh) {
                                            taskRvAdapter.clearAll();
                                        }
                                        taskRvAdapter.addData(objectList);
                                        if (isRefresh) {
                                            refreshLayout.finishRefresh(200, true, false);
                                        } else {
                                            // The third argument marks the end of the data. For
                                            // example, with pageSize 10 a page of 7 records stops
                                            // further load-more, while a full page of 10 keeps it
                                            // enabled.
                                            refreshLayout.finishLoadMore(200, true, objectList.size() < pageSize);
                                        }
                                        collectTaskTaskListEmptyView.setVisibility(taskRvAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                                        return;
                                    }
                                }
                            } catch (Exception e) {
                                // A parse failure ends the load the same way as a server error:
                                // refresh fails, or load-more fails and the page number is lowered
                                // again.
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
                        // Reached when the response is not a JSON object or has no page.records;
                        // it is ended as a failed load.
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
                        // Failure handling here mirrors onSuccess, so pageIndex always points at
                        // the last page that loaded.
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
     * A posted UpdateBridgeCheck event reloads the list from page 1 through the refresh listener.
     */
    @Subscribe
    public void onEventMainThread(UpdateBridgeCheck yhxcTabYhjcList) {
        refreshLayout.autoRefresh();
    }

    /**
     * A posted UpdateYhxcLocalEvent event also reloads from page 1, so changes made on other
     * screens show up.
     */
    @Subscribe
    public void updateList(UpdateYhxcLocalEvent yhxcTabYhjcList) {
        refreshLayout.autoRefresh();
    }

    /**
     * Inner class, so that it can use the fragment's getContext() when choosing row backgrounds.
     */
    public class SafetyCollectTaskRvAdapter extends BaseRvAdapter<GhxmhcBridge26XczxFinishWqgz> {
        public SafetyCollectTaskRvAdapter(Context context, List<GhxmhcBridge26XczxFinishWqgz> datas) {
            super(context, R.layout.item_ghxmcj_collect_task_item, datas);
        }

        @Override
        public void bindView(CommViewHolder holder, GhxmhcBridge26XczxFinishWqgz t) {
            TextView ghxmcjTypeNameTxt = holder.getView(R.id.ghxmcj_type_name_txt);
            TextView ghxmcjRoadCodeTxt = holder.getView(R.id.ghxmcj_road_code_txt);
            TextView ghxmcjAreaNameTxt = holder.getView(R.id.ghxmcj_area_name_txt);
            TextView ghxmcjYhdStakeTxt = holder.getView(R.id.ghxmcj_yhd_stake_txt);
            TextView ghxmcjCheckStatus = holder.getView(R.id.ghxmcj_check_status);
            TextView ghxmcjAuditStatus = holder.getView(R.id.ghxmcj_audit_status);
            TextView ghxmcjReviewStatus = holder.getView(R.id.ghxmcj_review_status);
            TextView ghxmcjXmlxTxt = holder.getView(R.id.ghxmcj_xmlx_txt);
            ghxmcjTypeNameTxt.setText(t.getBridgeName());
            ghxmcjRoadCodeTxt.setText("行政区划：" + (t.getXzqhdm() != null ? t.getXzqhdm() : ""));
            ghxmcjAreaNameTxt.setText("行政区域：" + (t.getCity() != null ? t.getCity() : "") + (t.getCounty() != null ? t.getCounty() : ""));
            ghxmcjXmlxTxt.setText("项目类型：" + "已完工");
            ghxmcjXmlxTxt.setVisibility(View.VISIBLE);
            ghxmcjCheckStatus.setText("" + (t.getShFlag() == 0 ? "未采集" : "已采集"));
            ghxmcjCheckStatus.setBackground(t.getShFlag() == 0 ? getContext().getResources().getDrawable(R.drawable.bg_safety_juli_red)
                    : getContext().getResources().getDrawable(R.drawable.bg_safety_juli_blue));
            // Hands the row's item, view and index to the adapter's click and long-click hooks,
            // through which the listeners set in initContent receive taps.
            setOnItemClick(t, holder.getConvertView(), holder.getIndex());
            setOnItemLongClick(t, holder.getConvertView(), holder.getIndex());
        }
    }

}
